// Stand-in for AndroidX SQLite's open helper type (a type only here).
package db;

public interface DatabaseHandle {
}
