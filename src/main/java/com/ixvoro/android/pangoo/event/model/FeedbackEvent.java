package com.ixvoro.android.pangoo.event.model;

/**
 * EventBus event posted after an abnormal feedback was committed; text is the site code.
 */
public class FeedbackEvent {
    public String text;
}
