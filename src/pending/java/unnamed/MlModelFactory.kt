/*
 * The constructor chosen decides the role, either building a detector through newInstance or
 * filling a velocity series from an animation curve. The file constructor puts the model file in
 * source and the dependency in velocityVector, while the curve constructor puts the curve in
 * source and its threshold in inputResDim. Each role's methods cast these fields back, so calling
 * them on an instance built the other way throws ClassCastException.
 */
package unnamed

import java.io.File

// The fields serve either the model factory or the velocity computation, depending on the constructor used.
class MlModelFactory : InstanceFactory {
    val source: Any
    val inputResDim: Float
    var analytics: Any? = null
    var velocityVector: Any? = null
    var detectorAnalytics: Any? = null

    constructor(
        model: File,
        inputResDim: Float,
        analytics: com.stripe.android.identity.analytics.b,
        dependency: DetectorDependency,
        detectorAnalytics: com.stripe.android.identity.analytics.a
    ) {
        source = model
        this.inputResDim = inputResDim
        this.analytics = analytics
        velocityVector = dependency
        this.detectorAnalytics = detectorAnalytics
    }

    constructor(curve: AnimationCurve) {
        source = curve
        inputResDim = curve.threshold()
    }

    fun updateVelocityVector(
        timeDelta: Long,
        tempSeries: FloatSeries,
        relativeDistance: FloatSeries
    ): FloatSeries {
        // The output series is made once from tempSeries on the first call and then reused, so
        // each call overwrites the same series in place.
        if (velocityVector == null) {
            velocityVector = tempSeries.newSeries()
        }
        val vector = velocityVector as FloatSeries?
            ?: throw UninitializedPropertyAccessException("lateinit property velocityVector has not been initialized")
        // Sample i becomes the curve's velocity for timeDelta at relativeDistance's sample i, so
        // relativeDistance needs at least as many samples as the vector.
        for (i in 0 until vector.sampleCount()) {
            val curve = source as AnimationCurve
            vector.setSample(curve.getVelocity(timeDelta, relativeDistance.sampleAt(i)), i)
        }
        return vector
    }

    /**
     * This works only on an instance built from a model file, where velocityVector still holds the
     * dependency.
     */
    override fun newInstance(): Any {
        return com.stripe.android.identity.ml.b(
            source as File,
            inputResDim,
            analytics as com.stripe.android.identity.analytics.b,
            velocityVector as DetectorDependency,
            detectorAnalytics as com.stripe.android.identity.analytics.a
        )
    }
}
