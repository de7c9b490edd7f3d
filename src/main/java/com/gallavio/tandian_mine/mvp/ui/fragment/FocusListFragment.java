/*
 * Shows one page-by-page list of follow relations for a type string and a user id taken from the
 * fragment arguments. Data flows from the presenter into FocusListAdapter, with pull-to-refresh
 * reloading the first page and load-more appending further pages. Follow and unfollow actions,
 * whether started from a row here or posted on the event bus, make this fragment post the other
 * type's string under the "mine/focus_list_refresh" tag, so that the other list reloads. They also
 * set or clear the correlation flag on matching rows locally. The injected fields are filled in
 * setupFragmentComponent, and the views are bound in onCreateView, before initData uses either.
 */
package com.gallavio.tandian_mine.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.gallavio.tandian_mine.R;
import com.gallavio.tandian_mine.R2;
import com.gallavio.tandian_mine.di.component.DaggerFocusListComponent;
import com.gallavio.tandian_mine.di.module.FocusListModule;
import com.gallavio.tandian_mine.mvp.contract.FocusListContract;
import com.gallavio.tandian_mine.mvp.presenter.FocusListPresenter;
import com.gallavio.tandian_mine.mvp.ui.adapter.FocusListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonsdk.entity.mine.FocusListEntity;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * <pre>
 *     desc   : 关注列表
 * </pre>
 */
public class FocusListFragment extends BaseFragment<FocusListPresenter> implements FocusListContract.View {
    /**
     * The view fields below are filled by ButterKnife binding in onCreateView, using R2 ids.
     */
    @BindView(R2.id.iv)
    ImageView iv;
    @BindView(R2.id.recycler)
    RecyclerView recycler;
    @BindView(R2.id.no_data_layout1)
    ViewStub noDataLayout1;
    @BindView(R2.id.no_net_layout1)
    ViewStub noNetLayout1;
    @BindView(R2.id.smart)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @Inject
    FocusListAdapter adapter;
    /**************** Data ****************/
    private String type;@Inject
    LinearLayoutManager linearLayoutManager;
    /**************** 空布局等 ****************/
    private View noDataView;
    /**
     * Inflated from its stub in initData; it is shown by loadError, and tapping it reloads the
     * first page.
     */
    private View noNetView;
    /**
     * Read from the arguments and passed unchanged to every getFocusList call.
     */
    private String reUserId;

    @Subscriber(tag = "mine/focus_list_refresh")
    public void refresh(String type){
        // Only a fragment whose type equals the posted string reloads, so a fragment of type "0"
        // posting "1" refreshes the type "1" list. The posted string must not be null.
        if(type.equals(this.type)){
            mPresenter.getFocusList(true, this.type,this.reUserId);
        }
    }

    @Subscriber(tag = "mine_add_follow")
    public void mineAddFollow(String followUserId){
        // Any type other than "1", null included, makes this fragment post "1".
        if("1".equals(type)){
            EventBus.getDefault().post("0", "mine/focus_list_refresh");
        }else{
            EventBus.getDefault().post("1", "mine/focus_list_refresh");
        }
        // At least one row and a bound recycler are needed; the layout manager is cast to
        // LinearLayoutManager.
        if (recycler!=null&&adapter!=null&&adapter.getData()!=null&&adapter.getData().size()>=1){
            LinearLayoutManager layoutManager = (LinearLayoutManager) recycler.getLayoutManager();
            int last = layoutManager.findLastVisibleItemPosition();
            int first = layoutManager.findFirstVisibleItemPosition();
            for (int i = 0; i < adapter.getData().size(); i++) {
                FocusListEntity entity=adapter.getData().get(i);
                // An empty id matches nothing, so every row is skipped.
                if (TextUtils.isEmpty(followUserId)){
                    continue;
                }
                // In type "0" lists the id is compared with the entry's follow-user id; in every
                // other list it is compared with the entry's user id.
                if(followUserId.equals("0".equals(type)?entity.getFollowUserId():entity.getUserId())){
                    entity.setCorrelations(true);
                    // Only a match inside the visible range is redrawn, and that ends the loop.
                    // With first 2 and last 6, a match at 4 is redrawn and stops the scan, while a
                    // match at 8 only gets its flag set and the scan goes on.
                    if(i-first >=0 && i<=last){
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        }
    }

    @Subscriber(tag = "mine_cancel_follow")
    public void mineCancelFollow(String followUserId){
        if("1".equals(type)){
            EventBus.getDefault().post("0", "mine/focus_list_refresh");
        }else{
            EventBus.getDefault().post("1", "mine/focus_list_refresh");
        }
        if (recycler!=null&&adapter!=null&&adapter.getData()!=null&&adapter.getData().size()>=1){
            LinearLayoutManager layoutManager = (LinearLayoutManager) recycler.getLayoutManager();
            int last = layoutManager.findLastVisibleItemPosition();
            int first = layoutManager.findFirstVisibleItemPosition();
            for (int i = 0; i < adapter.getData().size(); i++) {
                FocusListEntity entity=adapter.getData().get(i);
                if (TextUtils.isEmpty(followUserId)){
                    continue;
                }
                if(followUserId.equals("0".equals(type)?entity.getFollowUserId():entity.getUserId())){
                    entity.setCorrelations(false);
                    if(i-first >=0 && i<=last){
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Both values travel in the argument bundle and are read back in initData.
     */
    public static FocusListFragment newInstance(String type,String reUserId) {
        FocusListFragment fragment = new FocusListFragment();
        Bundle bundle=new Bundle();
        bundle.putString("type",type);
        bundle.putString("reUserId",reUserId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component around a module that wraps this fragment, then fills its @Inject
        // fields through inject(this).
        DaggerFocusListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .focusListModule(new FocusListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mine_fragment_focus_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The arguments must be read first, because type and reUserId are used by the adapter and
        // by every load call below.
        Bundle arguments = getArguments();
        if (arguments!=null){
            type=arguments.getString("type");
            reUserId=arguments.getString("reUserId");
        }
        // A ViewStub can be inflated only once, so both placeholders are inflated here, kept in
        // fields and from then on only shown or hidden.
        noDataView = noDataLayout1.inflate();
        noNetView = noNetLayout1.inflate();
        noDataView.setVisibility(View.GONE);
        noNetView.setVisibility(View.GONE);
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getFocusList(true,type,reUserId);
            }
        });

        ArmsUtils.configRecyclerView(recycler, linearLayoutManager);
        recycler.setAdapter(adapter);
        adapter.setType(type);
        // A row toggle with isFocus true calls addFocus, and otherwise calls deleteFocus; the
        // results come back through addFocusSuccess and deleteFocusSuccess.
        adapter.setOnItemClickListener(new FocusListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String id,boolean isFocus) {
                if (isFocus){
                    mPresenter.addFocus(id);
                }else {
                    mPresenter.deleteFocus(id);
                }
            }
        });

        // 加载动画
        ImageUtil.loadGif(getActivityF(), R.drawable.icon_loading,iv);

        // 上拉 下滚
        smartRefreshLayout.setEnableRefresh(true);
        // Refresh passes true to restart from the first page; load-more passes false to append the
        // next page.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                mPresenter.getFocusList(true,type,reUserId);
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                mPresenter.getFocusList(false,type,reUserId);
            }
        });

        mPresenter.getFocusList(true,type,reUserId);
    }

    @Override
    public void showLoading(boolean showLoading) {

    }

    @Override
    public void hideLoading(boolean hideOrder) {
        // Only a true argument ends both the refresh and load-more indicators; false leaves them
        // running.
        if (hideOrder){
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on a null message before anything is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is bound after the base class creates it, and the unbinder is kept for
        // onDestroyView.
        View view=super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the view fields are null, which is why the bus handlers check recycler
        // before using it.
        unbinder.unbind();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public Activity getActivityF() {
        return getActivity();
    }

    @Override
    public void loadError() {
        // Only the placeholder is shown; the rows already loaded stay in place.
        noNetView.setVisibility(View.VISIBLE);
    }

    @Override
    public void getFocusListSuccess(boolean clear, List<FocusListEntity> list) {
        noNetView.setVisibility(View.GONE);
        // With clear true the page replaces all rows, and a null or empty page shows the no-data
        // view. With clear false the rows are appended, and an empty page puts load-more into its
        // no-more-data state instead.
        if (clear){
            // 刷新
            adapter.setNewData(list);
            if (list==null||list.size()==0){
                // 无数据
                noDataView.setVisibility(View.VISIBLE);
            }else{
                noDataView.setVisibility(View.GONE);
            }

        }else{
            // 加载更多
            if (list==null||list.size()==0){
                // 无数据
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }else{
                adapter.addData(list);
            }
        }
    }

    @Override
    public void addFocusSuccess(String s) {
        SnackbarUtils.showSnackBar(getActivity().getWindow().getDecorView(),"关注成功");
        // Tells the other type's list to reload; any type other than "1" posts "1".
        if("1".equals(type)){
            EventBus.getDefault().post("0", "mine/focus_list_refresh");
        }else{
            EventBus.getDefault().post("1", "mine/focus_list_refresh");
        }
    }

    @Override
    public void deleteFocusSuccess(String s) {
        SnackbarUtils.showSnackBar(getActivity().getWindow().getDecorView(),"取消关注成功");
        if("1".equals(type)){
            EventBus.getDefault().post("0", "mine/focus_list_refresh");
        }else{
            EventBus.getDefault().post("1", "mine/focus_list_refresh");
        }
    }

    public void setType(String type) {
        // A type set before initData is replaced there whenever arguments exist.
        this.type = type;
    }
}
