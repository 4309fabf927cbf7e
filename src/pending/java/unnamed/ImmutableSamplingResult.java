/*
 * Pairs a sampling decision with an attribute map as a value object whose equals, hashCode and
 * toString use both fields. Shared record-and-sample and drop results with no attributes are
 * created once, at class load.
 */
package unnamed;

import io.opentelemetry.sdk.trace.samplers.SamplingDecision;

public final class ImmutableSamplingResult {

    public static final ImmutableSamplingResult DROP;
    public static final ImmutableSamplingResult RECORD_AND_SAMPLE;
    public final SamplingDecision decision;
    public final SortedEntryMap attributes;

    static {
        // Every shared result built in this block uses the same empty attribute list.
        AttributeList emptyAttributes = AttributeList.EMPTY;
        ImmutableSamplingResult recordAndSample = new ImmutableSamplingResult(SamplingDecision.RECORD_AND_SAMPLE, emptyAttributes);
        RECORD_AND_SAMPLE = recordAndSample;
        ImmutableSamplingResult drop = new ImmutableSamplingResult(SamplingDecision.DROP, emptyAttributes);
        DROP = drop;
        SamplingDecision recordOnly = SamplingDecision.RECORD_ONLY;
        ImmutableSamplingResult recordOnlyResult = new ImmutableSamplingResult(recordOnly, emptyAttributes);
    }

    public ImmutableSamplingResult(SamplingDecision decision, SortedEntryMap attributes) {
        this.decision = decision;
        // Null attributes are refused with a NullPointerException message; decision gets no check
        // here.
        if (attributes == null) {
            Preconditions6.throwNullPointer("Null attributes");
            throw null;
        }
        this.attributes = attributes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof ImmutableSamplingResult) {
                ImmutableSamplingResult that = (ImmutableSamplingResult) obj;
                return this.decision.equals(that.decision) && this.attributes.equals(that.attributes);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The decision's hash is XORed with a constant and multiplied by 1000003, then XORed with
        // the attributes hash, so both fields feed the result.
        int h = (this.decision.hashCode() ^ 0xf4243) * 1000003;
        return this.attributes.hashCode() ^ h;
    }

    @Override
    public final String toString() {
        return "ImmutableSamplingResult{decision=" + this.decision + ", attributes=" + this.attributes + "}";
    }
}
