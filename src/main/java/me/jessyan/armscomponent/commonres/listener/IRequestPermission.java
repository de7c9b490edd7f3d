/*
 * Base permission callback that shows a toast whenever a request is refused, leaving the success
 * case to subclasses.
 */
package me.jessyan.armscomponent.commonres.listener;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;

import java.util.List;

public abstract class IRequestPermission implements PermissionUtil.RequestPermission {

    @Override
    public void onRequestPermissionFailure(List<String> permissions) {
        // The permission was denied, but the app can still ask for it again later.
        ArmsUtils.toast("权限申请失败");
    }

    @Override
    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
        // The permission was denied with "never ask again", so this toast tells the user to enable
        // it in the settings list.
        ArmsUtils.toast("权限申请失败,请在权限配置列表开启");
    }
}
