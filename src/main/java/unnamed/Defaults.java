/*
 * Builds two shared SchemeHolder values once at class load, one wrapping each scheme singleton.
 */
package unnamed;

public abstract class Defaults {
    public static final SchemeHolder primary;
    public static final SchemeHolder secondary;

    static {
        FirstScheme firstScheme = FirstScheme.INSTANCE;
        primary = new SchemeHolder(firstScheme);
        SecondScheme secondScheme = SecondScheme.INSTANCE;
        secondary = new SchemeHolder(secondScheme);
    }
}
