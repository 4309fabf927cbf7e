/*
 * Image load failure state; the drawable and the cause may both be null.
 */
package unnamed

import android.graphics.drawable.Drawable

data class LoadFailure(
    val errorDrawable: Drawable?,
    val reason: Throwable?
) : ImageLoadState()
