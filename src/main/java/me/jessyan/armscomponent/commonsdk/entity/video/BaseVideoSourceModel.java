package me.jessyan.armscomponent.commonsdk.entity.video;

/**
 * 播放列表里的一条视频 (VideoListEntity 是它的实现); id 用来在列表里找到它.
 */
public abstract class BaseVideoSourceModel implements IVideoSourceModel {

    public abstract int getId();
}
