package unnamed

data class Extras(
  var serviceContext: ServiceContext? = null,
  @JvmField val tags: MutableSet<String> = mutableSetOf(),
  val attributes: MutableMap<String, String> = mutableMapOf()
) {
  /** Java callers read the tags through the field or through getTags(). */
  @get:JvmName("getTags")
  val tagSet: MutableSet<String> get() = tags

  fun putAttribute(key: String, value: String) {
    attributes[key] = value
  }

  fun putRoomId(roomId: String?) {
    // A null room id is recorded as NOT_SET, so the key is always present.
    putAttribute("room_id", roomId ?: "NOT_SET")
  }

  fun putErrorCode(errorCode: Int?) {
    // A null error code is recorded as 0.
    putAttribute("error_code", (errorCode ?: 0).toString())
  }

  fun putErrorMessage(errorMessage: String?) {
    putAttribute("errorMessage", errorMessage ?: "NOT_SET")
  }

  /** [putRoomId] under the name the call-recording payload calls. */
  fun setRoomId(roomId: String?) = putRoomId(roomId)

  /** [putAttribute] under the name the call-recording payload calls. */
  fun put(key: String, value: String) = putAttribute(key, value)

  /** [updateServiceContext] under the names the compiled log blocks call. */
  fun serviceContext(serviceContext: ServiceContext) = updateServiceContext(serviceContext)

  fun attachContext(serviceContext: ServiceContext) = updateServiceContext(serviceContext)

  /** [putAttribute] under the name the compiled log blocks call. */
  fun extra(key: String, value: String) = putAttribute(key, value)

  fun updateServiceContext(serviceContext: ServiceContext) {
    this.serviceContext = serviceContext
  }
}
