/*
 * Contract for exposing the current Datadog TrackingConsent, with a reset operation and listeners
 * that can be registered, unregistered or all cleared.
 */
package unnamed;

import com.datadog.android.privacy.TrackingConsent;

public interface TrackingConsentProvider {
    public TrackingConsent getTrackingConsent();

    public void reset();

    public void registerListener(TrackingConsentListener trackingConsentListener);

    public void clearListeners();

    public void unregisterListener(TrackingConsentListener trackingConsentListener);
}
