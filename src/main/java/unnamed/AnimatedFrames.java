/*
 * Contract for something that draws onto a Canvas and reports its size, running state and
 * duration.
 */
package unnamed;

import android.graphics.Canvas;

public interface AnimatedFrames {
     int getHeight();

     int getWidth();

     void draw(Canvas canvas);

     boolean isRunning();

     long getDurationMillis();
}
