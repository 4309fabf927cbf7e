/*
 * Value object for one detector result: a bounding box, a category, a best score, all scores, a
 * blur score and the cropped bitmap. Equality compares every field, and the hash mixes the same
 * fields in the same order using the 31 multiplier.
 */
package unnamed

import android.graphics.Bitmap

import com.stripe.android.identity.ml.Category

class IDDetectorOutput(
    val boundingBox: BoundingBox,
    val category: Category,
    val resultScore: Float,
    val allScores: ArrayList<Float>,
    val blurScore: Float,
    val croppedImage: Bitmap
) : FaceDetectionResult {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IDDetectorOutput) return false

        if (this.boundingBox != other.boundingBox) return false
        if (this.category != other.category) return false
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f. This matches
        // the Float.hashCode used below, which == on floats would not.
        if (java.lang.Float.compare(this.resultScore, other.resultScore) != 0) return false
        // List equality goes element by element in order, so the same scores in another order do
        // not match.
        if (this.allScores != other.allScores) return false
        if (java.lang.Float.compare(this.blurScore, other.blurScore) != 0) return false
        if (this.croppedImage != other.croppedImage) return false

        return true
    }

    override fun hashCode(): Int {
        var result = boundingBox.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + resultScore.hashCode()
        result = 31 * result + allScores.hashCode()
        result = 31 * result + blurScore.hashCode()
        result = 31 * result + croppedImage.hashCode()
        return result
    }

    override fun toString(): String {
        return "IDDetectorOutput(boundingBox=$boundingBox, category=$category, resultScore=$resultScore, allScores=$allScores, blurScore=$blurScore, croppedImage=$croppedImage)"
    }
}
