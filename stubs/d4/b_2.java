// Stand-in for Play services' Api.ClientKey: a key told apart by its kind.
package d4;

public final class b_2 {
    public final int a;

    public b_2(int kind) {
        this.a = kind;
    }
}
