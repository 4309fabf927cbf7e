/*
 * An immutable shadow made of a packed color, a packed offset and a blur radius, with value
 * equality, hashing and a Shadow(...) text form. NONE has zero offset and zero blur.
 */
package unnamed;

import kotlin.ULong;

public final class Shadow2 {
    public static final Shadow2 NONE = new Shadow2(UiHelpers5.argbToLong(4278190080L), 0L, 0.0f);
    public final long color;
    public final float blurRadius;
    public final long offset;

    /**
     * The arguments come in color, offset, blur order, which is not the order the fields are
     * declared in.
     */
    public Shadow2(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Shadow2)) {
            return false;
        }
        Shadow2 shadow2 = (Shadow2) obj;
        // Color is compared as an unsigned long and offset through Offset.isEqual; blur uses ==,
        // so a NaN radius never matches.
        return ULong.equals_impl0(this.color, shadow2.color) && Offset.isEqual(this.offset, shadow2.offset) && this.blurRadius == shadow2.blurRadius;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hashCode = Float.hashCode(this.blurRadius);
        long j2 = this.offset;
        // hashCombineLong mixes the offset into the color hash, and the blur hash is then added.
        int hashCombineLong = TextHelpers.hashCombineLong(ULong.hashCode_impl(this.color) * 31, j2, 31);
        return hashCode + hashCombineLong;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("Shadow(color=");
        TextHelpers.appendLongWithSeparator(this.color, ", offset=", sb);
        sb.append((Object) Offset.describe(this.offset));
        sb.append(", blurRadius=");
        return ModelUtils2.appendFloatAndChar(sb, this.blurRadius, ')');
    }
}
