package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Takes a task out of its inbox (TaskMutation.UnlinkTaskPhoneChannel). The
 * document follows its compiled selections (TaskUnlinkPhoneChannelSchema: the
 * argument input bound to the variable taskId, the success's taskId and revision, the error's
 * reason); the id is the document's SHA-256. The data is read by UnlinkPhoneChannelSerializer.
 */
public data class UnlinkTaskPhoneChannelMutation(
  @JvmField public val taskId: String,
) : Mutation<UnlinkPhoneChannelWrapper> {
  override fun id(): String = "995eeafd482232f84a6a29c0f6d00d7af8889ef15cc6af063285fa74e840e3af"

  override fun name(): String = "UnlinkTaskPhoneChannel"

  override fun document(): String =
      "mutation UnlinkTaskPhoneChannel(\$taskId: ID!) { taskUnlinkPhoneChannel(input: \$taskId) { __typename ... on TaskUnlinkPhoneChannelSuccess { taskId revision } ... on UnexpectedError { reason } } }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("taskId")
    StringAdapter.toJson(writer, customScalarAdapters, taskId)
  }

  override fun adapter(): Adapter<UnlinkPhoneChannelWrapper> = ADAPTER

  override fun rootField(): CompiledField = ROOT_FIELD

  public companion object {
    @Suppress("UNCHECKED_CAST")
    public val ADAPTER: Adapter<UnlinkPhoneChannelWrapper> =
      ObjectAdapter(UnlinkPhoneChannelSerializer.INSTANCE as Adapter<UnlinkPhoneChannelWrapper>, false)

    public val ROOT_FIELD: CompiledField = CompiledField.Builder("data", MutationSchema.mutationType).build()
  }
}
