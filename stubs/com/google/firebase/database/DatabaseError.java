package com.google.firebase.database;

/**
 * Stand-in for the Realtime Database's error: a read that the data file could not answer.
 */
public class DatabaseError {
    private final Exception cause;

    DatabaseError(Exception cause) {
        this.cause = cause;
    }

    public DatabaseException toException() {
        return new DatabaseException(cause.getMessage(), cause);
    }
}
