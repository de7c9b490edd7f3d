/*
 * Feeds a recommended screen from two sources: a paged video list, and a list of BannerModel
 * fetched with no arguments. Each source goes to its own view callback. The model also has
 * favorite and unFavorite calls that take an ExpShopBean. The view has no success callback for
 * these, so this interface does not tell it their outcome.
 */
package com.gallavio.tandian_home.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.favorite.ExpShopBean;
import me.jessyan.armscomponent.commonsdk.entity.home.BannerModel;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;

public interface HomeRecommendFragContract {

    interface View extends IView {
        Activity getActivityF();

        void loadError();

        void loadRecommendVideoList(boolean isRefresh,List<VideoListEntity> list);

        void getRecommendVideoSuccess(List<BannerModel> result);
    }

    interface Model extends IModel {
        Observable<YPResult<VideoListEntity, Object>> queryVideoList(String page, String pageSize);

        Observable<YPResult<List<BannerModel>, Object>> getRecommendVideo();

        Observable<YPResult<VideoListEntity, Object>> unFavorite(ExpShopBean body);

        Observable<YPResult<VideoListEntity, Object>> favorite(ExpShopBean body);
    }
}
