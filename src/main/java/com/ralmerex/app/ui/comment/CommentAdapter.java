/*
 * Shows a post's comments as swipeable rows and turns a swipe-menu tap into a delete request. Each
 * row's delete or undo button stores a pending action in one field shared by all rows, then closes
 * the row. The close listener acts on that value: for a delete it posts a request event and drops
 * the comment from the list. Binding chooses which id a row carries, whether it may be swiped and
 * what date it shows. deliverComment later attaches a second id to a comment by its original id
 * and redraws only that row.
 */
package com.ralmerex.app.ui.comment;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.marshalchen.ultimaterecyclerview.SwipeableUltimateViewAdapter;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.swipe.SwipeLayout;
import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.R;
import com.ralmerex.app.db.model.RalmerexComment;
import com.ralmerex.app.util.Utils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends SwipeableUltimateViewAdapter {

    /**
     * When isMyPost is true every row can be swiped, whoever wrote the comment.
     */
    public CommentAdapter(boolean isMyPost) {
        this.isMyPost = isMyPost;
    }

    private boolean isMyPost = false;

    /**
     * Backing list: a holder's index points into it, and that index is used both for deletion and
     * for avatar clicks.
     */
    private List<RalmerexComment> ralmerexComments = new ArrayList<>();

    @Override
    //this is where the viewholder is gonna be created
    public UltimateRecyclerviewViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment, parent, false);
        ViewHolder vh = new ViewHolder(v);
        final SwipeLayout swipeLayout = vh.swipeLayout;
        // PullOut mode makes the delete and undo views slide in beside the row content.
        swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        TextView delete = (TextView) v.findViewById(R.id.deleteTv);
        TextView undo = (TextView) v.findViewById(R.id.undoTv);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only marks a delete; nothing is removed until onClose runs after the close
                // animation finishes.
                swipeAction = 1;
                swipeLayout.close();
            }
        });
        undo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks an undo, which onClose handles without deleting.
                swipeAction = 2;
                swipeLayout.close();
            }
        });
        swipeLayout.addSwipeListener(new SwipeLayout.SwipeListener() {
            @Override
            public void onStartOpen(SwipeLayout layout) {
            }

            @Override
            public void onOpen(SwipeLayout layout) {

            }

            @Override
            public void onStartClose(SwipeLayout layout) {

            }

            @Override
            public void onClose(SwipeLayout layout) {
                // Removes by vh.index, the position saved at the last bind. notifyDataSetChanged
                // then rebinds every row, so each holder's index matches the shortened list again.
                if (swipeAction == 1) {
                    EventBus.getDefault().post(new CommentFragment.DeleteCommentRequestEvent(vh.commentId, vh.postId));
                    ralmerexComments.remove(vh.index);
                    notifyDataSetChanged();
                }
                if (swipeAction == 2) {
                    // Undo only closes the row again; the comment and the list stay unchanged.
                    vh.swipeLayout.close();
                }
                // the action only applies to the close it triggered
                swipeAction = 0;
            }

            @Override
            public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {

            }

            @Override
            public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {
            }
        });
        return vh;
    }

    @Override
    public int getItemCount() {
        return ralmerexComments.size();
    }

    @Override
    public int getAdapterItemCount() {
        return 0;
    }

    @Override
    public long generateHeaderId(int position) {
        return 0;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so a comment's id changes when a row above it is removed.
        return position;
    }

    @Override
    public UltimateRecyclerviewViewHolder getViewHolder(View view) {
        return new UltimateRecyclerviewViewHolder(view);
    }

    /**
     * One field serves every row's listeners: 0 means none, 1 delete and 2 undo. Each onClose
     * resets it to 0.
     */
    private int swipeAction = 0;


    @Override
    //here you bind your view with data on each position in your list
    public void onBindViewHolder(final UltimateRecyclerviewViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final ViewHolder vh = (ViewHolder) holder;
        // Swipe is allowed on the user's own post, or when the author's uid equals the uid of the
        // cached profile.
        vh.allowSwipe(isMyPost || ralmerexComments.get(position).getAuthor().getUid().equals(RalmerexApp.cache.getMyProfile().getUid()));
        // A non-empty newCommentId takes priority. For example, commentId "a" with newCommentId
        // "b" binds "b", so a delete request then carries "b".
        if (!Utils.isNullOrEmpty(ralmerexComments.get(position).getNewCommentId())) {
            vh.commentId = ralmerexComments.get(position).getNewCommentId();
        } else {
            vh.commentId = ralmerexComments.get(position).getCommentId();
        }
        vh.postId = ralmerexComments.get(position).getPostId();
        vh.index = position;
        vh.nameTv.setText(Utils.getNameOrLogin(ralmerexComments.get(position).getAuthor().getName(), ralmerexComments.get(position).getAuthor().getLogin()));
        // Cleared first because holders are reused; a row that sets no date would otherwise keep
        // the previous row's text.
        vh.dateTv.setText("");
        // The user's own comments show a time only after deliverComment has set a new id. Other
        // comments take it from commentId: the id is turned into millis, then into a string, then
        // into display text.
        if (ralmerexComments.get(position).getAuthor().getUid().equals(RalmerexApp.cache.getMyProfile().getUid())) {
            if (!Utils.isNullOrEmpty(ralmerexComments.get(position).getNewCommentId())) {
                vh.dateTv.setText(Utils.getTimeFromMillis(String.valueOf(Utils.getLongMillisFromId(ralmerexComments.get(position).getNewCommentId()))));
            }
        } else {
            vh.dateTv.setText(Utils.getTimeFromMillis(String.valueOf(Utils.getLongMillisFromId(ralmerexComments.get(position).getCommentId()))));
        }
        Utils.setAvatar(vh.avatarIv, ralmerexComments.get(position).getAuthor().getAvatar(), ralmerexComments.get(position).getAuthor().getLogin());
        vh.textTv.setText(ralmerexComments.get(position).getText());
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup viewGroup) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

    }

    class ViewHolder extends UltimateRecyclerviewViewHolder {
        /**
         * Position as of the last bind. It is set in onBindViewHolder and read by the avatar click
         * and by the delete in onClose.
         */
        public int index;
        public TextView nameTv;
        public TextView dateTv;
        public TextView textTv;
        public ImageView chatIv;
        public String commentId;
        public ImageView avatarIv;
        public String postId;

        public ViewHolder(View itemView) {
            super(itemView);
            avatarIv = (ImageView) itemView.findViewById(R.id.avatarIv);
            nameTv = (TextView) itemView.findViewById(R.id.nameTv);
            dateTv = (TextView) itemView.findViewById(R.id.dateTv);
            chatIv = (ImageView) itemView.findViewById(R.id.chatIv);
            textTv = (TextView) itemView.findViewById(R.id.textTv);
            avatarIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                            // Asks the container to show the profile fragment for the author of
                            // the comment at index.
                            EventBus.getDefault().post(new CommentActivityContainer.ShowCommentFragmentEvent(CommentActivityContainer.CurrentCommentFragment.PROFILE, ralmerexComments.get(index).getAuthor().getUid()));
                }
            });
        }

        public void allowSwipe(boolean allow) {
            swipeLayout.setSwipeEnabled(allow);
        }
    }

    /**
     * Stops at the first comment whose original id matches. With no match, index ends equal to the
     * list size. For example, with three comments and a match at position 1, only row 1 is
     * refreshed. With no match, index reaches 3, which fails index < 3, so nothing is refreshed.
     */
    public void deliverComment(String commentId, String newCommentId) {
        int index = 0;
        for (RalmerexComment ralmerexComment : ralmerexComments) {
            if (ralmerexComment.getCommentId().equals(commentId)) {
                ralmerexComment.setNewCommentId(newCommentId);
                Log.d("", "");
                break;
            }
            index++;
        }
        if (index < ralmerexComments.size()) {
            notifyItemChanged(index);
        }
    }

    /**
     * Sends no notify call, so the caller must refresh the adapter after adding.
     */
    public void add(RalmerexComment ralmerexComment) {
        this.ralmerexComments.add(ralmerexComment);

    }

    /**
     * Appends without notifying; like add, the caller must refresh.
     */
    public void addAll(List<RalmerexComment> ralmerexComments) {
        this.ralmerexComments.addAll(ralmerexComments);
    }

    public void remove() {

    }

}
