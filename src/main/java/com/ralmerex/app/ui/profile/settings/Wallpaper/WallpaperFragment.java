/*
 * Shows the wallpaper thumbnails in a grid and, on each tap, opens a dialog with a full-size
 * preview and a confirm button. onCreateView inflates the layout, sets the tap listener, and then
 * gives the grid an adapter whose cell count comes from a list of empty placeholders. The tap
 * handler and the confirm button share the wlCode field: the tap writes it and the button reads
 * it, so the stored value is the code of the most recent tap. Both the listener and the dialog
 * rely on the activity captured in onCreateView.
 */
package com.ralmerex.app.ui.profile.settings.Wallpaper;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;

import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick one of 15 wallpapers from a grid. The choice is stored as its position, in
 * text, under the "wallpaper" key of RalmerexApp.simpleCache.
 */
public class WallpaperFragment extends Fragment {
    /**
     * Set in onCreateView and used later by the tap listener to inflate the dialog layout and
     * create the Dialog.
     */
    private Activity activity;
    /**
     * Code of the last tapped cell, empty until the first tap. A later tap overwrites it before
     * its own dialog opens.
     */
    private String wlCode = "";

    /**
     * Takes no arguments, so the fragment needs no Bundle state to rebuild.
     */
    public static WallpaperFragment newInstance() {
        return new WallpaperFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_wallpaper, container, false);
        activity = getActivity();



        GridView gridView = view.findViewById(R.id.photosGv);

        gridView.setOnItemClickListener((parent, itemView, position, id) -> {
            // A fresh dialog layout is inflated on every tap. The parent is null because the
            // Dialog supplies its own window as the container.
            View views = activity.getLayoutInflater().inflate(R.layout.dialog_wallpaper, null);
            ImageView imageView = views.findViewById(R.id.iv);
            Button useWallpaperBtn = views.findViewById(R.id.useWallpaperBtn);

            // Each position sets a code equal to the position in decimal text and a full-size
            // drawable with an "f" suffix. For example, position 9 gives "9" and w10f. A position
            // above 14 leaves the previous code in place and sets no image.
            switch (position) {
                case 0:
                    wlCode = "0";
                    imageView.setImageResource(R.drawable.w1f);
                    break;
                case 1:
                    wlCode = "1";
                    imageView.setImageResource(R.drawable.w2f);
                    break;
                case 2:
                    wlCode = "2";
                    imageView.setImageResource(R.drawable.w3f);
                    break;
                case 3:
                    wlCode = "3";
                    imageView.setImageResource(R.drawable.w4f);
                    break;
                case 4:
                    wlCode = "4";
                    imageView.setImageResource(R.drawable.w5f);
                    break;
                case 5:
                    wlCode = "5";
                    imageView.setImageResource(R.drawable.w6f);
                    break;
                case 6:
                    wlCode = "6";
                    imageView.setImageResource(R.drawable.w7f);
                    break;
                case 7:
                    wlCode = "7";
                    imageView.setImageResource(R.drawable.w8f);
                    break;
                case 8:
                    wlCode = "8";
                    imageView.setImageResource(R.drawable.w9f);
                    break;
                case 9:
                    wlCode = "9";
                    imageView.setImageResource(R.drawable.w10f);
                    break;
                case 10:
                    wlCode = "10";
                    imageView.setImageResource(R.drawable.w11f);
                    break;
                case 11:
                    wlCode = "11";
                    imageView.setImageResource(R.drawable.w12f);
                    break;
                case 12:
                    wlCode = "12";
                    imageView.setImageResource(R.drawable.w13f);
                    break;
                case 13:
                    wlCode = "13";
                    imageView.setImageResource(R.drawable.w14f);
                    break;
                case 14:
                    wlCode = "14";
                    imageView.setImageResource(R.drawable.w15f);
                    break;
            }

            Dialog dialog = new Dialog(activity);
            // requestWindowFeature has to come before setContentView, or Android throws when the
            // feature is requested. The transparent window background means only the dialog
            // layout's own drawing shows.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(views);
            dialog.setTitle("Custom Dialog");
            dialog.show();

            // The lambda reads the wlCode field when the button is clicked, not when the listener
            // is created. A dialog therefore stores whatever code the most recent tap left.
            useWallpaperBtn.setOnClickListener(v -> {
                RalmerexApp.simpleCache.put("wallpaper",wlCode);
                dialog.dismiss();
            });

        });


        // Fifteen empty strings whose only role is to make getCount return 15, matching the 15
        // cases in both switches. Changing the count changes the number of cells but not the
        // position-to-image mapping.
        List<String> strings = new ArrayList<>();
        strings.add(0, "");
        strings.add(1, "");
        strings.add(2, "");
        strings.add(3, "");
        strings.add(4, "");
        strings.add(5, "");
        strings.add(6, "");
        strings.add(7, "");
        strings.add(8, "");
        strings.add(9, "");
        strings.add(10, "");
        strings.add(11, "");
        strings.add(12, "");
        strings.add(13, "");
        strings.add(14, "");

        // getActivity() is passed as the adapter's context, so it must be an Activity because of
        // the adapter's cast.
        WallpaperAdapter adapter = new WallpaperAdapter(getActivity(), strings);
        gridView.setAdapter(adapter);

        return view;
    }



}
