// Stand-in for the consent SDK's failure listener (update or form load).
package b4;

public interface b_2 {
    void a(popup.l_2 error);
}
