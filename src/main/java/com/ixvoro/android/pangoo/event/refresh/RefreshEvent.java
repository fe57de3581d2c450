package com.ixvoro.android.pangoo.event.refresh;

/**
 * EventBus event asking the home screen to reload.
 */
public class RefreshEvent {
}
