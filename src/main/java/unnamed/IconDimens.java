/*
 * Holds one shared icon size constant with the value 22, as a float.
 */
package unnamed;

public abstract class IconDimens {
    public static final float ICON_SIZE;

    static {
        ICON_SIZE = ((float) 22);
    }
}
