/*
 * Holds a response object's typename plus two nullable branches, a success payload and an
 * unexpected-error payload. Equality compares all three fields, while the hash treats the error
 * branch differently. toString labels the type field __typename.
 */
package unnamed

class TaskUpdateInfo(
  @JvmField val typename: String,
  @JvmField val onTaskUpdateInfoSuccess: OnTaskUpdateInfoSuccess?,
  @JvmField val onUnexpectedError: OnUnexpectedError4?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TaskUpdateInfo) return false
    if (typename != other.typename) return false
    if (onTaskUpdateInfoSuccess != other.onTaskUpdateInfoSuccess) return false
    if (onUnexpectedError != other.onUnexpectedError) return false
    return true
  }

  override fun hashCode(): Int {
    var _hash = typename.hashCode()
    _hash = 31 * _hash + (onTaskUpdateInfoSuccess?.hashCode() ?: 0)
    // Only the error's reason goes into the hash, not the whole error object, and a null error
    // adds 0.
    _hash = 31 * _hash + (onUnexpectedError?.reason?.hashCode() ?: 0)
    return _hash
  }

  override fun toString(): String =
      "TaskUpdateInfo(__typename=$typename, onTaskUpdateInfoSuccess=$onTaskUpdateInfoSuccess, onUnexpectedError=$onUnexpectedError)"
}
