package unnamed;

/**
 * What the single item of ViewCallbackLambda case 12 shows. No screen in the tree builds that
 * list yet, so nothing here says what it holds; the screen's job gives it its members.
 */
public interface ItemSource {
}
