/*
 * Builds an Android ColorStateList from selector XML, with an optional alpha multiplier and target
 * CIE L* lightness on each item. createFromXml skips to the first start tag and passes it to
 * createFromXmlInner. That method walks the selector's item children, turns each one into a color
 * and a state set, and collects both in parallel arrays that grow as needed. A color resource that
 * isn't a plain color value is itself parsed as a selector, and its default color is used. Items
 * keep their document order, and ColorStateList matches the first spec that fits.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import com.telmelia.R;

import java.io.IOException;
import java.lang.reflect.Array;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class ColorStateListInflater {
    /**
     * One TypedValue per thread, created on first use and reused for every referenced color that
     * thread resolves.
     */
    public static final ThreadLocal TYPED_VALUE_CACHE = new ThreadLocal();

    public static ColorStateList createFromXml(Resources resources, XmlResourceParser parser, Resources.Theme theme) throws IOException, XmlPullParserException {
        AttributeSet attrs = Xml.asAttributeSet(parser);
        while (true) {
            int next = parser.next();
            // XmlPullParser event 2 is START_TAG and 1 is END_DOCUMENT; other events such as text
            // are skipped, and reaching the end first means there is no root element.
            if (next != 2 && next != 1) {
            } else {
                if (next != 2) {
                    throw new XmlPullParserException("No start tag found");
                }
                return createFromXmlInner(resources, parser, attrs, theme);
            }
        }
    }

    public static ColorStateList createFromXmlInner(Resources resources, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
        String name = parser.getName();
        if (!name.equals("selector")) {
            throw new XmlPullParserException(parser.getPositionDescription() + ": invalid color state list tag " + name);
        }
        // innerDepth is the depth of the selector's direct children; item tags nested deeper than
        // that are passed over.
        int innerDepth = parser.getDepth() + 1;
        int[][] stateSpecs = new int[20][];
        int[] colors = new int[20];
        int count = 0;
        while (true) {
            int next = parser.next();
            if (next == 1) {
                break;
            }
            int depth = parser.getDepth();
            // Event 3 is END_TAG; an end tag above innerDepth is the selector's own closing tag
            // and ends the list, as does the end of the document.
            if (depth < innerDepth && next == 3) {
                break;
            }
            if (next == 2 && depth <= innerDepth && parser.getName().equals("item")) {
                int[] attrIds = StyleableAttrs.coreAttrs;
                // Without a theme, attributes resolve against resources only. Index 0 is read as
                // the color, index 1 or 3 as the alpha multiplier, and index 2 or 4 as L*.
                TypedArray typedArray = theme == null ? resources.obtainAttributes(attrs, attrIds) : theme.obtainStyledAttributes(attrs, attrIds, 0, 0);
                int resourceId = typedArray.getResourceId(0, -1);
                int color;
                if (resourceId != -1) {
                    ThreadLocal threadLocal = TYPED_VALUE_CACHE;
                    TypedValue typedValue = (TypedValue) threadLocal.get();
                    if (typedValue == null) {
                        typedValue = new TypedValue();
                        threadLocal.set(typedValue);
                    }
                    // Resolving fills the shared TypedValue; its type is copied to a local before
                    // the nested parse, which may reuse the same object on this thread.
                    resources.getValue(resourceId, typedValue, true);
                    int type = typedValue.type;
                    // TypedValue types 28 to 31 are the color integer types. Any other type is
                    // parsed as XML and its default color taken; if that throws, the array's own
                    // color is used, or -65281 when it has none.
                    if (type < 28 || type > 31) {
                        try {
                            color = createFromXml(resources, resources.getXml(resourceId), theme).getDefaultColor();
                        } catch (Exception e) {
                            color = typedArray.getColor(0, -65281);
                        }
                    } else {
                        color = typedArray.getColor(0, -65281);
                    }
                } else {
                    color = typedArray.getColor(0, -65281);
                }
                float alphaMod;
                if (typedArray.hasValue(1)) {
                    alphaMod = typedArray.getFloat(1, 1.0f);
                } else {
                    // Alpha at index 1 takes precedence over index 3, and with neither set, 1.0
                    // leaves alpha unchanged.
                    alphaMod = typedArray.hasValue(3) ? typedArray.getFloat(3, 1.0f) : 1.0f;
                }
                float lStar;
                // Below API 31, or when index 2 is unset, L* comes from index 4; the default -1
                // means no L* was given.
                if (Build.VERSION.SDK_INT < 31 || !typedArray.hasValue(2)) {
                    lStar = typedArray.getFloat(4, -1.0f);
                } else {
                    lStar = typedArray.getFloat(2, -1.0f);
                }
                typedArray.recycle();
                int attributeCount = attrs.getAttributeCount();
                int[] stateSet = new int[attributeCount];
                int stateCount = 0;
                for (int index = 0; index < attributeCount; index++) {
                    int attributeNameResource = attrs.getAttributeNameResource(index);
                    // Every attribute other than color, the two alpha attributes and lStar counts
                    // as a state. A false value stores the negated id, so state_pressed="false"
                    // becomes -android.R.attr.state_pressed, meaning not pressed.
                    if (attributeNameResource != android.R.attr.color && attributeNameResource != android.R.attr.alpha
                            && attributeNameResource != R.attr.alpha && attributeNameResource != R.attr.lStar) {
                        int nextStateCount = stateCount + 1;
                        if (!attrs.getAttributeBooleanValue(index, false)) {
                            attributeNameResource = -attributeNameResource;
                        }
                        stateSet[stateCount] = attributeNameResource;
                        stateCount = nextStateCount;
                    }
                }
                int[] trimmedStateSet = StateSet.trimStateSet(stateSet, stateCount);
                // L* only counts when it lies within 0 to 100, so the -1 default skips the
                // lightness step.
                boolean hasLStar = lStar >= 0.0f && lStar <= 100.0f;
                if (alphaMod != 1.0f || hasLStar) {
                    // Alpha comes from the original color and is rounded: alpha 255 with
                    // multiplier 0.5 gives (int)(127.5 + 0.5) = 128, clamped to 0..255.
                    int alpha = FormatStyleMapper.clamp((int) ((Color.alpha(color) * alphaMod) + 0.5f), 0, 255);
                    if (hasLStar) {
                        CamColor camColor = CamColor.fromInt(color);
                        float hue = camColor.hue;
                        float chroma = camColor.chroma;
                        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
                        // Colors with chroma below 1, and L* values that round to 0 or 100, skip
                        // the search; lstarToArgb builds the color from L* alone.
                        if (chroma < 1.0d || Math.round(lStar) <= 0.0d || Math.round(lStar) >= 100.0d) {
                            color = AppUtils4.lstarToArgb(lStar);
                        } else {
                            float clampedHue;
                            if (hue < 0.0f) {
                                clampedHue = 0.0f;
                            } else {
                                clampedHue = Math.min(360.0f, hue);
                            }
                            // lowChroma and chroma bound the chroma search, and midChroma,
                            // starting at the full chroma, is the next value tried. best holds the
                            // last match from a later pass.
                            float lowChroma = 0.0f;
                            float midChroma = chroma;
                            boolean firstPass = true;
                            CamColor best = null;
                            search:
                            {
                                // Binary search on chroma; for each chroma, binary search on J for a color with the requested L* at the same hue.
                                while (Math.abs(lowChroma - chroma) >= 0.4f) {
                                    // J narrows until the range is 0.01 wide: a candidate darker
                                    // than the target moves low up, otherwise high comes down.
                                    float bestLStarDiff = 1000.0f;
                                    float high = 100.0f;
                                    float low = 0.0f;
                                    float bestDistance = 1000.0f;
                                    CamColor candidate = null;
                                    while (Math.abs(low - high) > 0.01f) {
                                        float mid = ((high - low) / 2.0f) + low;
                                        int argb = CamColor.fromJch(mid, midChroma, clampedHue).toInt(ViewingConditions.DEFAULT);
                                        // The candidate's L* comes from linearised sRGB. The
                                        // second row of xyzFromSrgb gives luminance Y, scaled to
                                        // 0..1, then the CIE formula, which is linear up to
                                        // 0.008856452 and uses a cube root above it.
                                        float red = AppUtils4.srgbToLinear(Color.red(argb));
                                        float green = AppUtils4.srgbToLinear(Color.green(argb));
                                        float blue = AppUtils4.srgbToLinear(Color.blue(argb));
                                        float[] matrixRow = AppUtils4.xyzFromSrgb[1];
                                        float redPart = red * matrixRow[0];
                                        float redGreenPart = (green * matrixRow[1]) + redPart;
                                        float y = ((blue * matrixRow[2]) + redGreenPart) / 100.0f;
                                        float candidateLStar;
                                        if (y <= 0.008856452f) {
                                            candidateLStar = y * 903.2963f;
                                        } else {
                                            candidateLStar = (((float) Math.cbrt(y)) * 116.0f) - 16.0f;
                                        }
                                        float lStarDiff = Math.abs(lStar - candidateLStar);
                                        // A candidate is accepted when it lies within 0.2 of the
                                        // target L* and rebuilding it at its own J and chroma, but
                                        // with the requested hue, lands within distance 1.0. A
                                        // later accepted candidate replaces an earlier one.
                                        if (lStarDiff < 0.2f) {
                                            CamColor found = CamColor.fromInt(argb);
                                            CamColor target = CamColor.fromJch(found.jstar, found.chroma, clampedHue);
                                            float deltaA = found.coordA - target.coordA;
                                            float deltaB = found.coordB - target.coordB;
                                            float deltaC = found.coordC - target.coordC;
                                            float distance = (float) (Math.pow(Math.sqrt((deltaC * deltaC) + ((deltaB * deltaB) + (deltaA * deltaA))), 0.63d) * 1.41d);
                                            if (distance <= 1.0f) {
                                                bestDistance = distance;
                                                bestLStarDiff = lStarDiff;
                                                candidate = found;
                                            }
                                        }
                                        // Both values start at 1000, so this early exit happens
                                        // only after an exact match.
                                        if (bestLStarDiff == 0.0f && bestDistance == 0.0f) {
                                            break;
                                        }
                                        if (candidateLStar < lStar) {
                                            low = mid;
                                        } else {
                                            high = mid;
                                        }
                                    }
                                    // A match at full chroma is used at once. Otherwise chroma is
                                    // bisected: a match raises lowChroma and a miss lowers chroma.
                                    // With chroma 40: miss at 40, try 20; a match there, try 30; a
                                    // miss, try 25; and so on until the bounds are under 0.4
                                    // apart.
                                    if (firstPass) {
                                        if (candidate != null) {
                                            color = candidate.toInt(viewingConditions);
                                            break search;
                                        }
                                        midChroma = ((chroma - lowChroma) / 2.0f) + lowChroma;
                                        firstPass = false;
                                    } else {
                                        if (candidate == null) {
                                            chroma = midChroma;
                                        } else {
                                            best = candidate;
                                            lowChroma = midChroma;
                                        }
                                        midChroma = ((chroma - lowChroma) / 2.0f) + lowChroma;
                                    }
                                }
                                // Reached only when the first pass found nothing, because break
                                // search jumps past it.
                                if (best == null) {
                                    color = AppUtils4.lstarToArgb(lStar);
                                } else {
                                    color = best.toInt(viewingConditions);
                                }
                            }
                        }
                    }
                    // The computed alpha replaces whatever alpha the L* step produced; only the
                    // RGB bits of color are kept.
                    color = (alpha << 24) | (color & 16777215);
                }
                int newCount = count + 1;
                // The new size is 8 when count is 4 or less, else count * 2; with 20 initial
                // slots, the first growth happens at count 20 and gives 40.
                if (newCount > colors.length) {
                    int[] grownColors = new int[count <= 4 ? 8 : count * 2];
                    System.arraycopy(colors, 0, grownColors, 0, count);
                    colors = grownColors;
                }
                colors[count] = color;
                if (newCount > stateSpecs.length) {
                    Class<?> componentType = stateSpecs.getClass().getComponentType();
                    int newLength;
                    if (count <= 4) {
                        newLength = 8;
                    } else {
                        newLength = count * 2;
                    }
                    int[][] grownStateSpecs = (int[][]) Array.newInstance(componentType, newLength);
                    System.arraycopy(stateSpecs, 0, grownStateSpecs, 0, count);
                    stateSpecs = grownStateSpecs;
                }
                stateSpecs[count] = trimmedStateSet;
                count = newCount;
            }
        }
        // Both arrays are trimmed to count, so a selector with no items gives a ColorStateList
        // with no entries.
        int[] finalColors = new int[count];
        int[][] finalStateSpecs = new int[count][];
        System.arraycopy(colors, 0, finalColors, 0, count);
        System.arraycopy(stateSpecs, 0, finalStateSpecs, 0, count);
        return new ColorStateList(finalStateSpecs, finalColors);
    }
}
