/*
 * Holds a fade's alpha with its animation spec; toString labels it Fade.
 */
package unnamed

data class FadeParams(val alpha: Float, val animationSpec: RequestSource) {
  override fun toString() = "Fade(alpha=$alpha, animationSpec=$animationSpec)"
}
