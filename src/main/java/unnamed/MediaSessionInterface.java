/*
 * Binder interface whose DESCRIPTOR is computed by replacing every '$' with '.'.
 */
package unnamed;

import android.os.IInterface;

public interface MediaSessionInterface extends IInterface {
    static final String DESCRIPTOR = "androidx$media2$session$IMediaSession".replace('$', '.');
}
