/*
 * Styles text with a fixed alpha and a shader that is read afresh on every draw-state update. The
 * shader is the current value of shaderState, which is built around a CaseDispatcher given this
 * span. sizeState holds a packed size set at construction.
 */
package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class GradientTextStyle extends CharacterStyle implements UpdateAppearance {
    public final ShaderBrush gradient;
    public final float alpha;
    public final ValueSetter sizeState;
    public final ShaderState shaderState;

    public GradientTextStyle(ShaderBrush gradient, float alpha) {
        this.gradient = gradient;
        this.alpha = alpha;
        this.sizeState = androidx.compose.runtime.f.j(new PackedSize2(9205357640488583168L));
        this.shaderState = androidx.compose.runtime.f.e(new CaseDispatcher(this, 12));
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        HomeComposablesKt.setPaintAlpha(tp, this.alpha);
        tp.setShader((Shader) this.shaderState.getValue());
    }
}
