/*
 * No-argument callback that passes a selection to onSelect and returns Unit. Variant 0 wraps the
 * template's key in a ShowContactTagFilter, while any other variant passes the template object
 * itself, so the receiving function must accept both kinds.
 */
package unnamed;

import com.telmelia.featurev2.contactlist.data.facets.TagTemplateFacet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TemplateSelectAction implements Function0 {
    public final Function1 onSelect;
    public final TagTemplateFacet.Template template;
    public final int variant;

    public TemplateSelectAction(Function1 onSelect, TagTemplateFacet.Template template, int variant) {
        this.variant = variant;
        this.onSelect = onSelect;
        this.template = template;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.onSelect.invoke(new ShowContactTagFilter(this.template.key));
                break;
            default:
                this.onSelect.invoke(this.template);
                break;
        }
        return Unit.INSTANCE;
    }
}
