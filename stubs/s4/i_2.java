// Stand-in for the Google Play services task completion source: completes once, with what it is given.
package s4;

public class i_2 {
    public Object a;
    public boolean b;

    public boolean d(Object result) {
        if (this.b) {
            return false;
        }
        this.a = result;
        this.b = true;
        return true;
    }
}
