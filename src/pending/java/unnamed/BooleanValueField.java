package unnamed;

public final class BooleanValueField extends CodedValueBase {

    public final boolean enabled;

    public BooleanValueField(final boolean enabled) {
        // Tag size plus one byte for the bool payload.
        super(AnyValueFieldNumbers.BOOL_VALUE.tagSize + 1);
        this.enabled = enabled;
    }

    @Override
    public final void writeContents(final AbstractProtoWriter os) {
        os.writeBool(AnyValueFieldNumbers.BOOL_VALUE, enabled);
    }
}
