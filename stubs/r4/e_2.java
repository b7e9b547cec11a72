// Stand-in for the Play services sign-in result handed to auth.ResultListener.
package r4;

public class e_2 {
}
