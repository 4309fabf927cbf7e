/*
 * Abstract CallCommands subclass with only a no-argument constructor.
 */
package unnamed;

public abstract class BaseModel extends CallCommands {

   public BaseModel() {
   }
}
