/*
 * Sends a feed request over the shared WebSocket for one user and one feed type. processRequest
 * unpacks its arguments at once. It then hands a RalmerexRunnable tagged GET_FEED_REQUEST to the
 * inherited doJob, and that runnable's run builds the protobuf message and sends it. The error
 * callback posts NewPopularFragment.RefreshDataEvent(true) on the default EventBus.
 */
package com.ralmerex.app.api.request;

import android.util.Log;

import com.ralmerex.app.api.RalmerexRunnable;
import com.ralmerex.app.network.WebSocket;
import com.ralmerex.app.ui.top.newpopular.NewPopularFragment;

import de.greenrobot.event.EventBus;

import protos.generated.CodeProto;
import protos.generated.FeedTypeProto;
import protos.generated.GetFeed2RequestProto;

public class ApiGetFeed2Request extends BaseRequestProcessor implements IRequest
{
    public ApiGetFeed2Request()
    {
    }

    @Override
    public void processRequest( Object... obj )
    {
        // obj must hold a String user id at index 0 and an Integer at index 1. A missing element
        // or a wrong type fails here, before doJob is reached.
        final String userId = (String) obj[0];
        // The integer is mapped to the enum by its protobuf number. A number with no matching
        // FeedType gives null, and setFeedType then rejects that null inside run.
        final FeedTypeProto.FeedType feedType = FeedTypeProto.FeedType.valueOf(((Integer) obj[1]).intValue());

        Log.d( "Request", "Try to send GET_FEED_REQUEST" );

        doJob( new RalmerexRunnable( CodeProto.Code.GET_FEED_REQUEST )
        {
            @Override
            public Object[] run() throws Exception
            {
                GetFeed2RequestProto.GetFeed2Request feed2Request = GetFeed2RequestProto.GetFeed2Request.newBuilder()
                        .setUserId( userId )
                        .setFeedType( feedType )
                        .build();

                WebSocket.getInstance().sendMessage( feed2Request, CodeProto.Code.GET_FEED_REQUEST );

                return null;
            }

            @Override
            public void success( Object[] results )
            {

            }

            @Override
            public void error( )
            {
                // The event is posted with the flag true, while success posts nothing at all.
                EventBus.getDefault().post( new NewPopularFragment.RefreshDataEvent( true ) );
            }

        } );
    }
}
