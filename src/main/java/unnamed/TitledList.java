package unnamed;

import java.util.ArrayList;

/**
 * Pairs a settable title with an item list that starts empty and whose reference never changes.
 */
public final class TitledList {
    public String title;
    public final ArrayList items = new ArrayList();
}
