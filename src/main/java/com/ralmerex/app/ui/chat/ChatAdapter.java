/*
 * Feeds a RecyclerView with chat messages kept in one list whose first and last entries are
 * placeholders without a message, so real messages sit between them at indexes 1 to size minus 2.
 * getItemViewType sorts each row by position, message type and whether the author's uid equals the
 * cached own profile uid. onCreateViewHolder turns that type into a holder, and onBindViewHolder
 * hands the message to the holder's render. Every message holder inflates a "my" or "companion"
 * bubble and puts its own content view inside it, then fills that content through Glide, Fresco or
 * EventBus events. The public mutators change the list in place, and only some of them notify the
 * RecyclerView themselves.
 */
package com.ralmerex.app.ui.chat;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.R;
import com.ralmerex.app.db.ModelUtils;
import com.ralmerex.app.db.model.RalmerexSmile;
import com.ralmerex.app.db.wrappers.ChatMessageModel;
import com.ralmerex.app.util.Utils;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import protos.generated.MsgTypeProto.MsgType;

public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final static String TAG = ChatAdapter.class.getSimpleName();

    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder; the message
     * types come in my and companion pairs that share a content layout and differ only in the
     * bubble chosen.
     */
    private static final int HEADER = 0;
    private static final int TEXT_MSG_MY = 1;
    private static final int TEXT_MSG_COMPANION = 2;
    private static final int AUDIO_MSG_COMPANION = 3;
    private static final int VIDEO_MSG_COMPANION = 4;
    private static final int IMAGE_MSG_MY = 5;
    private static final int IMAGE_MSG_COMPANION = 6;
    private static final int AUDIO_MSG_MY = 7;
    private static final int VIDEO_MSG_MY = 8;
    private static final int SMILE_MSG_MY = 9;
    private static final int SMILE_MSG_COMPANION = 10;
    /**
     * FOOTER is -1 so it differs from every message type, while HEADER is 0, the same value the
     * default RecyclerView.Adapter.getItemViewType returns; rows that fall back to super therefore
     * get a header holder.
     */
    private static final int FOOTER = -1;

    /**
     * Index 0 and the last index hold placeholder wrappers with no message; every loop and insert
     * below works only between them, and deleteSelected skips wrappers without a message, so it
     * never removes them.
     */
    private List<ChatMessageWrapper> chatMessageModels = new ArrayList<>();

    /**
     * Receives the index and content of a tapped message row; long presses go to longClickHandler
     * with the index only.
     */
    private ChatAdapterClickListener clickHandler;
    private ChatAdapterLongClickListener longClickHandler;
    /**
     * Passed to Glide.with in the image and video holders, so those loads follow this fragment's
     * lifecycle.
     */
    public Fragment fragment;

    /**
     * Starts with exactly two wrappers, so a fresh adapter reports two items and getLastMsgId
     * answers "0".
     */
    public ChatAdapter(Fragment fragment, ChatAdapterClickListener clickHandler, ChatAdapterLongClickListener longClickHandler) {
        this.fragment = fragment;
        this.clickHandler = clickHandler;
        this.longClickHandler = longClickHandler;
        // header and footer placeholders
        chatMessageModels.add(new ChatMessageWrapper(false));
        chatMessageModels.add(new ChatMessageWrapper(false));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;

        switch (viewType) {
            case HEADER:
                viewHolder = new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_msg_header, parent, false));
                break;
            case FOOTER:
                viewHolder = new FooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_msg_footer, parent, false));
                break;
            case TEXT_MSG_MY:
                viewHolder = new TextViewHolder(parent, LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_content_text, parent, false), true);
                break;
            case TEXT_MSG_COMPANION:
                viewHolder = new TextViewHolder(parent, LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_content_text, parent, false), false);
                break;
            case AUDIO_MSG_COMPANION:
                viewHolder = new AudioViewHolder(parent, LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_content_audio, parent, false), false);
                break;
            case VIDEO_MSG_COMPANION:
                viewHolder = new VideoViewHolder(parent, LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_content_video, parent, false), false);
                break;
            case IMAGE_MSG_MY:
                viewHolder = new ImageViewHolder(parent, LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_content_image, parent, false), true);
                break;
            case IMAGE_MSG_COMPANION:
                viewHolder = new ImageViewHolder(parent, LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_content_image, parent, false), false);
                break;
            case AUDIO_MSG_MY:
                viewHolder = new AudioViewHolder(parent, LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_content_audio, parent, false), true);
                break;
            case VIDEO_MSG_MY:
                viewHolder = new VideoViewHolder(parent, LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_content_video, parent, false), true);
                break;
            case SMILE_MSG_MY:
                viewHolder = new SmileViewHolder(parent, LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_content_smile, parent, false), true);
                break;
            case SMILE_MSG_COMPANION:
                viewHolder = new SmileViewHolder(parent, LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_content_smile, parent, false), false);
                break;
            default:
                Log.e(TAG, "Unsupported chat message type, viewType = " + viewType);
                throw new RuntimeException();
        }


        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Skips the header at 0 and the footer at size minus 1, which hold no message; a position
        // equal to size is rejected as well.
        if (position == 0 || position == chatMessageModels.size() || position == chatMessageModels.size() - 1) {
            return;
        }

        // Header and footer rows, and rows that fell back to type 0, hold plain holders with
        // nothing to render.
        if (!(holder instanceof ChatBaseViewHolder)) {
            return;
        }
        ChatBaseViewHolder chatBaseViewHolder = (ChatBaseViewHolder) holder;
        if (chatMessageModels.get(position).typing || chatMessageModels.get(position).chatMessageModel == null) {
            return;
        }
        // The position is stored before render because the click listeners and the audio play
        // listener read it later to find the message; it keeps this value until the row is bound
        // again.
        chatBaseViewHolder.index = position;
        chatBaseViewHolder.render(chatMessageModels.get(position).chatMessageModel);
        // Selection is drawn after render on every bind, so a recycled row loses any highlight
        // left from its previous message.
        chatBaseViewHolder.renderSelection(chatMessageModels.get(position).isSelected);
    }

    @Override
    public int getItemCount() {
        return chatMessageModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Header and footer are decided by position alone, before the list entry is read.
        if (isPositionHeader(position)) {
            return HEADER;
        }
        if (isPositionFooter(position)) {
            return FOOTER;
        }

        // Typing or empty wrappers, and messages whose type matches none of the five branches
        // below, fall back to super, which returns 0 and so get a HeaderViewHolder that binds
        // nothing.
        if (chatMessageModels.get(position).typing || chatMessageModels.get(position).chatMessageModel == null) {
            return super.getItemViewType(position);
        }

        ChatMessageModel msg = chatMessageModels.get(position).chatMessageModel;

        MsgType msgType = MsgType.valueOf(msg.getMsgType());
        // renderBubble repeats this same uid test, so a holder built as companion always reaches
        // the branch that uses companionName, which only companion holders look up.
        if (msg.getAuthor().getUid().equals(RalmerexApp.cache.getMyProfile().getUid())) {
            if (msgType == MsgType.TEXT) {
                return TEXT_MSG_MY;
            } else if (msgType == MsgType.PHOTO) {
                return IMAGE_MSG_MY;
            } else if (msgType == MsgType.AUDIO) {
                return AUDIO_MSG_MY;
            } else if (msgType == MsgType.VIDEO) {
                return VIDEO_MSG_MY;
            } else if (msgType == MsgType.SMILE) {
                return SMILE_MSG_MY;
            }
        } else {
            if (msgType == MsgType.TEXT) {
                return TEXT_MSG_COMPANION;
            } else if (msgType == MsgType.PHOTO) {
                return IMAGE_MSG_COMPANION;
            } else if (msgType == MsgType.AUDIO) {
                return AUDIO_MSG_COMPANION;
            } else if (msgType == MsgType.VIDEO) {
                return VIDEO_MSG_COMPANION;
            } else if (msgType == MsgType.SMILE) {
                return SMILE_MSG_COMPANION;
            }
        }

        return super.getItemViewType(position);
    }

    private boolean isPositionHeader(int position) {
        return position == 0;
    }

    /**
     * A position equal to size counts as a footer too; otherwise only the last index does. With
     * the starting size of 2, index 1 is the footer.
     */
    private boolean isPositionFooter(int position) {
        if (position == chatMessageModels.size()) {
            return position == chatMessageModels.size();
        }
        return position == chatMessageModels.size() - 1;
    }

    /**
     * Returns null for the header and footer positions, whose wrappers hold no message.
     */
    public ChatMessageModel getMsg(int position) {
        return chatMessageModels.get(position).chatMessageModel;
    }

    public String getLastMsgId() {
        // Size 2 means only the placeholders remain, so "0" is returned; otherwise the id comes
        // from index 1, the top message, which is where addAll places each batch.
        return chatMessageModels.size() == 2 ? "0" : chatMessageModels.get(1).chatMessageModel.getMsgId();
    }

    /**
     * The batch goes in as one block right after the header, keeping its own order, ahead of the
     * messages already held; e.g. [H, c, F] with items [a, b] becomes [H, a, b, c, F]. Nothing is
     * notified here.
     */
    public void addAll(List<ChatMessageModel> items) {
        List<ChatMessageWrapper> wrappers = new ArrayList<>();
        for (ChatMessageModel item : items) {
            wrappers.add(new ChatMessageWrapper(item));
        }
        chatMessageModels.addAll(1, wrappers);
    }

    public void addItem(ChatMessageModel chatMessageModel) {
        // Inserts just before the footer, so a new message lands at the bottom: [H, a, F] becomes
        // [H, a, x, F]. pos is 0 only for a one-entry list, and then the message goes after that
        // entry. Nothing is notified here.
        int pos = chatMessageModels.size() - 1;
        if (pos == 0) {
            ++pos;
        }

        chatMessageModels.add(pos, new ChatMessageWrapper(chatMessageModel));
    }

    public void readAllMsgs() {
        // Bounds 1 and size minus 1 skip both placeholders, whose models are null.
        for (int i = 1; i < chatMessageModels.size() - 1; i++) {
            chatMessageModels.get(i).chatMessageModel.setIsRead(1);
        }
        notifyDataSetChanged();
    }

    public boolean deleteItem(int position) {
        boolean result = false;
        // A message without an id is left in place and false is returned; a removal is not
        // notified here, and the indexes of all later rows drop by one.
        if (chatMessageModels.get(position) != null && (!Utils.isNullOrEmpty(chatMessageModels.get(position).chatMessageModel.getMsgId()))) {
            chatMessageModels.remove(position);
            result = true;
        }
        return result;
    }

    public int makeMsgFailed(String tempId) {
        // Finds the first message whose id equals the temporary id, marks it failed and returns
        // its index; the row is not redrawn here.
        for (int i = 1; i < chatMessageModels.size() - 1; i++) {
            if (chatMessageModels.get(i).chatMessageModel.getMsgId() != null && chatMessageModels.get(i).chatMessageModel.getMsgId().equals(tempId)) {
                chatMessageModels.get(i).chatMessageModel.setMsgStatus(ModelUtils.RECORD_STATUS_FAILED);
                return i;
            }
        }

        // Integer.MAX_VALUE is the not-found answer, as no list index can reach it.
        return Integer.MAX_VALUE;
    }

    public boolean makeMsgDelivered(String tempId, String msgId, boolean participantInChat) {
        for (int i = 1; i < chatMessageModels.size() - 1; i++) {
            // Messages without an id cannot match a temporary id, so they are passed over before
            // equals is called.
            if (Utils.isNullOrEmpty(chatMessageModels.get(i).chatMessageModel.getMsgId())) {
                continue;
            }
            // On a match the temporary id is swapped for the server id and the date is derived
            // from that id through Utils.getMillisFromId; isRead follows participantInChat, so
            // renderBubble shows the read icon at once when the companion is in the chat.
            if (chatMessageModels.get(i).chatMessageModel.getMsgId().equals(tempId)) {
                chatMessageModels.get(i).chatMessageModel.setMsgId(msgId);
                chatMessageModels.get(i).chatMessageModel.setMsgStatus(ModelUtils.RECORD_STATUS_DELIVERED);
                chatMessageModels.get(i).chatMessageModel.setDate(Utils.getMillisFromId(msgId));

                if (participantInChat) {
                    chatMessageModels.get(i).chatMessageModel.setIsRead(1);
                } else {
                    chatMessageModels.get(i).chatMessageModel.setIsRead(0);
                }

                // Only this row is redrawn, and the first match ends the search with true.
                notifyItemChanged(i);
                return true;
            }
        }

        return false;
    }

    public void deleteSelected() {
        // Placeholders are never collected because they have no message. removeAll compares with
        // equals, which ChatMessageWrapper does not override, so exactly the collected wrapper
        // objects are removed.
        List<ChatMessageWrapper> itemsToDelete = new ArrayList<>();
        for (ChatMessageWrapper item : chatMessageModels) {
            if (item.isSelected && item.chatMessageModel != null) {
                itemsToDelete.add(item);
            }
        }

        chatMessageModels.removeAll(itemsToDelete);
        notifyDataSetChanged();
    }

    public void resetSelection() {
        // Runs over every entry including the placeholders, then redraws all rows so no highlight
        // remains.
        for (ChatMessageWrapper item : chatMessageModels) {
            item.isSelected = false;
        }
        notifyDataSetChanged();
    }

    public void selectMessage(int index) {
        // Toggles the flag and redraws only that row, where renderSelection applies it.
        if (chatMessageModels.get(index).isSelected) {
            chatMessageModels.get(index).isSelected = false;
        } else {
            chatMessageModels.get(index).isSelected = true;
        }
        notifyItemChanged(index);
    }

    /**
     * Walks the whole list in order and keeps photo and video messages; getPhotoUrls and
     * fillCacheByMediaMsgs use the same test and order, so entry i of each of the three results
     * refers to the same message.
     */
    public ArrayList<String> getPhotoTypes() {
        ArrayList<String> result = new ArrayList<>();

        for (ChatMessageWrapper item : chatMessageModels) {
            if ((item.chatMessageModel != null && MsgType.valueOf(item.chatMessageModel.getMsgType()) == MsgType.PHOTO)
                    || (item.chatMessageModel != null && MsgType.valueOf(item.chatMessageModel.getMsgType()) == MsgType.VIDEO)) {
                // Stores the numeric message type as text, one entry per media message.
                result.add(String.valueOf(item.chatMessageModel.getMsgType()));
            }
        }

        return result;
    }

    public void fillCacheByMediaMsgs() {
        ArrayList<ChatMessageModel> result = new ArrayList<>();

        for (ChatMessageWrapper item : chatMessageModels) {
            if ((item.chatMessageModel != null && MsgType.valueOf(item.chatMessageModel.getMsgType()) == MsgType.PHOTO)
                    || (item.chatMessageModel != null && MsgType.valueOf(item.chatMessageModel.getMsgType()) == MsgType.VIDEO)) {
                result.add(item.chatMessageModel);
            }
        }

        // The collected messages are put into RalmerexApp.simpleCache under the key "chatmedia"
        // for code that reads that key.
        RalmerexApp.simpleCache.put("chatmedia", result);
    }

    public ArrayList<String> getPhotoUrls() {
        ArrayList<String> result = new ArrayList<>();

        for (ChatMessageWrapper item : chatMessageModels) {
            if ((item.chatMessageModel != null && MsgType.valueOf(item.chatMessageModel.getMsgType()) == MsgType.PHOTO)
                    || (item.chatMessageModel != null && MsgType.valueOf(item.chatMessageModel.getMsgType()) == MsgType.VIDEO)) {
                // For photos and videos alike the stored content is returned, not the preview.
                result.add(item.chatMessageModel.getContent());
            }
        }

        return result;
    }

    /**
     * Header and footer holders only carry their inflated layouts; onBindViewHolder returns before
     * touching them.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Base of every message row: itemView is the bubble layout, contentView is the type-specific
     * layout placed into bubbleFl by setChildContent, and the click listeners report the index and
     * content fields that binding sets.
     */
    public abstract class ChatBaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public int index;
        /**
         * Assigned only by the image and video render methods, so text, audio and smile rows pass
         * null content on click.
         */
        public String content;
        public TextView dateTv;
        public ViewGroup parentLl;
        public ImageView chatMsgStatusIv;
        public TextView companionName;
        public View contentView;
        private LinearLayout msgParentLl;
        private FrameLayout bubbleFl;
        private boolean isMy;

        public ChatBaseViewHolder(ViewGroup parent, View content, boolean isMy) {
            // The bubble layout, not the passed content view, becomes itemView; the content view
            // is attached later by setChildContent, which each subclass constructor calls.
            super(isMy ? LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_bubble_my, parent, false) : LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_bubble_companion, parent, false));
            this.isMy = isMy;
            // Both listeners sit on the whole row, so a tap anywhere in the bubble or its margin
            // counts.
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);

            contentView = content;
            msgParentLl = (LinearLayout) itemView.findViewById(R.id.msgParentLl);
            bubbleFl = (FrameLayout) itemView.findViewById(R.id.bubbleFl);
            parentLl = (ViewGroup) itemView.findViewById(R.id.parentLl);
            dateTv = (TextView) itemView.findViewById(R.id.dateTv);
            chatMsgStatusIv = (ImageView) itemView.findViewById(R.id.chatMsgStatusIv);
            // only the companion bubble layout shows the author's name
            if (!isMy) {
                companionName = (TextView) itemView.findViewById(R.id.companionName);
            }
        }

        @Override
        public void onClick(View v) {
            // Reports the index stored at bind time and the content set by render.
            clickHandler.onClick(index, content);
        }

        @Override
        public boolean onLongClick(View v) {
            longClickHandler.onClick(index);
            // Returning true consumes the long press, so Android does not also deliver onClick
            // when the finger lifts.
            return true;
        }

        protected abstract void render(ChatMessageModel chatMessageModel);

        /**
         * Selection tints the row behind the bubble with a translucent light blue; clearing
         * removes that background entirely.
         */
        public void renderSelection(boolean isSelected) {
            if (isSelected) {
                msgParentLl.setBackgroundColor(Color.argb(150, 190, 218, 255));
            } else {
                msgParentLl.setBackground(null);
            }
        }

        public void renderDate(ChatMessageModel chatMessageModel) {
            // Skipped when the inflated bubble layout has no dateTv.
            if (dateTv == null) {
                return;
            }
            // An empty date hides the view with GONE, so it takes no space; a set date is
            // formatted by Utils.getTimeFromMillis.
            if (!Utils.isNullOrEmpty(chatMessageModel.getDate())) {
                dateTv.setVisibility(View.VISIBLE);
                dateTv.setText(Utils.getTimeFromMillis(chatMessageModel.getDate()));
            } else {
                dateTv.setVisibility(View.GONE);
            }
        }

        /**
         * Called after showBubble in each render that uses it, so for own messages the background
         * chosen here replaces the one showBubble set.
         */
        public void renderBubble(ChatMessageModel chatMessageModel) {
            // Own message. Status 2 gets the failed background, and the status icon is
            // cleared. Status 1 shows the read or unread icon, and any other status clears the
            // icon.
            if (chatMessageModel.getAuthor().getUid().equals(RalmerexApp.cache.getMyProfile().getUid())) {
                if (chatMessageModel.getMsgStatus() == ModelUtils.RECORD_STATUS_FAILED) {
                    parentLl.setBackground(RalmerexApp.globalContext.getResources().getDrawable(R.drawable.my_chat_bubble_bg_red_transparent));
                    chatMsgStatusIv.setImageResource(0);
                } else {
                    parentLl.setBackground(RalmerexApp.globalContext.getResources().getDrawable(R.drawable.my_chat_bubble_bg));
                    // A delivered message shows status_3 when isRead is 1 and status_1 otherwise;
                    // these are the only two status icons this method sets.
                    if (chatMessageModel.getMsgStatus() == ModelUtils.RECORD_STATUS_DELIVERED) {
                        if (chatMessageModel.isRead() == 1) {
                            chatMsgStatusIv.setImageResource(R.drawable.chat_msg_icon_status_3);
                        } else {
                            chatMsgStatusIv.setImageResource(R.drawable.chat_msg_icon_status_1);
                        }
                    } else {
                        chatMsgStatusIv.setImageResource(0);
                    }
                }
            } else {
                String name = Utils.getNameOrLogin(chatMessageModel.getAuthor().getName(), chatMessageModel.getAuthor().getLogin());
                // For companion text the date goes to the right of the name with a 10 px left
                // margin when the name is at least as long as the text, else it aligns with the
                // bubble's right edge; e.g. name "Anna" with text "ok" (4 against 2) puts the date
                // beside the name. Other message types always align it with the bubble.
                if (MsgType.valueOf(chatMessageModel.getMsgType()) == MsgType.TEXT) {
                    if (name.length() >= chatMessageModel.getContent().length()) {
                        // Fresh LayoutParams are built on every bind, so a recycled row does not
                        // keep the rule set for its previous message.
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        params.addRule(RelativeLayout.RIGHT_OF, companionName.getId());
                        params.setMargins(10, 0, 0, 0);
                        dateTv.setLayoutParams(params);
                    } else {
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        params.addRule(RelativeLayout.ALIGN_RIGHT, bubbleFl.getId());
                        dateTv.setLayoutParams(params);
                    }
                } else {
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    params.addRule(RelativeLayout.ALIGN_RIGHT, bubbleFl.getId());
                    dateTv.setLayoutParams(params);
                }
                companionName.setText(Utils.getNameOrLogin(chatMessageModel.getAuthor().getName(), chatMessageModel.getAuthor().getLogin()));
            }
        }

        /**
         * Own and companion rows use different bubble drawables; false gives a transparent
         * background, which the smile holder uses.
         */
        public void showBubble(boolean show) {
            if (show) {
                if (isMy) {
                    parentLl.setBackgroundResource(R.drawable.my_chat_bubble_bg);
                } else {
                    parentLl.setBackgroundResource(R.drawable.companion_chat_bubble_bg);
                }
            } else {
                parentLl.setBackgroundResource(R.drawable.chat_transparent_bg);
            }
        }

        /**
         * A view can have only one parent, so this runs once per holder, from the subclass
         * constructor.
         */
        protected final void setChildContent() {
            bubbleFl.addView(contentView);
        }
    }

    private class TextViewHolder extends ChatBaseViewHolder {
        public TextViewHolder(ViewGroup parent, View content, boolean isMy) {
            super(parent, content, isMy);
            setChildContent();
        }

        /**
         * Subclass field initialisers run after the base constructor has set contentView, so this
         * lookup finds the content layout's view.
         */
        private TextView textTv = (TextView) contentView.findViewById(R.id.textTv);

        @Override
        protected void render(ChatMessageModel chatMessageModel) {
            // Bubble, date and status come first; the message text is set last.
            showBubble(true);
            renderDate(chatMessageModel);
            renderBubble(chatMessageModel);
            textTv.setText(chatMessageModel.getContent());
        }
    }

    class AudioViewHolder extends ChatBaseViewHolder {
        /**
         * These initialisers also run after the base constructor, so contentView is already set
         * when they look up views.
         */
        private ImageView playIv = (ImageView) contentView.findViewById(R.id.playIv);
        private SeekBar audioSeekBar = (SeekBar) contentView.findViewById(R.id.audioSeekBar);
        private View audioContainer = contentView.findViewById(R.id.audioContainer);
        private View audioLengthTv = contentView.findViewById(R.id.audioLengthTv);
        private View playContainer = contentView.findViewById(R.id.playContainer);
        private View recView = contentView.findViewById(R.id.recView);

        public AudioViewHolder(ViewGroup parent, View content, boolean isMy) {
            super(parent, content, isMy);
            // The tap reads the message through index from the adapter list at tap time and
            // resolves the local path the same way render does; nothing happens until that file
            // exists.
            playContainer.setOnClickListener(v -> {
                String audioPath = chatMessageModels.get(index).chatMessageModel.getContent();
                String audioPathProxy;
                if (!audioPath.contains(".m4a")) {
                    audioPathProxy = Utils.getPathForAudioFileWithExtension(audioPath);
                }else {
                    audioPathProxy = Utils.getPathForAudioFile(audioPath);
                }
                File audio = new File(audioPathProxy);
                downloaded = audio.exists();
                if (!downloaded) {
                    return;
                }
                // Playback is left to the EventBus subscriber, which gets the raw content rather
                // than the resolved path, plus the seek bar and play icon.
                EventBus.getDefault().post(new ChatFragment.PlayAudioEvent(audioPath, audioSeekBar, playIv));
            });
            setChildContent();
        }

        /**
         * Written only by the play click; render never reads it.
         */
        private boolean downloaded = false;

        @Override
        protected void render(ChatMessageModel chatMessageModel) {
            showBubble(true);
            renderDate(chatMessageModel);
            renderBubble(chatMessageModel);

            // The row width comes from Utils.percentByWidthToPixels(80) and its height is fixed at
            // 60 dp.
            float targetSize = Utils.percentByWidthToPixels(80);

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) targetSize, Utils.dpToPx(60));
            audioContainer.setLayoutParams(params);

            String content = chatMessageModel.getContent();

            // Resolved as on click: a bare recording id is the sender's own file with ".m4a".
            if (!content.contains(".m4a")) {
                content = Utils.getPathForAudioFileWithExtension(content);
            } else {
                content = Utils.getPathForAudioFile(content);
            }
            File preview = new File(content);


            // If the file is missing, a download is requested and the download icon is shown.
            if (preview.exists()) {
                playIv.setImageResource(R.drawable.play_mini);
            } else {
                // Each bind of a row whose file is missing posts another download event, so
                // scrolling away and back posts it again; the event carries the raw content and
                // this row's views.
                EventBus.getDefault().post(new ChatFragment.DownloadAudioEvent(chatMessageModel.getContent(), playIv, audioSeekBar, audioLengthTv, recView));
                playIv.setImageResource(R.drawable.download_mini);
            }
        }
    }

    private class ImageViewHolder extends ChatBaseViewHolder {
        public ImageViewHolder(ViewGroup parent, View content, boolean isMy) {
            super(parent, content, isMy);
            setChildContent();
        }

        private ImageView imageIv = (ImageView) contentView.findViewById(R.id.imageIv);

        private ProgressBar progressBar = (ProgressBar) contentView.findViewById(R.id.progressBar);

        /**
         * Kept so that the load started for this holder's previous message can be cleared when it
         * is bound again.
         */
        private SimpleTarget<Bitmap> imageTarget;

        @Override
        protected void render(ChatMessageModel chatMessageModel) {
            content = chatMessageModel.getContent();
            showBubble(true);
            renderDate(chatMessageModel);
            renderBubble(chatMessageModel);

            // Both sides start at 0 so the fallback below catches any case the three branches
            // leave unset or compute as zero.
            float targetWidth = 0, targetHeight = 0;

            float height = chatMessageModel.getHeight();
            float width = chatMessageModel.getWidth();

            // Equal sides, including a 0 by 0 size, get 80 percent for both.
            if (height == width) {
                targetWidth = Utils.percentByWidthToPixels(80);
                targetHeight = Utils.percentByWidthToPixels(80);
            } else if (height > width) {
                // For a portrait image 200 wide and 400 high, percents is 2, so the width gets 40
                // percent and the height 80 percent; the landscape branch mirrors this.
                float percents = height / width;
                targetWidth = (Utils.percentByWidthToPixels(80 / percents));
                targetHeight = Utils.percentByWidthToPixels(80);
            } else if (width > height) {
                float percents = width / height;
                targetWidth = Utils.percentByWidthToPixels(80);
                targetHeight = (Utils.percentByWidthToPixels(80 / percents));
            }

            if (targetWidth == 0 || targetHeight == 0) {
                targetWidth = Utils.percentByWidthToPixels(80);
                targetHeight = Utils.percentByWidthToPixels(80);
            }

            // Each side is raised to at least 60, in the same units as the computed sizes, so a
            // very thin or flat image still gets visible room.
            if (targetHeight < 60) {
                targetHeight = 60;
            }
            if (targetWidth < 60) {
                targetWidth = 60;
            }

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) targetWidth, (int) targetHeight);
            // The view takes its final size before loading, so the row keeps its space while the
            // bitmap is on its way.
            imageIv.setLayoutParams(params);

            // The load still pending for a recycled row is cancelled, so it cannot land here.
            if (imageTarget != null) {
                Glide.clear(imageTarget);
            }
            // Without a preview the full content is loaded; with one, the preview is loaded as
            // given, with no server prefix.
            if (Utils.isNullOrEmpty(chatMessageModel.getPreview())) {
                String path;
                // local files are loaded directly, anything else from the media server
                if (chatMessageModel.getContent().contains("content") || chatMessageModel.getContent().contains("sdcard") || chatMessageModel.getContent().contains("storage")) {
                    path = chatMessageModel.getContent();
                } else {
                    path = "http://media.example/" + chatMessageModel.getContent();
                }
                // Clearing first stops a recycled row from showing the previous bitmap while the
                // new one loads.
                imageIv.setImageResource(0);

                // override makes Glide decode at the computed size; the target draws the bitmap
                // itself and hides the progress bar once it is ready.
                imageTarget = Glide.with(fragment)
                        .load(path)
                        .asBitmap()
                        .override((int) targetWidth, (int) targetHeight)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap bitmap, GlideAnimation anim) {
                                if (progressBar != null) {
                                    progressBar.setVisibility(View.GONE);
                                }
                                imageIv.setImageBitmap(bitmap);
                            }
                        });

            } else {
                String path = chatMessageModel.getPreview();
                imageIv.setImageResource(0);

                imageTarget = Glide.with(fragment)
                        .load(path)
                        .asBitmap()
                        .override((int) targetWidth, (int) targetHeight)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap bitmap, GlideAnimation anim) {
                                if (progressBar != null) {
                                    progressBar.setVisibility(View.GONE);
                                }
                                imageIv.setImageBitmap(bitmap);
                            }
                        });
            }


        }
    }

    private class VideoViewHolder extends ChatBaseViewHolder {
        public VideoViewHolder(ViewGroup parent, View content, boolean isMy) {
            super(parent, content, isMy);
            setChildContent();
        }

        private ImageView imageIv = (ImageView) contentView.findViewById(R.id.imageIv);

        private ImageView playIv = (ImageView) contentView.findViewById(R.id.playIv);

        private ProgressBar progressBar = (ProgressBar) contentView.findViewById(R.id.progressBar);

        private SimpleTarget<Bitmap> thumbTarget;

        @Override
        protected void render(ChatMessageModel chatMessageModel) {
            content = chatMessageModel.getContent();
            showBubble(true);
            renderDate(chatMessageModel);
            renderBubble(chatMessageModel);

            // Sizing follows the image holder exactly, including the zero fallback and the 60
            // floor.
            float targetWidth = 0, targetHeight = 0;

            float height = chatMessageModel.getHeight();
            float width = chatMessageModel.getWidth();

            if (height == width) {
                targetWidth = Utils.percentByWidthToPixels(80);
                targetHeight = Utils.percentByWidthToPixels(80);
            } else if (height > width) {
                float percents = height / width;
                targetWidth = (Utils.percentByWidthToPixels(80 / percents));
                targetHeight = Utils.percentByWidthToPixels(80);
            } else if (width > height) {
                float percents = width / height;
                targetWidth = Utils.percentByWidthToPixels(80);
                targetHeight = (Utils.percentByWidthToPixels(80 / percents));
            }

            if (targetWidth == 0 || targetHeight == 0) {
                targetWidth = Utils.percentByWidthToPixels(80);
                targetHeight = Utils.percentByWidthToPixels(80);
            }

            if (targetHeight < 60) {
                targetHeight = 60;
            }
            if (targetWidth < 60) {
                targetWidth = 60;
            }

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) targetWidth, (int) targetHeight);
            imageIv.setLayoutParams(params);
            imageIv.setImageResource(0);
            // The play icon stays hidden until the thumbnail arrives, so a row without a loaded
            // thumbnail shows no play button.
            playIv.setVisibility(View.GONE);

            String path;
            // Only the preview is loaded here; its test checks "file", "content" and "storage", a
            // different set from the image holder's test on content.
            if (chatMessageModel.getPreview().contains("file") || chatMessageModel.getPreview().contains("content") || chatMessageModel.getPreview().contains("storage")) {
                path = chatMessageModel.getPreview();
            } else {
                path = "http://media.example/" + chatMessageModel.getPreview();
            }

            if (thumbTarget != null) {
                Glide.clear(thumbTarget);
            }
            thumbTarget = Glide.with(fragment)
                    .load(path)
                    .asBitmap()
                    .override((int) targetWidth, (int) targetHeight)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, GlideAnimation anim) {
                            if (progressBar != null) {
                                progressBar.setVisibility(View.GONE);
                            }
                            playIv.setVisibility(View.VISIBLE);
                            imageIv.setImageBitmap(bitmap);
                        }
                    });

        }
    }

    private class SmileViewHolder extends ChatBaseViewHolder {
        public SmileViewHolder(ViewGroup parent, View content, boolean isMy) {
            super(parent, content, isMy);
            setChildContent();
        }

        private SimpleDraweeView smileIv = (SimpleDraweeView) contentView.findViewById(R.id.smileIv);

        @Override
        protected void render(ChatMessageModel chatMessageModel) {
            // Smiles get a transparent bubble and no date or status, since renderDate and
            // renderBubble are not called.
            showBubble(false);
            // The content is the key into ChatFragment.smilesMap; an unknown key clears the
            // controller so a recycled row does not keep its old smile.
            RalmerexSmile smile = ChatFragment.smilesMap.get(chatMessageModel.getContent());

            if (smile == null) {
                smileIv.setController(null);
                return;
            }

            String url = "http://media.example/newsmiles/" + smile.getContent();
            Uri uri = Uri.parse(url);
            // Fresco loads the smile from the media server and plays animated images on their own.
            DraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setUri(uri)
                    .setAutoPlayAnimations(true)
                    .build();
            smileIv.setController(controller);
        }
    }

    /**
     * Gets the bound index and the content field, which is null for text, audio and smile rows.
     */
    public interface ChatAdapterClickListener {
        void onClick(int position, String content);
    }

    /**
     * Gets only the bound index of the long-pressed row.
     */
    public interface ChatAdapterLongClickListener {
        void onClick(int position);
    }

    /**
     * One list entry, a message or a placeholder, plus row state kept in the adapter rather than
     * in the model, so selection outlives holder recycling.
     */
    private static class ChatMessageWrapper {

        /**
         * A typing row falls back to view type 0 and is never rendered; the constructor's
         * placeholders pass false.
         */
        public boolean typing;

        public ChatMessageModel chatMessageModel;

        public boolean isSelected;

        public ChatMessageWrapper(boolean typing) {
            this.typing = typing;
        }

        public ChatMessageWrapper(ChatMessageModel chatMessageModel) {
            this.chatMessageModel = chatMessageModel;
        }
    }
}
