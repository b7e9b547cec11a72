// Stand-in for Play services' IObjectWrapper.
package h4;

public interface a_2 {
}
