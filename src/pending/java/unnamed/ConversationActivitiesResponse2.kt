/*
 * Groups a list of SmsActivity items with their Conversation7 and an optional PageInfoEntity.
 */
package unnamed

import java.util.ArrayList

data class ConversationActivitiesResponse2(
  val activities: ArrayList<SmsActivity>,
  val conversation: Conversation7,
  val pageInfo: PageInfoEntity?
) {
  /**
   * Output is labelled ConversationActivitiesResponseApiEntity, not the class name.
   */
  override fun toString(): String =
    "ConversationActivitiesResponseApiEntity(activities=$activities, conversation=$conversation, pageInfo=$pageInfo)"
}
