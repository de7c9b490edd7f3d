/*
 * Shows a paged list of evaluations for one id, filtered by tag categories shown in a flow layout.
 * initData reads the arguments and initView wires the views, then asks the presenter for the tag
 * list. loadEvaluateTypeList stores those tags, builds the tag views and triggers loadData(true),
 * which turns the selected tag into a type id and requests the first page. The presenter reports
 * back through loadEvaluateList, loadError and the show/hide loading calls. The tag list, the
 * selected position and the current type are shared by the tag click, refresh, load-more and retry
 * paths.
 */
package com.gallavio.tandian_store.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.gallavio.tandian_store.di.component.DaggerEvaluateListComponent;
import com.gallavio.tandian_store.di.module.EvaluateListModule;
import com.gallavio.tandian_store.mvp.contract.EvaluateListContract;
import com.gallavio.tandian_store.mvp.model.entity.EvaluateListEntity;
import com.gallavio.tandian_store.mvp.model.entity.EvaluateTypeListEntity;
import com.gallavio.tandian_store.mvp.presenter.EvaluateListPresenter;
import com.gallavio.tandian_store.mvp.ui.adapter.EvaluateListAdapter;
import com.gallavio.tandianapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

public class EvaluateListFragment extends BaseFragment<EvaluateListPresenter> implements EvaluateListContract.View {
    private View noDataView;
    private View noNetView;
    @BindView(R.id.no_net_layout1)
    ViewStub noNetLayout1;
    @BindView(R.id.no_data_layout1)
    ViewStub noDataLayout1;
    @BindView(R.id.smart)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.flowLayout)
    TagFlowLayout flowLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * The id whose evaluations are listed, and the type id of the currently selected tag.
     */
    private String id;
    private String type;
    /**
     * Index into lists of the selected tag. It comes from the arguments and then from tag clicks.
     */
    private int selectPosition;
    private List<EvaluateTypeListEntity> lists;
    private TagAdapter tagAdapter;

    @Inject
    EvaluateListAdapter adapter;
    @Inject
    LinearLayoutManager gridLayoutManager;

    public static EvaluateListFragment newInstance(String id, int selectPosition) {
        EvaluateListFragment fragment = new EvaluateListFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putInt("selectPosition", selectPosition);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerEvaluateListComponent
                .builder()
                .appComponent(appComponent)
                .evaluateListModule(new EvaluateListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(com.gallavio.tandian_store.R.layout.store_fragment_evaluate_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The dialog is created first because showLoading and hideLoading use it without a null
        // check.
        progresDialog = new ProgresDialog(getActivityF());
        Bundle bundle = getArguments();
        // With no arguments, id stays null and selectPosition stays 0.
        if (bundle != null) {
            id = bundle.getString("id");
            selectPosition = bundle.getInt("selectPosition");
        }
        initView();
        initTagAdapter();
    }


    protected void initView() {
        // A ViewStub can only be inflated once, so this method must run only once for each created
        // view.
        noDataView = noDataLayout1.inflate();
        noNetView = noNetLayout1.inflate();
        noDataView.setVisibility(View.GONE);
        noNetView.setVisibility(View.GONE);
        // Tapping the no-network view retries the first page with the current tag.
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(true);
            }
        });
        ArmsUtils.configRecyclerView(recycler, gridLayoutManager);
        View headView = View.inflate(getActivity(), com.gallavio.tandian_store.R.layout.store_layout_evaluate_list_top, null);
        adapter.addHeaderView(headView);
        recycler.setAdapter(adapter);
        // A like status of 1 adds a like and any other value removes it.
        adapter.setOnItemClickListener(new EvaluateListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String id, int likeStatus) {
                if (likeStatus == 1) {
                    mPresenter.addLike(id);
                } else {
                    mPresenter.deleteLike(id);
                }
            }

            @Override
            public void onHeadClick(String id) {
                /* 防止多次点击 */
                if (VoidRepeatClickUtil.isFastDoubleClick()) {
                    return;
                }
                // Opening another user's page needs a stored token. Without one, the login flow
                // starts with the "searchUser" tag.
                String token = DataHelper.getStringSF(getActivity(), "token");
                if (TextUtils.isEmpty(token)) {
                    Utils.sA2LoginPrelusion(getActivity(), "searchUser");
                } else {
                    Utils.sA2LookOthers(getActivity(), id + "", 1);
                }
            }
        });
        ImageUtil.loadGif(getActivityF(), com.gallavio.tandian_store.R.drawable.icon_loading, iv);
        // Pull-to-refresh reloads the tag list rather than the evaluations. loadEvaluateTypeList
        // then reloads the first page, so the tag counts and the list refresh together.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getEvaluateTypeList(id);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData(false);
            }
        });
        // This first request only loads the tags. The evaluation list is requested once they
        // arrive.
        mPresenter.getEvaluateTypeList(id);
    }

    /**
     * The type is re-read from the selected tag on every load. For example, selectPosition 2 uses
     * the third tag's id. If no tags have arrived, the previous type is kept, which starts as
     * null.
     */
    private void loadData(boolean isRefresh) {
        if (lists != null && lists.size() > 0) {
            type = lists.get(selectPosition).getId();
        }
        mPresenter.getEvaluateList(isRefresh, id, type);
    }

    private void initTagAdapter() {
        // The tapped tag is highlighted first. Tapping the selected tag again returns without
        // reloading, and returning true marks the click as handled.
        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (tagAdapter != null)
                    tagAdapter.setSelectedList(position);
                if (selectPosition == position)
                    return true;
                selectPosition = position;
                loadData(true);
                return true;
            }
        });
    }

    private ProgresDialog progresDialog;

    /**
     * Only non-refresh requests show the dialog.
     */
    @Override
    public void showLoading(boolean isRefresh) {
        if (!isRefresh)
            progresDialog.show();
    }

    @Override
    public void hideLoading(boolean isRefresh) {
        // The null check covers the bound views already being cleared. Both the refresh and
        // load-more animations are finished, so whichever one started stops.
        if (isRefresh) {
            if (smartRefreshLayout == null)
                return;
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        } else
            progresDialog.dismiss();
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
    public void setData(@Nullable Object data) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Any successful result hides the no-network view. A refresh replaces the data. A later page
     * that is null or empty marks the end of the data, and otherwise the page is appended.
     */
    @Override
    public void loadEvaluateList(boolean isRefresh, List<EvaluateListEntity> list) {
        noNetView.setVisibility(View.GONE);
        if (isRefresh) {
            adapter.setNewData(list);
        } else {
            if (list == null || list.size() == 0) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                return;
            }
            adapter.addData(list);
        }
    }

    Unbinder unbinder;

    @Override
    public void loadEvaluateTypeList(String id, List<EvaluateTypeListEntity> list) {
        lists = list;
        // Each tag shows its label, a space and its count, for example a label "Good" with num 12
        // gives "Good 12".
        tagAdapter = new TagAdapter<EvaluateTypeListEntity>(list) {
            @Override
            public View getView(FlowLayout parent, int position, EvaluateTypeListEntity type) {
                TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(com.gallavio.tandian_store.R.layout.store_item_evaluate_tag,
                        flowLayout, false);
                tv.setText(type.getLabel() + " " + type.getNum());
                return tv;
            }
        };
        // The stored selection is restored before the tags are attached. The first page then loads
        // for that tag.
        tagAdapter.setSelectedList(selectPosition);
        flowLayout.setAdapter(tagAdapter);
        loadData(true);
    }

    @Override
    public void loadError() {
        // The view stays visible until the next successful load hides it.
        noNetView.setVisibility(View.VISIBLE);
    }

    @Override
    public Activity getActivityF() {
        return getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page start and end events use the same name and follow resume and pause, so each
        // visible period is recorded as one span.
        MobclickAgent.onPageStart("evaluateListFrag");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("evaluateListFrag");
    }
}
