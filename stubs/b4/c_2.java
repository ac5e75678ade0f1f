// Stand-in for the consent SDK's success listeners: a() consent info updated, c(form) form loaded.
package b4;

public interface c_2 {
    void a();

    void c(z2.j_2 form);
}
