/*
 * Wraps a material3 internal state object; the static helper passes the given fraction to one of
 * its members and zero to another.
 */
package unnamed;

public final class SliderStateHolder {
    public final androidx.compose.material3.internal.d state;

    public SliderStateHolder(androidx.compose.material3.internal.d dVar) {
        this.state = dVar;
    }

    public static void setStartFraction(SliderStateHolder sliderStateHolder, float f) {
        androidx.compose.material3.internal.d dVar = sliderStateHolder.state;
        // The fraction is passed first and the zero second.
        dVar.j.j(f);
        dVar.k.j(0.0F);
    }
}
