/*
 * A closeable destination that takes batches of events as one raw ArrayList.
 */
package unnamed;

import java.io.Closeable;
import java.util.ArrayList;

public interface EventSink3 extends Closeable {
    void writeEvents(ArrayList events);
}
