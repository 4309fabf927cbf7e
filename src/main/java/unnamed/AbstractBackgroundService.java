/*
 * Empty abstract base extending the Android Service class, with no members of its own.
 */
package unnamed;

import android.app.Service;

public abstract class AbstractBackgroundService extends Service {
}
