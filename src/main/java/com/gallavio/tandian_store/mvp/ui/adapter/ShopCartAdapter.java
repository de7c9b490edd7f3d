/*
 * Backs a two-level shopping cart list. Groups are sellers (CartListEntity), and each group's
 * products (Sku) are looked up in the children map by the group's mallUserId. Group rows show the
 * seller, open the seller's shop on tap, and report group checkbox changes through CheckInterface.
 * Child rows show a product with a checkbox, a quantity stepper and a swipe-to-delete action, and
 * forward these events to OnListener. openedItems is shared by all rows so that starting to open
 * one swipe row closes the others. deleteItem edits the group list and the map directly, then
 * refreshes.
 */
package com.gallavio.tandian_store.mvp.ui.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.utils.DeviceUtils;
import com.gallavio.tandian_store.R;
import com.gallavio.tandian_store.mvp.model.entity.CartListEntity;
import com.gallavio.tandian_store.mvp.ui.view.CartAddView;
import com.wuhenzhizao.sku.bean.Sku;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.view.SwipeLayout;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

public class ShopCartAdapter extends BaseExpandableListAdapter {

    private Context context;
    private CheckInterface checkInterface;
    public int flag = 0;
    /**
     * Keyed by a group's mallUserId; the count, child lookup and delete all expect an entry for
     * each group id.
     */
    private Map<String, List<Sku>> children; //Sku 表示产品
    private List<CartListEntity> groups;//表示分组
    OnListener listener;

    public ShopCartAdapter(List<CartListEntity> groups, Map<String, List<Sku>> children, Context context) {
        this.groups = groups;
        this.children = children;
        this.context = context;
    }

    //接口回调
    public void setCheckInterface(CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }

    @Override
    public int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        String groupId = groups.get(groupPosition).getMallUserId();
        // Returns 0 only when the whole map is null; otherwise it reads the list stored under the
        // group's seller id.
        return children == null ? 0 : children.get(groupId).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        String groupId = groups.get(groupPosition).getMallUserId();
        return children.get(groupId).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds is false, so ids shift when rows are removed.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final GroupViewHolder groupHolder;
        // Standard holder reuse: a view is inflated only when no recycled view is given, and its
        // holder is kept in the view tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.store_item_shopcart_group, null);
            groupHolder = new GroupViewHolder(convertView);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupViewHolder) convertView.getTag();
        }
        final CartListEntity cartList = (CartListEntity) getGroup(groupPosition);
        ImageUtil.loadImage(groupHolder.img, cartList.getMallUserLogo(), true);
        groupHolder.tvSourceName.setText(cartList.getMallUserName());

        // The seller name, the right-hand label and the logo all open the same seller shop list.
        groupHolder.tvSourceName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.sA2StoreShopList(context, cartList.getMallUserId());
            }
        });

        groupHolder.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.sA2StoreShopList(context, cartList.getMallUserId());
            }
        });

        groupHolder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.sA2StoreShopList(context, cartList.getMallUserId());
            }
        });

        groupHolder.determineChekbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The model takes the checkbox's new state before the callback runs, so the
                // callback sees the updated group flag.
                cartList.setCheck(((CheckBox) v).isChecked());
                if (checkInterface != null)
                    checkInterface.checkGroup(groupPosition, ((CheckBox) v).isChecked());
            }
        });
        // Set from the model on every bind, since a recycled checkbox keeps the state of the row
        // it last showed.
        groupHolder.determineChekbox.setChecked(cartList.isCheck());
        notifyDataSetChanged();
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final ChildViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.store_item_cart_list, null);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        final Sku goodsInfo = (Sku) getChild(groupPosition, childPosition);
        if (goodsInfo != null) {

            // The stepper gets the cart id and SKU id for this row, its current quantity, and the
            // SKU's purchase limit.
            holder.cartAddView.setGoodsId(context, "", goodsInfo.getCarId(), goodsInfo.getId());
            holder.cartAddView.setNums(goodsInfo.getNum());
            holder.cartAddView.setPromNum(goodsInfo.getGoodsLimit());
            holder.ckSelectAll.setChecked(goodsInfo.isChecked());
            ImageUtil.loadRoundImage(holder.img, goodsInfo.getPreviewImage(), DeviceUtils.dp2px(context, 4));
            holder.txtName.setText(goodsInfo.getGoodsName());

            // Attribute values are joined with "/", e.g. "red" and "XL" give "red/XL"; a null list
            // gives an empty line.
            StringBuilder sb = new StringBuilder();
            if (goodsInfo.getAttributeList() != null) {
                for (int i = 0; i < goodsInfo.getAttributeList().size(); i++) {
                    if (i == goodsInfo.getAttributeList().size() - 1) {
                        sb.append(goodsInfo.getAttributeList().get(i).getValue());
                    } else {
                        sb.append(goodsInfo.getAttributeList().get(i).getValue() + "/");
                    }
                }
            }
            holder.txtSpec.setText(sb.toString());

            // Only the currency sign at index 0 is drawn at 12 dp.
            SpannableStringBuilder ssb = new SpannableStringBuilder("¥" + goodsInfo.getSellingPrice());
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(12, true);
            ssb.setSpan(absoluteSizeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.txtPrice.setText(ssb);

            // Status 1 hides the quantity stepper but keeps the checkbox and price. Any other
            // status shows the stepper and hides the out-of-date label. Only the second branch
            // sets that label.
            if (goodsInfo.getStatus() == 1) {
                holder.view_above_outdate.setVisibility(View.GONE);
                holder.ckSelectAll.setVisibility(View.VISIBLE);
                holder.cartAddView.setVisibility(View.GONE);
                holder.txtPrice.setVisibility(View.VISIBLE);
            } else {
                holder.txt_outdate.setVisibility(View.GONE);
                holder.view_above_outdate.setVisibility(View.GONE);
                holder.ckSelectAll.setVisibility(View.VISIBLE);
                holder.cartAddView.setVisibility(View.VISIBLE);
                holder.txtPrice.setVisibility(View.VISIBLE);
            }

            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The goods id is turned into a string for the product detail screen.
                    Utils.sA2ProductDetail(context, goodsInfo.getGoodsId() + "");
                }
            });

            holder.ckSelectAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The SKU flag is updated before checkChild, so the receiver can recompute
                    // totals from the models.
                    goodsInfo.setChecked(((CheckBox) v).isChecked());
                    holder.ckSelectAll.setChecked(((CheckBox) v).isChecked());
                    if (checkInterface != null)
                        checkInterface.checkChild(groupPosition, childPosition, ((CheckBox) v).isChecked());
                }
            });

            //编辑规格
            holder.llSpec.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.editSpecPopup(goodsInfo);
                }
            });

            // Closed on every bind so that a recycled row is not shown swiped open.
            holder.swipeLayout.close(false);
            holder.swipeLayout.setOnSwipeChangeListener(new SwipeLayout.OnSwipeChangeListener() {
                @Override
                public void onOpen(SwipeLayout swipeLayout) {
                    // Open rows are tracked so the next row to start opening can close them.
                    openedItems.add(swipeLayout);
                }

                @Override
                public void onClose(SwipeLayout swipeLayout) {
                    openedItems.remove(swipeLayout);
                }

                @Override
                public void onStartOpen(SwipeLayout swipeLayout) {
                    // close every other opened item first
                    Iterator iter = openedItems.iterator();
                    while (iter.hasNext()) {
                        SwipeLayout item = (SwipeLayout) iter.next();
                        item.close();
                    }
                    openedItems.clear();
                }

                @Override
                public void onStartClose(SwipeLayout swipeLayout) {

                }

                @Override
                public void onDraging(SwipeLayout swipeLayout) {
                }

                @Override
                public void onClick(SwipeLayout swipeLayout) {
                    if (!"1".equals(goodsInfo.getStatus())){
                    }
                }
            });

            holder.txtDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only passes the positions and cart id to the listener; this adapter's
                    // deleteItem is a separate method for removing the row locally.
                    if (listener != null)
                        listener.deleteItem(groupPosition, childPosition, goodsInfo.getCarId());
                }
            });

            holder.cartAddView.setOnAddOrSubtractListenner(new CartAddView.OnAddOrSubtractListener() {
                @Override
                public void onClick(int num) {
                    // The new quantity is written to the SKU before the callback, so totals are
                    // computed from the updated value.
                    goodsInfo.setNum(num);
                    if (listener != null)
                        listener.calculateTotalPrices(childPosition);
                }
                @Override
                public void onAddAnimate() {
                    // The product image is handed over as the start view for the add animation.
                    if (listener != null)
                        listener.animation(holder.img);
                }
            });
        }
        return convertView;
    }

    /**
     * Removes one product from a group and drops the group when it held that product alone. For
     * example, a group with one product loses its group entry, and its map list becomes empty
     * while the map key stays. Any exception is caught and printed instead of thrown.
     */
    public void deleteItem(int groupPosition, int childPosition) {
        try {
            if (groups != null && groups.size() > groupPosition && children != null && children.size() > 0) {
                CartListEntity cartList = groups.get(groupPosition);
                List<Sku> list = children.get(cartList.getMallUserId());
                // the group goes away together with its last child
                if (list != null && list.size() == 1) {
                    groups.remove(groupPosition);
                }
                list.remove(childPosition);
            }
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows are not selectable through the list; taps are handled by the root view
        // listener instead.
        return false;
    }

    static class GroupViewHolder {

        CheckBox determineChekbox;
        TextView tvSourceName;
        TextView tvRight;
        ImageView img;

        GroupViewHolder(View view) {
            determineChekbox = (CheckBox) view.findViewById(R.id.determine_chekbox);
            tvSourceName = (TextView) view.findViewById(R.id.tv_source_name);
            tvRight = (TextView) view.findViewById(R.id.tv_right);
            img = (ImageView) view.findViewById(R.id.img);
        }
    }

    /**
     * Shared by all child rows, so it holds swipe layouts across the whole cart.
     */
    private HashSet<SwipeLayout> openedItems = new HashSet<>();

    static class ChildViewHolder {
        View rootView;
        SwipeLayout swipeLayout;
        CheckBox ckSelectAll;
        ImageView img;
        TextView txtName;
        View llSpec;
        TextView txtSpec;
        TextView txtPrice;
        CartAddView cartAddView;
        TextView txtDelete;
        TextView txt_outdate;
        View view_above_outdate;

        ChildViewHolder(View view) {
            rootView = view.findViewById(R.id.root_view);
            swipeLayout = (SwipeLayout) view.findViewById(R.id.swipelayour);
            ckSelectAll = (CheckBox) view.findViewById(R.id.ck_select_all);
            img = (ImageView) view.findViewById(R.id.img);
            txtName = (TextView) view.findViewById(R.id.txt_name);
            llSpec = view.findViewById(R.id.ll_spec);
            txtSpec = (TextView) view.findViewById(R.id.txt_spec);
            txtPrice = (TextView) view.findViewById(R.id.txt_price);
            cartAddView = (CartAddView) view.findViewById(R.id.cart_add_view);
            txtDelete = (TextView) view.findViewById(R.id.txt_delete);
            txt_outdate = (TextView) view.findViewById(R.id.txt_outdate);
            view_above_outdate = view.findViewById(R.id.view_above_outdate);
        }
    }

    /**
     * 选择框接口
     */
    public interface CheckInterface {
        /**
         * 组选框状态改变触发的事件
         *
         * @param groupPosition 组元素位置
         * @param isChecked     组元素选中与否
         */
        void checkGroup(int groupPosition, boolean isChecked);

        /**
         * 子选框状态改变时触发的事件
         *
         * @param groupPosition 组元素位置
         * @param childPosition 子元素位置
         * @param isChecked     子元素选中与否
         */
        void checkChild(int groupPosition, int childPosition, boolean isChecked);

    }

    /**
     * Replaces any earlier listener; while it is null, delete, spec-edit, quantity and animation
     * events are dropped.
     */
    public void setOnListener(OnListener listener) {
        this.listener = listener;
    }

    /**
     * Receiver for child-row events: delete with the cart id, spec editing for a SKU,
     * recalculating totals after a quantity change, and the add animation.
     */
    public interface OnListener {
        void deleteItem(int groupPosition, int childPosition, String carId);

        void itemClick(String shopId, String goodsId, int position);

        void editSpecPopup(Sku item);

        void calculateTotalPrices(int position);

        void animation(View view);
    }
}
