/*
 * A Function0 whose result depends on kind, which is fixed at construction. invoke returns theme
 * values, a zero DpValue, the current time, list and enum serializers, Unit, request and style
 * defaults, or a zero PackedIntPair. Some branches read a static and then return something
 * unrelated to it, such as false or null. Any kind outside 0..28 falls to the default.
 */
package unnamed;

import com.telmelia.featurev2.datepicker.DatePicker$Selection;
import com.telmelia.featurev2.tasklist.TaskFilters;
import com.telmelia.featurev2.tasklist.TaskList$QuickFilter;
import com.telmelia.featurev2.taskdetail.TaskDetailScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.time.Clock;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.StringSerializer;

public final class SupplierDispatcher implements Function0 {
   public final int kind;

   public SupplierDispatcher(int i) {
      this.kind = i;
   }

   @Override
   public final Object invoke() {
      // some branches read a static only to load its holder class
      Object loaded;
      switch (this.kind) {
         case 0:
            loaded = ComposeThemeDefaults.iconStyle;
            return loaded;
         case 1:
            loaded = AppThemeDefaults.LocalTextStyle;
            // Returns Boolean false, not the value that was just read.
            return false;
         case 2:
            loaded = ComposeThemeDefaults.sectionStyle;
            return loaded;
         case 3:
            loaded = ComposeThemeDefaults.secondaryColor;
            return loaded;
         case 4:
            return new DpValue(0.0F);
         case 5:
            // The clock is read again on each call, so every invoke returns the current epoch
            // milliseconds as a boxed Long.
            return Clock.System.INSTANCE.now().toEpochMilliseconds();
         case 6:
            // Kinds 6 to 14 each build a fresh List<String> serializer on every call.
            return new ArrayListSerializer(StringSerializer.INSTANCE);
         case 7:
            return new ArrayListSerializer(StringSerializer.INSTANCE);
         case 8:
            return new ArrayListSerializer(StringSerializer.INSTANCE);
         case 9:
            return new ArrayListSerializer(StringSerializer.INSTANCE);
         case 10:
            return new ArrayListSerializer(StringSerializer.INSTANCE);
         case 11:
            return new ArrayListSerializer(StringSerializer.INSTANCE);
         case 12:
            return new ArrayListSerializer(StringSerializer.INSTANCE);
         case 13:
            return new ArrayListSerializer(StringSerializer.INSTANCE);
         case 14:
            return new ArrayListSerializer(StringSerializer.INSTANCE);
         case 15:
            loaded = TaskFilters.Companion;
            // Kinds 15 and 16 load TaskFilters.Companion first and then return the QuickFilter or
            // the Selection serializer.
            return TaskList$QuickFilter.Companion.serializer();
         case 16:
            loaded = TaskFilters.Companion;
            return DatePicker$Selection.Companion.serializer();
         case 17:
            return Unit.INSTANCE;
         case 18:
            return Unit.INSTANCE;
         case 19:
            return Unit.INSTANCE;
         case 20:
            return Unit.INSTANCE;
         case 21:
            // Builds a new enum serializer for QuickFilter on every call, from the given serial
            // name and the current values() array.
            return EnumsKt.createSimpleEnumSerializer("com.telmelia.featurev2.tasklist.TaskList.QuickFilter", TaskList$QuickFilter.values());
         case 22:
            loaded = TaskDetailScreenKt.localState;
            // Kind 22 returns null and kind 23 returns false, each after reading localState.
            return null;
         case 23:
            loaded = TaskDetailScreenKt.localState;
            return false;
         case 24:
            return new ArrayListSerializer(ItemSerializer.INSTANCE);
         case 25:
            loaded = CachePolicies.FAST_POLICY;
            return null;
         case 26:
            return androidx.compose.runtime.f.j(Boolean.FALSE);
         case 27:
            return DefaultRequestOptions.defaultOptions;
         case 28:
            return DefaultStyles.DefaultStyle;
         default:
            // Every kind outside 0..28 gets a PackedIntPair built from 0L.
            return new PackedIntPair(0L);
      }
   }
}
