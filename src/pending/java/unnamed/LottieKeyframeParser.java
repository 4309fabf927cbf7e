/*
 * Reads one Lottie keyframe from a JSON reader and builds the easing interpolators it needs.
 * parseKeyframe handles three layouts. With both flags set, it accepts control points given either
 * as single points or as separate x and y components. With only inTangent set, it accepts single
 * points, and otherwise it reads a bare value as a static keyframe. The easing of each animated
 * keyframe comes from createInterpolator, which clamps the control points and shares
 * PathInterpolator objects through a weakly held cache guarded by the class lock.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.animation.BaseInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

import com.airbnb.lottie.parser.moshi.JsonReader$Token;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public abstract class LottieKeyframeParser {
    public static final CacheKeyDescriptor POINT_NAMES;
    /**
     * Maps an int key computed from the control points to a WeakReference of an interpolator. It
     * is created on first use inside the class lock, so an entry can be collected once no keyframe
     * holds its interpolator.
     */
    public static SparseArrayMap interpolatorCache;
    public static final LinearInterpolator LINEAR_INTERPOLATOR;
    public static final CacheKeyDescriptor KEYFRAME_NAMES;

    static {
        LINEAR_INTERPOLATOR = new LinearInterpolator();
        // Order matters here. The switch cases in parseKeyframe are positions in this list, so "t"
        // is case 0 and "ti" is case 7; POINT_NAMES likewise makes "x" 0 and "y" 1.
        KEYFRAME_NAMES = CacheKeyDescriptor.of("t", "s", "e", "o", "i", "h", "to", "ti");
        POINT_NAMES = CacheKeyDescriptor.of("x", "y");
    }

    public static Keyframe parseKeyframe(com.airbnb.lottie.parser.moshi.a reader, LottieComposition composition, float scale, ValueParser valueFactory, boolean inTangent, boolean outTangent) {
        CacheKeyDescriptor keyframeNames = KEYFRAME_NAMES;
        LinearInterpolator linear = LINEAR_INTERPOLATOR;
        // With both flags set, "o" and "i" may each be an object with separate x and y entries,
        // which yields one control-point pair per axis.
        if (inTangent && outTangent) {
            reader.l();
            PointF secondInPoint = null;
            PointF pathTangentOut = null;
            PointF pathTangentIn = null;
            boolean hold = false;
            PointF outPoint = null;
            PointF inPoint = null;
            PointF firstOutPoint = null;
            Object startValue = null;
            PointF secondOutPoint = null;
            PointF firstInPoint = null;
            float time = 0.0F;
            Object endValue = null;
            while (reader.hasNext()) {
                switch (reader.F(keyframeNames)) {
                    case 0:
                        time = (float) reader.nextDouble();
                        break;
                    case 1:
                        startValue = valueFactory.parse(reader, scale);
                        break;
                    case 2:
                        endValue = valueFactory.parse(reader, scale);
                        break;
                    case 3:
                        // In an object, each of x and y is either a number used for both axis
                        // curves, or an array. In an array, the first element feeds the first
                        // curve and the optional second element feeds the second, repeating the
                        // first when absent. For example, x:[0.2,0.6] with y:0.9 gives
                        // firstOutPoint (0.2,0.9) and secondOutPoint (0.6,0.9). A key missing from
                        // the object leaves that coordinate at 0.
                        if (reader.C() == JsonReader$Token.BEGIN_OBJECT) {
                            reader.l();
                            float x1 = 0.0F;
                            float y1 = 0.0F;
                            float x2 = 0.0F;
                            float y2 = 0.0F;
                            while (reader.hasNext()) {
                                int pointKey = reader.F(POINT_NAMES);
                                // Keys other than x and y are skipped, so unknown entries inside
                                // the point object do not stop the parse.
                                if (pointKey != 0) {
                                    if (pointKey != 1) {
                                        reader.skipValue();
                                    } else if (reader.C() == JsonReader$Token.NUMBER) {
                                        y2 = (float) reader.nextDouble();
                                        y1 = y2;
                                    } else {
                                        reader.c();
                                        y1 = (float) reader.nextDouble();
                                        if (reader.C() == JsonReader$Token.NUMBER) {
                                            y2 = (float) reader.nextDouble();
                                        } else {
                                            y2 = y1;
                                        }
                                        reader.q();
                                    }
                                } else if (reader.C() == JsonReader$Token.NUMBER) {
                                    x2 = (float) reader.nextDouble();
                                    x1 = x2;
                                } else {
                                    reader.c();
                                    x1 = (float) reader.nextDouble();
                                    if (reader.C() == JsonReader$Token.NUMBER) {
                                        x2 = (float) reader.nextDouble();
                                    } else {
                                        x2 = x1;
                                    }
                                    reader.q();
                                }
                            }
                            firstOutPoint = new PointF(x1, y1);
                            secondOutPoint = new PointF(x2, y2);
                            reader.u();
                        } else {
                            // A plain point is read with scale and gives one out point shared by
                            // both axes.
                            outPoint = ValueParser3.parsePoint(reader, scale);
                        }
                        break;
                    case 4:
                        // Uses the same per-axis parsing as the "o" case to produce the in points.
                        // The break inside the object branch keeps the plain-point parse below
                        // from also running.
                        if (reader.C() == JsonReader$Token.BEGIN_OBJECT) {
                            reader.l();
                            float x1 = 0.0F;
                            float y1 = 0.0F;
                            float x2 = 0.0F;
                            float y2 = 0.0F;
                            while (reader.hasNext()) {
                                int pointKey = reader.F(POINT_NAMES);
                                if (pointKey != 0) {
                                    if (pointKey != 1) {
                                        reader.skipValue();
                                    } else if (reader.C() == JsonReader$Token.NUMBER) {
                                        y2 = (float) reader.nextDouble();
                                        y1 = y2;
                                    } else {
                                        reader.c();
                                        y1 = (float) reader.nextDouble();
                                        if (reader.C() == JsonReader$Token.NUMBER) {
                                            y2 = (float) reader.nextDouble();
                                        } else {
                                            y2 = y1;
                                        }
                                        reader.q();
                                    }
                                } else if (reader.C() == JsonReader$Token.NUMBER) {
                                    x2 = (float) reader.nextDouble();
                                    x1 = x2;
                                } else {
                                    reader.c();
                                    x1 = (float) reader.nextDouble();
                                    if (reader.C() == JsonReader$Token.NUMBER) {
                                        x2 = (float) reader.nextDouble();
                                    } else {
                                        x2 = x1;
                                    }
                                    reader.q();
                                }
                            }
                            firstInPoint = new PointF(x1, y1);
                            secondInPoint = new PointF(x2, y2);
                            reader.u();
                            break;
                        }
                        inPoint = ValueParser3.parsePoint(reader, scale);
                        break;
                    case 5:
                        // Only the integer 1 marks a hold keyframe; 0 or any other value leaves it
                        // animated.
                        hold = reader.nextInt() == 1;
                        break;
                    case 6:
                        pathTangentOut = ValueParser3.parsePoint(reader, scale);
                        break;
                    case 7:
                        pathTangentIn = ValueParser3.parsePoint(reader, scale);
                        break;
                    default:
                        // Unrecognised keys are skipped, so extra fields in the keyframe object
                        // are tolerated.
                        reader.skipValue();
                        break;
                }
            }
            reader.u();
            Interpolator interpolator;
            Interpolator firstInterpolator;
            Interpolator secondInterpolator;
            // Hold wins first: it copies startValue into endValue and uses linear easing. Next
            // comes a single out/in pair, then a complete set of four per-axis points, and
            // otherwise linear easing. A half-specified set, such as only firstOutPoint and
            // secondOutPoint, therefore falls back to linear.
            if (hold) {
                endValue = startValue;
                interpolator = linear;
                firstInterpolator = null;
                secondInterpolator = null;
            } else if (outPoint != null && inPoint != null) {
                interpolator = createInterpolator(outPoint, inPoint);
                firstInterpolator = null;
                secondInterpolator = null;
            } else if (firstOutPoint != null && secondOutPoint != null && firstInPoint != null && secondInPoint != null) {
                firstInterpolator = createInterpolator(firstOutPoint, firstInPoint);
                secondInterpolator = createInterpolator(secondOutPoint, secondInPoint);
                interpolator = null;
            } else {
                interpolator = linear;
                firstInterpolator = null;
                secondInterpolator = null;
            }
            Keyframe keyframe;
            // Per-axis interpolators go to the constructor that takes two interpolators, and every
            // other case uses the single-interpolator form.
            if (firstInterpolator != null && secondInterpolator != null) {
                keyframe = new Keyframe(composition, startValue, endValue, firstInterpolator, secondInterpolator, time);
            } else {
                keyframe = new Keyframe(composition, startValue, endValue, interpolator, time, null);
            }
            // The "to" and "ti" tangents are attached after construction in every animated case,
            // and they stay null when absent.
            keyframe.startPoint = pathTangentOut;
            keyframe.endPoint = pathTangentIn;
            return keyframe;
        }
        // With only inTangent set, "o" and "i" must be plain points; they are read with scale 1.0
        // and never split per axis.
        if (inTangent) {
            reader.l();
            PointF inPoint = null;
            Object endValue = null;
            boolean hold = false;
            PointF outPoint = null;
            float time = 0.0F;
            PointF pathTangentOut = null;
            PointF pathTangentIn = null;
            Object startValue = null;
            while (reader.hasNext()) {
                switch (reader.F(keyframeNames)) {
                    case 0:
                        time = (float) reader.nextDouble();
                        break;
                    case 1:
                        startValue = valueFactory.parse(reader, scale);
                        break;
                    case 2:
                        endValue = valueFactory.parse(reader, scale);
                        break;
                    case 3:
                        outPoint = ValueParser3.parsePoint(reader, 1.0F);
                        break;
                    case 4:
                        inPoint = ValueParser3.parsePoint(reader, 1.0F);
                        break;
                    case 5:
                        hold = reader.nextInt() == 1;
                        break;
                    case 6:
                        pathTangentOut = ValueParser3.parsePoint(reader, scale);
                        break;
                    case 7:
                        pathTangentIn = ValueParser3.parsePoint(reader, scale);
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.u();
            Interpolator interpolator;
            // The order is the same as in the two-axis path, minus the per-axis case: hold first,
            // then the out/in pair, then linear when either point is missing.
            if (hold) {
                endValue = startValue;
                interpolator = linear;
            } else if (outPoint != null && inPoint != null) {
                interpolator = createInterpolator(outPoint, inPoint);
            } else {
                interpolator = linear;
            }
            Keyframe keyframe = new Keyframe(composition, startValue, endValue, interpolator, time, null);
            keyframe.startPoint = pathTangentOut;
            keyframe.endPoint = pathTangentIn;
            return keyframe;
        }
        // Without inTangent, the value is read directly as a static keyframe whatever outTangent
        // says, and no surrounding object is expected.
        return new Keyframe(valueFactory.parse(reader, scale));
    }

    public static Interpolator createInterpolator(PointF controlPoint1, PointF controlPoint2) {
        // Clamps x to [-1, 1] and y to [-100, 100] in place, so the caller's PointF objects change
        // too. For example, a point (1.5, 200) becomes (1, 100).
        controlPoint1.x = ColorMath.clamp(controlPoint1.x, -1.0F, 1.0F);
        controlPoint1.y = ColorMath.clamp(controlPoint1.y, -100.0F, 100.0F);
        controlPoint2.x = ColorMath.clamp(controlPoint2.x, -1.0F, 1.0F);
        float y2 = ColorMath.clamp(controlPoint2.y, -100.0F, 100.0F);
        controlPoint2.y = y2;
        float x1 = controlPoint1.x;
        float y1 = controlPoint1.y;
        float x2 = controlPoint2.x;
        Matrix matrix = DisplayUtils.MATRIX;
        // cache key derived from the clamped control points
        int hash;
        // The key folds in each nonzero clamped component by multiplication, truncates to int at
        // every step and skips zero components. For x1 0.5, y1 0, x2 0.5 and y2 1: 527 × 0.5 gives
        // 263, y1 is skipped, 263 × 31 × 0.5 gives 4076, and 4076 × 31 × 1 gives 126356.
        if (x1 != 0.0F) {
            hash = (int) (527.0F * x1);
        } else {
            hash = 17;
        }
        if (y1 != 0.0F) {
            hash = (int) (hash * 31 * y1);
        }
        if (x2 != 0.0F) {
            hash = (int) (hash * 31 * x2);
        }
        if (y2 != 0.0F) {
            hash = (int) (hash * 31 * y2);
        }

        Reference reference;
        // Only the map access is locked. The referent is read outside the lock and may already be
        // cleared, in which case a new interpolator is built.
        synchronized (LottieKeyframeParser.class) {
            if (interpolatorCache == null) {
                interpolatorCache = new SparseArrayMap(0);
            }
            reference = (WeakReference) interpolatorCache.get(hash);
        }
        Interpolator cached;
        if (reference != null) {
            cached = (Interpolator) reference.get();
        } else {
            cached = null;
        }
        // A live cached interpolator is returned as it is, with no re-check of the control points,
        // so equal keys are treated as the same curve.
        if (reference != null && cached != null) {
            return cached;
        }

        BaseInterpolator interpolator;
        try {
            interpolator = new PathInterpolator(controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y);
        } catch (IllegalArgumentException e) {
            // Only the loop-back message triggers a retry, with x1 capped at 1 and x2 raised to at
            // least 0. Any other rejection falls back to linear easing.
            if ("The Path cannot loop back on itself.".equals(e.getMessage())) {
                interpolator = new PathInterpolator(Math.min(controlPoint1.x, 1.0F), controlPoint1.y, Math.max(controlPoint2.x, 0.0F), controlPoint2.y);
            } else {
                interpolator = new LinearInterpolator();
            }
        }

        // The new interpolator is stored under the lock, replacing any cleared reference under the
        // same key.
        try {
            WeakReference interpolatorReference = new WeakReference<>(interpolator);
            synchronized (LottieKeyframeParser.class) {
                interpolatorCache.put(hash, interpolatorReference);
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            // caching is best effort; the interpolator is still usable
        }

        return interpolator;
    }
}
