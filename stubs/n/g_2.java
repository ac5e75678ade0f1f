// Stand-in for AndroidX Concurrent's AbstractFuture.Waiter, a thread waiting on a future (a type only here).
package n;

public class g_2 {
}
