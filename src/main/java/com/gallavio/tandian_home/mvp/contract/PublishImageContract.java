/*
 * Empty MVP pair whose view only exposes getActivity; the model adds nothing to IModel.
 */
package com.gallavio.tandian_home.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface PublishImageContract {

    interface View extends IView {
        Activity getActivity();
    }

    interface Model extends IModel {
    }
}
