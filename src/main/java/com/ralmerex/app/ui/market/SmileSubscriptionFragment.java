/*
 * Lists smile plans from the local database and buys them with the user's coin balance through a
 * server request, without Google Play. reloadSmilePurchases either rebuilds the cards from the
 * cache or, when skipCache is set, only asks the server for the list. ReloadSmilePurchasesEvent
 * drives later reloads and, when it carries success, a confirmation dialog. It is received only
 * between onStart and onStop.
 */
package com.ralmerex.app.ui.market;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.R;
import com.ralmerex.app.api.request.ApiBuySmilesRequest;
import com.ralmerex.app.api.request.ApiGetSmilePurchasesRequest;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.db.model.RalmerexSmilePurchase;
import com.ralmerex.app.util.DialogHelper;

import de.greenrobot.event.EventBus;

import java.util.List;

public class SmileSubscriptionFragment extends Fragment {

    private LinearLayout containerLl;

    public static SmileSubscriptionFragment newInstance() {
        return new SmileSubscriptionFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_smile_subscription, container, false);
        containerLl = (LinearLayout) view.findViewById(R.id.containerLl);

        reloadSmilePurchases(false);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    private void reloadSmilePurchases(boolean skipCache) {
        if(!skipCache) {
            // The rows are built anew, so a reload after a purchase does not list the plans twice.
            containerLl.removeAllViews();
            // With an empty cache no rows are built and a server fetch is started instead.
            List<RalmerexSmilePurchase> data = RealmHelper.getSmilePurchases();

            if (data.size() == 0)
                new ApiGetSmilePurchasesRequest().processRequest(null);

            for (RalmerexSmilePurchase p : data)
                createSmilePurchaseItem(p);
        } else {
            // The current rows stay in place; only the server request is started.
            new ApiGetSmilePurchasesRequest().processRequest(null);
        }
    }

    private void createSmilePurchaseItem(final RalmerexSmilePurchase smilePurchase) {
        View item = getActivity().getLayoutInflater().inflate(R.layout.item_basket_card, containerLl, false);
        TextView totalTv = (TextView) item.findViewById(R.id.totalTv);
        TextView descTv = (TextView) item.findViewById(R.id.descTv);
        View buyBtn = item.findViewById(R.id.buyBtn);

        totalTv.setText(smilePurchase.getName());
        // A price of 0 shows the free label, and any other price is shown as a coin count.
        if(smilePurchase.getPrice() == 0)
            descTv.setText(R.string.free);
        else
            descTv.setText(String.valueOf(smilePurchase.getPrice()) + " " + getString(R.string.coins));

        buyBtn.setOnClickListener(v -> {
            // Compares the cached profile balance with the price: 50 coins and a price of 30 leave
            // 20, so the buy request goes out, while a price of 60 leaves -10 and the
            // not-enough-money dialog appears. A free plan passes for any balance that is not
            // negative.
            if (RalmerexApp.cache.getMyProfile().getNobbies() - smilePurchase.getPrice() >= 0)
                new ApiBuySmilesRequest().processRequest(new Object[]{smilePurchase.getProductId()});
            else
                DialogHelper.showDialog(getActivity(), getString(R.string.purchase_error), getString(R.string.purchase_subscription_not_en_money), "OK");
        });

        containerLl.addView(item);
    }

    // --- Event bus ---------------------------------------------------------------------------------------------------------------------------------------------------

    public void onEvent(ReloadSmilePurchasesEvent event) {
        reloadSmilePurchases(event.isSkipCache());

        // success stays null with the one-argument constructor; the null check avoids unboxing
        // null, so only an explicit true shows the dialog.
        if(event.getSuccess() != null && event.getSuccess())
            DialogHelper.showDialog(getActivity(), getString(R.string.purchase), getString(R.string.smile_purchase_ok), "OK");
    }


    /**
     * skipCache picks a server refetch over a rebuild from the cache, and success is optional.
     */
    public static class ReloadSmilePurchasesEvent {
        private boolean skipCache;
        private Boolean success;

        public ReloadSmilePurchasesEvent(boolean isSkipCache) {
            this.skipCache = isSkipCache;
        }

        public ReloadSmilePurchasesEvent(boolean isSkipCache, Boolean success) {
            this.skipCache = isSkipCache;
            this.success = success;
        }

        public boolean isSkipCache() {
            return skipCache;
        }

        public Boolean getSuccess() {
            return success;
        }
    }
}
