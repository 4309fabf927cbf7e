/*
 * Value object pairing a ZoneOffset with a text. It is exposed as an ordered map and compared by
 * value together with the base class state.
 */
package unnamed;

import java.time.ZoneOffset;
import java.util.LinkedHashMap;
import java.util.Objects;

public final class OffsetText extends BaseContent2 {
    public final ZoneOffset offset;
    public final String text;

    public OffsetText(ZoneOffset offset, String text) {
        this.offset = offset;
        this.text = text;
    }

    @Override
    public final LinkedHashMap toMap() {
        // LinkedHashMap keeps offset ahead of text when the map is iterated.
        LinkedHashMap map = new LinkedHashMap();
        map.put("offset", this.offset);
        map.put("text", this.text);
        return map;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!super.equals(o)) {
            return false;
        } else if (OffsetText.class != o.getClass()) {
            return false;
        } else {
            OffsetText that = (OffsetText) o;
            if (!Objects.equals(this.offset, that.offset)) {
                return false;
            } else {
                return Objects.equals(this.text, that.text);
            }
        }
    }

    @Override
    public final int hashCode() {
        int base = super.hashCode() * 31;
        // Either field may be null, since Objects.hash and Objects.equals both accept null.
        return Objects.hash(this.offset, this.text) + base;
    }
}
