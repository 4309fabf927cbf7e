/*
 * A single Function2 class stands in for many small lambdas. The selector i0 picks one of eighteen
 * branches in invoke, and the three Object slots plus i1 carry that branch's captured values.
 * Branches 0 to 16 are Compose callbacks: they receive a composer and an Integer, cast the slots
 * to the types the target expects, and make one call. Except in branch 6, that call gets flags
 * from ComposeHelpers2.mixBits(i1 | 1). The remaining branch is a Ktor URL block that targets the
 * service's activity endpoint and adds query parameters. Which slot holds which value depends on
 * the constructor that built the instance.
 */
package unnamed;

import com.telmelia.featurev2.personreachout.PersonFromNumberSelectionOverlayKt;
import com.telmelia.featurev2.tasklist.filters.TaskFiltersUiKt;
import com.telmelia.feature.contact.single.property.edit.composables.PropertyItems;
import com.telmelia.network.ktor.service.CommunicationServiceImpl;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.telmelia.featurev2.tasklist.filters.TaskFilterProperty;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.UtilsKt;
import io.ktor.http.URLBuilder;
import io.ktor.http.URLParserKt;

import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentLambda14 implements Function2 {
    /**
     * Captured values whose types depend on i0; invoke copies v0, v1 and v2 into the locals obj3,
     * obj2 and obj.
     */
    public final Object v0;
    public final Object v1;
    public final Object v2;
    /**
     * Branch selector; 0 to 16 are the Compose branches, and any other value reaches the
     * URL-building default branch.
     */
    public final int i0;
    /**
     * Captured int with several uses. Most branches OR it with 1 before mixBits. Branch 6 passes
     * it unchanged to ActivityBar.Content. The URL branch sends it as the "last" query parameter.
     */
    public final int i1;

    /**
     * Builds the URL branch (selector 17): v0 is the service, i1 the value sent as "last", v1 an
     * optional map of extra parameters, and v2 the request builder.
     */
    public ContentLambda14(CommunicationServiceImpl communicationServiceImpl, int i, Map map, HttpRequestBuilder httpRequestBuilder) {
        this.i0 = 17;
        this.v0 = communicationServiceImpl;
        this.i1 = i;
        this.v1 = map;
        this.v2 = httpRequestBuilder;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int i = this.i0;
        int i2 = this.i1;
        Object obj = this.v2;
        Object obj2 = this.v1;
        Object obj3 = this.v0;
        switch (i) {
            case 0:
                NoOpCallback noOpCallback = (NoOpCallback) obj3;
                Function0 function0 = (Function0) obj2;
                Function0 function02 = (Function0) obj;
                zo7 composer = (zo7) p0;
                ((Integer) p1).intValue();
                // The Integer argument is unboxed only; the flags come from the captured i1 with
                // bit 0 forced on, e.g. i1 = 6 gives mixBits(7).
                int mixBits = ComposeHelpers2.mixBits(i2 | 1);
                AppHelpers.addCopyMenuAction(noOpCallback, function0, function02, composer, mixBits);
                return Unit.INSTANCE;
            case 1:
                PendingFromNumberSelection pendingFromNumberSelection = (PendingFromNumberSelection) obj3;
                Function1 function1 = (Function1) obj;
                // Here v2 holds the Function1 and v1 the Function0, so this branch must be built
                // by a constructor that puts its arguments into those slots.
                Function0 function03 = (Function0) obj2;
                zo7 composer2 = (zo7) p0;
                ((Integer) p1).getClass();
                int mixBits2 = ComposeHelpers2.mixBits(i2 | 1);
                PersonFromNumberSelectionOverlayKt.PersonFromNumberSelectionOverlay(pendingFromNumberSelection, function1, function03, composer2, mixBits2);
                return Unit.INSTANCE;
            case 2:
                // Branches 2 to 4 share one shape: a property value in v0, its change callback in
                // v1 and a modifier in v2, passed to the matching PropertyItems composable.
                BooleanPropertyValue booleanValue = (BooleanPropertyValue) obj3;
                Function1 function12 = (Function1) obj2;
                ComposeModifier composeModifier = (ComposeModifier) obj;
                zo7 composer3 = (zo7) p0;
                ((Integer) p1).getClass();
                int mixBits3 = ComposeHelpers2.mixBits(i2 | 1);
                PropertyItems.PropertyBooleanItem(booleanValue, function12, composeModifier, composer3, mixBits3);
                return Unit.INSTANCE;
            case 3:
                SingleTextValue singleTextValue = (SingleTextValue) obj3;
                Function1 function13 = (Function1) obj2;
                ComposeModifier composeModifier2 = (ComposeModifier) obj;
                zo7 composer4 = (zo7) p0;
                ((Integer) p1).getClass();
                int mixBits4 = ComposeHelpers2.mixBits(i2 | 1);
                PropertyItems.PropertySingleTextItem(singleTextValue, function13, composeModifier2, composer4, mixBits4);
                return Unit.INSTANCE;
            case 4:
                SingleTextWithSuggestions singleTextWithSuggestions = (SingleTextWithSuggestions) obj3;
                Function1 function14 = (Function1) obj2;
                ComposeModifier composeModifier3 = (ComposeModifier) obj;
                zo7 composer5 = (zo7) p0;
                ((Integer) p1).getClass();
                int mixBits5 = ComposeHelpers2.mixBits(i2 | 1);
                PropertyItems.PropertySingleTextWithSuggestionsItem(singleTextWithSuggestions, function14, composeModifier3, composer5, mixBits5);
                return Unit.INSTANCE;
            case 5:
                ufd stateHolder = (ufd) obj3;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) obj;
                zo7 composer6 = (zo7) p0;
                ((Integer) p1).getClass();
                int mixBits6 = ComposeHelpers2.mixBits(i2 | 1);
                // v1 is passed uncast as the first argument, followed by v2's composable lambda,
                // to the f method of the object in v0.
                stateHolder.f(obj2, composableLambdaImpl, composer6, mixBits6);
                return Unit.INSTANCE;
            case 6:
                String str = (String) obj3;
                ComposeModifier composeModifier4 = (ComposeModifier) obj2;
                String str2 = (String) obj;
                zo7 composer7 = (zo7) p0;
                ((Integer) p1).getClass();
                // Unlike the other Compose branches, this one passes mixBits(1) and the raw i1
                // first, then the composer, modifier and both strings in a different order from
                // the slots.
                ActivityBar.Content(ComposeHelpers2.mixBits(1), this.i1, composer7, composeModifier4, str, str2);
                return Unit.INSTANCE;
            case 7:
                FilterItem filterItem = (FilterItem) obj3;
                Function1 function15 = (Function1) obj2;
                ComposeModifier composeModifier5 = (ComposeModifier) obj;
                zo7 composer8 = (zo7) p0;
                ((Integer) p1).getClass();
                int mixBits7 = ComposeHelpers2.mixBits(i2 | 1);
                // Same value, callback, modifier shape as branches 2 to 4, routed to
                // AppUiUtils2.FilterItemContent.
                AppUiUtils2.FilterItemContent(filterItem, function15, composeModifier5, composer8, mixBits7);
                return Unit.INSTANCE;
            case 8:
                ValueFormatter valueFormatter = (ValueFormatter) obj3;
                ColumnScopeHolder columnScopeHolder = (ColumnScopeHolder) obj2;
                ComposableLambdaImpl composableLambdaImpl2 = (ComposableLambdaImpl) obj;
                zo7 composer9 = (zo7) p0;
                ((Integer) p1).getClass();
                int mixBits8 = ComposeHelpers2.mixBits(i2 | 1);
                SharedElementTransitionHost.sharedElementContent(valueFormatter, columnScopeHolder, composableLambdaImpl2, composer9, mixBits8);
                return Unit.INSTANCE;
            case 9:
                UiEffect uiEffect = (UiEffect) obj3;
                ComposeModifier composeModifier6 = (ComposeModifier) obj2;
                Function3 function3 = (Function3) obj;
                zo7 composer10 = (zo7) p0;
                ((Integer) p1).getClass();
                int mixBits9 = ComposeHelpers2.mixBits(i2 | 1);
                androidx.compose.material3.c.b(uiEffect, composeModifier6, function3, composer10, mixBits9);
                return Unit.INSTANCE;
            case 10:
                MaterialComponentState componentState = (MaterialComponentState) obj3;
                ComposeModifier composeModifier7 = (ComposeModifier) obj2;
                Function3 function32 = (Function3) obj;
                zo7 composer11 = (zo7) p0;
                ((Integer) p1).getClass();
                int mixBits10 = ComposeHelpers2.mixBits(i2 | 1);
                androidx.compose.material.b.e(componentState, composeModifier7, function32, composer11, mixBits10);
                return Unit.INSTANCE;
            case 11:
                DetailRowItem detailRowItem = (DetailRowItem) obj3;
                ComposeModifier composeModifier8 = (ComposeModifier) obj2;
                Function1 function16 = (Function1) obj;
                zo7 composer12 = (zo7) p0;
                ((Integer) p1).getClass();
                int mixBits11 = ComposeHelpers2.mixBits(i2 | 1);
                // Here the modifier sits in v1 and the callback in v2, the reverse of branch 7.
                ComposeHelpers2.DetailRow(detailRowItem, composeModifier8, function16, composer12, mixBits11);
                return Unit.INSTANCE;
            case 12:
                TaskFilterProperty taskFilterProperty = (TaskFilterProperty) obj3;
                TaskListState taskListState = (TaskListState) obj2;
                Function1 function17 = (Function1) obj;
                zo7 composer13 = (zo7) p0;
                ((Integer) p1).intValue();
                int mixBits12 = ComposeHelpers2.mixBits(i2 | 1);
                // Passes a filter property, the task list state from v1 and a Function1 from v2 to
                // TaskFiltersUiKt.TaskFilterItem.
                TaskFiltersUiKt.TaskFilterItem(taskFilterProperty, taskListState, function17, composer13, mixBits12);
                return Unit.INSTANCE;
            case 13:
                androidx.compose.foundation.text.g textHolder = (androidx.compose.foundation.text.g) obj3;
                Object[] objArr = (Object[]) obj2;
                Function1 function18 = (Function1) obj;
                zo7 composer14 = (zo7) p0;
                ((Integer) p1).getClass();
                int mixBits13 = ComposeHelpers2.mixBits(i2 | 1);
                // The Object array in v1 is passed as-is; its length and contents are not checked
                // here.
                textHolder.b(objArr, function18, composer14, mixBits13);
                return Unit.INSTANCE;
            case 14:
                String str3 = (String) obj3;
                ComposeModifier composeModifier9 = (ComposeModifier) obj2;
                ComposableLambdaImpl composableLambdaImpl3 = (ComposableLambdaImpl) obj;
                zo7 composer15 = (zo7) p0;
                ((Integer) p1).getClass();
                int mixBits14 = ComposeHelpers2.mixBits(i2 | 1);
                AppUiUtils2.TabContent(str3, composeModifier9, composableLambdaImpl3, composer15, mixBits14);
                return Unit.INSTANCE;
            case 15:
                VoicemailItem voicemailItem = (VoicemailItem) obj3;
                Function0 function04 = (Function0) obj2;
                ComposeModifier composeModifier10 = (ComposeModifier) obj;
                zo7 composer16 = (zo7) p0;
                ((Integer) p1).getClass();
                int mixBits15 = ComposeHelpers2.mixBits(i2 | 1);
                // v1 must hold a Function0 and v2 the modifier, the same slot layout branch 16
                // uses.
                AppUiUtils2.PlayPauseButton(voicemailItem, function04, composeModifier10, composer16, mixBits15);
                return Unit.INSTANCE;
            case 16:
                ContentScopeImpl contentScopeImpl = (ContentScopeImpl) obj3;
                ComposeModifier composeModifier11 = (ComposeModifier) obj;
                Function0 function05 = (Function0) obj2;
                zo7 composer17 = (zo7) p0;
                ((Integer) p1).getClass();
                int mixBits16 = ComposeHelpers2.mixBits(i2 | 1);
                ComposeComponents.WorkspaceFrozenDialog(contentScopeImpl, composeModifier11, function05, composer17, mixBits16);
                return Unit.INSTANCE;
            default:
                URLBuilder uRLBuilder = (URLBuilder) p0;
                URLBuilder uRLBuilder2 = (URLBuilder) p1;
                // Both URL builders are null-checked. Only the first is changed, and parameters
                // are added to the captured HttpRequestBuilder, not to either URLBuilder.
                uRLBuilder.getClass();
                uRLBuilder2.getClass();
                CommunicationServiceImpl communicationServiceImpl = (CommunicationServiceImpl) obj3;
                // The endpoint is built by plain string concatenation, so baseUrl must already end
                // with a path separator for "activity" to become a separate path segment.
                URLParserKt.takeFrom(uRLBuilder, communicationServiceImpl.baseUrl.concat("activity"));
                Map map = (Map) obj2;
                HttpRequestBuilder httpRequestBuilder = (HttpRequestBuilder) obj;
                // The captured int is always sent, in decimal, as the "last" query parameter.
                UtilsKt.parameter(httpRequestBuilder, "last", String.valueOf(i2));
                // A null map adds nothing beyond "last". Entries whose value is null are skipped,
                // and every other entry is added with its key as the parameter name.
                if (map != null) {
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        String str4 = (String) entry.getValue();
                        if (str4 != null) {
                            UtilsKt.parameter(httpRequestBuilder, (String) entry.getKey(), String.valueOf(entry.getValue()));
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * General constructor: the first three arguments fill v0, v1 and v2 in order, i goes to i1,
     * and the last int selects the branch.
     */
    public ContentLambda14(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.i0 = i2;
        this.v0 = obj;
        this.v1 = obj2;
        this.v2 = obj3;
        this.i1 = i;
    }

    /**
     * Stores its second argument in v2 and the Function0 in v1. Java picks this overload whenever
     * the third argument's static type is Function0, so such callers get the swapped layout.
     */
    public ContentLambda14(Object obj, Object obj2, Function0 function0, int i, int i2) {
        this.i0 = i2;
        this.v0 = obj;
        this.v2 = obj2;
        this.v1 = function0;
        this.i1 = i;
    }

    /**
     * Always selects branch 6. The last parameter is stored in i1, and the second-to-last int is
     * not kept.
     */
    public ContentLambda14(String str, ComposeModifier composeModifier, String str2, int i, int i2) {
        this.i0 = 6;
        this.v0 = str;
        this.v1 = composeModifier;
        this.v2 = str2;
        this.i1 = i2;
    }
}
