/*
 * Backs a RalmerexSmileCategory with one row of the "class_RalmerexSmileCategory" table, so that
 * every getter and setter reads or writes that row through column indices held in a
 * RalmerexSmileCategoryColumnInfo. initTable builds the table, creating the RalmerexSmile table
 * first if needed, and validateTable checks an existing file against the same five fields and
 * returns the column indices the proxies use. The JSON and copy methods either create a new
 * managed row or locate an existing one by uid, then fill it field by field, passing each list
 * element to RalmerexSmileRealmProxy. Each proxy's realm and row must be assigned after
 * construction and before any accessor runs, and equals and hashCode compare Realm path, table
 * name and row index rather than field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.ralmerex.app.db.model.RalmerexSmile;
import com.ralmerex.app.db.model.RalmerexSmileCategory;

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

public class RalmerexSmileCategoryRealmProxy extends RalmerexSmileCategory
    implements RealmObjectProxy {

    /**
     * Holds the persisted field names in table column order and is wrapped as unmodifiable, so
     * getFieldNames can hand out the one shared list without callers being able to change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("uid");
        fieldNames.add("preview");
        fieldNames.add("ralmerexSmiles");
        fieldNames.add("downloaded");
        fieldNames.add("isFree");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Looks up each field's column index by name in the given table once, keeping both the five
     * index fields used by the accessors and a name-to-index map passed to the base class, so
     * accessors work even if the file's column order differs from FIELD_NAMES.
     */
    static final class RalmerexSmileCategoryColumnInfo extends ColumnInfo {

        public final long uidIndex;
        public final long previewIndex;
        public final long ralmerexSmilesIndex;
        public final long downloadedIndex;
        public final long isFreeIndex;

        RalmerexSmileCategoryColumnInfo(String path, Table table) {
            // Sized for the five fields of this class.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(5);
            this.uidIndex = getValidColumnIndex(path, table, "RalmerexSmileCategory", "uid");
            indicesMap.put("uid", this.uidIndex);
            this.previewIndex = getValidColumnIndex(path, table, "RalmerexSmileCategory", "preview");
            indicesMap.put("preview", this.previewIndex);
            this.ralmerexSmilesIndex = getValidColumnIndex(path, table, "RalmerexSmileCategory", "ralmerexSmiles");
            indicesMap.put("ralmerexSmiles", this.ralmerexSmilesIndex);
            this.downloadedIndex = getValidColumnIndex(path, table, "RalmerexSmileCategory", "downloaded");
            indicesMap.put("downloaded", this.downloadedIndex);
            this.isFreeIndex = getValidColumnIndex(path, table, "RalmerexSmileCategory", "isFree");
            indicesMap.put("isFree", this.isFreeIndex);

            // Called only after all five entries are in the map, so the base class receives the
            // complete mapping.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Cast from the generic ColumnInfo in the constructor; passing any other ColumnInfo subtype
     * fails there with a ClassCastException.
     */
    private final RalmerexSmileCategoryColumnInfo columnInfo;

    /**
     * Lazily created wrapper around the row's link list, built on the first getRalmerexSmiles call
     * and returned on every later call; setRalmerexSmiles does not reset it, it edits the same
     * LinkView through row instead.
     */
    private RealmList<RalmerexSmile> ralmerexSmilesRealmList;
    /**
     * Shared by all instances and never stored in ralmerexSmilesRealmList, so a row without a link
     * list gets a fresh lookup on each call.
     */
    private static RealmList<RalmerexSmile> EMPTY_REALM_LIST_NOBBYSMILES = new RealmList<RalmerexSmile>();

    /**
     * Only the column info is set here; callers such as createOrUpdateUsingJsonObject and
     * copyOrUpdate assign realm and row afterwards, and every accessor dereferences both, so they
     * must be set before any getter or setter is used.
     */
    RalmerexSmileCategoryRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RalmerexSmileCategoryColumnInfo) columnInfo;
    }

    @Override
    public String getUid() {
        // Each accessor calls realm.checkIfValid before touching the row, so the Realm's state is
        // checked on every read and write.
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.uidIndex);
    }

    @Override
    public void setUid(String value) {
        realm.checkIfValid();
        // uid is created non-nullable in initTable, so null is rejected here with
        // IllegalArgumentException before anything is written.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field uid to null.");
        }
        row.setString(columnInfo.uidIndex, value);
    }

    @Override
    public String getPreview() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.previewIndex);
    }

    @Override
    public void setPreview(String value) {
        realm.checkIfValid();
        // preview is a nullable column, so null is stored with setNull instead of as a string.
        if (value == null) {
            row.setNull(columnInfo.previewIndex);
        } else {
            row.setString(columnInfo.previewIndex, value);
        }
    }

    @Override
    public RealmList<RalmerexSmile> getRalmerexSmiles() {
        realm.checkIfValid();
        // use the cached value if available
        if (ralmerexSmilesRealmList != null) {
            return ralmerexSmilesRealmList;
        } else {
            LinkView linkView = row.getLinkList(columnInfo.ralmerexSmilesIndex);
            // A row with no link list yields the shared empty list instead of a wrapper, and
            // nothing is cached in that case.
            if (linkView == null) {
                return EMPTY_REALM_LIST_NOBBYSMILES;
            }
            ralmerexSmilesRealmList = new RealmList<RalmerexSmile>(RalmerexSmile.class, linkView, realm);
            return ralmerexSmilesRealmList;
        }
    }

    @Override
    public void setRalmerexSmiles(RealmList<RalmerexSmile> value) {
        realm.checkIfValid();
        // The existing links are cleared before the new value is checked, so null leaves an empty
        // list, and an invalid element partway through leaves only the elements before it linked.
        LinkView links = row.getLinkList(columnInfo.ralmerexSmilesIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmObject linkedObject : value) {
            // Each element must be a valid managed object of this exact Realm instance (compared
            // by reference, not by path); the link stores the element's row index, which only
            // means something inside the same Realm.
            if (!linkedObject.isValid()) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (linkedObject.realm != realm) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(linkedObject.row.getIndex());
        }
    }

    @Override
    public boolean isDownloaded() {
        realm.checkIfValid();
        return (boolean) row.getBoolean(columnInfo.downloadedIndex);
    }

    @Override
    public void setDownloaded(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.downloadedIndex, value);
    }

    @Override
    public boolean isFree() {
        realm.checkIfValid();
        return (boolean) row.getBoolean(columnInfo.isFreeIndex);
    }

    @Override
    public void setIsFree(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.isFreeIndex, value);
    }

    /**
     * Creates and shapes the table only when it does not exist yet; an existing table is returned
     * as is, with no column check, because that checking is done by validateTable.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RalmerexSmileCategory")) {
            Table table = transaction.getTable("class_RalmerexSmileCategory");
            // Columns are added in FIELD_NAMES order: uid and both booleans not nullable, preview
            // nullable, so setUid and the boolean setters reject null while setPreview accepts it.
            table.addColumn(ColumnType.STRING, "uid", false);
            table.addColumn(ColumnType.STRING, "preview", true);
            // The RalmerexSmile table must exist before the link column can point at it, so it is
            // created first when absent.
            if (!transaction.hasTable("class_RalmerexSmile")) {
                RalmerexSmileRealmProxy.initTable(transaction);
            }
            table.addColumnLink(ColumnType.LINK_LIST, "ralmerexSmiles", transaction.getTable("class_RalmerexSmile"));
            table.addColumn(ColumnType.BOOLEAN, "downloaded", false);
            table.addColumn(ColumnType.BOOLEAN, "isFree", false);
            // uid gets a search index and is then made the primary key, which
            // createOrUpdateUsingJsonObject and copyOrUpdate rely on when they call
            // findFirstString on the primary key column.
            table.addSearchIndex(table.getColumnIndex("uid"));
            table.setPrimaryKey("uid");
            return table;
        }
        return transaction.getTable("class_RalmerexSmileCategory");
    }

    /**
     * Checks an existing file in a fixed order: the table exists, it has exactly five columns,
     * then for each field its presence, type and nullability, plus primary key and index for uid
     * and the link target for ralmerexSmiles; the first mismatch throws
     * RealmMigrationNeededException carrying the file path.
     */
    public static RalmerexSmileCategoryColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RalmerexSmileCategory")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The RalmerexSmileCategory class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RalmerexSmileCategory");
        // The column count is checked before the loop below reads names and types of columns 0 to
        // 4, so the loop never reads past the table's columns.
        if (table.getColumnCount() != 5) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 5 but was " + table.getColumnCount());
        }
        Map<String, ColumnType> columnTypes = new HashMap<String, ColumnType>();
        // Maps each column name to its type; the per-field checks below look fields up by name in
        // this map.
        for (long i = 0; i < 5; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks so that nullability and link-target checks can use the
        // resolved column indices.
        final RalmerexSmileCategoryColumnInfo columnInfo = new RalmerexSmileCategoryColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("uid")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'uid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("uid") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'uid' in existing Realm file.");
        }
        // The primary key column must not accept nulls, matching the non-nullable column made by
        // initTable.
        if (table.isColumnNullable(columnInfo.uidIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'uid' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'uid' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // The table's primary key column index must equal the index of uid, otherwise uid lookups
        // by primary key would search another column.
        if (table.getPrimaryKey() != table.getColumnIndex("uid")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'uid' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("uid"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'uid' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        if (!columnTypes.containsKey("preview")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'preview' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("preview") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'preview' in existing Realm file.");
        }
        // The opposite rule to uid: preview must accept nulls, because setPreview writes null with
        // setNull.
        if (!table.isColumnNullable(columnInfo.previewIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'preview' is required. Either set @Required to field 'preview' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }

        if (!columnTypes.containsKey("ralmerexSmiles")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'ralmerexSmiles'");
        }
        if (columnTypes.get("ralmerexSmiles") != ColumnType.LINK_LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RalmerexSmile' for field 'ralmerexSmiles'");
        }
        // The list's target class table must exist before its schema can be compared with the link
        // column's target.
        if (!transaction.hasTable("class_RalmerexSmile")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RalmerexSmile' for field 'ralmerexSmiles'");
        }
        Table table_5 = transaction.getTable("class_RalmerexSmile");
        // The link column's target table must have the same schema as the RalmerexSmile table found
        // in this file.
        if (!table.getLinkTarget(columnInfo.ralmerexSmilesIndex).hasSameSchema(table_5)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'ralmerexSmiles': '" + table.getLinkTarget(columnInfo.ralmerexSmilesIndex).getName() + "' expected - was '" + table_5.getName() + "'");
        }

        if (!columnTypes.containsKey("downloaded")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'downloaded' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("downloaded") != ColumnType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'downloaded' in existing Realm file.");
        }
        // Both boolean fields map to primitive accessors, so their columns must not accept nulls.
        if (table.isColumnNullable(columnInfo.downloadedIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'downloaded' does support null values in the existing Realm file. Use corresponding boxed type for field 'downloaded' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }

        if (!columnTypes.containsKey("isFree")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'isFree' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isFree") != ColumnType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'isFree' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.isFreeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'isFree' does support null values in the existing Realm file. Use corresponding boxed type for field 'isFree' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }

        // The returned indices are the ones proxies receive through their constructor.
        return columnInfo;
    }

    public static String getTableName() {
        return "class_RalmerexSmileCategory";
    }

    /**
     * Returns the shared unmodifiable list, not a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * When update is true and the JSON has a non-null uid that matches a row, that row is wrapped
     * in a new proxy; otherwise a new row is created. Only keys present in the JSON are written,
     * so with an existing row "a", {"uid":"a","isFree":true} changes isFree and leaves preview,
     * the list and downloaded as they were.
     */
    public static RalmerexSmileCategory createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        RalmerexSmileCategory obj = null;
        if (update) {
            Table table = realm.getTable(RalmerexSmileCategory.class);
            long pkColumnIndex = table.getPrimaryKey();
            if (!json.isNull("uid")) {
                long rowIndex = table.findFirstString(pkColumnIndex, json.getString("uid"));
                // findFirstString returns -1 when no row has this uid, which leaves obj null so a
                // new row is created below.
                if (rowIndex != -1L) {
                    obj = new RalmerexSmileCategoryRealmProxy(realm.getColumnInfo(RalmerexSmileCategory.class));
                    obj.realm = realm;
                    obj.row = table.getUncheckedRow(rowIndex);
                }
            }
        }
        if (obj == null) {
            obj = realm.createObject(RalmerexSmileCategory.class);
        }
        if (json.has("uid")) {
            if (json.isNull("uid")) {
                // A present but null uid reaches setUid, which throws because uid is not nullable.
                obj.setUid(null);
            } else {
                obj.setUid((String) json.getString("uid"));
            }
        }
        if (json.has("preview")) {
            if (json.isNull("preview")) {
                obj.setPreview(null);
            } else {
                obj.setPreview((String) json.getString("preview"));
            }
        }
        if (json.has("ralmerexSmiles")) {
            if (json.isNull("ralmerexSmiles")) {
                obj.setRalmerexSmiles(null);
            } else {
                // The list is emptied first and then rebuilt in array order; each element is
                // created or updated by RalmerexSmileRealmProxy with the same update flag before
                // being appended.
                obj.getRalmerexSmiles().clear();
                JSONArray array = json.getJSONArray("ralmerexSmiles");
                for (int i = 0; i < array.length(); i++) {
                    RalmerexSmile item = RalmerexSmileRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.getRalmerexSmiles().add(item);
                }
            }
        }
        if (json.has("downloaded")) {
            if (json.isNull("downloaded")) {
                // Throwing here leaves any fields handled earlier already written to obj.
                throw new IllegalArgumentException("Trying to set non-nullable field downloaded to null.");
            } else {
                obj.setDownloaded((boolean) json.getBoolean("downloaded"));
            }
        }
        if (json.has("isFree")) {
            if (json.isNull("isFree")) {
                throw new IllegalArgumentException("Trying to set non-nullable field isFree to null.");
            } else {
                obj.setIsFree((boolean) json.getBoolean("isFree"));
            }
        }
        return obj;
    }

    /**
     * Always creates a new row, with no lookup by uid, and applies fields in the order they appear
     * in the stream.
     */
    public static RalmerexSmileCategory createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RalmerexSmileCategory obj = realm.createObject(RalmerexSmileCategory.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uid")) {
                // A null value is consumed with skipValue before the setter runs, so the reader
                // stays positioned on the next name; for uid the setter then throws.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setUid(null);
                } else {
                    obj.setUid((String) reader.nextString());
                }
            } else if (name.equals("preview")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setPreview(null);
                } else {
                    obj.setPreview((String) reader.nextString());
                }
            } else if (name.equals("ralmerexSmiles")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setRalmerexSmiles(null);
                } else {
                    // Each array element is read as one object by
                    // RalmerexSmileRealmProxy.createUsingJsonStream and appended without clearing
                    // the list first, so a repeated "ralmerexSmiles" key appends a second batch.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RalmerexSmile item = RalmerexSmileRealmProxy.createUsingJsonStream(realm, reader);
                        obj.getRalmerexSmiles().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("downloaded")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field downloaded to null.");
                } else {
                    obj.setDownloaded((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isFree")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field isFree to null.");
                } else {
                    obj.setIsFree((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown names are skipped with their whole value, so extra keys in the stream do
                // not break parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so a caller reading an enclosing array, as this class does
        // for RalmerexSmile, can continue with the next element.
        reader.endObject();
        return obj;
    }

    /**
     * An object already held by a Realm with the same path is returned unchanged. Otherwise, with
     * update true, the uid is looked up: a match is updated in place, no match falls through to
     * copy. The cache maps each source object to its managed counterpart so shared or circular
     * references resolve to one row.
     */
    public static RalmerexSmileCategory copyOrUpdate(Realm realm, RalmerexSmileCategory object, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        RalmerexSmileCategory realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RalmerexSmileCategory.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex;
            // A null uid is rejected only on the update path; without update the value goes to
            // createObject in copy.
            if (object.getUid() == null) {
                throw new IllegalArgumentException("Primary key value must not be null.");
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, object.getUid());
            }
            if (rowIndex != -1L) {
                realmObject = new RalmerexSmileCategoryRealmProxy(realm.getColumnInfo(RalmerexSmileCategory.class));
                realmObject.realm = realm;
                realmObject.row = table.getUncheckedRow(rowIndex);
                // The mapping is cached before update runs, so a nested reference back to this
                // category resolves to this row instead of being copied again.
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                // No existing row, so the object is copied, but the original update flag is still
                // passed to copy and thus to nested list elements.
                canUpdate = false;
            }
        }
        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates the row with the uid as its primary key value and caches it at once, before the list
     * is copied, so circular references to this category find it in the cache. List elements
     * already in the cache are reused; others go through RalmerexSmileRealmProxy.copyOrUpdate with
     * the same update flag, and a null source list leaves the new list empty.
     */
    public static RalmerexSmileCategory copy(Realm realm, RalmerexSmileCategory newObject, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        RalmerexSmileCategory realmObject = realm.createObject(RalmerexSmileCategory.class, newObject.getUid());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.setUid(newObject.getUid());
        realmObject.setPreview(newObject.getPreview());
        RealmList<RalmerexSmile> ralmerexSmilesList = newObject.getRalmerexSmiles();
        if (ralmerexSmilesList != null) {
            RealmList<RalmerexSmile> ralmerexSmilesRealmList = realmObject.getRalmerexSmiles();
            for (int i = 0; i < ralmerexSmilesList.size(); i++) {
                RalmerexSmile ralmerexSmilesItem = ralmerexSmilesList.get(i);
                RalmerexSmile cachenobbySmiles = (RalmerexSmile) cache.get(ralmerexSmilesItem);
                if (cachenobbySmiles != null) {
                    ralmerexSmilesRealmList.add(cachenobbySmiles);
                } else {
                    ralmerexSmilesRealmList.add(RalmerexSmileRealmProxy.copyOrUpdate(realm, ralmerexSmilesList.get(i), update, cache));
                }
            }
        }
        realmObject.setDownloaded(newObject.isDownloaded());
        realmObject.setIsFree(newObject.isFree());
        return realmObject;
    }

    /**
     * Writes every field except uid, which is the key that located realmObject. The list is
     * cleared and rebuilt, so a null source list leaves it empty, and uncached elements are always
     * passed to copyOrUpdate with update true.
     */
    static RalmerexSmileCategory update(Realm realm, RalmerexSmileCategory realmObject, RalmerexSmileCategory newObject, Map<RealmObject, RealmObjectProxy> cache) {
        realmObject.setPreview(newObject.getPreview());
        RealmList<RalmerexSmile> ralmerexSmilesList = newObject.getRalmerexSmiles();
        RealmList<RalmerexSmile> ralmerexSmilesRealmList = realmObject.getRalmerexSmiles();
        ralmerexSmilesRealmList.clear();
        if (ralmerexSmilesList != null) {
            for (int i = 0; i < ralmerexSmilesList.size(); i++) {
                RalmerexSmile ralmerexSmilesItem = ralmerexSmilesList.get(i);
                RalmerexSmile cachenobbySmiles = (RalmerexSmile) cache.get(ralmerexSmilesItem);
                if (cachenobbySmiles != null) {
                    ralmerexSmilesRealmList.add(cachenobbySmiles);
                } else {
                    ralmerexSmilesRealmList.add(RalmerexSmileRealmProxy.copyOrUpdate(realm, ralmerexSmilesList.get(i), true, cache));
                }
            }
        }
        realmObject.setDownloaded(newObject.isDownloaded());
        realmObject.setIsFree(newObject.isFree());
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed text instead of reading its row.
        if (!isValid()) {
            return "Invalid object";
        }
        // A valid row prints, for example, "RalmerexSmileCategory =
        // [{uid:a},{preview:null},{ralmerexSmiles:RealmList<RalmerexSmile>[2]},{downloaded:false},{isFree:true}]".
        StringBuilder stringBuilder = new StringBuilder("RalmerexSmileCategory = [");
        stringBuilder.append("{uid:");
        stringBuilder.append(getUid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{preview:");
        // A null preview is printed as the text "null".
        stringBuilder.append(getPreview() != null ? getPreview() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ralmerexSmiles:");
        // Only the size of the list is shown, for example "RealmList<RalmerexSmile>[3]".
        stringBuilder.append("RealmList<RalmerexSmile>[").append(getRalmerexSmiles().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{downloaded:");
        stringBuilder.append(isDownloaded());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isFree:");
        stringBuilder.append(isFree());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash depends on where the row lives, not on its field values, so two proxies for the
        // same row in the same file hash alike, consistent with equals.
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long row index into an int by XORing its high and low halves; for row index 5
        // the high half is zero and the term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class must match, so an unmanaged RalmerexSmileCategory never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        RalmerexSmileCategoryRealmProxy aRalmerexSmileCategory = (RalmerexSmileCategoryRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aRalmerexSmileCategory.realm.getPath();
        // Null-safe comparison: two null paths count as equal, one null and one non-null do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aRalmerexSmileCategory.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (row.getIndex() != aRalmerexSmileCategory.row.getIndex()) return false;

        return true;
    }

}
