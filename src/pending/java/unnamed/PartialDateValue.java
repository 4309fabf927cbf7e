/*
 * Value holding a date as text, as a Temporal or as a TemporalSource. Each constructor sets one of
 * these fields and leaves the other two null. Equality and hashing combine the superclass result
 * with all three fields.
 */
package unnamed;

import java.time.temporal.Temporal;
import java.util.LinkedHashMap;
import java.util.Objects;

public abstract class PartialDateValue extends BaseContent2 {
    public String text;
    public final Temporal date;
    public TemporalSource partialDate;

    public PartialDateValue(TemporalSource partialDate) {
        this.partialDate = partialDate;
        this.text = null;
        this.date = null;
    }

    public PartialDateValue(String text) {
        this.text = text;
        this.date = null;
        this.partialDate = null;
    }

    @Override
    public final LinkedHashMap toPropertyMap() {
        // All three keys are always present, with null values for the fields that are not set.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("text", this.text);
        linkedHashMap.put("date", this.date);
        linkedHashMap.put("partialDate", this.partialDate);
        return linkedHashMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because getClass is compared, instances of two different subclasses are never equal,
        // even when their fields match.
        if (!super.equals(obj) || getClass() != obj.getClass()) {
            return false;
        }
        PartialDateValue partialDateValue = (PartialDateValue) obj;
        return Objects.equals(this.date, partialDateValue.date) && Objects.equals(this.partialDate, partialDateValue.partialDate) && Objects.equals(this.text, partialDateValue.text);
    }

    @Override
    public final int hashCode() {
        int hashCode = super.hashCode() * 31;
        TemporalSource temporalSource = this.partialDate;
        String text = this.text;
        // Superclass hash times 31, plus Objects.hash over the same three fields that equals
        // compares.
        return Objects.hash(this.date, temporalSource, text) + hashCode;
    }

    public PartialDateValue(Temporal date) {
        this.date = date;
    }
}
