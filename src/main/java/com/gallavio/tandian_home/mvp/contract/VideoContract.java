/*
 * Declares the interfaces for the video feed screen: a View that receives results and a Model that
 * returns RxJava Observables. Each Model call that answers with a VideoListEntity payload has a
 * matching View callback, such as addLike with addLikeSuccess. The follow calls, addFocus and
 * deleteFocus, answer with an Object payload, and their View callbacks take no data. Whatever sits
 * between the two interfaces subscribes to a Model Observable and then calls the matching View
 * method.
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

public interface VideoContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * The isRefresh flag travels with the page of entities. The contract gives it no meaning
         * of its own, so each implementer must treat it the same way the caller sets it.
         */
        void getVideoListSuccess(boolean isRefresh, List<VideoListEntity> data);
        /**
         * Gets the comments of a page together with a separate int count, so the total count does
         * not need to match the size of the list.
         */
        void getCommentListSuccess(boolean isRefresh, List<CommentEntity> commentBaseEntityList, int count);
        void sendCommentSuccess(VideoListEntity data);
        void deleteCommentSuccess(VideoListEntity data);

        void shareSuccess(VideoListEntity data);
        void addFocusSuccess();
        void deleteFocusSuccess();

        void addLikeSuccess(VideoListEntity data);
        void unLikeSuccess(VideoListEntity data);
        void favoriteSuccess(VideoListEntity data);
        void unFavoriteSuccess(VideoListEntity data);
        void noIntrestSuccess(VideoListEntity data);

        void deleteVideoOrImgTextSuccess();
        /**
         * Gives the caller a plain Activity taken from the view, for work that needs an Activity
         * rather than the IView abstraction.
         */
        Activity getActivityF();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节
    interface Model extends IModel {
        /**
         * The argument order differs between methods here: queryVideoList takes userId first, but
         * getFavoriteList and getUserVideoList take it last. Callers must match each signature.
         */
        Observable<YPResult<VideoListEntity, Object>> queryVideoList(String userId, String page, String pageSize);
        Observable<YPResult<VideoListEntity, Object>> getFavoriteList(String page, String pageSize, String userId);

        Observable<YPResult<VideoListEntity, Object>> shareSuccess(Map<String, String> params);
        Observable<YPResult<VideoListEntity, Object>> addLike(Map<String, String> params);
        Observable<YPResult<VideoListEntity, Object>> unLike(Map<String, String> params);
        /**
         * favorite, unFavorite and noIntrest take an ExpShopBean, while addLike, unLike and
         * shareSuccess take a string map.
         */
        Observable<YPResult<VideoListEntity, Object>> favorite(ExpShopBean params);
        Observable<YPResult<VideoListEntity, Object>> unFavorite(ExpShopBean params);
        Observable<YPResult<Object, Object>> addFocus(Map<String, String> params);
        Observable<YPResult<Object, Object>> deleteFocus(Map<String, String> params);

        Observable<YPResult<CommentListEntity, Object>> getCommentList(String userId, String expShopId, String page, String pageSize);
        Observable<YPResult<VideoListEntity, Object>> sendComment(ShopCommentEntity commentEntity);
        Observable<YPResult<VideoListEntity, Object>> deleteComment(CommentDelEntity commentEntity);
        Observable<YPResult<VideoListEntity, Object>> getVideoDetail(String videoId);
        Observable<YPResult<VideoListEntity, Object>> getSearchVideo(String name, String page, String pageSize);
        Observable<YPResult<VideoListEntity, Object>> noIntrest(ExpShopBean params);
        Observable<YPResult<VideoListEntity, Object>> getUserVideoList(String page, String pageSize, String userId);
        Observable<YPResult<Object, Object>> playNumber(PlayNumBean params);
        Observable<YPResult<VideoListEntity, Object>> queryClassifyVideoList(String page, String pageSize, String typeId);

        /**
         * This is the only call keyed by an int id; every other id here is passed as a String.
         */
        Observable<YPResult<Object, Object>> deleteVideoOrImgText(int videoId);
    }
}
