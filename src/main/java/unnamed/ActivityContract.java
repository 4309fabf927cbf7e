/*
 * Abstract contract: subclasses build an Intent from an input and decode a result code plus Intent
 * back into a value; the synchronous shortcut returns null unless overridden.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public abstract class ActivityContract {
    public abstract Intent createIntent(Object obj, Context context);

    public ObjectHolder parseResultOrNull(Object obj, Context context) {
        return null;
    }

    public abstract Object decodeResult(int i, Intent intent);
}
