package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.runtime.internal.composableLambdaInstance

import androidx.compose.runtime.internal.ComposableLambda

import androidx.compose.runtime.Composer

import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.compose.ui.b
import androidx.compose.ui.node.d
import com.telmelia.R
import com.telmelia.designsystem.components.activity.Bubbles
import com.telmelia.designsystem.theme.Icon
import com.telmelia.featurev2.home.Home
import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.json.Json
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.min
import kotlin.math.sign

abstract class DrawableFloatAccessor {

    abstract fun getDrawableHeight(drawable: Drawable): Float

    abstract fun setDrawableOpacity(drawable: Drawable, value: Float)

    companion object {
        // DEFAULT_FLAGS and NO_FLAGS are compile-time constants, so Kotlin and Java callers copy
        // the value 0 into their own code; initialFlags holds the same 0 as a @JvmField val, which
        // Java reads from a static field at run time instead of inlining, so changing it takes
        // effect without rebuilding callers.
        const val DEFAULT_FLAGS = 0

        @JvmField
        val initialFlags: Int = 0

        const val NO_FLAGS = 0

        // One instance is created when the companion initializes, and every caller that reaches it
        // through this field gets that same object, so any state it keeps is shared by all of
        // them.
        @JvmField
        val sharedFactory = IndexedFactory(16)

        init {
            composableLambdaInstance(759698998, false, ComposableLambdas(5))
        }

        // Each composable lambda here is built once during companion initialization and kept in a
        // static field, so every use shares one instance; the integer is the key handed to
        // composableLambdaInstance and false is its tracked flag.
        @JvmField
        val composableContent = composableLambdaInstance(486633673, false, ComposableLambdas(6))

        @JvmField
        val composableHeader = composableLambdaInstance(1852304514, false, ComposableLambdas(29))

        @JvmField
        val composableRow = composableLambdaInstance(216193307, false, RowLambdas(4))

        @JvmField
        val composableItem = composableLambdaInstance(502976739, false, ItemLambdas(22))

        // LOCK and the markers below are plain Any instances; each is equal only to itself, so
        // they can mark states or guard a block without clashing with any value a caller might
        // store, and comparisons against them should use identity (===).
        @JvmField
        val LOCK = Any()

        // A zero-length array kept in one shared field; being empty it has no elements to change,
        // so the same instance can be handed out repeatedly instead of allocating a new empty
        // array each time.
        @JvmField
        val EMPTY_STACK_TRACE = arrayOfNulls<StackTraceElement>(0)

        @JvmField
        val NONE = Any()

        @JvmField
        val UNSET = Any()

        @JvmField
        val PENDING = Any()

        @JvmField
        val CLOSED = Any()

        @JvmField
        val DONE = Any()

        // Tests bit 1 (value 2) of meta; Kotlin gives the infix and higher precedence than !=, so
        // the expression reads as (meta and 2L) != 0L. Example: meta = 6 gives true, meta = 5
        // gives false. compareSizes uses this as its last tie-breaker.
        @JvmStatic
        fun isWithFirstFlag(meta: Long): Boolean {
            return meta and 2L != 0L
        }

        // Tests bit 0 of meta, read as (meta and 1L) != 0L. Example: meta = 5 gives true, meta = 6
        // gives false. compareSizes checks this bit before comparing anything else.
        @JvmStatic
        fun hasFirstFlag(meta: Long): Boolean {
            return meta and 1L != 0L
        }

        // Modifier.then appends the ModifierLambdaElement wrapping f to the right of mod, so it
        // comes after every element already in the chain; a caller that needs it earlier must
        // build the chain in that order.
        @JvmStatic
        fun withNestedModifier(mod: Modifier, f: Function1<*, *>): Modifier =
            mod.then(ModifierLambdaElement(f))

        // Handles only AbstractFormatBuilder: the lambda fills a fresh builder from createEmpty,
        // the formats it collected become one ConcatenatedFormat, and that is combined with onZero
        // and appended to the outer builder's actual builder as a single entry. Because format
        // runs against the nested builder, nothing it adds lands in builder directly. Any other
        // FormatBuilder falls through to Errors.fail.
        @JvmStatic
        fun optional(builder: FormatBuilder, onZero: String, format: (AbstractFormatBuilder) -> Unit) {
            if (builder is AbstractFormatBuilder) {
                // target is fetched before the nested builder is filled; the single add at the end
                // of this branch is the only change made to it.
                val target = builder.actualBuilder()
                val nested = builder.createEmpty()
                format(nested)
                val concatenated = ConcatenatedFormat(nested.actualBuilder().formats)
                target.add(kotlinx.datetime.internal.format.c(onZero, concatenated))
                return
            }
            Errors.fail("impossible")
        }

        // Splits the comma-joined handle string, the same text toContactEntity stores, and sorts
        // each piece by the ordinal of the type the shared parser reports: ordinal 0 keeps the
        // piece as written in a RawHandleEntity, ordinals 1 and 2 store the parser's value in a
        // NormalizedHandleEntity, any other ordinal throws NoWhenBranchMatchedException. A null
        // handles object or null value yields two empty lists. Example: "a,b" where a parses to
        // ordinal 0 and b to ordinal 1 gives one raw entity holding "a" and one normalized entity
        // holding b's parsed value.
        @JvmStatic
        fun splitHandles(contact: ContactDto): ContactHandles {
            val rawHandles = ArrayList<RawHandleEntity>()
            val normalizedHandles = ArrayList<NormalizedHandleEntity>()
            val handles = contact.handles
            val contactId = contact.id
            if (handles != null) {
                val value = handles.value
                if (value != null) {
                    // Pieces are not trimmed, so any space after a comma stays part of the text
                    // the parser receives and, for ordinal 0, part of the stored raw handle.
                    for (handle in value.split(",")) {
                        when (HandleParsers.parser.parse(handle).type.ordinal) {
                            0 -> rawHandles.add(RawHandleEntity(contactId, handle))
                            // The piece is parsed again here to read its value, so the normalized
                            // entity stores what the parser returns rather than the original text.
                            1, 2 -> normalizedHandles.add(
                                NormalizedHandleEntity(contactId, HandleParsers.parser.parse(handle).value)
                            )
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                }
            }
            // ContactHandles takes raw handles first and normalized second; toEntities reads both
            // lists back by property name, not by position.
            return ContactHandles(rawHandles, normalizedHandles)
        }

        // Only appends, never clears: each list passed in receives the entities for this one
        // details object, so a caller must pass fresh lists, as toEntities does, or accept mixing
        // with earlier contents. Every entity is keyed by details.id except fields, which take
        // their group's id, and columns, rows and tags, which carry only their own ids. All twelve
        // lists are typed ArrayList<Any?>, so passing two of them in swapped positions still
        // compiles.
        @JvmStatic
        fun collectDetailEntities(
            details: ContactDetailsDto,
            itemEntities: ArrayList<Any?>,
            groupEntities: ArrayList<Any?>,
            fieldEntities: ArrayList<Any?>,
            tableEntities: ArrayList<Any?>,
            columnEntities: ArrayList<Any?>,
            rowEntities: ArrayList<Any?>,
            sectionEntities: ArrayList<Any?>,
            entryEntities: ArrayList<Any?>,
            settingsEntities: ArrayList<Any?>,
            optionEntities: ArrayList<Any?>,
            attachmentEntities: ArrayList<Any?>,
            tagEntities: ArrayList<Any?>,
        ) {
            val table = details.table
            val settings = details.settings
            val id = details.id
            // A null items list adds nothing; top-level items go in first, so items coming from
            // groups follow them in group order.
            itemEntities.addAll(details.items?.map { item -> ItemMappers.toEntity(item, id) } ?: emptyList())
            val groups = details.groups
            // groups is read without a null check; for each group its fields are added with the
            // group's id and its items with the details id, so fields and items build up group by
            // group.
            for (group in groups) {
                fieldEntities.addAll(group.fields.map { field -> SharedHelpers.toFieldEntity(field, group.id) })
                itemEntities.addAll(group.items.map { item -> ItemMappers.toEntity(item, id) })
            }
            // Group entities are appended after the loop, one per group, in the same order as the
            // groups.
            groupEntities.addAll(groups.map { group -> UiHelpers.toGroupEntity(group) })
            // Everything derived from the table—its entity, sections, entries, columns and rows—is
            // added only when a table is present; without one those five lists are left as they
            // were.
            if (table != null) {
                val sections = table.sections
                tableEntities.add(TableEntity(id, table.title))
                // Sections are stored with their list index as well as their own position field,
                // so the index reflects list order at the time of this call. Example: sections
                // [S0, S1] give SectionEntity(0, id, S0.name, S0.position) and SectionEntity(1,
                // id, S1.name, S1.position).
                sectionEntities.addAll(
                    sections.mapIndexed { index, section -> SectionEntity(index, id, section.name, section.position) }
                )
                // Entries are flattened with both their section's index and their own index inside
                // it. Example: S0 holding two entries and S1 holding one give index pairs (0,0),
                // (0,1) and (1,0); the first number of each pair is the same section index stored
                // above, which links every entry to its section.
                entryEntities.addAll(
                    sections.flatMapIndexed { sectionIndex, section ->
                        section.entries.mapIndexed { entryIndex, entry ->
                            EntryEntity(details.id, sectionIndex, entryIndex, entry.key, entry.value)
                        }
                    }
                )
                columnEntities.addAll(table.columns.map { column -> ColumnEntity(column.id, column.name, column.type) })
                rowEntities.addAll(table.rows.map { row -> RowEntity(row.id, row.name, row.value) })
            }
            // A present settings object produces exactly one SettingsEntity carrying the details
            // id and settings.value; its options are handled separately below.
            if (settings != null) {
                settingsEntities.add(SettingsEntity(id, settings.value))
            }
            // Options are reached only through settings, so a null settings object or a null
            // options list adds no options; each option carries the details id plus its own id,
            // label, value, type and position.
            val options = settings?.options?.map { option ->
                OptionEntity(id, option.id, option.label, option.value, option.type, option.position)
            }
            optionEntities.addAll(options ?: emptyList())
            // An attachment adds at most one entity, built by AttachmentMappers with the details
            // id.
            val attachment = details.attachment
            if (attachment != null) {
                attachmentEntities.add(AttachmentMappers.toEntity(attachment, id))
            }
            // TagEntity takes the tag's name first and its id second, and tags carry no details
            // id.
            tagEntities.addAll(details.tags.map { tag -> TagEntity(tag.name, tag.id) })
        }

        // Suspends inside ComposeRunner.runWithContent with block wrapped in ContentLambdas and
        // then in a composable lambda instance marked tracked (true); unlike the static instances
        // in the fields above, a new instance is created on every call.
        @JvmStatic
        suspend fun launchContent(host: ComposeHost, block: Function1<*, *>) {
            ComposeRunner.runWithContent(
                host,
                content = composableLambdaInstance(1025170159, true, ContentLambdas(1, block)),
            )
        }

        /**
         * Maps a tile mode index to the platform TileMode.
         *
         * 0 -> CLAMP, 1 -> REPEAT, 2 -> MIRROR,
         * 3 -> DECAL (API 31+) or CLAMP (pre-31), anything else -> CLAMP
         */
        @JvmStatic
        fun toTileMode(tileMode: Int): Shader.TileMode =
            when (tileMode) {
                0 -> Shader.TileMode.CLAMP
                1 -> Shader.TileMode.REPEAT
                2 -> Shader.TileMode.MIRROR
                // Shader.TileMode.DECAL exists only from API level 31 on, so it is referenced only
                // behind this runtime SDK check and older devices take the CLAMP branch.
                3 ->
                    if (Build.VERSION.SDK_INT >= 31) {
                        Shader.TileMode.DECAL
                    } else {
                        Shader.TileMode.CLAMP
                    }
                else -> Shader.TileMode.CLAMP
            }

        // Copies highlights field by field and rebuilds each speaker with its ranges turned into
        // Segment objects with the same start and end; mapValues keeps the original keys in their
        // original iteration order. A null highlights object or null speakers map stays null in
        // the model rather than becoming empty, so consumers have to handle both nulls. toDto
        // performs the reverse mapping.
        @JvmStatic
        fun fromDto(dto: SummaryDto): SummaryModel {
            val highlights = dto.highlights
            val mappedHighlights =
                if (highlights != null) Highlights(highlights.items, highlights.actions, highlights.notes) else null
            val speakers = dto.speakers?.mapValues { (_, speaker) ->
                Speaker(
                    speaker.id,
                    speaker.name,
                    speaker.color,
                    speaker.ranges.map { range -> Segment(range.start, range.end) },
                )
            }
            return SummaryModel(mappedHighlights, speakers)
        }

        // Builds the same SummaryModel shape as fromDto, with the same null handling and key
        // order, but from a SummaryResponse; a field added to the model has to be filled in both
        // mappers.
        @JvmStatic
        fun fromResponse(response: SummaryResponse): SummaryModel {
            val highlights = response.highlights
            val mappedHighlights: Highlights?
            if (highlights != null) {
                mappedHighlights = Highlights(highlights.items, highlights.actions, highlights.notes)
            } else {
                mappedHighlights = null
            }
            val speakers = response.speakers?.mapValues { (_, speaker) ->
                Speaker(
                    speaker.id,
                    speaker.name,
                    speaker.color,
                    speaker.ranges.map { range -> Segment(range.start, range.end) },
                )
            }
            return SummaryModel(mappedHighlights, speakers)
        }

        // Primary wins when both are present; the trailing flag is false for a model built from
        // primary and true for one built from secondary, and null is returned only when both are
        // absent. Example: a null primary with a secondary present gives SourceModel with the
        // secondary's id, name, url and type and the flag true.
        @JvmStatic
        fun toSourceModel(source: SourceDto): SourceModel? {
            val primary = source.primary
            if (primary != null) {
                return SourceModel(primary.id, primary.name, primary.url, primary.type, false)
            }
            val secondary = source.secondary
            if (secondary != null) {
                return SourceModel(secondary.id, secondary.name, secondary.url, secondary.type, true)
            }
            return null
        }

        // Collects every entity list for one contact: the contact itself, both handle lists from
        // splitHandles, one details entity when details exist, and the twelve lists
        // collectDetailEntities fills. With null details, every list except the contact list and
        // the two handle lists comes back empty.
        @JvmStatic
        fun toEntities(contact: ContactDto): ContactEntities {
            // Fresh lists are created on each call because collectDetailEntities only appends to
            // whatever it is given.
            val rawHandles = ArrayList<Any?>()
            val normalizedHandles = ArrayList<Any?>()
            val itemEntities = ArrayList<Any?>()
            val groupEntities = ArrayList<Any?>()
            val fieldEntities = ArrayList<Any?>()
            val tableEntities = ArrayList<Any?>()
            val columnEntities = ArrayList<Any?>()
            val rowEntities = ArrayList<Any?>()
            val sectionEntities = ArrayList<Any?>()
            val entryEntities = ArrayList<Any?>()
            val settingsEntities = ArrayList<Any?>()
            val optionEntities = ArrayList<Any?>()
            val attachmentEntities = ArrayList<Any?>()
            val tagEntities = ArrayList<Any?>()
            val handles = splitHandles(contact)
            rawHandles.addAll(handles.rawHandles)
            normalizedHandles.addAll(handles.normalizedHandles)
            val details = contact.details
            if (details != null) {
                // collectDetailEntities is skipped entirely when details are null, leaving its
                // twelve lists empty.
                collectDetailEntities(
                    details, itemEntities, groupEntities, fieldEntities, tableEntities, columnEntities, rowEntities,
                    sectionEntities, entryEntities, settingsEntities, optionEntities, attachmentEntities, tagEntities,
                )
            }
            // ContactEntities takes normalized handles before raw handles, the opposite of
            // ContactHandles' order, and both are typed the same, so swapping these two arguments
            // would still compile. listOfNotNull turns missing details into an empty details list
            // instead of a list holding null.
            return ContactEntities(
                listOf(toContactEntity(contact)), normalizedHandles, rawHandles,
                listOfNotNull(details?.let { ContactMappers.toDetailsEntity(it) }), itemEntities, groupEntities,
                fieldEntities, tableEntities, columnEntities, rowEntities, sectionEntities, entryEntities,
                settingsEntities, optionEntities, attachmentEntities, tagEntities,
            )
        }

        // Reverses fromDto: highlights become a HighlightsDto, each speaker a SpeakerDto with its
        // ranges turned back into SegmentDto objects, nulls stay null and speaker keys keep their
        // order.
        @JvmStatic
        fun toDto(model: SummaryModel): SummaryDto {
            val highlights = model.highlights
            val mappedHighlights =
                if (highlights != null) HighlightsDto(highlights.items, highlights.actions, highlights.notes) else null
            val speakers = model.speakers?.mapValues { (_, speaker) ->
                SpeakerDto(
                    speaker.id,
                    speaker.name,
                    speaker.color,
                    speaker.ranges.map { range -> SegmentDto(range.start, range.end) },
                )
            }
            return SummaryDto(mappedHighlights, speakers)
        }

        // Flat copy of the contact's scalar fields; handles are kept as the single comma-joined
        // string that splitHandles breaks into separate handle entities, and that field is null
        // when the contact has no handles object.
        @JvmStatic
        fun toContactEntity(contact: ContactDto): ContactEntity {
            return ContactEntity(
                contact.id,
                contact.firstName,
                contact.lastName,
                contact.company,
                contact.role,
                contact.pictureUrl,
                contact.emoji,
                contact.notes,
                contact.customFields,
                contact.sortOrder,
                contact.createdBy,
                contact.createdAt,
                contact.updatedAt,
                contact.deletedAt,
                contact.handles?.value,
                contact.source,
                contact.isShared,
                contact.isFavorite,
            )
        }

        /**
         * Parses a JSON array string into a List of strings.
         *
         * Handles various input formats:
         * - null -> empty list
         * - "" -> empty list
         * - "[]" -> empty list
         * - '["Rule 1", "Rule 2"]' -> listOf("Rule 1", "Rule 2")
         * - Malformed JSON -> manual parsing fallback
         *
         * @param jsonStr The JSON string to parse, can be null or empty
         * @return List of strings, empty list if input is null or empty
         */
        @JvmStatic
        fun parseJsonList(jsonStr: String?): List<String> {
            // Handle null and empty cases
            if (jsonStr.isNullOrEmpty() || jsonStr == "[]") {
                return emptyList()
            }

            // A new Json instance is built on every call with JsonConfigLambdas(9) as its builder
            // action, and decodeFromString<List<String>> returns a list only for input it accepts
            // as an array of strings; any valid result, including an empty list from input such as
            // "[ ]", is returned as is because getOrNull is null only on failure.
            val result = try {
                // Try to parse as JSON array using kotlinx.serialization
                val json = Json(builderAction = JsonConfigLambdas(9))
                Result.success(json.decodeFromString<List<String>>(jsonStr))
            } catch (e: TimeoutCancellationException) {
                // TimeoutCancellationException is a subclass of CancellationException, so this
                // catch must stay above the next one: a timeout is logged and turned into a
                // failure that falls back to manual parsing, while every other cancellation is
                // logged and rethrown so the surrounding coroutine still cancels.
                AppLogger.logCancellation(e)
                Result.failure(e)
            } catch (e: CancellationException) {
                AppLogger.logCancellation(e)
                throw e
            } catch (e: Throwable) {
                AppLogger.log(throwable = e, level = LogLevel.ERROR)
                // Example of the fallback: [a, b] is not accepted as JSON, so brackets are removed
                // and the rest split on ", " to give ["a", "b"]. The split needs a space after
                // each comma, so [a,b] comes back as the single element "a,b", and quotes inside
                // the text are kept as part of the elements.
                Result.failure(e)
            }
            // Fallback: manual parsing for malformed JSON
            // Remove brackets and split by ", "
            return result.getOrNull() ?: jsonStr.replace("[", "").replace("]", "").split(", ")
        }

        // Draws a full-width column holding the sheet title above an inner, vertically scrolling
        // column of property menu items; each item calls onSelect through a PropertySelectLambda
        // carrying its own index. Only onSelect is compared: its slot reads 4 when changedInstance
        // reports a new instance and 2 otherwise, and 0x30 is always ORed into the second slot.
        // Example: changed = 0 and the same onSelect give 0x32, and 0x32 and 0x13 is 18, so
        // shouldExecute gets false; a new onSelect gives 0x34, masked to 16, so it gets true.
        @JvmStatic
        fun AddPropertyMenu(changed: Int, composer: Composer, modifier: Modifier?, onSelect: Function1<*, *>) {
            composer.startRestartGroup(1251793267)
            val dirty = changed or (if (composer.changedInstance(onSelect)) 4 else 2) or 0x30
            // shouldExecute receives whether any compared parameter may differ, plus bit 0 as the
            // force flag; when it returns false, skipToGroupEnd reuses the earlier output of this
            // group without running the body.
            val resolvedModifier: Modifier?
            if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                // Layout modifiers are built from BaseModifier.Empty, not from the modifier
                // argument, and this value is also what the restart block receives after a full
                // run.
                val base = BaseModifier.Empty
                val fullWidth = SizeModifiers.fillMaxWidth(base, 1.0f)
                val start = Alignments.start
                val top = Arrangements.top
                val columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = b.c(composer, fullWidth)
                val constructor = d.b
                // Node emission keeps a fixed order: startReusableNode, then createNode when the
                // composer is inserting for the first time or useNode when an existing node is
                // reused, then the NodeUpdater calls, and finally a matching endNode. Each
                // startReusableNode in this function is closed by one of the two endNode calls at
                // its end.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = d.f
                // The measure policy, the current composition-local map, the key hash and the
                // value computed for the modifier are each applied to the node with
                // NodeUpdater.set, paired with a member of d; NodeUpdater.reconcile runs between
                // the key hash and the modifier, and the same sequence repeats for every node in
                // the functions below.
                NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
                val setLocals = d.e
                NodeUpdater.set(composer, localMap, setLocals)
                val setKeyHash = d.g
                NodeUpdater.set(composer, keyHash, setKeyHash)
                val applyDeferred = d.h_2
                NodeUpdater.reconcile(composer, applyDeferred)
                val setModifier = d.d
                NodeUpdater.set(composer, materialized, setModifier)
                SheetHeaders.SheetTitle(
                    0, 5, composer, null,
                    StringResources.stringResource(R.string.contact_details_menu_action_add_a_property, composer), null,
                )
                // The scroll state is remembered starting at 0; only the inner column scrolls, so
                // the title in the outer column stays above the items however far the list is
                // scrolled.
                val scrolling = ScrollModifiers.verticalScroll(base, ScrollModifiers.rememberScrollState(0, 1, composer), 14)
                val listPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0)
                val listKeyHash = composer.compositeKeyHashCode.hashCode()
                val listLocalMap = composer.currentCompositionLocalMap
                val listMaterialized = b.c(composer, scrolling)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, listPolicy, setMeasurePolicy)
                NodeUpdater.set(composer, listLocalMap, setLocals)
                NodeUpdater.set(composer, listKeyHash, setKeyHash)
                NodeUpdater.reconcile(composer, applyDeferred)
                NodeUpdater.set(composer, listMaterialized, setModifier)
                val empty = Composer.Empty
                // callbackBits isolates the onSelect slot, bits 1 to 3; it equals 4 only when
                // onSelect was reported as a new instance, and that is the case in which every
                // remembered item callback below is rebuilt.
                val callbackBits = dirty and 0xe

                val phoneLabel = StringResources.stringResource(R.string.contact_details_label_phone, composer)
                // Remembered values are read by position within this group, so these
                // rememberedValue calls must run unconditionally and in the same order on every
                // composition; making one item conditional would need its own replace group, as
                // ActivityItem uses for its optional handlers. A slot holding Composer.Empty means
                // nothing was stored yet, which is the case on first composition.
                var onPhone = composer.rememberedValue()
                if (callbackBits == 4 || onPhone === empty) {
                    onPhone = PropertySelectLambda(2, onSelect)
                    composer.updateRememberedValue(onPhone)
                }
                MenuItems.MenuItem(
                    phoneLabel, onPhone as Function0<*>, null, Icon.MenuActionCall, false, false, null, null, null,
                    composer, 3072, 500,
                )

                val emailLabel = StringResources.stringResource(R.string.contact_details_label_email, composer)
                var onEmail = composer.rememberedValue()
                if (callbackBits == 4 || onEmail === empty) {
                    onEmail = PropertySelectLambda(3, onSelect)
                    composer.updateRememberedValue(onEmail)
                }
                MenuItems.MenuItem(
                    emailLabel, onEmail as Function0<*>, null, Icon.PropertyEmail, false, false, null, null, null,
                    composer, 3072, 500,
                )

                // The shared-properties section title splits the list: phone and email sit above
                // it and the remaining seven items below it.
                MenuSections.SectionTitle(
                    0, composer, null,
                    StringResources.stringResource(
                        R.string.contact_details_menu_action_section_title_shared_properties, composer
                    ),
                )

                val addressLabel = StringResources.stringResource(R.string.contact_details_label_address, composer)
                var onAddress = composer.rememberedValue()
                if (callbackBits == 4 || onAddress === empty) {
                    onAddress = PropertySelectLambda(4, onSelect)
                    composer.updateRememberedValue(onAddress)
                }
                MenuItems.MenuItem(
                    addressLabel, onAddress as Function0<*>, null, Icon.PropertyAddress, false, false, null, null,
                    null, composer, 3072, 500,
                )

                val urlLabel = StringResources.stringResource(R.string.contact_details_label_url, composer)
                var onUrl = composer.rememberedValue()
                if (callbackBits == 4 || onUrl === empty) {
                    onUrl = PropertySelectLambda(5, onSelect)
                    composer.updateRememberedValue(onUrl)
                }
                MenuItems.MenuItem(
                    urlLabel, onUrl as Function0<*>, null, Icon.PropertyUrl, false, false, null, null, null,
                    composer, 3072, 500,
                )

                val tagsLabel = StringResources.stringResource(R.string.contact_details_label_tags, composer)
                var onTags = composer.rememberedValue()
                if (callbackBits == 4 || onTags === empty) {
                    onTags = PropertySelectLambda(6, onSelect)
                    composer.updateRememberedValue(onTags)
                }
                MenuItems.MenuItem(
                    tagsLabel, onTags as Function0<*>, null, Icon.PropertyTags, false, false, null, null, null,
                    composer, 3072, 500,
                )

                val dateLabel = StringResources.stringResource(R.string.contact_details_label_date, composer)
                var onDate = composer.rememberedValue()
                if (callbackBits == 4 || onDate === empty) {
                    onDate = PropertySelectLambda(7, onSelect)
                    composer.updateRememberedValue(onDate)
                }
                MenuItems.MenuItem(
                    dateLabel, onDate as Function0<*>, null, Icon.PropertyDate, false, false, null, null, null,
                    composer, 3072, 500,
                )

                val booleanLabel = StringResources.stringResource(R.string.contact_details_label_boolean, composer)
                var onBoolean = composer.rememberedValue()
                if (callbackBits == 4 || onBoolean === empty) {
                    onBoolean = PropertySelectLambda(8, onSelect)
                    composer.updateRememberedValue(onBoolean)
                }
                MenuItems.MenuItem(
                    booleanLabel, onBoolean as Function0<*>, null, Icon.PropertyBoolean, false, false, null, null,
                    null, composer, 3072, 500,
                )

                val textLabel = StringResources.stringResource(R.string.contact_details_label_text, composer)
                var onText = composer.rememberedValue()
                if (callbackBits == 4 || onText === empty) {
                    onText = PropertySelectLambda(9, onSelect)
                    composer.updateRememberedValue(onText)
                }
                MenuItems.MenuItem(
                    textLabel, onText as Function0<*>, null, Icon.PropertyText, false, false, null, null, null,
                    composer, 3072, 500,
                )

                val numberLabel = StringResources.stringResource(R.string.contact_details_label_number, composer)
                var onNumber = composer.rememberedValue()
                // Number is drawn last but its PropertySelectLambda carries 1, while phone through
                // text carry 2 to 9, so the index handed to onSelect's wrapper does not follow
                // screen order.
                if (callbackBits == 4 || onNumber === empty) {
                    onNumber = PropertySelectLambda(1, onSelect)
                    composer.updateRememberedValue(onNumber)
                }
                MenuItems.MenuItem(
                    numberLabel, onNumber as Function0<*>, null, Icon.PropertyNumber, false, false, null, null,
                    null, composer, 3072, 500,
                )
                // The first endNode closes the scrolling column and the second the outer column,
                // matching the two startReusableNode calls above.
                composer.endNode()
                composer.endNode()
                // After a full run the restart block receives BaseModifier.Empty; after a skip it
                // receives the modifier argument as passed.
                resolvedModifier = base
            } else {
                composer.skipToGroupEnd()
                resolvedModifier = modifier
            }
            // endRestartGroup returns null when nothing read during the body can trigger
            // recomposition; otherwise the block stored here is what recomposes this function,
            // called with the captured arguments and the caller's original changed bits rather
            // than dirty.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = AddPropertyMenuRestart(onSelect, resolvedModifier, changed, 0)
            }
        }

        // Lays out one activity row: an optional click and long-click wrapper over the full width,
        // a box, and inside it a column holding the incoming or outgoing content aligned to its
        // side. Five parameters are compared, each in its own three-bit slot (item 4/2,
        // onAttachmentClick 32/16, onMoreClick 256/128, onAttachmentLongClick 2048/1024,
        // onLinkClick 16384/8192), and 0x30000 fills the modifier slot. Example: changed = 0 with
        // nothing new gives 0x32492, which masked with 0x12493 equals 74898, so shouldExecute gets
        // false; any single new parameter breaks that equality because the mask holds the low bit
        // of each slot.
        @JvmStatic
        fun ActivityItem(
            item: ActivityItemUi,
            onAttachmentClick: Function2<*, *, *>?,
            onMoreClick: Function0<*>?,
            onAttachmentLongClick: Function2<*, *, *>?,
            onLinkClick: Function1<*, *>?,
            modifier: Modifier?,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(-1291465280)
            val dirty = changed or (if (composer.changed(item)) 4 else 2) or
                (if (composer.changedInstance(onAttachmentClick)) 32 else 16) or
                (if (composer.changedInstance(onMoreClick)) 256 else 128) or
                (if (composer.changedInstance(onAttachmentLongClick)) 2048 else 1024) or
                (if (composer.changedInstance(onLinkClick)) 16384 else 8192) or 0x30000
            val resolvedModifier: Modifier?
            if (composer.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
                // The clickable-modifier computation sits in one replace group, and each optional
                // part opens its own group whose key differs between the null and non-null branch,
                // so switching branches drops the old remembered handlers instead of reading them
                // from the wrong slot.
                composer.startReplaceGroup(147427289)
                val base = BaseModifier.Empty
                val fullWidth = SizeModifiers.fillMaxWidth(base, 1.0f)
                val onClick = item.onClick
                val isOutgoing = item.isOutgoing
                val clickable: Modifier?
                if (onClick == null) {
                    composer.startReplaceGroup(-228332773)
                    composer.endReplaceGroup()
                    clickable = null
                } else {
                    composer.startReplaceGroup(-228332772)
                    // The long-click handler is only looked at when onClick is present, so an item
                    // with onLongClick but no onClick gets no gesture wrapper at all and keeps the
                    // plain full-width modifier.
                    val onLongClick = item.onLongClick
                    val empty = Composer.Empty
                    val longClickHandler: Function0<*>?
                    if (onLongClick == null) {
                        composer.startReplaceGroup(-981325746)
                        composer.endReplaceGroup()
                        longClickHandler = null
                    } else {
                        composer.startReplaceGroup(-981325745)
                        // The non-short-circuit or keeps composer.changed(onLongClick) running on
                        // every composition; that call stores its comparison value in a slot, so
                        // skipping it on some passes would shift later slots. The handler is also
                        // rebuilt when the item slot reads 4, meaning a new item.
                        val invalid = composer.changed(onLongClick) or ((dirty and 0xe) == 4)
                        var remembered = composer.rememberedValue()
                        if (invalid || remembered === empty) {
                            // ActivityGestureLambda receives the handler, the item and a selector,
                            // which is 0 for the long-click wrapper here and 1 for the click
                            // wrapper below.
                            remembered = ActivityGestureLambda(onLongClick, item, 0)
                            composer.updateRememberedValue(remembered)
                        }
                        longClickHandler = remembered as Function0<*>
                        composer.endReplaceGroup()
                    }
                    val invalid = ((dirty and 0xe) == 4) or composer.changed(onClick)
                    var clickHandler = composer.rememberedValue()
                    if (invalid || clickHandler === empty) {
                        clickHandler = ActivityGestureLambda(onClick, item, 1)
                        composer.updateRememberedValue(clickHandler)
                    }
                    // Both remembered wrappers are passed with fullWidth to
                    // androidx.compose.foundation.e.e, and the result replaces fullWidth as the
                    // box's modifier.
                    clickable = androidx.compose.foundation.e.e(
                        fullWidth, false, null, null, longClickHandler, clickHandler as Function0<*>, 239
                    )
                    composer.endReplaceGroup()
                }
                val outer = if (clickable != null) clickable else fullWidth
                composer.endReplaceGroup()
                val boxPolicy = BoxKt.boxMeasurePolicy(Alignments.topStart, false)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = b.c(composer, outer)
                val constructor = d.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = d.f
                NodeUpdater.set(composer, boxPolicy, setMeasurePolicy)
                val setLocals = d.e
                NodeUpdater.set(composer, localMap, setLocals)
                val setKeyHash = d.g
                NodeUpdater.set(composer, keyHash, setKeyHash)
                val applyDeferred = d.h_2
                NodeUpdater.reconcile(composer, applyDeferred)
                val setModifier = d.d
                NodeUpdater.set(composer, materialized, setModifier)
                // The bubble area takes 80 percent of the width and is inset 16 on one side: an
                // outgoing item gets end padding 16 and is aligned centerEnd, an incoming one gets
                // start padding 16 and is aligned centerStart.
                val bubbleArea = PaddingModifiers.padding(
                    SizeModifiers.fillMaxWidth(base, 0.8f),
                    if (isOutgoing) 0.0f else 16.0f,
                    0.0f,
                    if (isOutgoing) 16.0f else 0.0f,
                    0.0f,
                    10,
                )
                val alignment = if (isOutgoing) Alignments.centerEnd else Alignments.centerStart
                val alignedArea = BoxScopeInstance.INSTANCE.align(bubbleArea, alignment)
                // With reactions the column spacing is -6.5, so each child is pulled up 6.5 over
                // the previous one; without reactions it is 0. Example: children 40 and 20 tall
                // then span 53.5 instead of 60, and the content functions below add 6.5 to several
                // top paddings to cancel this.
                var overlap: Spacing? = Spacing(-6.5f)
                if (item.reactions.isEmpty()) {
                    overlap = null
                }
                val spacing = if (overlap != null) overlap.amount else 0.0f
                val columnPolicy = ColumnKt.columnMeasurePolicy(
                    SpacedArrangement(spacing, true, StartAligner()), Alignments.start, composer, 0
                )
                val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                val columnLocalMap = composer.currentCompositionLocalMap
                val columnMaterialized = b.c(composer, alignedArea)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
                NodeUpdater.set(composer, columnLocalMap, setLocals)
                NodeUpdater.set(composer, columnKeyHash, setKeyHash)
                NodeUpdater.reconcile(composer, applyDeferred)
                NodeUpdater.set(composer, columnMaterialized, setModifier)
                // OutgoingActivityContent keeps slot 0 for its column scope, so every parameter
                // moves up one slot: dirty shl 3 shifts item from bits 1–3 to 4–6 and onLinkClick
                // from bits 13–15 to 16–18, the masks drop the shifted force bit, and 6 fills slot
                // 0 so the callee does not compare the scope itself.
                if (isOutgoing) {
                    composer.startReplaceGroup(34407500)
                    val shifted = dirty shl 3
                    OutgoingActivityContent(
                        item, onAttachmentClick, onMoreClick, onAttachmentLongClick, onLinkClick, composer,
                        (shifted and 0x70000) or ((shifted and 0x70) or 6 or (shifted and 0x380) or
                            (shifted and 0x1c00) or (0xe000 and shifted)),
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(34724940)
                    // IncomingActivityContent's first five slots line up with this function's, so
                    // dirty is passed through with 0xfffe, which keeps bits 1–15 and clears the
                    // force bit 0.
                    IncomingActivityContent(
                        item, onAttachmentClick, onMoreClick, onAttachmentLongClick, onLinkClick, composer,
                        dirty and 0xfffe,
                    )
                    composer.endReplaceGroup()
                }
                // The first endNode closes the column and the second the box.
                composer.endNode()
                composer.endNode()
                resolvedModifier = base
            } else {
                composer.skipToGroupEnd()
                resolvedModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ActivityItemRestart(
                    item, onAttachmentClick, onMoreClick, onAttachmentLongClick, onLinkClick, resolvedModifier, changed
                )
            }
        }

        // Draws a 36-size circle filled with the color resource named by callIcon and centers a
        // 20-size icon from its icon resource and tint inside it. Only callIcon is compared: dirty
        // is 4 or 2 ORed with changed, and (dirty and 3) == 2 means unchanged and not forced.
        // Example: changed = 0 with the same callIcon gives 2, so shouldExecute gets false; a new
        // callIcon gives 4, masked to 0, so it gets true.
        @JvmStatic
        fun CallIcon(callIcon: CallIconUi, composer: Composer, changed: Int) {
            composer.startRestartGroup(-764462333)
            val dirty = (if (composer.changed(callIcon)) 4 else 2) or changed
            if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
                val base = BaseModifier.Empty
                val background = BackgroundKt.background(
                    SizeModifiers.size(base, 36.0f),
                    ColorResources.colorResource(callIcon.backgroundColorRes, composer),
                    Shapes.CircleShape,
                )
                val boxPolicy = BoxKt.boxMeasurePolicy(Alignments.topStart, false)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = b.c(composer, background)
                val constructor = d.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, boxPolicy, d.f)
                NodeUpdater.set(composer, localMap, d.e)
                NodeUpdater.set(composer, keyHash, d.g)
                NodeUpdater.reconcile(composer, d.h_2)
                NodeUpdater.set(composer, materialized, d.d)
                val iconSize = SizeModifiers.size(base, 20.0f)
                val center = Alignments.Center
                val iconModifier = BoxScopeInstance.INSTANCE.align(iconSize, center)
                IconKt.Icon(
                    PainterResources.painterResource(callIcon.iconRes, 0, composer),
                    StringResources.stringResource(R.string.content_description_call, composer),
                    iconModifier,
                    callIcon.tint,
                    composer,
                    8,
                    0,
                )
                // A single endNode is enough because only the box node was started; the icon is
                // emitted by IconKt.Icon itself.
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = IndexedRestart(callIcon, changed, 12)
            }
        }

        // Forwards to SelectionArea after comparing only state; content's slot, bits 4 to 6, is
        // taken exactly as the caller wrote it in changed. dirty and 0x7e passes both slots on,
        // bits 1 to 6, without the force bit.
        @JvmStatic
        fun SelectionAreaHost(
            state: androidx.compose.foundation.text.selection.i,
            content: ComposableLambda,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(-954926513)
            val dirty = (if (composer.changedInstance(state)) 4 else 2) or changed
            if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                SelectionComposables.SelectionArea(state, content, composer, dirty and 0x7e)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = SelectionAreaRestart(state, content, changed, 1)
            }
        }

        // Unlike SelectionAreaHost, each parameter is compared only when the caller left its slot
        // empty: (changed and 6) == 0 for state and (changed and 0x30) == 0 for content. Example:
        // changed = 0x30 compares state, because slot 0 is empty, and takes content as already
        // reported by the caller.
        @JvmStatic
        fun SelectionRegionHost(
            state: androidx.compose.foundation.text.selection.j,
            content: ComposableLambda,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(2080741862)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInstance(state)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
            }
            if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                SelectionComposables.SelectionRegion(state, content, composer, dirty and 0x7e)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = SelectionRegionRestart(state, content, changed, 1)
            }
        }

        // Hands the screen to ScaffoldKt.Scaffold with full size, a background from
        // background_default, a top bar built from state and onBack, and a body built from state
        // and the other five callbacks, both wrapped with fixed keys through
        // ComposableLambdaFactory.rememberComposableLambda. Seven parameters are compared and
        // 0xc00000 fills the eighth, modifier, slot. Example: nothing new with changed = 0 gives
        // dirty masked with 0x492493 equal to 4793490, so shouldExecute gets false.
        @JvmStatic
        fun DetailsScreen(
            state: DetailsScreenState,
            onBack: Function0<*>,
            onCall: Function0<*>,
            onMessage: Function0<*>,
            onEdit: Function0<*>,
            onPropertyChange: Function2<*, *, *>,
            onAction: Function1<*, *>,
            modifier: Modifier?,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(-759815095)
            val dirty = changed or (if (composer.changedInstance(state)) 4 else 2) or
                (if (composer.changedInstance(onBack)) 32 else 16) or
                (if (composer.changedInstance(onCall)) 256 else 128) or
                (if (composer.changedInstance(onMessage)) 2048 else 1024) or
                (if (composer.changedInstance(onEdit)) 16384 else 8192) or
                (if (composer.changedInstance(onPropertyChange)) 131072 else 65536) or
                (if (composer.changedInstance(onAction)) 1048576 else 524288) or 0xc00000
            val resolvedModifier: Modifier?
            if (composer.shouldExecute((0x492493 and dirty) != 4793490, dirty and 1)) {
                val fillMaxSize = SizeKt.FillMaxSize
                val backgroundColor = ColorResources.colorResource(R.color.background_default, composer)
                // The top bar lambda receives only state and onBack, while onEdit,
                // onPropertyChange, onCall, onMessage and onAction all go to DetailsContent for
                // the body.
                ScaffoldKt.Scaffold(
                    fillMaxSize,
                    ComposableLambdaFactory.rememberComposableLambda(2016382039, TopBarLambdas(18, state, onBack), composer),
                    null, null, null, 0, backgroundColor, 0L, null,
                    ComposableLambdaFactory.rememberComposableLambda(1148588332, DetailsContent(state, onEdit, onPropertyChange, onCall, onMessage, onAction), composer),
                    composer, 805306416, 444,
                )
                resolvedModifier = BaseModifier.Empty
            } else {
                composer.skipToGroupEnd()
                resolvedModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = DetailsScreenRestart(
                    state, onBack, onCall, onMessage, onEdit, onPropertyChange, onAction, resolvedModifier, changed
                )
            }
        }

        // Draws a horizontally scrolling row of three tabs—chats, calls and tasks—each weighted
        // equally and separated by 8-wide spacers, and derives every tab's selection, subtitle and
        // badge from the counts and flags passed in. All ten parameters are compared, the two
        // enums by ordinal. Example: nothing new with changed = 0 gives dirty masked with
        // 0x12492493 equal to 306783378, so shouldExecute gets false.
        @JvmStatic
        fun HomeTabs(
            tab: Home.Tab,
            chatsUnreadCount: Int,
            hasUnreadChats: Boolean,
            unrespondedCallsCount: Int,
            todoTasksCount: Int,
            urgency: Home.TodoTaskUrgency,
            isLoading: Boolean,
            onChatsClick: Function0<*>,
            onCallsClick: Function0<*>,
            onTasksClick: Function0<*>,
            modifier: Modifier?,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(-182939941)
            val dirty = changed or (if (composer.changed(tab.ordinal)) 4 else 2) or
                (if (composer.changed(chatsUnreadCount)) 32 else 16) or
                (if (composer.changed(hasUnreadChats)) 256 else 128) or
                (if (composer.changed(unrespondedCallsCount)) 2048 else 1024) or
                (if (composer.changed(todoTasksCount)) 16384 else 8192) or
                (if (composer.changed(urgency.ordinal)) 131072 else 65536) or
                (if (composer.changed(isLoading)) 1048576 else 524288) or
                (if (composer.changedInstance(onChatsClick)) 8388608 else 4194304) or
                (if (composer.changedInstance(onCallsClick)) 67108864 else 33554432) or
                (if (composer.changedInstance(onTasksClick)) 536870912 else 268435456)
            val resolvedModifier: Modifier?
            if (composer.shouldExecute((0x12492493 and dirty) != 306783378, dirty and 1)) {
                // The scroll state is remembered starting at 0, so the scroll position survives
                // recomposition of this row.
                val scrollState = ScrollModifiers.rememberScrollState(0, 1, composer)
                val colors = composer.consume(AppColorLocals.LocalColors) as AppColors
                val base = BaseModifier.Empty
                val rowModifier = PaddingModifiers.padding(
                    ScrollModifiers.scroll(SizeModifiers.fillMaxWidth(base, 1.0f), scrollState, true, false, true),
                    20.0f,
                    3.0f,
                )
                val rowPolicy = RowKt.rowMeasurePolicy(Arrangements.start, Alignments.top, composer, 0)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = b.c(composer, rowModifier)
                val constructor = d.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, rowPolicy, d.f)
                NodeUpdater.set(composer, localMap, d.e)
                NodeUpdater.set(composer, keyHash, d.g)
                NodeUpdater.reconcile(composer, d.h_2)
                NodeUpdater.set(composer, materialized, d.d)
                val rowScope = RowScopeInstance.INSTANCE
                // Each tab gets weight 1 with fill set, so the three share the width left after
                // the two 8-wide spacers equally.
                val chatsModifier = rowScope.weight(base, 1.0f, true)
                val chatsDescription = StringResources.stringResource(R.string.home_screen_chats_tab, composer)
                // Title and content description come from the same string resource; the subtitle
                // formats chatsUnreadCount into its own resource.
                val chatsTitle = StringResources.stringResource(R.string.home_screen_chats_tab, composer)
                val chatsCount = StringResources.formattedStringResource(
                    R.string.home_screen_chats_unread_count, arrayOf<Any?>(chatsUnreadCount), composer
                )
                val chatsSelected = tab == Home.Tab.Chats
                val chatsBadge: ColorValue?
                if (hasUnreadChats) {
                    val alert = colors.alert
                    chatsBadge = ColorValue(alert)
                } else {
                    chatsBadge = null
                }
                // Shifting left by 3 moves isLoading from slot 6, bits 19–21, to bits 22–24,
                // HomeTab's loading slot, and onChatsClick from slot 7, bits 22–24, to bits 25–27,
                // HomeTab's onClick slot; the masks 0x1c00000 and 0xe000000 keep just those bits.
                val shifted = dirty shl 3
                val loadingBits = shifted and 0x1c00000
                // 0x36 puts 0b011 into HomeTab's first two slots, so its checks (changed and 6)
                // and (changed and 0x30) are non-zero and it does not compare the two icon
                // arguments, which are fixed enum constants at every call here.
                val chatsFlags = loadingBits or 0x36
                HomeTab(
                    Icon.MessageFilled, Icon.GeneralMessage, chatsTitle, chatsCount, chatsDescription, chatsSelected,
                    chatsBadge, isLoading, onChatsClick, chatsModifier, composer,
                    chatsFlags or (shifted and 0xe000000),
                )
                Spacers.Spacer(composer, SizeModifiers.width(base, 8.0f))
                val callsModifier = rowScope.weight(base, 1.0f, true)
                val callsDescription = StringResources.stringResource(R.string.home_screen_calls_tab, composer)
                val callsTitle = StringResources.stringResource(R.string.home_screen_calls_tab, composer)
                val callsCount = StringResources.formattedStringResource(
                    R.string.home_screen_calls_unresponded_count, arrayOf<Any?>(unrespondedCallsCount), composer
                )
                val callsSelected: Boolean
                if (tab == Home.Tab.Calls) {
                    callsSelected = true
                } else {
                    callsSelected = false
                }
                // onCallsClick already sits in slot 8, bits 25–27, the same slot as HomeTab's
                // onClick, so it is taken from dirty unshifted; 0x180000 also fills the badge
                // slot, which always receives null here. callsDescription goes in as title and
                // callsTitle as content description, but both come from one resource.
                HomeTab(
                    Icon.PhoneFilled, Icon.CallDefault, callsDescription, callsCount, callsTitle, callsSelected, null,
                    isLoading, onCallsClick, callsModifier, composer,
                    loadingBits or 0x180036 or (dirty and 0xe000000),
                )
                Spacers.Spacer(composer, SizeModifiers.width(base, 8.0f))
                val tasksModifier = rowScope.weight(base, 1.0f, true)
                val tasksDescription = StringResources.stringResource(R.string.home_screen_tasks_tab, composer)
                val tasksTitle = StringResources.stringResource(R.string.home_screen_tasks_tab, composer)
                val tasksCount = StringResources.formattedStringResource(
                    R.string.home_screen_tasks_todo_count, arrayOf<Any?>(todoTasksCount), composer
                )
                val tasksTab = Home.Tab.Tasks
                val tasksSelected = tab == tasksTab
                val tasksBadge: ColorValue?
                if (tab != tasksTab) {
                    tasksBadge = when (urgency.ordinal) {
                        0, 1 -> null
                        2 -> {
                            val alert = colors.alert
                            ColorValue(alert)
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else {
                    tasksBadge = null
                }
                // onTasksClick sits in slot 9, bits 28–30, so dirty shr 3 moves it to bits 25–27
                // for HomeTab's onClick; the badge slot is left empty so HomeTab compares
                // tasksBadge itself.
                HomeTab(
                    Icon.ConversationDoneFilled, Icon.ConversationDone, tasksDescription, tasksCount, tasksTitle,
                    tasksSelected, tasksBadge, isLoading, onTasksClick, tasksModifier, composer,
                    chatsFlags or ((dirty shr 3) and 0xe000000),
                )
                // One endNode closes the row started above.
                composer.endNode()
                resolvedModifier = base
            } else {
                composer.skipToGroupEnd()
                resolvedModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = HomeTabsRestart(
                    tab, chatsUnreadCount, hasUnreadChats, unrespondedCallsCount, todoTasksCount, urgency, isLoading,
                    onChatsClick, onCallsClick, onTasksClick, resolvedModifier, changed,
                )
            }
        }

        // Lays out an incoming item top to bottom: an optional header, a row with the avatar box
        // and the bubble, then optional reaction, attachment, call-status, summary and
        // link-preview rows, each indented 44 at the start when the avatar shows, and an optional
        // footer. Thread connectors are drawn in those rows only when a summary or link preview
        // exists, placed before each row's content. Each parameter is compared only when its slot
        // in changed is empty, and for item bit 3 of changed selects changedInstance instead of
        // changed.
        @JvmStatic
        fun IncomingActivityContent(
            item: ActivityItemUi,
            onAttachmentClick: Function2<*, *, *>?,
            onMoreClick: Function0<*>?,
            onAttachmentLongClick: Function2<*, *, *>?,
            onLinkClick: Function1<*, *>?,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(-1800074546)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (if ((changed and 8) == 0) composer.changed(item) else composer.changedInstance(item)) 4 else 2) or
                    changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onAttachmentClick)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onMoreClick)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onAttachmentLongClick)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onLinkClick)) 16384 else 8192)
            }
            // 0x2493 covers bit 0 and the low bit of slots 0–4; with all five reporting unchanged
            // (2 + 16 + 128 + 1024 + 8192 = 9362) shouldExecute gets false.
            if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
                val header = item.header
                val callStatus = item.callStatus
                val attachments = item.attachments
                val avatar = item.avatar
                val linkPreview = item.linkPreview
                val summary = item.summary
                val reactions = item.reactions
                // Both branches open a group, the null one left empty, with keys one apart, so a
                // header appearing or vanishing replaces only this group and the slots that follow
                // keep their positions.
                if (header == null) {
                    composer.startReplaceGroup(941146519)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(941146520)
                    ActivityHeaders.Header(header, null, composer, 0, 2)
                    composer.endReplaceGroup()
                }
                // Top padding of the bubble row is 0 without a header, 4 with a header and no
                // reactions, and 10.5 with a header and reactions; 10.5 minus the -6.5 overlap
                // ActivityItem applies between column children when reactions exist leaves the
                // same 4 as the no-reaction case.
                val topPadding = if (item.header == null) 0.0f else if (reactions.isEmpty()) 4.0f else 10.5f
                val base = BaseModifier.Empty
                val rowModifier = PaddingModifiers.padding(base, 0.0f, topPadding, 0.0f, 0.0f, 13)
                val spaced = Arrangements.spacedBy(8.0f)
                val top = Alignments.top
                val rowPolicy = RowKt.rowMeasurePolicy(spaced, top, composer, 6)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = b.c(composer, rowModifier)
                val constructor = d.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = d.f
                NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
                val setLocals = d.e
                NodeUpdater.set(composer, localMap, setLocals)
                val setKeyHash = d.g
                NodeUpdater.set(composer, keyHash, setKeyHash)
                val applyDeferred = d.h_2
                NodeUpdater.reconcile(composer, applyDeferred)
                val setModifier = d.d
                NodeUpdater.set(composer, materialized, setModifier)
                // The avatar box is 36 wide and bottom-aligned in the row; 36 plus the row's 8
                // spacing is the 44 start indent used by every later row, which lines them up with
                // the bubble.
                val showAvatar = avatar.showAvatar
                val rowScope = RowScopeInstance.INSTANCE
                if (showAvatar) {
                    composer.startReplaceGroup(-803321562)
                    val avatarModifier = rowScope.align(SizeModifiers.width(base, 36.0f), Alignments.Bottom)
                    val boxPolicy = BoxKt.boxMeasurePolicy(Alignments.topStart, false)
                    val boxKeyHash = composer.compositeKeyHashCode.hashCode()
                    val boxLocalMap = composer.currentCompositionLocalMap
                    val boxMaterialized = b.c(composer, avatarModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, boxPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, boxLocalMap, setLocals)
                    NodeUpdater.set(composer, boxKeyHash, setKeyHash)
                    NodeUpdater.reconcile(composer, applyDeferred)
                    NodeUpdater.set(composer, boxMaterialized, setModifier)
                    val avatarUi = avatar.avatar
                    // When showAvatar is true but no avatar is set, the 36-wide box is still
                    // emitted and stays empty, so the bubble keeps its position.
                    if (avatarUi == null) {
                        composer.startReplaceGroup(-218983206)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-218983205)
                        UiHelpers.Avatar(avatarUi, null, null, null, null, composer, 0, 30)
                        composer.endReplaceGroup()
                    }
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-803058248)
                    composer.endReplaceGroup()
                }
                // All corners are 18 except the first and fourth arguments, which drop to 4 when
                // the item is not first, respectively not last, in its group. Example: a middle
                // item gets (4, 18, 18, 4); OutgoingActivityContent puts the same flags in the
                // second and third arguments instead.
                val corners = item.corners
                val bubbleShape = Shapes.roundedCorners(
                    if (corners.isFirstInGroup) 18.0f else 4.0f,
                    18.0f,
                    18.0f,
                    if (corners.isLastInGroup) 18.0f else 4.0f,
                )
                val highlighted = item.highlighted
                val highlightColor = ColorResources.colorResource(R.color.activity_highlight_yellow, composer)
                // itemBits is the item slot; itemChanged is true when that slot reads 4, or when
                // bit 3 of dirty is set and changedInstance reports a new item. The &&
                // short-circuit means changedInstance is consulted only when the slot is not 4 and
                // bit 3 is set.
                val itemBits = dirty and 0xe
                val itemChanged = !(itemBits != 4 && ((dirty and 8) == 0 || !composer.changedInstance(item)))
                var onBubbleClick = composer.rememberedValue()
                val empty = Composer.Empty
                if (itemChanged || onBubbleClick === empty) {
                    onBubbleClick = ActivityClickLambda(item, 0)
                    composer.updateRememberedValue(onBubbleClick)
                }
                val bubbleClick = onBubbleClick as Function0<*>
                val bubbleModifier: Modifier
                // A recording gives the bubble weight 1 with fill, so it stretches across the
                // width left in the row; other bubbles keep their measured size.
                if (item.recording == null) {
                    bubbleModifier = base
                } else {
                    bubbleModifier = rowScope.weight(base, 1.0f, true)
                }
                // BubbleContentLambda receives the bubble shape, the item and 1 here, while
                // OutgoingActivityContent passes 0; the shape is shared so the bubble's content
                // and frame use one outline.
                Bubbles.Bubble(
                    highlighted, highlightColor, bubbleShape, bubbleClick, bubbleModifier,
                    ComposableLambdaFactory.rememberComposableLambda(1771754740, BubbleContentLambda(bubbleShape, item, 1), composer),
                    composer, 196608, 0,
                )
                // Closes the bubble row; every row below is emitted straight into ActivityItem's
                // column as a separate child, so the -6.5 overlap applies between them when
                // reactions exist.
                composer.endNode()
                val noReactions = reactions.isEmpty()
                val start = Arrangements.start
                if (!noReactions) {
                    composer.startReplaceGroup(944950127)
                    // Reactions are indented 44 with an avatar; with a summary or link preview a
                    // connector is drawn first and the reaction row starts 8 after it, otherwise
                    // no connector is drawn and the offset is 6.
                    val reactionsPadding = PaddingModifiers.padding(
                        base, if (avatar.showAvatar) 44.0f else 0.0f, 0.0f, 0.0f, 0.0f, 14
                    )
                    val reactionsModifier = ModifierShapes.heightIntrinsicMin(reactionsPadding)
                    val reactionsPolicy = RowKt.rowMeasurePolicy(start, top, composer, 0)
                    val reactionsKeyHash = composer.compositeKeyHashCode.hashCode()
                    val reactionsLocalMap = composer.currentCompositionLocalMap
                    val reactionsMaterialized = b.c(composer, reactionsModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, reactionsPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, reactionsLocalMap, setLocals)
                    NodeUpdater.set(composer, reactionsKeyHash, setKeyHash)
                    NodeUpdater.reconcile(composer, applyDeferred)
                    NodeUpdater.set(composer, reactionsMaterialized, setModifier)
                    if (summary == null && linkPreview == null) {
                        composer.startReplaceGroup(982092819)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(981644993)
                        DrawModifiers.ThreadConnector(
                            ConnectorStyle(false, true, true, true, 0.0f),
                            PaddingModifiers.padding(base, 0.0f, 11.5f, 0.0f, 0.0f, 13),
                            composer, 48, 0,
                        )
                        composer.endReplaceGroup()
                    }
                    Reactions.ReactionRow(
                        reactions,
                        PaddingModifiers.padding(
                            base, if (summary == null && linkPreview == null) 6.0f else 8.0f, 0.0f, 0.0f, 0.0f, 14
                        ),
                        start, composer, 384,
                    )
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(946092756)
                    composer.endReplaceGroup()
                }
                if (!attachments.isEmpty()) {
                    composer.startReplaceGroup(946197846)
                    val attachmentsPadding = PaddingModifiers.padding(
                        base, if (avatar.showAvatar) 44.0f else 0.0f, if (reactions.isEmpty()) 5.0f else 0.0f, 0.0f,
                        0.0f, 12,
                    )
                    val attachmentsPolicy = RowKt.rowMeasurePolicy(start, top, composer, 0)
                    val attachmentsKeyHash = composer.compositeKeyHashCode.hashCode()
                    val attachmentsLocalMap = composer.currentCompositionLocalMap
                    val attachmentsMaterialized = b.c(composer, attachmentsPadding)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, attachmentsPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, attachmentsLocalMap, setLocals)
                    NodeUpdater.set(composer, attachmentsKeyHash, setKeyHash)
                    NodeUpdater.reconcile(composer, applyDeferred)
                    NodeUpdater.set(composer, attachmentsMaterialized, setModifier)
                    // heightState is remembered once, starting at 0; it is handed to
                    // HeightCaptureLambda, which is registered through onSizeChanged on the grid,
                    // and the connector height below reads the same state converted to dp through
                    // ScreenDensity. Until something writes the state, that connector is 0 tall.
                    var rememberedHeight = composer.rememberedValue()
                    if (rememberedHeight === empty) {
                        rememberedHeight = androidx.compose.runtime.f.g(0)
                        composer.updateRememberedValue(rememberedHeight)
                    }
                    val heightState = rememberedHeight as IntStateHolder
                    if (summary == null && linkPreview == null) {
                        composer.startReplaceGroup(-927879158)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-928463446)
                        DrawModifiers.ThreadConnector(
                            ConnectorStyle(false, true, reactions.isEmpty(), true, 0.0f),
                            SizeModifiers.height(
                                PaddingModifiers.padding(
                                    base, 0.0f, if (reactions.isEmpty()) 11.5f else 6.5f, 0.0f, 0.0f, 13
                                ),
                                (composer.consume(androidx.compose.ui.platform.o.h) as ScreenDensity)
                                    .toDp(heightState.intValue()),
                            ),
                            composer, 0, 0,
                        )
                        composer.endReplaceGroup()
                    }
                    val attachmentList = item.attachments
                    val attachmentsOwnerId = item.attachmentsOwnerId
                    val onAttachment: Function1<*, *>?
                    if (onAttachmentClick == null) {
                        composer.startReplaceGroup(-927703823)
                        composer.endReplaceGroup()
                        onAttachment = null
                    } else {
                        composer.startReplaceGroup(-927703822)
                        // The click wrapper is rebuilt when onAttachmentClick's slot reads 32 (new
                        // instance) or the item changed, and the long-click wrapper below when its
                        // slot reads 2048 or the item changed; AttachmentCallbackLambda gets 2 and
                        // 3 here and 0 and 1 in OutgoingActivityContent.
                        val invalid = ((dirty and 0x70) == 32) or
                            !(itemBits != 4 && ((dirty and 8) == 0 || !composer.changedInstance(item)))
                        var remembered = composer.rememberedValue()
                        if (invalid || remembered === empty) {
                            remembered = AttachmentCallbackLambda(onAttachmentClick, item, 2)
                            composer.updateRememberedValue(remembered)
                        }
                        onAttachment = remembered as Function1<*, *>
                        composer.endReplaceGroup()
                    }
                    val onAttachmentLong: Function1<*, *>?
                    if (onAttachmentLongClick == null) {
                        composer.startReplaceGroup(-927538097)
                        composer.endReplaceGroup()
                        onAttachmentLong = null
                    } else {
                        composer.startReplaceGroup(-927538096)
                        val invalid = ((dirty and 0x1c00) == 2048) or
                            !(itemBits != 4 && ((dirty and 8) == 0 || !composer.changedInstance(item)))
                        var remembered = composer.rememberedValue()
                        if (invalid || remembered === empty) {
                            remembered = AttachmentCallbackLambda(onAttachmentLongClick, item, 3)
                            composer.updateRememberedValue(remembered)
                        }
                        onAttachmentLong = remembered as Function1<*, *>
                        composer.endReplaceGroup()
                    }
                    // The grid starts 6 after the indent without a connector and 8 with one. With
                    // reactions, the row's top padding is 0 and the grid's is 10.5, which leaves 4
                    // after the -6.5 column overlap; without reactions the row's own 5 applies and
                    // the grid adds none.
                    val gridPadding = PaddingModifiers.padding(
                        base, if (summary == null && linkPreview == null) 6.0f else 8.0f,
                        if (reactions.isEmpty()) 0.0f else 10.5f, 0.0f, 0.0f, 12,
                    )
                    // captureHeight is remembered only on first composition and never rebuilt; it
                    // stays consistent because the heightState it holds is remembered in the same
                    // group and is the same object on every pass.
                    var captureHeight = composer.rememberedValue()
                    if (captureHeight === empty) {
                        captureHeight = HeightCaptureLambda(heightState, 1)
                        composer.updateRememberedValue(captureHeight)
                    }
                    val gridModifier = LayoutModifiers.onSizeChanged(gridPadding, captureHeight as Function1<*, *>)
                    val horizontalSpacing = Arrangements.spacedBy(4.0f)
                    val verticalSpacing = Arrangements.spacedBy(4.0f)
                    // gridShifted moves onMoreClick from slot 2, bits 7–9, to bits 10–12 and
                    // onLinkClick from slot 4, bits 13–15, to bits 16–18, because AttachmentGrid
                    // takes them one position later; 0xd80000 puts 0b011 into its two spacing
                    // slots, bits 19–24.
                    val gridShifted = dirty shl 3
                    Attachments.AttachmentGrid(
                        attachmentList, attachmentsOwnerId, onAttachment, onMoreClick, onAttachmentLong, onLinkClick,
                        horizontalSpacing, verticalSpacing, gridModifier, composer,
                        (gridShifted and 0x70000) or (0xd80000 or (gridShifted and 0x1c00)),
                    )
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(948317812)
                    composer.endReplaceGroup()
                }
                if (callStatus == null) {
                    composer.startReplaceGroup(948409013)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(948409014)
                    // The call-status row drops its top padding to 0 only when there are no
                    // reactions but attachments exist, otherwise 6.5; inside it an optional
                    // connector comes first, then a 12-size status icon and its gray_3 label
                    // spaced 4 apart.
                    val statusPadding = PaddingModifiers.padding(
                        base, if (avatar.showAvatar) 44.0f else 0.0f,
                        if (reactions.isEmpty() && !attachments.isEmpty()) 0.0f else 6.5f, 0.0f, 0.0f, 12,
                    )
                    val statusModifier = ModifierShapes.heightIntrinsicMin(statusPadding)
                    val centerVertically = Alignments.centerVertically
                    val statusPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48)
                    val statusKeyHash = composer.compositeKeyHashCode.hashCode()
                    val statusLocalMap = composer.currentCompositionLocalMap
                    val statusMaterialized = b.c(composer, statusModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, statusPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, statusLocalMap, setLocals)
                    NodeUpdater.set(composer, statusKeyHash, setKeyHash)
                    NodeUpdater.reconcile(composer, applyDeferred)
                    NodeUpdater.set(composer, statusMaterialized, setModifier)
                    if (summary == null && linkPreview == null) {
                        composer.startReplaceGroup(1127053425)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1126670947)
                        DrawModifiers.ThreadConnector(
                            ConnectorStyle(false, true, reactions.isEmpty(), true, 0.0f), null, composer, 0, 2
                        )
                        composer.endReplaceGroup()
                    }
                    // The label starts 14 from the connector column without a connector and 12
                    // with one, has top padding 4 without reactions and 2 with them, and gets
                    // bottom padding 5 only when a connector is drawn.
                    val labelPadding = PaddingModifiers.padding(
                        base, if (summary == null && linkPreview == null) 14.0f else 12.0f,
                        if (reactions.isEmpty()) 4.0f else 2.0f, 0.0f,
                        if (summary == null && linkPreview == null) 0.0f else 5.0f, 4,
                    )
                    val labelPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(4.0f), centerVertically, composer, 54)
                    val labelKeyHash = composer.compositeKeyHashCode.hashCode()
                    val labelLocalMap = composer.currentCompositionLocalMap
                    val labelMaterialized = b.c(composer, labelPadding)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, labelPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, labelLocalMap, setLocals)
                    NodeUpdater.set(composer, labelKeyHash, setKeyHash)
                    NodeUpdater.reconcile(composer, applyDeferred)
                    NodeUpdater.set(composer, labelMaterialized, setModifier)
                    val statusIconSize = SizeModifiers.size(base, 12.0f)
                    val statusPainter = PainterResources.painterResource(callStatus.iconRes, 0, composer)
                    val statusDescription = StringResources.stringResource(R.string.content_description_call, composer)
                    IconKt.Icon(statusPainter, statusDescription, statusIconSize, ColorValue.Unspecified, composer, 3464, 0)
                    TextKt.Text(
                        StringResources.stringResource(callStatus.labelRes, composer), null,
                        ColorResources.colorResource(R.color.gray_3, composer), 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, TextStyles.label, composer, 0, 0, 131066,
                    )
                    composer.endNode()
                    composer.endNode()
                    composer.endReplaceGroup()
                }
                if (summary == null) {
                    composer.startReplaceGroup(950694147)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(950694148)
                    // The summary row's top padding is 0 only when there are no reactions and an
                    // attachment or call-status row precedes it, otherwise 6.5; its connector's
                    // third flag is true only when no reactions, call status or attachments
                    // precede it, and its fourth flag is true when a link preview follows.
                    val summaryPadding = PaddingModifiers.padding(
                        base, if (avatar.showAvatar) 44.0f else 0.0f,
                        if (reactions.isEmpty() && (!attachments.isEmpty() || callStatus != null)) 0.0f else 6.5f,
                        0.0f, 0.0f, 12,
                    )
                    val summaryModifier = ModifierShapes.heightIntrinsicMin(summaryPadding)
                    val summaryPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(8.0f), top, composer, 6)
                    val summaryKeyHash = composer.compositeKeyHashCode.hashCode()
                    val summaryLocalMap = composer.currentCompositionLocalMap
                    val summaryMaterialized = b.c(composer, summaryModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, summaryPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, summaryLocalMap, setLocals)
                    NodeUpdater.set(composer, summaryKeyHash, setKeyHash)
                    NodeUpdater.reconcile(composer, applyDeferred)
                    NodeUpdater.set(composer, summaryMaterialized, setModifier)
                    DrawModifiers.ThreadConnector(
                        ConnectorStyle(
                            false, false, reactions.isEmpty() && callStatus == null && attachments.isEmpty(),
                            linkPreview != null, 0.0f,
                        ),
                        PaddingModifiers.padding(base, 0.0f, 0.0f, 15.0f, 0.0f, 11),
                        composer, 48, 0,
                    )
                    // The summary card's top padding is 1 with no reactions and no attachments,
                    // otherwise 2 with a call status and 6 without one; the card takes weight 1 so
                    // it fills the row beside its connector.
                    CardComponents.SummaryCard(
                        summary,
                        PaddingModifiers.padding(
                            rowScope.weight(base, 1.0f, true), 0.0f,
                            if (reactions.isEmpty() && attachments.isEmpty()) 1.0f else if (callStatus != null) 2.0f else 6.0f,
                            0.0f, 0.0f, 13,
                        ),
                        composer, 0,
                    )
                    composer.endNode()
                    composer.endReplaceGroup()
                }
                if (linkPreview == null) {
                    composer.startReplaceGroup(952246131)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(952246132)
                    // The link-preview row's top padding is 0 without reactions and 6.5 with them;
                    // its connector's third flag is true only with no reactions and no summary,
                    // and its fifth value is 4 without reactions and 6.5 with them.
                    val previewPadding = PaddingModifiers.padding(
                        base, if (avatar.showAvatar) 44.0f else 0.0f, if (reactions.isEmpty()) 0.0f else 6.5f, 0.0f,
                        0.0f, 12,
                    )
                    val previewModifier = ModifierShapes.heightIntrinsicMin(previewPadding)
                    val previewPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(8.0f), top, composer, 6)
                    val previewKeyHash = composer.compositeKeyHashCode.hashCode()
                    val previewLocalMap = composer.currentCompositionLocalMap
                    val previewMaterialized = b.c(composer, previewModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, previewPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, previewLocalMap, setLocals)
                    NodeUpdater.set(composer, previewKeyHash, setKeyHash)
                    NodeUpdater.reconcile(composer, applyDeferred)
                    NodeUpdater.set(composer, previewMaterialized, setModifier)
                    DrawModifiers.ThreadConnector(
                        ConnectorStyle(
                            false, false, reactions.isEmpty() && summary == null, false,
                            if (reactions.isEmpty()) 4.0f else 6.5f,
                        ),
                        PaddingModifiers.padding(base, 0.0f, 0.0f, 15.0f, 0.0f, 11),
                        composer, 48, 0,
                    )
                    CardHelpers.LinkPreview(
                        linkPreview,
                        rowScope.weight(
                            PaddingModifiers.padding(
                                base, 0.0f, if (reactions.isEmpty() && summary == null) 5.0f else 6.5f, 0.0f, 0.0f, 13
                            ),
                            1.0f,
                            true,
                        ),
                        composer, 0,
                    )
                    composer.endNode()
                    composer.endReplaceGroup()
                }
                // FooterState receives false here and true in OutgoingActivityContent as its
                // second value, plus showAvatar and whether any reactions exist.
                val footer = item.footer
                if (footer == null) {
                    composer.startReplaceGroup(953539730)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(953539731)
                    Footers.Footer(FooterState(footer, false, avatar.showAvatar, !reactions.isEmpty()), null, composer, 0, 2)
                    composer.endReplaceGroup()
                }
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The same restart class is used by OutgoingActivityContent; the trailing argument
                // is 1 here and 0 there.
                scope.block = ActivityContentRestart(
                    item, onAttachmentClick, onMoreClick, onAttachmentLongClick, onLinkClick, changed, 1
                )
            }
        }

        // Mirrors IncomingActivityContent for the other side: rows are end-aligned in
        // ActivityItem's column, the avatar box follows the bubble, 44 indents go on the end side,
        // and connectors come after each row's content instead of before it. There is no
        // call-status row here. Slot 0 tracks the column scope, so item starts at slot 1 (32/16)
        // and onLinkClick ends at slot 5; ActivityItem writes 6 into slot 0 so the scope is not
        // compared.
        @JvmStatic
        fun OutgoingActivityContent(
            item: ActivityItemUi,
            onAttachmentClick: Function2<*, *, *>?,
            onMoreClick: Function0<*>?,
            onAttachmentLongClick: Function2<*, *, *>?,
            onLinkClick: Function1<*, *>?,
            composer: Composer,
            changed: Int,
        ) {
            val end = Alignments.End
            composer.startRestartGroup(550128516)
            val columnScope = ColumnScopeInstance.INSTANCE
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(columnScope)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or
                    (if (if ((changed and 0x40) == 0) composer.changed(item) else composer.changedInstance(item)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onAttachmentClick)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onMoreClick)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onAttachmentLongClick)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onLinkClick)) 131072 else 65536)
            }
            // 0x12493 covers bit 0 and the low bit of slots 0–5; all six reporting unchanged sums
            // to 2 + 16 + 128 + 1024 + 8192 + 65536 = 74898, and then shouldExecute gets false.
            if (composer.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
                val header = item.header
                val linkPreview = item.linkPreview
                val summary = item.summary
                val avatar = item.avatar
                val reactions = item.reactions
                val base = BaseModifier.Empty
                if (header == null) {
                    composer.startReplaceGroup(-716278013)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-716278012)
                    ActivityHeaders.Header(header, columnScope.align(base, end), composer, 0, 0)
                    composer.endReplaceGroup()
                }
                // The bubble row is end-aligned and uses the same header-dependent top padding as
                // the incoming side: 0, 4 or 10.5.
                val rowModifier = columnScope.align(
                    PaddingModifiers.padding(
                        base, 0.0f, if (item.header == null) 0.0f else if (reactions.isEmpty()) 4.0f else 10.5f, 0.0f,
                        0.0f, 13,
                    ),
                    end,
                )
                val spaced = SpacedArrangement(8.0f, true, StartAligner())
                val top = Alignments.top
                val rowPolicy = RowKt.rowMeasurePolicy(spaced, top, composer, 6)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = b.c(composer, rowModifier)
                val constructor = d.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = d.f
                NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
                val setLocals = d.e
                NodeUpdater.set(composer, localMap, setLocals)
                val setKeyHash = d.g
                NodeUpdater.set(composer, keyHash, setKeyHash)
                val applyDeferred = d.h_2
                NodeUpdater.reconcile(composer, applyDeferred)
                val setModifier = d.d
                NodeUpdater.set(composer, materialized, setModifier)
                val corners = item.corners
                // Same 18 and 4 rule as the incoming bubble, but the group flags drive the second
                // and third arguments. Example: a middle item gets (18, 4, 4, 18).
                val bubbleShape = Shapes.roundedCorners(
                    18.0f,
                    if (corners.isFirstInGroup) 18.0f else 4.0f,
                    if (corners.isLastInGroup) 18.0f else 4.0f,
                    18.0f,
                )
                val highlighted = item.highlighted
                val highlightColor = ColorResources.colorResource(R.color.activity_highlight_yellow, composer)
                // The item slot is bits 4–6 here, so a new item reads 32 and the instance check
                // uses bit 6, value 0x40.
                val itemBits = dirty and 0x70
                val itemChanged = !(itemBits != 32 && ((dirty and 0x40) == 0 || !composer.changedInstance(item)))
                var onBubbleClick = composer.rememberedValue()
                val empty = Composer.Empty
                if (itemChanged || onBubbleClick === empty) {
                    onBubbleClick = ActivityClickLambda(item, 1)
                    composer.updateRememberedValue(onBubbleClick)
                }
                val bubbleClick = onBubbleClick as Function0<*>
                val recording = item.recording
                val rowScope = RowScopeInstance.INSTANCE
                Bubbles.Bubble(
                    highlighted, highlightColor, bubbleShape, bubbleClick,
                    if (recording == null) base else rowScope.weight(base, 1.0f, true),
                    ComposableLambdaFactory.rememberComposableLambda(-1866199894, BubbleContentLambda(bubbleShape, item, 0), composer),
                    composer, 196608, 0,
                )
                // The avatar box is emitted after the bubble, so it sits at the row's end; its 36
                // width plus the 8 spacing is the 44 used as end indent by the rows below.
                if (avatar.showAvatar) {
                    composer.startReplaceGroup(-1733057328)
                    val avatarModifier = rowScope.align(SizeModifiers.width(base, 36.0f), Alignments.Bottom)
                    val boxPolicy = BoxKt.boxMeasurePolicy(Alignments.topStart, false)
                    val boxKeyHash = composer.compositeKeyHashCode.hashCode()
                    val boxLocalMap = composer.currentCompositionLocalMap
                    val boxMaterialized = b.c(composer, avatarModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, boxPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, boxLocalMap, setLocals)
                    NodeUpdater.set(composer, boxKeyHash, setKeyHash)
                    NodeUpdater.reconcile(composer, applyDeferred)
                    NodeUpdater.set(composer, boxMaterialized, setModifier)
                    val avatarUi = avatar.avatar
                    if (avatarUi == null) {
                        composer.startReplaceGroup(208376036)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(208376037)
                        UiHelpers.Avatar(avatarUi, null, null, null, null, composer, 0, 30)
                        composer.endReplaceGroup()
                    }
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1732794014)
                    composer.endReplaceGroup()
                }
                composer.endNode()
                val noReactions = reactions.isEmpty()
                val start = Arrangements.start
                if (!noReactions) {
                    composer.startReplaceGroup(-713500133)
                    // Reactions are end-aligned, indented 44 from the end when the avatar shows,
                    // and laid out with Arrangements.end; the connector comes after the reaction
                    // row and is drawn only when a summary or link preview exists.
                    val reactionsPadding = columnScope.align(
                        PaddingModifiers.padding(base, 0.0f, 0.0f, if (avatar.showAvatar) 44.0f else 0.0f, 0.0f, 11),
                        end,
                    )
                    val reactionsModifier = ModifierShapes.heightIntrinsicMin(reactionsPadding)
                    val reactionsPolicy = RowKt.rowMeasurePolicy(start, top, composer, 0)
                    val reactionsKeyHash = composer.compositeKeyHashCode.hashCode()
                    val reactionsLocalMap = composer.currentCompositionLocalMap
                    val reactionsMaterialized = b.c(composer, reactionsModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, reactionsPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, reactionsLocalMap, setLocals)
                    NodeUpdater.set(composer, reactionsKeyHash, setKeyHash)
                    NodeUpdater.reconcile(composer, applyDeferred)
                    NodeUpdater.set(composer, reactionsMaterialized, setModifier)
                    Reactions.ReactionRow(
                        reactions,
                        PaddingModifiers.padding(
                            base, 0.0f, 0.0f, if (summary == null && linkPreview == null) 8.0f else 6.0f, 0.0f, 11
                        ),
                        Arrangements.end, composer, 384,
                    )
                    if (summary == null && linkPreview == null) {
                        composer.startReplaceGroup(937651613)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(937113453)
                        DrawModifiers.ThreadConnector(
                            ConnectorStyle(true, true, true, true, 0.0f),
                            PaddingModifiers.padding(base, 0.0f, 11.5f, 3.0f, 0.0f, 9),
                            composer, 48, 0,
                        )
                        composer.endReplaceGroup()
                    }
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-712236418)
                    composer.endReplaceGroup()
                }
                if (!item.attachments.isEmpty()) {
                    composer.startReplaceGroup(-712126461)
                    val attachmentsPadding = columnScope.align(
                        PaddingModifiers.padding(base, 0.0f, 0.0f, if (avatar.showAvatar) 44.0f else 0.0f, 0.0f, 11),
                        end,
                    )
                    val attachmentsPolicy = RowKt.rowMeasurePolicy(start, top, composer, 0)
                    val attachmentsKeyHash = composer.compositeKeyHashCode.hashCode()
                    val attachmentsLocalMap = composer.currentCompositionLocalMap
                    val attachmentsMaterialized = b.c(composer, attachmentsPadding)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, attachmentsPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, attachmentsLocalMap, setLocals)
                    NodeUpdater.set(composer, attachmentsKeyHash, setKeyHash)
                    NodeUpdater.reconcile(composer, applyDeferred)
                    NodeUpdater.set(composer, attachmentsMaterialized, setModifier)
                    // heightState works as on the incoming side: remembered once at 0, written
                    // through the lambda registered with onSizeChanged on the grid, and read as
                    // the connector height below.
                    var rememberedHeight = composer.rememberedValue()
                    if (rememberedHeight === empty) {
                        rememberedHeight = androidx.compose.runtime.f.g(0)
                        composer.updateRememberedValue(rememberedHeight)
                    }
                    val heightState = rememberedHeight as IntStateHolder
                    val attachmentList = item.attachments
                    val onAttachment: Function1<*, *>?
                    if (onAttachmentClick == null) {
                        composer.startReplaceGroup(-1272329285)
                        composer.endReplaceGroup()
                        onAttachment = null
                    } else {
                        composer.startReplaceGroup(-1272329284)
                        val invalid = ((dirty and 0x380) == 256) or
                            !(itemBits != 32 && ((dirty and 0x40) == 0 || !composer.changedInstance(item)))
                        var remembered = composer.rememberedValue()
                        if (invalid || remembered === empty) {
                            remembered = AttachmentCallbackLambda(onAttachmentClick, item, 0)
                            composer.updateRememberedValue(remembered)
                        }
                        onAttachment = remembered as Function1<*, *>
                        composer.endReplaceGroup()
                    }
                    val onAttachmentLong: Function1<*, *>?
                    if (onAttachmentLongClick == null) {
                        composer.startReplaceGroup(-1272163559)
                        composer.endReplaceGroup()
                        onAttachmentLong = null
                    } else {
                        composer.startReplaceGroup(-1272163558)
                        val invalid = ((0xe000 and dirty) == 16384) or
                            !(itemBits != 32 && ((dirty and 0x40) == 0 || !composer.changedInstance(item)))
                        var remembered = composer.rememberedValue()
                        if (invalid || remembered === empty) {
                            remembered = AttachmentCallbackLambda(onAttachmentLongClick, item, 1)
                            composer.updateRememberedValue(remembered)
                        }
                        onAttachmentLong = remembered as Function1<*, *>
                        composer.endReplaceGroup()
                    }
                    val attachmentsOwnerId = item.attachmentsOwnerId
                    // The grid's end padding is 8 without a summary or link preview and 6 with
                    // one; its top padding is 10.5 with reactions, leaving 4 after the -6.5
                    // overlap.
                    val endPadding = if (summary == null && linkPreview == null) 8.0f else 6.0f
                    val gridPadding = PaddingModifiers.padding(
                        base, 0.0f, if (reactions.isEmpty()) 0.0f else 10.5f, endPadding, 0.0f, 9
                    )
                    var captureHeight = composer.rememberedValue()
                    if (captureHeight === empty) {
                        captureHeight = HeightCaptureLambda(heightState, 0)
                        composer.updateRememberedValue(captureHeight)
                    }
                    val gridModifier = LayoutModifiers.onSizeChanged(gridPadding, captureHeight as Function1<*, *>)
                    // onMoreClick already sits in bits 10–12 and onLinkClick in bits 16–18,
                    // matching AttachmentGrid's slots, so both are taken unshifted; 0xd80000 fixes
                    // the two spacing slots, and the horizontal arrangement aligns items to end
                    // through AlignmentAligner(end, 5).
                    Attachments.AttachmentGrid(
                        attachmentList, attachmentsOwnerId, onAttachment, onMoreClick, onAttachmentLong, onLinkClick,
                        SpacedArrangement(4.0f, true, AlignmentAligner(end, 5)),
                        SpacedArrangement(4.0f, true, StartAligner()), gridModifier, composer,
                        (dirty and 0x1c00) or 0xd80000 or (0x70000 and dirty),
                    )
                    if (summary == null && linkPreview == null) {
                        composer.startReplaceGroup(-1270395628)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1271153857)
                        // The connector's height is the grid height held in heightState, converted
                        // to dp; its top padding is 6.5 only with reactions, and its end padding
                        // is 3.
                        DrawModifiers.ThreadConnector(
                            ConnectorStyle(true, true, reactions.isEmpty(), true, 0.0f),
                            SizeModifiers.height(
                                PaddingModifiers.padding(base, 0.0f, if (reactions.isEmpty()) 0.0f else 6.5f, 3.0f, 0.0f, 9),
                                (composer.consume(androidx.compose.ui.platform.o.h) as ScreenDensity)
                                    .toDp(heightState.intValue()),
                            ),
                            composer, 0, 0,
                        )
                        composer.endReplaceGroup()
                    }
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-709855618)
                    composer.endReplaceGroup()
                }
                if (summary == null) {
                    composer.startReplaceGroup(-709796347)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-709796346)
                    // The summary row's top padding is 5 without reactions and 6.5 with them, with
                    // a 44 end indent when the avatar shows.
                    val summaryPadding = PaddingModifiers.padding(
                        base, 0.0f, if (reactions.isEmpty()) 5.0f else 6.5f, if (avatar.showAvatar) 44.0f else 0.0f,
                        0.0f, 9,
                    )
                    val summaryModifier = ModifierShapes.heightIntrinsicMin(summaryPadding)
                    val summaryPolicy = RowKt.rowMeasurePolicy(
                        SpacedArrangement(8.0f, true, StartAligner()), top, composer, 6
                    )
                    val summaryKeyHash = composer.compositeKeyHashCode.hashCode()
                    val summaryLocalMap = composer.currentCompositionLocalMap
                    val summaryMaterialized = b.c(composer, summaryModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, summaryPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, summaryLocalMap, setLocals)
                    NodeUpdater.set(composer, summaryKeyHash, setKeyHash)
                    NodeUpdater.reconcile(composer, applyDeferred)
                    NodeUpdater.set(composer, summaryMaterialized, setModifier)
                    CardComponents.SummaryCard(
                        summary,
                        PaddingModifiers.padding(
                            rowScope.weight(base, 1.0f, true), 0.0f, if (reactions.isEmpty()) 1.0f else 6.0f, 0.0f,
                            0.0f, 13,
                        ),
                        composer, 0,
                    )
                    // The connector follows the summary card; its fourth flag is true when a link
                    // preview follows, and its fifth value is 0 without reactions and 4 with them.
                    DrawModifiers.ThreadConnector(
                        ConnectorStyle(
                            true, false, reactions.isEmpty(), linkPreview != null,
                            if (reactions.isEmpty()) 0.0f else 4.0f,
                        ),
                        PaddingModifiers.padding(base, 0.0f, 0.0f, 15.0f, 0.0f, 11),
                        composer, 48, 0,
                    )
                    composer.endNode()
                    composer.endReplaceGroup()
                }
                if (linkPreview == null) {
                    composer.startReplaceGroup(-708667296)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-708667295)
                    // The link-preview row's top padding is 0 without reactions and 6.5 with them;
                    // the card takes weight 1 and its connector follows it.
                    val previewPadding = PaddingModifiers.padding(
                        base, 0.0f, if (reactions.isEmpty()) 0.0f else 6.5f, if (avatar.showAvatar) 44.0f else 0.0f,
                        0.0f, 9,
                    )
                    val previewModifier = ModifierShapes.heightIntrinsicMin(previewPadding)
                    val previewPolicy = RowKt.rowMeasurePolicy(
                        SpacedArrangement(8.0f, true, StartAligner()), top, composer, 6
                    )
                    val previewKeyHash = composer.compositeKeyHashCode.hashCode()
                    val previewLocalMap = composer.currentCompositionLocalMap
                    val previewMaterialized = b.c(composer, previewModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, previewPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, previewLocalMap, setLocals)
                    NodeUpdater.set(composer, previewKeyHash, setKeyHash)
                    NodeUpdater.reconcile(composer, applyDeferred)
                    NodeUpdater.set(composer, previewMaterialized, setModifier)
                    CardHelpers.LinkPreview(
                        linkPreview,
                        rowScope.weight(
                            PaddingModifiers.padding(
                                base, 0.0f, if (reactions.isEmpty() && summary == null) 5.0f else 6.5f, 0.0f, 0.0f, 13
                            ),
                            1.0f,
                            true,
                        ),
                        composer, 0,
                    )
                    DrawModifiers.ThreadConnector(
                        ConnectorStyle(
                            true, false, reactions.isEmpty() && summary == null, false,
                            if (reactions.isEmpty()) 4.0f else 6.5f,
                        ),
                        PaddingModifiers.padding(base, 0.0f, 0.0f, 15.0f, 0.0f, 11),
                        composer, 48, 0,
                    )
                    composer.endNode()
                    composer.endReplaceGroup()
                }
                val footer = item.footer
                if (footer == null) {
                    composer.startReplaceGroup(-707374410)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-707374409)
                    // The footer is end-aligned in the column, and FooterState's second value is
                    // true on this side.
                    val footerModifier = columnScope.align(base, end)
                    Footers.Footer(
                        FooterState(footer, true, avatar.showAvatar, !reactions.isEmpty()), footerModifier, composer, 0, 0
                    )
                    composer.endReplaceGroup()
                }
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ActivityContentRestart(
                    item, onAttachmentClick, onMoreClick, onAttachmentLongClick, onLinkClick, changed, 0
                )
            }
        }

        // Renders a recording either as an audio player for RecordingReady or as a processing
        // caption on a rounded background for RecordingProcessing; any other value, null included,
        // throws through ComposeErrors.invalidBranch. highlighted switches the palette between
        // primary colors at low alpha and overlay and gray colors. Only recording is compared;
        // highlighted's slot comes as the caller wrote it in changed.
        @JvmStatic
        fun RecordingContent(recording: RecordingUi?, highlighted: Boolean, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1742887279)
            val dirty = changed or (if (composer.changed(recording)) 4 else 2)
            if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                val background: Long
                if (highlighted) {
                    composer.startReplaceGroup(-495159902)
                    // background is primary_default at 0.06 alpha when highlighted and
                    // overlay_default otherwise; both the audio player colors and the processing
                    // box use it.
                    background = ColorValue.withAlpha(
                        0.06f, 14, ColorResources.colorResource(R.color.primary_default, composer)
                    )
                    composer.endReplaceGroup()
                } else {
                    background = GroupedColors.colorResourceInGroup(
                        composer, -495076202, R.color.overlay_default, composer, false
                    )
                }
                // A null recording throws before either branch opens a group.
                if (recording == null) {
                    throw ComposeErrors.invalidBranch(122580764, composer, false)
                }
                if (recording is RecordingReady) {
                    composer.startReplaceGroup(-494925573)
                    val audio = recording.audio
                    ColorResources.colorResource(R.color.overlay_default, composer)
                    ColorValue.withAlpha(0.18f, 14, ColorResources.colorResource(R.color.gray_1, composer))
                    ColorResources.colorResource(R.color.primary_strong, composer)
                    val primaryDefault = ColorResources.colorResource(R.color.primary_default, composer)
                    ColorResources.colorResource(R.color.gray_2, composer)
                    val primaryStrong = ColorResources.colorResource(R.color.primary_strong, composer)
                    // The track color is primary_strong at 0.16 alpha when highlighted and gray_1
                    // at 0.18 alpha otherwise.
                    val trackColor: Long
                    if (highlighted) {
                        composer.startReplaceGroup(-494662197)
                        trackColor = ColorValue.withAlpha(
                            0.16f, 14, ColorResources.colorResource(R.color.primary_strong, composer)
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-494555247)
                        trackColor = ColorValue.withAlpha(
                            0.18f, 14, ColorResources.colorResource(R.color.gray_1, composer)
                        )
                        composer.endReplaceGroup()
                    }
                    val textColor = if (highlighted) {
                        GroupedColors.colorResourceInGroup(composer, 122598555, R.color.primary_strong, composer, false)
                    } else {
                        GroupedColors.colorResourceInGroup(composer, 122600085, R.color.gray_2, composer, false)
                    }
                    // AudioColors receives, in order, background, the track color, primary_strong,
                    // primary_default and the text color chosen above; the player is drawn with an
                    // 8 rounded shape.
                    val colors = AudioColors(background, trackColor, primaryStrong, primaryDefault, textColor)
                    AudioPlayers.AudioPlayer(audio, null, Shapes.roundedCorner(8.0f), colors, composer, 0, 2)
                    composer.endReplaceGroup()
                } else {
                    if (recording !is RecordingProcessing) {
                        throw ComposeErrors.invalidBranch(122580764, composer, false)
                    }
                    // The processing box has padding 11, 3, 11 and 11; inside it the caption fills
                    // the width on the rounded 8 background, padded 12 and 11 on each side,
                    // colored primary_strong when highlighted and gray_3 otherwise.
                    composer.startReplaceGroup(122606054)
                    val base = BaseModifier.Empty
                    val outerPadding = PaddingModifiers.padding(base, 11.0f, 3.0f, 11.0f, 11.0f)
                    val boxPolicy = BoxKt.boxMeasurePolicy(Alignments.topStart, false)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = b.c(composer, outerPadding)
                    val constructor = d.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, boxPolicy, d.f)
                    NodeUpdater.set(composer, localMap, d.e)
                    NodeUpdater.set(composer, keyHash, d.g)
                    NodeUpdater.reconcile(composer, d.h_2)
                    NodeUpdater.set(composer, materialized, d.d)
                    val textModifier = PaddingModifiers.padding(
                        BackgroundKt.background(SizeModifiers.fillMaxWidth(base, 1.0f), background, Shapes.roundedCorner(8.0f)),
                        12.0f,
                        11.0f,
                        12.0f,
                        11.0f,
                    )
                    val processing = StringResources.stringResource(R.string.recording_processing, composer)
                    val caption = TextStyles.caption
                    TextKt.Text(
                        processing, textModifier,
                        if (highlighted) {
                            GroupedColors.colorResourceInGroup(composer, -1765674302, R.color.primary_strong, composer, false)
                        } else {
                            GroupedColors.colorResourceInGroup(composer, -1765672770, R.color.gray_3, composer, false)
                        },
                        0L, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, caption, composer, 0, 0,
                        130040,
                    )
                    composer.endNode()
                    composer.endReplaceGroup()
                }
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = RecordingRestart(recording, highlighted, changed, 0)
            }
        }

        // Draws text in the caption style with the given color. The Text flags keep text's slot
        // and move color from slot 1 to slot 2 with shl 3, because Text takes the modifier between
        // text and color. Example: both unchanged with changed = 0 give 0x12, masked with 0x13
        // still 18, so shouldExecute gets false.
        @JvmStatic
        fun LabelText(text: String, color: Long, composer: Composer, changed: Int) {
            composer.startRestartGroup(1977835763)
            val dirty = changed or (if (composer.changed(text)) 4 else 2) or (if (composer.changed(color)) 32 else 16)
            if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                TextKt.Text(
                    text, null, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.caption,
                    composer, (dirty and 0xe) or ((dirty shl 3) and 0x380), 0, 131066,
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = LabelTextRestart(changed, text, color)
            }
        }

        // Draws one tab card: the caller's modifier clipped to a rounded 12 shape, a 1-wide
        // border, a selected or normal background, a click handler with a ripple and an
        // interaction source, and inside a column with an 18-size icon plus badge, the title, and
        // either the subtitle or a loading placeholder. Each of the ten parameters is compared
        // only when the caller left its slot empty; HomeTabs fills the two icon slots for every
        // tab and the badge slot for calls.
        @JvmStatic
        fun HomeTab(
            selectedIcon: Icon,
            icon: Icon,
            title: String,
            subtitle: String,
            contentDescription: String,
            selected: Boolean,
            badgeColor: ColorValue?,
            loading: Boolean,
            onClick: Function0<*>,
            modifier: Modifier?,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(-1466107719)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(selectedIcon.ordinal)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(icon.ordinal)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(title)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(subtitle)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(contentDescription)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(selected)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(badgeColor)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(loading)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 67108864 else 33554432)
            }
            if ((0x30000000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 536870912 else 268435456)
            }
            if (composer.shouldExecute((0x12492493 and dirty) != 306783378, dirty and 1)) {
                val colors = composer.consume(AppColorLocals.LocalColors) as AppColors
                val typography = composer.consume(LocalTextStyles) as TextStyles
                val remembered = composer.rememberedValue()
                val empty = Composer.Empty
                // The interaction source comes from the remembered slot when one exists; on first
                // composition InteractionSources.rememberNew supplies it, and it is passed with
                // the ripple and onClick to androidx.compose.foundation.e.b.
                val interactionSource =
                    (if (remembered === empty) InteractionSources.rememberNew(composer) else remembered) as InteractionSource
                val background: Long
                if (selected) {
                    background = colors.selectedBackground
                } else {
                    background = colors.background
                }
                // The chain is built outward from the caller's modifier—clip, border, background,
                // click handling—with one rounded 12 shape, and padding 12 and 10 is added last,
                // so it insets the content inside the clickable, bordered area.
                val clipped = ModifierShapes.clip(modifier, Shapes.roundedCorner(12.0f))
                val border = colors.border
                val textPrimary = colors.textPrimary
                val tabModifier = PaddingModifiers.padding(
                    androidx.compose.foundation.e.b(
                        BackgroundKt.background(
                            CardComponents.border(clipped, 1.0f, border, Shapes.roundedCorner(12.0f)),
                            background,
                            Shapes.roundedCorner(12.0f),
                        ),
                        interactionSource, Ripples.ripple(0.0f, 6, true), false, null, onClick, 28,
                    ),
                    12.0f,
                    10.0f,
                )
                val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = b.c(composer, tabModifier)
                val constructor = d.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, columnPolicy, d.f)
                NodeUpdater.set(composer, localMap, d.e)
                NodeUpdater.set(composer, keyHash, d.g)
                NodeUpdater.reconcile(composer, d.h_2)
                NodeUpdater.set(composer, materialized, d.d)
                val defaultBackground = colors.background
                val base = BaseModifier.Empty
                val iconSize = SizeModifiers.size(base, 18.0f)
                // The badge draw lambda is rebuilt when badgeColor's slot reads 1048576 (a new
                // value) or either background color changed; the non-short-circuit or keeps both
                // composer.changed calls running on every composition.
                val invalid = ((dirty and 0x380000) == 1048576) or composer.changed(background) or
                    composer.changed(defaultBackground)
                var drawBadge = composer.rememberedValue()
                if (invalid || drawBadge === empty) {
                    val badge = BadgeDrawLambda(badgeColor, background, defaultBackground, 1)
                    composer.updateRememberedValue(badge)
                    drawBadge = badge
                }
                val iconModifier = DrawModifiers.drawWithContent(iconSize, drawBadge as Function1<*, *>)
                val painter = if (selected) {
                    composer.startReplaceGroup(1745771916)
                    val selectedPainter = selectedIcon.painter(composer)
                    composer.endReplaceGroup()
                    selectedPainter
                } else {
                    composer.startReplaceGroup(1745772876)
                    val defaultPainter = icon.painter(composer)
                    composer.endReplaceGroup()
                    defaultPainter
                }
                val tint = if (selected) textPrimary else colors.iconDefault
                // shifted moves contentDescription from slot 4, bits 13–15, to bits 4–6, Icon's
                // second slot, and subtitle from slot 3, bits 10–12, to bits 1–3 for the subtitle
                // Text; the title call uses dirty shr 6 to bring title from slot 2, bits 7–9, to
                // bits 1–3.
                val shifted = dirty shr 9
                IconKt.Icon(painter, contentDescription, iconModifier, tint, composer, 8 or (shifted and 0x70), 0)
                Spacers.Spacer(composer, SizeModifiers.height(base, 6.0f))
                val titleStyle = typography.labelStrong
                TextKt.Text(
                    title, null, colors.textPrimary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, (dirty shr 6) and 0xe, 0, 131066,
                )
                Spacers.Spacer(composer, SizeModifiers.height(base, 2.0f))
                // While loading, the subtitle is replaced by TabCountPlaceholder; the icon and
                // title stay visible.
                if (loading) {
                    composer.startReplaceGroup(-1715216782)
                    TabCountPlaceholder(null, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1715142227)
                    // A selected tab shows its subtitle at 0.7 alpha in textPrimary, an unselected
                    // one at full alpha in textSecondary.
                    val subtitleModifier = ScrollModifiers.alpha(base, if (selected) 0.7f else 1.0f)
                    val subtitleStyle = typography.labelSmall
                    TextKt.Text(
                        subtitle, subtitleModifier, if (selected) textPrimary else colors.textSecondary, 0L, null, null,
                        0L, null, null, 0L, 1, false, 1, 0, null, subtitleStyle, composer, shifted and 0xe, 24960,
                        110584,
                    )
                    composer.endReplaceGroup()
                }
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = HomeTabRestart(
                    selectedIcon, icon, title, subtitle, contentDescription, selected, badgeColor, loading, onClick,
                    modifier, changed,
                )
            }
        }

        // Draws a 64 by 10 placeholder. dirty always carries 6 in slot 0, so dirty and 3 is 2 or
        // 3: shouldExecute's first argument is true only when bit 0 of changed is set. The
        // modifier argument is not applied to the placeholder.
        @JvmStatic
        fun TabCountPlaceholder(modifier: Modifier?, composer: Composer, changed: Int) {
            var resolvedModifier = modifier
            composer.startRestartGroup(1343684956)
            val dirty = changed or 6
            if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
                val base = BaseModifier.Empty
                ScaffoldKt.Placeholder(SizeModifiers.height(SizeKt.width(base, 64.0f), 10.0f), null, composer, 0, 2)
                resolvedModifier = base
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = PlaceholderRestart(resolvedModifier, changed, 9)
            }
        }

        // Draws text in bodyMedium with the given color. Bit 4 of defaults marks the modifier as
        // defaulted: its slot is then set to 0x180 instead of compared, and BaseModifier.Empty is
        // used in its place. The Text flags keep text's slot, move modifier from slot 2 to slot 1
        // (shr 3) and color from slot 1 to slot 2 (shl 3), matching Text's order. Example: nothing
        // new with no default gives 2 | 16 | 128 = 146, equal to the masked value, so
        // shouldExecute gets false.
        @JvmStatic
        fun TwoLineText(text: String, color: Long, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
            composer.startRestartGroup(-753211162)
            val base = changed or (if (composer.changed(text)) 4 else 2) or (if (composer.changed(color)) 32 else 16)
            val modifierDefaulted = defaults and 4
            val dirty: Int
            var resolvedModifier: Modifier?
            if (modifierDefaulted != 0) {
                dirty = base or 0x180
                resolvedModifier = modifier
            } else {
                resolvedModifier = modifier
                dirty = base or (if (composer.changed(modifier)) 256 else 128)
            }
            if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                if (modifierDefaulted != 0) {
                    resolvedModifier = BaseModifier.Empty
                }
                TextKt.Text(
                    text, resolvedModifier, color, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    TextStyles.bodyMedium, composer,
                    (dirty and 0xe) or ((dirty shr 3) and 0x70) or ((dirty shl 3) and 0x380), 24960, 110584,
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block receives the resolved modifier, which is BaseModifier.Empty
                // after a run with the default, together with the original defaults bits, so a
                // recomposition repeats the same defaulting.
                scope.block = TwoLineTextRestart(text, color, resolvedModifier, changed, defaults)
            }
        }

        // Draws a column, indented 14 at the start and 11 at the bottom with 2 between children,
        // holding the transcript label in gray_3 and the transcript text in gray_1. Only
        // transcript is compared, and dirty and 0xe forwards its slot as the first slot of the
        // second Text call.
        @JvmStatic
        fun TranscriptSection(transcript: String, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1652912130)
            val dirty = changed or (if (composer.changed(transcript)) 4 else 2)
            if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
                val padding = PaddingModifiers.padding(BaseModifier.Empty, 14.0f, 0.0f, 0.0f, 11.0f, 6)
                val columnPolicy = ColumnKt.columnMeasurePolicy(
                    SpacedArrangement(2.0f, true, StartAligner()), Alignments.start, composer, 6
                )
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = b.c(composer, padding)
                val constructor = d.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, columnPolicy, d.f)
                NodeUpdater.set(composer, localMap, d.e)
                NodeUpdater.set(composer, keyHash, d.g)
                NodeUpdater.reconcile(composer, d.h_2)
                NodeUpdater.set(composer, materialized, d.d)
                TextKt.Text(
                    StringResources.stringResource(R.string.transcript, composer), null,
                    ColorResources.colorResource(R.color.gray_3, composer), 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, TextStyles.label, composer, 0, 0, 131066,
                )
                TextKt.Text(
                    transcript, null, ColorResources.colorResource(R.color.gray_1, composer), 0L, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, TextStyles.body, composer, dirty and 0xe, 0, 131066,
                )
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = TranscriptRestart(transcript, changed, 0)
            }
        }

        // Builds each alternative in its own fresh nested builder, in array order, then the
        // primary in one more, and appends a single AlternativesParsingFormat of the primary and
        // the alternatives to the outer builder. The alternatives' lambdas therefore run before
        // the primary's. An empty array gives an empty alternatives list alongside the primary.
        // Builders that are not AbstractFormatBuilder reach Errors.fail, as in optional.
        @JvmStatic
        fun alternativeParsing(
            builder: FormatBuilder,
            alternatives: Array<out (AbstractFormatBuilder) -> Unit>,
            primary: (AbstractFormatBuilder) -> Unit,
        ) {
            if (builder is AbstractFormatBuilder) {
                val alternativeFormats = ArrayList<ConcatenatedFormat>(alternatives.size)
                for (alternative in alternatives) {
                    val nested = builder.createEmpty()
                    alternative(nested)
                    alternativeFormats.add(ConcatenatedFormat(nested.actualBuilder().formats))
                }
                val nested = builder.createEmpty()
                primary(nested)
                val primaryFormat = ConcatenatedFormat(nested.actualBuilder().formats)
                builder.actualBuilder().add(AlternativesParsingFormat(primaryFormat, alternativeFormats))
                return
            }
            Errors.fail("impossible")
        }

        // Starts from the cached defaults for the current color scheme and overrides the container
        // with color, the content with contentColorFor(color), and the disabled content with that
        // content color at 0.38 alpha, passing ColorValue.Unspecified for the disabled container;
        // copy receives them in the order IconButtonColors takes them in defaultIconButtonColors.
        @JvmStatic
        fun iconButtonColors(color: Long, composer: Composer, changed: Int): IconButtonColors {
            val contentColor = ColorSchemeUtils.contentColorFor(color, composer)
            val unspecified = ColorValue.Unspecified
            val disabledContent = ColorValue.withAlpha(0.38f, 14, contentColor)
            return defaultIconButtonColors(composer.consume(ColorSchemeUtils.LocalColorScheme) as ColorScheme)
                .copy(color, contentColor, unspecified, disabledContent)
        }

        // Bit 0 of defaults replaces elevation with 0; hovered and dragged come from
        // IconButtonTokens, and the remaining three values are 0.
        @JvmStatic
        fun iconButtonElevation(elevation: Float, defaults: Int): ButtonElevation {
            var resolvedElevation = elevation
            if ((defaults and 1) != 0) {
                resolvedElevation = 0.0f
            }
            val hovered = IconButtonTokens.HoveredElevation
            val dragged = IconButtonTokens.DraggedElevation
            return ButtonElevation(resolvedElevation, 0.0f, 0.0f, hovered, dragged, 0.0f)
        }

        // The character is added as a one-character literal string.
        @JvmStatic
        fun appendCharField(acc: FormatBuilder, char: Char) {
            acc.chars(char.toString())
        }

        // Zero passes; any negative value throws IllegalArgumentException. Example:
        // requireNonNegative(-3, "count") fails with "count must be >= 0, got -3".
        @JvmStatic
        fun requireNonNegative(value: Long, name: String) {
            require(value >= 0) { "$name must be >= 0, got $value" }
        }

        // Orders two packed values: a differing bit 0 decides first, the one with bit 0 set coming
        // first (-1); otherwise the high-word floats are compared, and bit 1 breaks the tie only
        // when both floats are non-negative and the bit differs. Example: equal bit 0, smaller =
        // 2.0 with bit 1 set, larger = 1.0 with bit 1 clear: diff is 1, min is 1.0, bit 1 differs,
        // so -1 is returned.
        @JvmStatic
        fun compareSizes(smaller: Long, larger: Long): Int {
            val aIsFirst = hasFirstFlag(smaller)
            val bIsFirst = hasFirstFlag(larger)
            if (aIsFirst != bIsFirst) {
                return if (aIsFirst) -1 else 1
            }
            // sign returns -1, 0 or 1 as a float; for a NaN it returns NaN, whose toInt is 0.
            val diff = sign(extractHighFloat(smaller) - extractHighFloat(larger)).toInt()
            // A negative float on either side, or matching bit 1 flags, ends with the plain float
            // comparison.
            if (min(extractHighFloat(smaller), extractHighFloat(larger)) < 0 || isWithFirstFlag(smaller) == isWithFirstFlag(larger)) {
                return diff
            }
            return if (isWithFirstFlag(smaller)) -1 else 1
        }

        // Passes the six elevation tokens in the order Level0, Level5, Level3, Level4, Level2,
        // Level1; ButtonElevation takes them by position, so any change has to follow its
        // parameter order.
        @JvmStatic
        fun defaultElevation(): ButtonElevation {
            val level0 = ElevationTokens.Level0
            val level5 = ElevationTokens.Level5
            val level3 = ElevationTokens.Level3
            val level4 = ElevationTokens.Level4
            val level2 = ElevationTokens.Level2
            val level1 = ElevationTokens.Level1
            return ButtonElevation(level0, level5, level3, level4, level2, level1)
        }

        // Keeps entries whose kind is PhoneNumberKind, whose value is neither null nor blank, and
        // whose linkedId is null, then parses each value with the shared parser into a
        // PhoneContact with the entry's id and label, keeping input order.
        @JvmStatic
        fun toPhoneContacts(entries: List<DeviceContactEntry>): ArrayList<PhoneContact> {
            val candidates = entries.filterTo(ArrayList()) { entry ->
                entry.kind == PhoneNumberKind && !entry.value.isNullOrBlank() && entry.linkedId == null
            }
            // The filter above has already excluded null values, so the let guard here only
            // narrows the type and drops nothing that passed the filter.
            return candidates.mapNotNullTo(ArrayList()) { entry ->
                entry.value?.let { value ->
                    PhoneContact(HandleParsers.parser.parse(value), entry.id, entry.label)
                }
            }
        }

        // Builds the colors once per scheme and stores them in scheme.cachedIconButtonColors, so
        // later calls return the same instance until the field is cleared. The disabled container
        // is DisabledColor at DisabledAlpha composited over the container color, and the disabled
        // content is the container's content color at 0.38 alpha.
        @JvmStatic
        fun defaultIconButtonColors(scheme: ColorScheme): IconButtonColors {
            val cached = scheme.cachedIconButtonColors
            if (cached == null) {
                val token = IconButtonTokens.ContainerColor
                val containerColor = ColorSchemeUtils.fromToken(scheme, token)
                val contentColor = ColorSchemeUtils.contentColorForScheme(scheme, ColorSchemeUtils.fromToken(scheme, token))
                val disabledBase = ColorSchemeUtils.fromToken(scheme, IconButtonTokens.DisabledColor)
                val disabledContainer = CardHelpers.compositeOver(
                    ColorValue.withAlpha(IconButtonTokens.DisabledAlpha, 14, disabledBase),
                    ColorSchemeUtils.fromToken(scheme, token),
                )
                val disabledContent = ColorValue.withAlpha(
                    0.38f, 14, ColorSchemeUtils.contentColorForScheme(scheme, ColorSchemeUtils.fromToken(scheme, token))
                )
                val colors = IconButtonColors(containerColor, contentColor, disabledContainer, disabledContent)
                scheme.cachedIconButtonColors = colors
                return colors
            }
            return cached
        }

        // The arithmetic shift by 32 brings the high word down and toInt keeps just those 32 bits,
        // which are read as float bits. Example: meta = 0x3F800000_00000001 gives 1.0f, and the
        // low word does not affect the result.
        @JvmStatic
        fun extractHighFloat(meta: Long): Float {
            return Float.fromBits((meta shr 32).toInt())
        }
    }
}
