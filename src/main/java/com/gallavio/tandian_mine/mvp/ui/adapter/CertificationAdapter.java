/*
 * Binds one certification record per row. The company name and creation time go straight into
 * their text views, and the numeric status is turned into a label. BaseQuickAdapter supplies the
 * data and the holders for the layout given to the constructor.
 */
package com.gallavio.tandian_mine.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.tandian_mine.R;

import me.jessyan.armscomponent.commonres.view.YpBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.entity.mine.CertificationListEntity;

public class CertificationAdapter extends BaseQuickAdapter<CertificationListEntity, YpBaseViewHolder> {

    public CertificationAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(YpBaseViewHolder helper, final CertificationListEntity item, final int position) {

        TextView tv_company = helper.getView(R.id.tv_company);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_status = helper.getView(R.id.tv_status);
        tv_company.setText(item.getCompanyName());
        tv_time.setText(item.getCreateTime());

        // Status 0, 1 and 2 map to not applied, succeeded and failed; any other value leaves
        // tv_status with whatever text it already had.
        if (item.getStatus() == 0) {
            tv_status.setText("未申请");
        } else if (item.getStatus() == 1) {
            tv_status.setText("申请成功");
        } else if (item.getStatus() == 2) {
            tv_status.setText("申请失败");
        }

    }

}
