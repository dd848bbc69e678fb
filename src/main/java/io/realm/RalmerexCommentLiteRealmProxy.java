/*
 * Maps RalmerexCommentLite objects to and from a Realm table keyed by commentId. initTable creates
 * the table with its five columns and key once; the JSON readers and copyOrUpdate then fill
 * objects through the model's setters, so they need that table and an open write transaction.
 * Object JSON can update the row its key finds, while stream JSON always adds a row. msgType is
 * the only non-nullable field besides the key column, and a JSON null for it throws
 * IllegalArgumentException.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.ralmerex.app.db.model.RalmerexCommentLite;

import io.realm.internal.ColumnType;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Table and copy helpers for RalmerexCommentLite that the post proxy calls for its comment list.
 * The commentId column is the primary key.
 */
public class RalmerexCommentLiteRealmProxy extends RalmerexCommentLite
    implements RealmObjectProxy {

    public static Table initTable(ImplicitTransaction transaction) {
        // An existing table is returned as it is, so columns added here later never reach a table
        // created earlier.
        if (!transaction.hasTable("class_RalmerexCommentLite")) {
            Table table = transaction.getTable("class_RalmerexCommentLite");
            // The third argument is nullability: commentId and msgType reject null, the other
            // strings accept it.
            table.addColumn(ColumnType.STRING, "commentId", false);
            table.addColumn(ColumnType.STRING, "postId", true);
            table.addColumn(ColumnType.STRING, "author", true);
            table.addColumn(ColumnType.INTEGER, "msgType", false);
            table.addColumn(ColumnType.STRING, "text", true);
            // The key column gets a search index before it becomes the primary key.
            table.addSearchIndex(table.getColumnIndex("commentId"));
            table.setPrimaryKey("commentId");
            return table;
        }
        return transaction.getTable("class_RalmerexCommentLite");
    }

    public static RalmerexCommentLite createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        RalmerexCommentLite obj = null;
        // With update set, a row whose commentId matches is reused; otherwise a new one is created.
        if (update) {
            Table table = realm.getTable(RalmerexCommentLite.class);
            long pkColumnIndex = table.getPrimaryKey();
            // org.json's isNull is true for an absent key too, so a missing or null commentId
            // skips the lookup and a new row is created.
            if (!json.isNull("commentId")) {
                long rowIndex = table.findFirstString(pkColumnIndex, json.getString("commentId"));
                // findFirstString returns -1 when no row holds the key.
                if (rowIndex != -1L) {
                    obj = realm.get(RalmerexCommentLite.class, rowIndex);
                }
            }
        }
        if (obj == null) {
            obj = realm.createObject(RalmerexCommentLite.class);
        }
        // An absent key leaves the field as it is.
        if (json.has("commentId")) {
            if (json.isNull("commentId")) {
                obj.setCommentId(null);
            } else {
                obj.setCommentId(json.getString("commentId"));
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
        if (json.has("msgType")) {
            if (json.isNull("msgType")) {
                // A null msgType throws here, after the fields above are already set on the
                // object.
                throw new IllegalArgumentException("Trying to set non-nullable field msgType to null.");
            } else {
                // getInt also accepts a numeric string or a decimal, which it truncates.
                obj.setMsgType(json.getInt("msgType"));
            }
        }
        if (json.has("text")) {
            if (json.isNull("text")) {
                obj.setText(null);
            } else {
                obj.setText(json.getString("text"));
            }
        }
        return obj;
    }

    /**
     * Always creates a new object; fields are applied in stream order and unknown names are skipped.
     */
    public static RalmerexCommentLite createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RalmerexCommentLite obj = realm.createObject(RalmerexCommentLite.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("commentId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token so the reader moves on to the next name.
                    reader.skipValue();
                    obj.setCommentId(null);
                } else {
                    obj.setCommentId(reader.nextString());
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
            } else if (name.equals("msgType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field msgType to null.");
                } else {
                    obj.setMsgType(reader.nextInt());
                }
            } else if (name.equals("text")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setText(null);
                } else {
                    obj.setText(reader.nextString());
                }
            } else {
                // An unknown name has its whole value skipped, nested objects and arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    public static RalmerexCommentLite copyOrUpdate(Realm realm, RalmerexCommentLite object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // An object already managed by a Realm at the same path is returned as it is.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        RalmerexCommentLite realmObject = null;
        if (update) {
            Table table = realm.getTable(RalmerexCommentLite.class);
            long pkColumnIndex = table.getPrimaryKey();
            // Only with update set is a null key rejected before the lookup; without it the key
            // goes to createObject as it is.
            if (object.getCommentId() == null) {
                throw new IllegalArgumentException("Primary key value must not be null.");
            }
            long rowIndex = table.findFirstString(pkColumnIndex, object.getCommentId());
            if (rowIndex != -1L) {
                realmObject = realm.get(RalmerexCommentLite.class, rowIndex);
            }
        }
        // With no row to update, a new one is created under the source's key.
        if (realmObject == null) {
            realmObject = realm.createObject(RalmerexCommentLite.class, object.getCommentId());
        }
        // The cache maps the source object to its managed copy and is filled before the fields are
        // copied.
        cache.put(object, (RealmObjectProxy) realmObject);
        // Every non-key field is copied, nulls included, so an updated row takes all of the
        // source's values.
        realmObject.setPostId(object.getPostId());
        realmObject.setAuthor(object.getAuthor());
        realmObject.setMsgType(object.getMsgType());
        realmObject.setText(object.getText());
        return realmObject;
    }
}
