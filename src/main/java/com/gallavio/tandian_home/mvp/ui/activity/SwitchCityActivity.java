/*
 * Lets the user pick a city, either from a grid of popular cities or from the device's current
 * location. The chosen name is posted on the event bus under the tag home_select_city, and then
 * the screen closes. initData sets up the location service and grid and requests the city list,
 * whose result arrives in getHotCityListSuccess. onResume reads the last stored city and may start
 * a location request that needs permission; the location listener stores the coordinates and city
 * in shared preferences and updates the header. The isOpen flag and the stored current_city value
 * together decide whether to locate, show the settings prompt or show the stored city.
 */
package com.gallavio.tandian_home.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.services.LocationService;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.PermissionUtil;
import com.gallavio.tandian_home.R;
import com.gallavio.tandian_home.R2;
import com.gallavio.tandian_home.di.component.DaggerSwitchCityComponent;
import com.gallavio.tandian_home.di.module.SwitchCityModule;
import com.gallavio.tandian_home.mvp.contract.SwitchCityContract;
import com.gallavio.tandian_home.mvp.presenter.SwitchCityPresenter;
import com.gallavio.tandian_home.mvp.ui.adapter.SwitchCityListAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.adapter.SpaceItemDecoration;
import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonsdk.utils.DistanceUtils;
import me.jessyan.armscomponent.commonsdk.core.ResponseErrorListenerImpl;
import me.jessyan.armscomponent.commonsdk.entity.home.HotCityEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

@Route(path = "/home/SwitchCityActivity")
public class SwitchCityActivity extends MyBaseActivity<SwitchCityPresenter> implements SwitchCityContract.View {

    @BindView(R2.id.tv_title)
    TextView txtTitle;
    @BindView(R2.id.tv_city)
    TextView tvCity;
    @BindView(R2.id.recycler)
    RecyclerView recycler;
    @BindView(R2.id.ll_open)
    LinearLayout llOpen;
    @Inject
    SwitchCityListAdapter adapter;

    @Inject
    GridLayoutManager gridLayoutManager;

    /**
     * Created in initData with the listener registered, started only after location permission is
     * granted, and stopped in onDestroy.
     */
    private LocationService locationService;

    private String currentCity;

    /**
     * Allows one automatic location attempt in onResume. It is set to false when that attempt
     * starts and back to true when the user opens location settings.
     */
    private boolean isOpen = true;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSwitchCityComponent
                .builder()
                .appComponent(appComponent)
                .switchCityModule(new SwitchCityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.home_activity_switch_city;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        txtTitle.setText("切换城市");
        locationService = new LocationService(this);
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        locationService.registerListener(mListener);

        ArmsUtils.configRecyclerView(recycler, gridLayoutManager);
        recycler.setAdapter(adapter);

        // The spacing is given as 12 dp, converted to pixels for the current screen density.
        recycler.addItemDecoration(new SpaceItemDecoration((int) DeviceUtils.dpToPixel(getActivityF(), 12), 3));

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<HotCityEntity>() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position, HotCityEntity item) {
                // Posts the tapped city's name with the home_select_city tag, then closes the
                // screen.
                EventBus.getDefault().post(item.getCity(), "home_select_city");
                finish();
            }
        });

        // Passes true; getHotCityListSuccess replaces the whole grid when its flag is true.
        mPresenter.getHotCityList(true);
    }

    /**
     * 采集当前经纬度
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {
            if (null != location) {
                location.getLocType();
            }
            // Only a location accepted by DistanceUtils.isLocated is used; anything else leaves
            // the header and the prompt unchanged.
            if (DistanceUtils.isLocated(location)) {
                try {
                    // Coordinates and city are stored as strings, so onResume can read
                    // current_city on later visits.
                    DataHelper.setStringSF(getActivityF(), "current_latitude", location.getLatitude() + "");
                    DataHelper.setStringSF(getActivityF(), "current_longitude", location.getLongitude() + "");
                    DataHelper.setStringSF(getActivityF(), "current_city", location.getCity() + "");
                    llOpen.setVisibility(View.GONE);
                    currentCity = location.getCity();
                    // Three-character names are cut to their first two characters before posting,
                    // so ABC becomes AB; the header still shows the full name.
                    if (!TextUtils.isEmpty(currentCity) && currentCity.length() == 3) {
                        currentCity = currentCity.substring(0, 2);
                    }
                    tvCity.setText(location.getCity());
                    EventBus.getDefault().post(currentCity, "home_select_city");

                } catch (Exception e) {

                }
            }

        }
    };

    private void startLocation() {
        // If permission is granted the service starts and its results reach mListener. If it is
        // denied, with or without never-ask-again, the open-settings row is shown instead.
        PermissionUtil.requestLocationPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                locationService.start();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                llOpen.setVisibility(View.VISIBLE);
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                llOpen.setVisibility(View.VISIBLE);
            }
        }, new RxPermissions(this), RxErrorHandler.builder().with(this)
                .responseErrorListener(new ResponseErrorListenerImpl())
                .build());
    }

    @Override
    public void showLoading(boolean loadMore) {

    }

    @Override
    public void hideLoading(boolean loadMore) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public Activity getActivityF() {
        return this;
    }

    /**
     * A true flag replaces the grid with the list; a false flag appends it and ignores a null or
     * empty list.
     */
    @Override
    public void getHotCityListSuccess(boolean loadMore, List<HotCityEntity> list) {
        if (loadMore) {
            adapter.setNewData(list);
        } else {
            if (list == null || list.size() == 0) {
                return;
            }
            adapter.addData(list);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // There are three cases. With no stored city and an attempt still allowed, location
        // starts. With no stored city otherwise, the failure text and the settings row are shown.
        // With a stored city, the row is hidden and the city is shown. Example: on a first visit
        // with no city the screen locates; a later resume still without a city shows the row until
        // the user opens settings.
        currentCity = DataHelper.getStringSF(getActivityF(), "current_city");
        if (TextUtils.isEmpty(currentCity) && isOpen) {
            isOpen = false;
            tvCity.setText("获取失败");
            startLocation();
        } else if (TextUtils.isEmpty(currentCity)) {
            tvCity.setText("获取失败");
            llOpen.setVisibility(View.VISIBLE);
        } else {
            llOpen.setVisibility(View.GONE);
            tvCity.setText(DataHelper.getStringSF(getActivityF(), "current_city"));
        }
    }

    @Override
    protected void onDestroy() {
        // The listener is removed and the service stopped before super.onDestroy. The null check
        // covers a destroy that happens before initData has run.
        if (locationService != null) {
            locationService.unregisterListener(mListener);
            locationService.stop();
        }
        super.onDestroy();
    }

    @OnClick({R2.id.iv_back, R2.id.ll_open,R2.id.tv_city})
    public void onViewClicked(View view) {
        int i1 = view.getId();
        if (i1 == R.id.iv_back) {
            finish();
        } else if (i1 == R.id.ll_open) {
            // Re-arms the automatic attempt, so onResume locates again after returning from
            // settings if no city is stored yet.
            isOpen = true;
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(intent, 0);
        } else if (i1 == R.id.tv_city) {
            String temp = tvCity.getText().toString().trim();
            // The failure text is not a city, so tapping it does nothing. A real name is shortened
            // the same way as the location result, then posted.
            if (!"获取失败".equals(temp)) {
                if (temp.length() == 3) {
                    temp = temp.substring(0, 2);
                }
                EventBus.getDefault().post(temp, "home_select_city");
                finish();
            }
        }
    }
}
