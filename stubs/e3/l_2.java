// Stand-in for the Google Mobile Ads SDK's load error.
package e3;

public class l_2 extends a_2 {
    public l_2(int code, String message) {
        super(code, message);
    }
}
