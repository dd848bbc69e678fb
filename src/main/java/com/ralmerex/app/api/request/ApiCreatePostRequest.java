/*
 * Publishes a new post. processRequest takes a RalmerexPost, a preview string and a locale. run
 * converts the post's type into a PostType and sets the post uid as the temporary id, plus the
 * text and the type. It then attaches at most one Extra and sends the request over the shared
 * WebSocket under CREATE_POST_REQUEST.
 */
package com.ralmerex.app.api.request;

import android.util.Log;

import com.ralmerex.app.api.RalmerexRunnable;
import com.ralmerex.app.db.model.RalmerexPost;
import com.ralmerex.app.network.WebSocket;
import com.ralmerex.app.util.Utils;

import java.util.ArrayList;
import java.util.List;

import protos.generated.CodeProto;
import protos.generated.CreatePostRequestProto;
import protos.generated.ExtraProto;
import protos.generated.PostTypeProto;

public class ApiCreatePostRequest extends BaseRequestProcessor implements IRequest {

    @Override
    public void processRequest(Object[] args) {
        final RalmerexPost ralmerexPost = (RalmerexPost) args[0];
        final String preview = (String) args[1];
        final String locale = (String) args[2];

        Log.d("Request", "Try to send CREATE_POST_REQUEST");

        doJob(new RalmerexRunnable(CodeProto.Code.CREATE_POST_REQUEST) {
            @Override
            public Object[] run() throws Exception {
                // postType decides which Extra, if any, is attached below.
                final PostTypeProto.PostType postType = PostTypeProto.PostType.valueOf(ralmerexPost.getType());

                CreatePostRequestProto.CreatePostRequest.Builder builder = CreatePostRequestProto.CreatePostRequest.newBuilder()
                        .setTempId(ralmerexPost.getPostUid())
                        .setContent(ralmerexPost.getText())
                        .setType(PostTypeProto.PostType.valueOf(ralmerexPost.getType()));

                // The list holds at most one entry, and addAllExtra is called only in the branches
                // that filled it.
                List<ExtraProto.Extra> extraList = new ArrayList<>();

                // Photo and Video posts always carry a kExtraPreview extra holding the preview
                // argument, which must be non-null because the protobuf setter rejects null.
                if (postType == PostTypeProto.PostType.Photo || postType == PostTypeProto.PostType.Video) {
                    ExtraProto.Extra extra = ExtraProto.Extra.newBuilder()
                            .setKey("kExtraPreview")
                            .setValue(preview)
                            .build();
                    extraList.add(extra);
                    builder.addAllExtra(extraList);
                } else if (postType == PostTypeProto.PostType.Text) {
                    // Text posts get a kExtraFont extra only when the post has a non-empty font;
                    // other types, and text without a font, send no extras.
                    if (!Utils.isNullOrEmpty(ralmerexPost.getFont())) {
                        ExtraProto.Extra extra = ExtraProto.Extra.newBuilder()
                                .setKey("kExtraFont")
                                .setValue(ralmerexPost.getFont())
                                .build();

                        extraList.add(extra);
                        builder.addAllExtra(extraList);
                    }
                }

                WebSocket.getInstance().sendMessage(builder.build(), CodeProto.Code.CREATE_POST_REQUEST);
                return null;
            }

            @Override
            public void success(Object[] args) {
                Log.d("", "");
            }

            @Override
            public void error() {
                Log.d("", "");
            }

            @Override
            public String toString() {
                // Describes the job by post uid, text and raw type.
                return "ApiCreatePostRequest: tempId = " + ralmerexPost.getPostUid() + ", content = " + ralmerexPost.getText() + ", postType = " + ralmerexPost.getType();
            }
        });
    }
}
