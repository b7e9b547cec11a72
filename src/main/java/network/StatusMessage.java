/*
 * Immutable pair of an integer status code and its text.
 */
package network;

public final class StatusMessage {
    public final int code;
    public final String text;

    public StatusMessage(int code, String text) {
        this.code = code;
        this.text = text;
    }
}
