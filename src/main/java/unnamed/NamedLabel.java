/*
 * A node carrying a mutable label string, null until set.
 */
package unnamed;

public final class NamedLabel extends BaseNode implements TextHolder {
    public String label;
}
