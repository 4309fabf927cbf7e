/*
 * Adapts a Compose Animatable<Float> to FloatProvider, reading its current value and whether an
 * animation is running.
 */
package unnamed

import androidx.compose.animation.core.Animatable

internal class AnimatedFloatValue(private val animatable: Animatable<Float, *>) : FloatProvider {
    fun isActive(): Boolean = animatable.isRunning

    override fun value(): Float = animatable.value

    /**
     * Sets f at once through snapTo, which stops any running animation.
     */
    suspend fun animateTo(f: Float) {
        animatable.snapTo(f)
    }

    companion object {
        val animationSpec: RecentEmojiStore = RecentEmojiStore(13, LambdaDispatcher6(25, 0.toByte()), ActionInvoker5(10))
    }
}
