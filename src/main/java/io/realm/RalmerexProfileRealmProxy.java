/*
 * Defines the Realm table for RalmerexProfile and creates or updates rows from JSON objects, JSON
 * streams and unmanaged instances. initTable creates sixteen columns and indexes uid. The
 * JSONObject path and copyOrUpdate can, when asked to update, look up an existing row by uid and
 * overwrite it; the stream path always inserts. Seven string fields accept null, and the eight
 * integer and boolean fields reject JSON null with IllegalArgumentException. copyOrUpdate
 * registers the source-to-copy pair in the shared cache before copying the fields.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.ralmerex.app.db.model.RalmerexProfile;

import io.realm.internal.ColumnType;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Table and copy helpers for RalmerexProfile that the post proxy calls for its author link. The
 * uid column is the primary key.
 */
public class RalmerexProfileRealmProxy extends RalmerexProfile
    implements RealmObjectProxy {

    /**
     * INTEGER columns hold both the int fields and lastSeen, which is read and written as a long.
     * The boolean false passed for the key column means uid itself can't be null, while the other
     * strings can.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RalmerexProfile")) {
            Table table = transaction.getTable("class_RalmerexProfile");
            table.addColumn(ColumnType.STRING, "uid", false);
            table.addColumn(ColumnType.STRING, "login", true);
            table.addColumn(ColumnType.STRING, "name", true);
            table.addColumn(ColumnType.STRING, "avatar", true);
            table.addColumn(ColumnType.STRING, "background", true);
            table.addColumn(ColumnType.STRING, "description", true);
            table.addColumn(ColumnType.INTEGER, "relation", false);
            table.addColumn(ColumnType.INTEGER, "vip", false);
            table.addColumn(ColumnType.BOOLEAN, "chatStatus", false);
            table.addColumn(ColumnType.BOOLEAN, "online", false);
            table.addColumn(ColumnType.INTEGER, "lastSeen", false);
            table.addColumn(ColumnType.STRING, "phone", true);
            table.addColumn(ColumnType.STRING, "email", true);
            table.addColumn(ColumnType.INTEGER, "nobbies", false);
            table.addColumn(ColumnType.INTEGER, "gold_keys", false);
            table.addColumn(ColumnType.INTEGER, "silver_keys", false);
            // The key column gets a search index before it becomes the primary key.
            table.addSearchIndex(table.getColumnIndex("uid"));
            // After this call, table.getPrimaryKey returns the uid column index used by the
            // lookups below.
            table.setPrimaryKey("uid");
            return table;
        }
        return transaction.getTable("class_RalmerexProfile");
    }

    public static RalmerexProfile createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        RalmerexProfile obj = null;
        // With update set, a row whose uid matches is reused; otherwise a new one is created.
        if (update) {
            Table table = realm.getTable(RalmerexProfile.class);
            long pkColumnIndex = table.getPrimaryKey();
            // JSONObject.isNull is true both for an explicit null and for a missing key, so JSON
            // without a uid skips the lookup and falls through to a new row.
            if (!json.isNull("uid")) {
                // findFirstString yields -1 when no row matches. For example, with uid "u42"
                // stored at row 7 the call returns 7 and that row is reused; the fields below then
                // overwrite only the keys present in the JSON.
                long rowIndex = table.findFirstString(pkColumnIndex, json.getString("uid"));
                if (rowIndex != -1L) {
                    obj = realm.get(RalmerexProfile.class, rowIndex);
                }
            }
        }
        if (obj == null) {
            // The row is made without a key value; uid is written by the setUid step below when
            // the JSON carries one.
            obj = realm.createObject(RalmerexProfile.class);
        }
        // An absent key leaves the field as it is.
        if (json.has("uid")) {
            if (json.isNull("uid")) {
                obj.setUid(null);
            } else {
                // On the update path this writes back the same uid the row was found by, so the
                // key does not change.
                obj.setUid(json.getString("uid"));
            }
        }
        if (json.has("login")) {
            if (json.isNull("login")) {
                obj.setLogin(null);
            } else {
                obj.setLogin(json.getString("login"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.setName(null);
            } else {
                obj.setName(json.getString("name"));
            }
        }
        if (json.has("avatar")) {
            if (json.isNull("avatar")) {
                obj.setAvatar(null);
            } else {
                obj.setAvatar(json.getString("avatar"));
            }
        }
        if (json.has("background")) {
            if (json.isNull("background")) {
                obj.setBackground(null);
            } else {
                obj.setBackground(json.getString("background"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                obj.setDescription(null);
            } else {
                obj.setDescription(json.getString("description"));
            }
        }
        if (json.has("relation")) {
            if (json.isNull("relation")) {
                throw new IllegalArgumentException("Trying to set non-nullable field relation to null.");
            } else {
                // getInt converts numbers by truncation, so a relation of 2.9 is stored as 2; a
                // non-numeric string throws JSONException.
                obj.setRelation(json.getInt("relation"));
            }
        }
        if (json.has("vip")) {
            if (json.isNull("vip")) {
                throw new IllegalArgumentException("Trying to set non-nullable field vip to null.");
            } else {
                obj.setVip(json.getInt("vip"));
            }
        }
        if (json.has("chatStatus")) {
            if (json.isNull("chatStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field chatStatus to null.");
            } else {
                // getBoolean accepts a JSON boolean or the strings "true" and "false" in any case,
                // and throws JSONException for anything else.
                obj.setChatStatus(json.getBoolean("chatStatus"));
            }
        }
        if (json.has("online")) {
            if (json.isNull("online")) {
                throw new IllegalArgumentException("Trying to set non-nullable field online to null.");
            } else {
                obj.setOnline(json.getBoolean("online"));
            }
        }
        if (json.has("lastSeen")) {
            if (json.isNull("lastSeen")) {
                throw new IllegalArgumentException("Trying to set non-nullable field lastSeen to null.");
            } else {
                // lastSeen is the only field read as a long, keeping values beyond the int range.
                obj.setLastSeen(json.getLong("lastSeen"));
            }
        }
        if (json.has("phone")) {
            if (json.isNull("phone")) {
                obj.setPhone(null);
            } else {
                obj.setPhone(json.getString("phone"));
            }
        }
        if (json.has("email")) {
            if (json.isNull("email")) {
                obj.setEmail(null);
            } else {
                obj.setEmail(json.getString("email"));
            }
        }
        if (json.has("nobbies")) {
            if (json.isNull("nobbies")) {
                throw new IllegalArgumentException("Trying to set non-nullable field nobbies to null.");
            } else {
                obj.setNobbies(json.getInt("nobbies"));
            }
        }
        if (json.has("gold_keys")) {
            if (json.isNull("gold_keys")) {
                throw new IllegalArgumentException("Trying to set non-nullable field gold_keys to null.");
            } else {
                obj.setGold_keys(json.getInt("gold_keys"));
            }
        }
        if (json.has("silver_keys")) {
            if (json.isNull("silver_keys")) {
                throw new IllegalArgumentException("Trying to set non-nullable field silver_keys to null.");
            } else {
                obj.setSilver_keys(json.getInt("silver_keys"));
            }
        }
        return obj;
    }

    /**
     * Always creates a new object; fields are applied in stream order and unknown names are skipped.
     */
    public static RalmerexProfile createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // No lookup by uid is made here, so even a uid that is already stored leads to a new
        // createObject call.
        RalmerexProfile obj = realm.createObject(RalmerexProfile.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Names may come in any order. If one repeats, the setter runs again and the later
            // value wins.
            if (name.equals("uid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setUid(null);
                } else {
                    obj.setUid(reader.nextString());
                }
            } else if (name.equals("login")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setLogin(null);
                } else {
                    obj.setLogin(reader.nextString());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setName(null);
                } else {
                    obj.setName(reader.nextString());
                }
            } else if (name.equals("avatar")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setAvatar(null);
                } else {
                    obj.setAvatar(reader.nextString());
                }
            } else if (name.equals("background")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setBackground(null);
                } else {
                    obj.setBackground(reader.nextString());
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setDescription(null);
                } else {
                    obj.setDescription(reader.nextString());
                }
            } else if (name.equals("relation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null has been consumed, but the rest of the object stays unread and the
                    // created row stays in place when this throws.
                    throw new IllegalArgumentException("Trying to set non-nullable field relation to null.");
                } else {
                    obj.setRelation(reader.nextInt());
                }
            } else if (name.equals("vip")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field vip to null.");
                } else {
                    obj.setVip(reader.nextInt());
                }
            } else if (name.equals("chatStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field chatStatus to null.");
                } else {
                    // nextBoolean needs a real JSON boolean token, unlike the JSONObject path,
                    // which also takes strings.
                    obj.setChatStatus(reader.nextBoolean());
                }
            } else if (name.equals("online")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field online to null.");
                } else {
                    obj.setOnline(reader.nextBoolean());
                }
            } else if (name.equals("lastSeen")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field lastSeen to null.");
                } else {
                    // As in the JSONObject path, lastSeen is read with the long accessor and the
                    // other numbers with nextInt.
                    obj.setLastSeen(reader.nextLong());
                }
            } else if (name.equals("phone")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setPhone(null);
                } else {
                    obj.setPhone(reader.nextString());
                }
            } else if (name.equals("email")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setEmail(null);
                } else {
                    obj.setEmail(reader.nextString());
                }
            } else if (name.equals("nobbies")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field nobbies to null.");
                } else {
                    obj.setNobbies(reader.nextInt());
                }
            } else if (name.equals("gold_keys")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field gold_keys to null.");
                } else {
                    obj.setGold_keys(reader.nextInt());
                }
            } else if (name.equals("silver_keys")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field silver_keys to null.");
                } else {
                    obj.setSilver_keys(reader.nextInt());
                }
            } else {
                // skipValue consumes a whole nested value, so unknown fields of any shape are
                // passed over.
                reader.skipValue();
            }
        }
        // hasNext has returned false at the closing brace, and endObject consumes it so the
        // caller's reader sits after this object.
        reader.endObject();
        return obj;
    }

    public static RalmerexProfile copyOrUpdate(Realm realm, RalmerexProfile object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // An object already managed by a Realm at the same path is returned as it is.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        RalmerexProfile realmObject = null;
        if (update) {
            Table table = realm.getTable(RalmerexProfile.class);
            long pkColumnIndex = table.getPrimaryKey();
            // A null key is rejected only when update is set, before any search, since
            // findFirstString needs a value to match.
            if (object.getUid() == null) {
                throw new IllegalArgumentException("Primary key value must not be null.");
            }
            // For example, a source with uid "u42" that matches row 3 gets row 3 back, and every
            // non-key field below replaces what was stored there.
            long rowIndex = table.findFirstString(pkColumnIndex, object.getUid());
            if (rowIndex != -1L) {
                realmObject = realm.get(RalmerexProfile.class, rowIndex);
            }
        }
        // With no row to update, a new one is created under the source's key.
        if (realmObject == null) {
            realmObject = realm.createObject(RalmerexProfile.class, object.getUid());
        }
        // The pair is stored before the fields are copied, so a caller walking an object graph can
        // find the copy for this source.
        cache.put(object, (RealmObjectProxy) realmObject);
        // uid is not copied: the row either was found by that uid or was created with it.
        realmObject.setLogin(object.getLogin());
        realmObject.setName(object.getName());
        realmObject.setAvatar(object.getAvatar());
        realmObject.setBackground(object.getBackground());
        realmObject.setDescription(object.getDescription());
        realmObject.setRelation(object.getRelation());
        realmObject.setVip(object.getVip());
        // The boolean fields use is-prefixed getters, unlike the get-prefixed getters of the other
        // fields.
        realmObject.setChatStatus(object.isChatStatus());
        realmObject.setOnline(object.isOnline());
        realmObject.setLastSeen(object.getLastSeen());
        realmObject.setPhone(object.getPhone());
        realmObject.setEmail(object.getEmail());
        realmObject.setNobbies(object.getNobbies());
        realmObject.setGold_keys(object.getGold_keys());
        realmObject.setSilver_keys(object.getSilver_keys());
        return realmObject;
    }
}
