/*
 * Media action naming a local file path and an optional MIME type, with value equality over both.
 */
package unnamed

class LocalMediaSet(val localPath: String, val mimeType: String?) : MediaAction() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is LocalMediaSet) {
            val media = other
            if (this.localPath != media.localPath) return false
            if (this.mimeType != media.mimeType) return false
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        var result = this.localPath.hashCode()
        // The mimeType may be null. The nullable hashCode then yields 0, so an action with no type
        // still hashes.
        result = 31 * result + this.mimeType.hashCode()
        return result
    }

    override fun toString(): String {
        // Printed under the label Set rather than the class name.
        return "Set(" + "localPath=" + this.localPath + ", mimeType=" + this.mimeType + ")"
    }

}
