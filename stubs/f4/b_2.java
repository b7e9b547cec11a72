// Stand-in for Play services' DefaultClock (its callers read System.currentTimeMillis() themselves).
package f4;

public class b_2 implements a_2 {
}
