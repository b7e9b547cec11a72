/*
 * Mutable holder of an enabled flag, a label and a c0.f_2 target.
 */
package network;

import c0.f_2;

public final class SessionState {
    public boolean enabled;
    public String label;
    public f_2 target;

    public SessionState() {
    }

    public SessionState(SessionState source) {
        this.enabled = source.enabled;
        this.label = source.label;
        // Only the reference is copied, so both states share the same target object.
        this.target = source.target;
    }
}
