package unnamed;

import org.java_websocket.enums.ReadyState;

/**
 * Reports whether something is ready, along with its ready state.
 */
public interface ReadyStateProvider {

	ReadyState getReadyState();

	/**
	 * Checks whether this is ready.
	 *
	 * @return {@code true} if ready.
	 */
	boolean isReady();
}
