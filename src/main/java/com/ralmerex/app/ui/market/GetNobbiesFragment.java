/*
 * Lists coin packs from the local database as cards and sells them through Google Play in-app
 * billing, then reports each consumed purchase to the server. onCreateView builds the rows and,
 * only when the billing service is available, creates the BillingProcessor that the buy buttons,
 * onActivityResult and the billing callbacks share. A tap starts the Play purchase flow, and its
 * result comes back through onActivityResult to the processor, which then calls
 * onProductPurchased. Event bus subscriptions last from onStart to onStop, so reload and error
 * events posted while the fragment is stopped are not received here.
 */
package com.ralmerex.app.ui.market;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.ralmerex.app.R;
import com.ralmerex.app.api.request.ApiBuyCoinsRequest;
import com.ralmerex.app.api.request.ApiGetCoinPurchasesRequest;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.db.model.RalmerexCoinPurchase;
import com.ralmerex.app.util.DialogHelper;

import de.greenrobot.event.EventBus;

import java.util.List;

public class GetNobbiesFragment extends Fragment implements BillingProcessor.IBillingHandler {
    private static final String TAG = GetNobbiesFragment.class.getSimpleName();

    private LinearLayout containerLl;
    /**
     * Stays null when the billing service is unavailable, and buy taps check for that and do
     * nothing then.
     */
    private BillingProcessor bp;

    public static GetNobbiesFragment newInstance() {
        return new GetNobbiesFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_get_nobbies, container, false);
        containerLl = (LinearLayout) view.findViewById(R.id.containerLl);

        // Rows are added before billing is checked, so the list still shows when purchases cannot
        // be made.
        reloadCoinPurchases();

        boolean isAvailable = BillingProcessor.isIabServiceAvailable(getActivity());
        if(isAvailable) {
            bp = new BillingProcessor(getActivity(), "YOUR_GOOGLE_PLAY_LICENSE_KEY", this);
        } else {
            DialogHelper.showDialog(getActivity(), getString(R.string.error), getString(R.string.purchase_service_not_av), "OK");
        }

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

    @Override
    public void onDestroy() {
        // Null when billing was unavailable at creation; release unbinds the processor from the
        // Play billing service.
        if (bp != null)
            bp.release();

        super.onDestroy();
    }

    private void reloadCoinPurchases() {
        // With an empty cache a server fetch is started and no rows are built;
        // ReloadCoinPurchasesEvent calls this method again to build them from the cache.
        List<RalmerexCoinPurchase> data = RealmHelper.getCoinPurchases();

        if (data.size() == 0)
            new ApiGetCoinPurchasesRequest().processRequest(null);

        for(RalmerexCoinPurchase p : data)
            createCoinPurchaseItem(p);
    }

    private void createCoinPurchaseItem(final RalmerexCoinPurchase coinPurchase) {
        View item = getActivity().getLayoutInflater().inflate(R.layout.item_basket_card, containerLl, false);
        TextView totalTv = (TextView) item.findViewById(R.id.totalTv);
        TextView descTv = (TextView) item.findViewById(R.id.descTv);
        View buyBtn = item.findViewById(R.id.buyBtn);

        totalTv.setText(coinPurchase.getName());
        descTv.setText("$ " + coinPurchase.getPrice());
        buyBtn.setOnClickListener(v -> {
            if(bp != null) {
                Log.d(TAG, "Try to purchase " + coinPurchase.getProductId());
                // The card's product id is the Play product bought; the outcome arrives later
                // through onProductPurchased or onBillingError.
                bp.purchase(getActivity(), coinPurchase.getProductId());
            }
        });

        containerLl.addView(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The billing processor gets the activity result first, and only results it does not
        // handle reach the superclass.
        if (!bp.handleActivityResult(requestCode, resultCode, data))
            super.onActivityResult(requestCode, resultCode, data);
    }


    // --- Google Play Billing override methods ---------------------------------------------------------------------------------------------------------------------------------------------------

    @Override
    public void onProductPurchased(String s, TransactionDetails transactionDetails) {
        Log.d(TAG, "onProductPurchased, s = " + s + ", transactionDetails = " + transactionDetails);
        // Consuming lets the same coin pack be bought again; the server is told only when
        // consumption succeeds, and it gets the product id and then the purchase token.
        if(bp.consumePurchase(s)) {
            new ApiBuyCoinsRequest().processRequest(new Object[] {transactionDetails.productId, transactionDetails.purchaseToken});
        }
    }

    @Override
    public void onPurchaseHistoryRestored() {
        Log.d(TAG, "onPurchaseHistoryRestored");
    }

    @Override
    public void onBillingError(int i, Throwable throwable) {
        Log.d(TAG, "onBillingError, i = " + i + ", throwable = " + throwable);
    }

    @Override
    public void onBillingInitialized() {
        Log.d(TAG, "onBillingInitialized");
    }


    // --- Event bus subscribers ---------------------------------------------------------------------------------------------------------------------------------------------------

    public void onEvent(ReloadCoinPurchasesEvent event) {
        // Rebuilds the rows from the local cache each time this event is posted.
        reloadCoinPurchases();
    }

    public void onEvent(PurchaseCoinsError event) {
        DialogHelper.showDialog(getActivity(), "Error", "Error during purchase", "OK");
    }


    /**
     * Both classes carry no data; their type alone selects which onEvent method runs.
     */
    public static class ReloadCoinPurchasesEvent {}
    public static class PurchaseCoinsError {}
}
