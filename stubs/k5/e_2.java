// Stand-in for the focus-strategy host that BoundsComparator keeps; nothing is called on it.
package k5;

public class e_2 {
}
