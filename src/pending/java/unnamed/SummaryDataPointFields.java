package unnamed;

public abstract class SummaryDataPointFields {
    // Arguments: field number, encoded protobuf tag, field name.
    public static final FieldDescriptor attributes = FieldDescriptor.create(7, 58, "attributes");
    public static final FieldDescriptor startTimeUnixNano = FieldDescriptor.create(2, 17, "startTimeUnixNano");
    public static final FieldDescriptor timeUnixNano = FieldDescriptor.create(3, 25, "timeUnixNano");
    public static final FieldDescriptor count = FieldDescriptor.create(4, 33, "count");
    public static final FieldDescriptor sum = FieldDescriptor.create(5, 41, "sum");
    public static final FieldDescriptor quantileValues = FieldDescriptor.create(6, 50, "quantileValues");

    static {
        // The flags descriptor is created but not kept.
        FieldDescriptor.create(8, 64, "flags");
    }
}
