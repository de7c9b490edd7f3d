/*
 * Shows a screen-wide popup at the bottom of the screen that lists the events of one circle,
 * loaded from ApiService.getEventList in pages of 30. The constructor builds the list and loads
 * page 1 at once. Pull-to-refresh is turned off, so later pages come from load-more through
 * getCircleList(false). After a refresh, a made-up "不选择活动" entry with id "-1" sits at the top of
 * the list. Most "200" responses mark the entry whose id equals selectId as selected. Tapping an
 * entry dismisses the popup and hands the entity to the registered callback.
 */
package me.jessyan.armscomponent.commonres.dialog.popup;

import android.content.Context;
import android.graphics.Point;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.armscomponent.commonres.R;
import me.jessyan.armscomponent.commonres.adapter.SelectEventAdapter;
import me.jessyan.armscomponent.commonres.mvp.ApiService;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleEventEntity;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import razerdp.basepopup.BasePopupWindow;

/**
 * @describe 活动选择弹窗
 */
public class SelectEventPopup extends BasePopupWindow {

	/**
	 * Used to build the layout manager, read the window service and reach the app component for
	 * the Retrofit service.
	 */
	private Context context;
	/**
	 * Sent unchanged as the first argument of every getEventList request.
	 */
	private String circleId;
	/**
	 * Id of the entry to show as selected; when it is null or empty, no selection marking is done.
	 */
	private String selectId;
	private SelectEventAdapter adapter;
	//刷新相关
	private int page;
	/**
	 * Kept so that responses and errors can end the load-more indicator.
	 */
	private SmartRefreshLayout smartRefreshLayout;

	//点击事件监听
	private OnClickCallBack callBack;
	/**
	 * The entity passed in can be the made-up entry with id "-1", which means no event was chosen.
	 */
	public interface OnClickCallBack {
        void onClickCallBack(View v, CircleEventEntity circleEventEntity);
    }

	/**
	 * The callback is read only when an item is tapped, so it can be set after construction even
	 * though loading has already started.
	 */
	public void setOnClickCallBack(OnClickCallBack callBack) {
		this.callBack = callBack;
	}

	/**
	 * Width comes from the display size, so a display 1080 px wide gives a popup 1080 px wide.
	 */
	public SelectEventPopup(Context context, String circleId, String selectId) {
		super(context);
		this.context = context;
		this.circleId = circleId;
		this.selectId = selectId;
		// getContentView is ready here because super(context) has already built the layout through
		// onCreateContentView; initView also sends the first request.
		initView(getContentView());
		//设置popup宽度
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Point point = new Point();
		wm.getDefaultDisplay().getSize(point);
		//point.x为屏幕宽带，point.y为屏幕高度
		setWidth(point.x);
		//弹窗居下
		setPopupGravity(Gravity.BOTTOM);
	}

	private void initView(View view) {
		TextView title = view.findViewById(R.id.tv_title);
		title.setText("选择活动");
		RecyclerView recyclerView = view.findViewById(R.id.recycler);
		LinearLayoutManager layoutManager = new LinearLayoutManager(context);
		layoutManager.setOrientation(RecyclerView.VERTICAL);
		adapter = new SelectEventAdapter(R.layout.public_item_select_event_popup);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setHasFixedSize(true);
		recyclerView.setAdapter(adapter);
		// The popup closes before the double-click check, so a fast second tap still closes it but
		// does not call the callback twice.
		adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<CircleEventEntity>() {
			@Override
			public void onItemClick(BaseQuickAdapter a, View view, int position, CircleEventEntity circleEventEntity) {
				dismiss();
				//防重复点击
				if (VoidRepeatClickUtil.isFastDoubleClick()) return;
				if (callBack != null) callBack.onClickCallBack(view, circleEventEntity);
			}
		});
		ImageView iv = view.findViewById(R.id.iv);
		smartRefreshLayout = view.findViewById(R.id.smart);
		//加载GIF
		ImageUtil.loadGif(context, R.drawable.icon_loading, iv);
		//刷新
		smartRefreshLayout.setEnableRefresh(false);
		// Refresh is disabled just above, so the first page is loaded by the direct call at the
		// end of initView and not by this listener.
		smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				getCircleList(true);
			}
		});
		//加载更多
		smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
				getCircleList(false);
			}
		});
		// Loads page 1 while the popup is being built, before it is shown.
		getCircleList(true);
	}

	@Override
	public View onCreateContentView() {
		return createPopupById(R.layout.public_popup_select_circle);
	}

	@Override
	protected Animation onCreateShowAnimation() {
		// Returning null here and for dismiss gives no show or hide animation.
		return null;
	}

	@Override
	protected Animation onCreateDismissAnimation() {
		return null;
	}

	/**
	 * page is shared across calls: a refresh resets it to 1, and each "200" response moves it on,
	 * so the first load sends "1" and the next load-more sends "2". The request runs on the IO
	 * thread, is retried up to 3 times 2 seconds apart, and is delivered on the main thread.
	 */
	public void getCircleList(boolean isRefresh){
		if (isRefresh) page = 1;
		ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(ApiService.class)
				.getEventList(circleId, "1", ""+page, "30")
				.subscribeOn(Schedulers.io())
				.retryWhen(new RetryWithDelay(3, 2))
				.doOnSubscribe(disposable -> {
				}).subscribeOn(AndroidSchedulers.mainThread())
				.observeOn(AndroidSchedulers.mainThread())
				.doFinally(() -> {
				})
				.subscribe(new Observer<YPResult<CircleEventEntity, Object>>() {
					@Override
					public void onSubscribe(Disposable d) {
					}

					@Override
					public void onNext(YPResult<CircleEventEntity,Object> entity) {
						// Runs before the code check, so the load-more indicator stops on every
						// response.
						smartRefreshLayout.finishLoadMore();
						if ("200".equals(entity.getCode())) {
							// Moves on for every "200" response, including an empty later page.
							page++;
							if(entity.getData() != null){
								List<CircleEventEntity> data = entity.getData().getRecords();
								// On a refresh, the returned records with the made-up first entry
								// replace the whole list.
								if (isRefresh) {
									CircleEventEntity eventEntity = new CircleEventEntity();
									eventEntity.setId("-1");
									eventEntity.setActivityName("不选择活动");
									data.add(0,eventEntity);
									adapter.setNewData(data);
								}
								else {
									// An empty later page shows a toast and returns before the
									// selection loop, so the marks stay as they were.
									if (data == null || data.size() == 0) {
										ToastUtil.showToast("没有更多了");
										return;
									}
									adapter.addData(entity.getData().getRecords());
								}
								//选中状态
								if(!TextUtils.isEmpty(selectId) && adapter.getData() != null){
									for (int i = 0; i < adapter.getData().size(); i++) {
										CircleEventEntity circleEventEntity = adapter.getData().get(i);
										if(selectId.equals(circleEventEntity.getId())){
											circleEventEntity.setSelect(true);
										}
										else{
											circleEventEntity.setSelect(false);
										}
									}
									adapter.notifyDataSetChanged();
								}
							}
						} else {
							// On a code other than "200", the server message is shown and page
							// stays the same.
							ToastUtil.showToast(entity.getMsg());
						}
					}

					@Override
					public void onError(Throwable e) {
						// Reached once the retries are used up; it stops the indicator and shows a
						// network error.
						smartRefreshLayout.finishLoadMore();
						ArmsUtils.snackbarText("网络异常");
					}

					@Override
					public void onComplete() {
					}
				});
	}
}
