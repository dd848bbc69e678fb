/*
 * Binds one category's gifts into a horizontal RecyclerView row, loading each gift image with
 * Glide and showing its price. A click on a gift opens a yes/no confirmation; on yes it posts a
 * GiftsFragment.GiftClickEvent carrying the gift's uid, the post ID and the price. setGifts
 * supplies the list and the category, and the click handler finds the gift through the index
 * stored on the holder at bind time.
 */
package com.ralmerex.app.ui.gifts;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralmerex.app.R;
import com.ralmerex.app.db.model.RalmerexGift;
import com.ralmerex.app.util.DialogHelper;
import com.ralmerex.app.util.Utils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class GiftsInnerAdapter extends RecyclerView.Adapter<GiftsInnerAdapter.ViewHolder> {

    private String postId;
    private Fragment fragment;
    private String categoryId;
    private List<RalmerexGift> gifts = new ArrayList<>();

    public GiftsInnerAdapter(Fragment fragment, String postId) {
        this.fragment = fragment;
        this.postId = postId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_gift, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Only gifts of the adapter's category get an image, a price and an index; for any other
        // gift the image is just cleared.
        if (gifts.get(position).getCategoryId().equals(categoryId)) {
            String path = "http://gifts-cdn.example/gifts/" + gifts.get(position).getContent();
            holder.index = position;
            // Clears any image left from a recycled holder, so it does not show while Glide loads
            // the new one.
            holder.imageView.setImageResource(0);
            holder.giftPriceTv.setText(String.valueOf(gifts.get(position).getPrice()));
            Glide.with(fragment).load(path).into(holder.imageView);
        } else {
            holder.imageView.setImageBitmap(null);
        }
    }

    @Override
    public int getItemCount() {
        return gifts.size();
    }

    /**
     * Copies into the adapter's own list instead of keeping the caller's list. No change
     * notification is sent, so GiftsFragment calls this before the row is attached.
     */
    public void setGifts(List<RalmerexGift> gifts, String categoryId) {
        this.gifts.clear();
        this.gifts.addAll(gifts);
        this.categoryId = categoryId;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;
        private TextView giftPriceTv;
        private int index;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.giftIv);
            giftPriceTv = (TextView) itemView.findViewById(R.id.giftPriceTv);

            itemView.setOnClickListener(v -> {
                // Clicks do nothing without a post ID. The gift is looked up at click time through
                // index, not captured at bind time.
                if (!Utils.isNullOrEmpty(postId)) {
                    DialogHelper.showDialog(fragment.getActivity(),
                            fragment.getString(R.string.gift),
                            fragment.getString(R.string.give_gift_body),
                            fragment.getString(R.string.yes),
                            fragment.getString(R.string.no),
                            () -> EventBus.getDefault().post(new GiftsFragment.GiftClickEvent(
                                    gifts.get(index).getUid(),
                                    postId,
                                    gifts.get(index).getPrice())),
                            () -> {
                            });
                }
            });
        }
    }
}
