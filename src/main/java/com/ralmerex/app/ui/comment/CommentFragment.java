/*
 * Shows the comments of one post, whose id comes in through the fragment arguments, in a recycler
 * list whose adapter is told whether the current user wrote the post. onCreateView first fills the
 * list from the local Realm store and asks the server only when that store has no comments. From
 * onStart to onStop the fragment subscribes to the post on the server and is registered on the
 * EventBus. While registered it receives events that add local or remote comments, append loaded
 * lists, swap a temporary comment id for the delivered one, and forward delete requests.
 */
package com.ralmerex.app.ui.comment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.R;
import com.ralmerex.app.api.request.ApiDeleteCommentRequest;
import com.ralmerex.app.api.request.ApiGetPostCommentsRequest;
import com.ralmerex.app.api.request.ApiSubscribePostRequest;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.db.model.RalmerexComment;
import com.ralmerex.app.db.model.RalmerexCommentNotice;
import com.ralmerex.app.ui.keyboard.KeyboardView;
import com.ralmerex.app.util.Utils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import protos.generated.SubscribePostRequestProto;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class CommentFragment extends Fragment {

    private final String TAG = CommentFragment.class.getSimpleName();
    private CommentAdapter adapter;
    private UltimateRecyclerView recyclerView;
    /**
     * Read from the "post_id" argument in onCreateView, and used by the local query and by the
     * subscribe and unsubscribe requests.
     */
    private String postId;

    /**
     * The id is stored under "post_id", the same key onCreateView reads back, so the fragment must
     * be built here rather than with the bare constructor.
     */
    public static CommentFragment newInstance(String postId) {
        CommentFragment commentFragment = new CommentFragment();
        Bundle args = new Bundle();
        args.putString("post_id", postId);
        commentFragment.setArguments(args);
        return commentFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View result = inflater.inflate(R.layout.fragment_comment, container, false);
        postId = getArguments().getString("post_id");
        ImageView backBtn = (ImageView) result.findViewById(R.id.backBtn);
        backBtn.setOnClickListener(v -> getActivity().onBackPressed());
        recyclerView = (UltimateRecyclerView) result.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        // Compares the uid of the stored post's author with the cached profile's uid; the flag
        // only configures the adapter.
        boolean isMyPost = RealmHelper.getPost(postId).getAuthor().getUid().equals(RalmerexApp.cache.getMyProfile().getUid());

        adapter = new CommentAdapter(isMyPost);
        recyclerView.setAdapter(adapter);

        // The keyboard view is bound to this post and the comment screen; no reference to it is
        // kept in this fragment.
        new KeyboardView(KeyboardView.ParentScreen.COMMENT, postId, getActivity(), result.findViewById(R.id.keyboardView), null);

        // No scheduler is set, so the Realm query and this callback run right here on the calling
        // thread before the view is returned.
        loadComments()
                .subscribe(
                        o -> {
                            if (o.size() > 0) {
                                adapter.addAll(o);
                                adapter.notifyDataSetChanged();
                                // Scrolls to the last index, e.g. position 4 when the adapter
                                // holds 5 comments.
                                recyclerView.scrollVerticallyToPosition(adapter.getItemCount() - 1);
                            } else {
                                // nothing cached locally, ask the server
                                new ApiGetPostCommentsRequest().processRequest(new Object[]{postId});
                            }
                        },
                        error -> Log.e(TAG, "Error: unable to load comments, cause = " + error.toString())
                );

        return result;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscribing happens before registering on the bus, and onStop undoes both in reverse
        // order.
        new ApiSubscribePostRequest().processRequest(new Object[]{postId,
                SubscribePostRequestProto.SubscribePostRequest.Action.SUBSCRIBE.getNumber()});
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Undoes the subscription sent from onStart, before events stop arriving.
        new ApiSubscribePostRequest().processRequest(new Object[]{postId,
                SubscribePostRequestProto.SubscribePostRequest.Action.UNSUBSCRIBE.getNumber()});
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Emits the post's stored comments once and completes; any exception from the query goes to
     * onError instead of being thrown to the subscriber.
     */
    private Observable<List<RalmerexComment>> loadComments() {
        return Observable.create(subscriber -> {
            try {
                subscriber.onNext(RealmHelper.getComments(postId));
                subscriber.onCompleted();
            } catch (Exception e) {
                subscriber.onError(e);
            }
        });
    }

    /**
     * Emits true after the comment is written to Realm; a failed write is reported through
     * onError.
     */
    private Observable<Boolean> saveComment(RalmerexComment ralmerexComment) {
        return Observable.create(subscriber -> {
            try {
                RealmHelper.createComment(ralmerexComment);
                subscriber.onNext(true);
                subscriber.onCompleted();
            } catch (Exception e) {
                subscriber.onError(e);
            }
        });
    }

    /**
     * Posting to the recycler view's queue makes the id swap run on the main thread, whatever
     * thread delivered the event.
     */
    public void onEvent(DeliverCommentEvent event) {
        recyclerView.post(() -> adapter.deliverComment(event.getOldCommentId(), event.getNewCommentId()));
    }

    /**
     * Uses the post id carried by the event, not the fragment's own field.
     */
    public void onEvent(DeleteCommentRequestEvent event) {
        new ApiDeleteCommentRequest().processRequest(new Object[]{event.getCommentId(), event.getPostId()});
    }

    /**
     * An empty list leaves the adapter untouched; otherwise the comments are appended, the list is
     * refreshed and scrolled to the end.
     */
    public void onEvent(LoadCommentsEvent event) {
        if (event.getRalmerexComments().size() > 0) {
            adapter.addAll(event.getRalmerexComments());
            adapter.notifyDataSetChanged();
            recyclerView.scrollVerticallyToPosition(adapter.getItemCount() - 1);
        }
    }

    /**
     * Builds a comment from the notice's profile, uid, post id and content, and derives its date
     * from the comment id. The comment is only added to the adapter, not saved through
     * saveComment.
     */
    public void onEvent(AddNewExternalCommentEvent event) {
        RalmerexComment ralmerexComment = new RalmerexComment();
        ralmerexComment.setAuthor(event.getRalmerexComment().getRalmerexProfile());
        ralmerexComment.setCommentId(event.getRalmerexComment().getUid());
        ralmerexComment.setPostId(event.getRalmerexComment().getPostId());
        ralmerexComment.setText(event.getRalmerexComment().getContent());
        ralmerexComment.setDate(Utils.getMillisFromId(ralmerexComment.getCommentId()));
        adapter.add(ralmerexComment);
        // Notifies the single insert at the last index, e.g. position 5 after the sixth comment is
        // added.
        adapter.notifyItemInserted(adapter.getItemCount() - 1);
        // Scrolling is posted so it runs after the insert has been handled by the list.
        recyclerView.post(() -> recyclerView.scrollVerticallyToPosition(adapter.getItemCount() - 1));
    }

    /**
     * The comment is saved, then added to the adapter and shown at once.
     * The save's success callback then refreshes the whole list and scrolls to the end; a failed
     * save is only logged, so the row stays visible.
     */
    public void onEvent(AddNewInternalCommentEvent event) {
        // Saved on the posting thread, before KeyboardView sends the request, so the reply's
        // deliverComment always finds the row by its temp id.
        saveComment(event.getRalmerexComment())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        o -> {
                            adapter.notifyDataSetChanged();
                            recyclerView.scrollVerticallyToPosition(adapter.getItemCount() - 1);
                        },
                        error -> Log.e(TAG, "Error: unable to add comment, cause = " + error.toString())
                );
        adapter.add(event.getRalmerexComment());
        adapter.notifyItemInserted(adapter.getItemCount() - 1);
    }

    /**
     * Carries a comment created on this device, before the server has assigned its final id.
     */
    public static class AddNewInternalCommentEvent {
        private RalmerexComment ralmerexComment;

        public AddNewInternalCommentEvent(RalmerexComment ralmerexComment) {
            this.ralmerexComment = ralmerexComment;
        }

        public RalmerexComment getRalmerexComment() {
            return ralmerexComment;
        }
    }

    /**
     * Carries a server notice about someone else's comment, which onEvent turns into a
     * RalmerexComment.
     */
    public static class AddNewExternalCommentEvent {
        private RalmerexCommentNotice ralmerexComment;

        public AddNewExternalCommentEvent(RalmerexCommentNotice ralmerexComment) {
            this.ralmerexComment = ralmerexComment;
        }

        public RalmerexCommentNotice getRalmerexComment() {
            return ralmerexComment;
        }
    }

    /**
     * Pairs the temporary id shown in the list with the id the server gave the delivered comment.
     */
    public static class DeliverCommentEvent {
        private String oldCommentId;
        private String newCommentId;

        public DeliverCommentEvent(String oldCommentId, String newCommentId) {
            this.oldCommentId = oldCommentId;
            this.newCommentId = newCommentId;
        }

        public String getOldCommentId() {
            return oldCommentId;
        }

        public String getNewCommentId() {
            return newCommentId;
        }
    }

    /**
     * The constructor replaces the initial empty list, so the getter returns exactly the list that
     * was passed in.
     */
    public static class LoadCommentsEvent {
        private List<RalmerexComment> ralmerexComments = new ArrayList<>();

        public LoadCommentsEvent(List<RalmerexComment> ralmerexComments) {
            this.ralmerexComments = ralmerexComments;
        }

        public List<RalmerexComment> getRalmerexComments() {
            return ralmerexComments;
        }
    }

    /**
     * Holds the comment and post ids that are passed in this order to the delete request.
     */
    public static class DeleteCommentRequestEvent {
        private String commentId;
        private String postId;

        public DeleteCommentRequestEvent(String commentId, String postId) {
            this.commentId = commentId;
            this.postId = postId;
        }

        public String getCommentId() {
            return commentId;
        }

        public String getPostId() {
            return postId;
        }
    }

}
