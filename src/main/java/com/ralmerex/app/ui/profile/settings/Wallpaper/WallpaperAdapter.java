/*
 * Supplies the cells of the wallpaper grid. The number of cells comes from the size of the given
 * list, but each cell's image is picked from its position alone, and the list's contents are never
 * read. Cells are recycled through a holder object stored as the view's tag, so the image lookup
 * runs once per inflated cell. The context must be an Activity, because getView casts it to reach
 * the layout inflater.
 */
package com.ralmerex.app.ui.profile.settings.Wallpaper;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ralmerex.app.R;

import java.util.ArrayList;
import java.util.List;

public class WallpaperAdapter extends BaseAdapter {

    /**
     * Must be an Activity: getView casts it, and any other Context type throws ClassCastException
     * on the first inflate.
     */
    private Context context;
    /**
     * Only the size of this list is used. The constructor replaces the empty default with the
     * caller's list reference.
     */
    private List<String> data = new ArrayList<>();


    public WallpaperAdapter(Context context, List<String> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    /**
     * No item object is exposed. Every position yields null, so nothing outside the adapter can
     * read which wallpaper a cell shows.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    /**
     * The id is the position itself, so an id stays tied to a wallpaper only while the
     * position-to-drawable mapping below is unchanged.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // Holder pattern: a new cell is inflated and its ImageView cached in the tag, while a
        // recycled cell gets its cached ImageView back from the tag.
        ViewHolderItem viewHolderItem;
        if (view == null) {
            // The parent is passed so its layout params apply, and attachToRoot is false because
            // the grid attaches the returned view itself.
            view = ((Activity) context).getLayoutInflater().inflate(R.layout.item_wallpaper, viewGroup, false);
            viewHolderItem = new ViewHolderItem();
            viewHolderItem.imageView = (ImageView) view.findViewById(R.id.iv);
            view.setTag(viewHolderItem);
        } else {
            viewHolderItem = (ViewHolderItem) view.getTag();
        }

        // Positions map to drawables offset by one, for example 0 to w1 and 14 to w15. A position
        // above 14 matches no case, so a recycled cell keeps the image it last showed.
        switch (position) {
            case 0:
                viewHolderItem.imageView.setImageResource(R.drawable.w1);
                break;
            case 1:
                viewHolderItem.imageView.setImageResource(R.drawable.w2);
                break;
            case 2:
                viewHolderItem.imageView.setImageResource(R.drawable.w3);
                break;
            case 3:
                viewHolderItem.imageView.setImageResource(R.drawable.w4);
                break;
            case 4:
                viewHolderItem.imageView.setImageResource(R.drawable.w5);
                break;
            case 5:
                viewHolderItem.imageView.setImageResource(R.drawable.w6);
                break;
            case 6:
                viewHolderItem.imageView.setImageResource(R.drawable.w7);
                break;
            case 7:
                viewHolderItem.imageView.setImageResource(R.drawable.w8);
                break;
            case 8:
                viewHolderItem.imageView.setImageResource(R.drawable.w9);
                break;
            case 9:
                viewHolderItem.imageView.setImageResource(R.drawable.w10);
                break;
            case 10:
                viewHolderItem.imageView.setImageResource(R.drawable.w11);
                break;
            case 11:
                viewHolderItem.imageView.setImageResource(R.drawable.w12);
                break;
            case 12:
                viewHolderItem.imageView.setImageResource(R.drawable.w13);
                break;
            case 13:
                viewHolderItem.imageView.setImageResource(R.drawable.w14);
                break;
            case 14:
                viewHolderItem.imageView.setImageResource(R.drawable.w15);
                break;
        }
        return view;

    }


    /**
     * Holds the cell's ImageView so findViewById is not repeated each time a recycled cell is
     * rebound.
     */
    static class ViewHolderItem {

        ImageView imageView;
    }

}
