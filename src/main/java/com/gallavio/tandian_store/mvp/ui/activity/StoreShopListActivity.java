/*
 * Shows one shop's header (logo, name, rating, sold count, goods count) above a two-column
 * staggered list of its goods, which the presenter fetches page by page. initData injects the "id"
 * route extra and then calls initView, which builds the empty-state view, adapter and load
 * listeners and requests the first page and the shop info. The presenter answers through
 * loadStoreShopList, loadStoreInfo and the loading callbacks. Four sort tabs share the click flags
 * and the type and sort fields: onViewClicked sets the flags, and changeStatus turns them into
 * type and sort and reloads from the first page. The app bar offset listener fades the title and
 * right-hand buttons and sets isScrollMax, which blocks two button actions once the bar has
 * scrolled 80dp or more.
 */
package com.gallavio.tandian_store.mvp.ui.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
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
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.LogUtils;
import com.gallavio.tandian_store.R;
import com.gallavio.tandian_store.R2;
import com.gallavio.tandian_store.di.component.DaggerStoreShopListComponent;
import com.gallavio.tandian_store.di.module.StoreShopListModule;
import com.gallavio.tandian_store.mvp.contract.StoreShopListContract;
import com.gallavio.tandian_store.mvp.presenter.StoreShopListPresenter;
import com.gallavio.tandian_store.mvp.ui.adapter.StoreShopListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import me.jessyan.armscomponent.commonres.adapter.GridSpaceItemDecoration;
import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.dialog.popup.StoreMorePopup;
import me.jessyan.armscomponent.commonres.listener.OnBottomSharePopupCallback;
import me.jessyan.armscomponent.commonres.services.ShowSharePopupUtil;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonres.view.RatingBar;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.store.ShopListEntity;
import me.jessyan.armscomponent.commonsdk.entity.store.StoreInfoEntity;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

/**
 * Describe: 商铺商品列表
 */
@Route(path = "/store/StoreShopListActivity")
public class StoreShopListActivity extends MyBaseActivity<StoreShopListPresenter> implements StoreShopListContract.View {
    /**
     * Shop id, set by ARouter.inject in initData; it is sent with both presenter requests and
     * compared with the current user id to choose which header buttons to show.
     */
    @Autowired(name = "id")
    String id;
    @BindView(R2.id.abl_bar)
    AppBarLayout ablBar;
    @BindView(R2.id.iv_head)
    ImageView ivHead;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R2.id.tv_score)
    TextView tvScore;
    @BindView(R2.id.tv_sale_num)
    TextView tvSaleNum;
    @BindView(R2.id.iv_right)
    ImageView ivRight;
    @BindView(R2.id.tv_right)
    TextView tvRight;
    @BindView(R2.id.recycler)
    RecyclerView recycler;
    @BindView(R2.id.smart)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.tv1)
    TextView tv1;
    @BindView(R2.id.tv2)
    TextView tv2;
    @BindView(R2.id.tv3)
    TextView tv3;
    @BindView(R2.id.tv4)
    TextView tv4;
    @BindView(R2.id.iv)
    ImageView iv;
    @BindView(R2.id.iv2)
    ImageView iv2;
    @BindView(R2.id.iv3)
    ImageView iv3;
    @BindView(R2.id.iv4)
    ImageView iv4;
    @BindView(R2.id.no_data_layout1)
    ViewStub noDataLayout1;
    @BindView(R2.id.tv_title)
    TextView txtTitle;
    @BindView(R2.id.iv_right2)
    ImageView ivRight2;
    @BindView(R2.id.iv_right3)
    ImageView ivRight3;
    @BindView(R2.id.tv_title_num)
    TextView tvTitleNum;
    StaggeredGridLayoutManager gridLayoutManager;
    StoreShopListAdapter adapter;
    /**
     * 0 for the first tab and 1, 2 or 3 for the tabs behind ll2, ll3 and ll4; loadData sends it to
     * the presenter as a string.
     */
    private int type;//排序类型
    /**
     * 0 or 1. Its default of 0, like type's, matches the first tab, so the initial load needs no
     * changeStatus call.
     */
    private int sort;//排序
    /**
     * Each tab click sets exactly one of these four to true; changeStatus checks them in order one
     * to four and acts on the first that is true.
     */
    private boolean isClickOne=true,isClickTwo,isClickThree,isClickFour;
    /**
     * Direction flags per tab: the first click on a tab sets its flag to true and each further
     * click on the same tab flips it.
     */
    private boolean isClickTwo2,isClickThree2,isClickFour2;
    /**
     * True while the app bar offset is at least 80dp (alpha 0). The tv_right/iv_right2 and
     * iv_right clicks return early while it is set.
     */
    private boolean isScrollMax;
    /**
     * Null until loadStoreInfo runs; both share paths return early while it is null.
     */
    private StoreInfoEntity storeInfoEntity;

    private ProgresDialog progresDialog;
    private View noDataView;
    private ShowSharePopupUtil mShowSharePopupUtil;
    private String shareUrl;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter through the Dagger component. initView calls the presenter, so this
        // injection must have happened before then.
        DaggerStoreShopListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .storeShopListModule(new StoreShopListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.store_activity_store_shop_list;
    }
    /**
     * Scales only the alpha channel and keeps RGB, e.g. opaque black with fraction 0.25 gives
     * alpha (int)(255 * 0.25) = 63.
     */
    public int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before initView, because loadData and getStoreInfo read id.
        ARouter.getInstance().inject(this);
        ablBar.addOnOffsetChangedListener(mOnOffsetChangedListener);
        // The share helper is looked up as an ARouter service by path.
        mShowSharePopupUtil = (ShowSharePopupUtil) ARouter.getInstance().build("/service/showSharePopup").navigation();
        initView();
        // When the shop belongs to the current user, only iv_right3 (direct share) is shown.
        // Visitors get tv_right, iv_right and iv_right2 instead. A null id compares unequal, so it
        // takes the visitor branch.
        if (MyBaseApplication.getUserId_2().equals(id)) {
            tvRight.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);
            ivRight2.setVisibility(View.GONE);
            ivRight3.setVisibility(View.VISIBLE);
        } else {
            tvRight.setVisibility(View.VISIBLE);
            ivRight.setVisibility(View.VISIBLE);
            ivRight2.setVisibility(View.VISIBLE);
            ivRight3.setVisibility(View.GONE);
        }
    }

    protected void initView() {
        // A ViewStub can be inflated only once, so this method must not run twice for the same
        // activity.
        noDataView = noDataLayout1.inflate();
        ImageView iv_no_data = (ImageView) noDataView.findViewById(R.id.iv_no_data);
        TextView tv_no_data = (TextView) noDataView.findViewById(R.id.tv_no_data);
        iv_no_data.setImageResource(R.drawable.icon_no_shop2);
        tv_no_data.setText("暂无任何商品");
        noDataView.setVisibility(View.GONE);
        progresDialog = new ProgresDialog(getActivityF());
        adapter = new StoreShopListAdapter(R.layout.store_item_store_shop_list);
        // Two columns, scrolling vertically.
        gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        ArmsUtils.configRecyclerView(recycler, gridLayoutManager);
        recycler.setAdapter(adapter);
        // 11dp gap between cells, converted to pixels for this device.
        GridSpaceItemDecoration itemDecoration = new GridSpaceItemDecoration((int) DeviceUtils.dpToPixel(getActivityF(), 11), false);
        itemDecoration.setStartFrom(0);
        itemDecoration.setEndFromSize(0);
        recycler.addItemDecoration(itemDecoration);
        // With no gap handling, items are not moved between columns to fill gaps left by uneven
        // heights.
        gridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        ImageUtil.loadGif(getActivityF(), R.drawable.icon_loading, iv);
        // Pull-down refresh is off, so the first page comes from the call below and from
        // changeStatus, and the load-more listener fetches every later page.
        smartRefreshLayout.setEnableRefresh(false);//是否启用下拉刷新功能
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
        // Requests the first page of goods and then the shop header, both for the injected id.
        loadData(true);
        mPresenter.getStoreInfo(id);
    }
    /**
     * true asks for the first page, whose result replaces the list; false asks for the next page,
     * whose result is appended. type and sort are sent as decimal strings, e.g. "2" and "1".
     */
    private void loadData(boolean isRefresh) {
        mPresenter.getStoreShopList(isRefresh, type + "", sort + "", id);
    }


    /**
     * Turns the tab flags into type and sort, colours the chosen tab red and the others gray,
     * greys the arrows of the other tabs, and reloads from the first page.
     */
    public void changeStatus() {
        if (isClickOne) {
            type = 0;
            sort = 0;
            tv1.setTextColor(getResources().getColor(R.color.public_red10));
            tv2.setTextColor(getResources().getColor(R.color.public_gray17));
            tv3.setTextColor(getResources().getColor(R.color.public_gray17));
            tv4.setTextColor(getResources().getColor(R.color.public_gray17));
            iv2.setImageResource(R.drawable.icon_rank_hui);
            iv3.setImageResource(R.drawable.icon_rank_hui);
            iv4.setImageResource(R.drawable.icon_rank_hui);
        } else if (isClickTwo) {
            type=1;
            tv1.setTextColor(getResources().getColor(R.color.public_gray17));
            tv2.setTextColor(getResources().getColor(R.color.public_red10));
            tv3.setTextColor(getResources().getColor(R.color.public_gray17));
            tv4.setTextColor(getResources().getColor(R.color.public_gray17));
            if (!isClickTwo2) {
                sort = 0;
                iv2.setImageResource(R.drawable.icon_rank_up);
            } else {
                sort = 1;
                iv2.setImageResource(R.drawable.icon_rank_down);
            }

            iv3.setImageResource(R.drawable.icon_rank_hui);
            iv4.setImageResource(R.drawable.icon_rank_hui);
        } else if (isClickThree) {
            type=2;
            tv1.setTextColor(getResources().getColor(R.color.public_gray17));
            tv2.setTextColor(getResources().getColor(R.color.public_gray17));
            tv3.setTextColor(getResources().getColor(R.color.public_red10));
            tv4.setTextColor(getResources().getColor(R.color.public_gray17));
            if (!isClickThree2) {
                sort = 0;
                iv3.setImageResource(R.drawable.icon_rank_up);
            } else {
                sort = 1;
                iv3.setImageResource(R.drawable.icon_rank_down);
            }

            iv2.setImageResource(R.drawable.icon_rank_hui);
            iv4.setImageResource(R.drawable.icon_rank_hui);
        } else if (isClickFour) {
            type=3;
            tv1.setTextColor(getResources().getColor(R.color.public_gray17));
            tv2.setTextColor(getResources().getColor(R.color.public_gray17));
            tv3.setTextColor(getResources().getColor(R.color.public_gray17));
            tv4.setTextColor(getResources().getColor(R.color.public_red10));
            // This test is inverted relative to tabs two and three: a first click on ll4 sets
            // isClickFour2 to true, which gives sort 0 and the up arrow, while a first click on
            // ll2 or ll3 gives sort 1 and the down arrow.
            if (isClickFour2) {
                sort=0;
                iv4.setImageResource(R.drawable.icon_rank_up);
            } else {
                sort = 1;
                iv4.setImageResource(R.drawable.icon_rank_down);
            }

            iv3.setImageResource(R.drawable.icon_rank_hui);
            iv2.setImageResource(R.drawable.icon_rank_hui);

        }
        loadData(true);
    }
    @OnClick({R2.id.iv_back, R2.id.tv_right, R2.id.iv_right2, R2.id.iv_right, R2.id.iv_right3, R2.id.ll_top, R2.id.ll1, R2.id.ll2,
            R2.id.ll3, R2.id.ll4, R2.id.tv_name})
    public void onViewClicked(View view) {

        // This local id shadows the shop id field; within this method, use this.id to reach the
        // shop id.
        int id = view.getId();
        if (id == R.id.iv_back) {
            this.finish();
        } else if (id==R.id.tv_right||id==R.id.iv_right2) {
            // A second tap in quick succession is ignored.
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            if(isScrollMax)return;
            Utils.sA2MyStore(this);

        } else if (id == R.id.iv_right) {
            if(VoidRepeatClickUtil.isFastDoubleClick()){
                return;
            }
            if(isScrollMax) return;
            // Popup position 1 opens the user's orders with "1"; position 2 opens the share sheet
            // for this shop.
            StoreMorePopup morePopup=new StoreMorePopup(getActivityF());
            morePopup.setOnClickCallBack(new StoreMorePopup.OnClickCallBack() {
                @Override
                public void onClickCallBack(View view, int position) {
                    if (position == 1) {//我的订单
                        Utils.sA2MyOrder(getActivityF(),"1");
                    } else if (position == 2) {//分享
                        if (storeInfoEntity == null) {
                            return;
                        }
                        // The current user id from shared preferences is appended as a userId
                        // parameter only when it is non-empty; otherwise the link carries only the
                        // shop's mall user id.
                        String userId=DataHelper.getStringSF(getActivityF(), "userId");
                        if(!TextUtils.isEmpty(userId)){
                            shareUrl = "https://clientele.example/download?type=6&id=" + storeInfoEntity.getMallUserId()+ "&userId="+userId;
                        }else {
                            shareUrl = "https://clientele.example/download?type=6&id=" + storeInfoEntity.getMallUserId();
                        }
                        // Share type 8 with the shop entity and the link built above; the callback
                        // does nothing with the chosen item.
                        mShowSharePopupUtil.showSharePopup(getActivityF(),8, "", storeInfoEntity, shareUrl, null, "0", "收藏", "收藏", new OnBottomSharePopupCallback() {
                            @Override
                            public void onClickCallBack(int position, VideoListEntity entity) {
                            }
                        });
                    }
                }
            });
            morePopup.showPopupWindow(ivRight);
            morePopup.setPopupGravity(Gravity.BOTTOM);
        }else if (id == R.id.iv_right3) {
            if (storeInfoEntity == null) {
                return;
            }
            String userId=DataHelper.getStringSF(getActivityF(), "userId");
            if(!TextUtils.isEmpty(userId)){
                shareUrl = "https://clientele.example/download?type=6&id=" + storeInfoEntity.getMallUserId()+ "&userId="+userId;
            }else {
                shareUrl = "https://clientele.example/download?type=6&id=" + storeInfoEntity.getMallUserId();
            }
            mShowSharePopupUtil.showSharePopup(getActivityF(),8, "", storeInfoEntity, shareUrl, null, "0", "收藏", "收藏", new OnBottomSharePopupCallback() {
                @Override
                public void onClickCallBack(int position, VideoListEntity entity) {
                }
            });
        } else if (id == R.id.ll1) {
            isClickOne=true;
            isClickTwo = false;
            isClickThree = false;
            isClickFour = false;
            changeStatus();
        } else if (id == R.id.ll2) {
            // Tapping the tab that is already active flips its direction. Tapping a different tab
            // resets the direction flag to true, so the first tap on a tab always starts in the
            // same direction.
            if(isClickTwo){
                isClickTwo2=!isClickTwo2;
            }else {
                isClickTwo2=true;
            }
            isClickTwo = true;
            isClickOne=false;
            isClickThree = false;
            isClickFour = false;
            changeStatus();
        } else if (id == R.id.ll3) {
            if(isClickThree){
                isClickThree2=!isClickThree2;
            }else {
                isClickThree2=true;
            }
            isClickThree = true;
            isClickOne=false;
            isClickTwo = false;
            isClickFour = false;
            changeStatus();
        } else if (id == R.id.ll4) {
            if(isClickFour){
                isClickFour2=!isClickFour2;
            }else {
                isClickFour2=true;
            }
            isClickFour = true;
            isClickOne=false;
            isClickTwo = false;
            isClickThree = false;
            changeStatus();
        }else if (id==R.id.tv_name||id==R.id.ll_top){
            if(VoidRepeatClickUtil.isFastDoubleClick()) return;
            // storeInfoEntity is passed as it is, so it is null if this is tapped before
            // loadStoreInfo has run.
            Utils.sA2StoreInfo(getActivityF(),storeInfoEntity);
        }
    }

    /**
     * The blocking dialog is shown only for non-pull requests; pull requests rely on the refresh
     * layout's own indicator.
     */
    @Override
    public void showLoading(boolean isPullRefresh) {
        if (!isPullRefresh) {
            progresDialog.show();
        }
    }

    @Override
    public void hideLoading(boolean isPullRefresh) {
        // For pull requests both the refresh and the load-more animations are ended, because the
        // same flag covers either kind of request. The null check covers a call that arrives after
        // the bound views are gone.
        if (isPullRefresh) {
            if (smartRefreshLayout == null) return;
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        } else {
            progresDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void loadError() {

    }

    /**
     * On a first-page result, the list is replaced and the empty-state view is shown when the
     * result is null or empty. On a next-page result, an empty result marks that no more data
     * exists instead of appending, and the empty-state view is left unchanged.
     */
    @Override
    public void loadStoreShopList(boolean isPullRefresh, List<ShopListEntity> list) {
        if (isPullRefresh) {
            adapter.setNewData(list);
            if (list == null || list.size() == 0) {
                noDataView.setVisibility(View.VISIBLE);
            } else {
                noDataView.setVisibility(View.GONE);
            }
        } else {
            if (list == null || list.size() == 0) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();//设置之后，将不会再触发加载事件
            } else {
                adapter.addData(list);
            }
        }
    }

    @Override
    public void loadStoreInfo(StoreInfoEntity storeInfoEntity) {
        // The entity is stored before any view is filled, so sharing works even if display below
        // throws.
        this.storeInfoEntity=storeInfoEntity;
        try {
            ImageUtil.loadImage(ivHead, storeInfoEntity.getMallUserLogo(), true);//加载商铺头像
            tvName.setText(storeInfoEntity.getMallUserName());
            tvSaleNum.setText("已售  " + storeInfoEntity.getTotalSold());
            tvTitleNum.setText("我的  " + storeInfoEntity.getGoodsCount());
            txtTitle.setText("我的  " + storeInfoEntity.getGoodsCount());
            // For example, "4.5" gives 4.5 stars and red "4.5分", "0" gives the gray no-rating
            // text, and a non-numeric value throws and lands in the catch.
            float wordOfMouth=Float.parseFloat(storeInfoEntity.getWordOfMouth());
            ratingBar.setStar(wordOfMouth);
            if (wordOfMouth > 0) {
                tvScore.setText(storeInfoEntity.getWordOfMouth() + "分");
                tvScore.setTextColor(getResources().getColor(R.color.public_red10));
            } else {
                tvScore.setText("暂无评分");
                tvScore.setTextColor(getResources().getColor(R.color.public_gray60));
            }
        } catch (Exception e) {
            ratingBar.setStar(0);
            tvScore.setText("暂无评分");
            tvScore.setTextColor(getResources().getColor(R.color.public_gray60));
        }
    }

    @Override
    public Activity getActivityF() {
        return this;
    }
    /**
     * Maps the app bar offset to a 0..1 alpha over the first 80dp of scroll. For example, with
     * 80dp = 240px and offset -60, alpha = (240 - 60) / 240 = 0.75. The title text then gets alpha
     * 0.25, while the right-hand buttons get 0.75, or image alpha 191. At offset -300 the value
     * clamps to 0, so the buttons are invisible and isScrollMax is set.
     */
    private AppBarLayout.OnOffsetChangedListener mOnOffsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {

        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
            int alx = DeviceUtils.dp2px( getActivityF(), 80);
            //offset变化表示可见高度的增量（非内容坐标位置）
            int absOffset = Math.abs(i);
            int totalHeight = appBarLayout.getTotalScrollRange();
            //对应的透明度（offset从下往上变大）
            float alpha = (alx - absOffset < 0 ? 0 : alx - absOffset)*1f / alx;
            LogUtils.debugInfo("absVerticalOffset=" + absOffset + "alx=" + alx + "alpha=" + alpha);
            // The title fades in as the buttons fade out; once alpha is 0.5 or lower, the title is
            // also made visible.
            if (alpha > 0.5) {
                txtTitle.setTextColor(changeAlpha(getResources().getColor(R.color.public_black), 1 - alpha));
            } else {
                txtTitle.setVisibility(View.VISIBLE);
                txtTitle.setTextColor(changeAlpha(getResources().getColor(R.color.public_black), 1 - alpha));
            }
            tvRight.setTextColor(changeAlpha(getResources().getColor(R.color.public_gray17), alpha));
            // setImageAlpha takes 0..255, so the 0..1 alpha is scaled by 255 and truncated.
            ivRight.setImageAlpha((int) (alpha * 255));
            ivRight2.setImageAlpha((int) (alpha * 255));
            ivRight3.setImageAlpha((int) (alpha * 255));
            if (alpha > 0) {
                isScrollMax = false;
            } else {
                isScrollMax = true;
            }

        }
    };
}
