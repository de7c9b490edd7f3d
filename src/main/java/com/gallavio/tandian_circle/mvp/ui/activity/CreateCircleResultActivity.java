/*
 * Shows the outcome of a circle-creation request, routed at "/circle/CreateCircleResultActivity".
 * initData injects type, result and reason, hides the back arrow and title, then picks the icon
 * and primary button label by type. A type of 0 gives the success icon and the label "返回圈子" and
 * hides sbBtn2. Any other value gives the error icon and "重新建圈" and shows sbBtn2. The click
 * handler reads that label back to decide what the primary button does, so the literals in both
 * places must stay identical.
 */
package com.gallavio.tandian_circle.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperButton;
import com.jess.arms.di.component.AppComponent;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

@Route(path = "/circle/CreateCircleResultActivity")
public class CreateCircleResultActivity extends MyBaseActivity{

    @BindView(com.gallavio.tandian_circle.R2.id.iv_back)
    ImageView ivBack;
    @BindView(com.gallavio.tandian_circle.R2.id.tv_title)
    TextView txtTitle;
    @BindView(com.gallavio.tandian_circle.R2.id.iv_result)
    ImageView ivResult;
    @BindView(com.gallavio.tandian_circle.R2.id.tv_result)
    TextView tvResult;
    @BindView(com.gallavio.tandian_circle.R2.id.tv_result2)
    TextView tvResult2;
    @BindView(com.gallavio.tandian_circle.R2.id.sb_btn)
    SuperButton sbBtn;
    @BindView(com.gallavio.tandian_circle.R2.id.sb_btn2)
    SuperButton sbBtn2;

    /**
     * 0 成功，其他为失败
     */
    @Autowired(name = "type")
    int type;
    /**
     *结果
     */
    @Autowired(name = "result")
    String result;
    /**
     * 原因
     */
    @Autowired(name = "reason")
    String reason;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.gallavio.tandian_circle.R.layout.circle_activity_create_circle_result;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Injection must come first because the branch below reads type.
        ARouter.getInstance().inject(this);
        // With the arrow hidden, the iv_back branch of the click handler runs only if the view is
        // made visible again.
        ivBack.setVisibility(View.GONE);
        txtTitle.setVisibility(View.GONE);
        if (type==0){
            sbBtn.setText("返回圈子");
            sbBtn2.setVisibility(View.GONE);
            ivResult.setImageResource(com.gallavio.tandian_circle.R.drawable.icon_create_circle_success);
            // In both branches result and reason are shown as passed; null extras leave these
            // views blank.
            tvResult.setText(result);
            tvResult2.setText(reason);
        } else {
            sbBtn.setText("重新建圈");
            sbBtn2.setVisibility(View.VISIBLE);
            ivResult.setImageResource(com.gallavio.tandian_circle.R.drawable.icon_create_circle_error);
            tvResult.setText(result);
            tvResult2.setText(reason);
        }
    }

    @OnClick({com.gallavio.tandian_circle.R2.id.iv_back, com.gallavio.tandian_circle.R2.id.sb_btn, com.gallavio.tandian_circle.R2.id.sb_btn2})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == com.gallavio.tandian_circle.R.id.iv_back) {
            finish();
        } else if (id == com.gallavio.tandian_circle.R.id.sb_btn) { //返回圈子或重新建圈
            // Branches on the label set in initData, not on type. "返回圈子" (the success case) just
            // closes the screen; any other label first reopens the hint screen.
            if ("返回圈子".equals(sbBtn.getText().toString().trim())){
                finish();
            } else {
                if (VoidRepeatClickUtil.isFastDoubleClick()){
                    return;
                }
                // Passes an empty message to the hint-screen launcher, then closes this screen.
                Utils.sA2CreateCircleHint(this,"");
                finish();
            }
        } else if (id == com.gallavio.tandian_circle.R.id.sb_btn2) {
            // sbBtn2 is shown only on failure and simply closes the screen.
            finish();
        }
    }
}
