/*
 * Top-level helpers that serve several separate features: building a Compose vector image from a
 * nested style tree, parsing a compact path-command string and replaying it onto an
 * android.graphics.Path, checking an ID token's signature and claims, and resolving text-selection
 * handle offsets. The path work runs as a pipeline: parsePathData splits the string into
 * PathSegment2 commands and uses copyFloatArray to trim each argument buffer, then toAndroidPath
 * draws them while tracking pen, control-point and subpath-start state between commands.
 * buildImageVector calls buildVectorNodes for its tree, and getSelectionHandleRange calls
 * resolveOffsetForSide once per handle. The other functions are small standalone conversions and
 * checks that share no state.
 */
package unnamed

import androidx.compose.runtime.Composer

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Path
import android.os.Build
import android.text.Layout
import android.util.Base64
import android.view.inputmethod.ExtractedText

import androidx.compose.foundation.text.selection.CrossStatus
import androidx.compose.ui.text.style.ResolvedTextDirection

import com.auth0.android.provider.AudClaimMismatchException
import com.auth0.android.provider.AudClaimMissingException
import com.auth0.android.provider.AuthTimeClaimMismatchException
import com.auth0.android.provider.AuthTimeClaimMissingException
import com.auth0.android.provider.AzpClaimMismatchException
import com.auth0.android.provider.AzpClaimMissingException
import com.auth0.android.provider.ExpClaimMissingException
import com.auth0.android.provider.IatClaimMissingException
import com.auth0.android.provider.IdTokenAlgorithmNotSupportedException
import com.auth0.android.provider.IdTokenExpiredException
import com.auth0.android.provider.InvalidIdTokenSignatureException
import com.auth0.android.provider.IssClaimMismatchException
import com.auth0.android.provider.IssClaimMissingException
import com.auth0.android.provider.NonceClaimMismatchException
import com.auth0.android.provider.NonceClaimMissingException
import com.auth0.android.provider.OrgClaimMismatchException
import com.auth0.android.provider.OrgClaimMissingException
import com.auth0.android.provider.OrgNameClaimMismatchException
import com.auth0.android.provider.OrgNameClaimMissingException
import com.auth0.android.provider.SignatureVerifierMissingException
import com.auth0.android.provider.SubClaimMissingException
import com.telmelia.BaseApplication
import com.telmelia.formatter.RelativeDateSpan

import java.io.PrintWriter
import java.io.StringWriter
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date

import kotlin.LazyThreadSafetyMode
import kotlin.time.Instant

import kotlinx.datetime.LocalDate
import kotlinx.datetime.Month
import kotlinx.datetime.toJavaLocalDate

public const val NO_FLAGS: Int = 0

/**
 * Returns a vector holder cached in the composition, rebuilt only when the packed key changes or
 * nothing is cached yet. The consume, changed and rememberedValue calls use composition slots, so
 * they must run in the same order on every composition.
 */
public fun buildImageVector(config: LayoutConfig, composer: Composer): androidx.compose.ui.graphics.vector.d {
  val density = composer.consume(androidx.compose.ui.platform.o.h) as ScreenDensity
  val generationId = config.generationId
  val densityValue = density.density()
  // The remembered value is keyed on the generation id and the density, packed into one long.
  val changed = composer.changed((densityValue.toRawBits().toLong() and 0xffffffffL) or (generationId.toRawBits().toLong() shl 32))
  var imageVector = composer.rememberedValue()
  if (changed || imageVector === SlotMarkers.EMPTY) {
    val it = androidx.compose.ui.graphics.vector.a()
    buildVectorNodes(it, config.style)
    // Both default dimensions are converted from dp to pixels with the current density, and then
    // packed as width in the high half and height in the low half.
    val defaultWidth = density.toPxFromDp(config.minWidth)
    val defaultHeight = density.toPxFromDp(config.minHeight)
    val defaultSize = (defaultWidth.toRawBits().toLong() shl 32) or (defaultHeight.toRawBits().toLong() and 0xffffffffL)
    // A NaN horizontalPadding or verticalPadding means no value was given, so that viewport
    // dimension falls back to the matching pixel default size.
    val viewportWidth = if (config.horizontalPadding.isNaN()) Float.fromBits((defaultSize shr 32).toInt()) else config.horizontalPadding
    val viewportHeight = if (config.verticalPadding.isNaN()) Float.fromBits((defaultSize and 0xffffffffL).toInt()) else config.verticalPadding
    val viewportSize = (viewportWidth.toRawBits().toLong() shl 32) or (0xffffffffL and viewportHeight.toRawBits().toLong())
    val holder = androidx.compose.ui.graphics.vector.d(it)
    val label = config.label
    val color = config.color
    val itemCount = config.itemCount
    // A tint filter is built only when the color differs from 16L. Otherwise a null filter is
    // stored.
    val colorFilter = if (color != 16L) TintColorFilter(color, itemCount) else null
    val enable = config.enabled
    (holder.w as MutableStateImpl).setValue(PackedSize(defaultSize))
    (holder.x as MutableStateImpl).setValue(enable)
    val component = holder.y
    (component.g as MutableStateImpl).setValue(colorFilter)
    (component.i as MutableStateImpl).setValue(PackedSize(viewportSize))
    component.c = label
    composer.updateRememberedValue(holder)
    imageVector = holder
  }
  return imageVector as androidx.compose.ui.graphics.vector.d
}

/**
 * Reports the entire current text and its selection to the input method in one ExtractedText.
 */
public fun TextFieldValue.toExtractedText(): ExtractedText = ExtractedText().also {
  val text: String = this.annotatedString.text
  it.text = text
  it.startOffset = 0
  it.partialEndOffset = text.length
  // Following the platform's ExtractedText contract, a partialStartOffset of -1 marks this as a
  // full-text report rather than a changed range. That is why partialEndOffset is simply the text
  // length.
  it.partialStartOffset = -1
  val selection = this.selection
  it.selectionStart = TextRange.getStart(selection)
  it.selectionEnd = TextRange.getEnd(selection)
  // Text that contains any newline is reported with no flags. Text without a newline is marked
  // single-line.
  it.flags = if (text.contains('\n')) 0 else ExtractedText.FLAG_SINGLE_LINE
}

/**
 * Maps a template item to a LabeledText tagged with its kind. The checks run in the order shown
 * and the first non-null item wins. If no item is set, the result is null.
 */
public fun ContactTemplateItem.toAuthPayload(): LabeledText? {
  val label = this.typeName
  stringItem?.let { return LabeledText(label, it.name, TextType.TEXT) }
  numberItem?.let { return LabeledText(label, it.name, PhoneTemplateKind.INSTANCE) }
  urlItem?.let { return LabeledText(label, it.name, TagTemplateKind.INSTANCE) }
  addressItem?.let { return LabeledText(label, it.name, LinkTemplateKind.INSTANCE) }
  dateItem?.let { return LabeledText(label, it.name, DateOption.DATE) }
  booleanItem?.let { return LabeledText(label, it.name, BooleanType.INSTANCE) }
  // Multi-select is the only kind that carries options. Each option keeps its name and
  // colorHexCode.
  multiSelectItem?.let { selectionItem ->
    @Suppress("UNCHECKED_CAST")
    val options = (selectionItem.options as Iterable<OptionItem>).map { Tag3(it.name, it.colorHexCode) }
    return LabeledText(label, selectionItem.name, OptionsTemplateKind.INSTANCE, options)
  }
  return null
}

/**
 * Copies the four edges field by field in left, top, right, bottom order.
 */
public fun BoundsRecord.toPersistable(): PersistableRecord = PersistableRecord(
  this.left,
  this.top,
  this.right,
  this.bottom,
)

/**
 * Throws on the first failed check and returns normally only if all checks pass, so the order of
 * the checks decides which exception the caller sees. Checks for nonce, organization, azp and max
 * age run only when the context or the audience calls for them.
 */
public fun IdTokenParts.verifyIdToken(context: VerificationContext): Unit {
  val expectedIssuer = context.issuer as String?
  val signatureVerifier = context.signatureVerifier as TokenSignatureVerifier?
    ?: throw SignatureVerifierMissingException("Signature Verifier should not be null", null)
  val tokenAlg = this.alg
  val alg = signatureVerifier.algorithms
  // The token's algorithm must appear in the verifier's list, and "none" is rejected in any letter
  // case even if the verifier lists it.
  if (!alg.contains(tokenAlg) || "none".equals(tokenAlg, ignoreCase = true)) {
    val message = if (alg.size == 1) {
      "Signature algorithm of \"" + tokenAlg + "\" is not supported. Expected the ID token to be signed with " + alg[0] + "."
    } else {
      StringFormatting.concatWithList("Signature algorithm of \"", tokenAlg, "\" is not supported. Expected the ID token to be signed with any of ", ".", alg)
    }
    throw IdTokenAlgorithmNotSupportedException(message, null)
  }
  val header = this.parts
  val mac = signatureVerifier.signature
  // The signed content is the first two dot-separated parts, rejoined with a dot and encoded as
  // UTF-8. The third part is the URL-safe Base64 signature.
  val signedContent = header[0] + "." + header[1]
  val signedContentInBytes = signedContent.toByteArray(StandardCharsets.UTF_8)
  val signature = try {
    val signatureAsBytes = Base64.decode(header[2], Base64.URL_SAFE or Base64.NO_WRAP)
    mac.update(signedContentInBytes)
    mac.verify(signatureAsBytes)
  } catch (ignored: Exception) {
    false
  }
  if (!signature) throw InvalidIdTokenSignatureException("Invalid ID token signature.", null)
  val issuer = this.issuer
  val audience = this.audience
  if (issuer.isNullOrEmpty()) throw IssClaimMissingException("Issuer (iss) claim must be a string present in the ID token", null)
  val clientId = context.audience as String?
  if (issuer != expectedIssuer) {
    throw IssClaimMismatchException(MessageFormatting.concat("Issuer (iss) claim mismatch in the ID token, expected \"", expectedIssuer, "\", found \"", issuer, "\""), null)
  }
  if (this.subject.isNullOrEmpty()) throw SubClaimMissingException("Subject (sub) claim must be a string present in the ID token", null)
  if (audience.isEmpty()) throw AudClaimMissingException("Audience (aud) claim must be a string or array of strings present in the ID token", null)
  // The client id only needs to be one of the audience entries. A multi-valued audience is checked
  // further for azp below.
  if (!audience.contains(clientId)) throw AudClaimMismatchException(StringFormatting.concatWithList("Audience (aud) claim mismatch in the ID token; expected \"", clientId, "\" but was not one of \"", "\"", audience), null)
  val calendar = Calendar.getInstance()
  // An injected time from the context takes precedence over the clock, so the checks can run
  // against a fixed instant.
  val currentDate = (context.now as Date?) ?: calendar.time
  val expDate = this.expiration ?: throw ExpClaimMissingException("Expiration Time (exp) claim must be a number present in the ID token", null)
  calendar.time = expDate
  // A 60-second leeway is added to expiry. For example, with exp at 1000 s the check passes at
  // 1060 s and fails at 1061 s.
  calendar.add(Calendar.SECOND, 60)
  val plusLeeway = calendar.time
  if (currentDate.after(plusLeeway)) {
    throw IdTokenExpiredException("Expiration Time (exp) claim error in the ID token; current time (" + currentDate.time / 1000 + ") is after expiration time (" + plusLeeway.time / 1000 + ")", null)
  }
  if (this.issuedAt == null) throw IatClaimMissingException("Issued At (iat) claim must be a number present in the ID token", null)
  (context.nonce as String?)?.apply {
    val nonce = this@verifyIdToken.nonce
    if (nonce.isNullOrEmpty()) throw NonceClaimMissingException("Nonce (nonce) claim must be a string present in the ID token", null)
    if (this != nonce) throw NonceClaimMismatchException(MessageFormatting.concat("Nonce (nonce) claim mismatch in the ID token; expected \"", this, "\", found \"", nonce, "\""), null)
  }
  (context.orgId as String?)?.apply {
    // An expected value starting with "org_" is treated as an id and compared exactly with org_id.
    // Any other value is lowercased and compared with org_name, whose case is left as it is.
    if (this.startsWith(prefix = "org_")) {
      val orgId = this@verifyIdToken.orgId
      if (orgId.isNullOrEmpty()) throw OrgClaimMissingException("Organization Id (org_id) claim must be a string present in the ID token", null)
      if (this != orgId) throw OrgClaimMismatchException(MessageFormatting.concat("Organization Id (org_id) claim mismatch in the ID token; expected \"", this, "\", found \"", orgId, "\""), null)
    } else {
      val orgName = this@verifyIdToken.orgName
      if (orgName.isNullOrEmpty()) throw OrgNameClaimMissingException("Organization Name (org_name) claim must be a string present in the ID token", null)
      val expectedOrgName = this.lowercase()
      if (expectedOrgName != orgName) throw OrgNameClaimMismatchException(MessageFormatting.concat("Organization Name (org_name) claim mismatch in the ID token; expected \"", this, "\", found \"", orgName, "\""), null)
    }
  }
  // azp is required and must equal the client id only when the audience has more than one entry.
  if (audience.size > 1) {
    val azp = this.authorizedParty
    if (azp.isNullOrEmpty()) throw AzpClaimMissingException("Authorized Party (azp) claim must be a string present in the ID token when Audience (aud) claim has multiple values", null)
    if (clientId != azp) throw AzpClaimMismatchException(MessageFormatting.concat("Authorized Party (azp) claim mismatch in the ID token; expected \"", clientId, "\", found \"", azp, "\""), null)
  }
  (context.maxAge as Int?)?.apply {
    val authTime = this@verifyIdToken.authTime ?: throw AuthTimeClaimMissingException("Authentication Time (auth_time) claim must be a number present in the ID token when Max Age (max_age) is specified", null)
    calendar.time = authTime
    calendar.add(Calendar.SECOND, this)
    calendar.add(Calendar.SECOND, 60)
    val authTimeLimit = calendar.time
    if (currentDate.after(authTimeLimit)) throw AuthTimeClaimMismatchException("Authentication Time (auth_time) claim in the ID token indicates that too much time has passed since the last end-user authentication. Current time (" + currentDate.time / 1000 + ") is after last auth at (" + authTimeLimit.time / 1000 + ")", null)
  }
}

/**
 * Steps back to the first day of this date's week as DayOfWeekNumbers defines it, counts the days
 * from January 1 to that day, and returns that count divided by 7, plus one.
 */
public fun LocalDate.weekOfYear(): Int {
  val date = this.toJavaLocalDate()
  val dayIndex = DayOfWeekNumbers.dayOfWeekIndex(DayOfWeekConversions.toKotlinDayOfWeek(date.dayOfWeek)) - 1
  val firstDate = DateArithmetic.plus(this, -dayIndex.toLong(), DateUnits.DAY)
  val elapsedDays = LocalDate(date.year, 1, 1).toJavaLocalDate().until(firstDate.toJavaLocalDate(), ChronoUnit.DAYS)
  // Integer division truncates toward zero. A week that starts a few days before January 1
  // therefore gives a small negative count and still yields week 1. For example, -3 / 7 = 0,
  // giving week 1, while a week starting on January 15 gives 14 / 7 + 1 = 3.
  val clampedDays = if (elapsedDays > Int.MAX_VALUE) Int.MAX_VALUE else if (elapsedDays < Int.MIN_VALUE) Int.MIN_VALUE else elapsedDays.toInt()
  return (clampedDays / 7) + 1
}

/**
 * Writes the remaining bytes of src into the sink's buffer and then flushes the sink.
 */
fun BufferSink.encodeInto(src: ByteBuffer) {
  val before = buffer().size
  BufferWrites.writeFrom(buffer(), src)
  val written = buffer().size - before
  flush()
}

/**
 * Computes the crossed state once and shares it between the two handle resolutions so that both
 * use the same orientation.
 */
public fun TextLayoutMeasurable.getSelectionHandleRange(globalPosition: BoundaryResolver): Selection2 {
  val isCrossed = this.getCrossStatus() == CrossStatus.CROSSED
  val startOffset = resolveOffsetForSide(this.anchorEnd(), isCrossed, true, this.offset(), globalPosition)
  val endOffset = resolveOffsetForSide(this.anchorStart(), isCrossed, false, this.selectionId(), globalPosition)
  return Selection2(startOffset, endOffset, isCrossed)
}

/**
 * Chooses which location a selection edge should report, and falls back to the opposite side of
 * the range whenever the saved anchor or the position no longer agrees. Both lazies use NONE and
 * are evaluated only on the branches that need them.
 */
public fun TextLayoutMeasurable.resolveCursorOffset(range: SelectionInfo, cursor: TextLayoutLocation): TextLayoutLocation {
  val rangeStart = if (this.isSelected()) range.start else range.end
  val meId = if (this.isSelected()) this.offset() else this.selectionId()
  val prevId = range.id
  val layout = range.textLayout
  val rangeId = range.prevOffset

  // If this selectable does not own the range, its raw side offset is used without adjustment.
  if (meId != prevId) {
    return range.segmentAt(rangeStart)
  }

  val selectionStartResult = lazy(LazyThreadSafetyMode.NONE) { layout.layout.getOffsetForPosition(rangeStart) }
  val rangeSide = if (this.isSelected()) range.end else range.start
  val defaultRangeResult = lazy(LazyThreadSafetyMode.NONE) { range.segmentAt(rangeSide) }

  if (range.anchor != cursor.packed) {
    return defaultRangeResult.value
  }

  // If the side offset equals the previous offset, the edge has not moved and the cursor location
  // is returned unchanged.
  if (rangeStart == rangeId) {
    return cursor
  }

  val rangeLocation = layout.layout.getOffsetForPosition(rangeId)
  if (selectionStartResult.value != rangeLocation) {
    return defaultRangeResult.value
  }

  val offsetInLine = cursor.offset
  val line = layout.getLineForOffset(offsetInLine)

  val cursorIsAtBoundary = this.isSelected()
  val crossedSelection = range.crossStatus() == CrossStatus.CROSSED

  // A rangeId of -1 means there is no previous offset. Otherwise the test asks whether the edge
  // moved in the direction that the selected and crossed flags imply. Swapping either flag
  // reverses which comparison applies.
  if (rangeId == -1 || rangeStart != rangeId && (if (cursorIsAtBoundary xor crossedSelection) rangeStart < rangeId else rangeStart > rangeId)) {
    // The line value is packed, with the start offset in the high 32 bits and the end offset in
    // the low 32 bits.
    val lineStart = (line shr 32).toInt()
    val lineEnd = (line and 4294967295L).toInt()
    // A cursor strictly inside the line keeps rangeStart. A cursor exactly on the line's start or
    // end uses the opposite side instead.
    return if (offsetInLine != lineStart && offsetInLine != lineEnd) {
      range.segmentAt(rangeStart)
    } else {
      defaultRangeResult.value
    }
  }
  return range.segmentAt(rangeStart)
}

public fun resolveOffsetForSide(
  range: SelectionInfo,
  isSelectionCrossed: Boolean,
  isStartHandle: Boolean,
  id: Int,
  position: BoundaryResolver,
): TextLayoutLocation {
  // The start handle reads range.start and the end handle reads range.end.
  val side = if (isStartHandle) range.start else range.end
  return when {
    id != range.id -> {
      range.segmentAt(side)
    }

    else -> {
      val offset = position.getBoundary(range, side)
      // The resolver returns two packed offsets. The high half is taken when exactly one of
      // crossed or start-handle is true, and the low half otherwise. For example, a start handle
      // on an uncrossed selection takes the high half.
      val boundary = if (isSelectionCrossed xor isStartHandle) offset shr 32 else 4294967295L and offset
      range.segmentAt(boundary.toInt())
    }
  }
}

/**
 * Recomputes the text direction at the new offset from the range's layout and carries the packed
 * value over unchanged.
 */
public fun TextLayoutLocation.withOffset(range: SelectionInfo, offset: Int): TextLayoutLocation {
  val direction: ResolvedTextDirection = range.textLayout.getDirection(offset)
  return TextLayoutLocation(direction, offset, this.packed)
}

/**
 * These four getters combine the down and inside flags. The "Only" variants also require that the
 * sample is not selected.
 */
public val PointerSample.isStartHandleOnly: Boolean
  get() = !this.isSelected() && !this.inside && this.down

public val PointerSample.isStartHandleInside: Boolean
  inline get() = !this.inside && this.down

public val PointerSample.isEndHandleOnly: Boolean
  inline get() = !this.isSelected() && this.inside && !this.down

public val PointerSample.isEndHandleInside: Boolean
  inline get() = this.inside && !this.down

/**
 * Returns a new array of length end, copies the first min(end, size) values, and leaves the rest
 * as zero. For example, [1, 2, 3] with end 5 gives [1, 2, 3, 0, 0]. A negative end goes to
 * ArgumentErrors.fail instead of copying.
 */
public fun FloatArray.copyFloatArray(end: Int): FloatArray? {
  if (end >= 0) {
    val originalEnd = size
    if (originalEnd < 0) throw ArrayIndexOutOfBoundsException()
    val elementsToCopy = Math.min(end, originalEnd)
    val resultArray = FloatArray(end)
    this.copyInto(resultArray, 0, 0, elementsToCopy)
    return resultArray
  }
  ArgumentErrors.fail()
  return null
}

/**
 * Walks the children of vNode in order and builds a component for each PaddedLabelStyle and each
 * nested ShapeList, passing the loop index along. Children of any other type are skipped.
 */
public fun buildVectorNodes(
  node: androidx.compose.ui.graphics.vector.a,
  vNode: ShapeList,
): Unit {
  val children = vNode.children
  val size = children.size
  for (pathData in 0 until size) {
    val activeNode = children[pathData] as VectorNodeItem
    if (activeNode is PaddedLabelStyle) {
      val pathComponent = androidx.compose.ui.graphics.vector.b()
      pathComponent.d = activeNode.text
      pathComponent.n = true
      pathComponent.c()
      val maxLines = activeNode.maxLines
      pathComponent.s.j(maxLines)
      pathComponent.c()
      pathComponent.c()
      pathComponent.b = activeNode.leadingIcon
      pathComponent.c()
      pathComponent.c = activeNode.leadingIconSize
      pathComponent.c()
      pathComponent.g = activeNode.trailingIcon
      pathComponent.c()
      pathComponent.e = activeNode.trailingIconSize
      pathComponent.c()
      pathComponent.f = activeNode.iconSpacing
      pathComponent.o = true
      pathComponent.c()
      pathComponent.h = activeNode.textColor
      pathComponent.o = true
      pathComponent.c()
      pathComponent.i = activeNode.backgroundColor
      pathComponent.o = true
      pathComponent.c()
      pathComponent.j = activeNode.paddingStart
      pathComponent.o = true
      pathComponent.c()
      pathComponent.k = activeNode.paddingEnd
      pathComponent.p = true
      pathComponent.c()
      pathComponent.l = activeNode.paddingTop
      pathComponent.p = true
      pathComponent.c()
      pathComponent.m = activeNode.paddingBottom
      pathComponent.p = true
      pathComponent.c()
      node.e(pathData, pathComponent)
    } else if (activeNode is ShapeList) {
      val group = androidx.compose.ui.graphics.vector.a()
      group.k = activeNode.label
      group.c()
      group.l = activeNode.start
      group.s = true
      group.c()
      group.o = activeNode.end
      group.s = true
      group.c()
      group.p = activeNode.top
      group.s = true
      group.c()
      group.q = activeNode.bottom
      group.s = true
      group.c()
      group.r = activeNode.left
      group.s = true
      group.c()
      group.m = activeNode.trailing
      group.s = true
      group.c()
      group.n = activeNode.leading
      group.s = true
      group.c()
      group.f = activeNode.clip
      group.g = true
      group.c()
      // The nested list is filled recursively before its group is passed to the parent, so the
      // whole subtree is complete by the time it is attached.
      buildVectorNodes(group, activeNode)
      node.e(pathData, group)
    }
  }
}

/**
 * Splits a string of single-letter commands, each followed by numbers, into segments. The whole
 * parse returns null if any number fails to parse. Command letters close Z and z take no arguments
 * and get an empty array.
 */
public fun parsePathData(
  data: String,
): Array<PathSegment2>? {
  val list = mutableListOf<PathSegment2>()
  var start = 0
  var end = 1
  while (end < data.length) {
    // A command starts at the next letter that is not an exponent marker.
    while (end < data.length) {
      val character = data[end]
      // The product of two differences is zero or negative only when the character lies between
      // the two letters, so this is a range test for A to Z or a to z.
      if (((character - 'Z') * (character - 'A') <= 0 || (character - 'z') * (character - 'a') <= 0) && character != 'e' && character != 'E')
        break
      end++
    }
    // Characters up to and including the space character are trimmed, so leading and trailing
    // separators do not create empty segments.
    val segment = data.substring(startIndex = start, endIndex = end).trim { it <= 32.toChar() }
    if (segment.isNotEmpty()) {
      val params: FloatArray? = if (segment[0] != 'z' && segment[0] != 'Z') {
        try {
          // The buffer is sized to the segment length because no segment can hold more numbers
          // than characters. copyFloatArray then trims it to the parsed count.
          val values = FloatArray(size = segment.length)
          var count = 0
          var index = 1
          val strSize = segment.length
          while (index < strSize) {
            var prevWasExponent = false
            var foundDot = false
            var endOfNumber = false
            var startsNextNumber = false
            var cursor = index
            while (cursor < segment.length) {
              when (segment[cursor]) {
                ' ' -> {
                  prevWasExponent = false
                  endOfNumber = true
                }
                'E', 'e' -> prevWasExponent = true
                ',' -> {
                  prevWasExponent = false
                  endOfNumber = true
                }
                '-' -> {
                  // A minus sign not following an exponent starts the next number.
                  if (cursor != index && !prevWasExponent) {
                    endOfNumber = true
                    startsNextNumber = true
                  }
                  prevWasExponent = false
                }
                '.' -> {
                  // A second dot starts the next number.
                  if (!foundDot) {
                    foundDot = true
                  } else {
                    endOfNumber = true
                    startsNextNumber = true
                  }
                  prevWasExponent = false
                }
                else -> prevWasExponent = false
              }
              if (endOfNumber)
                break
              cursor++
            }
            if (index < cursor) {
              values[count] = segment.substring(index, cursor).toFloat()
              count++
            }
            // When a minus sign or a second dot ended the number, that character begins the next
            // number, so it is not skipped. For example, ".5.5" parses as 0.5 and 0.5.
            index = if (startsNextNumber) cursor else cursor + 1
          }
          values.copyFloatArray(end = count)
        } catch (exception: NumberFormatException) {
          ResponseHandler.logError(StringFormatting.concat("error in parsing \"", segment, "\""), exception)
          return null
        }
      } else {
        FloatArray(0)
      }
      val type = segment[0]
      list.add(PathSegment2(type, params))
    }
    // Each pass begins the next segment at the letter just found and starts scanning one character
    // after it.
    start = end
    end += 1
  }

  // The loop exits before emitting a one-character command at the very end of the string, such as
  // a trailing "z". This check adds it with no arguments.
  if (end - start == 1 && start < data.length) {
    list.add(PathSegment2(data[start], FloatArray(0)))
  }

  return list.toTypedArray()
}

public fun adjustLineForOffset(layout: Layout, offset: Int, affinity: Boolean): Int {
  // Offsets at or before the start clamp to the first line, and offsets at or past the text length
  // clamp to the last line.
  if (offset <= 0) return 0
  if (offset >= layout.text.length) return layout.lineCount - 1
  val line = layout.getLineForOffset(offset)
  val lineStart = layout.getLineStart(line)
  val lineEnd = layout.getLineEnd(line)
  if (lineStart == offset || lineEnd == offset) {
    if (lineStart == offset) {
      if (affinity) return line - 1
    } else if (!affinity) {
      return line + 1
    }
  }
  return line
}

/**
 * The three lookups are tried in turn. Any code not listed, including null, gives "UNKNOWN", as
 * code 0 does explicitly.
 */
public fun getNetworkTypeName(type: Int?): String {
  val category = when (type) {
    0 -> "UNKNOWN"
    1 -> "GPRS"
    2 -> "EDGE"
    3 -> "UMTS"
    8 -> "HSDPA"
    9 -> "HSUPA"
    10 -> "HSPA"
    15 -> "HSPAP"
    16 -> "GSM"
    17 -> "TD_SCDMA"
    else -> null
  }
  if (category != null) return category

  val iden = when (type) {
    4 -> "CDMA"
    5 -> "EVDO_0"
    6 -> "EVDO_A"
    7 -> "1xRTT"
    11 -> "IDEN"
    12 -> "EVDO_B"
    14 -> "EHRPD"
    else -> null
  }
  if (iden != null) return iden

  val technology = when (type) {
    13 -> "LTE"
    18 -> "IWLAN"
    20 -> "NR"
    else -> null
  }
  if (technology != null) return technology
  return "UNKNOWN"
}

public fun Month.getMonthNumber(): Int {
  // The enum is ordered January to December from ordinal 0, so January returns 1.
  return this.ordinal + 1
}

public fun TypedArray.getOptionalResourceId(i: Int): Int {
  // A missing attribute throws IllegalStateException instead of silently yielding a default.
  return if (this.hasValue(i)) {
    // A value that is present but is not a resource reference gives 0.
    this.getResourceId(i, 0)
  } else {
    error("Attribute not defined in set.")
    0
  }
}

public fun getStringResource(id: Int, composer: Composer): String {
  composer.consume(androidx.compose.ui.platform.g.a)
  // The string is resolved through the resources of the Context that the composition provides.
  var ret = (composer.consume(androidx.compose.ui.platform.g.b) as Context).resources.getString(id)
  return ret
}

public fun hasPhoneStatePermission(application: BaseApplication): Boolean {
  // On API 33 and later, either the basic or the full phone-state permission is enough. On older
  // versions only READ_PHONE_STATE counts. Zero is PackageManager.PERMISSION_GRANTED.
  return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    ((PermissionChecks.checkSelfPermission(
      application,
      "android.permission.READ_BASIC_PHONE_STATE"
    ) == 0) || (PermissionChecks.checkSelfPermission(
      application,
      "android.permission.READ_PHONE_STATE"
    ) == 0))
  } else {
    (PermissionChecks.checkSelfPermission(
      application,
      "android.permission.READ_PHONE_STATE"
    ) == 0)
  }
}

/**
 * Tests whether the current position falls outside the rectangle from 0 to the packed position
 * size on each axis. The rectangle is widened by the packed margin only when pointerType is 1. For
 * example, with width 100 and a 10 margin, x = 105 is inside and x = 111 is outside. With any
 * other pointer type, x = 101 is already outside.
 */
public fun PointerSample.isOutsideSelectionBounds(position: Long, textSize: Long): Boolean {
  val directionMultiplier = if (this.pointerType == 1) 1 else 0
  val start = this.currentPosition
  val startOffset = Float.fromBits((start shr 32).toInt())
  val startPixelOffset = Float.fromBits((start and 0xffffffffL).toInt())
  val socLineDistance = Float.fromBits((textSize shr 32).toInt()) * directionMultiplier
  val eolLineDistance = Float.fromBits((textSize and 0xffffffffL).toInt()) * directionMultiplier
  return (startOffset > (position shr 32).toInt() + socLineDistance) or (startOffset < -socLineDistance) or (startPixelOffset < -eolLineDistance) or (startPixelOffset > (position and 0xffffffffL).toInt() + eolLineDistance)
}

public fun CharSequence?.isNotNullOrEmpty(): Boolean {
  return this != null && !this.isEmpty()
}

/**
 * If printing fails partway, whatever text was written is returned. When nothing was written, the
 * frames are joined one per line.
 */
public fun Throwable.stackTraceToString(): String {
  val sw = StringWriter()
  try {
    printStackTrace(PrintWriter(sw))
    val str = sw.toString()
    return str
  } catch (throwable: Throwable) {
    val str = sw.toString()
    if (!str.isBlank()) {
      return str
    } else {
      return stackTrace.joinToString(separator = "\n") { it.toString() }
    }
  }
}

/**
 * Replays parsed segments onto the path. current carries the last point, the last control point
 * and the start of the current subpath from one segment to the next. The increment sets how many
 * arguments each repeated group consumes, so a segment with extra arguments repeats its command.
 */
public fun Array<PathSegment2>.toAndroidPath(path: Path) {
  var lastCommand = 'm'
  val current = FloatArray(size = 6)
  this.forEach { node ->
    val type = node.type
    val args = node.params
    var latestX = current[0]
    var latestY = current[1]
    var cx = current[2]
    var cy = current[3]
    var currentMoveX = current[4]
    var currentMoveY = current[5]
    val increment = when (type) {
      'A', 'a' -> 7

      'C', 'c' -> 6

      'H', 'V', 'h', 'v' -> 1

      'Q', 'S', 'q', 's' -> 4

      'Z', 'z' -> {
        // Closing returns the pen to the subpath start. The control point is also reset there, so
        // a following smooth curve does not reflect an older control point.
        path.close()
        path.moveTo(currentMoveX, currentMoveY)
        latestX = currentMoveX
        cx = latestX
        latestY = currentMoveY
        cy = latestY
        2
      }

      else -> 2
    }

    var i = 0
    while (i < args.size) {
      when (type) {
        'm' -> {
          latestX += args[i + 0]
          latestY += args[i + 1]
          // Pairs after the first in a move command draw lines, and only the first pair sets the
          // subpath start used by close.
          if (i > 0) {
            path.rLineTo(args[i + 0], args[i + 1])
          } else {
            currentMoveX = latestX
            currentMoveY = latestY
            path.rMoveTo(args[i + 0], args[i + 1])
          }
        }

        'M' -> {
          latestX = args[i + 0]
          latestY = args[i + 1]
          if (i > 0) {
            path.lineTo(args[i + 0], args[i + 1])
          } else {
            path.moveTo(args[i + 0], args[i + 1])
            currentMoveX = latestX
            currentMoveY = latestY
          }
        }

        'l' -> {
          path.rLineTo(args[i + 0], args[i + 1])
          latestX += args[i + 0]
          latestY += args[i + 1]
        }

        'L' -> {
          path.lineTo(args[i + 0], args[i + 1])
          latestX = args[i + 0]
          latestY = args[i + 1]
        }

        'h' -> {
          path.rLineTo(args[i + 0], 0.0f)
          latestX += args[i + 0]
        }

        'H' -> {
          path.lineTo(args[i + 0], latestY)
          latestX = args[i + 0]
        }

        'v' -> {
          path.rLineTo(0.0f, args[i + 0])
          latestY += args[i + 0]
        }

        'V' -> {
          path.lineTo(latestX, args[i + 0])
          latestY = args[i + 0]
        }

        'c' -> {
          path.rCubicTo(args[i + 0], args[i + 1], args[i + 2], args[i + 3], args[i + 4], args[i + 5])
          cx = latestX + args[i + 2]
          cy = args[i + 3] + latestY
          latestX += args[i + 4]
          latestY += args[i + 5]
        }

        'C' -> {
          val x = args[i + 0]
          val y = args[i + 1]
          path.cubicTo(x, y, args[i + 2], args[i + 3], args[i + 4], args[i + 5])
          latestX = args[i + 4]
          latestY = args[i + 5]
          cx = args[i + 2]
          cy = args[i + 3]
        }

        's' -> {
          val x: Float
          val y: Float
          // Relative smooth cubics reflect the previous control point as an offset from the
          // current point. If the previous command was not a cubic, the first control point is the
          // current point.
          if (lastCommand == 'c' || lastCommand == 's' || lastCommand == 'C' || lastCommand == 'S') {
            x = latestX - cx
            y = latestY - cy
          } else {
            x = 0f
            y = 0f
          }
          path.rCubicTo(x, y, args[i + 0], args[i + 1], args[i + 2], args[i + 3])
          cx = latestX + args[i + 0]
          cy = latestY + args[i + 1]
          latestX = latestX + args[i + 2]
          latestY = args[i + 3] + latestY
        }

        'S' -> {
          var x = latestX
          var y = latestY
          // Reflect the previous control point when following a cubic curve.
          if (lastCommand == 'c' || lastCommand == 's' || lastCommand == 'C' || lastCommand == 'S') {
            x = x * 2.0f - cx
            y = y * 2.0f - cy
          }
          path.cubicTo(x, y, args[i + 0], args[i + 1], args[i + 2], args[i + 3])
          cx = args[i + 0]
          cy = args[i + 1]
          latestX = args[i + 2]
          latestY = args[i + 3]
        }

        'q' -> {
          path.rQuadTo(args[i + 0], args[i + 1], args[i + 2], args[i + 3])
          cx = latestX + args[i + 0]
          cy = args[i + 1] + latestY
          latestX += args[i + 2]
          latestY += args[i + 3]
        }

        'Q' -> {
          path.quadTo(args[i + 0], args[i + 1], args[i + 2], args[i + 3])
          cx = args[i + 0]
          cy = args[i + 1]
          latestX = args[i + 2]
          latestY = args[i + 3]
        }

        't' -> {
          var x = 0.0f
          var y = 0.0f
          if (lastCommand == 'q' || lastCommand == 't' || lastCommand == 'Q' || lastCommand == 'T') {
            x = latestX - cx
            y = latestY - cy
          }
          path.rQuadTo(x, y, args[i + 0], args[i + 1])
          // The new control point is recorded in absolute terms so that a following t or T can
          // reflect it.
          cx = latestX + x
          cy = latestY + y
          latestX += args[i + 0]
          latestY += args[i + 1]
        }

        'T' -> {
          var x = latestX
          var y = latestY
          // Reflect the previous control point when following a quadratic curve.
          if (lastCommand == 'q' || lastCommand == 't' || lastCommand == 'Q' || lastCommand == 'T') {
            x = x * 2.0f - cx
            y = y * 2.0f - cy
          }
          path.quadTo(x, y, args[i + 0], args[i + 1])
          cx = x
          cy = y
          latestX = args[i + 0]
          latestY = args[i + 1]
        }

        'a' -> {
          val endX = args[i + 5] + latestX
          val endY = args[i + 6] + latestY
          // Arc flags are any nonzero value. The endpoint is made absolute before drawing, and the
          // control point moves to the endpoint.
          PathSegment2.drawArc(path, latestX, latestY, endX, endY, args[i + 0], args[i + 1], args[i + 2], args[i + 3] != 0.0f, args[i + 4] != 0.0f)
          latestX += args[i + 5]
          latestY += args[i + 6]
          cx = latestX
          cy = latestY
        }

        'A' -> {
          PathSegment2.drawArc(path, latestX, latestY, args[i + 5], args[i + 6], args[i + 0], args[i + 1], args[i + 2], args[i + 3] != 0.0f, args[i + 4] != 0.0f)
          cx = args[i + 5]
          cy = args[i + 6]
          latestX = cx
          latestY = cy
        }
      }

      i += increment
      // lastCommand is updated after every argument group, so a repeated smooth command reflects
      // the control point of its own previous group.
      lastCommand = type
    }
    current[0] = latestX
    current[1] = latestY
    current[2] = cx
    current[3] = cy
    current[4] = currentMoveX
    current[5] = currentMoveY
    lastCommand = node.type
  }
}

// Area of the intersection of two rectangles, each given as a packed top-left offset and a packed size.
public fun overlapArea(firstTopLeft: Long, firstSize: Long, secondTopLeft: Long, secondSize: Long): Float {
  // Each bottom-right corner is found by adding the size to the top-left point. The overlap runs
  // from the larger top-left to the smaller bottom-right. For example, (0,0) with size 10×10 and
  // (5,5) with size 10×10 overlap from 5 to 10 on each axis, giving 25.
  val firstWidth = Float.fromBits((firstSize shr 32).toInt())
  val firstHeight = Float.fromBits((firstSize and 0xffffffffL).toInt())
  val firstBottomRight = PackedOffsets.plus(firstTopLeft, (firstHeight.toRawBits().toLong() and 0xffffffffL) or (firstWidth.toRawBits().toLong() shl 32))
  val secondWidth = Float.fromBits((secondSize shr 32).toInt())
  val secondHeight = Float.fromBits((secondSize and 0xffffffffL).toInt())
  val secondBottomRight = PackedOffsets.plus(secondTopLeft, (secondHeight.toRawBits().toLong() and 0xffffffffL) or (secondWidth.toRawBits().toLong() shl 32))
  val left = Math.max(Float.fromBits((firstTopLeft shr 32).toInt()), Float.fromBits((secondTopLeft shr 32).toInt()))
  val top = Math.max(Float.fromBits((firstTopLeft and 0xffffffffL).toInt()), Float.fromBits((secondTopLeft and 0xffffffffL).toInt()))
  val topLeft = (top.toRawBits().toLong() and 0xffffffffL) or (left.toRawBits().toLong() shl 32)
  val right = Math.min(Float.fromBits((firstBottomRight shr 32).toInt()), Float.fromBits((secondBottomRight shr 32).toInt()))
  val bottom = Math.min(Float.fromBits((firstBottomRight and 0xffffffffL).toInt()), Float.fromBits((secondBottomRight and 0xffffffffL).toInt()))
  val bottomRight = (right.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL)
  val width = Float.fromBits((bottomRight shr 32).toInt()) - Float.fromBits((topLeft shr 32).toInt())
  val height = Float.fromBits((bottomRight and 0xffffffffL).toInt()) - Float.fromBits((topLeft and 0xffffffffL).toInt())
  // Rectangles that do not overlap, or only touch, give a zero or negative extent and return 0.
  if (width > 0.0f && height > 0.0f) {
    return width * height
  }
  return 0.0f
}

/**
 * Returns the movement since the previous sample, or zero for a selected sample unless
 * ignoreSelection is true.
 */
public fun PointerSample.positionChange(ignoreSelection: Boolean): Long {
  val previous = this.previousPosition
  val change = PackedOffsets.minus(this.currentPosition, previous)
  if (!ignoreSelection && this.isSelected()) {
    return 0L
  }
  return change
}

public fun Modifier.withPointerHandler(onEvent: () -> Unit): Modifier {
  val width = ProgressSpinner.defaultWidth
  // Attaches a pointer element that carries the callback and the spinner's default width.
  return ModifierElements.attach(this, PointerHandlerElement(onEvent, width, 1))
}

/**
 * The factory is created once and kept in the composition slot. rememberSaveable with no inputs
 * then restores the scope through its saver.
 */
public fun rememberLazyFactory(composer: Composer): RememberScope {
  composer.startReplaceGroup(1967007413)
  val inputs = arrayOf<Any>()
  var factory = composer.rememberedValue()
  if (factory === SlotMarkers.EMPTY) {
    factory = ComposerParams(7)
    composer.updateRememberedValue(factory)
  }
  val function = factory as () -> Any?
  val scope = SaveableRemember.rememberSaveable(inputs, RememberScope.saver, function, composer, 384) as RememberScope
  // The registry is read from the composition local and reassigned on every composition, so a
  // scope restored through its saver gets the current registry.
  scope.registry = composer.consume(ValueRegistryLocal.local) as ValueRegistry
  composer.endReplaceGroup()
  return scope
}
