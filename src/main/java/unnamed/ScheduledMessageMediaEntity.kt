/*
 * Value for one media attachment of a scheduled message, holding its own id, the owning message
 * id, an optional name and type, and a url. Equality compares all five fields in order and stops
 * at the first mismatch.
 */
package unnamed

class ScheduledMessageMediaEntity(val id: String, val messageId: String, val name: String?, val type: String?, val url: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is ScheduledMessageMediaEntity) {
            val entity = other
            if (this.id != entity.id) return false
            if (this.messageId != entity.messageId) return false
            if (this.name != entity.name) return false
            if (this.type != entity.type) return false
            if (this.url != entity.url) return false
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        var result = this.id.hashCode()
        result = 31 * result + this.messageId.hashCode()
        // The name and type may be null. Kotlin's nullable hashCode returns 0 for null, so a
        // missing name or type still contributes a fixed value to the hash.
        result = 31 * result + this.name.hashCode()
        result = 31 * result + this.type.hashCode()
        result = 31 * result + this.url.hashCode()
        return result
    }

    override fun toString(): String {
        return "ScheduledMessageMediaEntity(" + "id=" + this.id + ", messageId=" + this.messageId + ", name=" + this.name + ", type=" + this.type + ", url=" + this.url + ")"
    }

}
