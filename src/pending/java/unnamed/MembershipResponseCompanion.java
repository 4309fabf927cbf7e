/*
 * Returns the shared MembershipResponseSerializer instance as the kotlinx.serialization serializer
 * for MembershipResponse.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class MembershipResponseCompanion {

    public final KSerializer<MembershipResponse> serializer() {
        return MembershipResponseSerializer.INSTANCE;
    }

}
