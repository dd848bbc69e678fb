// Stand-in for cwac-pager's v4 ArrayPagerAdapter, which is not served: a fragment pager adapter
// over a list of PageDescriptors that can grow and shrink. Each page's fragment is made by
// createFragment and kept in the FragmentManager under the descriptor's tag; pages next to the
// current one are detached when scrolled away and removed once their descriptor is gone.
package com.commonsware.cwac.pager.v4;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.commonsware.cwac.pager.PageDescriptor;

import java.util.ArrayList;
import java.util.List;

public abstract class ArrayPagerAdapter<T extends Fragment> extends PagerAdapter {

    private final FragmentManager fragmentManager;
    private final List<PageDescriptor> entries;
    private FragmentTransaction currentTransaction;
    private Fragment currentPrimaryItem;

    public ArrayPagerAdapter(FragmentManager fragmentManager, List<PageDescriptor> descriptors) {
        this.fragmentManager = fragmentManager;
        this.entries = new ArrayList<>(descriptors);
    }

    protected abstract T createFragment(PageDescriptor descriptor);

    /** Appends a page. */
    public void add(PageDescriptor descriptor) {
        entries.add(descriptor);
        notifyDataSetChanged();
    }

    /** Removes the page at the given position; later pages move down by one. */
    public void remove(int position) {
        entries.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return entries.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return entries.get(position).getTitle();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction();
        }

        PageDescriptor descriptor = entries.get(position);
        Fragment fragment = fragmentManager.findFragmentByTag(descriptor.getFragmentTag());
        if (fragment != null) {
            currentTransaction.attach(fragment);
        } else {
            fragment = createFragment(descriptor);
            currentTransaction.add(container.getId(), fragment, descriptor.getFragmentTag());
        }

        if (fragment != currentPrimaryItem) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }

        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction();
        }

        Fragment fragment = (Fragment) object;
        if (indexOfTag(fragment.getTag()) >= 0) {
            currentTransaction.detach(fragment);
        } else {
            currentTransaction.remove(fragment);
        }
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment != currentPrimaryItem) {
            if (currentPrimaryItem != null) {
                currentPrimaryItem.setMenuVisibility(false);
                currentPrimaryItem.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            currentPrimaryItem = fragment;
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (currentTransaction != null) {
            currentTransaction.commitNowAllowingStateLoss();
            currentTransaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }

    /** A page keeps its fragment while its descriptor is still listed, at the descriptor's index. */
    @Override
    public int getItemPosition(Object object) {
        int index = indexOfTag(((Fragment) object).getTag());
        return index >= 0 ? index : POSITION_NONE;
    }

    private int indexOfTag(String tag) {
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i).getFragmentTag().equals(tag)) {
                return i;
            }
        }
        return -1;
    }
}
