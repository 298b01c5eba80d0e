/*
 * Named logger proxy that forwards each logging call to a delegate chosen at call time: the real
 * logger once the volatile delegate is set, the shared no-op logger when the wrapper is disabled,
 * or else a lazily made ObjectHolder built over this wrapper and its queue. Identity is by name
 * alone, so two wrappers with the same name are equal and hash alike. checkLogMethod finds out
 * once whether the delegate has a log(LogRecord) method.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

import org.java_websocket.exceptions.InvalidDataException;

public final class LoggerWrapper implements Logger {
    public final boolean isDisabled;
    public ObjectHolder fallbackLogger;
    public Boolean hasLogMethod;
    public Method logMethod;
    public final String name;
    public final Queue queue;
    /**
     * Read once per call in getDelegate; while it is null, calls go to the no-op or fallback
     * logger.
     */
    public volatile Logger delegate;

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final void logWithValue(Integer num, Object obj, String str) {
        getDelegate().logWithValue(num, obj, str);
    }

    @Override
    public final void warn(String str) {
        getDelegate().warn(str);
    }

    public LoggerWrapper(String str, LinkedBlockingQueue linkedBlockingQueue, boolean isDisabled) {
        this.name = str;
        this.queue = linkedBlockingQueue;
        this.isDisabled = isDisabled;
    }

    @Override
    public final String getTag() {
        return this.name;
    }

    /** Returns the real logger once set, otherwise a no-op or a queueing fallback. */
    public final Logger getDelegate() {
        Logger logger = this.delegate;
        if (logger != null) {
            return logger;
        }
        if (this.isDisabled) {
            return NoOpLogger.INSTANCE;
        }
        // Created on first need and then reused, so later calls share the same holder over the
        // same queue.
        if (this.fallbackLogger == null) {
            this.fallbackLogger = new ObjectHolder(this, this.queue);
        }
        return this.fallbackLogger;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact-class check rejects other Logger types even when they carry the same name.
        if (obj == null || obj.getClass() != LoggerWrapper.class) {
            return false;
        }
        LoggerWrapper loggerWrapper = (LoggerWrapper) obj;
        if (this.name.equals(loggerWrapper.name)) {
            return true;
        }
        return false;
    }

    @Override
    public final void info(String str) {
        getDelegate().info(str);
    }

    @Override
    public final void error(String str, Throwable throwable) {
        getDelegate().error(str, throwable);
    }

    @Override
    public final void logInvalid(String str, InvalidDataException invalidDataException) {
        getDelegate().logInvalid(str, invalidDataException);
    }

    @Override
    public final void logObject(Object obj, String str) {
        getDelegate().logObject(obj, str);
    }

    @Override
    public final boolean isEnabled() {
        return getDelegate().isEnabled();
    }

    /**
     * Caches the lookup in hasLogMethod and logMethod, so a later change of delegate is not
     * rechecked. delegate must be set before the first call: a null delegate throws
     * NullPointerException and nothing is cached.
     */
    public final boolean checkLogMethod() {
        Boolean bool = this.hasLogMethod;
        if (bool != null) {
            return bool.booleanValue();
        }
        try {
            this.logMethod = this.delegate.getClass().getMethod("log", new Class[]{LogRecord.class});
            bool = Boolean.TRUE;
            this.hasLogMethod = bool;
        } catch (NoSuchMethodException e) {
            bool = Boolean.FALSE;
            this.hasLogMethod = bool;
        }
        return bool.booleanValue();
    }
}
