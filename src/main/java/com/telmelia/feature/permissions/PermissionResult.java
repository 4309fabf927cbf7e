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
 * What the user answered for one runtime permission: PermissionRequestActivity sends a list of
 * these back to PermissionRequester's caller. It is parcelled (PermissionResultCreator) and
 * serialized (PermissionResultSerializer) as the permission name and the state's name.
 */
public final class PermissionResult implements Parcelable {
    public static final Parcelable.Creator<PermissionResult> CREATOR = new PermissionResultCreator();

    /** Serializers of the two fields; the permission's entry is unused (a plain string). */
    public static final Lazy[] $childSerializers = new Lazy[]{
            null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> EnumsKt.createSimpleEnumSerializer(
                    "com.telmelia.feature.permissions.PermissionResult.State", State.values())),
    };

    public final String permission;
    public final State state;

    public PermissionResult(String permission, State state) {
        this.permission = permission;
        this.state = state;
    }

    /** Made by PermissionResultSerializer: seen has bit 1 for the permission and 2 for the state, both required. */
    public PermissionResult(int seen, String permission, State state) {
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, PermissionResultSerializer.INSTANCE.getDescriptor());
        }
        this.permission = permission;
        this.state = state;
    }

    public static KSerializer<PermissionResult> serializer() {
        return PermissionResultSerializer.INSTANCE;
    }

    public enum State {
        NONE,
        GRANTED,
        DENIED,
        /** Denied, but the system would still show the request again. */
        DENIED_TEMPORARILY,
        NOT_FOUND,
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** The permission, then the state's name: the order PermissionResultCreator reads them in. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.permission);
        dest.writeString(this.state.name());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PermissionResult)) return false;
        PermissionResult that = (PermissionResult) other;
        return this.permission.equals(that.permission) && this.state == that.state;
    }

    @Override
    public int hashCode() {
        return this.permission.hashCode() * 31 + this.state.hashCode();
    }

    @Override
    public String toString() {
        return "PermissionResult(permission=" + this.permission + ", state=" + this.state + ")";
    }
}
