/*
 * Shows a form for creating or editing an event: a name, one cover image, start and end dates,
 * rules, and, when the prize option is chosen, a prize and an awards text that can hold
 * @-mentions. initData first receives the routed extras, then sets up the mention helper, popups,
 * image view and listeners. When an existing entity arrives, it prefills the form and rebuilds the
 * mention spans from their stored JSON. Submitting validates the inputs and serializes the mention
 * spans. It saves through the presenter directly when the image is already an http URL, or uploads
 * the local file first and continues in uploadSuccess. A successful save posts an EventBus message
 * and closes the screen.
 */
package com.gallavio.tandian_home.mvp.ui.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.PermissionUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.gallavio.tandian_home.R;
import com.gallavio.tandian_home.R2;
import com.gallavio.tandian_home.di.component.DaggerCreateEventComponent;
import com.gallavio.tandian_home.di.module.CreateEventModule;
import com.gallavio.tandian_home.mvp.contract.CreateEventContract;
import com.gallavio.tandian_home.mvp.presenter.CreateEventPresenter;
import com.gallavio.tandian_home.mvp.ui.view.aitMethod.MethodContext;
import com.gallavio.tandian_home.mvp.ui.view.aitMethod.Weibo;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.jessyan.armscomponent.commonres.dialog.ConfirmAlertDialog;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.dialog.popup.BottomShootPopup;
import me.jessyan.armscomponent.commonres.utils.KeyboardUtil;
import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonres.view.AitInputEditText;
import me.jessyan.armscomponent.commonres.view.DatePickerShowDialog;
import me.jessyan.armscomponent.commonres.view.dragView.DragView;
import me.jessyan.armscomponent.commonres.view.dragView.ImageAdapter;
import me.jessyan.armscomponent.commonsdk.core.ResponseErrorListenerImpl;
import me.jessyan.armscomponent.commonsdk.entity.ait.AitListEntity;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleEventEntity;
import me.jessyan.armscomponent.commonsdk.entity.imagepicker.MediaFile;
import me.jessyan.armscomponent.commonsdk.upload.UploadImageContract;
import me.jessyan.armscomponent.commonsdk.upload.UploadImageModel;
import me.jessyan.armscomponent.commonsdk.upload.UploadImagePresenter;
import me.jessyan.armscomponent.commonsdk.utils.DateUtils;
import me.jessyan.armscomponent.commonsdk.utils.JsonListUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Reached through the ARouter path above. The injected presenter does the saving, while a
 * separately built UploadImagePresenter uploads the cover image, so this class implements both
 * View contracts.
 */
@Route(path = "/home/CreateEventActivity")
public class CreateEventActivity extends BaseActivity<CreateEventPresenter> implements CreateEventContract.View, UploadImageContract.View {

    //region View（UI元素）

    @BindView(R2.id.add_photo)
    DragView addPhoto;//添加图片
    /**
     * The submit button. refreshPublishBtn enables it only when the required fields and an image
     * are present.
     */
    @BindView(R2.id.tv_complete2)
    TextView txtComplete2;
    /**
     * Its text is sent as awardPersonnel, and its mention spans are serialized into
     * personnelParameter.
     */
    @BindView(R2.id.et_result)
    AitInputEditText etResult;//颁奖结果
    @BindView(R2.id.et_prize)
    EditText etPrize;//活动奖品
    @BindView(R2.id.tv_start_time)
    TextView tvStartTime;//开始时间
    @BindView(R2.id.tv_end_time)
    TextView tvEndTime;//结束时间
    @BindView(R2.id.et_content)
    EditText etContent;//活动规则
    /**
     * Shown only while the keyboard is up and etResult has focus. Either change hides it again.
     */
    @BindView(R2.id.content_view)
    View bottomView;//底部布局
    @BindView(R2.id.tv_title)
    TextView txtTitle;
    /**
     * The checked button sets activityType to "1" or "0" and shows or hides the prize and result
     * sections.
     */
    @BindView(R2.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R2.id.ll_prize)
    View llPrize;
    @BindView(R2.id.ll_result)
    View llResult;
    @BindView(R2.id.et_name)
    EditText etName;
    //endregion

    // 获取@成员的实例
    // 切换标签的方法
    private MethodContext methodContext;
    /**
     * Offset where the current @ keyword began, as reported by etResult's popup listener.
     * selectFriend deletes from here up to the cursor before inserting a mention; a value of -1
     * skips that delete.
     */
    private int lastIndex;//@的起始位置
    /**
     * Kept current by the selection listener. It is the insertion point for both the @ button and
     * picked mentions.
     */
    private int mSelStart;//光标位置
    private UploadImagePresenter uploadImagePresenter;
    /**
     * Created in initPopup. It is the camera or album chooser shown by the image view's add
     * button.
     */
    private BottomShootPopup bottomShootPopup2;
    /**
     * Picks the start date. datePickerDialog2 picks the end date.
     */
    private DatePickerShowDialog datePickerDialog;
    private DatePickerShowDialog datePickerDialog2;
    /**
     * Backing list for the single cover image. Entries built in this class always get id -1 and
     * carry either a remote URL or a local compressed path.
     */
    private ArrayList<MediaFile> allList = new ArrayList<>();
    /**
     * Values sent to the presenter. The visible fields are reread from the views on submit.
     * headUrl and personnelParameter are derived there, and eventId stays empty for a new event.
     */
    private String startTime, endTime, rule, awardPersonnel, awardResults, name, headUrl, activityType, eventId, personnelParameter;
    private ConfirmAlertDialog mConfirmAlertDialog;
    /**
     * Position from the latest delete click. The confirm dialog's callback reads this field
     * because the dialog and its listener are built only once.
     */
    private int imgPosition;
    /**
     * True while etResult has focus. It decides whether bottomView appears when the keyboard
     * opens.
     */
    private boolean selectResult;
    /**
     * Also the upper bound of the submit check, which requires a trimmed name of 4 to 15
     * characters.
     */
    private static final int MAX_INPUT_NAME_LENGTH = 15;//活动名称最多输入的个数
    /**
     * The watchers only show a toast at these limits; they do not cut the text.
     */
    private static final int MAX_INPUT_DESC_LENGTH2 = 200;//活动奖品、颁奖结果最多输入的个数
    private static final int MAX_INPUT_DESC_LENGTH = 400;//活动描述最多输入的个数
    /**
     * Set by ARouter.inject from the "id" extra and passed unchanged as the first argument to
     * addUpdateActivity.
     */
    @Autowired(name = "id")
    String circleId;
    /**
     * A non-null value means edit mode: initData prefills the form from it and keeps its id as
     * eventId.
     */
    @Autowired(name = "circleEventEntity")
    CircleEventEntity circleEventEntity;
    private ProgresDialog progresDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCreateEventComponent
                .builder()
                .appComponent(appComponent)
                .createEventModule(new CreateEventModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // On Lollipop and later this clears translucent navigation and turns the bars white. The
        // light-bar flags make the bar icons dark so they stay visible on white.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            if (Build.VERSION.SDK_INT >= 23) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.white));
            }
            if (Build.VERSION.SDK_INT >= 26) {
                getWindow().setNavigationBarColor(getResources().getColor(R.color.white));
            }
            int vis = getWindow().getDecorView().getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            getWindow().getDecorView().setSystemUiVisibility(vis);
        }
        return com.gallavio.tandian_home.R.layout.home_activity_create_event; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run first so that circleId and circleEventEntity are set before the edit-mode
        // branch below reads them.
        ARouter.getInstance().inject(this);
        txtComplete2.setText("提交");
        txtComplete2.setVisibility(View.VISIBLE);
        // switchMethod must come before the span restore, which calls methodContext. initListener
        // runs before radioGroup.check, so the check can update activityType and section
        // visibility through the listener.
        switchMethod();
        initPopup();
        initAddPhoto();
        initListener();
        // Shown and dismissed by showLoading and hideLoading.
        progresDialog = new ProgresDialog(getActivityF());
        // The upload presenter is built by hand from the app component's repository manager. It
        // reports back through uploadSuccess and uploadError.
        IRepositoryManager repositoryManager = ArmsUtils.obtainAppComponentFromContext(this.getActivityF().getApplicationContext()).repositoryManager();
        uploadImagePresenter = new UploadImagePresenter(new UploadImageModel(repositoryManager), this);
        if (circleEventEntity != null) {
            txtTitle.setText("编辑活动");
            // Concatenating with an empty string turns the id into text, whatever its type.
            eventId = circleEventEntity.getId() + "";
            name = circleEventEntity.getActivityName();
            rule = circleEventEntity.getActivityRule();
            headUrl = circleEventEntity.getActivityHead();
            awardResults = circleEventEntity.getAwardResults();
            startTime = circleEventEntity.getStartTime();
            endTime = circleEventEntity.getEndTime();
            activityType = circleEventEntity.getActivityType();
            awardPersonnel = circleEventEntity.getAwardPersonnel();
            personnelParameter = circleEventEntity.getPersonnelParameter();
            // Only "1" selects the prize option; any other value, including null, checks the
            // no-prize button.
            if ("1".equals(activityType)) {
                radioGroup.check(R.id.rb_have);
            } else {
                radioGroup.check(R.id.rb_not_have);
            }
            // An existing cover URL is wrapped as a MediaFile and shown like a picked image. On
            // submit its http path lets the upload step be skipped.
            if (!TextUtils.isEmpty(headUrl)) {
                MediaFile file = new MediaFile();
                file.setPath(headUrl);
                file.setId(-1);
                allList.add(file);
                addPhoto.setImageList(allList);
            }
            etName.setText(name);
            etContent.setText(rule);
            tvStartTime.setText(startTime);
            tvEndTime.setText(endTime);
            etPrize.setText(awardResults);
            etResult.setText(awardPersonnel);
            // Rebuilds the mention spans. The plain text already holds each name, so each stored
            // entry's range, from its index to its index plus the spanned name's length, is
            // replaced by a span from methodContext. For example, an entry at index 3 with a
            // 5-character name replaces characters 3 to 7. If the JSON cannot be parsed or a range
            // is out of bounds, the exception is swallowed and the plain text stays.
            try {
                Editable edit = etResult.getText();
                List<AitListEntity> aitListEntities = JsonListUtil.jsonToList(personnelParameter, AitListEntity.class);
                if (aitListEntities != null && aitListEntities.size() > 0) {
                    for (int i = 0; i < aitListEntities.size(); i++) {
                        AitListEntity ait = aitListEntities.get(i);
                        edit.delete(ait.getIndex(), ait.getIndex() + ait.getSpannedName().length());
                        edit.insert(ait.getIndex(), methodContext.newSpannable(ait));
                    }
                }
            } catch (Exception e) {

            }
        } else {
            // An empty eventId is what the presenter receives for a new event.
            eventId = "";
            txtTitle.setText("新增活动");
            radioGroup.check(R.id.rb_not_have);
        }
        // Sets the submit button's first enabled state. Later changes come from the watchers, the
        // date pickers and image edits.
        refreshPublishBtn();
    }

    /**
     * 切换@实现的方式
     */
    private void switchMethod() {
        // Weibo.INSTANCE is the mention style handed to the context. The context is then attached
        // to etResult and later builds the spans used by initData and selectFriend.
        methodContext = new MethodContext();
        methodContext.setMethod(Weibo.INSTANCE);
        methodContext.init(etResult);
    }

    //region Listener 监听
    private void initListener() {
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Name and rules both count toward refreshPublishBtn, so their watchers rerun it;
                // the prize and result watchers only warn about length.
                refreshPublishBtn();
                // The check is >=, so typing the 15th character already shows the toast.
                if (s.length() >= MAX_INPUT_NAME_LENGTH) {
                    ToastUtil.showToast("最多输入15个字符");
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
            public void afterTextChanged(Editable s) {
                refreshPublishBtn();
                if (s.length() >= MAX_INPUT_DESC_LENGTH) {
                    ToastUtil.showToast("最多输入" + MAX_INPUT_DESC_LENGTH + "个字符");
                }
            }
        });
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_have) {//有
                    llPrize.setVisibility(View.VISIBLE);
                    llResult.setVisibility(View.VISIBLE);
                    activityType = "1";
                } else if (checkedId == R.id.rb_not_have) {//没有
                    llPrize.setVisibility(View.GONE);
                    llResult.setVisibility(View.GONE);
                    activityType = "0";
                }
            }
        });
        // Keyboard events drive bottomView: it appears only while etResult is being edited, and
        // any keyboard hide removes it.
        KeyboardUtil.getInstance().setKeyboardListener(this, new KeyboardUtil.OnKeyboardListener() {
            @Override
            public void onKeyboardShow(int height) {
                if (selectResult) {
                    bottomView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onKeyboardHide(int height) {
                bottomView.setVisibility(View.GONE);
            }
        });
        etPrize.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() >= MAX_INPUT_DESC_LENGTH2) {
                    ToastUtil.showToast("最多输入" + MAX_INPUT_DESC_LENGTH2 + "个字符");
                }
            }
        });
        etResult.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // start and count describe the text just added, so this extracts exactly what was
                // typed or inserted. Only a lone "@" opens the friend picker; pasting "@x" does
                // not, since "@x" is not equal to "@".
                String contentText = s.toString().substring(start, start + count);
                if ("@".equals(contentText)) {
                    Utils.sA2AitFriend(getActivity());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() >= MAX_INPUT_DESC_LENGTH2) {
                    ToastUtil.showToast("最多输入" + MAX_INPUT_DESC_LENGTH2 + "个字符");
                }
            }
        });
        //显示弹窗（ @）,记录弹出的位置
        etResult.setOnShowPopupListener(new AitInputEditText.OnShowPopupListener() {
            @Override
            public void onShowPopup(boolean show, String keyword, int index) {
                // Only the index is kept; the show flag and keyword are ignored.
                lastIndex = index;
            }
        });
        //输入框光标变换
        etResult.setOnSelectionChangedListener(new AitInputEditText.OnSelectionChangedListener() {
            @Override
            public void onSelectionChanged(int selStart) {
                mSelStart = selStart;
            }
        });
        // The three touch listeners claim the gesture from the scrolling parent while their
        // EditText can scroll, and release it on ACTION_UP. Returning false keeps the normal
        // EditText touch handling.
        etPrize.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.et_prize) {
                    if (canVerticalScroll(etPrize)) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                return false;
            }
        });
        etResult.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.et_result) {
                    if (canVerticalScroll(etResult)) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                return false;
            }
        });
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
        // Losing focus hides bottomView at once, whether or not the keyboard is still open.
        etResult.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    selectResult = true;
                } else {
                    selectResult = false;
                    bottomView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * EditText监听是否可以垂直滑动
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

        // scrollDifference is content height minus visible height; zero means the text fits
        // exactly and nothing scrolls.
        if (scrollDifference == 0) {
            return false;
        }

        // True whenever the view is scrolled down at all, or is at the top with more than one
        // pixel of hidden content. For example, content 500 in a visible 300 gives a difference of
        // 200, and scrollY 0 returns true since 0 < 199. Content 100 in a visible 300 gives -200,
        // and scrollY 0 returns false.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    /**
     * 刷新是否能点击
     */
    private void refreshPublishBtn() {
        // Enabled only with a non-blank name, both dates shown, at least one image and non-blank
        // rules. The prize is checked on submit, not here.
        if (TextUtils.isEmpty(etName.getText().toString().trim()) || TextUtils.isEmpty(tvStartTime.getText().toString().trim()) || TextUtils.isEmpty(tvEndTime.getText().toString().trim()) || addPhoto.getSelectedImageList().size() <= 0
                || TextUtils.isEmpty(etContent.getText().toString().trim())) {
            txtComplete2.setEnabled(false);
        } else {
            txtComplete2.setEnabled(true);
        }
    }
    //endregion

    private void initAddPhoto() {
        // Limits the cover to a single image.
        addPhoto.setMaxLength(1);
        addPhoto.setEditModel(true);
        addPhoto.setImageClickListener(new ImageAdapter.PicClickListener() {
            @Override
            public void onImageClick(View view, int position) {

            }

            @Override
            public void onDeleteClick(View view, int position) {
                imgPosition = position;
                if (addPhoto != null) {
                    // Refreshes allList from the view, so the removal acts on what is currently
                    // displayed.
                    allList = addPhoto.getSelectedImageList();
                }
                // The dialog is created once and reused. Its callback reads the imgPosition and
                // allList fields, so later delete clicks act on the current position and list.
                if (mConfirmAlertDialog == null) {
                    mConfirmAlertDialog = new ConfirmAlertDialog(getActivityF());
                    mConfirmAlertDialog.setContent("是否删除？");
                    mConfirmAlertDialog.setCancel("否");
                    mConfirmAlertDialog.setEnsure("是");
                    mConfirmAlertDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                        @Override
                        public void ensure() {
                            allList.remove(imgPosition);
                            addPhoto.setImageList(allList);
                            refreshPublishBtn();
                        }
                    });
                }
                mConfirmAlertDialog.show();

            }

            @Override
            public void onAddClick(View view) {
                // Adding goes through the camera or album popup; the chosen image arrives in
                // onActivityResult.
                if (bottomShootPopup2 != null) {
                    bottomShootPopup2.showPopupWindow();
                }
            }
        });
    }

    //region 初始化PopupWindow，时间弹窗、拍照弹窗
    private void initPopup() {
        datePickerDialog = new DatePickerShowDialog(this, DatePickerDialog.THEME_HOLO_DARK, new DatePickerShowDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months start at 0, so 1 is added, and a month or day below 10 gets a
                // leading zero. For example, month 2 with day 5 becomes "-03-05", and month 10
                // with day 12 becomes "-11-12".
                int realMonth = month + 1;
                if (dayOfMonth < 10 && realMonth < 10) {
                    startTime = year + "-0" + realMonth + "-0" + dayOfMonth;
                } else if (realMonth < 10) {
                    startTime = year + "-0" + realMonth + "-" + dayOfMonth;
                } else if (dayOfMonth < 10) {
                    startTime = year + "-" + realMonth + "-0" + dayOfMonth;
                } else {
                    startTime = year + "-" + realMonth + "-" + dayOfMonth;
                }
                // The new start is rejected when an end date exists and is earlier. startTime is
                // then restored from the shown text, or set to null when none is shown. A getTime
                // result of 0 for the end skips the check.
                long startTime2 = DateUtils.getTime(startTime, "yyyy-MM-dd");
                long endTime2 = DateUtils.getTime(endTime, "yyyy-MM-dd");
                if (endTime2 != 0 && (endTime2 < startTime2)) {
                    SnackbarUtils.showSnackBar(getActivityF().getWindow().getDecorView(), "开始时间不能大于结束时间");
                    startTime = TextUtils.isEmpty(tvStartTime.getText()) ? null : tvStartTime.getText().toString();
                    return;
                }
                tvStartTime.setText(startTime);
                refreshPublishBtn();
            }
        });
        datePickerDialog2 = new DatePickerShowDialog(this, DatePickerDialog.THEME_HOLO_DARK, new DatePickerShowDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Uses the same formatting as the start picker. Here the new end is rejected when
                // it falls before the start, and endTime is restored from tvEndTime.
                int realMonth = month + 1;
                if (dayOfMonth < 10 && realMonth < 10) {
                    endTime = year + "-0" + realMonth + "-0" + dayOfMonth;
                } else if (realMonth < 10) {
                    endTime = year + "-0" + realMonth + "-" + dayOfMonth;
                } else if (dayOfMonth < 10) {
                    endTime = year + "-" + realMonth + "-0" + dayOfMonth;
                } else {
                    endTime = year + "-" + realMonth + "-" + dayOfMonth;
                }
                long startTime2 = DateUtils.getTime(startTime, "yyyy-MM-dd");
                long endTime2 = DateUtils.getTime(endTime, "yyyy-MM-dd");
                if (endTime2 != 0 && endTime2 < startTime2) {
                    SnackbarUtils.showSnackBar(getActivityF().getWindow().getDecorView(), "结束时间不能小于开始时间");
                    endTime = TextUtils.isEmpty(tvEndTime.getText()) ? null : tvEndTime.getText().toString();
                    return;
                }
                tvEndTime.setText(endTime);
                refreshPublishBtn();
            }
        });
        // The first option takes a photo with request code 66, and the second picks one album
        // image with request code 88. Each runs only after its permission is granted; a refusal
        // shows a snackbar.
        bottomShootPopup2 = new BottomShootPopup(getActivityF(), "拍一张", "从相册选择");
        bottomShootPopup2.setOnClickCallBack(new BottomShootPopup.OnClickCallBack() {
            @Override
            public void onTv1CallBack(View view) {
                PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        Utils.takePhonto(getActivityF(), 66);
                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {
                        SnackbarUtils.showSnackBar(getActivityF().getWindow().getDecorView(), "需要相应权限");
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        SnackbarUtils.showSnackBar(getActivityF().getWindow().getDecorView(), "需要相应权限");
                    }
                }, new com.tbruyelle.rxpermissions2.RxPermissions((FragmentActivity) getActivityF()),
                        RxErrorHandler
                                .builder()
                                .with(CreateEventActivity.this.getActivityF())
                                .responseErrorListener(new ResponseErrorListenerImpl())
                                .build());
            }

            @Override
            public void onTv2CallBack(View view) {
                PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        Utils.chooseLocalImage(getActivityF(), 88, 1);
                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {
                        SnackbarUtils.showSnackBar(getActivityF().getWindow().getDecorView(), "需要相应权限");
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        SnackbarUtils.showSnackBar(getActivityF().getWindow().getDecorView(), "需要相应权限");
                    }
                }, new com.tbruyelle.rxpermissions2.RxPermissions((FragmentActivity) getActivityF()),
                        RxErrorHandler
                                .builder()
                                .with(CreateEventActivity.this.getActivityF())
                                .responseErrorListener(new ResponseErrorListenerImpl())
                                .build());
            }
        });
    }
    //endregion

    /**
     * 调用相册，拍照时的回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes are handled the same way: the first item's compressed path replaces
        // the single cover image. Cancelled results and empty selections keep the current image.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 88) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList.size() > 0) {
                    String path = selectList.get(0).getCompressPath();
                    allList.clear();
                    MediaFile file = new MediaFile();
                    file.setPath(path);
                    file.setId(-1);
                    allList.add(file);
                    addPhoto.setImageList(allList);
                    refreshPublishBtn();
                }
            } else if (requestCode == 66) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList.size() > 0) {
                    String path = selectList.get(0).getCompressPath();
                    allList.clear();
                    MediaFile file = new MediaFile();
                    file.setPath(path);
                    file.setId(-1);
                    allList.add(file);
                    addPhoto.setImageList(allList);
                    refreshPublishBtn();

                }
            }
        }
    }

    //获取好友数据信息
    @Subscriber(tag = "home_ait_friend_success")
    public void selectFriend(AitListEntity aitListEntity) {
        if (aitListEntity == null) {
            return;
        }
        Editable edit = etResult.getText();
        // Mentions live as AitListEntity spans, so a duplicate is found by comparing span ids, and
        // no more than 10 spans are allowed.
        if (edit instanceof SpannableStringBuilder) {
            //不能重复@同一个人，最多@10个人
            AitListEntity[] oldSpans = etResult.getText().getSpans(0, etResult.length(), AitListEntity.class);
            for (int j = 0; j < oldSpans.length; j++) {
                if (oldSpans[j].getId().equals(aitListEntity.getId())) {
                    ToastUtil.showToast(getResources().getString(R.string.ait));
                    return;
                }
            }
            if (oldSpans.length >= 10) {
                ToastUtil.showToast(getResources().getString(R.string.ait_max));
                return;
            }
            // Removes the typed @keyword, from where it began up to the cursor, so that the
            // mention replaces it.
            if (lastIndex != -1) {
                edit.delete(lastIndex, mSelStart);
            }
            // Both inserts use the same offset, so the space ends up in front of the span.
            edit.insert(mSelStart, methodContext.newSpannable(aitListEntity));
            edit.insert(mSelStart, " ");
        }
    }

    @Override
    public void uploadSuccess(String imgUrl, String imgUrlArr, String imgIdArr, int type) {
        // Called after the local cover image is uploaded. The returned URL replaces the local
        // path, and the save goes on with the values gathered at submit time.
        headUrl = imgUrl;
        mPresenter.addUpdateActivity(circleId, eventId, headUrl, name, rule, "" + activityType, awardPersonnel, awardResults, personnelParameter, startTime, endTime);
    }

    @Override
    public com.tbruyelle.rxpermissions2.RxPermissions getRxPermissions() {
        // A new RxPermissions instance is created on each call.
        return new com.tbruyelle.rxpermissions2.RxPermissions((FragmentActivity) getActivity());
    }

    @Override
    public void uploadError(int type) {

    }

    @Override
    public void addUpdateActivitySuccess() {
        // Posts under the "home_create_event_success" tag before finishing, so subscribers of that
        // tag learn of the save.
        EventBus.getDefault().post(Message.obtain(), "home_create_event_success");
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Activity getActivityF() {
        return this;
    }

    @Override
    public void showLoading(boolean isCommitting) {
        // Only non-committing loads show the progress dialog; committing ones show nothing here.
        if (!isCommitting) {
            progresDialog.show();
        }
    }

    @Override
    public void hideLoading(boolean isCommitting) {
        if (!isCommitting) {
            progresDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void loadError() {

    }

    @OnClick({R2.id.iv_back, R2.id.tv_complete2, R2.id.ll_edit_prize, R2.id.ll_edit_rules, R2.id.ll_edit_result, R2.id.ll_start_time, R2.id.ll_end_time, R2.id.tv_ait, R2.id.iv_close_keyboard})
    public void onViewClicked(View view) {
        // Every click, including back, first requires a stored token. Without one, the login
        // screen opens and nothing else happens.
        if (TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
            Utils.sA2LoginPrelusion(getActivityF(), "setting");
            return;
        }
        int i = view.getId();
        if (i == R.id.iv_back) {
            // Closes the keyboard before finishing the activity.
            KeyboardUtil.closeInputKeyboard2(CreateEventActivity.this, etName);
            finish();//返回
        } else if (i == R.id.ll_edit_prize) {
            etPrize.requestFocus();
            etPrize.setSelection(etPrize.getText().length());
            KeyboardUtil.showInputKeyboard(getActivity(), etPrize);
        } else if (i == R.id.ll_edit_rules) {
            etContent.requestFocus();
            etContent.setSelection(etContent.getText().length());
            KeyboardUtil.showInputKeyboard(getActivity(), etContent);
        } else if (i == R.id.ll_edit_result) {
            etResult.requestFocus();
            etResult.setSelection(etResult.getText().length());
            KeyboardUtil.showInputKeyboard(getActivity(), etResult);
        } else if (i == R.id.tv_complete2) {
            // Fast repeated taps are dropped, so one tap sends one save.
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            name = etName.getText().toString().trim();
            rule = etContent.getText().toString().trim();
            awardResults = etPrize.getText().toString().trim();
            // The awards text is not trimmed, so the span offsets read from etResult below stay
            // aligned with the stored text.
            awardPersonnel = etResult.getText().toString();
            startTime = tvStartTime.getText().toString().trim();
            endTime = tvEndTime.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastUtil.showToast("请输入活动名称");
                return;
            }
            // Checked after trimming: 3 characters fail, and 4 to 15 pass.
            if (name.length() < 4 || name.length() > MAX_INPUT_NAME_LENGTH) {
                ToastUtil.showToast("请输入4-15字的活动名称");
                return;
            }
            if (TextUtils.isEmpty(startTime)) {
                ToastUtil.showToast("请选择开始时间");
                return;
            }
            if (TextUtils.isEmpty(endTime)) {
                ToastUtil.showToast("请选择结束时间");
                return;
            }
            if (TextUtils.isEmpty(rule)) {
                ToastUtil.showToast("请输入活动规则");
                return;
            }
            if (rule.length() > MAX_INPUT_DESC_LENGTH) {
                ToastUtil.showToast("请在" + MAX_INPUT_DESC_LENGTH + "字以内描述该活动规则");
                return;
            }
            // With no prize, the prize and awards values are cleared and etResult is emptied. That
            // also drops its mention spans, so personnelParameter stays empty below.
            if ("1".equals(activityType)) {
                if (TextUtils.isEmpty(awardResults)) {
                    ToastUtil.showToast("请输入活动奖品");
                    return;
                }
            } else {
                awardResults = "";
                awardPersonnel = "";
                etResult.setText("");
            }
            if (addPhoto.getSelectedImageList().size() <= 0) {
                ToastUtil.showToast("请选择图片");
                return;
            }
            //@数据
            AitListEntity[] aitListEntities = etResult.getText().getSpans(0, etResult.length(), AitListEntity.class);
            personnelParameter = "";
            if (aitListEntities != null && aitListEntities.length > 0) {
                List<AitListEntity> aitList = new ArrayList<>();
                for (int i1 = 0; i1 < aitListEntities.length; i1++) {
                    AitListEntity ait = aitListEntities[i1];
                    ait.setIndex(etResult.getText().getSpanStart(ait));
                    aitList.add(ait);
                }
                Collections.sort(aitList);
                personnelParameter = JsonListUtil.listToJson(aitList);
            }
            // A path containing "http" counts as already uploaded and is saved directly. Any other
            // path is uploaded first, and the save continues in uploadSuccess. An empty path sends
            // nothing.
            headUrl = addPhoto.getSelectedImageList().get(0).getPath();
            if (!TextUtils.isEmpty(headUrl)) {
                if (headUrl.contains("http")) {
                    mPresenter.addUpdateActivity(circleId, eventId, headUrl, name, rule, "" + activityType, awardPersonnel, awardResults, personnelParameter, startTime, endTime);
                } else {
                    File file = new File(headUrl);
                    uploadImagePresenter.putLoads(file, 66);
                }
            }

        } else if (i == R.id.ll_start_time) {
            if (datePickerDialog != null) {
                String time = tvStartTime.getText().toString().trim();
                if (!TextUtils.isEmpty(time)) {
                    String[] split = time.split("-");
                    if (split.length == 3) {
                        // The shown "yyyy-MM-dd" text is split to preset the picker, with the
                        // month reduced by 1 for the 0-based DatePicker. Text that does not split
                        // into three parts leaves the picker as it was.
                        datePickerDialog.updateDate(Integer.parseInt(split[0]), Integer.parseInt(split[1]) - 1, Integer.parseInt(split[2]));
                    }
                }
                datePickerDialog.show();
                // The window is sized after show: screen width minus the public_dp_60 dimension,
                // centered.
                Window dialogWindow = datePickerDialog.getWindow();
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = (int) DeviceUtils.getScreenWidth(getActivityF()) - getActivityF().getResources().getDimensionPixelOffset(R.dimen.public_dp_60);
                dialogWindow.setGravity(Gravity.CENTER);
                dialogWindow.setAttributes(lp);
            }
        } else if (i == R.id.ll_end_time) {//结束时间
            if (datePickerDialog2 != null) {
                String time = tvEndTime.getText().toString().trim();
                if (!TextUtils.isEmpty(time)) {
                    String[] split = time.split("-");
                    if (split.length == 3) {
                        datePickerDialog2.updateDate(Integer.parseInt(split[0]), Integer.parseInt(split[1]) - 1, Integer.parseInt(split[2]));
                    }
                }
                datePickerDialog2.show();
                Window dialogWindow = datePickerDialog2.getWindow();
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = (int) DeviceUtils.getScreenWidth(getActivityF()) - getActivityF().getResources().getDimensionPixelOffset(R.dimen.public_dp_60);
                dialogWindow.setGravity(Gravity.CENTER);
                dialogWindow.setAttributes(lp);
            }
        } else if (i == R.id.tv_ait) {//@好友
            Editable edit = etResult.getText();
            // Above 200 characters no @ is added.
            if (edit.length() > MAX_INPUT_DESC_LENGTH2) {
                ToastUtil.showToast("最多输入" + MAX_INPUT_DESC_LENGTH2 + "个字符");
                return;
            }
            // Inserting "@" at the cursor fires etResult's watcher, which sees the lone @ and
            // opens the friend picker just as typing it would.
            edit.insert(mSelStart, "@");
            etResult.setFocusable(true);
            etResult.setFocusableInTouchMode(true);
            etResult.requestFocus();
            etResult.setSelection(mSelStart);

        } else if (i == R.id.iv_close_keyboard) {//收起键盘
            KeyboardUtil.closeInputKeyboard2(getActivity(), etContent);
        }
    }
}
