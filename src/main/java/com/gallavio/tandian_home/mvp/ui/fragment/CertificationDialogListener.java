/*
 * Handles the buttons of an OvalAlertDialog opened from VideoFragment: confirm opens the
 * certification screen when the stored status is 2 or -1 and the certification-status screen
 * otherwise, while cancel does nothing.
 */
package com.gallavio.tandian_home.mvp.ui.fragment;

import me.jessyan.armscomponent.commonres.dialog.OvalAlertDialog;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

class CertificationDialogListener implements OvalAlertDialog.OnClickListener {
    final VideoFragment fragment;
    final int status;

    CertificationDialogListener(VideoFragment videoFragment, int status) {
        this.fragment = videoFragment;
        this.status = status;
    }

    @Override
    public void confirm() {
        if (status == 2 || status == -1) {
            Utils.sA2Certification(fragment.getActivityF());
        } else {
            Utils.sA2CertificationStatus(fragment.getActivityF());
        }
    }

    @Override
    public void cancel() {

    }
}
