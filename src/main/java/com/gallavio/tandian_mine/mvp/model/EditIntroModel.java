/*
 * Saves edits to the user's basic profile by forwarding a key-value map to MineService's
 * updateUserBasic. The service is looked up from BaseModel's repository manager on each call. Gson
 * and Application are injected as fields and set to null in onDestroy after the base teardown.
 */
package com.gallavio.tandian_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.tandian_mine.mvp.contract.EditIntroContract;
import com.gallavio.tandian_mine.mvp.model.api.service.MineService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;

@ActivityScope
public class EditIntroModel extends BaseModel implements EditIntroContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EditIntroModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The map is passed through unchanged, and an empty map is still sent as a request.
     */
    @Override
    public Observable<YPResult<Object, Object>> updateUserBasic(Map<String, String> map) {
        MineService service = mRepositoryManager.obtainRetrofitService(MineService.class);
        return service.updateUserBasic(map);
    }
}
