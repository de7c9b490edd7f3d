/*
 * Runs a version check for the app and, when the server reports a newer build, drives the upgrade
 * dialog, the APK download and the install prompt. onStartCommand reads the start type (silent or
 * manual) and fetches version info over Retrofit only once the user has agreed to the privacy
 * terms. onNext stores the result in mModel and in shared preferences, then hands off to
 * dealResult, which decides whether to show the dialog. showUpgradeDg keeps the dialog's views in
 * fields, and the download listener changes them only through showDialogHandler messages, so the
 * dialog must be shown before any download message arrives. mStartType, mModel, lastProgress and
 * filePath are shared by these callbacks.
 */
package me.jessyan.armscomponent.commonres.services;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import me.jessyan.armscomponent.commonres.R;
import me.jessyan.armscomponent.commonres.dialog.PrivacyDialog;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.dialog.UpDateVersionDialog;
import me.jessyan.armscomponent.commonres.mvp.ApiService;
import me.jessyan.armscomponent.commonres.utils.FileDownUtil;
import me.jessyan.armscomponent.commonres.utils.PackageUtils;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.VersionInfoEntity;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class AppUpgradeService extends Service {
    private final static int DEFAULT_START_TYPE = 0;//0-静默检查；1-手动检查并显示检测进度
    public final static String EXTRA_SERVICE_START_TYPE = "extra_service_start_type";
    private static final int PERMISSION_WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 10001;
    public final static String CHANNEL_ID_STRING = "service_chatroom";
    AppManager mAppManager;
    private int mStartType=DEFAULT_START_TYPE;
    /**
     * Latest server response; it stays null until onNext receives non-null data, and dealResult
     * returns early while it is null.
     */
    private VersionInfoEntity mModel;

    private ProgressBar progressBar;
    private TextView txt_title,txt_cancel2;
    /**
     * Message codes read by showDialogHandler; code 0 is also handled there and opens the checking
     * dialog.
     */
    public final static int TO_DOWN_VERSION = 1;
    public final static int DOWN_UPDATE = 2;
    public final static int DOWN_OVER = 3;
    public final static int DOWN_INTERNET_ERROR = 4;

    /**
     * Highest whole percent reported so far; onLoading posts DOWN_UPDATE only when a new percent
     * is above it, so at most 100 progress messages are sent.
     */
    private int lastProgress = 0;
    /**
     * Downloaded APK, set by dealDownloadSuccess and used again when the user taps the finish
     * button.
     */
    private File filePath;
    private View ll_top, ll_bottom;

    /**
     * 进度对话框
     */
    private ProgresDialog loadingDialog;
    @Override
    public void onCreate() {
        super.onCreate();
        // On API 26 and above the service moves to the foreground with an empty notification on a
        // high-importance channel; the channel must be created before the notification refers to
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel(
                    CHANNEL_ID_STRING,
                    getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_HIGH
            );
            notificationManager.createNotificationChannel(channel);
            Notification notification =
                    new Notification.Builder(getApplicationContext(), CHANNEL_ID_STRING).build();
            startForeground(1, notification);
        }
    }
    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            mStartType = intent.getIntExtra(EXTRA_SERVICE_START_TYPE, DEFAULT_START_TYPE);
            //如果服务被杀，重建后intent为null，此时保留原启动类型
        }
        // The version check runs only when the stored privacy flag equals "1"; otherwise the
        // service stops at once. The privacy dialog is then offered on every start, and it appears
        // only while that flag is not "1".
        if ("1".equals(DataHelper.getStringSF(BaseApplication.getmAppContext(),"is_agree_privacy"))){
            requestCheckVersion();
        } else {
            stopSelf();
        }
        showPrivacyDialog();

        return super.onStartCommand(intent, flags, startId);
    }

    private void requestCheckVersion() {

        // Looks up the AppManager here so that dealResult and the dialogs can reach the top
        // activity.
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(BaseApplication.getmAppContext());
        mAppManager = appComponent.appManager();
        ApiService mService = appComponent.repositoryManager().obtainRetrofitService(ApiService.class);
        // Requests version info with the argument "0" on the io scheduler; failed requests are
        // retried through RetryWithDelay before onError runs, and results arrive on the main
        // thread, where the dialogs are touched.
        mService.getVersionUpDateInfo("0")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // In manual mode, message 0 on showDialogHandler opens the checking dialog
                    // after a 10 ms delay.
                    if (mStartType==1)
                    showDialogHandler.sendEmptyMessageDelayed(0,10);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Runs after either completion or error, and closes the checking dialog in
                    // manual mode.
                    if (mStartType==1)
                    dismissLoadingDialog();
                })
                .subscribe(new Observer<YPResult<VersionInfoEntity, Object>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached only after the retries are used up; it shows a snackbar and ends
                        // the service.
                        ArmsUtils.snackbarText( "网络异常");
                        stopSelf();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(YPResult<VersionInfoEntity, Object> result) {
                        VersionInfoEntity data = result.getData();
                        if (null != data) {
                            mModel = data;
                            // Saves the server's version name and code and sets is_click_about to
                            // false before the upgrade decision is made.
                            DataHelper.setStringSF(BaseApplication.getmAppContext(),"new_version_code_name",mModel.getVersionNo());
                            DataHelper.setIntergerSF(BaseApplication.getmAppContext(),"new_version_code",mModel.getVersionCode());
                            DataHelper.setBooleanSF(BaseApplication.getmAppContext(),"is_click_about",false);

                            dealResult();
                        }
                        // The service stops after every response, even when data is null; a dialog
                        // opened by dealResult belongs to the top activity, not to the service.
                        stopSelf();
                    }
                });
    }

    protected void dealResult() {
        if (mModel == null){
            return;
        }
        // An upgrade is needed only when the installed code is lower, for example installed 12 and
        // server 13; equal or higher codes fall through, and only a manual check reports that the
        // app is up to date.
        if (PackageUtils.getVersionCode() < mModel.getVersionCode()) {//需要进行升级
            if (!TextUtils.isEmpty(mModel.getPackageUrl())) {
                if (mStartType==1) {
                    showDialogUpgrade();
                }else{
                    // A silent check needs an activity on top to host the dialog and skips the
                    // prompt when there is none.
                    Activity lastActivity = mAppManager.getTopActivity();
                    if (lastActivity == null) {
                        return;
                    }
                    // version_code holds the version the user postponed. After choosing "later" on
                    // 13 it stores 13, so silent checks for 13 stay quiet while 14 prompts again.
                    // Manual checks ignore this value.
                    int version_code = DataHelper.getIntergerSF(lastActivity, "version_code");
                    if (version_code != mModel.getVersionCode()){//点击以后再说的版本不再提示，其余弹窗提示
                        showDialogUpgrade();
                    }
                }
            } else {//获取链接失败
                ToastUtil.showToast("未找到下载地址");
            }
        } else if (mStartType==1) {
            ToastUtil.showToast("当前已是最新版本!");
        }
    }
    private void showDialogUpgrade() {
        Activity lastActivity = mAppManager.getTopActivity();
        if (lastActivity == null) {
            return;
        }
        // forceUpdate 0 marks a mandatory update, and cancel then exits the app; any other value
        // lets the user postpone, and the version code read by dealResult is recorded.
        showUpgradeDg(lastActivity,mModel.getForceUpdate(), "", new UpDateVersionDialog.OnDialogCancelListener() {
            @Override
            public void onCancel(UpDateVersionDialog comfirmDialog) {
                if(mModel.getForceUpdate() == 0){
                    ArmsUtils.exitApp();
                }else{
                    DataHelper.setIntergerSF(lastActivity, "version_code", mModel.getVersionCode());
                    comfirmDialog.dismiss();
                }
            }
        }, new UpDateVersionDialog.OnDialogConfirmListener() {
            @Override
            public void onConfirm(UpDateVersionDialog comfirmDialog) {
                ToastUtil.showToast("正在下载最新安装包...");
                try {
                    // Switches the dialog to its progress panel before the download begins, so
                    // that later progress messages land on visible views.
                    showDialogHandler.sendEmptyMessage(TO_DOWN_VERSION);
                    startDownload();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void startDownload() throws Exception {
        // Builds the target file in the disk cache dir, named from the app name and the version
        // code (for example <app_name>_13.apk), so each version gets its own file.
        String mFilePath = FileDownUtil.getDiskCacheDir(getApplicationContext(),"")
                + (BaseApplication.getmAppContext().getString(R.string.app_name) + "_" + mModel.getVersionCode() + ".apk");
        FileDownUtil fileDown = new FileDownUtil(this, mModel.getPackageUrl(), mFilePath,
                new FileDownUtil.DownListener() {
                    @Override
                    public void onSuccess(File path) {//success
                        // The progress UI changes only through showDialogHandler messages, never
                        // directly from these callbacks.
                        showDialogHandler.sendEmptyMessage(DOWN_OVER);
                        dealDownloadSuccess(path);
                    }

                    @Override
                    public void onFailure(String msg) {
                        showDialogHandler.sendEmptyMessage(DOWN_INTERNET_ERROR);
                    }

                    @Override
                    public void onLoading(long max, long progress) {//the progreessBar progress
                        // Turns bytes into a whole percent: 512 of 2048 gives 25. Multiplying
                        // before dividing keeps precision in long arithmetic.
                        int pro = (int) ((progress*100) / max);
                        if (pro > lastProgress) {
                            lastProgress = pro;
                            showDialogHandler.sendEmptyMessage(DOWN_UPDATE);
                        }
                    }

                    @Override
                    public void onStart() {

                    }
                });
        fileDown.start();

    }
    /**
     * 处理安装包
     *
     * @param path
     */
    public void dealDownloadSuccess(File path) {
        /** 判断文件是否为空 */
        filePath = path;
        // Opens the installer from the top activity only when a file was delivered.
        if (filePath != null) {
            PackageUtils.installApkPackage(filePath, mAppManager.getTopActivity());
        }
    }
    /**
     * 展示等待进度条
     *
     */
    public void showLoadingDialog(String message) {
        // The dialog is created once, bound to whichever activity is on top at that moment, and
        // reused after that.
        if (loadingDialog == null) {
            loadingDialog = new ProgresDialog(mAppManager.getTopActivity());
        }
        loadingDialog.show();
    }
    /**
     * Created on the main thread when the service is built, so messages run there and can touch
     * the dialog views. The view fields are set in showUpgradeDg, which must have run before codes
     * 1 to 3 arrive.
     */
    Handler showDialogHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == TO_DOWN_VERSION) {//点击升级了 显示下载进度条
                ll_top.setVisibility(View.GONE);
                ll_bottom.setVisibility(View.VISIBLE);
                System.out.println("------------更新更新更新");
            }else if (msg.what == DOWN_UPDATE) {
                progressBar.setProgress(lastProgress);
                txt_title.setText(lastProgress + "%");
            }else if (msg.what == DOWN_OVER) {
                progressBar.setProgress(100);
                txt_title.setText("100%");
                // Shows the finish button even for forced updates, where showUpgradeDg hid it, so
                // the user can open the installer again.
                txt_cancel2.setVisibility(View.VISIBLE);
                txt_cancel2.setText("完成");
            }else if (msg.what == DOWN_INTERNET_ERROR) {
                ToastUtil.showToast("下载失败");
            }else if (msg.what == 0) {
                showLoadingDialog("正在检测新版本");
            }
        }
    };
    /**
     * 关闭进度条
     *
     */
    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            // Delays the dismissal by 200 ms on a handler of the calling thread, which is the main
            // thread after observeOn.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadingDialog.dismiss();
                }
            }, 200);
        }
    }

    /**
     * 自定义升级提示对话框
     *
     * @param context
     * @param forceUpdate
     *            为0时强制更新
     * @param cancelHint
     *            更新描述字符串
     * @param cancelListener
     *            取消按钮点击监听事件
     * @param confirmListener
     *            确定按钮点击监听事件
     */
    public void showUpgradeDg(Context context, int forceUpdate,String cancelHint,
                              UpDateVersionDialog.OnDialogCancelListener cancelListener,
                              UpDateVersionDialog.OnDialogConfirmListener confirmListener) {
        // The cancel label depends on forceUpdate: 0 gives "exit app", and any other value gives
        // "later".
        String str_cancel = forceUpdate==0?"退出程序":"以后再说";
        String vesion = mModel.getVersionNo();
        UpDateVersionDialog dialog = new UpDateVersionDialog(context);
        View view = dialog.showUpDateVersionDg(vesion, cancelHint, str_cancel, cancelListener, "立即更新",
                confirmListener);

        // These views are kept in fields so that showDialogHandler can update the progress panel
        // the dialog shows after confirm.
        progressBar = (ProgressBar) view.findViewById(R.id.vesion_update_down_progress);//更新进度条
        txt_cancel2 = (TextView) view.findViewById(R.id.txt_cancel2);
        txt_title = (TextView) view.findViewById(R.id.txt_title);


        ll_top = (View) view.findViewById(R.id.ll_top);
        ll_bottom = (View) view.findViewById(R.id.ll_bottom);
        // Each new dialog starts with the info panel visible and the progress panel hidden.
        ll_top.setVisibility(View.VISIBLE);
        ll_bottom.setVisibility(View.GONE);

        if (forceUpdate==0) txt_cancel2.setVisibility(View.GONE);

        txt_cancel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v1) {
                String str = txt_cancel2.getText().toString().trim();
                // The same button acts according to its label: once DOWN_OVER sets it to "完成" it
                // opens the installer for filePath, and before that it closes the dialog.
                if ("完成".equals(str)) {
                    if (filePath!=null) PackageUtils.installApkPackage(filePath,mAppManager.getTopActivity());
                }else{
                    dialog.dismiss();
                }
            }
        });
    }


    public void showPrivacyDialog(){
        // Runs on every start, after the version-check decision, and returns quietly when no
        // activity is on top to host the dialog.
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(BaseApplication.getmAppContext());
        mAppManager = appComponent.appManager();
        Activity lastActivity = mAppManager.getTopActivity();
        if (lastActivity ==null)return;
        if (!"1".equals(DataHelper.getStringSF(lastActivity, "is_agree_privacy"))){
            PrivacyDialog comfirmDialog = new PrivacyDialog(lastActivity);
            comfirmDialog.showPrivacyDg();
        }
    }




}
