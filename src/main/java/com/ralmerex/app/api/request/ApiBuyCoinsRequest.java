/*
 * Sends a coin purchase to the server. processRequest reads a product id and a purchase token from
 * args. It then hands doJob a runnable tagged BUY_COINS_REQUEST, whose run builds the protobuf
 * message and writes it to the shared WebSocket.
 */
package com.ralmerex.app.api.request;

import android.util.Log;

import com.ralmerex.app.api.RalmerexRunnable;
import com.ralmerex.app.network.WebSocket;
import com.ralmerex.app.ui.market.GetNobbiesFragment;

import de.greenrobot.event.EventBus;

import protos.generated.BuyCoinsRequestProto;
import protos.generated.CodeProto;

public class ApiBuyCoinsRequest extends BaseRequestProcessor implements IRequest {

    @Override
    public void processRequest(Object[] args) {
        // args must hold the product id at index 0 and the token at index 1, both Strings; a
        // shorter array or other types throw here, before doJob is called.
        String productId = (String) args[0];
        String token = (String) args[1];

        Log.d("ApiBuyCoinsRequest", "productId = " + productId);

        doJob(new RalmerexRunnable(CodeProto.Code.BUY_COINS_REQUEST) {

            @Override
            public Object[] run() throws Exception {
                BuyCoinsRequestProto.BuyCoinsRequest request = BuyCoinsRequestProto.BuyCoinsRequest.newBuilder()
                        .setProductId(productId)
                        .setToken(token)
                        .build();

                WebSocket.getInstance().sendMessage(request, CodeProto.Code.BUY_COINS_REQUEST);
                return null;
            }

            @Override
            public void success(Object[] args) {

            }

            @Override
            public void error() {
                EventBus.getDefault().post(new GetNobbiesFragment.PurchaseCoinsError());
            }
        });
    }
}
