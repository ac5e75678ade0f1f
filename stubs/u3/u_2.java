// Stand-in for Material's ShapePath line operation (a type only here).
package u3;

public class u_2 {
}
