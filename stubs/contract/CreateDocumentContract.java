// Stand-in for AndroidX ActivityResultContracts.CreateDocument: asks for a new document of a type and returns its URI.
package contract;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class CreateDocumentContract {
    public final String mimeType;

    public CreateDocumentContract(String mimeType) {
        this.mimeType = mimeType;
    }

    public Intent createIntent(String suggestedName) {
        return new Intent(Intent.ACTION_CREATE_DOCUMENT)
                .setType(mimeType)
                .putExtra(Intent.EXTRA_TITLE, suggestedName);
    }

    /** The picked URI, or null when the pick was cancelled. */
    public Uri parseResult(int resultCode, Intent data) {
        return resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
    }
}
