/*
 * Acts as a lazy value factory. Each instance is bound to one index, and every invoke builds or
 * fetches the value for that index. The values range from plural string resource descriptors to
 * serializers, a random source and various holders. Indexes 0 to 28 have their own cases, and any
 * other index, negatives included, gets a fresh empty okio Buffer. Most branches create a new
 * object on each call, so a caller that needs one shared value must keep the result itself.
 */
package unnamed

import java.security.SecureRandom
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer
import com.slack.circuit.foundation.RecordLifecycleState
import com.stripe.android.identity.networking.models.Requirement
import okhttp3.internal.dns.RealDnsCache
import okio.Buffer

internal class ValueSupplier2(
  private val index: Int,
) : Function0<Any> {
  /**
   * The index is fixed at construction, so a given instance always returns the same kind of value.
   */
  override operator fun invoke(): Any = when (index) {
    // Cases 0 to 7 each wrap a single resource file entry, with an empty first argument, in a set.
    // They then label it with its key, which is the name prefixed with "plurals:", and with the
    // bare name.
    0 -> setOf(
      ResourceFile(
        emptySet(),
        "composeResources/openphone.features.feature_team.generated.resources/values/strings.commonMain.cvr",
        306,
        68,
      ),
    ).let { LabeledSet(it, "plurals:subtitle_received_images", "subtitle_received_images") }
    // Odd cases read the chat list strings file, and even cases read the team one.
    1 -> setOf(
      ResourceFile(
        emptySet(),
        "composeResources/openphone.features.feature_home.chat_list.generated.resources/values/strings.commonMain.cvr",
        486,
        78,
      ),
    ).let { LabeledSet(it, "plurals:subtitle_attachment_audios", "subtitle_attachment_audios") }
    2 -> setOf(
      ResourceFile(
        emptySet(),
        "composeResources/openphone.features.feature_team.generated.resources/values/strings.commonMain.cvr",
        375,
        68,
      ),
    ).let { LabeledSet(it, "plurals:subtitle_received_videos", "subtitle_received_videos") }
    3 -> setOf(
      ResourceFile(
        emptySet(),
        "composeResources/openphone.features.feature_home.chat_list.generated.resources/values/strings.commonMain.cvr",
        565,
        80,
      ),
    ).let { LabeledSet(it, "plurals:subtitle_attachment_contacts", "subtitle_attachment_contacts") }
    4 -> setOf(
      ResourceFile(
        emptySet(),
        "composeResources/openphone.features.feature_team.generated.resources/values/strings.commonMain.cvr",
        444,
        113,
      ),
    ).let { LabeledSet(it, "plurals:subtitle_sent_attachments", "subtitle_sent_attachments") }
    5 -> setOf(
      ResourceFile(
        emptySet(),
        "composeResources/openphone.features.feature_home.chat_list.generated.resources/values/strings.commonMain.cvr",
        646,
        81,
      ),
    ).let { LabeledSet(it, "plurals:subtitle_attachment_documents", "subtitle_attachment_documents") }
    6 -> setOf(
      ResourceFile(
        emptySet(),
        "composeResources/openphone.features.feature_team.generated.resources/values/strings.commonMain.cvr",
        558,
        98,
      ),
    ).let { LabeledSet(it, "plurals:subtitle_sent_contacts", "subtitle_sent_contacts") }
    7 -> setOf(
      ResourceFile(
        emptySet(),
        "composeResources/openphone.features.feature_home.chat_list.generated.resources/values/strings.commonMain.cvr",
        728,
        69,
      ),
    ).let { LabeledSet(it, "plurals:subtitle_attachment_files", "subtitle_attachment_files") }
    8 -> kotlinx.coroutines.channels.a()

    9 -> AnimatedFloatValue(
      targetValue = androidx.compose.animation.core.a(
          0f,
          UiHelpers2.floatConverter
        ),
    )
    10 -> CornerRadii()

    11 -> SecureRandom()

    // Cases 12 and 13 build the same type, but each call makes a separate OptionsHolder, so the
    // two indexes never share an instance.
    12 -> OptionsHolder()

    13 -> OptionsHolder()

    14 -> RealDnsCache
      .a()

    // The typed entries are sorted with SortingComparator(9), and a key-type pair is kept only
    // where the type is non-null. The result can therefore be shorter than the source list.
    15 -> (TypeRegistry.typedEntries.value).sortedWith(SortingComparator(9))
        .mapNotNull { sHelper ->
            val key = sHelper.key()
            // key() is called before the null check, so it still runs for entries that are then
            // dropped.
            sHelper.type()?.let { key to it }
        }

    // Unlike case 15, this keeps every entry and maps each one to its value in sorted order.
    16 -> (TypeRegistry.plainEntries.value).sortedWith(SortingComparator(10))
        .map { styleHelperB ->
            styleHelperB.value()
        }

    17 -> LazyValueHolder()

    18 -> RecordLifecycleState
      .Set

    19 -> ArrayListSerializer(TokenLocationSerializer)

    20 -> ArrayListSerializer(TokenLocationEntitySerializer)

    21 -> ArrayListSerializer(ListItemSerializer)

    // The ten serial names and the ten null annotations are paired with Requirement.values() by
    // position. Their order and count have to follow the enum's declaration order.
    22 -> createAnnotatedEnumSerializer(
        "com.stripe.android.identity.networking.models.Requirement",
        values = Requirement.values(),
        names = arrayOf(
          "biometric_consent",
          "id_document_back",
          "id_document_front",
          "face",
          "id_number",
          "dob",
          "name",
          "address",
          "phone_number",
            "phone_otp"
        ),
        entryAnnotations = arrayOfNulls(10),
        classAnnotations = null,
      )
    23 -> org.jetbrains.compose.resources.c.a
    24 -> PluralFormat
    25 -> SessionStore()

    26 -> ViewModelHolder()

    27 -> FallbackValue
      .DEFAULT

    28 -> LifecycleDelegate()

    else -> Buffer()
  }
}
