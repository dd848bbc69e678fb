/*
 * Shows a horizontal row of category preview images and reports taps by row position. Each preview
 * is loaded with Glide from a remote address built from the category's preview name. Categories
 * are only appended, through add or addAll, and each call refreshes the whole list. A tap reports
 * the position the tapped holder was last bound to, which is the category's place in the order the
 * categories were added.
 */
package com.ralmerex.app.ui.keyboard;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ralmerex.app.R;
import com.ralmerex.app.db.model.RalmerexSmileCategory;
import com.ralmerex.app.ui.OnRecyclerRowClickListener;

import java.util.ArrayList;
import java.util.List;

public class ButtonsContainerAdapter extends RecyclerView.Adapter<ButtonsContainerAdapter.ViewHolder> {

    private Activity activity;
    private List<RalmerexSmileCategory> smileCategories = new ArrayList<>();
    private OnRecyclerRowClickListener clickHandler;

    public ButtonsContainerAdapter(Activity activity, OnRecyclerRowClickListener clickHandler) {
        this.activity = activity;
        this.clickHandler = clickHandler;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_smile_btn_container, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Stored so a later tap reports this position. A recycled holder is overwritten on each
        // bind, so its index matches the item it currently shows.
        holder.index = position;
        String url = "http://smiles-cdn.example/newsmiles/" + smileCategories.get(position).getPreview();
        Glide.with(activity).load(url).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return smileCategories.size();
    }

    public void add(RalmerexSmileCategory smileCategory) {
        smileCategories.add(smileCategory);
        notifyDataSetChanged();
    }

    public void addAll(List<RalmerexSmileCategory> smileCategories) {
        this.smileCategories.addAll(smileCategories);
        notifyDataSetChanged();
    }

    /**
     * Not static, so onClick can reach the adapter's clickHandler directly instead of keeping its
     * own copy.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView imageView;
        private int index;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            imageView = (ImageView) itemView.findViewById(R.id.previewImg);
        }

        @Override
        public void onClick(View v) {
            clickHandler.onClick(index);
        }
    }
}
