/*
 * Holds one double and writes it as the DOUBLE_VALUE field through a protobuf-style writer; its
 * encoded size is fixed in the constructor.
 */
package unnamed;

public final class DoubleValueWriter
extends CodedValueBase {
    public final double value;

    public DoubleValueWriter(double value) {
        // Tag size plus eight bytes for the double payload.
        super(AnyValueFieldNumbers.DOUBLE_VALUE.tagSize + 8);
        this.value = value;
    }

    @Override
    public final void writeTo(AbstractProtoWriter abstractProtoWriter) {
        abstractProtoWriter.writeDoubleValue(AnyValueFieldNumbers.DOUBLE_VALUE, this.value);
    }
}
