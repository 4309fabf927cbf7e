/*
 * Reads the system clipboard and returns the phone numbers it holds in E.164 form. Only a
 * plain-text clip is read: each item is coerced to text, parsed, and kept only if the parse
 * reports the E164 type. Duplicates collapse in the set.
 */
package unnamed

import android.content.ClipDescription.MIMETYPE_TEXT_PLAIN
import com.telmelia.common.phonenumber.PhoneNumberType

class GetCopiedPhoneNumbersUseCase(
    private val clipboardHolder: ClipboardHolder,
) : SuspendUseCase<EmptyParams, CopiedPhoneNumbersResult> {
    override suspend fun run(context: UseCaseContext, params: EmptyParams): CopiedPhoneNumbersResult {
        val clipboard = clipboardHolder.clipboard
        val phoneNumbers: Set<PhoneNumber> = if (clipboard == null) {
            emptySet()
        } else {
            val hasPlainText = clipboard.primaryClipDescription?.hasMimeType(MIMETYPE_TEXT_PLAIN)
            val clipboardData = clipboard.primaryClip
            // The MIME check is nullable, so comparing it to true treats a missing description as
            // not plain text. A missing clipboard or clip likewise yields an empty set.
            if (hasPlainText == true && clipboardData != null) {
                (0 until clipboardData.itemCount)
                    .mapNotNull { index ->
                        clipboardData.getItemAt(index)
                            .coerceToText(clipboardHolder.applicationContext)
                            ?.toString()
                    }
                    .map { parser.parseToE164(it) }
                    .filter { it.type == PhoneNumberType.E164 }
                    .toSet()
            } else {
                emptySet()
            }
        }

        return CopiedPhoneNumbersResult(phoneNumbers)
    }

    /**
     * Fixed name returned for this use case.
     */
    override val name: String
        get() = "GetCopiedPhoneNumbersUseCase"
}
