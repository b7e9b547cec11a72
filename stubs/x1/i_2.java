// Stand-in for the WorkManager generational work id.
package x1;

public class i_2 {
    public final String a;
    public final int b;

    public i_2(String a, int b) {
        this.a = a;
        this.b = b;
    }
}
