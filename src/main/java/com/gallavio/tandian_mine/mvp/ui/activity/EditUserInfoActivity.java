/*
 * Shows the signed-in user's profile and lets each item be changed. ARouter fills entity from the
 * intent, and setData copies it into the labels. Each tapped row opens a popup, the date dialog or
 * another screen. Sex, birth date, area and head image are sent through mPresenter.updateUserBasic
 * with a field code: 3, 6, 4 and 2. Nickname, intro and interest changes come back as EventBus
 * events carrying the new text. For the head image, the camera or album choice asks for permission
 * and opens a picker with request code 66 or 88. onActivityResult uploads the result through a
 * separate UploadImagePresenter, whose callbacks update the image.
 */
package com.gallavio.tandian_mine.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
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
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.PermissionUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.gallavio.tandian_mine.R;
import com.gallavio.tandian_mine.R2;
import com.gallavio.tandian_mine.di.component.DaggerEditUserInfoComponent;
import com.gallavio.tandian_mine.di.module.EditUserInfoModule;
import com.gallavio.tandian_mine.mvp.contract.EditUserInfoContract;
import com.gallavio.tandian_mine.mvp.presenter.EditUserInfoPresenter;
import com.gallavio.tandian_mine.utils.AddressUtils;
import com.gallavio.tandian_mine.view.dialog.ListDialog;
import com.gallavio.tandian_mine.view.popup.ListPopup;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.dialog.popup.BottomShootPopup;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonres.view.DatePickerShowDialog;
import me.jessyan.armscomponent.commonsdk.core.ResponseErrorListenerImpl;
import me.jessyan.armscomponent.commonsdk.daogen.ClassifyEntityDao;
import me.jessyan.armscomponent.commonsdk.daogen.DaoManager;
import me.jessyan.armscomponent.commonsdk.entity.login.ClassifyEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserBasicEntity;
import me.jessyan.armscomponent.commonsdk.upload.UploadImageContract;
import me.jessyan.armscomponent.commonsdk.upload.UploadImageModel;
import me.jessyan.armscomponent.commonsdk.upload.UploadImagePresenter;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/mine/EditUserInfoActivity")
public class EditUserInfoActivity extends MyBaseActivity<EditUserInfoPresenter> implements EditUserInfoContract.View, UploadImageContract.View {

    @BindView(R2.id.iv_icon)
    ImageView ivIcon;
    @BindView(R2.id.tv_nc)
    TextView tvNc;
    @BindView(R2.id.tv_tdh)
    TextView tvTdh;
    @BindView(R2.id.tv_sex)
    TextView tvSex;
    @BindView(R2.id.tv_age)
    TextView tvAge;
    @BindView(R2.id.tv_dq)
    TextView tvDq;
    @BindView(R2.id.tv_intro)
    TextView tvIntro;
    /**
     * Created in initData, so showLoading and hideLoading must not run before initData.
     */
    private ProgresDialog progresDialog;

    /**
     * Set by ARouter.inject in initData from the "UserBasicEntity" extra. It can be null: setData
     * then leaves every label empty, and uploadError has no image to restore.
     */
    @Autowired(name = "UserBasicEntity")
    UserBasicEntity entity;
    /**
     * Chooser for the head image source: item 1 is the camera and item 2 is the album. The popups
     * and the date dialog are built in initView and stay null until it runs.
     */
    private BottomShootPopup bottomShootPopup2;
    private UploadImagePresenter uploadImagePresenter;
    private BottomShootPopup bottomShootPopup1;
    private DatePickerShowDialog datePickerDialog;
    private ListDialog listDialog;
    private ListPopup listPopupView;
    /**
     * type and address hold a pending change until the success event arrives. In this code only
     * selectAddress sets them, always with type 4, and name is only read.
     */
    private int type;
    private String address;
    private String name;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_love)
    TextView tvLove;

    /**
     * 修改基础信息成功
     *
     * @param message
     */
    @Subscriber(tag = "mine/mine_account_set/update_info_success")
    public void updateInfo(Message message) {
        // Picks which saved value to show from the last pending type. Nothing changes while type
        // is still its default 0.
        if (type == 4) {
            tvDq.setText(address);
        } else if (type == 1) {
            tvNc.setText(name);
        }
    }

    /**
     * 选择地址编辑
     *
     * @param s
     */
    @Subscriber(tag = "mine/mine_account_set/address_select_event")
    public void selectAddress(String s) {
        // The area label is not set here. It changes in updateInfo once the update-success event
        // arrives, using the values stored here.
        this.type = 4;
        this.address = s;
        mPresenter.updateUserBasic(4, s);
    }

    /**
     * 修改昵称
     */
    @Subscriber(tag = "mine/mine_account_set/update_nickname_success")
    public void updateNickName(String s) {
        tvNc.setText(s);
    }

    /**
     * 修改简介成功
     */
    @Subscriber(tag = "mine/mine_account_set/update_intro_success")
    public void updateIntro(String s) {
        tvIntro.setText(s);
    }

    /**
     * 兴趣设置成功
     */
    @Subscriber(tag = "mine/mine_account_set/update_select_interest_success")
    public void updateSelectInterest(String s) {
        tvLove.setText(s);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection fills mPresenter, which the click handlers, dialogs and event handlers all
        // call.
        DaggerEditUserInfoComponent
                .builder()
                .appComponent(appComponent)
                .editUserInfoModule(new EditUserInfoModule(this))
                .build()
                .inject(this);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_edit_user_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("编辑资料");
        // Must run before setData, otherwise entity is still null and no label gets filled.
        ARouter.getInstance().inject(this);
        progresDialog = new ProgresDialog(this);
        AddressUtils.openAssets();
        IRepositoryManager repositoryManager = ArmsUtils.obtainAppComponentFromContext(getActivityF().getApplicationContext()).repositoryManager();
        // Built by hand from the app component's repository manager, separate from the injected
        // presenter. This activity receives its uploadSuccess and uploadError callbacks.
        uploadImagePresenter = new UploadImagePresenter(new UploadImageModel(repositoryManager), this);
        initView();
        setData();
    }

    private void setData() {
        if (entity != null) {
            ImageUtil.loadLogoImage(ivIcon, entity.getHeadUrl(), true);
            tvNc.setText(entity.getNickName());
            tvTdh.setText(entity.getExploreShopNo());
            // A sex of 0 shows 男 and any other value shows 女, matching the "0"/"1" codes sent from
            // the sex popup.
            tvSex.setText(entity.getSex() == 0 ? "男" : "女");
            tvAge.setText(entity.getYearOfBirth());
            tvDq.setText(TextUtils.isEmpty(entity.getArea()) ? "暂不设置" : entity.getArea());
            tvIntro.setText(entity.getIntroduceEmo());
            // Interests come from local ClassifyEntity rows whose Phone equals the saved
            // "user_phone". If there are no rows, tvLove stays as it is.
            List<ClassifyEntity> list = DaoManager.getInstance().getSession().getClassifyEntityDao().queryBuilder().where(ClassifyEntityDao.Properties.Phone.eq(DataHelper.getStringSF(getActivityF(), "user_phone"))).build().list();
            if (list != null && list.size() > 0) {
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < list.size(); i++) {
                    builder.append(list.get(i).getTitle());
                    // A comma goes after every title but the last, so titles A, B, C give "A,B,C".
                    if (i != list.size() -1) {
                        builder.append(",");
                    }
                }
                tvLove.setText(builder.toString());
            }
        }
    }

    private void initView() {
        datePickerDialog = new DatePickerShowDialog(this,
                2, new DatePickerShowDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                // DatePicker months count from zero: year 1990, monthOfYear 4 and day 12 give
                // "1990-5-12". The fields are not zero-padded, and the same string is shown and
                // sent with code 6.
                tvAge.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                mPresenter.updateUserBasic(6, year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
            }
        });

        datePickerDialog.setMaxDate();
        bottomShootPopup1 = new BottomShootPopup(getActivityF(), "男", "女");

        bottomShootPopup1.setOnClickCallBack(new BottomShootPopup.OnClickCallBack() {
            @Override
            public void onTv1CallBack(View v) {
                tvSex.setText("男");
                // The sex is sent as "0" for 男 and "1" for 女.
                mPresenter.updateUserBasic(3, "0");
            }

            @Override
            public void onTv2CallBack(View v) {
                tvSex.setText("女");
                mPresenter.updateUserBasic(3, "1");
            }
        });
        bottomShootPopup2 = new BottomShootPopup(getActivityF(), "拍一张", "从相册选择");
        bottomShootPopup2.setOnClickCallBack(new BottomShootPopup.OnClickCallBack() {
            @Override
            public void onTv1CallBack(View v) {
                PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        // Request code 66 routes the photo to the camera branch of
                        // onActivityResult.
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
                }, new RxPermissions((FragmentActivity) getActivityF()), RxErrorHandler.builder().with(getActivityF()).responseErrorListener(new ResponseErrorListenerImpl()).build());
            }

            @Override
            public void onTv2CallBack(View v) {
                // The album option asks only for the storage permission before it opens.
                PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        // Request code 88 routes the selection to the album branch of
                        // onActivityResult.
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
                }, new RxPermissions((FragmentActivity) getActivityF()), RxErrorHandler.builder().with(getActivityF()).responseErrorListener(new ResponseErrorListenerImpl()).build());
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showLoading(boolean isSc1) {
        if (!isSc1) {
            progresDialog.show();
        }
    }

    @Override
    public void hideLoading(boolean isSc2) {
        if (!isSc2) {
            progresDialog.dismiss();
        }
    }

    @OnClick({R2.id.iv_back, R2.id.ll_icon, R2.id.ll_nc, R2.id.ll_sex, R2.id.ll_dq, R2.id.ll_age, R2.id.ll_intro, R2.id.ll_love})
    public void onViewClicked(View view) {
        // Every click, the back button included, requires a saved token. Without one, the login
        // screen opens with "setting" and nothing else happens.
        if (TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
            Utils.sA2LoginPrelusion(getActivityF(), "setting");
            return;
        }
        int i = view.getId();
        if (i == R.id.iv_back) {
            finish();
        } else if (i == R.id.ll_icon) {
            if (bottomShootPopup2 != null) {
                bottomShootPopup2.showPopupWindow();
            }
        } else if (i == R.id.ll_nc) {
            // The fast double-click guard stops a second tap from opening the nickname screen
            // twice.
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            Utils.sA2UpNickName(this, 1, tvNc.getText().toString().trim());
        } else if (i == R.id.ll_sex) {
            if (bottomShootPopup1 != null) {
                bottomShootPopup1.showPopupWindow();
            }
        } else if (i == R.id.ll_age) {
            if (datePickerDialog != null) {
                // Presets the picker from the shown date: "1990-5-12" splits into 1990, 5 and 12,
                // giving updateDate(1990, 4, 12). Empty text, or text without exactly three parts,
                // leaves the picker as it was.
                String text = tvAge.getText().toString().trim();
                if (!TextUtils.isEmpty(text)) {
                    String[] split = text.split("-");
                    if (split.length == 3) {
                        datePickerDialog.updateDate(Integer.parseInt(split[0]), Integer.parseInt(split[1]) - 1, Integer.parseInt(split[2]));
                    }
                }
                datePickerDialog.show();
                Window dialogWindow = datePickerDialog.getWindow();
                WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
                // The dialog is made as wide as the screen minus the public_dp_60 dimension and
                // centred.
                lp.width = (int) DeviceUtils.getScreenWidth(getActivityF()) - getActivityF().getResources().getDimensionPixelOffset(R.dimen.public_dp_60);
                dialogWindow.setGravity(Gravity.CENTER);
                dialogWindow.setAttributes(lp);
            }
        } else if (i == R.id.ll_dq) {
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            // The chosen address comes back as the address_select_event handled by selectAddress.
            Utils.sA2SelectAddress(getActivityF(), -1, null, "", "");
        } else if (i == R.id.ll_love) {
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            Utils.sA2SelectInterest2(getActivityF(), "2");
        } else if (i == R.id.ll_intro) {
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            Utils.sA2EditIntro(getActivityF(), tvIntro.getText().toString().trim());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other result codes are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == 88) {
                // 相册选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Only the first selected item is used. Its compressed path is uploaded, and the
                // request code goes on as pathType.
                if (selectList.size() > 0) {
                    String path = selectList.get(0).getCompressPath();
                    uploadImagePresenter.putLoads(path, 88);
                }
            } else if (requestCode == 66) {
                // 拍照结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList.size() > 0) {
                    String path = selectList.get(0).getCompressPath();
                    uploadImagePresenter.putLoads(path, 66);
                }
            }
        }
    }

    @Override
    public void uploadSuccess(String localPath, String path, String path2, int pathType) {
        SnackbarUtils.showSnackBar(getActivityF().getWindow().getDecorView(), "上传成功");
        // The uploaded image's URL is shown and saved as the user's head; the update's success
        // event lets other subscribers refresh.
        ImageUtil.loadLogoImage(ivIcon, localPath, true);
        // The head is saved with field code 2 and the value passed in as localPath.
        mPresenter.updateUserBasic(2, localPath);
    }

    @Override
    public void uploadError(int pathType) {
        SnackbarUtils.showSnackBar(getActivityF().getWindow().getDecorView(), "上传失败");
        // After a failed upload, the old head image from entity is reloaded. With a null entity,
        // whatever image is shown stays.
        if (entity != null) {
            ImageUtil.loadLogoImage(ivIcon, entity.getHeadUrl(), true);
        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        // Returns a new RxPermissions instance on every call.
        return new RxPermissions((FragmentActivity) getActivity());
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Activity getActivityF() {
        return this;
    }
}
