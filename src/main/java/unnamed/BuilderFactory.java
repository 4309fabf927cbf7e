/*
 * Static helpers that build Android's Font.Builder from an existing Font, and ContentInfo.Builder
 * from clip data plus an int source value.
 */
package unnamed;

import android.content.ClipData;
import android.graphics.fonts.Font;
import android.view.ContentInfo;

public abstract class BuilderFactory {
    public static Font.Builder fontBuilder(Font font) {
        return new Font.Builder(font);
    }

    public static ContentInfo.Builder contentInfoBuilder(ClipData clipData, int source) {
        return new ContentInfo.Builder(clipData, source);
    }

}
