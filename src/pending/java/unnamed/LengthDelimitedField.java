/*
 * Protobuf-style sum message with a repeated data-point field, an aggregation-temporality field
 * and an optional monotonic bool. Its encoded size is computed once, in the constructor, and
 * passed to the base class before the fields are stored. computeSize and writeFields must agree on
 * which fields are present.
 */
package unnamed;

public final class LengthDelimitedField extends CodedValueBase {
	public final DataPointMessage[] items;
	public final ProtoEnumInfo payload;
	public final boolean hasTag;

	private static int computeSize(DataPointMessage[] items, ProtoEnumInfo protoEnumInfo, boolean hasTag) {
		int sizeOfMessageArray = ProtoSizes.sizeOfMessageArray(SumProtoFields.dataPointsField, items) + ProtoSizes.sizeOfIntField(SumProtoFields.aggregationTemporalityField, protoEnumInfo);
		ProtoFieldDescriptor monotonicField = SumProtoFields.isMonotonicField;

		int inc = 0;
		// The bool field is counted only when true, as tag bytes plus one value byte. For example,
		// a one-byte tag adds 2, and this matches writeFields skipping a false value.
		if (hasTag) {
			int tagSize = monotonicField.tagSize;
			int baseSize = ProtoEncoding.baseSize;
			inc = tagSize + 1;
		}
		return inc + sizeOfMessageArray;
	}

	@Override
	public final void writeFields(AbstractProtoWriter abstractProtoWriter) {
		abstractProtoWriter.writeMessageArray(SumProtoFields.dataPointsField, this.items);
		abstractProtoWriter.writeByteString(SumProtoFields.aggregationTemporalityField, this.payload);
		ProtoFieldDescriptor monotonicField = SumProtoFields.isMonotonicField;
		boolean hasTag = this.hasTag;
		if (!hasTag) {
			return;
		}

		abstractProtoWriter.writeBool(monotonicField, hasTag);
	}

	public LengthDelimitedField(DataPointMessage[] items, ProtoEnumInfo protoEnumInfo, boolean hasTag) {
		// computeSize is static because it runs before the instance fields are assigned.
		super(computeSize(items, protoEnumInfo, hasTag));
		this.items = items;
		this.payload = protoEnumInfo;
		this.hasTag = hasTag;
	}
}
