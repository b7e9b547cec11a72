// Stand-in for the WorkManager implementation: holds its processor.
package p1;

public class z_2 {
    public final c_2 o = new c_2();
}
