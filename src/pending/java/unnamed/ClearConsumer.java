/*
 * Clears state on whatever object it receives, as chosen by kind: it nulls a recorder's
 * instrument, empties a map, or empties a list.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public final class ClearConsumer implements Consumer {
    public final int kind;

    /**
     * Kind 0 and kind 1 select the first two resets; any other value falls through to clearing a
     * list.
     */
    public ClearConsumer(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((CallbackMeasurementRecorder) obj).instrument = null;
                return;
            case 1:
                ((Map) obj).clear();
                return;
            default:
                ((List) obj).clear();
                return;
        }
    }
}
