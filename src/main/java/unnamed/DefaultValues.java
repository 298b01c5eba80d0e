/*
 * Provides two shared dispatchers, Dispatchers.getMain() as defaultSpec and Dispatchers.getIO() as
 * defaultStyle, each read once during class initialization.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public abstract class DefaultValues {
    public static final CoroutineDispatcher defaultSpec = Dispatchers.getMain();
    public static final CoroutineContext defaultStyle;

    static {
        // 값은 쓰지 않고 클래스 초기화만 일으킨다.
        int value = 0;
        defaultStyle = Dispatchers.getIO();
    }
}
