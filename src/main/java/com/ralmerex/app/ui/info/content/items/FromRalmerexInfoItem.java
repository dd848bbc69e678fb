/*
 * Stores the wrapper through BaseInfoItem; render does nothing, so the passed view is left exactly
 * as given.
 */
package com.ralmerex.app.ui.info.content.items;

import android.view.View;

import com.ralmerex.app.ui.info.content.InfoContentWrapper;

public class FromRalmerexInfoItem extends BaseInfoItem {

    public FromRalmerexInfoItem(InfoContentWrapper wrapper){
        super(wrapper);
    }

    @Override
    public void render(View view) {

    }
}
