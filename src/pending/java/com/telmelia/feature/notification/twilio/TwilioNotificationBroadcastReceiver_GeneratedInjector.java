package com.telmelia.feature.notification.twilio;

/**
 * Sets TwilioNotificationBroadcastReceiver's @Inject field from the graph: callInviteHandler
 * (CallInviteHandler). The application's component implements it, since a receiver has no
 * component of its own.
 */
public interface TwilioNotificationBroadcastReceiver_GeneratedInjector {
    void injectTwilioNotificationBroadcastReceiver(TwilioNotificationBroadcastReceiver receiver);
}
