/*
 * Shows a paged list of the user's fans under the title "粉丝", lets the user follow or unfollow
 * each fan from the row, and reports every loaded page as read. The Dagger component built in
 * setupActivityComponent fills the presenter, adapter and layout manager before initData wires
 * pull-to-refresh, load-more and the retry view to mPresenter.getFansList. The flag passed there
 * comes back as isFirst: true replaces the list and false appends to it. The presenter answers
 * through getFocusListSuccess, loadError and hideLoading, while follow changes made on other
 * screens arrive through the two EventBus subscribers, which update matching rows in place.
 */
package com.gallavio.tandian_message.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.gallavio.tandian_message.R;
import com.gallavio.tandian_message.R2;
import com.gallavio.tandian_message.di.component.DaggerFansListComponent;
import com.gallavio.tandian_message.di.module.FansListModule;
import com.gallavio.tandian_message.mvp.contract.FansListContract;
import com.gallavio.tandian_message.mvp.presenter.FansListPresenter;
import com.gallavio.tandian_message.mvp.ui.adapter.FansListAdapter;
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
import me.jessyan.armscomponent.commonsdk.entity.mine.FocusListEntity;

import org.simple.eventbus.Subscriber;

@Route(path = "/message/FansListActivity")
public class FansListActivity extends MyBaseActivity<FansListPresenter> implements FansListContract.View {
    @BindView(R2.id.iv)
    ImageView iv;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.smart)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recycler)
    RecyclerView recycler;

    @BindView(R2.id.no_data_layout1)
    ViewStub noDataLayout1;
    private View noDataView;
    @BindView(R2.id.no_net_layout1)
    ViewStub noNetLayout1;
    private View noNetView;

    /**
     * Scratch list reused for every read report; it is cleared and refilled with the ids of the
     * page just received, so earlier pages are not reported again.
     */
    private List<String> lists = new ArrayList<>();
    @Inject
    FansListAdapter adapter;
    @Inject
    LinearLayoutManager linearLayoutManager;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFansListComponent
                .builder()
                .appComponent(appComponent)
                .fansListModule(new FansListModule(this))
                .build()
                .inject(this);
    }

    /**
     * 添加关注
     */
    @Subscriber(tag = "mine_add_follow")
    public void mineAddFollow(String userId) {
        // Runs for events tagged mine_add_follow and receives a user id; it returns early when the
        // views are no longer bound (recycler is null after unbind) or when the list is empty.
        if (recycler == null) {
            return;
        }
        if (adapter == null || adapter.getData() == null || adapter.getData().size() < 1) {
            return;
        }
        // The cast holds because initData gives the recycler the injected LinearLayoutManager
        // through configRecyclerView.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recycler.getLayoutManager();
        int last = layoutManager.findLastVisibleItemPosition();
        int first = layoutManager.findFirstVisibleItemPosition();
        // Every row whose user id, turned into a string (42 becomes "42"), equals the event id
        // gets correlations set to true. Only a row between the first and last visible positions
        // is redrawn, and the loop stops after that first redraw. Example: with first=3 and
        // last=8, a match at 5 is notified and ends the loop; a match at 10 only changes the data
        // and shows when that row is bound.
        for (int i = 0; i < adapter.getData().size(); i++) {
            FocusListEntity data = adapter.getData().get(i);
            if (!TextUtils.isEmpty(userId) && userId.equals(data.getUserId() + "")) {
                data.setCorrelations(true);
                if (i - first >= 0) {
                    if (i <= last) {
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        }
    }

    /**
     * 取消关注
     */
    @Subscriber(tag = "mine_cancel_follow")
    public void mineCancelFollow(String userId) {
        // Mirrors mineAddFollow for events tagged mine_cancel_follow but sets correlations to
        // false; an empty or null id matches no row.
        if (recycler == null) {
            return;
        }
        if (adapter == null || adapter.getData() == null || adapter.getData().size() < 1) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recycler.getLayoutManager();
        int last = layoutManager.findLastVisibleItemPosition();
        int first = layoutManager.findFirstVisibleItemPosition();
        for (int i = 0; i < adapter.getData().size(); i++) {
            FocusListEntity data = adapter.getData().get(i);
            if (!TextUtils.isEmpty(userId) && userId.equals(data.getUserId() + "")) {
                data.setCorrelations(false);
                if (i - first >= 0) {
                    if (i <= last) {
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The base activity inflates this layout before initData runs, so every bound view exists
        // by then.
        return R.layout.message_activity_fans_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The stubs must be inflated here, before the first presenter call, because loadError and
        // getFocusListSuccess use noNetView and noDataView directly; a ViewStub can be inflated
        // only once.
        tvTitle.setText("粉丝");

        //无数据
        noDataView = noDataLayout1.inflate();
        //无网络
        noNetView = noNetLayout1.inflate();
        noDataView.setVisibility(View.GONE);
        noNetView.setVisibility(View.GONE);

        // Tapping the no-network view retries a fresh first-page load, which replaces whatever the
        // list held.
        noNetView.setOnClickListener(v -> {
            //点击重新加载
            mPresenter.getFansList(true);
        });

        //设置recycler
        ArmsUtils.configRecyclerView(recycler, linearLayoutManager);
        recycler.setAdapter(adapter);
        adapter.setType("1");//粉丝

        // The adapter reports the target user and the state it wants: true asks the presenter to
        // follow and false to unfollow. The outcome returns through addFocusSuccess or
        // deleteFocusSuccess.
        adapter.setOnItemClickListener(new FansListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String userId, boolean isFocus) {
                if (isFocus) {
                    mPresenter.addFocus(userId);
                } else {
                    mPresenter.deleteFocus(userId);
                }
            }
        });

        //初始化加载动画
        ImageUtil.loadGif(getActivityF(), R.drawable.icon_loading, iv);
        //下拉刷新上拉加载
        smartRefreshLayout.setEnableRefresh(true);//是否开启下拉刷新功能
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新
                mPresenter.getFansList(true);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载更多
                mPresenter.getFansList(false);
            }
        });

        //获取列表数据
        mPresenter.getFansList(true);
    }

    @Override
    public void showLoading(boolean isFirst) {

    }

    @Override
    public void hideLoading(boolean isFirst) {
        // Ends both the refresh and the load-more animation only for a call flagged isFirst; any
        // other call leaves the layout untouched.
        if (isFirst) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before showing it as a snackbar.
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
    public void loadError() {
        // Shows only the retry view; the current rows and the no-data view are left as they were.
        noNetView.setVisibility(View.VISIBLE);
    }

    @Override
    public void getFocusListSuccess(boolean isFirst, List<FocusListEntity> list) {
        // Any successful response hides the retry view. A first page replaces the adapter data and
        // shows the no-data view when the list is null or empty. A later page that is null or
        // empty marks the end of data and returns before any read report.
        noNetView.setVisibility(View.GONE);
        if (isFirst) {
            adapter.setNewData(list);
            if (list == null || list.size() == 0) {
                noDataView.setVisibility(View.VISIBLE);
            } else {
                noDataView.setVisibility(View.GONE);
            }
        } else {
            if (list == null || list.size() == 0) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();//提示没有更多数据了
                return;
            }
            adapter.addData(list);
        }

        //上报已读
        if (list != null) {
            // Only the ids of this page are reported. A first page that is empty but not null
            // still calls submitRead, with an empty list.
            lists.clear();
            for (int i = 0; i < list.size(); i++) {
                lists.add(list.get(i).getId());
            }
            mPresenter.submitRead(lists);
        }
    }

    @Override
    public void addFocusSuccess(String userId) {
        // The snackbar is anchored to the window's decor view, so it shows whatever content is on
        // screen.
        SnackbarUtils.showSnackBar(getActivityF().getWindow().getDecorView(), "关注成功");
    }

    @Override
    public void deleteFocusSuccess(String userId) {
        SnackbarUtils.showSnackBar(getActivityF().getWindow().getDecorView(), "取消关注成功");
    }

    @Override
    public Activity getActivityF() {
        return FansListActivity.this;
    }

    @OnClick(R2.id.iv_back)
    public void onViewClicked(View view) {
        // Only iv_back is bound to this handler, so the check always passes and the back icon
        // closes the screen.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
