/*
 * Shows a paged list of liked people with pull-to-refresh and load-more, and lets the user follow
 * or unfollow each person. Dagger supplies the presenter, adapter and layout manager, and ARouter
 * supplies the id extra. initData wires the views and requests the first page. The presenter
 * answers through the contract callbacks: getCollectPeopleSuccess fills or extends the list,
 * loadError shows the retry view, and hideLoading ends the refresh indicators. Every load passes
 * the same id, with true for a fresh first page and false for the next page.
 */
package com.gallavio.tandian_message.mvp.ui.activity;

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
import com.gallavio.tandian_message.di.component.DaggerLikePeopleComponent;
import com.gallavio.tandian_message.di.module.LikePeopleModule;
import com.gallavio.tandian_message.mvp.contract.LikePeopleContract;
import com.gallavio.tandian_message.mvp.presenter.LikePeoplePresenter;
import com.gallavio.tandian_message.mvp.ui.adapter.LikePeopleAdapter;
import com.gallavio.tandianapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonsdk.entity.message.MsgCollectPeopleEntity;

@Route(path = "/message/LikePeopleActivity")
public class LikePeopleActivity extends MyBaseActivity<LikePeoplePresenter> implements LikePeopleContract.View{
    @Inject
    LikePeopleAdapter adapter;
    @Inject
    LinearLayoutManager linearLayoutManager;
    /**
     * Filled from the "id" intent extra by ARouter.getInstance().inject in initData; it is null
     * before that call or when the extra is absent.
     */
    @Autowired(name = "id")
    String id;
    @BindView(com.gallavio.tandian_message.R.id.iv)
    ImageView iv;
    @BindView(com.gallavio.tandian_message.R.id.recycler)
    RecyclerView recycler;
    @BindView(com.gallavio.tandian_message.R.id.no_data_layout1)
    ViewStub noDataLayout1;
    @BindView(com.gallavio.tandian_message.R.id.no_net_layout1)
    ViewStub noNetLayout1;
    @BindView(com.gallavio.tandian_message.R.id.smart)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(com.gallavio.tandian_message.R.id.tv_title)
    TextView tvTitle;

    /**
     * Inflated from the view stubs in initData; loadError and getCollectPeopleSuccess dereference
     * these fields, so they must not run before initData.
     */
    private View noDataView;
    private View noNetView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the module's view and injects the adapter,
        // layout manager and presenter into this instance.
        DaggerLikePeopleComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .likePeopleModule(new LikePeopleModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.gallavio.tandian_message.R.layout.message_activity_like_people;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Runs first so that id is set before any getCollectPeople call below reads it.
        ARouter.getInstance().inject(this);
        tvTitle.setText("喜欢的人");
        // ViewStub.inflate works only once, so the inflated views are kept in fields and
        // afterwards shown or hidden through their visibility.
        noDataView = noDataLayout1.inflate();
        noNetView = noNetLayout1.inflate();
        noDataView.setVisibility(View.GONE);
        noNetView.setVisibility(View.GONE);
        // Tapping the no-network view retries from the first page.
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getCollectPeople(true,id);
            }
        });
        ArmsUtils.configRecyclerView(recycler,linearLayoutManager);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new LikePeopleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String id, boolean selectState) {
                if(selectState){
                    mPresenter.addFocus(id);
                }else{
                    mPresenter.deleteFocus(id);
                }
            }
        });
        ImageUtil.loadGif(getActivityF(),com.gallavio.tandian_message.R.drawable.icon_loading,iv);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getCollectPeople(true,id);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getCollectPeople(false,id);
            }
        });
        // The initial load is made as a refresh, so the first page replaces any data the adapter
        // already holds.
        mPresenter.getCollectPeople(true,id);
    }

    @Override
    public void showLoading(boolean isRefresh) {

    }

    @Override
    public void hideLoading(boolean isRefresh) {
        // Both indicators are closed only for a refresh call; a load-more call leaves them
        // untouched here.
        if(isRefresh){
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
    public void loadError() {
        // Only shows the retry view; the list content and the empty view stay as they were.
        noNetView.setVisibility(View.VISIBLE);
    }

    @Override
    public void getCollectPeopleSuccess(boolean isRefresh,List<MsgCollectPeopleEntity> data) {
        // Every successful reply hides the retry view first.
        noNetView.setVisibility(View.GONE);
        if(isRefresh){
            adapter.setNewData(data);
            // A null or empty first page shows the empty view; for example, a refresh that returns
            // 0 items after a list of 10 clears the list and shows the empty view.
            if(data==null||data.size()==0){
                noDataView.setVisibility(View.VISIBLE);
            }else{
                noDataView.setVisibility(View.GONE);
            }
        }else{
            // An empty next page ends paging with the no-more-data footer and returns before
            // addData, so the existing rows stay.
            if(data==null||data.size()==0){
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                return;
            }
            adapter.addData(data);
        }
    }

    @Override
    public Activity getActivityF() {
        return this;
    }

    @Override
    public void addFocusSuccess(String id) {
        SnackbarUtils.showSnackBar(getActivityF().getWindow().getDecorView(),"关注成功");
    }

    @Override
    public void deleteFocusSuccess(String id) {
        SnackbarUtils.showSnackBar(getActivityF().getWindow().getDecorView(),"取消关注成功");
    }

    /**
     * Reached through the back button's click listener that the view binding sets up.
     */
    @OnClick({com.gallavio.tandian_message.R.id.iv_back})
    public void onViewClicked(View view) {
        if (view.getId() == com.gallavio.tandian_message.R.id.iv_back) {
            finish();
        }
    }
}
