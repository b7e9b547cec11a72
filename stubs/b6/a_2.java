// Stand-in for a Crashlytics report: the report and its session id.
package b6;

public class a_2 {
    public final Object a;
    public final String b;

    public a_2(Object a, String b) {
        this.a = a;
        this.b = b;
    }
}
