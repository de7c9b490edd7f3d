/*
 * Builds and sends an image post: up to nine pictures in a draggable grid, a title and a body with
 * @-mentions, a category, a place, a circle and an event. The post can be uploaded or kept as a
 * local draft. initData wires the views, restores a draft found by local_id, and then calls
 * initAddress, which starts location and reverse geocoding so that nearby places fill a horizontal
 * list. EventBus subscribers and activity results write the category, the chosen place and the
 * image list into fields, and the publish and draft branches of onViewClicked read those fields.
 * Mentions typed in either editor open a paged friend list. Before an upload or a save, each
 * mention span's start offset is stored in its AitListEntity.
 */
package com.gallavio.tandian_home.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.services.LocationService;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.Preconditions;
import com.lcw.library.imagepicker.ImagePicker;
import com.lcw.library.imagepicker.activity.ImagePreActivity;
import com.lcw.library.imagepicker.activity.ImagePreDeleteActivity;
import com.lcw.library.imagepicker.manager.ConfigManager;
import com.lcw.library.imagepicker.manager.SelectionManager;
import com.lcw.library.imagepicker.utils.DataUtil;
import com.gallavio.tandian_home.R;
import com.gallavio.tandian_home.R2;
import com.gallavio.tandian_home.app.GlideLoader;
import com.gallavio.tandian_home.di.component.DaggerPublishImageComponent;
import com.gallavio.tandian_home.di.module.PublishImageModule;
import com.gallavio.tandian_home.mvp.contract.PublishImageContract;
import com.gallavio.tandian_home.mvp.presenter.PublishImagePresenter;
import com.gallavio.tandian_home.mvp.ui.adapter.AitFriendAdapter;
import com.gallavio.tandian_home.mvp.ui.adapter.SearchAddressAdapter;
import com.gallavio.tandian_home.mvp.ui.view.aitMethod.MethodContext;
import com.gallavio.tandian_home.mvp.ui.view.aitMethod.Weibo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonres.dialog.ConfirmAlertDialog;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.dialog.popup.BottomShootPopup;
import me.jessyan.armscomponent.commonres.dialog.popup.SelectCirclePopup;
import me.jessyan.armscomponent.commonres.dialog.popup.SelectEventPopup;
import me.jessyan.armscomponent.commonres.mvp.ApiService;
import me.jessyan.armscomponent.commonres.utils.KeyboardUtil;
import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonres.view.AitInputEditText;
import me.jessyan.armscomponent.commonres.view.SmoothScrollview;
import me.jessyan.armscomponent.commonres.view.dragView.DragView;
import me.jessyan.armscomponent.commonres.view.dragView.ImageAdapter;
import me.jessyan.armscomponent.commonsdk.utils.DistanceUtils;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.core.ResponseErrorListenerImpl;
import me.jessyan.armscomponent.commonsdk.daogen.DaoManager;
import me.jessyan.armscomponent.commonsdk.daogen.DraftsBeanDao;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.ait.AitListEntity;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleEventEntity;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleListEntity;
import me.jessyan.armscomponent.commonsdk.entity.drafts.DraftsBean;
import me.jessyan.armscomponent.commonsdk.entity.imagepicker.MediaFile;
import me.jessyan.armscomponent.commonsdk.entity.login.ClassifyEntity;
import me.jessyan.armscomponent.commonsdk.upload.UploadImageContract;
import me.jessyan.armscomponent.commonsdk.upload.UploadImageModel;
import me.jessyan.armscomponent.commonsdk.upload.UploadImagePresenter;
import me.jessyan.armscomponent.commonsdk.utils.JsonListUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * ================================================
 * 发布图文
 * <p>
 * ================================================
 */
public class PublishImageActivity extends BaseActivity<PublishImagePresenter> implements PublishImageContract.View, UploadImageContract.View, OnGetGeoCoderResultListener {

    /**
     * Header title; initData sets it to "发布" and then hides it.
     */
    @BindView(R2.id.txt_title)
    TextView txtTitle;

    /**
     * Title editor. Focusing it sets selectEditType to 1 and moves the caret to the end. Its
     * AitListEntity spans are the title mentions.
     */
    @BindView(R2.id.et_title)
    AitInputEditText etTitle;
    /**
     * Image grid. initData caps it at 9 images and turns on edit and drag mode.
     * getSelectedImageList is read again before each preview, delete, draft save and upload, so
     * drag reordering is picked up.
     */
    @BindView(R2.id.add_photo)
    DragView addPhoto;
    /**
     * Publish button. refreshPublishBtn enables it only when the trimmed title and body are both
     * non-empty. It is disabled while an upload runs and re-evaluated in uploadError.
     */
    @BindView(R2.id.tv_complete2)
    TextView txtComplete2;
    /**
     * Hidden only in viewShow mode 2, when the title mention list covers the editing area.
     */
    @BindView(R2.id.ll_edit2)
    View llEdit2;
    /**
     * initData reassigns this from findViewById(R.id.smart). Load-more is switched on only in
     * viewShow modes 2 and 3, while a mention list is showing.
     */
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Holds the body mention list; visible only in viewShow mode 3.
     */
    @BindView(R2.id.ll_content)
    View llContent;
    /**
     * Shown only when the launch extras carry a non-empty selectItems list; hidden when the extras
     * exist but the list is empty.
     */
    @BindView(R2.id.sb_hint)
    View sbHint;
    /**
     * Friend list for title mentions; visible only in viewShow mode 2.
     */
    @BindView(R2.id.recycler_title)
    RecyclerView recyclerTitle;
    /**
     * Body editor. Focusing it sets selectEditType to 2. Its touch listener lets it scroll inside
     * the outer scroll view.
     */
    @BindView(R2.id.et_content)
    AitInputEditText etContent;
    /**
     * Friend list for body mentions, shown through its container llContent.
     */
    @BindView(R2.id.recycler_content)
    RecyclerView recyclerContent;
    /**
     * Any scroll event with scrollY above zero closes the keyboard.
     */
    @BindView(R2.id.scrollView)
    SmoothScrollview scrollView;
    /**
     * Visible only between the keyboard listener's show and hide callbacks.
     */
    @BindView(R2.id.bottomView)
    View bottomView;
    /**
     * Shows sortName after a category event or a draft restore.
     */
    @BindView(R2.id.tv_sort)
    TextView tvSort;
    /**
     * Hidden only in viewShow mode 2.
     */
    @BindView(R2.id.tv_content_hint)
    View tvContentHint;
    /**
     * Drawn blue by changeAddressUi when poiInfoAddress is non-empty, grey otherwise.
     */
    @BindView(R2.id.iv_address)
    ImageView ivAddress;
    /**
     * Shows poiInfoName once a place is chosen; otherwise the placeholder "地点".
     */
    @BindView(R2.id.tv_address)
    TextView tvAddress;
    /**
     * Horizontal list of nearby places from reverse geocoding. It is hidden once a place with an
     * address is chosen.
     */
    @BindView(R2.id.recycler_address)
    RecyclerView recyclerAddress;
    /**
     * Hidden together with the image grid in viewShow modes 2 and 3.
     */
    @BindView(R2.id.ll_add_photo_below)
    View llAddPhotoBelow;
    /**
     * Shows circleName, first from shared preferences, then from a draft or the circle popup.
     */
    @BindView(R2.id.tv_circle)
    TextView tvCircle;
    /**
     * Event row; visible only when circleId is not "-1", because an event is picked within a
     * circle.
     */
    @BindView(R2.id.ll_event)
    View llEvent;
    /**
     * Save-to-drafts button, made visible in initData.
     */
    @BindView(R2.id.tv_right2)
    TextView txtRight2;
    /**
     * Shows eventName; cleared whenever a new circle is chosen.
     */
    @BindView(R2.id.tv_event)
    TextView tvEvent;
    //存储即将发布的图片集合
    private ArrayList<MediaFile> allList = new ArrayList<>();
    //分类
    private int sortId;
    /**
     * sortId and sortName come from selectSort or a draft. sortId is sent as "" + sortId, so it is
     * "0" until a category is chosen.
     */
    private String sortName;
    //位置
    private String poiInfoName;
    /**
     * An empty or null value means no place is chosen, and changeAddressUi tests only this field.
     * selectAddress fills it from the place name when the address is empty, unless the name is
     * "不显示位置".
     */
    private String poiInfoAddress;
    /**
     * Coordinates of the chosen place, uploaded as strings. They stay 0.0 until a place with a
     * location is picked or a draft supplies them.
     */
    private double latitude;
    private double longitude;
    /**
     * The device fix as strings, set by mListener. Empty until a fix arrives. Used for the
     * nearby-place search and passed to the place search screen.
     */
    private String strLatitude;
    private String strLongitude;
    /**
     * City of the device fix, passed to the place search screen.
     */
    private String cityStr;
    /**
     * "-1" means no circle, and publishing then sends an empty string. initData replaces this
     * default with the stored preference, and a draft replaces that in turn.
     */
    private String circleId = "-1";
    /**
     * Same "-1" rule as circleId. Choosing a new circle resets it to "-1".
     */
    private String eventId = "-1";
    private String circleName;
    private String eventName;
    /**
     * 最大标题字数
     */
    private static final int MAX_INPUT_TITLE_LENGTH = 50;
    /**
     * Body limit of 4000 characters. The watcher only toasts at this length; the publish branch
     * rejects a longer body.
     */
    private static final int MAX_INPUT_DESC_LENGTH = 4000;

    /**
     * 1 after the title gains focus, 2 after the body does. The @ button targets the title only
     * for 1, so the initial value 0 targets the body.
     */
    private int selectEditType;
    /**
     * Keyword for the friend search: the text the popup listener reports after "@", or "" when the
     * @ button starts a fresh list.
     */
    private String userName;
    private static Map<String, String> requestParams = new HashMap<>();
    /**
     * 页码
     */
    private int page;
    /**
     * Handle of the running friend-list request. A refresh disposes it first, so a response for an
     * older keyword no longer reaches the adapters.
     */
    private Disposable friendListDisposable;
    /**
     * 删除提示框
     */
    private ConfirmAlertDialog mConfirmAlertDialog;
    /**
     * 标题
     */
    private AitFriendAdapter titleAdapter;
    /**
     * 内容
     */
    private AitFriendAdapter contentAdapter;
    /**
     * Links the Weibo mention method to etTitle. newSpannable builds each title mention that is
     * inserted or restored.
     */
    private MethodContext methodContext;
    /**
     * Same role as methodContext, for etContent.
     */
    private MethodContext methodContext2;
    /**
     * Caret position reported by the title's selection listener; the title mention is inserted
     * here.
     */
    private int mSelStart;
    /**
     * Caret position for the body, used like mSelStart.
     */
    private int mSelStart2;
    private int lastIndex;
    private int lastIndex2;
    /**
     * JSON of the sorted title mentions. It is written only when the title has mention spans and
     * is null until then.
     */
    private String parameter;
    /**
     * JSON of the sorted body mentions, written like parameter.
     */
    private String parameter2;
    /**
     * Second presenter, separate from the injected one. It performs the upload and reports to this
     * activity through showLoading, hideLoading, uploadSuccess and uploadError.
     */
    private UploadImagePresenter uploadImagePresenter;
    /**
     * Shown and dismissed only for non-refresh loading.
     */
    private ProgresDialog progresDialog;

    /**
     * Created on the first back press while editing a draft, then reused.
     */
    private BottomShootPopup bottomShootPopup;

    /**
     * 启动图片选择界面
     */
    private static final int REQUEST_SELECT_IMAGES_CODE = 0x01;

    /**
     * 启动删除图片界面
     */
    private static final int REQUEST_DELETE_IMAGES_CODE = 0x02;

    /**
     * 启动编辑图片界面
     */
    private static final int REQUEST_EDIT_IMAGES_CODE = 0x03;

    /**
     * Draft key from the launch extras. When non-empty, initData restores that draft, back opens
     * the draft popup, and the old row is deleted before a save and after a successful upload.
     */
    private String local_id;

    /**
     * 1 表示选中地址后等待反查城市
     */
    private int isSelectType;
    /**
     * City sent with the post. It is filled from a tapped nearby place, from the reverse geocode
     * of a place picked on the search screen, or from a draft. "不显示位置" is sent as an empty string.
     */
    private String selectCity;
    /**
     * Created in initAddress and destroyed in onDestroy. Every reverse geocode result arrives in
     * onGetReverseGeoCodeResult, which uses isSelectType to tell a city lookup from a nearby-place
     * search.
     */
    private GeoCoder mSearch;
    /**
     * Holds up to six nearby places, the last of which may be the "查看更多" entry.
     */
    private SearchAddressAdapter addressAdapter;

    /**
     * Builds the Dagger component with this activity as the contract view, and injects the
     * presenter the base class uses.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPublishImageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .publishImageModule(new PublishImageModule(this))
                .build()
                .inject(this);
    }


    /**
     * Receives a category posted under this tag and ignores null. It updates sortId, sortName and
     * tvSort, then re-evaluates the publish button.
     */
    @Subscriber(tag = "video/publish_select_sort")
    public void selectSort(ClassifyEntity entity) {
        if (entity == null) {
            return;
        }
        sortId = entity.getId();
        sortName = entity.getTitle();
        tvSort.setText(sortName);
        refreshPublishBtn();
    }

    /**
     * Receives a place chosen on the search screen. A place with coordinates starts a reverse
     * geocode with isSelectType 1, so the result only sets selectCity and does not replace the
     * nearby list.
     */
    @Subscriber(tag = "video/publish_select_address")
    public void selectAddress(PoiInfo poiInfo) {
        if (poiInfo == null) {
            return;
        }

        poiInfoName = poiInfo.getName();
        poiInfoAddress = poiInfo.getAddress();
        // A place called "X" with an empty address takes "X" as its address and shows as chosen.
        // "不显示位置" keeps its empty address, so the UI returns to the "地点" placeholder.
        if (!"不显示位置".equals(poiInfoName) && TextUtils.isEmpty(poiInfoAddress)) {
            poiInfoAddress = poiInfoName;
        }
        if (poiInfo.getLocation() != null) {
            // The flag must be set before the request is sent, so that the result handler treats
            // the reply as a city lookup.
            isSelectType = 1;
            latitude = poiInfo.getLocation().latitude;
            longitude = poiInfo.getLocation().longitude;
            LatLng p = new LatLng(latitude, longitude);
            // Search radius of 1000 for the reverse geocode, the same value searchButtonProcess
            // uses.
            int radius = Integer.parseInt("1000");
            ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption()
                    .location(p)
                    .newVersion(0)
                    .radius(radius)//查询范围
                    .pageNum(0);//分页编号
            mSearch.reverseGeoCode(reverseGeoCodeOption);
        }

        // The UI is updated at once, without waiting for the city lookup.
        changeAddressUi();

    }

    /**
     * Switches the address row between chosen and empty states, judged only by poiInfoAddress. The
     * nearby list is shown only in the empty state.
     */
    private void changeAddressUi() {
        if (!TextUtils.isEmpty(poiInfoAddress)) {
            ivAddress.setImageResource(R.drawable.icon_publish_address_blue);
            tvAddress.setText(poiInfoName);
            tvAddress.setTextColor(getResources().getColor(R.color.public_blue5));
            recyclerAddress.setVisibility(View.GONE);
        } else {
            ivAddress.setImageResource(R.drawable.icon_publish_address);
            tvAddress.setText("地点");
            tvAddress.setTextColor(getResources().getColor(R.color.public_black6));
            recyclerAddress.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the layout id for the base class to inflate, after setting the window bar colours
     * and light flags.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        // The bars are made white only where the light flags take effect (status bar from API 23,
        // navigation bar from API 26), so the system icons are drawn dark and stay visible.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            if (Build.VERSION.SDK_INT >= 23) {
                window.setStatusBarColor(getResources().getColor(R.color.white));
            }
            if (Build.VERSION.SDK_INT >= 26) {
                window.setNavigationBarColor(getResources().getColor(R.color.white));
            }
            // The light flags are OR-ed into the current flags, so flags already set on the decor
            // view are kept.
            int flag = window.getDecorView().getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            window.getDecorView().setSystemUiVisibility(flag);
        }
        return R.layout.home_activity_publish_image;
    }

    /**
     * Parses the device fix with Float.valueOf, which rounds to about seven significant digits,
     * e.g. 116.404269 becomes about 116.40427. It throws on an empty or null string. It sends a
     * reverse geocode with isSelectType unchanged, so normally the result fills the nearby list.
     */
    public void searchButtonProcess() {
        LatLng p = new LatLng(Float.valueOf(strLatitude), Float.valueOf(strLongitude));
        int radius = Integer.parseInt("1000");
        ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption()
                .location(p)
                .newVersion(0)
                .radius(radius)//查询范围
                .pageNum(0);//分页编号
        mSearch.reverseGeoCode(reverseGeoCodeOption);
    }

    /**
     * Creates the location service with mListener. It starts locating only when no fix strings
     * exist and permission is granted. It then sets up the GeoCoder and the nearby-place list.
     */
    private void initAddress() {
        //定位
        locationService = new LocationService(this);
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        locationService.registerListener(mListener);
        // Location is requested only when both fix strings are empty; otherwise the stored fix is
        // searched directly.
        if (TextUtils.isEmpty(strLatitude) && TextUtils.isEmpty(strLongitude)) {
            PermissionUtil.requestLocationPermission(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    //请求定位
                    locationService.start();
                }

                // If permission is refused, locating never starts and the nearby list stays empty.
                @Override
                public void onRequestPermissionFailure(List<String> permissions) {

                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

                }
            }, new RxPermissions(this)
                    , RxErrorHandler
                            .builder()
                            .with(this)
                            .responseErrorListener(new ResponseErrorListenerImpl())
                            .build());
        } else {
            searchButtonProcess();
        }

        //地址搜索
        mSearch = GeoCoder.newInstance();
        // Every geocode reply from this GeoCoder is delivered to this activity's listener methods.
        mSearch.setOnGetGeoCodeResultListener(this);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        addressAdapter = new SearchAddressAdapter(R.layout.home_item_search_address);
        recyclerAddress.setLayoutManager(linearLayoutManager);
        recyclerAddress.setHasFixedSize(true);
        recyclerAddress.setAdapter(addressAdapter);
        // Tapping a nearby place uses the city on the item itself, so no city lookup is needed.
        addressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<PoiInfo>() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position, PoiInfo poiInfo) {
                // "查看更多" is the entry that onGetReverseGeoCodeResult appends; it opens the full
                // place search with the current fix.
                if ("查看更多".equals(poiInfo.getName())) {
                    Utils.sA2SearchPoi(getActivity(), poiInfoName, strLatitude, strLongitude, cityStr);
                } else {
                    poiInfoName = poiInfo.getName();
                    poiInfoAddress = poiInfo.getAddress();
                    selectCity = poiInfo.getCity();
                    // A place without a location keeps the previous latitude and longitude.
                    if (poiInfo.getLocation() != null) {
                        latitude = poiInfo.getLocation().latitude;
                        longitude = poiInfo.getLocation().longitude;
                    }
                    changeAddressUi();
                }
            }
        });
    }

    /**
     * Set-up order matters. Images from the intent come first, then the editor listeners.
     * viewShow(1) and switchMethod run before the draft restore, because the restore builds spans
     * through methodContext. The circle and event come from preferences and are then overridden by
     * the draft. initAddress runs last.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        progresDialog = new ProgresDialog(this);
        // The upload presenter uses the app-wide repository manager and reports back to this
        // activity.
        uploadImagePresenter = new UploadImagePresenter(new UploadImageModel(ArmsUtils.obtainAppComponentFromContext(getActivity().getApplicationContext()).repositoryManager()), this);
        txtTitle.setText("发布");
        txtTitle.setVisibility(View.GONE);
        txtComplete2.setVisibility(View.VISIBLE);
        txtRight2.setVisibility(View.VISIBLE);
        // Nine images, matching the picker's setMaxCount(9).
        addPhoto.setMaxLength(9);
        addPhoto.setEditModel(true);
        addPhoto.setIsDrag();
        //设置点击事件回调
        addPhoto.setImageClickListener(new ImageAdapter.PicClickListener() {
            @Override
            public void onImageClick(View view, int position) {
                if (addPhoto != null) {
                    allList = addPhoto.getSelectedImageList();
                }
                // The preview screens use the image loader set on ConfigManager, so it is set
                // before they start.
                ConfigManager.getInstance().setImageLoader(new GlideLoader());
                Intent intent = new Intent(getActivity(), ImagePreDeleteActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("selectItems", allList);
                bundle.putInt("imagePosition", position);
                intent.putExtras(bundle);
                // The preview returns its list under selectItems. onActivityResult keeps only the
                // items still marked selected.
                startActivityForResult(intent, REQUEST_DELETE_IMAGES_CODE);

            }

            @Override
            public void onAddClick(View view) {
                // The current images are passed as the previous selection, so they show as already
                // checked in the picker.
                ImagePicker.getInstance()
                        .setTitle("图片")//设置标题
                        .showCamera(true)//设置是否显示拍照按钮
                        .showImage(true)//设置是否展示图片
                        .showVideo(false)//设置是否展示视频
                        .filterGif(true)//设置是否过滤gif图片
                        .setMaxCount(9)//设置最大选择图片数目
                        .setSingleType(true)//设置图片视频不能同时选择
                        .setImagePaths(allList)//保存上一次选择图片的状态
                        .setImageLoader(new GlideLoader())//设置自定义图片加载器
                        .start(getActivity(), REQUEST_SELECT_IMAGES_CODE);//REQUEST_SELECT_IMAGES_CODE为Intent调用的请求标志符
            }

            @Override
            public void onDeleteClick(View view, int position) {
                // The position is kept in a field because the dialog and its ensure callback are
                // built once and reused. A value captured on the first delete would be stale on
                // later deletes.
                imgPosition = position;
                if (addPhoto != null) {
                    allList = addPhoto.getSelectedImageList();
                }
                // The last image cannot be deleted.
                if (allList.size() == 1) {
                    ToastUtil.showToast("至少保留一张图片");
                    return;
                }
                if (mConfirmAlertDialog == null) {
                    mConfirmAlertDialog = new ConfirmAlertDialog(getActivity());
                    mConfirmAlertDialog.setContent("是否删除？");
                    mConfirmAlertDialog.setCancel("否");
                    mConfirmAlertDialog.setEnsure("是");
                    mConfirmAlertDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                        @Override
                        public void ensure() {
                            // Removes from the list just reloaded from the grid, then redraws the
                            // grid.
                            allList.remove(imgPosition);
                            addPhoto.setImageList(allList);
                        }
                    });
                }
                mConfirmAlertDialog.show();
            }
        });


        // A single image path in the extras becomes a MediaFile with id -1 and the same original
        // and edit path.
        String pathName = getIntent().getStringExtra("image_path");
        if (!TextUtils.isEmpty(pathName)) {
            MediaFile mediaFile = new MediaFile();
            mediaFile.setEditPath(pathName);
            mediaFile.setPath(pathName);
            mediaFile.setId(-1);
            allList.add(mediaFile);
            addPhoto.setImageList(allList);
        }
        // Selected items from the launch extras are appended after any image_path image. The full
        // list is kept in list for the image editor on back.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            local_id = bundle.getString("local_id");
            list = (ArrayList<MediaFile>) bundle.getSerializable("selectItems");
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isSelect()) {
                        allList.add(list.get(i));
                    }
                }
                addPhoto.setImageList(allList);
                sbHint.setVisibility(View.VISIBLE);
            } else {
                sbHint.setVisibility(View.GONE);
            }
        }

        // The watcher re-evaluates the publish button on every change. It toasts once the length
        // reaches 50, including exactly 50, but does not cut the text.
        etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                refreshPublishBtn();
                if (editable.length() >= MAX_INPUT_TITLE_LENGTH) {
                    ToastUtil.showToast("最多输入" + MAX_INPUT_TITLE_LENGTH + "个字符");
                }
            }
        });
        // Records which editor gets "@" and puts the caret at the end of the text.
        etTitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    selectEditType = 1;
                    etTitle.setSelection(etTitle.getText().length());
                }
            }
        });

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                refreshPublishBtn();
                if (editable.length() >= MAX_INPUT_DESC_LENGTH) {
                    ToastUtil.showToast("最多输入" + MAX_INPUT_DESC_LENGTH + "个字符");
                }
            }
        });
        etContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    selectEditType = 2;
                    etContent.setSelection(etContent.getText().length());
                }
            }
        });
        // Starts in normal editing mode. switchMethod must run before the draft restore below.
        viewShow(1);
        switchMethod();
        // Preference values replace the field defaults. A draft, if found, overrides them again.
        circleId = DataHelper.getStringSF(getActivity(), "circle_id");
        eventId = DataHelper.getStringSF(getActivity(), "event_id");
        circleName = DataHelper.getStringSF(getActivity(), "circle_name");
        eventName = DataHelper.getStringSF(getActivity(), "event_name");
        tvCircle.setText(circleName);
        tvEvent.setText(eventName);
        // The event row is shown only when a circle is set.
        if (!"-1".equals(circleId)) {
            llEvent.setVisibility(View.VISIBLE);
        } else {
            llEvent.setVisibility(View.GONE);
        }


        //草稿箱
        if (!TextUtils.isEmpty(local_id)) {
            // Loads the draft with this local_id and uses the first match.
            List<DraftsBean> draftsBeans = DaoManager.getInstance()
                    .getSession()
                    .getDraftsBeanDao()
                    .queryBuilder()
                    .where(DraftsBeanDao.Properties.Local_id.eq(local_id))
                    .build()
                    .list();
            if (draftsBeans != null && draftsBeans.size() > 0) {
                sortId = draftsBeans.get(0).getSortId();
                sortName = draftsBeans.get(0).getSortName();
                tvSort.setText(sortName);
                etTitle.setText(draftsBeans.get(0).getTitle());
                // The text is set as plain strings. The mention spans are put back further down.
                etContent.setText(draftsBeans.get(0).getContent());

                poiInfoName = draftsBeans.get(0).getPoiInfoName();
                poiInfoAddress = draftsBeans.get(0).getPoiInfoAddress();
                latitude = draftsBeans.get(0).getLatitude();
                longitude = draftsBeans.get(0).getLongitude();
                circleId = draftsBeans.get(0).getCircleId();
                eventId = draftsBeans.get(0).getEventId();
                circleName = draftsBeans.get(0).getCircleName();
                eventName = draftsBeans.get(0).getEventName();
                selectCity = draftsBeans.get(0).getSelectCity();

                tvCircle.setText(circleName);
                tvEvent.setText(eventName);
                if (!"-1".equals(circleId)) {
                    llEvent.setVisibility(View.VISIBLE);
                } else {
                    llEvent.setVisibility(View.GONE);
                }

                // Redraws the address row from the restored place fields.
                changeAddressUi();

                // Each saved mention is replaced at its stored span start. For "hi @Tom" with a
                // span at 3 and name "@Tom", the range [3,7) is deleted and the span is inserted
                // at 3. Any exception, such as an index outside the text, is swallowed, so the
                // draft still opens with plain text.
                try {
                    Editable titleEt = etTitle.getText();
                    Editable contentEt = etContent.getText();
                    List<AitListEntity> list_2 = draftsBeans.get(0).getAitLists();
                    List<AitListEntity> list_3 = draftsBeans.get(0).getAitLists2();
                    if (list_2 != null && list_2.size() > 0) {
                        for (int a = 0; a < list_2.size(); a++) {
                            AitListEntity aitListEntity = list_2.get(a);
                            titleEt.delete(aitListEntity.getIndex(), aitListEntity.getIndex() + aitListEntity.getSpannedName().length());
                            titleEt.insert(aitListEntity.getIndex(), methodContext.newSpannable(aitListEntity));
                        }
                    }
                    if (list_3 != null && list_3.size() > 0) {
                        for (int a = 0; a < list_3.size(); a++) {
                            AitListEntity aitListEntity = list_3.get(a);
                            contentEt.delete(aitListEntity.getIndex(), aitListEntity.getIndex() + aitListEntity.getSpannedName().length());
                            contentEt.insert(aitListEntity.getIndex(), methodContext2.newSpannable(aitListEntity));
                        }
                    }
                } catch (Exception e) {

                }
            }
        }
        // Re-evaluated after a draft may have filled both editors.
        refreshPublishBtn();

        // Called as "@keyword" is typed or removed. It stores the keyword start, then searches and
        // shows the title list, or returns to normal mode.
        etTitle.setOnShowPopupListener(new AitInputEditText.OnShowPopupListener() {
            @Override
            public void onShowPopup(final boolean show, String name, int mLastIndex) {
                lastIndex = mLastIndex;
                if (show) {
                    userName = name;
                    getFriendList(true);
                    viewShow(2);
                } else {
                    viewShow(1);
                }
            }
        });

        // Keeps the title caret for the next mention insert.
        etTitle.setOnSelectionChangedListener(new AitInputEditText.OnSelectionChangedListener() {
            @Override
            public void onSelectionChanged(int selStart) {
                mSelStart = selStart;
            }
        });
        // Body counterpart of the title popup listener; it shows mode 3 instead of mode 2.
        etContent.setOnShowPopupListener(new AitInputEditText.OnShowPopupListener() {
            @Override
            public void onShowPopup(final boolean show, String name, int mLastIndex) {
                lastIndex2 = mLastIndex;
                if (show) {
                    userName = name;
                    getFriendList(true);
                    viewShow(3);
                } else {
                    viewShow(1);
                }
            }
        });
        // Keeps the body caret for the next mention insert.
        etContent.setOnSelectionChangedListener(new AitInputEditText.OnSelectionChangedListener() {
            @Override
            public void onSelectionChanged(int selStart) {
                mSelStart2 = selStart;
            }
        });

        //title
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Title and body use separate adapters, but getFriendList gives both the same records.
        titleAdapter = new AitFriendAdapter(R.layout.home_item_ait_friend);
        recyclerTitle.setLayoutManager(linearLayoutManager);
        recyclerTitle.setHasFixedSize(true);
        recyclerTitle.setAdapter(titleAdapter);
        // Checks run in order: the length limit, a duplicate user id, then at most 10 mentions.
        // Each failure toasts and returns to mode 1. The typed keyword is then replaced by the
        // mention. The second insert at the same index puts the space before the mention text.
        titleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<AitListEntity>() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position, AitListEntity aitListEntity) {
                Editable editable = etTitle.getText();
                // A 45-character title with the name "@Tom" gives 49 and is accepted; a
                // 6-character name gives 51, which is rejected.
                if (editable.length() + aitListEntity.getSpannedName().length() > MAX_INPUT_TITLE_LENGTH) {
                    ToastUtil.showToast("最多输入" + MAX_INPUT_TITLE_LENGTH + "个字符");
                    viewShow(1);
                    return;
                }
                // Only an editable backed by SpannableStringBuilder gets the mention. Otherwise
                // nothing happens and the list stays open.
                if (editable instanceof SpannableStringBuilder) {
                    AitListEntity[] spans = etTitle.getText().getSpans(0, etTitle.length(), AitListEntity.class);
                    for (int j = 0; j < spans.length; j++) {
                        AitListEntity aitListEntity_2 = spans[j];
                        if (aitListEntity_2.getId().equals(aitListEntity.getId())) {
                            ToastUtil.showToast(getActivity().getResources().getString(R.string.ait));
                            viewShow(1);
                            return;
                        }
                    }

                    // With 10 mentions already present, an eleventh is refused.
                    if (spans.length >= 10) {
                        ToastUtil.showToast(getActivity().getResources().getString(R.string.ait_max));
                        viewShow(1);
                        return;
                    }
                    // -1 means no typed keyword to remove, as after the @ button, which adds "@"
                    // without the popup listener.
                    if (lastIndex != -1) {
                        editable.delete(lastIndex, mSelStart);
                    }
                    editable.insert(mSelStart, methodContext.newSpannable(aitListEntity));
                    editable.insert(mSelStart, " ");
                    viewShow(1);
                }
            }
        });

        //content
        LinearLayoutManager linearLayoutManager_2 = new LinearLayoutManager(this);
        linearLayoutManager_2.setOrientation(LinearLayoutManager.VERTICAL);
        contentAdapter = new AitFriendAdapter(R.layout.home_item_ait_friend);
        recyclerContent.setLayoutManager(linearLayoutManager_2);
        recyclerContent.setHasFixedSize(true);
        recyclerContent.setAdapter(contentAdapter);
        // Body counterpart of the title click handler. It uses the 4000 limit, lastIndex2,
        // mSelStart2 and methodContext2.
        contentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<AitListEntity>() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position, AitListEntity aitListEntity) {
                Editable editable = etContent.getText();
                if (editable.length() + aitListEntity.getSpannedName().length() > MAX_INPUT_DESC_LENGTH) {
                    ToastUtil.showToast("最多输入" + MAX_INPUT_DESC_LENGTH + "个字符");
                    viewShow(1);
                    return;
                }
                if (editable instanceof SpannableStringBuilder) {
                    AitListEntity[] spans = etContent.getText().getSpans(0, etContent.length(), AitListEntity.class);
                    for (int j = 0; j < spans.length; j++) {
                        AitListEntity aitListEntity_2 = spans[j];
                        if (aitListEntity_2.getId().equals(aitListEntity.getId())) {
                            ToastUtil.showToast(getActivity().getResources().getString(R.string.ait));
                            viewShow(1);
                            return;
                        }
                    }

                    if (spans.length >= 10) {
                        ToastUtil.showToast(getActivity().getResources().getString(R.string.ait_max));
                        viewShow(1);
                        return;
                    }
                    if (lastIndex2 != -1) {
                        editable.delete(lastIndex2, mSelStart2);
                    }
                    editable.insert(mSelStart2, methodContext2.newSpannable(aitListEntity));
                    editable.insert(mSelStart2, " ");
                    viewShow(1);
                }
            }
        });

        //滚动状态
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int scrollViewMeasuredHeight = v.getChildAt(0).getMeasuredHeight();
                int contentHeight = v.getMeasuredHeight();
                if (scrollY > 0) {
                    KeyboardUtil.closeInputKeyboard2(getActivity(), etTitle);
                }
            }
        });

        //刷新，分页
        smartRefreshLayout = findViewById(R.id.smart);
        // Pull-to-refresh is off, so the onRefresh listener is not triggered by a pull. Only
        // load-more is used, and only while a mention list is showing.
        smartRefreshLayout.setEnableRefresh(false);
        //下拉刷新
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getFriendList(true);
            }
        });
        //加载更多
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Loads the next friend page for the current keyword into both adapters.
                getFriendList(false);
            }
        });
        // Nested scrolling and load-more start switched off; viewShow turns load-more on for the
        // mention lists.
        smartRefreshLayout.setEnableNestedScroll(false);
        smartRefreshLayout.setEnableLoadMore(false);

        //判断键盘的状态
        KeyboardUtil.getInstance().setKeyboardListener(this, new KeyboardUtil.OnKeyboardListener() {
            // The bottom bar is visible only while the keyboard is up.
            @Override
            public void onKeyboardShow(int keyboardHeight) {
                bottomView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onKeyboardHide(int keyboardHeight) {
                bottomView.setVisibility(View.GONE);
            }
        });

        // Runs after the views are bound, because it attaches the adapter to recyclerAddress.
        initAddress();

        // When the body text can scroll, the parent is asked not to steal the gesture until
        // ACTION_UP, so dragging scrolls the body and not the page. Returning false lets the
        // EditText handle the touch normally.
        etContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.et_content) {
                    if (canVerticalScroll(etContent)) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                return false;
            }
        });
    }

    /**
     * EditText竖直方向能否够滚动
     *
     * @param editText 需要判断的EditText
     * @return true：能够滚动   false：不能够滚动
     */
    private boolean canVerticalScroll(EditText editText) {
        // 滚动的距离
        int scrollY = editText.getScrollY();
        // 控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        // 控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        // 控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;

        // Text shorter than the view gives a negative difference, e.g. -100. With scrollY 0 both
        // tests then fail and the result is false.
        if (scrollDifference == 0) {
            return false;
        }

        // With a difference of 200, scrollY 0 passes the second test and scrollY 150 the first, so
        // scrollable text reports true.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    /**
     * Creates one MethodContext with the Weibo method per editor. This must happen before a
     * draft's mentions are restored or a mention is picked.
     */
    private void switchMethod() {
        methodContext = new MethodContext();
        methodContext.setMethod(Weibo.INSTANCE);
        methodContext.init(etTitle);

        methodContext2 = new MethodContext();
        methodContext2.setMethod(Weibo.INSTANCE);
        methodContext2.init(etContent);

    }


    /**
     * Only the trimmed title and body count, so text made only of spaces keeps the button off.
     * Images, category and length limits are checked again in the publish branch.
     */
    private void refreshPublishBtn() {
        if (!TextUtils.isEmpty(etTitle.getText().toString().trim()) && !TextUtils.isEmpty(etContent.getText().toString().trim())) {
            txtComplete2.setEnabled(true);
        } else {
            txtComplete2.setEnabled(false);
        }
    }

    /**
     * Mode 1 is normal editing with the images. Mode 2 shows the title friend list in place of
     * everything below the title. Mode 3 shows the body friend list in place of the images. Any
     * other value changes nothing.
     */
    private void viewShow(int viewType) {
        if (viewType == 1) {
            recyclerTitle.setVisibility(View.GONE);
            llContent.setVisibility(View.GONE);
            tvContentHint.setVisibility(View.VISIBLE);
            llEdit2.setVisibility(View.VISIBLE);
            addPhoto.setVisibility(View.VISIBLE);
            llAddPhotoBelow.setVisibility(View.VISIBLE);
            smartRefreshLayout.setEnableLoadMore(false);//关闭加载更多
        } else if (viewType == 2) {
            recyclerTitle.setVisibility(View.VISIBLE);
            llContent.setVisibility(View.GONE);
            tvContentHint.setVisibility(View.GONE);
            llEdit2.setVisibility(View.GONE);
            addPhoto.setVisibility(View.GONE);
            llAddPhotoBelow.setVisibility(View.GONE);
            smartRefreshLayout.setEnableLoadMore(true);//开启加载更多
        } else if (viewType == 3) {
            recyclerTitle.setVisibility(View.GONE);
            llContent.setVisibility(View.VISIBLE);
            tvContentHint.setVisibility(View.VISIBLE);
            llEdit2.setVisibility(View.VISIBLE);
            addPhoto.setVisibility(View.GONE);
            llAddPhotoBelow.setVisibility(View.GONE);
            smartRefreshLayout.setEnableLoadMore(true);//开启加载更多
        }
    }

    /**
     * A refresh load leaves the dialog alone; only other loads show it.
     */
    @Override
    public void showLoading(boolean isRefresh) {
        if (!isRefresh) {
            progresDialog.show();
        }

    }

    /**
     * Mirrors showLoading, so the dialog is dismissed only for non-refresh loads.
     */
    @Override
    public void hideLoading(boolean isRefresh) {
        if (!isRefresh) {
            progresDialog.dismiss();
        }
    }

    /**
     * After a successful upload, the draft this post came from is deleted and announced. Then the
     * publish success is posted and the screen closes.
     */
    @Override
    public void uploadSuccess(String desc, String catalog_id, String selCity, int code) {
        DraftsBeanDao draftsBeanDao = DaoManager.getInstance().getSession().getDraftsBeanDao();
        if (!TextUtils.isEmpty(local_id)) {
            draftsBeanDao.queryBuilder()
                    .where(DraftsBeanDao.Properties.Local_id.eq(local_id))
                    .buildDelete()
                    .executeDeleteWithoutDetachingEntities();
            EventBus.getDefault().post(Message.obtain(), "delete_drafts_success");
        }
        EventBus.getDefault().post(Message.obtain(), "image/publish_success");
        finish();
    }

    /**
     * Shows a failure snackbar and re-evaluates the publish button, which the publish branch had
     * disabled.
     */
    @Override
    public void uploadError(int state) {
        SnackbarUtils.showSnackBar(getActivity().getWindow().getDecorView(), "发布失败");
        refreshPublishBtn();
    }

    /**
     * Returns a new RxPermissions bound to this activity on each call.
     */
    @Override
    public RxPermissions getRxPermissions() {
        return new RxPermissions((FragmentActivity) getActivity());
    }

    /**
     * Rejects a null message before showing it in a snackbar.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }


    /**
     * The last full list from the launch extras, the picker or the editor. On back, the image
     * editor is given this list in preference to allList when it is set.
     */
    private ArrayList<MediaFile> list;
    /**
     * Created in initAddress; its listener is removed and it is stopped in onStop.
     */
    private LocationService locationService;
    /**
     * Index of the image awaiting delete confirmation; read by the reused dialog's ensure
     * callback.
     */
    private int imgPosition;

    /**
     * Serves as the activity for both view contracts and for the dialogs and popups here.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Back never closes the screen directly; it goes through the same flow as the back icon.
     */
    @Override
    public void onBackPressed() {
        showExitDialog();
    }


    private void showExitDialog() {
        // With no local_id, back opens the image editor when there are images. With no images and
        // no draft id, back closes the screen. Only a draft gets the "返回编辑 / 保存并退出" popup.
        if (TextUtils.isEmpty(local_id)) {
            //非草稿，新建包含图片，进入图片编辑界面
            if (allList != null && allList.size() > 0) {
                ConfigManager.getInstance().setImageLoader(new GlideLoader());
                // With list holding 5 items and allList holding 3, the editor gets all 5 items and
                // a maximum of 5. The selection manager is cleared first, so earlier picks do not
                // carry over.
                SelectionManager.getInstance().setMaxCount(list == null ? allList.size() : list.size());
                SelectionManager.getInstance().removeAll();
                SelectionManager.getInstance().addImagePathsToSelectList(list == null ? allList : list);
                DataUtil.getInstance().setMediaData(list == null ? allList : list);
                Intent intent = new Intent(getActivity(), ImagePreActivity.class);
                intent.putExtra("imagePosition", 0);
                // If the editor returns anything other than RESULT_OK, onActivityResult closes
                // this screen, so cancelling the editor leaves the post.
                startActivityForResult(intent, REQUEST_EDIT_IMAGES_CODE);
            } else {
                finish();
            }
        } else {
            // The popup and its callbacks are created once and reused on later back presses.
            if (bottomShootPopup == null) {
                bottomShootPopup = new BottomShootPopup(getActivity(), "返回编辑", "保存并退出");
                bottomShootPopup.setOnClickCallBack(new BottomShootPopup.OnClickCallBack() {
                    // "返回编辑" opens the image editor, as for a new post. With no images it does
                    // nothing here.
                    @Override
                    public void onTv1CallBack(View view) {
                        //包含图片时进入图片编辑界面
                        if (allList != null && allList.size() > 0) {
                            ConfigManager.getInstance().setImageLoader(new GlideLoader());
                            SelectionManager.getInstance().setMaxCount(list == null ? allList.size() : list.size());
                            SelectionManager.getInstance().removeAll();
                            SelectionManager.getInstance().addImagePathsToSelectList(list == null ? allList : list);
                            DataUtil.getInstance().setMediaData(list == null ? allList : list);
                            Intent intent = new Intent(getActivity(), ImagePreActivity.class);
                            intent.putExtra("imagePosition", 0);
                            startActivityForResult(intent, REQUEST_EDIT_IMAGES_CODE);
                        }
                    }

                    // "保存并退出" replaces the draft. The old row with this local_id is deleted and a
                    // new row is inserted with the current fields.
                    @Override
                    public void onTv2CallBack(View view) {
                        // A second tap in quick succession is ignored, so only one row is written.
                        if (VoidRepeatClickUtil.isFastDoubleClick()) {
                            return;
                        }
                        DraftsBeanDao draftsBeanDao = DaoManager.getInstance().getSession().getDraftsBeanDao();
                        if (!TextUtils.isEmpty(local_id)) {
                            draftsBeanDao.queryBuilder()
                                    .where(DraftsBeanDao.Properties.Local_id.eq(local_id))
                                    .buildDelete()
                                    .executeDeleteWithoutDetachingEntities();
                        }
                        DraftsBean draftsBean = new DraftsBean();
                        draftsBean.setCreateTime(System.currentTimeMillis());
                        draftsBean.setUserId(MyBaseApplication.getUserId_2());
                        draftsBean.setType(0);
                        draftsBean.setSortId(sortId);
                        draftsBean.setSortName(sortName);
                        draftsBean.setTitle(etTitle.getText().toString());
                        draftsBean.setContent(etContent.getText().toString());
                        draftsBean.setCircleId(circleId);
                        draftsBean.setEventId(eventId);
                        draftsBean.setCircleName(circleName);
                        draftsBean.setEventName(eventName);
                        draftsBean.setSelectCity(selectCity);
                        draftsBean.setImages(allList);
                        if (allList != null && allList.size() > 0) {
                            // The cover is the first image's edited path, or its original path
                            // when there is no edit.
                            draftsBean.setCoverUrl(TextUtils.isEmpty(allList.get(0).getEditPath()) ? allList.get(0).getPath() : allList.get(0).getEditPath());
                        }
                        AitListEntity[] spans = etTitle.getText().getSpans(0, etTitle.length(), AitListEntity.class);
                        if (spans != null && spans.length > 0) {
                            List<AitListEntity> tempList = new ArrayList<>();
                            for (int i = 0; i < spans.length; i++) {
                                AitListEntity aitListEntity = spans[i];
                                // The span start is stored so that initData can delete and
                                // reinsert the mention at the same place when the draft is
                                // reopened.
                                aitListEntity.setIndex(etTitle.getText().getSpanStart(aitListEntity));
                                tempList.add(aitListEntity);
                            }
                            draftsBean.setAitLists(tempList);
                        }
                        AitListEntity[] spans2 = etContent.getText().getSpans(0, etContent.length(), AitListEntity.class);
                        if (spans2 != null && spans2.length > 0) {
                            List<AitListEntity> tempList_2 = new ArrayList<>();
                            for (int k = 0; k < spans2.length; k++) {
                                AitListEntity aitListEntity_2 = spans2[k];
                                aitListEntity_2.setIndex(etContent.getText().getSpanStart(aitListEntity_2));
                                tempList_2.add(aitListEntity_2);
                            }
                            draftsBean.setAitLists2(tempList_2);
                        }

                        draftsBean.setPoiInfoName(poiInfoName);
                        draftsBean.setPoiInfoAddress(poiInfoAddress);
                        draftsBean.setLatitude(latitude);
                        draftsBean.setLongitude(longitude);

                        // Inserts the draft, posts it under save_drafts_success and closes the
                        // screen.
                        draftsBeanDao.insert(draftsBean);
                        EventBus.getDefault().post(draftsBean, "save_drafts_success");
                        finish();
                    }
                });
            }
            bottomShootPopup.showPopupWindow();
        }
    }


    /**
     * Dispatches on the view id; a bound id with no matching branch below does nothing.
     */
    @OnClick({R2.id.iv_back, R2.id.tv_complete2, R2.id.tv_right2, R2.id.ll_sort, 2131493605, R2.id.ll_edit2, R2.id.tv_ait, R2.id.ll_address, 2131493319, 2131493312, R2.id.iv_close_keyboard, R2.id.ll_circle, R2.id.ll_event})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            showExitDialog();
        } else if (view.getId() == R.id.tv_complete2) {
            // Repeated taps are dropped before any checks run.
            if (VoidRepeatClickUtil.isClick()) {
                return;
            }
            // Checks in order: title present, title at most 50, body present, body at most 4000,
            // at least one image. The first failure toasts and stops.
            final String title = etTitle.getText().toString();
            final String content = etContent.getText().toString();
            if (TextUtils.isEmpty(title)) {
                ToastUtil.showToast("请输入标题");
                return;
            }
            // These limits count the untrimmed text, while refreshPublishBtn uses trimmed text.
            if (title.length() > MAX_INPUT_TITLE_LENGTH) {
                ToastUtil.showToast("请在50字以内描述该图文标题");
                return;
            }
            if (TextUtils.isEmpty(content)) {
                ToastUtil.showToast("请输入内容");
                return;
            }
            if (content.length() > MAX_INPUT_DESC_LENGTH) {
                ToastUtil.showToast("请在4000字以内描述该图文内容");
                return;
            }
            if (addPhoto.getSelectedImageList().size() <= 0) {
                ToastUtil.showToast("请选择图片");
                return;
            }

            // The upload sends each image's original path, while a draft's cover prefers the
            // edited path.
            ArrayList<MediaFile> arrayList = addPhoto.getSelectedImageList();
            ArrayList<File> files = new ArrayList<>();
            for (int a = 0; a < arrayList.size(); a++) {
                files.add(new File(arrayList.get(a).getPath()));
            }

            // Each mention gets its current span start, and the list is sorted by AitListEntity's
            // own ordering before it becomes JSON.
            AitListEntity[] spans = etTitle.getText().getSpans(0, etTitle.length(), AitListEntity.class);
            if (spans != null && spans.length > 0) {
                List<AitListEntity> tempList = new ArrayList<>();
                for (int i = 0; i < spans.length; i++) {
                    AitListEntity aitListEntity = spans[i];
                    aitListEntity.setIndex(etTitle.getText().getSpanStart(aitListEntity));
                    tempList.add(aitListEntity);
                }
                Collections.sort(tempList);
                parameter = JsonListUtil.listToJson(tempList);
            }
            AitListEntity[] spans2 = etContent.getText().getSpans(0, etContent.length(), AitListEntity.class);
            if (spans2 != null && spans2.length > 0) {
                List<AitListEntity> tempList_2 = new ArrayList<>();
                for (int k = 0; k < spans2.length; k++) {
                    AitListEntity aitListEntity_2 = spans2[k];
                    aitListEntity_2.setIndex(etContent.getText().getSpanStart(aitListEntity_2));
                    tempList_2.add(aitListEntity_2);
                }
                Collections.sort(tempList_2);
                parameter2 = JsonListUtil.listToJson(tempList_2);
            }
            // Disabled until uploadError re-evaluates it; on success the screen closes.
            txtComplete2.setEnabled(false);

            // "不显示位置" and a "-1" circle or event are sent as empty strings. Numbers become
            // strings, so no chosen place sends "0.0" for both coordinates.
            uploadImagePresenter.multipleUpLoads(
                    "不显示位置".equals(selectCity) ? "" : selectCity
                    , !"-1".equals(circleId) ? "" + circleId : ""
                    , !"-1".equals(eventId) ? "" + eventId : ""
                    , title
                    , content
                    , "" + sortId
                    , parameter
                    , parameter2
                    , "不显示位置".equals(poiInfoName) ? "" : poiInfoName
                    , poiInfoAddress
                    , "" + latitude
                    , "" + longitude
                    , files
                    , 666);

        } else if (view.getId() == R.id.tv_right2) {//存草稿箱
            // Saving a draft mirrors the back popup's save: the old row is deleted and a new one
            // is inserted from the current fields.
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            DraftsBeanDao draftsBeanDao = DaoManager.getInstance().getSession().getDraftsBeanDao();
            if (!TextUtils.isEmpty(local_id)) {
                draftsBeanDao.queryBuilder()
                        .where(DraftsBeanDao.Properties.Local_id.eq(local_id))
                        .buildDelete()
                        .executeDeleteWithoutDetachingEntities();
            }
            DraftsBean draftsBean = new DraftsBean();
            draftsBean.setCreateTime(System.currentTimeMillis());
            draftsBean.setUserId(MyBaseApplication.getUserId_2());
            draftsBean.setType(0);
            draftsBean.setSortId(sortId);
            draftsBean.setSortName(sortName);
            draftsBean.setTitle(etTitle.getText().toString());
            draftsBean.setContent(etContent.getText().toString());
            draftsBean.setCircleId(circleId);
            draftsBean.setEventId(eventId);
            draftsBean.setCircleName(circleName);
            draftsBean.setEventName(eventName);
            draftsBean.setSelectCity(selectCity);
            // The grid is read again so the draft keeps the current order and deletions.
            if (addPhoto != null) {
                allList = addPhoto.getSelectedImageList();
            }
            draftsBean.setImages(allList);
            if (allList != null && allList.size() > 0) {
                draftsBean.setCoverUrl(TextUtils.isEmpty(allList.get(0).getEditPath()) ? allList.get(0).getPath() : allList.get(0).getEditPath());
            }
            AitListEntity[] spans = etTitle.getText().getSpans(0, etTitle.length(), AitListEntity.class);
            if (spans != null && spans.length > 0) {
                List<AitListEntity> tempList = new ArrayList<>();
                for (int i = 0; i < spans.length; i++) {
                    AitListEntity aitListEntity = spans[i];
                    aitListEntity.setIndex(etTitle.getText().getSpanStart(aitListEntity));
                    tempList.add(aitListEntity);
                }
                draftsBean.setAitLists(tempList);
            }
            AitListEntity[] spans2 = etContent.getText().getSpans(0, etContent.length(), AitListEntity.class);
            if (spans2 != null && spans2.length > 0) {
                List<AitListEntity> tempList_2 = new ArrayList<>();
                for (int k = 0; k < spans2.length; k++) {
                    AitListEntity aitListEntity_2 = spans2[k];
                    aitListEntity_2.setIndex(etContent.getText().getSpanStart(aitListEntity_2));
                    tempList_2.add(aitListEntity_2);
                }
                draftsBean.setAitLists2(tempList_2);
            }
            draftsBean.setPoiInfoName(poiInfoName);
            draftsBean.setPoiInfoAddress(poiInfoAddress);
            draftsBean.setLatitude(latitude);
            draftsBean.setLongitude(longitude);
            // Inserts the new draft, posts it under save_drafts_success and closes the screen.
            draftsBeanDao.insert(draftsBean);
            EventBus.getDefault().post(draftsBean, "save_drafts_success");
            finish();
        } else if (view.getId() == R.id.ll_sort) {
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }

            // Opens category selection; the choice comes back through selectSort.
            Utils.sA2SelectInterest2(this, "3");
        } else if (view.getId() == R.id.tv_ait) {
            // Appends "@" to the end of the focused editor and focuses it. Then it loads the
            // unfiltered friend list and shows the matching mention list. Any selectEditType other
            // than 1 targets the body.
            if (selectEditType == 1) {
                Editable editable = etTitle.getText();
                // Refused only when the text is already longer than the limit.
                if (editable.length() > MAX_INPUT_TITLE_LENGTH) {
                    ToastUtil.showToast("最多输入" + MAX_INPUT_TITLE_LENGTH + "个字符");
                    return;
                }
                editable.insert(etTitle.getText().length(), "@");
                etTitle.setFocusable(true);
                etTitle.setFocusableInTouchMode(true);
                etTitle.requestFocus();
                etTitle.setSelection(etTitle.getText().length());
                userName = "";
                getFriendList(true);
                viewShow(2);
            } else {
                Editable editable = etContent.getText();
                if (editable.length() > MAX_INPUT_DESC_LENGTH) {
                    ToastUtil.showToast("最多输入" + MAX_INPUT_DESC_LENGTH + "个字符");
                    return;
                }
                editable.insert(etContent.getText().length(), "@");
                etContent.setFocusable(true);
                etContent.setFocusableInTouchMode(true);
                etContent.requestFocus();
                etContent.setSelection(etContent.getText().length());
                userName = "";
                getFriendList(true);
                viewShow(3);
            }

        } else if (view.getId() == R.id.iv_close_keyboard) {
            // Closes the keyboard using the title editor.
            KeyboardUtil.closeInputKeyboard2(getActivity(), etTitle);
        } else if (view.getId() == R.id.ll_address) {
            // Opens the place search with the device fix; the choice returns through
            // selectAddress.
            Utils.sA2SearchPoi(getActivity(), poiInfoName, strLatitude, strLongitude, cityStr);//跳转地址
        } else if (view.getId() == R.id.ll_circle) {
            // Choosing a circle shows the event row and clears the event, because the event popup
            // lists events for circleId.
            SelectCirclePopup selectCirclePopup = new SelectCirclePopup(getActivity(), circleId);
            selectCirclePopup.setOnClickCallBack(new SelectCirclePopup.OnClickCallBack() {
                @Override
                public void onClickCallBack(View view, CircleListEntity circleListEntity) {
                    circleId = circleListEntity.getId();
                    circleName = circleListEntity.getCircleName();
                    tvCircle.setText(circleListEntity.getCircleName());
                    llEvent.setVisibility(View.VISIBLE);
                    eventId = "-1";
                    eventName = "";
                    tvEvent.setText("");
                }
            });
            selectCirclePopup.showPopupWindow();
        } else if (view.getId() == R.id.ll_event) {
            // The event popup gets the current circle and event ids.
            SelectEventPopup selectEventPopup = new SelectEventPopup(getActivity(), circleId + "", eventId);
            selectEventPopup.setOnClickCallBack(new SelectEventPopup.OnClickCallBack() {
                @Override
                public void onClickCallBack(View view, CircleEventEntity circleEventEntity) {
                    eventId = circleEventEntity.getId();
                    eventName = circleEventEntity.getActivityName();
                    tvEvent.setText(circleEventEntity.getActivityName());
                }
            });
            selectEventPopup.showPopupWindow();
        }

    }


    /**
     * The picker, the delete preview and the editor each return a list under selectItems. allList
     * is rebuilt from the items marked selected, then the grid is redrawn. An editor result other
     * than RESULT_OK closes the screen. Exceptions from a missing bundle or list are swallowed,
     * and the grid stays unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == REQUEST_SELECT_IMAGES_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                try {
                    Bundle bundle = data.getExtras();
                    // list is replaced as well, so a later back press sends the editor the
                    // picker's full list.
                    list = (ArrayList<MediaFile>) bundle.getSerializable("selectItems");
                    allList.clear();
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isSelect()) {
                            allList.add(list.get(i));
                        }
                    }
                    addPhoto.setImageList(allList);
                } catch (Exception e) {
                }
            }
        } else {
            try {
                if (requestCode == REQUEST_DELETE_IMAGES_CODE && resultCode == RESULT_OK) {
                    if (data != null) {
                        Bundle bundle = data.getExtras();
                        ArrayList<MediaFile> deleteList = (ArrayList<MediaFile>) bundle.getSerializable("selectItems");
                        allList.clear();
                        for (int j = 0; j < deleteList.size(); j++) {
                            if (deleteList.get(j).isSelect()) {
                                allList.add(deleteList.get(j));
                            }
                        }
                        addPhoto.setImageList(allList);
                    }
                } else if (requestCode == REQUEST_EDIT_IMAGES_CODE && resultCode == RESULT_OK) {
                    if (data != null) {
                        Bundle bundle = data.getExtras();
                        list = (ArrayList<MediaFile>) bundle.getSerializable("selectItems");
                        allList.clear();
                        for (int z = 0; z < list.size(); z++) {
                            if (list.get(z).isSelect()) {
                                allList.add(list.get(z));
                            }
                        }
                        addPhoto.setImageList(allList);
                    }
                } else if (requestCode == REQUEST_EDIT_IMAGES_CODE) {
                    finish();
                }
            } catch (Exception e) {

            }
        }

    }


    /**
     * A refresh resets page to 1 and disposes the previous request. It asks for 50 friends
     * matching userName, with up to three retries. On code "200" the page advances: a refresh
     * replaces both adapters' data, and load-more appends or toasts "没有更多了". Any other code or
     * null data returns to mode 1.
     */
    public void getFriendList(final boolean refresh) {
        if (refresh) {
            page = 1;
            if (friendListDisposable != null) {
                friendListDisposable.dispose();
            }
        }
        ArmsUtils.obtainAppComponentFromContext(this)
                .repositoryManager()
                .obtainRetrofitService(ApiService.class)
                .getAitFriendList(userName, page + "", "50")
                .subscribeOn(Schedulers.io())
                //异常处理
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new Observer<YPResult<AitListEntity, Object>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Stored so that the next refresh can dispose this request.
                        friendListDisposable = disposable;
                    }

                    @Override
                    public void onNext(YPResult<AitListEntity, Object> data) {
                        // Load-more is ended on every response, even when the data is then
                        // rejected.
                        smartRefreshLayout.finishLoadMore();
                        if ("200".equals(data.getCode())) {
                            // The page advances after a refresh too. After a refresh page is 2, so
                            // the first load-more asks for page 2.
                            page = page + 1;
                            if (data.getData() != null) {
                                List photoList = data.getData().getRecords();
                                if (refresh) {
                                    titleAdapter.setNewData(data.getData().getRecords());
                                    contentAdapter.setNewData(data.getData().getRecords());
                                } else {
                                    if (photoList == null || photoList.size() == 0) {
                                        ToastUtil.showToast("没有更多了");
                                        return;
                                    }
                                    titleAdapter.addData(data.getData().getRecords());
                                    contentAdapter.addData(data.getData().getRecords());
                                }
                            } else {
                                viewShow(1);
                            }

                        } else {
                            viewShow(1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Ends load-more and shows a network error. The lists stay as they were.
                        smartRefreshLayout.finishLoadMore();
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    //地址
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        // Stores the fix as strings together with its city, then runs a reverse geocode whose
        // result fills the nearby list. Exceptions are swallowed, so no nearby places are loaded
        // then.
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (null != location) {
                int tag = location.getLocType();
            }
            // Only network, GPS and offline fixes are accepted. Any other result is ignored, so
            // strLatitude stays empty and no nearby places are loaded.
            if (null != location && DistanceUtils.isLocated(location)) {
                try {
                    strLatitude = location.getLatitude() + "";
                    strLongitude = location.getLongitude() + "";
                    cityStr = location.getCity();
                    searchButtonProcess();//反解析
                } catch (Exception e) {
                }
            }
        }
    };

    /**
     * Only reverse geocoding is requested, so forward results are ignored.
     */
    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

    }

    /**
     * Null or failed results are ignored. With isSelectType 1, only the first place's city is
     * kept, and the flag is cleared only when places came back. Otherwise the places fill the
     * nearby list.
     */
    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
            //详细地址获取失败
            return;
        }
        //获取反向地理编码结果
        List<PoiInfo> poiInfoList = reverseGeoCodeResult.getPoiList();
        if (isSelectType == 1) {
            if (poiInfoList != null && poiInfoList.size() > 0) {
                isSelectType = 0;
                selectCity = poiInfoList.get(0).getCity();
            }
        } else {
            // More than six places are cut to the first five plus a "查看更多" entry. For 10 places
            // the list shows 6 items; 6 or fewer are shown as returned.
            if (poiInfoList != null && poiInfoList.size() > 6) {
                poiInfoList = poiInfoList.subList(0, 5);
                PoiInfo poiInfo = new PoiInfo();
                poiInfo.setName("查看更多");
                poiInfoList.add(poiInfo);
            }
            addressAdapter.setNewData(poiInfoList);
        }
    }


    /**
     * The listener is removed and locating stops. start is called only from the permission
     * callback in initAddress, so locating does not resume when the screen returns.
     */
    @Override
    protected void onStop() {
        super.onStop();
        locationService.unregisterListener(mListener); //注销掉监听
        locationService.stop(); //停止定位服务
    }

    /**
     * Releases the GeoCoder created in initAddress.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mSearch.destroy();
    }
}
