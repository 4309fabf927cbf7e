/*
 * Describes a clickable action with optional text, an enabled flag and a click callback. Equality
 * comes from the data class, while hashing and printing use their own field order.
 */
package unnamed

data class ClickableAction(
    val text: String?,
    val enabled: Boolean,
    val onClick: Function0<Unit>
) {
    override fun hashCode(): Int {
        // Hashed in onClick, text, enabled order rather than constructor order.
        var result = onClick.hashCode() * 31
        result = (result + (text?.hashCode() ?: 0)) * 31
        // For example, with onClick hash h, text null and enabled false, the result is (h*31 +
        // 0)*31 + false.hashCode().
        return result + enabled.hashCode()
    }

    override fun toString(): String {
        return "Action(" +
            "onClick=" + onClick + ", " +
            "text=" + text + ", " +
            "enabled=" + enabled + ")"
    }
}
