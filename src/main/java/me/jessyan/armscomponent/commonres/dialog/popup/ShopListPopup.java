/*
 * Shows a screen-wide popup at the bottom of the screen that lists shops from
 * ApiService.getShopList, 30 per page, with shopId sent as the third argument. The constructor
 * calls autoRefresh, which fires the refresh listener and loads page 1. The first response then
 * disables pull-to-refresh, so further loads come only from load-more. doFinally ends both
 * indicators whether the request succeeds or fails. Tapping a shop hands it to the callback
 * without closing the popup.
 */
package me.jessyan.armscomponent.commonres.dialog.popup;

import android.content.Context;
import android.graphics.Point;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;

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
import me.jessyan.armscomponent.commonres.adapter.ShopListAdapter;
import me.jessyan.armscomponent.commonres.mvp.ApiService;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.store.ShopListEntity;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import razerdp.basepopup.BasePopupWindow;

public class ShopListPopup extends BasePopupWindow {

	/**
	 * Sent unchanged as the last argument of every getShopList request.
	 */
	private String shopId;
	private Context context;
	private ShopListAdapter adapter;
	//刷新相关
	private int page;
	/**
	 * Kept so that doFinally can end the refresh and load-more indicators.
	 */
	private SmartRefreshLayout smartRefreshLayout;

	//点击事件监听
	private OnClickCallBack callBack;
	public interface OnClickCallBack {
        void onClickCallBack(View v, ShopListEntity entity);
    }

	public void setOnClickCallBack(OnClickCallBack callBack) {
		this.callBack = callBack;
	}

	/**
	 * initView must run after super, which creates the content view; its autoRefresh starts the
	 * first request.
	 */
	public ShopListPopup(Context context, String shopId) {
		super(context);
		this.context = context;
		this.shopId = shopId;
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
		RecyclerView recyclerView = view.findViewById(R.id.recycler);
		LinearLayoutManager layoutManager = new LinearLayoutManager(context);
		layoutManager.setOrientation(RecyclerView.VERTICAL);
		adapter = new ShopListAdapter(R.layout.public_item_shop_list_popup);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setHasFixedSize(true);
		recyclerView.setAdapter(adapter);
		// Unlike the event popup, this one neither dismisses nor guards against double taps; the
		// caller decides what happens.
		adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<ShopListEntity>() {
			@Override
			public void onItemClick(BaseQuickAdapter a, View view, int position, ShopListEntity entity) {
				if (callBack != null) callBack.onClickCallBack(view, entity);
			}
		});
		ImageView iv = view.findViewById(R.id.iv);
		smartRefreshLayout = view.findViewById(R.id.smart);
		//加载GIF
		ImageUtil.loadGif(context, R.drawable.icon_loading, iv);
		//刷新
		smartRefreshLayout.setEnableRefresh(true);
		// Refresh is enabled above so that autoRefresh can trigger this listener; onNext turns it
		// off after the first response.
		smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				getShopList(true);
			}
		});
		//加载更多
		smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
				getShopList(false);
			}
		});
		// Shows the refresh header and calls onRefresh, which loads page 1.
		smartRefreshLayout.autoRefresh();
	}

	@Override
	public View onCreateContentView() {
		return createPopupById(R.layout.public_popup_select_shop);
	}

	@Override
	protected Animation onCreateShowAnimation() {
		return null;
	}

	@Override
	protected Animation onCreateDismissAnimation() {
		return null;
	}

	/**
	 * A refresh resets page to 1 and each "200" response moves it on, so the second load asks for
	 * page "2". The request is retried up to 3 times 2 seconds apart and delivered on the main
	 * thread.
	 */
	public void getShopList(boolean isRefresh){
		if (isRefresh) page = 1;
		ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(ApiService.class)
				.getShopList(""+page, "30", shopId)
				.subscribeOn(Schedulers.io())
				.retryWhen(new RetryWithDelay(3, 2))
				.doOnSubscribe(disposable -> {
				}).subscribeOn(AndroidSchedulers.mainThread())
				.observeOn(AndroidSchedulers.mainThread())
				.doFinally(() -> {
					// doFinally runs after completion, error or disposal, so neither indicator is
					// left spinning.
					smartRefreshLayout.finishRefresh();
					smartRefreshLayout.finishLoadMore();
				})
				.subscribe(new Observer<YPResult<ShopListEntity, Object>>() {
					@Override
					public void onSubscribe(Disposable d) {
					}

					@Override
					public void onNext(YPResult<ShopListEntity,Object> entity) {
						// Turned off on every response, even one with a code other than "200", so
						// pull-to-refresh works only until the first response arrives.
						smartRefreshLayout.setEnableRefresh(false);
						if ("200".equals(entity.getCode())) {
							page++;
							if(entity.getData() != null){
								List<ShopListEntity> data = entity.getData().getRecords();
								if(isRefresh){
									// A refresh replaces the whole list with the returned records.
									adapter.setNewData(data);
								}
								else{
									// An empty later page shows a toast and leaves the list as it
									// was.
									if(data == null || data.size() == 0){
										ToastUtil.showToast("没有更多了");
										return;
									}
									adapter.addData(entity.getData().getRecords());
								}
							}
						} else {
							ToastUtil.showToast(entity.getMsg());
						}
					}

					@Override
					public void onError(Throwable e) {
						// Only shows the message, because doFinally already stops the indicators.
						ArmsUtils.snackbarText("网络异常");
					}

					@Override
					public void onComplete() {
					}
				});
	}
}
