/*
 * Measures a span as delay plus duration frames, times one million.
 */
package unnamed;

public interface FrameTiming extends NonDismissable {
  int getDelayFrames();
  
  int getDurationFrames();
  
  @Override
  default long measure(FloatSeries destination, FloatSeries doubleData, FloatSeries highData) {
    int i = getDelayFrames();
    int j = getDurationFrames();
    // For example, 2 and 3 give 5,000,000.
    return (i + j) * 1000000L;
  }
}
