/*
 * Binds a checkable list of followed users for multi-select sharing. Tapping a row flips the
 * entity's select flag, adds the entity to selectItems or removes it from that list by id, and
 * redraws the row so the check box matches the flag. After each tap the listener receives the
 * adapter's own selectItems list, not a copy. Callers can seed or read that list through
 * setSelectItems and getSelectItems.
 */
package com.gallavio.tandian_message.mvp.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.tandian_message.R;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.view.YpBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.entity.mine.FocusListEntity;

public class ShareMoreAdapter extends BaseQuickAdapter<FocusListEntity, YpBaseViewHolder> {

    private SelectItemListener mSelectItemListener;

    /**
     * Live selection list, shared by reference with the listener and with callers of
     * setSelectItems and getSelectItems.
     */
    private List<FocusListEntity> selectItems = new ArrayList<>();

    public ShareMoreAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(YpBaseViewHolder helper, FocusListEntity item, final int position) {
        View rootView = helper.getView(R.id.root_view);
        CheckBox checkBox = helper.getView(R.id.cb);
        TextView nameTv = helper.getView(R.id.tv_name);
        ImageView headIv = helper.getView(R.id.iv_head);

        nameTv.setText(item.getNickName());
        ImageUtil.loadImage(headIv, item.getHeadUrl(), true);
        checkBox.setChecked(item.isSelect());
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entity's flag is the source of truth for the check box; notifyItemChanged
                // below rebinds the row from it.
                item.setSelect(!item.isSelect());

                if (item.isSelect()) {
                    selectItems.add(item);
                } else {
                    // Deselecting removes only the first entry whose id equals the item's id,
                    // matching by id and not by object identity.
                    if (selectItems != null && selectItems.size() > 0) {
                        for (int i = 0; i < selectItems.size(); i++) {
                            if (item.getId().equals(selectItems.get(i).getId())) {
                                selectItems.remove(i);
                                break;
                            }
                        }
                    }
                }

                notifyItemChanged(position);
                if (mSelectItemListener != null) {
                    // The same list object is passed each time, so a listener that keeps it sees
                    // later changes.
                    mSelectItemListener.selectItem(selectItems);
                }
            }
        });
    }

    /**
     * Replaces the list reference with the caller's list, not a copy; null is ignored and the
     * current list stays.
     */
    public void setSelectItems(List<FocusListEntity> selectItems) {
        if (selectItems != null) {
            this.selectItems = selectItems;
        }
    }

    public List<FocusListEntity> getSelectItems() {
        return selectItems;
    }

    public void setSelectItemListener(SelectItemListener selectItemListener) {
        this.mSelectItemListener = selectItemListener;
    }

    public interface SelectItemListener {
        void selectItem(List<FocusListEntity> selectItems);
    }
}
