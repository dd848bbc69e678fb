/*
 * Adapts a list of PostModel entries for a grid: addAll converts incoming RalmerexPost objects
 * through ModelUtils.toModel, and getFeedItemAt copies a model's fields back into a new
 * RalmerexPost. getView binds each cell by post type, showing styled text for text posts and a
 * Glide-loaded preview for other types, with a play icon on every type that is neither Text nor
 * Photo. updatePostId rewrites one model's id in place when a server id replaces a temporary one.
 * The host fragment supplies both the layout inflater and the Glide lifecycle.
 */
package com.ralmerex.app.ui.adapters;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralmerex.app.R;
import com.ralmerex.app.db.ModelUtils;
import com.ralmerex.app.db.model.RalmerexPost;
import com.ralmerex.app.db.wrappers.PostModel;
import com.ralmerex.app.util.Utils;

import java.util.ArrayList;
import java.util.List;

import protos.generated.PostTypeProto;

public class FeedGridAdapter extends BaseAdapter {
    private List<PostModel> postList;
    private Fragment fragment;

    public FeedGridAdapter(Fragment fragment) {
        postList = new ArrayList<>();
        this.fragment = fragment;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolderItem viewHolder;
        // A recycled cell already carries its ViewHolderItem in the tag, so the three child
        // lookups run only when a new cell is inflated.
        if (convertView == null) {
            convertView = fragment.getActivity().getLayoutInflater().inflate(R.layout.item_grid_image, parent, false);
            viewHolder = new ViewHolderItem();
            viewHolder.imageIv = (ImageView) convertView.findViewById(R.id.imageIv);
            viewHolder.textTv = (TextView) convertView.findViewById(R.id.textTv);
            viewHolder.videoPlayIv = (ImageView) convertView.findViewById(R.id.videoPlayIv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolderItem) convertView.getTag();
        }

        // Each branch sets the visibility of all three views because a recycled cell may last have
        // shown a post of another type.
        PostTypeProto.PostType postType = PostTypeProto.PostType.valueOf(postList.get(position).getType());
        if (postType == PostTypeProto.PostType.Text) {
            viewHolder.imageIv.setVisibility(View.GONE);
            viewHolder.textTv.setVisibility(View.VISIBLE);
            viewHolder.videoPlayIv.setVisibility(View.GONE);
            Utils.processFontTypeForPost(postList.get(position).getFont(), viewHolder.textTv, postList.get(position).getText());
        } else {
            viewHolder.imageIv.setVisibility(View.VISIBLE);
            viewHolder.textTv.setVisibility(View.GONE);
            if (postType == PostTypeProto.PostType.Photo) {
                viewHolder.videoPlayIv.setVisibility(View.GONE);
            } else {
                viewHolder.videoPlayIv.setVisibility(View.VISIBLE);
            }

            // Clearing the image first keeps a recycled cell from showing the previous post's
            // picture while Glide loads the new one; Glide.with(fragment) ties the request to the
            // fragment's lifecycle.
            viewHolder.imageIv.setImageResource(0);
            String url = "http://media-cdn.example/" + postList.get(position).getPreview();
            Glide.with(fragment)
                    .load(url)
                    .into(viewHolder.imageIv);
        }

        return convertView;
    }

    @Override
    public long getItemId(int position) {
        // Ids are list positions, so the same post gets a different id after the list is cleared
        // and refilled in another order.
        return position;
    }

    @Override
    public Object getItem(int position) {
        return postList.get(position);
    }

    @Override
    public int getCount() {
        return postList.size();
    }

    /**
     * Neither clear nor addAll notifies observers; the grid shows the change only once
     * notifyDataSetChanged runs on this adapter.
     */
    public void clear() {
        postList.clear();
    }

    public void addAll(List<RalmerexPost> postList) {
        List<PostModel> models = new ArrayList<>();
        for (RalmerexPost p : postList) {
            models.add(ModelUtils.toModel(p));
        }
        this.postList.addAll(models);
    }

    /**
     * Builds a new RalmerexPost carrying only the fields set below. An index outside 0..getCount()-1
     * throws IndexOutOfBoundsException.
     */
    public RalmerexPost getFeedItemAt(int index) {
        RalmerexPost post = new RalmerexPost();
        post.setAuthor(postList.get(index).getAuthor());
        post.setCommentCount(postList.get(index).getCommentCount());
        post.setDuration(postList.get(index).getDuration());
        post.setGiftCount(postList.get(index).getGiftCount());
        post.setHeight(postList.get(index).getHeight());
        post.setIsLiked(postList.get(index).isLiked());
        post.setLikeCount(postList.get(index).getLikeCount());
        post.setLocalPreview(postList.get(index).getLocalPreview());
        post.setRalmerexComments(postList.get(index).getRalmerexComments());
        post.setRalmerexGifts(postList.get(index).getRalmerexGifts());
        post.setPostUid(postList.get(index).getPostUid());
        post.setPreview(postList.get(index).getPreview());
        post.setTempId(postList.get(index).getTempId());
        post.setText(postList.get(index).getText());
        post.setWidth(postList.get(index).getWidth());

        return post;
    }

    /**
     * Stops at the first model whose tempId matches; with no match nothing changes. A model whose
     * getTempId returns null throws NullPointerException when the loop reaches it.
     */
    public void updatePostId(String tempId, String serverId) {
        for (PostModel model : postList) {
            if (model.getTempId().equals(tempId)) {
                model.setPostUid(serverId);
                break;
            }
        }
    }

    /**
     * Held in each cell's tag by getView so rebinding a recycled cell needs no findViewById calls.
     */
    static class ViewHolderItem {
        ImageView imageIv;
        TextView textTv;
        ImageView videoPlayIv;
    }
}
