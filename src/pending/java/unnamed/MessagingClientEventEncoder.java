/*
 * Encodes a MessagingClientEvent as one field, messagingClientEvent, which holds the event's event
 * value. The descriptor is built once at class load, with properties from an unmodifiable copy of
 * the map that RequestHelpers.singleClassMap makes from ProtoField.class and an ErrorHandler.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class MessagingClientEventEncoder implements Encoder2 {
   public static final MessagingClientEventEncoder INSTANCE = new MessagingClientEventEncoder();
   public static final FieldDescriptor messagingClientEventKey;

   static {
      HashMap properties = RequestHelpers.singleClassMap(ProtoField.class, new ErrorHandler(1));
      Map propertiesCopy = RequestHelpers.unmodifiableCopy(properties);
      messagingClientEventKey = new FieldDescriptor("messagingClientEvent", propertiesCopy);
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      MessagingClientEvent extension = (MessagingClientEvent)value;
      ((JsonFieldWriter)context).writeObject(messagingClientEventKey, extension.event);
   }
}
