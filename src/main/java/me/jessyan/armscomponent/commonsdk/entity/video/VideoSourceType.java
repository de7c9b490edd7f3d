package me.jessyan.armscomponent.commonsdk.entity.video;

public enum VideoSourceType {
    TYPE_URL,          //url
    TYPE_STS,          //vid
    TYPE_LIVE,         //直播
    /**
     * Catch-all for an unknown error; the name marks the item as not to be shown.
     */
    TYPE_ERROR_NOT_SHOW //未知错误
}
