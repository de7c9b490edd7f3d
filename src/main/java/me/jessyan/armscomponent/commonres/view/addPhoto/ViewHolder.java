/*
 * Finds child views of one item view by id, caching each in a SparseArray so later lookups skip
 * findViewById.
 */
package me.jessyan.armscomponent.commonres.view.addPhoto;

import android.util.SparseArray;
import android.view.View;

/**
 * BaseXAdapter 的条目: 按 id 找并缓存子控件.
 */
public class ViewHolder {
    private final View convertView;
    private final SparseArray<View> views = new SparseArray<>();

    public ViewHolder(View convertView) {
        this.convertView = convertView;
    }

    public View getView(int id) {
        View v = views.get(id);
        if (v == null) {
            v = convertView.findViewById(id);
            // A null result is stored too, but get reads it as a miss, so the search repeats.
            views.put(id, v);
        }
        return v;
    }
}
