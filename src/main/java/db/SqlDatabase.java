/*
 * Closeable database that exposes its open helper handle and its name and can switch write-ahead
 * logging on or off.
 */
package db;

import java.io.Closeable;

public interface SqlDatabase extends Closeable {
    DatabaseHandle getOpenHelper();

    String getDatabaseName();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
