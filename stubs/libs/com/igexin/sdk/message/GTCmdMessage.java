/*
 * Stand-in for the GeTui push SDK (com.getui:gtsdk), which Maven Central does not serve. Real names;
 * only the members the app calls. There is no push cloud: a test hands payloads to
 * PushManager.deliver.
 */
package com.igexin.sdk.message;

/**
 * The result of a command such as binding an alias. The stand-in delivers none.
 */
public class GTCmdMessage {
}
