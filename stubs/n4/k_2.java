// Stand-in for the User Messaging Platform consent form builder: the consent context and the form resources.
package n4;

public class k_2 {
    public Object q;
    public Object r;
}
