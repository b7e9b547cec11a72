// Stand-in for a library owner object: nothing is asked of it.
package v4;

public class b_2 {
}
