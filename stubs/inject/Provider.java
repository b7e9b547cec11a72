// Stand-in for the javax/Firebase Provider interface: hands out a value.
package inject;

public interface Provider {
    Object get();
}
