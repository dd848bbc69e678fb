package com.ralmerex.app.db.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One chat message, keyed by msgId. A message being sent is stored under its temporary id
 * and gets the server id on delivery; msgStatus is one of ModelUtils' RECORD_STATUS_ values and
 * msgType the MsgTypeProto.MsgType number.
 */
public class RalmerexChatMessage extends RealmObject {

    @PrimaryKey
    private String msgId;
    private String tempId;
    private String chatId;
    private String authorUid;
    private RalmerexProfile author;
    private int msgType;
    private String content;
    /**
     * Milliseconds as text, as Utils.getMillisFromId gives them; empty while sending.
     */
    private String date;
    /**
     * 1 once the other side has read the message, else 0.
     */
    private int isRead;
    private int msgStatus;
    private String preview;
    private int height;
    private int width;

    public RalmerexChatMessage() {
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getTempId() {
        return tempId;
    }

    public void setTempId(String tempId) {
        this.tempId = tempId;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public String getAuthorUid() {
        return authorUid;
    }

    public void setAuthorUid(String authorUid) {
        this.authorUid = authorUid;
    }

    public RalmerexProfile getAuthor() {
        return author;
    }

    public void setAuthor(RalmerexProfile author) {
        this.author = author;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int isRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public int getMsgStatus() {
        return msgStatus;
    }

    public void setMsgStatus(int msgStatus) {
        this.msgStatus = msgStatus;
    }

    public String getPreview() {
        return preview;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
