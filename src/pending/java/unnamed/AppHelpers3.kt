/*
 * Collects the app's shared static helpers in the companion object. They cover Gson and
 * token-reader JSON parsing, mappers from storage or API entities to models, Compose UI functions,
 * modifier builders, a hash-sorted set lookup, and storing the app-locale setting in a private XML
 * file. The mappers copy fields one to one: known status strings become shared singleton values,
 * and unknown strings are wrapped rather than rejected. Each composable opens a restart group,
 * folds parameter change state into a bitmask, then runs or skips its body, and finally gives the
 * restart scope an object holding its arguments. saveAppLocales and loadAppLocales both hold the
 * shared lock, so a write and a read of the locale file never overlap inside the process.
 */
package unnamed

import android.content.Context
import android.hardware.camera2.CameraDevice
import android.text.Editable
import android.text.SpannableStringBuilder
import android.util.Log
import android.util.Xml
import androidx.compose.foundation.layout.IntrinsicSize
import com.apollographql.apollo.api.json.JsonReader as ApolloJsonReader
import com.google.gson.JsonParseException
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.telmelia.R
import com.telmelia.common.ActivityStatus
import com.telmelia.common.ActivityType
import com.telmelia.common.emoji.Emoji
import com.telmelia.designsystem.theme.Icon
import com.telmelia.storage.api.entity.communication.ConversationParticipantApiEntity
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlin.time.Instant
import org.xmlpull.v1.XmlPullParserException

abstract class AppHelpers3 {
    companion object {
        @JvmField val ZERO_VALUE: Int = 0

        /**
         * Held by both saveAppLocales and loadAppLocales, so reading and writing the locale file
         * are serialized on this one object.
         */
        @JvmField val lock: Any = Any()

        @JvmField val overlayColor = ColorValue(R.color.overlay_default)

        /**
         * These seven slots are built once, when the companion object is initialized, and the same
         * instances are shared by every caller.
         */
        @JvmField val lambdaSlot1 = androidx.compose.runtime.internal.a(954879418, ListItemEntry(14), false)

        @JvmField val lambdaSlot2 = androidx.compose.runtime.internal.a(1918065384, ListItemEntry(15), false)

        @JvmField val lambdaSlot3 = androidx.compose.runtime.internal.a(-1224475543, ComposableInvoker(20), false)

        @JvmField val lambdaSlot4 = androidx.compose.runtime.internal.a(-1298856606, ComposableRenderer(20), false)

        @JvmField val lambdaSlot5 = androidx.compose.runtime.internal.a(-569185703, ComposableRenderer(21), false)

        @JvmField val lambdaSlot6 = androidx.compose.runtime.internal.a(1647072234, LambdaFactory(16), false)

        @JvmField val lambdaSlot7 = androidx.compose.runtime.internal.a(-1000271935, LambdaProvider(7), false)

        /**
         * Shared callback that setEditableText passes to the text processor on every call.
         */
        @JvmField val defaultCallback = CallbackHolder(12)

        /**
         * Accepts only a STRING token. A number, boolean, null or structure token throws
         * JsonParseException. Because peek does not consume, the reader still points at the
         * rejected token.
         */
        @JvmStatic
        fun readRequiredString(reader: JsonReader): String {
            return when (reader.peek()) {
                JsonToken.STRING -> reader.nextString()
                else -> throw JsonParseException("expected string value")
            }
        }

        /**
         * Like readRequiredString, but JSON null is also accepted. It is consumed with nextNull so
         * the reader moves past it before null is returned.
         */
        @JvmStatic
        fun readNullableString(reader: JsonReader): String? {
            return when (reader.peek()) {
                JsonToken.STRING -> reader.nextString()
                JsonToken.NULL -> {
                    reader.nextNull()
                    null
                }
                else -> throw JsonParseException("expected string value or null")
            }
        }

        /**
         * Runs the registry's text processor over the editable at the given scale.
         * ensureInitialized must come first because the processor is read from the registry right
         * after. A null editable is replaced by a new empty SpannableStringBuilder, so the
         * processor always receives a buffer, but whatever it writes into that new builder is not
         * returned anywhere.
         */
        @JvmStatic
        fun setEditableText(
            context: Context,
            editable: Editable?,
            scale: Float,
        ) {
            TextProcessorRegistry.ensureInitialized()
            val processor = TextProcessorRegistry.processor
            processor.process(context, editable ?: SpannableStringBuilder(""), scale, defaultCallback)
        }

        /**
         * Looks up a single attribute and returns its resource id, or -1 when the attribute does
         * not resolve to a resource. The typed array has one entry, so index 0 is that attribute.
         * It is recycled before returning because TypedArray objects are pooled and must be
         * released once read.
         */
        @JvmStatic
        fun resolveThemeResourceId(attr: Int, context: Context): Int {
            val typedArray = context.obtainStyledAttributes(
                android.R.style.Animation_Activity,
                intArrayOf(attr)
            )
            val resourceId = typedArray.getResourceId(0, -1)
            typedArray.recycle()
            return resourceId
        }

        /**
         * Copies a stored suggestion into its API form and converts the status string. "pending",
         * "accepted" and "denied" map to shared singletons. Any other text, for example "expired"
         * or a differently cased "Pending", is kept as UnknownValue7 carrying the raw string.
         * Matching is exact and case-sensitive.
         */
        @JvmStatic
        fun mapSuggestionEntity(suggestion: ContactSuggestionEntity): ContactSuggestionApiEntity {
            val id = suggestion.id
            val status = suggestion.status
            val statusValue: SuggestionStatus = when (status) {
                "pending" -> PendingState.instance
                "accepted" -> SuggestionStatusAccepted.instance
                "denied" -> DeniedState.instance
                else -> UnknownValue7(status)
            }
            return ContactSuggestionApiEntity(
                id,
                statusValue,
                suggestion.source,
                suggestion.firstName,
                suggestion.lastName,
                suggestion.createdAt,
                suggestion.updatedAt
            )
        }

        /**
         * Builds the activity model from its API entity field by field. Type and status go through
         * their enum lookups, and route and reactions use their own mappers. Each timestamp is
         * parsed only when present, so a missing createdAt or deletedAt stays null instead of
         * reaching InstantParser.
         */
        @JvmStatic
        fun mapActivityEntity(entity: ActivityApiEntity): ConversationActivity2 {
            val id = entity.id
            val conversationId = entity.conversationId
            val type = ActivityType.fromValue(entity.type)
            val status = ActivityStatus.fromValue(entity.status)
            val media = entity.media
            val phoneNumber = entity.phoneNumber
            val direction = entity.direction
            // Exact-match lookup. An unrecognised direction string is wrapped in UnknownDirection
            // instead of failing, so unexpected server values still produce a model.
            val directionValue: EnumValue = when (direction) {
                "outgoing" -> OutgoingDirection.instance
                "incoming" -> IncomingDirection.instance
                else -> UnknownDirection(direction)
            }
            val body = entity.body
            val createdBy = entity.createdBy
            val createdAt: Instant? = entity.createdAt?.let { InstantParser.parse(it) }
            val answeredBy = entity.answeredBy
            val callId = entity.callId
            val answeredAt: Instant? = entity.answeredAt?.let { InstantParser.parse(it) }
            val route = entity.route
            val routeModel = route?.let { RouteMapper.toRoute(it) }
            val completedAt: Instant? = entity.completedAt?.let { InstantParser.parse(it) }
            val forwardedFrom = entity.forwardedFrom
            val forwardedTo = entity.forwardedTo
            val deletedAt: Instant? = entity.deletedAt?.let { InstantParser.parse(it) }
            val initiatedBy = entity.initiatedBy
            val duration = entity.duration
            val externalId = entity.externalId
            val reactions = entity.reactions.map { ReactionMapper.toReaction(it) }
            val transcriptStatus = entity.transcriptStatus
            // transcriptStatus may be absent and then stays null. "failed" is recognised here, but
            // it is not one of the recording status values below.
            val transcriptStatusValue: EnumValue? = transcriptStatus?.let {
                when (it) {
                    "in-progress" -> ResultStatus.instance
                    "completed" -> CompletedState.instance
                    "absent" -> AbsentState.instance
                    "failed" -> FailedState.instance
                    else -> UnknownStatus(it)
                }
            }
            val recordingStatus = entity.recordingStatus
            // Unlike transcriptStatus, recordingStatus has no null branch, so it always produces a
            // value. Anything outside "in-progress", "completed" and "absent" becomes OtherStatus.
            val recordingStatusValue: EnumValue = when (recordingStatus) {
                "in-progress" -> InProgressStatus.instance
                "completed" -> CompletedStatus.instance
                "absent" -> AbsentStatus.instance
                else -> OtherStatus(recordingStatus)
            }
            // Arguments are positional, so this order must stay in step with the
            // ConversationActivity2 constructor.
            return ConversationActivity2(
                id,
                conversationId,
                type,
                status,
                media,
                phoneNumber,
                directionValue,
                body,
                createdBy,
                createdAt,
                answeredBy,
                callId,
                answeredAt,
                routeModel,
                completedAt,
                forwardedFrom,
                forwardedTo,
                deletedAt,
                initiatedBy,
                duration,
                externalId,
                reactions,
                transcriptStatusValue,
                recordingStatusValue
            )
        }

        /**
         * Maps a bundle holding the current activity, an optional previous activity and their
         * related records. Both activities go through mapActivityEntity, so their status and
         * timestamp rules match. Thread, email thread, previous activity and previous email thread
         * are mapped only when present and otherwise stay null. Lists are mapped element by
         * element, and an empty list stays empty.
         */
        @JvmStatic
        fun mapConversationBundle(bundle: ConversationBundleEntity): ConversationBundleModel {
            val activity = mapActivityEntity(bundle.activity)
            val participants = bundle.participants.map { ParticipantMapper.toParticipant(it) }
            val attachments = bundle.attachments.map { EntityMapper.toAttachment(it) }
            val mentions = bundle.mentions.map { MentionMapper.toMention(it) }
            val conversationParticipant = EntityMapper.toParticipantModel(bundle.conversationParticipant)
            val threadEntity = bundle.thread
            val thread = if (threadEntity != null) PhoneNumberParserHolder.toThread(threadEntity) else null
            val emailThreadEntity = bundle.emailThread
            val emailThread = if (emailThreadEntity != null) EmailThreadMapper.toEmailThread(emailThreadEntity) else null
            val previousActivityEntity = bundle.previousActivity
            val previousActivity = if (previousActivityEntity != null) mapActivityEntity(previousActivityEntity) else null
            val previousParticipants = bundle.previousParticipants.map { ParticipantMapper.toParticipant(it) }
            val previousAttachments = bundle.previousAttachments.map { EntityMapper.toAttachment(it) }
            val previousEmailThreadEntity = bundle.previousEmailThread
            val previousEmailThread =
                if (previousEmailThreadEntity != null) EmailThreadMapper.toEmailThread(previousEmailThreadEntity) else null
            // CallModelLabel2 takes state before color, so the label fields are passed in a
            // different order from the one they are read in.
            val callLabels = bundle.callLabels.map { label ->
                val id = label.id
                val name = label.name
                val color = label.color
                val state = label.state
                CallModelLabel2(id, name, state, color)
            }
            return ConversationBundleModel(
                activity,
                participants,
                attachments,
                mentions,
                conversationParticipant,
                thread,
                emailThread,
                previousActivity,
                previousParticipants,
                previousAttachments,
                previousEmailThread,
                callLabels
            )
        }

        /**
         * Copies a contact entity into ContactModel2. Scalar fields pass through unchanged. The
         * nested route, reactions, participants, participant, thread and email thread are mapped
         * only when present, while attachments and items are always mapped as lists.
         */
        @JvmStatic
        fun mapContactEntity(contact: ContactEntity2): ContactModel2 {
            val id = contact.id
            val name = contact.name
            val title = contact.title
            val email = contact.email
            val phoneNumber = contact.phoneNumber
            val phoneLabel = contact.phoneLabel
            val image = contact.image
            val phoneNumberE164 = contact.phoneNumberE164
            val lastActivityAt = contact.lastActivityAt
            val notes = contact.notes
            val number = contact.number
            val time = contact.time
            val activityAt = contact.activityAt
            val route = contact.route
            val routeModel = if (route != null) RouteMapper.toRoute(route) else null
            val recentActivity = contact.recentActivity
            val pendingActivity = contact.pendingActivity
            val role = contact.role
            val verifiedAt = contact.verifiedAt
            val companyName = contact.companyName
            val count = contact.count
            val label = contact.label
            val reactions = contact.reactions
            // A missing reactions list stays null, while an empty one maps to an empty list, so
            // callers can still tell the two apart.
            val reactionList = if (reactions != null) reactions.map { ReactionMapper.toReaction(it) } else null
            val participants = contact.participants
            val participantList = if (participants != null) {
                // Each participant mapping also receives this contact's id alongside the
                // participant entity.
                participants.map { ParticipantMapper.toContactParticipant(it, contact.id) }
            } else {
                null
            }
            val attachments = contact.attachments.map { EntityMapper.toAttachment(it) }
            val createdAt = contact.createdAt
            val updatedAt = contact.updatedAt
            val participantEntity = contact.participant
            val participantModel = if (participantEntity != null) EntityMapper.toParticipantModel(participantEntity) else null
            val threadEntity = contact.thread
            val thread = if (threadEntity != null) PhoneNumberParserHolder.toThread(threadEntity) else null
            val emailThreadEntity = contact.emailThread
            // Email thread details are built with the two extra arguments left null.
            val emailThread =
                if (emailThreadEntity != null) EmailThreadMapper.toEmailThreadDetails(emailThreadEntity, null, null) else null
            // Each item keeps only its name and value.
            val items = contact.items.map { ContactItem(it.name, it.value) }
            return ContactModel2(
                id,
                name,
                title,
                email,
                phoneNumber,
                phoneLabel,
                image,
                phoneNumberE164,
                lastActivityAt,
                notes,
                number,
                time,
                activityAt,
                routeModel,
                recentActivity,
                pendingActivity,
                role,
                verifiedAt,
                companyName,
                count,
                label,
                reactionList,
                participantList,
                attachments,
                createdAt,
                updatedAt,
                participantModel,
                thread,
                emailThread,
                items
            )
        }

        /**
         * Turns a user record into a call participant. The optional name and avatar sub-records
         * are rebuilt as UserNameModel and UserAvatarModel only when present; otherwise they stay
         * null. The seventh and ninth constructor arguments are always null here.
         */
        @JvmStatic
        fun mapUserEntity(user: UserEntity): CallParticipantEntity {
            val id = user.id
            val firstName = user.firstName
            val lastName = user.lastName
            val email = user.email
            val pictureUrl = user.pictureUrl
            val isOwner = user.isOwner
            val isAdmin = user.isAdmin
            val isActive = user.isActive
            val role = user.role
            val nameEntity = user.nameInfo
            val name = if (nameEntity != null) {
                UserNameModel(nameEntity.firstName, nameEntity.lastName, nameEntity.initials, nameEntity.color)
            } else {
                null
            }
            val avatarEntity = user.avatar
            val avatar = if (avatarEntity != null) {
                UserAvatarModel(avatarEntity.url, avatarEntity.smallUrl, avatarEntity.mediumUrl, avatarEntity.largeUrl)
            } else {
                null
            }
            val createdAt = user.createdAt
            val updatedAt = user.updatedAt
            return CallParticipantEntity(
                id,
                firstName,
                lastName,
                email,
                pictureUrl,
                isOwner,
                null,
                isAdmin,
                null,
                isActive,
                role,
                createdAt,
                updatedAt,
                name,
                avatar
            )
        }

        /**
         * Appends an intrinsic-size element after the existing chain, so modifiers already on the
         * chain come first.
         */
        @JvmStatic
        fun applyIntrinsicSize(modifier: UiModifier, size: IntrinsicSize): UiModifier {
            return modifier.then(IntrinsicSizeElement(size, androidx.compose.ui.platform.r.a))
        }

        /**
         * Resolves dialog defaults and then draws through DialogRenderer.render. For each compared
         * parameter whose bit pair in changed is empty, the pair gets 4 if the composer saw a new
         * value and 2 otherwise. Pairs the caller already filled are kept. A few pairs are set to
         * fixed values without any comparison. The body runs only when shouldExecute allows it;
         * otherwise the group is skipped and the passed shape and options are kept.
         */
        @JvmStatic
        fun RenderContentSection(
            onDismiss: Function0<*>,
            confirmContent: androidx.compose.runtime.internal.a,
            dismissContent: Function2<*, *, *>,
            titleContent: Function2<*, *, *>,
            textContent: Function2<*, *, *>,
            shape: ShapeValue,
            containerColor: Long,
            iconColor: Long,
            titleColor: Long,
            textColor: Long,
            options: DialogOptions,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(94478519)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInstance(onDismiss)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(confirmContent)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(EmptyModifier.instance)) 256 else 128)
            }
            var dirtyAll = (if ((changed and 0xc00) == 0) {
                dirty or (if (composer.changedInstance(dismissContent)) 2048 else 1024)
            } else {
                dirty
            }) or 0x6000
            if ((0x30000 and changed) == 0) {
                dirtyAll = dirtyAll or (if (composer.changedInstance(titleContent)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirtyAll = dirtyAll or (if (composer.changedInstance(textContent)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirtyAll = dirtyAll or 0x400000
            }
            if ((0x6000000 and changed) == 0) {
                dirtyAll = dirtyAll or (if (composer.changedLong(containerColor)) 67108864 else 33554432)
            }
            if ((0x30000000 and changed) == 0) {
                dirtyAll = dirtyAll or 0x10000000
            }
            val resolvedShape: ShapeValue
            val resolvedOptions: DialogOptions
            var resolvedIconColor = iconColor
            var resolvedTitleColor = titleColor
            var resolvedTextColor = textColor
            // Two cases are chosen here. If bit 1 of changed is set and the composer's defaults
            // are still valid, the caller's shape and options are reused. Otherwise shape, icon
            // color, title color and text color come from DialogTokens, and options from
            // DialogOptions(7). containerColor is always the passed value in both cases.
            if (composer.shouldExecute(dirtyAll and 1, (0x12492493 and dirtyAll) != 306783378)) {
                // Defaults are computed between startDefaults and endDefaults, which lets
                // defaultsInvalid report on them in a later pass.
                composer.startDefaults()
                val dirtyMasked: Int
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    dirtyMasked = dirtyAll and 0x8e3fffff.toInt()
                    resolvedShape = shape
                    resolvedOptions = options
                } else {
                    // Fall back to the dialog theme defaults
                    resolvedShape = ShapeResolver.resolveShape(DialogTokens.shape, composer)
                    resolvedIconColor = ColorResolver.resolveColor(DialogTokens.iconColor, composer)
                    dirtyMasked = dirtyAll and 0x8e3fffff.toInt()
                    resolvedTitleColor = ColorResolver.resolveColor(DialogTokens.titleColor, composer)
                    resolvedTextColor = ColorResolver.resolveColor(DialogTokens.textColor, composer)
                    resolvedOptions = DialogOptions(7)
                }
                composer.endDefaults()
                DialogRenderer.render(
                    onDismiss,
                    confirmContent,
                    dismissContent,
                    titleContent,
                    textContent,
                    resolvedShape,
                    containerColor,
                    resolvedIconColor,
                    resolvedTitleColor,
                    resolvedTextColor,
                    resolvedOptions,
                    composer,
                    0x7ffffffe and dirtyMasked,
                    3456
                )
            } else {
                composer.skipToGroupEnd()
                resolvedShape = shape
                resolvedOptions = options
            }
            // endRestartGroup returns null when no restart scope is needed. When one exists, its
            // block gets the resolved values together with the caller's original changed bits, not
            // the computed dirty bits.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = DialogRestarter(
                    onDismiss,
                    confirmContent,
                    dismissContent,
                    titleContent,
                    textContent,
                    resolvedShape,
                    containerColor,
                    resolvedIconColor,
                    resolvedTitleColor,
                    resolvedTextColor,
                    resolvedOptions,
                    changed
                )
            }
        }

        /**
         * Draws the battery prompt as a centered column with 24 padding. It holds a glyph line, a
         * bold 25sp title, a 17sp description and two full-width buttons, separated by spacers of
         * 8, 8 and 24. Only actions and modifier are compared, each into its own bit pair, before
         * the skip check.
         */
        @JvmStatic
        fun BatteryPromptContent(actions: BatteryPromptActions, modifier: UiModifier?, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(1359486374)
            val dirtyBase: Int
            if ((changed and 6) == 0) {
                dirtyBase = changed or (if (composer.changed(actions)) 4 else 2)
            } else {
                dirtyBase = changed
            }
            val dirty = if ((changed and 0x30) == 0) dirtyBase or (if (composer.changed(modifier)) 32 else 16) else dirtyBase
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val paddedModifier = PaddingModifiers.paddingAll(modifier, 24.0f)
                val centerHorizontally = Alignments.centerHorizontally
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.center, centerHorizontally, composer, 54)
                val hashCode = composer.compoundKeyHash.hashCode()
                val localsMap = composer.currentCompositionLocalMap()
                val materializedModifier = androidx.compose.ui.b.c(composer, paddedModifier)
                val constructor = androidx.compose.ui.node.d.b
                // The column node is created on the first insertion and reused afterwards. Its
                // measure policy, locals, key hash and modifier are then written onto it, and the
                // node stays open until the end(true) call below.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, columnPolicy, androidx.compose.ui.node.d.f)
                NodeUpdater.set(composer, localsMap, androidx.compose.ui.node.d.e)
                NodeUpdater.set(composer, hashCode, androidx.compose.ui.node.d.g)
                NodeUpdater.update(composer, androidx.compose.ui.node.d.h_2)
                NodeUpdater.set(composer, materializedModifier, androidx.compose.ui.node.d.d)
                TextRenderer.renderText(
                    "\ud83d\udcf1", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyles.baseStyle, composer, 6, 0, 131070
                )
                val emptyModifier = EmptyModifier.instance
                Spacers.spacer(composer, SizeModifiers.height(emptyModifier, 8.0f))
                val title = ResourceLookup.stringResource(R.string.battery_prompt_title, composer)
                // The title is 25sp with a 28sp line height. TextAlignValue(3) is also used for
                // the description, so both lines share the same alignment.
                val titleSize = UiKit.sp(25)
                val titleFamily = TextStyles.boldFamily
                val titleLineHeight = UiKit.sp(28)
                TextRenderer.renderText(
                    title, null, ColorLookup.colorResource(R.color.gray_1, composer), titleSize, null, titleFamily, 0L, null,
                    TextAlignValue(3), titleLineHeight, 0, false, 0, 0, null, null, composer, 24576, 48, 258922
                )
                Spacers.spacer(composer, SizeModifiers.height(emptyModifier, 8.0f))
                val description = ResourceLookup.stringResource(R.string.battery_prompt_description, composer)
                val descriptionSize = UiKit.sp(17)
                val descriptionFamily = FontFamilies.familyOf(FontFactory.font(R.font.inter_regular, FontWeights.normal, 0, 12))
                val descriptionLineHeight = UiKit.sp(24)
                TextRenderer.renderText(
                    description, null, ColorLookup.colorResource(R.color.gray_2, composer), descriptionSize, null,
                    descriptionFamily, 0L, null, TextAlignValue(3), descriptionLineHeight, 0, false, 0, 0, null, null,
                    composer, 24576, 48, 258922
                )
                Spacers.spacer(composer, SizeModifiers.height(emptyModifier, 24.0f))
                // actionsBits is the bit pair for actions, and a value of 4 means a new actions
                // object was seen. Both click lambdas are rebuilt in that case, and also on the
                // first pass, when the remembered slot still holds ComposerConstants.empty.
                val actionsBits = dirty and 0xe
                val primaryChanged = actionsBits == 4
                var primaryAction = composer.rememberedValue()
                val empty = ComposerConstants.empty
                if (primaryChanged || primaryAction === empty) {
                    // The primary button wraps actions with index 0; the secondary button below
                    // uses index 1.
                    primaryAction = BatteryPromptAction(actions, 0)
                    composer.updateRememberedValue(primaryAction)
                }
                val onPrimaryClick = primaryAction as Function0<*>
                val primaryModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f)
                val defaultPadding = ButtonStyles.defaultPadding
                // buttonColors receives primary_default then locked_white here; the secondary
                // button passes the same two colors in the opposite order.
                UiKit.button(
                    onPrimaryClick, primaryModifier, null,
                    ButtonStyles.buttonColors(
                        ColorLookup.colorResource(R.color.primary_default, composer),
                        ColorLookup.colorResource(R.color.locked_white, composer), 0L, composer, 12
                    ),
                    ContentPadding(12.0f, 10.0f, 12.0f, 10.0f), false, null, BatteryPromptSingletons.primaryButtonContent,
                    composer, 100687920, 228
                )
                val secondaryChanged = actionsBits == 4
                var secondaryAction = composer.rememberedValue()
                if (secondaryChanged || secondaryAction === empty) {
                    secondaryAction = BatteryPromptAction(actions, 1)
                    composer.updateRememberedValue(secondaryAction)
                }
                UiKit.button(
                    secondaryAction as Function0<*>, SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), null,
                    ButtonStyles.buttonColors(
                        ColorLookup.colorResource(R.color.locked_white, composer),
                        ColorLookup.colorResource(R.color.primary_default, composer), 0L, composer, 12
                    ),
                    ContentPadding(12.0f, 10.0f, 12.0f, 10.0f), false, null, BatteryPromptSingletons.secondaryButtonContent,
                    composer, 100687920, 228
                )
                // Closes the column node opened by startReusableNode above. The two calls must
                // stay balanced.
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart scope stores the original changed value together with actions and
                // modifier.
                scope.block = ComposableRestarter(actions, modifier, changed, 8)
            }
        }

        /**
         * Draws an icon whose size comes from style.size: ordinal 0 gives 16, ordinals 1 through 4
         * give 20, and ordinal 5 gives 24. Any other ordinal reports a missing branch through
         * WhenErrors.noBranch and returns. The icon is compared by its ordinal through changedInt,
         * not by instance, and the modifier pair is always set.
         */
        @JvmStatic
        fun IconLabel(
            style: LabelStyle,
            icon: Icon,
            text: String,
            modifier: UiModifier?,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(-871909545)
            var dirtyBase: Int
            if ((changed and 6) == 0) {
                dirtyBase = (if (composer.changed(style)) 4 else 2) or changed
            } else {
                dirtyBase = changed
            }
            if ((changed and 0x30) == 0) {
                dirtyBase = dirtyBase or (if (composer.changedInt(icon.ordinal)) 32 else 16)
            }
            val dirty = (if ((changed and 0x180) == 0) dirtyBase or (if (composer.changed(text)) 256 else 128) else dirtyBase) or 0xc00
            var currentModifier = modifier
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                val ordinal = style.size.ordinal
                var iconSize: Float
                if (ordinal != 0) {
                    iconSize = 20.0f
                    if (ordinal != 1 && ordinal != 2 && ordinal != 3 && ordinal != 4) {
                        if (ordinal != 5) {
                            WhenErrors.noBranch()
                            return
                        }
                        iconSize = 24.0f
                    }
                } else {
                    iconSize = 16.0f
                }
                // The size is applied to EmptyModifier, so the modifier argument is not part of
                // the drawn chain. The restart scope then stores EmptyModifier as well.
                currentModifier = EmptyModifier.instance
                val sizedModifier = SizeModifiers.size(currentModifier, iconSize)
                // Shifting dirty right by three moves text's bit pair from 0x180 down to 0x30.
                // That is the pair of renderIcon's second argument, which is where text is passed.
                // The 0x70 mask keeps only that pair, and 8 is ORed in as a fixed flag.
                IconRenderer.renderIcon(icon.painter(composer), text, sizedModifier, style.color, composer, 8 or ((dirty shr 3) and 0x70), 0)
            } else {
                composer.skipToGroupEnd()
            }
            val finalModifier = currentModifier
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = LabelRestarter(style, icon, text, finalModifier, changed, 3)
            }
        }

        /**
         * Renders text in a typography style chosen from style.size. Ordinals 0 and 1 both use
         * captionStyle, 2 uses smallStyle, 3 mediumStyle, 4 largeStyle and 5 extraLargeStyle. Any
         * other ordinal reports a missing branch and returns. Typography is read from the local
         * provider on every run of the body.
         */
        @JvmStatic
        fun StatusText(
            style: LabelStyle,
            text: String,
            modifier: UiModifier?,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(1214359992)
            val dirtyBase: Int
            if ((changed and 6) == 0) {
                dirtyBase = changed or (if (composer.changed(style)) 4 else 2)
            } else {
                dirtyBase = changed
            }
            // The modifier's bit pair is always set to 0x180, so the modifier is never compared.
            // Only style and text are checked against the composer.
            val dirty = (if ((changed and 0x30) == 0) dirtyBase or (if (composer.changed(text)) 32 else 16) else dirtyBase) or 0x180
            val resultModifier: UiModifier?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val typography = composer.consume(TypographyProvider.localTypography) as TypographySet
                val ordinal = style.size.ordinal
                val textStyle: TextStyleValue
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    if (ordinal != 5) {
                                        WhenErrors.noBranch()
                                        return
                                    }
                                    textStyle = typography.extraLargeStyle
                                } else {
                                    textStyle = typography.largeStyle
                                }
                            } else {
                                textStyle = typography.mediumStyle
                            }
                        } else {
                            textStyle = typography.smallStyle
                        }
                    } else {
                        textStyle = typography.captionStyle
                    }
                } else {
                    textStyle = typography.captionStyle
                }
                val color = style.color
                resultModifier = EmptyModifier.instance
                // Shifting by three moves text's pair from 0x30 to 0x6 and the modifier's pair
                // from 0x180 to 0x30. These match renderText's first two arguments, text and
                // resultModifier. The 0x7e mask drops everything below, including style's pair.
                TextRenderer.renderText(
                    text, resultModifier, color, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle,
                    composer, (dirty shr 3) and 0x7e, 24960, 110584
                )
            } else {
                composer.skipToGroupEnd()
                resultModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = TextRestarter(style, text, resultModifier, changed, 5)
            }
        }

        /**
         * Draws a full-width column of ten PlaceholderRow entries. The loop bound is fixed at 10
         * and count is not read inside the loop. After a run, rowCount becomes 10, so the restart
         * scope gets 10 whatever count was passed. ORing 0x36 marks the first two parameter pairs
         * as set without comparing them.
         */
        @JvmStatic
        fun RepeatedPlaceholders(
            count: Int,
            changed: Int,
            composer: UiComposer,
            modifier: UiModifier?
        ) {
            var rowCount = count
            var currentModifier = modifier
            composer.startRestartGroup(124758023)
            val dirty = changed or 0x36
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                currentModifier = EmptyModifier.instance
                val fullWidth = SizeModifiers.fillMaxWidth(currentModifier, 1.0f)
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.alignStart, composer, 0)
                val hashCode = composer.compoundKeyHash.hashCode()
                val localsMap = composer.currentCompositionLocalMap()
                val materializedModifier = androidx.compose.ui.b.c(composer, fullWidth)
                val constructor = androidx.compose.ui.node.d.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, columnPolicy, androidx.compose.ui.node.d.f)
                NodeUpdater.set(composer, localsMap, androidx.compose.ui.node.d.e)
                NodeUpdater.set(composer, hashCode, androidx.compose.ui.node.d.g)
                NodeUpdater.update(composer, androidx.compose.ui.node.d.h_2)
                NodeUpdater.set(composer, materializedModifier, androidx.compose.ui.node.d.d)
                // The rows are emitted inside a replace group. end(false) closes that group first
                // and end(true) then closes the column node, so the two end calls must keep this
                // nesting order.
                composer.startReplaceGroup(843088599)
                for (row in 0 until 10) {
                    // Each row receives its index, which selects its bar widths.
                    PlaceholderRow(row, 0, composer, null)
                }
                composer.end(false)
                composer.end(true)
                rowCount = 10
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = IndexedRestarter(rowCount, changed, 7, currentModifier)
            }
        }

        /**
         * Draws one skeleton row: a 40 circle, a weighted column holding two bars, and a trailing
         * 48 by 28 box rounded by 14. Items are spaced 12 apart, and the full-width row is padded
         * with 20 and 12. Only index is compared, and the modifier pair is forced to 0x30.
         */
        @JvmStatic
        fun PlaceholderRow(index: Int, changed: Int, composer: UiComposer, modifier: UiModifier?) {
            composer.startRestartGroup(307457405)
            val dirty = (if ((changed and 6) == 0) (if (composer.changedInt(index)) 4 else 2) or changed else changed) or 0x30
            val resultModifier: UiModifier?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val emptyModifier = EmptyModifier.instance
                resultModifier = emptyModifier
                val rowModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), 20.0f, 12.0f)
                val rowPolicy = RowPolicies.rowMeasurePolicy(
                    SpacedArrangement(12.0f, true, SpacingAlignment()), Alignments.centerVertically, composer, 54
                )
                val hashCode = composer.compoundKeyHash.hashCode()
                val localsMap = composer.currentCompositionLocalMap()
                val materializedModifier = androidx.compose.ui.b.c(composer, rowModifier)
                val constructor = androidx.compose.ui.node.d.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                // The node setters are kept in locals so the nested column below can reuse the
                // same ones.
                val setMeasurePolicy = androidx.compose.ui.node.d.f
                NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
                val setLocals = androidx.compose.ui.node.d.e
                NodeUpdater.set(composer, localsMap, setLocals)
                val setHash = androidx.compose.ui.node.d.g
                NodeUpdater.set(composer, hashCode, setHash)
                val applyHash = androidx.compose.ui.node.d.h_2
                NodeUpdater.update(composer, applyHash)
                val setModifier = androidx.compose.ui.node.d.d
                NodeUpdater.set(composer, materializedModifier, setModifier)
                LayoutKit.placeholderBox(SizeModifiers.size(emptyModifier, 40.0f), ShapePresets.circle, composer, 6, 0)
                // The column gets weight 1.0 with the fill flag set; coercing 1.0 to at most
                // Float.MAX_VALUE leaves it unchanged.
                val weight = LayoutWeight(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(
                    SpacedArrangement(6.0f, true, SpacingAlignment()), Alignments.alignStart, composer, 6
                )
                val columnHashCode = composer.compoundKeyHash.hashCode()
                val columnLocalsMap = composer.currentCompositionLocalMap()
                val columnModifier = androidx.compose.ui.b.c(composer, weight)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
                NodeUpdater.set(composer, columnLocalsMap, setLocals)
                // setHashAndApply takes the place of the separate hash set and update calls used
                // for the outer row node.
                SharedHelpers.setHashAndApply(columnHashCode, composer, setHash, composer, applyHash)
                NodeUpdater.set(composer, columnModifier, setModifier)
                // Bar widths come from PlaceholderWidths.fractionFor with index and index + 1. Row
                // n's second bar therefore uses the same fraction as row n+1's first bar, for
                // example row 2's second bar and row 3's first bar both use fractionFor(3).
                LayoutKit.placeholderBox(
                    SizeModifiers.height(SizeModifiers.fillMaxWidth(emptyModifier, PlaceholderWidths.fractionFor(index)), 14.0f),
                    null, composer, 0, 2
                )
                LayoutKit.placeholderBox(
                    SizeModifiers.height(SizeModifiers.fillMaxWidth(emptyModifier, PlaceholderWidths.fractionFor(index + 1)), 11.0f),
                    null, composer, 0, 2
                )
                // Closes the inner column. The following end(true) closes the row, so the trailing
                // box placed between them belongs to the row, not to the column.
                composer.end(true)
                LayoutKit.placeholderBox(
                    SizeModifiers.height(SizeModifiers.width(emptyModifier, 48.0f), 28.0f), ShapePresets.rounded(14.0f),
                    composer, 6, 0
                )
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
                resultModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = RowRestarter(index, changed, 1, resultModifier)
            }
        }

        /**
         * Lays out a full-size scaffold. Its top bar is built from onBack and onDone. Its body
         * receives typography, colors, state, item and the remaining four callbacks. The six
         * callbacks use the caller's bits when present. item and state are always compared,
         * whatever the caller set, and the modifier pair is forced on.
         */
        @JvmStatic
        fun ActionSheet(
            onBack: Function0<*>,
            onDone: Function0<*>,
            onValueSelected: Function1<*, *>,
            onOptionSelected: Function1<*, *>,
            onPrimaryClick: Function0<*>,
            onSecondaryClick: Function0<*>,
            item: LabeledValue,
            state: ActionSheetState,
            modifier: UiModifier?,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(-1789902781)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInstance(onBack)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDone)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onValueSelected)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onOptionSelected)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onPrimaryClick)) 16384 else 8192)
            }
            val dirtyAll = (if ((0x30000 and changed) == 0) {
                dirty or (if (composer.changedInstance(onSecondaryClick)) 131072 else 65536)
            } else {
                dirty
            }) or (if (composer.changedInstance(item)) 1048576 else 524288) or
                (if (composer.changedInstance(state)) 8388608 else 4194304) or 0x6000000
            val resultModifier: UiModifier?
            if (composer.shouldExecute(dirtyAll and 1, (0x2492493 and dirtyAll) != 38347922)) {
                // Colors and typography are read once here, outside the lambdas, and captured by
                // the body lambda.
                val colors = composer.consume(AppColorsProvider.localColors) as AppColors
                val typography = composer.consume(TypographyProvider.localTypography) as TypographySet
                LayoutKit.scaffold(
                    SizeModifiers.fillMaxSize,
                    LambdaMemo.rememberLambda(1434280017, TopBarContent(onBack, onDone, 2, 0.toByte()), composer),
                    null, null, null, 0, 0L, 0L, null,
                    LambdaMemo.rememberLambda(
                        -1885046490,
                        ActionSheetBody(typography, colors, state, onOptionSelected, item, onValueSelected, onPrimaryClick, onSecondaryClick),
                        composer
                    ),
                    composer, 805306416, 508
                )
                // After a run the restart scope stores EmptyModifier, not the modifier argument; a
                // skipped pass keeps the argument.
                resultModifier = EmptyModifier.instance
            } else {
                composer.skipToGroupEnd()
                resultModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ActionSheetRestarter(
                    onBack, onDone, onValueSelected, onOptionSelected, onPrimaryClick, onSecondaryClick, item, state,
                    resultModifier, changed
                )
            }
        }

        /**
         * Draws a full-width row whose click calls onClick, showing the label and then the value
         * in the secondary text color. Both item and onClick are always compared, and any bits the
         * caller set in changed are ignored.
         */
        @JvmStatic
        fun LabeledAction(
            item: LabeledValue,
            onClick: Function0<*>,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(-438616261)
            val dirty = changed or (if (composer.changedInstance(item)) 4 else 2) or (if (composer.changedInstance(onClick)) 32 else 16)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val colors = composer.consume(AppColorsProvider.localColors) as AppColors
                val emptyModifier = EmptyModifier.instance
                val fullWidth = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f)
                // The onClick pair is 32 only when a new onClick was seen. In that case the
                // remembered ClickHandler is replaced; otherwise the one from an earlier pass is
                // reused.
                val clickChanged = (dirty and 0x70) == 32
                var clickHandler = composer.rememberedValue()
                if (clickChanged || clickHandler === ComposerConstants.empty) {
                    clickHandler = ClickHandler(17, onClick)
                    composer.updateRememberedValue(clickHandler)
                }
                val rowModifier = PaddingModifiers.paddingSymmetric(
                    androidx.compose.foundation.e.c(fullWidth, false, null, null, clickHandler as Function0<*>, 15),
                    20.0f, 16.0f
                )
                val centerVertically = Alignments.centerVertically
                val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.rowStart, centerVertically, composer, 48)
                val hashCode = composer.compoundKeyHash.hashCode()
                val localsMap = composer.currentCompositionLocalMap()
                val materializedModifier = androidx.compose.ui.b.c(composer, rowModifier)
                val constructor = androidx.compose.ui.node.d.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, rowPolicy, androidx.compose.ui.node.d.f)
                NodeUpdater.set(composer, localsMap, androidx.compose.ui.node.d.e)
                NodeUpdater.set(composer, hashCode, androidx.compose.ui.node.d.g)
                NodeUpdater.update(composer, androidx.compose.ui.node.d.h_2)
                NodeUpdater.set(composer, materializedModifier, androidx.compose.ui.node.d.d)
                // The label is 20sp and carries 15 of padding on one edge. The value uses the
                // typography labelStyle.
                TextRenderer.renderText(
                    item.label, PaddingModifiers.paddingEdges(emptyModifier, 0.0f, 0.0f, 15.0f, 0.0f, 11), 0L, UiKit.sp(20),
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24624, 0, 262124
                )
                val value = item.value
                val labelStyle = (composer.consume(TypographyProvider.localTypography) as TypographySet).labelStyle
                TextRenderer.renderText(
                    value, null, colors.secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                    composer, 0, 0, 131066
                )
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ActionRestarter(item, onClick, changed, 27)
            }
        }

        /**
         * Replaces the set's hash and value arrays with new, empty arrays of the given capacity,
         * dropping the old entries. size is not changed here, so the caller must keep it
         * consistent with the new arrays.
         */
        @JvmStatic
        fun allocateBuckets(set: ImmutableWrapper, capacity: Int) {
            set.hashes = IntArray(capacity)
            set.array = arrayOfNulls<Any>(capacity)
        }

        /**
         * Both graphics-layer helpers pass zero for the two float arguments; they differ only in
         * the shape and in the final integer argument.
         */
        @JvmStatic
        fun withGraphicsLayer(modifier: UiModifier, shape: ShapeValue?): UiModifier {
            return androidx.compose.ui.graphics.d.c(modifier, 0.0f, 0.0f, shape, 518143)
        }

        @JvmStatic
        fun withDefaultGraphicsLayer(modifier: UiModifier): UiModifier {
            return androidx.compose.ui.graphics.d.c(modifier, 0.0f, 0.0f, null, 520191)
        }

        /**
         * Edges are inclusive. For bounds 0,0 to 10,10, the point (10, 5) is inside and (10.1, 5)
         * is not. A NaN coordinate fails every comparison and gives false.
         */
        @JvmStatic
        fun containsPoint(bounds: BoundsRect, x: Float, y: Float): Boolean {
            val left = bounds.left
            if (x <= bounds.right && left <= x) {
                val top = bounds.top
                if (y <= bounds.bottom && top <= y) {
                    return true
                }
            }
            return false
        }

        /**
         * An empty list yields a no-op callback. A single element is returned itself, cast,
         * without wrapping. Two or more are wrapped together in ListCameraStateCallback.
         */
        @JvmStatic
        fun combineCallbacks(list: ArrayList<*>): CameraDevice.StateCallback {
            if (list.isEmpty()) {
                return NoOpCameraStateCallback()
            }
            if (list.size == 1) {
                return list[0] as CameraDevice.StateCallback
            }
            return ListCameraStateCallback(list)
        }

        /**
         * Appends a minimum intrinsic width element after the existing chain.
         */
        @JvmStatic
        fun withIntrinsicMinWidth(modifier: UiModifier): UiModifier {
            val size = IntrinsicSize.Min
            return modifier.then(MinIntrinsicWidthElement(androidx.compose.ui.platform.r.a))
        }

        /**
         * Finds key in a set kept sorted by hash, where set.hashes and set.array hold each entry's
         * hash and value at the same index. An empty set returns -1. Binary search lands on some
         * slot with the hash. Because equal hashes sit next to each other, the code checks that
         * slot and then scans forward and backward through the run of equal hashes.
         */
        @JvmStatic
        fun findIndexOfKey(set: ImmutableWrapper, key: Any?, hash: Int): Int {
            val size = set.size
            if (size == 0) {
                return -1
            }
            // An IndexOutOfBoundsException means size and the arrays disagree. It is reported
            // through concurrentModification, and 0 is returned.
            val index = try {
                BinarySearch.binarySearch(size, hash, set.hashes)
            } catch (e: IndexOutOfBoundsException) {
                ArraySetErrors.concurrentModification()
                return 0
            }
            // A negative search result means no entry has this hash, and it is returned unchanged.
            if (index < 0 || key == set.array[index]) {
                return index
            }
            // Scan the neighbours that share the same hash
            var end = index + 1
            while (end < size && set.hashes[end] == hash) {
                if (key == set.array[end]) {
                    return end
                }
                end++
            }
            var start = index - 1
            while (start >= 0 && set.hashes[start] == hash) {
                if (key == set.array[start]) {
                    return start
                }
                start--
            }
            // The key is absent from the run of equal hashes, so the result is the bitwise inverse
            // of the slot just past the run. For example, hashes [3, 5, 5, 7] with no matching key
            // for hash 5 end the forward scan at 3, giving -4.
            return end.inv()
        }

        /**
         * Checks recursively whether every field in a form tree has its key in keys. A group
         * passes when all its children pass, and an empty group passes at once. A leaf passes when
         * keys contains its key. The walk stops at the first failing child.
         */
        @JvmStatic
        fun containsAllKeys(element: FormElement, keys: Set<*>): Boolean {
            if (element is FormGroup) {
                val children = element.children as Iterable<*>
                if (children !is Collection<*> || !children.isEmpty()) {
                    for (child in children) {
                        if (!containsAllKeys(child as FormField, keys)) {
                            return false
                        }
                    }
                }
                return true
            }
            return keys.contains(element.key())
        }

        /**
         * Starts a map-backed reader at the root, with an empty path.
         */
        @JvmStatic
        fun createMapJsonReader(map: Map<*, *>): JsonReaderMap {
            val path = emptyList<Any>()
            return JsonReaderMap(map, path)
        }

        /**
         * Builds the display record for a phone participant by priority: a member wins over a
         * contact, a contact over a pending suggestion, and anything else becomes an Unknown
         * record. The formatted phone number is the fallback name in every branch.
         */
        @JvmStatic
        fun buildParticipantDisplay(
            phoneNumber: PhoneNumberValue,
            member: MemberWithPresenceEntity?,
            contact: ContactWithRelations?,
            suggestion: ContactSuggestionEntity?
        ): ContactRecord {
            var displayName = PhoneFormatting.formatter.format(phoneNumber)
            if (member != null) {
                val presence = member.presence
                val memberEntity = member.memberInfo.participant
                // resolveName gets the formatted number as its fallback.
                val resolvedName = AppUtils.resolveName(memberEntity.firstName, memberEntity.lastName, displayName)
                val id = memberEntity.id
                val firstName = memberEntity.firstName ?: ""
                // A null or blank first name leaves the formatted number as the short name; a
                // first name of "Sam" replaces it.
                if (!firstName.isBlank()) {
                    displayName = firstName
                }
                val statusSuffix: String?
                if (presence != null && presence.doNotDisturb == true) {
                    val emoji = Emoji.BellWithCancellation
                    statusSuffix = "\ud83d\udcde"
                } else if (presence != null) {
                    statusSuffix = presence.statusText
                } else {
                    statusSuffix = null
                }
                // The suffix is joined with one space, so the resolved name "Sam Lee" and the
                // status "Lunch" give "Sam Lee Lunch".
                val nameWithStatus = if (statusSuffix != null) SharedHelpers.concat(resolvedName, " ", statusSuffix) else resolvedName
                val initials = AppUtils.initials(memberEntity.firstName, memberEntity.lastName)
                val pictureUrl = memberEntity.pictureUrl
                val presenceModel = if (presence != null) PresenceMapper.toPresence(presence) else null
                return ContactRecord(
                    id, phoneNumber, displayName, resolvedName, nameWithStatus, initials, pictureUrl, null, null, null,
                    presenceModel, ConversationParticipantApiEntity.Type.Member
                )
            }
            if (contact != null) {
                val contactEntity = contact.contact
                val lastName = contactEntity.lastName
                val firstName = contactEntity.firstName
                val company = contactEntity.company
                val fallbackName: String
                // A non-blank company is the fallback for resolveName. A null or blank company
                // falls back to the formatted number instead.
                if (company != null) {
                    fallbackName = if (!company.isBlank()) company else displayName
                } else {
                    fallbackName = displayName
                }
                val resolvedName = AppUtils.resolveName(firstName, lastName, fallbackName)
                val id = contactEntity.id
                val first = firstName ?: ""
                val shownName = if (!first.isBlank()) first else displayName
                val initials = AppUtils.initials(firstName, lastName)
                val pictureUrl = contactEntity.pictureUrl
                val externalId = contactEntity.externalId
                val source = contactEntity.source
                // The resolved name fills both name slots that the member branch fills with the
                // plain name and the name with its status suffix.
                return ContactRecord(
                    id, phoneNumber, shownName, resolvedName, resolvedName, initials, pictureUrl, null, externalId, source,
                    null, ConversationParticipantApiEntity.Type.Contact
                )
            }
            if (suggestion != null) {
                val lastName = suggestion.lastName
                val firstName = suggestion.firstName
                val status = suggestion.status
                // The status mapping matches mapSuggestionEntity. Only a pending suggestion
                // produces a record, so accepted, denied or unknown suggestions fall through to
                // the Unknown record.
                val isPending = status == "pending"
                val pending = PendingState.instance
                val statusValue: SuggestionStatus = if (isPending) {
                    pending
                } else if (status == "accepted") {
                    SuggestionStatusAccepted.instance
                } else if (status == "denied") {
                    DeniedState.instance
                } else {
                    UnknownValue7(status)
                }
                if (statusValue == pending) {
                    val resolvedName = AppUtils.resolveName(firstName, lastName, displayName)
                    val id = suggestion.id
                    val first = firstName ?: ""
                    val shownName = if (!first.isBlank()) first else displayName
                    val initials = AppUtils.initials(firstName, lastName)
                    return ContactRecord(
                        id, phoneNumber, shownName, resolvedName, resolvedName, initials, null, null, null, null, null,
                        ConversationParticipantApiEntity.Type.ContactSuggestion
                    )
                }
            }
            // Unknown participants use the raw phone value as id and the formatted number for all
            // three names.
            val id = phoneNumber.value
            return ContactRecord(
                id, phoneNumber, displayName, displayName, displayName, null, null, null, null, null, null,
                ConversationParticipantApiEntity.Type.Unknown
            )
        }

        /**
         * The same function is passed both directly and wrapped in ClickCallbackFactory with 3.
         */
        @JvmStatic
        fun withCallback(modifier: UiModifier, function: Function1<*, *>): UiModifier {
            return modifier.then(ClickableElementHolder(function, ClickCallbackFactory(3, function)))
        }

        /**
         * x and y are stored on the element and again in OffsetPair, whose third argument is 0.
         */
        @JvmStatic
        fun withOffset(modifier: UiModifier, x: Float, y: Float): UiModifier {
            return modifier.then(OffsetModifierElement(x, y, OffsetPair(x, y, 0)))
        }

        /**
         * Persists the locale list in an app-private file. A non-empty string is written as a
         * single locales element whose application_locales attribute holds it. An empty string
         * deletes the file instead. Failures while opening, writing or closing are logged or
         * ignored and never thrown to the caller.
         */
        @JvmStatic
        fun saveAppLocales(context: Context, locales: String) {
            val fileName = "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file"
            synchronized(lock) {
                if (locales != "") {
                    val stream: FileOutputStream
                    try {
                        // Mode 0 is Context.MODE_PRIVATE, so an existing file is replaced rather
                        // than appended to.
                        stream = context.openFileOutput(fileName, 0)
                    } catch (e: FileNotFoundException) {
                        Log.w("AppLocalesStorageHelper", "Storing App Locales : FileNotFoundException: Cannot open file " + fileName + " for writing ")
                        return
                    }
                    val serializer = Xml.newSerializer()
                    try {
                        serializer.setOutput(stream, null)
                        serializer.startDocument("UTF-8", true)
                        serializer.startTag(null, "locales")
                        serializer.attribute(null, "application_locales", locales)
                        serializer.endTag(null, "locales")
                        serializer.endDocument()
                    } catch (e: Exception) {
                        Log.w("AppLocalesStorageHelper", "Storing App Locales : Failed to persist app-locales in storage ", e)
                    } finally {
                        try {
                            stream.close()
                        } catch (e: IOException) {
                        }
                    }
                    // Returning here means the delete below runs only for an empty locale string.
                    return
                }
                context.deleteFile(fileName)
            }
        }

        /**
         * Reads the next JSON value into plain objects. Arrays become ArrayList, objects become
         * LinkedHashMap in key order, and strings, booleans and null are returned as themselves.
         * Numbers are narrowed to the smallest of Int, Long or Double that holds them exactly.
         * Ordinal 0 opens an array and 2 an object, both handled after the when block; 5 is a
         * string, 6 and 7 are numbers, 8 is a boolean and 9 is null.
         */
        @JvmStatic
        fun readJsonValue(reader: TokenReader): Any? {
            val token = reader.peek()
            val ordinal = token.ordinal
            if (ordinal != 0) {
                if (ordinal != 2) {
                    var result: Any? = null
                    when (ordinal) {
                        5 -> return reader.nextString()
                        6, 7 -> {
                            // A map-backed reader already holds the number as an object. It is
                            // narrowed in place and then passed over with advance.
                            if (reader is JsonReaderMap) {
                                var value: Any? = reader.currentValue
                                // Examples for a Double: 3.0 becomes Int 3, and 3.5 stays Double.
                                // 1e12 becomes Long 1000000000000, because toInt saturates and
                                // fails the equality check while toLong matches.
                                if (value is Double) {
                                    val number = value as Number
                                    val doubleValue = number.toDouble()
                                    val intValue = doubleValue.toInt()
                                    val asInt: Int? = if (intValue.toDouble() == doubleValue) intValue else null
                                    if (asInt != null) {
                                        value = asInt
                                    } else {
                                        val doubleValue1 = number.toDouble()
                                        val longValue = doubleValue1.toLong()
                                        if (longValue.toDouble() == doubleValue1) {
                                            result = longValue
                                        }
                                        if (result != null) {
                                            value = result
                                        }
                                    }
                                } else if (value !is Int) {
                                    // Int values fall through unchanged. A Long narrows to Int
                                    // only when it fits, so 5L becomes 5 while 5000000000L stays
                                    // Long.
                                    if (value !is Long) {
                                        // RawNumber text tries Int, then Long, then Double; text
                                        // that none of them parse stays the RawNumber.
                                        if (value is RawNumber) {
                                            val text = value.value
                                            result = text.toIntOrNull()
                                            if (result != null) {
                                                value = result
                                            } else {
                                                result = text.toLongOrNull()
                                                if (result != null) {
                                                    value = result
                                                } else {
                                                    val parsed = text.toDoubleOrNull()
                                                    if (parsed != null) {
                                                        value = parsed
                                                    }
                                                }
                                            }
                                        } else {
                                            // A String is parsed in the same order, but
                                            // unparseable text becomes a RawNumber. Any other type
                                            // is reported and yields null.
                                            if (value !is String) {
                                                CallbackHolder.reportUnexpectedValue(value, "Expected a Number but got ", " instead")
                                                return null
                                            }
                                            val text = value
                                            var parsed: Any? = text.toIntOrNull()
                                            if (parsed == null) {
                                                parsed = text.toLongOrNull()
                                                if (parsed == null) {
                                                    parsed = text.toDoubleOrNull()
                                                    if (parsed == null) {
                                                        parsed = RawNumber(text)
                                                    }
                                                }
                                            }
                                            value = parsed
                                        }
                                    } else {
                                        val longValue = (value as Number).toLong()
                                        val intValue = longValue.toInt()
                                        if (intValue.toLong() == longValue) {
                                            result = intValue
                                        }
                                        if (result != null) {
                                            value = result
                                        }
                                    }
                                }
                                reader.advance()
                                return value
                            }
                            val parsedValue: Any?
                            if (reader is StreamTokenReader) {
                                // A LONG token is read as a long and returned as Int when the
                                // value fits, otherwise as Long.
                                if (reader.peek() == ApolloJsonReader.Token.LONG) {
                                    val nextLong = reader.nextLong()
                                    val intValue = nextLong.toInt()
                                    if (intValue.toLong() == nextLong) {
                                        result = intValue
                                    }
                                    if (result == null) {
                                        result = nextLong
                                    }
                                    return result
                                }
                                // If the number cannot be read as a double, its raw text is
                                // returned instead.
                                val nextDouble = try {
                                    reader.nextDouble()
                                } catch (e: Exception) {
                                    return reader.nextRawNumber()
                                }
                                val intValue = nextDouble.toInt()
                                // Same narrowing as the map case: a whole double becomes Int or
                                // Long, and any other double stays Double.
                                parsedValue = if (intValue.toDouble() == nextDouble) intValue else null
                                if (parsedValue == null) {
                                    val longValue = nextDouble.toLong()
                                    if (longValue.toDouble() == nextDouble) {
                                        result = longValue
                                    }
                                    if (result == null) {
                                        result = nextDouble
                                    }
                                    return result
                                }
                            } else {
                                // Other readers try Int, then Long, then Double, then raw text,
                                // moving to the next one only when a read throws.
                                parsedValue = try {
                                    reader.nextInt()
                                } catch (e: Exception) {
                                    try {
                                        reader.nextLong()
                                    } catch (e2: Exception) {
                                        try {
                                            reader.nextDouble()
                                        } catch (e3: Exception) {
                                            reader.nextRawNumber()
                                        }
                                    }
                                }
                            }
                            result = parsedValue
                            return result
                        }
                        8 -> return reader.nextBoolean()
                        9 -> {
                            reader.nextNull()
                            return null
                        }
                        else -> {
                            CallbackHolder.reportUnexpectedToken(token, "unknown token ")
                            return null
                        }
                    }
                }
                // Each name is read before its value, and a repeated name overwrites the earlier
                // value in the map.
                reader.beginObject()
                val map = LinkedHashMap<String, Any?>()
                while (reader.hasNext()) {
                    map[reader.nextName()] = readJsonValue(reader)
                }
                reader.endObject()
                return map
            }
            // Elements are read in order until hasNext reports false, recursing for nested values.
            reader.beginArray()
            val list = ArrayList<Any?>()
            while (reader.hasNext()) {
                list.add(readJsonValue(reader))
            }
            reader.endArray()
            return list
        }

        /**
         * Reads a string and matches it to a constant by exact, case-sensitive name. An unknown
         * name becomes a JsonParseException naming the value and the enum class. A non-string
         * token fails earlier, in readRequiredString.
         */
        @JvmStatic
        fun <T : Enum<T>> readEnum(enumClass: Class<T>, reader: JsonReader): Enum<*> {
            val value = readRequiredString(reader)
            try {
                return java.lang.Enum.valueOf(enumClass, value)
            } catch (e: IllegalArgumentException) {
                throw JsonParseException("unsupported value \"" + value + "\" for " + enumClass)
            }
        }

        /**
         * Reads back the locale string written by saveAppLocales, or returns "" when the file does
         * not exist. Parse and IO errors are logged, and whatever was read before the error is
         * kept.
         */
        @JvmStatic
        fun loadAppLocales(context: Context): String {
            var locales: String
            val fileName = "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file"
            synchronized(lock) {
                locales = ""
                val stream: FileInputStream
                try {
                    stream = context.openFileInput(fileName)
                } catch (e: FileNotFoundException) {
                    return ""
                }
                try {
                    val parser = Xml.newPullParser()
                    parser.setInput(stream, "UTF-8")
                    // The starting depth bounds the scan. The loop stops at END_DOCUMENT (1) or at
                    // an END_TAG (3) back at that depth. It skips END_TAG and TEXT (4) events and
                    // elements with other names. The first locales start tag ends the loop once
                    // its attribute is read.
                    val depth = parser.depth
                    while (true) {
                        val next = parser.next()
                        if (next != 1 && (next != 3 || parser.depth > depth)) {
                            if (next == 3 || next == 4 || !parser.name.equals("locales")) {
                                continue
                            }
                            locales = parser.getAttributeValue(null, "application_locales")
                        }
                        break
                    }
                } catch (e: XmlPullParserException) {
                    Log.w("AppLocalesStorageHelper", "Reading app Locales : Unable to parse through file :" + fileName)
                } catch (e: IOException) {
                    Log.w("AppLocalesStorageHelper", "Reading app Locales : Unable to parse through file :" + fileName)
                } finally {
                    try {
                        stream.close()
                    } catch (e: IOException) {
                    }
                }
                // An empty result, including one left by a failed parse, deletes the file so the
                // same empty or unreadable record is not read again.
                if (locales.isEmpty()) {
                    context.deleteFile(fileName)
                }
            }
            return locales
        }
    }

    /**
     * Empty by default, so subclasses override it only when needed, while every subclass must
     * implement execute.
     */
    open fun prepare() {}

    abstract fun execute()
}
