// Stand-in for the ad service's initialization-complete listener type.
package f2;

public interface b_2 {
}
