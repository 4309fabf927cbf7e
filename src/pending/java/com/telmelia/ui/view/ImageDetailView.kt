/*
 * Layout that holds a view pager, a shared image view, and the converter, evaluators and
 * properties used to animate an ImageView's Matrix and a Rect.
 */
package com.telmelia.ui.view

import android.animation.FloatEvaluator
import android.animation.RectEvaluator
import android.animation.TypeConverter
import android.animation.TypeEvaluator
import android.content.Context
import android.graphics.Matrix
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Property
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import app.base.ui.common.MatrixConverter
import app.base.ui.common.MatrixEvaluator
import app.base.ui.common.MatrixProperty
import app.base.ui.common.RectProperty

class ImageDetailView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    /**
     * Both lateinit views must be assigned before use, or reading them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewPager: ViewPager
    lateinit var sharedImageView: ImageView

    val converter: TypeConverter<Matrix, FloatArray> = MatrixConverter(Matrix::class.java, FloatArray::class.java)
    val floatEvaluator = FloatEvaluator()
    /**
     * FloatEvaluator and RectEvaluator interpolate linearly by fraction; for example, 0 to 100 at
     * 0.25 gives 25.
     */
    val rectEvaluator = RectEvaluator()
    val evaluator: TypeEvaluator<Matrix> = MatrixEvaluator(this)

    val matrixPropeerty: Property<ImageView, Matrix> = MatrixProperty(Matrix::class.java, "imageMatrix")
    val rectProperty: Property<ImageView, Rect> = RectProperty(Rect::class.java, "rect")
}
