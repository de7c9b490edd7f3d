/*
 * Shows a user's follow list and fan list as two tabs, each hosted by a FocusListFragment that is
 * created once and then hidden or shown inside R.id.fragment. initData reads the routed userId and
 * type, reuses fragments by tag after recreation, asks the presenter for the counts, and opens the
 * fans tab when type is "1" and the follow tab otherwise. The presenter answers through
 * getUserNumberSuccess, which fills the title and the two counters. Tapping a tab switches
 * fragments and posts on the "mine/focus_list_refresh" tag, which refresh handles by fetching the
 * counts again.
 */
package com.gallavio.tandian_mine.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.gallavio.tandian_mine.di.component.DaggerMineFocusFansComponent;
import com.gallavio.tandian_mine.di.module.MineFocusFansModule;
import com.gallavio.tandian_mine.mvp.contract.MineFocusFansContract;
import com.gallavio.tandian_mine.mvp.presenter.MineFocusFansPresenter;
import com.gallavio.tandian_mine.mvp.ui.fragment.FocusListFragment;
import com.gallavio.tandianapp.R;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserNumberEntity;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Describe:我的关注/粉丝页面
 */
@Route(path = "/mine/MineFocusFansActivity")
public class MineFocusFansActivity extends MyBaseActivity<MineFocusFansPresenter> implements MineFocusFansContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_focus)
    TextView tvFocus;
    @BindView(R.id.tv_focus_num)
    TextView tvFocusNum ;
    @BindView(R.id.tv_fans)
    TextView tvFans ;
    @BindView(R.id.tv_fans_num)
    TextView tvFansNum;
    @BindView(R.id.line_focus)
    View lineFocus;
    @BindView(R.id.line_fans)
    View  lineFans;

    /**
     * Picks the first tab: "1" selects fans, and any other value, null included, selects follow.
     */
    @Autowired(name = "type")
    String type;
    /**
     * Sent with the count request and given to each list fragment; it is null if the extra was
     * absent.
     */
    @Autowired(name = "userId")
    String userId;

    /**
     * Follow-list fragment with tag "focus"; it stays null until first shown or restored.
     */
    private FocusListFragment focusListFragment;
    /**
     * Fan-list fragment with tag "fans"; it follows the same lifecycle as focusListFragment.
     */
    private FocusListFragment focusListFragment2;
    private ProgresDialog progresDialog;

    /**
     * Ignores the posted payload ("0" or "1" from onViewClicked) and reloads both counts for
     * userId.
     */
    @Subscriber(tag = "mine/focus_list_refresh")
    public void refresh(String event) {
        mPresenter.getUserNumber(userId);                                //关注粉丝数量
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMineFocusFansComponent
                .builder()
                .appComponent(appComponent)
                .mineFocusFansModule(new MineFocusFansModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.gallavio.tandian_mine.R.layout.mine_activity_focus_fans;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before userId and type are read below, because it fills them from the Intent
        // extras.
        ARouter.getInstance().inject(this);
        progresDialog = new ProgresDialog(MineFocusFansActivity.this);
        // After recreation the fragment manager still holds the old fragments. Reusing them by tag
        // stops the show methods from adding a second copy on top of the first.
        if (savedInstanceState != null) {
            focusListFragment = (FocusListFragment) getSupportFragmentManager().findFragmentByTag("focus");
            focusListFragment2 = (FocusListFragment) getSupportFragmentManager().findFragmentByTag("fans");
        }
        mPresenter.getUserNumber(userId);                                //关注粉丝数量
        // The constant comes first, so a null type falls to the follow tab instead of throwing.
        if ("1".equals(type)) {
            showFansListFragment();

        }else{
            showFocusListFragment();

        }
    }

    /**
     * In one transaction it highlights tab 0, hides any fragment that exists, adds the follow
     * fragment with list type "0" on first use, then shows it.
     */
    private void showFocusListFragment() {
        setTextOrLine(0);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideAllFragment(transaction);
        if (focusListFragment == null) {
            focusListFragment = FocusListFragment.newInstance("0",userId);
            transaction.add(com.gallavio.tandian_mine.R.id.fragment, focusListFragment, "focus");
        }
        commitShowFragment(transaction, focusListFragment);
    }

    /**
     * Works like showFocusListFragment for tab 1, using list type "1" and tag "fans".
     */
    private void showFansListFragment() {
        setTextOrLine(1);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideAllFragment(transaction);
        if (focusListFragment2 == null) {
            focusListFragment2 = FocusListFragment.newInstance("1",userId);
            transaction.add(com.gallavio.tandian_mine.R.id.fragment, focusListFragment2, "fans");
        }
        commitShowFragment(transaction, focusListFragment2);
    }
    /**
     * Commits the caller's transaction, so it must be the last call made on that transaction.
     */
    public void commitShowFragment(FragmentTransaction fragmentTransaction,Fragment fragment){
        fragmentTransaction.show(fragment);
        fragmentTransaction.commit();
    }
    /**
     * Fragments not yet created are null and are skipped by hideFragment.
     */
    public void hideAllFragment(FragmentTransaction transaction) {
        hideFragment(transaction, focusListFragment);
        hideFragment(transaction, focusListFragment2);
    }
    private void hideFragment(FragmentTransaction transaction, Fragment fragment) {
        if (fragment != null) {
            transaction.hide(fragment);
        }
    }
    /**
     * 0 darkens the follow label and counter and shows its underline, 1 does the same for fans,
     * and any other value changes nothing.
     */
    private void  setTextOrLine(int position){
        if(position == 0){
            tvFocus.setTextColor(getResources().getColor(com.gallavio.tandian_mine.R.color.public_black));
            tvFans.setTextColor(getResources().getColor(com.gallavio.tandian_mine.R.color.public_gray17));
            tvFocusNum.setTextColor(getResources().getColor(com.gallavio.tandian_mine.R.color.public_black));
            tvFansNum.setTextColor(getResources().getColor(com.gallavio.tandian_mine.R.color.public_gray17));
            lineFocus.setVisibility(View.VISIBLE);
            lineFans.setVisibility(View.GONE);
        }else if(position == 1){
            tvFocus.setTextColor(getResources().getColor(com.gallavio.tandian_mine.R.color.public_gray17));
            tvFans.setTextColor(getResources().getColor(com.gallavio.tandian_mine.R.color.public_black));
            tvFocusNum.setTextColor(getResources().getColor(com.gallavio.tandian_mine.R.color.public_gray17));
            tvFansNum.setTextColor(getResources().getColor(com.gallavio.tandian_mine.R.color.public_black));
            lineFocus.setVisibility(View.GONE);
            lineFans.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Only non-refresh loads show the modal dialog; refresh loads leave it hidden.
     */
    @Override
    public void showLoading(boolean isRefresh) {
        if (!isRefresh)progresDialog.show();
    }

    @Override
    public void hideLoading(boolean isRefresh) {
        if (!isRefresh)progresDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public Activity getActivityF() {
        return this;
    }

    /**
     * A null entity leaves the title and counters as they were.
     */
    @Override
    public void getUserNumberSuccess(UserNumberEntity userNumberEntity) {
        if(userNumberEntity == null)return;
        tvTitle.setText(userNumberEntity.getNickName());
        tvFocusNum.setText(userNumberEntity.getFollowCount());
        tvFansNum.setText(userNumberEntity.getFansCount());
    }

    /**
     * Each tab click switches the fragment first, then posts the tab index on the refresh tag so
     * subscribers such as refresh reload.
     */
    @OnClick({R.id.iv_back, R.id.rl_focus, R.id.rl_fans})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_focus:
                showFocusListFragment();
                EventBus.getDefault().post("0","mine/focus_list_refresh");
                break;
            case R.id.rl_fans:
                showFansListFragment();
                EventBus.getDefault().post("1","mine/focus_list_refresh");
                break;
            default:
                break;
        }
    }

}
