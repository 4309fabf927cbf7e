/*
 * Immutable value pairing a span context with its attributes and a total attribute count;
 * equality, hashing and the text form are all built from these three fields.
 */
package unnamed;

import java.util.Comparator;

public final class ImmutableLinkData {
    public final SpanContextInfo spanContext;
    public final AttributeList attributes;
    public final int totalAttributeCount;

    static {
        // Reading the comparator makes sure the attribute list class is initialized.
        Comparator keyComparator = AttributeList.ENTRY_COMPARATOR;
    }

    public ImmutableLinkData(SpanContextInfo spanContext, AttributeList attributes, int totalAttributeCount) {
        this.spanContext = spanContext;
        this.attributes = attributes;
        this.totalAttributeCount = totalAttributeCount;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ImmutableLinkData)) {
            return false;
        }
        ImmutableLinkData destination = (ImmutableLinkData) o;
        // Two links are equal only when all three fields match. A null spanContext or attributes
        // on this side makes equals throw NullPointerException.
        return this.spanContext.equals(destination.spanContext) && this.attributes.equals(destination.attributes) && this.totalAttributeCount == destination.totalAttributeCount;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.spanContext.hashCode();
        int hashCode2 = this.attributes.hashCode();
        // Each field is folded in with XOR and multiplication by 1000003, with int overflow
        // wrapping as Java arithmetic does. Equal links therefore give equal hashes, as equals
        // requires.
        int value = (((1000003 * (hashCode ^ 1000003)) ^ hashCode2) * 1000003) ^ this.totalAttributeCount;
        return value;
    }

    @Override
    public final String toString() {
        return "ImmutableLinkData{spanContext=" + this.spanContext + ", attributes=" + this.attributes + ", totalAttributeCount=" + this.totalAttributeCount + "}";
    }
}
