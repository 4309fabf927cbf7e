package unnamed

/**
 * 961 is 31 squared. Because the null middle slot adds zero, the hash is platformPath times 961
 * plus the mimeType hash.
 */
internal data class ImageContent(
  val platformPath: String?,
  val mimeType: String?,
) : AttachmentItem() {
  // The byte array slot is always null: it adds nothing to the hash and prints as "null".
  override fun hashCode(): Int = (platformPath?.hashCode() ?: 0) * 961 + (mimeType?.hashCode() ?: 0)

  override fun toString(): String = "Image(platformPath=$platformPath, byteArray=null, mimeType=$mimeType)"
}
