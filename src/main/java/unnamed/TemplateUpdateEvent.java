/*
 * TemplateUpdate event value built on EventType2, shared through the TEMPLATE_UPDATE instance.
 */
package unnamed;

public final class TemplateUpdateEvent extends EventType2 {
    public static final TemplateUpdateEvent TEMPLATE_UPDATE = new TemplateUpdateEvent("template-update");

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TemplateUpdateEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -87241229;
    }

    /**
     * toString ignores the name given to the constructor, so TEMPLATE_UPDATE prints TemplateUpdate
     * rather than template-update.
     */
    @Override
    public final String toString() {
        return "TemplateUpdate";
    }

    public TemplateUpdateEvent(String s) {
        super(s);
    }
}
