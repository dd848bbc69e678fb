/*
 * Binds the notifications model to a Realm table that has a non-nullable string primary key,
 * userId, and ten non-nullable int counter columns. initTable creates that table, and
 * validateTable checks an existing file against the same layout and returns the column index map
 * that every proxy receives. Each proxy then reads and writes one backing row through those
 * indices. Static factories fill managed objects from a JSONObject, from a streaming JsonReader,
 * or from another instance, and copyOrUpdate chooses between overwriting the row with the same
 * userId and inserting a new row. Equality and hashing rest on realm path, table name and row
 * index, not on field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.ralmerex.app.db.model.RalmerexNotifications;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ColumnType;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RalmerexNotificationsRealmProxy extends com.ralmerex.app.db.model.RalmerexNotifications
    implements RealmObjectProxy {

    /**
     * Holds the column position of each of the eleven fields in the open file's table.
     * validateTable builds it, and proxy constructors receive it, so accessors never look columns
     * up by name on each call.
     */
    static final class RalmerexNotificationsColumnInfo extends ColumnInfo {

        /**
         * Each index comes from getValidColumnIndex given the column's name, so these are
         * positions in the actual file rather than declaration order, and they are final once the
         * constructor returns.
         */
        public final long userIdIndex;
        public final long chatNotificationCountIndex;
        public final long infoNotificationCountIndex;
        public final long likesNotificationCountIndex;
        public final long followersNotificationCountIndex;
        public final long commentsNotificationCountIndex;
        public final long giftsNotificationCountIndex;
        public final long promotionNotificationCountIndex;
        public final long myGuestsNotificationCountIndex;
        public final long meet2NotificationCountIndex;
        public final long fromRalmerexNotificationCountIndex;

        RalmerexNotificationsColumnInfo(String path, Table table) {
            // Capacity 11 gives a backing table of 16 slots with a resize threshold of 12 at the
            // default load factor of 0.75, so all eleven entries fit without rehashing.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(11);
            this.userIdIndex = getValidColumnIndex(path, table, "RalmerexNotifications", "userId");
            indicesMap.put("userId", this.userIdIndex);

            this.chatNotificationCountIndex = getValidColumnIndex(path, table, "RalmerexNotifications", "chatNotificationCount");
            indicesMap.put("chatNotificationCount", this.chatNotificationCountIndex);

            this.infoNotificationCountIndex = getValidColumnIndex(path, table, "RalmerexNotifications", "infoNotificationCount");
            indicesMap.put("infoNotificationCount", this.infoNotificationCountIndex);

            this.likesNotificationCountIndex = getValidColumnIndex(path, table, "RalmerexNotifications", "likesNotificationCount");
            indicesMap.put("likesNotificationCount", this.likesNotificationCountIndex);

            this.followersNotificationCountIndex = getValidColumnIndex(path, table, "RalmerexNotifications", "followersNotificationCount");
            indicesMap.put("followersNotificationCount", this.followersNotificationCountIndex);

            this.commentsNotificationCountIndex = getValidColumnIndex(path, table, "RalmerexNotifications", "commentsNotificationCount");
            indicesMap.put("commentsNotificationCount", this.commentsNotificationCountIndex);

            this.giftsNotificationCountIndex = getValidColumnIndex(path, table, "RalmerexNotifications", "giftsNotificationCount");
            indicesMap.put("giftsNotificationCount", this.giftsNotificationCountIndex);

            this.promotionNotificationCountIndex = getValidColumnIndex(path, table, "RalmerexNotifications", "promotionNotificationCount");
            indicesMap.put("promotionNotificationCount", this.promotionNotificationCountIndex);

            this.myGuestsNotificationCountIndex = getValidColumnIndex(path, table, "RalmerexNotifications", "myGuestsNotificationCount");
            indicesMap.put("myGuestsNotificationCount", this.myGuestsNotificationCountIndex);

            this.meet2NotificationCountIndex = getValidColumnIndex(path, table, "RalmerexNotifications", "meet2NotificationCount");
            indicesMap.put("meet2NotificationCount", this.meet2NotificationCountIndex);

            this.fromRalmerexNotificationCountIndex = getValidColumnIndex(path, table, "RalmerexNotifications", "fromRalmerexNotificationCount");
            indicesMap.put("fromRalmerexNotificationCount", this.fromRalmerexNotificationCountIndex);

            // Runs only after all eleven lookups have returned. If any lookup throws, the
            // constructor aborts and no partial map is installed.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * The shared index table for this class. Every getter and setter takes its column position
     * from here, so it must be the info built for the same file as the row being accessed.
     */
    private final RalmerexNotificationsColumnInfo columnInfo;

    /**
     * The order matches the column order in initTable and in the column info. The list is wrapped
     * as unmodifiable, so getFieldNames can return this same instance and any add or remove by a
     * caller throws UnsupportedOperationException.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("userId");
        fieldNames.add("chatNotificationCount");
        fieldNames.add("infoNotificationCount");
        fieldNames.add("likesNotificationCount");
        fieldNames.add("followersNotificationCount");
        fieldNames.add("commentsNotificationCount");
        fieldNames.add("giftsNotificationCount");
        fieldNames.add("promotionNotificationCount");
        fieldNames.add("myGuestsNotificationCount");
        fieldNames.add("meet2NotificationCount");
        fieldNames.add("fromRalmerexNotificationCount");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The argument must be the RalmerexNotificationsColumnInfo for this table. Any other ColumnInfo
     * subtype fails with ClassCastException here.
     */
    RalmerexNotificationsRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RalmerexNotificationsColumnInfo)columnInfo;
    }

    @Override
    public String getUserId() {
        // Every accessor first calls realm.checkIfValid() and then reads or writes the inherited
        // row at the index held in columnInfo. The constructor sets neither realm nor row, so a
        // proxy is usable only after both are assigned, as the JSON and copy paths do right after
        // construction.
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.userIdIndex);
    }

    @Override
    public void setUserId(String value) {
        realm.checkIfValid();
        // The userId column is created non-nullable and is the primary key, so null is rejected
        // here before any write reaches the row. Callers such as the JSON factories rely on this
        // to reject null ids.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field userId to null.");
        }
        row.setString(columnInfo.userIdIndex, value);
    }

    @Override
    public int getChatNotificationCount() {
        realm.checkIfValid();
        // Counters are stored as long and narrowed to int on read. The setters only ever write int
        // values, so a value written here comes back unchanged, for example -1 reads back as -1.
        return (int) row.getLong(columnInfo.chatNotificationCountIndex);
    }

    @Override
    public void setChatNotificationCount(int value) {
        realm.checkIfValid();
        // The int is widened to long for storage. Negative counts are accepted as they are; no
        // range check is made.
        row.setLong(columnInfo.chatNotificationCountIndex, value);
    }

    @Override
    public int getInfoNotificationCount() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.infoNotificationCountIndex);
    }

    @Override
    public void setInfoNotificationCount(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.infoNotificationCountIndex, value);
    }

    @Override
    public int getLikesNotificationCount() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.likesNotificationCountIndex);
    }

    @Override
    public void setLikesNotificationCount(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.likesNotificationCountIndex, value);
    }

    @Override
    public int getFollowersNotificationCount() {
        realm.checkIfValid();
        // Same guard-then-read pattern as the other counters; only the column index differs.
        return (int) row.getLong(columnInfo.followersNotificationCountIndex);
    }

    @Override
    public void setFollowersNotificationCount(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.followersNotificationCountIndex, value);
    }

    @Override
    public int getCommentsNotificationCount() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.commentsNotificationCountIndex);
    }

    @Override
    public void setCommentsNotificationCount(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.commentsNotificationCountIndex, value);
    }

    @Override
    public int getGiftsNotificationCount() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.giftsNotificationCountIndex);
    }

    @Override
    public void setGiftsNotificationCount(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.giftsNotificationCountIndex, value);
    }

    @Override
    public int getPromotionNotificationCount() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.promotionNotificationCountIndex);
    }

    @Override
    public void setPromotionNotificationCount(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.promotionNotificationCountIndex, value);
    }

    @Override
    public int getMyGuestsNotificationCount() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.myGuestsNotificationCountIndex);
    }

    @Override
    public void setMyGuestsNotificationCount(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.myGuestsNotificationCountIndex, value);
    }

    @Override
    public int getMeet2NotificationCount() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.meet2NotificationCountIndex);
    }

    @Override
    public void setMeet2NotificationCount(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.meet2NotificationCountIndex, value);
    }

    @Override
    public int getFromRalmerexNotificationCount() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.fromRalmerexNotificationCountIndex);
    }

    @Override
    public void setFromRalmerexNotificationCount(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.fromRalmerexNotificationCountIndex, value);
    }

    /**
     * Called when the schema is being created. It builds the table only if it does not yet exist,
     * adding columns in the same order as FIELD_NAMES.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RalmerexNotifications")) {
            Table table = transaction.getTable("class_RalmerexNotifications");
            // The false argument makes each column non-nullable. validateTable later rejects any
            // of these columns that allows null, so the two methods must agree on this flag.
            table.addColumn(ColumnType.STRING, "userId", false);
            table.addColumn(ColumnType.INTEGER, "chatNotificationCount", false);
            table.addColumn(ColumnType.INTEGER, "infoNotificationCount", false);
            table.addColumn(ColumnType.INTEGER, "likesNotificationCount", false);
            table.addColumn(ColumnType.INTEGER, "followersNotificationCount", false);
            table.addColumn(ColumnType.INTEGER, "commentsNotificationCount", false);
            table.addColumn(ColumnType.INTEGER, "giftsNotificationCount", false);
            table.addColumn(ColumnType.INTEGER, "promotionNotificationCount", false);
            table.addColumn(ColumnType.INTEGER, "myGuestsNotificationCount", false);
            table.addColumn(ColumnType.INTEGER, "meet2NotificationCount", false);
            table.addColumn(ColumnType.INTEGER, "fromRalmerexNotificationCount", false);
            // The search index is added before userId becomes the primary key. validateTable
            // requires both, so removing either line here would make a freshly created file fail
            // its own validation.
            table.addSearchIndex(table.getColumnIndex("userId"));
            table.setPrimaryKey("userId");
            return table;
        }
        // An existing table is returned unchanged, with no check of its columns; comparing the
        // stored schema against this class is left to validateTable.
        return transaction.getTable("class_RalmerexNotifications");
    }

    /**
     * Compares the stored table with the expected schema and throws RealmMigrationNeededException
     * on the first mismatch. Checks run in this order: the table is present, the column count is
     * exactly 11, and then each field's presence, type and non-nullability, plus the primary key
     * and search index for userId.
     */
    public static RalmerexNotificationsColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RalmerexNotifications")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The RalmerexNotifications class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RalmerexNotifications");
        // The count must match exactly, so a file that has all eleven columns plus one extra (12
        // in total) is rejected even though nothing expected is missing.
        if (table.getColumnCount() != 11) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 11 but was " + table.getColumnCount());
        }
        Map<String, ColumnType> columnTypes = new HashMap<String, ColumnType>();
        // Builds a name-to-type map over columns 0 through 10. Reading exactly 11 positions is
        // valid only because the count check above has already confirmed there are 11 columns.
        for (long i = 0; i < 11; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability checks below take their column
        // indices from it.
        final RalmerexNotificationsColumnInfo columnInfo = new RalmerexNotificationsColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("userId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'userId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // Compared with != against the enum constant. A missing key was already caught above, so
        // get never returns null at this point.
        if (columnTypes.get("userId") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'userId' in existing Realm file.");
        }
        // Nullability is read from the file through the index resolved by name, so the check
        // follows the column even if it sits at a different position.
        if (table.isColumnNullable(columnInfo.userIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'userId' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'userId' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // Compares the table's primary key column index with the index of userId. If there is no
        // primary key, or it is on another column, the two numbers differ and the file is
        // rejected.
        if (table.getPrimaryKey() != table.getColumnIndex("userId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'userId' in existing Realm file. Add @PrimaryKey.");
        }
        // Looked up by name again rather than through columnInfo, but the result is the same
        // column.
        if (!table.hasSearchIndex(table.getColumnIndex("userId"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'userId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // Every counter goes through the same three checks: it is present, it has type INTEGER,
        // and it is not nullable. Fields are checked in declaration order, so the first bad field
        // decides which message is thrown.
        if (!columnTypes.containsKey("chatNotificationCount")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'chatNotificationCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("chatNotificationCount") != ColumnType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'chatNotificationCount' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.chatNotificationCountIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'chatNotificationCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'chatNotificationCount' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("infoNotificationCount")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'infoNotificationCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("infoNotificationCount") != ColumnType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'infoNotificationCount' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.infoNotificationCountIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'infoNotificationCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'infoNotificationCount' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("likesNotificationCount")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'likesNotificationCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("likesNotificationCount") != ColumnType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'likesNotificationCount' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.likesNotificationCountIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'likesNotificationCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'likesNotificationCount' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("followersNotificationCount")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'followersNotificationCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("followersNotificationCount") != ColumnType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'followersNotificationCount' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.followersNotificationCountIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'followersNotificationCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'followersNotificationCount' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("commentsNotificationCount")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'commentsNotificationCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("commentsNotificationCount") != ColumnType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'commentsNotificationCount' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.commentsNotificationCountIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'commentsNotificationCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'commentsNotificationCount' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("giftsNotificationCount")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'giftsNotificationCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("giftsNotificationCount") != ColumnType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'giftsNotificationCount' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.giftsNotificationCountIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'giftsNotificationCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'giftsNotificationCount' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("promotionNotificationCount")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'promotionNotificationCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("promotionNotificationCount") != ColumnType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'promotionNotificationCount' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.promotionNotificationCountIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'promotionNotificationCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'promotionNotificationCount' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("myGuestsNotificationCount")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'myGuestsNotificationCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("myGuestsNotificationCount") != ColumnType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'myGuestsNotificationCount' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.myGuestsNotificationCountIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'myGuestsNotificationCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'myGuestsNotificationCount' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("meet2NotificationCount")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'meet2NotificationCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("meet2NotificationCount") != ColumnType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'meet2NotificationCount' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.meet2NotificationCountIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'meet2NotificationCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'meet2NotificationCount' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("fromRalmerexNotificationCount")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'fromRalmerexNotificationCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("fromRalmerexNotificationCount") != ColumnType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'fromRalmerexNotificationCount' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.fromRalmerexNotificationCountIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'fromRalmerexNotificationCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'fromRalmerexNotificationCount' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // Returned only when every check has passed; callers hand this object to proxy
        // constructors.
        return columnInfo;
    }

    /**
     * The same "class_" prefixed name that initTable and validateTable use to find the table.
     */
    public static String getTableName() {
        return "class_RalmerexNotifications";
    }

    /**
     * Returns the shared unmodifiable list itself, not a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or updates a managed object from a JSONObject and must run inside a write transaction
     * on the given realm. With update true, an existing row whose userId equals the JSON's userId
     * is reused. Otherwise, or if no row matches, a new object is created. Keys that are absent
     * from the JSON leave the field untouched.
     */
    @SuppressWarnings("cast")
    public static RalmerexNotifications createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        com.ralmerex.app.db.model.RalmerexNotifications obj = null;
        if (update) {
            Table table = realm.getTable(com.ralmerex.app.db.model.RalmerexNotifications.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1L;
            // org.json's isNull returns true both for an explicit null and for a missing key, so
            // in either case the lookup is skipped and rowIndex stays -1.
            if (!json.isNull("userId")) {
                // Exact string match on the primary key column, returning -1 when no row has that
                // id. For example, "u7" with no stored row gives -1 and falls through to creation.
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("userId"));
            }
            if (rowIndex != -1L) {
                // Wraps the found row directly, without copying; the realm and row assignments on
                // the next two lines make the proxy usable.
                obj = new RalmerexNotificationsRealmProxy(realm.getColumnInfo(com.ralmerex.app.db.model.RalmerexNotifications.class));
                obj.realm = realm;
                obj.row = table.getUncheckedRow(rowIndex);
            }
        }
        // Reached when update is false, when the JSON gave no userId, or when no row matched.
        if (obj == null) {
            obj = realm.createObject(com.ralmerex.app.db.model.RalmerexNotifications.class);
        }
        // Checking has() first means an absent key neither overwrites nor throws: an updated row
        // keeps its stored value and a new row keeps its defaults.
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                // This always throws through setUserId, but the object has already been created
                // above, so the failure happens after the insert.
                obj.setUserId(null);
            } else {
                // Writes the primary key even when the row was found by this same id, so the
                // stored value does not change in that case.
                obj.setUserId((String) json.getString("userId"));
            }
        }
        if (json.has("chatNotificationCount")) {
            // A null counter throws IllegalArgumentException. Fields handled earlier in this
            // method, such as userId, have already been written to obj by then.
            if (json.isNull("chatNotificationCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field chatNotificationCount to null.");
            } else {
                // org.json's getInt throws JSONException when the value cannot be coerced to an
                // int, for example a non-numeric string.
                obj.setChatNotificationCount((int) json.getInt("chatNotificationCount"));
            }
        }
        if (json.has("infoNotificationCount")) {
            if (json.isNull("infoNotificationCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field infoNotificationCount to null.");
            } else {
                obj.setInfoNotificationCount((int) json.getInt("infoNotificationCount"));
            }
        }
        if (json.has("likesNotificationCount")) {
            if (json.isNull("likesNotificationCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field likesNotificationCount to null.");
            } else {
                obj.setLikesNotificationCount((int) json.getInt("likesNotificationCount"));
            }
        }
        if (json.has("followersNotificationCount")) {
            if (json.isNull("followersNotificationCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field followersNotificationCount to null.");
            } else {
                obj.setFollowersNotificationCount((int) json.getInt("followersNotificationCount"));
            }
        }
        if (json.has("commentsNotificationCount")) {
            if (json.isNull("commentsNotificationCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field commentsNotificationCount to null.");
            } else {
                obj.setCommentsNotificationCount((int) json.getInt("commentsNotificationCount"));
            }
        }
        if (json.has("giftsNotificationCount")) {
            if (json.isNull("giftsNotificationCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field giftsNotificationCount to null.");
            } else {
                obj.setGiftsNotificationCount((int) json.getInt("giftsNotificationCount"));
            }
        }
        if (json.has("promotionNotificationCount")) {
            if (json.isNull("promotionNotificationCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field promotionNotificationCount to null.");
            } else {
                obj.setPromotionNotificationCount((int) json.getInt("promotionNotificationCount"));
            }
        }
        if (json.has("myGuestsNotificationCount")) {
            if (json.isNull("myGuestsNotificationCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field myGuestsNotificationCount to null.");
            } else {
                obj.setMyGuestsNotificationCount((int) json.getInt("myGuestsNotificationCount"));
            }
        }
        if (json.has("meet2NotificationCount")) {
            if (json.isNull("meet2NotificationCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field meet2NotificationCount to null.");
            } else {
                obj.setMeet2NotificationCount((int) json.getInt("meet2NotificationCount"));
            }
        }
        if (json.has("fromRalmerexNotificationCount")) {
            if (json.isNull("fromRalmerexNotificationCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field fromRalmerexNotificationCount to null.");
            } else {
                obj.setFromRalmerexNotificationCount((int) json.getInt("fromRalmerexNotificationCount"));
            }
        }
        // Returns either the reused proxy or the newly created object, with the JSON fields
        // applied.
        return obj;
    }

    /**
     * Reads one JSON object token by token and fills a newly created managed object. There is no
     * primary key lookup, so nothing existing is ever updated, and the call needs an open write
     * transaction.
     */
    @SuppressWarnings("cast")
    public static com.ralmerex.app.db.model.RalmerexNotifications createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Created before the first token is read, so malformed input leaves an object already
        // inserted with whatever fields were set before the failure.
        com.ralmerex.app.db.model.RalmerexNotifications obj = realm.createObject(com.ralmerex.app.db.model.RalmerexNotifications.class);
        reader.beginObject();
        // Keys are applied in stream order. If a key appears twice, the later value overwrites the
        // earlier one.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("userId")) {
                // The null token is consumed before setUserId(null) throws, keeping the reader's
                // position consistent with the token that was inspected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setUserId(null);
                } else {
                    obj.setUserId((String) reader.nextString());
                }
            } else if (name.equals("chatNotificationCount")) {
                // The null is consumed with skipValue and then rejected, because the column cannot
                // hold null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field chatNotificationCount to null.");
                } else {
                    // reader.nextInt() throws if the token is not a number that fits in an int.
                    obj.setChatNotificationCount((int) reader.nextInt());
                }
            } else if (name.equals("infoNotificationCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field infoNotificationCount to null.");
                } else {
                    obj.setInfoNotificationCount((int) reader.nextInt());
                }
            } else if (name.equals("likesNotificationCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field likesNotificationCount to null.");
                } else {
                    obj.setLikesNotificationCount((int) reader.nextInt());
                }
            } else if (name.equals("followersNotificationCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field followersNotificationCount to null.");
                } else {
                    obj.setFollowersNotificationCount((int) reader.nextInt());
                }
            } else if (name.equals("commentsNotificationCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field commentsNotificationCount to null.");
                } else {
                    obj.setCommentsNotificationCount((int) reader.nextInt());
                }
            } else if (name.equals("giftsNotificationCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field giftsNotificationCount to null.");
                } else {
                    obj.setGiftsNotificationCount((int) reader.nextInt());
                }
            } else if (name.equals("promotionNotificationCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field promotionNotificationCount to null.");
                } else {
                    obj.setPromotionNotificationCount((int) reader.nextInt());
                }
            } else if (name.equals("myGuestsNotificationCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field myGuestsNotificationCount to null.");
                } else {
                    obj.setMyGuestsNotificationCount((int) reader.nextInt());
                }
            } else if (name.equals("meet2NotificationCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field meet2NotificationCount to null.");
                } else {
                    obj.setMeet2NotificationCount((int) reader.nextInt());
                }
            } else if (name.equals("fromRalmerexNotificationCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field fromRalmerexNotificationCount to null.");
                } else {
                    obj.setFromRalmerexNotificationCount((int) reader.nextInt());
                }
            } else {
                // Unknown keys are skipped together with their whole value, nested objects
                // included, so extra JSON properties do not break parsing.
                reader.skipValue();
            }
        }
        // Reached only when every key has been consumed. If an exception is thrown, the reader
        // stays inside the object.
        reader.endObject();
        return obj;
    }

    /**
     * Returns a managed object for the given instance. If the instance already belongs to a realm
     * with the same path, it is returned as is. Otherwise, with update true and a stored row
     * holding the same userId, that row is overwritten by update; in every other case copy inserts
     * a new row. The cache records each source instance against its managed counterpart.
     */
    public static com.ralmerex.app.db.model.RalmerexNotifications copyOrUpdate(Realm realm, com.ralmerex.app.db.model.RalmerexNotifications object, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        // A null realm marks an unmanaged instance. An instance managed by a realm with a
        // different path fails the path test and gets copied here.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        com.ralmerex.app.db.model.RalmerexNotifications realmObject = null;
        // Kept in a separate local so that a failed lookup can switch to copy without changing the
        // update argument that is passed on to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.ralmerex.app.db.model.RalmerexNotifications.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1L;
            Object value = object.getUserId();
            // A null id can only be rejected here, before searching. When update is false, the id
            // goes straight to createObject in copy.
            if (value == null) {
                throw new IllegalArgumentException("Primary key value must not be null.");
            }
            rowIndex = table.findFirstString(pkColumnIndex, object.getUserId());
            if (rowIndex != -1L) {
                // Example: update is true, userId "a" and the match is at row 4. A proxy is built
                // on row 4, cached under the source instance, and then overwritten by update.
                realmObject = new RalmerexNotificationsRealmProxy(realm.getColumnInfo(com.ralmerex.app.db.model.RalmerexNotifications.class));
                realmObject.realm = realm;
                realmObject.row = table.getUncheckedRow(rowIndex);
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                // No stored row has this id, so the instance is inserted as new instead.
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
     * Inserts a new row keyed by the source's userId and copies all eleven values into it. The
     * caller must ensure no row with that id exists yet, which copyOrUpdate does when update is
     * true.
     */
    public static com.ralmerex.app.db.model.RalmerexNotifications copy(Realm realm, com.ralmerex.app.db.model.RalmerexNotifications newObject, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        // The primary key value is passed at creation so the row exists under its id before any
        // counter is written.
        com.ralmerex.app.db.model.RalmerexNotifications realmObject = realm.createObject(com.ralmerex.app.db.model.RalmerexNotifications.class, newObject.getUserId());
        // The source is cached before its fields are copied, so a lookup of the same source during
        // the copy finds this managed object.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        // Writes the id that was already supplied to createObject, so the row keeps the same key.
        realmObject.setUserId(newObject.getUserId());
        realmObject.setChatNotificationCount(newObject.getChatNotificationCount());
        realmObject.setInfoNotificationCount(newObject.getInfoNotificationCount());
        realmObject.setLikesNotificationCount(newObject.getLikesNotificationCount());
        realmObject.setFollowersNotificationCount(newObject.getFollowersNotificationCount());
        realmObject.setCommentsNotificationCount(newObject.getCommentsNotificationCount());
        realmObject.setGiftsNotificationCount(newObject.getGiftsNotificationCount());
        realmObject.setPromotionNotificationCount(newObject.getPromotionNotificationCount());
        realmObject.setMyGuestsNotificationCount(newObject.getMyGuestsNotificationCount());
        realmObject.setMeet2NotificationCount(newObject.getMeet2NotificationCount());
        realmObject.setFromRalmerexNotificationCount(newObject.getFromRalmerexNotificationCount());
        return realmObject;
    }

    /**
     * Overwrites the ten counters of a row that is already managed, with values read from
     * newObject.
     */
    static com.ralmerex.app.db.model.RalmerexNotifications update(Realm realm, com.ralmerex.app.db.model.RalmerexNotifications realmObject, com.ralmerex.app.db.model.RalmerexNotifications newObject, Map<RealmObject, RealmObjectProxy> cache) {
        // userId is left alone because copyOrUpdate found this row by an equal userId, so the key
        // already matches.
        realmObject.setChatNotificationCount(newObject.getChatNotificationCount());
        realmObject.setInfoNotificationCount(newObject.getInfoNotificationCount());
        realmObject.setLikesNotificationCount(newObject.getLikesNotificationCount());
        realmObject.setFollowersNotificationCount(newObject.getFollowersNotificationCount());
        realmObject.setCommentsNotificationCount(newObject.getCommentsNotificationCount());
        realmObject.setGiftsNotificationCount(newObject.getGiftsNotificationCount());
        realmObject.setPromotionNotificationCount(newObject.getPromotionNotificationCount());
        realmObject.setMyGuestsNotificationCount(newObject.getMyGuestsNotificationCount());
        realmObject.setMeet2NotificationCount(newObject.getMeet2NotificationCount());
        realmObject.setFromRalmerexNotificationCount(newObject.getFromRalmerexNotificationCount());
        return realmObject;
    }

    /**
     * Lists every field in declaration order, or returns "Invalid object" when the object is no
     * longer valid.
     */
    @Override
    public String toString() {
        // Checking validity first keeps the getters below from reaching realm.checkIfValid() on an
        // object that is no longer valid.
        if (!isValid()) { return "Invalid object"; }
        // With userId "u1" and all counters 0 the result starts "RalmerexNotifications =
        // [{userId:u1},{chatNotificationCount:0}," and ends with "]".
        StringBuilder stringBuilder = new StringBuilder("RalmerexNotifications = [");
        stringBuilder.append("{userId:");
        stringBuilder.append(getUserId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chatNotificationCount:");
        stringBuilder.append(getChatNotificationCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{infoNotificationCount:");
        stringBuilder.append(getInfoNotificationCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{likesNotificationCount:");
        stringBuilder.append(getLikesNotificationCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{followersNotificationCount:");
        stringBuilder.append(getFollowersNotificationCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentsNotificationCount:");
        stringBuilder.append(getCommentsNotificationCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{giftsNotificationCount:");
        stringBuilder.append(getGiftsNotificationCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{promotionNotificationCount:");
        stringBuilder.append(getPromotionNotificationCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{myGuestsNotificationCount:");
        stringBuilder.append(getMyGuestsNotificationCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{meet2NotificationCount:");
        stringBuilder.append(getMeet2NotificationCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fromRalmerexNotificationCount:");
        stringBuilder.append(getFromRalmerexNotificationCount());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes identity rather than content: realm path, table name and row index. Two proxies on
     * the same row hash alike, and changing a counter does not change the hash, which keeps it
     * consistent with equals.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        // Standard 17/31 accumulation. Null names contribute 0 instead of throwing.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by xor-ing its high and low halves. Row 5 gives 5 ^
        // 0 = 5, and row 2^32 + 5 gives the same 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table in a realm
     * file with the same path. Their field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class check means a plain RalmerexNotifications instance never equals a proxy,
        // even one that holds the same values.
        if (o == null || getClass() != o.getClass()) return false;
        RalmerexNotificationsRealmProxy aRalmerexNotifications = (RalmerexNotificationsRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aRalmerexNotifications.realm.getPath();
        // Null-safe comparison: two null paths count as equal, while null against non-null does
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aRalmerexNotifications.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last, since the row index means something only once path and table are known to
        // match.
        if (row.getIndex() != aRalmerexNotifications.row.getIndex()) return false;

        return true;
    }

}
