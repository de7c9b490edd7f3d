/*
 * Shows circles in two panes: a left list of categories and a right list of circles for the
 * selected category, plus a search panel whose results appear as the user types. Startup injects
 * the intent's selectId, inflates the empty-state views, wires adapters and listeners, then asks
 * the presenter for categories. getClassifyListSuccess puts two fixed entries first, marks the row
 * matching selectId and loads the right list. Both lists are fetched through the presenter's
 * getCircleList, and getCircleListSuccess routes each reply by its isSearch flag. Follow events
 * from the event bus update matching search rows.
 */
package com.gallavio.tandian_circle.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.gallavio.tandian_circle.R;
import com.gallavio.tandian_circle.R2;
import com.gallavio.tandian_circle.di.component.DaggerAllCircleComponent;
import com.gallavio.tandian_circle.di.module.AllCircleModule;
import com.gallavio.tandian_circle.mvp.contract.AllCircleContract;
import com.gallavio.tandian_circle.mvp.presenter.AllCirclePresenter;
import com.gallavio.tandian_circle.mvp.ui.adapter.AllCircleLeftAdapter;
import com.gallavio.tandian_circle.mvp.ui.adapter.AllCircleRightAdapter;
import com.gallavio.tandian_circle.mvp.ui.adapter.AllCircleSearchAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.KeyboardUtil;
import me.jessyan.armscomponent.commonres.utils.LastThread;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleExamineEntity;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleListEntity;
import me.jessyan.armscomponent.commonsdk.entity.login.ClassifyEntity;
import me.jessyan.armscomponent.commonsdk.entity.login.ClassifyListEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.simple.eventbus.Subscriber;

/**
 * 功能：全部圈子页面
 */
@Route(path = "/circle/AllCircleActivity")
public class AllCircleActivity extends MyBaseActivity<AllCirclePresenter> implements AllCircleContract.View {
    @BindView(R2.id.iv_loading)
    ImageView iv;
    @BindView(R2.id.iv_delete)
    ImageView ivDelete;
    @BindView(R2.id.iv_right)
    ImageView ivRight;
    @BindView(R2.id.txt_title)
    TextView txtTitle;
    @BindView(R2.id.recycler_left)
    RecyclerView recyclerLeft;
    @BindView(R2.id.recycler_right)
    RecyclerView recyclerRight;
    @BindView(R2.id.recycler_search)
    RecyclerView recyclerSearch;
    @BindView(R2.id.smart)
    SmartRefreshLayout smart;
    @BindView(R2.id.smart2)
    SmartRefreshLayout smart2;
    /**
     * Each ViewStub is inflated once in initData, and the results are kept in noDataView and
     * noDataView2, because a stub cannot be inflated a second time.
     */
    @BindView(R2.id.no_data_layout)
    ViewStub noDataLayout1;
    @BindView(R2.id.no_data_layout2)
    ViewStub noDataLayout2;
    @BindView(R2.id.et_search)
    EditText etSearch;
    @BindView(R2.id.ll_search)
    LinearLayout llSearch;

    /**
     * Category id whose circles fill the right list. It is filled from the "selectId" intent
     * extra, replaced on each category click, and stays 0 when no extra is sent; getRightListData
     * maps -1 and -2 to sort types instead of sending them as a category id.
     */
    @Autowired(name = "selectId")
    int selectId;

    private AllCircleLeftAdapter leftAdapter;
    private AllCircleRightAdapter rightAdapter;
    private AllCircleSearchAdapter searchAdapter;
    /**
     * Category rows behind the left list. The click handler indexes this list with the adapter
     * position, so it must keep the same order as leftAdapter's data.
     */
    private List<ClassifyEntity> classifyEntities = new ArrayList<>();
    private String interestClassificationId;
    private String type;
    private View noDataView;
    private View noDataView2;
    /**
     * Latest trimmed search text, written by the TextWatcher and read by the delayed search and by
     * search load-more.
     */
    private String title;
    /**
     * Debouncer for search input. It is created later in initListener, but still before any typing
     * can reach the watcher that calls it.
     */
    private LastThread mLastThread;
    private ProgresDialog progresDialog;

    /**
     * Event-bus handler: each search row whose id, as a string, equals the posted id gets status
     * "1", and only that row is redrawn. An empty id or an empty result list changes nothing, and
     * the right-hand list is not touched.
     */
    @Subscriber(tag = "add_circle_follow")
    public void addCircleFollow(String id) {
        if (searchAdapter != null && searchAdapter.getData() != null && searchAdapter.getData().size() > 0) {
            for (int i = 0; i < searchAdapter.getData().size(); i++) {
                CircleListEntity circleListEntity = searchAdapter.getData().get(i);
                if (!TextUtils.isEmpty(id)) {
                    if (id.equals("" + circleListEntity.getId())) {
                        circleListEntity.setCircleFollowStatus("1");
                        searchAdapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    /**
     * Counterpart of addCircleFollow for the cancel event; it sets matching search rows back to
     * "0".
     */
    @Subscriber(tag = "cancel_circle_follow")
    public void cancelCircleFollow(String id) {
        if (searchAdapter != null && searchAdapter.getData() != null && searchAdapter.getData().size() > 0) {
            for (int i = 0; i < searchAdapter.getData().size(); i++) {
                CircleListEntity circleListEntity = searchAdapter.getData().get(i);
                if (!TextUtils.isEmpty(id)) {
                    if (id.equals("" + circleListEntity.getId())) {
                        circleListEntity.setCircleFollowStatus("0");
                        searchAdapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity passed into AllCircleModule and injects
        // it; this is how mPresenter, used throughout initData, gets set.
        DaggerAllCircleComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .allCircleModule(new AllCircleModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.circle_activity_all_circle; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The ARouter injector runs first, so selectId holds the intent extra before the category
        // reply computes the selection.
        ARouter.getInstance().inject(this);
        progresDialog = new ProgresDialog(getActivityF());
        txtTitle.setText("所有圈子");
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.drawable.icon_create_circle);
        // inflate is called once per stub. Both empty-state views start hidden and are shown only
        // by getCircleListSuccess after an empty refresh.
        noDataView = noDataLayout1.inflate();
        noDataView2 = noDataLayout2.inflate();
        noDataView.setVisibility(View.GONE);
        noDataView2.setVisibility(View.GONE);

        initAdapter();
        initListener();
        // The category request comes last, after the adapters and listeners exist; its success
        // callback triggers the first right-list load.
        mPresenter.getClassifyList();
    }

    private void initListener() {
        ImageUtil.loadGif(getActivityF(), R.drawable.icon_loading, iv);
        // Pull-to-refresh reloads the right list with isRefresh true, and load-more asks for more
        // with false; both read the current selectId.
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                getRightListData(true);
            }
        });
        smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                getRightListData(false);
            }
        });
        // Search results can only be paged forward, not pulled to refresh, and each page reuses
        // the current title.
        smart2.setEnableRefresh(false);
        smart2.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                getSearchListData(false, title);
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text hides the delete icon and the whole search panel but leaves old
                // results in searchAdapter. Non-empty text restarts the debounce instead of
                // searching at once.
                title = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(title)) {
                    ivDelete.setVisibility(View.GONE);
                    llSearch.setVisibility(View.GONE);
                } else {
                    mLastThread.call(1);
                    ivDelete.setVisibility(View.VISIBLE);
                }
            }
        });
        // 输入停止后延迟触发搜索
        mLastThread = new LastThread(new LastThread.Listener() {
            @Override
            public Object call(int code, Object obj) {
                switch (code) {
                    case 1:
                        // The search is posted with runOnUiThread because it changes view
                        // visibility. title is checked again because the user may have cleared the
                        // box during the delay.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (!TextUtils.isEmpty(title)) {
                                    getSearchListData(true, title);
                                }
                            }
                        });
                        break;
                }
                return null;
            }
        });
        mLastThread.setSleep(300);
    }

    private void initAdapter() {
        /**
         * 左侧推荐列表
         */
        leftAdapter = new AllCircleLeftAdapter(R.layout.circle_item_all_circle_left);
        ArmsUtils.configRecyclerView(recyclerLeft, new LinearLayoutManager(getActivityF()));
        recyclerLeft.setAdapter(leftAdapter);
        //分类点击监听
        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<ClassifyEntity>() {
            // Closes the keyboard, moves the selection flag to the clicked row only, stores that
            // row's id in selectId and reloads the right list from scratch.
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position, ClassifyEntity data) {
                KeyboardUtil.closeInputKeyboard2(getActivityF(), etSearch);
                if (classifyEntities != null) {
                    for (int i = 0; i < classifyEntities.size(); i++) {
                        ClassifyEntity classifyEntity = classifyEntities.get(i);
                        if (i == position) {
                            classifyEntity.setIsSelect(true);
                        } else {
                            classifyEntity.setIsSelect(false);
                        }
                    }
                    leftAdapter.notifyDataSetChanged();
                    // The null check guards only a null entry; position comes from the adapter and
                    // must be within classifyEntities.
                    ClassifyEntity data2 = classifyEntities.get(position);
                    if (data2 == null) {
                        return;
                    }
                    selectId = data2.getId();
                    getRightListData(true);
                }
            }
        });

        /**
         * 右侧圈子列表
         */
        rightAdapter = new AllCircleRightAdapter(R.layout.circle_item_all_circle_right);
        ArmsUtils.configRecyclerView(recyclerRight, new LinearLayoutManager(getActivityF()));
        recyclerRight.setAdapter(rightAdapter);
        //圈子点击监听
        rightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<CircleListEntity>() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position, CircleListEntity data) {
                // Taps that VoidRepeatClickUtil reports as fast repeats are ignored, so one tap
                // opens one detail screen.
                if (VoidRepeatClickUtil.isFastDoubleClick()) {
                    return;
                }
                KeyboardUtil.closeInputKeyboard2(getActivityF(), etSearch);
                Utils.sA2CircleDetail(getActivityF(), data.getId());
            }
        });

        /**
         * 内容搜索结果
         */
        searchAdapter = new AllCircleSearchAdapter(R.layout.circle_item_all_circle_search);
        ArmsUtils.configRecyclerView(recyclerSearch, new LinearLayoutManager(getActivityF()));
        recyclerSearch.setAdapter(searchAdapter);
        //搜索结果点击监听
        searchAdapter.setOnItemClickListener(new AllCircleSearchAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CircleListEntity data, int type) {
                if (VoidRepeatClickUtil.isFastDoubleClick()) {
                    return;
                }
                // Type 1 is the follow action, and the presenter call is chosen from the row's
                // current circleFollowStatus. The row is not changed here; the two event
                // subscribers above update it when their events arrive. Any other type opens the
                // circle detail.
                if (type == 1) {
                    if ("1".equals(data.getCircleFollowStatus())) {
                        mPresenter.addCircleFollow(data.getId() + "");
                    } else {
                        mPresenter.deleteCircleFollow(data.getId() + "");
                    }
                } else {
                    KeyboardUtil.closeInputKeyboard2(getActivityF(), etSearch);
                    Utils.sA2CircleDetail(getActivityF(), data.getId());
                }
            }
        });
    }

    private void getRightListData(boolean isRefresh) {
        // Loading a category hides the search panel, so picking a category or refreshing leaves
        // search mode.
        llSearch.setVisibility(View.GONE);
        /**
         * 传入类型
         * 默认：-3  最新：0，最热：1
         */
        type = "-3";
        interestClassificationId = "";
        // Example: selectId -1 gives type "1" with an empty category id, and -2 gives type "0".
        // Any other value, say 7, keeps type "-3" and sends "7" as interestClassificationId.
        if (selectId == -1) {
            type = "1";
        }
        if (selectId == -2) {
            type = "0";
        }
        if (!(selectId == -1 || selectId == -2)) {
            interestClassificationId = selectId + "";
        }
        mPresenter.getCircleList(isRefresh, false, interestClassificationId, "", type);
    }

    /**
     * Shows the search panel and requests by title alone, with an empty category and type.
     * isSearch true sends the reply to searchAdapter.
     */
    private void getSearchListData(boolean isRefresh, String title) {
        llSearch.setVisibility(View.VISIBLE);
        mPresenter.getCircleList(isRefresh, true, "", title, "");
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void getClassifyListSuccess(ClassifyListEntity data) {
        // The list is rebuilt on each call. The fixed 最火 and 最新 entries always come first,
        // followed by the server records if any, so null or empty records still leave two
        // categories.
        classifyEntities.clear();
        classifyEntities.add(new ClassifyEntity("-1", "1", true, -1, -1, "最火", "", 0, "", "", "", 0, ""));
        classifyEntities.add(new ClassifyEntity("-2", "2", false, -2, -2, "最新", "", 0, "", "", "", 0, ""));
        if (data != null && data.getRecords() != null && data.getRecords().size() > 0) {
            classifyEntities.addAll(data.getRecords());
        }
        leftAdapter.setNewData(classifyEntities);
        // Selection follows selectId, so an id supplied by the intent highlights its category; if
        // no row's id matches, no row is selected.
        for (int i = 0; i < classifyEntities.size(); i++) {
            ClassifyEntity classifyEntity = classifyEntities.get(i);
            if (selectId == classifyEntity.getId()) {
                classifyEntity.setIsSelect(true);
            } else {
                classifyEntity.setIsSelect(false);
            }
        }
        leftAdapter.notifyDataSetChanged();
        getRightListData(true);
    }

    @Override
    public void getCircleExamineSuccess(YPResult<CircleExamineEntity, Object> entity) {
        // Two specific result codes both open the create-circle hint page with the server message.
        // Otherwise data's type picks the screen: 1 opens the hint with no message, 0 shows the
        // fixed pending text, and 2 shows the server's rejection reason.
        if ("600066".equals(entity.getCode())) {
            Utils.sA2CreateCircleHint(getActivityF(), entity.getMsg());
        } else if ("600065".equals(entity.getCode())) {
            Utils.sA2CreateCircleHint(getActivityF(), entity.getMsg());
        } else {
            if (entity.getData().getType() == 1) {
                Utils.sA2CreateCircleHint(getActivityF(), "");
            } else if (entity.getData().getType() == 0) {//等待审核
                Utils.sA2CreateCircleResult(getActivityF(), 0, "申请已提交",
                        "平台约在1个工作日内完成审核，请您耐心等待");
            } else if (entity.getData().getType() == 2) {//审核未通过
                Utils.sA2CreateCircleResult(getActivityF(), 2, "审核不通过",
                        entity.getData().getReason());
            }
        }
        KeyboardUtil.closeInputKeyboard2(this, etSearch);
    }

    @Override
    public void getCircleListSuccess(boolean isRefresh, boolean isSearch, List<CircleListEntity> data) {
        // isSearch picks the adapter, refresh layout and empty view to use. A refresh replaces the
        // data and toggles the empty view; a load-more appends. An empty or null load-more page
        // stops paging with finishLoadMoreWithNoMoreData and leaves the list as it was.
        if (isSearch) {
            if (isRefresh) {
                searchAdapter.setNewData(data);
                if (data == null || data.size() == 0) {
                    noDataView2.setVisibility(View.VISIBLE);
                } else {
                    noDataView2.setVisibility(View.GONE);
                }
            } else {
                if (data == null || 0 == data.size()) {//加载完成
                    smart2.finishLoadMoreWithNoMoreData();
                    return;
                }
                searchAdapter.addData(data);
            }
        } else {
            // The right adapter gets the current selectId before the new rows are bound.
            rightAdapter.setSelectId(selectId);
            if (isRefresh) {
                rightAdapter.setNewData(data);
                if (data == null || data.size() == 0) {
                    noDataView.setVisibility(View.VISIBLE);
                } else {
                    noDataView.setVisibility(View.GONE);
                }
            } else {
                if (data == null || 0 == data.size()) {//加载完成
                    smart.finishLoadMoreWithNoMoreData();
                    return;
                }
                rightAdapter.addData(data);
            }
        }
    }

    @Override
    public void loadError() {

    }

    @Override
    public void showLoading(boolean isSilent) {
        // Only non-silent loads show the modal dialog.
        if (!isSilent) {
            progresDialog.show();
        }
    }

    @Override
    public void hideLoading(boolean isRefresh) {
        // The refresh and load-more indicators of both layouts are stopped only when isRefresh is
        // true, each after a null check. The dialog is dismissed in every case.
        if (isRefresh) {
            if (smart != null) {
                smart.finishRefresh();
                smart.finishLoadMore();
            }
            if (smart2 != null) {
                smart2.finishRefresh();
                smart2.finishLoadMore();
            }
        }
        progresDialog.dismiss();
    }

    @OnClick({R2.id.iv_back, R2.id.iv_delete, R2.id.iv_right, R2.id.cv_search})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.iv_back) {
            KeyboardUtil.closeInputKeyboard2(this, etSearch);
            finish();
        } else if (i == R.id.iv_delete) {
            // Clearing the text fires afterTextChanged, which hides the delete icon and the search
            // panel.
            etSearch.setText("");
        } else if (i == R.id.iv_right) {
            // Starts the circle examine request; its reply arrives in getCircleExamineSuccess.
            mPresenter.circleExamine();
        } else if (i == R.id.cv_search) {
            etSearch.requestFocus();
            KeyboardUtil.showInputKeyboard(this, etSearch);
        }
    }

    /**
     * Returns this activity as the context used by the dialog, list setup, navigation helpers and
     * keyboard helpers.
     */
    @Override
    public Activity getActivityF() {
        return this;
    }
}
