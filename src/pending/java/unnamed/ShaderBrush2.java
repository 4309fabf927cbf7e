/*
 * ShaderBrush that returns the same fixed Shader for every request and ignores the requested size.
 */
package unnamed;

import android.graphics.Shader;

public final class ShaderBrush2 extends ShaderBrush {
    public final Shader shader;

    public ShaderBrush2(Shader shader) {
        super();
        this.shader = shader;
    }

    @Override
    public final Shader createShader(long size) {
        return shader;
    }
}
