/*
 * Logging contract with a tag, message and failure methods, a hook for invalid websocket data, and
 * an enabled check that callers can read before logging.
 */
package unnamed;

import org.java_websocket.exceptions.InvalidDataException;

public interface Logger {
    String getTag();
    void logWithValue(Integer value, Object data, String programName);
    void warn(String message);
    void error(String message, Throwable throwable);
    void logObject(Object obj, String programName);
    void info(String message);
    void logInvalid(String message, InvalidDataException exception);
    boolean isEnabled();
}
