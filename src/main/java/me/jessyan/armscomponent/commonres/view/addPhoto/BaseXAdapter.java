/*
 * A ListView adapter that keeps its items in an ArrayList. getView inflates the layout from
 * getConvertViewRes only when no recycled view is given, keeps a holder in the view's tag, and
 * hands the view, holder and position to getItemView to fill. Every change through addAll, addItem
 * or deleteAll calls notifyDataSetChanged.
 */
package me.jessyan.armscomponent.commonres.view.addPhoto;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器: 条目布局由 getConvertViewRes(位置, 类型) 给出, 内容由 getItemView 填.
 */
public abstract class BaseXAdapter<T> extends BaseAdapter {
    protected final Context context;
    /**
     * getList returns this same list, so changes made through it need a manual
     * notifyDataSetChanged.
     */
    protected ArrayList<T> list = new ArrayList<>();

    public BaseXAdapter(Context context) {
        this.context = context;
    }

    public abstract int getConvertViewRes(int position, int viewType);

    public abstract View getItemView(int position, View convertView, ViewGroup parent, ViewHolder holder);

    public void addAll(List<T> items) {
        list.addAll(items);
        notifyDataSetChanged();
    }

    public void addItem(T item) {
        list.add(item);
        notifyDataSetChanged();
    }

    public void deleteAll() {
        list.clear();
        notifyDataSetChanged();
    }

    public ArrayList<T> getList() {
        return list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids are not stable when items move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // The layout is chosen only when a view is inflated. A recycled view keeps its first
            // layout, so several layouts need getViewTypeCount and getItemViewType overridden.
            convertView = LayoutInflater.from(context).inflate(getConvertViewRes(position, getItemViewType(position)), parent, false);
            holder = new ViewHolder(convertView);
            // The holder is stored in the tag so a recycled view reuses it instead of building a
            // new one.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // getItemView fills the row and returns the view that is shown.
        return getItemView(position, convertView, parent, holder);
    }
}
