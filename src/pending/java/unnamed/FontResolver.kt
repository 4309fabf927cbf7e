/*
 * A single class implements many interfaces; most of their methods are no-ops or return fixed
 * values. The real work is picking typefaces by weight, logging profile-install results, building
 * SHA-256 digests and hex strings, and mapping view visibility to fragment operation states. It
 * also builds back-stack entry parameters. The secondary constructors only fix mode: 4 for the
 * two-int form, 0 for the config form, and 1 for the string forms.
 */
package unnamed

import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.SpecialEffectsController
import androidx.lifecycle.Lifecycle
import com.bumptech.glide.load.DataSource
import com.datadog.android.api.InternalLogger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.UUID
import java.util.regex.Pattern

// mode selects the behaviour of getValue, previousIndex and nextIndex.
public class FontResolver(
    @JvmField public var mode: Int
) : ActiveValueHolder, ValueProvider4, ScrollFeedbackListener, ValueConsumer<Int>, BatchUploader, DataSourceDecoder, IndexMapper, TypefaceLoader, ResultCallback, ContextKey<Any>, ValueFactory {

    /**
     * Both ints are ignored; only mode 4 is stored.
     */
    public constructor(first: Int, second: Int) : this(4)

    constructor(config: ResolverConfig) : this(0)

    // The compiled pattern is not kept.
    public constructor(text: String, decorator: String) : this(1) {
        Pattern.compile("^${text}:$decorator", 2)
    }

    public constructor(text: String) : this(text, "(.*)")

    override public fun createDefault(weight: FontWeight, style: Int): Typeface =
        createTypeface(null, weight, style)

    override public fun set(value: Any) {}

    override public fun getCount(): Int = 0

    override public fun transform(value: SpanEvent?): Any? = value

    override public fun createNamed(family: NamedTextValue, weight: FontWeight, style: Int): Typeface {
        // The suffix comes from weight / 100. For example, family "Roboto" at weight 300 gives
        // bucket 3 and "Roboto-light", and weight 500 gives "Roboto-medium". Weights 400, 600 and
        // 700, and buckets above 10, add no suffix, so the variant equals the plain family key.
        val variants = family.key + when (weight.weight / 100) {
            in 0..1 -> "-thin"
            in 2..3 -> "-light"
            4 -> ""
            5 -> "-medium"
            in 6..7 -> ""
            in 8..10 -> "-black"
            else -> ""
        }

        // A variant that resolves to a default typeface is treated as missing.
        return (if (variants.isNotEmpty()) createTypeface(variants, weight, style) else null)
            ?.takeIf {
                // A variant equal to the platform default for these flags, or to createTypeface
                // with no family, falls back to the plain family key.
                it != Typeface.create(Typeface.DEFAULT, UiHelpers5.computeDirectionFlags(weight, style)) &&
                    it != createTypeface(null, weight, style)
            } ?: createTypeface(family.key, weight, style)
    }

    override public fun upload(
        context: UploadRequest,
        batch: List<*>,
        batchMeta: ByteArray?,
        batchId: BatchHeader?
    ): ErrorStatus = EmptyResult.DEFAULT

    override public fun fork(): ActiveValueHolder = this

    override public fun get(): Any? = null

    override public fun isActive(): Boolean = false

    override public fun onResultReceived(code: Int, data: Any?) {
        // Code 9 and any unlisted code map to an empty message.
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Only failures are logged.
        if (code != 6 && code != 7 && code != 8) return
        // data must be null or a Throwable here, or the cast throws ClassCastException.
        Log.e("ProfileInstaller", message, data as Throwable?)
    }

    /**
     * Every other mode gets a new SHA-256 digest on each call. If the algorithm is missing, the
     * exception is reported and null is returned.
     */
    override public fun getValue(): Any? {
        if (mode == 6) return LockedResource()

        try {
            return DigestHolder(MessageDigest.getInstance("SHA-256"))
        } catch (e: NoSuchAlgorithmException) {
            ExceptionReporter.report(e)
        }
        return null
    }

    override public fun decodeFrom(source: DataSource?): Transition3 =
        EmptyTransition.DEFAULT

    override public fun onScrollLimit(start: Int, end: Int, oldStart: Int, oldEnd: Int) {}

    override public fun onScrollProgress(start: Int, end: Int, scrollOffset: Int, maxScroll: Int) {}

    /**
     * With any mode other than 17, the result is clamped at zero: 5 gives 4 and 0 stays 0.
     */
    override public fun previousIndex(index: Int): Int {
        if (mode == 17) return index
        return maxOf(index - 1, 0)
    }

    /**
     * There is no upper bound, so Int.MAX_VALUE wraps to Int.MIN_VALUE.
     */
    override public fun nextIndex(index: Int): Int {
        if (mode == 17) return index
        return index + 1
    }

    public companion object
    {
        @JvmStatic
        public fun sha256Hex(data: String): String? = try {
            val digest = MessageDigest.getInstance("SHA-256")
            digest.update(data.toByteArray(Charsets.UTF_8))
            // Each of the 32 digest bytes becomes two lowercase hex digits, giving 64 characters.
            digest.digest().joinToString("") { "%02x".format(it) }
        } catch (e: NoSuchAlgorithmException) {
            ConversionUtils.logInternal(
                ConfigConstants.DEFAULTS,
                InternalLogger.Level.ERROR,
                InternalLogger.Target.USER,
                { "Cannot generate SHA-256 hash." },
                e
            )
            null
        }

        @JvmStatic
        public fun createTypeface(
            familyName: String?,
            weight: FontWeight,
            style: Int
        ): Typeface {
            // Only style 0 at normal weight with no family, or an empty one, returns
            // Typeface.DEFAULT directly.
            if (style == 0 && weight == FontWeight.normal && (familyName == null || familyName.isEmpty())) {
                return Typeface.DEFAULT
            }
            val typefaceStyle = UiHelpers5.computeDirectionFlags(weight, style)
            return if (familyName != null && familyName.isNotEmpty()) {
                Typeface.create(familyName, typefaceStyle)
            } else Typeface.defaultFromStyle(typefaceStyle)
        }

        @JvmStatic
        public fun computeEffectiveState(view: View): SpecialEffectsController.Operation.State? =
            if (view.alpha == 0.0f && view.visibility == View.VISIBLE) {
                SpecialEffectsController.Operation.State.INVISIBLE
            } else visibilityToState(view.visibility)

        @JvmStatic
        public fun createOperation(owner: DrawableResourceLoader?, navigator: NavigationTarget, destInfo: Bundle?, hostLifecycleState: Lifecycle.State, viewModel: BackStackViewModelProvider?): BackStackEntryParams {
            // Each call gets a fresh random id, so two entries with equal arguments still differ.
            val id = UUID.randomUUID().toString()

            return BackStackEntryParams(owner,  navigator,  destInfo,  hostLifecycleState,  viewModel,  id,  null)
        }

        @JvmStatic
        public fun visibilityToState(visibility: Int): SpecialEffectsController.Operation.State? =
            when (visibility) {
                View.VISIBLE -> SpecialEffectsController.Operation.State.VISIBLE
                View.INVISIBLE -> SpecialEffectsController.Operation.State.INVISIBLE
                View.GONE -> SpecialEffectsController.Operation.State.GONE
                else -> {
                    // Unknown values are passed to this helper, and null is returned if it comes
                    // back.
                    ErrorHelpers.illegalArgument(
                        ImageHelper.concat(visibility, "Unknown visibility ")
                    )
                    null
                }
            }
    }
}
