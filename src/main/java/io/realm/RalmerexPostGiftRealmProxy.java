/*
 * Defines the Realm table for RalmerexPostGift and turns a JSONObject, a streaming JsonReader or
 * an unmanaged instance into a managed row. initTable lays out the five columns once, and each
 * create path then inserts a fresh row and fills it one setter at a time. The four string columns
 * accept null and duration does not, and both JSON readers keep that split by throwing
 * IllegalArgumentException when duration arrives as JSON null. copyOrUpdate also records each
 * source-to-copy pair in the caller's cache map.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.ralmerex.app.db.model.RalmerexPostGift;

import io.realm.internal.ColumnType;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Table and copy helpers for RalmerexPostGift that the post proxy calls for its gift list. The
 * class has no primary key, so each copy is a new row.
 */
public class RalmerexPostGiftRealmProxy extends RalmerexPostGift
    implements RealmObjectProxy {

    /**
     * Builds the table only when the transaction lacks it and otherwise returns the existing one
     * unchanged, with no check of its columns. The third addColumn argument marks a column
     * nullable: true for uid, postId, author and createDate, false for duration.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RalmerexPostGift")) {
            // The table was just reported missing, so the columns below go into an empty table.
            Table table = transaction.getTable("class_RalmerexPostGift");
            table.addColumn(ColumnType.STRING, "uid", true);
            table.addColumn(ColumnType.STRING, "postId", true);
            table.addColumn(ColumnType.STRING, "author", true);
            table.addColumn(ColumnType.STRING, "createDate", true);
            table.addColumn(ColumnType.INTEGER, "duration", false);
            return table;
        }
        return transaction.getTable("class_RalmerexPostGift");
    }

    /**
     * Values go through JSONObject's converting getters: a duration given as the string "90"
     * becomes 90 through getLong, while a non-numeric string throws JSONException.
     */
    public static RalmerexPostGift createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // There is no primary key, so every call makes a new row.
        RalmerexPostGift obj = realm.createObject(RalmerexPostGift.class);
        // An absent key leaves the field as it is.
        if (json.has("uid")) {
            if (json.isNull("uid")) {
                obj.setUid(null);
            } else {
                obj.setUid(json.getString("uid"));
            }
        }
        if (json.has("postId")) {
            if (json.isNull("postId")) {
                obj.setPostId(null);
            } else {
                obj.setPostId(json.getString("postId"));
            }
        }
        if (json.has("author")) {
            if (json.isNull("author")) {
                obj.setAuthor(null);
            } else {
                obj.setAuthor(json.getString("author"));
            }
        }
        if (json.has("createDate")) {
            if (json.isNull("createDate")) {
                obj.setCreateDate(null);
            } else {
                obj.setCreateDate(json.getString("createDate"));
            }
        }
        if (json.has("duration")) {
            if (json.isNull("duration")) {
                // The row was already created and its string fields set before this throw, so it
                // remains in the transaction unless the caller cancels it.
                throw new IllegalArgumentException("Trying to set non-nullable field duration to null.");
            } else {
                obj.setDuration(json.getLong("duration"));
            }
        }
        return obj;
    }

    /**
     * Always creates a new object; fields are applied in stream order and unknown names are skipped.
     */
    public static RalmerexPostGift createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The row exists before the stream is read, so a stream that fails part way still leaves a
        // partly filled row behind.
        RalmerexPostGift obj = realm.createObject(RalmerexPostGift.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uid")) {
                // A null token has to be consumed with skipValue, because nextString would throw
                // on it and leave the reader stuck before the value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setUid(null);
                } else {
                    obj.setUid(reader.nextString());
                }
            } else if (name.equals("postId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setPostId(null);
                } else {
                    obj.setPostId(reader.nextString());
                }
            } else if (name.equals("author")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setAuthor(null);
                } else {
                    obj.setAuthor(reader.nextString());
                }
            } else if (name.equals("createDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setCreateDate(null);
                } else {
                    obj.setCreateDate(reader.nextString());
                }
            } else if (name.equals("duration")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field duration to null.");
                } else {
                    obj.setDuration(reader.nextLong());
                }
            } else {
                // skipValue consumes a whole nested object or array, so unknown fields of any
                // shape leave the reader at the next name.
                reader.skipValue();
            }
        }
        // The loop has stopped at the closing brace, and endObject consumes it so the caller's
        // reader is positioned after this object.
        reader.endObject();
        return obj;
    }

    public static RalmerexPostGift copyOrUpdate(Realm realm, RalmerexPostGift object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // An object already managed by a Realm at the same path is returned as it is.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        RalmerexPostGift realmObject = null;
        // Without a primary key there is nothing to update, so the object is always copied.
        realmObject = realm.createObject(RalmerexPostGift.class);
        // The pair is stored before the fields are copied, so a caller walking an object graph can
        // find the copy for this source.
        cache.put(object, (RealmObjectProxy) realmObject);
        realmObject.setUid(object.getUid());
        realmObject.setPostId(object.getPostId());
        realmObject.setAuthor(object.getAuthor());
        realmObject.setCreateDate(object.getCreateDate());
        realmObject.setDuration(object.getDuration());
        return realmObject;
    }
}
