/*
 * Turns an input Flow into a flow for one contact-details page. The variant chosen at construction
 * decides which page: 0 pairs the input with the phone-numbers page state, and any other value
 * pairs it with the emails page state. The input is combined with a flow built from a
 * ContactPageStateReader over the captured state, consecutive equal results are dropped, and
 * upstream work runs on the presenter's dispatcher.
 */
package com.telmelia.featurev2.contactdetails;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.ContactPageStateReader;
import unnamed.TraceableState;

public final class ContactPageFlowMapper implements Function1 {
    /**
     * Only 0 is singled out; every other value takes the email branch.
     */
    public final int variant;
    public final ContactDetailsPresenter presenter;
    /**
     * The same field serves as the phone-number page state for variant 0 and as the email page
     * state otherwise.
     */
    public final TraceableState pageState;

    public ContactPageFlowMapper(ContactDetailsPresenter contactDetailsPresenter, TraceableState traceableState, int i) {
        this.variant = i;
        this.presenter = contactDetailsPresenter;
        this.pageState = traceableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Flow result;
        // Variant 0 builds its reader with argument 1; the default branch builds it with argument
        // 0.
        switch (this.variant) {
            case 0:
                Flow flow = (Flow) obj;
                ContactDetailsPresenter this$0 = this.presenter;
                TraceableState phoneNumberPageState = this.pageState;
                // Order matters: distinctUntilChanged filters the combined values, and flowOn
                // moves the combine and the filter onto the presenter's dispatcher.
                result = FlowKt.flowOn(FlowKt.distinctUntilChanged(FlowKt.flowCombine(flow, androidx.compose.runtime.f.q(new ContactPageStateReader(phoneNumberPageState, 1)), new ContactDetailsPresenter$present$phoneNumbersPage$2$1$2(3, null))), this$0.coroutineScopeProvider.dispatcher);
                break;
            default:
                Flow flow2 = (Flow) obj;
                ContactDetailsPresenter this$02 = this.presenter;
                TraceableState emailPageState = this.pageState;
                // Same chain as the phone branch, with the emails-page combiner.
                result = FlowKt.flowOn(FlowKt.distinctUntilChanged(FlowKt.flowCombine(flow2, androidx.compose.runtime.f.q(new ContactPageStateReader(emailPageState, 0)), new ContactDetailsPresenter$present$emailsPage$2$1$2(3, null))), this$02.coroutineScopeProvider.dispatcher);
                break;
        }
        return result;
    }
}
