/*
 * Defines a home feed screen. The model fetches video pages and comment pages, posts and deletes
 * comments, and handles favorites, not-interested marks, shares, play counts and follow changes.
 * It also runs a deduction for a shop and a code check for a phone number. Each outcome reaches
 * the view through its own callback. Most write calls answer with a VideoListEntity result that
 * goes to the matching success method. The deduction and code-check callbacks also carry back
 * values that started the request, so the view can act on them without keeping its own copy.
 */
package com.gallavio.tandian_home.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.comment.CommentDelEntity;
import me.jessyan.armscomponent.commonsdk.entity.comment.CommentEntity;
import me.jessyan.armscomponent.commonsdk.entity.comment.CommentListEntity;
import me.jessyan.armscomponent.commonsdk.entity.comment.ShopCommentEntity;
import me.jessyan.armscomponent.commonsdk.entity.favorite.ExpShopBean;
import me.jessyan.armscomponent.commonsdk.entity.video.PlayNumBean;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;

public interface HomeChildContract {

    interface View extends IView {
        Activity getActivityF();

        void loadError();

        void loadRecommendVideoList(boolean isRefresh,List<VideoListEntity> videoList);

        /**
         * total comes separately from the list, so the view can compare it with the rows it
         * already holds across pages.
         */
        void getCommentListSuccess(boolean isRefresh, List<CommentEntity> commentEntityList,int total);

        void sendCommentSuccess(VideoListEntity result);

        void deleteCommentSuccess(VideoListEntity result);

        void unFavoriteSuccess(VideoListEntity result);

        void favoriteSuccess(VideoListEntity result);

        void noIntrestSuccess(VideoListEntity result);

        void shareSuccess(VideoListEntity result);

        /**
         * The model's deduction call takes only shopId and amt, so type, userType and msg must be
         * supplied by whoever subscribes and passed through here with the result.
         */
        void deductionSuccess(YPResult<Object, Object> result, String amt, String shopId,String type,int userType,String msg);

        /**
         * The parameter order differs from the model's messageAuthentication (code, phone) and
         * from deductionSuccess, so callers must match each argument by name, not by position.
         */
        void messageAuthenticationSuccess(YPResult<Object, Object> result, String msg, String phone,String shopId,int userType,String inputAmmt);
    }

    interface Model extends IModel {
        Observable<YPResult<VideoListEntity, Object>> queryVideoList(String page, String pageSize);

        Observable<YPResult<CommentListEntity, Object>> getCommentList(String userId,String expShopId,String page,String pageSize);

        Observable<YPResult<VideoListEntity, Object>> sendComment(ShopCommentEntity body);

        Observable<YPResult<VideoListEntity, Object>> deleteComment(CommentDelEntity body);

        Observable<YPResult<VideoListEntity, Object>> unFavorite(ExpShopBean body);

        Observable<YPResult<VideoListEntity, Object>> favorite(ExpShopBean body);

        Observable<YPResult<VideoListEntity, Object>> noIntrest(ExpShopBean body);

        Observable<YPResult<VideoListEntity, Object>> shareSuccess(Map<String, String> paramMap);

        Observable<YPResult<Object, Object>> deduction(String shopId, String amt);

        Observable<YPResult<Object, Object>> messageAuthentication(String code, String phone);

        /**
         * playNumber, addFocus and deleteFocus have no matching view callback, so the view is not
         * told of their results through this interface.
         */
        Observable<YPResult<Object, Object>> playNumber(PlayNumBean body);

        Observable<YPResult<Object, Object>> addFocus(Map<String, String> params);

        Observable<YPResult<Object, Object>> deleteFocus(Map<String, String> params);
    }
}
