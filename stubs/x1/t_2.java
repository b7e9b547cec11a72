// Stand-in for an R8-merged class: WorkManager runtime extras, and the event-editing (EES) event context (r original, s current, t created).
package x1;

public class t_2 {
    public Object r;
    public Object s;
    public Object t;
}
