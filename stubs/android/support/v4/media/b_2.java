// Stand-in for an R8-merged support-library utility: here its string concatenation helper.
package android.support.v4.media;

public class b_2 {
    public static String s(String a, String b, String c) {
        return a + b + c;
    }
}
