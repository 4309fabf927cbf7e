/*
 * An attachment's id, name, URL, MIME type and optional contact card, with equality and hash over
 * all five.
 */
package unnamed

// Class: Attachment2
// Kind: data class
data class Attachment2(val id: String, val name: String, val url: String, val mimeType: String, val contactCard: ContactState?) {
    
    /**
     * Returns a copy with only the contact card replaced; passing null removes it, and the
     * receiver is left unchanged.
     */
    fun withContactCard(contactCard: ContactState?): Attachment2 {
        return copy(contactCard = contactCard)
    }
    
    fun isImageOrVideo(): Boolean {
        // The prefix match is case-sensitive, so image/png and video/mp4 count, while IMAGE/PNG or
        // a bare image without the slash do not.
        return mimeType.startsWith("image/") || mimeType.startsWith("video/")
    }
    
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + mimeType.hashCode()
        result = 31 * result + (contactCard?.hashCode() ?: 0)
        return result
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Attachment2) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (url != other.url) return false
        if (mimeType != other.mimeType) return false
        if (contactCard != other.contactCard) return false
        return true
    }
    
    override fun toString(): String {
        return "Attachment(id=$id, name=$name, url=$url, mimeType=$mimeType, contactCard=$contactCard)"
    }
}
