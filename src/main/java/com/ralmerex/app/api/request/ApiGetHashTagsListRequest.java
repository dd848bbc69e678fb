/*
 * Requests one page of the hash tag list. processRequest reads the caller's lastIndex and fixes
 * the limit at 50. The runnable passed to doJob sends both values in a GetHashTagsListRequest
 * under GET_HASH_TAGS_LIST_REQUEST. Both callbacks are empty.
 */
package com.ralmerex.app.api.request;

import com.ralmerex.app.api.RalmerexRunnable;
import com.ralmerex.app.network.WebSocket;

import protos.generated.CodeProto;
import protos.generated.GetHashTagsListRequestProto;

public class ApiGetHashTagsListRequest extends BaseRequestProcessor implements IRequest
{
    public ApiGetHashTagsListRequest()
    {
    }

    @Override
    public void processRequest( Object[] obj )
    {
        // obj[0] must be an Integer. It is auto-unboxed, so a null element throws
        // NullPointerException here.
        final int lastIndex = (Integer) obj[0];
        // The limit is hard-coded, so callers cannot choose the limit that is sent.
        final int limit = 50;

        doJob( new RalmerexRunnable( CodeProto.Code.GET_HASH_TAGS_LIST_REQUEST )
        {
            @Override
            public Object[] run() throws Exception
            {
                GetHashTagsListRequestProto.GetHashTagsListRequest request = GetHashTagsListRequestProto.GetHashTagsListRequest.newBuilder()
                        .setLastIndex( lastIndex )
                        .setLimit( limit )
                        .build();

                WebSocket.getInstance().sendMessage( request, CodeProto.Code.GET_HASH_TAGS_LIST_REQUEST );

                return null;
            }

            @Override
            public void success( Object[] results )
            {

            }

            @Override
            public void error( )
            {

            }
        } );

    }
}
