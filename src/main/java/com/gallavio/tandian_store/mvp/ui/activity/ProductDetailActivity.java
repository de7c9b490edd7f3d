/*
 * Shows one product's detail page: Dagger supplies the presenter, ARouter injection supplies
 * productId, and initData builds the header, banner, scroll sections and web view before initView
 * asks the presenter for the product and a paged shop list. The presenter answers through
 * loadProductDetailSuccess, which fills the price, seller, review and HTML detail views or
 * switches to an invalid-product layout, and through loadShopList, which feeds the two-column
 * grid. The scroll percentage reported by IdeaScrollView is kept in currentPercentage and,
 * together with the selected tab index in type, drives the header background alpha, icon set and
 * tab colours. While the evaluation fragment field is non-null, scroll callbacks and the three
 * header tabs are ignored, and back or the back icon hides that fragment instead of finishing.
 */
package com.gallavio.tandian_store.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.LogUtils;
import com.gallavio.tandian_store.R;
import com.gallavio.tandian_store.R2;
import com.gallavio.tandian_store.di.component.DaggerProductDetailComponent;
import com.gallavio.tandian_store.di.module.ProductDetailModule;
import com.gallavio.tandian_store.mvp.contract.ProductDetailContract;
import com.gallavio.tandian_store.mvp.model.entity.EvaluateTypeListEntity;
import com.gallavio.tandian_store.mvp.model.entity.ProductDetailEntity;
import com.gallavio.tandian_store.mvp.presenter.ProductDetailPresenter;
import com.gallavio.tandian_store.mvp.ui.adapter.ImageAdapter;
import com.gallavio.tandian_store.mvp.ui.adapter.StoreShopListAdapter;
import com.gallavio.tandian_store.mvp.ui.fragment.EvaluateListFragment;
import com.gallavio.tandian_store.mvp.ui.view.IdeaScrollView;
import com.gallavio.tandian_store.mvp.ui.view.popup.ProductSkuPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wuhenzhizao.sku.bean.Sku;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.jessyan.armscomponent.commonres.adapter.GridSpaceItemDecoration;
import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.listener.OnBottomSharePopupCallback;
import me.jessyan.armscomponent.commonres.services.ShowSharePopupUtil;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonres.view.ExStaggeredGridLayoutManager;
import me.jessyan.armscomponent.commonres.view.RatingBar;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.message.CustomShopEntity;
import me.jessyan.armscomponent.commonsdk.entity.store.ShopListEntity;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;
import me.jessyan.armscomponent.commonsdk.utils.DateUtils;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

/**
 * The route lets other modules open this page by path; the "id" extra it expects is read by the
 * generated injector into productId.
 */
@Route(path = "/store/ProductDetailActivity")
public class ProductDetailActivity extends MyBaseActivity<ProductDetailPresenter> implements ProductDetailContract.View {

    /**
     * Filled by ARouter.getInstance().inject(this) in initData; that call must come before
     * initView, which passes the value to getProductDetail and to the collect requests.
     */
    @Autowired(name = "id")
    String productId;

    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.tv_tab_title)
    TextView tvTabTitle;
    @BindView(R2.id.iv_share)
    ImageView ivShare;
    @BindView(R2.id.view_line1)
    View viewLine1;
    @BindView(R2.id.view_line2)
    View viewLine2;
    @BindView(R2.id.view_line3)
    View viewLine3;
    @BindView(R2.id.tv1)
    TextView tv1;
    @BindView(R2.id.tv2)
    TextView tv2;
    @BindView(R2.id.tv3)
    TextView tv3;
    @BindView(R2.id.iv)
    ImageView iv;
    @BindView(R2.id.recycler_shop)
    RecyclerView recyclerShop;
    @BindView(R2.id.no_data_layout1)
    ViewStub noDataLayout1;
    @BindView(R2.id.iv_head)
    ImageView ivHead;
    @BindView(R2.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R2.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R2.id.tv_score)
    TextView tvScore;
    @BindView(R2.id.tv_store_sale_num)
    TextView tvStoreSaleNum;
    @BindView(R2.id.tv_title_num)
    TextView tvTitleNum;
    @BindView(R2.id.iv_cart)
    ImageView ivCart;
    @BindView(R2.id.iv_cart2)
    View ivCart2;
    @BindView(R2.id.tv_num)
    TextView tvNum;
    @BindView(R2.id.banner)
    Banner banner;
    @BindView(R2.id.one)
    View one;
    @BindView(R2.id.two)
    View two;
    @BindView(R2.id.three)
    View three;
    @BindView(R2.id.headerParent)
    LinearLayout headerParent;
    @BindView(R2.id.ideaScrollView)
    IdeaScrollView ideaScrollView;
    @BindView(R2.id.webLayout)
    LinearLayout webLayout;
    @BindView(R2.id.tv_evaluate_name)
    TextView tvEvaluateName;
    @BindView(R2.id.iv_oval)
    ImageView ivOval;
    @BindView(R2.id.constraintLayout)
    View constraintLayout;
    @BindView(R2.id.tv_desc)
    TextView tvDesc;
    @BindView(R2.id.gridView)
    RecyclerView gridView;
    @BindView(R2.id.flowLayout)
    TagFlowLayout flowLayout;
    @BindView(R2.id.tv_favorable_rate)
    TextView tvFavorableRate;
    @BindView(R2.id.ll_evaluate)
    View llEvaluate;
    @BindView(R2.id.tv_no_evaluate)
    TextView tvNoEvaluate;
    @BindView(R2.id.ll_detail)
    View llDetail;
    @BindView(R2.id.ll_price)
    View llPrice;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_logistics)
    TextView tvLogistics;
    @BindView(R2.id.countdownView)
    CountdownView countdownView;
    @BindView(R2.id.tv_price)
    TextView tvPrice;
    @BindView(R2.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R2.id.tv_price_seckill)
    TextView tvPriceSeckill;
    @BindView(R2.id.tv_old_price_seckill)
    TextView tvOldPriceSeckill;
    @BindView(R2.id.tv_sale)
    TextView tvSale;
    @BindView(R2.id.rl_seckill)
    View rlSeckill;
    @BindView(R2.id.iv_collect)
    ImageView ivCollect;
    @BindView(R2.id.tv_collect)
    TextView tvCollect;
    @BindView(R2.id.tv_sale_num)
    TextView tvSaleNum;
    @BindView(R2.id.sb_bottom_status)
    View sbBottomStatus;
    @BindView(R2.id.smart)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.tab_title)
    View tabTitle;

    /**
     * Non-null exactly while the evaluation list fragment is shown; set in showFragment and
     * cleared when back or the back icon hides it, so it works as the page's mode flag.
     */
    private Fragment fragment;
    /**
     * Created in initData and added to webLayout, filled with the product's HTML after a
     * successful load, and torn down in onDestroy.
     */
    private WebView webView;
    /**
     * Stays null until a successful detail response, so share, store, chat, SKU popup and
     * showFragment all return early before then.
     */
    private ProductDetailEntity productDetailEntity;
    /**
     * Value 1 means collected; any other value is treated as not collected by the click handler
     * and refreshCollectStatus.
     */
    private int favoritesStatus;
    /**
     * Index of the highlighted header tab, 0 to 2; kept so setRadioButtonTextColor can recolour
     * the same tab when only the alpha changes.
     */
    private int type;
    StoreShopListAdapter adapter;
    ExStaggeredGridLayoutManager gridLayoutManager;
    private View noDataView;//缺省页
    /**
     * Starts as the product's default SKU and is replaced whenever the popup reports a selection;
     * used for the price display, the share payload and to preselect the popup.
     */
    private Sku selectSku;
    private TagAdapter<EvaluateTypeListEntity> tagAdapter;
    private ProgresDialog progresDialog;
    private String shareUrl;
    //轮播图片地址
    private ArrayList arrayList;
    /**
     * Router-provided service obtained in initData; only the share click uses it.
     */
    private ShowSharePopupUtil mShowSharePopupUtil;
    /**
     * Header opacity in the range 0 to 1 read by every colour helper; scroll updates set it
     * continuously, while tab and tag clicks snap it to 0 or 1.
     */
    private float currentPercentage = 0;
    /**
     * Guards the ideaScrollView.setPosition calls in the click paths; it is false only for the
     * duration of onSelectedChanged's setTextOrLine call.
     */
    private boolean isNeedScrollTo = true;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with the app component and a module holding this view, then injects
        // mPresenter; it has to run before initView uses mPresenter.
        DaggerProductDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .productDetailModule(new ProductDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returning the layout id lets the base activity call setContentView before initData runs
        // and the bound views are used.
        return R.layout.store_activity_product_detail; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Injection reads productId from the Intent extras and must precede initView, which sends
        // that id to the presenter.
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this).reset().statusBarDarkFont(true).init();
        // setTitleBar pads headerParent for the status bar, so its measured height below includes
        // that inset.
        ImmersionBar.setTitleBar(this, headerParent);
        mShowSharePopupUtil = (ShowSharePopupUtil) ARouter.getInstance().build("/service/showSharePopup").navigation();
        initView();
        initTagAdapter();
        // The page listener keeps the "current/total" counter in step with the banner; for example
        // position 0 with three images shows "1/3". arrayList is null until carousel pictures
        // load, so the counter is left alone before then.
        YpUtils.configBanner(banner, new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (arrayList != null) {
                    tvNum.setText((position + 1) + "/" + arrayList.size());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });

        // The scroll view receives the banner and the header height so its scroll percentage can
        // be judged against the area under the overlaid header.
        ideaScrollView.setViewPager(banner, getMeasureHeight(headerParent));
        // Scroll anchors for the three tabs: 0, the height of one minus the header, and one plus
        // two minus the header. With one at 900, two at 600 and a 150 header the list is [0, 750,
        // 1350]. Heights measured before data arrives are provisional, so the list is rebuilt
        // after a successful load.
        ArrayList<Integer> list = new ArrayList<>();
        list.add(0);
        list.add(getMeasureHeight(one) - getMeasureHeight(headerParent));
        list.add(getMeasureHeight(one) + getMeasureHeight(two) - getMeasureHeight(headerParent));
        ideaScrollView.setArrayDistance(list);
        ideaScrollView.setOnScrollChangedColorListener(new IdeaScrollView.OnScrollChangedColorListener() {
            @Override
            public void onChanged(float percentage) {
                LogUtils.debugInfo("percentage=" + percentage);
                // The existing comments explain the two early returns; together they freeze the
                // header while the fragment is up or before data exists.
                if (fragment != null) {//fragment出现时不做其他处理
                    return;
                }
                if (productDetailEntity == null) {//无数据时不改变状态栏
                    return;
                }
                // Values above 0.9 snap to full opacity, so near the end of the fade the header
                // turns solid white at once; 0.95 gives alpha 255, while 0.4 gives (int)(0.4*255)
                // = 102.
                int alphaColor = getAlphaColor(percentage > 0.9f ? 1 : percentage);
                headerParent.setBackgroundDrawable(new ColorDrawable(alphaColor));
                //滑动时渐变头部图标
                if (percentage > 0.5) {
                    // Above 0.5 the dark icons fade in with alpha percentage*255 (0.7 gives 178);
                    // at or below it the white icons fade out with (1-percentage)*255 (0.2 gives
                    // 204). Both sides sit near 127 at 0.5, so the icon swap happens mid-fade
                    // without a jump.
                    ivBack.setImageAlpha((int) ((percentage > 0.9f ? 1 : percentage) * 255));
                    ivShare.setImageAlpha((int) ((percentage > 0.9f ? 1 : percentage) * 255));
                    ivCart.setImageAlpha((int) ((percentage > 0.9f ? 1 : percentage) * 255));
                    ivBack.setImageResource(R.drawable.icon_product_back);
                    ivShare.setImageResource(R.drawable.icon_product_share);
                    ivCart.setImageResource(R.drawable.icon_product_cart);
                } else {
                    ivBack.setImageAlpha((int) ((1 - percentage) * 255));
                    ivShare.setImageAlpha((int) ((1 - percentage) * 255));
                    ivCart.setImageAlpha((int) ((1 - percentage) * 255));
                    ivBack.setImageResource(R.drawable.icon_product_back_white);
                    ivShare.setImageResource(R.drawable.icon_product_share_white);
                    ivCart.setImageResource(R.drawable.icon_product_cart_white);
                }
                // Stores the percentage and recolours the current tab set with the new alpha.
                setRadioButtonTextColor(percentage);
            }

            @Override
            public void onChangedFirstColor(float percentage) {

            }

            @Override
            public void onChangedSecondColor(float percentage) {

            }
        });
        // The scroll view reports which section is in view and the matching tab is highlighted;
        // ignored while the fragment covers the page.
        ideaScrollView.setOnSelectedIndicateChangedListener(new IdeaScrollView.OnSelectedIndicateChangedListener() {
            @Override
            public void onSelectedChanged(int newPos) {
                LogUtils.debugInfo("onSelectedChanged=" + newPos);
                if (fragment != null) {
                    return;
                }
                // Clearing the flag around the update marks this change as scroll-driven; it is
                // restored straight after.
                isNeedScrollTo = false;
                setTextOrLine(newPos);
                isNeedScrollTo = true;
            }
        });
        // Returning true while the fragment is shown consumes every touch, so the underlying
        // scroll view cannot scroll behind the fragment; otherwise false lets it handle touches
        // normally.
        ideaScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (fragment != null) {
                    return true;
                }
                return false;
            }
        });
        // The WebView is made in code rather than in the layout and added to webLayout; onDestroy
        // releases it.
        webView = new WebView(getActivityF());
        webLayout.addView(webView);
        // Starts on tab 0 with currentPercentage 0, so all tab text and the first indicator line
        // are fully transparent until the user scrolls.
        setTextOrLine(0);
    }


    /**
     * Inflates the no-data stub once (a ViewStub can be inflated only one time) and keeps the
     * result hidden, prepares the progress dialog, the two-column recommendation grid and the
     * refresh layout, then fires the first shop-list page and the product detail request. The two
     * responses can arrive in either order.
     */
    protected void initView() {
        //无数据图
        noDataView = noDataLayout1.inflate();
        ImageView iv_no_data = noDataView.findViewById(R.id.iv_no_data);
        TextView tv_no_data = noDataView.findViewById(R.id.tv_no_data);
        iv_no_data.setImageResource(R.drawable.icon_no_shop);
        tv_no_data.setText("商品已失效，看看其他吧~");
        noDataView.setVisibility(View.GONE);
        progresDialog = new ProgresDialog(getActivityF());
        // Adapter for the recommendation grid; loadShopList either replaces or appends its data.
        adapter = new StoreShopListAdapter(R.layout.store_item_store_shop_list);
        gridLayoutManager = new ExStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        ArmsUtils.configRecyclerView(recyclerShop, gridLayoutManager);
        // With nested scrolling off, the grid scrolls as part of the outer IdeaScrollView rather
        // than on its own.
        recyclerShop.setNestedScrollingEnabled(false);
        recyclerShop.setAdapter(adapter);
        // Puts 11dp gaps between grid cells; start and end offsets are set to 0 on the next lines.
        GridSpaceItemDecoration gridSpaceItemDecoration = new GridSpaceItemDecoration((int) DeviceUtils.dpToPixel(getActivityF(), 11), false);
        gridSpaceItemDecoration.setStartFrom(0);
        gridSpaceItemDecoration.setEndFromSize(0);
        recyclerShop.addItemDecoration(gridSpaceItemDecoration);
        ImageUtil.loadGif(getActivityF(), R.drawable.icon_loading, iv);

        // Pull-to-refresh is turned off, leaving load-more at the bottom as the active gesture;
        // each load-more asks for the next page with isRefresh false.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                loadData(true);
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                loadData(false);
            }
        });

        // The first page is requested with isRefresh true so loadShopList replaces the adapter
        // data rather than appending.
        loadData(true);
        mPresenter.getProductDetail(productId);
    }

    /**
     * Passes the flag through to the presenter; the same flag comes back in loadShopList and
     * hideLoading to tell a first page from a further page.
     */
    private void loadData(boolean isRefresh) {
        mPresenter.getShopList(isRefresh);
    }

    /**
     * Tapping a review label jumps to the review section and opens the evaluation list for that
     * label.
     */
    private void initTagAdapter() {
        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Forces the fully opaque state: tab 1 highlighted, header solid white and the
                // dark icon set at alpha 255, the same as a fully scrolled page, before the
                // fragment is shown over it.
                currentPercentage = 1;
                setTextOrLine(1);
                if (isNeedScrollTo) {
                    ideaScrollView.setPosition(1);
                }

                int alphaColor = getAlphaColor(currentPercentage > 0.9f ? 1 : currentPercentage);
                headerParent.setBackgroundDrawable(new ColorDrawable(alphaColor));
                setRadioButtonTextColor(currentPercentage);
                ivBack.setImageAlpha((int) ((currentPercentage) * 255));
                ivShare.setImageAlpha((int) ((currentPercentage) * 255));
                ivCart.setImageAlpha((int) ((currentPercentage) * 255));
                ivBack.setImageResource(R.drawable.icon_product_back);
                ivShare.setImageResource(R.drawable.icon_product_share);
                ivCart.setImageResource(R.drawable.icon_product_cart);

                // The tag's position is passed as the list action; it only takes effect when
                // showFragment creates a new fragment, since an existing one is just shown again.
                showFragment(position);
                return true;
            }
        });
    }

    /**
     * Records the tab index and recolours all three tabs: the selected one in 0x333333 and the
     * others in 0x999999, both at the currentPercentage alpha, with only the selected indicator
     * line visible. Only the first line's colour is set here; an index outside 0 to 2 is stored
     * but changes nothing.
     */
    private void setTextOrLine(int type) {
        this.type = type;
        if (type == 0) {
            tv1.setTextColor(getRadioCheckedAlphaColor(currentPercentage));
            tv2.setTextColor(getRadioAlphaColor(currentPercentage));
            tv3.setTextColor(getRadioAlphaColor(currentPercentage));
            viewLine1.setBackgroundColor(getRadioCheckedAlphaColor(currentPercentage));
            viewLine1.setVisibility(View.VISIBLE);
            viewLine2.setVisibility(View.GONE);
            viewLine3.setVisibility(View.GONE);
        } else if (type == 1) {
            tv1.setTextColor(getRadioAlphaColor(currentPercentage));
            tv2.setTextColor(getRadioCheckedAlphaColor(currentPercentage));
            tv3.setTextColor(getRadioAlphaColor(currentPercentage));
            viewLine1.setVisibility(View.GONE);
            viewLine2.setVisibility(View.VISIBLE);
            viewLine3.setVisibility(View.GONE);
        } else if (type == 2) {
            tv1.setTextColor(getRadioAlphaColor(currentPercentage));
            tv2.setTextColor(getRadioAlphaColor(currentPercentage));
            tv3.setTextColor(getRadioCheckedAlphaColor(currentPercentage));
            viewLine1.setVisibility(View.GONE);
            viewLine2.setVisibility(View.GONE);
            viewLine3.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Used after any change of opacity so the tab colours follow the new alpha without changing
     * the selection.
     */
    public void setRadioButtonTextColor(final float currentPercentage) {
        this.currentPercentage = currentPercentage;
        setTextOrLine(type);
    }

    /**
     * Measuring with UNSPECIFIED in both directions gives the view's natural height with no parent
     * limit, which works before the layout pass has happened.
     */
    public int getMeasureHeight(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }

    //    通过透明度动态设置颜色
    public int getAlphaColor(float alpha) {
        // Keeps white's RGB and sets alpha to alpha*255 truncated; for example 0.5 gives 127,
        // returning 0x7FFFFFFF. Callers clamp the input to at most 1 so the alpha stays within 0
        // to 255.
        int baseColor = 0xffffffff;
        int a = (int) (alpha * 255);
        int r = (baseColor >> 16) & 0xFF;
        int g = (baseColor >> 8) & 0xFF;
        int b = baseColor & 0xFF;
        return Color.argb(a, r, g, b);
    }

    //    通过透明度动态设置顶部选中tag颜色
    public int getRadioCheckedAlphaColor(float alpha) {
        // Same scaling over 0x333333; an input of 1 gives 0xFF333333 and 0 gives a fully
        // transparent colour.
        int baseColor = 0xff333333;
        int a = (int) (alpha * 255);
        int r = (baseColor >> 16) & 0xFF;
        int g = (baseColor >> 8) & 0xFF;
        int b = baseColor & 0xFF;
        return Color.argb(a, r, g, b);
    }

    //    通过透明度动态设置顶部未选中tag颜色
    public int getRadioAlphaColor(float alpha) {
        // Same scaling over 0x999999; an input of 0.5 gives 0x7F999999.
        int baseColor = 0xff999999;
        int a = (int) (alpha * 255);
        int r = (baseColor >> 16) & 0xFF;
        int g = (baseColor >> 8) & 0xFF;
        int b = baseColor & 0xFF;
        return Color.argb(a, r, g, b);
    }


    /**
     * The same logic as the back icon: if the evaluation fragment is up, restore the tab row, hide
     * the title and hide the fragment; otherwise close the page.
     */
    @Override
    public void onBackPressed() {
        if (fragment != null) {
            tabTitle.setVisibility(View.VISIBLE);
            tvTabTitle.setVisibility(View.GONE);
            // The fragment is hidden, not removed, and the field is cleared, so the next
            // showFragment creates and adds a fresh instance; commitAllowingStateLoss lets the
            // commit go through even after the state has been saved.
            getSupportFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
            fragment = null;
        } else {
            finish();
        }
    }


    /**
     * ButterKnife needs the R2 ids in the annotation, while the body compares against R ids at run
     * time.
     */
    @OnClick({R2.id.iv_back, R2.id.iv_share, R2.id.iv_cart, R2.id.iv_cart2, R2.id.tv1, R2.id.tv2, R2.id.tv3, R2.id.ll_evaluate, R2.id.tv_left, R2.id.tv_right, R2.id.ll_store, R2.id.ll_kefu, R2.id.ll_collect, R2.id.sb_btn})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            if (fragment != null) {
                tabTitle.setVisibility(View.VISIBLE);
                tvTabTitle.setVisibility(View.GONE);
                getSupportFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
                fragment = null;
            } else {
                finish();
            }
        } else if (id == R.id.iv_share) {//分享
            // Sharing needs the loaded product for its id, pictures and name.
            if (productDetailEntity == null) {
                return;
            }
            // The saved user id from shared preferences is appended to the share link only when it
            // is non-empty.
            String iUserId = DataHelper.getStringSF(getActivityF(), "userId");
            if (!TextUtils.isEmpty(iUserId)) {
                shareUrl = "https://share.example/download?type=5&id=" + productDetailEntity.getId() + "&userId=" + iUserId;
            } else {
                shareUrl = "https://share.example/download?type=5&id=" + productDetailEntity.getId();
            }
            CustomShopEntity shopEntity = new CustomShopEntity();
            shopEntity.setId(productDetailEntity.getId() + "");
            shopEntity.setCarouselPicture(productDetailEntity.getCarouselPicture());
            shopEntity.setMainPicture(productDetailEntity.getMainPicture());
            shopEntity.setSoldCount(productDetailEntity.getSoldCount());
            shopEntity.setGoodsName(productDetailEntity.getGoodsName());
            // Price and promotion fields are copied only when a SKU is known; without one the
            // shared entity carries just the product fields.
            if (selectSku != null) {
                shopEntity.setPromotion(selectSku.getPromotion());
                shopEntity.setPromotionPrice(selectSku.getPromotionPrice());
                shopEntity.setGoodsLimit(selectSku.getGoodsLimit());
                shopEntity.setSellingPrice(selectSku.getSellingPrice());
                shopEntity.setOriginalPrice(selectSku.getOriginalPrice());
            }
            mShowSharePopupUtil.showSharePopup(getActivityF(), 7, "", shopEntity, shareUrl, null, "0", "收藏", "收藏", new OnBottomSharePopupCallback() {

                @Override
                public void onClickCallBack(int id, VideoListEntity videoListEntity) {

                }
            });
        } else if (id == R.id.iv_cart || id == R.id.iv_cart2) {//购物车
            // Both cart icons open the cart list; ivCart2 is the one made visible on the
            // invalid-product layout.
            Utils.sA2StoreCartList(this);
        } else if (id == R.id.tv_left) {
            // Popup type 1 adds the chosen SKU to the cart and type 2 goes straight to order
            // confirmation, as the callback in showSkuDialog decides.
            showSkuDialog(1);
        } else if (id == R.id.tv_right) {
            showSkuDialog(2);
        } else if (id == R.id.ll_store || id == R.id.sb_btn) {
            // Store and chat both need the seller info from the loaded product and return quietly
            // without it.
            if (productDetailEntity == null || productDetailEntity.getUserInfo() == null) {
                return;
            }
            Utils.sA2StoreShopList(getActivityF(), productDetailEntity.getUserInfo().getMallUserId());
        } else if (id == R.id.ll_kefu) {//客服聊天
            if (productDetailEntity == null || productDetailEntity.getUserInfo() == null) {
                return;
            }
            startChatActivity(productDetailEntity.getUserInfo().getMallUserId(), productDetailEntity.getUserInfo().getMallUserName());
        } else if (id == R.id.ll_collect) {
            // The collect icon and text are not changed here; they change only when the presenter
            // reports success through addCollectSuccess or deleteCollectSuccess.
            if (favoritesStatus == 1) {//已收藏时取消收藏
                mPresenter.deleteCollect(productId);
            } else {//未收藏时添加收藏
                mPresenter.addCollect(productId);
            }
        } else if (id == R.id.ll_evaluate) {
            // Like a tag click, but opens the list with action 0 and swaps the tab row for a plain
            // title while the fragment is shown.
            currentPercentage = 1;
            setTextOrLine(1);
            if (isNeedScrollTo) {
                ideaScrollView.setPosition(1);
            }

            int alphaColor = getAlphaColor(currentPercentage > 0.9f ? 1 : currentPercentage);
            headerParent.setBackgroundDrawable(new ColorDrawable(alphaColor));
            setRadioButtonTextColor(currentPercentage);
            ivBack.setImageAlpha((int) ((currentPercentage) * 255));
            ivShare.setImageAlpha((int) ((currentPercentage) * 255));
            ivCart.setImageAlpha((int) ((currentPercentage) * 255));
            ivBack.setImageResource(R.drawable.icon_product_back);
            ivShare.setImageResource(R.drawable.icon_product_share);
            ivCart.setImageResource(R.drawable.icon_product_cart);
            showFragment(0);
            tabTitle.setVisibility(View.GONE);
            tvTabTitle.setVisibility(View.VISIBLE);
            tvTabTitle.setText("评价");
        } else if (id == R.id.tv1) {
            // The first tab scrolls back to the top and drops the header to fully transparent; it
            // is ignored while the fragment is shown.
            if (fragment != null) {
                return;
            }
            currentPercentage = 0;
            setTextOrLine(0);
            if (isNeedScrollTo) {
                ideaScrollView.setPosition(0);
            }

            int alphaColor = getAlphaColor(currentPercentage > 0.9f ? 1 : currentPercentage);
            headerParent.setBackgroundDrawable(new ColorDrawable(alphaColor));
            setRadioButtonTextColor(currentPercentage);
        } else if (id == R.id.tv2) {
            if (fragment != null) {
                return;
            }
            // At opacity 0 the tabs are invisible, so taps on the second and third tabs are
            // ignored at the top of the page.
            if (currentPercentage == 0) {
                return;
            }
            currentPercentage = 1;
            setTextOrLine(1);
            if (isNeedScrollTo) {
                ideaScrollView.setPosition(1);
            }

            int alphaColor = getAlphaColor(currentPercentage > 0.9f ? 1 : currentPercentage);
            headerParent.setBackgroundDrawable(new ColorDrawable(alphaColor));
            setRadioButtonTextColor(currentPercentage);
        } else if (id == R.id.tv3) {
            if (fragment != null) {
                return;
            }
            if (currentPercentage == 0) {
                return;
            }
            currentPercentage = 1;
            setTextOrLine(2);
            if (isNeedScrollTo) {
                ideaScrollView.setPosition(2);
            }

            int alphaColor = getAlphaColor(currentPercentage > 0.9f ? 1 : currentPercentage);
            headerParent.setBackgroundDrawable(new ColorDrawable(alphaColor));
            setRadioButtonTextColor(currentPercentage);
        }
    }

    /**
     * Needs a loaded product for its id. A new evaluation fragment is created and added only when
     * none is current; otherwise the existing one is shown again with its original action.
     */
    public void showFragment(int currentAction) {
        if (productDetailEntity == null) {
            return;
        }
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        if (fragment == null) {
            fragment = EvaluateListFragment.newInstance(productDetailEntity.getId() + "", currentAction);
            transaction.add(R.id.fragment, fragment);
        }
        transaction.show(fragment);
        transaction.commitAllowingStateLoss();

    }


    /**
     * The type is captured by the confirm callback: 1 sends the SKU id and quantity to the
     * presenter's addCart, and 2 opens order confirmation with them.
     */
    private void showSkuDialog(int type) {
        if (productDetailEntity == null) {
            return;
        }
        ProductSkuPopup popup = new ProductSkuPopup(this, type);
        popup.setData(productDetailEntity.getAttributeValues(), selectSku, new ProductSkuPopup.Callback() {
            @Override
            public void onAdded(Sku sku, int num) {
                if (type == 1) {
                    mPresenter.addCart("", sku.getId(), num + "");
                } else if (type == 2) {
                    Utils.sA2ConfirmOrder(getActivityF(), false, sku.getId(), num + "");
                }
            }
        });
        // A selection in the popup updates selectSku and the price display straight away, even if
        // the user never confirms.
        popup.setSelectCallback(new ProductSkuPopup.SelectCallback() {
            @Override
            public void onSkuSelected(Sku sku) {
                selectSku = sku;
                switchSku();
            }
        });
        popup.showPopupWindow();
    }

    /**
     * Starts the chat screen by its class name string, so this module needs no compile-time
     * reference to it; the extras carry the seller id, display name and a conversation type of 1.
     */
    private void startChatActivity(String chatUserId, String chatName) {
        Intent intent = new Intent();
        intent.setClassName(getActivityF(), "com.gallavio.tandian_message.mvp.ui.activity.ChatActivity");
        intent.putExtra("chatIsPay", true);
        intent.putExtra("chatUserId", chatUserId);
        intent.putExtra("chatConversationType", 1);
        intent.putExtra("chatName", chatName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.startActivity(intent);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public Activity getActivityF() {
        return this;
    }

    /**
     * Only non-refresh requests show the modal progress dialog; first-page loads rely on the
     * refresh layout instead.
     */
    @Override
    public void showLoading(boolean isRefresh) {
        if (!isRefresh) {
            progresDialog.show();
        }
    }

    /**
     * For a first-page load both the refresh and load-more indicators are finished; otherwise the
     * progress dialog is dismissed. It returns early if the refresh layout field is null.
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
            progresDialog.dismiss();
        }
    }

    @Override
    public void loadError() {
    }

    @Override
    public void loadShopList(boolean isRefresh, List<ShopListEntity> data) {
        if (isRefresh) {//全部加载走这里
            adapter.setNewData(data);
        } else {//加载更多走这里
            if (data == null || data.size() == 0) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                return;
            }
            adapter.addData(data);
        }
    }

    @Override
    public void loadProductDetailSuccess(YPResult<ProductDetailEntity, Object> result) {
        // The response code is compared as the string "200". A success with null data leaves the
        // page unchanged, while any other code switches to the invalid-product layout.
        if ("200".equals(result.getCode())) {
            if (result.getData() == null) {
                return;
            }
            productDetailEntity = result.getData();
            // The default SKU seeds the price panel through switchSku, which does nothing if it is
            // null.
            selectSku = productDetailEntity.getDefaultAttributeValue();
            favoritesStatus = productDetailEntity.getFavoritesStatus();
            tvSaleNum.setText("已售" + productDetailEntity.getSoldCount());
            tvName.setText(productDetailEntity.getGoodsName());
            tvLogistics.setText(productDetailEntity.getLogistics());
            refreshCollectStatus();
            switchSku();
            //显示是否下架
            if (productDetailEntity.getStatus() == 1) {//商品正常
                // The bottom action bar is shown only for status 1; every other status hides it.
                sbBottomStatus.setVisibility(View.VISIBLE);
            } else {//商品已下架
                sbBottomStatus.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(productDetailEntity.getCarouselPicture())) {
                // Carousel URLs arrive as one comma-separated string; "a.jpg,b.jpg" gives two
                // images and shows the counter, while a single image hides it. An empty string
                // leaves the banner untouched.
                List<String> images = Arrays.asList(productDetailEntity.getCarouselPicture().split(","));
                arrayList = new ArrayList<String>(images);
                if (arrayList.size() > 1) {
                    tvNum.setVisibility(View.VISIBLE);
                } else {
                    tvNum.setVisibility(View.GONE);
                }
                banner.setVisibility(View.VISIBLE);
                banner.update(arrayList);
                banner.start();
            }
            if (productDetailEntity.getCommentBean() != null) {
                llEvaluate.setVisibility(View.VISIBLE);
                tvNoEvaluate.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(productDetailEntity.getCommentBean().getImage())){
                    // The review's images, also comma-separated, are shown in a three-column grid;
                    // the grid is left untouched when the review has no images.
                    String[] image = productDetailEntity.getCommentBean().getImage().split(",");
                    gridView.setLayoutManager(new GridLayoutManager(getActivityF(), 3, GridLayoutManager.VERTICAL, false));
                    ImageAdapter imageAdapter = new ImageAdapter(R.layout.public_layout_image_item);
                    gridView.setAdapter(imageAdapter);
                    imageAdapter.setNewData(Arrays.asList(image));
                }

                ImageUtil.loadImage(ivOval, productDetailEntity.getCommentBean().getHeadUrl(), true);
                tvEvaluateName.setText(productDetailEntity.getCommentBean().getNickName());
                tvDesc.setText(productDetailEntity.getCommentBean().getComment());
            } else {
                llEvaluate.setVisibility(View.GONE);
                tvNoEvaluate.setVisibility(View.VISIBLE);
            }

            //如果有评价,展示标签
            if (productDetailEntity.getLabelListBean() != null) {
                // The praise rate is formatted with at most two decimals and given a percent sign.
                tvFavorableRate.setText("好评率" + MathUtil.keepMost2Decimal(productDetailEntity.getLabelListBean().getPraise()) + "%");
                tagAdapter = new TagAdapter<EvaluateTypeListEntity>(productDetailEntity.getLabelListBean().getLabelBeanList()) {
                    @Override
                    public View getView(FlowLayout parent, int position, EvaluateTypeListEntity entity) {
                        TextView tv = (TextView) LayoutInflater.from(getActivityF())
                                .inflate(R.layout.store_item_evaluate_tag_normal, flowLayout, false);
                        // Each tag shows its label, a space and its count, for example a label
                        // with num 12 ends in " 12".
                        tv.setText(entity.getLabel() + " " + entity.getNum());
                        return tv;
                    }
                };
                flowLayout.setAdapter(tagAdapter);
            }
            if (productDetailEntity.getUserInfo() != null) {
                // If parsing the seller score fails, the star bar and score text fall back to
                // zero; views set before the failing call keep their values.
                try {
                    ImageUtil.loadImage(ivHead, productDetailEntity.getUserInfo().getMallUserLogo(), true);
                    tvStoreName.setText(productDetailEntity.getUserInfo().getMallUserName());
                    tvScore.setText(productDetailEntity.getUserInfo().getWordOfMouth() + "分");
                    tvStoreSaleNum.setText("已售  " + productDetailEntity.getUserInfo().getTotalSold());
                    tvTitleNum.setText("我的商品  " + productDetailEntity.getUserInfo().getGoodsCount());
                    ratingBar.setStar(Float.parseFloat(productDetailEntity.getUserInfo().getWordOfMouth()));
                } catch (Exception e) {
                    ratingBar.setStar(0);
                    tvScore.setText("0.0分");
                }
            }
            try {
                // The detail HTML is wrapped in a full document and passed with the charset in the
                // MIME type; any exception is printed and the web view stays empty.
                webView.loadData(initWebView(productDetailEntity.getGoodsDetails()), "text/html;charset=UTF-8", "");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Section heights have changed now that content is filled, so the scroll anchors are
            // measured and set again.
            ArrayList<Integer> list = new ArrayList<>();
            list.add(0);
            list.add(getMeasureHeight(one) - getMeasureHeight(headerParent));
            list.add(getMeasureHeight(one) + getMeasureHeight(two) - getMeasureHeight(headerParent));
            ideaScrollView.setArrayDistance(list);

        } else {//商品已失效
            // Invalid product: the header is forced fully opaque with the dark icons, the content
            // sections are hidden and the no-data view, title and second cart icon are shown in
            // place of the tabs, share and cart icons.
            currentPercentage = 1;
            setTextOrLine(1);
            if (isNeedScrollTo) {
            ideaScrollView.setPosition(1);
            }

            int alphaColor = getAlphaColor(currentPercentage > 0.9f ? 1 : currentPercentage);
            headerParent.setBackgroundDrawable(new ColorDrawable(alphaColor));
            setRadioButtonTextColor(currentPercentage);
            ivBack.setImageAlpha((int) ((currentPercentage) * 255));
            ivShare.setImageAlpha((int) ((currentPercentage) * 255));
            ivCart.setImageAlpha((int) ((currentPercentage) * 255));
            ivBack.setImageResource(R.drawable.icon_product_back);
            ivShare.setImageResource(R.drawable.icon_product_share);
            ivCart.setImageResource(R.drawable.icon_product_cart);

            one.setVisibility(View.GONE);
            two.setVisibility(View.GONE);
            llDetail.setVisibility(View.GONE);
            constraintLayout.setVisibility(View.GONE);

            tabTitle.setVisibility(View.GONE);
            ivCart.setVisibility(View.GONE);
            ivShare.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
            tvTabTitle.setVisibility(View.VISIBLE);
            ivCart2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Wraps the detail fragment in a UTF-8 HTML page whose style scales every image to the screen
     * width with auto height; the fragment text is appended as is.
     */
    public String initWebView(String data) throws Exception {
        StringBuffer sb1 = new StringBuffer();
        sb1.append("<html><head>");
        sb1.append("<meta http-equiv='content-type' content='text/html; charset=utf-8'>");
        sb1.append("<meta charset='utf-8'  content='1'>");
        sb1.append("<style>img{width:100%;max-width: 100%; height: auto}</style>");
        sb1.append("</head><body style='color: black'><p></p>");
        sb1.append(data);
        sb1.append("</body></html>");
        return sb1.toString();
    }

    /**
     * Renders the selected SKU's prices. The first character is drawn at 16dp, characters from
     * index 1 up to the first '.' at 24dp, and the rest at the default size; for a 6-character
     * string with '.' at index 3, indices 1 and 2 are large and 3 to 5 normal. With no '.' the
     * large span runs to the end.
     */
    private void switchSku() {
        if (selectSku == null) {
            return;
        }
        String price = MathUtil.priceForAppWithSign2(selectSku.getSellingPrice());
        SpannableStringBuilder builder = new SpannableStringBuilder(price);
        builder.setSpan(new AbsoluteSizeSpan(16, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(24, true), 1, price.indexOf(".") > 0 ? price.indexOf(".") : price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvPrice.setText(builder);
        tvPriceSeckill.setText(builder);
        tvOldPrice.setText(MathUtil.priceForAppWithSign2(selectSku.getOriginalPrice()));
        tvOldPriceSeckill.setText(MathUtil.priceForAppWithSign2(selectSku.getOriginalPrice()));

        // setFlags keeps the paint's existing flags and only adds strike-through.
        tvOldPrice.getPaint().setFlags(tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvOldPriceSeckill.getPaint().setFlags(tvOldPriceSeckill.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The promotion panel replaces the normal price panel and both price views show the
        // promotion price instead of the selling price.
        if (selectSku.getPromotion() == 0) {//秒杀
            llPrice.setVisibility(View.GONE);
            rlSeckill.setVisibility(View.VISIBLE);
            String promotionPrice = MathUtil.priceForAppWithSign2(selectSku.getPromotionPrice());
            SpannableStringBuilder promotionBuilder = new SpannableStringBuilder(promotionPrice);
            promotionBuilder.setSpan(new AbsoluteSizeSpan(16, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            promotionBuilder.setSpan(new AbsoluteSizeSpan(24, true), 1, promotionPrice.indexOf(".") > 0 ? promotionPrice.indexOf(".") : promotionPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvPrice.setText(promotionBuilder);
            tvPriceSeckill.setText(promotionBuilder);
            // Time left in milliseconds until the end time parsed in the given pattern; whole days
            // come from integer division, so 200,000,000 ms gives 2 days (86,400,000 ms per day).
            // A countdown that has already ended is started at 0.
            long diff = DateUtils.getTime(selectSku.getPromotionEndTime(), "yyyy-MM-dd HH:mm:ss") - System.currentTimeMillis();
            long day = diff / (1000 * 60L * 60 * 24);
            tvSale.setText("活动已售" + selectSku.getSold() + " 距离结束还有" + day + "天");
            if (diff > 0) {
                countdownView.start(diff);
            } else {
                countdownView.start(0);
            }
        } else {
            // Any other promotion value shows the normal price panel and hides the promotion
            // panel.
            llPrice.setVisibility(View.VISIBLE);
            rlSeckill.setVisibility(View.GONE);
        }
    }

    /**
     * Drives the collect icon and label from favoritesStatus alone; it runs after load and after
     * each collect response.
     */
    private void refreshCollectStatus() {
        if (favoritesStatus == 1) {//已收藏
            ivCollect.setImageResource(R.drawable.icon_product_collect_red);
            tvCollect.setText("已收藏");
        } else {//未收藏
            ivCollect.setImageResource(R.drawable.icon_product_collect);
            tvCollect.setText("收藏");
        }
    }

    @Override
    public void addCartSuccess() {
        ToastUtil.showToast("加入成功");
    }

    @Override
    public void addCollectSuccess() {
        // The local status changes only after the server confirms, then the icon and label follow
        // it.
        favoritesStatus = 1;
        refreshCollectStatus();
    }

    @Override
    public void deleteCollectSuccess() {
        favoritesStatus = 0;
        refreshCollectStatus();
    }

    @Override
    public void onDestroy() {
        // The web view is torn down after the base class: its views are removed, a blank page is
        // loaded, loading stops, its clients are detached, and it is destroyed and cleared; any
        // exception is printed.
        super.onDestroy();
        try {
            if (webView != null) {
                webView.removeAllViews();
                webView.loadUrl("about:blank");
                webView.stopLoading();
                webView.setWebChromeClient(null);
                webView.setWebViewClient(null);
                webView.destroy();
                webView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
