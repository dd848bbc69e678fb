/*
 * Lists VIP plans from the local database as cards with discount and badge images and sells them
 * as Google Play subscriptions, except one free product that is requested from the server
 * directly. The host activity is captured in onAttach and used for inflation, billing and dialogs.
 * The BillingProcessor is created in onCreateView only when the billing service is available. A
 * paid tap starts the Play subscription flow, whose result comes back through onActivityResult to
 * onProductPurchased, which forwards the product id and purchase token to the server. Reload and
 * error events from the event bus are handled only between onStart and onStop.
 */
package com.ralmerex.app.ui.market;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.R;
import com.ralmerex.app.api.request.ApiBuyVipRequest;
import com.ralmerex.app.api.request.ApiGetVipPurchasesRequest;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.db.model.RalmerexVipPurchase;
import com.ralmerex.app.ui.root.RootActivity;
import com.ralmerex.app.util.DialogHelper;

import de.greenrobot.event.EventBus;

import java.util.List;

public class VipSubscriptionFragment extends Fragment implements BillingProcessor.IBillingHandler {
    private static final String TAG = VipSubscriptionFragment.class.getSimpleName();

    /**
     * Set in onAttach, which runs before onCreateView, so it is ready when the view and billing
     * processor are built.
     */
    private RootActivity rootActivity;
    private BillingProcessor bp;

    private LinearLayout containerLl;

    public static VipSubscriptionFragment newInstance() {
        return new VipSubscriptionFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_vip_subscription, container, false);
        containerLl = (LinearLayout) view.findViewById(R.id.containerLl);

        // Rows are built before billing is checked, so plans are listed even when they cannot be
        // bought.
        reloadVipPurchases(false);

        boolean isAvailable = BillingProcessor.isIabServiceAvailable(rootActivity);
        if(isAvailable) {
            bp = new BillingProcessor(rootActivity, "YOUR_GOOGLE_PLAY_LICENSE_KEY", this);
        } else {
            DialogHelper.showDialog(rootActivity, getString(R.string.error), getString(R.string.purchase_service_not_av), "OK");
        }

        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a RootActivity, because any other activity makes this cast throw
        // ClassCastException.
        this.rootActivity = (RootActivity)activity;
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
        // Null when billing was unavailable; release unbinds the processor from the Play billing
        // service.
        if (bp != null)
            bp.release();

        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The billing processor gets the activity result first, and only results it does not
        // handle reach the superclass.
        if (!bp.handleActivityResult(requestCode, resultCode, data))
            super.onActivityResult(requestCode, resultCode, data);
    }

    private void reloadVipPurchases(boolean skipCache) {
        // Clearing runs for both branches, so with skipCache the list is empty after this call
        // until a reload with skipCache false reads the cache again.
        containerLl.removeAllViews();
        if(!skipCache) {
            // With an empty cache a server fetch is started and no rows are built.
            List<RalmerexVipPurchase> data = RealmHelper.getVipPurchases(RalmerexApp.mainInstance);

            if (data.size() == 0)
                new ApiGetVipPurchasesRequest().processRequest(null);

            for (RalmerexVipPurchase p : data)
                createVipPurchaseItem(p);
        } else {
            new ApiGetVipPurchasesRequest().processRequest(null);
        }
    }

    private void createVipPurchaseItem(final RalmerexVipPurchase vipPurchase) {
        View item = rootActivity.getLayoutInflater().inflate(R.layout.item_basket_card, containerLl, false);
        TextView totalTv = (TextView) item.findViewById(R.id.totalTv);
        TextView descTv = (TextView) item.findViewById(R.id.descTv);
        ImageView discountIv = (ImageView) item.findViewById(R.id.discountIv);
        ImageView badgeIv = (ImageView) item.findViewById(R.id.badgeIv);
        View buyBtn = item.findViewById(R.id.buyBtn);



        // Only a discount of exactly 20 or 10 shows an image; any other value hides it with GONE,
        // so it takes no space in the card.
        if(vipPurchase.getDiscount() == 20) {
            discountIv.setVisibility(View.VISIBLE);
            discountIv.setImageResource(R.drawable.discount_20);
        } else if(vipPurchase.getDiscount() == 10) {
            discountIv.setVisibility(View.VISIBLE);
            discountIv.setImageResource(R.drawable.discount_10);
        } else {
            discountIv.setVisibility(View.GONE);
        }

        // Badge values 1, 2 and 3 choose the try_now, customer_satisfication and best_deal images,
        // and any other value hides the badge.
        if(vipPurchase.getBadge() == 1) {
            badgeIv.setVisibility(View.VISIBLE);
            badgeIv.setImageResource(R.drawable.try_now);
        } else if(vipPurchase.getBadge() == 2) {
            badgeIv.setVisibility(View.VISIBLE);
            badgeIv.setImageResource(R.drawable.customer_satisfication);
        } else if(vipPurchase.getBadge() == 3) {
            badgeIv.setVisibility(View.VISIBLE);
            badgeIv.setImageResource(R.drawable.best_deal);
        } else {
            badgeIv.setVisibility(View.GONE);
        }

        // A free plan shows the free label in red over the 24-hour text instead of its name; a
        // paid plan shows its name in grey over "$ " and the price. In both cases the colour span
        // covers the whole text, from 0 to its length.
        if(vipPurchase.getPrice() == 0) {
            String text = getString(R.string.free_common);
            ForegroundColorSpan fcs = new ForegroundColorSpan(getResources().getColor(R.color.ralmerex_red));
            SpannableStringBuilder sb = new SpannableStringBuilder(text);
            sb.setSpan(fcs, 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            totalTv.setText(sb);
            totalTv.setTypeface(null, Typeface.NORMAL);
            descTv.setText(R.string.hours24);
        } else {
            ForegroundColorSpan fcs = new ForegroundColorSpan(getResources().getColor(R.color.ralmerex_grey));
            SpannableStringBuilder sb = new SpannableStringBuilder(vipPurchase.getName());
            sb.setSpan(fcs, 0, vipPurchase.getName().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            totalTv.setText(sb);
            totalTv.setTypeface(null, Typeface.NORMAL);
            descTv.setText("$ " + String.valueOf(vipPurchase.getPrice()));
        }

        buyBtn.setOnClickListener(v -> {
            // This product id skips Google Play and goes straight to the server with an empty
            // purchase token. Every other plan needs the billing processor and does nothing while
            // it is null.
            if(vipPurchase.getProductId().equals("ralmerex_product_vip_0"))
                new ApiBuyVipRequest().processRequest(new Object[]{vipPurchase.getProductId(), ""});
            else if(bp != null)
                bp.subscribe(rootActivity, vipPurchase.getProductId());
        });

        containerLl.addView(item);
    }


    // --- Google Play Billing override methods ---------------------------------------------------------------------------------------------------------------------------------------------------

    @Override
    public void onProductPurchased(String s, TransactionDetails transactionDetails) {
        Log.d(TAG, "onProductPurchased, s = " + s + ", transactionDetails = " + transactionDetails);
        // Nothing is consumed here, unlike the coin packs; the product id and then the purchase
        // token go to the server.
        new ApiBuyVipRequest().processRequest(new Object[] {transactionDetails.productId, transactionDetails.purchaseToken});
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





    // --- Ralmerex event bus ---------------------------------------------------------------------------------------------------------------------------------------------------

    public void onEvent(PurchaseVipError event) {
        DialogHelper.showDialog(rootActivity, getString(R.string.error), getString(R.string.purchase_error), "OK");
    }

    public void onEvent(ReloadVipPurchasesEvent event) {
        // Rebuilds or refetches first, then shows the became-VIP dialog only when the event was
        // created with bought true.
        reloadVipPurchases(event.isSkipCache());
        if(event.isBought()) {
            DialogHelper.showDialog(getActivity(), getString(R.string.vip), getString(R.string.became_vip), "OK");
        }
    }

    public static class PurchaseVipError {}

    /**
     * The two-argument constructor takes bought first and skipCache second, the reverse of the
     * field order; the one-argument form leaves bought false.
     */
    public static class ReloadVipPurchasesEvent {
        private boolean skipCache, bought;

        public ReloadVipPurchasesEvent(boolean isSkipCache) {
            this.skipCache = isSkipCache;
        }

        public ReloadVipPurchasesEvent(boolean isBought, boolean isSkipCache) {
            this.skipCache = isSkipCache;
            this.bought = isBought;
        }

        public boolean isSkipCache() {
            return skipCache;
        }

        public boolean isBought() { return bought; }
    }
}
