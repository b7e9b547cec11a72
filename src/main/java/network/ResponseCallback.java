/*
 * Single-method callback that receives an n4.j_2 value named form.
 */
package network;

import n4.j_2;

public interface ResponseCallback {
    void onResponse(j_2 form);
}
