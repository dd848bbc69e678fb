/*
 * Feeds a RecyclerView with notification rows that all share one row layout, chosen by category
 * through setLayoutId before any view is created. Each row is inflated from that layout and handed
 * to its BaseInfoItem, which fills the view itself in render. addItems replaces the list and
 * reverses it in place, so callers must notify the adapter themselves.
 */
package com.ralmerex.app.ui.info.content;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralmerex.app.R;
import com.ralmerex.app.ui.info.content.items.BaseInfoItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class InfoContentAdapter extends RecyclerView.Adapter<InfoContentAdapter.ViewHolder> {
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private View view;

        public ViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
        }
    }

    /**
     * Must be set by setLayoutId before onCreateViewHolder inflates it, since it starts at 0.
     */
    private int layoutId = 0;
    private List<BaseInfoItem> data = new ArrayList<>();

    public void setLayoutId(InfoContentFragment.ContentType type) {
        switch (type) {
            case LIKES:
                layoutId = R.layout.item_info_content_likes;
                break;
            case FOLLOWERS:
                layoutId = R.layout.item_info_content_followers;
                break;
            case COMMENTS:
                layoutId = R.layout.item_info_content_comments;
                break;
            case GIFTS:
                layoutId = R.layout.item_info_content_gifts;
                break;
            case PROMOTION:
                layoutId = R.layout.item_info_content_promotion;
                break;
            case FROM_RALMEREX:
                layoutId = R.layout.item_info_content_from_ralmerex;
                break;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Binding delegates entirely to the item, so a recycled view is refilled by whichever item
        // now sits at this position.
        data.get(position).render(holder.view);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void addItems(List<BaseInfoItem> items) {
        // The caller's list is kept rather than copied, so the reverse below reorders the caller's
        // list as well.
        this.data = items;
        // Newest notifications first
        Collections.reverse(this.data);
    }
}
