// Stand-in for Play services' Api.ApiOptions marker interface.
package z3;

public interface b_2 {
}
