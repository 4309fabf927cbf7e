/*
 * Holds fade timing and computes opacity at time j: zero before startTime, then fadeOutAlpha-based
 * values once a non-negative fadeOutStart is reached, and otherwise the fade-in ramp.
 */
package unnamed;

public final class FadeAnimationState {
    public int fadeInDuration;
    public int repeatCount;
    public float startScale;
    public float endScale;
    public long startTime;
    public long endTime;
    public long fadeOutStart;
    public float fadeOutAlpha;
    public int fadeOutDuration;

    public final float alphaAt(long j) {
        long j3 = this.startTime;
        if (j < j3) {
            return 0.0f;
        }
        long j4 = this.fadeOutStart;
        if (j4 >= 0L && j >= j4) {
            float f3 = this.fadeOutAlpha;
            // Example: with fadeOutAlpha 0.3, the result is 0.7 at fadeOutStart and rises to 1.0
            // once fadeOutDuration has passed.
            return AutoScrollTouchListener.clamp((float) (j - j4) / fadeOutDuration, 0.0f, 1.0f) * f3 + (1.0f - f3);
        }
        // fading in only reaches half opacity
        return AutoScrollTouchListener.clamp((float) (j - j3) / fadeInDuration, 0.0f, 1.0f) * 0.5f;
    }
}
