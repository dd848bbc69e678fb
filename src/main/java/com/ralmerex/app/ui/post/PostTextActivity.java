/*
 * Lets the user write a text post, optionally pick a font on a separate picker screen, and publish
 * it. onCreate loads the user's subscription record and wires two buttons. The fonts button is
 * gated by VIP status and opens the picker for a result. onActivityResult reads the shared static
 * fontType and applies the matching asset typeface to the preview box. The share button builds a
 * RalmerexPost, stores it in three local Realm collections, sends it through ApiCreatePostRequest,
 * and closes the screen with RESULT_OK. EventBus registration is held only between onStart and
 * onStop.
 */
package com.ralmerex.app.ui.post;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.R;
import com.ralmerex.app.api.request.ApiCreatePostRequest;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.db.model.RalmerexPost;
import com.ralmerex.app.db.model.RalmerexUserSubscriptions;
import com.ralmerex.app.ui.BaseActivity;
import com.ralmerex.app.util.DialogHelper;
import com.ralmerex.app.util.Utils;

import de.greenrobot.event.EventBus;

import java.util.UUID;

import protos.generated.PostTypeProto;

public class PostTextActivity extends BaseActivity {

    /**
     * Static, so it is shared by every instance of this activity and any other class that touches
     * it. Null means no font is chosen. This class only reads it or clears it to null; it never
     * assigns a font constant, so a font must be written here by other code before the picker
     * returns RESULT_OK.
     */
    public static PostTextFontActivity.FontType fontType;

    /**
     * Request code for the font picker. onActivityResult ignores results that carry any other
     * code.
     */
    private static final int FONT_RESULT = 190;
    /**
     * Loaded once in onCreate. The VIP check in the fonts listener reads this snapshot and does
     * not reload it.
     */
    private RalmerexUserSubscriptions subscriptions;

    /**
     * Kept as a field because onActivityResult changes its typeface later. commentEt is needed
     * only by the share lambda, so it stays a local.
     */
    private EditText textPreviewEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_post_text);
        subscriptions = RealmHelper.getUserSubscriptions(RalmerexApp.cache.getMyProfile().getUid());

        textPreviewEt = (EditText) findViewById(R.id.textPreviewEt);
        final EditText commentEt = (EditText) findViewById(R.id.commentEt);
        final View fontsBtn = findViewById(R.id.fontsBtn);
        final View shareBtn = findViewById(R.id.shareBtn);

        fontsBtn.setOnClickListener(v -> {
            // Access is granted in two ways. The first is an active VIP flag together with an
            // expiry time, in epoch milliseconds, that is still in the future. The second is a
            // profile VIP value of exactly 1. For example, a subscription marked active whose
            // expire date is one second in the past is refused, unless getVip() returns 1.
            if ((subscriptions.isVipSubscriptionActive() && subscriptions.getVipSubscriptionExpireDate() > System.currentTimeMillis()) || RalmerexApp.cache.getMyProfile().getVip() == 1) {
                Intent intent = new Intent(PostTextActivity.this, PostTextFontActivity.class);
                // The picker's answer comes back through onActivityResult under FONT_RESULT, not
                // through the returned Intent's extras.
                startActivityForResult(intent, FONT_RESULT);
            } else {
                DialogHelper.showShortToast(R.string.subscribe_first);
            }
        });

        shareBtn.setOnClickListener(v -> {
            // The minimum is 2 UTF-16 chars, with whitespace counted. "a" is refused and "ab"
            // passes. A single emoji stored as a surrogate pair also passes.
            if (textPreviewEt.getText().toString().length() >= 2) {

                final RalmerexPost ralmerexPost = new RalmerexPost();
                // The same random UUID is stored as both the temp id and the post uid, so the
                // locally saved post has a unique uid straight away.
                final String tempId = UUID.randomUUID().toString();
                ralmerexPost.setAuthor(RalmerexApp.cache.getMyProfile());
                ralmerexPost.setType(PostTypeProto.PostType.Text.getNumber());
                ralmerexPost.setTempId(tempId);
                ralmerexPost.setPostUid(tempId);
                ralmerexPost.setText(textPreviewEt.getText().toString());
                // A new post starts with zero likes, comments and gifts, and is not liked by its
                // author.
                ralmerexPost.setLikeCount(0);
                ralmerexPost.setIsLiked(false);
                ralmerexPost.setCommentCount(0);
                ralmerexPost.setGiftCount(0);

                // The font is set only when one was picked; otherwise the post keeps RalmerexPost's
                // default font value.
                if (fontType != null) {
                    // Stores the enum constant's string form, not the asset file name. The
                    // typeface seen in the preview is not saved with the post.
                    ralmerexPost.setFont(Utils.nullToEmpty(fontType.toString()));
                }

                // All three local inserts happen before the request is built. The post is written
                // to the user's feed, to their profile posts and through addNew, so the local
                // copies exist whatever the request later does.
                RealmHelper.addFeed(RalmerexApp.cache.getMyProfile().getUid(), ralmerexPost);
                RealmHelper.addToProfilePosts(RalmerexApp.cache.getMyProfile().getUid(), ralmerexPost);
                RealmHelper.addNew(ralmerexPost);

                ApiCreatePostRequest apiCreatePostRequest = new ApiCreatePostRequest();
                // processRequest takes its inputs by position: index 0 is the post, index 1 is an
                // empty string and index 2 is the text of the separate comment box.
                Object[] arguments = new Object[3];
                arguments[0] = ralmerexPost;
                arguments[1] = "";
                arguments[2] = commentEt.getText().toString();
                apiCreatePostRequest.processRequest(arguments);

                // The caller gets RESULT_OK as soon as processRequest returns. No outcome of the
                // request is checked here.
                setResult(RESULT_OK);
                finish();
            } else {
                // On text that is too short, the screen stays open and the typed text is kept.
                DialogHelper.showShortToast(R.string.text_post_minimum_length);
            }
        });

        // The size comes from Utils.percentByWidthToPixels(80.0F), cast to int so any fraction is
        // dropped. It is then used for both width and height, so the preview is always square.
        final int textPreviewEtSize = (int) Utils.percentByWidthToPixels(80.0F);
        final LinearLayout.LayoutParams textPreviewParams = new LinearLayout.LayoutParams(textPreviewEtSize, textPreviewEtSize);
        // Only the bottom margin is set. 18 dp is converted to pixels so the gap looks the same on
        // every screen density.
        textPreviewParams.setMargins(0, 0, 0, Utils.dpToPx(18));
        textPreviewEt.setLayoutParams(textPreviewParams);

        // Runs after the listeners are set up, so a click can only see a font picked on this
        // screen. A recreated activity keeps the choice, so a font returned by the picker is not
        // lost.
        if (savedInstanceState == null) {
            fontType = null;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so CreatePostEvent is delivered only while the
        // activity is started. This EventBus finds subscribers through their public onEvent
        // methods.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        // Unregistered before super.onStop() so no event is delivered during or after the stop.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker, or a result for another request code, leaves the preview's typeface
        // unchanged.
        if (resultCode == RESULT_OK && requestCode == FONT_RESULT) {
            // Null is checked first because switching on a null enum throws a
            // NullPointerException.
            if (fontType != null) {
                Log.d("", "fontType = " + fontType);
                // Each case loads one asset under fonts/ and sets it on the preview only. A
                // constant with no case keeps the current typeface. Typeface.createFromAsset
                // throws a RuntimeException when the asset cannot be loaded. The typeface is
                // created again on every pick and is not cached.
                switch (fontType) {
                    case StonyIslandNF: {
                        // Asset file names do not follow the constant names, so each mapping is
                        // spelled out in full. Renaming a file in assets/fonts needs the matching
                        // string here changed as well.
                        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/stonin.ttf");
                        textPreviewEt.setTypeface(typeface);
                        break;
                    }
                    case OctoberCrow: {
                        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/october_crow.ttf");
                        textPreviewEt.setTypeface(typeface);
                        break;
                    }
                    case Bicubik: {
                        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/bicubik.otf");
                        textPreviewEt.setTypeface(typeface);
                        break;
                    }
                    case Rumburak: {
                        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/rumburak.ttf");
                        textPreviewEt.setTypeface(typeface);
                        break;
                    }
                    case Rundkursiv: {
                        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/rundkursiv.ttf");
                        textPreviewEt.setTypeface(typeface);
                        break;
                    }
                    case Russian: {
                        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/russian.ttf");
                        textPreviewEt.setTypeface(typeface);
                        break;
                    }
                    case HollywoodHills: {
                        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/hollywoodhills.ttf");
                        textPreviewEt.setTypeface(typeface);
                        break;
                    }
                    case AnotherTypewriter: {
                        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/atwriter.ttf");
                        textPreviewEt.setTypeface(typeface);
                        break;
                    }
                    case DirtyEgo: {
                        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/dirtyego.ttf");
                        textPreviewEt.setTypeface(typeface);
                        break;
                    }
                    case KremlinPremier: {
                        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/kremlin_premier.ttf");
                        textPreviewEt.setTypeface(typeface);
                        break;
                    }
                    case Vanessa: {
                        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/vanessa.ttf");
                        textPreviewEt.setTypeface(typeface);
                        break;
                    }
                    case FreshMarker: {
                        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/freshmarker.ttf");
                        textPreviewEt.setTypeface(typeface);
                        break;
                    }
                    case Remi: {
                        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/remi.ttf");
                        textPreviewEt.setTypeface(typeface);
                        break;
                    }
                    case TruetypewriterPolyglOTT: {
                        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/ttwpgot.ttf");
                        textPreviewEt.setTypeface(typeface);
                        break;
                    }
                    case DeathToSmudgey: {
                        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/deat.ttf");
                        textPreviewEt.setTypeface(typeface);
                        break;
                    }
                    case KelvinizedNormal: {
                        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/kelvinized.ttf");
                        textPreviewEt.setTypeface(typeface);
                        break;
                    }
                    case FMCollegeTeamoutline: {
                        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/fmcout.ttf");
                        textPreviewEt.setTypeface(typeface);
                        break;
                    }
                    case GlametrixLight: {
                        // One of the few .otf assets. The extension is part of the asset path and
                        // must match the file exactly.
                        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/glametrixlight.otf");
                        textPreviewEt.setTypeface(typeface);
                        break;
                    }
                    case Decade: {
                        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/decade.ttf");
                        textPreviewEt.setTypeface(typeface);
                        break;
                    }
                    case BernardoModaContrast: {
                        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/bernardo-moda-contrast.ttf");
                        textPreviewEt.setTypeface(typeface);
                        break;
                    }
                    case PTSansNarrow: {
                        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/ptn57f.ttf");
                        textPreviewEt.setTypeface(typeface);
                        break;
                    }
                    case Punk: {
                        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/1punk.ttf");
                        textPreviewEt.setTypeface(typeface);
                        break;
                    }
                    case GrishenkoNovoyeNBP: {
                        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/grishenko-novoye-nbp.ttf");
                        textPreviewEt.setTypeface(typeface);
                        break;
                    }
                    case MinaeffEctBold: {
                        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/minaeffect-bold.ttf");
                        textPreviewEt.setTypeface(typeface);
                        break;
                    }
                    case MyriadProRegular: {
                        // Asset lookup is case-sensitive, so this upper-case ".OTF" path must
                        // match the stored file name exactly.
                        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/MyriadPro-Regular.OTF");
                        textPreviewEt.setTypeface(typeface);
                        break;
                    }
                    case TrajanusBricks: {
                        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/trajanusbricks.ttf");
                        textPreviewEt.setTypeface(typeface);
                        break;
                    }
                    case WesternNormal: {
                        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/west.ttf");
                        textPreviewEt.setTypeface(typeface);
                        break;
                    }
                    case SnowtopCaps: {
                        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/snowtopcaps.otf");
                        textPreviewEt.setTypeface(typeface);
                        break;
                    }
                    case ChateauxdesOlives: {
                        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/chateaux-des-olives.ttf");
                        textPreviewEt.setTypeface(typeface);
                        break;
                    }
                    case Christmas: {
                        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/christmas.ttf");
                        textPreviewEt.setTypeface(typeface);
                        break;
                    }
                    case Forelle: {
                        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/forelle.ttf");
                        textPreviewEt.setTypeface(typeface);
                        break;
                    }
                    case Kirby: {
                        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/kirby.ttf");
                        textPreviewEt.setTypeface(typeface);
                        break;
                    }
                    case Riesling: {
                        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/riesling.ttf");
                        textPreviewEt.setTypeface(typeface);
                        break;
                    }
                    case Kramola: {
                        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/kramola.ttf");
                        textPreviewEt.setTypeface(typeface);
                        break;
                    }
                    case DitaSweet: {
                        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/dita_sweet.ttf");
                        textPreviewEt.setTypeface(typeface);
                        break;
                    }
                    case ArtBrush: {
                        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/artbrush.ttf");
                        textPreviewEt.setTypeface(typeface);
                        break;
                    }
                    case SavoyeLetPlain: {
                        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/savoye_let_plain.ttf");
                        textPreviewEt.setTypeface(typeface);
                        break;
                    }
                }
            }
        }
    }

    /**
     * The subscriber method EventBus calls while the activity is registered. Its body takes no
     * action, so a received event leaves this screen unchanged.
     */
    public void onEvent(CreatePostEvent event) {

    }

    /**
     * Event payload holding a post's temp id. It is set only in the constructor and has no setter.
     */
    public static class CreatePostEvent {
        private String tempId;

        public CreatePostEvent(String tempId) {
            this.tempId = tempId;
        }

        public String getTempId() {
            return tempId;
        }
    }
}
