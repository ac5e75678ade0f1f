// Stand-in for AndroidX FragmentManager: adds fragments by tag, makes their views and finds them again.
package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.HashMap;

public class FragmentManager {
    public final z_2 host;
    public final HashMap<String, w_2> byTag = new HashMap<>();

    public FragmentManager(z_2 host) {
        this.host = host;
    }

    public w_2 C(String tag) {
        return byTag.get(tag);
    }

    /** Attaches the fragment, makes its view inside the container and resumes it. */
    public void add(w_2 fragment, String tag, ViewGroup container) {
        // This runs at once; AndroidX transactions commit asynchronously unless committed now.
        byTag.put(tag, fragment);
        fragment.host = host;
        fragment.added = true;
        fragment.G = fragment.x(LayoutInflater.from(host), container);
        container.addView(fragment.G);
        fragment.E = false;
        fragment.B();
        if (!fragment.E) {
            throw new IllegalStateException("Fragment " + fragment + " did not call through to super");
        }
    }
}
