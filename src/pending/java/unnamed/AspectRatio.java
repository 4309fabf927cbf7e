/*
 * Immutable pairing of an SVG preserveAspectRatio alignment and scale. There are two shared
 * presets: NONE, with alignment none and no scale, and CENTER_MEET, centred on both axes with meet
 * scaling. equals requires exactly this class and the same two enum constants. toString joins the
 * two values with a space, for example "xMidYMid meet".
 */
package unnamed;

import com.caverock.androidsvg.PreserveAspectRatio$Alignment;
import com.caverock.androidsvg.PreserveAspectRatio$Scale;

public final class AspectRatio {
    public static final AspectRatio CENTER_MEET;
    public static final AspectRatio NONE;
    public final PreserveAspectRatio$Alignment alignment;
    public final PreserveAspectRatio$Scale scale;

    static {
        PreserveAspectRatio$Alignment alignment = PreserveAspectRatio$Alignment.none;
        // A null scale is allowed, and toString then prints it as "null", for example "none null".
        NONE = new AspectRatio(alignment, null);
        alignment = PreserveAspectRatio$Alignment.xMidYMid;
        PreserveAspectRatio$Scale scale = PreserveAspectRatio$Scale.meet;
        CENTER_MEET = new AspectRatio(alignment, scale);
    }

    public AspectRatio(PreserveAspectRatio$Alignment alignment, PreserveAspectRatio$Scale scale) {
        this.alignment = alignment;
        this.scale = scale;
    }

    @Override
    public boolean equals(Object object) {
        boolean bl = true;
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        // Comparing exact classes rather than using instanceof keeps a subclass instance from
        // equalling an AspectRatio.
        if (AspectRatio.class != object.getClass()) {
            return false;
        }
        AspectRatio other = (AspectRatio)object;
        if (this.alignment != other.alignment || this.scale != other.scale) {
            bl = false;
        }
        return bl;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append((Object)this.alignment);
        stringBuilder.append(" ");
        stringBuilder.append((Object)this.scale);
        return stringBuilder.toString();
    }
}
