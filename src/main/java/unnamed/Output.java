/*
 * Holds an iou float and a hasMotionBlur flag, with value equality, hashing and toString over both
 * fields.
 */
package unnamed;

public final class Output {
    @Override
    public boolean equals(final Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Output)) {
         return false;
      } else {
         Output output = (Output)other;
         if (this.hasMotionBlur != output.hasMotionBlur) {
            return false;
         } else {
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike
            // ==.
            return Float.compare(this.iou, output.iou) == 0;
         }
      }
    }

    @Override
    public int hashCode() {
      int result = Boolean.hashCode(this.hasMotionBlur);
      // Example: Output(0f, true) hashes to 1231 * 31 + 0 = 38161.
      return result * 31 + Float.hashCode(this.iou);
    }

    @Override
    public String toString() {
        return "Output(hasMotionBlur=" + this.hasMotionBlur + ", iou=" + this.iou + ")";
    }

    public Output(final float iou, final boolean hasMotionBlur) {
        this.hasMotionBlur = hasMotionBlur;
        this.iou = iou;
    }

    public final boolean hasMotionBlur;
    public final float iou;
}
