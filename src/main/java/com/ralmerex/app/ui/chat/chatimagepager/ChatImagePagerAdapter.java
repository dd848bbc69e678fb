package com.ralmerex.app.ui.chat.chatimagepager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.ralmerex.app.db.wrappers.ChatMessageModel;

import java.util.ArrayList;
import java.util.List;

/**
 * One ChatImagePagerFragment page per photo or video message of the chat, in the order added.
 * addItem does not notify; the caller calls notifyDataSetChanged after adding.
 */
public class ChatImagePagerAdapter extends FragmentStatePagerAdapter {

  private final List<ChatMessageModel> items = new ArrayList<>();

  public ChatImagePagerAdapter(FragmentManager fragmentManager) {
    super(fragmentManager);
  }

  public void addItem(ChatMessageModel item) {
    items.add(item);
  }

  @Override public Fragment getItem(int position) {
    return ChatImagePagerFragment.newInstance(items.get(position));
  }

  @Override public int getCount() {
    return items.size();
  }
}
