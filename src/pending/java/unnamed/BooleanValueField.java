package unnamed;

public final class BooleanValueField extends CodedValueBase {

    public final boolean enabled;

    public BooleanValueField(final boolean enabled) {
        int fieldNumber = AnyValueFieldNumbers.BOOL_VALUE.number;
        int defaultSize = EncodingDefaults.defaultSize;
        // The base receives the BOOL_VALUE field number plus one; writeContents writes under that
        // same field.
        super(fieldNumber + 1);
        this.enabled = enabled;
    }

    @Override
    public final void writeContents(final AbstractProtoWriter os) {
        os.writeBool(AnyValueFieldNumbers.BOOL_VALUE, enabled);
    }
}
