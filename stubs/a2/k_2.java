// Stand-in for the ad service's load error: an ad error raised while loading.
package a2;

public class k_2 extends a_2 {
    public k_2(int code, String message) {
        super(code, message);
    }
}
