// Stand-in for the measurement scheduler.
package p4;

public class v1_2 {
    // Worker-thread check: the stand-in has no worker thread of its own.
    public void i() {
    }
}
