/*
 * Unchecked exception Router throws for a null postcard or an unmatched path.
 */
package com.ixvoro.android.route.exception;

public class NoRouteFoundException extends RuntimeException {
    public NoRouteFoundException(String message) {
        super(message);
    }
}
