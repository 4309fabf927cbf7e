/*
 * Abstract hook that derives an int from an Android Context.
 */
package unnamed;

import android.content.Context;

public abstract class ContextIntProvider {
    public abstract int provideInt(Context context);
}
