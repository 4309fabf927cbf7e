/*
 * Declares lookup and presence checks for Android CamcorderProfile objects, each keyed by two
 * ints.
 */
package unnamed;

import android.media.CamcorderProfile;

public interface CamcorderProfileSource {
    CamcorderProfile getProfile(int i, int i2);

    boolean hasProfile(int i, int i2);
}
