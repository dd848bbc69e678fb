/*
 * Converts each gift category in the response to a model and stores it through RealmHelper, inside
 * a job given to doJob. All the writes share one default Realm instance that is opened before the
 * loop and closed after it. Neither callback does anything, so nothing is notified when storing
 * finishes or fails.
 */
package com.ralmerex.app.api.response;

import com.google.protobuf.GeneratedMessage;
import com.ralmerex.app.api.RalmerexRunnable;
import com.ralmerex.app.db.ModelUtils;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.db.model.RalmerexGiftCategory;

import io.realm.Realm;

import protos.generated.GetGiftCategoriesResponseProto;
import protos.generated.GiftCategoryProto;

public class ApiGetGiftCategoriesResponse extends BaseResponseProcessor implements IResponse {
    @Override
    public void processResponse(final GeneratedMessage message) throws Exception {
        final GetGiftCategoriesResponseProto.GetGiftCategoriesResponse
                response = ((GetGiftCategoriesResponseProto.GetGiftCategoriesResponse) message);
        doJob(new RalmerexRunnable() {
            @Override
            public Object[] run() throws Exception {
                // One Realm instance is opened here and passed to every createGiftCategory call,
                // so the writes do not each open their own.
                Realm realm = Realm.getDefaultInstance();
                // Categories are stored one at a time in response order.
                for (GiftCategoryProto.GiftCategory giftCategory : response.getCategoriesList()) {
                    RalmerexGiftCategory ralmerexGiftCategory = ModelUtils.toModel(giftCategory);
                    RealmHelper.createGiftCategory(realm, ralmerexGiftCategory);
                }
                // The instance opened above is closed once all categories have been written.
                realm.close();
                return null;
            }

            // No event is posted, so screens showing categories have to read them from storage
            // themselves.
            @Override
            public void success(Object[] args) {

            }

            @Override
            public void error() {

            }
        });
    }
}
