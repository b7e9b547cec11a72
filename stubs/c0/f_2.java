// Stand-in for the library target type that network.SessionState keeps; nothing is called on it.
package c0;

public class f_2 {
}
