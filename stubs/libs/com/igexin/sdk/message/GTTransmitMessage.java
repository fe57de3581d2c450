/*
 * Stand-in for the GeTui push SDK (com.getui:gtsdk), which Maven Central does not serve. Real names;
 * only the members the app calls. There is no push cloud: a test hands payloads to
 * PushManager.deliver.
 */
package com.igexin.sdk.message;

/**
 * A pass-through message: the payload bytes the server sent.
 */
public class GTTransmitMessage {

    private byte[] payload;

    public byte[] getPayload() {
        return payload;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }
}
