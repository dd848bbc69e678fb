/*
 * Fills a grid of animated smile images and passes a tapped smile's uid to a listener. On each
 * bind it looks in the app's files directory for a smiles/<category>/ folder and for the smile's
 * file inside it. It uses the smile's local path when both exist and a remote address otherwise,
 * and gives that address to a Fresco controller that autoplays animations. addAll only appends and
 * does not notify, so the caller must refresh the adapter after filling it.
 */
package com.ralmerex.app.ui.keyboard;

import android.app.Activity;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.R;
import com.ralmerex.app.db.model.RalmerexSmile;
import com.ralmerex.app.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class KeyboardSmileAdapter extends RecyclerView.Adapter<KeyboardSmileAdapter.ViewHolder> {

    private Activity activity;
    private List<RalmerexSmile> smiles = new ArrayList<>();

    public KeyboardSmileAdapter(Activity activity, OnSmileClickListener clickHandler) {
        this.activity = activity;
        this.clickHandler = clickHandler;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(activity.getLayoutInflater().inflate(R.layout.item_smile, parent, false));
        // Holders are static and cannot reach this field, so the listener is copied into each
        // holder when it is created.
        holder.clickHandler = clickHandler;
        return holder;
    }

    /**
     * Listener of this adapter. Each holder created by this adapter keeps a reference to it and
     * forwards its clicks there.
     */
    private OnSmileClickListener clickHandler;

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Saved on every bind, so a recycled holder sends the uid of the smile it currently shows.
        holder.smileId = smiles.get(position).getUid();
        // Use the local file when the smile's category has been downloaded, otherwise load it remotely
        String updatedCategory = Utils.getCategoryName(smiles.get(0).getContent());
        File categoryFolder = new File(RalmerexApp.globalContext.getFilesDir().getAbsolutePath() + "/smiles/" + updatedCategory + "/");
        String url;
        if (categoryFolder.exists()) {
            File smileFile = new File(RalmerexApp.globalContext.getFilesDir().getAbsolutePath() + "/smiles/" + updatedCategory + "/" + smiles.get(position).getContent());
            if (smileFile.exists()) {
                url = smiles.get(position).getLocalPath();
            } else {
                url = "http://smiles-cdn.example/newsmiles/" + smiles.get(position).getContent();
            }
        } else {
            url = "http://smiles-cdn.example/newsmiles/" + smiles.get(position).getContent();
        }
        // The local path and the remote address are both parsed the same way, so one controller
        // setup serves both cases.
        Uri uri = Uri.parse(url);
        DraweeController controller = Fresco.newDraweeControllerBuilder().setUri(uri).setAutoPlayAnimations(true).build();
        holder.imageView.setController(controller);
    }

    @Override
    public int getItemCount() {
        return smiles.size();
    }

    public void addAll(List<RalmerexSmile> smiles) {
        this.smiles.addAll(smiles);
    }

    interface OnSmileClickListener {
        void onClick(String smileId);
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private SimpleDraweeView imageView;
        private String smileId;
        private OnSmileClickListener clickHandler;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            imageView = (SimpleDraweeView) itemView.findViewById(R.id.smileIv);
        }

        @Override
        public void onClick(View v) {
            clickHandler.onClick(smileId);
        }
    }
}
