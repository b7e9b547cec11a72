// Stand-in for a User Messaging Platform action handler: runs an action on its executor.
package n4;

import java.util.concurrent.Executor;

import org.json.JSONObject;

public interface q0_2 {
    Executor a();

    // True when the handler took the action.
    boolean b(String action, JSONObject args);
}
