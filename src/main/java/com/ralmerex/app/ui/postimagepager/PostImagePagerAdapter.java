package com.ralmerex.app.ui.postimagepager;

import android.support.v4.app.FragmentManager;

import com.commonsware.cwac.pager.PageDescriptor;
import com.commonsware.cwac.pager.v4.ArrayPagerAdapter;

import java.util.List;

public class PostImagePagerAdapter extends ArrayPagerAdapter<PostImagePagerFragment> {

    public PostImagePagerAdapter(final FragmentManager fragmentManager, final List<PageDescriptor> pageDescriptors) {
        super(fragmentManager, pageDescriptors);
    }

    /**
     * Each page is built from the post model in its descriptor. Descriptors passed in must be
     * RalmerexPageDescriptor, or the cast throws ClassCastException.
     */
    @Override
    protected PostImagePagerFragment createFragment(final PageDescriptor pageDescriptor) {
        return PostImagePagerFragment.newInstance(((RalmerexPageDescriptor) pageDescriptor).postModel);
    }
}
