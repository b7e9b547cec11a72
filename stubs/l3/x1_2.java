// Stand-in for AdMob's video controller binder, named only in the ll adapter interface.
package l3;

public class x1_2 {
}
