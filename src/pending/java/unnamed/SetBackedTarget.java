/*
 * Passes aggregationDuration and the set to NamedSetBase, then throws NullPointerException if the
 * set is null; totalCount is not passed on.
 */
package unnamed;

import java.util.Set;

public final class SetBackedTarget extends NamedSetBase {
    public SetBackedTarget(Set mValue, String aggregationDuration, String totalCount) {
        super(aggregationDuration, mValue);
        mValue.getClass();
    }
}
