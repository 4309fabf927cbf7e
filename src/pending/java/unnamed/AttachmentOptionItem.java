/*
 * Value holder pairing an AttachmentType with two ints, title and icon, with equality, hashing and
 * toString over all three.
 */
package unnamed;

import com.telmelia.common.AttachmentType;

public final class AttachmentOptionItem {
    public final AttachmentType type;
    public final int title;
    public final int icon;

    public AttachmentOptionItem(AttachmentType attachmentType, int i, int i2) {
        this.type = attachmentType;
        this.title = i;
        this.icon = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        // z starts true, so comparing an instance with itself short-circuits to equal.
        boolean z = true;
        if (this != obj) {
            if (obj instanceof AttachmentOptionItem) {
                AttachmentOptionItem attachmentOptionItem = (AttachmentOptionItem) obj;
                // type is compared by reference, so two distinct type objects make the items
                // unequal even if they are otherwise alike.
                if (this.type != attachmentOptionItem.type || this.title != attachmentOptionItem.title || this.icon != attachmentOptionItem.icon) {
                    z = false;
                }
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Combines type, title and icon, keeping the hash in step with the fields equals compares.
        return Integer.hashCode(this.icon) + ComposeUiUtils.mixHash(this.title, this.type.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AttachmentOptionItem(type=");
        sb.append(this.type);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", icon=");
        return RequestHelpers.appendIntAndString(this.icon, ")", sb);
    }
}
