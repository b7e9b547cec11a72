// Stand-in for the measurement SQLite store: a real in-memory database with the default_event_params table.
package p4;

import android.database.sqlite.SQLiteDatabase;

public class k_2 {
    public final Object q_3;
    public final r3_2 r;
    public SQLiteDatabase s;

    public k_2(Object q_3, r3_2 r) {
        this.q_3 = q_3;
        this.r = r;
    }

    // Worker-thread check: the stand-in has no worker thread of its own.
    public void i() {
    }

    // Initialized check: opens the database.
    public void j() {
        C();
    }

    public SQLiteDatabase C() {
        if (this.s == null) {
            this.s = SQLiteDatabase.create(null);
            this.s.execSQL("CREATE TABLE IF NOT EXISTS default_event_params (app_id TEXT PRIMARY KEY, parameters BLOB)");
        }
        return this.s;
    }
}
