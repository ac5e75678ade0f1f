// Stand-in for AndroidX ActivityResultCallback.
package androidx.activity.result;

public interface c_2 {
    void b(Object result);
}
