/*
 * Binds each category to a tile with its title and icon. The tile at position 4 always shows a
 * fixed look-more label and a local icon instead of its entity's.
 */
package com.gallavio.tandian_circle.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.tandian_circle.R;

import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.view.YpBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.entity.login.ClassifyEntity;

public class CircleSortAdapter extends BaseQuickAdapter<ClassifyEntity, YpBaseViewHolder> {


    public CircleSortAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final YpBaseViewHolder holder, final ClassifyEntity entity, final int position) {
        holder.getView(R.id.root_view);
        TextView tvName = holder.getView(R.id.tv_name);
        ImageView img = holder.getView(R.id.img);

        tvName.setText(entity.getTitle());
        //第五个显示为查看更多
        if (position==4){
            tvName.setText("查看更多");
            img.setImageResource(R.drawable.icon_circle_look_more2);
        }else {
            // Other tiles load their icon from the entity's class URL and keep the title set
            // above.
            ImageUtil.loadImage(img,entity.getClassUrl(),true);
        }

    }
}
