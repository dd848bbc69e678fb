/*
 * Requests coin purchases by sending an empty GetCoinPurchasesRequest over the shared WebSocket
 * under GET_COIN_PURCHASES_REQUEST; args are not read.
 */
package com.ralmerex.app.api.request;

import com.ralmerex.app.api.RalmerexRunnable;
import com.ralmerex.app.network.WebSocket;

import protos.generated.CodeProto;
import protos.generated.GetCoinPurchasesRequestProto;

public class ApiGetCoinPurchasesRequest extends BaseRequestProcessor implements IRequest {

    @Override
    public void processRequest(Object[] args) {

        doJob(new RalmerexRunnable(CodeProto.Code.GET_COIN_PURCHASES_REQUEST) {

            @Override
            public Object[] run() throws Exception {
                // No fields are set on the message; the code passed to sendMessage is its whole
                // content.
                GetCoinPurchasesRequestProto.GetCoinPurchasesRequest request = GetCoinPurchasesRequestProto.GetCoinPurchasesRequest.newBuilder()
                        .build();

                WebSocket.getInstance().sendMessage(request, CodeProto.Code.GET_COIN_PURCHASES_REQUEST);
                return null;
            }

            // Both callbacks are empty, so nothing in this class reacts to success or failure.
            @Override
            public void success(Object[] args) {

            }

            @Override
            public void error() {

            }
        });
    }
}
