// Stand-in for the User Messaging Platform consent form resources.
package n4;

public class n_2 {
}
