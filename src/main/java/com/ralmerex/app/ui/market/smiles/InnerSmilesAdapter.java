/*
 * Shows the smiles of one category as a horizontal row of images. addAll wraps each smile and
 * sorts the wrappers by order index, and onBindViewHolder loads each one through Fresco from a
 * fixed remote base joined with the smile's content path. addAll only replaces the backing list,
 * so the caller must call notifyDataSetChanged afterwards, as SmilesRow.render does.
 */
package com.ralmerex.app.ui.market.smiles;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ralmerex.app.R;
import com.ralmerex.app.db.model.RalmerexSmile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class InnerSmilesAdapter extends RecyclerView.Adapter<InnerSmilesAdapter.ViewHolder> {

    private List<RalmerexSmileWrapper> ralmerexSmileWrappers = new ArrayList<>();

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_smile, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The content value is a relative path added to the base, so content cats/smile1.gif is
        // fetched from base plus cats/smile1.gif; local extracted copies are not used here.
        String url = "https://smiles-cdn.example/newsmiles/" + ralmerexSmileWrappers.get(position).getRalmerexSmile().getContent();
        Uri uri = Uri.parse(url);
        // With autoplay off, animated smiles do not start playing on their own.
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setAutoPlayAnimations(false)
                .build();
        holder.imageView.setController(controller);
    }


    @Override
    public int getItemCount() {
        return ralmerexSmileWrappers.size();
    }

    /**
     * The list is cleared first, so a second call with the same category leaves one copy of each
     * smile.
     */
    public void addAll(List<RalmerexSmile> smiles) {
        ralmerexSmileWrappers.clear();
        for (RalmerexSmile ralmerexSmile : smiles) {
            this.ralmerexSmileWrappers.add(new RalmerexSmileWrapper(ralmerexSmile));
        }
        Collections.sort(ralmerexSmileWrappers);
    }

    class RalmerexSmileWrapper implements Comparable<RalmerexSmileWrapper> {
        private RalmerexSmile ralmerexSmile;

        public RalmerexSmileWrapper(RalmerexSmile ralmerexSmile) {
            this.ralmerexSmile = ralmerexSmile;
        }

        public RalmerexSmile getRalmerexSmile() {
            return ralmerexSmile;
        }

        @Override
        public int compareTo(@NonNull RalmerexSmileWrapper another) {
            // Sorts ascending by getOrderIndex and returns 0 on ties; Collections.sort is stable,
            // so smiles with equal indexes keep the order the category supplied.
            return ralmerexSmile.getOrderIndex() > another.getRalmerexSmile().getOrderIndex() ? 1 : ralmerexSmile.getOrderIndex() < another.getRalmerexSmile().getOrderIndex() ? -1 : 0;
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private SimpleDraweeView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = (SimpleDraweeView) itemView.findViewById(R.id.smileIv);
        }
    }
}
