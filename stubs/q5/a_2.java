// Stand-in for the User Messaging Platform consent status.
package q5;

public enum a_2 {
    UNKNOWN, REQUIRED, NOT_REQUIRED, OBTAINED
}
