/*
 * Shows the gift catalogue as one horizontally scrolling row per gift category read from
 * RealmHelper, and handles gift outcomes over the default EventBus. The fragment is registered on
 * the bus only between onStart and onStop. The sticky SetPostIdEvent it receives when it registers
 * sets postId, which each row's GiftsInnerAdapter copies when onResume rebuilds the rows. A click
 * in a row posts GiftClickEvent. A GiveGiftResponseEvent received later becomes either a toast
 * plus a SendGiftEvent or, when money is short, an error dialog.
 */
package com.ralmerex.app.ui.gifts;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralmerex.app.R;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.db.model.RalmerexGiftCategory;
import com.ralmerex.app.util.DialogHelper;

import de.greenrobot.event.EventBus;

import java.util.List;

import protos.generated.ErrorResponseProto;

public class GiftsFragment extends Fragment {

    /**
     * The post the gifts are for. It is null until a SetPostIdEvent arrives, and while it is null
     * or empty the adapters ignore gift clicks.
     */
    private String postId;
    private LinearLayout giftsCategoriesParent;

    public static GiftsFragment newInstance() {
        return new GiftsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gifts, container, false);

        giftsCategoriesParent = (LinearLayout) view.findViewById(R.id.giftsCategoriesParent);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // registerSticky hands over the latest sticky SetPostIdEvent straight away, so postId is
        // already set when onResume builds the adapters that copy it.
        EventBus.getDefault().registerSticky(this);
    }

    @Override
    public void onStop() {
        // This matches the registration in onStart; while the fragment is stopped, no events reach
        // the handlers below.
        EventBus.getDefault().unregister(this);

        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadGiftsCategories();
    }

    private void loadGiftsCategories() {
        // Rebuilt on every resume, so drop the views added last time
        giftsCategoriesParent.removeAllViews();
        // Each category becomes one inflated item_gift_category row, appended to the parent in the
        // order the list returns; an empty list leaves the parent empty.
        List<RalmerexGiftCategory> categories = RealmHelper.getGiftCategories();
        for (RalmerexGiftCategory giftCategory : categories) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_gift_category, null, false);

            TextView categoryNameTv = (TextView) view.findViewById(R.id.categoryNameTv);
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                    LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(layoutManager);
            // The adapter takes postId by value, so a post ID that changes later only reaches rows
            // built on the next resume.
            GiftsInnerAdapter giftsInnerAdapter = new GiftsInnerAdapter(this, postId);
            recyclerView.setAdapter(giftsInnerAdapter);

            categoryNameTv.setText(giftCategory.getName());
            // Passing the category uid lets the adapter bind only those gifts whose categoryId
            // matches it.
            giftsInnerAdapter.setGifts(giftCategory.getGifts(), giftCategory.getUid());

            giftsCategoriesParent.addView(view);
        }
    }

    public void onEvent(SetPostIdEvent event) {
        postId = event.getPostId();
        // Removing the sticky event stops it being delivered again on the next onStart; the value
        // stays in the postId field.
        EventBus.getDefault().removeStickyEvent(event);
    }

    public void onEvent(GiveGiftResponseEvent event) {
        if (event.isSuccess()) {
            DialogHelper.showShortToast(R.string.gift_given);
            // The gift ID comes from the response, but the post ID comes from this fragment's
            // field, not from the event.
            EventBus.getDefault().post(new SendGiftEvent(event.getGiftId(), postId));
        } else if (event.getErrorType() == ErrorResponseProto.ErrorResponse.ErrorType.NOT_ENOUGH_MONEY) {
            DialogHelper.showDialog(getActivity(),
                    getString(R.string.give_gift_error_title),
                    getString(R.string.give_gift_error_body),
                    "OK");
        }
    }

    /** Every time user clicks on a gift event of this class must be sent */
    public static class GiftClickEvent {
        private String giftId;
        private String postId;
        private int price;

        public GiftClickEvent(String giftId, String postId, int price) {
            this.giftId = giftId;
            this.postId = postId;
            this.price = price;
        }

        public String getGiftId() {
            return giftId;
        }

        public String getPostId() {
            return postId;
        }

        public int getPrice() {
            return price;
        }
    }

    /** Every time user successfully sends a gift event of this class must be sent */
    public static class SendGiftEvent {
        private String giftId;
        private String postId;

        public SendGiftEvent(String giftId, String postId) {
            this.giftId = giftId;
            this.postId = postId;
        }

        public String getGiftId() {
            return giftId;
        }

        public String getPostId() {
            return postId;
        }
    }

    /** Sticky event, holds ID of post that gift is related to */
    public static class SetPostIdEvent {
        private String postId;

        public SetPostIdEvent(String postId) {
            this.postId = postId;
        }

        public String getPostId() {
            return postId;
        }
    }

    /** Carries the result of a "give gift" request */
    public static class GiveGiftResponseEvent {
        private boolean success;
        private String giftId;
        private String postId;
        private ErrorResponseProto.ErrorResponse.ErrorType errorType;

        /**
         * Leaves giftId, postId and errorType null, so a success built this way produces a
         * SendGiftEvent with a null gift ID.
         */
        public GiveGiftResponseEvent(boolean success) {
            this.success = success;
        }

        /**
         * Failure form: giftId and postId stay null, and errorType decides whether onEvent shows
         * the dialog.
         */
        public GiveGiftResponseEvent(boolean success, ErrorResponseProto.ErrorResponse.ErrorType errorType) {
            this.success = success;
            this.errorType = errorType;
        }

        public GiveGiftResponseEvent(boolean success, String giftId, String postId) {
            this.success = success;
            this.giftId = giftId;
            this.postId = postId;
        }

        public boolean isSuccess() {
            return success;
        }

        public String getGiftId() {
            return giftId;
        }

        public String getPostId() {
            return postId;
        }

        public ErrorResponseProto.ErrorResponse.ErrorType getErrorType() {
            return errorType;
        }
    }
}
