/*
 * Callback that receives a Datadog tracking consent value on each consent change.
 */
package unnamed;

import com.datadog.android.privacy.TrackingConsent;

public interface TrackingConsentListener {
   void onTrackingConsentChanged(TrackingConsent consent);
}
