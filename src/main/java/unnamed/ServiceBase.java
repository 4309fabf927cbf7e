/*
 * Abstract Android Service base exposing a DEFAULT_FLAGS constant of zero.
 */
package unnamed;

import android.app.Service;

public abstract class ServiceBase extends Service {
    public static final int DEFAULT_FLAGS = 0;
}
