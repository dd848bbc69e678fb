package com.ralmerex.app.ui.chatlist;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.marshalchen.ultimaterecyclerview.SwipeableUltimateViewAdapter;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.ralmerex.app.R;
import com.ralmerex.app.db.wrappers.ChatModel;
import com.ralmerex.app.util.Utils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Rows of the chat list. A row opens its chat on tap and the other participant's profile on an
 * avatar tap; swiping it reveals mute and delete. Rows only post ChatListFragment's events with
 * their position, and the fragment reads the chat back through getChatAt. Adapter positions
 * equal list indexes, as the list has no header or footer.
 */
public class ChatListAdapter extends SwipeableUltimateViewAdapter {

    private final Fragment fragment;
    private final List<ChatModel> chats = new ArrayList<>();

    public ChatListAdapter(Fragment fragment) {
        this.fragment = fragment;
    }

    class ViewHolder extends UltimateRecyclerviewViewHolder {
        /**
         * Set on every bind, so the listeners post the row's current position.
         */
        int index;
        ImageView avatarIv;
        TextView nameTv;
        TextView lastMessageTv;
        TextView dateTv;
        TextView msgCountTv;
        View msgCountContainer;
        TextView muteTv;
        TextView blockTv;
        TextView deleteTv;

        ViewHolder(View v) {
            super(v);
            avatarIv = (ImageView) v.findViewById(R.id.avatarIv);
            nameTv = (TextView) v.findViewById(R.id.nameTv);
            lastMessageTv = (TextView) v.findViewById(R.id.lastMessageTv);
            dateTv = (TextView) v.findViewById(R.id.dateTv);
            msgCountTv = (TextView) v.findViewById(R.id.msgCountTv);
            msgCountContainer = v.findViewById(R.id.msgCountContainer);
            muteTv = (TextView) v.findViewById(R.id.muteTv);
            blockTv = (TextView) v.findViewById(R.id.blockTv);
            deleteTv = (TextView) v.findViewById(R.id.deleteTv);

            // Nothing handles blocking from the list, so that action is not offered.
            blockTv.setVisibility(View.GONE);

            swipeLayout.getSurfaceView().setOnClickListener(view -> EventBus.getDefault().post(new ChatListFragment.OpenChatEvent(index)));
            avatarIv.setOnClickListener(view -> EventBus.getDefault().post(new ChatListFragment.OpenProfileEvent(index)));
            muteTv.setOnClickListener(view -> {
                swipeLayout.close();
                EventBus.getDefault().post(new ChatListFragment.MuteChatEvent(index));
            });
            // The row stays until the server confirms the deletion with ChatDeletedEvent.
            deleteTv.setOnClickListener(view -> {
                swipeLayout.close();
                EventBus.getDefault().post(new ChatListFragment.DeleteChatEvent(index));
            });
        }
    }

    @Override
    public UltimateRecyclerviewViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_list, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(UltimateRecyclerviewViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        ViewHolder row = (ViewHolder) holder;
        ChatModel chat = chats.get(position);
        row.index = position;
        row.nameTv.setText(chat.getName());
        Utils.setAvatar(fragment, row.avatarIv, chat.getAvatar(), chat.getName());
        row.lastMessageTv.setText(chat.getLastMessage());
        row.dateTv.setText(Utils.getTimeFromMillis(chat.getLastMessageDate()));
        row.muteTv.setText(chat.isMuted() ? R.string.unmute : R.string.mute);

        if (chat.getUnreadCount() == 0) {
            row.msgCountContainer.setVisibility(View.GONE);
        } else {
            row.msgCountTv.setText(String.valueOf(chat.getUnreadCount()));
            row.msgCountContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getAdapterItemCount() {
        return chats.size();
    }

    @Override
    public long generateHeaderId(int position) {
        return -1;
    }

    @Override
    public UltimateRecyclerviewViewHolder getViewHolder(View v) {
        return new UltimateRecyclerviewViewHolder(v);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    /**
     * Appends without notifying; the caller notifies once the list is complete.
     */
    public void addItem(ChatModel chat) {
        chats.add(chat);
    }

    /**
     * Empties the list without notifying.
     */
    public void clearItems() {
        chats.clear();
    }

    public ChatModel getChatAt(int index) {
        return chats.get(index);
    }

    /**
     * Most recently changed chats first, by orderValue. Does not notify.
     */
    public void sortChatList() {
        Collections.sort(chats, (lhs, rhs) -> Long.compare(rhs.getOrderValue(), lhs.getOrderValue()));
    }

    /**
     * Removes the row of the chat with this uid and redraws the whole list, so every row below it
     * is bound again with its new position. An unknown or null uid changes nothing.
     */
    public void deleteChat(String chatId) {
        for (int i = 0; i < chats.size(); i++) {
            if (chats.get(i).getUid().equals(chatId)) {
                chats.remove(i);
                notifyDataSetChanged();
                return;
            }
        }
    }

    /**
     * Puts a new last message on the chat with this uid and moves the chat to the top, stamping it
     * with the local time as RealmHelper.updateLastMessage does. A chat not in the list is left for
     * the next reload. Does not notify.
     */
    public void addNewMessage(String chatId, String lastMessage, String date) {
        for (ChatModel chat : chats) {
            if (chat.getUid().equals(chatId)) {
                chat.setLastMessage(lastMessage);
                chat.setLastMessageDate(date);
                chat.setOrderValue(System.currentTimeMillis());
                sortChatList();
                return;
            }
        }
    }
}
