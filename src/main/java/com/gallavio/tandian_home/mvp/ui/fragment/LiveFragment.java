/*
 * Shows a grid of video items with the same adapter as the favorites screen, plus a button that
 * leads to live-publish settings behind login and certification checks. Dagger injection,
 * ButterKnife binding and initData run in the same order as in LikeFragment, but initData sends no
 * request, and refresh and load-more are both switched off. List content arrives through
 * getFavoriteListSuccess, which replaces or appends data and toggles the empty and offline
 * placeholders. The button reads the stored token and certification status on each tap, and when
 * the user is not certified it shows a reusable dialog.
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
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.gallavio.tandian_home.R;
import com.gallavio.tandian_home.R2;
import com.gallavio.tandian_home.di.component.DaggerLiveComponent;
import com.gallavio.tandian_home.di.module.LiveModule;
import com.gallavio.tandian_home.mvp.contract.LiveContract;
import com.gallavio.tandian_home.mvp.presenter.LivePresenter;
import com.gallavio.tandian_home.mvp.ui.adapter.MineLikeAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.adapter.SpaceItemDecoration;
import me.jessyan.armscomponent.commonres.dialog.OvalAlertDialog;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

public class LiveFragment extends BaseFragment<LivePresenter> implements LiveContract.View {

    @Inject
    MineLikeAdapter adapter;
    @BindView(R2.id.iv)
    ImageView iv;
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
    Unbinder unbinder;
    private View noDataView;
    private View noNetView;
    /**
     * Button bound from the layout; initData shows or hides it depending on type, and taps are
     * handled by onViewClicked.
     */
    @BindView(R2.id.sb_btn)
    View sbBtn;
    private int type;
    private String userId;
    /**
     * Created on the first uncertified tap and kept for the life of the fragment.
     */
    private OvalAlertDialog certifiedDialog;


    /**
     * Stores userId and position in the arguments under "userId" and "type" for initData to read
     * back.
     */
    public static LiveFragment newInstance(String userId, int intPosition) {
        LiveFragment fragment = new LiveFragment();
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        bundle.putInt("type", intPosition);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Must finish before initData uses the adapter and layout manager; the module gets this
        // fragment as its view.
        DaggerLiveComponent
                .builder()
                .appComponent(appComponent)
                .liveModule(new LiveModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.home_fragment_live, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the view fields, including sbBtn, before initData uses them.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, so later callbacks see null views.
        unbinder.unbind();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type");
            userId = bundle.getString("userId");
        }
        // With type 1 the button is hidden; any other value, including the default 0 when no
        // arguments are set, shows it.
        if (type == 1) {
            sbBtn.setVisibility(View.GONE);
        } else {
            sbBtn.setVisibility(View.VISIBLE);
        }
        // Each stub can be inflated only once, so initData must run once per created view.
        noDataView = noDataLayout1.inflate();
        noNetView = noNetLayout1.inflate();
        noDataView.setVisibility(View.GONE);
        noNetView.setVisibility(View.GONE);
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        ArmsUtils.configRecyclerView(recycler, gridLayoutManager);
        recycler.setAdapter(adapter);
        // Adds 5dp of spacing between grid items.
        recycler.addItemDecoration(new SpaceItemDecoration((int) DeviceUtils.dpToPixel(getContext(), 5), 2));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<VideoListEntity>() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position, VideoListEntity entity) {
                // Ignores a tap that comes too soon after the previous one.
                if (VoidRepeatClickUtil.isFastDoubleClick()) {
                    return;
                }
                // Always opens the video detail, tagged "mineLive", with the full loaded list and
                // empty user id.
                Utils.sA2VideoDetail(getActivity(), "mineLive", "", entity, LiveFragment.this.adapter.getData(), "", "");
            }
        });
        ImageUtil.loadGif(getActivityF(), R.drawable.icon_loading, iv);
        // Both gestures are switched off, so the attached listeners are not triggered by pull or
        // scroll.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }
        });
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
        // Closes both indicators only for refresh calls.
        if (isRefresh) {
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

    @OnClick(R2.id.sb_btn)
    public void onViewClicked(View view) {
        // An empty stored token sends the user to the login entry, tagged "setting", and skips
        // every other check.
        if (TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
            Utils.sA2LoginPrelusion(getActivityF(), "setting");
        } else {
            if (view.getId() == R.id.sb_btn) {
                // The status is read on every tap, so a change saved elsewhere takes effect on the
                // next tap.
                final int status = DataHelper.getIntergerSF(getActivityF(), "certified_status");
                if (status == 1) {
                    // Only status 1 goes straight to the live-publish settings screen.
                    Utils.sA2LivePublishSetting(getActivityF());
                } else {
                    // The dialog is built once and reused. Its confirm action reads
                    // "certified_status" again each time it is tapped.
                    if (certifiedDialog == null) {
                        certifiedDialog = new OvalAlertDialog(getActivityF());
                        certifiedDialog.setTitle("提示");
                        certifiedDialog.setContent("请先进行企业认证");
                        certifiedDialog.setCancel("取消");
                        certifiedDialog.setEnsure("企业认证");
                        certifiedDialog.setOnClickListener(new OvalAlertDialog.OnClickListener() {
                            @Override
                            public void confirm() {
                                int current = DataHelper.getIntergerSF(getActivityF(), "certified_status");
                                // Example: a stored 0 goes to the certification status screen,
                                // while 2 or -1 go to the certification form.
                                if (current != 2 && current != -1) {
                                    Utils.sA2CertificationStatus(getActivityF());
                                } else {
                                    Utils.sA2Certification(getActivityF());
                                }
                            }

                            @Override
                            public void cancel() {
                            }
                        });
                    }
                    // The same dialog is shown again on later taps, with its title, texts and
                    // listener unchanged.
                    certifiedDialog.show();
                }
            }
        }
    }

    @Override
    public void loadError() {
        // Shows the offline placeholder and leaves the list as it is.
        noNetView.setVisibility(View.VISIBLE);
    }

    @Override
    public void getFavoriteListSuccess(boolean refresh, List<VideoListEntity> newData) {
        // Hides the offline placeholder; a refresh replaces the list and shows the no-data view
        // when the result is null or empty.
        noNetView.setVisibility(View.GONE);
        if (refresh) {
            adapter.setNewData(newData);
            if (newData != null && newData.size() != 0) {
                noDataView.setVisibility(View.GONE);
            } else {
                noDataView.setVisibility(View.VISIBLE);
            }
        } else {
            // An empty next page marks no more data and keeps the list; a non-empty page is
            // appended.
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
        // Starts the "liveFrag" analytics page, which onPause ends.
        MobclickAgent.onPageStart("liveFrag");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("liveFrag");
    }
}
