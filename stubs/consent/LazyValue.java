// Stand-in for the consent SDK's lazy provider: makes its value on the first get.
package consent;

import java.util.function.Supplier;

public final class LazyValue {
    private final Supplier<?> source;
    private Object value;

    public LazyValue(Supplier<?> source) {
        this.source = source;
    }

    public synchronized Object get() {
        if (value == null) {
            value = source.get();
        }
        return value;
    }
}
