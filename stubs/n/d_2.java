// Stand-in for AndroidX Concurrent's AbstractFuture.Listener, a listener entry of a future (a type only here).
package n;

public class d_2 {
}
