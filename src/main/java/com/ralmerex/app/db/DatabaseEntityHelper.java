/*
 * Declares a public class in the db package with no fields or methods.
 */
package com.ralmerex.app.db;

public class DatabaseEntityHelper {
}
