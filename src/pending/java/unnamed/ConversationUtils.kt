/*
 * Collects independent helpers: little-endian byte I/O and zlib inflate/deflate over streams, 3x3
 * column-major matrix math for color-space chromatic adaptation, a camera flash check, mappings
 * between user and contact models and their stored entities, Compose UI for conversation rows,
 * titles and a date dialog, and filter counters. The color path runs convertToSrgb →
 * computeChromaticAdaptation, which calls transformVector3, invertMatrix3 and multiplyMatrices3 in
 * turn. The byte path layers readLittleEndianLong on readFully and writeShort on
 * writeLittleEndian. toUser and toEntities are mirror images, so a field added to one normally
 * needs adding to the other. No mutable state is shared between the functions; the top-level vals
 * are created once and reused.
 */
package unnamed

import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.os.Parcelable
import androidx.camera.camera2.internal.compat.quirk.FlashAvailabilityBufferUnderflowQuirk
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.TextUnit
import androidx.versionedparcelable.ParcelImpl
import androidx.versionedparcelable.VersionedParcelable
import com.telmelia.R
import com.telmelia.common.android.media.AudioPlayer.AudioStatus
import com.telmelia.designsystem.components.list.TextWeight
import com.telmelia.designsystem.components.list.TitlePrefix
import com.telmelia.designsystem.components.list.TrailingContentPlacement
import com.telmelia.designsystem.components.swipe.SwipeActionBoxWithAnchors
import com.telmelia.featurev2.home.calllist.CallList.ConversationState
import com.telmelia.featurev2.home.chatlist.ChatList.ConversationState as ChatConversationState
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.InputStream
import java.nio.BufferUnderflowException
import java.util.zip.DataFormatException
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream
import java.util.zip.Inflater
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.pow

val sharedPool = ProviderFactory8(12)

val contentSlot = androidx.compose.runtime.internal.a(1707739507, ContentSlotBody(20), false)

val iconSlot = androidx.compose.runtime.internal.a(-1714273127, IconSlotBody(26), false)

val labelSlot = androidx.compose.runtime.internal.a(2065104247, LabelSlotBody(0), false)

val actionSlot = androidx.compose.runtime.internal.a(-277844449, ActionSlotBody(15), false)

/**
 * Shared zero-length arrays, so callers that need an empty result can return one without
 * allocating.
 */
val emptyIntArray = IntArray(0)

val emptyLongArray = LongArray(0)

val emptyObjectArray = arrayOfNulls<Any>(0)

val defaultHolder = ObjectProvider2(0)

val emptyStackTrace = arrayOf<StackTraceElement>()

val defaultFactory = DispatchFunction8(12)

fun transformVector3(
  m: FloatArray,
  v: FloatArray,
): FloatArray {
  // The vector is treated as a column and the 3x3 matrix is read column-major (column 0 is
  // m[0..2]); arrays too short are returned untouched rather than throwing.
  if (m.size < 9 || v.size < 3) return v
  
  val v0 = v[0]
  val v1 = v[1]
  val v2 = v[2]
  
  // The result overwrites v in place, so v0..v2 are copied first; without the copies, rows 1 and 2
  // would use the already updated v[0].
  v[0] = m[0] * v0 + m[3] * v1 + m[6] * v2
  v[1] = m[1] * v0 + m[4] * v1 + m[7] * v2
  v[2] = m[2] * v0 + m[5] * v1 + m[8] * v2
  return v
}

private const val TAG = "FlashAvailability"

private fun errorMsgFlashNotAvailable(): String {
  return String.format(
    "Device is known to throw an exception while checking flash availability. Flash is not available. [Manufacturer: %s, Model: %s, API Level: %d].",
    Build.MANUFACTURER,
    Build.MODEL,
    Build.VERSION.SDK_INT,
  )
}

private fun errorMsgFlashUncertain(): String {
  return String.format(
    "Exception thrown while checking for flash availability on device not known to throw exceptions during this check. Please file an issue at https://issuetracker.google.com/issues/new?component=618491&template=1257717 with this error message [Manufacturer: %s, Model: %s, API Level: %d].\nFlash is not available.",
    Build.MANUFACTURER,
    Build.MODEL,
    Build.VERSION.SDK_INT,
  )
}

fun isFlashAvailable(characteristics: CameraCharacteristicsHolder): Boolean {
  // A BufferUnderflowException from reading the characteristic is caught and turned into false; a
  // missing key yields null. Both end as "no flash".
  val flashAvailable: Boolean? = try {
    characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)
  } catch (e: BufferUnderflowException) {
    // Devices listed in the quirk registry are expected to throw here, so they take the quieter
    // branch; any other device logs the exception as an error.
    if (DeviceQuirkRegistry.quirks.find(FlashAvailabilityBufferUnderflowQuirk::class.java) != null) {
      errorMsgFlashNotAvailable()
      checkLogLevel(3, TAG)
    } else {
      logError(TAG, errorMsgFlashUncertain(), e)
    }
    false
  }
  // Only reached with null when the key is absent, since the exception branch produces false, not
  // null.
  if (flashAvailable == null) {
    logWarning(TAG, "Characteristics did not contain key FLASH_INFO_AVAILABLE. Flash is not available.")
  }
  return flashAvailable ?: false
}

fun readFully(bytesToRead: Int, stream: InputStream): ByteArray {
  // Loops because InputStream.read may return fewer bytes than asked; each pass fills from the
  // current offset. A result of -1 (end of stream) before bytesToRead bytes arrive is handed to
  // CoroutineErrors.throwIllegalStateMessage.
  val byteArray = ByteArray(bytesToRead)
  
  var totalBytesRead = 0
  
  while (totalBytesRead < bytesToRead) {
    val bytesRead = stream.read(byteArray, totalBytesRead, bytesToRead - totalBytesRead)
    if (bytesRead < 0) {
      CoroutineErrors.throwIllegalStateMessage("Not enough bytes to read: $bytesToRead")
    } else {
      totalBytesRead += bytesRead
    }
  }
  
  return byteArray
}

fun readLittleEndianLong(longByteLength: Int, stream: InputStream): Long {
  val longBytes = readFully(longByteLength, stream)
  var value = 0L
  
  // Byte idx lands at bit idx*8, least significant first. Example: bytes [0x34, 0x12] with length
  // 2 give 0x34 + (0x12 shl 8) = 0x1234 = 4660.
  repeat(longByteLength) { idx ->
    val shiftBits = idx * 8
    // The mask with 0xFF stops sign extension: byte 0xFF is -1 as a Kotlin Byte and would
    // otherwise add -1L instead of 255.
    value += (longBytes[idx].toLong() and 0xFFL).shl(shiftBits)
  }
  
  return value
}

/**
 * Reads inputBytes compressed bytes from this stream in 2 KiB chunks and inflates them into a
 * fixed buffer of outputSize bytes. The loop ends when the inflater reports the stream finished,
 * needs a preset dictionary, or all input has been consumed.
 */
fun FileInputStream.inflateBytes(inputBytes: Int, outputSize: Int): ByteArray {
  val inflater = Inflater()
  val outputByteBuffer: ByteArray
  
  try {
    outputByteBuffer = ByteArray(outputSize)
    val byteBuffer = ByteArray(2 * 1024)
    var totalBytesRead = 0
    var totalBytesWritten = 0
    while (!inflater.finished() && !inflater.needsDictionary() && totalBytesRead < inputBytes) {
      val readBytes = this.read(byteBuffer)
      if (readBytes < 0) {
        error("Invalid zip data. Stream ended after $totalBytesRead bytes. Expected $inputBytes bytes")
      } else {
        inflater.setInput(byteBuffer, 0, readBytes)
      }
      // Output is capped at the space left in the fixed buffer, so inflate never writes past
      // outputSize; output larger than that leaves the inflater unfinished and fails the check
      // below.
      val availableBytesToWrite = outputSize - totalBytesWritten
      
      try {
        val decompressedBytesWrite = inflater.inflate(outputByteBuffer, totalBytesWritten, availableBytesToWrite)
        totalBytesWritten += decompressedBytesWrite
        // Compressed bytes are counted only after inflate succeeds. A DataFormatException is
        // rethrown as IllegalStateException carrying its message.
        totalBytesRead += readBytes
      } catch (e: DataFormatException) {
        throw IllegalStateException(e.message)
      }
    }
    // Requires the counted compressed bytes to equal inputBytes exactly, so a chunk read that goes
    // beyond inputBytes also fails here.
    if (totalBytesRead != inputBytes) {
      error("Didn't read enough bytes during decompression. expected=$inputBytes actual=$totalBytesRead")
    }
    if (!inflater.finished()) {
      error("Inflater did not finish")
    }
  } finally {
    // Inflater holds native memory that is released only by end, so it runs on every exit path,
    // including the error calls above.
    inflater.end()
  }
  
  return outputByteBuffer
}

fun UserWithRelations.toUser(): User {
  val userEntity = user
  // Each nested relation list is mapped one to one into domain objects; preferences and
  // availability stay null when their entities are absent.
  val accounts = linkedAccounts.map {
    LinkedAccount(it.id, it.type, it.value, it.label, it.createdAt, it.updatedAt)
  }
  val orgMemberships = memberships.map { OrgMembership(it.orgId, it.role) }
  val userGroups = groups.map { groupWithMembers ->
    val group = groupWithMembers.group
    val members = groupWithMembers.members.map { GroupMember(it.groupId, it.memberId, it.role) }
    Group(group.id, group.userId, group.name, members)
  }
  val userPreferences = preferences?.let {
    Preferences(it.locale, it.timezone, it.labels, it.isEnabled)
  }
  // The work schedule is attached only inside availability, so schedule rows for a user with no
  // availability entity are dropped.
  val userAvailability = availability?.let { entity ->
    Availability(
      entity.isAvailable,
      entity.isAway,
      entity.awayMessage,
      entity.isScheduleEnabled,
      entity.awayUntil,
      workSchedule.map { WorkScheduleItem(it.start, it.end) },
    )
  }
  val details = UserDetails(orgMemberships, userGroups, userPreferences, userAvailability)
  return User(
    userEntity.id,
    userEntity.firstName,
    userEntity.lastName,
    userEntity.email,
    userEntity.pictureUrl,
    userEntity.role,
    userEntity.isActive,
    userEntity.createdAt,
    userEntity.updatedAt,
    accounts,
    details,
  )
}

fun User.toEntities(): UserEntities {
  val userId = id
  val availability = details.availability
  val groups = details.groups
  // Splits one User into the row objects stored per table; preference, availability and schedule
  // rows all reuse the user id as their key.
  val userEntity = UserEntity(userId, firstName, lastName, email, pictureUrl, role, isActive, createdAt, updatedAt)
  val accountEntities = linkedAccounts.map {
    LinkedAccountEntity(it.id, it.type, it.value, it.label, it.createdAt, it.updatedAt)
  }
  val groupEntities = groups.map { GroupEntity(it.id, userId, it.name) }
  val membershipEntities = details.memberships.map { OrgMembershipEntity(it.orgId, userId, it.role) }
  // Members of all groups are flattened into one list, with group ids taken from the member
  // records rather than the enclosing group.
  val memberEntities = groups.map { group ->
    group.members.map { GroupMemberEntity(it.groupId, it.memberId, it.role) }
  }.flatten()
  val preferences = details.preferences
  val preferencesEntity = if (preferences != null) {
    PreferencesEntity(id, preferences.locale, preferences.timezone, preferences.labels, preferences.isEnabled)
  } else {
    null
  }
  val availabilityEntity = if (availability != null) {
    AvailabilityEntity(
      id,
      availability.isAvailable,
      availability.isAway,
      availability.awayMessage,
      availability.isScheduleEnabled,
      availability.awayUntil,
    )
  } else {
    null
  }
  var schedule = availability?.workSchedule
  val scheduleEntities = if (availability != null && schedule != null) {
    // A week has at most seven schedule entries
    if (schedule.size > 7) {
      AppLogger.warn("Invalid number of work schedule items: ${schedule.size}")
      // Entries past the seventh are dropped, so list position alone decides the day: index 0 is
      // Monday and index 6 is Sunday.
      schedule = schedule.take(7)
    }
    schedule.mapIndexed { index, item ->
      val day = when (index) {
        0 -> "monday"
        1 -> "tuesday"
        2 -> "wednesday"
        3 -> "thursday"
        4 -> "friday"
        5 -> "saturday"
        6 -> "sunday"
        else -> {
          AppLogger.error("Invalid index $index for the days of the week")
          "unknown_$index"
        }
      }
      // Null schedule items still produce a row for that day, with null start and end.
      WorkScheduleEntity(day, userId, item?.start, item?.end)
    }
  } else {
    emptyList()
  }
  return UserEntities(
    userEntity,
    accountEntities,
    groupEntities,
    membershipEntities,
    memberEntities,
    preferencesEntity,
    availabilityEntity,
    scheduleEntities,
  )
}

fun ContactEntity.toContactRecord(): ContactRecord {
  // Storage rows carry no source, so the record is built with a null source.
  return ContactRecord(id, phoneNumber, displayName, label, pictureUrl, null)
}

fun ContactRecord.toContact(): Contact {
  val contactId = id
  val contactLabel = label
  // The phone number string goes through the shared parser, and the parsed result is what the
  // Contact holds.
  val parsedNumber = ParserHolder.parser.parse(phoneNumber)
  val contactPicture = pictureUrl
  val contactName = displayName
  val contactSource = source
  val extra = if (contactSource != null) {
    // sourceId is force-unwrapped, so a present source with a null id throws NullPointerException.
    ContactExtra(contactSource.sourceId!!, contactSource.company, contactSource.jobTitle, contactSource.department)
  } else {
    null
  }
  return Contact(contactId, parsedNumber, contactName, contactLabel, contactPicture, extra)
}

fun playbackIcon(state: AudioPlayerState, resources: ResourceProvider): PlaybackIcon {
  // Only PLAYING shows the pause icon (with the stop description); every other status, including
  // paused or idle, shows play.
  if (state.status == AudioStatus.PLAYING) {
    return PlaybackIcon(R.drawable.ic_media_pause, resources.getString(R.string.content_description_stop))
  }
  return PlaybackIcon(R.drawable.ic_media_play, resources.getString(R.string.content_description_play))
}

fun formatOneDecimal(value: Float): String {
  // NaN and infinities return fixed strings first, because floor(...).toInt() would turn them into
  // 0 or Int limits.
  if (value.isNaN()) {
    return "NaN"
  }
  if (value.isInfinite()) {
    return if (value < 0f) "-Infinity" else "Infinity"
  }
  // decimals evaluates to 1, so factor is 10.
  val decimals = max(1, 0)
  val factor = 10.0.pow(decimals).toFloat()
  val scaled = value * factor
  val truncated = floor(scaled).toInt()
  // Rounds half up on the scaled value. Example: 2.76 → 27.6 → floor 27, fraction 0.6 → 28 / 10 =
  // 2.8; -1.25 → -12.5 → floor -13, fraction 0.5 → -12 → -1.2.
  val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / factor
  if (decimals > 0) {
    return rounded.toString()
  }
  return rounded.toInt().toString()
}

fun deflate(bytes: ByteArray): ByteArray {
  val byteArrayOutputStream = ByteArrayOutputStream()
  // BEST_SPEED favors speed over output size.
  val deflater = Deflater(Deflater.BEST_SPEED)
  try {
    // Closing the DeflaterOutputStream through use finishes the deflate stream and flushes the
    // remaining compressed bytes into the byte array stream before it is read.
    DeflaterOutputStream(byteArrayOutputStream, deflater).use {
      it.write(bytes)
    }
  } finally {
    // A Deflater passed in explicitly is not ended when the stream closes, so its native memory is
    // freed here.
    deflater.end()
  }
  return byteArrayOutputStream.toByteArray()
}

fun ByteArrayOutputStream.writeLittleEndian(longValue: Long, sizeInBytes: Int) {
  val bytes = ByteArray(sizeInBytes)
  
  // Byte i takes bits i*8 to i*8+7, least significant first. Example: 0x1234 with size 2 writes
  // [0x34, 0x12]; bits above sizeInBytes*8 are dropped.
  for (i in bytes.indices) {
    val shiftBits = i * 8
    bytes[i] = (longValue shr shiftBits and 0xFF).toByte()
  }
  
  this.write(bytes)
}

fun ByteArrayOutputStream.writeShort(shortValue: Int) {
  // Only the low 16 bits are kept, so 0x12345 writes [0x45, 0x23].
  this.writeLittleEndian(shortValue.toLong(), 2)
}

@Composable
fun SwipeableRow(
  modifier: Modifier,
  onDraw: (DrawSurface) -> Unit,
) {
  // The whole row is a spacer whose content is painted by onDraw.
  SpacerComposable(
    modifier.drawWith(onDraw),
  )
}

fun singleTagSet(tag: String): TagSet = TagSet(setOf(tag))

@Composable
fun ConversationRow(
  headerContent: @Composable () -> Unit,
  contacts: ContactDataList,
  subheaderContent: ImmutableAnnotatedString,
  timestamp: String,
  onClick: () -> Unit,
  modifier: Modifier,
  onLongClick: (() -> Unit)? = null,
  isSelectionMode: Boolean = false,
  isRead: Boolean = false,
  onSecondaryClick: (() -> Unit)? = null,
  leadingSwipeAction: SwipeAction? = null,
  trailingSwipeAction: SwipeAction? = null,
  enableSwipeActions: Boolean = true,
  contentDescription: String? = null,
  onLongClickLabel: String? = null,
  customActions: List<Any> = emptyList(),
  titlePrefix: TitlePrefix = TitlePrefix.None,
  titleTextWeight: TextWeight = TextWeight.Medium,
  subheaderTextWeight: TextWeight = TextWeight.Regular,
  titleColor: Long,
  subheaderColor: Long = LocalAppColors.current.textPrimary,
  footerIcon: (@Composable () -> Unit)? = null,
  subheaderSuperscript: @Composable () -> Unit,
  subheaderPlacement: TrailingContentPlacement = TrailingContentPlacement.End,
  headerContent2: @Composable () -> Unit,
) {
  val colors = LocalAppColors.current
  val typography = LocalAppTypography.current
  // Extra padding is reserved only when swipe actions can actually appear: outside selection mode,
  // with swiping enabled and at least one action set.
  val shouldAddExtraPadding =
    !isSelectionMode && enableSwipeActions && (leadingSwipeAction != null || trailingSwipeAction != null)
  // The click and semantics modifiers start from a bare Modifier; the caller's modifier is applied
  // to the swipe box instead.
  val clickableModifier = Modifier
  // combinedClickable is used only when a long-click handler exists; otherwise a plain click with
  // the button role is enough.
  val extractedModifier = if (onLongClick != null) {
    clickableModifier.combinedClickable(
      role = Role.Button,
      onLongClickLabel = onLongClickLabel,
      onLongClick = onLongClick,
      onClick = onClick,
    )
  } else {
    clickableModifier.clickable(role = Role.Button, onClick = onClick)
  }
  
  val pointerModifier = if (contentDescription != null) {
    // Remembered with every value it captures as a key, so a new click handler or label rebuilds
    // the semantics rather than keeping stale lambdas.
    val semantics = remember(contentDescription, onClick, onLongClick, onLongClickLabel, customActions) {
      RowSemantics(contentDescription, onLongClick, onLongClickLabel, customActions, onClick, 4)
    }
    // With a content description, the row's own semantics replace those of its children, so
    // accessibility services read one description for the whole row.
    clickableModifier.replaceSemantics(semantics)
  } else {
    val semantics = remember { NoOpSemantics(3) }
    clickableModifier.mergeSemantics(true, semantics)
  }
  
  SwipeActionBoxWithAnchors(
    modifier = modifier,
    backgroundColor = colors.background,
    leadingSwipeAction = leadingSwipeAction.takeIf { !isSelectionMode },
    trailingSwipeAction = trailingSwipeAction.takeIf { !isSelectionMode },
    hasPadding = shouldAddExtraPadding,
  ) {
    ConversationRowContent(
      colors,
      contentDescription,
      extractedModifier,
      pointerModifier,
      isSelectionMode,
      isRead,
      onSecondaryClick,
      headerContent,
      footerIcon,
      contacts,
      titlePrefix,
      titleTextWeight,
      subheaderColor,
      timestamp,
      typography,
      subheaderSuperscript,
      subheaderPlacement,
      subheaderTextWeight,
      subheaderContent,
      titleColor,
      headerContent2,
    )
  }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StatusBadge(
  onDismiss: () -> Unit,
  onDateSelected: (Long?) -> Unit,
  modifier: Modifier = Modifier,
  selectedDate: Long?,
  minDate: Long? = null,
  maxDate: Long? = null,
) {
  val colors = LocalAppColors.current
  val typography = LocalAppTypography.current
  // Keyed on both bounds so the allowed range is rebuilt when either changes.
  val selectableDates = remember(minDate, maxDate) { SelectableDateRange(minDate, maxDate) }
  // selectedDate only seeds the picker when the state is first created; later changes to it do not
  // move the selection.
  val datePickerState = rememberDatePickerState(
    initialSelectedDateMillis = selectedDate,
    selectableDates = selectableDates,
  )
  val pickerColors = DateDialogDefaults.colors(containerColor = colors.surface)
  DateDialog(
    onDismiss,
    { DateConfirmButton(onDateSelected, datePickerState, typography, colors) },
    modifier,
    { DateDismissButton(onDismiss, typography, colors) },
    null,
    pickerColors,
    null,
  ) {
    DatePickerContent(datePickerState, colors)
  }
}

@Composable
fun PrefixedLabel(
  contacts: ContactDataList,
  prefix: TitlePrefix,
  fontWeight: TextWeight,
  titleColor: Long,
  modifier: Modifier,
) {
  val colors = LocalAppColors.current
  val typography = LocalAppTypography.current
  // The chosen typography style drives both the base span style and the final text style.
  val textStyle = when (fontWeight) {
    TextWeight.Medium -> typography.bodyMedium
    TextWeight.Regular -> typography.bodyRegular
    TextWeight.Bold -> typography.bodyBold
  }
  val spanStyle = textStyle.spanStyle
  val titleStyle = spanStyle.copy(color = colors.textPrimary)
  val hintStyle = spanStyle.copy(color = colors.textSecondary)
  val newBadgeStyle = spanStyle.copy(color = colors.accent)
  // titleColor applies to names only when there is no prefix; with a prefix, names use the primary
  // text color.
  val nameStyle = if (prefix == TitlePrefix.None) {
    spanStyle.copy(color = titleColor)
  } else {
    titleStyle
  }
  val maybeLabel = localizedString(R.string.maybe_colon)
  val newLabel = localizedString(R.string.new_str)
  val aiDescription = localizedString(R.string.content_description_ai)
  val builder = AnnotatedTextBuilder()
  // Any prefix other than None renders the same "new" label in the accent color, followed by ": ".
  when (prefix) {
    TitlePrefix.None -> Unit
    else -> {
      // Each pushStyle is paired with pop in finally so the style stack stays balanced even if
      // append throws.
      val newIndex = builder.pushStyle(newBadgeStyle)
      try {
        builder.append(newLabel)
      } finally {
        builder.pop(newIndex)
      }
      val colonIndex = builder.pushStyle(titleStyle)
      try {
        builder.append(": ")
      } finally {
        builder.pop(colonIndex)
      }
    }
  }
  // Example: with a prefix and contacts [known "Ann", suggested "Bo"], the text is the new label,
  // ": ", "Ann", ", ", the inline icon, the maybe label with spaces around it, then "Bo".
  contacts.forEachIndexed { index, contact ->
    if (index > 0) {
      val separatorIndex = builder.pushStyle(titleStyle)
      try {
        builder.append(", ")
      } finally {
        builder.pop(separatorIndex)
      }
    }
    when (contact) {
      is KnownContactData -> {
        val nameIndex = builder.pushStyle(nameStyle)
        try {
          builder.append(contact.name)
        } finally {
          builder.pop(nameIndex)
        }
      }
      is SuggestedContactData -> {
        // The id passed here must match the key of the inlineContent map below, or the icon is not
        // drawn.
        builder.appendInlineIcon("ai_icon", aiDescription)
        val hintIndex = builder.pushStyle(hintStyle)
        try {
          builder.append(" $maybeLabel ")
        } finally {
          builder.pop(hintIndex)
        }
        val nameIndex = builder.pushStyle(nameStyle)
        try {
          builder.append(contact.name)
        } finally {
          builder.pop(nameIndex)
        }
      }
    }
  }
  val text = builder.toAnnotatedString()
  // Remembered on colors because the icon lambda captures them.
  val inlineContent = remember(colors) {
    val width = spUnits(16)
    val height = spUnits(16)
    val placeholder = InlinePlaceholder(width, height, 7)
    val icon = androidx.compose.runtime.internal.a(-1900133828, AiIconLambda(colors, 1), true)
    mapOf("ai_icon" to InlineIconContent(placeholder, icon))
  }
  // Limited to one line without soft wrap so long contact lists stay on a single row.
  StyledText(
    text,
    modifier,
    overflow = 2,
    softWrap = false,
    maxLines = 1,
    inlineContent = inlineContent,
    style = textStyle,
  )
}

fun CallFilter.missedCallLabel(): String {
  return when (this) {
    CallFilter.Missed -> "missed"
    CallFilter.Voicemail -> "voicemail"
    CallFilter.Unresponded -> "unresponded"
    CallFilter.AiAgent -> "ai-agent"
  }
}

fun ChatFilter.conversationFilterLabel(): String {
  return when (this) {
    ChatFilter.Unread -> "unread"
    ChatFilter.Unresponded -> "unresponded"
    is ChatFilter.Company -> "company"
    is ChatFilter.Tag -> "tag"
  }
}

/**
 * Counts how many filters are active. Example: a selection set, state Open, two filters and a
 * non-empty member list give 1 + 0 + 2 + 1 = 4.
 */
fun countCallListItems(filterState: CallListFilters): Int {
  var count = 0
  if (filterState.selection != null) {
    count++
  }
  if (filterState.conversationState != ConversationState.Open) {
    count++
  }
  count += filterState.filters.size
  if (filterState.members.isEmpty()) {
    return count
  }
  return count + 1
}

fun countChatListItems(filterState: ChatListFilters): Int {
  // A non-Open state counts as one active filter. Example: three filters with a non-Open state
  // give 4.
  val stateCount = if (filterState.conversationState == ChatConversationState.Open) 0 else 1
  return filterState.filters.size + stateCount
}

fun AppTextStyle.shouldShowDivider(): Boolean {
  val flag = platformStyle?.paragraphStyle?.let { StyleFlag(it.value) }
  // Returns false only when a paragraph style flag exists with value 1; a missing platform or
  // paragraph style returns true.
  return !(flag != null && flag.value == 1)
}

fun ColorSchemeSpec.convertToSrgb(): ColorSchemeSpec {
  val referenceWhite = StandardIlluminants.reference
  // 12884901888L is the packed id of the RGB color model
  if (sameColorModel(model, 12884901888L)) {
    // Only this model is adapted; with any other model, or a white point already equal to the
    // reference, the receiver is returned unchanged.
    val rgb = this as androidx.compose.ui.graphics.colorspace.a
    val whitePoint = rgb.d
    if (!whitePoint.isSameColorSpace(referenceWhite)) {
      val referenceXyz = referenceWhite.toXyz()
      // The chromatic adaptation from the current white point to the reference is applied after
      // rgb.i, giving a matrix for the reference white.
      val transform = multiplyMatrices3(
        computeChromaticAdaptation(ChromaticAdaptations.standard.matrix, whitePoint.toXyz(), referenceXyz),
        rgb.i,
      )
      return androidx.compose.ui.graphics.colorspace.a(
        rgb.a,
        rgb.h,
        referenceWhite,
        transform,
        rgb.k,
        rgb.n,
        rgb.e,
        rgb.f,
        rgb.g,
        -1,
      )
    }
  }
  return this
}

fun binarySearchInts(size: Int, value: Int, array: IntArray): Int {
  // Searches the first size elements, which must be sorted ascending. ushr keeps the midpoint
  // correct when low + high overflows Int.
  var high = size - 1
  var low = 0
  while (low <= high) {
    val mid = (low + high) ushr 1
    val midValue = array[mid]
    if (midValue < value) {
      low = mid + 1
    } else if (midValue > value) {
      high = mid - 1
    } else {
      return mid
    }
  }
  // On a miss returns -(insertion point) - 1. Example: [1, 3, 5], value 4: mid 1 (3 < 4) → low 2;
  // mid 2 (5 > 4) → high 1; loop ends with low 2, so the result is -3.
  return low.inv()
}

fun binarySearchLongs(array: LongArray, size: Int, value: Long): Int {
  // Same algorithm and miss encoding as binarySearchInts, applied to longs.
  var high = size - 1
  var low = 0
  while (low <= high) {
    val mid = (low + high) ushr 1
    val midValue = array[mid]
    if (midValue < value) {
      low = mid + 1
    } else if (midValue > value) {
      high = mid - 1
    } else {
      return mid
    }
  }
  return low.inv()
}

fun ColorSchemeSpec.createColorTransform(to: ColorSchemeSpec): ColorTransform {
  // Identity is by reference, not by equal contents, so two equal but distinct color spaces go on
  // to the checks below.
  if (this === to) {
    return IdentityTransform(this, this, 1)
  }
  // When both sides share that color model, the RgbTransform form is used; any other pair falls
  // back to the general ColorTransform.
  if (sameColorModel(model, 12884901888L) && sameColorModel(to.model, 12884901888L)) {
    return RgbTransform(
      this as androidx.compose.ui.graphics.colorspace.a,
      to as androidx.compose.ui.graphics.colorspace.a,
    )
  }
  return ColorTransform(this, to, 0)
}

@Composable
fun colorFromTheme(resource: Int): TextUnit {
  // The dimension is converted to sp with the current density, so the value follows the device's
  // font scale.
  return with(LocalDensity.current) { dimensionRes(resource).toSp() }
}

/**
 * Splits a full name into `(firstName, lastName)`.
 *
 * - Null or blank name → returned as is, last name null
 * - Single word name → trimmed name, last name null
 * - Otherwise the last name starts at the last word (other than the first) that starts with
 *   the second character of [nameSeparator], or at the second word when there is none
 */
fun splitNameParts(
  displayName: String?,
  nameSeparator: String?,
): Pair<String?, String?> {
  if (displayName.isNullOrBlank()) return displayName to null
  
  // Splits on single spaces only and drops empty pieces, so runs of spaces collapse but tabs stay
  // inside a word.
  val parts: List<String> = displayName
    .split(" ")
    .filter { it.isNotEmpty() }
  
  val isSimple = parts.size <= 1
  if (isSimple) return displayName.trim() to null
  
  // Only the second character of nameSeparator is used; a separator shorter than two characters
  // behaves as none.
  val separatorSafe = nameSeparator
    ?.takeIf { it.length > 1 }
    ?.get(1)
    ?.toString()
  
  // Searches from the last word backwards; index 0 is excluded so the first name is never empty.
  // Example: "John van Dyke" with a separator whose second character is "v" gives ("John", "van
  // Dyke").
  val separatorIndex = separatorSafe?.let { sep ->
    parts.indices.reversed().firstOrNull { i -> parts[i].startsWith(sep) }
      ?.takeIf { it > 0 }
  }
  
  // Without a match the split is after the first word: "John Paul Smith" gives ("John", "Paul
  // Smith").
  val splitIndex = separatorIndex ?: 1
  val first = parts.take(splitIndex).joinToString(" ")
  
  val last = parts.drop(splitIndex)
    .joinToString(" ")
    .ifEmpty { null }
  
  return first to last
}

fun unwrapParcel(parcelable: Parcelable): VersionedParcelable {
  // Only ParcelImpl carries a versioned parcel; any other Parcelable goes to
  // CoroutineErrors.throwIllegalArgument.
  if (parcelable is ParcelImpl) {
    return parcelable.getVersionedParcel()
  }
  CoroutineErrors.throwIllegalArgument("Invalid parcel")
}

fun TagFilter.toStringArray(): Array<String> {
  // Assumes the filter is a TagSet; any other implementation throws ClassCastException.
  return (this as TagSet).tags.toTypedArray()
}

val MetricInstrument<Any>.message: String
  get() {
    // Each field is cast to its expected type, so a mismatched field throws ClassCastException
    // when the property is read.
    return renderMessage(MessageParts(label as String, context as MessageContext, target as MessageTarget))
  }

fun invertMatrix3(matrix: FloatArray): FloatArray {
  // Names follow column-major order: a, b, c are column 0 (matrix[0..2]), d, e, f are column 1 and
  // g, h, i are column 2.
  val a = matrix[0]
  val d = matrix[3]
  val g = matrix[6]
  val b = matrix[1]
  val e = matrix[4]
  val h = matrix[7]
  val c = matrix[2]
  val f = matrix[5]
  val i = matrix[8]
  
  val aei = a * (e * i - h * f)
  val dhc = d * (h * c - b * i)
  val gbf = g * (b * f - e * c)
  // Determinant by cofactor expansion along the first column; each result entry is its cofactor
  // divided by it, so a singular matrix (det 0) gives infinite or NaN entries under float
  // division.
  val det = aei + dhc + gbf
  
  // The result has the input's size, but only the first nine entries are written.
  val result = FloatArray(matrix.size)
  result[0] = (e * i - h * f) / det
  result[1] = (h * c - b * i) / det
  result[2] = (b * f - e * c) / det
  result[3] = (g * f - d * i) / det
  result[4] = (a * i - g * c) / det
  result[5] = (d * c - a * f) / det
  result[6] = (d * h - g * e) / det
  result[7] = (g * b - a * h) / det
  result[8] = (a * e - d * b) / det
  return result
}

fun layoutBoundsModifier(
  state: LayoutStateProvider,
  info: LayoutBoundsInfo,
  isReversed: Boolean,
  orientation: Orientation,
): Modifier {
  return LayoutBoundsElement(state, info, isReversed, orientation)
}

fun multiplyMatrices3(
  lhs: FloatArray,
  rhs: FloatArray,
): FloatArray {
  val result = FloatArray(9)
  // Short input returns a zero matrix rather than throwing.
  if (lhs.size < 9 || rhs.size < 9) return result
  
  // Both operands and the result are column-major, so result[col*3 + row] = row of lhs · column of
  // rhs.
  result[0] = lhs[0] * rhs[0] + lhs[3] * rhs[1] + lhs[6] * rhs[2] // r0c0 = r0_lhs . c0_rhs
  result[1] = lhs[1] * rhs[0] + lhs[4] * rhs[1] + lhs[7] * rhs[2] // r1c0 = r1_lhs . c0_rhs
  result[2] = lhs[2] * rhs[0] + lhs[5] * rhs[1] + lhs[8] * rhs[2] // r2c0 = r2_lhs . c0_rhs
  
  result[3] = lhs[0] * rhs[3] + lhs[3] * rhs[4] + lhs[6] * rhs[5] // r0c1 = r0_lhs . c1_rhs
  result[4] = lhs[1] * rhs[3] + lhs[4] * rhs[4] + lhs[7] * rhs[5] // r1c1 = r1_lhs . c1_rhs
  result[5] = lhs[2] * rhs[3] + lhs[5] * rhs[4] + lhs[8] * rhs[5] // r2c1 = r2_lhs . c1_rhs
  
  // Column 2 of the result matrix
  result[6] = lhs[0] * rhs[6] + lhs[3] * rhs[7] + lhs[6] * rhs[8] // r0c2 = r0_lhs . c2_rhs
  result[7] = lhs[1] * rhs[6] + lhs[4] * rhs[7] + lhs[7] * rhs[8] // r1c2 = r1_lhs . c2_rhs
  result[8] = lhs[2] * rhs[6] + lhs[5] * rhs[7] + lhs[8] * rhs[8] // r2c2 = r2_lhs . c2_rhs
  
  return result
}

fun computeChromaticAdaptation(
  adaptation: FloatArray,
  srcWhitePoint: FloatArray,
  dstWhitePoint: FloatArray,
): FloatArray {
  // Transform the white points to the cone responses domain (in place)
  transformVector3(adaptation, srcWhitePoint)
  // Both white-point arrays are overwritten here, so callers must not reuse them as XYZ values
  // afterwards.
  transformVector3(adaptation, dstWhitePoint)
  
  // Per-channel scale from source to destination white. Example: source response (0.9, 1.0, 1.1)
  // and destination (0.95, 1.0, 1.0) give about (1.056, 1.0, 0.909).
  val ratios = floatArrayOf(
    dstWhitePoint[0] / srcWhitePoint[0],
    dstWhitePoint[1] / srcWhitePoint[1],
    dstWhitePoint[2] / srcWhitePoint[2],
  )
  
  // inverse(adaptation) * diagonal(ratios) * adaptation
  val inverse = invertMatrix3(adaptation)
  val r0 = ratios[0]
  val r1 = ratios[1]
  val r2 = ratios[2]
  // Scaling entry col*3 + row by ratios[row] forms diagonal(ratios) * adaptation without building
  // the diagonal matrix.
  return multiplyMatrices3(
    inverse,
    floatArrayOf(
      adaptation[0] * r0, adaptation[1] * r1, adaptation[2] * r2,
      adaptation[3] * r0, adaptation[4] * r1, adaptation[5] * r2,
      r0 * adaptation[6], r1 * adaptation[7], r2 * adaptation[8],
    ),
  )
}

fun WhitePointSpec.isSameColorSpace(other: WhitePointSpec): Boolean {
  // Reference equality short-circuits; otherwise x and y must each differ by less than 0.001, so
  // (0.3127, 0.3290) matches (0.3130, 0.3292).
  return this === other || abs(this.x - other.x) < 0.001f && abs(this.y - other.y) < 0.001f
}
