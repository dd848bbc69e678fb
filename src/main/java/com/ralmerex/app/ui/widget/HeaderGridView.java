package com.ralmerex.app.ui.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A GridView that scrolls header views above its items. Each header takes a whole row of the
 * grid: it sits in the row's first cell, drawn across the full width, and the row's other cells
 * are empty. So every header shifts the adapter's items by the number of columns: with one
 * header in a 3-column grid, the adapter's item 0 is at grid position 3. Header cells cannot be
 * clicked. Headers are added with addHeaderView, before or after setAdapter.
 */
public class HeaderGridView extends GridView {

    /** Set once a header view has been added. */
    public boolean headerAdded = false;

    private final List<HeaderLayout> headers = new ArrayList<>();
    private HeaderViewGridAdapter headerViewGridAdapter;

    public HeaderGridView(Context context) {
        super(context);
    }

    public HeaderGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Adds a header row below the headers added before. */
    public void addHeaderView(View view) {
        HeaderLayout header = new HeaderLayout(getContext());
        header.addView(view);
        headers.add(header);
        headerAdded = true;

        if (headerViewGridAdapter != null) {
            headerViewGridAdapter.notifyDataSetChanged();
        }
    }

    /** The adapter's items are shown after the header rows. */
    @Override
    public void setAdapter(ListAdapter adapter) {
        headerViewGridAdapter = adapter != null ? new HeaderViewGridAdapter(adapter) : null;
        super.setAdapter(headerViewGridAdapter);
    }

    /** Columns of the grid; before the first measure, when it is not known yet, 1. */
    private int columns() {
        return Math.max(1, getNumColumns());
    }

    /**
     * Holds a header in the first cell of its row and measures it as wide as the grid, so it
     * spreads over the row's empty cells.
     */
    private class HeaderLayout extends FrameLayout {

        /** The empty cells after the header in its row, made when first needed. */
        private final List<View> fillers = new ArrayList<>();

        HeaderLayout(Context context) {
            super(context);
        }

        View getFiller(int column) {
            while (fillers.size() < column) {
                fillers.add(new FillerView(getContext(), this));
            }
            return fillers.get(column - 1);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = HeaderGridView.this.getMeasuredWidth() - HeaderGridView.this.getPaddingLeft()
                    - HeaderGridView.this.getPaddingRight();
            super.onMeasure(MeasureSpec.makeMeasureSpec(Math.max(0, width), MeasureSpec.EXACTLY),
                    heightMeasureSpec);

            // The row's next cells are laid out after this one; they take this height again.
            for (View filler : fillers) {
                filler.forceLayout();
            }
        }
    }

    /**
     * An empty cell as high as the header in its row; the grid places the next row below the
     * row's last cell.
     */
    private static class FillerView extends View {

        private final View header;

        FillerView(Context context, View header) {
            super(context);
            this.header = header;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), header.getMeasuredHeight());
        }
    }

    /**
     * Puts the header rows in front of the wrapped adapter's items. Observers are registered with
     * the wrapped adapter too, so its changes reach the grid.
     */
    private class HeaderViewGridAdapter extends BaseAdapter {

        private final ListAdapter adapter;

        HeaderViewGridAdapter(ListAdapter adapter) {
            this.adapter = adapter;
        }

        private int headerCellCount() {
            return headers.size() * columns();
        }

        @Override
        public int getCount() {
            return headerCellCount() + adapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            int headerCells = headerCellCount();
            return position < headerCells ? null : adapter.getItem(position - headerCells);
        }

        @Override
        public long getItemId(int position) {
            int headerCells = headerCellCount();
            return position < headerCells ? -1 : adapter.getItemId(position - headerCells);
        }

        @Override
        public boolean hasStableIds() {
            return adapter.hasStableIds();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int headerCells = headerCellCount();
            if (position >= headerCells) {
                return adapter.getView(position - headerCells, convertView, parent);
            }

            HeaderLayout header = headers.get(position / columns());
            int column = position % columns();
            return column == 0 ? header : header.getFiller(column);
        }

        /** Header cells are never recycled; each is always the same view. */
        @Override
        public int getItemViewType(int position) {
            int headerCells = headerCellCount();
            return position < headerCells ? IGNORE_ITEM_VIEW_TYPE : adapter.getItemViewType(position - headerCells);
        }

        @Override
        public int getViewTypeCount() {
            return adapter.getViewTypeCount();
        }

        @Override
        public boolean areAllItemsEnabled() {
            return headers.isEmpty() && adapter.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int position) {
            int headerCells = headerCellCount();
            return position >= headerCells && adapter.isEnabled(position - headerCells);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            super.registerDataSetObserver(observer);
            adapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            super.unregisterDataSetObserver(observer);
            adapter.unregisterDataSetObserver(observer);
        }
    }
}
