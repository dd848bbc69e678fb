/*
 * Turns a GetPostCommentsResponse into RalmerexComment models and hands them to the comment
 * screen. run() stores each comment's author profile, builds the comment with the response's post
 * id, and saves the whole list with one createComments call. success() casts slot 0 back and posts
 * it in a LoadCommentsEvent, and error() does nothing.
 */
package com.ralmerex.app.api.response;

import com.google.protobuf.GeneratedMessage;
import com.ralmerex.app.api.RalmerexRunnable;
import com.ralmerex.app.db.ModelUtils;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.db.model.RalmerexComment;
import com.ralmerex.app.db.model.RalmerexProfile;
import com.ralmerex.app.ui.comment.CommentFragment;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import protos.generated.CommentProto;
import protos.generated.GetPostCommentsResponseProto.GetPostCommentsResponse;

public class ApiGetPostCommentsResponse extends BaseResponseProcessor implements IResponse {
    @Override
    public void processResponse(GeneratedMessage m) throws Exception {
        final GetPostCommentsResponse response = (GetPostCommentsResponse) m;

        doJob(new RalmerexRunnable() {
            @Override
            public Object[] run() throws Exception {
                List<RalmerexComment> comments = new ArrayList<>();
                for (CommentProto.Comment comment : response.getCommentsList()){
                    RalmerexProfile profile = ModelUtils.toModel(comment.getUser());
                    // The author profile is stored before the comment model that references it is
                    // built.
                    RealmHelper.createProfile(profile);
                    RalmerexComment comment1 = ModelUtils.toModel(response.getPostId(), profile, comment);
                    comments.add(comment1);
                }
                RealmHelper.createComments(comments);
                // The list goes in slot 0, the only slot success() reads; an empty response still
                // posts an empty list.
                return new Object[]{comments};
            }

            @Override
            public void success(Object[] obj) {
                EventBus.getDefault().post(new CommentFragment.LoadCommentsEvent((List<RalmerexComment>) obj[0]));
            }

            @Override
            public void error() {

            }
        });
    }
}
