/*
 * Builds the tree of compiled selections that Apollo follows for the Alerts query and exposes it
 * as root. The build happens once, top to bottom, when the object is first used. The private
 * helpers wrap Apollo's builders, and the private lists hold sub-trees that the schema repeats, so
 * each one is built once and shared by reference. An object's properties are set in declaration
 * order, so each shared list must stay above every list, helper call and root that uses it.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * The compiled selections of Alerts (the query's document): `me { id userGroups {
 * group { id } } }` and `alerts(last, before, first, after)` with its pageInfo (the PageInfo fragment) and nodes, each
 * node's own fields and one inline fragment per alert kind, over the AlertUser, AlertActivity, AlertTextSegment,
 * AlertActor, AlertComment, AlertContact, AlertContactNote and AlertTask fragments. A field is not null where the
 * build's readers require it.
 */
object AlertsQuerySelections {
  /**
   * These are the scalar types that every id, text and flag field below is built on. Required
   * fields wrap them with notNull().
   */
  private val id = IdFieldHolder.idField
  private val string = StringScalarType.TYPE
  private val boolean = BooleanDescriptors.booleanDescriptor

  private fun scalar(name: String, type: CompiledType) = CompiledField.Builder(name, type).build()

  /**
   * When alias is given, the response key becomes the alias while the schema field stays name. For
   * example, obj("author", ..., alias = "activityReactionAuthor") is read under
   * activityReactionAuthor.
   */
  private fun obj(name: String, type: CompiledType, selections: List<CompiledSelection>, alias: String? = null) =
    CompiledField.Builder(name, type).alias(alias).selections(selections).build()

  /**
   * Every call in this object passes a one-element possibleTypes list holding the type condition
   * itself, so the fragment applies only when __typename equals that name.
   */
  private fun on(typeCondition: String, possibleTypes: List<String>, selections: List<CompiledSelection>) =
    CompiledFragment.Builder(typeCondition, possibleTypes).selections(selections).build()

  private fun type(name: String) = ObjectType.Builder(name).build()

  private fun iface(name: String) = InterfaceType.Builder(name).build()

  /**
   * Asks for the concrete type name, which decides which inline fragments in the same list match.
   * Each list here that holds fragments starts with it.
   */
  private val typename = scalar("__typename", string.notNull())

  private val idOnly: List<CompiledSelection> = listOf(scalar("id", id.notNull()))

  /**
   * These user fields are shared by every user reference; only pictureUrl may come back null.
   */
  private val alertUser: List<CompiledSelection> = listOf(
    scalar("id", id.notNull()),
    scalar("initials", string.notNull()),
    scalar("displayName", string.notNull()),
    scalar("pictureUrl", string),
    scalar("isDeleted", boolean.notNull()),
  )

  /**
   * Each group kind adds its own id and name, a phone channel group through its phoneChannel. The
   * id and isDeleted after the fragments come back for a group of any type.
   */
  private val mentionGroup: List<CompiledSelection> = listOf(
    typename,
    on("WorkspaceGroup", listOf("WorkspaceGroup"), listOf(scalar("id", id.notNull()), scalar("name", string))),
    on("PhoneChannelGroup", listOf("PhoneChannelGroup"), listOf(
      scalar("id", id.notNull()),
      obj("phoneChannel", type("PhoneChannel"), listOf(scalar("id", id.notNull()), scalar("name", string))),
    )),
    scalar("id", id.notNull()),
    scalar("isDeleted", boolean.notNull()),
  )

  /**
   * Only __typename sits outside the fragments, so an entity of a type not listed here returns
   * nothing else.
   */
  private val mentionEntity: List<CompiledSelection> = listOf(
    typename,
    on("MentionEntityUser", listOf("MentionEntityUser"), listOf(obj("user", type("User").notNull(), listOf(
      scalar("id", id.notNull()), scalar("displayName", string.notNull()), scalar("isDeleted", boolean.notNull()),
    )))),
    on("MentionEntityOrganization", listOf("MentionEntityOrganization"), listOf(
      obj("organization", type("Organization").notNull(), listOf(scalar("id", id.notNull()), scalar("name", string))),
    )),
    on("MentionEntityGroup", listOf("MentionEntityGroup"), listOf(obj("group", iface("Group").notNull(), mentionGroup))),
  )

  private val alertTextSegment: List<CompiledSelection> = listOf(
    typename,
    scalar("rawText", string.notNull()),
    on("MentionTextSegment", listOf("MentionTextSegment"), listOf(obj("entity", iface("MentionEntity").notNull(), mentionEntity))),
  )

  /**
   * Builds a [TextSegment!]! field under the given name, so a message or comment body and a
   * contact note's text share one shape. Neither the list nor its items may be null.
   */
  private fun textSegments(name: String) = obj(name, iface("TextSegment").notNull().list().notNull(), listOf(
    typename,
    on("TextSegment", listOf("TextSegment"), alertTextSegment),
  ))

  private val alertActivity: List<CompiledSelection> = listOf(
    typename,
    scalar("id", id.notNull()),
    on("Message", listOf("Message"), listOf(
      scalar("id", id.notNull()),
      obj("conversation", type("Conversation"), idOnly),
      textSegments("body"),
    )),
  )

  /**
   * A nullable User field with id outside the User fragment, optionally aliased. resolvedBy,
   * unresolvedBy and a reaction's user use it.
   */
  private fun user(name: String, alias: String? = null) = obj(name, type("User"), listOf(
    typename,
    scalar("id", id.notNull()),
    on("User", listOf("User"), alertUser),
  ), alias)

  /**
   * The field is nullable by default. activity() gives type Activity, as on resolved and
   * unresolved alerts, while activity(notNull = true) gives Activity!, as inside a comment or an
   * activity reaction.
   */
  private fun activity(notNull: Boolean = false) =
    obj("activity", if (notNull) iface("Activity").notNull() else iface("Activity"), listOf(
      typename,
      scalar("id", id.notNull()),
      on("Activity", listOf("Activity"), alertActivity),
    ))

  /**
   * A User actor nests a second User fragment that carries alertUser. A SystemUser returns its id,
   * name, initials and pictureUrl directly, and all but id are nullable.
   */
  private val alertActor: List<CompiledSelection> = listOf(
    typename,
    on("User", listOf("User"), listOf(typename, scalar("id", id.notNull()), on("User", listOf("User"), alertUser))),
    on("SystemUser", listOf("SystemUser"), listOf(
      scalar("id", id.notNull()), scalar("name", string), scalar("initials", string), scalar("pictureUrl", string),
    )),
  )

  private val alertComment: List<CompiledSelection> = listOf(
    scalar("id", id.notNull()),
    obj("actor", iface("Actor"), listOf(typename, on("Actor", listOf("Actor"), alertActor))),
    activity(notNull = true),
    textSegments("body"),
  )

  private val comment = obj("comment", type("Comment"), listOf(
    typename,
    scalar("id", id.notNull()),
    on("Comment", listOf("Comment"), alertComment),
  ))

  private val alertContactNote: List<CompiledSelection> = listOf(
    scalar("id", id.notNull()),
    textSegments("text"),
    obj("author", type("User").notNull(), listOf(typename, scalar("id", id.notNull()), on("User", listOf("User"), alertUser))),
    obj("contact", type("Contact").notNull(), listOf(typename, scalar("id", id.notNull()), on("Contact", listOf("Contact"), idOnly))),
  )

  /**
   * This contact note selection is reused both for a mention alert's nullable note and for a
   * reaction's required one.
   */
  private val note = listOf(typename, scalar("id", id.notNull()), on("ContactNote", listOf("ContactNote"), alertContactNote))

  private val alertTask: List<CompiledSelection> = listOf(
    scalar("id", id.notNull()),
    scalar("title", string),
    obj("phoneChannel", type("PhoneChannel"), idOnly),
  )

  /**
   * The schema field is always task; only the response key changes. AlertTaskAssigned asks for
   * Task! and AlertTaskOverdue for Task. GraphQL requires fields that share a response key in one
   * selection to have the same type, so each kind keeps its own alias.
   */
  private fun task(alias: String, notNull: Boolean) = obj("task", if (notNull) type("Task").notNull() else type("Task"), listOf(
    typename,
    scalar("id", id.notNull()),
    on("Task", listOf("Task"), alertTask),
  ), alias)

  /**
   * For a kind such as "AlertReplyInThread", this yields a fragment on that type with the alert id
   * and its nullable comment.
   */
  private fun commentKind(kind: String) = on(kind, listOf(kind), listOf(scalar("id", id.notNull()), comment))

  /**
   * These fields are asked of every alert: openedAt may be null and createdAt may not. The
   * remaining fields depend on the kind branches below.
   */
  private val nodes: List<CompiledSelection> = listOf(
    typename,
    scalar("id", id.notNull()),
    scalar("openedAt", LongScalar.TYPE),
    scalar("createdAt", LongScalar.TYPE.notNull()),
    on("AlertActivityResolved", listOf("AlertActivityResolved"), listOf(
      scalar("id", id.notNull()), user("resolvedBy"), activity(),
    )),
    on("AlertActivityUnresolved", listOf("AlertActivityUnresolved"), listOf(
      scalar("id", id.notNull()), user("unresolvedBy"), activity(),
    )),
    on("AlertReactionOnActivity", listOf("AlertReactionOnActivity"), listOf(
      scalar("id", id.notNull()),
      obj("reaction", type("Reaction"), listOf(
        scalar("id", id.notNull()),
        scalar("body", string),
        obj("author", iface("ReactionAuthor"), listOf(
          typename,
          on("UserReactionAuthor", listOf("UserReactionAuthor"), listOf(user("user"))),
        ), alias = "activityReactionAuthor"),
        activity(notNull = true),
      )),
    )),
    commentKind("AlertMentionInActivityComment"),
    commentKind("AlertCommentOnActivity"),
    commentKind("AlertReplyInMentionedThread"),
    commentKind("AlertReplyInThread"),
    on("AlertMentionInContactNote", listOf("AlertMentionInContactNote"), listOf(
      scalar("id", id.notNull()), obj("note", type("ContactNote"), note),
    )),
    on("AlertReactionOnContactNote", listOf("AlertReactionOnContactNote"), listOf(
      scalar("id", id.notNull()),
      obj("reaction", type("ContactNoteReaction"), listOf(
        scalar("id", id.notNull()),
        scalar("body", string),
        obj("author", type("User").notNull(), listOf(typename, scalar("id", id.notNull()), on("User", listOf("User"), alertUser))),
        obj("note", type("ContactNote").notNull(), note),
      )),
    )),
    on("AlertContactImportCompleted", listOf("AlertContactImportCompleted"), idOnly),
    on("AlertContactImportErrored", listOf("AlertContactImportErrored"), idOnly),
    on("AlertPortRequestCompleted", listOf("AlertPortRequestCompleted"), listOf(
      scalar("id", id.notNull()), scalar("phoneNumberE164", string.notNull()), scalar("phoneNumberName", string.notNull()),
    )),
    on("AlertTaskAssigned", listOf("AlertTaskAssigned"), listOf(
      scalar("id", id.notNull()),
      obj("assignedByActor", iface("Actor"), listOf(
        typename,
        on("User", listOf("User"), listOf(typename, scalar("id", id.notNull()), on("User", listOf("User"), alertUser))),
      )),
      task(alias = "assignedTask", notNull = true),
    )),
    on("AlertTaskOverdue", listOf("AlertTaskOverdue"), listOf(
      scalar("id", id.notNull()),
      scalar("dueDate", LongScalar.TYPE.notNull()),
      task(alias = "overdueTask", notNull = false),
    )),
  )

  /**
   * Binds the argument to the query variable of the same name, for example "before" to $before, so
   * the caller's variables pass through unchanged.
   */
  private fun argument(name: String) =
    CompiledArgument.Builder(CompiledArgumentDefinition.Builder(name).build()).value(CompiledVariable(name)).build()

  /**
   * me and alerts are both required. userGroups is a non-null list of non-null items, yet each
   * item's group may be null.
   */
  @JvmField
  val root: List<CompiledSelection> = listOf(
    obj("me", type("User").notNull(), listOf(
      scalar("id", id.notNull()),
      obj("userGroups", type("UserGroup").notNull().list().notNull(), listOf(
        obj("group", iface("Group"), idOnly),
      )),
    )),
    CompiledField.Builder("alerts", type("AlertConnection").notNull())
      .arguments(listOf("last", "before", "first", "after").map(::argument))
      .selections(listOf(
        obj("pageInfo", PageInfoHolder4.PAGE_INFO.notNull(), listOf(
          typename,
          on("PageInfo", listOf("PageInfo"), PageInfoFragmentSelections.ROOT),
        )),
        obj("nodes", iface("Alert").notNull().list().notNull(), nodes),
      )).build(),
  )
}
