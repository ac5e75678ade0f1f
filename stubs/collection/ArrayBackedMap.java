// Stand-in for AndroidX Collection's SimpleArrayMap: keys and values kept in two parallel arrays.
package collection;

import java.util.Arrays;
import java.util.Objects;

public class ArrayBackedMap {
    private Object[] keys = new Object[4];
    private Object[] values = new Object[4];
    private int size;

    private int indexOf(Object key) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    /** Replaces the value of an existing key and returns the old one; else appends. */
    public Object put(Object key, Object value) {
        int i = indexOf(key);
        if (i >= 0) {
            Object old = values[i];
            values[i] = value;
            return old;
        }
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, size * 2);
            values = Arrays.copyOf(values, size * 2);
        }
        keys[size] = key;
        values[size++] = value;
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        // Only another ArrayBackedMap can be equal here; SimpleArrayMap also compares equal to a
        // java.util.Map.
        if (!(obj instanceof ArrayBackedMap) || ((ArrayBackedMap) obj).size != size) {
            return false;
        }
        ArrayBackedMap that = (ArrayBackedMap) obj;
        for (int i = 0; i < size; i++) {
            int j = that.indexOf(keys[i]);
            if (j < 0 || !Objects.equals(values[i], that.values[j])) {
                return false;
            }
        }
        return true;
    }

    /** Order-free, so maps with the same entries in another order hash alike. */
    @Override
    public int hashCode() {
        int h = 0;
        for (int i = 0; i < size; i++) {
            h += Objects.hashCode(keys[i]) ^ Objects.hashCode(values[i]);
        }
        return h;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        for (int i = 0; i < size; i++) {
            sb.append(i > 0 ? ", " : "").append(keys[i]).append('=').append(values[i]);
        }
        return sb.append('}').toString();
    }
}
