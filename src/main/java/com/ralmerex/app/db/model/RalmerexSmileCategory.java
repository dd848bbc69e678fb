/*
 * Stores one smile category in Realm and links to its smiles through a RealmList.
 * RalmerexSmile.categoryId is a separate field, and nothing here keeps the two in step.
 */
package com.ralmerex.app.db.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A smile category, keyed by uid; downloaded says whether its files are under
 * files/smiles.
 */
public class RalmerexSmileCategory extends RealmObject {

    @PrimaryKey
    private String uid;
    private String preview;
    /**
     * A new, unmanaged category holds null here until a list is set. On a stored category, adding
     * or removing smiles changes the stored data and needs a write transaction.
     */
    private RealmList<RalmerexSmile> ralmerexSmiles;
    private boolean downloaded;
    private boolean isFree;

    public RalmerexSmileCategory() {
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getPreview() {
        return preview;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public RealmList<RalmerexSmile> getRalmerexSmiles() {
        return ralmerexSmiles;
    }

    public void setRalmerexSmiles(RealmList<RalmerexSmile> ralmerexSmiles) {
        this.ralmerexSmiles = ralmerexSmiles;
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    public boolean isFree() {
        return isFree;
    }

    public void setIsFree(boolean isFree) {
        this.isFree = isFree;
    }
}
