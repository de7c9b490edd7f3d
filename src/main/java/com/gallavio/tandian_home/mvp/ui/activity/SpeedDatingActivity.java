/*
 * Shows a grid of videos, lets the user swap out the unchecked ones while keeping the checked
 * ones, and submits the ids of the checked videos. initData builds the progress dialog, sets up
 * the grid and asks the presenter for a first batch. The presenter answers through
 * getSpeedDatingListSuccess and submitSpeedDatingSuccess. The selectList field carries the checked
 * items from the right-button click into the next list callback, where they are placed ahead of
 * the new items. The presenter, adapter and layout manager must be injected in
 * setupActivityComponent before initData uses them.
 */
package com.gallavio.tandian_home.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.gallavio.tandian_home.R;
import com.gallavio.tandian_home.R2;
import com.gallavio.tandian_home.di.component.DaggerSpeedDatingComponent;
import com.gallavio.tandian_home.di.module.SpeedDatingModule;
import com.gallavio.tandian_home.mvp.contract.SpeedDatingContract;
import com.gallavio.tandian_home.mvp.presenter.SpeedDatingPresenter;
import com.gallavio.tandian_home.mvp.ui.adapter.SpeedDatingAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

@Route(path = "/home/SpeedDatingActivity")
public class SpeedDatingActivity extends MyBaseActivity<SpeedDatingPresenter> implements SpeedDatingContract.View {


    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_right)
    TextView tvRight;
    @BindView(R2.id.recycler)
    RecyclerView recycler;
    @Inject
    SpeedDatingAdapter adapter;
    @Inject
    GridLayoutManager gridLayoutManager;

    /**
     * Created in initData; showLoading and hideLoading use it only for calls whose loadMore flag
     * is false.
     */
    private ProgresDialog progresDialog;

    /**
     * Checked items kept across a swap. The right-button click clears and refills it, and
     * getSpeedDatingListSuccess then adds the new batch to it, so it holds the checked items plus
     * the new ones until the next click clears it.
     */
    private List<VideoListEntity> selectList = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSpeedDatingComponent
                .builder()
                .appComponent(appComponent)
                .speedDatingModule(new SpeedDatingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.home_activity_speed_dating;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        progresDialog = new ProgresDialog(getActivity());
        tvRight.setVisibility(View.VISIBLE);
        tvTitle.setText("好店速配");
        initView();
        // First load: no ids to keep, a false flag and a count of 6 passed as a string. The
        // right-button branch calls the same method with true and the number of unchecked items.
        mPresenter.getSpeedDatingVideo("", false, "6");
    }

    private void initView() {
        ArmsUtils.configRecyclerView(recycler, gridLayoutManager);
        recycler.setAdapter(adapter);

        // A tap opens the detail screen with a one-element list holding only the tapped video,
        // tagged with the source string speedDating; fast repeated taps are dropped.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<VideoListEntity>() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position, VideoListEntity item) {
                if (VoidRepeatClickUtil.isFastDoubleClick()) return;
                List<VideoListEntity> videos = new ArrayList<>();
                videos.add(item);
                Utils.sA2VideoDetail(getActivity(),"speedDating","",null,videos,"","");
            }
        });
    }

    @Override
    public void showLoading(boolean loadMore) {
        if (!loadMore) {
            progresDialog.show();
        }
    }

    @Override
    public void hideLoading(boolean loadMore) {
        if (!loadMore) {
            progresDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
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
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * With isRefresh set, a null or empty batch leaves the grid as it is and shows a snackbar.
     * Otherwise the batch is appended to the kept checked items, and a copy of that merged list
     * goes to the adapter, so later changes to selectList do not reach the adapter's data.
     * Example: 2 kept items and 4 new ones give a grid of 6, with the checked items first. Without
     * isRefresh the batch replaces the grid directly.
     */
    @Override
    public void getSpeedDatingListSuccess(boolean isRefresh, List<VideoListEntity> list) {
        if (isRefresh) {
            if (list == null || list.size() == 0) {
                SnackbarUtils.showSnackBar(getActivity().getWindow().getDecorView(), "暂时没有更多了");
                return;
            }
            if (selectList != null) {
                selectList.addAll(list);
                List<VideoListEntity> tempList = new ArrayList<>();
                tempList.addAll(selectList);
                adapter.setNewData(tempList);
            } else {
                adapter.setNewData(list);
            }
        } else {
            adapter.setNewData(list);
        }
    }

    @Override
    public void submitSpeedDatingSuccess() {
        ToastUtil.showToast("提交成功，请等待品牌方联系你");
        finish();
    }

    /**
     * One handler for the back icon, the submit button and the right-hand title button, chosen by
     * view id.
     */
    @OnClick({R2.id.iv_back, R2.id.sb_btn, R2.id.tv_right})
    public void onViewClicked(View view) {
        int i1 = view.getId();
        if (i1 == R.id.iv_back) {
            finish();
        } else if (i1 == R.id.sb_btn) {
            if (VoidRepeatClickUtil.isFastDoubleClick()) return;
            // Submitting needs a stored token; without one the user is sent to the login flow with
            // source homeChild and nothing is submitted.
            if (TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))) {
                Utils.sA2LoginPrelusion(getActivity(), "homeChild");
                return;
            }
            List<VideoListEntity> list = adapter.getData();
            if (list != null && list.size() > 0) {
                // A local list of id strings; it shadows the selectList field, which this branch
                // leaves untouched.
                List<String> selectList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    VideoListEntity videoListEntity = list.get(i);
                    if (videoListEntity != null && videoListEntity.isCheck()) {
                        selectList.add("" + videoListEntity.getId());
                    }
                }
                // If nothing is checked, no request is made and a failure snackbar is shown; an
                // empty grid skips both.
                if (selectList.size() > 0) {
                    mPresenter.submitSpeedDating(selectList);
                } else {
                    SnackbarUtils.showSnackBar(getActivity().getWindow().getDecorView(), "提交失败");
                }
            }

        } else if (i1 == R.id.tv_right) {
            if (VoidRepeatClickUtil.isFastDoubleClick()) return;
            List<VideoListEntity> list = adapter.getData();
            // Cleared before the scan so it holds only the items that are checked now.
            selectList.clear();
            if (list != null && list.size() > 0) {
                int size = list.size();
                int count = 0;
                StringBuilder ids = new StringBuilder();
                for (int i = 0; i < size; i++) {
                    VideoListEntity videoListEntity = list.get(i);
                    if (videoListEntity != null && videoListEntity.isCheck()) {
                        count++;
                        ids.append(videoListEntity.getId() + ",");
                        selectList.add(videoListEntity);
                    }
                }
                // The number of unchecked slots to refill. Example: 6 items with ids 12 and 15
                // checked give count 2, ids "12,15," and number 4.
                int number = size - count;
                if (ids.length() > 0) {
                    // Drops the trailing comma, turning "12,15," into "12,15".
                    String paramIds = ids.substring(0, ids.length() - 1);
                    mPresenter.getSpeedDatingVideo(paramIds, true, "" + number);
                } else {
                    // Nothing is checked, so all size slots are requested again with no ids to
                    // keep.
                    mPresenter.getSpeedDatingVideo("", true, "" + number);
                }
            }
        }
    }
}
