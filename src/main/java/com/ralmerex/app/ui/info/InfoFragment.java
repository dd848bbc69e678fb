/*
 * Builds a list of six cards from one shared item layout, fills each card's text with a count read
 * through RealmHelper, and gives each card touch feedback that may post a navigation event.
 * onCreateView stores the six card TextViews in fields, and setInfoText rewrites them later, so
 * every text refresh depends on onCreateView having run first. Refreshes come from three places:
 * the end of onCreateView, every onResume, and each UpdateBadgeEvent. Those events arrive only
 * while the fragment is registered with EventBus, between onStart and onStop. Navigation is not
 * done here: a card release posts a RootActivity.ShowInnerFragmentEvent that carries a title
 * string and InfoContentFragment.class.
 */
package com.ralmerex.app.ui.info;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.R;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.db.model.RalmerexNotifications;
import com.ralmerex.app.ui.info.content.InfoContentFragment;
import com.ralmerex.app.ui.root.RootActivity;
import com.ralmerex.app.ui.widget.OnTouchCustomEvent;
import com.ralmerex.app.ui.widget.TouchListenerRelativeLayout;
import com.ralmerex.app.util.Utils;

import de.greenrobot.event.EventBus;

/**
 * Shows six notification cards (likes, followers, comments, gifts, promotion, from-Ralmerex), each
 * with its count highlighted in blue. Touching a card changes its colors, and the release can open
 * InfoContentFragment through RootActivity. Counts are refreshed on resume and on every
 * UpdateBadgeEvent.
 */
public class InfoFragment extends Fragment {

    /**
     * These card labels are fields rather than locals because setInfoText and the touch handlers
     * use them after onCreateView returns. They stay null until onCreateView assigns them.
     */
    public TextView likesCardTv;
    public TextView followersCardTv;
    public TextView commentsCardTv;
    public TextView giftsCardTv;
    public TextView promotionCardTv;
    public TextView fromRalmerexCardTv;

    /**
     * Takes no arguments and sets no Bundle, so every instance starts the same and reads its data
     * from storage.
     */
    public static InfoFragment newInstance() {
        return new InfoFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_info, container, false);

        LinearLayout containerLl = (LinearLayout) view.findViewById(R.id.containerLl);

        // Each of the six cards is a separate inflation of the same layout, with containerLl
        // passed as parent only so LinearLayout layout params are resolved. The cards are attached
        // later by addView.
        final View likesCard = getActivity().getLayoutInflater().inflate(R.layout.item_settings_card, containerLl, false);
        final View followersCard = getActivity().getLayoutInflater().inflate(R.layout.item_settings_card, containerLl, false);
        final View commentsCard = getActivity().getLayoutInflater().inflate(R.layout.item_settings_card, containerLl, false);
        final View giftsCard = getActivity().getLayoutInflater().inflate(R.layout.item_settings_card, containerLl, false);
        final View promotionCard = getActivity().getLayoutInflater().inflate(R.layout.item_settings_card, containerLl, false);
        final View fromRalmerexCard = getActivity().getLayoutInflater().inflate(R.layout.item_settings_card, containerLl, false);

        // All six cards reuse the same view ids, so each lookup is scoped to its own card root.
        // The cards are also not attached yet, so searching from the fragment root would find
        // nothing.
        final TouchListenerRelativeLayout likesParentContainer = (TouchListenerRelativeLayout) likesCard.findViewById(R.id.parentContainer);
        final ImageView likesCardIv = (ImageView) likesCard.findViewById(R.id.cardIv);
        final ImageView likesCardArrowIv = (ImageView) likesCard.findViewById(R.id.cardArrowIv);
        likesCardTv = (TextView) likesCard.findViewById(R.id.cardTv);

        final TouchListenerRelativeLayout followersParentContainer = (TouchListenerRelativeLayout) followersCard.findViewById(R.id.parentContainer);
        final ImageView followersCardIv = (ImageView) followersCard.findViewById(R.id.cardIv);
        final ImageView followersCardArrowIv = (ImageView) followersCard.findViewById(R.id.cardArrowIv);
        followersCardTv = (TextView) followersCard.findViewById(R.id.cardTv);

        final TouchListenerRelativeLayout commentsParentContainer = (TouchListenerRelativeLayout) commentsCard.findViewById(R.id.parentContainer);
        final ImageView commentsCardIv = (ImageView) commentsCard.findViewById(R.id.cardIv);
        final ImageView commentsCardArrowIv = (ImageView) commentsCard.findViewById(R.id.cardArrowIv);
        commentsCardTv = (TextView) commentsCard.findViewById(R.id.cardTv);

        final TouchListenerRelativeLayout giftsParentContainer = (TouchListenerRelativeLayout) giftsCard.findViewById(R.id.parentContainer);
        final ImageView giftsCardIv = (ImageView) giftsCard.findViewById(R.id.cardIv);
        final ImageView giftsCardArrowIv = (ImageView) giftsCard.findViewById(R.id.cardArrowIv);
        giftsCardTv = (TextView) giftsCard.findViewById(R.id.cardTv);

        final TouchListenerRelativeLayout promotionParentContainer = (TouchListenerRelativeLayout) promotionCard.findViewById(R.id.parentContainer);
        final ImageView promotionCardIv = (ImageView) promotionCard.findViewById(R.id.cardIv);
        final ImageView promotionCardArrowIv = (ImageView) promotionCard.findViewById(R.id.cardArrowIv);
        promotionCardTv = (TextView) promotionCard.findViewById(R.id.cardTv);

        final TouchListenerRelativeLayout fromRalmerexParentContainer = (TouchListenerRelativeLayout) fromRalmerexCard.findViewById(R.id.parentContainer);
        final ImageView fromRalmerexCardIv = (ImageView) fromRalmerexCard.findViewById(R.id.cardIv);
        final ImageView fromRalmerexCardArrowIv = (ImageView) fromRalmerexCard.findViewById(R.id.cardArrowIv);
        fromRalmerexCardTv = (TextView) fromRalmerexCard.findViewById(R.id.cardTv);

        // Must come after the six TextView fields are assigned above, since setInfoText writes
        // straight into them.
        setInfoText();

        // Each icon is set as a background here, and the touch handlers later tint the same
        // drawable id again. The id used here must match the one passed to Utils.tintDrawable for
        // that card, or a touch would swap the icon.
        likesCardIv.setBackground(getResources().getDrawable(R.drawable.info_likes));
        followersCardIv.setBackground(getResources().getDrawable(R.drawable.info_followers));
        commentsCardIv.setBackground(getResources().getDrawable(R.drawable.info_comments));
        giftsCardIv.setBackground(getResources().getDrawable(R.drawable.info_gifts));
        promotionCardIv.setBackground(getResources().getDrawable(R.drawable.info_promotion));
        fromRalmerexCardIv.setBackground(getResources().getDrawable(R.drawable.info_fromnobby));

        // onDown turns the label, icon and arrow blue and shows the selected background. onUp
        // restores grey and the plain background, then may navigate.
        likesParentContainer.setOnTouchCustomEvent(new OnTouchCustomEvent() {
            @Override
            public void onDown() {
                likesCardTv.setTextColor(getResources().getColor(R.color.ralmerex_blue));
                likesParentContainer.setBackgroundResource(R.drawable.card_white_bg_selected);
                Utils.tintDrawable(likesCardIv, R.drawable.info_likes, getResources().getColor(R.color.ralmerex_blue));
                Utils.tintDrawable(likesCardArrowIv, R.drawable.left_arrow, getResources().getColor(R.color.ralmerex_blue));
            }

            @Override
            public void onUp(int event) {
                // The restyle runs for every onUp value, so the card returns to its normal look
                // whether or not navigation follows.
                likesCardTv.setTextColor(getResources().getColor(R.color.ralmerex_grey_classic));
                likesParentContainer.setBackgroundResource(R.drawable.card_white_bg);
                Utils.tintDrawable(likesCardIv, R.drawable.info_likes, getResources().getColor(R.color.ralmerex_grey_classic));
                Utils.tintDrawable(likesCardArrowIv, R.drawable.left_arrow, getResources().getColor(R.color.ralmerex_grey_classic));

                // Only the value 1 from TouchListenerRelativeLayout leads to navigation; any other
                // value just restores the card's look.
                if(event == 1) {
                    // The title is the same string resource that setInfoText uses for this card's
                    // label, so the opened screen's title matches the card. All six cards open
                    // InfoContentFragment, and only this title differs.
                    EventBus.getDefault().post(new RootActivity.ShowInnerFragmentEvent(getString(R.string.likes_info), InfoContentFragment.class));
                }
            }
        });
        // Same handler pattern as the likes card, using the followers icon and the followers_info
        // title.
        followersParentContainer.setOnTouchCustomEvent(new OnTouchCustomEvent() {
            @Override
            public void onDown() {
                followersCardTv.setTextColor(getResources().getColor(R.color.ralmerex_blue));
                followersParentContainer.setBackgroundResource(R.drawable.card_white_bg_selected);
                Utils.tintDrawable(followersCardIv, R.drawable.info_followers, getResources().getColor(R.color.ralmerex_blue));
                Utils.tintDrawable(followersCardArrowIv, R.drawable.left_arrow, getResources().getColor(R.color.ralmerex_blue));

            }

            @Override
            public void onUp(int event) {
                followersCardTv.setTextColor(getResources().getColor(R.color.ralmerex_grey_classic));
                followersParentContainer.setBackgroundResource(R.drawable.card_white_bg);
                Utils.tintDrawable(followersCardIv, R.drawable.info_followers, getResources().getColor(R.color.ralmerex_grey_classic));
                Utils.tintDrawable(followersCardArrowIv, R.drawable.left_arrow, getResources().getColor(R.color.ralmerex_grey_classic));

                if(event == 1) {
                    EventBus.getDefault().post(new RootActivity.ShowInnerFragmentEvent(getString(R.string.followers_info), InfoContentFragment.class));
                }
            }
        });
        // Same pattern again, with the comments icon and the comments_info title.
        commentsParentContainer.setOnTouchCustomEvent(new OnTouchCustomEvent() {
            @Override
            public void onDown() {
                commentsCardTv.setTextColor(getResources().getColor(R.color.ralmerex_blue));
                commentsParentContainer.setBackgroundResource(R.drawable.card_white_bg_selected);
                Utils.tintDrawable(commentsCardIv, R.drawable.info_comments, getResources().getColor(R.color.ralmerex_blue));
                Utils.tintDrawable(commentsCardArrowIv, R.drawable.left_arrow, getResources().getColor(R.color.ralmerex_blue));

            }

            @Override
            public void onUp(int event) {
                commentsCardTv.setTextColor(getResources().getColor(R.color.ralmerex_grey_classic));
                commentsParentContainer.setBackgroundResource(R.drawable.card_white_bg);
                Utils.tintDrawable(commentsCardIv, R.drawable.info_comments, getResources().getColor(R.color.ralmerex_grey_classic));
                Utils.tintDrawable(commentsCardArrowIv, R.drawable.left_arrow, getResources().getColor(R.color.ralmerex_grey_classic));

                if(event == 1) {
                    EventBus.getDefault().post(new RootActivity.ShowInnerFragmentEvent(getString(R.string.comments_info), InfoContentFragment.class));
                }
            }
        });
        // Same pattern, with the gifts icon and the gifts_info title.
        giftsParentContainer.setOnTouchCustomEvent(new OnTouchCustomEvent() {
            @Override
            public void onDown() {
                giftsCardTv.setTextColor(getResources().getColor(R.color.ralmerex_blue));
                giftsParentContainer.setBackgroundResource(R.drawable.card_white_bg_selected);
                Utils.tintDrawable(giftsCardIv, R.drawable.info_gifts, getResources().getColor(R.color.ralmerex_blue));
                Utils.tintDrawable(giftsCardArrowIv, R.drawable.left_arrow, getResources().getColor(R.color.ralmerex_blue));

            }

            @Override
            public void onUp(int event) {
                giftsCardTv.setTextColor(getResources().getColor(R.color.ralmerex_grey_classic));
                giftsParentContainer.setBackgroundResource(R.drawable.card_white_bg);
                Utils.tintDrawable(giftsCardIv, R.drawable.info_gifts, getResources().getColor(R.color.ralmerex_grey_classic));
                Utils.tintDrawable(giftsCardArrowIv, R.drawable.left_arrow, getResources().getColor(R.color.ralmerex_grey_classic));

                if(event == 1) {
                    EventBus.getDefault().post(new RootActivity.ShowInnerFragmentEvent(getString(R.string.gifts_info), InfoContentFragment.class));
                }
            }
        });
        // Same pattern, with the promotion icon and the promotion_info title.
        promotionParentContainer.setOnTouchCustomEvent(new OnTouchCustomEvent() {
            @Override
            public void onDown() {
                promotionCardTv.setTextColor(getResources().getColor(R.color.ralmerex_blue));
                promotionParentContainer.setBackgroundResource(R.drawable.card_white_bg_selected);
                Utils.tintDrawable(promotionCardIv, R.drawable.info_promotion, getResources().getColor(R.color.ralmerex_blue));
                Utils.tintDrawable(promotionCardArrowIv, R.drawable.left_arrow, getResources().getColor(R.color.ralmerex_blue));

            }

            @Override
            public void onUp(int event) {
                promotionCardTv.setTextColor(getResources().getColor(R.color.ralmerex_grey_classic));
                promotionParentContainer.setBackgroundResource(R.drawable.card_white_bg);
                Utils.tintDrawable(promotionCardIv, R.drawable.info_promotion, getResources().getColor(R.color.ralmerex_grey_classic));
                Utils.tintDrawable(promotionCardArrowIv, R.drawable.left_arrow, getResources().getColor(R.color.ralmerex_grey_classic));

                if(event == 1) {
                    EventBus.getDefault().post(new RootActivity.ShowInnerFragmentEvent(getString(R.string.promotion_info), InfoContentFragment.class));
                }
            }
        });
        // Same pattern, with the info_fromnobby icon and the from_ralmerex_info title.
        fromRalmerexParentContainer.setOnTouchCustomEvent(new OnTouchCustomEvent() {
            @Override
            public void onDown() {
                fromRalmerexCardTv.setTextColor(getResources().getColor(R.color.ralmerex_blue));
                fromRalmerexParentContainer.setBackgroundResource(R.drawable.card_white_bg_selected);
                Utils.tintDrawable(fromRalmerexCardIv, R.drawable.info_fromnobby, getResources().getColor(R.color.ralmerex_blue));
                Utils.tintDrawable(fromRalmerexCardArrowIv, R.drawable.left_arrow, getResources().getColor(R.color.ralmerex_blue));

            }

            @Override
            public void onUp(int event) {
                fromRalmerexCardTv.setTextColor(getResources().getColor(R.color.ralmerex_grey_classic));
                fromRalmerexParentContainer.setBackgroundResource(R.drawable.card_white_bg);
                Utils.tintDrawable(fromRalmerexCardIv, R.drawable.info_fromnobby, getResources().getColor(R.color.ralmerex_grey_classic));
                Utils.tintDrawable(fromRalmerexCardArrowIv, R.drawable.left_arrow, getResources().getColor(R.color.ralmerex_grey_classic));

                if(event == 1) {
                    EventBus.getDefault().post(new RootActivity.ShowInnerFragmentEvent(getString(R.string.from_ralmerex_info), InfoContentFragment.class));
                }
            }
        });

        // The order of these addView calls is the on-screen order of the cards from top to bottom.
        containerLl.addView(likesCard);
        containerLl.addView(followersCard);
        containerLl.addView(commentsCard);
        containerLl.addView(giftsCard);
        containerLl.addView(promotionCard);
        containerLl.addView(fromRalmerexCard);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with the unregister in onStop. UpdateBadgeEvents posted while the
        // fragment is stopped are not delivered, and the refresh in onResume covers those.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Unregistering before super.onStop means no event reaches onEvent once the stop has
        // begun.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Counts may have changed while the fragment was off screen, so every resume rebuilds all
        // six labels from storage.
        setInfoText();
    }

    /**
     * Rebuilds all six labels in the form "<label>: <count>" and colors only the count. It reads
     * one RalmerexNotifications object and keeps no state of its own, so calling it repeatedly is
     * harmless.
     */
    private void setInfoText() {
        RalmerexNotifications ralmerexNotifications = RealmHelper.getNotifications(RalmerexApp.mainInstance);
        int likesNotificationsCount = 0;
        int followersNotificationsCount = 0;
        int commentsNotificationsCount = 0;
        int giftsNotificationsCount = 0;
        int promotionNotificationsCount = 0;
        int ralmerexNotificationsCount = 0;

        // When storage returns null, all six counts keep their initial 0 and each label shows ":
        // 0" in blue.
        if (ralmerexNotifications != null) {
            likesNotificationsCount = ralmerexNotifications.getLikesNotificationCount();
            followersNotificationsCount = ralmerexNotifications.getFollowersNotificationCount();
            commentsNotificationsCount = ralmerexNotifications.getCommentsNotificationCount();
            giftsNotificationsCount = ralmerexNotifications.getGiftsNotificationCount();
            promotionNotificationsCount = ralmerexNotifications.getPromotionNotificationCount();
            ralmerexNotificationsCount = ralmerexNotifications.getFromRalmerexNotificationCount();
        }

        String likesNotificationsCountStr = String.valueOf(likesNotificationsCount);
        // The count is always the last part of the string, and the span offsets below rely on
        // that.
        String likesInfo = getString(R.string.likes_info) + ": " + likesNotificationsCountStr;
        SpannableStringBuilder likesSpannableStringBuilder = new SpannableStringBuilder(likesInfo);

        String followersNotificationsCountStr = String.valueOf(followersNotificationsCount);
        String followersInfo = getString(R.string.followers_info) + ": " + followersNotificationsCountStr;
        SpannableStringBuilder followersSpannableStringBuilder = new SpannableStringBuilder(followersInfo);

        String commentsNotificationsCountStr = String.valueOf(commentsNotificationsCount);
        String commentsInfo = getString(R.string.comments_info) + ": " + commentsNotificationsCountStr;
        SpannableStringBuilder commentsSpannableStringBuilder = new SpannableStringBuilder(commentsInfo);

        String giftsNotificationsCountStr = String.valueOf(giftsNotificationsCount);
        String giftsInfo = getString(R.string.gifts_info) + ": " + giftsNotificationsCountStr;
        SpannableStringBuilder giftsSpannableStringBuilder = new SpannableStringBuilder(giftsInfo);

        String promotionNotificationsCountStr = String.valueOf(promotionNotificationsCount);
        String promotionInfo = getString(R.string.promotion_info) + ": " + promotionNotificationsCountStr;
        SpannableStringBuilder promotionSpannableStringBuilder = new SpannableStringBuilder(promotionInfo);

        String ralmerexNotificationsCountStr = String.valueOf(ralmerexNotificationsCount);
        String ralmerexInfo = getString(R.string.from_ralmerex_info) + ": " + ralmerexNotificationsCountStr;
        SpannableStringBuilder ralmerexSpannableStringBuilder = new SpannableStringBuilder(ralmerexInfo);

        // A single ForegroundColorSpan instance is attached to all six builders.
        ForegroundColorSpan fcs = new ForegroundColorSpan(getResources().getColor(R.color.ralmerex_blue));

        // The span covers the trailing digits: it starts at the full length minus the length of
        // the count text. For example, with a five-character label and count 12, "Xxxxx: 12" is 9
        // characters long, so the span runs from 7 to 9. A count of -3 would give "-3" and color
        // the minus sign too. INCLUSIVE_INCLUSIVE would only matter if text were inserted at the
        // edges, and these builders are not edited afterward.
        likesSpannableStringBuilder.setSpan(fcs, likesInfo.length() - likesNotificationsCountStr.length(), likesInfo.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        followersSpannableStringBuilder.setSpan(fcs, followersInfo.length() - followersNotificationsCountStr.length(), followersInfo.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        commentsSpannableStringBuilder.setSpan(fcs, commentsInfo.length() - commentsNotificationsCountStr.length(), commentsInfo.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        giftsSpannableStringBuilder.setSpan(fcs, giftsInfo.length() - giftsNotificationsCountStr.length(), giftsInfo.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        promotionSpannableStringBuilder.setSpan(fcs, promotionInfo.length() - promotionNotificationsCountStr.length(), promotionInfo.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ralmerexSpannableStringBuilder.setSpan(fcs, ralmerexInfo.length() - ralmerexNotificationsCountStr.length(), ralmerexInfo.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        likesCardTv.setText(likesSpannableStringBuilder);
        followersCardTv.setText(followersSpannableStringBuilder);
        commentsCardTv.setText(commentsSpannableStringBuilder);
        giftsCardTv.setText(giftsSpannableStringBuilder);
        promotionCardTv.setText(promotionSpannableStringBuilder);
        fromRalmerexCardTv.setText(ralmerexSpannableStringBuilder);

        // Style 0 is Typeface.NORMAL. With a null family, this resets each label to the default
        // non-bold, non-italic face after the text is set.
        likesCardTv.setTypeface(null, 0);
        followersCardTv.setTypeface(null, 0);
        commentsCardTv.setTypeface(null, 0);
        giftsCardTv.setTypeface(null, 0);
        promotionCardTv.setTypeface(null, 0);
        fromRalmerexCardTv.setTypeface(null, 0);
    }

    /**
     * EventBus 2 finds this handler by the name onEvent and the UpdateBadgeEvent parameter type.
     * It runs only while registered, and it reloads every count rather than just the one that
     * changed.
     */
    public void onEvent(RootActivity.UpdateBadgeEvent event) {
        setInfoText();
    }
}
