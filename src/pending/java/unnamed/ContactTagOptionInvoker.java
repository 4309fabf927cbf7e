/*
 * No-argument callback that sends one tag event, built from the captured option's name, to the
 * given Function1. caseIndex selects the event: 0 sends RecolorTag, 1 sends RemoveTag, and any
 * other value sends SelectTag.
 */
package unnamed;

import com.telmelia.featurev2.contactdetails.editproperty.ContactTagOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContactTagOptionInvoker implements Function0 {
    public final int caseIndex;
    public final Function1 callback;
    public final ContactTagOption option;

    /**
     * The creator fixes caseIndex, so a single class serves all three tag menu actions.
     */
    public ContactTagOptionInvoker(Function1 callback, ContactTagOption option, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = callback;
        this.option = option;
    }

    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                this.callback.invoke(new RecolorTag(this.option.name));
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(new RemoveTag(this.option.name));
                return Unit.INSTANCE;
            default:
                this.callback.invoke(new SelectTag(this.option.name));
                return Unit.INSTANCE;
        }
    }
}
