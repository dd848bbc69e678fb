/*
 * Sends a smiles purchase for one product id through the shared WebSocket, inside a runnable
 * tagged BUY_SMILES_REQUEST; no token is sent and both callbacks are empty.
 */
package com.ralmerex.app.api.request;

import com.ralmerex.app.api.RalmerexRunnable;
import com.ralmerex.app.network.WebSocket;

import protos.generated.BuySmilesRequestProto;
import protos.generated.CodeProto;

public class ApiBuySmilesRequest extends BaseRequestProcessor implements IRequest {

    @Override
    public void processRequest(Object[] args) {
        String productId = (String) args[0];

        doJob(new RalmerexRunnable(CodeProto.Code.BUY_SMILES_REQUEST) {

            @Override
            public Object[] run() throws Exception {
                BuySmilesRequestProto.BuySmilesRequest request = BuySmilesRequestProto.BuySmilesRequest.newBuilder()
                        .setProductId(productId)
                        .build();

                WebSocket.getInstance().sendMessage(request, CodeProto.Code.BUY_SMILES_REQUEST);
                // Returns an empty array rather than null, unlike the other purchase requests; run
                // has no other result to report.
                return new Object[]{};
            }

            @Override
            public void success(Object[] args) {

            }

            @Override
            public void error() {

            }
        });
    }
}
