/*
 * Shows a draw result in a screen-wide popup at the bottom of the screen: the prize, or "无" when
 * it is empty, and the winners text. Each mentioned user in that text is made bold, colored and
 * tappable. Mentions come from the JSON in winnerPersonnelParameter, parsed into AitListEntity
 * items that each carry an index and a spanned name. Tapping a mention passes that user's id to
 * Utils.sA2LookOthers. If parsing or styling throws, the plain winnerUser text is shown instead.
 */
package me.jessyan.armscomponent.commonres.dialog.popup;

import android.content.Context;
import android.graphics.Point;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.TextView;

import java.util.List;

import me.jessyan.armscomponent.commonres.R;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.entity.ait.AitListEntity;
import me.jessyan.armscomponent.commonsdk.utils.JsonListUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import razerdp.basepopup.BasePopupWindow;

/**
 * @describe 抽奖结果
 */
public class WinnerResultPopup extends BasePopupWindow {

	private Context context;
	/**
	 * winnerUser is the text that the mention ranges point into.
	 */
	String winnerUser;
	String winnerPersonnelParameter;
	String prize;

	public WinnerResultPopup(Context context, String winnerUser, String winnerPersonnelParameter, String prize) {
		super(context);
		this.context = context;
		this.winnerUser = winnerUser;
		this.winnerPersonnelParameter = winnerPersonnelParameter;
		this.prize = prize;
		// Must come after the fields are set, because initView reads winnerUser,
		// winnerPersonnelParameter and prize.
		initView(getContentView());
		//设置popup宽度
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Point point = new Point();
		wm.getDefaultDisplay().getSize(point);
		//point.x为屏幕宽带，point.y为屏幕高度
		setWidth(point.x);
		//弹窗居下
		setPopupGravity(Gravity.BOTTOM);
	}

	private void initView(View view) {
		View iv_close = view.findViewById(R.id.iv_close);
		TextView tv_result = view.findViewById(R.id.tv_result);
		TextView tv_prize = view.findViewById(R.id.tv_prize);
		//关闭
		iv_close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		//奖品
		tv_prize.setText(TextUtils.isEmpty(prize)? "无" : prize);
		//抽奖结果
		try {
			SpannableString spannableString = new SpannableString(winnerUser);
			// Bad JSON makes this throw, which leads to the fallback text in the catch block.
			List<AitListEntity> list = JsonListUtil.jsonToList(winnerPersonnelParameter, AitListEntity.class);
			for (int i = 0; i < list.size(); i++) {
				// Each entry styles the range [index, index + spannedName.length), the "@name" that
				// was inserted. For example, index 3 with "@Tom" covers characters 3 to 6. The range must lie within
				// winnerUser, or setSpan throws.
				AitListEntity aitListEntity = list.get(i);
				// Each span captures its own aitListEntity, so every mention opens the user it
				// names.
				ClickableSpan clickSpan = new ClickableSpan() {
					@Override
					public void onClick(View widget) {
						//防重复点击
						if (VoidRepeatClickUtil.isFastDoubleClick()) return;
						Utils.sA2LookOthers(context, aitListEntity.getUserId(), 1);
					}

					@Override
					public void updateDrawState(TextPaint ds) {
						ds.setUnderlineText(false);//去除超链接的下划线
					}
				};
				//加粗
				spannableString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), aitListEntity.getIndex(), aitListEntity.getIndex() + aitListEntity.getSpannedName().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
				//设置颜色
				spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.public_blue5)), aitListEntity.getIndex(), aitListEntity.getIndex() + aitListEntity.getSpannedName().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
				//设置点击事件
				spannableString.setSpan(clickSpan, aitListEntity.getIndex(), aitListEntity.getIndex() + aitListEntity.getSpannedName().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
			}
			// Without LinkMovementMethod, the TextView does not send taps to the ClickableSpans.
			tv_result.setMovementMethod(LinkMovementMethod.getInstance());
			tv_result.setText(spannableString);
		}
		catch (Exception e){
			// Any exception, such as a range past the end of winnerUser, drops all spans set so
			// far and shows the raw text.
			tv_result.setText(winnerUser);
		}
	}

	@Override
	public View onCreateContentView() {
		return createPopupById(R.layout.public_popup_winner_result);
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
