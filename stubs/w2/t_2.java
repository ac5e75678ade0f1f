// Stand-in for the ad service's boolean flag; d says app-open loads go to the executor.
package w2;

public final class t_2 {
    public static final t_2 d = new t_2("app_open_executor", true);

    public final String key;
    public final boolean fallback;

    public t_2(String key, boolean fallback) {
        this.key = key;
        this.fallback = fallback;
    }

    // Value in the flags set up by o.a.
    public Object c() {
        return a(o.g);
    }

    public Object a(k_2 source) {
        return source.a(key, fallback);
    }
}
