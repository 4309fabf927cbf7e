/*
 * Holds one Apollo union type, VoicePushTokenDeregisterDeviceMobileResult, as a shared constant
 * created once when the class loads.
 */
package unnamed;

import com.apollographql.apollo.api.UnionType;

public abstract class DeregisterDeviceResults {
    public static final UnionType RESULT;

    static {
        UnionType fastHashCode;
        fastHashCode = new UnionType("VoicePushTokenDeregisterDeviceMobileResult");
        RESULT = fastHashCode;
    }
}
