// Stand-in for the User Messaging Platform form error.
package q5;

public class c_2 {
    public final int a;
    public final String b;

    public c_2(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
