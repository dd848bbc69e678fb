/*
 * Sends a VIP purchase, made of a product id and a purchase token read from args, over the shared
 * WebSocket inside a runnable tagged BUY_VIP_REQUEST.
 */
package com.ralmerex.app.api.request;

import com.ralmerex.app.api.RalmerexRunnable;
import com.ralmerex.app.network.WebSocket;
import com.ralmerex.app.ui.market.VipSubscriptionFragment;

import de.greenrobot.event.EventBus;

import protos.generated.BuyVipRequestProto;
import protos.generated.CodeProto;

public class ApiBuyVipRequest extends BaseRequestProcessor implements IRequest {

    @Override
    public void processRequest(Object[] args) {
        // Index 0 is the product id and index 1 is the token.
        String productId = (String) args[0];
        String token = (String) args[1];

        doJob(new RalmerexRunnable(CodeProto.Code.BUY_VIP_REQUEST) {

            @Override
            public Object[] run() throws Exception {
                BuyVipRequestProto.BuyVipRequest request = BuyVipRequestProto.BuyVipRequest.newBuilder()
                        .setProductId(productId)
                        .setToken(token)
                        .build();

                WebSocket.getInstance().sendMessage(request, CodeProto.Code.BUY_VIP_REQUEST);
                return null;
            }

            @Override
            public void success(Object[] args) {

            }

            @Override
            public void error() {
                // Posts a PurchaseVipError on the default EventBus; it carries no product id or
                // token, so a subscriber cannot tell which purchase failed.
                EventBus.getDefault().post(new VipSubscriptionFragment.PurchaseVipError());
            }
        });
    }
}
