/*
 * Signals bad data from the server: message() returns the standard exception message and code()
 * always reports "-1".
 */
package com.test.sdklibrary.net.exception;

/**
 * 服务端返回数据异常
 *
 */
public class ServerDataException extends UcLoginException {

    public ServerDataException() {
    }


    @Override
    public String message() {
        return getMessage();
    }

    public ServerDataException(String message) {
        super(message);
    }

    @Override
    public String code() {
        return "-1";
    }
}
