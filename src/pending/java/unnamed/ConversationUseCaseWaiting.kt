/*
 * Holds the other roles of the multi-role class. It has use-case logic chosen by variant:
 * inserting a mention symbol, building a conversation name from participants, and placing the
 * cursor after a mention. It also has a size-then-write marshaler for scope messages, a builder
 * for a background coroutine dispatcher, Compose button helpers, and companion helpers for a
 * lazily created network monitor, an instrumented HTTPS connection and a parent directory. execute
 * sends the params through UseCaseRunner and casts the result to the type for the variant, while
 * createFlow computes that result directly. For each value, compare must run before write on the
 * same serializer, because compare pushes the encoded scope body that write reads back.
 */
package unnamed

/*
 * Members of ConversationUseCase that wait on names no caller shows: the supertypes of its other roles
 * (LoggedFlowUseCase in another form than the build's, WindowRectProvider, RequestBuilder2, Converter, ElementCodec,
 * ItemPool, IndexedSource: only this class names them), the use cases' params and results
 * (AddMentionSymbolToInputParams, CursorPositionOnMentionSelectionParams, ConversationName, NamedParticipant,
 * NameTransform, ExecutionScope, UseCaseRunner, LoggerSettings), the OpenTelemetry scope marshaler's
 * SlotTableBuffer/ScopeInfo/EncodedBytesBody/ContentWriter, the pool's PoolItem/ResettableEntries, the dependency
 * builder's DependencyContainer/QualifiedKey/BackgroundQualifier, the compiled Compose buttons' UiModifier and
 * their restart and content classes, and the companion's SharedHandler and NoOpEmitter instances,
 * networkProvider/getNetworkMonitor (NetworkStateProvider, CameraHolder), openHttpsConnection (ConnectionSetup,
 * StripeRequestBase) and ensureParentDirectory (ResponseHandler.log). The class holds its GraphQL adapters,
 * dependencies, name and the window bounds.
 */

import android.net.ConnectivityManager
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.logging.logger.LogLevel
import com.telmelia.models.communication.ConversationParticipant.Type
import java.io.File
import java.io.IOException
import java.net.URL
import java.net.URLConnection
import java.nio.file.Files
import java.util.concurrent.Executor
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * As in the adapter class, variant selects the behaviour: the use-case members split into 1, 15
 * and every other value, and params of the wrong type for the variant throw ClassCastException.
 */
abstract class ConversationUseCaseWaiting(@JvmField val variant: Int) :
    LoggedFlowUseCase,
    WindowRectProvider,
    RequestBuilder2,
    Converter,
    ElementCodec,
    ItemPool,
    IndexedSource {

    /**
     * Variant 15 logs at DEBUG and every other variant at LoggerSettings' default level; the when
     * has only an else branch, so the if alone decides.
     */
    override val logLevel: LogLevel
        get() = when (variant) {
            else -> if (variant != 15) LoggerSettings.DEFAULT.logLevel else LogLevel.DEBUG
        }

    /**
     * Returns the shared no-op emitter for every instance.
     */
    override fun build(): ModifierCompanion = defaultBuilder

    /**
     * Ignores the id and returns this same instance, so chained builder calls change nothing;
     * withLabel below does the same.
     */
    override fun withId(id: String): RequestBuilder2 = this

    /**
     * Computes each use case's value directly from its params, so the Any returned is a String for
     * 1, a ConversationName for 15 and an Int otherwise.
     */
    override fun createFlow(
        converter: ServiceContext,
        params: UseCaseParams
    ): Any {
        return when (variant) {
            1 -> {
                val request = params as AddMentionSymbolToInputParams
                val original = request.original
                val selectedRange = request.selectedRange
                // Blank input, empty or only whitespace, becomes "@". Otherwise the range from
                // selectedRange.first up to but excluding selectedRange.last is replaced: "hi
                // there" with range 3..8 becomes "hi @ ", since indices 3 to 7 hold "there".
                if (original.isBlank()) "@" else original.replaceRange(selectedRange.first, selectedRange.last, "@ ").toString()
            }
            15 -> {
                val request = params as ConversationNameParams
                val participants = request.participants
                val includeRemovedMembers = request.includeRemovedMembers
                val memberCount = request.memberCount
                val conversationName: ConversationName
                // With at most one participant and no members beyond them, a single participant
                // gives that participant's name, flagged as a suggestion when the type is
                // ContactSuggestion. No participants and no members give an empty name. Any other
                // case joins the names.
                if (participants.size <= 1 && memberCount <= participants.size) {
                    if (participants.size == 1) {
                        val participant: NamedParticipant = participants.first()
                        conversationName = ConversationName(participant.name, participant.type == Type.ContactSuggestion)
                    } else {
                        conversationName = ConversationName("", false)
                    }
                } else {
                    val builder = StringBuilder()
                    // NameTransform(4) supplies the text for each participant, and the results are
                    // separated by ", ".
                    builder.append(participants.joinToString(", ", transform = NameTransform(4)))
                    // Each member beyond the listed participants adds one removed-user string: two
                    // participants with memberCount 4 append it twice. When memberCount is
                    // smaller, the count is negative and the loop runs zero times.
                    if (includeRemovedMembers) {
                        val removedUser = StringResources.provider.resources.getString(R.string.removed_user)
                        val removedCount = memberCount - participants.size
                        for (index in 0 until removedCount) {
                            // The separator is added only after existing text, so with no
                            // participants the name starts directly with the removed-user string.
                            if (builder.length > 0) {
                                builder.append(", ")
                            }
                            builder.append(removedUser)
                        }
                    }
                    conversationName = ConversationName(builder.toString(), false)
                }
                var displayName = conversationName.name
                // A name starting with "+" is a raw phone number and gets formatted.
                if (displayName.startsWith("+")) {
                    displayName = PhoneNumbers.formatter.format(PhoneNumbers.parser.parse(displayName))
                }
                // The formatted or original text replaces the name, and the contact-suggestion
                // flag computed above is carried over unchanged.
                ConversationName(displayName, conversationName.isContactSuggestion)
            }
            else -> {
                val request = params as CursorPositionOnMentionSelectionParams
                val input = request.input
                val mentionReplacementRange = request.mentionReplacementRange
                val replacementToken = request.replacementToken
                (mentionReplacementRange.first + 1 + (replacementToken.input ?: "").length).takeIf { it <= input.length } ?: input.length
            }
        }
    }

    /**
     * Casts the params for the variant before the runner is called, so a mismatch fails here, then
     * casts the runner's result back to String, ConversationName or Int.
     */
    override fun execute(params: UseCaseParams, scope: ExecutionScope): Any {
        return when (variant) {
            1 -> UseCaseRunner.run(this, params as AddMentionSymbolToInputParams, null) as String
            15 -> UseCaseRunner.run(this, params as ConversationNameParams, null) as ConversationName
            else -> UseCaseRunner.run(this, params as CursorPositionOnMentionSelectionParams, null) as Int
        }
    }

    override fun withLabel(label: String): RequestBuilder2 = this

    /**
     * Creates a new PooledEntry on each call, whatever flowId is.
     */
    override fun getItem(flowId: Int): PoolItem = PooledEntry()

    override fun reset(fastEntries: ResettableEntries) {
        fastEntries.clear()
    }

    /**
     * Sizes a scope message as the encoded body field, plus each list entry through the entry
     * marshaler, plus the name string. The body is pushed onto the serializer so write can reuse
     * it instead of encoding it again.
     */
    override fun compare(value: Any, elements: Any, serializer: SlotTableBuffer): Int {
        val span = value as ScopeInfo
        val attributes = elements as List<*>

        val encodedBytesBody = EncodedBytesBody.fromSpanData(span)
        serializer.pushObject(encodedBytesBody)

        var size = ProtoSizes.sizeOfMessageField(ScopeFields.SCOPE, encodedBytesBody)
        size += WireSizeUtil.listSize(ScopeFields.ENTRIES, attributes, EntryMarshalers.INSTANCE, serializer)
        return size + WireSizeUtil.stringFieldSize(ScopeFields.NAME, span.name, serializer)
    }

    override fun write(
        writer: ContentWriter,
        value: Any,
        elements: Any,
        serializer: SlotTableBuffer
    ) {
        val span = value as ScopeInfo
        val attributes = elements as List<*>

        // Relies on compare having pushed this value's body in the same order. The fields go out
        // in the order compare sized them: scope, entries, name.
        val encodedBytesBody = serializer.readObject(EncodedBytesBody::class.java)
        writer.serializeMessage(ScopeFields.SCOPE, encodedBytesBody)
        writer.serializeRepeatedMessage(ScopeFields.ENTRIES, attributes, EntryMarshalers.INSTANCE, serializer)
        writer.serializeString(ScopeFields.NAME, span.name, serializer)
    }

    /**
     * The cast only checks that params match the variant and throws otherwise; an empty map is
     * returned for every variant.
     */
    override fun arguments(params: UseCaseParams): Map<String, Any?> {
        when (variant) {
            1 -> params as AddMentionSymbolToInputParams
            15 -> params as ConversationNameParams
            else -> params as CursorPositionOnMentionSelectionParams
        }
        return emptyMap()
    }

    override fun build(container: DependencyContainer): Any {
        // Fetches the Executor registered under the background qualifier and wraps it as a
        // coroutine dispatcher; the cast throws if the container holds another type under that
        // key.
        val executor = container.get(QualifiedKey(BackgroundQualifier::class.java, Executor::class.java))
        return (executor as Executor).asCoroutineDispatcher()
    }

    // Lays out the content in a box padded 16 at the start and 12 at the end.
    fun iconContainer(
        modifier: UiModifier?,
        content: androidx.compose.runtime.internal.a,
        composer: UiComposer,
        changed: Int
    ) {
        var currentModifier = modifier
        composer.startRestartGroup(2054828588)
        val dirty = changed or 6
        // The body runs when shouldExecute agrees, given the low bit of dirty and whether the
        // masked bits differ from 18; otherwise skipToGroupEnd keeps the earlier output.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val root = ModifierRoot.EMPTY
            val padded = PaddingModifiers.padding(root, 16.0f, 0.0f, 12.0f, 0.0f, 10)
            val measurePolicy = BoxLayouts.measurePolicy(SharedSingletons.BOX_ALIGNMENT, false)
            val compositeKeyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap()
            val materialized = androidx.compose.ui.b.c(composer, padded)
            val factory = androidx.compose.ui.node.d.b
            // Creates the layout node only while the composer is inserting new content and reuses
            // the existing one on recomposition.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // The measure policy, composition locals, key hash and padded modifier are set on the
            // node before the content is composed into it.
            NodeUpdates.set(composer, measurePolicy, androidx.compose.ui.node.d.f)
            NodeUpdates.set(composer, localMap, androidx.compose.ui.node.d.e)
            NodeUpdates.set(composer, compositeKeyHash, androidx.compose.ui.node.d.g)
            NodeUpdates.update(composer, androidx.compose.ui.node.d.h_2)
            NodeUpdates.set(composer, materialized, androidx.compose.ui.node.d.d)
            SharedHelpers.invokeContent(6, content, composer, true)
            currentModifier = root
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart block captures the same arguments, so the composer can rerun this
            // function alone when its inputs change.
            scope.block = IconContainerRestart(this, currentModifier, content, changed)
        }
    }

    /**
     * Composes an icon button whose label defaults to the navigate-back string. Bits 2, 4 and 8 of
     * defaults mark modifier, contentDescription and tint as omitted, and the omitted values fall
     * back to the empty modifier, null and the theme icon color.
     */
    fun backButton(
        onClick: () -> Unit,
        modifier: UiModifier?,
        contentDescription: String?,
        tint: Long,
        composer: UiComposer,
        changed: Int,
        defaults: Int
    ) {
        var color = tint
        composer.startRestartGroup(2090102637)
        // Each parameter gets a pair of dirty bits: for onClick, 4 means changed and 2 unchanged.
        // They are computed only when the caller's changed value does not already carry them.
        var dirty = if ((changed and 6) == 0) changed or (if (composer.changedInstance(onClick)) 4 else 2) else changed
        val modifierDefault = defaults and 2
        var currentModifier = modifier
        if (modifierDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
        }
        val descriptionDefault = defaults and 4
        var description = contentDescription
        dirty = if (descriptionDefault != 0) {
            dirty or 0x180
        } else {
            dirty or (if (composer.changed(contentDescription)) 256 else 128)
        }
        // tint's pair is 2048 for changed and 1024 otherwise; an omitted tint always counts as
        // unchanged.
        dirty = dirty or (if ((defaults and 8) == 0 && composer.changed(color)) 2048 else 1024)
        if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            composer.startDefaults()
            // When bit 1 of changed is set and the defaults are still valid, the defaults block is
            // skipped and the passed modifier and description stay in use.
            if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd()
                dirty = if ((defaults and 8) != 0) dirty and 0x1c00.inv() else dirty
            } else {
                if (modifierDefault != 0) {
                    currentModifier = ModifierRoot.EMPTY
                }
                if (descriptionDefault != 0) {
                    description = null
                }
                if ((defaults and 8) != 0) {
                    // An omitted tint is read from the color theme local, and clearing the 0x1c00
                    // bits drops tint's dirty bits because the value no longer comes from the
                    // caller.
                    color = (composer.consume(AppColorLocals.LOCAL_COLORS) as AppColors).iconColor
                    dirty = dirty and 0x1c00.inv()
                }
            }
            composer.endDefaults()
            val label: String
            // A null description reads the navigate-back string resource in its own group. A given
            // description opens and closes an empty replace group, so both branches produce a
            // group.
            if (description == null) {
                label = SharedHelpers.stringResourceInGroup(
                    composer, -1456052889, R.string.content_description_navigate_back, composer, false
                )
            } else {
                composer.startReplaceGroup(-1456053571)
                composer.end(false)
                label = description
            }
            // The flags pass onClick's and modifier's dirty bits through to the button, and the
            // icon lambda is remembered with the resolved label and color.
            IconButtons.iconButton(
                onClick, currentModifier, false, null, null,
                ComposableLambdas.remember(990638219, BackIconContent(label, color), composer), composer,
                (dirty and 0xe) or 0x180000 or (dirty and 0x70), 60
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = BackButtonRestart(this, onClick, currentModifier, description, color, changed, defaults)
        }
    }

    /**
     * On a fresh composition the modifier becomes the empty root and tint is replaced by the theme
     * icon color; only when the defaults block is skipped do the passed modifier and tint stay.
     * The 0xb0 forced into dirty marks those two as settled.
     */
    fun tintedIconButton(
        onClick: () -> Unit,
        modifier: UiModifier?,
        tint: Long,
        composer: UiComposer,
        changed: Int
    ) {
        var color = tint
        composer.startRestartGroup(-521291869)
        val dirty = (if ((changed and 6) == 0) changed or (if (composer.changedInstance(onClick)) 4 else 2) else changed) or 0xb0
        val currentModifier: UiModifier?
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            composer.startDefaults()
            val flags: Int
            if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd()
                flags = dirty and 0x380.inv()
                currentModifier = modifier
            } else {
                color = (composer.consume(AppColorLocals.LOCAL_COLORS) as AppColors).iconColor
                flags = dirty and 0x380.inv()
                currentModifier = ModifierRoot.EMPTY
            }
            composer.endDefaults()
            IconButtons.iconButton(
                onClick, currentModifier, false, null, null,
                ComposableLambdas.remember(-1427380415, TintedIconContent(color, 2), composer), composer,
                (flags and 0xe) or 0x180030, 60
            )
        } else {
            composer.skipToGroupEnd()
            currentModifier = modifier
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = IconButtonRestart(this, onClick, currentModifier, color, changed, 3)
        }
    }

    fun actionTextButton(
        text: String,
        onClick: () -> Unit,
        modifier: UiModifier?,
        enabled: Boolean,
        composer: UiComposer,
        changed: Int
    ) {
        var isEnabled = enabled
        composer.startRestartGroup(-88299985)
        val textFlags = changed or (if (composer.changed(text)) 4 else 2)
        // onClick's dirty pair is 32 or 16, and the later shift right by 3 moves it to the low
        // bits for the button's first parameter: 32 becomes 4.
        val dirty = (if ((changed and 0x30) == 0) textFlags or (if (composer.changedInstance(onClick)) 32 else 16) else textFlags) or 0xd80
        val currentModifier: UiModifier?
        if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            // When the body runs, the modifier is the empty root and enabled is true, and these
            // are also the values the restart block receives.
            val colors = composer.consume(AppColorLocals.LOCAL_COLORS) as AppColors
            val typography = composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY) as AppTypography
            val content = ComposableLambdas.remember(-993446446, ActionTextContent(typography, colors, text, 5), composer)
            currentModifier = ModifierRoot.EMPTY
            isEnabled = true
            androidx.compose.material3.c.e(
                onClick, currentModifier, true, null, null, null, content, composer,
                ((dirty shr 3) and 0xe) or 0x300001b0, 504
            )
        } else {
            composer.skipToGroupEnd()
            currentModifier = modifier
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = TextButtonRestart(this, text, onClick, currentModifier, isEnabled, changed)
        }
    }

    companion object {
        @Volatile
        @JvmField
        var networkProvider: io.opentelemetry.android.internal.services.network.a? = null

        @JvmField val HANDLER_24 = SharedHandler(24)
        @JvmField val HANDLER_25 = SharedHandler(25)
        @JvmField val defaultBuilder: NoOpEmitter = NoOpEmitter()

        @JvmStatic
        fun getNetworkMonitor(application: BaseApplication): NetworkStateProvider {
            // The unlocked read returns an existing provider at once. Inside the lock the null
            // check runs again, so threads that race past the first read still create only one
            // provider.
            return networkProvider ?: synchronized(NETWORK_PROVIDER_LOCK) {
                if (networkProvider == null) {
                    networkProvider = io.opentelemetry.android.internal.services.network.a(
                        CameraHolder(application),
                        application.getSystemService("connectivity") as ConnectivityManager
                    )
                }
                networkProvider as io.opentelemetry.android.internal.services.network.a
            }
        }

        @JvmStatic
        fun openHttpsConnection(setupRequest: StripeRequestBase): HttpsURLConnection {
            val configure = ConnectionSetup(26)
            val connection = FirebasePerfUrlConnection.instrument(URL(setupRequest.url).openConnection()) as URLConnection
            val httpsConnection = connection as HttpsURLConnection
            configure.invoke(httpsConnection, setupRequest)
            return httpsConnection
        }

        @JvmStatic
        fun ensureParentDirectory(file: File) {
            val parent = file.parentFile ?: return
            if (parent.exists() && !parent.isDirectory && parent.name == "firebaseSessions") {
                if (!parent.delete()) {
                    ResponseHandler.log("Failed to delete conflicting file: $parent")
                    return
                }
            }
            if (!parent.isDirectory) {
                try {
                    // createDirectories also creates any missing ancestors, and a failure is
                    // rethrown as IOException naming the path, with the original exception kept as
                    // the cause.
                    Files.createDirectories(parent.toPath())
                } catch (e: Exception) {
                    val message = "Failed to create directory: $parent"
                    throw IOException(message, e)
                }
            }
        }
    }
}
