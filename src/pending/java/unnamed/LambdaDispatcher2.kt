/*
 * A single Function1 whose id, fixed at construction, chooses what invoke does with its argument.
 * Ids 0 to 28 have their own branches; any other id creates a RenderScript from the argument as a
 * Context. Most branches cast the argument to the type their id expects, so a wrong argument
 * throws ClassCastException. Some only check the type and return Unit.
 */
package unnamed

import android.content.Context
import android.renderscript.RenderScript
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material3.SheetValue
import androidx.datastore.preferences.core.MutablePreferences
import com.telmelia.R
import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.logging.*
import io.ktor.client.plugins.logging.LoggingConfig
import io.ktor.util.collections.*
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.LookAheadSuspendSession
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

class LambdaDispatcher2(val id: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
    when(id){
    // Cast-only branch: the result is Unit, but an argument of another type still fails the cast.
    0->{
        p1 as Extras
        Unit
    }
    1->g(p1 as LoggingConfig)
    2->e(p1 as ByteReadChannel)
    3->d(p1 as HttpClientCall)
    4->f(p1 as ByteReadChannel)
    5->a(p1 as ClientPluginBuilder<Any>)
    6->LookAheadSuspendSession.a(p1 as BufferedByteSource)
    7->{
        p1 as Long
        Unit
    }
    // Pops up to app_navigation inclusively and saves the popped state without restoring it; id 9
    // pops to mainFragment and saves nothing.
    8->(p1 as NavigationOptionsBuilder).run{inclusive=true
        popUpTo(R.id.app_navigation)
        saveState=true
        restoreState=false}
    9->(p1 as NavigationOptionsBuilder).run{inclusive=true
        popUpTo(R.id.mainFragment)
        saveState=false
        restoreState=false}
    10->{
        // The generic cast is unchecked: only List is verified, not the element type.
        p1 as List<BottomSheetMenuItem?>
        Unit
    }
    11->{
        (p1 as Extras).tags.add("IN_APP_UPDATE")
        Unit
    }
    12->{
        (p1 as Extras).tags.add("IN_APP_UPDATE")
        Unit
    }
    13->b(p1 as Boolean)
    14->a(p1 as String)
    15->AppUiUtils.formatter.formatForDisplay(p1 as PhoneNumber8)
    16->{
        // The statement is closed in finally, so it is released even when step throws.
        val statement = (p1 as DbConnection).prepare("DELETE FROM Member")
        try {
            statement.step()
        } finally {
            statement.close()
        }
        Unit
    }
    17->(p1 as OwnerSource).id
    18->"MessageComposerScreen"
    19->{
        p1 as OwnerSource
        Unit
    }
    20-> {
        // The nullable cast accepts null; the result is always true.
        p1 as SheetValue?
        true
    }
    21-> {
        p1 as ModalBottomSheetValue?
        true
    }
    22->{
        androidx.compose.ui.semantics.f.w(p1 as SemanticsReceiver)
        Unit
    }
    23->{
        (p1 as SemanticsReceiver).set(androidx.compose.ui.semantics.d.y, Unit)
        Unit
    }
    24 ->{
        (p1 as ClassSerialDescriptorBuilder).element("months", Int.serializer().descriptor, emptyList(), false)
        Unit
    }
    25-> {
        val paragraph = p1 as ParagraphBounds
        "[${paragraph.startIndex}, ${paragraph.endIndex})"
    }
    26->MutablePreferences.a(p1 as Map.Entry<*, *>)
    27->{
        p1 as ActionEvent
        Unit
    }
    28->{
        p1 as ActionEvent
        Unit
    }
    else-> RenderScript.create(p1 as Context)
        }

}
