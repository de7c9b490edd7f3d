/*
 * Adapts comment data to the commentview widget library. The outer model extends
 * AbstractCommentModel and hands its records list over through getComments. Each CustomComment
 * extends CommentEnable and exposes commentList through getReplies. Each CustomReply extends
 * ReplyEnable and has no list, so nesting stops at two levels. All fields are public and there are
 * no setters.
 */
package me.jessyan.armscomponent.commonsdk.entity.comment;

import com.jidcoo.android.widget.commentview.model.AbstractCommentModel;
import com.jidcoo.android.widget.commentview.model.CommentEnable;
import com.jidcoo.android.widget.commentview.model.ReplyEnable;

import java.util.List;

public class CustomCommentModel extends AbstractCommentModel <CustomCommentModel.CustomComment> {
    /**
     * total, current and pages are stored as given and are not derived from records; for example,
     * pages 3 and current 1 can come with a records list of any size.
     */
    public int total;
    public int current;
    public int pages;
    public List<CustomComment> records;

    @Override
    public List<CustomCommentModel.CustomComment> getComments() {
        // Returns records as is, so the result is null until records is assigned, and the caller
        // shares the same list.
        return records;
    }
    public static class CustomComment extends CommentEnable {
        public int    id;
        public String expUserId;
        public String expShopId;
        public String expIndustryId;
        public String expCommentInfo;
        public String expUserName;
        public String createTime;
        public String expUrl;
        public String expShopUrl;
        public int    addCode;
        public boolean isVisibleAll;
        public int  primaryCommentId;
        public int   deputyCommentId;
        public int  fabulousCount;
        public int   delStatus;
        public String deputyNickName;
        public String  deputyUserId;
        public   int status;
        public   int favoriteCommentStatus;
        public  int   primaryStatus;
        public   int    author;
        public List<CustomReply> commentList;

        public int    primaryCommentPage;
        public int    primaryCommentSize;

        public String parameter;

        @Override
        public List<CustomCommentModel.CustomComment.CustomReply> getReplies() {
            // Returns commentList directly, typed as CustomReply, so replies cannot carry further
            // replies of their own.
            return commentList;
        }

        public static class CustomReply extends ReplyEnable {
            public int    id;
            public String expUserId;
            public String expShopId;
            public String expIndustryId;
            public String expCommentInfo;
            public String expUserName;
            public String createTime;
            public String expUrl;
            public String expShopUrl;
            public int    addCode;
            public boolean isVisibleAll;
            public int  primaryCommentId;
            public int   deputyCommentId;
            public int  fabulousCount;
            public int   delStatus;
            public String deputyNickName;
            public String  deputyUserId;
            public   int status;
            public   int favoriteCommentStatus;
            public  int   primaryStatus;
            public   int    author;
            public int    primaryCommentPage;
            public int    primaryCommentSize;

            public String parameter;

        }
    }
}
