/*
 * Pairs an Intent with its own ResultSignal, created fresh for each wrapper.
 */
package unnamed;

import android.content.Intent;

public final class IntentWrapper {
    public final Intent intent;
    public final ResultSignal extras = new ResultSignal();

    public IntentWrapper(Intent intent) {
        this.intent = intent;
    }
}
