/*
 * Fills a comments-category row from a comment notice and the post it refers to, which is looked
 * up by post id through RealmHelper. When the post is found, the row shows the commenter's name,
 * login, avatar and the comment after a localized prefix. It also shows a post preview: an image
 * for photo posts, text for text posts. Tapping the avatar opens the commenter's profile, and
 * tapping the preview opens PostImagePagerActivity with the current user's id; without the post,
 * the row is hidden.
 */
package com.ralmerex.app.ui.info.content.items;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.R;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.db.model.RalmerexPost;
import com.ralmerex.app.db.model.RalmerexProfile;
import com.ralmerex.app.ui.info.content.InfoContentWrapper;
import com.ralmerex.app.ui.postimagepager.PostImagePagerActivity;
import com.ralmerex.app.util.Utils;

import protos.generated.PostTypeProto;

/**
 * Row for a comment notice. The wrapper must have been built with a RalmerexCommentNotice, or
 * getCommentsNotice returns null.
 */
public class CommentInfoItem extends BaseInfoItem {
    public CommentInfoItem(InfoContentWrapper infoContentWrapper) {
        super(infoContentWrapper);
    }

    @Override
    public void render(View view) {
        // Both values are final so the click listeners below can capture them.
        final RalmerexProfile ralmerexProfile = getInfoContentWrapper().getCommentsNotice().getRalmerexProfile();
        final RalmerexPost ralmerexPost = RealmHelper.getPost(getInfoContentWrapper().getCommentsNotice().getPostId());

        if(ralmerexPost != null) {
            // Reset to VISIBLE because a recycled view may have been hidden by an earlier bind
            // whose post was missing.
            view.setVisibility(View.VISIBLE);
            TextView userNameTv = (TextView) view.findViewById(R.id.userNameTv);
            TextView userLoginTv = (TextView) view.findViewById(R.id.userLoginTv);

            ImageView avatarIv = (ImageView) view.findViewById(R.id.avatarIv);
            ImageView chatIv = (ImageView) view.findViewById(R.id.chatIv);
            ImageView postViewIv = (ImageView) view.findViewById(R.id.postViewIv);
            TextView postViewTv = (TextView) view.findViewById(R.id.postViewTv);
            TextView commentTv = (TextView) view.findViewById(R.id.commentTv);
            // The prefix resource and the comment content are joined with no separator, so any
            // space between them must come from the resource.
            commentTv.setText(RalmerexApp.globalContext.getString(R.string.commented_your_post) + getInfoContentWrapper().getCommentsNotice().getContent());

            avatarIv.setOnClickListener(v -> openProfile(ralmerexProfile.getUid()));
            chatIv.setOnClickListener(v -> {

            });

            // One listener is shared by the image and text previews, so either preview form opens
            // the same post.
            View.OnClickListener listener = v1 -> {
                Intent intent = new Intent(getInfoContentWrapper().getActivity(), PostImagePagerActivity.class);
                intent.putExtra("userid", RalmerexApp.cache.getMyProfile().getUid());
                intent.putExtra("postid", ralmerexPost.getPostUid());
                getInfoContentWrapper().getActivity().startActivity(intent);
            };
            postViewTv.setOnClickListener(listener);
            postViewIv.setOnClickListener(listener);

            // The name line is shown only when non-empty; otherwise the login stands alone.
            if(!Utils.isNullOrEmpty(ralmerexProfile.getName())) {
                userNameTv.setVisibility(View.VISIBLE);
                userNameTv.setText(ralmerexProfile.getName());
            } else {
                userNameTv.setVisibility(View.GONE);
            }

            userLoginTv.setText(ralmerexProfile.getLogin());

            // The avatar fallback uses the name when present, else the login.
            Utils.setAvatar(avatarIv, ralmerexProfile.getAvatar(), Utils.getNameOrLogin(ralmerexProfile.getName(), ralmerexProfile.getLogin()));

            PostTypeProto.PostType type = PostTypeProto.PostType.valueOf(ralmerexPost.getType());

            if(type == PostTypeProto.PostType.Photo) {
                postViewIv.setVisibility(View.VISIBLE);
                postViewTv.setVisibility(View.GONE);
                // A local preview path takes priority; only when it is null or empty is the server
                // preview name appended to the media host.
                String path = "";

                if(!Utils.isNullOrEmpty(ralmerexPost.getLocalPreview())) {
                    path = ralmerexPost.getLocalPreview();
                } else {
                    path = "http://media-cdn.example/" + ralmerexPost.getPreview();
                }

                // Loaded at 60 dp square to match the preview slot, whichever source the path came
                // from.
                Glide.with(view.getContext()).load(path).override(Utils.dpToPx(60), Utils.dpToPx(60)).into(postViewIv);
            } else if (type == PostTypeProto.PostType.Text) {
                // Text posts hide the image view and show the post's text in its place.
                postViewIv.setVisibility(View.GONE);
                postViewTv.setVisibility(View.VISIBLE);
                postViewTv.setText(ralmerexPost.getText());
            }
        } else {
            // A notice whose post is not in the local database gets a hidden row instead of a
            // partial one.
            view.setVisibility(View.GONE);
        }
    }
}
