/*
 * Shows a paged list of the circles a user follows, with pull-to-refresh, load-more, an
 * empty-state view and a no-network view. The views are bound in onCreateView and the adapter,
 * layout manager and presenter are injected in setupFragmentComponent; initData relies on both.
 * Every fetch goes through loadData, which needs a stored "token" and then asks the presenter for
 * a page. The presenter answers through getCircleFollowListSuccess or loadError, which switch the
 * overlay views and the load-more state. A "loginSuccess" event reloads the list after the user
 * signs in.
 */
package com.gallavio.tandian_home.mvp.ui.fragment.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.gallavio.tandian_home.R;
import com.gallavio.tandian_home.R2;
import com.gallavio.tandian_home.di.component.DaggerHomeCircleComponent;
import com.gallavio.tandian_home.di.module.HomeCircleModule;
import com.gallavio.tandian_home.mvp.contract.HomeCircleContract;
import com.gallavio.tandian_home.mvp.presenter.HomeCirclePresenter;
import com.gallavio.tandian_home.mvp.ui.adapter.HomeCircleAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleListEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.simple.eventbus.Subscriber;

public class HomeCircleFragment extends BaseFragment<HomeCirclePresenter> implements HomeCircleContract.View {

    @BindView(R2.id.smart)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.no_data_layout1)
    ViewStub noDataLayout1;
    @BindView(R2.id.no_net_layout1)
    ViewStub noNetLayout1;
    @BindView(R2.id.iv)
    ImageView iv;
    @Inject
    HomeCircleAdapter adapter;
    @BindView(R2.id.recycler)
    RecyclerView recycler;
    @Inject
    LinearLayoutManager gridLayoutManager;
    Unbinder unbinder;

    private View noDataView;
    private View noNetView;
    private String userId;

    /**
     * The userId goes into the arguments Bundle under "userId" so that initData can read it back,
     * including after the system recreates the fragment.
     */
    public static HomeCircleFragment newInstance(String userId) {
        HomeCircleFragment fragment = new HomeCircleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reloads the first page after login, since loadData does nothing while no token is stored.
     */
    @Subscriber(tag = "loginSuccess")
    public void loginSuccess(Message msg) {
        loadData(true);
    }

    /**
     * isRefresh true asks for the first page and false for the next one. With no token it only
     * stops any running refresh or load-more animation, so a pull gesture does not spin forever.
     */
    public void loadData(boolean isRefresh) {
        if (TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
            hideLoading(true);
            return;
        }
        mPresenter.getCircleFollowListPage(isRefresh, userId);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The module is built with this fragment as its view; inject(this) fills mPresenter,
        // adapter and gridLayoutManager through HomeCircleFragment_MembersInjector.
        DaggerHomeCircleComponent
                .builder()
                .appComponent(appComponent)
                .homeCircleModule(new HomeCircleModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.home_fragment_home_circle, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            userId = bundle.getString("userId");
        }
        /***********************************对无数据、无网络视图进行处理⬇︎⬇︎⬇︎⬇︎⬇︎⬇︎*********************************************/
        noDataView = noDataLayout1.inflate();
        noNetView = noNetLayout1.inflate();
        ImageView ivNoData = (ImageView) noDataView.findViewById(R.id.iv_no_data);
        TextView tvNoData = (TextView) noDataView.findViewById(R.id.tv_no_data);
        TextView btnMore = (TextView) noDataView.findViewById(R.id.btn);
        tvNoData.setText("你还没有关注的圈子");
        btnMore.setText("发现更多圈子");
        ivNoData.setImageResource(R.drawable.icon_no_data2);
        btnMore.setVisibility(View.VISIBLE);
        btnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores rapid repeat taps so that only one screen is opened.
                if (VoidRepeatClickUtil.isFastDoubleClick()) {
                    return;
                }
                Utils.sA2AllCircle(getActivityF(), -1);
            }
        });
        // Both overlays start hidden; loadError and getCircleFollowListSuccess toggle them later.
        noDataView.setVisibility(View.GONE);
        noNetView.setVisibility(View.GONE);
        // Tapping the no-network view retries from the first page.
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(true);
            }
        });
        /***********************************对无数据、无网络视图进行处理⬆︎⬆︎⬆︎⬆︎⬆︎*********************************************/

        //初始化recycler视图的条目排布样式
        ArmsUtils.configRecyclerView(recycler, gridLayoutManager);
        //初始化recycler视图
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<CircleListEntity>() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position, CircleListEntity item) {
                // Same repeat-tap guard as the empty-state button; a tap opens the detail screen
                // for the tapped item's id.
                if (VoidRepeatClickUtil.isFastDoubleClick()) {
                    return;
                }
                Utils.sA2CircleDetail(getActivityF(), item.getId());
            }
        });
        // The loading animation is loaded as a GIF into the iv image view.
        ImageUtil.loadGif(getActivityF(), R.drawable.icon_loading, iv);
        /***********************************初始化smartRefreshLayout视图⬇︎⬇︎⬇︎⬇︎⬇︎⬇︎*********************************************/
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(true);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData(false);
            }
        });
        /***********************************初始化smartRefreshLayout视图⬆︎⬆︎⬆︎⬆︎⬆︎⬆︎*********************************************/
        loadData(true);
    }

    /**
     * Scrolls so that adapter position n ends up at the top. If n is on screen, its child index is
     * n minus the first visible position. For example, with positions 10 to 15 visible, n = 12 is
     * child 2, and if that child's top is at 300 px the list scrolls by 300. Otherwise
     * smoothScrollToPosition only scrolls until n becomes visible.
     */
    public void moveToPosition(int n) {
        if (recycler == null) return;
        //获取可见范围的第一个ViewItem和最后一个ViewItem的位置

        int firstItem = recycler.getChildLayoutPosition(recycler.getChildAt(0));
        int lastItem = recycler.getChildLayoutPosition(recycler.getChildAt(recycler.getChildCount() - 1));
        if (n >= firstItem && n <= lastItem) {
            //第n项在可见范围内，滚动到第n项的ViewItem的Top的位置
            int top = recycler.getChildAt(n - firstItem).getTop();
            recycler.smoothScrollBy(0, top);
        } else {
            recycler.smoothScrollToPosition(n);
        }
    }

    @Override
    public void showLoading(boolean loading) {

    }

    @Override
    public void hideLoading(boolean loading) {
        // Only a true argument stops the animations. The null check covers calls that arrive after
        // onDestroyView has unbound the views.
        if (loading) {
            if (smartRefreshLayout == null) return;
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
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
        // The unbinder is kept so that onDestroyView can release the view references.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets smartRefreshLayout, recycler and the stubs to null.
        unbinder.unbind();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public Activity getActivityF() {
        return getActivity();
    }

    @Override
    public void loadError() {
        // Only the no-network overlay is shown; the list and the empty-state view keep their
        // current state.
        noNetView.setVisibility(View.VISIBLE);
    }

    @Override
    public void getCircleFollowListSuccess(boolean isRefresh, List<CircleListEntity> dataList, boolean isLoadmore) {
        // Any successful response hides the no-network overlay.
        noNetView.setVisibility(View.GONE);
        // When no further pages are reported, load-more is switched off on the layout and the
        // adapter. A refresh that reports further pages switches it back on.
        if (!isLoadmore) {
            smartRefreshLayout.setEnableLoadMore(false);
            adapter.setLoadMore(isLoadmore);
        } else if (isRefresh) {
            smartRefreshLayout.setEnableLoadMore(true);
            // Clears a "no more data" footer left over from an earlier load-more that ran out of
            // pages.
            smartRefreshLayout.setNoMoreData(false);
            adapter.setLoadMore(isLoadmore);
        }
        // A refresh replaces the whole list and shows the empty-state view when the new page is
        // null or empty. A load-more appends the page; an empty page ends paging with the "no more
        // data" footer instead.
        if (isRefresh) {
            adapter.setNewData(dataList);
            if (dataList == null || dataList.size() == 0) {
                noDataView.setVisibility(View.VISIBLE);
            } else {
                noDataView.setVisibility(View.GONE);
            }
        } else {
            if (dataList == null || dataList.size() == 0) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                adapter.addData(dataList);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page is reported to Umeng analytics under the same name in onResume and onPause, so
        // every start is paired with an end.
        MobclickAgent.onPageStart("HomeCircleFrag");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("HomeCircleFrag");
    }
}
