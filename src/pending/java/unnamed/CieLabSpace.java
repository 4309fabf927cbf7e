/*
 * Converts colors between a three-component space and XYZ, with the behavior chosen by variant.
 * Variant 0 maps L*, a*, b* to XYZ against WhitePoints.referenceXyz and back using the piecewise
 * cube and cube-root functions of that space. Other variants pass values through. toXy packs X and
 * Y into one long and toZ returns Z separately, so a full conversion needs both calls. Each method
 * clamps its own inputs to the ranges reported by getMinValue and getMaxValue.
 */
package unnamed;

// Variant 0 is CIE L*a*b*; any other variant clamps every component to [-2, 2].
public final class CieLabSpace extends ColorSpace {
    /**
     * Only 0 selects the Lab branch; every other value takes the default pass-through branch.
     */
    public final int variant;

    public CieLabSpace(int id, int variant, long model, String name) {
        super(id, name, model);
        this.variant = variant;
    }

    @Override
    public final float getMaxValue(int component) {
        // For variant 0, component 0 (L) tops out at 100 and components 1 and 2 at 128; for
        // example, getMaxValue(2) returns 128.
        switch (variant) {
            case 0:
                return component == 0 ? 100.0f : 128.0f;
            default:
                return 2.0f;
        }
    }

    @Override
    public final float getMinValue(int component) {
        switch (variant) {
            case 0:
                return component == 0 ? 0.0f : -128.0f;
            default:
                return -2.0f;
        }
    }

    @Override
    public final long toXy(float v0, float v1, float v2) {
        long low;
        long high;
        switch (variant) {
            case 0: {
                // L is clamped to [0, 100] and a to [-128, 128]; v2 is not used here because b
                // only affects Z, which toZ computes.
                if (v0 < 0.0f) {
                    v0 = 0.0f;
                }
                if (v0 > 100.0f) {
                    v0 = 100.0f;
                }
                if (v1 < -128.0f) {
                    v1 = -128.0f;
                }
                // fy is (L + 16) / 116 and fx adds a / 500. For example, L = 100 and a = 0 give fy
                // = fx = 1, so X and Y equal the white point's X and Y.
                float fy = (v0 + 16.0f) / 116.0f;
                float fx = (v1 > 128.0f ? 128.0f : v1) * 0.002f + fy;
                // Above the breakpoint the inverse is the cube; below it a linear segment is used,
                // so dark values near zero do not collapse.
                float x = fx > 0.20689656f ? fx * fx * fx : (fx - 0.13793103f) * 0.12841855f;
                float y = fy > 0.20689656f ? fy * fy * fy : (fy - 0.13793103f) * 0.12841855f;
                float[] white = WhitePoints.referenceXyz;
                float scaledX = x * white[0];
                float scaledY = y * white[1];
                long xBits = Float.floatToRawIntBits(scaledX);
                low = Float.floatToRawIntBits(scaledY);
                // X's bit pattern goes in the high 32 bits and Y's in the low 32 bits of the
                // result.
                high = xBits << 32;
                break;
            }
            default: {
                if (v0 < -2.0f) {
                    v0 = -2.0f;
                }
                if (v0 > 2.0f) {
                    v0 = 2.0f;
                }
                if (v1 < -2.0f) {
                    v1 = -2.0f;
                }
                // The default branch returns the clamped first two components unchanged as X and Y
                // and ignores v2.
                float y = v1 > 2.0f ? 2.0f : v1;
                long xBits = Float.floatToRawIntBits(v0);
                low = Float.floatToRawIntBits(y);
                high = xBits << 32;
                break;
            }
        }
        // Masking Y to 32 bits stops a negative Y bit pattern from sign-extending over the X half.
        return high | low & 0xFFFFFFFFL;
    }

    @Override
    public final float toZ(float v0, float v1, float v2) {
        switch (variant) {
            case 0: {
                if (v0 < 0.0f) {
                    v0 = 0.0f;
                }
                if (v0 > 100.0f) {
                    v0 = 100.0f;
                }
                if (v2 < -128.0f) {
                    v2 = -128.0f;
                }
                // fz is fy minus b / 200; for example, L = 100 and b = 0 give fz = 1, so Z equals
                // the white point's Z.
                float fz = (v0 + 16.0f) / 116.0f - (v2 > 128.0f ? 128.0f : v2) * 0.005f;
                return (fz > 0.20689656f ? fz * fz * fz : 0.12841855f * (fz - 0.13793103f)) * WhitePoints.referenceXyz[2];
            }
            default:
                if (v2 < -2.0f) {
                    v2 = -2.0f;
                }
                // The default branch returns the third component clamped to [-2, 2] as Z.
                return v2 > 2.0f ? 2.0f : v2;
        }
    }

    @Override
    public final long fromXyz(float x, float y, float z, float alpha, ColorSpace colorSpace) {
        switch (variant) {
            case 0: {
                float[] white = WhitePoints.referenceXyz;
                // Dividing by the white point normalizes each axis, so the white point itself maps
                // to 1 on every axis.
                float xr = x / white[0];
                float yr = y / white[1];
                float zr = z / white[2];
                // Cube root above the small threshold and a linear segment below it; this mirrors
                // the inverse used in toXy and toZ.
                float fx = xr > 0.008856452f ? (float) Math.cbrt(xr) : xr * 7.787037f + 0.13793103f;
                float fy;
                if (yr > 0.008856452f) {
                    fy = (float) Math.cbrt(yr);
                } else {
                    fy = yr * 7.787037f + 0.13793103f;
                }
                float fz = zr > 0.008856452f ? (float) Math.cbrt(zr) : zr * 7.787037f + 0.13793103f;
                // For the white point, fx = fy = fz = 1, which gives L = 100, a = 0 and b = 0.
                float l = 116.0f * fy - 16.0f;
                float a = (fx - fy) * 500.0f;
                float b = (fy - fz) * 200.0f;
                if (l < 0.0f) {
                    l = 0.0f;
                }
                if (l > 100.0f) {
                    l = 100.0f;
                }
                if (a < -128.0f) {
                    a = -128.0f;
                }
                if (a > 128.0f) {
                    a = 128.0f;
                }
                if (b < -128.0f) {
                    b = -128.0f;
                }
                // The result is clamped to the Lab ranges and then packed with alpha into a color
                // for the target colorSpace.
                return UiHelpers5.colorFromFloats(l, a, b > 128.0f ? 128.0f : b, alpha, colorSpace);
            }
            default: {
                // Each of x, y and z is clamped to [-2, 2] before packing; alpha is passed through
                // as given.
                if (x < -2.0f) {
                    x = -2.0f;
                }
                if (x > 2.0f) {
                    x = 2.0f;
                }
                if (y < -2.0f) {
                    y = -2.0f;
                }
                if (y > 2.0f) {
                    y = 2.0f;
                }
                if (z < -2.0f) {
                    z = -2.0f;
                }
                return UiHelpers5.colorFromFloats(x, y, z > 2.0f ? 2.0f : z, alpha, colorSpace);
            }
        }
    }
}
