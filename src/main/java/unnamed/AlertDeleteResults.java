/*
 * Holds one shared Apollo union type constant, built once when the class loads.
 */
package unnamed;

import com.apollographql.apollo.api.UnionType;

public abstract class AlertDeleteResults {

    public static final UnionType ALERT_DELETE_RESULT;

    static {
        ALERT_DELETE_RESULT = new UnionType("AlertDeleteResult");
    }
}
