/*
 * Encodes a network connection info value for the datatransport object encoder. It writes the
 * value's networkType and then its mobileSubtype, each under a field descriptor of that name. The
 * INSTANCE and both descriptors are created once and shared. encode casts value to
 * NetworkConnectionInfoValue and context to ObjectEncoderContext, so any other type raises
 * ClassCastException.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.NetworkConnectionInfo$MobileSubtype;
import com.google.android.datatransport.cct.internal.NetworkConnectionInfo$NetworkType;

import java.io.IOException;

public final class NetworkInfoEncoder implements Encoder2 {
    public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();
    public static final FieldDescriptor networkTypeKey = FieldDescriptor.of("networkType");
    public static final FieldDescriptor mobileSubtypeKey = FieldDescriptor.of("mobileSubtype");

    @Override
    public final void encode(Object value, Object context) throws IOException {
        NetworkConnectionInfoValue networkConnectionInfoValue = (NetworkConnectionInfoValue) ((NetworkConnectionInfoBase) value);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        NetworkConnectionInfo$NetworkType networkConnectionInfo$NetworkType = networkConnectionInfoValue.networkType;
        objectEncoderContext.writeObject(networkTypeKey, networkConnectionInfo$NetworkType);
        NetworkConnectionInfo$MobileSubtype networkConnectionInfo$MobileSubtype = networkConnectionInfoValue.mobileSubtype;
        objectEncoderContext.writeObject(mobileSubtypeKey, networkConnectionInfo$MobileSubtype);
    }
}
