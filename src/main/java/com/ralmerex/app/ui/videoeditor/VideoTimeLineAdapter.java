package com.ralmerex.app.ui.videoeditor;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralmerex.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The frame strip of the video editor, laid out like the tick bar under it so both scroll in
 * step: a spacer as wide as the tick bar's leading dummy view, then one 60dp slot per 2 seconds,
 * then a trailing spacer that lets the last slot reach the cursor. Slot n shows the frame taken
 * at 2n seconds, so the frame with index n sits at position n + 1. Slot 0 is there from the start
 * and stays empty, as frames are taken from 2 seconds on.
 */
public class VideoTimeLineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_SPACER = 0;
    private static final int TYPE_FRAME = 1;

    private final List<FrameWrapper> frames = new ArrayList<>();

    public VideoTimeLineAdapter() {
        frames.add(new FrameWrapper(0, null));
    }

    /**
     * Appends the next slot; frames are expected in index order. Does not notify.
     */
    public void addFrame(FrameWrapper frame) {
        frames.add(frame);
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 || position == getItemCount() - 1 ? TYPE_SPACER : TYPE_FRAME;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_SPACER) {
            return new SpacerViewHolder(inflater.inflate(R.layout.item_video_editor_dummy_view1, parent, false));
        }
        return new FrameViewHolder(inflater.inflate(R.layout.item_video_timeline_frame, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FrameViewHolder) {
            ((FrameViewHolder) holder).frameIv.setImageBitmap(frames.get(position - 1).getBitmap());
        }
    }

    @Override
    public int getItemCount() {
        return frames.size() + 2;
    }

    static class SpacerViewHolder extends RecyclerView.ViewHolder {
        SpacerViewHolder(View v) {
            super(v);
        }
    }

    static class FrameViewHolder extends RecyclerView.ViewHolder {
        ImageView frameIv;

        FrameViewHolder(View v) {
            super(v);
            frameIv = (ImageView) v.findViewById(R.id.frameIv);
        }
    }
}
