/*
 * Shows a swipeable pager of chat media items that another screen hands over through the app-wide
 * simpleCache under "chatmedia". The first page shown is the item whose content equals the
 * EXTRA_POSITION string. A list saved under SAVED_RESULT by onStop or onConfigurationChanged takes
 * priority over "chatmedia" and is removed once read, so a recreated screen keeps its items. If
 * neither key holds a list, the activity finishes at once.
 */
package com.ralmerex.app.ui.chat.chatimagepager;

import android.content.res.Configuration;
import android.os.Bundle;

import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.R;
import com.ralmerex.app.db.wrappers.ChatMessageModel;
import com.ralmerex.app.ui.BaseActivity;
import com.ralmerex.app.ui.widget.ScrollLockViewPager;
import com.xgc1986.parallaxPagerTransformer.ParallaxPagerTransformer;

import java.util.ArrayList;

public class ChatImagePagerActivity extends BaseActivity {

  public static final String EXTRA_POSITION = "extra_position";
  private static final String SAVED_RESULT = "saved_result";
  private ArrayList<ChatMessageModel> result;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_chat_image_pager);

    // This entry is removed at the end of onCreate, so it serves one launch only.
    result = (ArrayList<ChatMessageModel>) RalmerexApp.simpleCache.get("chatmedia");

    if (RalmerexApp.simpleCache.get(SAVED_RESULT) != null) {
      result = (ArrayList<ChatMessageModel>) RalmerexApp.simpleCache.get(SAVED_RESULT);
      RalmerexApp.simpleCache.remove(SAVED_RESULT);
    }

    // After a process restart the cache holds neither list, so there is nothing to show.
    if (result == null) {
      finish();
      return;
    }

    // The extra is compared with each item's content, not used as a number.
    final String indexToStart = getIntent().getStringExtra(EXTRA_POSITION);

    ScrollLockViewPager pager = (ScrollLockViewPager) findViewById(R.id.pager);
    pager.setPageTransformer(false, new ParallaxPagerTransformer(R.id.imageIv));
    pager.setPageMargin(10);
    final ChatImagePagerAdapter adapter =
        new ChatImagePagerAdapter(getSupportFragmentManager());

    pager.setOffscreenPageLimit(2);
    pager.setAdapter(adapter);

    // If no content matches, index ends equal to the list size; with three items and no match it
    // is 3.
    int index = 0;
    for (; index < result.size(); index++) {
      if (result.get(index).getContent().equals(indexToStart)) {
        break;
      }
    }

    for (ChatMessageModel res : result) {
      adapter.addItem(res);
    }

    adapter.notifyDataSetChanged();

    // Set after notifyDataSetChanged so the pager already knows how many pages exist.
    pager.setCurrentItem(index);

    RalmerexApp.simpleCache.remove("chatmedia");
  }

  @Override protected void onStop() {
    super.onStop();
    // A rotation recreates the screen, and the new one reads the list kept here.
    if (isChangingConfigurations()) {
      RalmerexApp.simpleCache.put(SAVED_RESULT, result);
    } else {
      RalmerexApp.simpleCache.remove(SAVED_RESULT);
    }
  }

  @Override public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // Also stores the list when a configuration change reaches the activity this way.
    RalmerexApp.simpleCache.put(SAVED_RESULT, result);
  }
}
