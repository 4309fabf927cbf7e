/*
 * An immutable record of one device's hardware and state: architecture, model, core count, memory,
 * disk space, emulator flag, state code, maker and model class. It supplies field-by-field
 * equality, a hash built from the same nine fields, and a readable text form.
 */
package unnamed;

public final class DeviceInfo2 extends DeviceInfoBase {
   public final String manufacturer;
   public final String model;
   public final String modelClass;
   public final int arch;
   public final int cores;
   public final boolean simulator;
   public final int state;
   public final long diskSpace;
   public final long ram;

   public DeviceInfo2(int arch, String model, int cores, long ram, long diskSpace, boolean simulator, int state, String manufacturer, String modelClass) {
      this.arch = arch;
      this.model = model;
      this.cores = cores;
      this.ram = ram;
      this.diskSpace = diskSpace;
      this.simulator = simulator;
      this.state = state;
      this.manufacturer = manufacturer;
      this.modelClass = modelClass;
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof DeviceInfoBase)) {
         return false;
      } else {
         // All nine fields are compared; model, manufacturer and modelClass must be non-null,
         // because equals and hashCode call methods on them.
         DeviceInfo2 other = (DeviceInfo2)((DeviceInfoBase)o);
         return this.arch == other.arch && this.model.equals(other.model) && this.cores == other.cores && this.ram == other.ram && this.diskSpace == other.diskSpace && this.simulator == other.simulator && this.state == other.state && this.manufacturer.equals(other.manufacturer) && this.modelClass.equals(other.modelClass);
      }
   }

   @Override
   public final int hashCode() {
      // The hash uses the AutoValue-style pattern: each step multiplies by 1000003 and XORs in the
      // next field, in the same field order used by equals.
      int result = (((this.arch ^ 1000003) * 1000003 ^ this.model.hashCode()) * 1000003 ^ this.cores) * 1000003;
      long ram = this.ram;
      long diskSpace = this.diskSpace;
      // Each long is folded to an int as (int)(v ^ v >>> 32), and the boolean adds 1231 or 1237,
      // the same values Boolean.hashCode uses.
      result = (((((result ^ (int)(ram ^ ram >>> 32)) * 1000003 ^ (int)(diskSpace ^ diskSpace >>> 32)) * 1000003 ^ (this.simulator ? 1231 : 1237)) * 1000003 ^ this.state) * 1000003 ^ this.manufacturer.hashCode()) * 1000003;
      return this.modelClass.hashCode() ^ result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Device{arch=");
      builder.append(this.arch);
      builder.append(", model=");
      builder.append(this.model);
      builder.append(", cores=");
      builder.append(this.cores);
      builder.append(", ram=");
      builder.append(this.ram);
      builder.append(", diskSpace=");
      builder.append(this.diskSpace);
      builder.append(", simulator=");
      builder.append(this.simulator);
      builder.append(", state=");
      builder.append(this.state);
      builder.append(", manufacturer=");
      builder.append(this.manufacturer);
      builder.append(", modelClass=");
      // The last field and the closing brace are passed with the builder to
      // StringBuilders2.appendTwo, whose String result is returned.
      return StringBuilders2.appendTwo(this.modelClass, "}", builder);
   }
}
