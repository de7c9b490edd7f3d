/*
 * Shows address tags as tappable text views with at most one selected through taps. A tap toggles
 * the tag entity's select flag and its view's selected state. When a tag is selected while another
 * is held in selectItems, the held tag is found in the adapter data by its tag text, cleared,
 * redrawn and replaced. Callers can seed the selection with setSelectItems before binding and read
 * it back with getSelectItems.
 */
package com.gallavio.tandian_store.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.tandian_store.R;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.view.YpBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.entity.store.AddressTagEntity;

public class SelectAddressTagAdapter extends BaseQuickAdapter<AddressTagEntity, YpBaseViewHolder> {

    /**
     * The currently selected tags, kept in step with the entities' select flags by the click
     * handler.
     */
    private List<AddressTagEntity> selectItems = new ArrayList<>();

    public SelectAddressTagAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(YpBaseViewHolder helper, AddressTagEntity entity, int position) {

        TextView tv_name = (TextView) helper.getView(R.id.tv);
        tv_name.setText(entity.getTag());

        // The view's selected state mirrors the entity flag on every bind, since views are
        // recycled.
        if (entity.isSelect()) {
            tv_name.setSelected(true);
        } else {
            tv_name.setSelected(false);
        }

        tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped first, so the branch below sees the state after the tap.
                entity.setSelect(!entity.isSelect());
                if (entity.isSelect()) {
                    // only one tag may be selected: deselect the previous one
                    if (selectItems.size() == 1) {
                        if (mData != null && mData.size() > 0) {
                            for (int i = 0; i < mData.size(); i++) {
                                if (mData.get(i).getTag().equals(selectItems.get(0).getTag())) {
                                    mData.get(i).setSelect(false);
                                    notifyItemChanged(i);
                                    break;
                                }
                            }
                        }
                        selectItems.remove(0);
                    }
                    selectItems.add(entity);
                    tv_name.setSelected(true);
                } else {
                    // Deselecting removes the first held tag whose text equals this one.
                    if (selectItems != null && selectItems.size() > 0){
                        for (int i = 0; i < selectItems.size(); i++) {
                            if (selectItems.get(i).getTag().equals(entity.getTag())) {
                                selectItems.remove(i);
                                break;
                            }
                        }
                    }

                    tv_name.setSelected(false);
                }
            }
        });
    }

    /**
     * A null argument is ignored; otherwise the given list itself is kept, so later taps change
     * the caller's list.
     */
    public void setSelectItems(List<AddressTagEntity> items) {
        if (items != null){
            this.selectItems = items;
        }
    }

    public List<AddressTagEntity> getSelectItems() {
        return selectItems;
    }
}
