// Stand-in for a Google Play services internal owner object: nothing is asked of it.
package a4;

public class d0_2 {
}
