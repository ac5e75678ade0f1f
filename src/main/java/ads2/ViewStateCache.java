/*
 * Holds one static weak-keyed map, so an entry can disappear once nothing else references its key.
 */
package ads2;

import java.util.WeakHashMap;

public abstract class ViewStateCache {
    public static final WeakHashMap cache = new WeakHashMap();
}
