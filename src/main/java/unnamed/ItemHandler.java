package unnamed;

/**
 * What the single item of ViewCallbackLambda case 12 reports to. No screen in the tree builds that
 * list yet, so nothing here says what it takes; the screen's job gives it its members.
 */
public interface ItemHandler {
}
