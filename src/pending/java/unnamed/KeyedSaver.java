/*
 * Bundles many unrelated two-argument operations behind one Function2, choosing one by the kind
 * fixed at construction. Kinds 0 to 8 query intrinsic sizes of a Measurable2 for a given size; 9,
 * 10, 13 and 15 turn UI state into lists of plain values; 11 and 12 delegate to ThreadContextKt;
 * 14 to 17 read a holder or act on a trace span; 18 to 28 build attribute lists for an object
 * under an optional name prefix; any other kind builds image options inside a composer group.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import com.telmelia.navigation.UserDetailScreen;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.ThreadContextElement;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class KeyedSaver implements Function2 {

   public final int kind;

   public KeyedSaver(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object obj, Object o) {
      int kind = this.kind;
      // Serves only as the false result in kind 9.
      boolean fallback = false;
      // Attribute key used when no name prefix is given in kinds 19, 21, 23 and 24.
      String raw = "value";
      switch (kind) {
         // The size argument is unboxed from Integer, so a null size throws NullPointerException
         // before any measurement.
         case 0: {
            Measurable2 measurable = (Measurable2) obj;
            int intWidth = (Integer) o;
            measurable.getClass();
            return measurable.minIntrinsicWidth(intWidth);
         }
         case 1: {
            Measurable2 measurable = (Measurable2) obj;
            int intWidth = (Integer) o;
            measurable.getClass();
            return measurable.maxIntrinsicWidth(intWidth);
         }
         // Kinds 2, 3 and 4 all call minIntrinsicHeight; kinds 2, 3, 5, 6 and 8 skip the explicit
         // getClass check, so a null measurable throws at the call itself.
         case 2:
            return ((Measurable2) obj).minIntrinsicHeight((Integer) o);
         case 3:
            return ((Measurable2) obj).minIntrinsicHeight((Integer) o);
         case 4: {
            Measurable2 measurable = (Measurable2) obj;
            int intWidth = (Integer) o;
            measurable.getClass();
            return measurable.minIntrinsicHeight(intWidth);
         }
         case 5:
            return ((Measurable2) obj).minIntrinsicWidth((Integer) o);
         case 6:
            return ((Measurable2) obj).minIntrinsicWidth((Integer) o);
         case 7: {
            Measurable2 measurable = (Measurable2) obj;
            int intWidth = (Integer) o;
            measurable.getClass();
            return measurable.maxIntrinsicHeight(intWidth);
         }
         case 8:
            return ((Measurable2) obj).maxIntrinsicWidth((Integer) o);
         case 9: {
            // Saves a swipe state as [offset, vertical], where the flag is true only when the
            // orientation state holds Orientation.Vertical; an offset of 12.5 with vertical
            // orientation gives [12.5, true].
            ObjectPredicate saverScope = (ObjectPredicate) obj;
            OffsetState swipeState = (OffsetState) o;
            return CollectionsKt.listOf(new Object[] {Float.valueOf(swipeState.getOffset()),
                  Boolean.valueOf((Orientation) ((MutableState2) swipeState.orientationState).getValue() == Orientation.Vertical ? true : fallback)});
         }
         case 10: {
            // Saves a text field value as a mutable two-element list: the annotated text and the
            // selection wrapped in a TextRange, each passed through convertOrFalse with its own
            // converter and the saver scope.
            Object[] textRange = new Object[2];
            ObjectPredicate saverScope = (ObjectPredicate) obj;
            TextFieldValue value = (TextFieldValue) o;
            textRange[0] = ValueConverters.convertOrFalse(value.annotatedString, ValueConverters.annotatedStringConverter, saverScope);
            long selection = value.selection;
            textRange[1] = ValueConverters.convertOrFalse(new TextRange(selection), ValueConverters.textRangeConverter, saverScope);
            return CollectionsKt.arrayListOf(textRange);
         }
         // Both thread-context kinds hand their arguments to ThreadContextKt unchanged, kind 12
         // after casting the first to ThreadContextElement.
         case 11:
            return ThreadContextKt.b(obj, (CoroutineContext.Element) o);
         case 12:
            return ThreadContextKt.c((ThreadContextElement) obj, (CoroutineContext.Element) o);
         // Saves a time picker as [hour, minute, twentyFourHour], so 14:05 in 24-hour mode gives
         // [14, 5, true].
         case 13: {
            ObjectPredicate saverScope = (ObjectPredicate) obj;
            Object[] outParams = new Object[3];
            TimePickerState timePickerState = (TimePickerState) o;
            outParams[0] = timePickerState.getHour();
            outParams[1] = timePickerState.getMinute();
            outParams[2] = timePickerState.twentyFourHour;
            return CollectionsKt.listOf(outParams);
         }
         // The first argument is only checked to be a non-null Integer; the result is the value
         // inside the holder's holder field.
         case 14: {
            ((Integer) obj).getClass();
            ValueHolder7 accessorInfo = (ValueHolder7) o;
            accessorInfo.getClass();
            return accessorInfo.holder.value;
         }
         // Saves swipe progress as three Floats: range, current offset and the anchor state's
         // fraction.
         case 15: {
            ObjectPredicate saverScope = (ObjectPredicate) obj;
            Float[] swipeValues = new Float[3];
            SwipeProgressState swipeProgress = (SwipeProgressState) o;
            swipeValues[0] = swipeProgress.range;
            swipeValues[1] = swipeProgress.getOffset();
            swipeValues[2] = swipeProgress.anchorState.getFraction();
            return CollectionsKt.listOf(swipeValues);
         }
         case 16: {
            ((TraceSpan) obj).getClass();
            return Unit.INSTANCE;
         }
         // Sets screen.is_fully_loaded_defaulted to true on the span only for definitions that are
         // not ChatStateContract; both arguments must be non-null.
         case 17: {
            TraceSpan traceSpan = (TraceSpan) obj;
            Renderer definition = (Renderer) o;
            traceSpan.getClass();
            definition.getClass();
            if (!(definition instanceof ChatStateContract)) {
               traceSpan.setAttribute(new AnalyticsEvent4("screen.is_fully_loaded_defaulted"), Boolean.TRUE);
            }
            return Unit.INSTANCE;
         }
         // The key joins the optional prefix with the field name: prefix "user" yields
         // "user.userId", while a null prefix yields just "userId".
         case 18: {
            String name = (String) o;
            obj.getClass();
            UserDetailScreen screen = (UserDetailScreen) obj;
            List userId = CollectionsKt.createListBuilder();
            userId.add(new Attribute(new StringKey(name != null ? name.concat(".userId") : "userId"), screen.userId));
            return CollectionsKt.build(userId);
         }
         case 19: {
            String name = (String) o;
            obj.getClass();
            CallValue callValue = (CallValue) obj;
            List list = CollectionsKt.createListBuilder();
            list.add(new Attribute(new StringKey(name != null ? name.concat(".value") : raw), callValue.value));
            return CollectionsKt.build(list);
         }
         // Kinds 20, 22 and 25 to 27 only null-check and cast the object and return an empty list,
         // adding no attributes.
         case 20: {
            String name = (String) o;
            obj.getClass();
            OpaqueAction opaqueAction = (OpaqueAction) obj;
            return CollectionsKt.emptyList();
         }
         case 21: {
            String name = (String) o;
            obj.getClass();
            SetValueAction setValueAction = (SetValueAction) obj;
            List list = CollectionsKt.createListBuilder();
            list.add(new Attribute(new StringKey(name != null ? name.concat(".value") : raw), setValueAction.value));
            return CollectionsKt.build(list);
         }
         case 22: {
            String name = (String) o;
            obj.getClass();
            UserClicksAction userClicksAction = (UserClicksAction) obj;
            return CollectionsKt.emptyList();
         }
         case 23: {
            String name = (String) o;
            obj.getClass();
            Email email = (Email) obj;
            List list = CollectionsKt.createListBuilder();
            list.add(new Attribute(new StringKey(name != null ? name.concat(".value") : raw), email.value));
            return CollectionsKt.build(list);
         }
         case 24: {
            String name = (String) o;
            obj.getClass();
            Message3 message = (Message3) obj;
            List list = CollectionsKt.createListBuilder();
            list.add(new Attribute(new StringKey(name != null ? name.concat(".value") : raw), message.value));
            return CollectionsKt.build(list);
         }
         case 25: {
            String name = (String) o;
            obj.getClass();
            PlainAction plainAction = (PlainAction) obj;
            return CollectionsKt.emptyList();
         }
         case 26: {
            String name = (String) o;
            obj.getClass();
            BareAction bareAction = (BareAction) obj;
            return CollectionsKt.emptyList();
         }
         case 27: {
            String name = (String) o;
            obj.getClass();
            SimpleAction simpleAction = (SimpleAction) obj;
            return CollectionsKt.emptyList();
         }
         // Same prefix rule as the value kinds, keyed on fromPhoneNumberId.
         case 28: {
            String name = (String) o;
            obj.getClass();
            PhoneNumberIdAction phoneNumberIdAction = (PhoneNumberIdAction) obj;
            List list = CollectionsKt.createListBuilder();
            list.add(new Attribute(new StringKey(name != null ? name.concat(".fromPhoneNumberId") : "fromPhoneNumberId"),
                  phoneNumberIdAction.fromPhoneNumberId));
            return CollectionsKt.build(list);
         }
         // Opens and closes a composer group with a fixed key around building the options, so the
         // start and end calls must stay paired; the second argument is only unboxed.
         default: {
            Composer composer = (Composer) obj;
            ((Integer) o).intValue();
            composer.startGroup(110090094);
            // The result is cast back to ImageOptions, which requires transform to return that
            // type.
            BaseImageOptions options = new ImageOptions().transform(new CenterCropTransformation(), true);
            options.getClass();
            ImageOptions imageOptions = (ImageOptions) options;
            composer.endGroup(false);
            return imageOptions;
         }
      }
   }
}
