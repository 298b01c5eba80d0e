/*
 * Single-method contract that maps a reflected Field to a name for it.
 */
package unnamed;

import java.lang.reflect.Field;

public interface FieldNameResolver {
    String nameOf(Field field);
}
