package com.ralmerex.app.ui.postimagepager;

import com.commonsware.cwac.pager.PageDescriptor;
import com.ralmerex.app.db.wrappers.PostModel;

/**
 * Describes one page of the post pager: the tag its fragment is kept under, its title, and the
 * post the page shows, which the creator sets after construction.
 */
public class RalmerexPageDescriptor implements PageDescriptor {

    private final String tag;
    private final String title;
    public PostModel postModel;

    public RalmerexPageDescriptor(String tag, String title) {
        this.tag = tag;
        this.title = title;
    }

    @Override
    public String getFragmentTag() {
        return tag;
    }

    @Override
    public String getTitle() {
        return title;
    }
}
