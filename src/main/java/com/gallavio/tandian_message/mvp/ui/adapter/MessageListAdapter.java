/*
 * Shows system messages from the IM SDK as title, body and time rows. Only custom elements are
 * shown: their byte payload is read as JSON into a MessageEntity. Any other element type, and any
 * payload that throws while parsing or binding, leaves a blank row with the divider and look row
 * hidden. A jump value of 1 is the only case that shows the divider and the look row.
 */
package com.gallavio.tandian_message.mvp.ui.adapter;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gallavio.tandian_message.R;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import me.jessyan.armscomponent.commonres.view.YpBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.entity.message.MessageEntity;

public class MessageListAdapter extends BaseQuickAdapter<MessageInfo, YpBaseViewHolder> {

    /**
     * Holds the entity parsed for the row bound last; each bind overwrites it, so it does not
     * describe any particular row.
     */
    private MessageEntity data;

    public MessageListAdapter(int resLayout) {
        super(resLayout);
    }

    @Override
    protected void convert(YpBaseViewHolder helper, MessageInfo item, int position) {
        helper.getView(R.id.root_view);
        View viewLine = helper.getView(R.id.view_line);
        View rlLook = helper.getView(R.id.rl_look);

        TextView titleTv = helper.getView(R.id.tv_title);
        TextView descTv = helper.getView(R.id.tv_desc);
        TextView timeTv = helper.getView(R.id.tv_time);

        // Other element types get a cleared row so a recycled holder shows nothing stale.
        if (!(item.getElement() instanceof TIMCustomElem)) {
            clearRow(titleTv, descTv, timeTv, viewLine, rlLook);
            return;
        }

        TIMCustomElem elem = (TIMCustomElem) item.getElement();

        try {
            // Converts the payload bytes with the platform default charset before Gson parses
            // them.
            String customInfo = new String(elem.getData());
            Gson gson = new Gson();
            data = gson.fromJson(customInfo, MessageEntity.class);
            titleTv.setText(data.getTitle());
            descTv.setText(data.getBody());
            timeTv.setText(data.getCreateTime());

            // Any jump value other than 1 hides both views, so a recycled holder that showed them
            // for an earlier row is reset here.
            if (data.getJump() != 1) {
                viewLine.setVisibility(View.GONE);
                rlLook.setVisibility(View.GONE);
            } else {
                viewLine.setVisibility(View.VISIBLE);
                rlLook.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // On bad JSON the raw payload is logged and the row is cleared.
            Log.e(TAG, "invalid json: " + new String(elem.getData()) + " " + e.getMessage());
            clearRow(titleTv, descTv, timeTv, viewLine, rlLook);
        }
    }

    /**
     * Blanks all three texts and hides both optional views, so the row keeps nothing from an
     * earlier bind.
     */
    private static void clearRow(TextView titleTv, TextView descTv, TextView timeTv, View viewLine, View rlLook) {
        titleTv.setText("");
        descTv.setText("");
        timeTv.setText("");
        viewLine.setVisibility(View.GONE);
        rlLook.setVisibility(View.GONE);
    }

}
