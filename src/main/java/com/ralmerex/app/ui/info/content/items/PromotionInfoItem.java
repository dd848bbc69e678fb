/*
 * Holds an InfoContentWrapper through BaseInfoItem; its render leaves the given view unchanged.
 */
package com.ralmerex.app.ui.info.content.items;

import android.view.View;

import com.ralmerex.app.ui.info.content.InfoContentWrapper;

public class PromotionInfoItem extends BaseInfoItem {

    public PromotionInfoItem(InfoContentWrapper wrapper){
        super(wrapper);
    }

    @Override
    public void render(View view) {

    }
}
