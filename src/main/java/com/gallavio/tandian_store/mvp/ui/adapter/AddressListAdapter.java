/*
 * Binds address entries to list rows by filling in the contact name, phone number and combined
 * address. It also sets a default badge, a selection mark and a label tag for each row. The row
 * whose id matches the string passed to setId gets the selection mark. Edit taps hand the entry
 * and the activity from setActivity to a utility, and delete taps post the entry's id on the event
 * bus under the tag address_delete_event for a subscriber to act on. setActivity and setId should
 * be called before rows bind, because convert reads both.
 */
package com.gallavio.tandian_store.mvp.ui.adapter;

import android.app.Activity;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.tandian_store.R;

import java.util.List;

import me.jessyan.armscomponent.commonres.view.YpBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.entity.store.AddressBean;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.simple.eventbus.EventBus;

public class AddressListAdapter extends BaseQuickAdapter<AddressBean, YpBaseViewHolder> {

    private Activity mActivity;
    /**
     * Selected address id as text; null or empty means no row shows the selection mark.
     */
    private String id;

    public AddressListAdapter(int layoutResId, @Nullable List<AddressBean> data) {
        super(layoutResId, data);
    }

    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    protected void convert(YpBaseViewHolder helper, AddressBean item, int position) {

        helper.setText(R.id.contactName_tv, item.getName());
        helper.setText(R.id.phoneNumber_tv, item.getPhone());
        // The two parts are joined with no separator.
        helper.setText(R.id.fullAddress_tv, item.getAddress() + item.getAddressDetails());

        // Only status 0 shows the sb_default badge; every other status hides it.
        helper.getView(R.id.sb_default).setVisibility(item.getStatus() == 0 ? View.VISIBLE : View.GONE);

        // The item id is turned into a string before comparing, e.g. setId("12") and an item id of
        // 12 give "12".equals("12"), so the mark shows.
        if (!TextUtils.isEmpty(id) && id.equals(item.getId() + "")) {
            helper.getView(R.id.iv_select).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_select).setVisibility(View.GONE);
        }

        // Labels 0, 1 and 2 show the home, company and school tags; any other value hides the tag.
        if (item.getLabel() == 0) {
            helper.setText(R.id.sb_tag, "家");
            helper.getView(R.id.sb_tag).setVisibility(View.VISIBLE);
        } else if (item.getLabel() == 1) {
            helper.setText(R.id.sb_tag, "公司");
            helper.getView(R.id.sb_tag).setVisibility(View.VISIBLE);
        } else if (item.getLabel() == 2) {
            helper.setText(R.id.sb_tag, "学校");
            helper.getView(R.id.sb_tag).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.sb_tag).setVisibility(View.GONE);
        }

        helper.getView(R.id.iv_edit).setOnClickListener(v -> {
            Utils.sA2EditOrAddAddress(mActivity, item);
        });

        helper.getView(R.id.del_tv).setOnClickListener(v -> {
            // The id travels in the message's what field, where the subscriber reads it.
            Message message = Message.obtain();
            message.what = item.getId();
            EventBus.getDefault().post(message, "address_delete_event");
        });
    }
}
