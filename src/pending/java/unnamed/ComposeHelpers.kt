/*
 * Holds standalone helpers in the companion of an abstract keyed configuration. They cover padding
 * and layout-id modifier builders, conversion between Android 3x3 and Compose 4x4 matrices,
 * cache-error handling and error placement in GraphQL result maps, length limits for OpenTelemetry
 * attribute values, a lazily created main-thread handler, cancelling a tree of work, and
 * composables for tag suggestions, tag filtering, loading placeholders, cards and screens. Each
 * composable opens a restart group and folds each parameter's comparison into a dirty bit mask. It
 * then either builds its nodes or skips to the group end, and stores a restart block that calls it
 * again with the same arguments. Remembered values are read back by position, so every
 * rememberedValue call must come in the same order on each pass.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.accessibility.AccessibilityManager
import android.widget.TextView
import androidx.compose.foundation.clickable
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.LayoutDirection
import androidx.room.util.performBlocking
import androidx.work.WorkInfo
import androidx.work.impl.WorkManagerImpl
import com.apollographql.cache.normalized.api.OnErrorHaltException
import com.apollographql.cache.normalized.options.CacheOnError
import com.telmelia.R
import com.telmelia.designsystem.components.navigationbar.NavigationBarAlignment
import com.telmelia.designsystem.components.search.SearchBars
import com.telmelia.feature.contact.single.property.edit.composables.TooltipAction
import com.telmelia.featurev2.tasklist.TaskFilters
import io.opentelemetry.api.common.ValueType
import java.nio.ByteBuffer
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.Collections
import java.util.Locale
import java.util.function.Predicate
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.ExperimentalTime
import kotlin.time.toJavaInstant
import kotlinx.coroutines.CoroutineScope

/**
 * Subclasses answer the position-based fit checks and report a view type and an item count.
 * applyColor is optional and does nothing unless overridden. The static helpers below live in the
 * companion and use no instance state.
 */
abstract class KeyedConfig {
  open fun applyColor(position: Int, color: Int) {
    // No-op by default.
  }

  abstract fun fitsSize(position: Int, size: Int): Boolean

  abstract fun fitsWidth(position: Int, widthPx: Int): Boolean

  abstract fun getViewType(): Int

  abstract fun getItemCount(): Int

  companion object {
    /**
     * Volatile, so a handler stored inside the lock in getMainHandler is visible to threads on the
     * unlocked fast path. It stays null until the first call.
     */
    @JvmField
    @Volatile
    var mainHandler: Handler? = null

    const val NO_FLAGS: Int = 0

    const val NO_OFFSET: Int = 0

    @JvmField
    val NO_INDEX: Int = 0

    /**
     * Built once when the companion initializes, so every reference shares this one instance.
     */
    @JvmField
    val defaultAction = IndexedCallback(9)

    /**
     * Each singletonLambda pairs a fixed key with a fixed block and is created once. Every caller
     * passes the same object on every composition.
     */
    @JvmField
    val singletonLambda1 = ComposableLambdaImpl(-2082848167, SwitchContentBlock(2), false)

    @JvmField
    val singletonLambda2 = ComposableLambdaImpl(2130019507, SwitchScreenBlock(14), false)

    @JvmField
    val singletonLambda3 = ComposableLambdaImpl(-1742512372, SwitchScreenBlock(15), false)

    @JvmField
    val singletonLambda4 = ComposableLambdaImpl(1774874220, SwitchContentBlock(3), false)

    @JvmField
    val singletonLambda5 = ComposableLambdaImpl(908261830, SwitchScreenBlock(16), false)

    @JvmField
    val singletonLambda6 = ComposableLambdaImpl(-344813825, SwitchContentBlock(26), false)

    @JvmField
    val singletonLambda7 = ComposableLambdaImpl(-1193400577, SwitchItemBlock(27), false)

    @JvmField
    val singletonLambda8 = ComposableLambdaImpl(64887222, SwitchRowBlock(11), false)

    /** Marks a removed slot in a [SparseIntMap]. */
    @JvmField
    val SENTINEL_VALUE: Any = Any()

    /**
     * Formats a property value for display; dates use the "MMM dd, yyyy" pattern in the default
     * locale and system time zone.
     */
    @OptIn(ExperimentalTime::class)
    @JvmStatic
    fun formatPropertyValue(value: PropertyValue): String? {
      val type = value.type
      val raw = value.rawValue
      // There are three outcomes. The formatted type is parsed and rendered again, a date is
      // rendered with the pattern, and any other type is returned raw, even when the raw value is
      // null.
      if (type == FormattedPropertyType.INSTANCE) {
        // For the formatted type, a null raw value falls through to the final return null.
        if (raw != null) {
          val parsed = PropertyFormatters.parser.parse(raw)
          return PropertyFormatters.formatter.format(parsed)
        }
      } else {
        if (type != DatePropertyType.INSTANCE) {
          return raw
        }
        if (raw != null) {
          // An unparsable date string makes the method return null, not the raw text.
          val instant = InstantParsing.parseOrNull(raw)
          if (instant != null) {
            // Zone and locale are read on every call, so a change to the system defaults takes
            // effect on the next format. The calendar day comes from that zone, so an instant just
            // after midnight UTC can show the previous day in a zone west of UTC.
            val timeZone = TimeZones.currentSystemDefault()
            val locale = Locale.getDefault()
            val languageTag = LocaleTags.fromLocale(locale)
            val formatter = DateTimeFormatter.ofPattern("MMM dd, yyyy")
            return OffsetDateTime.ofInstant(instant.toJavaInstant(), timeZone.zoneId)
              .format(formatter.withLocale(Locale.forLanguageTag(languageTag.tag)))
          }
        }
      }
      return null
    }

    @JvmStatic
    fun isSameModel(first: Long, second: Long): Boolean = first == second

    /** Collects fields by response name, merging the sub-selections of fields that repeat. */
    @JvmStatic
    fun mergeSpanLists(map: LinkedHashMap<Any?, Any?>, selections: List<*>) {
      // Direct fields are merged first and fragment fields after, so a field that a fragment
      // repeats adds its selections after those of the direct field.
      for (selection in selections) {
        if (selection is CompiledField) {
          var field: CompiledField = selection
          // The key is the response name, so two fields with the same response name merge even if
          // their names differ. The merged copy keeps the first field's name and type, passes null
          // and two empty lists for the other arguments, and joins the selections.
          val existing = map[field.responseName] as CompiledField?
          val responseName = field.responseName
          if (existing != null) {
            // Example: two user entries with selections [id] and [name] become one user field with
            // [id, name]. A third repeat appends its selections after those two.
            field =
              CompiledField(
                existing.name,
                existing.type,
                null,
                emptyList<Any?>(),
                emptyList<Any?>(),
                existing.selections + field.selections,
              )
          }
          map[responseName] = field
        }
      }
      // Fragments can nest, and the recursion flattens every level into the same map.
      for (selection in selections) {
        if (selection is CompiledFragment) {
          mergeSpanLists(map, selection.selections)
        }
      }
    }

    @JvmStatic
    fun contextElementOf(holder: ContextHolder): ContextElement? =
      holder.context.get(ContextElement.KEY) as ContextElement?

    @JvmStatic
    fun getMainHandler(): Handler? {
      // Fast path without a lock once the handler exists.
      if (mainHandler != null) {
        return mainHandler
      }
      synchronized(KeyedConfig::class.java) {
        // Checked again inside the lock, because another thread may have created the handler while
        // this one waited.
        if (mainHandler == null) {
          mainHandler = AsyncHandlers.create(Looper.getMainLooper())
        }
      }
      return mainHandler
    }

    @JvmStatic
    fun getLayoutId(measurable: MeasurableNode): Any? {
      // Any parent data other than LayoutIdData, including null, gives a null layout id.
      val parentData = measurable.getParentData()
      val data = if (parentData is LayoutIdData) parentData else null
      if (data != null) {
        return data.layoutId
      }
      return null
    }

    /** Reads the line height from the first styled attribute, falling back to the font height. */
    @JvmStatic
    fun resolveLineHeight(view: TextView, attrs: AttributeSet?, styleable: IntArray): Float {
      // Skipped in the layout editor, where isInEditMode is true.
      if (!view.isInEditMode) {
        FontScaling.initialize()
      }
      val fontMetrics = view.paint.fontMetrics
      // ascent is negative above the baseline, so descent minus ascent is the full font height.
      // For example, ascent -20 and descent 5 give 25 px.
      var lineHeight = fontMetrics.descent - fontMetrics.ascent
      if (attrs != null) {
        // Index 0 of styleable is the attribute read below. When attrs does not set it, the font
        // height stays.
        val array = view.context.obtainStyledAttributes(attrs, styleable)
        try {
          lineHeight = array.getDimension(0, lineHeight)
        } finally {
          // Recycled in finally, so the TypedArray is released even if getDimension throws.
          array.recycle()
        }
      }
      // Setting the current text again makes the TextView run setText on its existing content.
      view.text = view.text
      return lineHeight
    }

    @JvmStatic
    fun isHardware(config: Bitmap.Config): Boolean = config == Bitmap.Config.HARDWARE

    @JvmStatic
    fun isWithinLimit(value: AttributeValue, limit: Int): Boolean {
      val type = value.getType()
      // Strings pass only when strictly shorter than the limit, but byte buffers pass at exactly
      // the limit. With limit 5, a five-character string fails and five remaining bytes pass.
      if (type == ValueType.STRING) {
        if ((value.getValue() as String).length < limit) {
          return true
        }
      } else {
        if (type != ValueType.BYTES) {
          // List types pass when every element satisfies the predicate. An empty list passes.
          if (type == ValueType.ARRAY) {
            val list = value.getValue() as List<*>
            return allMatch(list, LengthLimitPredicate(limit, 2))
          }
          if (type == ValueType.KEY_VALUE_LIST) {
            val list = value.getValue() as List<*>
            return allMatch(list, LengthLimitPredicate(limit, 3))
          }
          // Any other type has no length to check and passes.
          return true
        }
        if ((value.getValue() as ByteBuffer).remaining() <= limit) {
          return true
        }
      }
      return false
    }

    @JvmStatic
    fun withLayoutId(modifier: UiModifier, layoutId: Any?): UiModifier =
      modifier.then(LayoutIdElement(layoutId))

    @JvmStatic
    fun paddingValues(modifier: UiModifier, padding: PaddingSpec): UiModifier =
      modifier.then(PaddingSpecElement(padding, PaddingInspector(padding, 15)))

    @JvmStatic
    fun paddingAll(modifier: UiModifier, all: Float): UiModifier =
      modifier.then(PaddingElement(all, all, all, all, PaddingModifierLambda(all)))

    /**
     * Horizontal goes to start and end and vertical to top and bottom, in PaddingElement's start,
     * top, end, bottom order.
     */
    @JvmStatic
    fun paddingSymmetric(modifier: UiModifier, horizontal: Float, vertical: Float): UiModifier =
      modifier.then(
        PaddingElement(
          horizontal,
          vertical,
          horizontal,
          vertical,
          SymmetricPaddingInspector(horizontal, vertical, 1),
        )
      )

    /**
     * Bit 1 of defaults replaces horizontal with 0 and bit 2 replaces vertical. For example,
     * paddingSymmetricDefault(m, 20f, 0f, 2) gives 20 horizontally and 0 vertically.
     */
    @JvmStatic
    fun paddingSymmetricDefault(
      modifier: UiModifier,
      horizontal: Float,
      vertical: Float,
      defaults: Int,
    ): UiModifier =
      paddingSymmetric(
        modifier,
        if ((defaults and 1) != 0) 0.0f else horizontal,
        if ((defaults and 2) != 0) 0.0f else vertical,
      )

    @JvmStatic
    fun paddingEdges(
      modifier: UiModifier,
      start: Float,
      top: Float,
      end: Float,
      bottom: Float,
    ): UiModifier =
      modifier.then(
        PaddingElement(start, top, end, bottom, PaddingModifierLambdaEdges(start, top, end, bottom))
      )

    /**
     * Bits 1, 2, 4 and 8 zero start, top, end and bottom. TagFilterScreen passes 7 with bottom 8,
     * which leaves padding only below.
     */
    @JvmStatic
    fun paddingEdgesDefault(
      modifier: UiModifier,
      start: Float,
      top: Float,
      end: Float,
      bottom: Float,
      defaults: Int,
    ): UiModifier =
      paddingEdges(
        modifier,
        if ((defaults and 1) != 0) 0.0f else start,
        if ((defaults and 2) != 0) 0.0f else top,
        if ((defaults and 4) != 0) 0.0f else end,
        if ((defaults and 8) != 0) 0.0f else bottom,
      )

    /**
     * Applies the [CacheOnError] policy to cached data: errors found in the data are collected
     * into [errors] and either halt, propagate to the nearest nullable parent, or become null.
     */
    @JvmStatic
    @Throws(OnErrorHaltException::class)
    fun applyCacheErrorPolicy(
      value: Any?,
      field: CompiledField,
      cacheOnError: CacheOnError,
      errors: ArrayList<Any?>,
    ): Any? {
      val selections = field.selections
      // Objects are checked against the field's selections. A map whose field has no selections is
      // returned untouched.
      if (value is Map<*, *>) {
        if (selections.isEmpty()) {
          return value
        }
        // Gathers sub-fields by response name, including those inside fragments, so each map key
        // can find its field.
        val subFields = LinkedHashMap<Any?, Any?>()
        mergeSpanLists(subFields, selections)
        // The return null statements inside this lambda leave applyCacheErrorPolicy itself,
        // because mapValues is inline. The whole object becomes null, not just one entry.
        return value.mapValues { entry ->
          var item = entry.value
          // Keys with no matching sub-field are kept as they are, without any checking.
          val subField = subFields[entry.key as String?] as CompiledField?
          if (subField != null) {
            val type = subField.type
            // Each error is added to errors before the policy acts, so under HALT the error that
            // stopped the walk is still recorded.
            if (item is FieldError) {
              errors.add(item)
              if (cacheOnError == CacheOnError.HALT) {
                throw OnErrorHaltException()
              }
              // Under PROPAGATE, an error in a non-null field nulls the enclosing object. For
              // example, an error in name: String! makes the user object null, and if user is
              // itself non-null, its parent becomes null too.
              if (cacheOnError == CacheOnError.PROPAGATE && type is NonNullType) {
                return null
              }
              // In every other case the error entry is replaced by null and the object is kept.
              item = null
            } else {
              // Other values are checked recursively. A null returned from below bubbles up under
              // PROPAGATE only if this sub-field's type is non-null.
              item = applyCacheErrorPolicy(item, subField, cacheOnError, errors)
              if (cacheOnError == CacheOnError.PROPAGATE && item == null && type is NonNullType) {
                return null
              }
            }
          }
          item
        }
      }
      if (value is List<*>) {
        val fieldType = field.type
        // The non-null wrapper is removed so a list type is recognized whether or not the list
        // itself is nullable.
        val type = if (fieldType is NonNullType) fieldType.ofType else fieldType
        if (type !is ListType) {
          // A list under a field type that is not a list type is returned unchanged.
          return value
        }
        return value.map { element ->
          val ofType = type.ofType
          val item: Any?
          if (element is FieldError) {
            errors.add(element)
            if (cacheOnError == CacheOnError.HALT) {
              throw OnErrorHaltException()
            }
            if (cacheOnError == CacheOnError.PROPAGATE && ofType is NonNullType) {
              return null
            }
            item = null
          } else {
            // Elements are checked with the same field, so its selections apply to each object
            // element.
            item = applyCacheErrorPolicy(element, field, cacheOnError, errors)
            if (cacheOnError == CacheOnError.PROPAGATE && item == null && ofType is NonNullType) {
              return null
            }
          }
          item
        }
      }
      // Scalars and null pass through unchanged.
      return value
    }

    @JvmStatic
    fun rememberAccessibilityFlags(
      changed: Int,
      defaults: Int,
      composer: AppComposer,
    ): AccessibilityFlags {
      // Bit 4 of defaults becomes the third flag of the remembered AccessibilityFlags.
      val flag = (defaults and 4) != 0
      // The manager is fetched through LocalContext on each pass. Its instance feeds the change
      // checks for both callbacks below.
      val systemService =
        (composer.consume(LocalContext) as Context).getSystemService("accessibility")
      val manager = systemService as AccessibilityManager
      // For each of the first two slots of changed, a value of 4 forces a rebuild, a value of 2
      // counts as unchanged, and any other value asks changedBoolean.
      val firstChanged =
        ((((changed and 0xe) xor 6) > 4 && composer.changedBoolean(true)) || (changed and 6) == 4) or
          ((((changed and 0x70) xor 0x30) > 32 && composer.changedBoolean(true)) ||
            (changed and 0x30) == 32)
      // The third slot is checked the same way against flag. A change in any of the three slots
      // replaces the remembered AccessibilityFlags.
      val invalid =
        ((((changed and 0x380) xor 0x180) > 256 && composer.changedBoolean(flag)) ||
          (changed and 0x180) == 256) or firstChanged
      // Three remember steps follow: the flags, the event callback and the dispose action. They
      // are read back by position, so they must keep this order on every pass.
      var remembered = composer.rememberedValue()
      val empty = ComposerDefaults.EMPTY
      if (invalid || remembered === empty) {
        remembered = AccessibilityFlags(true, true, flag)
        composer.updateRememberedValue(remembered)
      }
      val flags = remembered as AccessibilityFlags
      val lifecycleOwner = composer.consume(LifecycleLocals.LOCAL_OWNER) as LifecycleOwnerHandle
      // Both callbacks are rebuilt when the flags object or the manager instance changes, so each
      // holds the current pair.
      val callbackChanged = composer.changed(flags) or composer.changedInstance(manager)
      var onEvent = composer.rememberedValue()
      if (callbackChanged || onEvent === empty) {
        onEvent = AccessibilityEventCallback(2, flags, manager)
        composer.updateRememberedValue(onEvent)
      }
      val eventCallback = onEvent as Function1<*, *>
      val refreshChanged = composer.changed(flags) or composer.changedInstance(manager)
      var onDispose = composer.rememberedValue()
      if (refreshChanged || onDispose === empty) {
        onDispose = AccessibilityRefreshAction(0, flags, manager)
        composer.updateRememberedValue(onDispose)
      }
      // The lifecycle owner, event callback and dispose action go to ObserveEffect, which runs
      // them in a disposable effect keyed on the owner.
      ObserveEffect(lifecycleOwner, eventCallback, onDispose as Function0<*>, composer, 0)
      return flags
    }

    /** Copies a 4x4 column-major matrix in [values] into [matrix], restoring [values] afterwards. */
    @JvmStatic
    fun setFromComposeMatrix(matrix: Matrix, values: FloatArray) {
      // Only the x, y and w rows and columns of the 4x4 matrix are used. In column-major layout,
      // indices 12 and 13 hold the x and y translation, and they land at 2 and 5 of Android's
      // row-major 3x3.
      val m0 = values[0]
      val m1 = values[1]
      val m2 = values[2]
      val m3 = values[3]
      val m4 = values[4]
      val m5 = values[5]
      val m6 = values[6]
      val m7 = values[7]
      val m8 = values[8]
      val m12 = values[12]
      val m13 = values[13]
      val m15 = values[15]
      // The first nine slots of values serve as the 3x3 buffer. values must hold at least 16
      // entries.
      values[0] = m0
      values[1] = m4
      values[2] = m12
      values[3] = m1
      values[4] = m5
      values[5] = m13
      values[6] = m3
      values[7] = m7
      values[8] = m15
      matrix.setValues(values)
      // The original nine entries are written back, so the caller's 4x4 matrix ends unchanged.
      values[0] = m0
      values[1] = m1
      values[2] = m2
      values[3] = m3
      values[4] = m4
      values[5] = m5
      values[6] = m6
      values[7] = m7
      values[8] = m8
    }

    /** Writes [matrix] into [values] as a 4x4 column-major matrix. */
    @JvmStatic
    fun copyToComposeMatrix(matrix: Matrix, values: FloatArray) {
      // getValues fills the first nine slots in row-major order. They are read out before any of
      // them is overwritten.
      matrix.getValues(values)
      val v0 = values[0]
      val v1 = values[1]
      val v2 = values[2]
      val v3 = values[3]
      val v4 = values[4]
      val v5 = values[5]
      val v6 = values[6]
      val v7 = values[7]
      val v8 = values[8]
      // The result is in column-major order with an identity z axis: index 10 is 1 and the rest of
      // the third row and column are 0. For example, a translation of (5, 7) at 2 and 5 ends at 12
      // and 13.
      values[0] = v0
      values[1] = v3
      values[2] = 0.0f
      values[3] = v6
      values[4] = v1
      values[5] = v4
      values[6] = 0.0f
      values[7] = v7
      values[8] = 0.0f
      values[9] = 0.0f
      values[10] = 1.0f
      values[11] = 0.0f
      values[12] = v2
      values[13] = v5
      values[14] = 0.0f
      values[15] = v8
    }

    @JvmStatic
    fun getStandardColorSpaceName(packedModel: Long): String {
      // Exact matches against four fixed packed values. Any other value yields Unknown.
      if (isSameModel(packedModel, 12884901888L)) {
        return "Rgb"
      }
      if (isSameModel(packedModel, 12884901889L)) {
        return "Xyz"
      }
      if (isSameModel(packedModel, 12884901890L)) {
        return "Lab"
      }
      if (isSameModel(packedModel, 17179869187L)) {
        return "Cmyk"
      }
      return "Unknown"
    }

    /** Serializes [data] to a map and puts each error at the position given by its path. */
    @JvmStatic
    fun toMapWithErrors(
      data: OperationData,
      operation: OperationDefinition,
      errors: List<*>?,
      adapters: ScalarAdapters,
    ): Map<*, *> {
      // The data is first written out as a plain tree of maps and lists through the operation's
      // adapter.
      val writer = MapWriter()
      operation.adapter().toJson(writer, adapters, data)
      var map = writer.root() as Map<Any?, Any?>
      // With null or empty errors, the serialized map is returned as written.
      if (errors != null && !errors.isEmpty()) {
        for (item in errors) {
          val error = item as FieldError
          // An error without a path cannot be placed, so it is skipped.
          val path = error.path ?: continue
          // Each error starts from a fresh top-level copy, and each container on its path is
          // copied before it is written. The maps and lists produced by the writer are not changed
          // in place.
          map = map.toMutableMap()
          val iterator = path.iterator()
          var index = 0
          var current: Any? = map
          while (iterator.hasNext()) {
            val nextIndex = index + 1
            val segment = iterator.next()
            // String segments address map keys and Int segments address list indexes. Any other
            // segment, a container of the wrong kind, or an index out of range ends this error's
            // walk and leaves the error unplaced.
            if (segment is String) {
              if (current !is MutableMap<*, *>) {
                break
              }
              // At the last segment the error replaces the value there. For example, path [user,
              // friends, 1, name] copies the user map, the friends list and element 1, then sets
              // name to the error.
              if (index == path.lastIndex) {
                (current as MutableMap<Any?, Any?>)[segment] = error
              } else {
                val target = current as MutableMap<Any?, Any?>
                val child = target[segment]
                if (child is Map<*, *>) {
                  target[segment] = child.toMutableMap()
                } else {
                  // A null or scalar in the middle of the path is replaced by the error itself and
                  // the walk ends, so the error sits at the deepest point that exists.
                  if (child !is List<*>) {
                    target[segment] = error
                    break
                  }
                  target[segment] = child.toMutableList()
                }
              }
              // Reads back the copy or error just stored, so the value is non-null.
              current = (current as Map<*, *>)[segment]!!
            } else {
              if (segment !is Int) {
                break
              }
              if (current !is MutableList<*>) {
                break
              }
              val size = (current as Collection<*>).size
              if (segment < 0 || segment >= size) {
                break
              }
              if (index == path.lastIndex) {
                (current as MutableList<Any?>)[segment] = error
              } else {
                val target = current as MutableList<Any?>
                val child = target[segment]
                if (child is Map<*, *>) {
                  target[segment] = child.toMutableMap()
                } else {
                  if (child !is List<*>) {
                    target[segment] = error
                    break
                  }
                  target[segment] = child.toMutableList()
                }
              }
              current = (current as List<*>)[segment]!!
            }
            index = nextIndex
          }
        }
      }
      return map
    }

    @JvmStatic
    fun CreateTagItem(query: String, onCreate: Function1<*, *>, composer: AppComposer, changed: Int) {
      // The group key lets the composer find this call's slots again when it recomposes.
      composer.startRestartGroup(682481668)
      var dirty: Int
      // Each parameter has a three-bit slot in changed. When the caller left a slot at 0, the
      // composer compares the argument and records 4 for a change or 2 for no change.
      if ((changed and 6) == 0) {
        dirty = changed or (if (composer.changed(query)) 4 else 2)
      } else {
        dirty = changed
      }
      if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onCreate)) 32 else 16)
      }
      // 0x13 selects bit 0 and the low bit of each slot. The body may be skipped only when the
      // result is 18, which means both parameters are unchanged and no run is forced.
      if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val modifier = EmptyModifier.INSTANCE
        // Padding comes before clickable and background in the chain, so the 6 by 3 inset lies
        // outside the clickable, colored area.
        val padded = paddingSymmetric(modifier, 6.0f, 3.0f)
        // The click lambda is rebuilt only when query or onCreate reported a change. Otherwise the
        // remembered instance keeps clickable's argument stable.
        val invalid = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32)
        var onClick = composer.rememberedValue()
        if (invalid || onClick === ComposerDefaults.EMPTY) {
          onClick = TextClickAction(query, 9, onCreate)
          composer.updateRememberedValue(onClick)
        }
        val container =
          BackgroundModifiers.background(
            padded.clickable(onClick = onClick as () -> Unit),
            ColorResources.colorResource(R.color.gray_5, composer),
            RoundedShapes.roundedCorners(11.0f),
          )
        val boxPolicy = BoxLayouts.boxPolicy(Alignments.TOP_START, false)
        val boxKeyHash = composer.compoundKeyHash.hashCode()
        val boxLocals = composer.currentCompositionLocalMap()
        val boxModifier = composer.materializeModifier(container)
        val constructor = ComposeUiNode.Constructor
        // Every node here is emitted the same way. It is created when the composer is inserting
        // and reused otherwise, then given its measure policy, locals, key hash and modifier.
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(constructor)
        } else {
          composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        ComposeNodes.set(composer, boxPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        ComposeNodes.set(composer, boxLocals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        ComposeNodes.set(composer, boxKeyHash, setKeyHash)
        val reconcile = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        ComposeNodes.reconcile(composer, reconcile)
        val setModifier = ComposeUiNode.SetModifier
        ComposeNodes.set(composer, boxModifier, setModifier)
        // The inner row carries the 10 by 4 padding around the icon and the label.
        val rowModifier = paddingSymmetric(modifier, 10.0f, 4.0f)
        val rowPolicy =
          RowPolicies.rowPolicy(Arrangements.START, Alignments.CENTER_VERTICALLY, composer, 48)
        val rowKeyHash = composer.compoundKeyHash.hashCode()
        val rowLocals = composer.currentCompositionLocalMap()
        val materializedRow = composer.materializeModifier(rowModifier)
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(constructor)
        } else {
          composer.useNode()
        }
        ComposeNodes.set(composer, rowPolicy, setMeasurePolicy)
        ComposeNodes.set(composer, rowLocals, setLocals)
        KeyHashUpdates.setKeyHashAndReconcile(rowKeyHash, composer, setKeyHash, composer, reconcile)
        ComposeNodes.set(composer, materializedRow, setModifier)
        val iconModifier = ClipModifiers.clip(SizeModifiers.size(modifier, 8.0f), RoundedShapes.CIRCLE)
        IconViews.icon(
          Painters.painterResource(R.drawable.ic_add, 0, composer),
          StringResources.stringResource(R.string.create_tag, composer),
          iconModifier,
          ColorResources.colorResource(R.color.gray_2, composer),
          composer,
          8,
          0,
        )
        Spacers.spacer(composer, SizeModifiers.width(modifier, 5.0f))
        val label =
          StringResources.formattedStringResource(R.string.create_tag, arrayOf<Any?>(query), composer)
        val style = TypographyStyles.BODY
        TextLabels.text(
          label, null, ColorResources.colorResource(R.color.gray_1, composer), 0L, null, null, 0L, null,
          TextAlignSpec(5), 0L, 0, false, 0, 0, null, style, composer, 0, 0, 130042,
        )
        // Closes the row node, then the box node, in the reverse of the order they were opened.
        composer.end(true)
        composer.end(true)
      } else {
        composer.skipToGroupEnd()
      }
      // When the composer returns no scope there is nothing to restart. Otherwise the block calls
      // this function again with the same query, onCreate and changed.
      val scope = composer.endRestartGroup()
      if (scope != null) {
        scope.updateBlock = TwoValueLambda(query, onCreate, changed, 26)
      }
    }

    @JvmStatic
    fun ItemCard(
      item: CardItem,
      onAction: Function1<*, *>,
      modifier: UiModifier?,
      composer: AppComposer,
      changed: Int,
    ) {
      composer.startRestartGroup(-1947445763)
      // The modifier slot is always ORed with 0x180, which marks it unchanged, so only item and
      // onAction can force the body to run.
      val dirty =
        (if (composer.changed(item)) 4 else 2) or changed or
          (if (composer.changedInstance(onAction)) 32 else 16) or 0x180
      val restartModifier: UiModifier?
      if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        // The card content is remembered under a fixed key, and its block holds item and onAction.
        val content =
          ComposableLambdas.remember(1657804074, CardContentBlock(15, item, onAction), composer)
        val cardModifier = EmptyModifier.INSTANCE
        // On this path the card gets EmptyModifier, and that is the value the restart block
        // replays. On the skip path the caller's modifier is kept.
        UiBasics.contentCard(cardModifier, null, content, composer, 390, 2)
        restartModifier = cardModifier
      } else {
        composer.skipToGroupEnd()
        restartModifier = modifier
      }
      val scope = composer.endRestartGroup()
      if (scope != null) {
        scope.updateBlock = ThreeValueLambda(item, onAction, restartModifier, changed, 4)
      }
    }

    @JvmStatic
    fun EntryCard(
      entry: CardEntry,
      onAction: Function1<*, *>,
      modifier: UiModifier?,
      composer: AppComposer,
      changed: Int,
    ) {
      composer.startRestartGroup(-1247175433)
      // Mirrors ItemCard with its own group and lambda keys, so the two keep separate slots.
      val dirty =
        (if (composer.changed(entry)) 4 else 2) or changed or
          (if (composer.changedInstance(onAction)) 32 else 16) or 0x180
      val restartModifier: UiModifier?
      if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val content =
          ComposableLambdas.remember(-1936892892, CardContentBlock(16, entry, onAction), composer)
        val cardModifier = EmptyModifier.INSTANCE
        UiBasics.contentCard(cardModifier, null, content, composer, 390, 2)
        restartModifier = cardModifier
      } else {
        composer.skipToGroupEnd()
        restartModifier = modifier
      }
      val scope = composer.endRestartGroup()
      if (scope != null) {
        scope.updateBlock = ThreeValueLambda(entry, onAction, restartModifier, changed, 6)
      }
    }

    @JvmStatic
    fun TagItem(tag: TagModel, onClick: Function1<*, *>, composer: AppComposer, changed: Int) {
      composer.startRestartGroup(113485250)
      // The composer is asked about both parameters whatever changed holds, and its answers are
      // ORed into the caller's bits.
      val dirty =
        changed or (if (composer.changed(tag)) 4 else 2) or
          (if (composer.changedInstance(onClick)) 32 else 16)
      if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val modifier = EmptyModifier.INSTANCE
        // A minimum width of 60 applies before the padding. As in CreateTagItem, the padding sits
        // outside the click area.
        val padded =
          paddingSymmetric(SizeModifiers.defaultMinSize(modifier, 60.0f, 0.0f, 2), 6.0f, 3.0f)
        val invalid = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32)
        var clickAction = composer.rememberedValue()
        if (invalid || clickAction === ComposerDefaults.EMPTY) {
          clickAction = TagClickAction(10, onClick, tag)
          composer.updateRememberedValue(clickAction)
        }
        val container =
          BackgroundModifiers.background(
            padded.clickable(onClick = clickAction as () -> Unit),
            ColorResources.colorResource(R.color.gray_5, composer),
            RoundedShapes.roundedCorners(11.0f),
          )
        val boxPolicy = BoxLayouts.boxPolicy(Alignments.TOP_START, false)
        val boxKeyHash = composer.compoundKeyHash.hashCode()
        val boxLocals = composer.currentCompositionLocalMap()
        val boxModifier = composer.materializeModifier(container)
        val constructor = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(constructor)
        } else {
          composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        ComposeNodes.set(composer, boxPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        ComposeNodes.set(composer, boxLocals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        ComposeNodes.set(composer, boxKeyHash, setKeyHash)
        val reconcile = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        ComposeNodes.reconcile(composer, reconcile)
        val setModifier = ComposeUiNode.SetModifier
        ComposeNodes.set(composer, boxModifier, setModifier)
        val rowModifier = paddingSymmetric(modifier, 10.0f, 4.0f)
        val rowPolicy =
          RowPolicies.rowPolicy(Arrangements.START, Alignments.CENTER_VERTICALLY, composer, 54)
        val rowKeyHash = composer.compoundKeyHash.hashCode()
        val rowLocals = composer.currentCompositionLocalMap()
        val materializedRow = composer.materializeModifier(rowModifier)
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(constructor)
        } else {
          composer.useNode()
        }
        ComposeNodes.set(composer, rowPolicy, setMeasurePolicy)
        ComposeNodes.set(composer, rowLocals, setLocals)
        KeyHashUpdates.setKeyHashAndReconcile(rowKeyHash, composer, setKeyHash, composer, reconcile)
        ComposeNodes.set(composer, materializedRow, setModifier)
        val dotModifier = ClipModifiers.clip(SizeModifiers.size(modifier, 8.0f), RoundedShapes.CIRCLE)
        // An unparsable tag color falls back to an unspecified color.
        val parsedColor = ColorParsing.parseColor(tag.color)
        // map converts only a successful parse into a color. A failure passes through unchanged to
        // getOrDefault below.
        val dotColor = parsedColor.map { argb -> UiColor(UiBasics.colorFromArgb(argb)) }
        val fallback = UiColor(UiColor.UNSPECIFIED)
        BoxLayouts.emptyBox(
          BackgroundModifiers.background(
            dotModifier,
            dotColor.getOrDefault(fallback).value,
            ShapeDefaults.RECTANGLE,
          ),
          composer,
          0,
        )
        Spacers.spacer(composer, SizeModifiers.width(modifier, 5.0f))
        val name = tag.name
        val style = TypographyStyles.BODY
        TextLabels.text(
          name, null, ColorResources.colorResource(R.color.gray_1, composer), 0L, null, null, 0L, null,
          TextAlignSpec(5), 0L, 0, false, 0, 0, null, style, composer, 0, 0, 130042,
        )
        composer.end(true)
        composer.end(true)
      } else {
        composer.skipToGroupEnd()
      }
      val scope = composer.endRestartGroup()
      if (scope != null) {
        scope.updateBlock = TagItemRestart(tag, onClick, changed)
      }
    }

    @JvmStatic
    fun TagSuggestions(
      selectedTags: TagCollection,
      allTags: TagCollection,
      query: String,
      onCreate: Function1<*, *>,
      onSelect: Function1<*, *>,
      composer: AppComposer,
      changed: Int,
    ) {
      composer.startRestartGroup(509002634)
      val dirty =
        changed or (if (composer.changed(selectedTags)) 4 else 2) or
          (if (composer.changed(allTags)) 32 else 16) or
          (if (composer.changed(query)) 256 else 128) or
          (if (composer.changedInstance(onCreate)) 2048 else 1024) or
          (if (composer.changedInstance(onSelect)) 16384 else 8192)
      // 0x2493 takes bit 0 and the low bit of each of the five slots. 9362 means all five are
      // unchanged, the only value that lets the body be skipped.
      if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        // Offer creating a tag only when no existing tag has the typed name.
        val showCreate: Boolean
        if (query.length > 0) {
          var exists = false
          for (tag in allTags) {
            if ((tag as TagModel).name.equals(query, ignoreCase = true)) {
              exists = true
              break
            }
          }
          showCreate = !exists
        } else {
          showCreate = false
        }
        val available = ArrayList<Any?>()
        // An empty query lists every unselected tag. Otherwise a name must contain the query,
        // ignoring case. For example, query wo with tags Work, Home and Network and Work selected
        // gives Network, and the create row shows because no name equals wo.
        if (query.length == 0) {
          for (tag in allTags) {
            if (!selectedTags.contains(tag as TagModel)) {
              available.add(tag)
            }
          }
        } else {
          for (tag in allTags) {
            val model = tag as TagModel
            if (model.name.contains(query, ignoreCase = true) && !selectedTags.contains(model)) {
              available.add(tag)
            }
          }
        }
        val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0)
        val columnKeyHash = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentCompositionLocalMap()
        val modifier = EmptyModifier.INSTANCE
        val columnModifier = composer.materializeModifier(modifier)
        val constructor = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(constructor)
        } else {
          composer.useNode()
        }
        ComposeNodes.set(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
        ComposeNodes.set(composer, columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
        ComposeNodes.set(composer, columnKeyHash, ComposeUiNode.SetCompositeKeyHash)
        ComposeNodes.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        ComposeNodes.set(composer, columnModifier, ComposeUiNode.SetModifier)
        // The two replace groups have distinct keys, so the slot layout stays consistent whether
        // or not the create row appears.
        if (showCreate) {
          composer.startReplaceGroup(-1471240203)
          // Shifting dirty right by 6 moves the query and onCreate slots from bits 7–12 to bits
          // 1–6, the positions CreateTagItem reads.
          CreateTagItem(query, onCreate, composer, (dirty shr 6) and 0x7e)
          composer.end(false)
        } else {
          composer.startReplaceGroup(-1471104702)
          composer.end(false)
        }
        Spacers.spacer(composer, SizeModifiers.height(modifier, 2.0f))
        // The list grows to at most 250 tall and scrolls beyond that.
        val listModifier = SizeModifiers.heightIn(modifier, 0.0f, 250.0f)
        // Bit 2 of defaults is not set, so the list keeps 3 above and below and 0 at the sides.
        val contentPadding = verticalPaddingValues(3.0f, 1)
        // available is a new list on each pass, so its identity check reports a change whenever
        // this branch runs.
        val invalid = composer.changedInstance(available) or ((dirty and 0xe000) == 16384)
        var items = composer.rememberedValue()
        if (invalid || items === ComposerDefaults.EMPTY) {
          items = TagListItems(available, onSelect)
          composer.updateRememberedValue(items)
        }
        ComposeNodes.lazyColumn(
          listModifier, null, contentPadding, false, null, null, null, false, null,
          items as Function1<*, *>, composer, 390, 506,
        )
        composer.end(true)
      } else {
        composer.skipToGroupEnd()
      }
      val scope = composer.endRestartGroup()
      if (scope != null) {
        scope.updateBlock =
          FiveValueLambda(selectedTags, allTags, query, onCreate, onSelect, changed, 11)
      }
    }

    @JvmStatic
    fun TagFilterScreen(
      state: TagFilterState,
      modifier: UiModifier,
      title: String,
      composer: AppComposer,
      changed: Int,
    ) {
      composer.startRestartGroup(-874876961)
      var dirty: Int
      // A slot that changed already fills is kept as the caller gave it. Only slots left at 0 are
      // compared.
      if ((changed and 6) == 0) {
        dirty = (if (composer.changed(state)) 4 else 2) or changed
      } else {
        dirty = changed
      }
      if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
      }
      if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(title)) 256 else 128)
      }
      if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        // The derived state and the back action are created on the first composition only and are
        // not rebuilt for a new state.
        var remembered = composer.rememberedValue()
        val empty = ComposerDefaults.EMPTY
        if (remembered === empty) {
          remembered = derivedStateOf(FilterStateCallback(state, 11))
          composer.updateRememberedValue(remembered)
        }
        // Its value serves below as onSelect for the content. The back, navigation and action
        // lambdas receive this same derived state.
        val selectionState = remembered as DerivedValue
        var onBack = composer.rememberedValue()
        if (onBack === empty) {
          onBack = BackAction(selectionState, 1)
          composer.updateRememberedValue(onBack)
        }
        // Back handling stays enabled for as long as this screen is composed.
        BackHandlers.backHandler(true, onBack as Function0<*>, composer, 54, 0)
        val screenModifier =
          BackgroundModifiers.background(
            modifier,
            (composer.consume(ColorLocals.LOCAL_COLORS) as AppColors).background,
            ShapeDefaults.RECTANGLE,
          )
        val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0)
        val columnKeyHash = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentCompositionLocalMap()
        val columnModifier = composer.materializeModifier(screenModifier)
        val constructor = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(constructor)
        } else {
          composer.useNode()
        }
        ComposeNodes.set(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
        ComposeNodes.set(composer, columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
        ComposeNodes.set(composer, columnKeyHash, ComposeUiNode.SetCompositeKeyHash)
        ComposeNodes.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        ComposeNodes.set(composer, columnModifier, ComposeUiNode.SetModifier)
        val alignment = NavigationBarAlignment.Center
        NavigationBars.navigationBar(
          ComposableLambdas.remember(48185845, TitleContent(title, 4), composer),
          null,
          alignment,
          ComposableLambdas.remember(416897656, NavigationIconContent(selectionState, 7), composer),
          ComposableLambdas.remember(1636749217, ActionsContent(selectionState, 3), composer),
          null,
          0.0f,
          null,
          composer,
          28038,
          226,
        )
        val rootModifier = EmptyModifier.INSTANCE
        // Full width, 20 at left and right, 8 below. Defaults 2 zeroes the vertical padding and
        // defaults 7 zeroes start, top and end.
        val fieldModifier =
          paddingEdgesDefault(
            paddingSymmetricDefault(SizeModifiers.fillMaxWidth(rootModifier, 1.0f), 20.0f, 0.0f, 2),
            0.0f,
            0.0f,
            0.0f,
            8.0f,
            7,
          )
        val hint = StringResources.stringResource(R.string.search_hint, composer)
        val query = state.query
        var onQueryChange = composer.rememberedValue()
        if (onQueryChange === empty) {
          onQueryChange = QueryChangeAction(selectionState, 5)
          composer.updateRememberedValue(onQueryChange)
        }
        SearchBars.searchBar(
          query, onQueryChange as Function1<*, *>, fieldModifier, hint, false, false, false, null,
          null, composer, 432, 496,
        )
        // The content fills the width and takes weight 1, so it gets the column height left after
        // the bar and the search field.
        TagFilterContent(
          state.query,
          state.isLoading,
          state.hasError,
          state.tags,
          state.selectedIds,
          selectionState.getValue() as Function1<*, *>,
          SizeModifiers.fillMaxWidth(rootModifier, 1.0f)
            .then(WeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)),
          composer,
          0,
        )
        composer.end(true)
      } else {
        composer.skipToGroupEnd()
      }
      val scope = composer.endRestartGroup()
      if (scope != null) {
        scope.updateBlock = FilterScreenRestart(state, modifier, title, changed, 10)
      }
    }

    @JvmStatic
    fun LoadingPlaceholderList(count: Int, changed: Int, composer: AppComposer, modifier: UiModifier?) {
      var restartCount = count
      val start = Alignments.START
      composer.startRestartGroup(1159477792)
      // Both parameter slots are forced by ORing in 0x36. After masking with 0x13 that gives 18,
      // so only bit 0 of changed decides whether the body runs.
      val dirty = changed or 0x36
      val restartModifier: UiModifier?
      if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val listModifier = EmptyModifier.INSTANCE
        restartModifier = listModifier
        val columnModifier = SizeModifiers.fillMaxWidth(listModifier, 1.0f)
        val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, start, composer, 0)
        val columnKeyHash = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentCompositionLocalMap()
        val materializedColumn = composer.materializeModifier(columnModifier)
        val constructor = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(constructor)
        } else {
          composer.useNode()
        }
        ComposeNodes.set(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
        ComposeNodes.set(composer, columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
        ComposeNodes.set(composer, columnKeyHash, ComposeUiNode.SetCompositeKeyHash)
        ComposeNodes.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        ComposeNodes.set(composer, materializedColumn, ComposeUiNode.SetModifier)
        composer.startReplaceGroup(659650321)
        var index = 0
        // Twelve rows are drawn. restartCount is set to 12 on each turn, so the restart block
        // replays that count.
        while (true) {
          restartCount = 12
          if (index >= 12) {
            break
          }
          val rowModifier = paddingSymmetric(SizeModifiers.fillMaxWidth(listModifier, 1.0f), 20.0f, 12.0f)
          val rowPolicy =
            RowPolicies.rowPolicy(Arrangements.START, Alignments.CENTER_VERTICALLY, composer, 48)
          val rowKeyHash = composer.compoundKeyHash.hashCode()
          val rowLocals = composer.currentCompositionLocalMap()
          val materializedRow = composer.materializeModifier(rowModifier)
          val rowConstructor = ComposeUiNode.Constructor
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(rowConstructor)
          } else {
            composer.useNode()
          }
          val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
          ComposeNodes.set(composer, rowPolicy, setMeasurePolicy)
          val setLocals = ComposeUiNode.SetResolvedCompositionLocals
          ComposeNodes.set(composer, rowLocals, setLocals)
          val setKeyHash = ComposeUiNode.SetCompositeKeyHash
          ComposeNodes.set(composer, rowKeyHash, setKeyHash)
          val reconcile = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
          ComposeNodes.reconcile(composer, reconcile)
          val setModifier = ComposeUiNode.SetModifier
          ComposeNodes.set(composer, materializedRow, setModifier)
          // Each row has a 40 circle, a 16 gap, then a column of two bars spaced 6 apart, 14 and
          // 12 tall.
          Skeletons.skeleton(SizeModifiers.size(listModifier, 40.0f), RoundedShapes.CIRCLE, composer, 6, 0)
          Spacers.spacer(composer, SizeModifiers.width(listModifier, 16.0f))
          val linesModifier = SizeModifiers.fillMaxWidth(listModifier, 1.0f)
          val linesPolicy =
            ColumnPolicies.columnPolicy(
              SpacedArrangement(6.0f, true, DefaultSpacingAlignment()),
              start,
              composer,
              6,
            )
          val linesKeyHash = composer.compoundKeyHash.hashCode()
          val linesLocals = composer.currentCompositionLocalMap()
          val materializedLines = composer.materializeModifier(linesModifier)
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(rowConstructor)
          } else {
            composer.useNode()
          }
          ComposeNodes.set(composer, linesPolicy, setMeasurePolicy)
          ComposeNodes.set(composer, linesLocals, setLocals)
          KeyHashUpdates.setKeyHashAndReconcile(linesKeyHash, composer, setKeyHash, composer, reconcile)
          ComposeNodes.set(composer, materializedLines, setModifier)
          // index advances between the two bars, so row i's lower bar uses fractionFor(i + 1), the
          // same fraction as the next row's upper bar.
          Skeletons.skeleton(
            SizeModifiers.height(
              SizeModifiers.fillMaxWidth(listModifier, SkeletonWidths.fractionFor(index)),
              14.0f,
            ),
            null,
            composer,
            0,
            2,
          )
          index++
          Skeletons.skeleton(
            SizeModifiers.height(
              SizeModifiers.fillMaxWidth(listModifier, SkeletonWidths.fractionFor(index)),
              12.0f,
            ),
            null,
            composer,
            0,
            2,
          )
          // Closes the bar column, then the row.
          composer.end(true)
          composer.end(true)
        }
        // Closes the replace group, then the outer column.
        composer.end(false)
        composer.end(true)
      } else {
        composer.skipToGroupEnd()
        restartModifier = modifier
      }
      val scope = composer.endRestartGroup()
      if (scope != null) {
        scope.updateBlock = PlaceholderRestart(restartCount, changed, 6, restartModifier)
      }
    }

    @JvmStatic
    fun TagSelector(
      model: EditablePropertyModel,
      onTagsChange: Function1<*, *>,
      onDismiss: Function1<*, *>,
      modifier: UiModifier?,
      options: EditorOptions?,
      composer: AppComposer,
      changed: Int,
    ) {
      composer.startRestartGroup(464195814)
      var dirty: Int
      if ((changed and 6) == 0) {
        // Bit 8 of changed makes model compare by identity instead of by equals.
        val modelChanged =
          if ((changed and 8) == 0) composer.changed(model) else composer.changedInstance(model)
        dirty = (if (modelChanged) 4 else 2) or changed
      } else {
        dirty = changed
      }
      if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onTagsChange)) 32 else 16)
      }
      // The modifier slot is forced by ORing in 0xc00 and is not compared.
      var dirty2 =
        (if ((changed and 0x180) == 0) {
          dirty or (if (composer.changedInstance(onDismiss)) 256 else 128)
        } else {
          dirty
        }) or 0xc00
      if ((changed and 0x6000) == 0) {
        dirty2 = dirty2 or (if (composer.changed(options)) 16384 else 8192)
      }
      val restartModifier: UiModifier?
      if (composer.shouldExecute(dirty2 and 1, (dirty2 and 0x2493) != 9362)) {
        // Default-argument block. When bit 0 of changed is set and the defaults are still valid,
        // the caller's modifier is kept. Otherwise EmptyModifier is used.
        composer.startDefaults()
        val selectorModifier: UiModifier?
        if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
          composer.skipToGroupEnd()
          selectorModifier = modifier
        } else {
          selectorModifier = EmptyModifier.INSTANCE
        }
        composer.endDefaults()
        val tags = model.property.tags
        // The chips come from the property's tag names. They seed the chip state on the first
        // composition only, because that state is not rebuilt.
        val chips = tags.map { tag -> TagChipModel(tag.name) }
        var remembered = composer.rememberedValue()
        val empty = ComposerDefaults.EMPTY
        if (remembered === empty) {
          remembered = TagChipState(chips)
          composer.updateRememberedValue(remembered)
        }
        val chipState = remembered as TagChipState
        var textRemembered = composer.rememberedValue()
        if (textRemembered === empty) {
          textRemembered = mutableStateOf(TextInputValue(7, null, 0L))
          composer.updateRememberedValue(textRemembered)
        }
        val textState = textRemembered as MutableValue
        var expandedRemembered = composer.rememberedValue()
        if (expandedRemembered === empty) {
          expandedRemembered = mutableStateOf(false)
          composer.updateRememberedValue(expandedRemembered)
        }
        val expandedState = expandedRemembered as MutableValue
        val tooltipState: TooltipState = Tooltips.rememberTooltipState(54, 4, composer)
        var scopeRemembered = composer.rememberedValue()
        if (scopeRemembered === empty) {
          scopeRemembered = EffectScopes.rememberScope(EmptyCoroutineContext, composer)
          composer.updateRememberedValue(scopeRemembered)
        }
        val coroutineScope = scopeRemembered as CoroutineScope
        // The tooltip action is rebuilt when the scope, the model or the tooltip state changes.
        // For model, the dirty slot answers first, and identity is asked only when bit 8 was set.
        val invalid =
          composer.changedInstance(coroutineScope) or
            ((dirty2 and 0xe) == 4 || (dirty2 and 8) != 0 && composer.changedInstance(model)) or
            composer.changedInstance(tooltipState)
        var action = composer.rememberedValue()
        if (invalid || action === empty) {
          action = TooltipAction(coroutineScope, model, tooltipState)
          composer.updateRememberedValue(action)
        }
        val tooltipAction = action as Function1<*, *>
        // The spacing of 4 is rounded to whole pixels with the current density. The position
        // provider is rebuilt only when that pixel count changes.
        val spacing = (composer.consume(LocalDensity) as PixelDensity).roundToPixels(4.0f)
        val spacingChanged = composer.changedInt(spacing)
        var provider = composer.rememberedValue()
        if (spacingChanged || provider === empty) {
          provider = TooltipPositionProvider(spacing)
          composer.updateRememberedValue(provider)
        }
        // The header and body lambdas receive the same chipState, textState and tooltipAction
        // instances.
        Tooltips.tooltipBox(
          provider as TooltipPositionProvider,
          ComposableLambdas.remember(
            -118744879,
            EditorHeaderContent(model, chipState, onTagsChange, tooltipAction, textState, 4),
            composer,
          ),
          tooltipState,
          null,
          false,
          ComposableLambdas.remember(
            -93245719,
            EditorBodyContent(
              selectorModifier,
              options,
              tooltipAction,
              model,
              chipState,
              onTagsChange,
              expandedState,
              textState,
              onDismiss,
            ),
            composer,
          ),
          composer,
          100859952,
          216,
        )
        restartModifier = selectorModifier
      } else {
        composer.skipToGroupEnd()
        restartModifier = modifier
      }
      val scope = composer.endRestartGroup()
      if (scope != null) {
        scope.updateBlock =
          EditorRestart(model, onTagsChange, onDismiss, restartModifier, options, changed, 8)
      }
    }

    @JvmStatic
    fun ScreenSurface(
      model: ScreenModel,
      onBack: Function0<*>,
      onSecondary: Function0<*>,
      onEvent: Function1<*, *>,
      modifier: UiModifier?,
      composer: AppComposer,
      changed: Int,
    ) {
      composer.startRestartGroup(-1564116645)
      // The modifier slot is forced by ORing in 0x6000, so only the four other parameters can
      // force a run.
      val dirty =
        changed or (if (composer.changed(model)) 4 else 2) or
          (if (composer.changedInstance(onBack)) 32 else 16) or
          (if (composer.changedInstance(onSecondary)) 256 else 128) or
          (if (composer.changedInstance(onEvent)) 2048 else 1024) or 0x6000
      val restartModifier: UiModifier?
      if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        // The surface fills all available size in background_default. The content lambda receives
        // onBack, onSecondary, model and onEvent.
        Surfaces.surface(
          SizeModifiers.FILL_MAX_SIZE,
          null,
          ColorResources.colorResource(R.color.background_default, composer),
          0L,
          0.0f,
          0.0f,
          null,
          ComposableLambdas.remember(
            -890537226,
            ScreenContent(0, onBack, onSecondary, model, onEvent),
            composer,
          ),
          composer,
          12582912,
          122,
        )
        restartModifier = EmptyModifier.INSTANCE
      } else {
        composer.skipToGroupEnd()
        restartModifier = modifier
      }
      val scope = composer.endRestartGroup()
      if (scope != null) {
        scope.updateBlock =
          FiveValueLambda(model, onBack, onSecondary, onEvent, restartModifier, changed, 12)
      }
    }

    @JvmStatic
    fun SearchableListScreen(
      items: TagCollection,
      onBack: Function0<*>,
      onClear: Function0<*>,
      title: String,
      query: String,
      onQueryChange: Function1<*, *>,
      content: ComposableLambdaImpl,
      composer: AppComposer,
      changed: Int,
    ) {
      composer.startRestartGroup(4780183)
      var dirty: Int
      // There are eight parameter slots. The eighth compares EmptyModifier with its previous
      // value, not a modifier passed in.
      if ((changed and 6) == 0) {
        val itemsChanged =
          if ((changed and 8) == 0) composer.changed(items) else composer.changedInstance(items)
        dirty = (if (itemsChanged) 4 else 2) or changed
      } else {
        dirty = changed
      }
      if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onBack)) 32 else 16)
      }
      if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClear)) 256 else 128)
      }
      if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(title)) 2048 else 1024)
      }
      if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(query)) 16384 else 8192)
      }
      if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onQueryChange)) 131072 else 65536)
      }
      if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 1048576 else 524288)
      }
      if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(EmptyModifier.INSTANCE)) 8388608 else 4194304)
      }
      // 0x492493 takes bit 0 and the low bit of all eight slots. 4793490 means all eight are
      // unchanged.
      if (composer.shouldExecute(dirty and 1, (0x492493 and dirty) != 4793490)) {
        ListScaffold(
          ComposableLambdas.remember(
            369500722,
            FiveValueLambda(query, onQueryChange, title, onBack, onClear, 13),
            composer,
          ),
          ComposableLambdas.remember(251863953, ListBodyContent(items, content), composer),
          null,
          composer,
          54,
          4,
        )
      } else {
        composer.skipToGroupEnd()
      }
      val scope = composer.endRestartGroup()
      if (scope != null) {
        scope.updateBlock =
          ListScreenRestart(items, onBack, onClear, title, query, onQueryChange, content, changed)
      }
    }

    @JvmStatic
    fun ListScaffold(
      topBar: ComposableLambdaImpl,
      content: ComposableLambdaImpl,
      modifier: UiModifier?,
      composer: AppComposer,
      changed: Int,
      defaults: Int,
    ) {
      var layoutModifier = modifier
      composer.startRestartGroup(2006802521)
      var dirty: Int
      if ((changed and 6) == 0) {
        dirty = (if (composer.changedInstance(topBar)) 4 else 2) or changed
      } else {
        dirty = changed
      }
      if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
      }
      // Bit 4 of defaults means the caller left modifier out. Its slot is then marked unchanged
      // and EmptyModifier is used.
      val modifierDefault = defaults and 4
      if (modifierDefault != 0) {
        dirty = dirty or 0x180
      } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(layoutModifier)) 256 else 128)
      }
      if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        if (modifierDefault != 0) {
          layoutModifier = EmptyModifier.INSTANCE
        }
        Scaffolds.scaffold(
          null,
          null,
          null,
          ComposableLambdas.remember(
            1854853125,
            ThreeValueLambda(layoutModifier, topBar, content, 0),
            composer,
          ),
          composer,
          3072,
          7,
        )
      } else {
        composer.skipToGroupEnd()
      }
      // The restart block gets the resolved modifier together with the original defaults bits.
      val restartModifier = layoutModifier
      val scope = composer.endRestartGroup()
      if (scope != null) {
        scope.updateBlock = ScaffoldRestart(topBar, content, restartModifier, changed, defaults, 5)
      }
    }

    @JvmStatic
    fun ObserveEffect(
      owner: LifecycleOwnerHandle,
      onEvent: Function1<*, *>,
      onDispose: Function0<*>,
      composer: AppComposer,
      changed: Int,
    ) {
      composer.startRestartGroup(-1868327245)
      val dirty =
        (if (composer.changedInstance(owner)) 4 else 2) or changed or
          (if (composer.changedInstance(onEvent)) 32 else 16) or
          (if (composer.changedInstance(onDispose)) 256 else 128)
      if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        // The effect block is rebuilt when onEvent or onDispose reported a change or the owner
        // instance differs. The disposable effect itself is keyed on owner.
        val invalid =
          ((dirty and 0x70) == 32) or composer.changedInstance(owner) or ((dirty and 0x380) == 256)
        var effect = composer.rememberedValue()
        if (invalid || effect === ComposerDefaults.EMPTY) {
          effect = ObserveEffectBlock(owner, onEvent, onDispose, 1)
          composer.updateRememberedValue(effect)
        }
        EffectScopes.disposableEffect(owner, effect as Function1<*, *>, composer)
      } else {
        composer.skipToGroupEnd()
      }
      val scope = composer.endRestartGroup()
      if (scope != null) {
        scope.updateBlock = ObserveEffectRestart(owner, onEvent, onDispose, changed, 2)
      }
    }

    @JvmStatic
    fun verticalPaddingValues(vertical: Float, defaults: Int): PaddingValuesSpec {
      // Horizontal padding is 0 in every case, and bit 2 of defaults also zeroes the vertical
      // padding. For example, (3f, 1) gives 0, 3, 0, 3.
      var padding = vertical
      if ((defaults and 2) != 0) {
        padding = 0.0f
      }
      return PaddingValuesSpec(0.0f, padding, 0.0f, padding)
    }

    @JvmStatic
    fun paddingValuesOf(start: Float, top: Float, end: Float, bottom: Float): PaddingValuesSpec =
      PaddingValuesSpec(start, top, end, bottom)

    @JvmStatic
    fun paddingValuesOfDefault(
      start: Float,
      top: Float,
      end: Float,
      bottom: Float,
      defaults: Int,
    ): PaddingValuesSpec {
      // Same bit layout as paddingEdgesDefault: bit 1 for start, 2 for top, 4 for end and 8 for
      // bottom.
      val resolvedStart = if ((defaults and 1) != 0) 0.0f else start
      val resolvedTop = if ((defaults and 2) != 0) 0.0f else top
      val resolvedEnd = if ((defaults and 4) != 0) 0.0f else end
      val resolvedBottom = if ((defaults and 8) != 0) 0.0f else bottom
      return PaddingValuesSpec(resolvedStart, resolvedTop, resolvedEnd, resolvedBottom)
    }

    @JvmStatic
    fun TagFilterContent(
      query: String,
      isLoading: Boolean,
      hasError: Boolean,
      tags: List<*>,
      selectedIds: Set<*>,
      onSelect: Function1<*, *>,
      modifier: UiModifier,
      composer: AppComposer,
      changed: Int,
    ) {
      composer.startRestartGroup(-1515970212)
      val dirty =
        changed or (if (composer.changed(query)) 4 else 2) or
          (if (composer.changedBoolean(isLoading)) 32 else 16) or
          (if (composer.changedBoolean(hasError)) 256 else 128) or
          (if (composer.changed(tags)) 2048 else 1024) or
          (if (composer.changed(selectedIds)) 16384 else 8192) or
          (if (composer.changedInstance(onSelect)) 131072 else 65536) or
          (if (composer.changed(modifier)) 1048576 else 524288)
      // 0x92493 takes bit 0 and the low bit of all seven slots. 599186 means all seven are
      // unchanged.
      if (composer.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
        val empty = ComposerDefaults.EMPTY
        // The order of checks picks the screen: an error wins over loading, loading wins over
        // empty, and the list shows only when none of these applies.
        if (hasError) {
          composer.startReplaceGroup(-687190645)
          val title = StringResources.stringResource(R.string.filter_tag_failed_to_load_title, composer)
          val subtitle =
            StringResources.stringResource(R.string.contact_tag_filter_failed_to_load_subtitle, composer)
          // The retry action is rebuilt when the onSelect slot, bits 16–18, reported a change.
          val invalid = (0x70000 and dirty) == 131072
          var onRetry = composer.rememberedValue()
          if (invalid || onRetry === empty) {
            onRetry = RetryAction(16, onSelect)
            composer.updateRememberedValue(onRetry)
          }
          ErrorStates.errorState(
            modifier, title, subtitle, null, onRetry as Function0<*>, composer,
            (dirty shr 18) and 0xe, 8,
          )
          composer.end(false)
        } else if (isLoading) {
          composer.startReplaceGroup(-686853551)
          // Shifting right by 15 with mask 0x70 moves the modifier slot to bits 4–6, and 6 is ORed
          // into the first slot.
          LoadingLists.loadingList(15, ((dirty shr 15) and 0x70) or 6, composer, modifier)
          composer.end(false)
        } else if (tags.isEmpty()) {
          composer.startReplaceGroup(-686718360)
          // No tags with a non-empty query means nothing matched. With an empty query it means
          // there are no tags at all. The symbol, title and description follow that choice.
          val searching = query.length > 0
          val emoji = if (searching) "\ud83d\udd0d" else "\ud83c\udff7\ufe0f"
          val title =
            StringResources.stringResource(
              if (searching) R.string.no_search_results_title else R.string.filter_tag_empty_title,
              composer,
            )
          val description =
            StringResources.stringResource(
              if (searching) R.string.no_search_results_description
              else R.string.filter_tag_empty_subtitle,
              composer,
            )
          EmptyStates.emptyState(
            emoji, title, modifier.then(SizeModifiers.FILL_MAX_SIZE), description, null, null,
            composer, 0, 48,
          )
          composer.end(false)
        } else {
          composer.startReplaceGroup(-685995657)
          // Rows are rebuilt when the slot of selectedIds, tags or onSelect reported a change.
          val invalid =
            ((0xe000 and dirty) == 16384) or ((dirty and 0x1c00) == 2048) or
              ((dirty and 0x70000) == 131072)
          var rows = composer.rememberedValue()
          if (invalid || rows === empty) {
            rows = TagRowsContent(tags, selectedIds, onSelect, 1)
            composer.updateRememberedValue(rows)
          }
          ComposeNodes.lazyColumn(
            modifier, null, null, false, null, null, null, false, null, rows as Function1<*, *>,
            composer, (dirty shr 18) and 0xe, 510,
          )
          composer.end(false)
        }
      } else {
        composer.skipToGroupEnd()
      }
      val scope = composer.endRestartGroup()
      if (scope != null) {
        scope.updateBlock =
          FilterContentRestart(query, isLoading, hasError, tags, selectedIds, onSelect, modifier, changed, 1)
      }
    }

    @JvmStatic
    fun TaskFilterBar(
      filters: TaskFilters,
      onFilterChange: Function1<*, *>,
      modifier: UiModifier?,
      composer: AppComposer,
      changed: Int,
    ) {
      composer.startRestartGroup(978904249)
      val dirty =
        changed or (if (composer.changed(filters)) 4 else 2) or
          (if (composer.changedInstance(onFilterChange)) 32 else 16) or 0x180
      val restartModifier: UiModifier?
      if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        // All five actions depend only on onFilterChange, so a change there rebuilds every one of
        // them and nothing else does.
        val callbackChanged = (dirty and 0x70) == 32
        val empty = ComposerDefaults.EMPTY
        // Five remembered values are read in order. Adding or removing one would shift every later
        // slot.
        var first = composer.rememberedValue()
        if (callbackChanged || first === empty) {
          first = FilterClickAction(26, onFilterChange)
          composer.updateRememberedValue(first)
        }
        val onFirst = first as Function0<*>
        var second = composer.rememberedValue()
        if (callbackChanged || second === empty) {
          second = FilterClickAction(27, onFilterChange)
          composer.updateRememberedValue(second)
        }
        val onSecond = second as Function0<*>
        var third = composer.rememberedValue()
        if (callbackChanged || third === empty) {
          third = FilterClickAction(28, onFilterChange)
          composer.updateRememberedValue(third)
        }
        val onThird = third as Function0<*>
        var fourth = composer.rememberedValue()
        if (callbackChanged || fourth === empty) {
          fourth = FilterClickAction(29, onFilterChange)
          composer.updateRememberedValue(fourth)
        }
        val onFourth = fourth as Function0<*>
        var fifth = composer.rememberedValue()
        if (callbackChanged || fifth === empty) {
          fifth = ClearFilterAction(0, onFilterChange)
          composer.updateRememberedValue(fifth)
        }
        val onFifth = fifth as Function0<*>
        val barModifier = EmptyModifier.INSTANCE
        // (dirty and 0xe) passes the filters slot through unchanged.
        TaskFilterChips.chips(
          filters, onFirst, onSecond, onThird, onFourth, onFifth, null, barModifier, composer,
          (dirty and 0xe) or 0xc00000, 64,
        )
        restartModifier = barModifier
      } else {
        composer.skipToGroupEnd()
        restartModifier = modifier
      }
      val scope = composer.endRestartGroup()
      if (scope != null) {
        scope.updateBlock = ThreeValueLambda(filters, onFilterChange, restartModifier, changed, 5)
      }
    }

    /** Drops removed entries and packs the remaining keys and values to the front. */
    @JvmStatic
    fun compact(map: SparseIntMap) {
      // Surviving entries keep their relative order.
      val size = map.size
      val keys = map.keys
      val values = map.values
      var newIndex = 0
      for (index in 0 until size) {
        val value = values[index]
        // Example: keys [1, 2, 3] and values [a, SENTINEL, c] with size 3 become keys [1, 3, 3]
        // and values [a, c, null] with size 2. Keys past the new size keep their old contents.
        if (value !== SENTINEL_VALUE) {
          if (index != newIndex) {
            keys[newIndex] = keys[index]
            values[newIndex] = value
            // The old slot is nulled so the moved value is not held twice.
            values[index] = null
          }
          newIndex++
        }
      }
      // Cleared because no sentinel remains below the new size.
      map.garbage = false
      map.size = newIndex
    }

    @JvmStatic
    fun allMatch(values: Collection<*>, predicate: Predicate<Any?>): Boolean {
      // Stops at the first failing element. An empty collection matches.
      val iterator = values.iterator()
      while (iterator.hasNext()) {
        if (!predicate.test(iterator.next())) {
          return false
        }
      }
      return true
    }

    /**
     * Truncates all [String]s in [value] to the provided length. Recurses into nested lists and
     * attributes.
     */
    @JvmStatic
    fun truncateValue(maxLength: Int, value: Any?): Any? {
      // Int.MAX_VALUE means no limit, and the value is returned as is.
      if (maxLength != Int.MAX_VALUE) {
        if (value is List<*>) {
          // Lists are copied even when nothing in them changes. With a limit of 3, [ab, abcd]
          // becomes [ab, abc].
          val result = ArrayList<Any?>(value.size)
          for (item in value) {
            result.add(truncateValue(maxLength, item))
          }
          return result
        }
        if (value is String) {
          // A string exactly maxLength long goes through substring and comes back with the same
          // content.
          if (value.length < maxLength) {
            return value
          }
          return value.substring(0, maxLength)
        }
        if (value is AttributeValue) {
          return truncateAttributeValue(value, maxLength)
        }
      }
      return value
    }

    /** Truncates an [AttributeValue] to the given [maxLength]. */
    @JvmStatic
    fun truncateAttributeValue(value: AttributeValue, maxLength: Int): AttributeValue {
      // Values already within the limit come back as the same instance.
      var result = value
      val type = value.getType()
      if (type == ValueType.STRING) {
        val string = value.getValue() as String
        if (string.length > maxLength) {
          return AttributeValue.of(string.substring(0, maxLength))
        }
      } else if (type == ValueType.BYTES) {
        val buffer = value.getValue() as ByteBuffer
        if (buffer.remaining() > maxLength) {
          val truncatedBytes = ByteArray(maxLength)
          // Reads the first maxLength bytes, which advances the position of the buffer that
          // getValue returned.
          buffer.get(truncatedBytes)
          return AttributeValue.ofBytes(truncatedBytes)
        }
      } else if (type == ValueType.ARRAY) {
        val inputList = value.getValue() as List<*>
        // An array is rebuilt only when some element fails the limit. Each element is then
        // truncated recursively, and the new list is wrapped as unmodifiable.
        if (!allMatch(inputList, LengthLimitPredicate(maxLength, 0))) {
          val truncated = ArrayList<AttributeValue>(inputList.size)
          for (element in inputList) {
            truncated.add(truncateAttributeValue(element as AttributeValue, maxLength))
          }
          return ComplexAttributeValue(Collections.unmodifiableList(truncated), 1)
        }
      } else if (type == ValueType.KEY_VALUE_LIST) {
        val inputList = value.getValue() as List<*>
        if (!allMatch(inputList, LengthLimitPredicate(maxLength, 1))) {
          val truncated = ArrayList<KeyValuePair>(inputList.size)
          for (element in inputList) {
            val keyedAttribute = element as KeyValuePair
            val key = keyedAttribute.key
            val truncatedValue = truncateAttributeValue(keyedAttribute.value, maxLength)
            truncated.add(KeyValuePair(key, truncatedValue))
          }
          // Keys are kept as they are, and only the values are truncated.
          result = ComplexAttributeValue.ofKeyValues(truncated.toTypedArray())
        }
      }
      return result
    }

    @JvmStatic
    fun endPadding(padding: PaddingSpec, direction: LayoutDirection): Float {
      // End is the right side in LTR and the left side in RTL. startPadding below is the mirror of
      // this.
      if (direction == LayoutDirection.Ltr) {
        return padding.rightPadding(direction)
      }
      return padding.leftPadding(direction)
    }

    @JvmStatic
    fun startPadding(padding: PaddingSpec, direction: LayoutDirection): Float {
      if (direction == LayoutDirection.Ltr) {
        return padding.leftPadding(direction)
      }
      return padding.rightPadding(direction)
    }

    /**
     * Cancels the work with [id] and everything that depends on it, then stops its running worker
     * and removes it from the schedulers.
     */
    @JvmStatic
    fun cancelWorkTree(workManager: WorkManagerImpl, id: String) {
      val database = workManager.workDatabase
      val workSpecs = database.workSpecDao()
      val dependencies = database.dependencyDao()
      // Walks the dependents depth first, using the list as a stack. removeLast takes the most
      // recently added id.
      val pending = mutableListOf(id)
      while (!pending.isEmpty()) {
        val current = pending.removeLast()
        val state = workSpecs.stateOf(current)
        // Work that already SUCCEEDED or FAILED keeps its state. Any other state gets the
        // WorkSpecUpdate inside a blocking database call.
        if (state != WorkInfo.State.SUCCEEDED && state != WorkInfo.State.FAILED) {
          (performBlocking(workSpecs.database, false, true, WorkSpecUpdate(current, 26)) as Number).toInt()
        }
        // Dependents are queued whatever this id's state, so the walk goes past finished work. A
        // dependent reachable through two paths is visited once per path.
        pending.addAll(dependencies.dependentWorkIds(current) as Collection<String>)
      }
      val processor = workManager.processor
      val wrapper =
        synchronized(processor.lock) {
          WorkLoggers.get()
          processor.cancelledIds.add(id)
          processor.cleanUpWorker(id)
        }
      // The returned wrapper is interrupted after the lock is released.
      WorkProcessor.interrupt(wrapper, 1)
      // Only the root id, not its dependents, is cancelled in each scheduler.
      for (scheduler in workManager.schedulers) {
        (scheduler as WorkScheduler).cancel(id)
      }
    }
  }
}
