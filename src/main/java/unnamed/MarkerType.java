/*
 * Marker interface over protobuf lite messages and builders, adding no members.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public interface MarkerType extends MessageLiteOrBuilder {
}
