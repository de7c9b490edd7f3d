/*
 * Drives the circle home screen: a horizontal strip of circle categories and a three-tab pager of
 * list fragments, with pull-to-refresh and a retry panel when loading fails. initData builds the
 * progress dialog, then initView sets up the retry panel and pager, initAdapter wires the category
 * strip and refresh, and loadData starts the first load. Each load asks the presenter for the
 * category list and tells every child list fragment to reload. The presenter answers through the
 * View callbacks below, which fill the strip, show or hide the retry panel, and route the result
 * of the create-circle check.
 */
package com.gallavio.tandian_circle.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.Preconditions;
import com.gallavio.tandian_circle.R;
import com.gallavio.tandian_circle.R2;
import com.gallavio.tandian_circle.di.component.DaggerCircleFragmentComponent;
import com.gallavio.tandian_circle.di.module.CircleFragmentModule;
import com.gallavio.tandian_circle.mvp.contract.CircleFragmentContract;
import com.gallavio.tandian_circle.mvp.presenter.CircleFragmentPresenter;
import com.gallavio.tandian_circle.mvp.ui.adapter.CircleSortAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import me.jessyan.armscomponent.commonres.adapter.MainPagerAdapter;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonres.view.CustomViewPager4Lock;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.core.ResponseErrorListenerImpl;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleExamineEntity;
import me.jessyan.armscomponent.commonsdk.entity.login.ClassifyEntity;
import me.jessyan.armscomponent.commonsdk.entity.login.ClassifyListEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

/**
 * Registered under this route path so other modules can obtain the fragment by path instead of
 * referencing the class directly.
 */
@Route(path = "/circle/CircleFragment")
public class CircleFragment extends BaseFragment<CircleFragmentPresenter> implements CircleFragmentContract.View {


    @BindView(R2.id.abl_bar)
    AppBarLayout ablBar;
    @BindView(R2.id.recycler_sort)
    RecyclerView recyclerSort;
    @BindView(R2.id.no_net_layout1)
    ViewStub noNetLayout1;
    @BindView(R2.id.tv1)
    TextView tv1;
    @BindView(R2.id.tv2)
    TextView tv2;
    @BindView(R2.id.tv3)
    TextView tv3;
    @BindView(R2.id.view_line1)
    View viewLine1;
    @BindView(R2.id.view_line2)
    View viewLine2;
    @BindView(R2.id.view_line3)
    View viewLine3;
    @BindView(R2.id.smart)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.viewPager)
    CustomViewPager4Lock viewPager;
    @BindView(R2.id.iv)
    ImageView iv;
    /**
     * Set in onCreateView by ButterKnife.bind; the matching binding class clears the bound view
     * fields when it is unbound.
     */
    Unbinder unbinder;
    private CircleSortAdapter sortAdapter;
    /**
     * Built in initData and used by showLoading and hideLoading only when the call is not
     * cancelable.
     */
    private ProgresDialog progresDialog;
    /**
     * View inflated from the noNetLayout1 stub; hidden on each successful category load and shown
     * by loadError, and tapping it retries loadData.
     */
    private View noNetView;
    private int id_2;
    /**
     * The three pager pages, kept as fields so loadData can tell each of them to reload; they are
     * null until initView runs, which is why loadData checks them.
     */
    private EventListFragment eventListFragment;
    private ANewListFragment mANewListFragment;
    private ANewListFragment mAFireListFragment;

    public static CircleFragment newInstance() {
        return new CircleFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the injection graph from the app component and a module holding this view, then
        // injects mPresenter into this fragment.
        DaggerCircleFragmentComponent
                .builder()
                .appComponent(appComponent)
                .circleFragmentModule(new CircleFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.circle_fragment_circle, container, false);
    }

    /**
     * Depends on the views bound in onCreateView. initView must run before loadData because
     * loadData reaches the child fragments that initView creates.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        progresDialog = new ProgresDialog(getActivityF());
        initView();
        initAdapter();
        loadData();
    }

    /**
     * Lays the category strip out horizontally, starts the loading GIF in iv, and turns on
     * pull-to-refresh only; load-more is disabled.
     */
    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivityF());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        sortAdapter = new CircleSortAdapter(R.layout.circle_item_circle_sort);
        recyclerSort.setLayoutManager(layoutManager);
        recyclerSort.setHasFixedSize(true);
        recyclerSort.setAdapter(sortAdapter);
        sortAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<ClassifyEntity>() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position, ClassifyEntity item) {
                // Drops a tap that follows the previous one too quickly, so one gesture cannot
                // open the circle list twice.
                if (VoidRepeatClickUtil.isFastDoubleClick()) {
                    return;
                }
                // The item at position 4 opens the all-circle screen with -1, the same value the
                // search button passes. Any other position passes that item's own id.
                if (position == 4) {
                    Utils.sA2AllCircle(getActivityF(), -1);
                } else {
                    Utils.sA2AllCircle(getActivityF(), item.getId());
                }
            }
        });
        ImageUtil.loadGif(getActivityF(), R.drawable.icon_loading, iv);
        smartRefreshLayout.setEnableLoadMore(false);
        // A pull reloads everything through loadData; hideLoading later ends the refresh
        // animation.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                loadData();
            }
        });
    }

    /**
     * A ViewStub can only be inflated once, so this method must run only once for each fragment
     * view.
     */
    protected void initView() {
        noNetView = noNetLayout1.inflate();
        noNetView.setVisibility(View.GONE);
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadData();
            }
        });
        // Page order fixes the tab indexes used by setTextOrLine: 0 is the event list, 1 is the
        // list built with 0, and 2 is the list built with 1.
        eventListFragment = EventListFragment.newInstance(MyBaseApplication.getUserId_2(), 2);
        mANewListFragment = ANewListFragment.newInstance(0);
        mAFireListFragment = ANewListFragment.newInstance(1);
        // The adapter uses the child fragment manager, so the pages are owned by this fragment and
        // not by the host activity.
        MainPagerAdapter adapter = new MainPagerAdapter(getChildFragmentManager());
        adapter.addFragment(eventListFragment);
        adapter.addFragment(mANewListFragment);
        adapter.addFragment(mAFireListFragment);
        viewPager.setAdapter(adapter);
        viewPager.setPagingEnabled(true);
        // Swiping to a page calls setTextOrLine for its index, which keeps the tab highlight in
        // step with the pager.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                setTextOrLine(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The pager has three pages, so a limit of 3 keeps all of them alive instead of destroying
        // the views of pages that are not next to the current one.
        viewPager.setOffscreenPageLimit(3);
        showEventFragment();
    }

    /**
     * This method and the two below it first restyle the tab labels and then move the pager. The
     * page listener also fires for a changed page, so the highlight is applied a second time with
     * the same result.
     */
    private void showEventFragment() {
        setTextOrLine(0);
        viewPager.setCurrentItem(0);
    }

    private void showANewFragment() {
        setTextOrLine(1);
        viewPager.setCurrentItem(1);
    }

    private void showAFireFragment() {
        setTextOrLine(2);
        viewPager.setCurrentItem(2);
    }

    /**
     * Gives the selected tab the gray59 color, bold type and a visible underline, and gives the
     * other two the gray61 color, normal type and a hidden underline. An index other than 0, 1 or
     * 2 leaves the styles as they were, but the underline widths are still reset.
     */
    private void setTextOrLine(int i) {
        if (i == 0) {
            tv1.setTextColor(getResources().getColor(R.color.public_gray59));
            tv2.setTextColor(getResources().getColor(R.color.public_gray61));
            tv3.setTextColor(getResources().getColor(R.color.public_gray61));
            tv1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            viewLine1.setVisibility(View.VISIBLE);
            viewLine2.setVisibility(View.GONE);
            viewLine3.setVisibility(View.GONE);
        } else if (i == 1) {
            tv1.setTextColor(getResources().getColor(R.color.public_gray61));
            tv2.setTextColor(getResources().getColor(R.color.public_gray59));
            tv3.setTextColor(getResources().getColor(R.color.public_gray61));
            tv1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            viewLine1.setVisibility(View.GONE);
            viewLine2.setVisibility(View.VISIBLE);
            viewLine3.setVisibility(View.GONE);
        } else if (i == 2) {
            tv1.setTextColor(getResources().getColor(R.color.public_gray61));
            tv2.setTextColor(getResources().getColor(R.color.public_gray61));
            tv3.setTextColor(getResources().getColor(R.color.public_gray59));
            tv1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            viewLine1.setVisibility(View.GONE);
            viewLine2.setVisibility(View.GONE);
            viewLine3.setVisibility(View.VISIBLE);
        }
        // Each underline is sized to the measured width of its tab's fixed label text. This runs
        // after setTypeface has changed the TextView's paint, so the bold tab is measured in bold
        // and its line matches the wider glyphs.
        ViewGroup.LayoutParams layoutParams = viewLine1.getLayoutParams();
        layoutParams.width = (int) tv1.getPaint().measureText("活动榜");
        viewLine1.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams layoutParams2 = viewLine2.getLayoutParams();
        layoutParams2.width = (int) tv2.getPaint().measureText("圈挺新");
        viewLine2.setLayoutParams(layoutParams2);
        ViewGroup.LayoutParams layoutParams3 = viewLine3.getLayoutParams();
        layoutParams3.width = (int) tv3.getPaint().measureText("圈挺火");
        viewLine3.setLayoutParams(layoutParams3);
    }

    /**
     * Called on first load, on pull-to-refresh, when the retry panel is tapped and after a login.
     * Each call reloads the categories and passes true to every child list's loadData.
     */
    private void loadData() {
        mPresenter.getClassifyList();
        if (eventListFragment != null) {
            eventListFragment.loadData(true);
        }
        if (mANewListFragment != null) {
            mANewListFragment.loadData(true);
        }
        if (mAFireListFragment != null) {
            mAFireListFragment.loadData(true);
        }
    }

    /**
     * Only a non-cancelable load shows the blocking dialog; a cancelable one relies on the refresh
     * header and shows nothing here.
     */
    @Override
    public void showLoading(boolean isCanCanncel) {
        if (!isCanCanncel) {
            progresDialog.show();
        }
    }


    @Override
    public void hideLoading(boolean isCanCanncel) {
        if (!isCanCanncel) {
            progresDialog.dismiss();
        }
        // The binding sets smartRefreshLayout to null on unbind, so a response that arrives after
        // the view is gone stops here instead of throwing.
        if (smartRefreshLayout == null) {
            return;
        }
        // Both finish calls are made even though load-more is disabled, so whatever indicator is
        // active gets stopped.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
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

    /**
     * BaseFragment creates the view first, then ButterKnife binds fields and click handlers to it;
     * the returned Unbinder is kept in unbinder.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void getClassifyListSuccess(ClassifyListEntity entity) {

        noNetView.setVisibility(View.GONE);
        // An empty or missing record list keeps the categories already shown, so a failed refresh
        // does not blank the strip.
        if (entity != null && entity.getRecords() != null && entity.getRecords().size() > 0) {
            sortAdapter.setNewData(entity.getRecords());
        }
    }

    @Override
    public void getCircleExamineSuccess(YPResult<CircleExamineEntity, Object> entity) {
        // These two response codes both show the create-circle hint with the server message. For
        // any other code, getData() must be non-null because its type is read directly.
        if ("600066".equals(entity.getCode())) {
            Utils.sA2CreateCircleHint(getActivityF(), entity.getMsg());
        } else if ("600065".equals(entity.getCode())) {
            Utils.sA2CreateCircleHint(getActivityF(), entity.getMsg());
        } else {
            // Type 1 shows the hint with an empty message, type 0 shows the result screen with the
            // fixed pending text, and type 2 shows it with the server's reason. Any other type
            // does nothing.
            if (entity.getData().getType() == 1) {
                Utils.sA2CreateCircleHint(getActivityF(), "");
            } else if (entity.getData().getType() == 0) {//审核中
                Utils.sA2CreateCircleResult(getActivityF(), 0, "申请已提交", "平台约在1个工作日内完成审核，请您耐心等待");
            } else if (entity.getData().getType() == 2) {//审核不通过
                Utils.sA2CreateCircleResult(getActivityF(), 2, "审核不通过", entity.getData().getReason());
            }
        }
    }


    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Only shows the retry panel; categories already displayed stay in place.
     */
    @Override
    public void loadError() {
        noNetView.setVisibility(View.VISIBLE);
    }

    @Override
    public Activity getActivityF() {
        return getActivity();
    }

    /**
     * Besides the DebouncingOnClickListener set by the binding, the search and scan branches also
     * apply VoidRepeatClickUtil. Tab taps and the create button rely on the binding's debouncing
     * alone.
     */
    @OnClick({R2.id.iv_create_circle, R2.id.cv_search, R2.id.tv1, R2.id.tv2, R2.id.tv3, R2.id.iv_scan})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_create_circle) {
            // Only asks the presenter for the create-circle status; the navigation happens later
            // in getCircleExamineSuccess.
            mPresenter.circleExamine();
        } else if (view.getId() == R.id.cv_search) {
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            Utils.sA2AllCircle(getActivityF(), -1);
        } else if (view.getId() == R.id.tv1) {
            showEventFragment();
        } else if (view.getId() == R.id.tv2) {
            showANewFragment();
        } else if (view.getId() == R.id.tv3) {
            showAFireFragment();
        } else if (view.getId() == R.id.iv_scan) {
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            // A missing or empty stored token means no one is logged in, so the user is sent to
            // the login prelude with "home" and the camera is never requested.
            String token = DataHelper.getStringSF(getActivityF(), "token");
            if (TextUtils.isEmpty(token)) {
                Utils.sA2LoginPrelusion(getActivityF(), "home");
                return;
            }
            // Requests camera permission through RxPermissions on the host activity. The scan
            // screen opens only on success, and both refusal callbacks show the same snackbar.
            PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    Utils.sA2Scan(getActivity());
                }

                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                    SnackbarUtils.showSnackBar(getActivity().getWindow().getDecorView(), "需要相应权限");
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    SnackbarUtils.showSnackBar(getActivity().getWindow().getDecorView(), "需要相应权限");
                }
            }, new RxPermissions(getActivity()), RxErrorHandler.builder() // 这里可以自己自定义错误处理
                    .with(getActivity())
                    .responseErrorListener(new ResponseErrorListenerImpl())
                    .build());
        }
    }

    /**
     * EventBus handler for the "loginSuccess" tag; it reloads all data so the lists reflect the
     * logged-in user.
     */
    @Subscriber(tag = "loginSuccess")
    public void loginSuccess(Message message) {
        loadData();
    }

    /**
     * Paired with onPageEnd in onPause under the same page name, so the analytics library can time
     * each visit to this screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        //统计页面
        MobclickAgent.onPageStart("circleFrag");
    }

    @Override
    public void onPause() {
        super.onPause();
        //统计页面
        MobclickAgent.onPageEnd("circleFrag");
    }
}
