/*
 * Reads the "k" entry of a Lottie property into a list of keyframes, then links neighbours. A
 * string value counts as an expression: the composition gets a warning and the list stays empty.
 * An array led by a number is one value, an array of objects gives one keyframe per element, and
 * any other value gives one keyframe.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader$Token;

import java.util.ArrayList;

public abstract class KeyframeParser {
  public static final CacheKeyDescriptor VALUE_KEY_OPTIONS = CacheKeyDescriptor.of("k");
  
  public static ArrayList parseKeyframes(com.airbnb.lottie.parser.moshi.a reader, LottieComposition composition, float scale, ValueParser valueParser, boolean flag) {
    ArrayList keyframes = new ArrayList();
    if (reader.C() == JsonReader$Token.STRING) {
      composition.addWarning("Lottie doesn't support expressions.");
      return keyframes;
    } 
    reader.l();
    while (reader.hasNext()) {
      // Only "k" (index 0) is read; every other key's value is skipped.
      int i = reader.F(VALUE_KEY_OPTIONS);
      if (i != 0) {
        reader.skipValue();
        continue;
      } 
      if (reader.C() == JsonReader$Token.BEGIN_ARRAY) {
        reader.c();
        // A leading number means the array is one value, e.g. [1, 2], parsed once passing false;
        // the loop below passes true for each element.
        if (reader.C() == JsonReader$Token.NUMBER) {
          keyframes.add(LottieKeyframeParser.parseKeyframe(reader, composition, scale, valueParser, false, flag));
        } else {
          while (reader.hasNext())
            keyframes.add(LottieKeyframeParser.parseKeyframe(reader, composition, scale, valueParser, true, flag)); 
        } 
        reader.q();
        continue;
      } 
      keyframes.add(LottieKeyframeParser.parseKeyframe(reader, composition, scale, valueParser, false, flag));
    } 
    reader.u();
    linkKeyframes(keyframes);
    return keyframes;
  }
  
  // Each keyframe ends where the next one starts; an incomplete last keyframe is dropped.
  public static void linkKeyframes(ArrayList keyframes) {
    int i = keyframes.size();
    // With no keyframes there is nothing to link, and get(i - 1) below would fail.
    if (i == 0)
      return; 
    for (int index = 0; index < i - 1; index++) {
      Keyframe current = (Keyframe) keyframes.get(index);
      Keyframe next = (Keyframe) keyframes.get(index + 1);
      // For start frames 0, 10 and 20, end frames become 10 and 20; the last keyframe's end is
      // left as parsed.
      current.endFrame = next.startFrame;
      if (current.endValue == null) {
        Object object = next.startValue;
        if (object != null) {
          current.endValue = object;
          if (current instanceof PathKeyframe)
            ((PathKeyframe)current).updatePath(); 
        } 
      } 
    } 
    Keyframe last = (Keyframe) keyframes.get(i - 1);
    // A lone keyframe is kept even if incomplete.
    if ((last.startValue == null || last.endValue == null) && keyframes.size() > 1)
      keyframes.remove(last); 
  }
}
