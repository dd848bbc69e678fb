/*
 * Turns a smile-categories response into local models and stores them, then tells the smiles
 * screen whether that worked. processResponse casts the generic message, and the job handed to
 * doJob converts each category through ModelUtils.toModel and saves the whole list in one
 * RealmHelper call. success posts a loaded event with true and error posts it with false, so
 * listeners learn the outcome only through the event bus.
 */
package com.ralmerex.app.api.response;

import com.google.protobuf.GeneratedMessage;
import com.ralmerex.app.api.RalmerexRunnable;
import com.ralmerex.app.db.ModelUtils;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.db.model.RalmerexSmileCategory;
import com.ralmerex.app.ui.market.smiles.SmilesFragment;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import protos.generated.GetSmileCategoriesResponseProto;
import protos.generated.SmileCategoryProto;

public class ApiGetSmileCategoriesResponse extends BaseResponseProcessor implements IResponse {


    @Override
    public void processResponse(GeneratedMessage message) throws Exception {

        // The cast throws ClassCastException if any other message type is routed to this
        // processor.
        final GetSmileCategoriesResponseProto.GetSmileCategoriesResponse response =
                (GetSmileCategoriesResponseProto.GetSmileCategoriesResponse) message;

        doJob(new RalmerexRunnable() {
            @Override
            public Object[] run() throws Exception {


                // Categories are collected first so a single createSmileCategory call stores them
                // all; an empty category list still reaches it, as an empty list.
                List<RalmerexSmileCategory> categoryList = new ArrayList<>();
                for (SmileCategoryProto.SmileCategory item : response.getCategoriesList()) {
                    RalmerexSmileCategory smileCategory = ModelUtils.toModel(item);
                    categoryList.add(smileCategory);
                }
                RealmHelper.createSmileCategory(categoryList);
                return null;
            }

            @Override
            public void success(Object[] args) {
                EventBus.getDefault().post(
                        new SmilesFragment.SmileCategoriesLoadedEvent(true));
            }

            @Override
            public void error() {

                EventBus.getDefault().post(
                        new SmilesFragment.SmileCategoriesLoadedEvent(false));

            }
        });
    }
}
