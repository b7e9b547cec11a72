// Stand-in for the androidx Consumer.
package j0;

public interface a_2 {
    void a(Object value);
}
