/*
 * Holds six integer counters: unread likes, comments and follows, a push frequency value, and
 * counts of new circles and new videos. Each starts at 0 and changes only through its setter.
 * Nothing here sums them or checks for negative values.
 */
package me.jessyan.armscomponent.commonsdk.entity.message;

public class UnreadTotalEntity {
    private int favoriteTotal;//获赞总数
    private int commentTotal;//评论总数
    private int followTotal;//关注总数
    /**
     * frequency is not a count like the fields around it, and this class defines no unit for it.
     */
    private int frequency;//推送频率
    /**
     * newCircle and newVideo default to 0 when missing, which reads the same as having nothing
     * new.
     */
    private int newCircle;//最新圈子数量
    private int newVideo;//最新视频数量

    public int getFavoriteTotal() {
        return favoriteTotal;
    }

    public void setFavoriteTotal(int favoriteTotal) {
        this.favoriteTotal = favoriteTotal;
    }

    public int getCommentTotal() {
        return commentTotal;
    }

    public void setCommentTotal(int commentTotal) {
        this.commentTotal = commentTotal;
    }

    public int getFollowTotal() {
        return followTotal;
    }

    public void setFollowTotal(int followTotal) {
        this.followTotal = followTotal;
    }

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public int getNewCircle() {
        return newCircle;
    }

    public void setNewCircle(int newCircle) {
        this.newCircle = newCircle;
    }

    public int getNewVideo() {
        return newVideo;
    }

    public void setNewVideo(int newVideo) {
        this.newVideo = newVideo;
    }
}
