// Stand-in for the ParallaxPagerTransformer library, which is not served: while a ViewPager page
// is scrolled, the child view with the given id moves against the scroll by a fraction of the
// page width, so it appears to slide slower than the page around it.
package com.xgc1986.parallaxPagerTransformer;

import android.support.v4.view.ViewPager;
import android.view.View;

public class ParallaxPagerTransformer implements ViewPager.PageTransformer {

    /** Share of the page's movement that the child view cancels out. */
    private static final float PARALLAX_FACTOR = 0.5f;

    private final int id;

    public ParallaxPagerTransformer(int id) {
        this.id = id;
    }

    @Override
    public void transformPage(View page, float position) {
        View parallaxView = page.findViewById(id);
        if (parallaxView == null) {
            return;
        }

        // position is 0 for the page in place and -1 / 1 for a page one full width to the left /
        // right; pages further away are not visible.
        if (position > -1 && position < 1) {
            parallaxView.setTranslationX(-position * page.getWidth() * PARALLAX_FACTOR);
        } else {
            parallaxView.setTranslationX(0);
        }
    }
}
