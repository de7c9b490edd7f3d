/*
 * Shows a user's favorited videos and image-text posts in a two-column grid, with paging and
 * in-place updates to items already loaded. Dagger injects the presenter, adapter and layout
 * manager in setupFragmentComponent, ButterKnife binds the views in onCreateView, and initData
 * then reads the arguments, inflates the empty and offline placeholders, wires up the list and
 * refresh layout, and requests the first page. The presenter reports back through
 * getFavoriteListSuccess, loadError and hideLoading, which swap the adapter data and toggle the
 * placeholders. The public refreshCollect, addFollow, cancelFollow and deleteVideoOrImgText let
 * callers update or reload the loaded list without rebuilding the fragment.
 */
package com.gallavio.tandian_home.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.gallavio.tandian_home.R;
import com.gallavio.tandian_home.R2;
import com.gallavio.tandian_home.di.component.DaggerLikeComponent;
import com.gallavio.tandian_home.di.module.LikeModule;
import com.gallavio.tandian_home.mvp.contract.LikeContract;
import com.gallavio.tandian_home.mvp.presenter.LikePresenter;
import com.gallavio.tandian_home.mvp.ui.adapter.MineLikeAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.adapter.SpaceItemDecoration;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

public class LikeFragment extends BaseFragment<LikePresenter> implements LikeContract.View {

    /**
     * Injected before initData runs; initData attaches it to the recycler, and every list update
     * below goes through its data list.
     */
    @Inject
    MineLikeAdapter adapter;
    @BindView(R2.id.iv)
    ImageView iv;
    /**
     * Injected layout manager that initData hands to ArmsUtils.configRecyclerView together with
     * the recycler.
     */
    @Inject
    GridLayoutManager gridLayoutManager;
    @BindView(R2.id.smart)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recycler)
    RecyclerView recycler;
    @BindView(R2.id.no_data_layout1)
    ViewStub noDataLayout1;
    @BindView(R2.id.no_net_layout1)
    ViewStub noNetLayout1;
    /**
     * Holds the ButterKnife binding made in onCreateView so onDestroyView can release it.
     */
    Unbinder unbinder;
    /**
     * Both are set only when initData inflates the stubs; loadError and getFavoriteListSuccess
     * dereference them, so those callbacks must not arrive before initData.
     */
    private View noDataView;
    private View noNetView;
    private int type;
    /**
     * Passed to every presenter request; stays null if the fragment was created without arguments.
     */
    private String userId;


    /**
     * Stores both values in the arguments bundle under "userId" and "type", which initData reads
     * back. Android keeps the arguments when it recreates the fragment.
     */
    public static LikeFragment newInstance(String userId, int intPosition) {
        LikeFragment fragment = new LikeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        bundle.putInt("type", intPosition);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Passes refresh=true, so the result replaces the adapter data in getFavoriteListSuccess
     * instead of being appended.
     */
    public void refreshCollect() {
        mPresenter.getFavoriteList(true, userId);
    }

    /**
     * Marks every loaded item whose author id matches as followed and redraws only those rows. The
     * id is compared as text, so a numeric author id of 42 matches "42". An empty or null userId
     * matches nothing.
     */
    public void addFollow(String userId) {
        if (adapter == null || adapter.getData() == null || adapter.getData().size() < 1) {
            return;
        }
        for (int i = 0; i < adapter.getData().size(); i++) {
            VideoListEntity entity = adapter.getData().get(i);
            if (!TextUtils.isEmpty(userId) && userId.equals("" + entity.getUserId())) {
                entity.setFollowStatus(true);
                adapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Mirror of addFollow: clears the follow flag on every matching item and redraws each changed
     * row.
     */
    public void cancelFollow(String userId) {
        if (adapter == null || adapter.getData() == null || adapter.getData().size() < 1) {
            return;
        }
        for (int i = 0; i < adapter.getData().size(); i++) {
            VideoListEntity entity = adapter.getData().get(i);
            if (!TextUtils.isEmpty(userId) && userId.equals("" + entity.getUserId())) {
                entity.setFollowStatus(false);
                adapter.notifyItemChanged(i);
            }
        }
    }
    /**
     * Removes every loaded item whose id equals videoId, so duplicates are removed as well.
     */
    public void deleteVideoOrImgText(int videoId) {
        if (adapter == null || adapter.getData() == null || adapter.getData().size() < 1) {
            return;
        }
        for (int i = 0; i < adapter.getData().size(); i++) {
            VideoListEntity entity = adapter.getData().get(i);
            if (videoId == entity.getId()) {
                adapter.getData().remove(i);
                // Steps the index back so the item that slides into slot i is checked too; for [a,
                // b] with a removed at 0, b moves to 0, i goes to -1, and the loop then tests
                // index 0 again.
                i--;
                // A full refresh is used because removing an item shifts the positions of all rows
                // after it.
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Must complete before initData, which uses mPresenter and the adapter; the module gets
        // this fragment as the view the presenter reports to.
        DaggerLikeComponent
                .builder()
                .appComponent(appComponent)
                .likeModule(new LikeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.home_fragment_like, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated view fields to the root view created by the base class; initData
        // relies on these fields.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound view fields to null, so callbacks that arrive after this point
        // see null views.
        unbinder.unbind();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type");
            userId = bundle.getString("userId");
        }
        // A ViewStub can be inflated only once, so this block depends on initData running once per
        // created view.
        noDataView = noDataLayout1.inflate();
        noNetView = noNetLayout1.inflate();
        // Gives the empty placeholder a gray background and hides its text line before the whole
        // placeholder is hidden.
        noDataView.findViewById(R.id.ll_root).setBackgroundColor(getContext().getResources().getColor(R.color.public_gray11));
        noDataView.findViewById(R.id.tv_no_data).setVisibility(View.GONE);
        noDataView.setVisibility(View.GONE);
        noNetView.setVisibility(View.GONE);
        // 点击无网络重新加载
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the offline placeholder retries the first page for the same user.
                mPresenter.getFavoriteList(true, userId);
            }
        });
        ArmsUtils.configRecyclerView(recycler, gridLayoutManager);
        recycler.setAdapter(adapter);
        // Adds 5dp of spacing, converted to pixels for the device, between grid items.
        recycler.addItemDecoration(new SpaceItemDecoration((int) DeviceUtils.dpToPixel(getContext(), 5), 2));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<VideoListEntity>() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position, VideoListEntity entity) {
                // Drops a tap that follows the previous one too closely, so one touch cannot open
                // two detail screens.
                if (VoidRepeatClickUtil.isFastDoubleClick()) {
                    return;
                }
                // Type "2" opens the image-text detail with the entity's videoId; any other type
                // opens the video detail and passes the whole loaded list and the userId along
                // with the tapped entity.
                if ("2".equals(entity.getType())) {
                    //资讯
                    Utils.sA2ImageTextDetail(getActivityF(), entity.getVideoId(), "mineCollect", "");
                } else {
                    //视频
                    Utils.sA2VideoDetail(getActivity(), "mineCollect", "", entity, LikeFragment.this.adapter.getData(), userId, "");
                }
            }
        });
        // Plays the loading GIF in the bound image view.
        ImageUtil.loadGif(getActivityF(), R.drawable.icon_loading, iv);
        // Pull-to-refresh is switched off; load-more keeps its default and asks for the next page
        // below.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getFavoriteList(true, userId);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // refresh=false makes getFavoriteListSuccess append the page rather than replace
                // the list.
                mPresenter.getFavoriteList(false, userId);
            }
        });
        // Initial request; the list stays empty until getFavoriteListSuccess or loadError comes
        // back.
        mPresenter.getFavoriteList(true, userId);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public Activity getActivityF() {
        return getActivity();
    }

    @Override
    public void showLoading(boolean isRefresh) {
    }

    @Override
    public void hideLoading(boolean isRefresh) {
        // Both indicators are closed only for refresh calls; the null check covers a call arriving
        // after onDestroyView cleared the binding.
        if (isRefresh) {
            if (smartRefreshLayout == null) return;
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void killMyself() {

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
    public void loadError() {
        // Shows the offline placeholder and leaves the current list as it is.
        noNetView.setVisibility(View.VISIBLE);
    }

    @Override
    public void getFavoriteListSuccess(boolean refresh, List<VideoListEntity> newData) {
        // Any successful response hides the offline placeholder first.
        noNetView.setVisibility(View.GONE);
        if (refresh) {
            // A refresh replaces the list, and a null or empty result shows the no-data
            // placeholder.
            adapter.setNewData(newData);
            if (newData != null && newData.size() != 0) {
                noDataView.setVisibility(View.GONE);
            } else {
                noDataView.setVisibility(View.VISIBLE);
            }
        } else {
            // An empty next page marks the layout as having no more data and leaves the list
            // unchanged; a non-empty page is appended.
            if (newData == null || newData.size() == 0) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                return;
            }
            adapter.addData(newData);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the "likeFrag" analytics page, which the matching call in onPause ends.
        MobclickAgent.onPageStart("likeFrag");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("likeFrag");
    }
}
