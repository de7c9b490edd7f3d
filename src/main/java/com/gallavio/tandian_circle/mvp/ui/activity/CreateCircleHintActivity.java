/*
 * Shows the hint screen that comes before circle creation, routed at
 * "/circle/CreateCircleHintActivity". initData injects the "msg" route extra, sets the title and
 * sizes a divider to the width of a phrase. The create button opens the creation flow only when
 * msg is empty; otherwise it just shows msg in a snackbar. The screen closes itself when an event
 * tagged "circle/create_circle_success" arrives.
 */
package com.gallavio.tandian_circle.mvp.ui.activity;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.simple.eventbus.Subscriber;

@Route(path = "/circle/CreateCircleHintActivity")
public class CreateCircleHintActivity extends MyBaseActivity {
    @BindView(com.gallavio.tandian_circle.R2.id.tv_title)
    TextView txtTitle;
    @BindView(com.gallavio.tandian_circle.R2.id.tv1)
    TextView tv1;
    @BindView(com.gallavio.tandian_circle.R2.id.view_line1)
    View viewLine1;

    /**
     * A non-empty msg blocks creation: the create button then shows this text instead of
     * navigating.
     */
    @Autowired(name = "msg")
    String msg;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.gallavio.tandian_circle.R.layout.circle_activity_create_circle_hint;
    }

    /**
     * Event-bus subscriber: a successful creation closes this hint screen so the user does not
     * come back to it.
     */
    @Subscriber(tag = "circle/create_circle_success")
    public void createCircleSuccess(Message msg){
        finish();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before msg is read; the click handler relies on it being filled.
        ARouter.getInstance().inject(this);
        //绑定标题
        txtTitle.setText("圈子");
        ViewGroup.LayoutParams params = viewLine1.getLayoutParams();
        // measureText gives the pixel width of the phrase drawn with tv1's paint. That float is
        // truncated to int and used as the divider's width, so the line spans exactly that phrase.
        params.width = ((int) tv1.getPaint().measureText("想创建圈子成为圈主？"));
        viewLine1.setLayoutParams(params);
    }

    @OnClick({com.gallavio.tandian_circle.R2.id.iv_back, com.gallavio.tandian_circle.R2.id.sb_btn})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == com.gallavio.tandian_circle.R.id.iv_back) {
            finish();
        } else if (id == com.gallavio.tandian_circle.R.id.sb_btn) {//创建圈子
            // Ignores a second tap inside the helper's time window so the creation screen is not
            // opened twice.
            if (VoidRepeatClickUtil.isFastDoubleClick()){
                return;
            }
            // TextUtils.isEmpty treats null and "" alike, so a launch without the extra goes on to
            // creation.
            if (TextUtils.isEmpty(msg)){
                Utils.sA2CreateCircle(this);
            } else {
                SnackbarUtils.showSnackBar(getWindow().getDecorView(), msg);
            }
        }
    }
}
