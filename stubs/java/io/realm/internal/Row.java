// Stand-in for Realm's io.realm.internal.Row, the table row behind a generated proxy. The in-memory
// store keeps model objects instead of rows and never gives an object a row, so none of these
// members is supported.
package io.realm.internal;

public class Row {

    private static UnsupportedOperationException unsupported() {
        return new UnsupportedOperationException("The in-memory store keeps no table rows.");
    }

    public long getIndex() {
        throw unsupported();
    }

    public Table getTable() {
        throw unsupported();
    }

    public String getString(long columnIndex) {
        throw unsupported();
    }

    public void setString(long columnIndex, String value) {
        throw unsupported();
    }

    public long getLong(long columnIndex) {
        throw unsupported();
    }

    public void setLong(long columnIndex, long value) {
        throw unsupported();
    }

    public boolean getBoolean(long columnIndex) {
        throw unsupported();
    }

    public void setBoolean(long columnIndex, boolean value) {
        throw unsupported();
    }

    public void setNull(long columnIndex) {
        throw unsupported();
    }

    public boolean isNullLink(long columnIndex) {
        throw unsupported();
    }

    public long getLink(long columnIndex) {
        throw unsupported();
    }

    public void setLink(long columnIndex, long value) {
        throw unsupported();
    }

    public void nullifyLink(long columnIndex) {
        throw unsupported();
    }

    public LinkView getLinkList(long columnIndex) {
        throw unsupported();
    }
}
