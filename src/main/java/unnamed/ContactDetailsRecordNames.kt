package unnamed

/** Who created a contact: the user's [id] and [name]. */
class ContactCreator(@JvmField val id: String, @JvmField val name: String)

/** Where a contact comes from: the id of its source ([sourceId]), null for a contact made in the app. */
class ContactSource(@JvmField val sourceId: String?)
