// Stand-in for AndroidX ActivityResultLauncher: starts its contract's activity for a result.
package androidx.activity.result;

import contract.CreateDocumentContract;

/**
 * Starts its contract's intent under its request code; the input must be a String, unlike
 * AndroidX's generic launcher.
 */
public class d_2 {
    public final g_2 registry;
    public final int requestCode;
    public final CreateDocumentContract contract;
    public final c_2 callback;

    public d_2(g_2 registry, int requestCode, CreateDocumentContract contract, c_2 callback) {
        this.registry = registry;
        this.requestCode = requestCode;
        this.contract = contract;
        this.callback = callback;
    }

    public void j0(Object input) {
        registry.activity.startActivityForResult(contract.createIntent((String) input), requestCode);
    }
}
