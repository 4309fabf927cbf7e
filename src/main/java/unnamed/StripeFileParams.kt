/*
 * Pairs a file with its Stripe file purpose. Equality and hashing use both, so two params for the
 * same path but different purposes are unequal.
 */
package unnamed

import com.stripe.android.core.model.StripeFilePurpose
import java.io.File

class StripeFileParams(
    val file: File,
    val purpose: StripeFilePurpose
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StripeFileParams) return false
        if (file != other.file) return false
        if (purpose != other.purpose) return false
        return true
    }

    override fun hashCode(): Int {
        // The java.io.File hash follows its path, not its contents.
        var result = file.hashCode()
        result = 31 * result + purpose.hashCode()
        return result
    }

    override fun toString(): String = "StripeFileParams(file=$file, purpose=$purpose)"
}
