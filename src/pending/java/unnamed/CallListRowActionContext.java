/*
 * Immutable value holding five flags for one call-list row, with equals, hashCode and toString
 * that compare or print the flags field by field.
 */
package unnamed;

public final class CallListRowActionContext {
   public final boolean isOutgoing;
   public final boolean canCall;
   public final boolean canMarkNotSpam;
   public final boolean canBlockNumber;
   public final boolean isBlocked;

   public CallListRowActionContext(boolean isOutgoing, boolean canCall, boolean canMarkNotSpam, boolean canBlockNumber, boolean isBlocked) {
      this.isOutgoing = isOutgoing;
      this.canCall = canCall;
      this.canMarkNotSpam = canMarkNotSpam;
      this.canBlockNumber = canBlockNumber;
      this.isBlocked = isBlocked;
   }

   @Override
   public final boolean equals(Object o) {
      // Two instances are equal only when all five flags match. The instanceof test also rejects
      // null.
      if(this == o) {
         return true;
      } else if(!(o instanceof CallListRowActionContext)) {
         return false;
      } else {
         CallListRowActionContext other = (CallListRowActionContext)o;
         if(this.isOutgoing != other.isOutgoing) {
            return false;
         } else if(this.canCall != other.canCall) {
            return false;
         } else if(this.canMarkNotSpam != other.canMarkNotSpam) {
            return false;
         } else if(this.canBlockNumber != other.canBlockNumber) {
            return false;
         } else {
            return this.isBlocked == other.isBlocked;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the flags in declaration order. It starts from isOutgoing's Boolean hash times 31
      // (1231 * 31 = 38161 when true), StringUtils.combine folds in the next three with 31, and
      // isBlocked's hash is added last.
      int result = StringUtils.combine(StringUtils.combine(StringUtils.combine(Boolean.hashCode(this.isOutgoing) * 31, 31, this.canCall), 31, this.canMarkNotSpam), 31, this.canBlockNumber);
      return Boolean.hashCode(this.isBlocked) + result;
   }

   @Override
   public final String toString() {
      // The labels passed to the three helpers spell out each field name in declaration order, and
      // the last helper adds the closing parenthesis.
      StringBuilder builder = TextHelpers.buildBooleanString("CallListRowActionContext(isOutgoing=", ", canCall=", ", canMarkNotSpam=", this.isOutgoing, this.canCall);
      StringBuilders.appendBooleans(builder, this.canMarkNotSpam, ", canBlockNumber=", this.canBlockNumber, ", isBlocked=");
      return RequestHelpers.appendBooleanAndString(")", builder, this.isBlocked);
   }
}
