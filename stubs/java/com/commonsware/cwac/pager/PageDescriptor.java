// Stand-in for cwac-pager's PageDescriptor, which is not served: describes one page of an
// ArrayPagerAdapter by the tag its fragment is kept under and the page's title.
package com.commonsware.cwac.pager;

public interface PageDescriptor {

    /** Tag of the page's fragment in the FragmentManager; unique among the adapter's pages. */
    String getFragmentTag();

    String getTitle();
}
