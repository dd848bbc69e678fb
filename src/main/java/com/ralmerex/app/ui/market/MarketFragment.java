package com.ralmerex.app.ui.market;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralmerex.app.R;
import com.ralmerex.app.ui.market.smiles.SmilesFragment;
import com.ralmerex.app.ui.root.RootActivity;
import com.ralmerex.app.ui.widget.OnTouchCustomEvent;
import com.ralmerex.app.ui.widget.TouchListenerRelativeLayout;
import com.ralmerex.app.util.DialogHelper;
import com.ralmerex.app.util.Utils;

import de.greenrobot.event.EventBus;

/**
 * The market hub: one card each for coins, VIP and smiles, which RootActivity opens as inner
 * screens on top of the market, and one that explains how to get keys. RootActivity creates it by
 * class and sets the market toolbar itself.
 */
public class MarketFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_market, container, false);
        LinearLayout containerLl = (LinearLayout) view.findViewById(R.id.marketContainerLl);

        // The tags are the ones RootActivity keeps these screens under ("vip" is also used by the
        // profile's VIP offer), so an already open screen is not added twice.
        addCard(containerLl, R.string.root_nobbies, R.drawable.ic_basket,
                () -> EventBus.getDefault().post(new RootActivity.ShowInnerFragmentEvent("nobbies", GetNobbiesFragment.class)));
        addCard(containerLl, R.string.root_vip, R.drawable.vip_badge,
                () -> EventBus.getDefault().post(new RootActivity.ShowInnerFragmentEvent("vip", VipSubscriptionFragment.class)));
        addCard(containerLl, R.string.root_smiles, R.drawable.ic_smiles,
                () -> EventBus.getDefault().post(new RootActivity.ShowInnerFragmentEvent("smiles", SmilesFragment.class)));
        addCard(containerLl, R.string.how_to_get_keys_title, R.drawable.key_gold,
                () -> DialogHelper.showDialog1(MarketFragment.this));

        return view;
    }

    /**
     * Adds one card with the given title and icon. Like the info cards, it turns blue while
     * touched, and only a touch that ends with the finger lifted runs the action.
     */
    private void addCard(LinearLayout containerLl, int titleRes, int iconRes, Runnable action) {
        View card = getActivity().getLayoutInflater().inflate(R.layout.item_settings_card, containerLl, false);
        final TouchListenerRelativeLayout parentContainer = (TouchListenerRelativeLayout) card.findViewById(R.id.parentContainer);
        final ImageView cardIv = (ImageView) card.findViewById(R.id.cardIv);
        final ImageView cardArrowIv = (ImageView) card.findViewById(R.id.cardArrowIv);
        final TextView cardTv = (TextView) card.findViewById(R.id.cardTv);

        cardTv.setText(titleRes);
        cardIv.setBackground(getResources().getDrawable(iconRes));

        parentContainer.setOnTouchCustomEvent(new OnTouchCustomEvent() {
            @Override
            public void onDown() {
                cardTv.setTextColor(getResources().getColor(R.color.ralmerex_blue));
                parentContainer.setBackgroundResource(R.drawable.card_white_bg_selected);
                Utils.tintDrawable(cardArrowIv, R.drawable.left_arrow, getResources().getColor(R.color.ralmerex_blue));
            }

            @Override
            public void onUp(int event) {
                cardTv.setTextColor(getResources().getColor(R.color.ralmerex_grey_classic));
                parentContainer.setBackgroundResource(R.drawable.card_white_bg);
                Utils.tintDrawable(cardArrowIv, R.drawable.left_arrow, getResources().getColor(R.color.ralmerex_grey_classic));

                // 1 is MotionEvent.ACTION_UP; a cancelled touch only restores the idle look.
                if (event == 1) {
                    action.run();
                }
            }
        });

        containerLl.addView(card);
    }
}
