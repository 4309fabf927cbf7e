/*
 * Value object pairing an architecture and a library name with a build id. Equality, hashing and
 * text are all based on those three strings.
 */
package unnamed;

public final class BuildIdMappingForArch extends BuildIdMapping {
    public final String arch;
    public final String libraryName;
    public final String buildId;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Fields are compared with String.equals, so two mappings match only when arch,
        // libraryName and buildId are each equal.
        if (obj instanceof BuildIdMapping) {
            BuildIdMappingForArch other = (BuildIdMappingForArch) (BuildIdMapping) obj;
            if (this.arch.equals(other.arch) && this.libraryName.equals(other.libraryName) && this.buildId.equals(other.buildId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the hashes with XOR and the multiplier 1000003 in field order: ((arch ^ 1000003) *
        // 1000003 ^ libraryName) * 1000003 ^ buildId, so equal mappings hash alike.
        return this.buildId.hashCode() ^ ((((this.arch.hashCode() ^ 1000003) * 1000003) ^ this.libraryName.hashCode()) * 1000003);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BuildIdMappingForArch{arch=");
        sb.append(this.arch);
        sb.append(", libraryName=");
        sb.append(this.libraryName);
        sb.append(", buildId=");
        // appendTwo receives buildId, the closing brace and the builder to finish the text.
        return StringBuilders2.appendTwo(this.buildId, "}", sb);
    }

    public BuildIdMappingForArch(String arch, String libraryName, String buildId) {
        this.arch = arch;
        this.libraryName = libraryName;
        this.buildId = buildId;
    }
}
