/*
 * Plays a vertically paged list of short videos with one shared AliPlayer. When the list settles
 * on a page, startPlay stops the player, moves the single SurfaceView into that page's container,
 * sets the new source and prepares it. The prepared callback starts playback unless the view is
 * paused, the first rendered frame hides the page cover, and completion loops the clip. The host
 * must forward onResume, onPause and onDestroy.
 */
package com.gallavio.tandian_home.sdks.aliyunplayer;

import android.content.Context;
import android.media.AudioManager;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.gallavio.tandian_home.sdks.OnItemChildClickListener;
import com.gallavio.tandian_home.sdks.PagerSelectListener;
import com.gallavio.tandian_home.sdks.aliyunplayer.videolist.AlivcVideoListView;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.video.BaseVideoSourceModel;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;

/**
 * 整页翻动的短视频播放：AlivcVideoListView 翻页，LittleVideoListAdapter 绑定条目，一个播放器播放当前页
 */
public class AlivcVideoPlayView extends FrameLayout {
    /**
     * 网络状态：1 wifi 转 4G，2 4G 转 wifi，3 断网
     */
    public static final int NET_DISCONNECTED = 3;

    private final AlivcVideoListView videoListView;
    private final LittleVideoListAdapter mVideoAdapter;
    private final AliPlayer player;
    private final SurfaceView surfaceView;
    private final AudioManager audioManager;
    /**
     * Used once by the next refreshVideoList to pick the starting page by id, then cleared.
     */
    private VideoListEntity selectVideo;
    private String playType;
    /**
     * Adapter position of the page being played, or -1 before any page is selected. It may exceed
     * the list size and is reduced modulo the size before indexing, so with three videos position
     * 4 plays item 1.
     */
    private int currentPosition = -1;
    /**
     * Set by onPause and cleared by onResume. It is checked when preparation finishes, so a clip
     * loaded in the background does not start.
     */
    private boolean isPause;
    private PagerSelectListener<Integer, VideoListEntity> pagerSelectListener;
    private com.gallavio.tandian_home.sdks.OnClickListener<Integer> onStartAndRestartListener;
    private com.gallavio.tandian_home.sdks.OnClickListener<String> onReloadListener;
    private OnStsInfoExpiredListener onStsInfoExpiredListener;

    public AlivcVideoPlayView(@NonNull Context context) {
        this(context, null);
    }

    public AlivcVideoPlayView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        videoListView = new AlivcVideoListView(context);
        mVideoAdapter = new LittleVideoListAdapter(context);
        videoListView.setAdapter(mVideoAdapter);
        addView(videoListView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        surfaceView = new SurfaceView(context);
        player = AliPlayerFactory.createAliPlayer(context.getApplicationContext());
        // Whenever a surface is created, including after the view moves to another page, the
        // player is bound to it; it is unbound when that surface is destroyed.
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                player.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                player.surfaceChanged();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                player.setDisplay(null);
            }
        });
        player.setOnPreparedListener(() -> {
            if (!isPause) {
                player.start();
                // Code 1 tells the listener that playback started after preparing; the completion
                // handler below sends 2 for a loop restart.
                if (onStartAndRestartListener != null) onStartAndRestartListener.onClick(1);
            }
        });
        player.setOnRenderingStartListener(() -> {
            LittleVideoListAdapter.MyHolder holder = currentHolder();
            // The page's cover stays up until video frames are actually drawn.
            if (holder != null) holder.getCoverView().setVisibility(View.GONE);
        });
        player.setOnCompletionListener(() -> {
            // Seeking to zero and starting again loops the current clip instead of moving to the
            // next page.
            player.seekTo(0);
            player.start();
            if (onStartAndRestartListener != null) onStartAndRestartListener.onClick(2);
        });
        player.setOnErrorListener(errorInfo -> {
            // Errors are not retried here; the message goes to the reload listener, if one is set.
            if (onReloadListener != null) onReloadListener.onClick(errorInfo.getMsg());
        });
        videoListView.setOnPageSelectedListener(this::startPlay);
    }

    private LittleVideoListAdapter.MyHolder currentHolder() {
        // Returns null before any selection, or when the page's holder is not laid out. The cast
        // expects the adapter to create MyHolder instances.
        if (currentPosition < 0) return null;
        return (LittleVideoListAdapter.MyHolder) videoListView.findHolder(currentPosition);
    }

    private void startPlay(int position) {
        List<BaseVideoSourceModel> list = mVideoAdapter.getDataList();
        // An empty list leaves currentPosition and the player untouched.
        if (list.isEmpty()) return;
        currentPosition = position;
        BaseVideoSourceModel item = list.get(position % list.size());
        // Stopping first keeps the previous clip from playing while the new source is prepared.
        player.stop();
        LittleVideoListAdapter.MyHolder holder = currentHolder();
        if (holder != null) {
            // A view can have only one parent, so the surface is detached from the previous page
            // before it is added here. If no holder is found, the surface stays where it was.
            if (surfaceView.getParent() != null) ((ViewGroup) surfaceView.getParent()).removeView(surfaceView);
            holder.getContainerView().addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        player.setDataSource(item.getUrlSource());
        player.prepare();
        if (pagerSelectListener != null && item instanceof VideoListEntity) {
            // Listeners get the wrapped data index rather than the adapter position, and only for
            // VideoListEntity items.
            pagerSelectListener.pagedSelect(position % list.size(), (VideoListEntity) item);
        }
    }

    public LittleVideoListAdapter getmVideoAdapter() {
        return mVideoAdapter;
    }

    public void setLoop(boolean loop) {
        mVideoAdapter.setLoop(loop);
    }

    public void setType(boolean type) {
        mVideoAdapter.setType(type);
    }

    public void setPlayType(String playType) {
        this.playType = playType;
    }

    public void setSelectVideo(VideoListEntity selectVideo) {
        this.selectVideo = selectVideo;
    }

    public void refreshVideoList(List<? extends BaseVideoSourceModel> list) {
        refreshVideoList(list, 0);
    }

    /**
     * 替换整个列表，从 position(或 setSelectVideo 选中的视频)开始播放
     */
    public void refreshVideoList(List<? extends BaseVideoSourceModel> list, int position) {
        videoListView.finishRefresh();
        mVideoAdapter.getDataList().clear();
        if (list != null) mVideoAdapter.getDataList().addAll(list);
        // A pending selectVideo overrides position when an item with the same id is in the new
        // list. For example, position 0 with a match at index 2 starts at 2; with no match,
        // position is kept.
        if (selectVideo != null) {
            for (int i = 0; i < mVideoAdapter.getDataList().size(); i++) {
                if (mVideoAdapter.getDataList().get(i).getId() == selectVideo.getId()) {
                    position = i;
                    break;
                }
            }
            selectVideo = null;
        }
        mVideoAdapter.notifyDataSetChanged();
        // moveTo fires page selection even for the index already shown, so playback restarts on
        // the new data. With an empty list nothing moves.
        if (!mVideoAdapter.getDataList().isEmpty()) videoListView.moveTo(position);
    }

    public void addMoreData(List<? extends BaseVideoSourceModel> list) {
        if (list == null) return;
        // Appends without changing pages or touching the player; a null list is ignored.
        mVideoAdapter.getDataList().addAll(list);
        mVideoAdapter.notifyDataSetChanged();
    }

    public void refreshFinishLoadMore() {
        videoListView.finishLoadMore();
    }

    public void refreshFinishLoadMoreWithNoMoreData() {
        videoListView.finishLoadMoreWithNoMoreData();
    }

    public void enableRefresh(boolean enable) {
        videoListView.enableRefresh(enable);
    }

    public void enableLoadMore(boolean enable) {
        videoListView.enableLoadMore(enable);
    }

    public void refreshItem(int index, BaseVideoSourceModel item) {
        List<BaseVideoSourceModel> list = mVideoAdapter.getDataList();
        if (index < 0 || index >= list.size()) return;
        list.set(index, item);
        // index is a data index, while currentPosition is an adapter position. With three videos
        // and currentPosition 4, refreshItem(1, …) rebinds only adapter position 4, and any other
        // index rebinds everything.
        if (currentPosition >= 0 && currentPosition % list.size() == index) {
            mVideoAdapter.notifyItemChanged(currentPosition);
        } else {
            mVideoAdapter.notifyDataSetChanged();
        }
    }

    public void refreshItemAnimator(int index, BaseVideoSourceModel item) {
        refreshItem(index, item);
    }

    public void refreshItemFollow(int index, BaseVideoSourceModel item, boolean follow) {
        refreshItem(index, item);
    }

    /**
     * 删除当前播放的视频并播放下一条
     */
    public void removeCurrentPlayVideo() {
        List<BaseVideoSourceModel> list = mVideoAdapter.getDataList();
        if (currentPosition < 0 || list.isEmpty()) return;
        // The playing item is found by wrapping. With five videos and currentPosition 4, item 4 is
        // removed and the view moves to 3. From 2, it moves to index 2, the item that followed.
        int index = currentPosition % list.size();
        list.remove(index);
        player.stop();
        mVideoAdapter.notifyDataSetChanged();
        if (!list.isEmpty()) videoListView.moveTo(Math.min(index, list.size() - 1));
    }

    public void setOnReloadListener(com.gallavio.tandian_home.sdks.OnClickListener<String> onReloadListener) {
        this.onReloadListener = onReloadListener;
    }

    public void setPagerSelectListener(PagerSelectListener<Integer, VideoListEntity> pagerSelectListener) {
        this.pagerSelectListener = pagerSelectListener;
    }

    public void setOnStartAndRestartListener(com.gallavio.tandian_home.sdks.OnClickListener<Integer> onStartAndRestartListener) {
        this.onStartAndRestartListener = onStartAndRestartListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener<Integer, Integer, VideoListEntity> listener) {
        mVideoAdapter.setOnItemChildClickListener(listener);
    }

    public void setOnRefreshDataListener(AlivcVideoListView.OnRefreshDataListener listener) {
        videoListView.setOnRefreshDataListener(listener);
    }

    public void setOnStsInfoExpiredListener(OnStsInfoExpiredListener onStsInfoExpiredListener) {
        this.onStsInfoExpiredListener = onStsInfoExpiredListener;
    }

    public void setNetWatchdogState(int state) {
        // Only the disconnected state has an effect; other states leave playback running.
        if (state == NET_DISCONNECTED) {
            player.pause();
        }
    }

    public void increaseVolume() {
        // Moves the music stream one step; flags 0 means no system volume panel is shown.
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, 0);
    }

    public void decreaseVolume() {
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, 0);
    }

    public void onResume() {
        isPause = false;
        // Playback resumes only if a page has been selected. Clearing isPause also lets a later
        // prepare start on its own.
        if (currentPosition >= 0) player.start();
    }

    public void onPause() {
        isPause = true;
        player.pause();
    }

    public void onStop() {
        // Pauses without setting isPause, unlike onPause.
        player.pause();
    }

    public void onDestroy() {
        // The player field is final and is never recreated, so no other playback method should be
        // called after this.
        player.stop();
        player.release();
    }
}
