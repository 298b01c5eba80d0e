/*
 * An immutable tag and value pair; the tag must be non-null, while the value is not checked.
 */
package unnamed;

public final class TaggedValue {
    public final String value;
    public final String tag;

    public TaggedValue(String tag, String value) {
        Checks.checkNotNullParameter(tag, "tag");
        this.tag = tag;
        this.value = value;
    }
}
