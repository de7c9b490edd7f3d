/*
 * Shows a paged list of circle entries of one type in a RecyclerView: it asks the presenter for
 * pages and renders what comes back. newInstance stores the type in the arguments and in the
 * field. initData reads the type back, inflates the empty and no-network placeholders, wires item
 * clicks and the refresh and load-more listeners, and then requests the first page. Results return
 * through getNewCircleShopListPageSuccess, which replaces or appends adapter data and toggles the
 * placeholders; loadError shows the no-network view. Views are bound in onCreateView and unbound
 * in onDestroyView, so the view fields are null outside that span.
 */
package com.gallavio.tandian_circle.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.gallavio.tandian_circle.R;
import com.gallavio.tandian_circle.R2;
import com.gallavio.tandian_circle.di.component.DaggerEventListComponent;
import com.gallavio.tandian_circle.di.module.EventListModule;
import com.gallavio.tandian_circle.mvp.contract.EventListContract;
import com.gallavio.tandian_circle.mvp.presenter.EventListPresenter;
import com.gallavio.tandian_circle.mvp.ui.adapter.EventListAdapter;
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

public class EventListFragment extends BaseFragment<EventListPresenter> implements EventListContract.View {

    /**
     * Injected through the module built in setupFragmentComponent; it receives whole pages on
     * refresh and appended pages on load-more.
     */
    @Inject
    EventListAdapter adapter;
    /**
     * An injected linear layout manager, passed with the list to configRecyclerView in initData.
     */
    @Inject
    LinearLayoutManager gridLayoutManager;
    @BindView(R2.id.smart)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.iv)
    ImageView iv;
    @BindView(R2.id.recycler)
    RecyclerView recycler;
    @BindView(R2.id.no_data_layout1)
    ViewStub noDataLayout1;
    /**
     * Inflated from noDataLayout1 in initData; shown only when a refresh returns a null or empty
     * list.
     */
    private View noDataView;

    @BindView(R2.id.no_net_layout1)
    ViewStub noNetLayout1;
    /**
     * Inflated from noNetLayout1; loadError shows it, the next successful page hides it, and
     * tapping it requests a fresh first page.
     */
    private View noNetView;
    /**
     * List type sent to the presenter as a decimal string, e.g. 3 becomes "3"; a missing argument
     * reads as 0.
     */
    private int type;

    public static EventListFragment newInstance(String userId, int type) {
        EventListFragment fragment = new EventListFragment();
        Bundle args = new Bundle();
        args.putString("userId", userId);
        args.putInt("type", type);
        // Set now as well: the circle tab may call loadData before initData reads the arguments.
        fragment.type = type;

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Public entry point that reloads from the first page and replaces the current list.
     */
    public void refreshCollect() {
        loadData(true);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the view for EventListModule, then injects
        // the presenter, adapter and layout manager; loadData does nothing until this has run.
        DaggerEventListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .eventListModule(new EventListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.circle_fragment_circle_detail_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Replaces the value set in newInstance with the saved argument, which is kept when
            // the fragment is recreated.
            type = bundle.getInt("type");
        }


        // Each stub is inflated once here and the resulting views are kept; both placeholders
        // start hidden.
        noDataView = noDataLayout1.inflate();
        noNetView = noNetLayout1.inflate();
        // The empty state shows only its gray background, because its text is hidden.
        noDataView.findViewById(R.id.ll_root).setBackgroundColor(getContext().getResources().getColor(R.color.public_gray11));
        noDataView.findViewById(R.id.tv_no_data).setVisibility(View.GONE);
        noDataView.setVisibility(View.GONE);

        noNetView.setVisibility(View.GONE);


        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadData(true);
            }
        });

        ArmsUtils.configRecyclerView(recycler, gridLayoutManager);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new EventListAdapter.OnItemClickListener() {
            @Override

            public void onItemClick(int position, int itemType, CircleListEntity entity) {
                // Drops a tap that comes too soon after the previous one, so a double tap opens
                // only one screen.
                if (VoidRepeatClickUtil.isFastDoubleClick()) {
                    return;
                }
                // 1: event item, 3: circle item
                if (itemType == 1) {
                    // Event items open by the entity id turned into a string, circle items by
                    // circleId; any other item type does nothing.
                    Utils.sA2CircleEventDetail(getActivityF(), "" + entity.getId());
                } else if (itemType == 3) {
                    Utils.sA2CircleDetail(getActivity(), entity.getCircleId());
                }
            }
        });
        ImageUtil.loadGif(getActivityF(), com.gallavio.tandian_circle.R.drawable.icon_loading, iv);


        // The pull gesture is turned off, but the refresh listener below is still registered;
        // load-more stays active for paging forward.
        smartRefreshLayout.setEnableRefresh(false);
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
        // Requests the first page only after the adapter, placeholders and listeners are ready to
        // take the result.
        loadData(true);

    }

    public void loadData(boolean isRefresh) {
        // Calls made before injection are dropped silently instead of failing.
        if (mPresenter == null) {
            return;
        }
        // isRefresh tells the presenter whether to start over or continue; the answer arrives in
        // getNewCircleShopListPageSuccess or loadError.
        mPresenter.getNewCircleShopListPage(isRefresh, "" + type);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading(boolean notGif) {

    }

    @Override
    public void hideLoading(boolean notGif) {
        // Only the non-gif variant stops the refresh and load-more spinners; the null check skips
        // calls that arrive after the views were unbound.
        if (notGif) {
            if (smartRefreshLayout == null) {
                return;
            }
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields to the layout that super.onCreateView produced through
        // initView, and keeps the Unbinder to release them in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound fields, which is why hideLoading and the success callback
        // check smartRefreshLayout for null.
        unbinder.unbind();
    }

    @Override
    public void killMyself() {

    }

    @Override
    public Activity getActivityF() {
        return getActivity();
    }

    @Override
    public void loadError() {
        // Leaves the current list untouched and shows the no-network view; tapping that view
        // reloads the first page.
        noNetView.setVisibility(View.VISIBLE);
    }

    @Override
    public void getNewCircleShopListPageSuccess(boolean isRefresh, List<CircleListEntity> list) {
        noNetView.setVisibility(View.GONE);
        // A refresh replaces the data and clears any earlier no-more-data state, so an empty first
        // page shows the empty view; a load-more appends, and a null or empty page marks the end
        // of the list without touching the adapter.
        if (isRefresh) {
            adapter.setNewData(list);
            if (smartRefreshLayout != null) {
                smartRefreshLayout.setNoMoreData(false);
            }
            if (list != null && list.size() != 0) {
                noDataView.setVisibility(View.GONE);
            } else {
                noDataView.setVisibility(View.VISIBLE);
            }
        } else {
            if (list == null || list.size() == 0) {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                adapter.addData(list);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The start and end calls use the same page name, so the analytics library can pair them
        // for each visible period.
        MobclickAgent.onPageStart("eventListFrag");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("eventListFrag");
    }
}
