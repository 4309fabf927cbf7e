/*
 * Immutable application descriptor with value-style equality, hashing and string form. Identifier
 * and version are dereferenced directly in equals and hashCode, so they must be non-null. The
 * other four strings may be null and compare and hash null-safely. Equality and hashing cover the
 * same six fields, keeping equal objects' hashes equal.
 */
package unnamed;

// Per-application info.
public final class ApplicationInfo3 extends ApplicationDescriptor {
    /**
     * Required: equals and hashCode call methods on this field without a null check.
     */
    public final String identifier;
    /**
     * Required for the same reason as identifier.
     */
    public final String version;
    public final String displayVersion;
    public final String installationUuid;
    public final String developmentPlatform;
    public final String developmentPlatformVersion;

    public ApplicationInfo3(String identifier, String version, String displayVersion, String installationUuid, String developmentPlatform, String developmentPlatformVersion) {
        this.identifier = identifier;
        this.version = version;
        this.displayVersion = displayVersion;
        this.installationUuid = installationUuid;
        this.developmentPlatform = developmentPlatform;
        this.developmentPlatformVersion = developmentPlatformVersion;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ApplicationDescriptor) {
            ApplicationInfo3 applicationInfo3 = (ApplicationInfo3) obj;
            // The two required fields are compared first; each nullable field then matches only if
            // both are null or both are equal.
            if (this.identifier.equals(applicationInfo3.identifier) && this.version.equals(applicationInfo3.version)) {
                String str = this.displayVersion;
                String str2 = applicationInfo3.displayVersion;
                if (str == null ? str2 == null : str.equals(str2)) {
                    String str3 = this.installationUuid;
                    String str4 = applicationInfo3.installationUuid;
                    if (str3 == null ? str4 == null : str3.equals(str4)) {
                        String str5 = this.developmentPlatform;
                        String str6 = applicationInfo3.developmentPlatform;
                        if (str5 == null ? str6 == null : str5.equals(str6)) {
                            String str7 = this.developmentPlatformVersion;
                            String str8 = applicationInfo3.developmentPlatformVersion;
                            return str7 == null ? str8 == null : str7.equals(str8);
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is mixed in by XOR with the running hash and then a multiply; null fields
        // contribute 0. For example, an instance whose four optional fields are null differs in
        // hash from another only through identifier and version.
        int hash = ((this.identifier.hashCode() ^ 1000003) * 1000003 ^ this.version.hashCode()) * 1000003;
        String str = this.displayVersion;
        int hashDisplay = (hash ^ (str == null ? 0 : str.hashCode())) * (-721379959);
        String str2 = this.installationUuid;
        int hashInstall = (hashDisplay ^ (str2 == null ? 0 : str2.hashCode())) * 1000003;
        String str3 = this.developmentPlatform;
        int hashPlatform = (hashInstall ^ (str3 == null ? 0 : str3.hashCode())) * 1000003;
        String str4 = this.developmentPlatformVersion;
        return hashPlatform ^ (str4 == null ? 0 : str4.hashCode());
    }

    @Override
    public String toString() {
        // The printed form includes an organization entry that is always null, because no field
        // backs it.
        String sb = "Application{identifier=" +
                this.identifier +
                ", version=" +
                this.version +
                ", displayVersion=" +
                this.displayVersion +
                ", organization=" +
                null +
                ", installationUuid=" +
                this.installationUuid +
                ", developmentPlatform=" +
                this.developmentPlatform +
                ", developmentPlatformVersion=" +
                this.developmentPlatformVersion +
                "}";
        return sb;
    }
}
