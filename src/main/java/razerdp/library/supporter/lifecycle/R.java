package razerdp.library.supporter.lifecycle;

/**
 * Android资源文件的代码映射类，每个资源id对应一个静态常量。
 */
@SuppressWarnings("all")
public final class R {

	private R() {}

	public static final class string {
		public static final int app_name = 0x7f1001ba;
		private string() {}
	}


}
