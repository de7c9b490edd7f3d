/*
 * Lets the user pick a place from a paged list with load-more. An empty search box lists places
 * around known coordinates by reverse geocoding; a non-empty box runs a keyword search in a city.
 * Coordinates come from intent extras or, when both are absent, from one location fix after the
 * permission is granted. Every edit of the box starts a fresh first page, and both result
 * callbacks share page, keywordMode and the pending counters to drop stale answers. Choosing an
 * item posts it on EventBus and closes the screen.
 */
package com.gallavio.tandian_home.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.CityInfo;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.services.LocationService;
import com.jess.arms.utils.PermissionUtil;
import com.gallavio.tandian_home.R;
import com.gallavio.tandian_home.R2;
import com.gallavio.tandian_home.mvp.ui.adapter.SearchPoiAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.utils.KeyboardUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.utils.DistanceUtils;
import me.jessyan.armscomponent.commonsdk.core.ResponseErrorListenerImpl;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

@Route(path = "/home/SearchPoiActivity")
public class SearchPoiActivity extends MyBaseActivity
        implements OnGetPoiSearchResultListener, OnGetGeoCoderResultListener {
    @BindView(R2.id.edt)
    EditText edt;
    @BindView(R2.id.no_data_layout1)
    ViewStub noDataLayout1;
    @BindView(R2.id.smart)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recycler)
    RecyclerView recycler;

    private PoiSearch mPoiSearch;
    private GeoCoder mSearch;

    private View noDataView;

    private SearchPoiAdapter poiAdapter;
    @Autowired(name = "poiInfo")
    String info;
    @Autowired(name = "strLatitude")
    String strLatitude;
    @Autowired(name = "strLongitude")
    String strLongitude;
    @Autowired(name = "cityStr")
    String cityStr;

    /**
     * Zero-based page shared by both search paths; the result handlers read it to choose between
     * replacing the list (page 0) and appending to it.
     */
    int page;

    /**
     * True while the keyword search is the current path, false while the nearby search is.
     */
    private boolean keywordMode;
    /**
     * Requests sent and not yet answered, per search path. Only the answer to the last one is
     * shown.
     */
    private int pendingPoiSearches;
    private int pendingGeoSearches;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.home_activity_search_poi;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must come first: it fills info, strLatitude, strLongitude and cityStr, which the rest of
        // this method reads.
        ARouter.getInstance().inject(this);
        locationService = new LocationService(this);
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        // The listener is registered here and again in onRestart, because onStop unregisters it.
        locationService.registerListener(mListener);

        // 初始化搜索模块，注册事件监听
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(this);
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(this);
        // The stub is inflated a single time here; afterwards only the inflated view's visibility
        // changes.
        noDataView = noDataLayout1.inflate();
        noDataView.setVisibility(View.GONE);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        poiAdapter = new SearchPoiAdapter(R.layout.home_item_search_poi);
        recycler.setLayoutManager(manager);
        recycler.setHasFixedSize(true);
        recycler.setAdapter(poiAdapter);
        poiAdapter.setSelectItem(info);
        // A click hides the keyboard, posts the chosen PoiInfo under the tag
        // "video/publish_select_address" and closes the screen; the posted item may be the
        // name-only entry placed first on page 0.
        poiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<PoiInfo>() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position, PoiInfo item) {
                KeyboardUtil.closeInputKeyboard(SearchPoiActivity.this, edt);
                EventBus.getDefault().post(item, "video/publish_select_address");
                finish();
            }
        });
        // Pull-to-refresh is off for good, and load-more stays off until a search request has been
        // sent.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more uses the same test on the box as afterTextChanged, so it asks for the
                // next page of the same path the list came from.
                if (!TextUtils.isEmpty(edt.getText().toString().trim())) {
                    searchNearbyProcess(false);
                } else {
                    searchButtonProcess(false);
                }
            }
        });
        edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change, clearing included, restarts at page 0. For example, typing two
                // characters sends two keyword searches, and deleting both returns to the places
                // around the coordinates.
                if (!TextUtils.isEmpty(edt.getText().toString().trim())) {
                    searchNearbyProcess(true);
                }else{
                    searchButtonProcess(true);
                }
            }
        });
        // Location is requested only when both coordinates are empty; if just one is set,
        // searchButtonProcess ends without sending anything.
        if (TextUtils.isEmpty(strLatitude) && TextUtils.isEmpty(strLongitude)) {
            startLocation();
        } else {
            searchButtonProcess(true);
        }
    }

    @OnClick(R2.id.iv_back)
    public void onViewClicked(View view) {
        // Only the back button is bound to this method, and it closes the screen.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    private void startLocation() {
        // Location starts only once the permission is granted; on refusal a toast is shown and no
        // search is sent, so the list stays empty.
        PermissionUtil.requestLocationPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                locationService.start();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                toast("需要定位权限才能正常使用该功能");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                toast("需要定位权限才能正常使用该功能");
            }
        }, new RxPermissions(this), RxErrorHandler
                .builder()
                .with(this)
                .responseErrorListener(new ResponseErrorListenerImpl())
                .build());
    }

    // 定位服务
    private LocationService locationService;
    // 定位SDK监听函数，定位成功后按当前位置搜索周边
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {
            //获取定位类型、定位错误返回码，具体信息可参照类参考中BDLocation类中的说明
            if (null != location) {
                location.getLocType();
            }
            // Only network, GPS and offline fixes are accepted; any other result is ignored.
            // Coordinates are stored as strings so they go through the same parsing as the intent
            // extras.
            if (location != null && DistanceUtils.isLocated(location)) {
                try {
                    // A usable fix replaces any coordinates and city from the intent, then loads
                    // the first page of places around it.
                    strLatitude = location.getLatitude()+"";
                    strLongitude = location.getLongitude()+"";
                    cityStr = location.getCity();
                    searchButtonProcess(true);
                } catch (Exception e) {

                }
            }
        }

    };


    /**
     * 发起搜索
     */
    public void searchButtonProcess(boolean isRefresh) {
        // The mode is set before the request goes out, so a keyword answer still on its way is
        // dropped when it arrives.
        keywordMode = false;
        // For example, a load-more on page 2 asks for page 3, and any refresh asks for page 0.
        if (isRefresh) {
            page = 0;
        } else {
            page++;
        }
        double longitude;
        double latitude;
        int radius;
        LatLng center;
        // Null or unparseable coordinates end the call quietly: no request is sent, the page is
        // restored and a running load-more is finished; load-more stays enabled or not as it was.
        try {
            //下面可以调用接口进行当前位置的搜索
            latitude = Double.parseDouble(strLatitude);
            longitude = Double.parseDouble(strLongitude);
            // The search radius is always 1000.
            radius = Integer.parseInt("1000");

            center = new LatLng(latitude, longitude);
        } catch (Exception e) {
            if (!isRefresh) {
                page--;
            }
            smartRefreshLayout.finishLoadMore();
            return;
        }
        ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
        reverseGeoCodeOption.location(center).newVersion(0).radius(radius).pageNum(page);
        // Each sent request is counted here and uncounted in onGetReverseGeoCodeResult, which
        // shows only the answer that brings the count to zero.
        pendingGeoSearches++;
        mSearch.reverseGeoCode(reverseGeoCodeOption);
        // Load-more is enabled only after a request has actually been sent.
        smartRefreshLayout.setEnableLoadMore(true);
    }

    /**
     * 城市内搜索
     */
    public void searchNearbyProcess(boolean isRefresh) {
        keywordMode = true;
        if (isRefresh) {
            page = 0;
        } else {
            page++;
        }
        // An empty city falls back to a fixed city name, stored in cityStr so later pages reuse
        // it.
        if (TextUtils.isEmpty(cityStr)) {
            cityStr = "广州";
        }
        pendingPoiSearches++;
        // The keyword is sent untrimmed, and cityLimit(false) lets results from outside the city
        // through.
        mPoiSearch.searchInCity(new PoiCitySearchOption()
                .city(cityStr)
                .keyword(edt.getText().toString())
                .pageNum(page)
                .cityLimit(false)
                .scope(2));
        smartRefreshLayout.setEnableLoadMore(true);
    }

    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        // The load-more spinner stops before the stale check, so it stops even when this answer is
        // dropped; the null check covers the field cleared by unbind.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishLoadMore();
        }
        pendingPoiSearches--;
        // Example: two quick edits leave the counter at 2; the first answer takes it to 1 and is
        // dropped, the second takes it to 0 and is shown. An answer that arrives after a switch to
        // the nearby path is dropped too.
        if (pendingPoiSearches > 0 || !keywordMode) {
            return;
        }
        // With no result on page 0 the list is emptied and the no-data view shown; on a later page
        // only a toast appears and the list stays as it was.
        if (poiResult == null || poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            if (page == 0) {
                poiAdapter.setNewData(null);
                noDataView.setVisibility(View.VISIBLE);
            } else {
                ToastUtil.showToast("没有更多了");
            }
            return;
        }
        // The no-data view is hidden for every other code, including those that add nothing to the
        // list.
        noDataView.setVisibility(View.GONE);
        if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
            List<PoiInfo> poiInfoList = poiResult.getAllPoi();
            if (page == 0) {
                if (poiInfoList != null && poiInfoList.size() > 0) {
                    // A non-empty first page gets a name-only entry at index 0; an empty first
                    // page shows an empty list without the no-data view.
                    PoiInfo fristPoiInfo = new PoiInfo();
                    fristPoiInfo.setName("不显示位置");
                    poiInfoList.add(0, fristPoiInfo);
                }
                poiAdapter.setNewData(poiInfoList);
            } else {
                // An empty later page shows a toast and leaves the list unchanged.
                if (poiInfoList == null || poiInfoList.size() == 0) {
                    ToastUtil.showToast("没有更多了");
                } else {
                    poiAdapter.addData(poiInfoList);
                }
            }
            return;
        }
        if (poiResult.error == SearchResult.ERRORNO.AMBIGUOUS_KEYWORD) {
            // The message lists each suggested city followed by a comma; for cities A and B it
            // reads "在A,B,找到结果".
            String strInfo = "在";
            for (CityInfo cityInfo : poiResult.getSuggestCityList()) {
                strInfo += cityInfo.city;
                strInfo += ",";
            }
            strInfo += "找到结果";
            ToastUtil.showToast(strInfo);
        }
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

    }

    @Override
    public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {

    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishLoadMore();
        }
        // Same counting as onGetPoiResult, but only answers that arrive while on the nearby path
        // are shown.
        pendingGeoSearches--;
        if (pendingGeoSearches > 0 || keywordMode) {
            return;
        }
        // Here any error code counts as no result, handled like RESULT_NOT_FOUND in
        // onGetPoiResult.
        if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
            if (page == 0) {
                poiAdapter.setNewData(null);
                noDataView.setVisibility(View.VISIBLE);
            } else {
                ToastUtil.showToast("没有更多了");
            }
        } else {
            noDataView.setVisibility(View.GONE);
            List<PoiInfo> aroundInfoList = reverseGeoCodeResult.getPoiList();
            if (page == 0) {
                if (aroundInfoList != null && aroundInfoList.size() > 0) {
                    PoiInfo fristPoiInfo = new PoiInfo();
                    fristPoiInfo.setName("不显示位置");
                    aroundInfoList.add(0, fristPoiInfo);
                }
                poiAdapter.setNewData(aroundInfoList);
            } else {
                if (aroundInfoList == null || aroundInfoList.size() == 0) {
                    ToastUtil.showToast("没有更多了");
                } else {
                    poiAdapter.addData(aroundInfoList);
                }
            }
        }
    }

    /**
     * Location updates start again on return when no coordinates are known yet.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // Re-registers the listener that onStop removed; location restarts only if no coordinates
        // are set yet.
        locationService.registerListener(mListener);
        if (TextUtils.isEmpty(strLatitude) && TextUtils.isEmpty(strLongitude)) {
            startLocation();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        locationService.unregisterListener(mListener); //注销掉监听
        // Stops location while the screen is not visible; onRestart starts it again if it is still
        // needed.
        locationService.stop(); //停止定位服务
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both search objects are released here and must not be used after this point.
        mPoiSearch.destroy();
        mSearch.destroy();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
