/*
 * Apollo query that counts a phone channel's incomplete tasks three ways: all open tasks, tasks
 * due before pastDueCutoff, and tasks due after now and before dueSoonCutoff. The four constructor
 * values feed both serializeVariables() and equals/hashCode, so two instances with the same
 * channel and instants are equal. Apollo uses document() and serializeVariables() to build the
 * request and decodes the reply through the shared responseAdapter.
 */
package unnamed

import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import kotlin.time.Instant

public class TodoTasksCountQuery(
  public val phoneChannelId: String,
  public val now: Instant,
  public val pastDueCutoff: Instant,
  public val dueSoonCutoff: Instant,
) : Query<PhoneChannelResponse> {
  /**
   * Each "$" is concatenated apart from its variable name so Kotlin does not read it as a string
   * template. first: 0 asks for no task nodes, only totalCount.
   */
  public override fun document(): String = "query TodoTasksCount($" + "phoneChannelId: ID!, $" +
      "now: DateTime!, $" + "pastDueCutoff: DateTime!, $" + "dueSoonCutoff: DateTime!" +
      ") { " + "phoneChannel(id: $" + "phoneChannelId" + ") { " + "id " + "openTasks: tasks(filter: { completed: false } , first: 0) { " + "totalCount " + "} " + "pastDueTasks: tasks(filter: { completed: false dueDateBefore: $" +
      "pastDueCutoff" + " } , first: 0) { " + "totalCount " + "} " + "dueSoonTasks: tasks(filter: { completed: false dueDateAfter: $" +
      "now" + " dueDateBefore: $" + "dueSoonCutoff" + " } , first: 0) { " + "totalCount " + "} " + "} }"

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
    writer.name("phoneChannelId")
    StringAdapter.toJson(writer, customScalarAdapters, phoneChannelId)
    writer.name("now")
    // Each Instant is sent as its toString() form, an ISO-8601 string, to fill the DateTime!
    // variables.
    writer.valueString(now.toString())
    writer.name("pastDueCutoff")
    writer.valueString(pastDueCutoff.toString())
    writer.name("dueSoonCutoff")
    writer.valueString(dueSoonCutoff.toString())
  }

  public override fun rootField(): CompiledField = operationDefinition

  public override fun name(): String = "TodoTasksCount"

  public override fun id(): String =
      "14bc7483b054d206f4b2a4194b01ff89f50b4ce773fa5d8eedebd86840d829c4"

  public override fun adapter(): Adapter<PhoneChannelResponse> = responseAdapter

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TodoTasksCountQuery) return false
    if (phoneChannelId != other.phoneChannelId) return false
    if (now != other.now) return false
    if (pastDueCutoff != other.pastDueCutoff) return false
    if (dueSoonCutoff != other.dueSoonCutoff) return false
    return true
  }

  /**
   * Standard 31-multiplier combine over the same four fields that equals() checks, so equal
   * queries get equal hashes.
   */
  public override fun hashCode(): Int {
    var result = phoneChannelId.hashCode()
    result = 31 * result + now.hashCode()
    result = 31 * result + pastDueCutoff.hashCode()
    result = 31 * result + dueSoonCutoff.hashCode()
    return result
  }

  public override fun toString(): String =
      """TodoTasksCountQuery(phoneChannelId=$phoneChannelId, now=$now, pastDueCutoff=$pastDueCutoff, dueSoonCutoff=$dueSoonCutoff)"""

  public companion object {
    /**
     * Root field named "data" on the Query type, built from only a name and a type.
     */
    public val operationDefinition: CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    public val responseAdapter: Adapter<PhoneChannelResponse> = ResponseAdapter(ObjectAdapter(TodoTasksCountDataAdapter, false))
  }
}
