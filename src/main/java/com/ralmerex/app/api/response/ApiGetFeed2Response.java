/*
 * Converts a feed response into post models with their authors and stores the authors. It then
 * stores the posts in the table that matches the feed type: home, new, popular or profile. All of
 * this runs inside a job given to doJob. The run method returns the posts, the feed type and a
 * user id, and success posts them in a HomeFragment.FeedLoadingEvent. Failures post nothing.
 */
package com.ralmerex.app.api.response;

import android.util.Log;

import com.google.protobuf.GeneratedMessage;
import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.api.RalmerexRunnable;
import com.ralmerex.app.db.ModelUtils;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.db.model.RalmerexPost;
import com.ralmerex.app.db.model.RalmerexProfile;
import com.ralmerex.app.ui.home.HomeFragment;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import protos.generated.FeedTypeProto;
import protos.generated.GetFeed2ResponseProto;
import protos.generated.PostFullProto;

public class ApiGetFeed2Response extends BaseResponseProcessor implements IResponse {
    @Override
    public void processResponse(final GeneratedMessage message) throws Exception {
        // The cast expects a GetFeed2Response, so any other message throws ClassCastException
        // before the job starts.
        final GetFeed2ResponseProto.GetFeed2Response response = ((GetFeed2ResponseProto.GetFeed2Response) message);
        doJob(new RalmerexRunnable() {
            @Override
            public Object[] run() throws Exception {
                Log.d("ApiGetFeed2Response", "Got " + response.getFeedType().name() + " feed");
                Log.d("ApiGetFeed2Response", "Posts count = " + response.getPostsList().size());
                List<RalmerexPost> ralmerexPosts = new ArrayList<>();
                // The set merges repeated authors only as far as RalmerexProfile defines equals and
                // hashCode.
                Set<RalmerexProfile> ralmerexProfiles = new HashSet<>();
                // Each post is built from its embedded user, and the same profile object is set as
                // the post's author and added to the set of profiles to store.
                for (PostFullProto.PostFull item : response.getPostsList()) {
                    RalmerexProfile ralmerexProfile = ModelUtils.toModel(item.getUser());
                    RalmerexPost ralmerexPost = ModelUtils.toModel(item, ralmerexProfile);
                    ralmerexPost.setAuthor(ralmerexProfile);
                    ralmerexProfiles.add(ralmerexProfile);
                    ralmerexPosts.add(ralmerexPost);
                }
                // Authors are written before any feed list so the stored posts can point to
                // existing profiles.
                RealmHelper.createProfiles(ralmerexProfiles);
                // This stays unchanged unless the feed type is FEED_PROFILE, in which case it
                // takes the requested user id.
                String userId = "";

                // Every feed type other than FEED_HOME and FEED_POPULAR is reversed before it is
                // stored and returned. For example, server order p1, p2, p3 becomes p3, p2, p1 for
                // FEED_NEW and FEED_PROFILE.
                if (response.getFeedType() != FeedTypeProto.FeedType.FEED_HOME
                        && response.getFeedType() != FeedTypeProto.FeedType.FEED_POPULAR)
                    Collections.reverse(ralmerexPosts);

                // A home feed is stored only when it was requested for the cached own profile. A
                // home feed for another user is not stored, but it still reaches the event.
                if (((GetFeed2ResponseProto.GetFeed2Response) message).getFeedType()
                        == FeedTypeProto.FeedType.FEED_HOME
                        && response.getUserId().equals(RalmerexApp.cache.getMyProfile().getUid())) {
                    RealmHelper.createFeed(RalmerexApp.cache.getMyProfile().getUid(), ralmerexPosts);
                }

                if (((GetFeed2ResponseProto.GetFeed2Response) message).getFeedType() == FeedTypeProto.FeedType.FEED_NEW) {
                    // New-posts feed, already reversed above.
                    RealmHelper.createNew(ralmerexPosts);
                }

                if (((GetFeed2ResponseProto.GetFeed2Response) message).getFeedType() == FeedTypeProto.FeedType.FEED_POPULAR) {
                    // Popular feed, kept in server order.
                    RealmHelper.createPopular(ralmerexPosts);
                }

                if (((GetFeed2ResponseProto.GetFeed2Response) message).getFeedType() == FeedTypeProto.FeedType.FEED_PROFILE) {
                    // Profile posts are stored under the requested user id, and that id is
                    // returned so listeners can tell which profile the posts belong to.
                    RealmHelper.createProfilePosts(response.getUserId(), ralmerexPosts);
                    userId = response.getUserId();
                }

                // The array order of posts, feed type and user id must match the positional casts
                // in success.
                return new Object[]{ralmerexPosts, response.getFeedType(), userId};
            }

            // Each argument is cast by its index, so changing the order in run breaks these casts
            // at runtime.
            @Override
            public void success(Object[] args) {
                //noinspection unchecked
                EventBus.getDefault().post(new HomeFragment.FeedLoadingEvent((List<RalmerexPost>) args[0], (FeedTypeProto.FeedType) args[1], (String) args[2]));
            }

            // No event is posted on failure, so listeners get no notice from this job.
            @Override
            public void error() {

            }
        });
    }
}
