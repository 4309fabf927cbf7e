/*
 * Declares one protobuf field spec for each kind of a tagged value, with field number, wire tag
 * and name; a spec for field 8 is also created.
 */
package unnamed;

public abstract class ContentSchema {
   public static final ProtoFieldSpec STRING_VALUE;
   public static final ProtoFieldSpec BOOL_VALUE;
   public static final ProtoFieldSpec INT_VALUE;
   public static final ProtoFieldSpec DOUBLE_VALUE;
   public static final ProtoFieldSpec ARRAY_VALUE;
   public static final ProtoFieldSpec KVLIST_VALUE;
   public static final ProtoFieldSpec BYTES_VALUE;

   static {
      // Each second argument is the field number times 8 plus the protobuf wire type, e.g. 10 =
      // 1*8+2 for a length-delimited string and 33 = 4*8+1 for a fixed 64-bit double.
      STRING_VALUE = ProtoFieldSpec.create(1, 10, "stringValue");
      BOOL_VALUE = ProtoFieldSpec.create(2, 16, "boolValue");
      INT_VALUE = ProtoFieldSpec.create(3, 24, "intValue");
      DOUBLE_VALUE = ProtoFieldSpec.create(4, 33, "doubleValue");
      ARRAY_VALUE = ProtoFieldSpec.create(5, 42, "arrayValue");
      KVLIST_VALUE = ProtoFieldSpec.create(6, 50, "kvlistValue");
      BYTES_VALUE = ProtoFieldSpec.create(7, 58, "bytesValue");
      ProtoFieldSpec.create(8, 64, "stringValueStrindex");
   }
}
