/*
 * Shows a paged, pull-to-refresh list of comments through an injected presenter, adapter and
 * layout manager. initData inflates the empty and offline placeholders, wires refresh to
 * getCommentList(true) and load-more to getCommentList(false), then starts the first load; the
 * presenter answers through getCommentListSuccess or loadError. Tapping an item spends a view
 * count through deductionComment. A confirm dialog comes first unless the current user's stored
 * MsgHintEntity has commentIsHint set, and a successful deduction reloads from the first page. The
 * ids of each page delivered with rows are reported back through submitRead.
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.SnackbarUtils;
import com.gallavio.tandian_message.R;
import com.gallavio.tandian_message.R2;
import com.gallavio.tandian_message.di.component.DaggerCommentListComponent;
import com.gallavio.tandian_message.di.module.CommentListModule;
import com.gallavio.tandian_message.mvp.contract.CommentListContract;
import com.gallavio.tandian_message.mvp.presenter.CommentListPresenter;
import com.gallavio.tandian_message.mvp.ui.adapter.CommentListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.OptianalDialog;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.daogen.DaoManager;
import me.jessyan.armscomponent.commonsdk.daogen.MsgHintEntityDao;
import me.jessyan.armscomponent.commonsdk.entity.comment.CommentEntity;
import me.jessyan.armscomponent.commonsdk.entity.message.MsgHintEntity;

/**
 * <pre>
 *     @desc   :评论列表
 * </pre>
 */
@Route(path = "/message/CommentListActivity")
public class CommentListActivity extends MyBaseActivity<CommentListPresenter> implements CommentListContract.View {


    /**
     * Set in initData from the ViewStubs; loadError and getCommentListSuccess use them without a
     * null check, so those callbacks must not arrive before initData has run.
     */
    private View noDataView;
    private View noNetView;


    /**
     * Filled together with the presenter when setupActivityComponent injects this activity.
     */
    @Inject
    CommentListAdapter adapter;
    @Inject
    LinearLayoutManager linearLayoutManager;
    @BindView(R2.id.no_data_layout1)
    ViewStub noDataLayout1;
    @BindView(R2.id.no_net_layout1)
    ViewStub noNetLayout1;
    @BindView(R2.id.recycler)
    RecyclerView recycler;
    @BindView(R2.id.iv)
    ImageView iv;
    @BindView(R2.id.smart)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_hint)
    TextView tvHint;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the contract view and injects the presenter,
        // adapter and layout manager; this must happen before initData touches any of them.
        DaggerCommentListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .commentListModule(new CommentListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.message_activity_comment_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        tvTitle.setText("评论和@");
        // A ViewStub can be inflated only once, so the inflated views are kept in fields and
        // initData must run only once per instance.
        noDataView = noDataLayout1.inflate();
        noNetView = noNetLayout1.inflate();
        noDataView.setVisibility(View.GONE);
        noNetView.setVisibility(View.GONE);
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the offline placeholder retries from the first page; it is hidden again
                // by the next successful load.
                mPresenter.getCommentList(true);
            }
        });


        ArmsUtils.configRecyclerView(recycler, linearLayoutManager);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new CommentListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, final CommentEntity commentEntity) {

                final MsgHintEntityDao mMsgHintEntityDao = DaoManager.getInstance().getSession().getMsgHintEntityDao();
                final List<MsgHintEntity> list2 = mMsgHintEntityDao.queryBuilder().where(MsgHintEntityDao.Properties.UserId.eq(MyBaseApplication.getUserId_2())).build().list();
                // The prompt is skipped only when the first stored row for the current user has
                // commentIsHint true; with no row at all, the dialog is shown.
                if (list2 != null && list2.size() > 0 && list2.get(0).getCommentIsHint()) {

                    mPresenter.deductionComment(commentEntity.getId());
                } else {
                    // The dialog is built on the first tap that needs it and reused after that.
                    if (mOptianalDialog == null) {
                        mOptianalDialog = new OptianalDialog(getActivityF());
                        mOptianalDialog.setTitle("查看联系方式需要消耗查看次数");
                        mOptianalDialog.setCancel("取消");
                        mOptianalDialog.setEnsure("确定");
                    }
                    // 每次点击都重新设置监听，确保扣除的是当前点击的评论
                    mOptianalDialog.setOnClickListener(new OptianalDialog.OnClickListener() {
                        @Override
                        public void confirm(boolean isHint) {


                            // Earlier rows for this user are deleted before the insert, so this
                            // path leaves one row holding the latest choice.
                            mMsgHintEntityDao.queryBuilder().where(MsgHintEntityDao.Properties.UserId.eq(MyBaseApplication.getUserId_2())).buildDelete().executeDeleteWithoutDetachingEntities();

                            MsgHintEntity mMsgHintEntity = new MsgHintEntity();

                            mMsgHintEntity.setUserId(MyBaseApplication.getUserId_2());
                            mMsgHintEntity.setCommentIsHint(isHint);
                            mMsgHintEntityDao.insert(mMsgHintEntity);

                            // The deduction runs after the choice is saved, whether isHint is true
                            // or false.
                            mPresenter.deductionComment(commentEntity.getId());
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                    mOptianalDialog.show();
                }
            }
        });

        // The loading animation is shown in iv while the list loads.
        ImageUtil.loadGif(getActivityF(), R.drawable.icon_loading, iv);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // true asks for the first page and replaces the list.
                mPresenter.getCommentList(true);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // false asks for the next page and appends to the list.
                mPresenter.getCommentList(false);
            }
        });


        // First load, from the first page.
        mPresenter.getCommentList(true);
    }

    @OnClick({R2.id.iv_back,})
    public void onViewClicked(View view) {
        // iv_back is the only view bound to this handler.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }


    //=================公共方法start

    @Override
    public void showLoading(boolean isShowSmall) {

    }

    @Override
    public void hideLoading(boolean isShowSmall) {
        // When isShowSmall is true, both the refresh and the load-more indicators are stopped,
        // whichever gesture started the request; a false call leaves them running.
        if (isShowSmall) {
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
    public Activity getActivityF() {
        return this;
    }

    //=================公共方法end

    @Override
    public void loadError() {
        // Only shows the offline view; the list and the empty placeholder keep their current
        // state.
        noNetView.setVisibility(View.VISIBLE);

    }

    /**
     * Id buffer for submitRead; it is cleared on every page, so it holds only the latest page's
     * ids.
     */
    private List<String> lists = new ArrayList<>();
    @Override
    public void getCommentListSuccess(boolean isRefresh, List<CommentEntity> entityList, int number) {

        // The remaining count is updated on every successful load, even on a load-more that comes
        // back empty.
        tvHint.setText("当前还能查看" + number + "人评论，增加次数请联系所属公司管理员");

        noNetView.setVisibility(View.GONE);
        // A refresh replaces the adapter data and toggles the empty placeholder; a load-more
        // appends instead.
        if (isRefresh) {
            adapter.setNewData(entityList);
            if (entityList == null || entityList.size() == 0) {
                noDataView.setVisibility(View.VISIBLE);
            } else {
                noDataView.setVisibility(View.GONE);
            }
        } else {
            // An empty next page ends paging and returns before submitRead, so nothing is reported
            // for it.
            if (entityList == null || entityList.size() == 0) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                return;
            } else {
                adapter.addData(entityList);
            }
        }

        // A refresh that returns null reports nothing, while an empty list still sends an empty id
        // list.
        if (entityList != null) {
            lists.clear();
            for (int i = 0; i < entityList.size(); i++) {
                lists.add(entityList.get(i).getId());
            }
            ((CommentListPresenter) mPresenter).submitRead(lists);

        }
    }

    private OptianalDialog mOptianalDialog;

    @Override
    public void deductionCommentSuccess() {

        // After a successful deduction the list reloads from the first page, so the updated rows
        // and remaining count are shown.
        mPresenter.getCommentList(true);

    }

    @Override
    public void deductionCommentError(String string) {

        // The error text appears in a short snackbar on the window's decor view rather than
        // through showMessage.
        SnackbarUtils.showShortSnackBar(getActivityF().getWindow().getDecorView(), string);

    }
}
