// Stand-in for the consent SDK's worker: runs its work later on the main looper, in order.
package execution;

import java.util.concurrent.Executor;

public final class BackgroundRunner {
    public final Executor executor = consent.MainThread.handler::post;
}
