/*
 * Holds the identity of a metrics instrument (name, description, unit, type and value type) plus
 * its advice, and decides when two descriptors count as the same. Equality and hashing agree: both
 * ignore the case of the name and leave out the advice and the captured call stack. The hash is
 * worked out once and stored for later calls.
 */
package unnamed;

import io.opentelemetry.sdk.metrics.InstrumentType;
import io.opentelemetry.sdk.metrics.InstrumentValueType;

import java.util.Locale;

public final class InstrumentDescriptor {
    /**
     * Captures the call stack at construction time; it plays no part in equals, hashCode or
     * toString.
     */
    public final io.opentelemetry.sdk.metrics.internal.debug.SourceInfo debugger = io.opentelemetry.sdk.metrics.internal.debug.SourceInfo.fromCurrentStack();

    public final String name;
    public final String description;
    public final String unit;
    public final InstrumentType type;
    public final InstrumentValueType valueType;
    /**
     * Advice appears in toString but is left out of both equals and hashCode.
     */
    public final InstrumentAdvice advice;
    /**
     * Memoized hash where 0 means not yet computed, so a descriptor whose real hash is 0
     * recomputes it on every call.
     */
    public int cachedHashCode;

    public InstrumentDescriptor(String name, String description, String unit, InstrumentType instrumentType, InstrumentValueType instrumentValueType, InstrumentAdvice instrumentAdvice) {
        this.name = name;
        this.description = description;
        this.unit = unit;
        this.type = instrumentType;
        this.valueType = instrumentValueType;
        this.advice = instrumentAdvice;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof InstrumentDescriptor) {
            InstrumentDescriptor instrumentDescriptor = (InstrumentDescriptor) obj;
            // The name is matched ignoring case, and the other four fields must match exactly;
            // null or any other type falls through to false.
            if (this.name.equalsIgnoreCase(instrumentDescriptor.name) && this.description.equals(instrumentDescriptor.description) && this.unit.equals(instrumentDescriptor.unit) && this.type.equals(instrumentDescriptor.type) && this.valueType.equals(instrumentDescriptor.valueType)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = this.cachedHashCode;
        if (i != 0) {
            return i;
        }
        // Each field is folded in by XOR and then a multiply by 1000003, in the same field order
        // as equals. The name is lowercased in Locale.ROOT to follow the case-insensitive name
        // check.
        int hashCode = ((((((((this.name.toLowerCase(Locale.ROOT).hashCode() ^ 1000003) * 1000003) ^ this.description.hashCode()) * 1000003) ^ this.unit.hashCode()) * 1000003) ^ this.type.hashCode()) * 1000003) ^ this.valueType.hashCode();
        this.cachedHashCode = hashCode;
        return hashCode;
    }

    @Override
    public final String toString() {
        return "InstrumentDescriptor{name=" + this.name + ", description=" + this.description + ", unit=" + this.unit + ", type=" + this.type + ", valueType=" + this.valueType + ", advice=" + this.advice + "}";
    }
}
