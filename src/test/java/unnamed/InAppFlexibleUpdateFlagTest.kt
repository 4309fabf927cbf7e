package unnamed

import com.telmelia.common.featureflag.DelayTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** The flexible-update flag's JSON picks its variation by type; an unknown type is the unknown variation. */
class InAppFlexibleUpdateFlagTest {

    @Test
    fun readsEachVariationByItsType() {
        val name = "com.telmelia.featureflag.jsonflags.InAppFlexibleUpdateFeatureFlag"
        assertEquals(
            RecurrentVariation(DelayTime(days = 1, hours = 2, minutes = 0, seconds = 0)),
            PolymorphicModel.DEFAULT.fromJson(
                """{"type":"$name.RecurrentVariation","delay":{"days":1,"hours":2,"minutes":0,"seconds":0}}"""
            ),
        )
        assertSame(ObjectSerializer2.INSTANCE, PolymorphicModel.DEFAULT.fromJson("""{"type":"$name.OneTimeVariation"}"""))
        assertSame(SerializableObject.INSTANCE, PolymorphicModel.DEFAULT.fromJson("""{"type":"SomethingNew"}"""))
        // the default goes to the flag client as JSON and comes back as itself
        assertSame(DisabledVariation.INSTANCE, PolymorphicModel.DEFAULT.fromJson(PolymorphicModel.DEFAULT.toJson()))
    }
}
