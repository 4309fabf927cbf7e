/*
 * Builds the transformation list for an image view: a default transformation followed by a corner
 * transformation. Its four radii come from dimension resources, resolved against the view's
 * context each time the list is built.
 */
package com.telmelia.android.common

import android.widget.ImageView
import transformations.CornerTransformation
import transformations.DefaultTransformation
import transformations.ImageTransformation
import util.Lists

internal class SetUriLambda(
    private val topLeftRes: Int,
    private val imageView: ImageView,
    private val topRightRes: Int,
    private val bottomRightRes: Int,
    private val bottomLeftRes: Int
) : () -> List<ImageTransformation> {

    override fun invoke(): List<ImageTransformation> {
        return Lists.of(
            DefaultTransformation(),
            CornerTransformation(
                ContextExtensions.dimensionPx(imageView.context, topLeftRes),
                ContextExtensions.dimensionPx(imageView.context, topRightRes),
                ContextExtensions.dimensionPx(imageView.context, bottomRightRes),
                ContextExtensions.dimensionPx(imageView.context, bottomLeftRes)
            )
        )
    }
}
