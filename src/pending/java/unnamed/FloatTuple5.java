/*
 * Immutable group of five floats with value equality. equals compares each pair through
 * DpValues.areEqual and stops at the first mismatch. hashCode folds the five values in order from
 * value1 to value5 with multiplier 31.
 */
package unnamed;

public final class FloatTuple5 {
   public final float value1;
   public final float value2;
   public final float value3;
   public final float value4;
   public final float value5;

   public FloatTuple5(float value1, float value2, float value3, float value4, float value5) {
      this.value1 = value1;
      this.value2 = value2;
      this.value3 = value3;
      this.value4 = value4;
      this.value5 = value5;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other != null && other instanceof FloatTuple5) {
            FloatTuple5 tuple = (FloatTuple5)other;
            if (DpValues.areEqual(this.value1, tuple.value1) && DpValues.areEqual(this.value2, tuple.value2)
                    && DpValues.areEqual(this.value3, tuple.value3) && DpValues.areEqual(this.value4, tuple.value4)
                    && DpValues.areEqual(this.value5, tuple.value5)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   public int hashCode() {
      // Starts from value1's hash times 31. CodeHelpers.hashFloat folds each of the three middle
      // values into the running hash, and value5's hash is added last without a further multiply.
      int hash = Float.hashCode(this.value1) * 31;
      hash = CodeHelpers.hashFloat(this.value2, hash, 31);
      hash = CodeHelpers.hashFloat(this.value3, hash, 31);
      hash = CodeHelpers.hashFloat(this.value4, hash, 31);
      return Float.hashCode(this.value5) + hash;
   }
}
