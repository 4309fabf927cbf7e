package unnamed

import kotlinx.serialization.MissingFieldException
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The pinned-conversations flag's JSON is read back through the default's fromJson: a whole value
 * gives its fields, keys it does not know are skipped, and a value lacking a field is refused (the
 * provider then keeps the default).
 */
class PinnedConversationsFeatureFlagTest {
    @Test
    fun storedJsonIsReadBackAndAValueMissingAFieldIsRefused() {
        val default = PinnedConversationsFeatureFlag.DEFAULT
        val read = default.fromJson("""{"isEnabled":false,"maxPinnedConversations":5,"other":1}""")
                as PinnedConversationsFeatureFlag
        assertEquals(false, read.isEnabled)
        assertEquals(5, read.maxPinnedConversations)
        assertEquals(default, default.fromJson(default.toJson()))

        val refused = runCatching { default.fromJson("""{"isEnabled":false}""") }.exceptionOrNull()
        assertEquals(MissingFieldException::class.java, refused?.javaClass)
    }
}
