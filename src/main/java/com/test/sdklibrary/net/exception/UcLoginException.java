package com.test.sdklibrary.net.exception;

/**
 * A failed SDK request, carrying the code and the message that the screens show.
 */
public abstract class UcLoginException extends Exception {

    public UcLoginException() {
    }

    public UcLoginException(String message) {
        super(message);
    }

    public abstract String code();

    public abstract String message();
}
