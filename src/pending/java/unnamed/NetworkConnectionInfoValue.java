/*
 * Value holder for a network type and a mobile subtype, either of which may be null, with
 * equality, hashing and a readable form built from both fields. equals and hashCode both treat
 * null as a value, so equal objects hash alike.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.NetworkConnectionInfo$MobileSubtype;
import com.google.android.datatransport.cct.internal.NetworkConnectionInfo$NetworkType;

public final class NetworkConnectionInfoValue extends NetworkConnectionInfoBase {
    public final NetworkConnectionInfo$MobileSubtype mobileSubtype;
    public final NetworkConnectionInfo$NetworkType networkType;

    public NetworkConnectionInfoValue(NetworkConnectionInfo$NetworkType networkConnectionInfo$NetworkType, NetworkConnectionInfo$MobileSubtype networkConnectionInfo$MobileSubtype) {
        this.networkType = networkConnectionInfo$NetworkType;
        this.mobileSubtype = networkConnectionInfo$MobileSubtype;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Both fields must match, and each comparison counts null as equal only to null.
        if (obj instanceof NetworkConnectionInfoBase) {
            NetworkConnectionInfoBase other = (NetworkConnectionInfoBase) obj;
            NetworkConnectionInfo$NetworkType networkConnectionInfo$NetworkType = this.networkType;
            if (networkConnectionInfo$NetworkType == null ? ((NetworkConnectionInfoValue) other).networkType == null : networkConnectionInfo$NetworkType.equals(((NetworkConnectionInfoValue) other).networkType)) {
                NetworkConnectionInfo$MobileSubtype networkConnectionInfo$MobileSubtype = this.mobileSubtype;
                NetworkConnectionInfo$MobileSubtype networkConnectionInfo$MobileSubtype2 = ((NetworkConnectionInfoValue) other).mobileSubtype;
                if (networkConnectionInfo$MobileSubtype == null) {
                    if (networkConnectionInfo$MobileSubtype2 == null) {
                        return true;
                    }
                } else if (networkConnectionInfo$MobileSubtype.equals(networkConnectionInfo$MobileSubtype2)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        NetworkConnectionInfo$NetworkType networkConnectionInfo$NetworkType = this.networkType;
        // hash = ((h(networkType) ^ 1000003) * 1000003) ^ h(mobileSubtype), where h(null) = 0 and
        // int multiplication wraps. For both fields null: 1000003 * 1000003 = 1000006000009, which
        // wraps to -721379959, and XOR with 0 leaves -721379959.
        int iHashCode = ((networkConnectionInfo$NetworkType == null ? 0 : networkConnectionInfo$NetworkType.hashCode()) ^ 1000003) * 1000003;
        NetworkConnectionInfo$MobileSubtype networkConnectionInfo$MobileSubtype = this.mobileSubtype;
        return iHashCode ^ (networkConnectionInfo$MobileSubtype != null ? networkConnectionInfo$MobileSubtype.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Fields print through string concatenation, so an absent field shows as "null".
        return "NetworkConnectionInfo{networkType=" + this.networkType + ", mobileSubtype=" + this.mobileSubtype + "}";
    }
}
