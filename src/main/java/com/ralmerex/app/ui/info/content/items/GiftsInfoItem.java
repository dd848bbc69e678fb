/*
 * Fills a gift-notice row with the sender's login, name and avatar, the gift picture and a preview
 * of the post the gift was sent on. The author comes from the gifts notice. The post and the gift
 * are looked up in Realm by ids taken from that same notice. If any of the three is missing, the
 * row is hidden. Otherwise text posts show their text, and other posts show a thumbnail. Both post
 * views open the image pager on tap.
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
import com.ralmerex.app.db.model.RalmerexGift;
import com.ralmerex.app.db.model.RalmerexPost;
import com.ralmerex.app.db.model.RalmerexProfile;
import com.ralmerex.app.ui.info.content.InfoContentWrapper;
import com.ralmerex.app.ui.postimagepager.PostImagePagerActivity;
import com.ralmerex.app.util.Utils;
import com.nostra13.universalimageloader.core.ImageLoader;

import protos.generated.PostTypeProto.PostType;

public class GiftsInfoItem extends BaseInfoItem {

    public GiftsInfoItem(InfoContentWrapper wrapper){
        super(wrapper);
    }

    @Override
    public void render(View view) {
        final RalmerexProfile profile = getInfoContentWrapper().getGiftsNotice().getAuthor();
        // The post is fetched by the notice's post id, and the gift below by the notice's own uid
        // from the main Realm instance.
        final RalmerexPost post = RealmHelper.getPost(getInfoContentWrapper().getGiftsNotice().getPostId());

        final RalmerexGift gift = RealmHelper.getGiftByUid(RalmerexApp.mainInstance, getInfoContentWrapper().getGiftsNotice().getUid());

        // All three lookups must succeed. The row is set visible explicitly so that a GONE set by
        // an earlier render of the same view is undone.
        if(profile != null && post !=null && gift != null){
            view.setVisibility(View.VISIBLE);
            TextView userNameTv = (TextView) view.findViewById(R.id.userNameTv);
            TextView nameTv = (TextView) view.findViewById(R.id.nameTv);
            ImageView avatarIv = (ImageView) view.findViewById(R.id.avatarIv);

            ImageView giftIv = (ImageView) view.findViewById(R.id.giftIv);
            ImageView postIv = (ImageView) view.findViewById(R.id.postIv);
            TextView postTv = (TextView) view.findViewById(R.id.postTv);

            userNameTv.setText(profile.getLogin());
            // A null name shows as empty text rather than hiding the field, and the avatar
            // fallback uses the login only.
            nameTv.setText(Utils.nullToEmpty(profile.getName()));

            Utils.setAvatar(avatarIv,profile.getAvatar(), profile.getLogin());

            avatarIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openProfile(profile.getUid());
                }
            });

            // Text and image previews both start PostImagePagerActivity with the current user's
            // uid and the post uid; the cached own profile must be present when tapped.
            postTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getInfoContentWrapper().getActivity(), PostImagePagerActivity.class);
                    intent.putExtra("userid", RalmerexApp.cache.getMyProfile().getUid());
                    intent.putExtra("postid", post.getPostUid());
                    getInfoContentWrapper().getActivity().startActivity(intent);
                }
            });

            postIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getInfoContentWrapper().getActivity(), PostImagePagerActivity.class);
                    intent.putExtra("userid", RalmerexApp.cache.getMyProfile().getUid());
                    intent.putExtra("postid", post.getPostUid());
                    getInfoContentWrapper().getActivity().startActivity(intent);
                }
            });

            // The gift picture address is the media gifts path plus the gift's content value,
            // loaded by Universal Image Loader with the app-wide display options.
            ImageLoader.getInstance().displayImage("http://media.example/gifts/" + gift.getContent(), giftIv, RalmerexApp.displayImageOptions);

            // Only Text posts show text; every other post type is treated as having a preview
            // image.
            if(PostType.valueOf(post.getType()) == PostType.Text){
                postIv.setVisibility(View.GONE);
                postTv.setVisibility(View.VISIBLE);
                postTv.setText(post.getText());
            }else{
                postIv.setVisibility(View.VISIBLE);
                postTv.setVisibility(View.GONE);

                String preview;

                // A non-empty local preview path wins over the server one, which is the post's
                // preview value appended to the media base address.
                if(!Utils.isNullOrEmpty(post.getLocalPreview())){
                    preview = post.getLocalPreview();
                }else{
                    preview = "http://media.example/" + post.getPreview();
                }

                // Glide loads the preview at a 60dp square, converted to pixels by dpToPx, into
                // postIv.
                Glide.with(view.getContext())
                        .load(preview)
                        .override(Utils.dpToPx(60),Utils.dpToPx(60))
                        .into(postIv);
            }

        }else{
            view.setVisibility(View.GONE);
        }
    }
}
