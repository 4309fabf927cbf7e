/*
 * Supplies a kotlinx Flow through observe() for callers to collect.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface FlowSource2 {
    Flow observe();
}
