/*
 * Gathers standalone helpers: template formatting, two Compose entry points that manage restart
 * groups and remembered values, a layout-node emitter, slot owner assignment, C-style byte
 * escaping, view-tree and JSON lookups, SQLite schema reading, response-body parsing, and phone
 * number mappers. The mappers form a chain: toMemberEntity and toWrapper turn the wire response
 * into database entities, toMemberModel and toMemberModelWithEntries turn those entities into the
 * UI model, and toResponse turns the UI model back into the wire form. The Compose functions open
 * and close groups on the composer they receive, so they must run inside composition with that
 * composer. The other helpers read only their arguments and receivers.
 */
package unnamed


import androidx.compose.ui.materialize

import androidx.compose.ui.Modifier

import androidx.compose.runtime.internal.ComposableLambda

import androidx.compose.runtime.Composer

import android.view.View
import androidx.compose.ui.unit.LayoutDirection
import com.google.gson.JsonObject
import com.google.protobuf.ByteString
import com.telmelia.R
import com.telmelia.graphql.pagination.LoadStateWrapper.PageState
import com.telmelia.models.account.PresenceStatus
import com.stripe.android.core.exception.APIException
import java.util.logging.Level
import java.util.logging.Logger
import okio.BufferedSource
import okio.FileSystem
import okio.Path
import org.json.JSONException
import org.json.JSONObject

const val INT_ZERO_A = 0

const val INT_ZERO_B = 0

const val INT_ZERO_C = 0

const val INT_ZERO_D = 0

/**
 * Substitutes each `%s` in [template] with the matching argument; arguments left over are
 * appended in square brackets. Arguments whose `toString()` throws are replaced by a marker.
 */
fun formatTemplate(
    template: String,
    vararg args: Any?
): String {
    // The arguments are replaced in place by their string forms.
    @Suppress("UNCHECKED_CAST")
    val values = args as Array<Any?>
    // Each argument is converted before formatting, so a failing toString affects only that
    // argument; a null argument becomes the text null.
    for (index in values.indices) {
        val arg = values[index]
        values[index] = if (arg == null) {
            "null"
        } else {
            try {
                arg.toString()
            } catch (e: Exception) {
                // The fallback name is built from the class name and the identity hash in hex,
                // which never calls the object's own toString; for example, class Foo with
                // identity hash 0x1b6d3586 gives Foo@1b6d3586.
                val objectName = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                // The failure is logged at WARNING and then swallowed, and the marker text takes
                // the argument's place in the output.
                Logger.getLogger("com.google.common.base.Strings")
                    .logp(
                        Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                        "Exception during lenientFormat for " + objectName, e
                    )
                "<" + objectName + " threw " + e.javaClass.name + ">"
            }
        }
    }

    // Capacity guesses 16 characters per argument plus the template; the builder grows if the
    // guess is too small.
    val builder = StringBuilder(values.size * 16 + template.length)
    var templateStart = 0
    var argIndex = 0
    // Placeholders are filled left to right until either the arguments or the placeholders run
    // out; for example, a%sb%s with arguments 1 and 2 gives a1b2.
    while (argIndex < values.size) {
        val placeholderStart = template.indexOf("%s", templateStart)
        // There are fewer placeholders than arguments, so the loop stops and the bracket suffix
        // below takes the remaining arguments.
        if (placeholderStart == -1) {
            break
        }
        builder.append(template, templateStart, placeholderStart)
        builder.append(values[argIndex])
        argIndex++
        templateStart = placeholderStart + 2
    }

    // Copies the template tail after the last filled placeholder, so an unused %s stays literal;
    // for example, x%sy%s with the single argument 1 gives x1y%s.
    builder.append(template, templateStart, template.length)
    // Leftover arguments are appended in brackets; for example, the template hi with arguments 1
    // and 2 gives hi [1, 2].
    if (argIndex < values.size) {
        builder.append(" [")
        builder.append(values[argIndex])
        for (rest in argIndex + 1 until values.size) {
            builder.append(", ")
            builder.append(values[rest])
        }
        builder.append(']')
    }
    return builder.toString()
}

/**
 * A vertical pager that snaps to page boundaries after a fling.
 *
 * [changed] and [defaultMask] carry the composer's change and default-argument flags.
 */
fun renderSnappingPager(
    changed: Int,
    defaultMask: Int,
    alignment: PageAlignment,
    composer: Composer,
    modifier: Modifier,
    connection: PagerConnection,
    overscroll: OverscrollHandler,
    contentPadding: ContentPadding,
    pageSize: PageSizing,
    behavior: PagerBehavior,
    flingBehavior: androidx.compose.foundation.gestures.snapping.a,
    pagerState: androidx.compose.foundation.pager.d,
    content: ComposableLambda,
    userScrollEnabled: Boolean,
) {
    // Opens the restart group that endRestartGroup closes below; both branches reach that call, so
    // the group stays balanced.
    composer.startRestartGroup(1860873769)
    // Dirty flags start from the caller's changed bits, plus a bit showing whether pagerState
    // differs from the last composition.
    var dirty = changed or (if (composer.changed(pagerState)) 4 else 2)
    val modifierDefault = defaultMask and 2
    // Bit 2 of defaultMask means modifier was omitted, so it is not compared with
    // composer.changed.
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    val dirtyAll = dirty or 0x365b6d80
    var enabled = userScrollEnabled
    val finalAlignment: PageAlignment
    val finalModifier: Modifier
    val finalConnection: PagerConnection
    val finalOverscroll: OverscrollHandler
    val finalPadding: ContentPadding
    val finalPageSize: PageSizing
    val finalBehavior: PagerBehavior
    val finalFling: androidx.compose.foundation.gestures.snapping.a
    // The body runs unless the composer says it may skip; when skipping, the else branch keeps
    // every incoming argument so that the restart block repeats this call exactly.
    if (composer.shouldExecute((0x12492493 and dirtyAll) != 306783378, dirtyAll and 1)) {
        composer.startDefaults()
        val dirtyFinal: Int
        // If the caller's first changed bit is set and the defaults are still valid, the passed
        // values are used as they are and no defaults are computed.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            // Both branches clear the same bits with this mask before the flags are forwarded to
            // the pager.
            dirtyFinal = dirtyAll and 0xfe3fffff.toInt()
            finalAlignment = alignment
            finalModifier = modifier
            finalConnection = connection
            finalOverscroll = overscroll
            finalPadding = contentPadding
            finalPageSize = pageSize
            finalBehavior = behavior
            finalFling = flingBehavior
        } else {
            // In this branch each optional argument gets its default value, and the fling behavior
            // and nested connection come from remembered slots.
            finalModifier = if (modifierDefault != 0) Modifier.instance else modifier
            val padding = FixedPadding(0.0f, 0.0f, 0.0f, 0.0f)
            finalPageSize = PageSizing.fill
            finalAlignment = AlignmentDefaults.pager
            // flingDirty keeps only pagerState's bits from dirtyAll, so it feeds only the
            // pagerState check below.
            val flingDirty = (dirtyAll and 0xe) or 0x30000
            val snapDistance = SnapDistanceTracker()
            val decay = DecayAnimations.rememberDecay(composer)
            val spring = SpringSpecs.spring(0.0f, 400.0f, 1.0f, 1)
            val density = composer.consume(androidx.compose.ui.platform.o.h)
            val layoutDirection = composer.consume(androidx.compose.ui.platform.o.n) as LayoutDirection
            // The fling is rebuilt when pagerState, the decay, the spring, the snap distance
            // tracker, the density or the layout direction changed.
            val stateChanged =
                (((flingDirty and 0xe) xor 6) > 4 && composer.changed(pagerState)) || (flingDirty and 6) == 4
            val invalid = stateChanged or composer.changed(decay) or composer.changed(spring) or
                composer.changed(snapDistance) or composer.changed(density) or
                composer.changed(layoutDirection.ordinal)
            var rememberedFling = composer.rememberedValue()
            val empty = Composer.Empty
            // The fling is also rebuilt on first composition, while the slot still holds
            // Composer.Empty; the new value is written back into the same slot and reused until a
            // key changes.
            if (invalid || rememberedFling === empty) {
                val layoutLambda = PagerLayoutLambda(27, pagerState, layoutDirection)
                val layoutInfo = SnapLayoutInfo(pagerState, layoutLambda, snapDistance)
                val snapBehavior = androidx.compose.foundation.gestures.snapping.a(layoutInfo, decay, spring)
                composer.updateRememberedValue(snapBehavior)
                rememberedFling = snapBehavior
            }
            finalFling = rememberedFling as androidx.compose.foundation.gestures.snapping.a
            dirtyFinal = dirtyAll and 0xfe3fffff.toInt()
            val connectionDirty = (dirtyAll and 0xe) or 0x1b0
            val connectionInvalid =
                (((connectionDirty and 0xe) xor 6) > 4 && composer.changed(pagerState)) || (connectionDirty and 6) == 4
            // The nested connection is keyed only on pagerState, so only a new pager state
            // replaces the PagerNestedConnection.
            var rememberedConnection = composer.rememberedValue()
            if (connectionInvalid || rememberedConnection === empty) {
                rememberedConnection = PagerNestedConnection(pagerState)
                composer.updateRememberedValue(rememberedConnection)
            }
            val nestedConnection = rememberedConnection as PagerNestedConnection
            val defaultBehavior = DefaultPagerBehavior.instance
            finalOverscroll = OverscrollDefaults.remember(composer)
            finalConnection = nestedConnection
            finalPadding = padding
            enabled = true
            finalBehavior = defaultBehavior
        }
        // endDefaults pairs with startDefaults above and runs before the pager content is
        // composed.
        composer.endDefaults()
        // The pager receives the resolved values rather than the raw arguments, along with flags
        // shifted out of dirtyFinal.
        androidx.compose.foundation.pager.b.a(
            ((dirtyFinal shl 3) and 0x70) or (((dirtyFinal shr 3) and 0xe) or 0x6000) or 0x36180d80,
            1797510,
            finalAlignment,
            composer,
            finalModifier,
            finalConnection,
            finalOverscroll,
            finalPadding,
            finalPageSize,
            finalBehavior,
            finalFling,
            pagerState,
            content,
            enabled,
        )
    } else {
        composer.skipToGroupEnd()
        finalAlignment = alignment
        finalModifier = modifier
        finalConnection = connection
        finalOverscroll = overscroll
        finalPadding = contentPadding
        finalPageSize = pageSize
        finalBehavior = behavior
        finalFling = flingBehavior
    }
    // A null scope means nothing can restart this group, so no update block is installed.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block captures the resolved values together with the original changed and
        // defaultMask, so a restart re-enters with the same inputs.
        scope.updateBlock = SnappingPagerRestart(
            pagerState, finalModifier, finalPadding, finalPageSize, finalAlignment, finalFling, enabled,
            finalConnection, finalBehavior, finalOverscroll, content, changed, defaultMask,
        )
    }
}

/**
 * Creates a [PathSource]; bits 4 and 8 of [defaultMask] select the defaults for [key] and [metadata].
 */
fun createPathSource(
    path: Path,
    fileSystem: FileSystem,
    key: String?,
    metadata: SourceMetadata?,
    defaultMask: Int,
): PathSource {
    // For example, defaultMask 12 sets both bits, so key and metadata become null whatever was
    // passed, while 4 alone clears only key.
    val finalKey = if ((defaultMask and 4) != 0) null else key
    val finalMetadata = if ((defaultMask and 8) != 0) null else metadata
    return PathSource(path, fileSystem, finalKey, finalMetadata)
}

/**
 * Wraps a source that is already open; the third constructor argument is always null here.
 */
fun createBufferedSource(source: BufferedSource, fileSystem: FileSystem): StreamSource =
    StreamSource(source, fileSystem, null)

/**
 * A composable wrapper that passes content and enabled to ContentWrappers.render, and skips that
 * call when the composer allows it.
 */
fun renderFunctionWrapper(
    changed: Int,
    composer: Composer,
    content: Function2<Composer, Int, Unit>,
    enabled: Boolean,
) {
    composer.startRestartGroup(1818896922)
    // enabled is compared by value, and content through changedInstance, so a new lambda instance
    // counts as a change.
    val dirty = (if (composer.changed(enabled)) 4 else 2) or changed or
        (if (composer.changedInstance(content)) 32 else 16)
    // The body is skipped only when the masked flags equal 18 and the composer reports that it is
    // skipping.
    if ((dirty and 0x13) == 18 && composer.skipping()) {
        composer.skipToGroupEnd()
    } else {
        ContentWrappers.render(dirty and 0x7e, composer, content, enabled)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The block captures the original changed bits, so a restart computes the flags again from
        // scratch.
        scope.updateBlock = ContentWrapperRestart(enabled, content, changed)
    }
}

/**
 * Emits a layout node with the default measure policy and the given [modifier].
 */
fun setupLayoutNode(composer: Composer, modifier: Modifier) {
    val measurePolicy = DefaultMeasurePolicy.instance
    // The key hash, the materialized modifier and the composition locals are read before the node
    // starts, so they come from the surrounding composition.
    val keyHash = composer.compositeKeyHashCode.hashCode()
    val materialized = composer.materialize(modifier)
    val locals = composer.currentCompositionLocalMap
    val factory = ComposeNodeDefaults.Constructor
    composer.startReusableNode()
    // A node is created only while inserting; otherwise the existing node at this position is
    // reused.
    if (composer.inserting) {
        composer.createNode(factory)
    } else {
        composer.useNode()
    }
    // The measure policy and locals are set before the modifier, the deactivated-node check runs
    // between them, and the key hash is set last.
    NodeUpdater.set(composer, measurePolicy, ComposeNodeDefaults.SetMeasurePolicy)
    NodeUpdater.set(composer, locals, ComposeNodeDefaults.SetResolvedCompositionLocals)
    NodeUpdater.reconcile(composer, ComposeNodeDefaults.ApplyOnDeactivatedNodeAssertion)
    NodeUpdater.set(composer, materialized, ComposeNodeDefaults.SetModifier)
    NodeUpdater.set(composer, keyHash, ComposeNodeDefaults.SetCompositeKeyHash)
    // Closes the node opened by startReusableNode on both the create path and the reuse path.
    composer.endNode()
}

/**
 * Moves both ends of the range by delta and keeps every other field through copy; for example,
 * 3..7 with delta 2 becomes 5..9.
 */
fun Mention.shiftRange(delta: Int): Mention =
    copy(range = IntRange(range.first + delta, range.last + delta))

/**
 * Assigns [owner] to the restart scope stored in the first slot of each anchored group.
 */
fun assignSlotOwners(
    writer: OperationContext,
    anchors: List<LocationHolder>,
    owner: RecomposeOwner
) {
    if (!anchors.isEmpty()) {
        val size = anchors.size
        for (i in 0 until size) {
            // Each anchor is turned into a group index through the writer, and that index locates
            // the group's first slot.
            val group = writer.anchorIndex(anchors[i])
            val slotStart = writer.slotIndex(writer.groupAddress(group), writer.groups)
            val groups = writer.groups
            // A group has slots only when its first slot index lies below the data start of the
            // next group; an empty group yields Composer.Empty instead of reading a neighbouring
            // slot.
            val slot = if (slotStart < writer.dataIndex(writer.groupAddress(group + 1), groups)) {
                writer.slots[writer.dataAddress(slotStart)]
            } else {
                Composer.Empty
            }
            // Slots holding anything other than a RestartScope are left untouched.
            val scope = slot as? RestartScope
            if (scope != null) {
                scope.owner = owner
            }
        }
    }
}

/**
 * Escapes the bytes C-style; bytes outside printable ASCII become three-digit octal escapes.
 */
fun escapeBytes(bytes: ByteString): String {
    // Capacity equals the byte count, which is the exact output length when no byte needs
    // escaping.
    val builder = StringBuilder(bytes.size())
    for (i in 0 until bytes.size()) {
        val value = bytes.a(i).toInt()
        when (value) {
            // Quote, apostrophe and backslash get a backslash prefix, and the codes 7 to 13 get
            // their named escapes.
            34 -> builder.append("\\\"")
            39 -> builder.append("\\'")
            92 -> builder.append("\\\\")
            7 -> builder.append("\\a")
            8 -> builder.append("\\b")
            9 -> builder.append("\\t")
            10 -> builder.append("\\n")
            11 -> builder.append("\\v")
            12 -> builder.append("\\f")
            13 -> builder.append("\\r")
            else -> if (value >= 32 && value <= 126) {
                builder.append(value.toChar())
            } else {
                builder.append('\\')
                // The three octal digits are written from high to low, with the top digit masked
                // to 0..3; for example, 27 gives \033 and 127 gives \177.
                builder.append((((value ushr 6) and 3) + 48).toChar())
                builder.append((((value ushr 3) and 7) + 48).toChar())
                builder.append(((value and 7) + 48).toChar())
            }
        }
    }
    return builder.toString()
}

/**
 * Walks up the view tree and returns the first saved-state owner attached as a tag.
 */
fun View.findSavedStateOwner(): SavedStateOwner? {
    var view: View? = this
    while (view != null) {
        // The view's own tag is checked before any parent's, so the nearest owner up the tree
        // wins.
        val owner = view.getTag(R.id.view_tree_saved_state_registry_owner) as? SavedStateOwner
        if (owner != null) {
            return owner
        }
        val parent = ViewTrees.parentOf(view)
        // The walk ends when a parent is not a View, and then null is returned.
        view = parent as? View
    }
    return null
}

/**
 * Helper function to safely extract a string value from a JsonObject.
 *
 * @param key The key to look up
 * @return The string value or null if not found or not a primitive
 */
fun JsonObject.getJsonString(key: String): String? {
    val element = get(key)
    // JSON null, objects and arrays are not primitives, so they return null just like a missing
    // key; numbers and booleans come back as their string form.
    if (element != null && element.isJsonPrimitive) {
        return element.asJsonPrimitive.asString
    }
    return null
}

/**
 * Only ERROR gives true; every other state gives false.
 */
fun PageState.isErrorState(): Boolean = this == PageState.ERROR

/**
 * This is false only for an empty source that is finished and has no more pages; any one of the
 * three conditions makes it true.
 */
fun ItemSource.hasContent(): Boolean = !isEmpty() || loadInfo().hasMore || !loadInfo().finished

/**
 * Reads the columns, foreign keys and indices of [tableName] through SQLite pragmas.
 * The indices are null when they can't be read completely.
 */
fun readTableSchema(connection: SqlConnection, tableName: String): TableSchema {
    val columns = connection.prepare("PRAGMA table_info(`$tableName`)").use { statement ->
        if (!statement.step()) {
            emptyMap<String, ColumnSchema>()
        } else {
            val nameIndex = SqlColumns.indexOf(statement, "name")
            val typeIndex = SqlColumns.indexOf(statement, "type")
            val notNullIndex = SqlColumns.indexOf(statement, "notnull")
            val primaryKeyIndex = SqlColumns.indexOf(statement, "pk")
            val defaultValueIndex = SqlColumns.indexOf(statement, "dflt_value")
            // A do-while is used because the first row was already stepped above; the map keys are
            // the column names, so a repeated name keeps the last row.
            buildMap {
                do {
                    val name = statement.getText(nameIndex)
                    val type = statement.getText(typeIndex)
                    val notNull = statement.getLong(notNullIndex) != 0L
                    // pk is 0 for a column outside the primary key, and otherwise its 1-based
                    // position within the key.
                    val primaryKeyPosition = statement.getLong(primaryKeyIndex).toInt()
                    val defaultValue =
                        if (statement.isNull(defaultValueIndex)) null else statement.getText(defaultValueIndex)
                    put(name, ColumnSchema(primaryKeyPosition, name, type, defaultValue, notNull, 2))
                } while (statement.step())
            }
        }
    }

    val foreignKeys = connection.prepare("PRAGMA foreign_key_list(`$tableName`)").use { statement ->
        val idIndex = SqlColumns.indexOf(statement, "id")
        val seqIndex = SqlColumns.indexOf(statement, "seq")
        val tableIndex = SqlColumns.indexOf(statement, "table")
        val onDeleteIndex = SqlColumns.indexOf(statement, "on_delete")
        val onUpdateIndex = SqlColumns.indexOf(statement, "on_update")
        // Key column rows are read from the statement first, then reset rewinds it so the loop
        // below walks the same rows again.
        val keyColumns = SchemaReader.readForeignKeyColumns(statement)
        statement.reset()
        buildSet {
            while (statement.step()) {
                // A multi-column key has one row per column, with seq 0, 1 and so on; only the seq
                // 0 row creates an entry. Its columns are collected by id, so id 0 with rows a to
                // x and b to y gives from [a, b] and to [x, y].
                if (statement.getLong(seqIndex) != 0L) {
                    continue
                }
                val id = statement.getLong(idIndex).toInt()
                val fromColumns = ArrayList<String>()
                val toColumns = ArrayList<String>()
                for (column in keyColumns.filter { it.id == id }) {
                    fromColumns.add(column.from)
                    toColumns.add(column.to)
                }
                add(
                    ForeignKeySchema(
                        statement.getText(tableIndex),
                        statement.getText(onDeleteIndex),
                        statement.getText(onUpdateIndex),
                        fromColumns,
                        toColumns,
                    )
                )
            }
        }
    }

    val indices = connection.prepare("PRAGMA index_list(`$tableName`)").use { statement ->
        val nameIndex = SqlColumns.indexOf(statement, "name")
        val originIndex = SqlColumns.indexOf(statement, "origin")
        val uniqueIndex = SqlColumns.indexOf(statement, "unique")
        // If index_list lacks any of the three columns, indices becomes null rather than an empty
        // set.
        if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
            return@use null
        }
        buildSet {
            while (statement.step()) {
                // Only origin c, meaning indexes made by CREATE INDEX, is kept; indexes from
                // UNIQUE or PRIMARY KEY constraints are skipped.
                if ("c" != statement.getText(originIndex)) {
                    continue
                }
                // If any single index can't be read, the whole result is null, never a partial
                // set.
                val index = SchemaReader.readIndex(
                    connection,
                    statement.getText(nameIndex),
                    statement.getLong(uniqueIndex) == 1L,
                ) ?: return@use null
                add(index)
            }
        }
    }
    return TableSchema(tableName, columns, foreignKeys, indices)
}

/**
 * Parses the response body as JSON; an absent body yields an empty object.
 */
@Throws(APIException::class)
fun parseResponseJson(response: ApiResponse<String>): JSONObject {
    val body = response.body
    // Only a null body skips parsing and returns an empty object; any non-null body goes to the
    // parser.
    if (body != null) {
        try {
            return JSONObject(body)
        } catch (e: JSONException) {
            val code = response.code
            val requestId = response.requestId
            val contentType = response.headerValues("Content-Type")?.firstOrNull()
            // trimIndent drops the blank first and last lines and the shared indentation, leaving
            // one line per field; the body text is quoted in full.
            val message = ("\n                    Exception while parsing response body.\n                      Status code: " +
                code + "\n                      Request-Id: " + requestId + "\n                      Content-Type: " +
                contentType + "\n                      Body: \"" + body + "\"\n                ").trimIndent()
            // The JSONException is kept as the cause; the two nulls and the 0 are passed as they
            // are.
            throw APIException(null, null, 0, message, e)
        }
    }
    return JSONObject()
}

/**
 * Helper function to parse tags from a JsonObject.
 *
 * @return A HashMap of the primitive tags or null if there is no tags object
 */
fun JsonObject.parseTags(): HashMap<String, String>? {
    val element = get("tags")
    if (element != null && element.isJsonObject) {
        val tags = element.asJsonObject
        val map = HashMap<String, String>()
        // Nested objects, arrays and JSON nulls are dropped, so an empty or all-nested tags object
        // yields an empty map, not null.
        for ((key, value) in tags.entrySet()) {
            if (value.isJsonPrimitive) {
                map[key] = value.asJsonPrimitive.asString
            }
        }
        return map
    }
    return null
}

/**
 * Bridge between the wire model and the database model.
 */
fun PhoneNumberResponse.toMemberEntity(): PhoneNumberApiEntity {
    // A null availability stays null, and null items in basic stay null, so the list keeps its
    // positions.
    val availabilityEntity = availability?.let { hours ->
        AvailabilityEntity(
            hours.smartRouting,
            hours.timezone,
            hours.basic?.map { item -> item?.let { ScheduleItemEntity(it.day, it.schedule) } },
        )
    }
    // A missing number becomes an empty string, and missing isShared and isPrimary become false.
    // muteUntil is parsed through InstantFormat and orgId through parser, each only when present.
    // A null quietHours gives QuietHourSettings(false, false), and a present one defaults each
    // missing flag to false.
    return PhoneNumberApiEntity(
        id,
        name,
        number ?: "",
        createdAt,
        excludeInactive,
        role,
        isShared ?: false,
        order,
        isPrimary ?: false,
        workspaceId,
        createdBy,
        availabilityEntity,
        inboxPrivacy,
        quietHoursEndAt,
        quietHoursStartAt,
        muteUntil?.let { InstantFormat.parse(it) },
        orgId?.let { parser.parse(it).value },
        orgName,
        botMessage,
        defaultClientId,
        autoReply,
        autoReplyEnabled,
        aiAutoRespond,
        quietHours?.let { settings ->
            QuietHourSettings(
                settings.enabled ?: false,
                settings.meetingAutorespond?.enabled ?: false,
            )
        } ?: QuietHourSettings(false, false),
    )
}

/**
 * Bridge between the wire model and the presence database model.
 */
fun Presence5.toPresenceApiEntity(): PresenceApiEntity = PresenceApiEntity(
    id,
    status,
    note,
    workspaceId,
    interval,
    label,
    justConnected ?: false,
    updatedAt,
    userId,
    isActive,
    snoozedUntil,
    source,
    autoStatusEnabled,
)

/**
 * Converts a stored phone number user to its model.
 */
fun PhoneNumberUserApiEntity.toEntryDto(): UserProfile2 = UserProfile2(
    userId!!,
    firstName,
    lastName,
    email,
    pictureUrl,
    role,
    phoneNumberId!!,
)

/**
 * Bridge between the database model and the UI-facing model.
 */
fun PhoneNumberApiEntity.toMemberModel(): PhoneNumber5 = PhoneNumber5(
    id!!,
    name,
    parser.parse(number),
    createdAt,
    excludeInactive,
    when (role) {
        "owner" -> OwnerMarker
        "admin" -> AdminRole
        "member" -> MemberKind
        else -> CustomRole(role)
    },
    isSharedWithAll,
    order,
    isPrimary,
    workspaceId,
    createdBy,
    buildBusinessHours(availability),
    emptyList(),
    inboxPrivacy,
    quietHoursEndAt,
    quietHoursStartAt,
    muteUntil,
    orgId,
    orgName,
    botMessage,
    defaultClientId,
    autoReply,
    autoReplyEnabled,
    aiAutoRespond,
    QuietHoursModel(quietHours.enabled, quietHours.meetingAutoRespondEnabled),
)

/**
 * Bridge between the database model with its users and the UI-facing model.
 */
fun PhoneNumberWithUsersApiEntity.toMemberModelWithEntries(): PhoneNumber5 {
    // Maps phoneNumber the same way toMemberModel does, except that users are converted through
    // toEntryDto instead of being left empty.
    val entity = phoneNumber
    // id!! and the userId!! and phoneNumberId!! in toEntryDto throw NullPointerException when
    // those values are null. Roles other than owner, admin and member become CustomRole holding
    // the raw text.
    return PhoneNumber5(
        entity.id!!,
        entity.name,
        parser.parse(entity.number),
        entity.createdAt,
        entity.excludeInactive,
        when (entity.role) {
            "owner" -> OwnerMarker
            "admin" -> AdminRole
            "member" -> MemberKind
            else -> CustomRole(entity.role)
        },
        entity.isSharedWithAll,
        entity.order,
        entity.isPrimary,
        entity.workspaceId,
        entity.createdBy,
        buildBusinessHours(entity.availability),
        users.map { it.toEntryDto() },
        entity.inboxPrivacy,
        entity.quietHoursEndAt,
        entity.quietHoursStartAt,
        entity.muteUntil,
        entity.orgId,
        entity.orgName,
        entity.botMessage,
        entity.defaultClientId,
        entity.autoReply,
        entity.autoReplyEnabled,
        entity.aiAutoRespond,
        QuietHoursModel(entity.quietHours.enabled, entity.quietHours.meetingAutoRespondEnabled),
    )
}

/**
 * Merges the phone number entity with its user entities.
 */
fun toWrapper(response: PhoneNumberResponse): PhoneNumberWithUsersApiEntity {
    // The phone number fields go through toMemberEntity, while the user rows are built separately
    // below.
    val entity = response.toMemberEntity()
    val userEntities = response.users?.map { user ->
        val phoneNumberId = response.id
        // Each user row gets a composite key from the user id and the phone number id, so one user
        // under two numbers gives two rows. A missing first name, email, picture URL or role
        // becomes an empty string, while lastName stays nullable.
        PhoneNumberUserApiEntity(
            KeyBuilders.compositeKey(user.id, phoneNumberId),
            user.id,
            phoneNumberId,
            user.firstName ?: "",
            user.lastName,
            user.email ?: "",
            user.pictureUrl ?: "",
            user.role ?: "",
        )
    }
    // Null users become an empty list.
    return PhoneNumberWithUsersApiEntity(entity, userEntities ?: emptyList())
}

/**
 * Bridge between the UI-facing model and the wire model.
 */
fun toResponse(phoneNumber: PhoneNumber5): PhoneNumberResponse {
    val hours = phoneNumber.availability
    // Days are ordered by SortingComparator(8) before mapping, and a disabled day becomes a null
    // entry, so the list keeps one slot per day.
    val basic = hours.days
        .toList()
        .sortedWith(SortingComparator(8))
        .map { entry ->
            val day = entry.second
            if (day.enabled) ScheduleItemResponse(day.day, day.schedule) else null
        }
    val availability = AvailabilityHoursResponse(hours.smartRouting, hours.timezone, basic)
    // The wire users are built without a phoneNumberId argument.
    val users = phoneNumber.users.map { user ->
        PhoneNumberUserResponse(user.userId, user.firstName, user.lastName, user.email, user.pictureUrl, user.role)
    }
    // muteUntil is written out with toString, and orgId is parsed again to take its value. The
    // meeting flag of quiet hours is nested inside MeetingAutoRespondDto.
    return PhoneNumberResponse(
        phoneNumber.id,
        phoneNumber.name,
        phoneNumber.number.value,
        phoneNumber.createdAt,
        phoneNumber.excludeInactive,
        phoneNumber.role.value,
        phoneNumber.isSharedWithAll,
        phoneNumber.order,
        phoneNumber.isPrimary,
        phoneNumber.workspaceId,
        phoneNumber.createdBy,
        availability,
        users,
        phoneNumber.inboxPrivacy,
        phoneNumber.quietHoursEndAt,
        phoneNumber.quietHoursStartAt,
        phoneNumber.muteUntil?.toString(),
        phoneNumber.orgId?.let { parser.parse(it).value },
        phoneNumber.orgName,
        phoneNumber.botMessage,
        phoneNumber.defaultClientId,
        phoneNumber.autoReply,
        phoneNumber.autoReplyEnabled,
        phoneNumber.aiAutoRespond,
        QuietHourSettingsDto(
            phoneNumber.quietHours.enabled,
            MeetingAutoRespondDto(phoneNumber.quietHours.meetingAutoRespondEnabled),
        ),
    )
}
