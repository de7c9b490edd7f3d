/*
 * Shows a circle's activities as buttons, with an icon visible only for activity type "1". Button
 * taps go to the base adapter's item click listener together with the adapter, the button, the
 * position and the item.
 */
package com.gallavio.tandian_circle.mvp.ui.adapter;

import android.view.View;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.tandian_circle.R;

import me.jessyan.armscomponent.commonres.view.YpBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleEventEntity;

public class CircleDetailEventAdapter extends BaseQuickAdapter<CircleEventEntity, YpBaseViewHolder> {


    public CircleDetailEventAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final YpBaseViewHolder helper, final CircleEventEntity item, final int i) {
        View ivEvent = helper.getView(R.id.iv_event);
        final SuperButton btn = helper.getView(R.id.sb_btn);

        btn.setText(item.getActivityName());

        if ("1".equals(item.getActivityType())) {
            ivEvent.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the icon's space, so buttons line up whether or not the icon is
            // shown.
            ivEvent.setVisibility(View.INVISIBLE);
        }

        // The button takes the tap itself, and the position and item are the ones captured at bind
        // time.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnItemClickListener() != null) {
                    getOnItemClickListener().onItemClick(CircleDetailEventAdapter.this, btn, i,item);
                }
            }
        });


    }
}
