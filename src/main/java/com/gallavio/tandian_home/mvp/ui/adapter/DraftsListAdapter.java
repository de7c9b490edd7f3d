/*
 * Fills each draft row with the locally stored cover, its creation time and a type badge, and
 * gives it a delete button. Deleting asks for confirmation, then removes the matching rows from
 * the drafts table by local id and posts a delete_drafts_success event on EventBus. The adapter
 * itself never removes the item from its list, so the row stays until whoever handles the event
 * reloads the list.
 */
package com.gallavio.tandian_home.mvp.ui.adapter;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.tandian_home.R;

import me.jessyan.armscomponent.commonres.dialog.ConfirmAlertDialog;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.view.YpBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.daogen.DaoManager;
import me.jessyan.armscomponent.commonsdk.daogen.DraftsBeanDao;
import me.jessyan.armscomponent.commonsdk.entity.drafts.DraftsBean;
import me.jessyan.armscomponent.commonsdk.utils.DateUtils;

import org.simple.eventbus.EventBus;

public class DraftsListAdapter extends BaseQuickAdapter<DraftsBean, YpBaseViewHolder> {

    public DraftsListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(YpBaseViewHolder helper, final DraftsBean entity,int position) {
        ImageView img = (ImageView) helper.getView(R.id.img);
        ImageView type = (ImageView) helper.getView(R.id.iv_type);
        ImageView delete = (ImageView) helper.getView(R.id.iv_delete);
        TextView time=(TextView)helper.getView(R.id.tv_time);
        ImageUtil.loadLocalImage(img,entity.getCoverUrl(),false);
        time.setText(DateUtils.fromTime(entity.getCreateTime()));
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //提示框
                ConfirmAlertDialog confirmAlertDialog = new ConfirmAlertDialog(mContext);
                confirmAlertDialog.setContent("是否删除？");
                confirmAlertDialog.setCancel("否");
                confirmAlertDialog.setEnsure("是");
                confirmAlertDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                    @Override
                    public void ensure() {
                        //删除草稿箱中的数据
                        DraftsBeanDao draftsBeanDao = DaoManager.getInstance().getSession().getDraftsBeanDao();
                        // An empty local id skips the delete, but the success event below is still
                        // posted.
                        if(!TextUtils.isEmpty(entity.getLocal_id())){
                            // Every row sharing this local id is deleted by query, and DraftsBean
                            // objects already held by the session are left as they are.
                            draftsBeanDao.queryBuilder().where(DraftsBeanDao.Properties.Local_id.eq(entity.getLocal_id())).buildDelete().executeDeleteWithoutDetachingEntities();
                        }
                        //回调刷新草稿箱列表
                        EventBus.getDefault().post(Message.obtain(), "delete_drafts_success");

                    }
                });
                confirmAlertDialog.show();
            }
        });
        // Type 1 shows the play icon, and any other type hides the badge.
        if (entity.getType()==1){ //视屏

            type.setVisibility(View.VISIBLE);
            type.setImageResource(R.drawable.icon_play_number);
        }else{   //图片
            type.setVisibility(View.GONE);
            type.setImageResource(R.drawable.icon_type_photo);
        }
    }
}
