// Stand-in for AdMob's ad request parcel, named only in the ll adapter interface.
package l3;

public class b3_2 {
}
