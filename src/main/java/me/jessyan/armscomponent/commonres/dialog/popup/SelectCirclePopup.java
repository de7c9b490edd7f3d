/*
 * Shows a full-width bottom popup listing the current user's followed circles in pages of 30, with
 * an extra no-circle row first. The first page loads as soon as the view is built; later pages
 * come from load-more, and the page counter is the state shared between the loads. After each load
 * the entry whose id equals selectId is flagged as selected. Tapping a row closes the popup and
 * hands that entity to the callback.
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
import me.jessyan.armscomponent.commonres.adapter.SelectCircleAdapter;
import me.jessyan.armscomponent.commonres.mvp.ApiService;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleListEntity;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import razerdp.basepopup.BasePopupWindow;

public class SelectCirclePopup extends BasePopupWindow {

    private SelectCircleAdapter adapter;
    /**
     * Next page to request: reset to 1 on a refresh and advanced after each "200" response, so
     * after the first load it is 2 and the next load-more asks for page 2.
     */
    private int page;
    private SmartRefreshLayout smartRefreshLayout;
    private Context context;
    private OnClickCallBack callBack;
    /**
     * Id of the circle to mark as selected; when empty or null, the select flags on the rows are
     * left unchanged.
     */
    private String selectId;

    public SelectCirclePopup(Context context,String selectId) {
        super(context);
        this.context = context;
        this.selectId = selectId;
        initView(getContentView());
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        windowManager.getDefaultDisplay().getSize(point);
        setWidth(point.x);
        setPopupGravity(Gravity.BOTTOM);
    }

    private void initView(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.recycler);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new SelectCircleAdapter(R.layout.public_item_select_circle_popup);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<CircleListEntity>() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position, CircleListEntity item) {
                // Dismissal comes before the fast-double-click check, so a rapid second tap still
                // closes the popup but does not fire the callback a second time.
                dismiss();
                if (VoidRepeatClickUtil.isFastDoubleClick()) {
                    return;
                }
                if (callBack != null) {
                    callBack.onClickCallBack(view, item);
                }
            }
        });

        ImageView ivLoading = view.findViewById(R.id.iv);
        smartRefreshLayout = view.findViewById(R.id.smart);
        ImageUtil.loadGif(context, R.drawable.icon_loading, ivLoading);
        // Pull-to-refresh is switched off, so this refresh listener is not reached by a pull; the
        // first page is loaded by the direct call at the end of initView instead.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                getCircleList(true);
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                getCircleList(false);
            }
        });
        getCircleList(true);

    }

    @Override
    protected Animation onCreateShowAnimation() {
        return null;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.public_popup_select_circle);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return null;
    }

    public void setOnClickCallBack(OnClickCallBack callBack) {
        this.callBack = callBack;
    }

    public void getCircleList(boolean isRefresh) {
        if (isRefresh) {
            // Load-more keeps the current page value, so pages follow one another without
            // repeating.
            page = 1;
        }
        // Page number and page size 30 are passed as strings together with the current user's id;
        // threading and retry follow the same pattern as the other popups, with results on the
        // main thread.
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(ApiService.class)
                .getCircleFollowListPage(page + "", "30", MyBaseApplication.getUserId_2(), "1")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                }).subscribe(new Observer<YPResult<CircleListEntity, Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(YPResult<CircleListEntity, Object> result) {
                // Stops the load-more indicator before the code is checked, so it ends on success
                // and on a server error alike.
                smartRefreshLayout.finishLoadMore();
                if ("200".equals(result.getCode())) {
                    // Advanced on any "200" response, even when load-more returns no rows.
                    page++;
                    if (result.getData() != null) {
                        List<CircleListEntity> list = result.getData().getRecords();
                        if (isRefresh) {
                            // On a refresh a placeholder row with id -1 is put first and the list
                            // replaces the adapter data; choosing it hands that entity to the
                            // callback like any other row.
                            CircleListEntity item = new CircleListEntity();
                            item.setId("-1");
                            item.setCircleName("不选择圈子");
                            list.add(0, item);
                            adapter.setNewData(list);
                        } else {
                            // An empty or missing page on load-more shows a toast and returns
                            // before the selection pass, leaving the existing rows as they are.
                            if (list == null || list.size() == 0) {
                                ToastUtil.showToast("没有更多了");
                                return;
                            }
                            adapter.addData(result.getData().getRecords());
                        }
                        // Walks every row in the adapter, not just the new page, so exactly the
                        // rows whose id equals selectId are flagged and all others are cleared;
                        // for example a selectId of -1 marks the placeholder row.
                        if (!TextUtils.isEmpty(selectId)) {
                            if (adapter.getData() != null) {
                                for (int i = 0; i < adapter.getData().size(); i++) {
                                    CircleListEntity item = adapter.getData().get(i);
                                    if (selectId.equals(item.getId())){
                                        item.setSelect(true);
                                    }else {
                                        item.setSelect(false);
                                    }
                                }
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                } else {
                    ToastUtil.showToast(result.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Stops the load-more indicator on failure too, so the list can ask for the same
                // page again, because page was not advanced.
                smartRefreshLayout.finishLoadMore();
                ArmsUtils.snackbarText("网络异常");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public interface OnClickCallBack {
        void onClickCallBack(View view, CircleListEntity item);
    }
}
