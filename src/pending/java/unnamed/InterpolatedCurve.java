/*
 * Pairs float keys with int values and resamples them at new key positions, blending neighbouring
 * values with ContactFieldComposables.lerpArgb. sampleAt returns a new curve whose keys are the
 * requested times. copyFrom overwrites this curve's entries in place. Equality and hashing compare
 * both arrays by content.
 */
package unnamed;

import java.util.Arrays;

public final class InterpolatedCurve {
    public final float[] keys;
    public final int[] values;

    public InterpolatedCurve(float[] floatValues, int[] intValues) {
        this.keys = floatValues;
        this.values = intValues;
    }

    public final void copyFrom(InterpolatedCurve other) {
        // Copies as many entries as other.values holds, so both of this curve's arrays must be at
        // least that long. The arrays stay the same objects; only their contents change.
        for (int j = 0; j < other.values.length; j++) {
            float f2 = other.keys[j];
            this.keys[j] = f2;
            this.values[j] = other.values[j];
        }
    }

    public final InterpolatedCurve sampleAt(float[] times) {
        int[] sampled = new int[times.length];
        for (int i = 0; i < times.length; i++) {
            float t = times[i];
            // binarySearch needs keys in ascending order. On a miss it returns -(insertion point)
            // - 1, which the next branch turns back into the insertion point.
            int wholeValueIndex = Arrays.binarySearch(this.keys, t);
            int j = -1;
            if (wholeValueIndex >= 0) {
                j = this.values[wholeValueIndex];
            } else {
                int closeIndex = -(wholeValueIndex + 1);
                // A time before the first key takes the first value, with no extrapolation.
                if (closeIndex == 0) {
                    j = this.values[0];
                } else if (closeIndex >= this.values.length) {
                    int[] vals = this.values;
                    for (int k = 0; k < vals.length; k++) {
                        j = vals[vals.length - 1];
                    }
                } else {
                    int farSampleIndex = closeIndex - 1;
                    int closeSampleIndex = closeIndex;
                    float[] keyArray = this.keys;
                    // Blends the two keys that bracket t by the fraction of the gap t has covered.
                    // For keys 2 and 6 with t = 3, the fraction is (3 - 2) / (6 - 2) = 0.25.
                    j = ContactFieldComposables.lerpArgb((t - keyArray[farSampleIndex]) / (keyArray[closeSampleIndex] - keyArray[farSampleIndex]), this.values[farSampleIndex], this.values[closeSampleIndex]);
                }
            }
            sampled[i] = j;
        }
        // The times array itself becomes the new curve's keys.
        return new InterpolatedCurve(times, sampled);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && InterpolatedCurve.class == o.getClass()) {
            InterpolatedCurve that = (InterpolatedCurve) o;
            if (!Arrays.equals(this.keys, that.keys)) {
                return false;
            }
            if (Arrays.equals(this.values, that.values)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = Arrays.hashCode(this.keys);
        return (result * 31) + Arrays.hashCode(this.values);
    }
}
