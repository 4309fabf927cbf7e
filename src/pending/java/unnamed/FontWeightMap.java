/*
 * Maps font-weight keywords and numeric strings to integer weights in a static table filled once
 * when the class loads.
 */
package unnamed;

import java.util.HashMap;

public abstract class FontWeightMap {
    public static final HashMap weightsByName;

    static {
        HashMap<String, Integer> map = new HashMap<>(13);
        weightsByName = map;
        map.put("normal", 400);
        map.put("bold", 700);
        // The relative keywords are stored as 1 for "bolder" and -1 for "lighter", not as absolute
        // weights.
        HashUtils.putTwoInts(1, map, "bolder", -1, "lighter");
        HashUtils.putTwoInts(100, map, "100", 200, "200");
        map.put("300", 300);
        map.put("400", 400);
        HashUtils.putTwoInts(500, map, "500", 600, "600");
        map.put("700", 700);
        map.put("800", 800);
        map.put("900", 900);
    }
}
