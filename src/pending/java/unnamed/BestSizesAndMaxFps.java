/*
 * Immutable value holding two size lists and three frame-rate maxima, with value equality, a
 * matching hash and a readable string. equals compares all five fields and treats two null lists
 * as equal. hashCode mixes the same five fields, so equal objects hash alike.
 */
package unnamed;

import java.util.List;

public final class BestSizesAndMaxFps {

   public final List bestSizes;
   public final List bestSizesForStreamUseCase;
   public final int maxFpsForBestSizes;
   public final int maxFpsForStreamUseCase;
   public final int maxFpsForAllSizes;

   public BestSizesAndMaxFps(List bestSizes, List bestSizesForStreamUseCase, int maxFpsForBestSizes, int maxFpsForStreamUseCase, int maxFpsForAllSizes) {
      this.bestSizes = bestSizes;
      this.bestSizesForStreamUseCase = bestSizesForStreamUseCase;
      this.maxFpsForBestSizes = maxFpsForBestSizes;
      this.maxFpsForStreamUseCase = maxFpsForStreamUseCase;
      this.maxFpsForAllSizes = maxFpsForAllSizes;
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else {
         if (o instanceof BestSizesAndMaxFps) {
            BestSizesAndMaxFps other = (BestSizesAndMaxFps)o;
            List otherList = other.bestSizes;
            List ownList = this.bestSizes;
            // bestSizes is compared first, with null matching only null. bestSizesForStreamUseCase
            // is compared the same way, and only then the three ints; a mismatch at any step falls
            // through to false.
            if (ownList != null) {
               if (ownList.equals(otherList)) {
                  otherList = other.bestSizesForStreamUseCase;
                  ownList = this.bestSizesForStreamUseCase;
                  if (ownList != null) {
                     if (ownList.equals(otherList) && this.maxFpsForBestSizes == other.maxFpsForBestSizes && this.maxFpsForStreamUseCase == other.maxFpsForStreamUseCase && this.maxFpsForAllSizes == other.maxFpsForAllSizes) {
                        return true;
                     }
                  } else if (otherList == null && this.maxFpsForBestSizes == other.maxFpsForBestSizes && this.maxFpsForStreamUseCase == other.maxFpsForStreamUseCase && this.maxFpsForAllSizes == other.maxFpsForAllSizes) {
                     return true;
                  }
               }
            } else if (otherList == null) {
               otherList = other.bestSizesForStreamUseCase;
               ownList = this.bestSizesForStreamUseCase;
               if (ownList != null) {
                  if (ownList.equals(otherList) && this.maxFpsForBestSizes == other.maxFpsForBestSizes && this.maxFpsForStreamUseCase == other.maxFpsForStreamUseCase && this.maxFpsForAllSizes == other.maxFpsForAllSizes) {
                     return true;
                  }
               } else if (otherList == null && this.maxFpsForBestSizes == other.maxFpsForBestSizes && this.maxFpsForStreamUseCase == other.maxFpsForStreamUseCase && this.maxFpsForAllSizes == other.maxFpsForAllSizes) {
                  return true;
               }
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      List sizes = this.bestSizes;
      int bestSizesHash;
      if (sizes == null) {
         bestSizesHash = 0;
      } else {
         bestSizesHash = sizes.hashCode();
      }

      // Each field is XORed into the running value and multiplied by 1000003, in declaration
      // order, and int overflow wraps silently; for a null bestSizes this first step is 1000003 *
      // 1000003, which wraps to -721379959.
      int hash = (bestSizesHash ^ 1000003) * 1000003;
      sizes = this.bestSizesForStreamUseCase;
      int streamHash = 0;
      if (sizes != null) {
         streamHash = sizes.hashCode();
      }

      // The stream-use-case list hash, maxFpsForBestSizes and maxFpsForStreamUseCase are chained
      // in the same XOR-then-multiply way, each step wrapping on overflow.
      hash = (((streamHash ^ hash) * 1000003 ^ this.maxFpsForBestSizes) * 1000003 ^ this.maxFpsForStreamUseCase) * 1000003;
      // The last field is XORed in without a final multiplication.
      return this.maxFpsForAllSizes ^ hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("BestSizesAndMaxFpsForConfigs{bestSizes=");
      builder.append(this.bestSizes);
      builder.append(", bestSizesForStreamUseCase=");
      builder.append(this.bestSizesForStreamUseCase);
      builder.append(", maxFpsForBestSizes=");
      builder.append(this.maxFpsForBestSizes);
      builder.append(", maxFpsForStreamUseCase=");
      builder.append(this.maxFpsForStreamUseCase);
      builder.append(", maxFpsForAllSizes=");
      // The text opens with BestSizesAndMaxFpsForConfigs and names each field; the last value and
      // the closing brace are handed with the builder to RequestHelpers.appendIntAndString, whose
      // result is returned.
      return RequestHelpers.appendIntAndString(this.maxFpsForAllSizes, "}", builder);
   }

}
