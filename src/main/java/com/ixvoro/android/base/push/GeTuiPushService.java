package com.ixvoro.android.base.push;

import com.igexin.sdk.PushService;

/**
 * The app's GeTui push service, the class GeTuiPushManager hands to PushManager.initialize. GeTui
 * runs its connection in it; messages reach GetTuiIntentService.
 */
public class GeTuiPushService extends PushService {
}
