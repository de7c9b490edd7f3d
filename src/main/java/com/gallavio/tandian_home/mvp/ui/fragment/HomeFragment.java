package com.gallavio.tandian_home.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flyco.tablayout.widget.MsgView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.Preconditions;
import com.gallavio.tandian_home.R;
import com.gallavio.tandian_home.R2;
import com.gallavio.tandian_home.di.component.DaggerHomeFragmentComponent;
import com.gallavio.tandian_home.di.module.HomeFragmentModule;
import com.gallavio.tandian_home.mvp.contract.HomeFragmentContract;
import com.gallavio.tandian_home.mvp.presenter.HomeFragmentPresenter;
import com.gallavio.tandian_home.mvp.ui.fragment.home.HomeCircleFragment;
import com.gallavio.tandian_home.mvp.ui.fragment.home.HomeFocusFragment;
import com.gallavio.tandian_home.mvp.ui.fragment.home.HomeNearbyFragment;
import com.gallavio.tandian_home.mvp.ui.fragment.home.HomeRecommendFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import me.jessyan.armscomponent.commonres.adapter.MainPagerAdapter;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonres.view.CustomViewPager4Lock;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.core.ResponseErrorListenerImpl;
import me.jessyan.armscomponent.commonsdk.entity.message.UnreadTotalEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment<HomeFragmentPresenter> implements HomeFragmentContract.View {

    @BindView(R2.id.tv1)
    TextView tv1;
    @BindView(R2.id.tv2)
    TextView tv2;
    @BindView(R2.id.tv3)
    TextView tv3;
    @BindView(R2.id.tv4)
    TextView tv4;
    @BindView(R2.id.msg3)
    MsgView msg3;
    @BindView(R2.id.msg4)
    MsgView msg4;
    @BindView(R2.id.iv_search)
    ImageView ivSearch;
    @BindView(R2.id.pager)
    CustomViewPager4Lock viewPager;
    @BindView(R2.id.abl_bar)
    AppBarLayout ablBar;
    private ProgresDialog progresDialog;
    private HomeRecommendFragment mHomeRecommendFragment;
    private HomeNearbyFragment mHomeNearbyFragment;
    private HomeCircleFragment mHomeCircleFragment;
    private HomeFocusFragment mHomeFocusFragment;
    Unbinder unbinder;
    public HomeFragment() {
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Subscriber(tag = "home_select_city")
    public void selectCity(String city){
       if (!TextUtils.isEmpty(city) && city.length() <= 2){
           tv2.setText(city);
       }else{
           tv2.setText("同城");
       }
        if (mHomeNearbyFragment != null) {
            mHomeNearbyFragment.selectCity(city);
        }
    }

    //监听登录成功事件
    @Subscriber(tag = "loginSuccess")
    public void loginSuccess(Message message) {
        String city = DataHelper.getStringSF(getActivityF(), "current_city");
        if (!TextUtils.isEmpty(city) && city.length() == 3) {
                city = city.substring(0, 2);
        }
        if (!TextUtils.isEmpty(city) && city.length() <= 2){
            tv2.setText(city);
        }else{
            tv2.setText("同城");
        }
    }

    @Subscriber(tag = "login/login_out_to_home")
    public void loginOutToHome(Message message) {
        String city = DataHelper.getStringSF(getActivityF(), "current_city");
        if (!TextUtils.isEmpty(city) && city.length() == 3) {
                city = city.substring(0, 2);
        }
        if (!TextUtils.isEmpty(city) && city.length() <= 2){
            tv2.setText(city);
        }else{
            tv2.setText("同城");
        }
    }

    //退出登录后回到推荐页
    @Subscriber(tag = "login/exitLoginSuccess", mode = ThreadMode.MAIN)
    public void loginOut(Message message) {
        showRecommendFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHomeFragmentComponent
                .builder()
                .appComponent(appComponent)
                .homeFragmentModule(new HomeFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.home_fragment_home, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        progresDialog = new ProgresDialog(getActivityF());
        initPager();
        ablBar.addOnOffsetChangedListener(mOnOffsetChangedListener);
    }

    private void initPager() {
        MainPagerAdapter adapter = new MainPagerAdapter(getChildFragmentManager());
        mHomeRecommendFragment = HomeRecommendFragment.newInstance(-1);
        mHomeNearbyFragment = HomeNearbyFragment.newInstance(-1);
        mHomeCircleFragment = HomeCircleFragment.newInstance(MyBaseApplication.getUserId_2());
        mHomeFocusFragment = HomeFocusFragment.newInstance(MyBaseApplication.getUserId_2());
        adapter.addFragment(mHomeRecommendFragment);
        adapter.addFragment(mHomeNearbyFragment);
        adapter.addFragment(mHomeCircleFragment);
        adapter.addFragment(mHomeFocusFragment);
        viewPager.setAdapter(adapter);
        viewPager.setPagingEnabled(true);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (position == 2) {
                    if (TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
                        Utils.sA2LoginPrelusion(getActivityF(), "home");
                        showNearbyFragment();
                        return;
                    } else {
                        showCircleFragment();
                    }
                } else if (position == 3) {
                    if (TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
                        Utils.sA2LoginPrelusion(getActivityF(), "home");
                        showNearbyFragment();
                        return;
                    } else {
                        showFocusFragment();
                    }
                }else{
                    setTextOrLine(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        viewPager.setOffscreenPageLimit(4);
        showRecommendFragment();
    }

    private void showRecommendFragment() {
        setTextOrLine(0);
        viewPager.setCurrentItem(0);
    }

    private void showNearbyFragment() {
        setTextOrLine(1);
        viewPager.setCurrentItem(1);
    }

    private void showCircleFragment() {
        setTextOrLine(2);
        viewPager.setCurrentItem(2);
        if (mHomeCircleFragment != null) {
            mHomeCircleFragment.loadData(true);
        }
    }

    private void showFocusFragment() {
        setTextOrLine(3);
        viewPager.setCurrentItem(3);
        if (mHomeFocusFragment != null) {
            mHomeFocusFragment.loadData(true);
        }
    }

    private void setTextOrLine(int num) {
        if (num == 0) {
            tv1.setTextColor(getResources().getColor(R.color.public_gray59));
            tv2.setTextColor(getResources().getColor(R.color.public_gray61));
            tv3.setTextColor(getResources().getColor(R.color.public_gray61));
            tv4.setTextColor(getResources().getColor(R.color.public_gray61));
            tv1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv4.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else if (num == 1) {
            tv1.setTextColor(getResources().getColor(R.color.public_gray61));
            tv2.setTextColor(getResources().getColor(R.color.public_gray59));
            tv3.setTextColor(getResources().getColor(R.color.public_gray61));
            tv4.setTextColor(getResources().getColor(R.color.public_gray61));
            tv1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv4.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else if (num == 2) {
            tv1.setTextColor(getResources().getColor(R.color.public_gray61));
            tv2.setTextColor(getResources().getColor(R.color.public_gray61));
            tv3.setTextColor(getResources().getColor(R.color.public_gray59));
            tv4.setTextColor(getResources().getColor(R.color.public_gray61));
            tv1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv4.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else if (num == 3) {
            tv1.setTextColor(getResources().getColor(R.color.public_gray61));
            tv2.setTextColor(getResources().getColor(R.color.public_gray61));
            tv3.setTextColor(getResources().getColor(R.color.public_gray61));
            tv4.setTextColor(getResources().getColor(R.color.public_gray59));
            tv1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv4.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    //更新圈子和关注页是否有未读消息
    @Override
    public void setData(@Nullable Object data) {
        if (null != data && data instanceof Message) {
            Message msg = (Message) data;
            if (msg.what == 1) {
                UnreadTotalEntity unreadTotalEntity
                        = (UnreadTotalEntity) msg.obj;
                if (unreadTotalEntity == null) {
                    return;
                }
                if (unreadTotalEntity.getNewCircle() > 0) {
                    msg3.setVisibility(View.VISIBLE);
                } else {
                    msg3.setVisibility(View.GONE);
                }
                if (unreadTotalEntity.getNewVideo() > 0) {
                    msg4.setVisibility(View.VISIBLE);
                } else {
                    msg4.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void showLoading(boolean display) {
        if (!display) {
            progresDialog.show();
        }
    }

    @Override
    public void hideLoading(boolean display) {
        if (!display) {
            progresDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public Activity getActivityF() {
        return getActivity();
    }

    public void moveToPosition(int num) {
        if (mHomeRecommendFragment != null) {
            mHomeRecommendFragment.moveToPosition(num);
        }
        if (mHomeNearbyFragment != null) {
            mHomeNearbyFragment.moveToPosition(num);
        }
        if (mHomeCircleFragment != null) {
            mHomeCircleFragment.moveToPosition(num);
        }
        if (mHomeFocusFragment != null) {
            mHomeFocusFragment.moveToPosition(num);
        }
    }

    @OnClick({R2.id.tv1, R2.id.tv2, R2.id.tv3, R2.id.tv4, R2.id.iv_search, R2.id.cv_search, R2.id.iv_scan})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv1) {
            showRecommendFragment();
        } else if (view.getId() == R.id.tv2) {
            showNearbyFragment();
        } else if (view.getId() == R.id.tv3) {
            if(VoidRepeatClickUtil.isFastDoubleClick()){
                return;
            }
            if (TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
                Utils.sA2LoginPrelusion(getActivityF(), "home");
            } else {
                showCircleFragment();
            }
        } else if (view.getId() == R.id.tv4) {
            if(VoidRepeatClickUtil.isFastDoubleClick()){
                return;
            }
            if (TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
                Utils.sA2LoginPrelusion(getActivityF(), "home");
            } else {
                showFocusFragment();
            }
        } else if (view.getId() == R.id.iv_search) {
            if(VoidRepeatClickUtil.isFastDoubleClick()){
                return;
            }
            if (TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
                Utils.sA2LoginPrelusion(getActivityF(), "home");
            } else {
                Utils.sA2Search(getActivity());
            }
        } else if (view.getId() == R.id.cv_search) {
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            if (TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
                Utils.sA2LoginPrelusion(getActivityF(), "home");
            } else {
                Utils.sA2Search(getActivity());
            }
        } else if (view.getId() == R.id.iv_scan) {
            if(VoidRepeatClickUtil.isFastDoubleClick()){
                return;
            }
            if (TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
                Utils.sA2LoginPrelusion(getActivityF(), "home");
            }else{
                PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        Utils.sA2Scan(getActivity());
                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {
                        SnackbarUtils.showSnackBar(getActivity().getWindow().getDecorView(),"需要相应权限");
                     }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        SnackbarUtils.showSnackBar(getActivity().getWindow().getDecorView(),"需要相应权限");
                    }
                }, new RxPermissions(getActivity()), RxErrorHandler.builder().with(getActivity()).responseErrorListener(new ResponseErrorListenerImpl()).build());
            }
        }
    }

    //根据AppBarLayout的滚动偏移设置搜索图标的透明度
    private AppBarLayout.OnOffsetChangedListener mOnOffsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            int alx = DeviceUtils.dp2px(getActivityF(), 60);
            int absVerticalOffset = Math.abs(verticalOffset);
            int totalScrollRange = appBarLayout.getTotalScrollRange();
            int minHeight = alx - absVerticalOffset;
            if (minHeight < 0) minHeight = 0;
            float alpha = (float) minHeight / alx;
            LogUtils.debugInfo("absVerticalOffset=" + absVerticalOffset + "alx=" + alx + "alpha=" + alpha);
            ivSearch.setImageAlpha((int) (255 * (1 - alpha)));
        }
    };

}
