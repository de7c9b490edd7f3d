/*
 * Shows a small popup on a transparent background with two options; tapping either one dismisses
 * the popup and reports type 1 or type 2 to the callback.
 */
package me.jessyan.armscomponent.commonres.dialog.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import me.jessyan.armscomponent.commonres.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * @describe 商家更多弹窗
 */
public class StoreMorePopup extends BasePopupWindow {

	private Context context;

	//点击事件监听
	private OnClickCallBack callBack;
	/**
	 * type is 1 for layout1 and 2 for layout2.
	 */
	public interface OnClickCallBack {
        void onClickCallBack(View v, int type);
    }

	public void setOnClickCallBack(OnClickCallBack callBack) {
		this.callBack = callBack;
	}

	public StoreMorePopup(Context context) {
		super(context);
		this.context = context;
		initView(getContentView());
		//设置一个透明背景
		setBackground(0);
	}

	private void initView(View view) {
		View layout1 = view.findViewById(R.id.layout1);
		View layout2 = view.findViewById(R.id.layout2);
		layout1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The popup is dismissed before the callback runs, in both handlers.
				dismiss();
				if (callBack != null) callBack.onClickCallBack(v, 1);
			}
		});
		layout2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				if (callBack != null) callBack.onClickCallBack(v, 2);
			}
		});
	}

	@Override
	public View onCreateContentView() {
		return createPopupById(R.layout.public_popup_store_more);
	}

	@Override
	protected Animation onCreateShowAnimation() {
		return null;
	}

	@Override
	protected Animation onCreateDismissAnimation() {
		return null;
	}
}
