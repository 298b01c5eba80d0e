package unnamed;

import androidx.room.RoomSQLiteQuery;

/**
 * Room's pooled query, taken with the argument count first.
 */
public final class RoomSQL {
    private RoomSQL() {
    }

    /**
     * The argument order is the reverse of Room's acquire(query, argumentCount).
     */
    public static RoomSQLiteQuery acquire(int argumentCount, String query) {
        return RoomSQLiteQuery.acquire(query, argumentCount);
    }
}
