/*
 * Shows each ClassifyEntity as a tile with a title, an image and selection marks, and lets the
 * user keep at most three tiles selected. convert sets the marks from the entity's select flag.
 * The row's click handler toggles that flag, updates the marks in place and keeps selectItems in
 * the order items were picked. When a fourth item is picked, the oldest pick is cleared in the
 * data list, its row is refreshed, and it is removed from selectItems. setSelectItems and
 * getSelectItems share the list by reference, so callers see every change the click handler makes.
 */
package com.gallavio.tandian_login.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.tandian_login.R;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.view.YpBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.entity.login.ClassifyEntity;

public class SelectInterestAdapter extends BaseQuickAdapter<ClassifyEntity, YpBaseViewHolder> {

    public SelectInterestAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Picked items in selection order, with the oldest at index 0; it is replaced only by
     * setSelectItems with a non-null list.
     */
    private List<ClassifyEntity> selectItems = new ArrayList<>();

    @Override
    protected void convert(YpBaseViewHolder helper, ClassifyEntity item, int position) {
        View root_view = helper.getView(R.id.root_view);
        TextView tv = (TextView) helper.getView(R.id.tv);
        ImageView img = (ImageView) helper.getView(R.id.img);
        View iv_shade = helper.getView(R.id.iv_shade);
        ImageView iv_select = (ImageView) helper.getView(R.id.iv_select);
        tv.setText(item.getTitle());
        ImageUtil.loadImage(img, item.getClassUrl(), true);
        // Marks are set from the flag every time a row is bound, so a recycled row does not keep
        // another item's marks.
        boolean select = item.isSelect();
        if (select) {
            iv_select.setVisibility(View.VISIBLE);
            iv_shade.setVisibility(View.VISIBLE);
        } else {
            iv_select.setVisibility(View.GONE);
            iv_shade.setVisibility(View.GONE);
        }
        root_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read at click time from the bound entity, not taken from the value
                // seen when the row was bound.
                boolean select = !item.isSelect();
                item.setSelect(select);
                if (select) {
                    // Example: with A, B, C selected, picking D finds A's row in mData by id,
                    // clears its flag and refreshes that row, then removes A, leaving B, C, D.
                    if (selectItems.size() == 3) {//如果选中的已经是3个，就删除第一个
                        //删除第一个
                        if (mData != null && mData.size() > 0) {
                            for (int i = 0; i < mData.size(); i++) {
                                if (mData.get(i).getId() == selectItems.get(0).getId()) {
                                    mData.get(i).setSelect(false);
                                    notifyItemChanged(i);
                                    break;
                                }
                            }
                        }
                        // The oldest entry leaves the list whether or not a row in mData matched
                        // its id.
                        selectItems.remove(0);
                    }
                    selectItems.add(item);
                    // Only this row's views change directly; no notify is sent for the tapped row.
                    iv_select.setVisibility(View.VISIBLE);
                    iv_shade.setVisibility(View.VISIBLE);
                } else {
                    //删除
                    if (selectItems != null && selectItems.size() > 0) {
                        // Removal matches by id and stops at the first match, so one deselection
                        // removes one entry.
                        for (int i = 0; i < selectItems.size(); i++) {
                            if (selectItems.get(i).getId() == item.getId()) {
                                selectItems.remove(i);
                                break;
                            }
                        }
                    }
                    iv_select.setVisibility(View.GONE);
                    iv_shade.setVisibility(View.GONE);
                }

            }
        });

    }

    public void setSelectItems(List<ClassifyEntity> selectItems) {
        // A null list is ignored and the current one kept; a non-null list is stored as given, not
        // copied.
        if (selectItems != null) this.selectItems = selectItems;
    }

    public List<ClassifyEntity> getSelectItems() {
        return selectItems;
    }
}
