// Stand-in for the User Messaging Platform consent form.
package n4;

public class j_2 {
    public final c_2 a;
    public final n_2 b;
    // Set once the form is loaded.
    public boolean l;

    public j_2(c_2 a, n_2 b) {
        this.a = a;
        this.b = b;
    }
}
