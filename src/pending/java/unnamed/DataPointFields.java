package unnamed;

/** These are all of the definitions of the fields that can be present in a DataPoint. */
public abstract class DataPointFields {
  /**
   * Field numbers run from 2 to 7 in ascending order. Number 8, flags, is created only in the
   * static block below.
   */
  public static final FieldDescriptor startTimeUnixNano =
      FieldDescriptor.create(2, 17, "startTimeUnixNano");
  public static final FieldDescriptor timeUnixNano =
      FieldDescriptor.create(3, 25, "timeUnixNano");
  public static final FieldDescriptor asDouble =
    FieldDescriptor.create(4, 33, "asDouble");
  public static final FieldDescriptor exemplars =
    FieldDescriptor.create(5, 42, "exemplars");
  public static final FieldDescriptor asInt =
    FieldDescriptor.create(6, 49, "asInt");
  public static final FieldDescriptor attributes = FieldDescriptor.create(7, 58, "attributes");

  static {
    // The flags descriptor is created but not kept.
    FieldDescriptor.create(8, 64, "flags");
  }
}
