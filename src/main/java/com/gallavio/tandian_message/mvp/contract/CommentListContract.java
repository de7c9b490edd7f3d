/*
 * Declares what the comment-list screen's view and model must offer. The model returns Observables
 * of YPResult for a paged comment fetch, for marking messages read by id, and for a deduction,
 * with page, size and amount all passed as strings. The view is told of a load failure, of a page
 * of CommentEntity items with a first-page flag and a total count, and of deduction success or
 * failure.
 */
package com.gallavio.tandian_message.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.comment.CommentEntity;
import me.jessyan.armscomponent.commonsdk.entity.comment.CommentListEntity;
import me.jessyan.armscomponent.commonsdk.entity.comment.DeductionCommentEntity;

/**
 * The view never sees a raw YPResult. List results arrive as List<CommentEntity> though the model
 * emits CommentListEntity, and deduction success carries no data, so the code between them must
 * unpack results and turn a failure into a message string.
 */
public interface CommentListContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        /**
         * 使用此方法获取Activity
         */
        Activity getActivityF();

        /**
         * 加载数据失败
         */
        void loadError();

        /**
         * 获取评论列表成功
         * @param isFirst
         * @param list
         */
        void getCommentListSuccess(boolean isFirst, List<CommentEntity> list, int totalCount);

        /**
         * 扣费失败
         * @param msg
         */
        void deductionCommentError(String msg);

        /**
         * 扣费成功
         */
        void deductionCommentSuccess();
    }

    //用于定义模型层的接口
    interface Model extends IModel {

        /**
         * 获取评论列表
         * @param userId
         * @param expShopId
         * @param page
         * @param pageSize
         */
        Observable<YPResult<CommentListEntity, Object>> getCommentList(String userId,
                                                                       String expShopId,
                                                                       String page,
                                                                       String pageSize);

        /**
         * 更新消息为已读
         * @param ids
         */
        Observable<YPResult<Object, Object>> submitRead(List<String> ids);

        /**
         * 扣费
         * @param assistantId
         * @param amount
         */
        Observable<YPResult<DeductionCommentEntity, Object>> deductionComment(String assistantId,
                                                                              String amount);
    }
}
