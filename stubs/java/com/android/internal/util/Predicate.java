package com.android.internal.util;

/**
 * Stand-in for the hidden Android framework interface that Fresco 0.9.0 was built against; the
 * API 35 framework that Robolectric runs no longer has it.
 */
public interface Predicate<T> {
    boolean apply(T t);
}
