/*
 * Holds the thirteen text styles of a type scale: six heading levels, two subtitles, two body
 * styles, button, caption and overline. The equals, hashCode and toString methods each walk the
 * styles in the same declaration order. A new style field must be added to all three so that equal
 * objects hash alike and print fully.
 */
package unnamed

class Typography(val h1: TextStyle2, val h2: TextStyle2, val h3: TextStyle2, val h4: TextStyle2, val h5: TextStyle2, val h6: TextStyle2, val subtitle1: TextStyle2, val subtitle2: TextStyle2, val body1: TextStyle2, val body2: TextStyle2, val button: TextStyle2, val caption: TextStyle2, val overline: TextStyle2) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is Typography) {
            val typography = other
            // Each style is compared through its own equals, and the first mismatch returns false
            // without checking the rest.
            if (this.h1 != typography.h1) return false
            if (this.h2 != typography.h2) return false
            if (this.h3 != typography.h3) return false
            if (this.h4 != typography.h4) return false
            if (this.h5 != typography.h5) return false
            if (this.h6 != typography.h6) return false
            if (this.subtitle1 != typography.subtitle1) return false
            if (this.subtitle2 != typography.subtitle2) return false
            if (this.body1 != typography.body1) return false
            if (this.body2 != typography.body2) return false
            if (this.button != typography.button) return false
            if (this.caption != typography.caption) return false
            if (this.overline != typography.overline) return false
            // Reached only when all thirteen styles match.
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        // Starts from the hash of h1 and folds in each later style as 31 * result + hash, so the
        // result depends on field order. Overflow over thirteen steps only wraps around in Int
        // arithmetic.
        var result = this.h1.hashCode()
        result = 31 * result + this.h2.hashCode()
        result = 31 * result + this.h3.hashCode()
        result = 31 * result + this.h4.hashCode()
        result = 31 * result + this.h5.hashCode()
        result = 31 * result + this.h6.hashCode()
        result = 31 * result + this.subtitle1.hashCode()
        result = 31 * result + this.subtitle2.hashCode()
        result = 31 * result + this.body1.hashCode()
        result = 31 * result + this.body2.hashCode()
        result = 31 * result + this.button.hashCode()
        result = 31 * result + this.caption.hashCode()
        result = 31 * result + this.overline.hashCode()
        return result
    }

    override fun toString(): String {
        // Appends each label and value in turn, and each style prints through its own toString.
        val sb = StringBuilder()
        sb.append("Typography("); sb.append("h1=")
        sb.append(this.h1)
        sb.append(", h2=")
        sb.append(this.h2)
        sb.append(", h3=")
        sb.append(this.h3)
        sb.append(", h4=")
        sb.append(this.h4)
        sb.append(", h5=")
        sb.append(this.h5)
        sb.append(", h6=")
        sb.append(this.h6)
        sb.append(", subtitle1=")
        sb.append(this.subtitle1)
        sb.append(", subtitle2=")
        sb.append(this.subtitle2)
        sb.append(", body1=")
        sb.append(this.body1)
        sb.append(", body2=")
        sb.append(this.body2)
        sb.append(", button=")
        sb.append(this.button)
        sb.append(", caption=")
        sb.append(this.caption)
        sb.append(", overline=")
        sb.append(this.overline)
        sb.append(")")
        return sb.toString()
    }

}
