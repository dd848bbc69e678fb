/*
 * Fills a followers-notice row from the profile attached to the wrapper's followers notice. It
 * shows the name, login and avatar, and picks the button label and status text from the stored
 * relation. Tapping the avatar opens the profile through the base item's openProfile. The follow
 * button sends the profile uid and relation to ApiFollowRequest. All work happens in render, which
 * reads the profile again on every call.
 */
package com.ralmerex.app.ui.info.content.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.R;
import com.ralmerex.app.api.request.ApiFollowRequest;
import com.ralmerex.app.db.model.RalmerexProfile;
import com.ralmerex.app.ui.info.content.InfoContentWrapper;
import com.ralmerex.app.util.Utils;

import protos.generated.RelationProto.Relation;

public class FollowersInfoItem extends BaseInfoItem {

    public FollowersInfoItem(InfoContentWrapper wrapper){
        super(wrapper);
    }

    @Override
    public void render(final View view) {
        // When the profile is null, render returns without touching the view, so its visibility
        // and texts stay as they were.
        final RalmerexProfile profile = getInfoContentWrapper().getFollowersNotice().getRalmerexProfile();

        if(profile != null){
            TextView userNameTv = (TextView) view.findViewById(R.id.userNameTv);
            TextView userLoginTv = (TextView) view.findViewById(R.id.userLoginTv);
            ImageView avatarIv = (ImageView) view.findViewById(R.id.avatarIv);
            TextView followTv = (TextView) view.findViewById(R.id.followTv);
            View followBtn = view.findViewById(R.id.followBtn);
            TextView followBtnTv = (TextView) view.findViewById(R.id.followBtnTv);

            // The relation is read once here and captured by the follow button listener, so a
            // click sends the relation as it was when the row was rendered.
            final Relation relation = Relation.valueOf(profile.getRelation());

            // A null or empty display name hides the name line, and getNameOrLogin then gives the
            // avatar its fallback text.
            if(!Utils.isNullOrEmpty(profile.getName())){
                userNameTv.setVisibility(View.VISIBLE);
                userNameTv.setText(profile.getName());
            }else{
                userNameTv.setVisibility(View.GONE);
            }

            userLoginTv.setText(profile.getLogin());
            Utils.setAvatar(avatarIv,profile.getAvatar(), Utils.getNameOrLogin(profile.getName(), profile.getLogin()));

            avatarIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openProfile(profile.getUid());
                }
            });

            // FOLLOWER and any unmatched relation get a follow label, while SUBSCRIPTION and
            // MUTUAL get unfollow. Only these three named cases set followTv.
            if(relation == Relation.FOLLOWER){
                followBtnTv.setText(RalmerexApp.globalContext.getString(R.string.follow));
                followTv.setText(RalmerexApp.globalContext.getString(R.string.follow_you));
            } else if(relation == Relation.SUBSCRIPTION){
                followBtnTv.setText(RalmerexApp.globalContext.getString(R.string.unfollow));
                followTv.setText(RalmerexApp.globalContext.getString(R.string.unfollow_you));
            } else if(relation == Relation.MUTUAL){
                followBtnTv.setText(RalmerexApp.globalContext.getString(R.string.unfollow));
                followTv.setText(RalmerexApp.globalContext.getString(R.string.mutual));
            }else{
                followBtnTv.setText(RalmerexApp.globalContext.getString(R.string.follow));
            }

            followBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new ApiFollowRequest().processRequest(new Object[]{profile.getUid(), relation});
                }
            });
        }
    }
}
