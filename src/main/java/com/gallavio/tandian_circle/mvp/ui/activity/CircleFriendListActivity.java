/*
 * Lists the members of one circle, with pull-to-refresh, paging, empty and offline placeholders,
 * and lets the user follow or unfollow a member from the row. initData runs ARouter injection
 * first so that circleId holds the "id" extra, then wires the list and requests the first page
 * through mPresenter.getCircleFriendList. The presenter replies through
 * getCircleFriendListSuccess, loadError, hideLoading and the follow callbacks, and the follow
 * callbacks show a snackbar.
 */
package com.gallavio.tandian_circle.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.gallavio.tandian_circle.R;
import com.gallavio.tandian_circle.R2;
import com.gallavio.tandian_circle.di.component.DaggerCircleFriendListComponent;
import com.gallavio.tandian_circle.di.module.CircleFriendListModule;
import com.gallavio.tandian_circle.mvp.contract.CircleFriendListContract;
import com.gallavio.tandian_circle.mvp.presenter.CircleFriendListPresenter;
import com.gallavio.tandian_circle.mvp.ui.adapter.CircleFriendListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleFriendEntity;

/**
 * Description:圈好友列表界面
 */
@Route(path = "/circle/CircleFriendListActivity")
public class CircleFriendListActivity extends MyBaseActivity<CircleFriendListPresenter> implements CircleFriendListContract.View {

    @BindView(R2.id.iv)
    ImageView iv;
    @BindView(R2.id.smart)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recycler)
    RecyclerView recycler;
    @Inject
    CircleFriendListAdapter adapter;
    @Inject
    LinearLayoutManager linearLayoutManager;
    @BindView(R2.id.no_data_layout1)
    ViewStub noDataLayout1;
    /**
     * Inflated once in initData, and visible only after a refresh returns no members.
     */
    private View noDataView;
    @BindView(R2.id.no_net_layout1)
    ViewStub noNetLayout1;
    /**
     * loadError shows it and any successful load clears it; tapping it retries the first page.
     */
    private View noNetView;
    @BindView(R2.id.tv_title)
    TextView tvTitle;

    private List<String> lists = new ArrayList<>();

    /**
     * A refresh swaps in the new list and toggles the empty placeholder. A load-more appends the
     * page, or on a null or empty page marks the footer as having no more data. For example, a
     * load-more returning 0 members keeps the existing rows and ends paging.
     */
    @Override
    public void getCircleFriendListSuccess(boolean isRefresh, List<CircleFriendEntity> data) {
        noNetView.setVisibility(View.GONE);
        if (isRefresh) {
            adapter.setNewData(data);
            if (data == null || data.size() == 0) {
                noDataView.setVisibility(View.VISIBLE);
            } else {
                noDataView.setVisibility(View.GONE);
            }
        } else {
            if (data == null || data.size() == 0) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                adapter.addData(data);
            }
        }
    }

    /**
     * Set from the "id" extra by ARouter injection in initData, and sent as text with every list
     * request.
     */
    @Autowired(name = "id")
    String circleId;

    /**
     * Injects mPresenter, adapter and linearLayoutManager, which initData relies on.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCircleFriendListComponent.builder()
                .appComponent(appComponent)
                .circleFriendListModule(new CircleFriendListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.circle_activity_circle_friend_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before any request, because it fills circleId.
        ARouter.getInstance().inject(this);
        tvTitle.setText("圈友");
        // Each ViewStub can be inflated only once, which is why this happens only in initData.
        noDataView = noDataLayout1.inflate();//无数据空页面
        noNetView = noNetLayout1.inflate();//断网
        noDataView.setVisibility(View.GONE);
        noNetView.setVisibility(View.GONE);
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getCircleFriendList(true, "" + circleId);
            }
        });
        //初始化适配器
        ArmsUtils.configRecyclerView(recycler, linearLayoutManager);
        recycler.setAdapter(adapter);
        // The adapter reports the member's userId and a flag: true calls addFocus and false calls
        // deleteFocus.
        adapter.setOnItemClickListener(new CircleFriendListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String userId, boolean isFocus) {
                if (isFocus) {
                    mPresenter.addFocus(userId);
                } else {
                    mPresenter.deleteFocus(userId);
                }

            }
        });
        //加载gif图片
        ImageUtil.loadGif(getActivityF(), R.drawable.icon_loading, iv);
        smartRefreshLayout.setEnableRefresh(true);
        // Refresh asks for the first page with true, and load-more asks for the next page with
        // false, both for the same circleId.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                mPresenter.getCircleFriendList(true, circleId + "");
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                mPresenter.getCircleFriendList(false, circleId + "");
            }
        });
        //请求数据
        mPresenter.getCircleFriendList(true, circleId + "");
    }

    @Override
    public void showLoading(boolean isRefresh) {

    }

    /**
     * Only refresh completions stop the refresh and load-more animations. Other calls do nothing,
     * because this screen has no progress dialog.
     */
    @Override
    public void hideLoading(boolean isRefresh) {
        if (isRefresh) {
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

    /**
     * Shows the offline placeholder; rows already loaded stay in the adapter.
     */
    @Override
    public void loadError() {
        noNetView.setVisibility(View.VISIBLE);
    }

    /**
     * Confirms a follow with a snackbar on the decor view; the adapter rows are not touched here.
     */
    @Override
    public void addFocusSuccess(String money) {
        SnackbarUtils.showSnackBar(getActivityF().getWindow().getDecorView(), "关注成功");
    }

    /**
     * Confirms an unfollow with a snackbar in the same way.
     */
    @Override
    public void deleteFocusSuccess(String money) {
        SnackbarUtils.showSnackBar(getActivityF().getWindow().getDecorView(), "取消关注成功");
    }

    /**
     * Only the back icon is bound, and it closes the screen.
     */
    @OnClick({R2.id.iv_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public Activity getActivityF() {
        return this;
    }
}
