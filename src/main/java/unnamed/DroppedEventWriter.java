/*
 * Holds three values that each of its three interface methods reads with different casts. apply_2
 * reads them as a source name, a count and an event carrying a reason code, and updates a SQLite
 * counter. execute reads them as an owner, a time offset and an event to store. j reads them as an
 * owner, a timeout and an action to run on an executor. Only the method called decides which
 * reading applies, so the constructor arguments must match it.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class DroppedEventWriter implements nz, e35, gc4 {
    public final Object logSource;
    public final long droppedCount;
    public final Object event;

    public DroppedEventWriter(Object logSource, long droppedCount, Object event) {
        this.logSource = logSource;
        this.event = event;
        this.droppedCount = droppedCount;
    }

    // Inserts the dropped-event counter for the log source and reason, or adds to the existing one
    @Override
    public final Object apply_2(final Object receiver) {

        String[] args = {(String) this.logSource, Integer.toString(((to2) this.event).x)};
        SQLiteDatabase db = (SQLiteDatabase) receiver;
        hb1 val = jc4.X;
        Cursor cursor = db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", args);


        // The cursor goes to jc4.H with ex5(10), and its Boolean result picks between inserting a
        // new counter row and adding droppedCount to the existing one.
        boolean exists = (Boolean) jc4.H(cursor, new ex5(10));
        long droppedCount = this.droppedCount;
        int reason = ((to2) this.event).x;
        if (!exists) {
            ContentValues values = new ContentValues();
            values.put("log_source", (String) this.logSource);
            values.put("reason", reason);
            values.put("events_dropped_count", droppedCount);
            db.insert("log_event_dropped", null, values);
        } else {
            // droppedCount, a long, is concatenated into the SQL text. Source and reason stay
            // bound arguments, in the same order as in the SELECT above.
            db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + " + droppedCount + " WHERE log_source = ? AND reason = ?", new String[]{(String) this.logSource, Integer.toString(reason)});
        }
        return null;
    }

    @Override
    public final Object execute() {
        al5 $this = (al5)this.logSource;
        dq $event = (dq)this.event;
        // The stored time is the value of a() on the owner's g field plus droppedCount; for
        // example 1000 plus 250 gives 1250.
        final long timestamp = ((cl5)$this.g).a() + this.droppedCount;
        jc4 eventStore = (jc4)((al5)this.logSource).c;
        eventStore.p(new d00(timestamp, $event));
        return null;
    }

    @Override
    public final String j(mz completer) {
        km1 $this = (km1)this.logSource;
        dm1 $action = (dm1)this.event;
        final long timeoutMs = this.droppedCount;
        $this.getClass();
        em1 runnable = new em1(timeoutMs, $this, $action, completer);
        $this.b.execute(runnable);
        return "startFocusAndMetering";
    }
}
