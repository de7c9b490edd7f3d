/*
 * Collects a request to create a circle: three candidate names, a category, one cover image and a
 * description. Submission happens in two stages. Any text edit, a category arriving on the
 * "video/publish_select_sort" event, or an image change calls refreshPublishBtn to enable or
 * disable the submit button. On submit, the fields are checked and the first selected image is
 * uploaded through a hand-built upload presenter. Only its uploadSuccess callback passes the saved
 * names, content, returned url and sortId to the injected presenter. On success the screen
 * finishes and posts "circle/create_circle_success".
 */
package com.gallavio.tandian_circle.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.gallavio.tandian_circle.R;
import com.gallavio.tandian_circle.R2;
import com.gallavio.tandian_circle.di.component.DaggerCreateCircleComponent;
import com.gallavio.tandian_circle.di.module.CreateCircleModule;
import com.gallavio.tandian_circle.mvp.contract.CreateCircleContract;
import com.gallavio.tandian_circle.mvp.presenter.CreateCirclePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ConfirmAlertDialog;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.dialog.popup.BottomShootPopup;
import me.jessyan.armscomponent.commonres.utils.KeyboardUtil;
import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonres.view.dragView.DragView;
import me.jessyan.armscomponent.commonres.view.dragView.ImageAdapter;
import me.jessyan.armscomponent.commonsdk.core.ResponseErrorListenerImpl;
import me.jessyan.armscomponent.commonsdk.entity.imagepicker.MediaFile;
import me.jessyan.armscomponent.commonsdk.entity.login.ClassifyEntity;
import me.jessyan.armscomponent.commonsdk.upload.UploadImageContract;
import me.jessyan.armscomponent.commonsdk.upload.UploadImageModel;
import me.jessyan.armscomponent.commonsdk.upload.UploadImagePresenter;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Description :  申请创建圈子
 */
@Route(path = "/circle/CreateCircleActivity")
public class CreateCircleActivity extends MyBaseActivity<CreateCirclePresenter> implements CreateCircleContract.View, UploadImageContract.View {

    /**
     * Names are capped at 15 characters, and submit checks each name against that same cap; the
     * description is capped at 400. The watchers below toast once a field reaches the
     * cap, so the toast also shows at exactly 15 or 400.
     */
    private static final int MAX_INPUT_NAME_LENGTH = 15;
    private static final int MAX_INPUT_DESC_LENGTH = 400;
    @BindView(R2.id.et_name)
    EditText etName;
    @BindView(R2.id.et_name2)
    EditText etName2;
    @BindView(R2.id.et_name3)
    EditText etName3;
    @BindView(R2.id.tv_circle_name_hint)
    TextView tvCircleNameHint;
    @BindView(R2.id.tv_sort)
    TextView tvSort;
    @BindView(R2.id.et_content)
    EditText etContent;
    @BindView(R2.id.txt_title)
    TextView txtTitle;
    @BindView(R2.id.tv_complete2)
    TextView txtComplete2;
    @BindView(R2.id.add_photo)
    DragView addPhoto;
    private BottomShootPopup bottomShootPopup2;  //拍照或从相册选择
    /**
     * Holds the current image selection. The delete path replaces it with the DragView's own list.
     * onActivityResult clears it and refills it with exactly one picked file, so it never holds
     * more than one new entry.
     */
    private ArrayList<MediaFile> allList = new ArrayList<>();
    /**
     * Zero means no category has been chosen yet. Both refreshPublishBtn and the submit checks
     * treat 0 as missing, so a category whose id is 0 could never be submitted.
     */
    private int sortId;
    private String sortName;
    /**
     * Set on each delete tap and read later by the dialog's ensure callback. The dialog's listener
     * is created only once, so the position has to live in a field rather than a captured local.
     */
    private int imgPosition;
    /**
     * Built lazily on the first delete tap and reused afterwards. Its ensure handler reads allList
     * and imgPosition from fields, so every reuse acts on the latest tap.
     */
    private ConfirmAlertDialog mConfirmAlertDialog;
    private ProgresDialog progresDialog;
    private UploadImagePresenter uploadImagePresenter;

    /**
     * The name and content fields hold trimmed snapshots taken when submit is tapped.
     * uploadSuccess reads them after the upload finishes, so edits made while uploading do not
     * change what is sent.
     */
    private String name;
    private String name2;
    private String name3;

    private String content;

    /**
     * Receives the category picked on the screen opened from ll_sort. A null entity is ignored,
     * which keeps any earlier choice and leaves the button state unchanged.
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

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module wrapping this view, then
        // injects the presenter used later as mPresenter.
        DaggerCreateCircleComponent
                .builder()
                .appComponent(appComponent)
                .createCircleModule(new CreateCircleModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.circle_activity_create_circle;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        txtTitle.setText("申请建圈子");

        txtComplete2.setText("提交");
        txtComplete2.setVisibility(View.VISIBLE);
        progresDialog = new ProgresDialog(this);
        // All three spans cover characters 0 to 3 of the hint, the first four, making them 15dp,
        // colored and bold. setSpan throws IndexOutOfBoundsException if the string is shorter than
        // four characters.
        SpannableString string1 = new SpannableString(getString(R.string.public_circle_name_hint));
        string1.setSpan(new AbsoluteSizeSpan(15, true), 0, 4,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        string1.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.public_black5)), 0, 4,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        string1.setSpan(new StyleSpan(Typeface.BOLD), 0, 4,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvCircleNameHint.setText(string1);
        initPopup();
        // The add-image handler set up here opens bottomShootPopup2 only if it is non-null;
        // initPopup above has already created it.
        initAddPhoto();
        initListener();
        // The upload presenter is not injected. It is built by hand from the app-wide repository
        // manager, with this activity as its view, so upload results come back to uploadSuccess
        // and uploadError here.
        IRepositoryManager iRepositoryManage = ArmsUtils.obtainAppComponentFromContext(getActivityF().getApplicationContext()).repositoryManager();
        uploadImagePresenter = new UploadImagePresenter(new UploadImageModel(iRepositoryManage), this);
    }

    private void initListener() {
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The button state is refreshed before the length check, so it reflects every edit
                // whether or not the toast fires.
                refreshPublishBtn();
                // The toast fires on every change while the length is 15 or more. For example,
                // typing the 15th character toasts, and so does deleting from 17 down to 16.
                if (editable.length() >= MAX_INPUT_NAME_LENGTH) {
                    ToastUtil.showToast("最多输入" + MAX_INPUT_NAME_LENGTH + "个字符");
                }
            }
        });

        etName2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same rule as the first name field: refresh the button, then toast once the
                // length reaches 15.
                refreshPublishBtn();
                if (editable.length() >= MAX_INPUT_NAME_LENGTH) {
                    ToastUtil.showToast("最多输入" + MAX_INPUT_NAME_LENGTH + "个字符");
                }
            }
        });

        etName3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same rule as the first name field, for the third candidate name.
                refreshPublishBtn();
                if (editable.length() >= MAX_INPUT_NAME_LENGTH) {
                    ToastUtil.showToast("最多输入" + MAX_INPUT_NAME_LENGTH + "个字符");
                }
            }
        });

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                refreshPublishBtn();
                // The description field uses the 400 cap; for example, reaching 400 characters
                // toasts on that edit and on every later one.
                if (editable.length() >= MAX_INPUT_DESC_LENGTH) {
                    ToastUtil.showToast("最多输入" + MAX_INPUT_DESC_LENGTH + "个字符");
                }
            }
        });
        // While the description can scroll, the parent is told not to intercept touches, so
        // dragging scrolls the text instead of the page. ACTION_UP hands control back.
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
                // Returning false lets the EditText still handle the event itself, for cursor
                // placement and focus.
                return false;
            }
        });
    }


    /**
     * EditText竖直方向是否可以滚动
     *
     * @param editText 需要判断的EditText
     * @return true：可以滚动   false：不可以滚动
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

        // A zero difference means the content exactly fills the view. With a negative difference
        // (short text), for example -50 with scrollY 0, both tests below fail and the result is
        // still false.
        if (scrollDifference == 0) {
            return false;
        }
        // Worked example: content 600px, visible 400px, difference 200. At scrollY 0 the test 0 <
        // 199 is true; at scrollY 200 the test scrollY > 0 is true. So any positive difference
        // reports scrollable.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    /**
     * Enables submit only when all three trimmed names are non-empty, a category is set, an image
     * is selected and the description is non-empty. Length limits are not checked here, so an
     * enabled button can still be rejected at submit, for example with a 3-character name.
     */
    private void refreshPublishBtn() {
        if (!TextUtils.isEmpty(etName.getText().toString().trim())
                && !TextUtils.isEmpty(etName2.getText().toString().trim())
                && !TextUtils.isEmpty(etName3.getText().toString().trim())
                && sortId != 0
                && addPhoto.getSelectedImageList().size() > 0
                && !TextUtils.isEmpty(etContent.getText().toString().trim())) {
            txtComplete2.setEnabled(true);
        } else {
            txtComplete2.setEnabled(false);
        }
    }

    private void initAddPhoto() {
        // A single image matches the picker call with a limit of 1 and the one-entry list built in
        // onActivityResult. Submit uploads only index 0.
        addPhoto.setMaxLength(1);
        addPhoto.setEditModel(true);
        addPhoto.setImageClickListener(new ImageAdapter.PicClickListener() {
            @Override
            public void onAddClick(View view) {
                if (bottomShootPopup2 != null) {
                    bottomShootPopup2.showPopupWindow();
                }
            }

            @Override
            public void onImageClick(View view, int picPosition) { //点击图片

            }

            @Override
            public void onDeleteClick(View view, int picPosition) {  //点击删除
                // The position is saved for the dialog callback, which may belong to a dialog
                // created on an earlier tap.
                imgPosition = picPosition;
                if (addPhoto != null) {
                    // The view's list is taken so the removal applies to what is shown. If
                    // addPhoto were null, the previous allList would be used.
                    allList = addPhoto.getSelectedImageList();
                }
                if (mConfirmAlertDialog == null) {
                    mConfirmAlertDialog = new ConfirmAlertDialog(getActivity());
                    mConfirmAlertDialog.setContent("是否删除？");
                    mConfirmAlertDialog.setCancel("否");
                    mConfirmAlertDialog.setEnsure("是");
                    mConfirmAlertDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {

                        @Override
                        public void ensure() {
                            // After removal, the list goes back to the view and the button is
                            // recomputed. Deleting the only image disables submit.
                            allList.remove(imgPosition);
                            addPhoto.setImageList(allList);
                            refreshPublishBtn();
                        }
                    });
                }
                mConfirmAlertDialog.show();
            }


        });
    }

    private void initPopup() {
        bottomShootPopup2 = new BottomShootPopup(getActivityF(), "拍一张",
                "从相册选择");
        bottomShootPopup2.setOnClickCallBack(new BottomShootPopup.OnClickCallBack() {
            @Override
            public void onTv1CallBack(View v) {  //拍一张
                // A fresh RxPermissions and error handler are built on each tap and used only for
                // this camera permission request.
                RxPermissions rxPermissions = new RxPermissions((FragmentActivity) getActivityF());
                RxErrorHandler rxErrorHandler = RxErrorHandler.builder()
                        .with(getActivityF())
                        .responseErrorListener(new ResponseErrorListenerImpl())
                        .build();
                PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        // Request code 66 routes the camera result to the second branch of
                        // onActivityResult.
                        Utils.takePhonto(getActivityF(), 66);
                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {
                        // Both denial callbacks show the same snackbar and take no further action,
                        // so the popup choice simply has no result.
                        SnackbarUtils.showSnackBar(getActivityF().getWindow().getDecorView(), "需要相应权限");
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        SnackbarUtils.showSnackBar(getActivityF().getWindow().getDecorView(), "需要相应权限");
                    }
                }, rxPermissions, rxErrorHandler);
            }

            @Override
            public void onTv2CallBack(View v) {  //选择照片
                RxPermissions rxPermissions = new RxPermissions((FragmentActivity) getActivityF());
                RxErrorHandler rxErrorHandler = RxErrorHandler.builder()
                        .with(getActivityF())
                        .responseErrorListener(new ResponseErrorListenerImpl())
                        .build();
                PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        // Request code 88 routes the gallery result to the first branch of
                        // onActivityResult; the last argument limits the pick to one image.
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
                }, rxPermissions, rxErrorHandler);
            }
        });
    }

    @Override
    public void addUpdateCircleSuccess() {
        // Opens the result screen, closes the keyboard and finishes, then posts an empty Message.
        // Subscribers rely only on the tag, not the message contents.
        Utils.sA2CreateCircleResult(getActivityF(), 0, "申请已提交", "平台约在1个工作日内完成审核，请您耐心等待");
        KeyboardUtil.closeInputKeyboard2(CreateCircleActivity.this, etName);
        finish();
        Message msg = Message.obtain();
        EventBus.getDefault().post(msg, "circle/create_circle_success");
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        //显示进度条
        if (!pullToRefresh) {
            progresDialog.show();
        }
    }

    @Override
    public void hideLoading(boolean pullToRefresh) {
        //隐藏进度条
        if (!pullToRefresh) {
            progresDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @OnClick({R2.id.iv_back, R2.id.ll_sort, R2.id.tv_complete2, R2.id.ll_edit})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            KeyboardUtil.closeInputKeyboard2(CreateCircleActivity.this, etName);
            finish();
        } else if (id == R.id.ll_sort) {  //选择分类功能
            // Rapid repeat taps are dropped so the category screen is not opened twice.
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            Utils.sA2SelectInterest2(this, "3");
        } else if (id == R.id.ll_edit) {
            etContent.requestFocus();
            // Moves the cursor to the end of the description before showing the keyboard, so
            // typing appends rather than inserting at the start.
            etContent.setSelection(etContent.getText().length());
            KeyboardUtil.showInputKeyboard(getActivity(), etContent);
        } else if (id == R.id.tv_complete2) {
            // Trimmed values are stored in fields because the upload finishes asynchronously and
            // uploadSuccess reads these fields.
            name = etName.getText().toString().trim();
            name2 = etName2.getText().toString().trim();
            name3 = etName3.getText().toString().trim();
            content = etContent.getText().toString().trim();
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(name2) || TextUtils.isEmpty(name3)) {
                ToastUtil.showToast("请输入圈子名称");
                return;
            }
            // Valid names are 4 to 15 characters after trimming. For example, "abc" (3) is
            // rejected, while a 15-character name passes and a 16-character one fails. The same
            // rule is applied to each name.
            if (name.length() < 4 || name.length() > MAX_INPUT_NAME_LENGTH) {
                ToastUtil.showToast("请输入4-15字的圈子名称");
                return;
            }
            if (name2.length() < 4 || name2.length() > MAX_INPUT_NAME_LENGTH) {
                ToastUtil.showToast("请输入4-15字的圈子名称");
                return;
            }
            if (name3.length() < 4 || name3.length() > MAX_INPUT_NAME_LENGTH) {
                ToastUtil.showToast("请输入4-15字的圈子名称");
                return;
            }

            if (TextUtils.isEmpty(content)) {
                ToastUtil.showToast("请输入圈子简介");
                return;
            }
            // The description may be 1 to 400 characters after trimming; the empty case was
            // rejected just above.
            if (content.length() > MAX_INPUT_DESC_LENGTH) {
                ToastUtil.showToast("请在" + MAX_INPUT_DESC_LENGTH + "字以内描述该圈子简介");
                return;
            }
            if (sortId == 0) {
                ToastUtil.showToast("请选择所属分类");
                return;
            }
            if (addPhoto.getSelectedImageList().size() <= 0) {
                ToastUtil.showToast("请选择图片");
                return;
            }
            ArrayList<MediaFile> selectedImageList = addPhoto.getSelectedImageList();
            // Only the first image is uploaded, using the compressed path stored in
            // onActivityResult.
            File headIma = new File(selectedImageList.get(0).getPath());
            // Control continues asynchronously in uploadSuccess. The 66 passed here is the upload
            // call's own argument and is unrelated to the camera request code.
            uploadImagePresenter.putLoads(headIma, 66);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picker results are ignored, leaving the current image in place.
        if (resultCode == RESULT_OK) {
            if (requestCode == 88) {  // 选取照片
                List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                // Only the first picked item is used. allList is cleared first, so a new pick
                // replaces the old image instead of adding to it.
                if (localMediaList.size() > 0) {
                    String compressPath = localMediaList.get(0).getCompressPath();
                    allList.clear();
                    MediaFile mediaFile = new MediaFile();
                    mediaFile.setPath(compressPath);
                    mediaFile.setId(-1);
                    allList.add(mediaFile);
                    addPhoto.setImageList(allList);
                    refreshPublishBtn();
                }
            } else if (requestCode == 66) {  //拍照
                List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                // Same handling as the gallery branch, applied to the camera result.
                if (localMediaList.size() > 0) {
                    String compressPath = localMediaList.get(0).getCompressPath();
                    allList.clear();
                    MediaFile mediaFile = new MediaFile();
                    mediaFile.setPath(compressPath);
                    mediaFile.setId(-1);
                    allList.add(mediaFile);
                    addPhoto.setImageList(allList);
                    refreshPublishBtn();
                }
            }
        }
    }

    @Override
    public void loadError() {

    }

    @Override
    public void uploadSuccess(String url, String name, String s, int resultCode) {
        // Uses this.name and the other saved fields, not the name parameter that shadows them. The
        // category id is sent as a string, for example sortId 12 becomes "12".
        mPresenter.addUpdateCircle(this.name, this.name2, this.name3, this.content, url, sortId + "");
    }

    @Override
    public void uploadError(int type) {

    }

    @Override
    public RxPermissions getRxPermissions() {
        // A new RxPermissions instance is returned on each call.
        return new RxPermissions((FragmentActivity) getActivity());
    }

    @Override
    public Activity getActivity() {
        // Both getActivity and getActivityF return this activity, which lets the popup and dialog
        // code treat either one as the host.
        return this;
    }

    @Override
    public Activity getActivityF() {
        return this;
    }

}
