/*
 * Binds the RalmerexPost model to a Realm table: each getter and setter reads or writes one column
 * of the row this proxy wraps, using column indices resolved once by RalmerexPostColumnInfo.
 * initTable creates the table and any linked tables it needs, and validateTable checks an existing
 * file's schema field by field before returning the ColumnInfo that the accessors index with.
 * Objects enter the Realm from a JSONObject (optionally updating a row found by tempId), from a
 * streaming JsonReader (always creating), or through copyOrUpdate, which hands off to copy or
 * update for an unmanaged object graph. The cache map passed through the copy methods maps each
 * source object to its managed counterpart, so repeated or shared references end up on one row.
 * equals and hashCode identify a proxy by Realm path, table name and row index.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.ralmerex.app.db.model.RalmerexCommentLite;
import com.ralmerex.app.db.model.RalmerexPost;
import com.ralmerex.app.db.model.RalmerexPostGift;
import com.ralmerex.app.db.model.RalmerexProfile;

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

/**
 * Extends the model so that the overridden accessors route every field to the underlying row
 * instead of plain Java fields; the realm and row it uses are assigned by whoever builds the
 * proxy, as createOrUpdateUsingJsonObject and copyOrUpdate do right after construction.
 */
public class RalmerexPostRealmProxy extends RalmerexPost
    implements RealmObjectProxy {

    /**
     * Looks up each RalmerexPost field's column index by name once per table, so accessors can index
     * columns directly. The name-to-index map is also handed to the base class.
     */
    static final class RalmerexPostColumnInfo extends ColumnInfo {

        /**
         * Each index is resolved by column name rather than by position, so the physical column
         * order in the table can differ from the order of these fields without breaking any
         * accessor.
         */
        public final long tempIdIndex;
        public final long postUidIndex;
        public final long authorIndex;
        public final long textIndex;
        public final long localPreviewIndex;
        public final long typeIndex;
        public final long likeCountIndex;
        public final long isLikedIndex;
        public final long commentCountIndex;
        public final long giftCountIndex;
        public final long previewIndex;
        public final long durationIndex;
        public final long heightIndex;
        public final long widthIndex;
        public final long fontIndex;
        public final long ralmerexCommentsIndex;
        public final long ralmerexGiftsIndex;

        RalmerexPostColumnInfo(String path, Table table) {
            // Sized for the 17 field columns looked up below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(17);
            // Each lookup is followed by a put under the same name, so the map mirrors these
            // fields one for one; adding a model field needs both a new final index and its put.
            this.tempIdIndex = getValidColumnIndex(path, table, "RalmerexPost", "tempId");
            indicesMap.put("tempId", this.tempIdIndex);

            this.postUidIndex = getValidColumnIndex(path, table, "RalmerexPost", "postUid");
            indicesMap.put("postUid", this.postUidIndex);

            this.authorIndex = getValidColumnIndex(path, table, "RalmerexPost", "author");
            indicesMap.put("author", this.authorIndex);

            this.textIndex = getValidColumnIndex(path, table, "RalmerexPost", "text");
            indicesMap.put("text", this.textIndex);

            this.localPreviewIndex = getValidColumnIndex(path, table, "RalmerexPost", "localPreview");
            indicesMap.put("localPreview", this.localPreviewIndex);

            this.typeIndex = getValidColumnIndex(path, table, "RalmerexPost", "type");
            indicesMap.put("type", this.typeIndex);

            this.likeCountIndex = getValidColumnIndex(path, table, "RalmerexPost", "likeCount");
            indicesMap.put("likeCount", this.likeCountIndex);

            this.isLikedIndex = getValidColumnIndex(path, table, "RalmerexPost", "isLiked");
            indicesMap.put("isLiked", this.isLikedIndex);

            this.commentCountIndex = getValidColumnIndex(path, table, "RalmerexPost", "commentCount");
            indicesMap.put("commentCount", this.commentCountIndex);

            this.giftCountIndex = getValidColumnIndex(path, table, "RalmerexPost", "giftCount");
            indicesMap.put("giftCount", this.giftCountIndex);

            this.previewIndex = getValidColumnIndex(path, table, "RalmerexPost", "preview");
            indicesMap.put("preview", this.previewIndex);

            this.durationIndex = getValidColumnIndex(path, table, "RalmerexPost", "duration");
            indicesMap.put("duration", this.durationIndex);

            this.heightIndex = getValidColumnIndex(path, table, "RalmerexPost", "height");
            indicesMap.put("height", this.heightIndex);

            this.widthIndex = getValidColumnIndex(path, table, "RalmerexPost", "width");
            indicesMap.put("width", this.widthIndex);

            this.fontIndex = getValidColumnIndex(path, table, "RalmerexPost", "font");
            indicesMap.put("font", this.fontIndex);

            this.ralmerexCommentsIndex = getValidColumnIndex(path, table, "RalmerexPost", "ralmerexComments");
            indicesMap.put("ralmerexComments", this.ralmerexCommentsIndex);

            this.ralmerexGiftsIndex = getValidColumnIndex(path, table, "RalmerexPost", "ralmerexGifts");
            indicesMap.put("ralmerexGifts", this.ralmerexGiftsIndex);

            // The map is handed to the base class only after all 17 entries are in place.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Every accessor reads its column index from here, so no name lookup happens per call.
     */
    private final RalmerexPostColumnInfo columnInfo;
    /**
     * Filled lazily by getRalmerexComments so repeated calls return the same RealmList wrapper;
     * setRalmerexComments leaves it as is, because it writes to the same link column that the
     * wrapper reads.
     */
    private RealmList<RalmerexCommentLite> ralmerexCommentsRealmList;
    /**
     * Lazily built gifts wrapper, cached the same way as the comments list above.
     */
    private RealmList<RalmerexPostGift> ralmerexGiftsRealmList;
    /**
     * Field names in the same order as the ColumnInfo lookups and as the columns initTable
     * creates; returned as is by getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("tempId");
        fieldNames.add("postUid");
        fieldNames.add("author");
        fieldNames.add("text");
        fieldNames.add("localPreview");
        fieldNames.add("type");
        fieldNames.add("likeCount");
        fieldNames.add("isLiked");
        fieldNames.add("commentCount");
        fieldNames.add("giftCount");
        fieldNames.add("preview");
        fieldNames.add("duration");
        fieldNames.add("height");
        fieldNames.add("width");
        fieldNames.add("font");
        fieldNames.add("ralmerexComments");
        fieldNames.add("ralmerexGifts");
        // Wrapped unmodifiable so callers of getFieldNames cannot change the shared list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The ColumnInfo passed in must be a RalmerexPostColumnInfo; any other type fails the cast with
     * ClassCastException.
     */
    RalmerexPostRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RalmerexPostColumnInfo) columnInfo;
    }

    @Override
    public String getTempId() {
        // Every accessor starts with this check on the owning Realm, so an unusable Realm is
        // reported before the row is touched.
        realm.checkIfValid();
        // Read straight from the row; initTable creates this column non-nullable because it is the
        // primary key.
        return row.getString(columnInfo.tempIdIndex);
    }

    @Override
    public void setTempId(String value) {
        realm.checkIfValid();
        // tempId is the primary key and its column is non-nullable, so null is rejected here
        // instead of going through setNull as the other string setters do.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field tempId to null.");
        }
        row.setString(columnInfo.tempIdIndex, value);
    }

    @Override
    public String getPostUid() {
        realm.checkIfValid();
        return row.getString(columnInfo.postUidIndex);
    }

    @Override
    public void setPostUid(String value) {
        realm.checkIfValid();
        // Nullable column: a null value is stored as a real null through setNull, not as an empty
        // string.
        if (value == null) {
            row.setNull(columnInfo.postUidIndex);
            return;
        }
        row.setString(columnInfo.postUidIndex, value);
    }

    @Override
    public RalmerexProfile getAuthor() {
        realm.checkIfValid();
        // A link column holds either a target row index or nothing; an unset link yields null
        // instead of a profile.
        if (row.isNullLink(columnInfo.authorIndex)) {
            return null;
        }
        // Turns the stored row index into a RalmerexProfile accessor through the same Realm.
        return realm.get(RalmerexProfile.class, row.getLink(columnInfo.authorIndex));
    }

    @Override
    public void setAuthor(RalmerexProfile value) {
        realm.checkIfValid();
        if (value == null) {
            // Only this post's pointer is cleared; the profile row itself stays in its own table.
            row.nullifyLink(columnInfo.authorIndex);
            return;
        }
        // The link stores the target's row index, so the value must have a valid row; an object
        // that has not been put into the Realm fails here.
        if (!value.isValid()) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // Row indices only mean something inside one Realm, and the check compares instances by
        // reference, so even another instance opened on the same file is refused.
        if (value.realm != this.realm) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Only the target's row index is written into the link column.
        row.setLink(columnInfo.authorIndex, value.row.getIndex());
    }

    @Override
    public String getText() {
        realm.checkIfValid();
        return row.getString(columnInfo.textIndex);
    }

    @Override
    public void setText(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.textIndex);
            return;
        }
        row.setString(columnInfo.textIndex, value);
    }

    @Override
    public String getLocalPreview() {
        realm.checkIfValid();
        return row.getString(columnInfo.localPreviewIndex);
    }

    @Override
    public void setLocalPreview(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.localPreviewIndex);
            return;
        }
        row.setString(columnInfo.localPreviewIndex, value);
    }

    @Override
    public int getType() {
        realm.checkIfValid();
        // Integer columns hold 64-bit values and the cast keeps only the low 32 bits, so a stored
        // 4294967297 would read back as 1; anything written through setType fits, because the
        // setter takes an int.
        return (int) row.getLong(columnInfo.typeIndex);
    }

    @Override
    public void setType(int value) {
        realm.checkIfValid();
        // The int widens to long without loss, and no range check is applied, so negative values
        // are stored as given.
        row.setLong(columnInfo.typeIndex, value);
    }

    @Override
    public int getLikeCount() {
        realm.checkIfValid();
        // Same 32-bit narrowing on read as getType.
        return (int) row.getLong(columnInfo.likeCountIndex);
    }

    @Override
    public void setLikeCount(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.likeCountIndex, value);
    }

    @Override
    public boolean isLiked() {
        realm.checkIfValid();
        // Read from a non-nullable BOOLEAN column, so there is no null state to map.
        return row.getBoolean(columnInfo.isLikedIndex);
    }

    @Override
    public void setIsLiked(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.isLikedIndex, value);
    }

    @Override
    public int getCommentCount() {
        realm.checkIfValid();
        // Counts are stored exactly as set; nothing in this class keeps commentCount or giftCount
        // in step with the sizes of the link lists.
        return (int) row.getLong(columnInfo.commentCountIndex);
    }

    @Override
    public void setCommentCount(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.commentCountIndex, value);
    }

    @Override
    public int getGiftCount() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.giftCountIndex);
    }

    @Override
    public void setGiftCount(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.giftCountIndex, value);
    }

    @Override
    public String getPreview() {
        realm.checkIfValid();
        // Like the other nullable strings, this can return null when setPreview was given null.
        return row.getString(columnInfo.previewIndex);
    }

    @Override
    public void setPreview(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.previewIndex);
            return;
        }
        row.setString(columnInfo.previewIndex, value);
    }

    @Override
    public int getDuration() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.durationIndex);
    }

    @Override
    public void setDuration(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.durationIndex, value);
    }

    @Override
    public int getHeight() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.heightIndex);
    }

    @Override
    public void setHeight(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.heightIndex, value);
    }

    @Override
    public int getWidth() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.widthIndex);
    }

    @Override
    public void setWidth(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.widthIndex, value);
    }

    @Override
    public String getFont() {
        realm.checkIfValid();
        // Nullable string column; null written by setFont reads back as null.
        return row.getString(columnInfo.fontIndex);
    }

    @Override
    public void setFont(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.fontIndex);
            return;
        }
        row.setString(columnInfo.fontIndex, value);
    }

    @Override
    public RealmList<RalmerexCommentLite> getRalmerexComments() {
        realm.checkIfValid();
        // use the cached value if available
        if (ralmerexCommentsRealmList != null) {
            return ralmerexCommentsRealmList;
        } else {
            // Only reached until a wrapper has been cached; after that the branch above returns
            // it.
            LinkView linkView = row.getLinkList(columnInfo.ralmerexCommentsIndex);
            // When the row yields no LinkView, the shared static empty list is returned and
            // nothing is cached, so the next call asks the row again.
            if (linkView == null) {
                return EMPTY_REALM_LIST_NOBBYCOMMENTS;
            }
            // Wraps the LinkView so list operations write straight into this row's link column,
            // and keeps the wrapper for later calls.
            ralmerexCommentsRealmList = new RealmList<RalmerexCommentLite>(RalmerexCommentLite.class, linkView, realm);
            return ralmerexCommentsRealmList;
        }
    }
    /**
     * One static instance serves every proxy; it is built with the no-argument RealmList
     * constructor and is tied to no row.
     */
    private static RealmList<RalmerexCommentLite> EMPTY_REALM_LIST_NOBBYCOMMENTS = new RealmList<RalmerexCommentLite>();

    @Override
    public void setRalmerexComments(RealmList<RalmerexCommentLite> value) {
        realm.checkIfValid();
        // Fetched fresh from the row rather than from the cached wrapper; both refer to the same
        // link column.
        LinkView links = row.getLinkList(columnInfo.ralmerexCommentsIndex);
        // Cleared before the null check, so passing null empties the stored list instead of
        // leaving it unchanged.
        links.clear();
        if (value == null) {
            return;
        }
        // Elements are checked one at a time as they are added, so an invalid element stops the
        // loop after the earlier ones are already linked, and those links stay in place when the
        // exception propagates.
        for (RealmObject linkedObject : value) {
            if (!linkedObject.isValid()) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (linkedObject.realm != realm) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Each element is stored by its row index in the iteration order of value; an element
            // that appears twice in value is linked twice.
            links.add(linkedObject.row.getIndex());
        }
    }

    @Override
    public RealmList<RalmerexPostGift> getRalmerexGifts() {
        realm.checkIfValid();
        // use the cached value if available
        if (ralmerexGiftsRealmList != null) {
            return ralmerexGiftsRealmList;
        } else {
            // Same lazy build as the comments list, with its own static empty fallback when the
            // row yields no LinkView.
            LinkView linkView = row.getLinkList(columnInfo.ralmerexGiftsIndex);
            if (linkView == null) {
                return EMPTY_REALM_LIST_NOBBYGIFTS;
            }
            ralmerexGiftsRealmList = new RealmList<RalmerexPostGift>(RalmerexPostGift.class, linkView, realm);
            return ralmerexGiftsRealmList;
        }
    }
    private static RealmList<RalmerexPostGift> EMPTY_REALM_LIST_NOBBYGIFTS = new RealmList<RalmerexPostGift>();

    @Override
    public void setRalmerexGifts(RealmList<RalmerexPostGift> value) {
        realm.checkIfValid();
        LinkView links = row.getLinkList(columnInfo.ralmerexGiftsIndex);
        // As with comments, clearing happens before the null check and before any element is
        // validated, so null or a failing element leaves the gifts list emptied or partly filled.
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmObject linkedObject : value) {
            if (!linkedObject.isValid()) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (linkedObject.realm != realm) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(linkedObject.row.getIndex());
        }
    }

    /**
     * Creates and sets up the RalmerexPost table only when it is absent. An existing table is
     * returned untouched and is not checked here; validateTable does the checking.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RalmerexPost")) {
            // getTable is asked for a name that hasTable just reported absent, and the calls below
            // add every column to the table it returns.
            final Table table = transaction.getTable("class_RalmerexPost");
            // tempId is added non-nullable because it becomes the primary key below; each nullable
            // flag here must agree with validateTable, which requires nullable string columns and
            // non-nullable integer and boolean columns.
            table.addColumn(ColumnType.STRING, "tempId", false);
            table.addColumn(ColumnType.STRING, "postUid", true);
            // A link column needs its target table to exist, so the profile table is created first
            // when absent; the same ordering is repeated for the comment and gift tables before
            // their LINK_LIST columns.
            if (!transaction.hasTable("class_RalmerexProfile")) {
                RalmerexProfileRealmProxy.initTable(transaction);
            }
            table.addColumnLink(ColumnType.LINK, "author", transaction.getTable("class_RalmerexProfile"));
            table.addColumn(ColumnType.STRING, "text", true);
            table.addColumn(ColumnType.STRING, "localPreview", true);
            table.addColumn(ColumnType.INTEGER, "type", false);
            table.addColumn(ColumnType.INTEGER, "likeCount", false);
            table.addColumn(ColumnType.BOOLEAN, "isLiked", false);
            table.addColumn(ColumnType.INTEGER, "commentCount", false);
            table.addColumn(ColumnType.INTEGER, "giftCount", false);
            table.addColumn(ColumnType.STRING, "preview", true);
            table.addColumn(ColumnType.INTEGER, "duration", false);
            table.addColumn(ColumnType.INTEGER, "height", false);
            table.addColumn(ColumnType.INTEGER, "width", false);
            table.addColumn(ColumnType.STRING, "font", true);
            if (!transaction.hasTable("class_RalmerexCommentLite")) {
                RalmerexCommentLiteRealmProxy.initTable(transaction);
            }
            table.addColumnLink(ColumnType.LINK_LIST, "ralmerexComments", transaction.getTable("class_RalmerexCommentLite"));
            if (!transaction.hasTable("class_RalmerexPostGift")) {
                RalmerexPostGiftRealmProxy.initTable(transaction);
            }
            table.addColumnLink(ColumnType.LINK_LIST, "ralmerexGifts", transaction.getTable("class_RalmerexPostGift"));
            // The search index and primary key are both put on tempId; validateTable later rejects
            // a table missing either one.
            table.addSearchIndex(table.getColumnIndex("tempId"));
            table.setPrimaryKey("tempId");
            return table;
        }
        // An existing table is returned as it stands, even if its columns differ from those listed
        // above.
        return transaction.getTable("class_RalmerexPost");
    }

    public static RalmerexPostColumnInfo validateTable(ImplicitTransaction transaction) {
        // Checks go from coarse to fine: table present, column count, then each field's presence,
        // type, nullability and, for links, target schema; the first failure throws
        // RealmMigrationNeededException carrying the file path.
        if (!transaction.hasTable("class_RalmerexPost")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The RalmerexPost class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RalmerexPost");
        // The table must have exactly 17 columns, the same count as FIELD_NAMES and
        // RalmerexPostColumnInfo. An extra column fails validation just as a missing one does.
        if (table.getColumnCount() != 17) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 17 but was " + table.getColumnCount());
        }
        Map<String, ColumnType> columnTypes = new HashMap<String, ColumnType>();
        // Only the first 17 column positions are read, which covers the whole table because the
        // count was just checked; mapping names to types lets the checks below go by name.
        for (long i = 0; i < 17; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Indices are resolved by name here, before the per-field presence checks; the nullability
        // checks use these indices while the type checks use the columnTypes map.
        final RalmerexPostColumnInfo columnInfo = new RalmerexPostColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("tempId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'tempId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("tempId") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'tempId' in existing Realm file.");
        }
        // The primary key column must be non-nullable, so a nullable tempId column fails even when
        // its type is right.
        if (table.isColumnNullable(columnInfo.tempIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'tempId' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'tempId' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // Compares the table's primary key column with the position of tempId, so a table keyed on
        // another column, or with no key, fails here.
        if (table.getPrimaryKey() != table.getColumnIndex("tempId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'tempId' in existing Realm file. Add @PrimaryKey.");
        }
        // A primary key column without a search index also fails validation.
        if (!table.hasSearchIndex(table.getColumnIndex("tempId"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'tempId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("postUid")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'postUid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("postUid") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'postUid' in existing Realm file.");
        }
        // Nullable Java fields such as postUid require a nullable column, the reverse of the
        // tempId rule; a non-nullable column fails here.
        if (!table.isColumnNullable(columnInfo.postUidIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'postUid' is required. Either set @Required to field 'postUid' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("author")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'author' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // Only the column kind is checked at this step; the target table is compared separately
        // below.
        if (columnTypes.get("author") != ColumnType.LINK) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RalmerexProfile' for field 'author'");
        }
        if (!transaction.hasTable("class_RalmerexProfile")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RalmerexProfile' for field 'author'");
        }
        Table table_1 = transaction.getTable("class_RalmerexProfile");
        // hasSameSchema compares the link column's actual target table with the current
        // RalmerexProfile table, so a link pointing at a table with a different layout fails.
        if (!table.getLinkTarget(columnInfo.authorIndex).hasSameSchema(table_1)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'author': '" + table.getLinkTarget(columnInfo.authorIndex).getName() + "' expected - was '" + table_1.getName() + "'");
        }
        if (!columnTypes.containsKey("text")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'text' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("text") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'text' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.textIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'text' is required. Either set @Required to field 'text' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("localPreview")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'localPreview' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("localPreview") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'localPreview' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.localPreviewIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'localPreview' is required. Either set @Required to field 'localPreview' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("type")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("type") != ColumnType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'type' in existing Realm file.");
        }
        // A primitive int field needs a non-nullable column, since getType has no way to return a
        // null.
        if (table.isColumnNullable(columnInfo.typeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'type' does support null values in the existing Realm file. Use corresponding boxed type for field 'type' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("likeCount")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'likeCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("likeCount") != ColumnType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'likeCount' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.likeCountIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'likeCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'likeCount' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("isLiked")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'isLiked' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // isLiked must be a BOOLEAN column, matching the getBoolean and setBoolean calls in its
        // accessors.
        if (columnTypes.get("isLiked") != ColumnType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'isLiked' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.isLikedIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'isLiked' does support null values in the existing Realm file. Use corresponding boxed type for field 'isLiked' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("commentCount")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'commentCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("commentCount") != ColumnType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'commentCount' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.commentCountIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'commentCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'commentCount' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("giftCount")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'giftCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("giftCount") != ColumnType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'giftCount' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.giftCountIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'giftCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'giftCount' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("preview")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'preview' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("preview") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'preview' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.previewIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'preview' is required. Either set @Required to field 'preview' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("duration")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'duration' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("duration") != ColumnType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'duration' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.durationIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'duration' does support null values in the existing Realm file. Use corresponding boxed type for field 'duration' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("height")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'height' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("height") != ColumnType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'height' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.heightIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'height' does support null values in the existing Realm file. Use corresponding boxed type for field 'height' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("width")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'width' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("width") != ColumnType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'width' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.widthIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'width' does support null values in the existing Realm file. Use corresponding boxed type for field 'width' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("font")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'font' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("font") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'font' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.fontIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'font' is required. Either set @Required to field 'font' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // The list fields go through the same three steps as the author link, presence, kind and
        // target schema, only with shorter messages.
        if (!columnTypes.containsKey("ralmerexComments")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'ralmerexComments'");
        }
        if (columnTypes.get("ralmerexComments") != ColumnType.LINK_LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RalmerexCommentLite' for field 'ralmerexComments'");
        }
        if (!transaction.hasTable("class_RalmerexCommentLite")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RalmerexCommentLite' for field 'ralmerexComments'");
        }
        Table table_2 = transaction.getTable("class_RalmerexCommentLite");
        // The comments link list must point at a table with the RalmerexCommentLite schema.
        if (!table.getLinkTarget(columnInfo.ralmerexCommentsIndex).hasSameSchema(table_2)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'ralmerexComments': '" + table.getLinkTarget(columnInfo.ralmerexCommentsIndex).getName() + "' expected - was '" + table_2.getName() + "'");
        }
        if (!columnTypes.containsKey("ralmerexGifts")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'ralmerexGifts'");
        }
        if (columnTypes.get("ralmerexGifts") != ColumnType.LINK_LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RalmerexPostGift' for field 'ralmerexGifts'");
        }
        if (!transaction.hasTable("class_RalmerexPostGift")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RalmerexPostGift' for field 'ralmerexGifts'");
        }
        Table table_3 = transaction.getTable("class_RalmerexPostGift");
        // Same target-schema check for the gifts list against the current RalmerexPostGift table.
        if (!table.getLinkTarget(columnInfo.ralmerexGiftsIndex).hasSameSchema(table_3)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'ralmerexGifts': '" + table.getLinkTarget(columnInfo.ralmerexGiftsIndex).getName() + "' expected - was '" + table_3.getName() + "'");
        }
        // Reached only after every check has passed, so the returned indices match this exact
        // file.
        return columnInfo;
    }

    /**
     * Must match the "class_RalmerexPost" name used by initTable and validateTable.
     */
    public static String getTableName() {
        return "class_RalmerexPost";
    }

    /**
     * Returns the shared unmodifiable list rather than a copy, so every caller sees the same
     * instance.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Applies only the keys present in json; keys missing from json leave the target row's current
     * values untouched.
     */
    public static RalmerexPost createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        RalmerexPost obj = null;
        // With update, the row is found through the primary key column; JSONObject.isNull is also
        // true for an absent key, so json without tempId skips the lookup and falls through to
        // creating a new object.
        if (update) {
            Table table = realm.getTable(RalmerexPost.class);
            long pkColumnIndex = table.getPrimaryKey();
            if (!json.isNull("tempId")) {
                long rowIndex = table.findFirstString(pkColumnIndex, json.getString("tempId"));
                // findFirstString returns -1 when no row matches, and only then is a new object
                // created below.
                if (rowIndex != -1L) {
                    // The existing row is wrapped in a fresh proxy by assigning realm and row
                    // directly, the same steps copyOrUpdate takes.
                    obj = new RalmerexPostRealmProxy(realm.getColumnInfo(RalmerexPost.class));
                    obj.realm = realm;
                    obj.row = table.getUncheckedRow(rowIndex);
                }
            }
        }
        if (obj == null) {
            // createObject is given no key here; the key comes only from the tempId entry handled
            // next.
            obj = realm.createObject(RalmerexPost.class);
        }
        if (json.has("tempId")) {
            if (json.isNull("tempId")) {
                // setTempId rejects null, so a json carrying tempId:null throws
                // IllegalArgumentException here, after the object has already been created.
                obj.setTempId(null);
            } else {
                obj.setTempId(json.getString("tempId"));
            }
        }
        if (json.has("postUid")) {
            if (json.isNull("postUid")) {
                obj.setPostUid(null);
            } else {
                obj.setPostUid(json.getString("postUid"));
            }
        }
        if (json.has("author")) {
            if (json.isNull("author")) {
                obj.setAuthor(null);
            } else {
                // The nested author is created or updated recursively with the same update flag
                // and then linked.
                RalmerexProfile authorObj = RalmerexProfileRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("author"), update);
                obj.setAuthor(authorObj);
            }
        }
        if (json.has("text")) {
            if (json.isNull("text")) {
                obj.setText(null);
            } else {
                obj.setText(json.getString("text"));
            }
        }
        if (json.has("localPreview")) {
            if (json.isNull("localPreview")) {
                obj.setLocalPreview(null);
            } else {
                obj.setLocalPreview(json.getString("localPreview"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                // Primitive fields have no null state, so an explicit null is an error rather than
                // a reset; fields written before this point stay written.
                throw new IllegalArgumentException("Trying to set non-nullable field type to null.");
            } else {
                // getInt converts through the number's int value, so a JSON value of 3.9 is stored
                // as 3.
                obj.setType(json.getInt("type"));
            }
        }
        if (json.has("likeCount")) {
            if (json.isNull("likeCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field likeCount to null.");
            } else {
                obj.setLikeCount(json.getInt("likeCount"));
            }
        }
        if (json.has("isLiked")) {
            if (json.isNull("isLiked")) {
                throw new IllegalArgumentException("Trying to set non-nullable field isLiked to null.");
            } else {
                obj.setIsLiked(json.getBoolean("isLiked"));
            }
        }
        if (json.has("commentCount")) {
            if (json.isNull("commentCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field commentCount to null.");
            } else {
                obj.setCommentCount(json.getInt("commentCount"));
            }
        }
        if (json.has("giftCount")) {
            if (json.isNull("giftCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field giftCount to null.");
            } else {
                obj.setGiftCount(json.getInt("giftCount"));
            }
        }
        if (json.has("preview")) {
            if (json.isNull("preview")) {
                obj.setPreview(null);
            } else {
                obj.setPreview(json.getString("preview"));
            }
        }
        if (json.has("duration")) {
            if (json.isNull("duration")) {
                throw new IllegalArgumentException("Trying to set non-nullable field duration to null.");
            } else {
                obj.setDuration(json.getInt("duration"));
            }
        }
        if (json.has("height")) {
            if (json.isNull("height")) {
                throw new IllegalArgumentException("Trying to set non-nullable field height to null.");
            } else {
                obj.setHeight(json.getInt("height"));
            }
        }
        if (json.has("width")) {
            if (json.isNull("width")) {
                throw new IllegalArgumentException("Trying to set non-nullable field width to null.");
            } else {
                obj.setWidth(json.getInt("width"));
            }
        }
        if (json.has("font")) {
            if (json.isNull("font")) {
                obj.setFont(null);
            } else {
                obj.setFont(json.getString("font"));
            }
        }
        if (json.has("ralmerexComments")) {
            if (json.isNull("ralmerexComments")) {
                // An explicit null empties the comments list through setRalmerexComments; the
                // comment rows themselves are not deleted.
                obj.setRalmerexComments(null);
            } else {
                // A non-null array replaces the list: it is cleared first, then each element is
                // created or updated recursively and appended in array order, so an empty array
                // leaves the list empty.
                obj.getRalmerexComments().clear();
                JSONArray array = json.getJSONArray("ralmerexComments");
                for (int i = 0; i < array.length(); i++) {
                    RalmerexCommentLite item = RalmerexCommentLiteRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    // After its first call getRalmerexComments returns the cached wrapper, so each
                    // add lands in the same link list.
                    obj.getRalmerexComments().add(item);
                }
            }
        }
        if (json.has("ralmerexGifts")) {
            if (json.isNull("ralmerexGifts")) {
                obj.setRalmerexGifts(null);
            } else {
                // Gifts follow the same clear-then-append rule as comments.
                obj.getRalmerexGifts().clear();
                JSONArray array = json.getJSONArray("ralmerexGifts");
                for (int i = 0; i < array.length(); i++) {
                    RalmerexPostGift item = RalmerexPostGiftRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.getRalmerexGifts().add(item);
                }
            }
        }
        return obj;
    }

    public static RalmerexPost createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Unlike createOrUpdateUsingJsonObject, this always creates a new row and never looks one
        // up by tempId, so there is no update path.
        RalmerexPost obj = realm.createObject(RalmerexPost.class);
        reader.beginObject();
        // Fields are applied in the order they appear in the stream; a repeated scalar name is
        // applied again, so its last value wins.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("tempId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token so the reader stays aligned on the next
                    // name.
                    reader.skipValue();
                    obj.setTempId(null);
                } else {
                    obj.setTempId(reader.nextString());
                }
            } else if (name.equals("postUid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setPostUid(null);
                } else {
                    obj.setPostUid(reader.nextString());
                }
            } else if (name.equals("author")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setAuthor(null);
                } else {
                    // The nested object is read from the same reader by the profile's stream
                    // parser, and the result is linked.
                    RalmerexProfile authorObj = RalmerexProfileRealmProxy.createUsingJsonStream(realm, reader);
                    obj.setAuthor(authorObj);
                }
            } else if (name.equals("text")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setText(null);
                } else {
                    obj.setText(reader.nextString());
                }
            } else if (name.equals("localPreview")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setLocalPreview(null);
                } else {
                    obj.setLocalPreview(reader.nextString());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // Thrown after the null is consumed, leaving the new object partly filled and
                    // the reader inside the outer object.
                    throw new IllegalArgumentException("Trying to set non-nullable field type to null.");
                } else {
                    // nextInt throws NumberFormatException for a value that is not exactly an int,
                    // such as 3.5, instead of truncating as the JSONObject path does.
                    obj.setType(reader.nextInt());
                }
            } else if (name.equals("likeCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field likeCount to null.");
                } else {
                    obj.setLikeCount(reader.nextInt());
                }
            } else if (name.equals("isLiked")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field isLiked to null.");
                } else {
                    obj.setIsLiked(reader.nextBoolean());
                }
            } else if (name.equals("commentCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field commentCount to null.");
                } else {
                    obj.setCommentCount(reader.nextInt());
                }
            } else if (name.equals("giftCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field giftCount to null.");
                } else {
                    obj.setGiftCount(reader.nextInt());
                }
            } else if (name.equals("preview")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setPreview(null);
                } else {
                    obj.setPreview(reader.nextString());
                }
            } else if (name.equals("duration")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field duration to null.");
                } else {
                    obj.setDuration(reader.nextInt());
                }
            } else if (name.equals("height")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field height to null.");
                } else {
                    obj.setHeight(reader.nextInt());
                }
            } else if (name.equals("width")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field width to null.");
                } else {
                    obj.setWidth(reader.nextInt());
                }
            } else if (name.equals("font")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setFont(null);
                } else {
                    obj.setFont(reader.nextString());
                }
            } else if (name.equals("ralmerexComments")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setRalmerexComments(null);
                } else {
                    // Items are appended without clearing first; the list starts empty on this new
                    // object, but a list name repeated in the stream adds its items to the earlier
                    // ones.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RalmerexCommentLite item = RalmerexCommentLiteRealmProxy.createUsingJsonStream(realm, reader);
                        obj.getRalmerexComments().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("ralmerexGifts")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setRalmerexGifts(null);
                } else {
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RalmerexPostGift item = RalmerexPostGiftRealmProxy.createUsingJsonStream(realm, reader);
                        obj.getRalmerexGifts().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names are skipped along with their whole value, nested objects and
                // arrays included.
                reader.skipValue();
            }
        }
        // endObject expects every member to have been consumed, which each branch above does.
        reader.endObject();
        return obj;
    }

    /**
     * Turns any RalmerexPost, managed or not, into one managed by realm; cache is shared with the
     * nested copies so each source object is copied at most once.
     */
    public static RalmerexPost copyOrUpdate(Realm realm, RalmerexPost object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // An object already managed by a Realm with the same file path is returned unchanged, even
        // when it is a different Realm instance, and nothing is added to the cache.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        RalmerexPost realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RalmerexPost.class);
            long pkColumnIndex = table.getPrimaryKey();
            // Finding the row needs the primary key, so a null tempId throws instead of producing
            // a keyless row.
            if (object.getTempId() == null) {
                throw new IllegalArgumentException("Primary key value must not be null.");
            }
            long rowIndex = table.findFirstString(pkColumnIndex, object.getTempId());
            if (rowIndex != -1L) {
                realmObject = new RalmerexPostRealmProxy(realm.getColumnInfo(RalmerexPost.class));
                realmObject.realm = realm;
                realmObject.row = table.getUncheckedRow(rowIndex);
                // The found row is cached under the source object before update runs, so nested
                // references back to this source object reuse it.
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                // No match turns the update into a plain copy, which creates the row with this
                // key.
                canUpdate = false;
            }
        }
        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            // copy receives the caller's update flag, so nested objects may still be updated by
            // their keys.
            return copy(realm, object, update, cache);
        }
    }

    public static RalmerexPost copy(Realm realm, RalmerexPost newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // The row is created with its primary key value up front; every field, the key included,
        // is then written again below.
        RalmerexPost realmObject = realm.createObject(RalmerexPost.class, newObject.getTempId());
        // Cached before any field is copied, so a nested reference back to newObject finds this
        // managed copy instead of starting another.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.setTempId(newObject.getTempId());
        realmObject.setPostUid(newObject.getPostUid());
        RalmerexProfile authorObj = newObject.getAuthor();
        if (authorObj != null) {
            // The cache is keyed by source object: a profile already copied in this pass is linked
            // directly, otherwise it is copied or updated with the same update flag.
            RalmerexProfile cacheauthor = (RalmerexProfile) cache.get(authorObj);
            if (cacheauthor != null) {
                realmObject.setAuthor(cacheauthor);
            } else {
                realmObject.setAuthor(RalmerexProfileRealmProxy.copyOrUpdate(realm, authorObj, update, cache));
            }
        } else {
            realmObject.setAuthor(null);
        }
        realmObject.setText(newObject.getText());
        realmObject.setLocalPreview(newObject.getLocalPreview());
        realmObject.setType(newObject.getType());
        realmObject.setLikeCount(newObject.getLikeCount());
        realmObject.setIsLiked(newObject.isLiked());
        realmObject.setCommentCount(newObject.getCommentCount());
        realmObject.setGiftCount(newObject.getGiftCount());
        realmObject.setPreview(newObject.getPreview());
        realmObject.setDuration(newObject.getDuration());
        realmObject.setHeight(newObject.getHeight());
        realmObject.setWidth(newObject.getWidth());
        realmObject.setFont(newObject.getFont());
        RealmList<RalmerexCommentLite> ralmerexCommentsList = newObject.getRalmerexComments();
        // A null source list is skipped, leaving the new row's list empty.
        if (ralmerexCommentsList != null) {
            RealmList<RalmerexCommentLite> ralmerexCommentsRealmList = realmObject.getRalmerexComments();
            // Items are appended in source order; an item already copied in this pass, from this
            // list or elsewhere in the graph, is linked to its existing managed copy, so repeats
            // point at one row.
            for (int i = 0; i < ralmerexCommentsList.size(); i++) {
                RalmerexCommentLite ralmerexCommentsItem = ralmerexCommentsList.get(i);
                RalmerexCommentLite cachenobbyComments = (RalmerexCommentLite) cache.get(ralmerexCommentsItem);
                if (cachenobbyComments != null) {
                    ralmerexCommentsRealmList.add(cachenobbyComments);
                } else {
                    ralmerexCommentsRealmList.add(RalmerexCommentLiteRealmProxy.copyOrUpdate(realm, ralmerexCommentsList.get(i), update, cache));
                }
            }
        }
        RealmList<RalmerexPostGift> ralmerexGiftsList = newObject.getRalmerexGifts();
        if (ralmerexGiftsList != null) {
            // Gift items are handled exactly as the comment items above, including cache reuse.
            RealmList<RalmerexPostGift> ralmerexGiftsRealmList = realmObject.getRalmerexGifts();
            for (int i = 0; i < ralmerexGiftsList.size(); i++) {
                RalmerexPostGift ralmerexGiftsItem = ralmerexGiftsList.get(i);
                RalmerexPostGift cachenobbyGifts = (RalmerexPostGift) cache.get(ralmerexGiftsItem);
                if (cachenobbyGifts != null) {
                    ralmerexGiftsRealmList.add(cachenobbyGifts);
                } else {
                    ralmerexGiftsRealmList.add(RalmerexPostGiftRealmProxy.copyOrUpdate(realm, ralmerexGiftsList.get(i), update, cache));
                }
            }
        }
        return realmObject;
    }

    /**
     * Writes every field except tempId onto an existing row; the key already matches because the
     * row was found by it.
     */
    static RalmerexPost update(Realm realm, RalmerexPost realmObject, RalmerexPost newObject, Map<RealmObject, RealmObjectProxy> cache) {
        realmObject.setPostUid(newObject.getPostUid());
        RalmerexProfile authorObj = newObject.getAuthor();
        if (authorObj != null) {
            RalmerexProfile cacheauthor = (RalmerexProfile) cache.get(authorObj);
            if (cacheauthor != null) {
                realmObject.setAuthor(cacheauthor);
            } else {
                // Nested objects are always copied with update true here, whatever flag the caller
                // of copyOrUpdate passed.
                realmObject.setAuthor(RalmerexProfileRealmProxy.copyOrUpdate(realm, authorObj, true, cache));
            }
        } else {
            realmObject.setAuthor(null);
        }
        realmObject.setText(newObject.getText());
        realmObject.setLocalPreview(newObject.getLocalPreview());
        realmObject.setType(newObject.getType());
        realmObject.setLikeCount(newObject.getLikeCount());
        realmObject.setIsLiked(newObject.isLiked());
        realmObject.setCommentCount(newObject.getCommentCount());
        realmObject.setGiftCount(newObject.getGiftCount());
        realmObject.setPreview(newObject.getPreview());
        realmObject.setDuration(newObject.getDuration());
        realmObject.setHeight(newObject.getHeight());
        realmObject.setWidth(newObject.getWidth());
        realmObject.setFont(newObject.getFont());
        RealmList<RalmerexCommentLite> ralmerexCommentsList = newObject.getRalmerexComments();
        RealmList<RalmerexCommentLite> ralmerexCommentsRealmList = realmObject.getRalmerexComments();
        // Cleared before the null check, so a null list on newObject empties the stored list
        // rather than keeping its old links.
        ralmerexCommentsRealmList.clear();
        if (ralmerexCommentsList != null) {
            for (int i = 0; i < ralmerexCommentsList.size(); i++) {
                RalmerexCommentLite ralmerexCommentsItem = ralmerexCommentsList.get(i);
                RalmerexCommentLite cachenobbyComments = (RalmerexCommentLite) cache.get(ralmerexCommentsItem);
                if (cachenobbyComments != null) {
                    ralmerexCommentsRealmList.add(cachenobbyComments);
                } else {
                    ralmerexCommentsRealmList.add(RalmerexCommentLiteRealmProxy.copyOrUpdate(realm, ralmerexCommentsList.get(i), true, cache));
                }
            }
        }
        RealmList<RalmerexPostGift> ralmerexGiftsList = newObject.getRalmerexGifts();
        RealmList<RalmerexPostGift> ralmerexGiftsRealmList = realmObject.getRalmerexGifts();
        // Gifts are replaced the same way: cleared first, then refilled in source order.
        ralmerexGiftsRealmList.clear();
        if (ralmerexGiftsList != null) {
            for (int i = 0; i < ralmerexGiftsList.size(); i++) {
                RalmerexPostGift ralmerexGiftsItem = ralmerexGiftsList.get(i);
                RalmerexPostGift cachenobbyGifts = (RalmerexPostGift) cache.get(ralmerexGiftsItem);
                if (cachenobbyGifts != null) {
                    ralmerexGiftsRealmList.add(cachenobbyGifts);
                } else {
                    ralmerexGiftsRealmList.add(RalmerexPostGiftRealmProxy.copyOrUpdate(realm, ralmerexGiftsList.get(i), true, cache));
                }
            }
        }
        return realmObject;
    }

    @Override
    public String toString() {
        // Returns early so that no accessor is called on an invalid object.
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RalmerexPost = [");
        stringBuilder.append("{tempId:");
        stringBuilder.append(getTempId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{postUid:");
        stringBuilder.append(getPostUid() != null ? getPostUid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        // Nullable strings print as null, while links and lists are summarized rather than
        // expanded: the author by its class name and each list by its size, e.g.
        // RealmList<RalmerexCommentLite>[3].
        stringBuilder.append("{author:");
        stringBuilder.append(getAuthor() != null ? "RalmerexProfile" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{text:");
        stringBuilder.append(getText() != null ? getText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localPreview:");
        stringBuilder.append(getLocalPreview() != null ? getLocalPreview() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(getType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{likeCount:");
        stringBuilder.append(getLikeCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isLiked:");
        stringBuilder.append(isLiked());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentCount:");
        stringBuilder.append(getCommentCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{giftCount:");
        stringBuilder.append(getGiftCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{preview:");
        stringBuilder.append(getPreview() != null ? getPreview() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{duration:");
        stringBuilder.append(getDuration());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{height:");
        stringBuilder.append(getHeight());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{width:");
        stringBuilder.append(getWidth());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{font:");
        stringBuilder.append(getFont() != null ? getFont() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ralmerexComments:");
        // Calling getRalmerexComments here may build and cache the list wrapper as a side effect.
        stringBuilder.append("RealmList<RalmerexCommentLite>[").append(getRalmerexComments().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ralmerexGifts:");
        stringBuilder.append("RealmList<RalmerexPostGift>[").append(getRalmerexGifts().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Identity is the Realm file path, the table name and the row index, the same three parts
        // equals compares, so proxies that are equal hash alike.
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        // With a path hash p, table hash t and row index 5, the result is 31*(31*(527+p)+t)+5,
        // computed with int overflow.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XORing its high and low halves; any index below
        // 2^32 hashes to itself, e.g. 5 gives 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The classes must match exactly, so a plain RalmerexPost is never equal to a proxy, even
        // with the same field values.
        if (o == null || getClass() != o.getClass()) return false;

        RalmerexPostRealmProxy aRalmerexPost = (RalmerexPostRealmProxy)o;

        // Only paths are compared, so proxies from two Realm instances opened on the same file are
        // equal when table and row index also match.
        String path = realm.getPath();
        String otherPath = aRalmerexPost.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aRalmerexPost.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // A row index identifies a row only within one table of one file, which is why path and
        // table name are compared first.
        if (row.getIndex() != aRalmerexPost.row.getIndex()) return false;

        return true;
    }

}
