/*
 * Reports the result of giving a gift to the gifts screen without storing anything locally. run
 * does no work, and success reads the gift id and post id straight from the response's post gift
 * into an event flagged true. error posts the event with false and no ids.
 */
package com.ralmerex.app.api.response;

import com.google.protobuf.GeneratedMessage;
import com.ralmerex.app.api.RalmerexRunnable;
import com.ralmerex.app.ui.gifts.GiftsFragment;

import de.greenrobot.event.EventBus;

import protos.generated.GiveGiftResponseProto;

public class ApiGiveGiftResponse extends BaseResponseProcessor implements IResponse {


    @Override
    public void processResponse(GeneratedMessage message) throws Exception {

        final GiveGiftResponseProto.GiveGiftResponse response =
                (GiveGiftResponseProto.GiveGiftResponse) message;

        doJob(new RalmerexRunnable() {
            @Override
            public Object[] run() throws Exception {

                return null;
            }

            @Override
            public void success(Object[] args) {
                // The ids come from the captured response, not from args, which run leaves null.
                EventBus.getDefault().post(new GiftsFragment.GiveGiftResponseEvent(true,
                        response.getPostGift().getGiftId(),
                        response.getPostGift().getPostId()));
            }

            @Override
            public void error() {

                EventBus.getDefault().post(new GiftsFragment.GiveGiftResponseEvent(false)
                );
            }
        });
    }
}
