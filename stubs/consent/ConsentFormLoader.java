// Stand-in for the consent SDK's form loader: the form the last update made available.
package consent;

import androidx.appcompat.widget.b0_2;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

public final class ConsentFormLoader {
    public final AtomicReference<ConsentFormData> pendingForm = new AtomicReference<>();
    public final Supplier<b0_2> presenterSource;

    public ConsentFormLoader(ConsentComponent component) {
        presenterSource = () -> new b0_2(component);
    }
}
