/*
 * Writes an error record as three named fields (name, code, address) into an encoder context. The
 * shared INSTANCE holds no state. encode casts its arguments to TransportStatus,
 * TransportStatusData and ObjectEncoderContext, so other types fail with ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class ErrorInfoEncoder implements ObjectEncoder {
  public static final ErrorInfoEncoder INSTANCE = new ErrorInfoEncoder();
  public static final FieldDescriptor2 NAME_DESCRIPTOR = FieldDescriptor2.of("name");
  public static final FieldDescriptor2 CODE_DESCRIPTOR = FieldDescriptor2.of("code");
  public static final FieldDescriptor2 ADDRESS_DESCRIPTOR = FieldDescriptor2.of("address");

  @Override
  public final void encode(Object o, Object o2) throws IOException {
    TransportStatus errorInfo = (TransportStatus) o;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) o2;
    TransportStatusData errorData = (TransportStatusData) errorInfo;
    // Fields are added in a fixed order, each under its own descriptor.
    objectEncoderContext.add(NAME_DESCRIPTOR, errorData.name);
    objectEncoderContext.add(CODE_DESCRIPTOR, errorData.code);
    objectEncoderContext.add(ADDRESS_DESCRIPTOR, errorData.address);
  }
}
