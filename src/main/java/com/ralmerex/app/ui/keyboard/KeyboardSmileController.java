/*
 * Wires the chat's smile keyboard, which has a horizontal strip of downloaded categories, a
 * four-column grid of one category's smiles, and a basket button. At construction it keeps only
 * the categories in ChatFragment.smileCategories that are valid and downloaded. It builds and
 * fills one KeyboardSmileAdapter per kept category, in the same order as the strip, so tapping
 * strip index i swaps the grid to adapter i. Tapping a smile first posts a local message over
 * EventBus and then sends a create-message request with the same temp id.
 */
package com.ralmerex.app.ui.keyboard;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.api.request.ApiCreateChatMessageRequest;
import com.ralmerex.app.db.ModelUtils;
import com.ralmerex.app.db.model.RalmerexSmileCategory;
import com.ralmerex.app.db.wrappers.ChatMessageModel;
import com.ralmerex.app.ui.chat.ChatActivityContainer;
import com.ralmerex.app.ui.chat.ChatFragment;
import com.ralmerex.app.ui.widget.OnTouchCustomEvent;
import com.ralmerex.app.ui.widget.TouchListenerFrameLayout;
import com.ralmerex.app.util.RalmerexAnimationUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import protos.generated.MsgTypeProto;

public class KeyboardSmileController {

    private KeyboardSmileAdapter[] keyboardSmileAdapters;
    /**
     * Shared by all instances. Each constructor call replaces it with a new list, so it holds the
     * categories of the most recently built controller.
     */
    static List<RalmerexSmileCategory> downloadedCategories;

    public KeyboardSmileController(Activity activity,
                                   TextView smilesDesc,
                                   RecyclerView recyclerView,
                                   RecyclerView btnsContainer,
                                   TouchListenerFrameLayout basketContainerInner,
                                   String chatId) {
        downloadedCategories = new ArrayList<>();
        basketContainerInner.setOnTouchCustomEvent(new OnTouchCustomEvent() {
            @Override
            public void onDown() {
                RalmerexAnimationUtils.downscaleAnimation(basketContainerInner);
            }

            @Override
            public void onUp(int x) {
                // The switch to the smiles fragment is posted only from the completion callback,
                // after the upscale animation.
                RalmerexAnimationUtils.upscaleAnimation(basketContainerInner, true, () -> {
                    EventBus.getDefault().post(new ChatActivityContainer.ShowChatFragmentEvent(ChatActivityContainer.CurrentChatFragment.SMILES));
                });
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        btnsContainer.setLayoutManager(layoutManager);
        ButtonsContainerAdapter buttonsContainerAdapter = new ButtonsContainerAdapter(activity, index -> {
            // The strip position indexes keyboardSmileAdapters directly, which works because both
            // follow the order of downloadedCategories.
            if (keyboardSmileAdapters != null && keyboardSmileAdapters[index] != null) {
                recyclerView.setAdapter(keyboardSmileAdapters[index]);
                // Needed because KeyboardSmileAdapter.addAll does not notify.
                keyboardSmileAdapters[index].notifyDataSetChanged();
            }
        });
        btnsContainer.setAdapter(buttonsContainerAdapter);

        for (RalmerexSmileCategory smileCategory : ChatFragment.smileCategories) {
            if (smileCategory.isValid() && smileCategory.isDownloaded()) {
                downloadedCategories.add(smileCategory);
            }
        }

        buttonsContainerAdapter.addAll(downloadedCategories);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
        keyboardSmileAdapters = new KeyboardSmileAdapter[downloadedCategories.size()];
        for (int i = 0; i < keyboardSmileAdapters.length; i++) {
            keyboardSmileAdapters[i] = new KeyboardSmileAdapter(activity, (smileId) -> {
                // One random id is used as both msgId and tempId and is also passed to the
                // request, tying the locally shown message to the one that is sent.
                String tempId = UUID.randomUUID().toString();
                ChatMessageModel chatMessageModel = new ChatMessageModel();
                chatMessageModel.setAuthor(RalmerexApp.cache.getMyProfile());
                chatMessageModel.setAuthorUid(RalmerexApp.cache.getMyProfile().getUid());
                chatMessageModel.setChatId(chatId);
                chatMessageModel.setContent(smileId);
                // The message is posted locally before the request is made, so it carries an empty
                // date and undelivered status.
                chatMessageModel.setDate("");
                chatMessageModel.setIsRead(0);
                chatMessageModel.setMsgId(tempId);
                chatMessageModel.setMsgStatus(ModelUtils.RECORD_STATUS_UNDELIVERED);
                chatMessageModel.setMsgType(MsgTypeProto.MsgType.SMILE.getNumber());
                chatMessageModel.setTempId(tempId);

                EventBus.getDefault().post(new ChatFragment.AddMessageEvent(chatMessageModel));
                Object[] arguments = {tempId, chatId, MsgTypeProto.MsgType.SMILE, smileId};
                new ApiCreateChatMessageRequest().processRequest(arguments);
            });
        }
        for (int i = 0; i < downloadedCategories.size(); i++) {
            keyboardSmileAdapters[i].addAll(downloadedCategories.get(i).getRalmerexSmiles());
        }
        // With no downloaded categories the array is empty, so the grid gets no adapter and the
        // description text is shown. With two downloaded categories, for example, the first one's
        // smiles are shown and the text is hidden.
        if (keyboardSmileAdapters.length > 0 && keyboardSmileAdapters[0] != null) {
            recyclerView.setAdapter(keyboardSmileAdapters[0]);
            keyboardSmileAdapters[0].notifyDataSetChanged();
            smilesDesc.setVisibility(View.GONE);
        } else {
            smilesDesc.setVisibility(View.VISIBLE);
        }
    }


}
