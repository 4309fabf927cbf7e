/*
 * Bundles many small one-argument functions into one Function1 class, chosen by index. invoke
 * switches on that index, casts its argument to the type the branch expects, and either returns a
 * value or changes the argument. The companion holds one shared instance for each index from 0 to
 * 27, so no companion instance reaches branch 28 or the else branch. A branch whose cast fails
 * throws ClassCastException, and many branches do nothing beyond the cast and return Unit or null.
 */
package unnamed

import androidx.drawerlayout.widget.DrawerLayout
import kotlinx.serialization.json.JsonBuilder

class SwitchFunction4(val index: Int) : Function1<Any?, Any?> {
    companion object {
        val action0 = SwitchFunction4(0)
        val action1 = SwitchFunction4(1)
        val action2 = SwitchFunction4(2)
        val action3 = SwitchFunction4(3)
        val action4 = SwitchFunction4(4)
        val action5 = SwitchFunction4(5)
        val action6 = SwitchFunction4(6)
        val action7 = SwitchFunction4(7)
        val action8 = SwitchFunction4(8)
        val action9 = SwitchFunction4(9)
        val action10 = SwitchFunction4(10)
        val action11 = SwitchFunction4(11)
        val action12 = SwitchFunction4(12)
        val action13 = SwitchFunction4(13)
        val action14 = SwitchFunction4(14)
        val action15 = SwitchFunction4(15)
        val action16 = SwitchFunction4(16)
        val action17 = SwitchFunction4(17)
        val action18 = SwitchFunction4(18)
        val action19 = SwitchFunction4(19)
        val action20 = SwitchFunction4(20)
        val action21 = SwitchFunction4(21)
        val action22 = SwitchFunction4(22)
        val action23 = SwitchFunction4(23)
        val action24 = SwitchFunction4(24)
        val action25 = SwitchFunction4(25)
        val action26 = SwitchFunction4(26)
        val action27 = SwitchFunction4(27)
    }

    override fun invoke(p1: Any?): Any? {
        return when (index) {
            // Reads the action and drops it, returning Unit, and branch 9 does the same.
            0 -> {
                (p1 as ActionContext).action
                Unit
            }
            1 -> {
                val extras = p1 as Extras
                // Reassigns the level only when one is already set
                val level = extras.level
                if (level != null) {
                    extras.level = level
                }
                Unit
            }
            2 -> {
                // Branches 2, 3, 6, 22 and 23 only check that the argument is a String.
                p1 as String
                Unit
            }
            3 -> {
                p1 as String
                Unit
            }
            4 -> {
                p1 as ItemViewModelAccessor
                Unit
            }
            5 -> {
                p1 as List<*>
                Unit
            }
            6 -> {
                p1 as String
                Unit
            }
            7 -> {
                // Branches 7 and 8 both wrap the comment's userId in a UserId.
                val v = p1 as CommentModel
                val userId = v.userId
                UserId(userId)
            }
            8 -> {
                val v = p1 as CommentModel
                val userId = v.userId
                UserId(userId)
            }
            9 -> {
                (p1 as ActionContext).action
                Unit
            }
            10 -> {
                val extras = p1 as Extras
                // Tags the extras with LAUNCH_DARKLY, and branches 15, 24, 25 and 26 add CALL_FLOW
                // the same way.
                extras.tags.add("LAUNCH_DARKLY")
                Unit
            }
            // Returns a Boolean instead of throwing, so any argument is accepted, including null.
            11 -> p1 is DrawerLayout
            12 -> {
                (p1 as Number).toInt()
                null
            }
            13 -> {
                (p1 as Number).toInt()
                null
            }
            14 -> {
                (p1 as Number).toInt()
                null
            }
            15 -> {
                val extras = p1 as Extras
                extras.tags.add("CALL_FLOW")
                Unit
            }
            16 -> {
                val q = p1 as CallStatsEvent
                // Returns the current value of the event's stats.
                q.stats.value
            }
            17 -> {
                val extras = p1 as Extras
                // Reassigns the level only when one is already set
                val level = extras.level
                if (level != null) {
                    extras.level = level
                }
                Unit
            }
            18 -> {
                val payload = p1 as ActionPayload
                val callSid = payload.callSid
                // Wraps the payload's callSid in a CallSid sensitivity label.
                SensitivityLabel.CallSid(callSid)
            }
            19 -> {
                val color: ColorValue
                // A false argument yields a ColorValue holding ColorValue.UNSPECIFIED. An Int
                // argument goes through ColorConverter.fromArgb first. true, or any other value
                // that is not an Int, fails the cast.
                if (p1 == false) {
                    val unspecified = ColorValue.UNSPECIFIED
                    color = ColorValue(unspecified)
                } else {
                    color = ColorValue(ColorConverter.fromArgb(p1 as Int))
                }
                color
            }
            20 -> {
                val extras = p1 as Extras
                extras.tags.add("REFRESH_TOKEN")
                // Branches 20 and 21 both tag REFRESH_TOKEN and record SocketTokenRefreshManager
                // under the where key.
                extras.put("where", "SocketTokenRefreshManager")
                Unit
            }
            21 -> {
                val extras = p1 as Extras
                extras.tags.add("REFRESH_TOKEN")
                extras.put("where", "SocketTokenRefreshManager")
                Unit
            }
            22 -> {
                p1 as String
                Unit
            }
            23 -> {
                p1 as String
                Unit
            }
            24 -> {
                val extras = p1 as Extras
                extras.tags.add("CALL_FLOW")
                Unit
            }
            25 -> {
                val extras = p1 as Extras
                extras.tags.add("CALL_FLOW")
                Unit
            }
            26 -> {
                val extras = p1 as Extras
                extras.tags.add("CALL_FLOW")
                Unit
            }
            27 -> {
                // Checks that the argument is an ImageRequest and returns null.
                p1 as ImageRequest
                null
            }
            28 -> {
                // Sets up lenient, pretty-printed JSON that encodes defaults and writes explicit
                // nulls. With coerceInputValues on, null or unknown enum input for a property with
                // a default takes that default.
                val builder: JsonBuilder = p1 as JsonBuilder
                builder.prettyPrint = true
                builder.explicitNulls = true
                builder.coerceInputValues = true
                builder.encodeDefaults = true
                builder.isLenient = true
                Unit
            }
            else -> {
                val builder: JsonBuilder = p1 as JsonBuilder
                builder.prettyPrint = true
                builder.explicitNulls = true
                // Matches branch 28 except that coerceInputValues is off, so such input raises an
                // error instead.
                builder.coerceInputValues = false
                builder.encodeDefaults = true
                builder.isLenient = true
                Unit
            }
        }
    }
}
