/*
 * Declares a boolean test on a work record and a flow built from constraints.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface FlowProvider {
    boolean canHandle(WorkInfoRecord workInfoRecord);

    Flow flowFor(WorkConstraints constraints);
}
