/*
 * A contract for a component that initializes itself from an Android Context and reports its
 * InitializerInfo.
 */
package unnamed;

import android.content.Context;

public interface ContextInitializer {
    void initialize(Context context);

    InitializerInfo getInitializer();
}
