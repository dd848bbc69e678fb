/*
 * One pager page for a chat media item: it shows a zoomable still image and, for video items, a
 * tappable container that opens VideoPlayerActivity. newInstance puts the item's content, preview
 * and type into the arguments, and onCreate reads them back into fields. onCreateView then chooses
 * the image source, where a non-empty preview wins over the content, which is used as a local path
 * or prefixed with the media host. Glide decodes that source into a bitmap, which is handed to the
 * subsampling view.
 */
package com.ralmerex.app.ui.chat.chatimagepager;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.ralmerex.app.R;
import com.ralmerex.app.db.wrappers.ChatMessageModel;
import com.ralmerex.app.media.VideoPlayerActivity;
import com.ralmerex.app.util.Utils;

import protos.generated.MsgTypeProto;

public class ChatImagePagerFragment extends Fragment {

  private static final String IMAGE_EXTRA = "image";
  private static final String IMAGE_PREVIEW_EXTRA = "preview";
  private static final String IMAGE_TYPE_EXTRA = "type";
  /**
   * url holds the item's content as given, while path is the source the image is actually loaded
   * from.
   */
  private String url, preview, path;
  private int type;

  public static ChatImagePagerFragment newInstance(final ChatMessageModel item) {
    final ChatImagePagerFragment fragment = new ChatImagePagerFragment();
    final Bundle args = new Bundle();
    args.putString(IMAGE_EXTRA, item.getContent());
    args.putString(IMAGE_PREVIEW_EXTRA, item.getPreview());
    args.putInt(IMAGE_TYPE_EXTRA, item.getMsgType());
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Without arguments url stays null.
    if (getArguments() != null) {
      url = getArguments().getString(IMAGE_EXTRA);
      preview = getArguments().getString(IMAGE_PREVIEW_EXTRA);
      type = getArguments().getInt(IMAGE_TYPE_EXTRA);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    final View rootView = inflater.inflate(R.layout.item_image_pager, container, false);
    final SubsamplingScaleImageView imageIv =
        (SubsamplingScaleImageView) rootView.findViewById(R.id.imageIv);
    final TextView feedTv = (TextView) rootView.findViewById(R.id.feedTv);
    final ProgressBar progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
    final View videoContainer = rootView.findViewById(R.id.videoContainer);

    // The text view and progress bar are not used on this page and stay hidden.
    feedTv.setVisibility(View.GONE);
    imageIv.setVisibility(View.VISIBLE);
    progressBar.setVisibility(View.GONE);

    // Local files are loaded as they are, remote ones from the media host
    boolean isLocal = url.contains("content") || url.contains("sdcard") || url.contains("storage");
    if (isLocal) {
      path = url;
    } else {
      path = "http://media.ralmerex.example/" + url;
    }

    // A non-empty preview replaces the path, so for videos the still frame is what gets loaded.
    if (!Utils.isNullOrEmpty(preview)) {
      path = preview;
    }

    if (MsgTypeProto.MsgType.valueOf(type) != MsgTypeProto.MsgType.VIDEO) {
      videoContainer.setVisibility(View.GONE);
    } else {
      videoContainer.setVisibility(View.VISIBLE);
      videoContainer.setOnClickListener(v -> {
        Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
        // Playback is built from url rather than path, so a preview never reaches the player; a
        // remote name without ".mp4" gets it appended, turning "abc" into the host prefix plus
        // "abc.mp4".
        String videoUrl = isLocal ? url : "http://media.ralmerex.example/" + url;
        if (!isLocal && !videoUrl.contains(".mp4")) {
          videoUrl += ".mp4";
        }
        intent.putExtra("video_extra", videoUrl);
        getActivity().startActivity(intent);
      });
    }

    // DiskCacheStrategy.ALL keeps both the source and the decoded result on disk, and a
    // no-argument SimpleTarget loads the bitmap at its original size for the zoomable view.
    Glide.with(this).load(path).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(new SimpleTarget<Bitmap>() {
          @Override
          public void onResourceReady(Bitmap resource,
              GlideAnimation<? super Bitmap> glideAnimation) {
            imageIv.setImage(ImageSource.bitmap(resource));
          }
        });

    return rootView;
  }
}
