/*
 * A RecyclerView adapter that flattens groups of children into one list. resetGroups copies each
 * group's children in the order of the titles list and then refreshes. Subclasses create the
 * holders and bind each child, receiving the child itself rather than its position.
 */
package com.example.a14409.countdownday.ui.view.group;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/** A recycler adapter over groups of children, shown one group after another in title order. */
public abstract class GroupRecyclerAdapter<P, C> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected LayoutInflater mInflater;
    /**
     * The flattened children; each RecyclerView position indexes into this list.
     */
    private final List<C> items = new ArrayList<>();

    public GroupRecyclerAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Only titles in the titles list are shown, in that list's order. A title with no entry in
     * groups is skipped, and a title listed twice adds its children twice. Example: titles [A, B]
     * with A → [a1, a2] and B → [b1] give a1, a2, b1.
     */
    public void resetGroups(LinkedHashMap<P, List<C>> groups, List<P> titles) {
        items.clear();
        for (P title : titles) {
            if (groups.get(title) != null) {
                items.addAll(groups.get(title));
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateDefaultViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Looks up the child at this position and hands it on together with the view type.
        onBindViewHolder(holder, items.get(position), getItemViewType(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    protected abstract RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindViewHolder(RecyclerView.ViewHolder holder, C item, int viewType);
}
