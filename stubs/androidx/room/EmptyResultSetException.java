/*
 * Stand-in for androidx.room.EmptyResultSetException of room-rxjava2, which no reachable registry
 * serves: the error a Room Single query signals when it finds no row.
 */
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
