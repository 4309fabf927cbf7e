/*
 * A long-valued metric point whose fields can be overwritten in place, so one instance can be
 * refilled through copyFrom. equals accepts any LongPointRecord with the same five values, and
 * hashCode mixes the same five fields.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class MutableLongPoint implements LongPointRecord {
   public SortedEntryMap attributes;
   public long epochNanos;
   public List exemplars;
   public long startEpochNanos;
   public long value;

   /**
    * Starts with empty attributes and exemplars rather than null, because hashCode calls hashCode
    * on both. Collections.EMPTY_LIST cannot be added to, so exemplars must be replaced, not
    * appended to.
    */
   public MutableLongPoint() {
      this.attributes = AttributeList.EMPTY;
      this.exemplars = Collections.EMPTY_LIST;
   }

   @Override
   public long getEpochNanos() {
      return this.epochNanos;
   }

   @Override
   public long getStartEpochNanos() {
      return this.startEpochNanos;
   }

   @Override
   public long getValue() {
      return this.value;
   }

   /**
    * Compares against the interface rather than the class, so another LongPointRecord
    * implementation with equal values also counts as equal.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof LongPointRecord)) {
         return false;
      } else {
         LongPointRecord that = (LongPointRecord) o;
         if (this.value == that.getValue() && this.startEpochNanos == that.getStartEpochNanos() && this.epochNanos == that.getEpochNanos()
                 && Objects.equals(this.attributes, that.getAttributes()) && Objects.equals(this.exemplars, that.getExemplars())) {
            return true;
         } else {
            return false;
         }
      }
   }

   /**
    * Each long is folded into an int by XOR of its high and low halves; for example, value
    * 0x100000005 gives 1 ^ 5 = 4. The parts are chained with the multiplier 1000003. The hash
    * changes whenever a field is written, so an instance must not be mutated while it sits in a
    * hash set.
    */
   @Override
   public final int hashCode() {
      long startEpochNanos = this.startEpochNanos;
      long epochNanos = this.epochNanos;

      int hash = ((((int) (startEpochNanos ^ startEpochNanos >>> 32) ^ 1000003) * 1000003 ^ (int) (epochNanos ^ epochNanos >>> 32)) * 1000003 ^ this.attributes.hashCode()) * 1000003;

      long value = this.value;
      return this.exemplars.hashCode() ^ (hash ^ (int) (value >>> 32 ^ value)) * 1000003;
   }

   @Override
   public SortedEntryMap getAttributes() {
      return this.attributes;
   }

   @Override
   public List getExemplars() {
      return this.exemplars;
   }

   /**
    * All getters are read before any field is written, so copying from itself leaves the values
    * unchanged. Attributes and exemplars are shared by reference.
    */
   public void copyFrom(LongPointRecord hx) {
      long start = hx.getStartEpochNanos();
      long epoch = hx.getEpochNanos();
      SortedEntryMap attrs = hx.getAttributes();
      long valu = hx.getValue();
      List exem = hx.getExemplars();

      this.startEpochNanos = start;
      this.epochNanos = epoch;
      this.attributes = attrs;
      this.value = valu;
      this.exemplars = exem;
   }

   @Override
   public String toString() {
      long value = this.value;
      long startEpochNanos = this.startEpochNanos;
      long epochNanos = this.epochNanos;
      SortedEntryMap attributes = this.attributes;
      List exemplars = this.exemplars;
      return "MutableLongPointData{value=" + value + ", startEpochNanos=" + startEpochNanos + ", epochNanos=" + epochNanos + ", attributes=" + attributes + ", exemplars=" + exemplars + '}';
   }
}
