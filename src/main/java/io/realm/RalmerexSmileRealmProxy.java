/*
 * Defines the Realm table for RalmerexSmile and builds managed rows from a JSONObject, a
 * JsonReader stream or an unmanaged instance, with uid as the primary key. initTable creates five
 * columns and indexes uid. The JSONObject path and copyOrUpdate can reuse the row whose uid
 * matches when update is set; the stream path always inserts. orderIndex is the only field that
 * rejects null, throwing IllegalArgumentException from either JSON reader.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.ralmerex.app.db.model.RalmerexSmile;

import io.realm.internal.ColumnType;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Table and copy helpers for RalmerexSmile that the smile category proxy calls for its smile list.
 * The uid column is the primary key.
 */
public class RalmerexSmileRealmProxy extends RalmerexSmile
    implements RealmObjectProxy {

    /**
     * Only uid and orderIndex are marked non-nullable by the false third argument, and an existing
     * table is returned without checking its columns.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RalmerexSmile")) {
            Table table = transaction.getTable("class_RalmerexSmile");
            table.addColumn(ColumnType.STRING, "uid", false);
            table.addColumn(ColumnType.STRING, "categoryId", true);
            table.addColumn(ColumnType.STRING, "content", true);
            table.addColumn(ColumnType.INTEGER, "orderIndex", false);
            table.addColumn(ColumnType.STRING, "localPath", true);
            // The key column gets a search index before it becomes the primary key.
            table.addSearchIndex(table.getColumnIndex("uid"));
            table.setPrimaryKey("uid");
            return table;
        }
        return transaction.getTable("class_RalmerexSmile");
    }

    public static RalmerexSmile createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        RalmerexSmile obj = null;
        // With update set, a row whose uid matches is reused; otherwise a new one is created.
        if (update) {
            Table table = realm.getTable(RalmerexSmile.class);
            long pkColumnIndex = table.getPrimaryKey();
            // JSONObject.isNull is also true for a missing key, so JSON without a uid skips the
            // lookup and gets a new row.
            if (!json.isNull("uid")) {
                // For example, uid "s5" stored at row 2 makes findFirstString return 2 and that
                // row is reused; with no match it returns -1 and a new row is made below.
                long rowIndex = table.findFirstString(pkColumnIndex, json.getString("uid"));
                if (rowIndex != -1L) {
                    obj = realm.get(RalmerexSmile.class, rowIndex);
                }
            }
        }
        if (obj == null) {
            obj = realm.createObject(RalmerexSmile.class);
        }
        // An absent key leaves the field as it is.
        if (json.has("uid")) {
            if (json.isNull("uid")) {
                obj.setUid(null);
            } else {
                // On the update path this rewrites the uid the row was found by, so the key stays
                // the same.
                obj.setUid(json.getString("uid"));
            }
        }
        if (json.has("categoryId")) {
            if (json.isNull("categoryId")) {
                obj.setCategoryId(null);
            } else {
                obj.setCategoryId(json.getString("categoryId"));
            }
        }
        if (json.has("content")) {
            if (json.isNull("content")) {
                obj.setContent(null);
            } else {
                obj.setContent(json.getString("content"));
            }
        }
        if (json.has("orderIndex")) {
            if (json.isNull("orderIndex")) {
                throw new IllegalArgumentException("Trying to set non-nullable field orderIndex to null.");
            } else {
                // getInt truncates numbers and converts numeric strings, so "3" and 3.7 both store
                // 3.
                obj.setOrderIndex(json.getInt("orderIndex"));
            }
        }
        if (json.has("localPath")) {
            if (json.isNull("localPath")) {
                obj.setLocalPath(null);
            } else {
                obj.setLocalPath(json.getString("localPath"));
            }
        }
        return obj;
    }

    /**
     * Always creates a new object; fields are applied in stream order and unknown names are skipped.
     */
    public static RalmerexSmile createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // No uid lookup happens here, so a uid that is already stored still leads to a new
        // createObject call.
        RalmerexSmile obj = realm.createObject(RalmerexSmile.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Names may come in any order, and a name seen twice takes its later value because the
            // setter runs again.
            if (name.equals("uid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setUid(null);
                } else {
                    obj.setUid(reader.nextString());
                }
            } else if (name.equals("categoryId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setCategoryId(null);
                } else {
                    obj.setCategoryId(reader.nextString());
                }
            } else if (name.equals("content")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setContent(null);
                } else {
                    obj.setContent(reader.nextString());
                }
            } else if (name.equals("orderIndex")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The row created above stays in place when this throws, with any fields
                    // already read.
                    throw new IllegalArgumentException("Trying to set non-nullable field orderIndex to null.");
                } else {
                    obj.setOrderIndex(reader.nextInt());
                }
            } else if (name.equals("localPath")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setLocalPath(null);
                } else {
                    obj.setLocalPath(reader.nextString());
                }
            } else {
                // skipValue consumes whole nested values, so unknown fields of any shape are
                // passed over.
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace, so the caller's reader sits after this object.
        reader.endObject();
        return obj;
    }

    public static RalmerexSmile copyOrUpdate(Realm realm, RalmerexSmile object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // An object already managed by a Realm at the same path is returned as it is.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        RalmerexSmile realmObject = null;
        if (update) {
            Table table = realm.getTable(RalmerexSmile.class);
            long pkColumnIndex = table.getPrimaryKey();
            // A null key is rejected before the search, and only when update is set.
            if (object.getUid() == null) {
                throw new IllegalArgumentException("Primary key value must not be null.");
            }
            long rowIndex = table.findFirstString(pkColumnIndex, object.getUid());
            if (rowIndex != -1L) {
                realmObject = realm.get(RalmerexSmile.class, rowIndex);
            }
        }
        // With no row to update, a new one is created under the source's key.
        if (realmObject == null) {
            // The key is given at creation, so uid is not set among the fields copied below.
            realmObject = realm.createObject(RalmerexSmile.class, object.getUid());
        }
        // The pair is stored before the fields are copied, so a caller walking an object graph can
        // find the copy for this source.
        cache.put(object, (RealmObjectProxy) realmObject);
        realmObject.setCategoryId(object.getCategoryId());
        realmObject.setContent(object.getContent());
        realmObject.setOrderIndex(object.getOrderIndex());
        realmObject.setLocalPath(object.getLocalPath());
        return realmObject;
    }
}
