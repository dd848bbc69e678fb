/*
 * Binds a RalmerexGiftCategory to a Realm.Transaction so the category reaches
 * RealmHelper._lambda$createGiftCategory$169 inside whatever write transaction Realm runs it in.
 */
package com.ralmerex.app.db;

import com.ralmerex.app.db.model.RalmerexGiftCategory;

import io.realm.Realm;

final class CreateGiftCategoryTransaction implements Realm.Transaction {
    private final RalmerexGiftCategory category;

    private CreateGiftCategoryTransaction(RalmerexGiftCategory category) {
        this.category = category;
    }

    private static Realm.Transaction get$Lambda(RalmerexGiftCategory category) {
        return new CreateGiftCategoryTransaction(category);
    }

    public static Realm.Transaction lambdaFactory$(RalmerexGiftCategory category) {
        return new CreateGiftCategoryTransaction(category);
    }

    /**
     * Realm calls this with the Realm of the running transaction, and that Realm is passed last to
     * the helper.
     */
    @Override
    public void execute(Realm realm) {
        RealmHelper._lambda$createGiftCategory$169(this.category, realm);
    }
}
