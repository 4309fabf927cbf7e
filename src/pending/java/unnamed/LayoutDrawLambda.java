/*
 * Serves as a one-argument lambda with two unrelated jobs, chosen by index. Each constructor sets
 * the index and fills the shared Object fields with its own types. With index 0 it draws onto a
 * DrawScopeHelper: one shape in a single colour when the two colours match, or two shapes when
 * they differ. It then draws a three-point path revealed up to an animated fraction. With index 1
 * it fills a LazyListBuilder with four intervals built from a TeamState.
 */
package unnamed;

import java.util.List;

import kotlin.ULong;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LayoutDrawLambda implements Function1 {
    /**
     * 0 selects the drawing branch. Every other value, including the 1 set by the second
     * constructor, takes the list-building branch.
     */
    public final int index;
    public final ValueProvider8 offset;
    /**
     * These fields are typed Object because their contents depend on index. Under 0 they hold
     * ValueProvider8, DrawStyle2, AnimatedFloat and PathMeasureState values. Under 1 they hold a
     * TeamState, several lambdas and an androidx.compose.foundation.lazy.b value.
     */
    public final Object start;
    public final Object width;
    public final Object layout;
    public final Object strokeStart;
    public final Object strokeEnd;
    public final Object selection;
    public final Object drawer;

    public LayoutDrawLambda(ValueProvider8 offset, ValueProvider8 start, DrawStyle2 width, ValueProvider8 layout, AnimatedFloat strokeStart, AnimatedFloat strokeEnd, DrawStyle2 selection, PathMeasureState drawer) {
        this.index = 0;
        this.offset = offset;
        this.start = start;
        this.width = width;
        this.layout = layout;
        this.strokeStart = strokeStart;
        this.strokeEnd = strokeEnd;
        this.selection = selection;
        this.drawer = drawer;
    }

    @Override
    public final Object invoke(Object drawScope) {
        int i = this.index;
        Object obj = this.drawer;
        Object obj2 = this.selection;
        Object obj3 = this.width;
        Object obj4 = this.strokeEnd;
        Object obj5 = this.strokeStart;
        Object obj6 = this.layout;
        Object obj7 = this.start;
        switch (i) {
            case 0: {
                ValueProvider8 valueProvider8 = (ValueProvider8) obj7;
                DrawStyle2 drawStyle = (DrawStyle2) obj3;
                ValueProvider8 valueProvider82 = (ValueProvider8) obj6;
                ValueProvider8 valueProvider83 = (ValueProvider8) obj5;
                ValueProvider8 valueProvider84 = (ValueProvider8) obj4;
                DrawStyle2 drawStyle2 = (DrawStyle2) obj2;
                PathMeasureState pathMeasureState = (PathMeasureState) obj;
                DrawScopeHelper canvasDrawScope = (DrawScopeHelper) drawScope;
                // Both colours are read as packed longs, and when they are equal only one shape is
                // drawn.
                long c = ((ColorUtils) this.offset.getValue()).packedValue;
                long c2 = ((ColorUtils) valueProvider8.getValue()).packedValue;
                float pVar0 = canvasDrawScope.toPx(2.0F);
                float f2 = drawStyle.width;
                float f3 = f2 / 2.0F;
                // Shifting the size long right by 32 and reading those bits as a float gives the
                // value stored in the high half. That value is used for both dimensions.
                float f4 = Float.intBitsToFloat((int) (canvasDrawScope.getSize() >> 32));
                int i2 = ColorUtils.ZERO;
                boolean sameColor = ULong.equals_impl0(c, c2);
                FillStyle fill = FillStyle.INSTANCE;
                if (sameColor) {
                    // Each long argument packs two floats, the first in the high 32 bits and the
                    // second masked into the low 32 bits. Here the start is 0L, the size is f4 by
                    // f4, and the last pair is the 2-unit value converted to pixels.
                    DrawScopeHelper.drawLineDefaults(canvasDrawScope, c, 0L,
                            (long) Float.floatToRawIntBits(f4) << 32
                            | Float.floatToRawIntBits(f4) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(pVar0) << 32 | Float.floatToRawIntBits(pVar0) & 0xffffffffL,
                            fill, 226);
                } else {
                    long intBits3 = Float.floatToRawIntBits(f2);
                    int intBits2 = Float.floatToRawIntBits(f2);
                    // Example with f4 = 48 and a width of 4: the first shape starts at (4, 4), has
                    // size 40 by 40, and its last pair is max(0, p - 4), where p is the converted
                    // value. The second shape starts at (2, 2) and has size 44 by 44, so it is
                    // inset by half the width. It is drawn in the second colour with drawStyle.
                    // Math.max stops the first pair from going negative when the width exceeds p.
                    float innerSize = f4 - f2 * 2.0F;
                    long intBits4 = (long) Float.floatToRawIntBits(innerSize) << 32 | Float.floatToRawIntBits(innerSize) & 0xffffffffL;
                    float innerRadius = Math.max(0.0F, pVar0 - f2);
                    DrawScopeHelper.drawLineDefaults(canvasDrawScope, c, intBits3 << 32 | intBits2 & 0xffffffffL, intBits4,
                            (long) Float.floatToRawIntBits(innerRadius) << 32 | Float.floatToRawIntBits(innerRadius) & 0xffffffffL,
                            fill, 224);
                    long intBits5 = (long) Float.floatToRawIntBits(f3) << 32 | Float.floatToRawIntBits(f3) & 0xffffffffL;
                    float outerSize = f4 - f2;
                    long intBits6 = (long) Float.floatToRawIntBits(outerSize) << 32 | Float.floatToRawIntBits(outerSize) & 0xffffffffL;
                    float outerRadius = pVar0 - f3;
                    DrawScopeHelper.drawLineDefaults(canvasDrawScope, c2, intBits5, intBits6,
                            (long) Float.floatToRawIntBits(outerRadius) << 32 | Float.floatToRawIntBits(outerRadius) & 0xffffffffL,
                            drawStyle, 224);
                }
                // The path colour and the two animated values are read on every call, so the path
                // follows their current values.
                long c3 = ((ColorUtils) valueProvider82.getValue()).packedValue;
                float fX = ((Number) valueProvider83.getValue()).floatValue();
                float fX2 = ((Number) valueProvider84.getValue()).floatValue();
                float size = Float.intBitsToFloat((int) (canvasDrawScope.getSize() >> 32));
                // f8, f9 and f11 each come from AvatarFields.lerp between their own constant and
                // 0.5, with fX2 as the third argument. For f10, both ends are 0.5.
                float f8 = AvatarFields.lerp(0.4F, 0.5F, fX2);
                float f9 = AvatarFields.lerp(0.7F, 0.5F, fX2);
                float f10 = AvatarFields.lerp(0.5F, 0.5F, fX2);
                float f11 = AvatarFields.lerp(0.3F, 0.5F, fX2);
                // The path objects live in pathMeasureState and are reused on every draw, so
                // primary is rewound before the three points are added again.
                pathMeasureState.primary.rewind();
                AndroidPath androidPath = pathMeasureState.primary;
                // Every coordinate is a fraction of size: x takes 0.2, f8 and 0.8, and y takes
                // f10, f9 and f11.
                androidPath.moveTo(0.2F * size, f10 * size);
                androidPath.lineTo(f8 * size, f9 * size);
                androidPath.lineTo(0.8F * size, size * f11);
                PathMeasureWrapper pathMeasureWrapper = pathMeasureState.measure;
                pathMeasureWrapper.measure.setPath(androidPath != null ? androidPath.path : null, false);
                AndroidPath androidPath2 = pathMeasureState.secondary;
                androidPath2.rewind();
                // Only the first fX share of the measured length is copied into secondary. For
                // example, fX = 0.5 on a path of length 100 copies 0 to 50, so as fX rises from 0
                // to 1 the drawn line grows from nothing to the whole path.
                pathMeasureWrapper.extractSegment(0.0F, pathMeasureWrapper.measure.getLength() * fX, androidPath2);
                DrawScopeHelper.drawCircleDefaults(canvasDrawScope, pathMeasureState.secondary, c3, 0.0F, drawStyle2, 52);
                return Unit.INSTANCE;
            }
            default: {
                TeamState teamState = (TeamState) obj7;
                Function1 lambda = (Function1) obj6;
                Function1 lambda2 = (Function1) obj5;
                Function1 lambda3 = (Function1) obj4;
                androidx.compose.foundation.lazy.b bVar = (androidx.compose.foundation.lazy.b) obj3;
                Function1 lambda0 = (Function1) obj2;
                Function2 function4 = (Function2) obj;
                LazyListBuilder lazyListBuilder = (LazyListBuilder) drawScope;
                lazyListBuilder.getClass();
                SelfConversation selfConversation = teamState.selfConversation;
                // listOfNotNull returns an empty list when selfConversation or its
                // conversationItem is null, so in that case this interval adds zero items.
                List listOfNotNull = CollectionsKt.listOfNotNull(selfConversation != null ? selfConversation.conversationItem : null);
                ArgSwitchFunction keySelector = new ArgSwitchFunction(14);
                int size2 = listOfNotNull.size();
                SwitchedFunction1 itemKey = new SwitchedFunction1(17, keySelector, listOfNotNull);
                IndexedListInvoker itemType = new IndexedListInvoker(11, listOfNotNull);
                ChatListLambda chatListLambda = new ChatListLambda(listOfNotNull, lambda, lambda2, lambda3, bVar, 2);
                // Each addInterval call passes an item count, a key function, a type function and
                // the item content, all built over the same list.
                lazyListBuilder.addInterval(size2, itemKey, itemType, new androidx.compose.runtime.internal.a(802480018, chatListLambda, true));
                SelfConversation selfConversation2 = teamState.selfConversation;
                List listOfNotNull2 = CollectionsKt.listOfNotNull(selfConversation2 != null ? selfConversation2.memberItem : null);
                ArgSwitchFunction keySelector2 = new ArgSwitchFunction(15);
                int size3 = listOfNotNull2.size();
                SwitchedFunction1 itemKey2 = new SwitchedFunction1(18, keySelector2, listOfNotNull2);
                IndexedListInvoker itemType2 = new IndexedListInvoker(12, listOfNotNull2);
                ListItemContent4 memberContent = new ListItemContent4(listOfNotNull2, 17, lambda0);
                // The four intervals are added in this order: the self conversation item, the self
                // member item, all conversations, and then members without conversations.
                lazyListBuilder.addInterval(size3, itemKey2, itemType2, new androidx.compose.runtime.internal.a(802480018, memberContent, true));
                // Example: with no selfConversation, 3 conversations and 2 members, the builder
                // receives intervals of 0, 0, 3 and 2 items.
                List list = teamState.conversations;
                SwitchFunction6 argSwitchFunction2 = new SwitchFunction6(25);
                int size4 = list.size();
                SwitchedFunction1 argSwitchedFunction12 = new SwitchedFunction1(19, argSwitchFunction2, list);
                IndexedListInvoker indexedListInvoker2 = new IndexedListInvoker(13, list);
                // Only this interval's renderer receives offset and drawer, which under index 1
                // hold a ValueProvider8 and a Function2.
                ContentItemRenderer contentItemRenderer = new ContentItemRenderer(list, bVar, this.offset, function4, lambda, lambda2, lambda3);
                lazyListBuilder.addInterval(size4, argSwitchedFunction12, indexedListInvoker2, new androidx.compose.runtime.internal.a(2039820996, contentItemRenderer, true));
                List list2 = teamState.membersWithoutConversations;
                ArgSwitchFunction argSwitchFunction1 = new ArgSwitchFunction(13);
                int size5 = list2.size();
                SwitchedFunction1 argSwitchedFunction1 = new SwitchedFunction1(16, argSwitchFunction1, list2);
                IndexedListInvoker indexedListInvoker = new IndexedListInvoker(10, list2);
                ListItemContent4 listItemContent = new ListItemContent4(list2, 16, lambda0);
                lazyListBuilder.addInterval(size5, argSwitchedFunction1, indexedListInvoker, new androidx.compose.runtime.internal.a(802480018, listItemContent, true));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * This constructor sets index 1, so invoke takes the list-building branch. The parameters are
     * stored in fields whose names come from the drawing use.
     */
    public LayoutDrawLambda(TeamState start, Function1 layout, Function1 strokeStart, Function1 strokeEnd, androidx.compose.foundation.lazy.b width, Function1 selection, ValueProvider8 offset, Function2 drawer) {
        this.index = 1;
        this.start = start;
        this.layout = layout;
        this.strokeStart = strokeStart;
        this.strokeEnd = strokeEnd;
        this.width = width;
        this.selection = selection;
        this.offset = offset;
        this.drawer = drawer;
    }
}
