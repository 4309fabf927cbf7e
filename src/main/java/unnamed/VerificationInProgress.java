/*
 * Holds an immutable country plus two flags, messaging allowed and banner dismissed, as one
 * TollFreeBlockedResult case. Equality, hashing and the text form all use these same three fields,
 * so two instances with equal values compare equal and hash alike.
 */
package unnamed;

import com.telmelia.domain.api.workspace.usecase.ObserveIsMessagingBlockedFromTollFreeNumberUseCase;

public final class VerificationInProgress implements TollFreeBlockedResult {
   public final ObserveIsMessagingBlockedFromTollFreeNumberUseCase.Country country;
   public final boolean isMessagingAllowed;
   public final boolean isBannerDismissed;

   public VerificationInProgress(ObserveIsMessagingBlockedFromTollFreeNumberUseCase.Country country, boolean isMessagingAllowed, boolean isBannerDismissed) {
      this.country = country;
      this.isMessagingAllowed = isMessagingAllowed;
      this.isBannerDismissed = isBannerDismissed;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VerificationInProgress)) {
         return false;
      } else {
         VerificationInProgress that = (VerificationInProgress)other;
         // Compares country by reference, not with equals.
         if (this.country != that.country) {
            return false;
         } else if (this.isMessagingAllowed != that.isMessagingAllowed) {
            return false;
         } else {
            return this.isBannerDismissed == that.isBannerDismissed;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the hashes with multiplier 31: the country hash times 31 plus the first flag's
      // hash, all times 31, plus the second flag's hash. Boolean.hashCode gives 1231 for true and
      // 1237 for false.
      int result = (this.country.hashCode() * 31 + Boolean.hashCode(this.isMessagingAllowed)) * 31;
      return Boolean.hashCode(this.isBannerDismissed) + result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder()).append("VerificationInProgress(country=").append(this.country).append(", isMessagingAllowed=").append(this.isMessagingAllowed).append(", isBannerDismissed=");
      // A shared helper appends the last flag and the closing parenthesis, then returns the
      // finished string.
      return CodeHelpers.finishWithBoolean(")", builder, this.isBannerDismissed);
   }
}
