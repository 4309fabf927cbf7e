/*
 * Abstract attachment shape for drafts; subclasses supply the URL, title and kind.
 */
package unnamed;

import com.telmelia.featurev2.conversationdrafts.DraftAttachmentKind;

public abstract class DraftAttachment {
    public abstract String getUrl();

    public abstract String getTitle();

    public abstract DraftAttachmentKind getKind();
}
