// Stand-in for AdMob's ad size parcel, named only in the ll adapter interface.
package l3;

public class e3_2 {
}
