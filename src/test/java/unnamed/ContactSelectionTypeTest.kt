package unnamed

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class ContactSelectionTypeTest {
    @Test
    fun fromValueKeepsUnknownKindsAndAnItemRoundTripsThroughJson() {
        assertEquals(MultiSelectMode, ContactSelectionType.fromValue("multi-select"))
        assertEquals(UnknownContactItemType("rating"), ContactSelectionType.fromValue("rating"))
        assertEquals("null", (ContactSelectionType.fromValue(null) as UnknownContactItemType).unknownValue)

        val item = ContactItem2("i1", DefaultAccount, "Work", null, "+15550100", null, null, null)
        val json = Json.encodeToString(ContactItem2.serializer(), item)
        assertEquals(item, Json.decodeFromString(ContactItem2.serializer(), json))
        assertEquals(true, json.startsWith("{\"id\":\"i1\""))
    }
}
