package com.telmelia.feature.permissions;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * What the system answered for one Android role (dialer, SMS): RolePermissionRequestActivity sends
 * a list of these back to PermissionRequester.requestRoles' caller. It is parcelled
 * (RolePermissionResultCreator) and serialized (RolePermissionResultSerializer) as the role and
 * the state's name.
 */
public final class RolePermissionResult implements Parcelable {
    public static final Parcelable.Creator<RolePermissionResult> CREATOR = new RolePermissionResultCreator();

    /** Serializers of the two fields: the role, then the state. */
    public static final Lazy[] $childSerializers = new Lazy[]{
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> AndroidRole.Companion.serializer()),
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> EnumsKt.createSimpleEnumSerializer(
                    "com.telmelia.feature.permissions.RolePermissionResult.State", State.values())),
    };

    public final AndroidRole role;
    public final State state;

    public RolePermissionResult(AndroidRole role, State state) {
        this.role = role;
        this.state = state;
    }

    /** Made by RolePermissionResultSerializer: seen has bit 1 for the role and 2 for the state, both required. */
    public RolePermissionResult(int seen, AndroidRole role, State state) {
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, RolePermissionResultSerializer.INSTANCE.getDescriptor());
        }
        this.role = role;
        this.state = state;
    }

    public static KSerializer<RolePermissionResult> serializer() {
        return RolePermissionResultSerializer.INSTANCE;
    }

    public enum State {
        NONE,
        GRANTED,
        DENIED,
        /** The role does not exist on this device or Android version. */
        NOT_FOUND,
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** The role, then the state's name: the order RolePermissionResultCreator reads them in. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.role, flags);
        dest.writeString(this.state.name());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RolePermissionResult)) return false;
        RolePermissionResult that = (RolePermissionResult) other;
        return this.role.equals(that.role) && this.state == that.state;
    }

    @Override
    public int hashCode() {
        return this.role.hashCode() * 31 + this.state.hashCode();
    }

    @Override
    public String toString() {
        return "RolePermissionResult(role=" + this.role + ", state=" + this.state + ")";
    }
}
