package unnamed

import android.graphics.Bitmap
import com.stripe.android.uicore.image.LoadedImage.ContentType.Known

/**
 * A decoded bitmap together with its content type.
 */
public data class LoadedImage(
    val contentType: ImageContentType,
    val bitmap: Bitmap,
) {
    /**
     * Resolves [contentType] against the known content types, falling back to an unrecognized one.
     */
    public constructor(
        contentType: String,
        bitmap: Bitmap,
    ) : this(
        contentType = Known.w.firstOrNull {
            // The first known type with an exactly equal string wins. An unknown string is kept as
            // UnrecognizedContentType, not rejected.
            it.c == contentType
        } ?: UnrecognizedContentType(contentType),
        bitmap = bitmap,
    )
}
