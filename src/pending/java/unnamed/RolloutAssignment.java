/*
 * Value object pairing a rollout variant with a parameter key, a parameter value and a template
 * version, with equals, hashCode and toString computed over all four fields. equals and hashCode
 * dereference the three object fields, so those fields must be non-null.
 */
package unnamed;

public final class RolloutAssignment extends AbstractRolloutAssignment {
   public final String parameterKey;
   public final String parameterValue;
   public final long templateVersion;
   public final RolloutBase rolloutVariant;

   public RolloutAssignment(RolloutVariant rolloutVariant, String parameterKey, String parameterValue, long templateVersion) {
      this.rolloutVariant = rolloutVariant;
      this.parameterKey = parameterKey;
      this.parameterValue = parameterValue;
      this.templateVersion = templateVersion;
   }

   @Override
   public boolean equals(Object aThat) {
      if (aThat == this) {
         return true;
      } else if (aThat instanceof AbstractRolloutAssignment) {
         RolloutAssignment other = (RolloutAssignment)(AbstractRolloutAssignment)aThat;
         if (this.rolloutVariant.equals(other.rolloutVariant) && this.parameterKey.equals(other.parameterKey) && this.parameterValue.equals(other.parameterValue) && this.templateVersion == other.templateVersion) {
            return true;
         }

         return false;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // Each field folds into the hash by an xor followed by multiplication with 1000003, and the
      // hash uses only the fields that equals compares.
      int hash = ((this.rolloutVariant.hashCode() ^ 0xF4243) * 1000003 ^ this.parameterKey.hashCode()) * 1000003 ^ this.parameterValue.hashCode();
      long version = this.templateVersion;
      // The long version is reduced to an int by xoring its high and low 32 bits, so version 5
      // contributes 5 and version 4294967296 contributes 1.
      return (int)(version >>> 32 ^ version) ^ hash * 1000003;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("RolloutAssignment{rolloutVariant=");
      builder.append(this.rolloutVariant);
      builder.append(", parameterKey=");
      builder.append(this.parameterKey);
      builder.append(", parameterValue=");
      builder.append(this.parameterValue);
      builder.append(", templateVersion=");
      return BuilderSupport.appendAndFinish(this.templateVersion, "}", builder);
   }
}
