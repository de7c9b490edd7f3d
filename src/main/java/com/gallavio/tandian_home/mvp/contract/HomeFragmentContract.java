/*
 * Empty MVP pair: the view only exposes its Activity through getActivityF, and the model adds
 * nothing to IModel.
 */
package com.gallavio.tandian_home.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface HomeFragmentContract {

    interface View extends IView {
        Activity getActivityF();
    }

    interface Model extends IModel {
    }
}
