/*
 * Drives the last step of posting a short video. A new post composes the edited project into an
 * mp4, shows progress, then grabs a cover frame; a draft opened by local_id skips composing and
 * restores its saved fields instead. While that runs, the user writes a description with @-mention
 * spans and picks a category, circle, event and place. The place comes from a device fix, a
 * reverse-geocode search and a nearby-places list. mComposeCompleted is the shared gate: it
 * controls the publish button, cover editing, draft saving and what back does. Publishing hands
 * every field off through shared preferences and opens HomeActivity; saving replaces the draft
 * row.
 */
package com.gallavio.tandian_home.sdks.publish;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.aliyun.qupai.editor.AliyunIComposeCallBack;
import com.aliyun.qupai.editor.impl.AliyunVodCompose;
import com.aliyun.svideo.base.Constants;
import com.aliyun.svideo.base.utils.VideoInfoUtils;
import com.aliyun.svideo.common.utils.DateTimeUtils;
import com.aliyun.svideo.common.utils.ThreadUtils;
import com.aliyun.svideo.editor.publish.ComposeFactory;
import com.aliyun.svideo.editor.publish.CoverEditActivity;
import com.aliyun.svideo.media.MediaInfo;
import com.aliyun.svideo.sdk.external.struct.common.AliyunVideoParam;
import com.aliyun.svideo.sdk.external.struct.common.VideoDisplayMode;
import com.aliyun.svideo.sdk.external.thumbnail.AliyunIThumbnailFetcher;
import com.aliyun.svideo.sdk.external.thumbnail.AliyunThumbnailFetcherFactory;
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
import com.gallavio.tandian_home.R;
import com.gallavio.tandian_home.mvp.ui.activity.HomeActivity;
import com.gallavio.tandian_home.mvp.ui.adapter.AitFriendAdapter;
import com.gallavio.tandian_home.mvp.ui.adapter.SearchAddressAdapter;
import com.gallavio.tandian_home.mvp.ui.view.aitMethod.MethodContext;
import com.gallavio.tandian_home.mvp.ui.view.aitMethod.Weibo;
import com.gallavio.tandian_home.sdks.aliyunplayer.constants.LittleVideoParamConfig;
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
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.jessyan.armscomponent.commonres.dialog.OvalAlertDialog;
import me.jessyan.armscomponent.commonres.dialog.popup.BottomShootPopup;
import me.jessyan.armscomponent.commonres.dialog.popup.SelectCirclePopup;
import me.jessyan.armscomponent.commonres.dialog.popup.SelectEventPopup;
import me.jessyan.armscomponent.commonres.mvp.ApiService;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.KeyboardUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonres.view.AitInputEditText;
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
import me.jessyan.armscomponent.commonsdk.entity.login.ClassifyEntity;
import me.jessyan.armscomponent.commonsdk.utils.JsonListUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.armscomponent.commonsdk.utils.VideoUtil;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 发布页面
 */

public class PublishActivity extends BaseActivity implements View.OnClickListener, OnGetGeoCoderResultListener {

    /**
     * Intent extra keys read in initData(); KEY_PARAM_CONFIG carries the project path handed to
     * the composer and KEY_PARAM_THUMBNAIL the image first shown as the cover.
     */
    public static final String KEY_PARAM_THUMBNAIL= "svideo_thumbnail";
    public static final String KEY_PARAM_DESCRIBE= "svideo_describe";
    public static final String KEY_PARAM_VIDEO_RATIO= "key_param_video_ratio";
    public static final String KEY_PARAM_VIDEO_WIDTH= "key_param_video_width";
    public static final String KEY_PARAM_VIDEO_HEIGHT= "key_param_video_height";
    public static final String KEY_PARAM_CONFIG = "project_json_path";
    private static final String KEY_PARAM_VIDEO_PARAM = "videoParam";
    /**
     * The description's length limit, used by the length toast and by the publish, mention and
     * "@" checks.
     */
    private static final int MAX_INPUT_DESC_LENGTH = 50;

    /**
     * mComposeProgress shows the compose percentage and is hidden on error, on the first thumbnail
     * or when a draft is restored.
     */
    private TextView mComposeProgress;
    private ImageView mIvCover;
    private String mThumbnailPath;
    private String mConfigPath;
    private TextView txtTitle, txtComplete2, txtRight2;

    private TextView tvCircle, tvEvent;
    private View llEvent;

    private SearchAddressAdapter addressAdapter;
    private ImageView ivAddress;
    private TextView tvAddress;
    private RecyclerView recyclerAddress;
    /**
     * view is the shade shown over the page while compose progress arrives and hidden together
     * with the progress text.
     */
    private View bottomView, view;
    /**
     * page is the next friend-list page to request; it is reset to 1 on a refresh and advanced
     * after every response whose code is "200".
     */
    private int sortId, page;
    private String sortName;
    private TextView tvSort;
    /**
     * strLatitude, strLongitude and cityStr hold the device fix used for the nearby search and the
     * POI search screen. latitude, longitude, poiInfoName and poiInfoAddress hold the place the
     * user picked, and these are what get published or saved.
     */
    private String strLatitude, strLongitude, poiInfoName, poiInfoAddress, cityStr;
    private double latitude, longitude;

    /**
     * "-1" marks no circle or no event; it hides the event row, and picking a new circle resets
     * eventId back to it.
     */
    private String circleId = "-1", eventId = "-1", circleName, eventName, selectCity;
    /**
     * 合成是否完成
     */
    private boolean mComposeCompleted;

    /**
     * These come from the intent and default to 0 when absent; width and height size the
     * thumbnails requested after compose.
     */
    private float videoRatio;
    private int videoWidth, videoHeight;
    private AliyunIThumbnailFetcher aliyunIThumbnailFetcher;
    /**
     * The compose output name and full path are built in initCompose for a new post or restored
     * from a draft row, and both are carried into drafts and the publish hand-off.
     */
    private String fileName;
    private String mOutputPath;

    /**
     * A non-empty local_id means an existing draft is being edited. In that case compose is
     * skipped, draft fields are restored, and publishing or saving deletes that draft row first.
     */
    private String local_id;
    private LocationService locationService;
    private BottomShootPopup bottomShootPopup;
    /**
     * Both cover-decoding tasks are kept so onDestroy can cancel whichever is still running.
     */
    private AsyncTask<String, Void, Bitmap> mAsyncTaskOnCreate;
    private AsyncTask<String, Void, Bitmap> mAsyncTaskResult;

    private AitInputEditText mEtVideoDescribe;
    private MethodContext methodContext;
    private AitFriendAdapter friendAdapter;
    /**
     * mSelStart is the caret as reported by the selection listener. lastIndex is the start of the
     * typed "@" query reported by the popup listener; -1 means there is no typed text to remove
     * before inserting a mention.
     */
    private int mSelStart, mType, lastIndex;
    private View  llFriend;
    /**
     * userName is the search keyword for the friend list: the text typed after "@", or empty when
     * the "@" button was tapped.
     */
    private String userName;
    /**
     * Holds the in-flight friend-list request so a refresh can dispose it before starting page 1.
     */
    private Disposable friendListDisposable;
    private SmartRefreshLayout smartRefreshLayout;

    private AliyunVideoParam mVideoPram;

    /**
     * Receives the category picked on the screen opened from ll_sort; null events are ignored, and
     * the publish button is re-evaluated afterwards.
     */
    @Subscriber(tag = "video/publish_select_sort")
    public void selectSort(ClassifyEntity entity) {
        if (entity == null) return;
        sortId = entity.getId();
        sortName = entity.getTitle();
        tvSort.setText(sortName);
        refreshPublishBtn();
    }

    /**
     * Runs before the content view is set and returns the layout id. On API 21+ it clears
     * translucent navigation, paints the status bar white on 23+ and the navigation bar white on
     * 26+, then adds the light-bar flags so the bar icons draw dark on white.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        //使状态栏与导航栏图标颜色为黑色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

            if (Build.VERSION.SDK_INT >= 23) {
                window.setStatusBarColor(getResources().getColor(R.color.white));
            }

            //navigation bar color
            if (Build.VERSION.SDK_INT >= 26) {
                window.setNavigationBarColor(getResources().getColor(R.color.white));
            }

            int uiOptions = window.getDecorView().getSystemUiVisibility();
            uiOptions |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;

            window.getDecorView().setSystemUiVisibility(uiOptions);
        }

        return R.layout.alivc_little_activity_publish;
    }

    /**
     * The order matters. The no-argument initView binds every view and listener that later steps
     * write to; initData then reads the intent, including local_id, which picks the branch below;
     * initAddress starts the location and nearby-place flow.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initView();
        initData();
        initAddress();
        // Circle and event default to the values stored by the last publish; a restored draft
        // overwrites them below.
        circleId= DataHelper.getStringSF(this, "circle_id");
        eventId= DataHelper.getStringSF(this, "event_id");
        circleName= DataHelper.getStringSF(this, "circle_name");
        eventName= DataHelper.getStringSF(this, "event_name");
        tvCircle.setText(circleName);
        tvEvent.setText(eventName);
        if (!"-1".equals(circleId)) {
            llEvent.setVisibility(View.VISIBLE);
        } else {
            llEvent.setVisibility(View.GONE);
        }

        // A draft already has a composed file, so compose is treated as finished and the cover is
        // tappable at once. A new post runs initCompose instead, which leaves the flag false until
        // the compose callback sets it.
        if (!TextUtils.isEmpty(local_id)) {
            mComposeCompleted = true;
            mComposeProgress.setVisibility(View.GONE);
            mIvCover.setEnabled(true);
            // Looks up draft rows by local_id; only the first match is used, and nothing is
            // restored when none match.
            List<DraftsBean> list = DaoManager.getInstance().getSession().getDraftsBeanDao().queryBuilder().where(DraftsBeanDao.Properties.Local_id.eq(local_id)).build().list();
            if (list != null && list.size() > 0) {
                sortId = list.get(0).getSortId();
                sortName = list.get(0).getSortName();
                fileName = list.get(0).getFileName();
                mOutputPath = list.get(0).getMOutputPath();
                mConfigPath = list.get(0).getMConfigPath();
                mThumbnailPath = list.get(0).getCoverUrl();
                tvSort.setText(sortName);
                // The description is set as plain text first; mention spans are rebuilt on top of
                // it below.
                mEtVideoDescribe.setText(list.get(0).getContent());
                ImageUtil.loadLocalImage(mIvCover, mThumbnailPath, false);
                poiInfoName = list.get(0).getPoiInfoName();
                poiInfoAddress = list.get(0).getPoiInfoAddress();
                latitude = list.get(0).getLatitude();
                longitude = list.get(0).getLongitude();

                circleId = list.get(0).getCircleId();
                eventId = list.get(0).getEventId();
                circleName = list.get(0).getCircleName();
                eventName = list.get(0).getEventName();
                selectCity = list.get(0).getSelectCity();
                tvCircle.setText(circleName);
                tvEvent.setText(eventName);
                if (!"-1".equals(circleId)) {
                    llEvent.setVisibility(View.VISIBLE);
                } else {
                    llEvent.setVisibility(View.GONE);
                }
                changeAddressUi();

                // Each stored mention keeps its start index and display name. The plain copy at
                // index..index+name length is cut and a span is inserted in its place; for
                // example, a mention stored at index 4 with a 6-character name replaces characters
                // 4 to 9. An exception stops the rebuild and leaves the remaining mentions as
                // plain text.
                try {
                    Editable editable = mEtVideoDescribe.getText();
                    List<AitListEntity> lists = list.get(0).getAitLists();
                    if (lists != null && lists.size() > 0) {
                        for (int i = 0; i < lists.size(); i++) {
                            AitListEntity ait = lists.get(i);
                            editable.delete(ait.getIndex(), ait.getIndex() + ait.getSpannedName().length());
                            editable.insert(ait.getIndex(), methodContext.newSpannable(ait));
                        }
                    }
                } catch (Exception e) {
                }
            }
        } else {
            initCompose();
        }

        // Sets the initial button state from the restored text and the compose flag.
        refreshPublishBtn();
    }

    /**
     * Reads the launch extras; local_id must be read here, before initData(Bundle) checks it.
     */
    private void initData() {
        Intent intent = getIntent();
        local_id = intent.getStringExtra("local_id");
        // 获取片段列表
        mConfigPath = intent.getStringExtra(PublishActivity.KEY_PARAM_CONFIG);
        mThumbnailPath = intent.getStringExtra(KEY_PARAM_THUMBNAIL);
        // 获取视频参数
        videoRatio = intent.getFloatExtra(KEY_PARAM_VIDEO_RATIO, 0);
        videoWidth = intent.getIntExtra(KEY_PARAM_VIDEO_WIDTH, 0);
        videoHeight = intent.getIntExtra(KEY_PARAM_VIDEO_HEIGHT, 0);
        mVideoPram = (AliyunVideoParam) intent.getSerializableExtra(KEY_PARAM_VIDEO_PARAM);
    }

    /**
     * Binds the toolbar (tv_complete2 publishes, tv_right2 saves a draft), the description field
     * with its mention handling, the friend list and the keyboard toolbar.
     */
    private void initView() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        txtTitle = (TextView) findViewById(R.id.tv_title);
        txtTitle.setText("发布");
        txtTitle.setVisibility(View.GONE);
        txtComplete2 = (TextView) findViewById(R.id.tv_complete2);
        txtRight2 = (TextView) findViewById(R.id.tv_right2);
        txtComplete2.setVisibility(View.VISIBLE);
        txtRight2.setVisibility(View.VISIBLE);
        txtComplete2.setOnClickListener(this);
        txtRight2.setOnClickListener(this);

        tvCircle = findViewById(R.id.tv_circle);
        tvEvent = findViewById(R.id.tv_event);
        llEvent = findViewById(R.id.ll_event);

        bottomView = findViewById(R.id.bottom_view);
        view = findViewById(R.id.view_shade);
        mComposeProgress = (TextView) findViewById(R.id.compose_progress_text);//合成进度

        mIvCover = (ImageView) findViewById(R.id.iv_cover);
        mIvCover.setOnClickListener(this);

        mEtVideoDescribe = (AitInputEditText) findViewById(R.id.et_title);
        tvSort = findViewById(R.id.tv_sort);
        findViewById(R.id.ll_sort).setOnClickListener(this);
        findViewById(R.id.ll_edit).setOnClickListener(this);
        findViewById(R.id.tv_ait).setOnClickListener(this);
        findViewById(R.id.iv_close_keyboard).setOnClickListener(this);
        findViewById(R.id.ll_circle).setOnClickListener(this);
        findViewById(R.id.ll_event).setOnClickListener(this);

        // The cover stays disabled until compose finishes, because cover editing needs the
        // composed file path.
        mIvCover.setEnabled(mComposeCompleted);
        //监听用户输入
        mEtVideoDescribe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Runs after every edit: it re-evaluates the publish button and shows the length toast
            // once the text reaches 50 characters.
            @Override
            public void afterTextChanged(Editable s) {
                refreshPublishBtn();
                if (s.length() >= MAX_INPUT_DESC_LENGTH) ToastUtil.showToast("最多输入50个字符");
            }
        });

        // methodContext is created here, before the draft restore in initData(Bundle) and before
        // any friend click, both of which call newSpannable on it.
        switchMethod();

        // show=true delivers the text typed after "@" and its start index and loads page 1 of
        // matching friends; show=false hides the list.
        mEtVideoDescribe.setOnShowPopupListener(new AitInputEditText.OnShowPopupListener() {
            @Override
            public void onShowPopup(boolean show, String text, int index) {
                lastIndex = index;
                if (show) {
                    userName = text;
                    getFriendList(true);
                } else {
                    llFriend.setVisibility(View.GONE);
                }
            }
        });
        // Caret tracking: the mention insertion below writes at this position.
        mEtVideoDescribe.setOnSelectionChangedListener(new AitInputEditText.OnSelectionChangedListener() {
            @Override
            public void onSelectionChanged(int selStart) {
                mSelStart = selStart;
            }
        });

        llFriend = findViewById(R.id.ll_friend);
        RecyclerView recyclerView = findViewById(R.id.recycler);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        friendAdapter = new AitFriendAdapter(R.layout.home_item_ait_friend);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(friendAdapter);
        // Checks run in this order: total length, then duplicate id, then the 10-mention cap, and
        // each rejection also hides the list. For example, 45 characters plus a 6-character name
        // gives 51, which is over 50 and is refused.
        friendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<AitListEntity>() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position, AitListEntity aitList) {
                Editable editable = mEtVideoDescribe.getText();
                if (editable.length() + aitList.getSpannedName().length() > MAX_INPUT_DESC_LENGTH) {
                    ToastUtil.showToast("最多输入50个字符");
                    llFriend.setVisibility(View.GONE);
                    return;
                }
                // getSpans is only used on spannable text; any other Editable leaves the click
                // without effect.
                if (editable instanceof SpannableStringBuilder) {
                    //判断是否已经@过
                    AitListEntity[] entities = mEtVideoDescribe.getText().getSpans(0, mEtVideoDescribe.length(), AitListEntity.class);
                    for (int i = 0; i < entities.length; i++) {
                        if (entities[i].getId().equals(aitList.getId())) {
                            ToastUtil.showToast(getApplication().getResources().getString(R.string.ait));
                            llFriend.setVisibility(View.GONE);
                            return;
                        }
                    }
                    if (entities.length >= 10) {
                        ToastUtil.showToast(getApplication().getResources().getString(R.string.ait_max));
                        llFriend.setVisibility(View.GONE);
                        return;
                    }

                    // Removes the typed "@query" between lastIndex and the tracked caret, then
                    // inserts the mention span and a space at mSelStart.
                    if (lastIndex != -1) {
                        editable.delete(lastIndex, mSelStart);
                    }
                    editable.insert(mSelStart, methodContext.newSpannable(aitList));
                    editable.insert(mSelStart, " ");
                    llFriend.setVisibility(View.GONE);
                }
            }
        });


        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.e(TAG, "newState: " + newState);
                // Starting to scroll the friend list closes the keyboard.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    KeyboardUtil.closeInputKeyboard2(PublishActivity.this, mEtVideoDescribe);
                }
            }
        });

        // Pull-to-refresh is disabled, so new pages arrive only through load-more, which calls
        // getFriendList(false); the gif is the loading indicator.
        ImageView iv = findViewById(R.id.iv);
        smartRefreshLayout = findViewById(R.id.smart);
        ImageUtil.loadGif(getApplication(), R.drawable.icon_loading, iv);
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getFriendList(true);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getFriendList(false);
            }
        });

        // The toolbar over the keyboard, with the close-keyboard button, is visible only while the
        // soft keyboard is showing.
        KeyboardUtil.getInstance().setKeyboardListener(this, new KeyboardUtil.OnKeyboardListener() {

            @Override
            public void onKeyboardShow(int height) {
                bottomView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onKeyboardHide(int height) {
                bottomView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Compares the laid-out text height with the visible height inside the compound padding. For
     * example, content 600 and visible 400 give a difference of 200, so it returns true at scrollY
     * 0 (0 < 199). Content 300 and visible 400 give -100, so it returns false at scrollY 0. It
     * also needs a laid-out field, because getLayout() supplies the height.
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;

        if (scrollDifference == 0) {
            return false;
        }

        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    /**
     * Publishing needs both non-blank text, since whitespace-only is treated as empty, and a
     * finished compose.
     */
    private void refreshPublishBtn() {
        if (!TextUtils.isEmpty(mEtVideoDescribe.getText().toString().trim()) && mComposeCompleted) {
            txtComplete2.setEnabled(true);
        } else {
            txtComplete2.setEnabled(false);
        }
    }
    /**
     * Binds a MethodContext to the description field with Weibo.INSTANCE as its method;
     * newSpannable is later called on it to build mention spans.
     */
    private void switchMethod() {
        methodContext = new MethodContext();
        methodContext.setMethod(Weibo.INSTANCE);
        methodContext.init(mEtVideoDescribe);
    }

    //初始化合成控制器
    private void initCompose() {
        // The thumbnail fetcher is created here because the compose-completed callback feeds it
        // the output file. The compose instance stays non-null only while composing, which is what
        // the lifecycle methods check.
        aliyunIThumbnailFetcher = AliyunThumbnailFetcherFactory.createThumbnailFetcher();
        mCompose = ComposeFactory.INSTANCE.getAliyunVodCompose();
        mCompose.init(getApplicationContext());
        // The output name is the formatted current time plus "-compose.mp4", written under the
        // SDK's SD-card directory.
        fileName = DateTimeUtils.getDateTimeFromMillisecond(System.currentTimeMillis()) + "-compose.mp4";
        mOutputPath = Constants.SDCardConstants.getDir(this) + fileName;
        //开始合成
        if (mCompose.compose(mConfigPath, mOutputPath, mCallback) != 0) {
            ToastUtil.showToast("合成失败");
            mComposeProgress.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
            return;
        }

        // While composing, the thumbnail passed in the intent is decoded in the background and
        // shown as a provisional cover.
        mAsyncTaskOnCreate = new MyAsyncTask(this).execute(mThumbnailPath);
    }

    private void startPreview() {
    }

    /**
     * The callbacks touch views only through runOnUiThread, except for the thumbnail request
     * started from onComposeCompleted.
     */
    private final AliyunIComposeCallBack mCallback = new AliyunIComposeCallBack() {
        /**
         * 合成失败
         *
         * @param errorCode 错误码
         */
        @Override
        public void onComposeError(int errorCode) {
            // On error only the progress text and shade are hidden; the compose flag stays false,
            // so back still shows the cancel dialog.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mComposeProgress.setVisibility(View.GONE);
                    view.setVisibility(View.GONE);
                }
            });
        }
        /**
         * 合成进度
         *
         * @param progress 当前合成进度，0-100
         */
        @Override
        public void onComposeProgress(final int progress) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Shows the 0–100 value as text, for example "42%", and keeps the shade
                    // visible.
                    mComposeProgress.setText(progress + "%");
                    view.setVisibility(View.VISIBLE);
                }
            });
        }
        /**
         * 合成完成
         */
        @Override
        public void onComposeCompleted() {
            // Announces to other subscribers, with the payload "start" under the tag
            // "video/compound", that a compose has finished.
            EventBus.getDefault().post("start", "video/compound");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ThreadUtils.runOnSubThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

            // Set on the main thread, posted before the thumbnail fetch, so the cover enabled in
            // onThumbnailReady reflects a finished compose.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mComposeCompleted = true;
                    refreshPublishBtn();
                }
            });
            //获取封面图快速, 一般的也够用
            aliyunIThumbnailFetcher.addVideoSource(mOutputPath, 0,
                    Integer.MAX_VALUE, 0);
            aliyunIThumbnailFetcher.setParameters(videoWidth, videoHeight,
                    AliyunIThumbnailFetcher.CropMode.Mediate, VideoDisplayMode.SCALE, 8);
            requestThumbnailImage(0);

            // Releasing and nulling on the UI thread makes onResume, onPause, onDestroy and the
            // back dialog skip the finished composer.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mCompose != null) {
                        mCompose.release();
                        mCompose = null;
                    }
                }
            });

            VideoInfoUtils.printVideoInfo(mOutputPath);
        }
    };


    /**
     * Called both by the thumbnail callback and by the background decode, so whichever arrives
     * last decides the displayed cover.
     */
    private void initThumbnail(Bitmap bitmap) {
        mIvCover.setImageBitmap(bitmap);
    }

    private AliyunVodCompose mCompose;



    /**
     * Shrinks both sides by the factor s; for example, s = 2 turns 1000x800 into 500x400. The
     * source bitmap is recycled, so the caller must use only the returned one.
     */
    private Bitmap scaleBitmap(Bitmap bitmap, float s) {
        Matrix matrix = new Matrix();
        matrix.setScale(1 / s, 1 / s);
        Bitmap newBM = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
        bitmap.recycle();
        return newBM;
    }

    /**
     * A single click handler dispatches by view id for the toolbar, cover, category, editing,
     * mention, address, circle and event controls.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.tv_complete2) {// 确认发布
            // Repeat clicks are filtered first; the empty and length checks repeat the button's
            // own gate as well as the 50-character limit.
            if (VoidRepeatClickUtil.isClick()) return;
            String describe = mEtVideoDescribe.getText().toString();
            if (TextUtils.isEmpty(describe)) {
                ToastUtil.showToast("请输入标题");
                return;
            }

            if (describe.length() > MAX_INPUT_DESC_LENGTH) {
                ToastUtil.showToast("请在50字以内描述该视频");
                return;
            }

            // Nothing is uploaded here: every field is written to shared preferences under fixed
            // keys, and then HomeActivity is started.
            DataHelper.setStringSF(this, "fileName", fileName);
            DataHelper.setStringSF(this, "mOutputPath", mOutputPath);
            DataHelper.setStringSF(this, "mThumbnailPath", mThumbnailPath);
            DataHelper.setStringSF(this, "mConfigPath", mConfigPath);
            DataHelper.setStringSF(this, "describe", describe);
            DataHelper.setStringSF(this, "sortId", sortId + "");
            // The "不显示位置" option is stored as an empty place name and city; the address and
            // coordinates are written as they are.
            DataHelper.setStringSF(this, "poiInfoName", "不显示位置".equals(poiInfoName) ? "" : poiInfoName);
            DataHelper.setStringSF(this, "poiInfoAddress", poiInfoAddress);
            DataHelper.setStringSF(this, "latitude", latitude + "");
            DataHelper.setStringSF(this, "longitude", longitude + "");

            // Circle and event are stored under the same keys initData(Bundle) reads back, so the
            // next post starts with these choices.
            DataHelper.setStringSF(this, "circle_id", circleId);
            DataHelper.setStringSF(this, "event_id", eventId);
            DataHelper.setStringSF(this, "circle_name", circleName);
            DataHelper.setStringSF(this, "event_name", eventName);
            DataHelper.setStringSF(this, "select_city", "不显示位置".equals(selectCity) ? "" : selectCity);

            // Span start positions are re-read because editing shifts them; the mentions are then
            // sorted and stored as JSON under "parameter".
            AitListEntity[] entities = mEtVideoDescribe.getText().getSpans(0, mEtVideoDescribe.length(), AitListEntity.class);
            if(entities != null && entities.length > 0) {
                List<AitListEntity> lists = new ArrayList<>();
                for (int i = 0; i < entities.length; i++) {
                    AitListEntity entity = entities[i];
                    entity.setIndex(mEtVideoDescribe.getText().getSpanStart(entity));
                    lists.add(entity);
                }
                Collections.sort(lists);
                DataHelper.setStringSF(this, "parameter", JsonListUtil.listToJson(lists));
            }

            DraftsBeanDao draftsBeanDao =  DaoManager.getInstance().getSession().getDraftsBeanDao();
            // Publishing a draft deletes its row and posts "delete_drafts_success" so draft lists
            // can refresh.
            if (!TextUtils.isEmpty(local_id)) {
                draftsBeanDao.queryBuilder().where(DraftsBeanDao.Properties.Local_id.eq(local_id)).buildDelete().executeDeleteWithoutDetachingEntities();
                EventBus.getDefault().post(Message.obtain(), "delete_drafts_success");
            }


            startActivity(new Intent(this, HomeActivity.class));
            // Both the publish path and the save-draft path return result code 666 before
            // finishing.
            setResult(666);
            finish();
        } else if (id == R.id.tv_right2) {// 保存草稿
            // Saving needs a finished compose. Any row with the same local_id is deleted and a new
            // type-1 row is inserted, so a draft is replaced rather than updated, with a new
            // creation time. Mention indices are taken from the current span starts.
            if (VoidRepeatClickUtil.isFastDoubleClick()) return;
            if (!mComposeCompleted) return;

            DraftsBeanDao draftsBeanDao =  DaoManager.getInstance().getSession().getDraftsBeanDao();
            if (!TextUtils.isEmpty(local_id)) {
                draftsBeanDao.queryBuilder().where(DraftsBeanDao.Properties.Local_id.eq(local_id)).buildDelete().executeDeleteWithoutDetachingEntities();
            }
            DraftsBean draftsBean = new DraftsBean();
            draftsBean.setCreateTime(System.currentTimeMillis());
            draftsBean.setUserId(MyBaseApplication.getUserId_2());
            draftsBean.setType(1);
            draftsBean.setSortId(sortId);
            draftsBean.setSortName(sortName);
            draftsBean.setContent(mEtVideoDescribe.getText().toString());
            draftsBean.setCoverUrl(mThumbnailPath);
            draftsBean.setMConfigPath(mConfigPath);
            draftsBean.setFileName(fileName);
            draftsBean.setMOutputPath(mOutputPath);

            draftsBean.setCircleId(circleId);
            draftsBean.setEventId(eventId);
            draftsBean.setCircleName(circleName);
            draftsBean.setEventName(eventName);
            draftsBean.setSelectCity(selectCity);
            AitListEntity[] entities = mEtVideoDescribe.getText().getSpans(0, mEtVideoDescribe.length(), AitListEntity.class);
            if(entities != null && entities.length > 0) {
                List<AitListEntity> lists = new ArrayList<>();
                for (int i = 0; i < entities.length; i++) {
                    AitListEntity entity = entities[i];
                    entity.setIndex(mEtVideoDescribe.getText().getSpanStart(entity));
                    lists.add(entity);
                }
                draftsBean.setAitLists(lists);
            }

            draftsBean.setPoiInfoName(poiInfoName);
            draftsBean.setPoiInfoAddress(poiInfoAddress);
            draftsBean.setLatitude(latitude);
            draftsBean.setLongitude(longitude);
            draftsBeanDao.insert(draftsBean);
            EventBus.getDefault().post(draftsBean, "save_drafts_success");
            setResult(666);
            finish();
        } else if (id == R.id.iv_cover) {// 选取封面
            // Opens cover editing on the composed file; the chosen image returns with request code
            // 0 in onActivityResult.
            Intent intent = new Intent(this, CoverEditActivity.class);
            intent.putExtra("vidseo_path", mOutputPath);
            startActivityForResult(intent, 0);
        } else if (id == R.id.ll_sort) {// 选择分类
            if (VoidRepeatClickUtil.isFastDoubleClick()) return;
            // Opens the category picker; the choice comes back through the
            // "video/publish_select_sort" subscriber.
            Utils.sA2SelectInterest2(this, "3");
        } else if (id == R.id.ll_edit) {
            mEtVideoDescribe.requestFocus();
            KeyboardUtil.showInputKeyboard(this, mEtVideoDescribe);
        } else if (id == R.id.tv_ait) {
            // Refuses once the text is over 50 characters; otherwise it appends "@" at the end,
            // focuses the field with the caret at the end, clears the keyword and loads page 1 of
            // friends.
            Editable editable = mEtVideoDescribe.getText();
            if (editable.length() > MAX_INPUT_DESC_LENGTH) {
                ToastUtil.showToast("最多输入50个字符");
                return;
            }
            editable.insert(mEtVideoDescribe.getText().length(), "@");
            mEtVideoDescribe.setFocusable(true);
            mEtVideoDescribe.setFocusableInTouchMode(true);//重新设置为可编辑
            mEtVideoDescribe.requestFocus();//请求焦点， 让它可以正常编辑
            mEtVideoDescribe.setSelection(mEtVideoDescribe.getText().length());
            userName = "";
            getFriendList(true);
        } else if (id == R.id.iv_close_keyboard) {
            KeyboardUtil.closeInputKeyboard2(this, mEtVideoDescribe);
        } else if (id == R.id.ll_address) {
            // The POI search screen receives the current choice and the device fix; its pick comes
            // back through the "video/publish_select_address" subscriber.
            Utils.sA2SearchPoi(this, poiInfoName, strLatitude, strLongitude, cityStr);
        } else if (id == R.id.ll_circle) {
            // Picking a circle shows the event row and clears any event, because events belong to
            // a circle.
            SelectCirclePopup selectCirclePopup = new SelectCirclePopup(this, circleId);
            selectCirclePopup.setOnClickCallBack(new SelectCirclePopup.OnClickCallBack() {
                @Override
                public void onClickCallBack(View view, CircleListEntity entity) {
                    circleId = entity.getId();
                    circleName = entity.getCircleName();
                    tvCircle.setText(entity.getCircleName());
                    llEvent.setVisibility(View.VISIBLE);
                    eventId = "-1";
                    eventName = "";
                    tvEvent.setText("");
                }
            });
            selectCirclePopup.showPopupWindow();
        } else if (id == R.id.ll_event) {
            // The event popup is scoped to the current circle and marks the current event.
            SelectEventPopup selectEventPopup = new SelectEventPopup(this, circleId + "", eventId);
            selectEventPopup.setOnClickCallBack(new SelectEventPopup.OnClickCallBack() {
                @Override
                public void onClickCallBack(View view, CircleEventEntity entity) {
                    eventId = entity.getId();
                    eventName = entity.getActivityName();
                    tvEvent.setText(entity.getActivityName());
                }
            });
            selectEventPopup.showPopupWindow();
        }
    }


    /**
     * After compose, back goes to showExitDialog. Before that, a dialog asks for confirmation:
     * confirming cancels a running compose and finishes, while cancelling keeps composing.
     */
    @Override
    public void onBackPressed() {
        if (mComposeCompleted) {
            showExitDialog();
        } else {
            OvalAlertDialog dialog = new OvalAlertDialog(PublishActivity.this);
            dialog.setTitle("提示");
            dialog.setContent(getResources().getString(com.aliyun.svideo.editor.R.string.alivc_editor_publish_dialog_cancel_content_tip));
            dialog.setCancel(getResources().getString(com.aliyun.svideo.editor.R.string.alivc_editor_publish_continue));
            dialog.setEnsure(getResources().getString(com.aliyun.svideo.editor.R.string.alivc_editor_publish_goback));
            dialog.setOnClickListener(new OvalAlertDialog.OnClickListener() {
                @Override
                public void confirm() {
                    if (mComposeCompleted) {
                        finish();
                    } else {
                        if (mCompose != null) {
                            mCompose.cancelCompose();
                        }
                        finish();
                    }
                }

                @Override
                public void cancel() {

                }
            });
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }


    /**
     * A new post finishes without saving anything. A draft being edited gets a two-option popup,
     * built on first use and reused afterwards.
     */
    private void showExitDialog() {
        if (TextUtils.isEmpty(local_id)) {
            finish();
        } else {
            if (bottomShootPopup == null) {
                bottomShootPopup = new BottomShootPopup(this, "返回编辑", "保存并退出");
                bottomShootPopup.setOnClickCallBack(new BottomShootPopup.OnClickCallBack() {
                    @Override
                    public void onTv1CallBack(View view) {
                        // "返回编辑" wraps the composed file in a one-clip media list and opens the
                        // crop screen by class name with fixed encoding extras; it uses request
                        // code 2, and any result for that code finishes this activity.
                        MediaInfo info = new MediaInfo();
                        info.filePath = mOutputPath;
                        info.mimeType = VideoUtil.getMimeType(mOutputPath);
                        info.duration = VideoUtil.getLocalVideoDuration(mOutputPath);

                        ArrayList<MediaInfo> clipList = new ArrayList<MediaInfo>();
                        clipList.add(info);

                        Intent it = new Intent();
                        //这里传入AliyunVideoCropActivity
                        it.setClassName(PublishActivity.this, "com.aliyun.svideo.crop.AliyunVideoCropActivity");
                        //需要编辑的视频路径
                        it.putExtra("mPath", info.filePath);
                        it.putExtra("mResolutionMode", 3);
                        it.putExtra("mCropMode", LittleVideoParamConfig.Editor.VIDEO_SCALE);
                        it.putExtra("mQuality", LittleVideoParamConfig.Editor.VIDEO_QUALITY);
                        it.putExtra("mVideoCodecs", LittleVideoParamConfig.Recorder.VIDEO_CODEC);
                        //GOP大小
                        it.putExtra("mGop", 125);
                        it.putExtra("mRatioMode", 3);
                        //帧率
                        it.putExtra("mFrameRate", 25);
                        it.putExtra("mAction", 1);
                        it.putExtra("requestCode", 2);
                        //crf常量速率因子
                        it.putExtra("mCrf", 23);
                        //裁剪视频原片缩放比率
                        it.putExtra("mScaleRate", 1.0F);
                        it.putExtra("mScaleMode", LittleVideoParamConfig.Editor.VIDEO_SCALE);
                        //片尾配置
                        it.putExtra("mHasTailAnimation", false);
                        //裁剪页面是否允许替换音乐
                        it.putExtra("canReplaceMusic", false);
                        it.putExtra("hasWaterMark", false);
                        //传媒体信息列表
                        it.putParcelableArrayListExtra("mediaInfos", clipList);

                        startActivityForResult(it, 2);
                    }

                    @Override
                    public void onTv2CallBack(View view) {
                        // "保存并退出" rebuilds and replaces the draft row the same way tv_right2 does,
                        // then finishes without setting a result code.
                        if (VoidRepeatClickUtil.isFastDoubleClick()) return;
                        DraftsBeanDao draftsBeanDao =  DaoManager.getInstance().getSession().getDraftsBeanDao();
                        if (!TextUtils.isEmpty(local_id)) {
                            draftsBeanDao.queryBuilder().where(DraftsBeanDao.Properties.Local_id.eq(local_id)).buildDelete().executeDeleteWithoutDetachingEntities();
                        }
                        DraftsBean draftsBean = new DraftsBean();
                        draftsBean.setCreateTime(System.currentTimeMillis());
                        draftsBean.setUserId(MyBaseApplication.getUserId_2());
                        draftsBean.setType(1);
                        draftsBean.setSortId(sortId);
                        draftsBean.setSortName(sortName);
                        draftsBean.setContent(mEtVideoDescribe.getText().toString());
                        draftsBean.setCoverUrl(mThumbnailPath);
                        draftsBean.setMConfigPath(mConfigPath);
                        draftsBean.setFileName(fileName);
                        draftsBean.setMOutputPath(mOutputPath);

                        draftsBean.setCircleId(circleId);
                        draftsBean.setEventId(eventId);
                        draftsBean.setCircleName(circleName);
                        draftsBean.setEventName(eventName);
                        draftsBean.setSelectCity(selectCity);
                        AitListEntity[] entities = mEtVideoDescribe.getText().getSpans(0, mEtVideoDescribe.length(), AitListEntity.class);
                        if(entities != null && entities.length > 0) {
                            List<AitListEntity> lists = new ArrayList<>();
                            for (int i = 0; i < entities.length; i++) {
                                AitListEntity entity = entities[i];
                                entity.setIndex(mEtVideoDescribe.getText().getSpanStart(entity));
                                lists.add(entity);
                            }
                            draftsBean.setAitLists(lists);
                        }

                        draftsBean.setPoiInfoName(poiInfoName);
                        draftsBean.setPoiInfoAddress(poiInfoAddress);
                        draftsBean.setLatitude(latitude);
                        draftsBean.setLongitude(longitude);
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
     * Request code 0 with RESULT_OK supplies the new cover path, which replaces mThumbnailPath and
     * is decoded in the background. Request code 2 finishes on any result, cancel included.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择封面后接受返回图片path
        if (requestCode == 0 && resultCode == RESULT_OK) {
            mThumbnailPath = data.getStringExtra("thumbnail");
            mAsyncTaskResult = new MyAsyncTask(this).execute(mThumbnailPath);
        } else if (requestCode == 2) {
            finish();
        }
    }

    /**
     * Wraps a single time in the array the fetcher expects; results arrive at mThumbnailCallback.
     */
    private void requestThumbnailImage(int times) {
        Log.e("frameBitmap", "requestThumbnailImage" + times);
        aliyunIThumbnailFetcher.requestThumbnailImage(new long[]{times}, mThumbnailCallback);
    }

    /**
     * vecIndex lives as long as this callback, so it is not reset between requests. Each empty or
     * recycled frame moves the request 100 further, giving 0, then 101, then 201 and so on. The
     * first real frame becomes the cover and hides the progress and shade.
     */
    private final AliyunIThumbnailFetcher.OnThumbnailCompletion mThumbnailCallback = new AliyunIThumbnailFetcher.OnThumbnailCompletion() {

        private int vecIndex = 1;

        private int mInterval = 100;

        @Override
        public void onThumbnailReady(Bitmap frameBitmap, long pts) {
            if (frameBitmap == null || frameBitmap.isRecycled()) {
                vecIndex += mInterval;
                requestThumbnailImage(vecIndex);
                return;
            }
            Log.e("frameBitmap", "isRecycled");
            mIvCover.setVisibility(View.VISIBLE);
            initThumbnail(frameBitmap);
            mIvCover.setEnabled(mComposeCompleted);
            mComposeProgress.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        }

        // On error the progress and shade are hidden without a cover, and the cover's enabled
        // state follows the compose flag.
        @Override
        public void onError(int errorCode) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mIvCover.setEnabled(mComposeCompleted);
                    mComposeProgress.setVisibility(View.GONE);
                    view.setVisibility(View.GONE);
                }
            });
        }
    };

    /**
     * Decodes a cover image file off the main thread. It holds the activity only weakly and
     * returns null when the activity is gone, the path is empty or the file is missing.
     */
    static class MyAsyncTask extends AsyncTask<String, Void, Bitmap> {

        private WeakReference<PublishActivity> ref;
        private Bitmap bitmap = null;
        private float mMaxEdgeLength;
        MyAsyncTask(PublishActivity context) {
            ref = new WeakReference<>(context);
            // The longest edge is 240dp converted to whole pixels; at density 3 that is 720.
            mMaxEdgeLength = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 240, context.getResources().getDisplayMetrics());
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            if (null != ref) {
                PublishActivity activity = ref.get();
                if (null != activity) {
                    String path = params[0];
                    if (TextUtils.isEmpty(path)) return null;

                    File iconFile = new File(path);
                    if (!iconFile.exists()) return null;

                    // The first decode reads only the bounds. s is the longer side divided by the
                    // maximum edge: 1920x1080 against 720 gives s ≈ 2.67, so the full decode is
                    // then scaled to about 720x405. Smaller images give s < 1 and are scaled up,
                    // and only an exact match skips scaling.
                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    //首先将inJustDecodeBounds设为true
                    opts.inJustDecodeBounds = true;
                    //从文件中读取
                    BitmapFactory.decodeFile(path, opts);
                    float srcWidth = opts.outWidth;
                    float srcHeight = opts.outHeight;

                    float s = 1.0f;
                    if (srcWidth > srcHeight) {
                        s = srcWidth / mMaxEdgeLength;
                    } else {
                        s = srcHeight / mMaxEdgeLength;
                    }

                    boolean isScale = s != 1.0f;

                    opts.inJustDecodeBounds = false;

                    // The same options, now with inJustDecodeBounds false, decode the full-size
                    // bitmap before scaleBitmap resizes it.
                    bitmap = BitmapFactory.decodeFile(path, opts);
                    //获取到bitmap对象或者处理失败
                    if (bitmap != null && isScale) {
                        bitmap = activity.scaleBitmap(bitmap, s);
                    }
                    return bitmap;
                } else {
                    return null;
                }
            } else {
                return null;
            }
        }

        /**
         * The cover is set only when a bitmap was produced and the activity is still referenced.
         */
        @Override
        protected void onPostExecute(Bitmap returnBitmap) {
            super.onPostExecute(returnBitmap);
            if (returnBitmap != null && null != ref && null != ref.get()) {
                ref.get().initThumbnail(returnBitmap);
            }
        }
    }

    /**
     * A refresh resets to page 1 and disposes any in-flight request first; load-more asks for the
     * current page.
     */
    public void getFriendList(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
            if (friendListDisposable != null) {
                friendListDisposable.dispose();
            }
        }
        // Requests 15 friends per page matching userName, retries through RetryWithDelay(3, 2),
        // and delivers results on the main thread.
        ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(ApiService.class).getAitFriendList(userName, page + "", "15")
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable1 -> {

                }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {

        }).subscribe(new Observer<YPResult<AitListEntity, Object>>() {

            @Override
            public void onSubscribe(Disposable d) {
                // Stored so the next refresh can dispose this request.
                friendListDisposable = d;
            }

            @Override
            public void onNext(YPResult<AitListEntity, Object> userHomeEntityYPResult) {
                smartRefreshLayout.finishLoadMore();
                // Only code "200" counts as success and advances page; any other code, or success
                // without data, hides the friend list.
                if ("200".equals(userHomeEntityYPResult.getCode())) {
                    page++;
                    if(userHomeEntityYPResult.getData() != null) {
                        List<AitListEntity> entities = userHomeEntityYPResult.getData().getRecords();
                        // A refresh replaces the list. A load-more with an empty page toasts and
                        // returns before touching visibility, although page has already been
                        // advanced.
                        if (isRefresh) {
                            friendAdapter.setNewData(userHomeEntityYPResult.getData().getRecords());
                        } else {
                            if (entities == null || entities.size() == 0) {
                                ToastUtil.showToast("没有更多了");
                                return;
                            } else {
                                friendAdapter.addData(userHomeEntityYPResult.getData().getRecords());
                            }
                        }
                        llFriend.setVisibility(View.VISIBLE);
                    } else {
                        llFriend.setVisibility(View.GONE);
                    }
                } else {
                    llFriend.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Stops the load-more spinner and shows a snackbar; page is left unchanged.
                smartRefreshLayout.finishLoadMore();
                ArmsUtils.snackbarText("网络异常");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Receives device location fixes from the LocationService started in initAddress.
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {

            if (bdLocation != null) {
                bdLocation.getLocType();
            }

            // Only network, GPS and offline fixes fill the coordinates and city and start the
            // nearby search. Exceptions are swallowed.
            if (DistanceUtils.isLocated(bdLocation)) {

                try {
                    strLatitude = bdLocation.getLatitude() + "";
                    strLongitude = bdLocation.getLongitude() + "";
                    cityStr = bdLocation.getCity();

                    searchButtonProcess();
                } catch (Exception e) {

                }
            }
        }
    };

    /**
     * Turns the stored fix strings into a point and runs a reverse geocode with a 1000 radius on
     * page 0. The result arrives in onGetReverseGeoCodeResult because this activity is the
     * geocoder's listener, which needs mSearch to exist.
     */
    public void searchButtonProcess() {
        LatLng ptCenter = new LatLng(Float.valueOf(strLatitude), Float.valueOf(strLongitude));
        String rentDis = "1000";
        int inputRadius = Integer.parseInt(rentDis);
        ReverseGeoCodeOption option = new ReverseGeoCodeOption();
        option.location(ptCenter).newVersion(0).radius(inputRadius).pageNum(0);
        mSearch.reverseGeoCode(option);
    }

    /**
     * Created in initAddress and destroyed in onDestroy.
     */
    private GeoCoder mSearch;


    /**
     * The location service starts only after the permission request succeeds; on denial no fix
     * arrives and the nearby list stays empty.
     */
    private void initAddress() {
        locationService = new LocationService(this);
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        locationService.registerListener(mListener);

        if (TextUtils.isEmpty(strLatitude) && TextUtils.isEmpty(strLongitude)) {
            PermissionUtil.requestLocationPermission(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    locationService.start();
                }

                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                }
            }, new RxPermissions(this), RxErrorHandler.builder().with(this).responseErrorListener(new ResponseErrorListenerImpl()).build());
        } else {
            searchButtonProcess();
        }

        // This activity is registered as the geocoder's listener, so every reverse-geocode result
        // goes to onGetReverseGeoCodeResult.
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // The nearby places appear as a horizontal row under the address line.
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);

        ivAddress = (ImageView) findViewById(R.id.iv_address);
        tvAddress = (TextView) findViewById(R.id.tv_address);

        recyclerAddress = (RecyclerView) findViewById(R.id.recycler_address);
        addressAdapter = new SearchAddressAdapter(R.layout.home_item_search_address);
        recyclerAddress.setLayoutManager(linearLayoutManager);
        recyclerAddress.setHasFixedSize(true);
        recyclerAddress.setAdapter(addressAdapter);
        // The "查看更多" entry added in onGetReverseGeoCodeResult opens the full POI search. Any other
        // item becomes the chosen place, taking its coordinates only when it has a location.
        addressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<PoiInfo>() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position, PoiInfo poiInfo) {
                if ("查看更多".equals(poiInfo.getName())) {
                    Utils.sA2SearchPoi(PublishActivity.this, poiInfoName, strLatitude, strLongitude, cityStr);
                } else {
                    poiInfoName = poiInfo.getName();
                    poiInfoAddress = poiInfo.getAddress();
                    selectCity = poiInfo.getCity();
                    if (poiInfo.getLocation() != null) {
                        latitude = poiInfo.getLocation().latitude;
                        longitude = poiInfo.getLocation().longitude;
                    }

                    changeAddressUi();
                }

            }
        });
        findViewById(R.id.ll_address).setOnClickListener(this);
    }

    /**
     * 地理编码查询结果，未使用
     *
     * @param result 地理编码查询结果
     */
    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {


    }

    /**
     * Set to 1 by selectAddress so that the next reverse-geocode result only fills selectCity,
     * instead of replacing the nearby list.
     */
    private int isSelectType;

    /**
     * 逆地理编码结果：选中地点时取城市，否则展示附近地点列表
     *
     * @param reverseGeoCodeResult 逆地理编码查询结果
     */
    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {//没有找到检索结果
            return;
        }

        List<PoiInfo> poiList = reverseGeoCodeResult.getPoiList();
        if (isSelectType == 1) {
            if(poiList != null && poiList.size() > 0) {
                isSelectType = 0;
                selectCity = poiList.get(0).getCity();
            }
        } else {
            if(poiList != null && poiList.size() > 6) {
                poiList = poiList.subList(0, 5);
                PoiInfo poiInfo = new PoiInfo();
                poiInfo.setName("查看更多");
                poiList.add(poiInfo);
            }
            addressAdapter.setNewData(poiList);
        }
    }

    /**
     * Receives the place picked on the POI search screen; null is ignored.
     */
    @Subscriber(tag = "video/publish_select_address")
    public void selectAddress(PoiInfo poiInfo) {
        if (poiInfo == null) return;
        poiInfoName = poiInfo.getName();
        poiInfoAddress = poiInfo.getAddress();
        // changeAddressUi keys on the address, so a real place with no address uses its name,
        // while "不显示位置" keeps an empty address and shows the placeholder.
        if(!"不显示位置".equals(poiInfoName)) {
            if(TextUtils.isEmpty(poiInfoAddress)) poiInfoAddress = poiInfoName;
        }
        // With coordinates, the place is reverse-geocoded only to learn its city, which is flagged
        // by isSelectType = 1.
        if(poiInfo.getLocation() != null) {
            isSelectType = 1;
            latitude = poiInfo.getLocation().latitude;
            longitude = poiInfo.getLocation().longitude;

            LatLng ptCenter = new LatLng(latitude, longitude);
            String rentDis = "1000";
            int inputRadius = Integer.parseInt(rentDis);
            ReverseGeoCodeOption option = new ReverseGeoCodeOption();
            option.location(ptCenter).newVersion(0).radius(inputRadius).pageNum(0);
            mSearch.reverseGeoCode(option);
        }
        changeAddressUi();
    }
    
    /**
     * The chosen state, shown with a blue icon and the name and with suggestions hidden, depends
     * on poiInfoAddress alone. With no address the "地点" placeholder and the nearby row are shown.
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

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * Location updates stop whenever the activity leaves the screen.
     */
    @Override
    protected void onStop() {
        super.onStop();
        locationService.unregisterListener(mListener); //注销掉监听
        locationService.stop(); //停止定位服务
    }

    /**
     * Compose is resumed and paused with visibility; this does nothing once the composer is
     * released or when a draft was opened.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mCompose != null)
            mCompose.resumeCompose();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //编辑时，暂停任务
        if (mCompose != null) {
            mCompose.pauseCompose();
        }
    }

    /**
     * Releases the thumbnail fetcher and any composer still running, cancels both decode tasks and
     * destroys the geocoder created in initAddress.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (aliyunIThumbnailFetcher != null) {
            aliyunIThumbnailFetcher.release();
        }
        if (mCompose != null) {
            //释放任务
            mCompose.release();
            mCompose = null;
        }
        if (mAsyncTaskOnCreate != null) {
            mAsyncTaskOnCreate.cancel(true);
            mAsyncTaskOnCreate = null;
        }
        if (mAsyncTaskResult != null) {
            mAsyncTaskResult.cancel(true);
            mAsyncTaskResult = null;
        }
        mSearch.destroy();
    }

    private Runnable composeProgressRunnable = new Runnable() {
        @Override
        public void run() {
        }
    };

}
