/*
 * One Function1 class that bundles many small lambdas and picks one by the int given at
 * construction. Some return a fixed name string, some add fixed tags to a TagSetBuilder, and
 * others forward to library calls or read a field of the argument. Callers choose the behaviour
 * only through the constructor value, so the number of each case is fixed by this switch, and
 * renumbering a case changes the behaviour of every caller that uses that number.
 */
package unnamed;

import android.media.AudioDeviceInfo;

import com.telmelia.feature.call.CallActivity;

import io.ktor.http.cio.CIOHeaders;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ActionHandler2 implements Function1 {
   // selects which of the bundled lambdas this instance runs
   public final int $arity;

   public ActionHandler2(int value) {
      this.$arity = value;
   }

   @Override
   public final Object invoke(Object p0) {
      // Each case casts p0 to the type it expects, so an argument of another type throws
      // ClassCastException; getClass() on a null p0 throws NullPointerException, so the cases that
      // call it reject null.
      switch (this.$arity) {
         // Cases 0 to 5 ignore the argument's content and return a fixed name; the argument only
         // has to be non-null.
         case 0: {
            p0.getClass();
            return "ClearSelection";
         }
         case 1: {
            p0.getClass();
            return "EnterSelectionMode";
         }
         case 2: {
            p0.getClass();
            return "ExitSelectionMode";
         }
         case 3: {
            p0.getClass();
            return "ToggleItem";
         }
         case 4: {
            p0.getClass();
            return "ToggleSelectAll";
         }
         case 5: {
            p0.getClass();
            return "ToggleSelectionMode";
         }
         // Cases 6 and 7 make the same call and both return Unit, so they differ only by their
         // number.
         case 6:
            androidx.compose.ui.semantics.f.q((SemanticsReceiver) p0, 0);
            return Unit.INSTANCE;
         case 7:
            androidx.compose.ui.semantics.f.q((SemanticsReceiver) p0, 0);
            return Unit.INSTANCE;
         case 8:
            return CIOHeaders.c((CharSequence) p0);
         // Cases 9 and 10 are identical; the inner call takes the backslash pair and the outer
         // call the plus pair, so the backslash step always runs first, on the original text.
         case 9: {
            String text = (String) p0;
            text.getClass();
            return StringsKt.X(StringsKt.X(text, "\\", "\\\\"), "+", "\\+");
         }
         case 10: {
            String text = (String) p0;
            text.getClass();
            return StringsKt.X(StringsKt.X(text, "\\", "\\\\"), "+", "\\+");
         }
         // Cases 11 to 18 add fixed tag strings to the builder's tags Set and return Unit; a tag
         // already in the Set is not added twice. Cases 11 and 16 both add only CALL_FLOW, cases
         // 12 and 15 add the same three tags, and cases 17 and 18 add the same two.
         case 11: {
            TagSetBuilder builder = (TagSetBuilder) p0;
            int marker = CallActivity.initMarker;
            builder.getClass();
            builder.tags.add("CALL_FLOW");
            return Unit.INSTANCE;
         }
         case 12: {
            TagSetBuilder builder = (TagSetBuilder) p0;
            int marker = CallActivity.initMarker;
            builder.getClass();
            Set tags = builder.tags;
            tags.add("CALL_FLOW");
            tags.add("CALL_OUTBOUND");
            tags.add("PERMISSIONS");
            return Unit.INSTANCE;
         }
         case 13: {
            TagSetBuilder builder = (TagSetBuilder) p0;
            builder.getClass();
            Set tags = builder.tags;
            tags.add("CALL_FLOW");
            tags.add("CALL_INCOMING");
            tags.add("CALL_ACCEPT");
            return Unit.INSTANCE;
         }
         case 14: {
            TagSetBuilder builder = (TagSetBuilder) p0;
            builder.getClass();
            Set tags = builder.tags;
            tags.add("CALL_FLOW");
            tags.add("CALL_ACCEPT");
            tags.add("CALL_INCOMING");
            tags.add("PERMISSIONS");
            return Unit.INSTANCE;
         }
         case 15: {
            TagSetBuilder builder = (TagSetBuilder) p0;
            builder.getClass();
            Set tags = builder.tags;
            tags.add("CALL_FLOW");
            tags.add("CALL_OUTBOUND");
            tags.add("PERMISSIONS");
            return Unit.INSTANCE;
         }
         case 16: {
            TagSetBuilder builder = (TagSetBuilder) p0;
            builder.getClass();
            builder.tags.add("CALL_FLOW");
            return Unit.INSTANCE;
         }
         case 17: {
            TagSetBuilder builder = (TagSetBuilder) p0;
            builder.getClass();
            Set tags = builder.tags;
            tags.add("CALL_AUDIO");
            tags.add("CALL_FLOW");
            return Unit.INSTANCE;
         }
         case 18: {
            TagSetBuilder builder = (TagSetBuilder) p0;
            builder.getClass();
            Set tags = builder.tags;
            tags.add("CALL_AUDIO");
            tags.add("CALL_FLOW");
            return Unit.INSTANCE;
         }
         case 19:
            // Converts the device's CharSequence product name to a String.
            return ((AudioDeviceInfo) p0).getProductName().toString();
         case 20: {
            // Cases 20 to 28 again return fixed names after the null check.
            p0.getClass();
            return "CallDiagnosticsScreen";
         }
         case 21: {
            p0.getClass();
            return "ClearFlashMessage";
         }
         case 22: {
            p0.getClass();
            return "DismissCallFlowActivation";
         }
         case 23: {
            p0.getClass();
            return "NavigateBack";
         }
         case 24: {
            p0.getClass();
            return "PublishCallFlow";
         }
         case 25: {
            p0.getClass();
            return "RefreshScreen";
         }
         case 26: {
            p0.getClass();
            return "RetryFailedRequests";
         }
         case 27: {
            p0.getClass();
            return "ShowCallFlowActivation";
         }
         case 28: {
            p0.getClass();
            return "CallFlowsListScreen";
         }
         // Every other value, including negatives and anything above 28, treats p0 as a KeyedItem
         // and returns its key.
         default: {
            KeyedItem item = (KeyedItem) p0;
            item.getClass();
            return item.key;
         }
      }
   }
}
