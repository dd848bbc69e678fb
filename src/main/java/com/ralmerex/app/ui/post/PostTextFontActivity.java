/*
 * Shows a scrolling list of font samples, each row drawn in its own typeface loaded from the app's
 * assets, and lets the user pick one. onCreate builds an ordered list of FontType values and gives
 * it to FontsAdapter, which binds each row, highlights the row equal to the static
 * PostTextActivity.fontType, and picks the asset file with a switch on the enum. Tapping a row
 * writes that value back into the same static field, sets RESULT_OK and finishes. The result
 * intent carries no data, so the choice travels only through that shared field, which is both the
 * input for the highlight and the output of the pick.
 */
package com.ralmerex.app.ui.post;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralmerex.app.R;
import com.ralmerex.app.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class PostTextFontActivity extends BaseActivity {

    /**
     * Read by the ViewHolder click listener through the enclosing activity, so it must be assigned
     * before any row can be tapped; onCreate sets it right after building the list.
     */
    private FontsAdapter adapter;


    /**
     * Each constant carries a display string returned by toString. That string is not used to find
     * a font file; the asset path for each constant comes only from the switch in
     * onBindViewHolder. The order of constants here does not decide the order of rows on screen;
     * the list built in onCreate does.
     */
    public enum FontType {
        MyriadProRegular("MyriadPro-Regular"),
        SnellRoundhand("SnellRoundhand"),
        SavoyeLetPlain("SavoyeLetPlain"),
        ArtBrush("ArtBrush"),
        ChateauxdesOlives("ChateauxdesOlives"),
        Christmas("Christmas"),
        Forelle("Forelle"),
        FreshMarker("Fresh-Marker"),
        Kirby("Kirby"),
        Kramola("Kramola"),
        Riesling("Riesling"),
        Rumburak("Rumburak"),
        Rundkursiv("Rundkursiv"),
        WesternNormal("WesternNormal"),
        Punk("1Punk"),
        AnotherTypewriter("AnotherTypewriter"),
        BernardoModaContrast("BernardoModaContrast"),
        Bicubik("Bicubik"),
        DeathToSmudgey("DeathToSmudgey"),
        Decade("Decade"),
        DirtyEgo("DirtyEgo"),
        DitaSweet("DitaSweet"),
        FMCollegeTeamoutline("FMCollegeTeamoutline"),
        GlametrixLight("GlametrixLight"),
        GrishenkoNovoyeNBP("Grishenko-Novoye-NBP"),
        HollywoodHills("HollywoodHills"),
        KelvinizedNormal("KelvinizedNormal"),
        KremlinPremier("KremlinPremier"),
        MinaeffEctBold("MinaeffEct-Bold"),
        OctoberCrow("OctoberCrow"),
        PTSansNarrow("PTSansNarrow"),
        Remi("Remi"),
        Russian("Russian"),
        SnowtopCaps("SnowtopCaps"),
        StonyIslandNF("StonyIslandNF"),
        TrajanusBricks("TrajanusBricks"),
        TruetypewriterPolyglOTT("TruetypewriterPolyglOTT"),
        Vanessa("Vanessa"),
        Bricks("Bricks"),
        Ruslan("RuslanDisplay"),
        Haymaker("AA-Haymaker")
        ;

        /**
         * Returned by toString, so string concatenation or String.valueOf on Punk gives "1Punk",
         * not the constant name "Punk".
         */
        private final String text;

        FontType(String text) {
            this.text = text;
        }

        /**
         * Only the text changes; name() still returns the constant name, and valueOf(String) still
         * expects constant names such as "Punk", not these texts.
         */
        @Override
        public String toString() {
            return text;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before findViewById, which searches the view tree that setContentView installs.
        setContentView(R.layout.activity_post_font);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // A RecyclerView without a layout manager lays out no rows; LinearLayoutManager gives one
        // vertical column.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The order of adds below is the order of rows, and a row's adapter position is its index
        // in this list.
        List<FontType> fontTypeList = new ArrayList<FontType>();

        fontTypeList.add(FontType.AnotherTypewriter);
        fontTypeList.add(FontType.ArtBrush);
        fontTypeList.add(FontType.BernardoModaContrast);
        fontTypeList.add(FontType.Bicubik);
        fontTypeList.add(FontType.ChateauxdesOlives);
        fontTypeList.add(FontType.Christmas);
        fontTypeList.add(FontType.DeathToSmudgey);
        fontTypeList.add(FontType.Decade);
        fontTypeList.add(FontType.DirtyEgo);
        fontTypeList.add(FontType.DitaSweet);
        fontTypeList.add(FontType.FMCollegeTeamoutline);
        fontTypeList.add(FontType.Forelle);
        fontTypeList.add(FontType.FreshMarker);
        fontTypeList.add(FontType.GlametrixLight);
        fontTypeList.add(FontType.GrishenkoNovoyeNBP);
        fontTypeList.add(FontType.HollywoodHills);
        fontTypeList.add(FontType.KelvinizedNormal);
        fontTypeList.add(FontType.Kirby);
        fontTypeList.add(FontType.Kramola);
        fontTypeList.add(FontType.KremlinPremier);
        fontTypeList.add(FontType.MinaeffEctBold);
        fontTypeList.add(FontType.OctoberCrow);
        fontTypeList.add(FontType.PTSansNarrow);
        fontTypeList.add(FontType.Punk);
        fontTypeList.add(FontType.Remi);
        fontTypeList.add(FontType.Riesling);
        fontTypeList.add(FontType.Rumburak);
        fontTypeList.add(FontType.Rundkursiv);
        fontTypeList.add(FontType.Russian);
        fontTypeList.add(FontType.SavoyeLetPlain);
        fontTypeList.add(FontType.SnellRoundhand);
        fontTypeList.add(FontType.SnowtopCaps);
        fontTypeList.add(FontType.StonyIslandNF);
        fontTypeList.add(FontType.TrajanusBricks);
        fontTypeList.add(FontType.TruetypewriterPolyglOTT);
        fontTypeList.add(FontType.Vanessa);
        fontTypeList.add(FontType.WesternNormal);
        fontTypeList.add(FontType.Bricks);
        fontTypeList.add(FontType.Ruslan);
        fontTypeList.add(FontType.Haymaker);

        // The adapter copies this list in its constructor, so changing fontTypeList after this
        // line would not change the rows.
        adapter = new FontsAdapter(this, fontTypeList);
        recyclerView.setAdapter(adapter);
    }

    /**
     * A non-static inner class, so its ViewHolder can reach the activity's adapter field and call
     * setResult and finish directly.
     */
    class FontsAdapter extends RecyclerView.Adapter<FontsAdapter.ViewHolder> {

        /**
         * Filled once in the constructor and never changed afterwards, so getItemCount and
         * positions stay fixed for the life of the adapter.
         */
        private List<FontType> fontTypes = new ArrayList<>();
        private Activity activity;

        /**
         * The list must be non-null, since addAll on null throws NullPointerException; its
         * elements are copied, so the caller's list is not kept.
         */
        public FontsAdapter(Activity activity, List<FontType> list) {
            this.fontTypes.addAll(list);
            this.activity = activity;
        }

        @Override
        public FontsAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

            // Passing the parent with attachToRoot false lets the layout use the parent's layout
            // params while RecyclerView itself attaches the view when it places the row.
            return new ViewHolder(LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_font, viewGroup, false));

        }

        @Override
        public void onBindViewHolder(FontsAdapter.ViewHolder viewHolder, int i) {

            // The click listener is created once per holder in its constructor, so it reads this
            // field at tap time; updating it on every bind keeps a recycled holder from reporting
            // the position it was first bound to.
            viewHolder.index = i;

            // Enum constants are singletons, so == compares identity correctly. Both branches set
            // the background because holders are recycled: a holder highlighted at one position
            // must be reset when it is reused for another.
            if (PostTextActivity.fontType != null && fontTypes.get(i) == PostTextActivity.fontType) {
                viewHolder.setSelected(true);
            } else {
                viewHolder.setSelected(false);
            }

            // Typeface.createFromAsset throws a RuntimeException when the asset cannot be read;
            // the catch below turns that into the default sans-serif face instead of a crash while
            // scrolling.
            try {
                // Each case loads its file under fonts/ and applies it to both sample views. A new
                // Typeface object is created on every bind; nothing is kept between rows. Asset
                // paths are case-sensitive and extensions differ (.ttf, .otf, .OTF), so each path
                // must match its file name exactly.
                switch (fontTypes.get(i)) {
                    // The asset name here is "1punk.ttf", while the constant's display text is
                    // "1Punk"; the two are unrelated strings.
                    case Punk: {
                        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/1punk.ttf");
                        viewHolder.russianTv.setTypeface(typeface);
                        viewHolder.englishTv.setTypeface(typeface);
                    }
                    break;
                    case ArtBrush: {
                        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/artbrush.ttf");
                        viewHolder.russianTv.setTypeface(typeface);
                        viewHolder.englishTv.setTypeface(typeface);
                    }
                    break;
                    case AnotherTypewriter: {
                        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/atwriter.ttf");
                        viewHolder.russianTv.setTypeface(typeface);
                        viewHolder.englishTv.setTypeface(typeface);
                    }
                    break;
                    case BernardoModaContrast: {
                        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/bernardo-moda-contrast.ttf");
                        viewHolder.russianTv.setTypeface(typeface);
                        viewHolder.englishTv.setTypeface(typeface);
                    }
                    break;
                    case Bicubik: {
                        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/bicubik.otf");
                        viewHolder.russianTv.setTypeface(typeface);
                        viewHolder.englishTv.setTypeface(typeface);
                    }
                    break;
                    case ChateauxdesOlives: {
                        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/chateaux-des-olives.ttf");
                        viewHolder.russianTv.setTypeface(typeface);
                        viewHolder.englishTv.setTypeface(typeface);
                    }
                    break;
                    case Christmas: {
                        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/christmas.ttf");
                        viewHolder.russianTv.setTypeface(typeface);
                        viewHolder.englishTv.setTypeface(typeface);
                    }
                    break;
                    case DeathToSmudgey: {
                        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/deat.ttf");
                        viewHolder.russianTv.setTypeface(typeface);
                        viewHolder.englishTv.setTypeface(typeface);
                    }
                    break;
                    case Decade: {
                        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/decade.ttf");
                        viewHolder.russianTv.setTypeface(typeface);
                        viewHolder.englishTv.setTypeface(typeface);
                    }
                    break;
                    case DirtyEgo: {
                        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/dirtyego.ttf");
                        viewHolder.russianTv.setTypeface(typeface);
                        viewHolder.englishTv.setTypeface(typeface);
                    }
                    break;
                    case DitaSweet: {
                        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/dita_sweet.ttf");
                        viewHolder.russianTv.setTypeface(typeface);
                        viewHolder.englishTv.setTypeface(typeface);
                    }
                    break;
                    case FMCollegeTeamoutline: {
                        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/fmcout.ttf");
                        viewHolder.russianTv.setTypeface(typeface);
                        viewHolder.englishTv.setTypeface(typeface);
                    }
                    break;
                    case Forelle: {
                        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/forelle.ttf");
                        viewHolder.russianTv.setTypeface(typeface);
                        viewHolder.englishTv.setTypeface(typeface);
                    }
                    break;
                    case FreshMarker: {
                        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/freshmarker.ttf");
                        viewHolder.russianTv.setTypeface(typeface);
                        viewHolder.englishTv.setTypeface(typeface);
                    }
                    break;
                    case GlametrixLight: {
                        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/glametrixlight.otf");
                        viewHolder.russianTv.setTypeface(typeface);
                        viewHolder.englishTv.setTypeface(typeface);
                    }
                    break;
                    case GrishenkoNovoyeNBP: {
                        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/grishenko-novoye-nbp.ttf");
                        viewHolder.russianTv.setTypeface(typeface);
                        viewHolder.englishTv.setTypeface(typeface);
                    }
                    break;
                    case HollywoodHills: {
                        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/hollywoodhills.ttf");
                        viewHolder.russianTv.setTypeface(typeface);
                        viewHolder.englishTv.setTypeface(typeface);
                    }
                    break;
                    case KelvinizedNormal: {
                        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/kelvinized.ttf");
                        viewHolder.russianTv.setTypeface(typeface);
                        viewHolder.englishTv.setTypeface(typeface);
                    }
                    break;
                    case Kirby: {
                        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/kirby.ttf");
                        viewHolder.russianTv.setTypeface(typeface);
                        viewHolder.englishTv.setTypeface(typeface);
                    }
                    break;
                    case Kramola: {
                        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/kramola.ttf");
                        viewHolder.russianTv.setTypeface(typeface);
                        viewHolder.englishTv.setTypeface(typeface);
                    }
                    break;
                    case KremlinPremier: {
                        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/kremlin_premier.ttf");
                        viewHolder.russianTv.setTypeface(typeface);
                        viewHolder.englishTv.setTypeface(typeface);
                    }
                    break;
                    case MinaeffEctBold: {
                        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/minaeffect-bold.ttf");
                        viewHolder.russianTv.setTypeface(typeface);
                        viewHolder.englishTv.setTypeface(typeface);
                    }
                    break;
                    // Note the upper-case ".OTF" extension; asset lookup matches the exact name,
                    // so a file named with ".otf" would not be found.
                    case MyriadProRegular: {
                        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/MyriadPro-Regular.OTF");
                        viewHolder.russianTv.setTypeface(typeface);
                        viewHolder.englishTv.setTypeface(typeface);
                    }
                    break;
                    case OctoberCrow: {
                        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/october_crow.ttf");
                        viewHolder.russianTv.setTypeface(typeface);
                        viewHolder.englishTv.setTypeface(typeface);
                    }
                    break;
                    case PTSansNarrow: {
                        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/ptn57f.ttf");
                        viewHolder.russianTv.setTypeface(typeface);
                        viewHolder.englishTv.setTypeface(typeface);
                    }
                    break;
                    case Remi: {
                        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/remi.ttf");
                        viewHolder.russianTv.setTypeface(typeface);
                        viewHolder.englishTv.setTypeface(typeface);
                    }
                    break;
                    case Riesling: {
                        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/riesling.ttf");
                        viewHolder.russianTv.setTypeface(typeface);
                        viewHolder.englishTv.setTypeface(typeface);
                    }
                    break;
                    case Rumburak: {
                        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/rumburak.ttf");
                        viewHolder.russianTv.setTypeface(typeface);
                        viewHolder.englishTv.setTypeface(typeface);
                    }
                    break;
                    case Rundkursiv: {
                        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/rundkursiv.ttf");
                        viewHolder.russianTv.setTypeface(typeface);
                        viewHolder.englishTv.setTypeface(typeface);
                    }
                    break;
                    case Russian: {
                        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/russian.ttf");
                        viewHolder.russianTv.setTypeface(typeface);
                        viewHolder.englishTv.setTypeface(typeface);
                    }
                    break;
                    case SnowtopCaps: {
                        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/snowtopcaps.otf");
                        viewHolder.russianTv.setTypeface(typeface);
                        viewHolder.englishTv.setTypeface(typeface);
                    }
                    break;
                    case StonyIslandNF: {
                        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/stonin.ttf");
                        viewHolder.russianTv.setTypeface(typeface);
                        viewHolder.englishTv.setTypeface(typeface);
                    }
                    break;
                    case TrajanusBricks: {
                        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/trajanusbricks.ttf");
                        viewHolder.russianTv.setTypeface(typeface);
                        viewHolder.englishTv.setTypeface(typeface);
                    }
                    break;
                    case TruetypewriterPolyglOTT: {
                        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/ttwpgot.ttf");
                        viewHolder.russianTv.setTypeface(typeface);
                        viewHolder.englishTv.setTypeface(typeface);
                    }
                    break;
                    case Vanessa: {
                        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/vanessa.ttf");
                        viewHolder.russianTv.setTypeface(typeface);
                        viewHolder.englishTv.setTypeface(typeface);
                    }
                    break;
                    case WesternNormal: {
                        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/west.ttf");
                        viewHolder.russianTv.setTypeface(typeface);
                        viewHolder.englishTv.setTypeface(typeface);
                    }
                    break;
                    case Bricks: {
                        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/bricks.otf");
                        viewHolder.russianTv.setTypeface(typeface);
                        viewHolder.englishTv.setTypeface(typeface);
                    }
                    break;
                    case Ruslan: {
                        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/ruslan.ttf");
                        viewHolder.russianTv.setTypeface(typeface);
                        viewHolder.englishTv.setTypeface(typeface);
                    }
                    break;
                    case Haymaker: {
                        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/aa-haymaker.ttf");
                        viewHolder.russianTv.setTypeface(typeface);
                        viewHolder.englishTv.setTypeface(typeface);
                    }
                    break;
                    case SnellRoundhand: {
                        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/snell_roundhand_script.ttf");
                        viewHolder.russianTv.setTypeface(typeface);
                        viewHolder.englishTv.setTypeface(typeface);
                    }
                    break;
                    case SavoyeLetPlain: {
                        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/savoye_let_plain.ttf");
                        viewHolder.russianTv.setTypeface(typeface);
                        viewHolder.englishTv.setTypeface(typeface);
                    }
                    break;
                    // Reached only by a constant with no case of its own; each constant declared
                    // in FontType has a case above, so a new constant without a case shows in
                    // sans-serif.
                    default:
                        viewHolder.russianTv.setTypeface(Typeface.SANS_SERIF);
                        viewHolder.englishTv.setTypeface(Typeface.SANS_SERIF);
                        break;

                }
            } catch (Exception e) {
                // Resets both views, so a recycled holder whose load failed never keeps the
                // typeface of the row it showed before.
                viewHolder.russianTv.setTypeface(Typeface.SANS_SERIF);
                viewHolder.englishTv.setTypeface(Typeface.SANS_SERIF);
            }
        }

        /**
         * Equals the size of the copied list, which is fixed after construction.
         */
        @Override
        public int getItemCount() {
            return fontTypes.size();
        }

        /**
         * Returns the constant at an adapter position; the click listener calls it with the
         * holder's bound index, which is always within the list.
         */
        public FontType getItemType(int i) {
            return fontTypes.get(i);
        }


        /**
         * Nested inside the inner adapter, so it can reach the activity's adapter field and call
         * setResult and finish without holding its own reference.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            public TextView russianTv, englishTv;
            public View textContainer;

            /**
             * Holds the adapter position last bound into this holder; it stays 0 until the first
             * onBindViewHolder call.
             */
            public int index;


            public ViewHolder(View itemView) {
                super(itemView);
                // These ids must exist in item_font; if textContainer is missing, findViewById
                // returns null and setOnClickListener below throws.
                russianTv = (TextView) itemView.findViewById(R.id.russianTv);
                englishTv = (TextView) itemView.findViewById(R.id.englishTv);
                textContainer = itemView.findViewById(R.id.textContainer);
                // The listener is attached once here but reads index when tapped, so it always
                // acts on the row the holder currently shows.
                textContainer.setOnClickListener(v -> {
                    // Stores the pick in the static field that onBindViewHolder compares against,
                    // so it is both the selection read for highlighting and the value handed back.
                    PostTextActivity.fontType = adapter.getItemType(index);
                    // No data intent is attached; RESULT_OK only signals that a choice was made.
                    // Leaving with the back button keeps Android's default RESULT_CANCELED and
                    // leaves the static field unchanged.
                    setResult(RESULT_OK);
                    finish();
                });
            }

            /**
             * Both states set a background explicitly, because recycled holders would otherwise
             * keep the highlight from the previous row they showed.
             */
            public void setSelected(boolean isSelected) {
                if (isSelected) {
                    textContainer.setBackgroundResource(R.color.ralmerex_blue_transparent);
                } else {
                    textContainer.setBackgroundResource(R.color.ralmerex_background);
                }
            }

        }

    }
}
