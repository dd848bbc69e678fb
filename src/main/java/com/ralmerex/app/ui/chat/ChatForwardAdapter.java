package com.ralmerex.app.ui.chat;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.marshalchen.ultimaterecyclerview.SwipeableUltimateViewAdapter;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.R;
import com.ralmerex.app.db.model.RalmerexProfile;
import com.ralmerex.app.db.wrappers.ChatModel;
import com.ralmerex.app.ui.OnRecyclerRowClickListener;
import com.ralmerex.app.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists chats as plain rows. Swiping is turned off for every row.
 */
public class ChatForwardAdapter extends SwipeableUltimateViewAdapter
{
    public static class ViewHolder extends UltimateRecyclerviewViewHolder implements View.OnClickListener
    {
        /**
         * Set on every bind so the click handlers can find this row's chat.
         */
        public int index;
        public ImageView avatarIv;
        public TextView nameTv;
        public TextView lastMessageTv;
        public TextView dateTv;
        public TextView msgCountTv;
        public TextView muteTv;
        public TextView blockTv;
        public TextView deleteTv;
        public View msgCountContainer;
        public View chatListItemParent;

        public ViewHolder(View v)
        {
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

            avatarIv.setOnClickListener((avatarView) ->
            {
                RalmerexProfile ralmerexProfile = null;
                // Takes the first participant whose uid differs from the user's own. It stays null
                // if no such participant exists.
                for (RalmerexProfile item : ralmerexChats.get(index).getParticipants())
                {
                    if (!item.getUid().equals(RalmerexApp.cache.getMyProfile().getUid()))
                    {
                        ralmerexProfile = item;
                        break;
                    }
                }

            });

            if (chatListItemParent != null)
            {
                chatListItemParent.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View v)
        {
            if (clickHandler != null)
            {
                clickHandler.onClick(index);
            }
        }

        /**
         * A count of zero hides both badge views. Any other value, negative ones included, shows
         * them.
         */
        public void setUnreadCount(int count)
        {
            msgCountTv.setText(String.valueOf(count));

            if (count == 0)
            {
                msgCountTv.setVisibility(View.GONE);
                msgCountContainer.setVisibility(View.GONE);
            }
            else
            {
                msgCountTv.setVisibility(View.VISIBLE);
                msgCountContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * These fields are static, so all instances share them. Each new adapter replaces the handler
     * and fragment, and the list keeps its items until clearItems is called.
     */
    private static List<ChatModel> ralmerexChats = new ArrayList<>();
    private static OnRecyclerRowClickListener clickHandler;
    private static Fragment fragment;

    public ChatForwardAdapter(Fragment fragment, OnRecyclerRowClickListener clickHandler)
    {
        ChatForwardAdapter.fragment = fragment;
        ChatForwardAdapter.clickHandler = clickHandler;
    }

    @Override
    public UltimateRecyclerviewViewHolder onCreateViewHolder(ViewGroup parent)
    {
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_list, parent, false);
        // Swiping is disabled for each row as soon as it is created.
        UltimateRecyclerviewViewHolder vh = new ViewHolder(v);
        ((ViewHolder) vh).swipeLayout.setSwipeEnabled(false);

        return vh;
    }

    @Override
    public int getItemCount()
    {
        return ralmerexChats.size();
    }

    @Override
    public int getAdapterItemCount()
    {
        return 0;
    }

    @Override
    public long generateHeaderId(int position)
    {
        return 0;
    }

    @Override
    public long getItemId(int position)
    {
        // Ids are positions, so an item's id changes when rows before it are added or removed.
        return position;
    }

    @Override
    public UltimateRecyclerviewViewHolder getViewHolder(View v)
    {
        return new UltimateRecyclerviewViewHolder(v);
    }

    @Override
    public void onBindViewHolder(UltimateRecyclerviewViewHolder holder, int position)
    {
        super.onBindViewHolder(holder, position);

        ((ViewHolder) holder).index = position;
        ((ViewHolder) holder).nameTv.setText(ralmerexChats.get(position).getName());
        Utils.setAvatar(((ViewHolder) holder).avatarIv, ralmerexChats.get(position).getAvatar(), ralmerexChats.get(position).getName());
        ((ViewHolder) holder).lastMessageTv.setText(ralmerexChats.get(position).getLastMessage());
        ((ViewHolder) holder).dateTv.setText(Utils.getTimeFromMillis(ralmerexChats.get(position).getLastMessageDate()));
        ((ViewHolder) holder).setUnreadCount(ralmerexChats.get(position).getUnreadCount());
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent)
    {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position)
    {
    }

    public ChatModel getItem(int position)
    {
        int itemsRealPosition = position;

        // the custom header occupies the first row
        if (customHeaderView != null)
        {
            itemsRealPosition--;
        }

        // Returns null once the adjusted position runs past the end of the list.
        if (itemsRealPosition < ralmerexChats.size())
        {
            return ralmerexChats.get(itemsRealPosition);
        }

        return null;
    }

    /**
     * Appends without notifying the view. The row appears only after a notify call on the adapter.
     */
    public void addItem(ChatModel ralmerexChat)
    {
        ralmerexChats.add(ralmerexChat);
    }

    /**
     * Empties the shared list for every instance. Like addItem, it does not notify the view.
     */
    public void clearItems()
    {
        ralmerexChats.clear();
    }
}
