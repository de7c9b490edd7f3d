/*
 * Shows followed users as tiles with avatar, nickname and a selection mark, and keeps the selected
 * entries in a list that clicks update. A click flips the entity's own select flag, adds it to or
 * removes it from selectItems, rebinds that row, and then reports the whole list to the registered
 * listener. An entity with id "-1" is drawn as a fixed "more" tile that cannot be selected but
 * still triggers the listener.
 */
package me.jessyan.armscomponent.commonres.adapter;

import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.R;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.view.YpBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.entity.mine.FocusListEntity;

public class BottomShareFriendAdapter extends BaseQuickAdapter<FocusListEntity, YpBaseViewHolder> {

    /**
     * Selected entities in click order. setSelectItems replaces this reference, and getSelectItems
     * and the listener receive it directly, so the caller and the adapter share one list.
     */
    private List<FocusListEntity> selectItems = new ArrayList<>();
    private SelectItemListener mSelectItemListener ;

    public BottomShareFriendAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(YpBaseViewHolder helper, final FocusListEntity entity, final int position) {
        View rootView = helper.getView(R.id.root_view);
        TextView tvName = helper.getView(R.id.tv_name);
        ImageView img = helper.getView(R.id.img);
        View ivShade = helper.getView(R.id.iv_shade);
        ImageView ivSelect = helper.getView(R.id.iv_select);

        tvName.setText(entity.getNickName());
        ImageUtil.loadImage(img, entity.getHeadUrl(),true);

        if (entity.isSelect()) {
            ivSelect.setVisibility(View.VISIBLE);
            ivShade.setVisibility(View.VISIBLE);
        } else {
            ivSelect.setVisibility(View.GONE);
            ivShade.setVisibility(View.GONE);
        }

        // Checked after the selection flags so the more tile stays unmarked even if its entity is
        // flagged selected.
        if ("-1".equals(entity.getId())) {
            ivSelect.setVisibility(View.GONE);
            ivShade.setVisibility(View.GONE);
            tvName.setText("更多");
            ImageUtil.loadGif(mContext, R.drawable.icon_share_more, img);
        }

        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!"-1".equals(entity.getId())) {
                    entity.setSelect(!entity.isSelect());
                    if (entity.isSelect()) {
                        selectItems.add(entity);
                    } else {
                        if (selectItems != null && selectItems.size() > 0) {
                            for (int i = 0; i < selectItems.size(); i++) {
                                // Entries are matched by id, not by identity, so an entry added
                                // through setSelectItems as a separate object with the same id is
                                // still removed. Only the first match is dropped.
                                if (entity.getId().equals(selectItems.get(i).getId())){
                                    selectItems.remove(i);
                                    break;
                                }
                            }
                        }
                    }
                    // Rebinds the row so the mark and shade follow the new flag.
                    notifyItemChanged(position);
                }
                // This also runs for the more tile, which leaves the list unchanged, so the
                // listener can tell it apart only by position.
                if (mSelectItemListener != null) {
                    mSelectItemListener.selectItem(selectItems,position);
                }
            }
        });
    }

    public void setSelectItems(List<FocusListEntity> selectItems){
        // A null argument is ignored and the current list is kept.
        if (selectItems != null) {
            this.selectItems = selectItems;
        }
    }

    public List<FocusListEntity> getSelectItems(){
        return selectItems;
    }

    public void setSelectItemListener(SelectItemListener selectItemListener){
        this.mSelectItemListener = selectItemListener;
    }

    public interface SelectItemListener {
        void selectItem(List<FocusListEntity> selectItems,int position);
    }
}
