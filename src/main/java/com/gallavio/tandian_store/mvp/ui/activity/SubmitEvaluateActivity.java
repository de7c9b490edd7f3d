/*
 * Collects a product evaluation for an order: a text review of at most 400 characters, three star
 * ratings, an anonymity checkbox and up to nine photos, then sends them through an
 * UploadImagePresenter. initData first has ARouter fill the order fields, then loads the product
 * thumbnail, wires the photo grid and listeners, and builds the upload presenter. The photo list
 * in allList is shared by the DragView callbacks and onActivityResult, which rebuild it from the
 * image picker and preview results. Submitting checks the text and two of the ratings before
 * turning the photos into files. On success, uploadSuccess posts a refresh event and shows a
 * dialog that closes the screen.
 */
package com.gallavio.tandian_store.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.PermissionUtil;
import com.lcw.library.imagepicker.ImagePicker;
import com.lcw.library.imagepicker.activity.ImagePreDeleteActivity;
import com.lcw.library.imagepicker.manager.ConfigManager;
import com.gallavio.tandian_store.R;
import com.gallavio.tandian_store.R2;
import com.gallavio.tandian_store.app.GlideLoader;
import com.gallavio.tandian_store.di.component.DaggerSubmitEvaluateComponent;
import com.gallavio.tandian_store.di.module.SubmitEvaluateModule;
import com.gallavio.tandian_store.mvp.contract.SubmitEvaluateContract;
import com.gallavio.tandian_store.mvp.presenter.SubmitEvaluatePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ConfirmAlertDialog;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.dialog.popup.BottomShootPopup;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.KeyboardUtil;
import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonres.view.MassageDialog;
import me.jessyan.armscomponent.commonres.view.RatingBar;
import me.jessyan.armscomponent.commonres.view.dragView.DragView;
import me.jessyan.armscomponent.commonres.view.dragView.ImageAdapter;
import me.jessyan.armscomponent.commonsdk.core.ResponseErrorListenerImpl;
import me.jessyan.armscomponent.commonsdk.entity.imagepicker.MediaFile;
import me.jessyan.armscomponent.commonsdk.upload.UploadImageContract;
import me.jessyan.armscomponent.commonsdk.upload.UploadImageModel;
import me.jessyan.armscomponent.commonsdk.upload.UploadImagePresenter;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

/**
 * ARouter opens this screen by this path; callers are expected to pass orderId, attributeId and
 * imgUrl as string extras.
 */
@Route(path = "/store/SubmitEvaluateActivity")
public class SubmitEvaluateActivity extends MyBaseActivity<SubmitEvaluatePresenter> implements SubmitEvaluateContract.View, UploadImageContract.View {

    @BindView(R2.id.tv_title)
    TextView txtTitle;
    @BindView(R2.id.tv_right)
    TextView txtRight;
    @BindView(R2.id.add_photo)
    DragView addPhoto;
    /**
     * These three fields are null until ARouter.getInstance().inject(this) runs at the start of
     * initData; orderId and attributeId go unchanged into upLoadEvaluate, and imgUrl is only used
     * for the rounded thumbnail.
     */
    @Autowired(name = "orderId")
    String orderId;
    @Autowired(name = "attributeId")
    String attributeId;
    @Autowired(name = "imgUrl")
    String imgUrl;
    @BindView(R2.id.iv_oval)
    ImageView ivOval;
    /**
     * ratingBar is sent with the evaluation, but unlike ratingBar2 and ratingBar3 it does not have
     * to be above zero before submit.
     */
    @BindView(R2.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R2.id.ratingBar2)
    RatingBar ratingBar2;
    @BindView(R2.id.ratingBar3)
    RatingBar ratingBar3;
    @BindView(R2.id.tv_score)
    TextView tvScore1;
    @BindView(R2.id.tv_score2)
    TextView tvScore2;
    @BindView(R2.id.tv_score3)
    TextView tvScore3;
    /**
     * Checked sends "0" and unchecked sends "1" as the corresponding argument of upLoadEvaluate.
     */
    @BindView(R2.id.ck_select)
    CheckBox ckSelect;
    @BindView(R2.id.et_content)
    EditText etContent;

    private BottomShootPopup bottomShootPopup2;
    private ProgresDialog progresDialog;
    /**
     * Created on the first delete tap and then reused; its ensure callback reads imgPosition and
     * allList when the user confirms, so it always acts on the most recently tapped photo.
     */
    private ConfirmAlertDialog mConfirmAlertDialog;
    private UploadImagePresenter uploadImagePresenter;
    /**
     * Holds the trimmed review text from the latest submit attempt.
     */
    private String content;

    /**
     * Current photo list. The delete and preview taps replace it with DragView's selected list,
     * onActivityResult clears and refills it, and it is handed to the picker as the preselected
     * paths.
     */
    private ArrayList<MediaFile> allList = new ArrayList<>();
    /**
     * Latest deserialized picker or edit result, before it is filtered down to the entries marked
     * selected.
     */
    private ArrayList<MediaFile> list;
    /**
     * The watcher warns once the length reaches 400, while submit only rejects trimmed text longer
     * than 400. So 400 characters shows the toast but still submits, and 401 is refused.
     */
    private static final int MAX_INPUT_DESC_LENGTH = 400;
    private static final int REQUEST_SELECT_IMAGES_CODE = 0x01;
    private static final int REQUEST_DELETE_IMAGES_CODE = 0x02;
    private static final int REQUEST_EDIT_IMAGES_CODE = 0x03;
    /**
     * Index of the photo whose delete icon was tapped last, kept in a field because the reused
     * dialog callback reads it later.
     */
    private int imgPosition;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module holding this view, then
        // injects this activity, which fills the base-class presenter and Unused fields.
        DaggerSubmitEvaluateComponent
                .builder()
                .appComponent(appComponent)
                .submitEvaluateModule(new SubmitEvaluateModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.store_activity_submit_evaluate;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        txtTitle.setText("评价");
        txtRight.setText("提交");
        txtRight.setVisibility(View.VISIBLE);
        txtRight.setTextColor(getResources().getColor(R.color.public_red10));
        progresDialog = new ProgresDialog(this);
        // Corner radius is 4dp converted to pixels for the current screen.
        ImageUtil.loadRoundImage(ivOval, imgUrl, DeviceUtils.dp2px(getActivityF(), 4));
        initPopup();
        initAddPhoto();
        initListener();
        // The upload presenter is built by hand from the app's repository manager, with this
        // activity acting as its UploadImageContract.View.
        IRepositoryManager repositoryManager = ArmsUtils.obtainAppComponentFromContext(getActivityF().getApplicationContext()).repositoryManager();

        uploadImagePresenter = new UploadImagePresenter(new UploadImageModel(repositoryManager), this);
    }

    private void initListener() {
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so each keystroke at or past 400 characters shows the
                // toast again; the text itself is not cut here.
                if (s.length() >= MAX_INPUT_DESC_LENGTH) {
                    ToastUtil.showToast("最多输入" + MAX_INPUT_DESC_LENGTH + "个字符");
                }
            }
        });

        etContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.et_content) {
                    // When the review text can scroll, the parent is stopped from stealing the
                    // drag so the text scrolls instead, and is released on ACTION_UP. Returning
                    // false still lets the EditText handle the touch normally.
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
        ratingBar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                // Only whole-star values from 1 to 5 map to a label; any other value, such as 0 or
                // 3.5, leaves the previous text unchanged.
                if (RatingCount == 5.0f) {
                    tvScore1.setText("非常好");
                } else if (RatingCount == 4.0f) {
                    tvScore1.setText("好");
                } else if (RatingCount == 3.0f) {
                    tvScore1.setText("一般");
                } else if (RatingCount == 2.0f) {
                    tvScore1.setText("差");
                } else if (RatingCount == 1.0f) {
                    tvScore1.setText("非常差");
                }
            }
        });
        ratingBar2.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                // tvScore2 is shown on the first rating change; tvScore1 is never toggled, so its
                // visibility comes from the layout.
                tvScore2.setVisibility(View.VISIBLE);
                if (RatingCount == 5.0f) {
                    tvScore2.setText("非常好");
                } else if (RatingCount == 4.0f) {
                    tvScore2.setText("好");
                } else if (RatingCount == 3.0f) {
                    tvScore2.setText("一般");
                } else if (RatingCount == 2.0f) {
                    tvScore2.setText("差");
                } else if (RatingCount == 1.0f) {
                    tvScore2.setText("非常差");
                }
            }
        });
        ratingBar3.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                tvScore3.setVisibility(View.VISIBLE);
                if (RatingCount == 5.0f) {
                    tvScore3.setText("非常好");
                } else if (RatingCount == 4.0f) {
                    tvScore3.setText("好");
                } else if (RatingCount == 3.0f) {
                    tvScore3.setText("一般");
                } else if (RatingCount == 2.0f) {
                    tvScore3.setText("差");
                } else if (RatingCount == 1.0f) {
                    tvScore3.setText("非常差");
                }
            }
        });
    }

    /**
     * editText是否可以滚动
     */
    private boolean canVerticalScroll(EditText editText) {
        // scrollRange is the laid-out text height, and scrollExtent is the visible height minus
        // compound padding. Example: text 600px tall, view 300px with 20px top and 20px bottom
        // padding gives an extent of 260 and a difference of 340.
        int scrollY = editText.getScrollY();
        int scrollRange = editText.getLayout().getHeight();
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() -editText.getCompoundPaddingBottom();
        int scrollDifference = scrollRange - scrollExtent;

        // Text that exactly fills the view cannot scroll; when text is shorter, the difference is
        // negative and the final test also returns false at scrollY 0.
        if(scrollDifference == 0) {
            return false;
        }

        // True if already scrolled down at all, or not yet within a pixel of the bottom; with a
        // difference of 340 and scrollY 0, 0 < 339 gives true.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    private void initAddPhoto() {
        // The nine-photo limit matches the picker's setMaxCount(9) below.
        addPhoto.setMaxLength(9);
        addPhoto.setEditModel(true);
        addPhoto.setImageClickListener(new ImageAdapter.PicClickListener() {
            @Override
            public void onDeleteClick(View view, int position) {
                imgPosition = position;
                if (addPhoto != null) {
                    // The list is refreshed from the grid first, so the stored position indexes
                    // the same list the user sees.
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
                            // Removes by index and pushes the shortened list back to the grid;
                            // cancelling the dialog leaves both untouched.
                            allList.remove(imgPosition);
                            addPhoto.setImageList(allList);
                        }
                    });
                }
                mConfirmAlertDialog.show();
            }

            @Override
            public void onImageClick(View view, int position) {
                if (addPhoto != null) {
                    allList = addPhoto.getSelectedImageList();
                }
                // The preview activity loads images through ConfigManager's global loader, so it
                // is set before launching.
                ConfigManager.getInstance().setImageLoader(new GlideLoader());
                Intent intent = new Intent(getActivity(), ImagePreDeleteActivity.class);
                Bundle bundle1 = new Bundle();
                // Passes the full list and the tapped index; the result comes back under
                // REQUEST_DELETE_IMAGES_CODE with the edited list in "selectItems".
                bundle1.putSerializable("selectItems", allList);
                bundle1.putInt("imagePosition", position);
                intent.putExtras(bundle1);
                startActivityForResult(intent, REQUEST_DELETE_IMAGES_CODE);
            }

            @Override
            public void onAddClick(View view) {
                // Opens the picker with the current photos preselected: images only, camera
                // allowed, GIFs filtered out, at most nine. The result returns under
                // REQUEST_SELECT_IMAGES_CODE.
                ImagePicker.getInstance()
                        .setTitle("图片")
                        .showCamera(true)
                        .showImage(true)
                        .showVideo(false)
                        .filterGif(true)
                        .setMaxCount(9)
                        .setSingleType(true)
                        .setImagePaths(allList)
                        .setImageLoader(new GlideLoader())
                        .start(getActivity(), REQUEST_SELECT_IMAGES_CODE);
            }

        });
    }

    private void initPopup() {
        // The camera option requests permissions through PermissionUtil.launchCamera first, the
        // album option through PermissionUtil.externalStorage. Both kinds of denial only show a
        // snackbar.
        bottomShootPopup2 = new BottomShootPopup(getActivityF(), "拍一张", "从相册选择");
        bottomShootPopup2.setOnClickCallBack(new BottomShootPopup.OnClickCallBack() {
            @Override
            public void onTv1CallBack(View view) {
                PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        // Camera capture is started with request code 66.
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
                }, new RxPermissions((FragmentActivity) getActivityF()),
                        RxErrorHandler
                                .builder()
                                .with(getActivityF())
                                .responseErrorListener(new ResponseErrorListenerImpl())
                                .build());
            }

            @Override
            public void onTv2CallBack(View view) {
                PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        // Album selection is started with request code 88 and at most nine images.
                        Utils.chooseLocalImage(getActivityF(), 88, 9);
                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {
                        SnackbarUtils.showSnackBar(getActivityF().getWindow().getDecorView(), "需要相应权限");
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        SnackbarUtils.showSnackBar(getActivityF().getWindow().getDecorView(), "需要相应权限");
                    }
                }, new RxPermissions((FragmentActivity) getActivityF()),
                        RxErrorHandler
                                .builder()
                                .with(getActivityF())
                                .responseErrorListener(new ResponseErrorListenerImpl())
                                .build());
            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showLoading(boolean isRefresh) {
        // Only non-refresh loads show or hide the progress dialog; refresh loads touch neither.
        if (!isRefresh) progresDialog.show();
    }

    @Override
    public void hideLoading(boolean isRefresh) {
        if (!isRefresh) progresDialog.dismiss();
    }

    /**
     * One handler covers back, tapping the edit area and the submit text button, telling them
     * apart by view id.
     */
    @OnClick({R2.id.iv_back, R2.id.tv_right, R2.id.ll_edit})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            // The keyboard is closed before finishing so it does not stay open over the previous
            // screen.
            KeyboardUtil.closeInputKeyboard2(this, etContent);
            finish();
        } else if (id == R.id.ll_edit) {
            etContent.requestFocus();
            // Focus moves into the review with the cursor placed after the last character before
            // the keyboard opens.
            etContent.setSelection(etContent.getText().length());
            KeyboardUtil.showInputKeyboard(this.getActivity(), etContent);
        } else if (id == R.id.tv_right) {
            // A fast second tap is ignored so one evaluation is not submitted twice.
            if (VoidRepeatClickUtil.isFastDoubleClick())
                return;

            // Checks run in order: non-empty text, at most 400 characters, a ratingBar2 score,
            // then a ratingBar3 score. The first failure shows its toast and stops the submit.
            content = etContent.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtil.showToast("请输入评价内容");
                return;
            }
            if (content.length() > MAX_INPUT_DESC_LENGTH) {
                ToastUtil.showToast("请在" + MAX_INPUT_DESC_LENGTH + "字以内评价该商品");
                return;
            }
            if (ratingBar2.getShowCount() <= 0) {
                ToastUtil.showToast("请对快递包装进行评价");
                return;
            }
            if (ratingBar3.getShowCount() <= 0) {
                ToastUtil.showToast("请对送货速度进行评价");
                return;
            }

            // Each selected photo's path becomes a File; with no photos, an empty list is sent.
            ArrayList<MediaFile> selectedImageList = addPhoto.getSelectedImageList();
            ArrayList<File> mFiles = new ArrayList<>();

            for (int i = 0; i < selectedImageList.size(); i++) {
                mFiles.add(new File(selectedImageList.get(i).getPath()));

            }
            // Ratings are concatenated with an empty string so they are sent as text, for example
            // a count of 4 becomes "4". The trailing 66 is the type value, and success arrives in
            // uploadSuccess.
            uploadImagePresenter.upLoadEvaluate(orderId, attributeId, content, ratingBar.getShowCount() + "", ratingBar2.getShowCount() + "", ratingBar3.getShowCount() + "", ckSelect.isChecked() ? "0" : "1", mFiles, 66);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any exception while reading a result, such as a null Bundle or a missing list, is caught
        // and discarded.
        try {
            if (requestCode == REQUEST_SELECT_IMAGES_CODE && resultCode == RESULT_OK) {
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    // Each OK branch reads "selectItems", keeps only entries whose isSelect is
                    // true, and replaces both allList and the grid with them.
                    list = (ArrayList<MediaFile>) bundle.getSerializable("selectItems");
                    allList.clear();
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isSelect()) {
                            allList.add(list.get(i));
                        }
                    }
                    addPhoto.setImageList(allList);
                }
            } else if (requestCode == REQUEST_DELETE_IMAGES_CODE && resultCode == RESULT_OK) {
                /***************   删除图片返回 **********************/
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    ArrayList<MediaFile> deleteList = (ArrayList<MediaFile>) bundle.getSerializable("selectItems");
                    allList.clear();
                    for (int i = 0; i < deleteList.size(); i++) {
                        if (deleteList.get(i).isSelect()) {
                            allList.add(deleteList.get(i));
                        }
                    }
                    addPhoto.setImageList(allList);
                }
            } else if (requestCode == REQUEST_EDIT_IMAGES_CODE && resultCode == RESULT_OK) {
                /**预览编辑后回调*/
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    list = (ArrayList<MediaFile>) bundle.getSerializable("selectItems");
                    allList.clear();
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isSelect()) {
                            allList.add(list.get(i));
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

    @Override
    public void uploadSuccess(String oldUrl, String smallUrl, String bigUrl, int type) {
        // Posts an empty Message tagged "store_refresh_order_list" so subscribers can reload their
        // order lists.
        EventBus.getDefault().post(Message.obtain(), "store_refresh_order_list");
        KeyboardUtil.closeInputKeyboard2(this, etContent);
        // The dialog has only its right button; tapping it closes the evaluation screen.
        new MassageDialog.Build()
                .setMsgText("评价成功!")
                .showLeft(View.GONE)
                .setRightBtnOnClickListener(v -> {
                    finish();

                })
                .build(this)
                .show();
    }

    @Override
    public RxPermissions getRxPermissions() {
        // Builds a new RxPermissions for this activity on every call.
        return new RxPermissions((FragmentActivity) getActivity());
    }

    @Override
    public void uploadError(int type) {

    }

    @Override
    public void loadError() {

    }

    @Override
    public Activity getActivityF() {
        return this;
    }

    @Override
    public void addUpdateCircleSuccess() {

    }
}
