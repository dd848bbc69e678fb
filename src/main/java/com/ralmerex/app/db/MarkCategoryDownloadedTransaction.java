/*
 * Binds a category string and a boolean to a Realm.Transaction. Its execute forwards both, then
 * the Realm, to RealmHelper._lambda$markCategoryDownloaded$165.
 */
package com.ralmerex.app.db;

import io.realm.Realm;

final class MarkCategoryDownloadedTransaction implements Realm.Transaction {
    private final String category;
    /**
     * Passed through unchanged, so the same class serves both true and false. For example,
     * lambdaFactory$(c, false) makes execute call the helper with c, false, realm.
     */
    private final boolean downloaded;

    private MarkCategoryDownloadedTransaction(String category, boolean downloaded) {
        this.category = category;
        this.downloaded = downloaded;
    }

    private static Realm.Transaction get$Lambda(String category, boolean downloaded) {
        return new MarkCategoryDownloadedTransaction(category, downloaded);
    }

    public static Realm.Transaction lambdaFactory$(String category, boolean downloaded) {
        return new MarkCategoryDownloadedTransaction(category, downloaded);
    }

    @Override
    public void execute(Realm realm) {
        RealmHelper._lambda$markCategoryDownloaded$165(this.category, this.downloaded, realm);
    }
}
