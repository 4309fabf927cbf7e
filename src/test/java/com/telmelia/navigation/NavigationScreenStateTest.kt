/*
 * Round-trips navigation screens through an Android Parcel and checks that they come back equal,
 * including nullable fields and singleton objects. It also checks the JSON form of the contact
 * seed. The restore helper writes a screen, rewinds the parcel and reads it back with the class
 * loader of the static type, recycling the parcel on every path.
 */
package com.telmelia.navigation

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Screens on the back stack are saved as parcels and restored unchanged; the contact seed of the
 * contact-creation deep link is written as JSON with only the values that are set.
 */
@RunWith(RobolectricTestRunner::class)
class NavigationScreenStateTest {
    /**
     * T is reified so its class can supply both the class loader and the expected type to the
     * typed readParcelable overload.
     */
    private inline fun <reified T : Parcelable> restore(screen: T): T {
        val parcel = Parcel.obtain()
        try {
            parcel.writeParcelable(screen, 0)
            // Rewinds to the start; without this the read would begin past the written data.
            parcel.setDataPosition(0)
            // The !! turns a null read into a test failure.
            return parcel.readParcelable(T::class.java.classLoader, T::class.java)!!
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun backStackScreensRestoreUnchanged() {
        val filter = TaskPagerFilter(listOf("PN1"), null, "US1", 10L, null, "CN1")
        val atStart = InboxTaskPagerScreen("T1", null, 0, filter)
        val unknownPosition = InboxTaskPagerScreen("T1", "cursor", null, filter)
        assertEquals(atStart, restore(atStart))
        assertEquals(unknownPosition, restore(unknownPosition))
        // A null anchorPosition must survive as null rather than becoming 0, so these two restored
        // screens must differ.
        assertNotEquals(restore(atStart), restore(atStart.copy(anchorPosition = null)))
        // Read back as LegacyScreen, the object must return as the same instance, not a copy.
        assertSame(KeypadScreen, restore<LegacyScreen>(KeypadScreen))
        val home = HomeScreen(HomeScreen.InitialTab.CALLS)
        assertEquals(home, restore(home))
        // A HomeScreen with no initial tab must restore with none.
        assertEquals(HomeScreen(null), restore(HomeScreen(null)))
    }

    @Test
    fun contactSeedJsonCarriesOnlySetValues() {
        val seed = ContactDetailScreen.ContactSeed(
            firstName = "Ada",
            fields = listOf(
                ContactDetailScreen.ContactSeed.Field(ContactDetailScreen.ContactSeed.FieldType.EMAIL, null, "ada@example.com"),
            ),
        )
        val json = Json.encodeToString(ContactDetailScreen.ContactSeed.serializer(), seed)
        // Seed values left at their defaults are omitted, but a null label inside a field is still
        // written explicitly.
        assertEquals("""{"firstName":"Ada","fields":[{"type":"EMAIL","label":null,"value":"ada@example.com"}]}""", json)
        assertEquals(seed, Json.decodeFromString(ContactDetailScreen.ContactSeed.serializer(), json))
        // A seed with nothing set encodes to an empty object.
        assertEquals("{}", Json.encodeToString(ContactDetailScreen.ContactSeed.serializer(), ContactDetailScreen.ContactSeed()))
    }
}
