/*
 * Shows the events of one circle, with pull-to-refresh, paging, empty and offline placeholders,
 * and create, edit and delete controls for the circle owner. initData relies on the presenter,
 * adapter and layout manager that setupActivityComponent injects. It first runs ARouter injection
 * so that circleId and userId hold the intent extras before any request is made. Every load goes
 * through mPresenter.getEventList, with true for the first page and false for the next. The
 * presenter answers through getEventListSuccess, loadError and the loading callbacks. Owner status
 * is a match between MyBaseApplication.getUserId_2() and userId, and it gates both the add icon
 * and the long-press menu.
 */
package com.gallavio.tandian_circle.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.gallavio.tandian_circle.R;
import com.gallavio.tandian_circle.R2;
import com.gallavio.tandian_circle.di.component.DaggerCircleEventListComponent;
import com.gallavio.tandian_circle.di.module.CircleEventListModule;
import com.gallavio.tandian_circle.mvp.contract.CircleEventListContract;
import com.gallavio.tandian_circle.mvp.presenter.CircleEventListPresenter;
import com.gallavio.tandian_circle.mvp.ui.adapter.CircleEventListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.dialog.popup.BottomShootPopup;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleEventEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.simple.eventbus.Subscriber;

/**
 * Description:圈活动列表界面
 */
@Route(path = "/circle/CircleEventListActivity")
public class CircleEventListActivity extends MyBaseActivity<CircleEventListPresenter> implements CircleEventListContract.View {

    @BindView(R2.id.iv)
    ImageView iv;
    @BindView(R2.id.iv_right)
    ImageView ivRight;
    @BindView(R2.id.smart)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recycler)
    RecyclerView recycler;
    @Inject
    CircleEventListAdapter adapter;
    @Inject
    LinearLayoutManager linearLayoutManager;
    @BindView(R2.id.no_data_layout1)
    ViewStub noDataLayout1;
    /**
     * Inflated once from noDataLayout1 in initData, and shown only after a refresh returns no
     * events.
     */
    private View noDataView;
    @BindView(R2.id.no_net_layout1)
    ViewStub noNetLayout1;
    /**
     * Inflated from noNetLayout1. loadError shows it, any successful load hides it, and tapping it
     * retries the first page.
     */
    private View noNetView;
    /**
     * Created in initData and used only for non-refresh loading; see showLoading and hideLoading.
     */
    private ProgresDialog progresDialog;
    @BindView(R2.id.tv_title)
    TextView txtTitle;
    private BottomShootPopup bottomShootPopup;

    /**
     * Stored by the long-click listener before the popup opens; the popup's edit and delete
     * callbacks index adapter.getData() with it.
     */
    private int longPoistion;//长按位置

    /**
     * A refresh replaces the whole list and shows the empty placeholder when the result is null or
     * empty. A load-more appends the page, or on an empty page marks the footer as having no more
     * data. For example, a refresh with 0 events shows noDataView, while a load-more with 0 events
     * keeps the current rows and ends paging.
     */
    @Override
    public void getEventListSuccess(boolean isRefresh, List<CircleEventEntity> events) {
        // Any successful answer clears the offline placeholder left by an earlier loadError.
        noNetView.setVisibility(View.GONE);
        if (isRefresh) {
            adapter.setNewData(events);
            if (events == null || events.size() == 0) {
                noDataView.setVisibility(View.VISIBLE);
            } else {
                noDataView.setVisibility(View.GONE);
            }
        } else {
            if (events == null || events.size() == 0) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                adapter.addData(events);
            }
        }
    }

    /**
     * Set from the "id" extra by ARouter injection in initData, and sent as text with every list
     * request and event screen launch.
     */
    @Autowired(name = "id")
    String circleId;
    /**
     * Set from the "userId" extra and compared with the logged-in id to decide whether the
     * owner-only controls apply.
     */
    @Autowired(name = "userId")
    String userId;

    /**
     * Builds the Dagger component around this view and injects mPresenter, adapter and
     * linearLayoutManager, which initData then uses.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCircleEventListComponent.builder()
                .appComponent(appComponent)
                .circleEventListModule(new CircleEventListModule(this))
                .build()
                .inject(this);
    }

    /**
     * 创建活动成功
     */
    @Subscriber(tag = "home_create_event_success")
    public void createEventSuccess(Message message) {
        // A null message is ignored; otherwise the list reloads from the first page so that the
        // newly created event appears.
        if (message==null){
            return;
        }
        mPresenter.getEventList(true,""+circleId);
    }

    /**
     * Returns the layout resource that holds every view bound through the R2 ids above.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.circle_activity_circle_event_list;
    }

    /**
     * Wires the screen in order: intent extras, title, dialog, owner icon, placeholders, list and
     * its click handlers, refresh hooks, and finally the first-page request.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must come first, because it fills circleId and userId, which the owner check and every
        // later request read.
        ARouter.getInstance().inject(this);
        txtTitle.setText("圈活动");
        progresDialog = new ProgresDialog(getActivityF());
        // String.equals returns false for a null userId, so a missing extra never counts as the
        // owner.
        if (MyBaseApplication.getUserId_2().equals(userId)) {
            ivRight.setVisibility(View.VISIBLE);
            ivRight.setImageResource(R.drawable.icon_add_event);
        }
        // A ViewStub replaces itself in its parent on inflate and can be inflated only once, so
        // these calls happen only here.
        noDataView = noDataLayout1.inflate();//无数据空页面
        noNetView = noNetLayout1.inflate();//断网
        noDataView.setVisibility(View.GONE);
        noNetView.setVisibility(View.GONE);
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getEventList(true, circleId + "");
            }
        });
        //初始化适配器
        ArmsUtils.configRecyclerView(recycler, linearLayoutManager);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<CircleEventEntity>() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position, CircleEventEntity item) {
                // Taps the guard reports as a fast double click are dropped, so the detail screen
                // opens only once.
                if (VoidRepeatClickUtil.isFastDoubleClick()) {
                    return;
                }
                //跳转详情
                Utils.sA2CircleEventDetail(getActivityF(),item.getId()+"");
            }
        });
        // 圈主长按活动：编辑或删除
        adapter.setOnItemLongClickListener((a, v, position) -> {
            // Returning false leaves a non-owner's long press unconsumed; for the owner the
            // position is stored and true consumes the press.
            if (!MyBaseApplication.getUserId_2().equals(userId)) {
                return false;
            }
            longPoistion = position;
            initDialog();
            return true;
        });
        //加载gif图片
        ImageUtil.loadGif(getActivityF(), R.drawable.icon_loading, iv);
        smartRefreshLayout.setEnableRefresh(true);
        // Pull-to-refresh requests the first page with true, and load-more requests the next page
        // with false, both for the same circleId.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                mPresenter.getEventList(true, circleId + "");
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                mPresenter.getEventList(false, circleId + "");
            }
        });
        //请求数据
        mPresenter.getEventList(true, circleId + "");
    }

    /**
     * Builds a new bottom popup with edit and delete entries on each long press, and both entries
     * act on the item at longPoistion. Edit passes that entity to Utils.sA2CreateCircleEvent,
     * whereas the add icon passes null. Delete sends the entity's id as text to
     * mPresenter.deleteCircleEvent.
     */
    private void initDialog() {
        bottomShootPopup = new BottomShootPopup(getActivityF(), "编辑", "删除");
        bottomShootPopup.setOnClickCallBack(new BottomShootPopup.OnClickCallBack() {
            @Override
            public void onTv1CallBack(View view) {
                // Does nothing when the adapter holds no list.
                if (adapter.getData() == null) {
                    return;
                }
                Utils.sA2CreateCircleEvent(getActivityF(),circleId+"",adapter.getData().get(longPoistion));
            }

            @Override
            public void onTv2CallBack(View view) {
                if (adapter.getData() == null) {
                    return;
                }
                CircleEventEntity event = adapter.getData().get(longPoistion);
                mPresenter.deleteCircleEvent(event.getId() + "");
            }
        });
        bottomShootPopup.showPopupWindow();
    }

    /**
     * Only non-refresh loads show the progress dialog, because refreshes use the refresh layout's
     * own header. A call made before initData creates the dialog is ignored.
     */
    @Override
    public void showLoading(boolean isRefresh) {
        if (!isRefresh) {
            if (progresDialog == null) {
                return;
            }
            progresDialog.show();
        }
    }

    /**
     * For a refresh it ends both the refresh and the load-more animations; otherwise it dismisses
     * the dialog. The null checks let calls that arrive after unbinding return quietly.
     */
    @Override
    public void hideLoading(boolean isRefresh) {
        if (isRefresh) {
            if (smartRefreshLayout == null) {
                return;
            }
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        } else {
            if (progresDialog == null) {
                return;
            }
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
        finish();
    }

    /**
     * Shows the offline placeholder; rows already loaded stay in the adapter.
     */
    @Override
    public void loadError() {
        noNetView.setVisibility(View.VISIBLE);
    }


    /**
     * Back closes the screen. The right icon, made visible only for the owner, passes the
     * fast-double-click guard and then opens event creation with a null event.
     */
    @OnClick({R2.id.iv_back, R2.id.iv_right})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_right) {
            //防止重复点击
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            Utils.sA2CreateCircleEvent(getActivityF(),circleId+"",null);
        }
    }

    @Override
    public Activity getActivityF() {
        return this;
    }
}
