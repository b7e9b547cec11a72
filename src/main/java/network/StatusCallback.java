/*
 * Callback that receives one StatusMessage with a code and text.
 */
package network;

public interface StatusCallback {
    void onStatus(StatusMessage message);
}
