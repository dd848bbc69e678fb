// Stand-in for Realm's io.realm.internal.Table. It keeps a class's column schema (names, kinds,
// nullability, links, search indices, primary key), which the migration and the generated proxies'
// schema code write and read. Rows are not kept here: the in-memory store holds the model objects
// themselves, so the row members are not supported.
package io.realm.internal;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Table {

    private static final long NO_MATCH = -1;

    private final String name;
    private final List<String> columnNames = new ArrayList<String>();
    private final List<ColumnType> columnTypes = new ArrayList<ColumnType>();
    private final List<Boolean> columnNullable = new ArrayList<Boolean>();
    private final List<Table> linkTargets = new ArrayList<Table>();
    private final Set<Long> searchIndices = new HashSet<Long>();
    private long primaryKey = NO_MATCH;

    public Table(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Adds a column and returns its index. A name already present keeps its column and index.
     */
    public long addColumn(ColumnType type, String name, boolean isNullable) {
        long existing = getColumnIndex(name);
        if (existing != NO_MATCH) {
            return existing;
        }
        columnNames.add(name);
        columnTypes.add(type);
        columnNullable.add(isNullable);
        linkTargets.add(null);
        return columnNames.size() - 1;
    }

    public long addColumnLink(ColumnType type, String name, Table table) {
        long columnIndex = addColumn(type, name, true);
        linkTargets.set((int) columnIndex, table);
        return columnIndex;
    }

    public long getColumnCount() {
        return columnNames.size();
    }

    public long getColumnIndex(String columnName) {
        return columnNames.indexOf(columnName);
    }

    public String getColumnName(long columnIndex) {
        return columnNames.get((int) columnIndex);
    }

    public ColumnType getColumnType(long columnIndex) {
        return columnTypes.get((int) columnIndex);
    }

    public boolean isColumnNullable(long columnIndex) {
        return columnNullable.get((int) columnIndex);
    }

    public Table getLinkTarget(long columnIndex) {
        return linkTargets.get((int) columnIndex);
    }

    /**
     * Same column names and kinds in the same order.
     */
    public boolean hasSameSchema(Table table) {
        return table != null && columnNames.equals(table.columnNames) && columnTypes.equals(table.columnTypes);
    }

    public void addSearchIndex(long columnIndex) {
        searchIndices.add(columnIndex);
    }

    public boolean hasSearchIndex(long columnIndex) {
        return searchIndices.contains(columnIndex);
    }

    public void setPrimaryKey(String columnName) {
        long columnIndex = getColumnIndex(columnName);
        if (columnIndex == NO_MATCH) {
            throw new IllegalArgumentException("Field '" + columnName + "' does not exist.");
        }
        primaryKey = columnIndex;
    }

    public long getPrimaryKey() {
        return primaryKey;
    }

    public long findFirstString(long columnIndex, String value) {
        throw new UnsupportedOperationException("The in-memory store keeps no rows in tables.");
    }

    public Row getUncheckedRow(long index) {
        throw new UnsupportedOperationException("The in-memory store keeps no rows in tables.");
    }
}
