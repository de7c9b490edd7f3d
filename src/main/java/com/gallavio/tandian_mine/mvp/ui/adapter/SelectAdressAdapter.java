/*
 * Shows address entries in a RecyclerView using three row layouts: ordinary area rows, a
 * current-location or country row, and letter header rows. The layout for each row is picked from
 * the entry's id and name in getItemViewType, and onBindViewHolder then fills the matching holder.
 * The adapter owns one mutable backing list; addAll, addItem and deleteAll change it and send the
 * matching insert or change notification. Clicks on any row go to a single optional listener,
 * together with the row position and its entry.
 */
package com.gallavio.tandian_mine.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallavio.tandian_mine.R;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.mine.AddressEntity;

public class SelectAdressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Backing list; it starts empty and getList hands out this same instance.
     */
    private List<AddressEntity> list=new ArrayList<AddressEntity>();

    public SelectAdressAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Maps view type 0 to the area row layout, 1 to the location row layout and 2 to the letter
     * row layout; each is inflated against the parent without being attached to it.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType==0){
            return new CityViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mine_item_select_address, parent, false));
        } else if (viewType==1) {
            return new CurrentLocationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mine_item_location_address, parent, false));
        }else if (viewType==2) {
            return new LetterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mine_item_letter, parent, false));
        }
        return null;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Dispatches on the holder's class rather than on the view type; every branch reads the
        // entry at the bound position.
        if (holder instanceof CityViewHolder) {
            CityViewHolder viewHolder = (CityViewHolder) holder;
            AddressEntity addressEntity=list.get(position);
            viewHolder.tvName.setText(addressEntity.getCname());
            // The img view is shown only for entries that have children.
            if(addressEntity.isHasChild()){
                viewHolder.img.setVisibility(View.VISIBLE);
            }else{
                viewHolder.img.setVisibility(View.GONE);
            }

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks are ignored until a listener is set, and the entry is read from the
                    // list again at click time.
                    if (listener!=null){
                        listener.onItemClick(v,position,list.get(position));
                    }
                }
            });
        } else if(holder instanceof CurrentLocationViewHolder){
            CurrentLocationViewHolder viewHolder = (CurrentLocationViewHolder) holder;
            AddressEntity addressEntity=list.get(position);
            viewHolder.tvName.setText(addressEntity.getCname());
            // An entry with children hides the location icon, shows the img view and labels itself
            // "其他地区"; one without children shows the location icon and the "当前位置" label instead.
            if(addressEntity.isHasChild()){
                viewHolder.imgLocation.setVisibility(View.GONE);
                viewHolder.img.setVisibility(View.VISIBLE);
                viewHolder.tvDesc.setText("其他地区");
            }else{
                viewHolder.imgLocation.setVisibility(View.VISIBLE);
                viewHolder.img.setVisibility(View.GONE);
                viewHolder.tvDesc.setText("当前位置");
            }

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener!=null){
                        listener.onItemClick(v,position,list.get(position));
                    }
                }
            });
        }else if(holder instanceof LetterViewHolder){
            LetterViewHolder viewHolder = (LetterViewHolder) holder;
            AddressEntity addressEntity=list.get(position);
            viewHolder.tvName.setText(addressEntity.getCname());
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener!=null){
                        listener.onItemClick(v,position,list.get(position));
                    }
                }
            });
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Negative ids mark special rows: id -1 gives type 1, and any other negative id, such as
        // -5, gives type 2, a letter row. Non-negative ids give type 1 when the name is "中国" and
        // type 0 otherwise, so an entry with id 10 and that name gets the location layout. A null
        // entry falls back to the base adapter's default type, 0.
        AddressEntity addressEntity=list.get(position);
        if(addressEntity!=null) {
            // 特殊处理
            if (addressEntity.getId() < 0) {
                if (addressEntity.getId() == -1) {
                    return 1;
                }
                return 2;
            } else {
                if("中国".equals(addressEntity.getCname())){
                    return 1;
                }
                return 0;
            }
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // Gives 0 when the list is null.
        return null==list?0:list.size();
    }

    /**
     * 添加
     * @param list
     */
    public void addAll(List<AddressEntity> list){
        if (list==null){
            return;
        }
        // The old size is taken before appending so that the insert notice starts at the old end:
        // with 3 rows, adding 2 sends notifyItemRangeInserted(3, 2).
        int size = getItemCount();
        // When there is no backing list, the caller's list object is adopted as it is, so the
        // adapter and the caller then share it.
        if (this.list==null){
            this.list=list;
        }else{
            this.list.addAll(list);
        }

        notifyItemRangeInserted(size,list.size());
    }

    /**
     * 添加单个
     * @param item
     */
    public void addItem(AddressEntity item) {
        // Appends at the end, since the current count is a valid insert position.
        addItem(item,getItemCount());
    }

    /**
     * 添加单个
     * @param position
     * @param item
     */
    public void addItem(AddressEntity item,int position) {
        if (item==null){
            return;
        }
        // Valid positions run from 0 to the count inclusive. With 3 rows, position 3 appends and
        // position 4 is dropped without any notice; a null item is dropped as well.
        if (position>=0&&position<= getItemCount()){
            if (this.list==null){
                this.list=new ArrayList<>();
            }
            this.list.add(position, item);
            notifyItemInserted(position);
        }
    }

    /**
     * 删除所有
     */
    public void deleteAll(){
        if (this.list!=null){
            this.list.clear();
        }
        // Sends a full data-changed notice because every row has gone; it is sent even when there
        // is no list.
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, so changes made through it reach the screen only after the
     * caller sends its own notification.
     */
    public List<AddressEntity> getList() {
        return list;
    }

    /**
     * 城市的ViewHolder
     */
    public class CityViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the name label and the img view that is toggled by the entry's child flag.
         */
        private TextView tvName;
        private View itemView;
        private View img;

        public CityViewHolder(View itemView) {
            super(itemView);
            this.itemView=itemView;
            tvName =  itemView.findViewById(R.id.tv_name);
            img=itemView.findViewById(R.id.img);
        }
    }

    /**
     * 当前位置的ViewHolder
     */
    public class CurrentLocationViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds both the location icon and the img view, because the bind step shows exactly one
         * of the two.
         */
        private TextView tvName;
        private TextView tvDesc;
        private View itemView;
        private View imgLocation;
        private View img;

        public CurrentLocationViewHolder(View itemView) {
            super(itemView);
            this.itemView=itemView;
            tvName =  itemView.findViewById(R.id.tv_name);
            imgLocation=itemView.findViewById(R.id.img_location);
            img=itemView.findViewById(R.id.img);
            tvDesc = itemView.findViewById(R.id.tv_desc);
        }
    }

    /**
     * 分割线的ViewHolder
     */
    public class LetterViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds only the label that shows the entry's name.
         */
        private TextView tvName;
        private View itemView;

        public LetterViewHolder(View itemView) {
            super(itemView);
            this.itemView=itemView;
            tvName =  itemView.findViewById(R.id.tv_name);
        }
    }

    /**
     * 监听
     */
    public interface OnItemClickListener{
        /**
         * Receives the clicked view, the position the row was bound at, and the entry found at
         * that position.
         */
        void onItemClick(View view,int postion,AddressEntity item);
    }

    /**
     * Stays null until setOnItemClickListener is called; each click handler checks it.
     */
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener=listener;
    }
}
