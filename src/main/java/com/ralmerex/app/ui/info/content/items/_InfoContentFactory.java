/*
 * Chooses the info item for a wrapper by testing its notice fields in a fixed order. The first
 * non-null notice decides, so a wrapper with both a like and a gifts notice yields a LikeInfoItem.
 */
package com.ralmerex.app.ui.info.content.items;

import com.ralmerex.app.ui.info.content.InfoContentWrapper;

public class _InfoContentFactory {
    public static BaseInfoItem getItem(InfoContentWrapper wrapper){

        BaseInfoItem item = null;

        if(wrapper.getLikeNotice() != null){
            item = new LikeInfoItem(wrapper);
        }else if(wrapper.getFollowersNotice() != null){
            item = new FollowersInfoItem(wrapper);
        }else if(wrapper.getCommentsNotice() != null){
            item = new CommentInfoItem(wrapper);
        }else if(wrapper.getGiftsNotice() != null){
            item = new GiftsInfoItem(wrapper);
        }else if(wrapper.getPromotionNotice() != null){
            // promotion notices get no item
        }else if(wrapper.getFromRalmerexNotice() != null){
            // system notices get no item
        }

        // Null comes back for promotion, system or empty wrappers, so callers must check it.
        return item;
    }
}
