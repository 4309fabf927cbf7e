/*
 * Contract exposing a source, counts, progress and ratio values, plus a page fetch that takes a
 * coroutine continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface StreamMetrics {

    Object fetchPage(int page, Continuation continuation);

    int getCount();

    StreamSource getSource();

    int getTotal();

    float getProgress();

    float getRatio();

}
