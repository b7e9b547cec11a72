// Stand-in for a Google Mobile Ads holder of a message handler.
package m3;

public class k_2 {
    public Object t;
}
