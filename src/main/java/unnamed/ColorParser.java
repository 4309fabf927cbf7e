package unnamed;

import android.graphics.Color;

public abstract class ColorParser {
    /**
     * Returns the parsed color int (the color may come with or without a leading '#'), or null
     * when it cannot be parsed.
     */
    public static Integer parseColorCatching(String color) {
        color.getClass();

        try {
            String sanitizedColor = "#" + color.replace("#", "");

            return Color.parseColor(sanitizedColor);
        } catch (Exception e) {
            return null;
        }
    }
}
