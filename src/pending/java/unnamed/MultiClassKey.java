/*
 * Equality key over three classes: the first two match by equals, and the third is compared
 * through BitmapUtils.areEqual.
 */
package unnamed;

public final class MultiClassKey {
   public Class secondType;
   public Class firstType;
   public Class thirdType;

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && this.getClass() == other.getClass()) {
         MultiClassKey key = (MultiClassKey)other;
         return !this.firstType.equals(key.firstType) ? false : (!this.secondType.equals(key.secondType) ? false : BitmapUtils.areEqual(this.thirdType, key.thirdType));
      } else {
         return false;
      }
   }

   /**
    * equals and hashCode call methods on firstType and secondType, so both must be set before use;
    * this constructor leaves them null.
    */
   public MultiClassKey() {
   }

   /**
    * A null thirdType adds 0. For example, first hash 1 and second hash 2 give (1*31+2)*31 = 1023.
    */
   public int hashCode() {
      int thirdHash = 0;
      int firstHash = this.firstType.hashCode();
      int secondHash = this.secondType.hashCode();
      Class third = this.thirdType;
      if (third != null) {
         thirdHash = third.hashCode();
      }

      return (firstHash * 31 + secondHash) * 31 + thirdHash;
   }

   public String toString() {
      return "MultiClassKey{first=" + this.firstType + ", second=" + this.secondType + '}';
   }

   public MultiClassKey(Class first, Class second, Class third) {
      this.firstType = first;
      this.secondType = second;
      this.thirdType = third;
   }
}
