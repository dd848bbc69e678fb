/*
 * Backs the RalmerexNew model with a row in the "class_RalmerexNew" table: the getters and setters
 * read and write through the inherited realm and row, using column indices held by the nested
 * column-info class. initTable creates the table, and the RalmerexPost table it links to, with
 * dummyId as a non-nullable, indexed primary key. validateTable checks that an existing file has
 * that layout and returns the column info the constructor needs. The static JSON and copy methods
 * find or create rows keyed on dummyId and fill the ralmerexPosts link list by passing each
 * element to RalmerexPostRealmProxy. The copy methods share a cache map that is checked before
 * each post is copied, so an already-copied post is reused.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.ralmerex.app.db.model.RalmerexNew;
import com.ralmerex.app.db.model.RalmerexPost;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ColumnType;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class RalmerexNewRealmProxy extends RalmerexNew
    implements RealmObjectProxy {

    /**
     * Looks up each field's column index once, so the accessors can address the row by a long
     * index instead of by name; the same name-to-index map is handed to the ColumnInfo base.
     */
    static final class RalmerexNewColumnInfo extends ColumnInfo {

        public final long dummyIdIndex;
        public final long ralmerexPostsIndex;

        RalmerexNewColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(2);
            this.dummyIdIndex = getValidColumnIndex(path, table, "RalmerexNew", "dummyId");
            indicesMap.put("dummyId", this.dummyIdIndex);
            this.ralmerexPostsIndex = getValidColumnIndex(path, table, "RalmerexNew", "ralmerexPosts");
            indicesMap.put("ralmerexPosts", this.ralmerexPostsIndex);

            setIndicesMap(indicesMap);
        }
    }

    /**
     * Returned by getRalmerexPosts when the row gives no link view; it is created without a link
     * view or realm, so it is not backed by any table.
     */
    private static RealmList<RalmerexPost> EMPTY_REALM_LIST_NOBBYPOSTS = new RealmList<RalmerexPost>();
    private final RalmerexNewColumnInfo columnInfo;
    /**
     * Built on the first call to getRalmerexPosts and reused afterwards; setRalmerexPosts edits
     * the underlying link view in place rather than replacing this list.
     */
    private RealmList<RalmerexPost> ralmerexPostsRealmList;
    /**
     * Same order as the columns added in initTable: dummyId first, then ralmerexPosts.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("dummyId");
        fieldNames.add("ralmerexPosts");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The argument must be the RalmerexNewColumnInfo produced by validateTable, or the cast fails.
     * realm and row are not set here; callers such as createOrUpdateUsingJsonObject assign both
     * before any accessor is used.
     */
    RalmerexNewRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RalmerexNewColumnInfo) columnInfo;
    }

    @Override
    public String getDummyId() {
        // Every accessor checks the realm first, so a closed realm fails here instead of when the
        // row is read.
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.dummyIdIndex);
    }

    @Override
    public void setDummyId(String value) {
        realm.checkIfValid();
        // The dummyId column is created non-nullable and is the primary key, so null is refused
        // before the row is touched.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field dummyId to null.");
        }
        row.setString(columnInfo.dummyIdIndex, value);
    }

    @Override
    public RealmList<RalmerexPost> getRalmerexPosts() {
        realm.checkIfValid();
        // use the cached value if available
        if (ralmerexPostsRealmList != null) {
            return ralmerexPostsRealmList;
        } else {
            // The RealmList wraps the live link view, so later changes to the row's links show
            // through the cached list.
            LinkView linkView = row.getLinkList(columnInfo.ralmerexPostsIndex);
            if (linkView == null) return EMPTY_REALM_LIST_NOBBYPOSTS;
            ralmerexPostsRealmList = new RealmList<RalmerexPost>(RalmerexPost.class, linkView, realm);
            return ralmerexPostsRealmList;
        }
    }

    @Override
    public void setRalmerexPosts(RealmList<RalmerexPost> value) {
        realm.checkIfValid();

        // The old links are cleared before any element is checked, so a null value leaves the list
        // empty. An invalid element partway through leaves only the elements before it linked.
        LinkView links = row.getLinkList(columnInfo.ralmerexPostsIndex);
        links.clear();
        if (value == null) return;
        for (RealmObject linkedObject : (RealmList<? extends RealmObject>) value) {
            if (!linkedObject.isValid()) throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            if (linkedObject.realm != realm) throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            // Only the target's row index is stored; the link points at that row in the
            // RalmerexPost table.
            links.add(linkedObject.row.getIndex());
        }
    }

    /**
     * Creates the table only when it is absent; otherwise it returns the existing table unchanged,
     * with no check of its columns.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RalmerexNew")) {
            Table table = transaction.getTable("class_RalmerexNew");
            table.addColumn(ColumnType.STRING, "dummyId", false);
            // The RalmerexPost table must exist before the link column can point at it.
            if (!transaction.hasTable("class_RalmerexPost")) {
                RalmerexPostRealmProxy.initTable(transaction);
            }
            table.addColumnLink(ColumnType.LINK_LIST, "ralmerexPosts", transaction.getTable("class_RalmerexPost"));
            // The search index and primary key set here are the same two properties that
            // validateTable later requires.
            table.addSearchIndex(table.getColumnIndex("dummyId"));
            table.setPrimaryKey("dummyId");
            return table;
        }
        return transaction.getTable("class_RalmerexNew");
    }

    /**
     * The checks run in a fixed order: table, column count, names, types, nullability, primary
     * key, index, and then the link target. The first mismatch throws, naming the Realm path.
     */
    public static RalmerexNewColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RalmerexNew")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The RalmerexNew class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RalmerexNew");
        // Exactly two columns are required, so an extra column fails even when both expected
        // fields are present.
        if (table.getColumnCount() != 2) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 2 but was " + table.getColumnCount());
        }
        Map<String, ColumnType> columnTypes = new HashMap<String, ColumnType>();
        for (long i = 0; i < 2; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because they need its resolved indices, such as
        // dummyIdIndex for the nullability test.
        final RalmerexNewColumnInfo columnInfo = new RalmerexNewColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("dummyId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'dummyId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("dummyId") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'dummyId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.dummyIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'dummyId' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'dummyId' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // getPrimaryKey returns a column index, which is compared with the index of the dummyId
        // column.
        if (table.getPrimaryKey() != table.getColumnIndex("dummyId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'dummyId' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("dummyId"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'dummyId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("ralmerexPosts")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'ralmerexPosts'");
        }
        if (columnTypes.get("ralmerexPosts") != ColumnType.LINK_LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RalmerexPost' for field 'ralmerexPosts'");
        }
        if (!transaction.hasTable("class_RalmerexPost")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RalmerexPost' for field 'ralmerexPosts'");
        }
        Table table_1 = transaction.getTable("class_RalmerexPost");
        // The link target is compared by schema with the RalmerexPost table, not by name.
        if (!table.getLinkTarget(columnInfo.ralmerexPostsIndex).hasSameSchema(table_1)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'ralmerexPosts': '" + table.getLinkTarget(columnInfo.ralmerexPostsIndex).getName() + "' expected - was '" + table_1.getName() + "'");
        }

        return columnInfo;
    }

    public static String getTableName() {
        return "class_RalmerexNew";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static RalmerexNew createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // When update is false, or no row matches, a new row is created; the JSON fields are then
        // written onto whichever object was chosen.
        RalmerexNew obj = null;
        if (update) {
            Table table = realm.getTable(RalmerexNew.class);
            long pkColumnIndex = table.getPrimaryKey();
            // org.json reports a missing key as null too, so a JSON object without dummyId skips
            // the lookup. For example, {"dummyId":"a"} with a row "a" present edits that row when
            // update is true.
            if (!json.isNull("dummyId")) {
                long rowIndex = table.findFirstString(pkColumnIndex, json.getString("dummyId"));
                if (rowIndex != -1L) {
                    obj = new RalmerexNewRealmProxy(realm.getColumnInfo(RalmerexNew.class));
                    obj.realm = realm;
                    obj.row = table.getUncheckedRow(rowIndex);
                }
            }
        }
        if (obj == null) {
            obj = (RalmerexNew) realm.createObject(RalmerexNew.class);
        }
        // A JSON null dummyId reaches setDummyId(null), which throws IllegalArgumentException.
        if (json.has("dummyId")) {
            if (json.isNull("dummyId")) {
                obj.setDummyId(null);
            } else {
                obj.setDummyId((String) json.getString("dummyId"));
            }
        }
        if (json.has("ralmerexPosts")) {
            if (json.isNull("ralmerexPosts")) {
                obj.setRalmerexPosts(null);
            } else {
                // The existing links are cleared first, so the result holds exactly the array's
                // elements in order. Each element is created or updated recursively with the same
                // update flag.
                obj.getRalmerexPosts().clear();
                JSONArray array = json.getJSONArray("ralmerexPosts");
                for (int i = 0; i < array.length(); i++) {
                    RalmerexPost item = RalmerexPostRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.getRalmerexPosts().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Always creates a new row, since the stream is read only once and there is no primary-key
     * lookup. Unknown keys are skipped, and a null dummyId throws in the setter.
     */
    public static RalmerexNew createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RalmerexNew obj = realm.createObject(RalmerexNew.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("dummyId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setDummyId(null);
                } else {
                    obj.setDummyId((String) reader.nextString());
                }
            } else if (name.equals("ralmerexPosts")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setRalmerexPosts(null);
                } else {
                    // Elements are appended without clearing the list, which relies on the object
                    // having just been created with an empty list.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RalmerexPost item = RalmerexPostRealmProxy.createUsingJsonStream(realm, reader);
                        obj.getRalmerexPosts().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * An object already managed by a Realm at the same path is returned as is. Otherwise, when
     * update is true, the row with the same dummyId is looked up; if it is found it is updated,
     * and if not, canUpdate drops to false and a new row is copied.
     */
    public static RalmerexNew copyOrUpdate(Realm realm, RalmerexNew object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        RalmerexNew realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RalmerexNew.class);
            long pkColumnIndex = table.getPrimaryKey();
            // A null key cannot be matched against the non-nullable primary key column, so it is
            // refused before the lookup.
            if (object.getDummyId() == null) {
                throw new IllegalArgumentException("Primary key value must not be null.");
            }
            long rowIndex = table.findFirstString(pkColumnIndex, object.getDummyId());
            if (rowIndex != -1L) {
                realmObject = new RalmerexNewRealmProxy(realm.getColumnInfo(RalmerexNew.class));
                realmObject.realm = realm;
                realmObject.row = table.getUncheckedRow(rowIndex);
                // Cached before update runs, so a post that refers back to this object during the
                // nested copy finds this proxy.
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    public static RalmerexNew copy(Realm realm, RalmerexNew newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // The primary key value is passed to createObject, so the row is created with its key
        // already set.
        RalmerexNew realmObject = realm.createObject(RalmerexNew.class, newObject.getDummyId());
        // Registered before the posts are copied, so nested copies that reach newObject again find
        // this row instead of creating a second one.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.setDummyId(newObject.getDummyId());

        RealmList<RalmerexPost> ralmerexPostsList = newObject.getRalmerexPosts();
        // A null source list leaves the new row's link list empty.
        if (ralmerexPostsList != null) {
            RealmList<RalmerexPost> ralmerexPostsRealmList = realmObject.getRalmerexPosts();
            for (int i = 0; i < ralmerexPostsList.size(); i++) {
                RalmerexPost ralmerexPostsItem = ralmerexPostsList.get(i);
                RalmerexPost cachenobbyPosts = (RalmerexPost) cache.get(ralmerexPostsItem);
                if (cachenobbyPosts != null) {
                    ralmerexPostsRealmList.add(cachenobbyPosts);
                } else {
                    // The caller's update flag is passed down, so nested posts are updated or
                    // copied under the same rule as this object.
                    ralmerexPostsRealmList.add(RalmerexPostRealmProxy.copyOrUpdate(realm, ralmerexPostsList.get(i), update, cache));
                }
            }
        }
        return realmObject;
    }

    /**
     * Only the link list is rewritten; dummyId is left unchanged because the row was found by that
     * same value. Nested posts are always copied with update set to true.
     */
    static RalmerexNew update(Realm realm, RalmerexNew realmObject, RalmerexNew newObject, Map<RealmObject, RealmObjectProxy> cache) {
        RealmList<RalmerexPost> ralmerexPostsList = newObject.getRalmerexPosts();
        RealmList<RalmerexPost> ralmerexPostsRealmList = realmObject.getRalmerexPosts();
        ralmerexPostsRealmList.clear();
        if (ralmerexPostsList != null) {
            for (int i = 0; i < ralmerexPostsList.size(); i++) {
                RalmerexPost ralmerexPostsItem = ralmerexPostsList.get(i);
                RalmerexPost cachenobbyPosts = (RalmerexPost) cache.get(ralmerexPostsItem);
                if (cachenobbyPosts != null) {
                    ralmerexPostsRealmList.add(cachenobbyPosts);
                } else {
                    ralmerexPostsRealmList.add(RalmerexPostRealmProxy.copyOrUpdate(realm, ralmerexPostsList.get(i), true, cache));
                }
            }
        }
        return realmObject;
    }

    @Override
    public String toString() {
        // A detached or deleted object prints a fixed text instead of reading a row that no longer
        // exists.
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RalmerexNew = [");
        stringBuilder.append("{dummyId:");
        stringBuilder.append(getDummyId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ralmerexPosts:");
        // Only the list size is printed, for example "RealmList<RalmerexPost>[3]", and not its
        // elements.
        stringBuilder.append("RealmList<RalmerexPost>[").append(getRalmerexPosts().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash is built from the Realm path, table name and row index, which are the same
        // three values that equals compares, so equal proxies hash alike.
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR-ing its high and low halves; for example,
        // index 5 has a zero high half and contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only objects of this exact proxy class can be equal. A plain RalmerexNew never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;
        // Two proxies are equal when they point at the same row index of the same table in a Realm
        // file at the same path, whatever their field values are.
        RalmerexNewRealmProxy aRalmerexNew = (RalmerexNewRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aRalmerexNew.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aRalmerexNew.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (row.getIndex() != aRalmerexNew.row.getIndex()) return false;

        return true;
    }

}
