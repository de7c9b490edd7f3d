/*
 * Backs a follow screen with four calls. One fetches a user's paged video list through
 * HomeService, and three go through ApiService: a user search, follow and unfollow. Every method
 * obtains its service from the repository manager at call time and returns the Observable without
 * changes, so subscribing and handling errors are up to the caller. The injected Gson and
 * Application are cleared in onDestroy.
 */
package com.gallavio.tandian_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.tandian_home.mvp.contract.HomeFocusContract;
import com.gallavio.tandian_home.mvp.model.api.service.HomeService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.mvp.ApiService;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.FocusListEntity;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;

@FragmentScope
public class HomeFocusModel extends BaseModel implements HomeFocusContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HomeFocusModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<YPResult<VideoListEntity, Object>> getFollowVideoListPage(String page, String pageSize, String userId) {
        // Forwarded order is page, pageSize, userId, which differs from the search call below.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getFollowVideoListPage(page,pageSize,userId);
    }

    /**
     * The search term comes first here, then page and pageSize.
     */
    @Override
    public Observable<YPResult<FocusListEntity, Object>> getSearchUser(String userName,String page,String pageSize) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getSearchUser(userName,page,pageSize);
    }

    /**
     * addFocus and deleteFocus take the same Map shape; which method is called decides follow
     * versus unfollow.
     */
    @Override
    public Observable<YPResult<Object, Object>> addFocus(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).addFocus(map);
    }

    @Override
    public Observable<YPResult<Object, Object>> deleteFocus(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).deleteFocus(map);
    }

    @Override
    public void onDestroy() {
        // After BaseModel's teardown both injected fields become null and stay that way.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
