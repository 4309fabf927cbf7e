/*
 * Holds Apollo's UnionType for the AlertMarkAllAsUnopenedResult GraphQL union as a constant.
 */
package unnamed;

import com.apollographql.apollo.api.UnionType;

public abstract class AlertResultKeys {
    public static final UnionType ALERT_MARK_ALL_AS_UNOPENED;

    static {
        ALERT_MARK_ALL_AS_UNOPENED = new UnionType("AlertMarkAllAsUnopenedResult");
    }
}
