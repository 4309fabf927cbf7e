/*
 * Holds the GraphQL union type named VoicePushTokenUnregisterMobileResult in the shared static
 * TYPE field.
 */
package unnamed;

import com.apollographql.apollo.api.UnionType;

public abstract class VoicePushTokenUnregisterResult {

    public static final UnionType TYPE;

    static {
        TYPE = new UnionType("VoicePushTokenUnregisterMobileResult");
    }
}
