/*
 * Shows the current user's saved drafts in a three-column grid, newest first, read from a local
 * database through DaoManager. Tapping a draft opens the publish screen for its type and passes
 * its local_id. The list is queried again in full whenever an EventBus event reports that a draft
 * was saved or deleted.
 */
package com.gallavio.tandian_home.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.tandian_home.R;
import com.gallavio.tandian_home.mvp.ui.adapter.DraftsListAdapter;
import com.gallavio.tandian_home.sdks.publish.PublishActivity;
import com.jess.arms.di.component.AppComponent;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.daogen.DaoManager;
import me.jessyan.armscomponent.commonsdk.daogen.DraftsBeanDao;
import me.jessyan.armscomponent.commonsdk.entity.drafts.DraftsBean;

import org.simple.eventbus.Subscriber;

/**
 * 草稿箱：我保存的草稿，点开回到发布页(视频 PublishActivity / 图文 PublishImageActivity)继续编辑
 */
@Route(path = "/home/DraftsListActivity")
public class DraftsListActivity extends MyBaseActivity {

    private DraftsListAdapter adapter;

    /**
     * Left empty because this screen has no presenter or Dagger graph, and the base class is used
     * without a type argument.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.home_activity_drafts_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new DraftsListAdapter(R.layout.home_item_drafts_list);
        adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener<DraftsBean>) (a, view, position, bean) -> {
            // Type 1 opens the video publisher, and every other value opens the image-text
            // publisher.
            Intent intent = new Intent(this, bean.getType() == 1 ? PublishActivity.class : PublishImageActivity.class);
            intent.putExtra("local_id", bean.getLocal_id());
            startActivity(intent);
        });
        recycler.setAdapter(adapter);
        // First load; the same query runs again on each draft event.
        refresh();
    }

    private void refresh() {
        // Runs on the calling thread and replaces the whole adapter list. The query is filtered by
        // the current user id, so drafts from other accounts on the device are not listed.
        adapter.setNewData(DaoManager.getInstance().getSession().getDraftsBeanDao().queryBuilder()
                .where(DraftsBeanDao.Properties.UserId.eq(MyBaseApplication.getUserId_2()))
                .orderDesc(DraftsBeanDao.Properties.CreateTime).build().list());
    }

    /**
     * The payload is ignored, and any delete event reloads everything.
     */
    @Subscriber(tag = "delete_drafts_success")
    private void deleteDraftsSuccess(Message message) {
        refresh();
    }

    @Subscriber(tag = "save_drafts_success")
    private void saveDraftsSuccess(DraftsBean draftsBean) {
        refresh();
    }
}
