/*
 * A single contact selection type, built with name "string" and ordinal 0 and exposed as INSTANCE.
 * Every StringType compares equal and shares one hash, and the serializer is built on first use.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class StringType extends ContactSelectionType {

   public static final StringType INSTANCE = new StringType("string", 0);
   public static final Lazy serializer$delegate;

   public StringType(String name, int ordinal) {
      super(name, ordinal);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof StringType)) {
         return false;
      }
      // Any other StringType counts as equal, which matches the constant hash code below.
      return true;
   }

   @Override
   public final int hashCode() {
      return -1595476185;
   }

   public final KSerializer<StringType> serializer() {
      return (KSerializer)serializer$delegate.getValue();
   }

   @Override
   public final String toString() {
      return "StringType";
   }

   static {
      // In PUBLICATION mode, concurrent first calls may each run the factory, but every caller
      // gets the first value stored.
      serializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(6));
   }
}
