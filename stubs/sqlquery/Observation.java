// Stand-in for AndroidX SQLite's observed query type (a type only here).
package sqlquery;

public interface Observation {
}
