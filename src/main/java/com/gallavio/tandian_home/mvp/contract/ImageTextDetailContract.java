/*
 * Backs a post detail screen. The model loads one post by id and can delete it. It pages top-level
 * comments and their replies, and sends and deletes comments. It toggles likes on the post and on
 * single comments, and handles favorites, not-interested marks, follows, shares and play counts.
 * Each write returns a YPResult whose data the presenter forwards to the matching view callback.
 * The comment-like callbacks also carry the tapped widgets, comment and reply, so the view can
 * redraw that one row.
 */
package com.gallavio.tandian_home.mvp.contract;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.comment.CommentDelEntity;
import me.jessyan.armscomponent.commonsdk.entity.comment.CommentListEntity2;
import me.jessyan.armscomponent.commonsdk.entity.comment.CustomCommentModel;
import me.jessyan.armscomponent.commonsdk.entity.comment.SendCommentEntity;
import me.jessyan.armscomponent.commonsdk.entity.favorite.ExpShopBean;
import me.jessyan.armscomponent.commonsdk.entity.video.PlayNumBean;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;

public interface ImageTextDetailContract {

    interface View extends IView {
        Activity getActivity();

        void loadError();

        void getVideoDetailSuccess(VideoListEntity entityItem);

        void deleteVideoOrImgTextSuccess();

        /**
         * Top-level comments and replies share the CustomCommentModel type but use separate
         * callbacks, so each carries its own refresh flag and count.
         */
        void getCommentListSuccess(boolean isRefresh, CustomCommentModel model, int replayCount);

        void getChildCommentListSuccess(boolean isRefresh, CustomCommentModel model, int total);

        void sendCommentSuccess(SendCommentEntity result);

        void unLikeSuccess(VideoListEntity result);

        void addLikeSuccess(VideoListEntity result);

        void favoriteSuccess(VideoListEntity result);

        void unFavoriteSuccess(VideoListEntity result);

        void noIntrestSuccess(VideoListEntity result);

        void addFocusSuccess();

        void deleteFocusSuccess();

        void deleteCommentSuccess(VideoListEntity result);

        /**
         * The widgets, comment and reply are not part of the model's unCommentLike call, which
         * takes only commentId and userId, so they must be carried from the tap through to this
         * callback.
         */
        void unCommentLikeSuccess(VideoListEntity result, ImageView ivLike, TextView like, CustomCommentModel.CustomComment comment, CustomCommentModel.CustomComment.CustomReply reply);

        void addCommentLikeSuccess(VideoListEntity result, ImageView ivLike, TextView like, CustomCommentModel.CustomComment comment, CustomCommentModel.CustomComment.CustomReply reply);
    }

    interface Model extends IModel {
        Observable<YPResult<VideoListEntity, Object>> getVideoDetail(String id);

        /**
         * The post id here is an int, unlike the String id taken by getVideoDetail, so callers
         * holding a string must convert it first.
         */
        Observable<YPResult<Object, Object>> deleteVideoOrImgText(int videoOrImgTextId);

        /**
         * Replies already arrive as CustomCommentModel, so they can go to
         * getChildCommentListSuccess without the conversion that top-level comments need.
         */
        Observable<YPResult<CustomCommentModel, Object>> getChildCommentList(String userId, String commentId, String page, String pageSize);

        /**
         * sendComment answers with SendCommentEntity rather than the VideoListEntity most other
         * writes return, matching the type sendCommentSuccess takes.
         */
        Observable<YPResult<SendCommentEntity, Object>> sendComment(Map<String,String> paramMap);

        Observable<YPResult<VideoListEntity, Object>> unLike(Map<String,String> paramMap);

        Observable<YPResult<VideoListEntity, Object>> addLike(Map<String,String> paramMap);

        Observable<YPResult<VideoListEntity, Object>> unFavorite(ExpShopBean body);

        Observable<YPResult<VideoListEntity, Object>> favorite(ExpShopBean body);

        Observable<YPResult<VideoListEntity, Object>> noIntrest(ExpShopBean body);

        Observable<YPResult<Object, Object>> addFocus(Map<String,String> paramMap);

        Observable<YPResult<Object, Object>> deleteFocus(Map<String,String> paramMap);

        /**
         * Top-level comments arrive as CommentListEntity2 and must become the CustomCommentModel
         * that getCommentListSuccess expects.
         */
        Observable<YPResult<CommentListEntity2, Object>> getCommentList(String userId, String expShopId, String topCommentId, String page,String pageSize);

        Observable<YPResult<VideoListEntity, Object>> deleteComment(CommentDelEntity body);

        Observable<YPResult<VideoListEntity, Object>> shareSuccess(Map<String,String> paramMap);

        /**
         * Comment likes take commentId and userId directly, while post likes go through a string map.
         */
        Observable<YPResult<VideoListEntity, Object>> unCommentLike(String commentId, String userId);

        Observable<YPResult<VideoListEntity, Object>> addCommentLike(String commentId, String userId);

        /**
         * playNumber has no view callback, so its result reaches the view only through whatever
         * the subscriber does with it.
         */
        Observable<YPResult<Object, Object>> playNumber(PlayNumBean body);
    }
}
