/*
 * Receives Observation objects through dispatch and identifies itself with a tag string.
 */
package db;

import sqlquery.Observation;

public interface Observer {
    void dispatch(Observation observation);

    String getTag();
}
