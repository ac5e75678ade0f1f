// Stand-in for AndroidX Concurrent's AbstractFuture, a future whose state a helper swaps (a type only here).
package n;

public class h_2 {
}
