/*
 * Implements five entry-point interfaces and only keeps the NotificationReceiverComponent passed
 * to its constructor in the final field component.
 */
package unnamed;

public final class ScreenCallbacks implements ScreenEntryPoint, VoiceServiceComponent, ReceiverEntryPoint, InjectorEntryPoint, ComponentEntryPoint {
    public final NotificationReceiverComponent component;

    public ScreenCallbacks(NotificationReceiverComponent notificationReceiverComponent) {
        this.component = notificationReceiverComponent;
    }
}
