package unnamed

import java.util.ArrayList

/**
 * phoneNumbers and members are typed as ArrayList; data class equality compares them by contents.
 */
data class ShareOptions(
  val organizations: List<Org>,
  val phoneNumbers: ArrayList<ShareOption>,
  val groups: List<Group>,
  val members: ArrayList<ShareOption>,
)
