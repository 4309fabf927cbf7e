/*
 * Holds a RequestMapper; subclasses supply a UrlQuery, and getValue returns its asString form.
 */
package unnamed;

public abstract class ActivityHolder {
    public final RequestMapper dynamicLinkHandler;

    public ActivityHolder(RequestMapper dynamicLinkHandler) {
        this.dynamicLinkHandler = dynamicLinkHandler;
    }

    public abstract UrlQuery getUrlQuery();

    public String getValue() {
        return getUrlQuery().asString();
    }
}
