package com.google.firebase.database;

/**
 * Stand-in for the Realtime Database's exception type.
 */
public class DatabaseException extends RuntimeException {
    DatabaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
