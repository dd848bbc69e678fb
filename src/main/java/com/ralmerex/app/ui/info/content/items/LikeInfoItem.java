/*
 * Fills a like-notice row with the liker's name, login and avatar and a small view of the liked
 * post. The profile comes with the like notice, while the post is read from Realm by the notice's
 * post id. The row is hidden when either is missing. Photo and Video posts show a resized preview
 * image, and Text posts show their text. The avatar opens the liker's profile through openProfile.
 * Both post views start the image pager for that post.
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

import protos.generated.PostTypeProto.PostType;

public class LikeInfoItem extends BaseInfoItem {

    public LikeInfoItem(InfoContentWrapper wrapper){
        super(wrapper);
    }

    @Override
    public void render(View view) {
        // A like on a post that is not stored locally yields a null post here and so a hidden row.
        final RalmerexProfile profile = getInfoContentWrapper().getLikeNotice().getRalmerexProfile();
        final RalmerexPost post = RealmHelper.getPost(getInfoContentWrapper().getLikeNotice().getPostId());

        // The post and the profile decide whether the row is shown. If either is missing, the row
        // is hidden.
        if(post != null && profile != null){
            // Set visible explicitly so a view hidden by the else branch in an earlier render
            // shows again when data is present.
            view.setVisibility(View.VISIBLE);
            TextView userNameTv = (TextView) view.findViewById(R.id.userNameTv);
            TextView userLoginTv = (TextView) view.findViewById(R.id.userLoginTv);
            ImageView avatarIv = (ImageView) view.findViewById(R.id.avatarIv);

            ImageView chatIv = (ImageView) view.findViewById(R.id.chatIv);
            ImageView postViewIv = (ImageView) view.findViewById(R.id.postViewIv);
            TextView postViewTv = (TextView) view.findViewById(R.id.postViewTv);


            avatarIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openProfile(profile.getUid());
                }
            });

            chatIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            // Both post views start the same pager screen with the current user's uid and the post
            // uid as extras; the cached own profile must be present when tapped.
            postViewTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getInfoContentWrapper().getActivity(), PostImagePagerActivity.class);
                    intent.putExtra("userid", RalmerexApp.cache.getMyProfile().getUid());
                    intent.putExtra("postid", post.getPostUid());
                    getInfoContentWrapper().getActivity().startActivity(intent);
                }
            });

            postViewIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getInfoContentWrapper().getActivity(), PostImagePagerActivity.class);
                    intent.putExtra("userid", RalmerexApp.cache.getMyProfile().getUid());
                    intent.putExtra("postid", post.getPostUid());
                    getInfoContentWrapper().getActivity().startActivity(intent);
                }
            });

            // A null or empty name hides the name line, and getNameOrLogin chooses the text the
            // avatar uses as its fallback.
            if(!Utils.isNullOrEmpty(profile.getName())){
                userNameTv.setVisibility(View.VISIBLE);
                userNameTv.setText(profile.getName());
            }else{
                userNameTv.setVisibility(View.GONE);
            }

            userLoginTv.setText(profile.getLogin());
            Utils.setAvatar(avatarIv,profile.getAvatar(), Utils.getNameOrLogin(profile.getName(), profile.getLogin()));


            // Unlike GiftsInfoItem, Photo and Video are matched by name. Any other type leaves
            // both post views' visibility and content unchanged.
            PostType type = PostType.valueOf(post.getType());

            if(type == PostType.Photo || type == PostType.Video){
                postViewIv.setVisibility(View.VISIBLE);
                postViewTv.setVisibility(View.GONE);

                String preview;

                // A non-empty local preview is preferred. Otherwise the server preview value is
                // appended to the media base address.
                if(!Utils.isNullOrEmpty(post.getLocalPreview())){
                    preview = post.getLocalPreview();
                }else{
                    preview = "http://media.example/" + post.getPreview();
                }

                // The image is loaded at a 60dp by 60dp size, converted to pixels by dpToPx.
                Glide.with(view.getContext())
                        .load(preview)
                        .override(Utils.dpToPx(60),Utils.dpToPx(60))
                        .into(postViewIv);
            } else if(type == PostType.Text){
                postViewIv.setVisibility(View.GONE);
                postViewTv.setVisibility(View.VISIBLE);

                // Text posts show the post text in place of a thumbnail.
                postViewTv.setText(post.getText());
            }
        }else{
            view.setVisibility(View.GONE);
        }

    }
}
