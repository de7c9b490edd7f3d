/*
 * Shows a two-column staggered grid of nearby posts for one city and keeps that city in step with
 * the device's location and the user's manual choice. Location results, permission outcomes and
 * city picks all end in loadData, which either shows a no-location placeholder or asks the
 * injected presenter for a page. The presenter answers through loadNearbyList or loadError.
 * EventBus subscribers patch cached list entries when other screens change follow, like or delete
 * state. A header button and the empty-state button lead to city switching, location settings, or
 * a publish popup for editing or recording media.
 */
package com.gallavio.tandian_home.mvp.ui.fragment.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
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

import com.aliyun.svideo.base.utils.TakePhotoCallbackUtils;
import com.aliyun.svideo.common.utils.PermissionUtils;
import com.aliyun.svideo.media.MediaInfo;
import com.aliyun.svideo.recorder.activity.AlivcSvideoRecordActivity;
import com.aliyun.svideo.recorder.bean.AlivcRecordInputParam;
import com.aliyun.svideo.recorder.bean.RenderingMode;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.services.LocationService;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.Preconditions;
import com.lcw.library.imagepicker.ImagePicker;
import com.lcw.library.imagepicker.listener.SelectVideoCallback;
import com.lcw.library.imagepicker.manager.SelectionManager;
import com.gallavio.tandian_home.R;
import com.gallavio.tandian_home.R2;
import com.gallavio.tandian_home.app.GlideLoader;
import com.gallavio.tandian_home.di.component.DaggerHomeNearbyFragComponent;
import com.gallavio.tandian_home.di.module.HomeNearbyFragModule;
import com.gallavio.tandian_home.mvp.contract.HomeNearbyFragContract;
import com.gallavio.tandian_home.mvp.presenter.HomeNearbyFragPresenter;
import com.gallavio.tandian_home.mvp.ui.adapter.HomeNearbyAdapter;
import com.gallavio.tandian_home.sdks.aliyunplayer.constants.LittleVideoParamConfig;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.jessyan.armscomponent.commonres.adapter.GridSpaceItemDecoration;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.dialog.popup.PublishPopup;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.utils.DistanceUtils;
import me.jessyan.armscomponent.commonsdk.core.ResponseErrorListenerImpl;
import me.jessyan.armscomponent.commonsdk.entity.imagepicker.MediaFile;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Presenter-backed view. The shared state is currentCity, the adapter's data list and the two
 * flags isOpen and isSwitchCity, which decide how the header label is refreshed on resume.
 */
public class HomeNearbyFragment extends BaseFragment<HomeNearbyFragPresenter> implements HomeNearbyFragContract.View, View.OnClickListener {
    @BindView(R2.id.recycler)
    RecyclerView recycler;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R2.id.noNetLayout1)
    ViewStub noNetLayout1;
    @BindView(R2.id.noDataLayout1)
    ViewStub noDataLayout1;

    private View noNetView;
    private View noDataView;
    HomeNearbyAdapter adapter;
    StaggeredGridLayoutManager gridLayoutManager;

    /**
     * Category id taken from the arguments in initData and passed, as a string, to the video
     * detail screen when an ordinary item is opened.
     */
    private int id;
    TextView tvAddress;
    TextView tvSwitch;
    private TextView btn;
    @BindView(R2.id.iv)
    ImageView iv;
    private ImageView ivNoData;
    private TextView tvNoData;
    private ProgresDialog progresDialog;
    private LocationService locationService;
    /**
     * Lets onResume retry location only once while the city is empty. It is set again only when
     * the user taps the enable-location button.
     */
    private boolean isOpen = true;
    /**
     * City used for list requests. It is trimmed the same way as the stored "current_city" value,
     * so a three-character name keeps only its first two characters and equals comparisons line
     * up.
     */
    private String currentCity;
    /**
     * Set once the user picks a city, so that onResume stops overwriting the header with the
     * auto-located label.
     */
    private boolean isSwitchCity = false;
    private PublishPopup publishPopup;

    /**
     * Stores id under the "id" key, which initData reads back, so a fragment made any other way
     * gets id 0.
     */
    public static HomeNearbyFragment newInstance(int id) {
        HomeNearbyFragment fragment = new HomeNearbyFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 城市切换
     */
    public void selectCity(String city) {
        // The stored located city gets the same two-character trim as currentCity, so the equality
        // check below compares like with like.
        String currentCityNow = DataHelper.getStringSF(getActivityF(), "current_city");

        if (!TextUtils.isEmpty(currentCityNow) && currentCityNow.length() == 3) {
            currentCityNow = currentCityNow.substring(0, 2);
        }

        if (!TextUtils.isEmpty(city)) {
            // Picking the city already shown does nothing and avoids a needless reload.
            if (city.equals(currentCity)) {
                return;
            }
            isSwitchCity = true;
            currentCity = city;

            // The label says "auto-located" when the chosen city is the stored located one and
            // "current location" otherwise. It also becomes a "switch" prompt, because a city is
            // now known.
            if (currentCity.equals(currentCityNow)) {
                tvAddress.setText("自动定位：" + currentCity);
            } else {
                tvAddress.setText("当前位置：" + currentCity);
            }
            tvSwitch.setText("切换");

            loadData(true);
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a module wrapping this view and injects mPresenter,
        // which loadData needs before it can request anything.
        DaggerHomeNearbyFragComponent.builder()
                .appComponent(appComponent)
                .homeNearbyFragModule(new HomeNearbyFragModule(this))
                .build().inject(this);
    }

    /**
     * After login or logout the whole list is refetched from page one, because per-user flags in
     * the entries may have changed.
     */
    @Subscriber(tag = "loginSuccess")
    public void loginSuccess(Message message) {
        loadData(true);
    }

    @Subscriber(tag = "login/login_out_to_home")
    public void loginOutToHome(Message message) {
        loadData(true);
    }

    /**
     * Copies like, favour, favourite, comment and forward values from an entity edited elsewhere
     * onto every cached entry with the same id. A null entity or an empty list is ignored.
     */
    @Subscriber(tag = "video/update_number_success")
    public void refreshVideo(VideoListEntity entity) {
        if (entity == null) {
            return;
        }
        if (adapter == null || adapter.getData() == null || adapter.getData().size() < 1) {
            return;
        }

        for (int i = 0; i < adapter.getData().size(); i++) {
            if (entity.getId() == adapter.getData().get(i).getId()) {
                adapter.getData().get(i).setFabulousStatus(entity.getFabulousStatus());
                adapter.getData().get(i).setFavorStatus(entity.getFavorStatus());
                adapter.getData().get(i).setFavorite(entity.getFavorite());
                adapter.getData().get(i).setComment(entity.getComment());
                adapter.getData().get(i).setForword(entity.getForword());
                if (i - mFirstVisibleItemPosition >= 0) {
                    int lastVisible = mLastVisibleItemPosition;
                }
            }
        }
    }

    /**
     * Follow changes made on the profile screen reuse the same handlers as direct follow events.
     */
    @Subscriber(tag = "mine_add_follow")
    public void mineAddFollow(String userId) {
        addFollow(userId);
    }

    @Subscriber(tag = "mine_cancel_follow")
    public void mineCancelFollow(String userId) {
        cancelFollow(userId);
    }

    /**
     * A user may author several items, so every entry whose user id, as a string, equals userId is
     * marked as followed. An empty userId matches nothing.
     */
    @Subscriber(tag = "add_follow")
    public void addFollow(String userId) {
        if (adapter == null || adapter.getData() == null || adapter.getData().size() < 1) {
            return;
        }

        for (int i = 0; i < adapter.getData().size(); i++) {
            VideoListEntity entity = adapter.getData().get(i);
            if (TextUtils.isEmpty(userId) || !userId.equals("" + entity.getUserId())) {
                continue;
            }
            entity.setFollowStatus(true);
            if (i - mFirstVisibleItemPosition >= 0) {
                int lastVisible = mLastVisibleItemPosition;
            }
        }
    }

    /**
     * Mirror of addFollow: every entry by the given user is marked as not followed.
     */
    @Subscriber(tag = "cancel_follow")
    public void cancelFollow(String userId) {
        if (adapter == null || adapter.getData() == null || adapter.getData().size() < 1) {
            return;
        }

        for (int i = 0; i < adapter.getData().size(); i++) {
            VideoListEntity entity = adapter.getData().get(i);
            if (TextUtils.isEmpty(userId) || !userId.equals("" + entity.getUserId())) {
                continue;
            }
            entity.setFollowStatus(false);
            if (i - mFirstVisibleItemPosition >= 0) {
                int lastVisible = mLastVisibleItemPosition;
            }
        }
    }

    /**
     * Removes every entry with the given id. i is decremented after each removal so the element
     * that shifts into slot i is still checked. For example, with ids [5, 9, 9] and id 9, index 1
     * is removed, i drops back to 1 and the second 9 is removed too.
     */
    @Subscriber(tag = "delete_video_or_img_text")
    public void deleteVideoOrImgText(int id) {
        if (adapter == null || adapter.getData() == null || adapter.getData().size() < 1) {
            return;
        }

        for (int i = 0; i < adapter.getData().size(); i++) {
            VideoListEntity entity = adapter.getData().get(i);

            if (id == entity.getId()) {
                adapter.getData().remove(i);
                i--;
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.home_fragment_home_nearby, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The arguments from newInstance supply id. Without them id stays 0.
        Bundle bundle = getArguments();
        if (bundle != null) {
            id = bundle.getInt("id");
        }

        // Starts from the last stored city so the list can load before a new location fix arrives.
        currentCity = DataHelper.getStringSF(getActivityF(), "current_city");
        if (!TextUtils.isEmpty(currentCity) && currentCity.length() == 3) {
            currentCity = currentCity.substring(0, 2);
        }

        // The listener is registered before startLocation so the first fix reaches mListener.
        locationService = new LocationService(getActivityF());
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        //注册监听
        locationService.registerListener(mListener);
        startLocation();

        initView();
    }

    protected void initView() {
        // Each ViewStub is inflated exactly once here. Both placeholders start hidden and are
        // shown later by loadData, loadNearbyList or loadError.
        this.noDataView = this.noDataLayout1.inflate();
        this.noNetView = this.noNetLayout1.inflate();
        ivNoData = (ImageView) this.noDataView.findViewById(R.id.iv_no_data);
        tvNoData = (TextView) this.noDataView.findViewById(R.id.tv_no_data);
        btn = (TextView) this.noDataView.findViewById(R.id.btn);
        // The empty-state button is always visible. Its text, set in loadData or loadNearbyList,
        // decides in onClick whether it opens location settings or the publish popup.
        btn.setVisibility(View.VISIBLE);
        this.noDataView.setVisibility(View.GONE);
        this.noNetView.setVisibility(View.GONE);

        // Tapping the network-error view retries from the first page.
        this.noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(true);
            }
        });

        btn.setOnClickListener(this);

        adapter = new HomeNearbyAdapter(R.layout.home_item_home_nearby);
        // Two vertical columns.
        gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        ArmsUtils.configRecyclerView(recycler, gridLayoutManager);

        // The header holds the address label and the switch prompt. Tapping its row goes through
        // onClick to the city-switch screen.
        View view = View.inflate(getActivity(), R.layout.home_layout_home_nearby_top, null);
        tvAddress = (TextView) view.findViewById(R.id.tv_address);
        tvSwitch = (TextView) view.findViewById(R.id.tv_switch);
        view.findViewById(R.id.rl_address).setOnClickListener(this);
        adapter.addHeaderView(view);

        recycler.setAdapter(adapter);

        GridSpaceItemDecoration decoration = new GridSpaceItemDecoration((int) DeviceUtils.dpToPixel(getContext(), 16), false);
        decoration.setStartFrom(1);
        decoration.setEndFromSize(0);
        recycler.addItemDecoration(decoration);
        // GAP_HANDLING_NONE stops the staggered layout from moving items to fill column gaps after
        // scrolling, so items keep their columns.
        gridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

        // Items are routed by type: "1" opens the live player, "2" opens the image-text detail,
        // and anything else opens the video detail with the whole loaded list.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<VideoListEntity>() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i, VideoListEntity item) {
                if (VoidRepeatClickUtil.isFastDoubleClick()) {
                    return;
                }

                // A type "1" item needs a stored token. Without one, the login screen opens
                // instead and nothing else happens.
                if ("1".equals(item.getType())) {
                    if (TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
                        Utils.sA2LoginPrelusion(getActivityF(), "home");
                        return;
                    }

                    Intent intent = new Intent();
                    // The live player is started by class name, with the stream URL, publisher
                    // details, room id and status passed as extras.
                    intent.setClassName(getActivityF(), "com.gallavio.tandian_live.mvp.ui.activity.LivePlayerActivity");
                    intent.putExtra("play_url", item.getVideoUrl());
                    intent.putExtra("pusher_id", "" + item.getUserId());
                    intent.putExtra("pusher_name", item.getUserName());
                    intent.putExtra("pusher_avatar", item.getUserUrl());
                    intent.putExtra("group_id", "" + item.getId());
                    intent.putExtra("play_type", item.getStatus());
                    intent.putExtra("cover_pic", item.getCoverUrl());
                    intent.putExtra("room_title", item.getTitle());
                    intent.putExtra("user_explore_no", item.getUserExploreNo());
                    startActivity(intent);
                } else if ("2".equals(item.getType())) {
                    Utils.sA2ImageTextDetail(getActivityF(), item.getVideoId(), "classify", "");
                } else {
                    // The full adapter list is handed over so the detail screen can page through
                    // the same items.
                    Utils.sA2VideoDetail(getActivity(), "classify", "" + id, item, HomeNearbyFragment.this.adapter.getData(), "", "");
                }
            }
        });
        ImageUtil.loadGif(getActivityF(), R.drawable.icon_loading, iv);
        // Pull-to-refresh reloads page one. Load-more asks for the next page for the same city.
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

        // The visible range is recomputed only when scrolling stops, so the stored positions
        // reflect the last resting state.
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 当不滚动时
                if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    //记录首尾可见的ItemPosition
                    getOutRange();


                }
            }
        });
    }

    /**
     * First and last visible adapter positions, filled by getOutRange and read by the event
     * handlers above.
     */
    private int mFirstVisibleItemPosition;
    private int mLastVisibleItemPosition;

    private void getOutRange() {
        if (gridLayoutManager == null) {
            return;
        }

        // A staggered grid reports one position per column. For the first position, column 0's
        // value is taken. For the last, the largest one is taken, for example [7, 8] after sorting
        // gives 8.
        int[] firsts = new int[gridLayoutManager.getSpanCount()];
        gridLayoutManager.findFirstVisibleItemPositions(firsts);
        int[] lasts = new int[gridLayoutManager.getSpanCount()];
        gridLayoutManager.findLastVisibleItemPositions(lasts);

        mFirstVisibleItemPosition = firsts[0];

        Arrays.sort(lasts);
        mLastVisibleItemPosition = lasts[lasts.length - 1];
    }

    /**
     * refresh true means replace from page one, false means append the next page.
     */
    private void loadData(boolean refresh) {
        String currentCityNow = DataHelper.getStringSF(getActivityF(), "current_city");

        if (!TextUtils.isEmpty(currentCityNow) && currentCityNow.length() == 3) {
            currentCityNow = currentCityNow.substring(0, 2);
        }

        // The adapter is told whether the list shows the located city (type 1) or another city
        // (type 0).
        if (!TextUtils.isEmpty(currentCity) && currentCity.equals(currentCityNow)) {
            adapter.setType(1);
        } else {
            adapter.setType(0);
        }

        // With no city there is nothing to query, so the no-location placeholder appears with an
        // "enable location" button, and both gestures are disabled until a city exists.
        if (TextUtils.isEmpty(currentCity)) {
            noDataView.setVisibility(View.VISIBLE);
            ivNoData.setImageResource(R.drawable.icon_no_location);
            tvNoData.setText("无法获取当前位置...");
            btn.setText("开启定位");
            smartRefreshLayout.setEnableRefresh(false);
            smartRefreshLayout.setEnableLoadMore(false);
        } else {
            if (refresh) {
                // Only a fresh load hides the empty view. During load-more the list already had
                // data, so it is left as is.
                noDataView.setVisibility(View.GONE);
            }
            smartRefreshLayout.setEnableRefresh(true);
            smartRefreshLayout.setEnableLoadMore(true);
            // The presenter reports back through loadNearbyList or loadError, and the refresh
            // gestures are closed in hideLoading.
            mPresenter.getNearbyList(refresh, currentCity);
        }
    }

    /**
     * 滚动到指定位置
     */
    public void moveToPosition(int n) {
        // The method does nothing until the views are bound.
        if (recycler == null) {
            return;
        }

        //先从RecyclerView的LayoutManager中获取第一项和最后一项的Position
        int firstItem = recycler.getChildLayoutPosition(recycler.getChildAt(0));
        // The first and last positions come from the attached child views, so they cover only what
        // is laid out on screen.
        int lastItem = recycler.getChildLayoutPosition(recycler.getChildAt(recycler.getChildCount() - 1));


        //然后区分情况
        if (n < firstItem) {
            //当要置顶的项在当前显示的第一个项的前面时
            recycler.smoothScrollToPosition(n);
        } else if (n <= lastItem) {
            //当要置顶的项已经在屏幕上显示时
            int top = recycler.getChildAt(n - firstItem).getTop();
            // An on-screen target is found at child index n - firstItem, and its top offset is
            // scrolled away so it lands at the top. For example, with first visible 4 and n = 6,
            // child 2 is used.
            recycler.smoothScrollBy(0, top);
        } else {
            //当要置顶的项在当前显示的最后一项的后面时
            recycler.smoothScrollToPosition(n);
        }
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
    }

    @Override
    public void hideLoading(boolean pullToRefresh) {
        // Both refresh and load-more animations are closed only when pullToRefresh is true. A
        // false call leaves them running.
        if (pullToRefresh) {
            if (smartRefreshLayout == null) {
                return;
            }
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message or intent fails fast here instead of inside the helper.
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The bind fields are attached to the view produced by the base class, and the returned
        // unbinder is kept in the field below.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        return view;

    }

    Unbinder unbinder;

    @Override
    public void loadNearbyList(boolean isRefresh, List<VideoListEntity> entityList) {
        // Any successful response clears the network-error view.
        this.noNetView.setVisibility(View.GONE);
        if (isRefresh) {
            // A refresh replaces the list. An empty or null result then shows the no-data
            // placeholder, whose button text "publish now" sends onClick to the publish branch.
            adapter.setNewData(entityList);
            if (entityList == null || entityList.size() == 0) {
                noDataView.setVisibility(View.VISIBLE);
                ivNoData.setImageResource(R.drawable.icon_no_data);
                tvNoData.setText("你所在的城市还没有相关作品哦~");
                btn.setText("立即发布");
            } else {
                noDataView.setVisibility(View.GONE);
            }
        } else {
            // An empty next page marks the end of paging and leaves the current list unchanged.
            if (entityList == null || entityList.size() == 0) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                return;
            }

            adapter.addData(entityList);
        }
    }

    @Override
    public void loadError() {
        // Only the network-error view is shown. The list and the no-data view are not touched.
        this.noNetView.setVisibility(View.VISIBLE);
    }

    @Override
    public Activity getActivityF() {
        return getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("homeNearbyFrag");
        // Three cases: an empty city on the first resume, or after the enable-location button was
        // tapped, retries location once. An empty city otherwise just shows the failed label. A
        // known city shows the auto-located label unless the user has picked a city by hand.
        if (TextUtils.isEmpty(currentCity) && isOpen) {
            isOpen = false;

            tvAddress.setText("自动定位：获取失败");
            tvSwitch.setText("选择");

            startLocation();
        } else if (TextUtils.isEmpty(currentCity)) {
            tvAddress.setText("自动定位：获取失败");
            tvSwitch.setText("选择");
        } else {
            if (!isSwitchCity) {
                tvAddress.setText("自动定位：" + currentCity);
                tvSwitch.setText("切换");
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("homeNearbyFrag");
    }

    @Override
    public void onDestroy() {
        // The listener is removed and the client stopped before the fragment goes away, so no
        // later fix reaches this fragment's views.
        if (locationService != null) {
            locationService.unregisterListener(mListener);
            locationService.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();

        // The header row opens the city-switch screen, guarded against fast double taps.
        if (viewId == R.id.rl_address) {
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }

            Utils.sA2SwitchCity(getActivityF());
        } else if (viewId == R.id.btn) {
            // The branch follows the button's current text. "Enable location" opens system
            // location settings and sets isOpen, so the next onResume retries location. It also
            // clears isSwitchCity so the auto-located label can return.
            if ("开启定位".equals(btn.getText().toString())) {
                isOpen = true;
                isSwitchCity = false;
                Intent localIntent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                startActivityForResult(localIntent, 0);
            } else {
                // Publishing needs a stored token, and the login screen opens without one.
                if (TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
                    Utils.sA2LoginPrelusion(getActivityF(), "home");
                    return;
                }

                // The popup is built once and reused. Both of its options need the JELLY_BEAN_MR2
                // API level and show a snackbar on older devices.
                if (publishPopup == null) {
                    publishPopup = new PublishPopup(getActivityF());
                    publishPopup.setOnClickCallBack(new PublishPopup.OnClickCallBack() {
                        @Override
                        public void onTv1CallBack(View v) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                                jumpToEditor();
                            } else {
                                SnackbarUtils.showSnackBar(getActivityF().getWindow().getDecorView(), "手机版本过低，暂不支持编辑");
                            }
                        }

                        @Override
                        public void onTv2CallBack(View v) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                                jumpToRecorder();
                            } else {
                                SnackbarUtils.showSnackBar(getActivityF().getWindow().getDecorView(), "手机版本过低，暂不支持录制");
                            }
                        }
                    });
                }
                publishPopup.showPopupWindow();
            }
        }
    }

    /**
     * Request code passed to the image picker. The storage permission request uses
     * PERMISSION_REQUEST_CODE instead.
     */
    private static final int REQUEST_SELECT_IMAGES_CODE = 0x01;
    String[] permission = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,};
    private static final int PERMISSION_REQUEST_CODE = 1001;

    /**
     * When storage permission is missing, only the request is made and the picker does not open,
     * so the user must tap again after granting.
     */
    public void jumpToEditor() {
        if (!PermissionUtils.checkPermissionsGroup(getActivityF(), permission)) {
            PermissionUtils.requestPermissions(getActivityF(), permission, PERMISSION_REQUEST_CODE);
        } else {
            // Earlier selections are cleared so the picker starts empty. It allows up to 9 items
            // of a single media type, excludes GIFs and hides the camera.
            SelectionManager.getInstance().removeAll();
            ImagePicker.getInstance()
                    .setTitle("图片和视频")
                    .showCamera(false)
                    .showImage(true)
                    .showVideo(true)
                    .filterGif(true)
                    .setMaxCount(9)
                    .setSingleType(true)
                    .setImagePaths(null)
                    .setSelectVideoCallback(new SelectVideoCallback() {
                        @Override
                        public void selectVideoSuccess(MediaFile mediaFile) {
                            // A chosen video is wrapped as a one-item MediaInfo list and sent,
                            // with the encoding settings below, to the crop activity under request
                            // code 2.
                            MediaInfo info = new MediaInfo();
                            info.filePath = mediaFile.getPath();
                            info.mimeType = mediaFile.getMime();
                            info.duration = (int) mediaFile.getDuration();
                            info.title = mediaFile.getTitle();
                            info.id = mediaFile.getId();
                            info.addTime = mediaFile.getAddTime();
                            info.fileUri = mediaFile.getFileUri();

                            ArrayList<MediaInfo> infoList = new ArrayList<>();
                            infoList.add(info);

                            Intent intent = new Intent();
                            intent.setClassName(getActivityF(), "com.aliyun.svideo.crop.AliyunVideoCropActivity");
                            intent.putExtra("mPath", info.filePath);
                            intent.putExtra("mResolutionMode", 3);
                            intent.putExtra("mCropMode", LittleVideoParamConfig.Editor.VIDEO_SCALE);
                            intent.putExtra("mQuality", LittleVideoParamConfig.Editor.VIDEO_QUALITY);
                            intent.putExtra("mVideoCodecs", LittleVideoParamConfig.Recorder.VIDEO_CODEC);
                            intent.putExtra("mGop", 125);
                            intent.putExtra("mRatioMode", 3);
                            intent.putExtra("mFrameRate", 25);
                            intent.putExtra("mAction", 1);
                            intent.putExtra("requestCode", 2);
                            intent.putExtra("mCrf", 23);
                            intent.putExtra("mScaleRate", 1f);
                            intent.putExtra("mScaleMode", LittleVideoParamConfig.Editor.VIDEO_SCALE);
                            intent.putExtra("mHasTailAnimation", false);
                            intent.putExtra("canReplaceMusic", false);
                            intent.putExtra("hasWaterMark", false);
                            intent.putParcelableArrayListExtra("mediaInfos", infoList);

                            startActivityForResult(intent, 2);
                        }
                    })
                    .setImageLoader(new GlideLoader())
                    .start(getActivityF(), REQUEST_SELECT_IMAGES_CODE);
        }
    }

    public void jumpToRecorder() {
        // Recording allows between 2000 ms and 60 * 1000 ms, which is 60 seconds.
        AlivcRecordInputParam inputParam = new AlivcRecordInputParam.Builder()
                .setResolutionMode(3)//分辨率
                .setRatioMode(2)//比例
                .setMaxDuration(60 * 1000)//时长
                .setMinDuration(2000)
                .setVideoQuality(LittleVideoParamConfig.Recorder.VIDEO_QUALITY)//视频质量
                .setGop(5)//关键帧间隔
                .setVideoCodec(LittleVideoParamConfig.Recorder.VIDEO_CODEC)//编码方式
                .setVideoRenderingMode(RenderingMode.Race)
                .build();

        AlivcSvideoRecordActivity.startRecord(getActivityF(), inputParam);
        // The photo callback is set on the shared singleton after the recorder starts. A captured
        // photo path then opens the image editor under request code 88.
        TakePhotoCallbackUtils.getInstance().setCallback(new TakePhotoCallbackUtils.TakePhotoCallback() {
            @Override
            public void takePhotoCallback(String path) {
                if (VoidRepeatClickUtil.isFastDoubleClick()) {
                    return;
                }

                Intent intent = new Intent();
                intent.setClassName(getActivityF(), "me.kareluo.imaging.IMGEditActivity");
                intent.putExtra("IMAGE_PATH", path);
                intent.putExtra("IMAGE_ACCESS", 1);
                startActivityForResult(intent, 88);
            }
        });
    }

    /**
     * Only network, GPS and offline fixes are handled. Any other result type leaves the current
     * city and list untouched.
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // The location type is read here but does not affect the branch below.
            if (bdLocation != null) {
                //此处的BDLocation为定位结果信息类，通过它的各种get方法可获取定位相关的全部结果
                int errorCode = bdLocation.getLocType();
            }

            // 仅处理网络、GPS 和离线定位成功的结果
            if (bdLocation != null && DistanceUtils.isLocated(bdLocation)) {
                try {
                    // Latitude, longitude and the untrimmed city go to preferences for other
                    // screens. The field gets the two-character trim, which selectCity and
                    // loadData also apply when they read the stored value back.
                    DataHelper.setStringSF(getActivity(), "current_latitude", bdLocation.getLatitude() + "");
                    DataHelper.setStringSF(getActivity(), "current_longitude", bdLocation.getLongitude() + "");

                    DataHelper.setStringSF(getActivity(), "current_city", bdLocation.getCity() + "");

                    currentCity = bdLocation.getCity();
                    if (!TextUtils.isEmpty(currentCity) && currentCity.length() == 3) {
                        currentCity = currentCity.substring(0, 2);
                    }

                    tvAddress.setText("自动定位：" + currentCity);
                    tvSwitch.setText("切换");

                    // A new fix reloads from page one and broadcasts the trimmed city on the
                    // "home_select_city" tag.
                    loadData(true);

                    EventBus.getDefault().post(currentCity, "home_select_city");
                } catch (Exception e) {
                }
            }
        }
    };

    private void startLocation() {
        // Nothing is started until the stored privacy flag is "1". Without it, location is not
        // requested at all.
        if ("1".equals(DataHelper.getStringSF(getActivityF(), "is_agree_privacy"))) {
            PermissionUtil.requestLocationPermission(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    locationService.start();
                }

                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                    // On denial the stored coordinates become "0" and the city becomes empty. The
                    // following loadData then shows the no-location placeholder, and an empty city
                    // is broadcast to listeners.
                    DataHelper.setStringSF(getActivity(), "current_latitude", "0");
                    DataHelper.setStringSF(getActivity(), "current_longitude", "0");
                    DataHelper.setStringSF(getActivity(), "current_city", "");

                    currentCity = "";

                    tvAddress.setText("自动定位：获取失败");
                    tvSwitch.setText("选择");

                    loadData(true);

                    EventBus.getDefault().post("", "home_select_city");
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    // The "never ask again" case resets exactly the same state as an ordinary
                    // denial.
                    DataHelper.setStringSF(getActivity(), "current_latitude", "0");
                    DataHelper.setStringSF(getActivity(), "current_longitude", "0");
                    DataHelper.setStringSF(getActivity(), "current_city", "");

                    currentCity = "";

                    tvAddress.setText("自动定位：获取失败");
                    tvSwitch.setText("选择");

                    loadData(true);

                    EventBus.getDefault().post("", "home_select_city");
                }
            }, new RxPermissions(this), RxErrorHandler.builder()
                    .with(getActivityF())
                    .responseErrorListener(new ResponseErrorListenerImpl())
                    .build());
        }
    }
}
