/*
 * Encodes a client-info value as two fields: a client type that is always ANDROID_FIREBASE,
 * whatever the input, then the value's Android client details.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.ClientInfo$ClientType;

import java.io.IOException;

public final class AndroidClientInfoEncoder implements ValueEncoder {
   public static final AndroidClientInfoEncoder INSTANCE = new AndroidClientInfoEncoder();
   public static final FieldDescriptor CLIENT_TYPE_KEY = FieldDescriptor.of("clientType");
   public static final FieldDescriptor ANDROID_CLIENT_INFO_KEY = FieldDescriptor.of("androidClientInfo");

   @Override
   public final void encode(Object o, Object o1) throws IOException {
      // Both casts and the getClass() null check run before any write, so a null client or a
      // holder that is not a ClientInfoValue fails with nothing written.
      ClientInfoHolder client = (ClientInfoHolder)o;
      JsonFieldWriter value = (JsonFieldWriter)o1;
      ((ClientInfoValue)client).getClass();
      value.writeObject(CLIENT_TYPE_KEY, ClientInfo$ClientType.ANDROID_FIREBASE);
      AndroidClientDetails ac = ((ClientInfoValue)client).androidClientInfo;
      value.writeObject(ANDROID_CLIENT_INFO_KEY, ac);
   }
}
