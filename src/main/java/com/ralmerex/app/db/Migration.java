/*
 * Realm passes the stored schema version to execute: at version 0 it adds a string column
 * newCommentId to the comment table and returns 1, and any other version is returned unchanged.
 */
package com.ralmerex.app.db;

import com.ralmerex.app.db.model.RalmerexComment;

import io.realm.Realm;
import io.realm.RealmMigration;
import io.realm.internal.ColumnType;

public class Migration implements RealmMigration {
    @Override
    public long execute(Realm realm, long version) {
        long newVersion = version;
        if(version == 0) {
            realm.getTable(RalmerexComment.class)
                    .addColumn(ColumnType.STRING, "newCommentId", true);
            newVersion++;
        }

        return newVersion;
    }
}
