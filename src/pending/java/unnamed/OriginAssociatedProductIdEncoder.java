/*
 * Encodes an OriginProductHolder by writing its productId under the originAssociatedProductId
 * field. Because of the cast to OriginProductHolderImpl, any other OriginProductHolder
 * implementation throws ClassCastException. A null productId is passed on unchanged.
 */
package unnamed;

import java.io.IOException;

public final class OriginAssociatedProductIdEncoder implements ObjectEncoder {
   public static final OriginAssociatedProductIdEncoder INSTANCE = new OriginAssociatedProductIdEncoder();
   public static final FieldDescriptor2 originAssociatedProductIdKey = FieldDescriptor2.of("originAssociatedProductId");

   @Override
   public void encode(Object value, Object encoderContext) throws IOException {
      OriginProductHolder holder = (OriginProductHolder)value;
      ObjectEncoderContext context = (ObjectEncoderContext)encoderContext;
      Integer productId = ((OriginProductHolderImpl)holder).productId;
      context.writeObject(originAssociatedProductIdKey, productId);
   }
}
