/*
 * Lets the user pick a friend to mention. It loads friends from the ApiService in pages of 15,
 * filtered by the text in the search box, and shows them in a list. Typing updates the search term
 * and schedules a debounced reload, scrolling to the bottom loads the next page, and tapping a row
 * posts the chosen entry on EventBus under the tag home_ait_friend_success and closes the screen.
 * page, userName and mLoadMoreDisposable are shared by the search path and the load-more path, and
 * a reload cancels any load-more request still in flight.
 */
package com.gallavio.tandian_home.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.gallavio.tandian_home.R;
import com.gallavio.tandian_home.R2;
import com.gallavio.tandian_home.mvp.ui.adapter.AitFriendAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.mvp.ApiService;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.KeyboardUtil;
import me.jessyan.armscomponent.commonres.utils.LastThread;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.ait.AitListEntity;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

@Route(path = "/home/AitFriendActivity")
public class AitFriendActivity extends MyBaseActivity {
    @BindView(R2.id.iv)
    ImageView iv;
    @BindView(R2.id.recycler)
    RecyclerView recyclerView;
    @BindView(R2.id.smart)
    SmartRefreshLayout smart;
    @BindView(R2.id.tv_title)
    TextView txtTitle;
    @BindView(R2.id.et_search)
    EditText etSearch;
    @BindView(R2.id.iv_delete)
    ImageView ivDelete;

    private AitFriendAdapter friendAdapter;
    /**
     * Next page number to request. It is reset to 1 on every reload and moved forward after each
     * response with code 200.
     */
    private int page;
    /**
     * Trimmed search text sent with each request. It stays null until the search box is first
     * edited.
     */
    private String userName;
    private LastThread mLastThread;
    /**
     * Pending load-more request, held so that a new search can cancel it. Refresh requests are
     * never stored here.
     */
    private Disposable mLoadMoreDisposable;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.home_activity_ait_friend;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        txtTitle.setText("@");
        initListener();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        friendAdapter = new AitFriendAdapter(R.layout.home_item_ait_friend);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(friendAdapter);
        // The tapped entity is delivered only through EventBus, not as an activity result, and the
        // screen closes right after posting it.
        friendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<AitListEntity>() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position, AitListEntity entity) {
                EventBus.getDefault().post(entity, "home_ait_friend_success");
                finish();
            }
        });

        // First load asks for page 1 with a null search term.
        getFriendList(true);
    }

    private void initListener() {
        ImageUtil.loadGif(this, R.drawable.icon_loading, iv);
        // Pull-to-refresh is turned off, so new data arrives only from search edits or from
        // load-more.
        smart.setEnableRefresh(false);
        smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getFriendList(false);
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                userName = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(userName)) {
                    ivDelete.setVisibility(View.GONE);
                } else {
                    ivDelete.setVisibility(View.VISIBLE);
                }
                // Every edit, including clearing the box, goes through the debouncer instead of
                // requesting directly. mLastThread is assigned just below; this works because the
                // watcher fires only on later edits.
                mLastThread.call(1);
            }
        });
        // Debounces search input: only the last call within the sleep interval reloads the list
        mLastThread = new LastThread(new LastThread.Listener() {
            @Override
            public Object call(int i, Object o) {
                if (i == 1) {
                    // getFriendList touches the refresh layout and the adapter, so the reload is
                    // posted to the main thread whatever thread the listener runs on.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            getFriendList(true);
                        }
                    });
                }
                return null;
            }
        });
        mLastThread.setSleep(300);
    }

    public void getFriendList(boolean isRefresh) {
        // A reload restarts at page 1 and disposes any pending load-more, ending its animation, so
        // an older page that arrives late cannot be appended to the new search results.
        if (isRefresh) {
            page = 1;
            if (mLoadMoreDisposable != null) {
                mLoadMoreDisposable.dispose();
                mLoadMoreDisposable = null;
                smart.finishLoadMore();
            }
        }
        // Requests the current page with a page size of 15. Failures go through RetryWithDelay(3,
        // 2) before onError is reached, and results are observed on the main thread.
        ArmsUtils.obtainAppComponentFromContext(this)
                .repositoryManager()
                .obtainRetrofitService(ApiService.class)
                .getAitFriendList(userName, page + "", "15")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new Observer<YPResult<AitListEntity, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Only load-more subscriptions are kept, which is what lets the reload
                        // branch above cancel them.
                        if (!isRefresh) {
                            mLoadMoreDisposable = d;
                        }
                    }

                    @Override
                    public void onNext(YPResult<AitListEntity, Object> entityObjectYPResult) {
                        smart.finishLoadMore();
                        // A response with any code other than 200 only stops the load-more
                        // animation. On 200, page advances even when the data is null or empty.
                        // For example, a reload fetches page 1 and sets page to 2, and the next
                        // load-more fetches page 2 and sets it to 3.
                        if ("200".equals(entityObjectYPResult.getCode())) {
                            page++;
                            if (entityObjectYPResult.getData() != null) {
                                List<AitListEntity> rows = entityObjectYPResult.getData().getRecords();
                                // A reload replaces the list outright, so an empty result clears
                                // it. A load-more with no rows shows a toast and keeps the current
                                // list.
                                if (isRefresh) {
                                    friendAdapter.setNewData(entityObjectYPResult.getData().getRecords());
                                } else {
                                    if (rows == null || rows.size() == 0) {
                                        ToastUtil.showToast("没有更多了");
                                        return;
                                    }
                                    friendAdapter.addData(entityObjectYPResult.getData().getRecords());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stops the load-more animation on failure as well as on success, then
                        // shows a network error snackbar. page is left unchanged, so the next
                        // load-more asks for the same page again.
                        smart.finishLoadMore();
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @OnClick({R2.id.iv_back, R2.id.iv_delete, R2.id.cv_search})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_delete) {
            // Clearing the text fires the watcher, which hides this icon and schedules a reload
            // with an empty search term.
            etSearch.setText("");
        } else if (id == R.id.cv_search) {
            // Tapping the search card focuses the box, moves the cursor to the end and opens the
            // keyboard.
            etSearch.requestFocus();
            etSearch.setSelection(etSearch.getText().length());
            KeyboardUtil.showInputKeyboard(this, etSearch);
        }
    }

    /**
     * Left empty because this screen has no presenter and fetches data directly from the
     * repository manager.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }
}
