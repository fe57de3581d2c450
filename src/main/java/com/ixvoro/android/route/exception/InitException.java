/*
 * Unchecked exception that carries just a message string.
 */
package com.ixvoro.android.route.exception;

public class InitException extends RuntimeException {
    public InitException(String message) {
        super(message);
    }
}
