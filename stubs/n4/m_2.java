// Stand-in for the User Messaging Platform form loader: its builder provider, the fetched form resources and the cached form.
package n4;

import java.util.concurrent.atomic.AtomicReference;

public class m_2 {
    public final p0_2 a;
    public final AtomicReference b = new AtomicReference();
    public final AtomicReference c = new AtomicReference();

    public m_2(p0_2 a) {
        this.a = a;
    }
}
