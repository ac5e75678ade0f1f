// Stand-in for the ad service's flag registry; c says app-open loads may run off the caller.
package g2;

import w2.t_2;

public final class m_2 {
    public static final m_2 d = new m_2();

    public final t_2 c = new t_2("app_open_background_load", true);
}
