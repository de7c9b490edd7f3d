/*
 * Carries a user's state in a live room: the user id, two like counts held as strings, and four
 * flags for following, admin rights, muting and blocking. It only stores and returns what its
 * setters put in.
 */
package me.jessyan.armscomponent.commonsdk.entity.live;

public class JoinLiveRoomEntity {
    private String userId;//	用户id
    /**
     * These counts are strings, so callers must parse them before doing arithmetic; a null or
     * non-numeric value is not rejected here.
     */
    private String fabulous;//	点赞数
    private String liveFabulous;//	直播点赞数
    /**
     * The boolean flags default to false when never set, which reads the same as an explicit
     * false.
     */
    private boolean follow;//	是否关注
    private boolean administrators;//是否为管理员	true:是；false：否
    private boolean forbiddenWords;//	是否禁言	true:是；false：否
    private boolean block;//	是否屏蔽 true:是；false：否

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFabulous() {
        return fabulous;
    }

    public void setFabulous(String fabulous) {
        this.fabulous = fabulous;
    }

    public String getLiveFabulous() {
        return liveFabulous;
    }

    public void setLiveFabulous(String liveFabulous) {
        this.liveFabulous = liveFabulous;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public boolean isAdministrators() {
        return administrators;
    }

    public void setAdministrators(boolean administrators) {
        this.administrators = administrators;
    }

    public boolean isForbiddenWords() {
        return forbiddenWords;
    }

    public void setForbiddenWords(boolean forbiddenWords) {
        this.forbiddenWords = forbiddenWords;
    }

    public boolean isBlock() {
        return block;
    }

    public void setBlock(boolean block) {
        this.block = block;
    }
}
