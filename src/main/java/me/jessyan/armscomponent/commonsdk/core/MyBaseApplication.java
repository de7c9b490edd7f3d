/*
 * Starts push registration at startup and stores the returned device token in SharedPreferences.
 * It also offers static getters for the logged-in user that return "" when nothing is stored.
 */
package me.jessyan.armscomponent.commonsdk.core;

import com.jess.arms.base.BaseApplication;
import com.jess.arms.utils.DataHelper;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.daogen.DaoManager;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserBasicEntity;

/**
 * 应用的 Application (清单 android:name). MVPArms 的 BaseApplication 读清单里的 ConfigModule 并调用它们;
 * 这里只加上已登录用户的静态读取: userId 存在 SharedPreferences, 用户资料存在 UserBasicEntity 表 (只一行).
 */
public class MyBaseApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        // 友盟推送注册: 得到的 device token 在登录时上报 (LoginPresenter 读 "um_device_token")
        PushAgent.getInstance(this).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                DataHelper.setStringSF(MyBaseApplication.this, "um_device_token", deviceToken);
            }

            // On failure nothing is written, so a token saved by an earlier run stays in place.
            @Override
            public void onFailure(String errCode, String errDesc) {
            }
        });
    }

    /** 当前登录用户的 id, 未登录为 "" */
    public static String getUserId_2() {
        String userId = DataHelper.getStringSF(getmAppContext(), "userId");
        return userId == null ? "" : userId;
    }

    public static String getUserHeadUrl() {
        UserBasicEntity user = loginUser();
        // The "" fallback covers only an empty table; otherwise the row's value is returned as is.
        return user == null ? "" : user.getHeadUrl();
    }

    public static String getExploreShopNo() {
        UserBasicEntity user = loginUser();
        return user == null ? "" : user.getExploreShopNo();
    }

    private static UserBasicEntity loginUser() {
        List<UserBasicEntity> list = DaoManager.getInstance().getSession().getUserBasicEntityDao().loadAll();
        // Each call loads the whole table and takes the first row, so if there are several rows
        // only the first one loaded counts.
        return list.isEmpty() ? null : list.get(0);
    }
}
