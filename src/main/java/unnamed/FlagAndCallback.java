/*
 * Immutable pair of a boolean flag and a two-argument Kotlin function.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class FlagAndCallback {
    public final boolean flag;
    public final Function2 callback;

    public FlagAndCallback(boolean flag, Function2 callback) {
        this.flag = flag;
        this.callback = callback;
    }
}
