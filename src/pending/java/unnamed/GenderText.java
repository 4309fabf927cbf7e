/*
 * A content value with a gender code and a text, exposed as an ordered map and compared by both
 * fields plus the base class's equality.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Objects;

public final class GenderText extends BaseContent2 {
    public String genderCode;
    public String text;

    @Override
    public final LinkedHashMap toMap() {
        // LinkedHashMap keeps insertion order, so genderCode always comes before text, and null
        // values are stored as they are.
        LinkedHashMap map = new LinkedHashMap();
        map.put("genderCode", genderCode);
        map.put("text", text);
        return map;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!super.equals(o)) {
            return false;
        }
        // Requires the exact class, so an object of another BaseContent2 type is never equal even
        // if its fields match.
        Class otherClass = o.getClass();
        if (GenderText.class != otherClass) {
            return false;
        }
        GenderText other = (GenderText) o;
        return Objects.equals(genderCode, other.genderCode) && Objects.equals(text, other.text);
    }

    @Override
    public final int hashCode() {
        int superHash = super.hashCode();
        // Combines the base hash times 31 with Objects.hash of the two fields that equals
        // compares, so equal objects hash the same.
        return Objects.hash(this.genderCode, text) + superHash * 31;
    }
}
