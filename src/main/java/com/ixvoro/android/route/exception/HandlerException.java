/*
 * Unchecked exception Router throws when loading a root or group fails.
 */
package com.ixvoro.android.route.exception;

public class HandlerException extends RuntimeException {
    public HandlerException(String message) {
        super(message);
    }
}
