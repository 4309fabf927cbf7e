/*
 * Holds a single Apollo union type named CallStatus, built at class load.
 */
package unnamed;

import com.apollographql.apollo.api.UnionType;

public abstract class CallStatusHolder {

    public static final UnionType CALL_STATUS;

    static {
        CALL_STATUS = new UnionType("CallStatus");
    }
}
