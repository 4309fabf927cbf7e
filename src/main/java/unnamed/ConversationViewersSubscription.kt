/*
 * Apollo subscription for viewer updates on the conversation bound to one phone channel id. The
 * client sends the variable through serializeVariables and matches the operation by id() and
 * document(). Each pushed event is decoded with the shared ADAPTER, which wraps the generated
 * object adapter in ErrorAwareAdapter. Two instances are equal exactly when their phoneChannelId
 * values are equal.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.api.json.JsonWriter

public class ConversationViewersSubscription(
  public val phoneChannelId: String,
) : Subscription<ViewersEventWrapper> {
  public override fun id(): String = "9367a6f0b318ce51f76accb69a147ac65f9380f4f40a24352bce448ac027aed7"

  public override fun name(): String = "ConversationViewersSubscription"

  /**
   * Writes the single variable as a string under phoneChannelId; withDefaultValues is not used
   * because there is only this one variable.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("phoneChannelId")
    StringAdapter.toJson(writer, customScalarAdapters, phoneChannelId)
  }

  public override fun adapter(): Adapter<ViewersEventWrapper> = ADAPTER

  public override fun rootField(): CompiledField = ROOT_FIELD

  /**
   * Viewers are selected only on the ConversationViewersUpdate branch, so other event types yield
   * just __typename and conversationId.
   */
  public override fun document(): kotlin.String =
      "subscription ConversationViewersSubscription(\$phoneChannelId: ID!) { onConversationViewersEvent(scope: { phoneChannelId: \$phoneChannelId } ) { __typename conversationId ... on ConversationViewersUpdate { viewers { actors { __typename ...ChatListViewer } } } } }  fragment AvatarPresence on UserPresence { isOnline snoozedUntil }  fragment UserAvatar on User { id initials pictureUrl presence { __typename ...AvatarPresence } }  fragment SystemUserAvatar on SystemUser { id initials pictureUrl }  fragment ChatListViewer on Actor { __typename ... on User { __typename displayName ...UserAvatar } ... on SystemUser { __typename name ...SystemUserAvatar } }"

  public override fun equals(other: kotlin.Any?): kotlin.Boolean {
    if (this === other) return true
    if (other !is ConversationViewersSubscription) return false
    return phoneChannelId == other.phoneChannelId
  }

  public override fun hashCode(): kotlin.Int = phoneChannelId.hashCode()

  public override fun toString(): kotlin.String = "ConversationViewersSubscription(phoneChannelId=$phoneChannelId)"

  public companion object {
    /**
     * Built once in the companion and reused for every response; the false argument turns off the
     * object adapter's buffering.
     */
    @JvmField
    public val ADAPTER: Adapter<ViewersEventWrapper> =
        ErrorAwareAdapter(ObjectAdapter(ConversationViewersSubscription_ResponseAdapter.Data.responseAdapter, false))

    @JvmField
    public val ROOT_FIELD: CompiledField = ResponseField("data", SubscriptionConstants.subscriptionType,
        null, emptyList(), emptyList(), ConversationViewersSchema.subscriptionFields)
  }
}
