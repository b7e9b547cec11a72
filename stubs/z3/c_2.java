// Stand-in for Play services' connection-callbacks interface.
package z3;

public interface c_2 {
}
