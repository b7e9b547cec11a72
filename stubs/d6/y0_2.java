// Stand-in for an R8-merged measurement utility: maps a name through two parallel name tables.
package d6;

public class y0_2 {
    public static String l(String name, String[] from, String[] to) {
        for (int i = 0; i < Math.min(from.length, to.length); i++) {
            if (from[i].equals(name)) {
                return to[i];
            }
        }
        return null;
    }
}
