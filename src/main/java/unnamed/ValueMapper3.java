/*
 * Maps a value of the reported class to a ResettableTask.
 */
package unnamed;

public interface ValueMapper3 {
     Class getValueClass();

     ResettableTask mapValue(Object value);
}
