/*
 * Lifecycle contract for named plugins: each is initialised with an Android Context and later
 * stopped.
 */
package unnamed;

import android.content.Context;

public interface Plugin {
    void stop();

    void init(Context context);

    String getName();
}
