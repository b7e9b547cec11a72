// Stand-in for an R8-merged class in its AppMeasurementJobService role: holds the job service delegate.
package androidx.emoji2.text;

public class p_2 {
    public final Object q;

    public p_2(Object q) {
        this.q = q;
    }
}
