/*
 * Shows the home feed's recommended content as a two-column staggered grid, with a banner carousel
 * as the adapter's header, pull-to-refresh and load-more paging. The presenter delivers pages
 * through loadRecommendVideoList and banner items through getRecommendVideoSuccess, and this
 * fragment keeps the adapter and the parallel videos list in step. EventBus subscribers update
 * loaded items in place when likes, favourites, follows or deletions happen elsewhere. Those
 * partial redraws use the visible range that getOutRange stores whenever scrolling stops.
 * ButterKnife binding in onCreateView must come before initData, because initView reads the bound
 * views.
 */
package com.gallavio.tandian_home.mvp.ui.fragment.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.gallavio.tandian_home.R;
import com.gallavio.tandian_home.di.component.DaggerHomeRecommendFragComponent;
import com.gallavio.tandian_home.di.module.HomeRecommendFragModule;
import com.gallavio.tandian_home.mvp.contract.HomeRecommendFragContract;
import com.gallavio.tandian_home.mvp.presenter.HomeRecommendFragPresenter;
import com.gallavio.tandian_home.mvp.ui.adapter.HomeRecommendAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.jessyan.armscomponent.commonres.adapter.GridSpaceItemDecoration;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.entity.home.BannerModel;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.simple.eventbus.Subscriber;

public class HomeRecommendFragment extends BaseFragment<HomeRecommendFragPresenter> implements HomeRecommendFragContract.View {

    /**
     * Holds the feed items; adapter position 0 is the banner header, so data index i sits at
     * adapter position i + 1.
     */
    HomeRecommendAdapter adapter;
    /**
     * Created in initView; getOutRange returns early while this is still null.
     */
    StaggeredGridLayoutManager gridLayoutManager;
    @BindView(R.id.smart)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.no_data_layout1)
    ViewStub noDataLayout1;
    /**
     * Inflated once from its ViewStub in initView and then only toggled between visible and gone.
     */
    private View noDataView;
    @BindView(R.id.no_net_layout1)
    ViewStub noNetLayout1;
    private View noNetView;
    private int id_2;

    Unbinder unbinder;//绑定初始化
    /**
     * Shown only while a load-more request runs, as decided by showLoading and hideLoading.
     */
    private ProgresDialog progresDialog;
    private Banner banner;
    /**
     * Stores the id under the key "id" in the arguments Bundle, which the framework restores when
     * it recreates the fragment.
     */
    public static HomeRecommendFragment newInstance(int id) {
        HomeRecommendFragment fragment = new HomeRecommendFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter with a module bound to this view; it must run before initView calls
        // mPresenter.
        DaggerHomeRecommendFragComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .homeRecommendFragModule(new HomeRecommendFragModule(this))
                .build()
                .inject(this);
    }

    /**
     * After a login, reloads the first page so the items reflect the signed-in user.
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
     * Copies the like, favourite, comment and forward values from an updated entity onto every
     * loaded item with the same id.
     */
    @Subscriber(tag = "video/update_number_success")
    public void refreshVideo(VideoListEntity videoEntity) {
        if (videoEntity == null) {
            return;
        }

        if (adapter != null && adapter.getData() != null && adapter.getData().size() >= 1) {
            // Recomputes the visible range first so the range check below uses the current scroll
            // position.
            getOutRange();
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (videoEntity.getId() == adapter.getData().get(i).getId()) {
                    adapter.getData().get(i).setFabulousStatus(videoEntity.getFabulousStatus());//点赞
                    adapter.getData().get(i).setFavorStatus(videoEntity.getFavorStatus());
                    adapter.getData().get(i).setFavorite(videoEntity.getFavorite());//收藏数量
                    adapter.getData().get(i).setComment(videoEntity.getComment());//评论数量
                    adapter.getData().get(i).setForword(videoEntity.getForword());//转发数
                    // Only items inside the current visible range are redrawn
                    // now; the rest pick up the new values when they are next bound.
                    if (i + 1 - mFirstVisibleItemPosition >= 0 && i + 1 <= mLastVisibleItemPosition) {
                        // The +1 shifts past the banner header; for example, data index 4 is
                        // redrawn at adapter position 5 only when 5 falls between the first and
                        // last visible positions.
                        adapter.notifyItemChanged(i + 1);
                    }
                }
            }
        }
    }

    @Subscriber(tag = "mine_add_follow")
    public void mineAddFollow(final String userId) {
        addFollow(userId);
    }

    @Subscriber(tag = "mine_cancel_follow")
    public void mineCancelFollow(final String userId) {
        cancelFollow(userId);
    }

    /**
     * Marks every loaded item whose user id, turned into text, equals userId as followed; an empty
     * or null userId matches nothing.
     */
    @Subscriber(tag = "add_follow")
    public void addFollow(final String userId) {
        if (adapter != null && adapter.getData() != null && adapter.getData().size() >= 1) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                VideoListEntity item = adapter.getData().get(i);
                if (!TextUtils.isEmpty(userId) && userId.equals(item.getUserId() + "")) {
                    item.setFollowStatus(true);
                    if (i - mFirstVisibleItemPosition >= 0 && i <= mLastVisibleItemPosition) {
                    }
                }
            }
        }
    }

    @Subscriber(tag = "cancel_follow")
    public void cancelFollow(final String userId) {
        if (adapter != null && adapter.getData() != null && adapter.getData().size() >= 1) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                VideoListEntity item = adapter.getData().get(i);
                if (!TextUtils.isEmpty(userId) && userId.equals(item.getUserId() + "")) {
                    item.setFollowStatus(false);
                    if (i - mFirstVisibleItemPosition >= 0 && i <= mLastVisibleItemPosition) {
                    }
                }
            }
        }
    }

    /**
     * 删除视频或图文
     *
     * @param videoId
     */
    @Subscriber(tag = "delete_video_or_img_text")
    public void deleteVideoOrImgText(int videoId) {
        // Removes every item with this id from the adapter data, then does the same in videos so
        // the list handed to the video detail screen stays in step.
        if (adapter != null && adapter.getData() != null && adapter.getData().size() >= 1) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (videoId == adapter.getData().get(i).getId()) {
                    adapter.getData().remove(i);
                    // Stepping back after a removal re-examines the same index, which now holds
                    // the element that followed; without it, two adjacent matches would leave the
                    // second one in place.
                    i--;
                    adapter.notifyDataSetChanged();
                }
            }
        }
        for (int j = 0; j < videos.size(); j++) {
            if (videoId == videos.get(j).getId()) {
                videos.remove(j);
                j--;
            }
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.home_fragment_home_recommend, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The dialog is built before initView, which starts the first loads that may show it.
        progresDialog = new ProgresDialog(getActivityF());
        initView();
    }

    protected void initView() {
        // A ViewStub can be inflated only once, so initView must not run twice on the same view;
        // both placeholders start hidden.
        noDataView = noDataLayout1.inflate();
        noNetView = noNetLayout1.inflate();
        noDataView.setVisibility(View.GONE);
        noNetView.setVisibility(View.GONE);

        // Tapping the no-network placeholder retries the first page.
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(true);
            }
        });

        adapter = new HomeRecommendAdapter(R.layout.home_item_classify_child);
        //两列的瀑布流布局管理器
        gridLayoutManager = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        // 构建使用规则并使之生效
        ArmsUtils.configRecyclerView(recycler, gridLayoutManager);

        //加载banner
        View header = View.inflate(getActivity(), R.layout.home_item_type_banner,null);

        // The banner lives inside the header view, so it scrolls with the grid instead of staying
        // fixed above it.
        banner = header.findViewById(R.id.banner);
        setBanner(banner);
        adapter.addHeaderView(header);
        recycler.setAdapter(adapter);

        // Spaces items 16 dp apart; the start index 1 matches the banner header occupying adapter
        // position 0.
        GridSpaceItemDecoration decoration = new GridSpaceItemDecoration((int) DeviceUtils.dpToPixel(getContext(), 16), false);
        decoration.setStartFrom(1);
        decoration.setEndFromSize(0);
        recycler.addItemDecoration(decoration);

        // Stops the staggered layout from moving items between columns to fill gaps, so items keep
        // their columns while scrolling.
        gridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

        adapter.setOnItemClickListener(new HomeRecommendAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position, int type, VideoListEntity videoEntity) {
                // Type 1 opens the item and is ignored on a fast double tap; type 2 toggles the
                // favourite state through the presenter.
                if(1 == type){
                    if(VoidRepeatClickUtil.isFastDoubleClick()){
                        return;
                    }
                    // Content type "1" opens the live player by class name and needs a stored
                    // token, otherwise the login flow starts; "2" opens the image-text detail; any
                    // other type opens the video detail.
                    if ("1".equals(videoEntity.getType())) {
                        if (TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
                            Utils.sA2LoginPrelusion(getActivityF(), "home");
                            return;
                        }

                        Intent intent = new Intent();
                        intent.setClassName(getActivityF(), "com.gallavio.tandian_live.mvp.ui.activity.LivePlayerActivity");
                        intent.putExtra("play_url", videoEntity.getVideoUrl());
                        intent.putExtra("pusher_id", videoEntity.getUserId() + "");
                        intent.putExtra("pusher_name", videoEntity.getUserName());
                        intent.putExtra("pusher_avatar", videoEntity.getUserUrl());
                        intent.putExtra("group_id", videoEntity.getId() + "");
                        intent.putExtra("play_type", videoEntity.getStatus());
                        intent.putExtra("cover_pic", videoEntity.getCoverUrl());
                        intent.putExtra("room_title", videoEntity.getTitle());
                        intent.putExtra("user_explore_no", videoEntity.getUserExploreNo());
                        startActivity(intent);
                    }else if("2".equals(videoEntity.getType())){
                        Utils.sA2ImageTextDetail(getActivityF(),videoEntity.getVideoId(),"classify","");
                    }else {
                        // Passes the whole videos list along with the tapped entity, so the detail
                        // screen receives every item loaded so far.
                        Utils.sA2VideoDetail(getActivity(), "classify", "-1",videoEntity,videos,"","");
                    }
                }else if(2 == type){
                    // A favorStatus of 1 calls favorite and any other value calls unFavorite.
                    if(videoEntity.getFavorStatus()==1){//收藏
                        mPresenter.favorite(videoEntity.getId());
                    }else {//取消收藏
                        mPresenter.unFavorite(videoEntity.getId());
                    }
                }
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<VideoListEntity>(){
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position, VideoListEntity item) {


            }
        });

        //loading refresh
        ImageUtil.loadGif(getActivityF(), R.drawable.icon_loading, iv);
        // Pull-to-refresh reloads page one, and load-more asks the presenter for the following
        // page.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                loadData(true);
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData(false);
            }
        });
        // Banner data and the first feed page are requested separately and arrive through separate
        // callbacks.
        mPresenter.getRecommendVideo();//广告
        loadData(true);

        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int scroiState) {
                super.onScrollStateChanged(view, scroiState);
                // The range is recomputed only once scrolling stops, so during a fling the stored
                // range may be out of date.
                if (view.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {//停止滚动
                    getOutRange();//计算超出可见范围的数据
                }

            }
        });
    }

    /**
     * 可见范围的首尾位置
     */
    private int mFirstVisibleItemPosition = 0;
    private int mLastVisibleItemPosition = 0;
    /**
     * Stores the first visible position of the first column and the largest last visible position
     * over all columns; with last positions [9, 10], mLastVisibleItemPosition becomes 10.
     */
    private void getOutRange() {
        if (gridLayoutManager == null) {
            return;
        }
        int[] firstVisiblePositions = new int[gridLayoutManager.getSpanCount()];
        gridLayoutManager.findFirstVisibleItemPositions(firstVisiblePositions);
        //小于这个值的Item不可见
        int[] lastVisiblePositions = new int[gridLayoutManager.getSpanCount()];
        gridLayoutManager.findLastVisibleItemPositions(lastVisiblePositions);
        mFirstVisibleItemPosition = firstVisiblePositions[0];
        // Sorting puts the largest of the per-column last positions at the end of the array.
        Arrays.sort(lastVisiblePositions);
        mLastVisibleItemPosition = lastVisiblePositions[lastVisiblePositions.length - 1];
    }

    /**
     * 滚动距离
     *
     * @param n
     */
    public void moveToPosition(int n) {
        if (recycler == null) {
            return;
        }
        // Reads the layout positions of the first and last attached children to tell whether
        // target n is already on screen.
        int firstItemPosition = recycler.getChildLayoutPosition(recycler.getChildAt(0));
        int lastItemPosition = recycler.getChildLayoutPosition(recycler.getChildAt(recycler.getChildCount() - 1));
        if (n >= firstItemPosition && n <= lastItemPosition) {
            // When n is attached, scrolling by its child's top offset brings it to the top edge;
            // for example, with first 5 and n 7 the third child is used.
            int top = recycler.getChildAt(n - firstItemPosition).getTop();
            recycler.smoothScrollBy(0, top);
        } else {
            // An off-screen target is handed to RecyclerView's own smooth scroll.
            recycler.smoothScrollToPosition(n);
        }
    }

    /**
     * 加载数据
     */
    private void loadData(boolean isRefresh) {
        // isRefresh true asks for the first page and false for the next one; the answer arrives in
        // loadRecommendVideoList.
        mPresenter.queryVideoList(isRefresh);
    }

    /**
     * Configures the carousel once: circle indicators on the right, default transition, autoplay
     * every 4000 ms.
     */
    private void setBanner(Banner banner) {
        //设置banner样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Only BannerModel entries are loaded, from their image field; any other kind of
                // path leaves the ImageView untouched.
                if (path instanceof BannerModel) {
                    ImageUtil.loadImage(imageView, ((BannerModel) path).getImage());
                }
            }
        });
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(4000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.RIGHT);
    }

    private void setBannerData(Banner banner, final List<BannerModel> list) {
        // An empty list hides the banner, while a non-empty list replaces its items and restarts
        // autoplay.
        if (list.size() > 0) {
            banner.setVisibility(View.VISIBLE);
            banner.update(list);
            banner.start();
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // Looks up the tapped item in the list captured here, and opens a web page
                    // only when jump is 1 and the url is not empty.
                    BannerModel model = list.get(position);
                    if (model.getJump() == 1 && !TextUtils.isEmpty(model.getUrl())) {//1打开H5
                        Utils.sA2WebViewActivity(getActivityF(),"",model.getUrl());
                    }
                }
            });
        } else {
            banner.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading(boolean isRefresh) {
        // Refreshes rely on the pull-to-refresh header, so the dialog appears only for load-more.
        if(!isRefresh){
            progresDialog.show();
        }
    }

    @Override
    public void hideLoading(boolean isRefresh) {
        // A refresh finishes both the refresh and the load-more indicators; a load-more only
        // dismisses the dialog.
        if(isRefresh){
            if(smartRefreshLayout == null)return;
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }else{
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

    }

    @Override
    public void setData(@Nullable Object data) {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens right after the base class builds the view, so the @BindView fields are
        // set before initData uses them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    List<BannerModel> list;
    @Override
    public void getRecommendVideoSuccess(List<BannerModel> list) {
        // Keeps the latest banner list and pushes it into the carousel.
        this.list = list;
        setBannerData(banner,list);
    }

    List<VideoListEntity> videos = new ArrayList<>();
    /**
     * Any delivered page hides the no-network view; a refresh replaces both videos and the adapter
     * data and shows the no-data view when empty, while a load-more appends.
     */
    @Override
    public void loadRecommendVideoList(boolean isRefresh, List<VideoListEntity> list) {
        noNetView.setVisibility(View.GONE);
        if(isRefresh){
            videos.clear();
            if (list != null) {
                videos.addAll(list);
            }
            adapter.setNewData(list);
            if(list == null || list.size() ==0){
                noDataView.setVisibility(View.VISIBLE);
            }else {
                noDataView.setVisibility(View.GONE);
            }
        }else {
            // An empty next page tells the refresh layout there is no more data, so further
            // load-more requests stop.
            if(list == null || list.size() == 0){
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }else {
                videos.addAll(list);
                adapter.addData(list);
            }
        }
    }

    @Override
    public void loadError() {
        // Shows the no-network placeholder over the current content; tapping it retries page one.
        noNetView.setVisibility(View.VISIBLE);
    }

    @Override
    public Activity getActivityF() {
        return getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page timing for analytics starts here and ends in onPause, so the two calls stay paired.
        MobclickAgent.onPageStart("homeRecommendFrag");//统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("homeRecommendFrag");
    }

}
