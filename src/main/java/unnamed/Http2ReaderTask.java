/*
 * A queued task that delivers one listener callback for an HTTP/2 connection, chosen by mode. Mode
 * 0 reports a received settings object, and any other mode reports a new stream. execute returns
 * -1 on every path.
 */
package unnamed;

import java.io.IOException;

public final class Http2ReaderTask extends TaskBase {
    public final Http2Conn connection;
    public final Object stream;
    public final int mode;

    public Http2ReaderTask(String name, Http2Conn connection, Object stream, int mode) {
        super(name, true);
        this.mode = mode;
        this.connection = connection;
        this.stream = stream;
    }

    @Override
    public final long execute() {
        int taskType = this.mode;
        switch (taskType) {
            case 0:
                Http2Conn connection = this.connection;
                // In mode 0 the stream field carries an ObjectRef whose element is the
                // SettingsValues handed to onSettings.
                ObjectRef params = (ObjectRef) this.stream;

                connection.listener.onSettings(connection, (SettingsValues) params.element);
                break;
            default:
                Http2Conn ownerConnection = this.connection;
                Http2StreamHandle streamHandle = (Http2StreamHandle) this.stream;

                // If the stream listener fails with an IOException, the failure is logged with the
                // connection name and the stream is closed with PROTOCOL_ERROR. An IOException
                // from that close is swallowed, so the task still finishes normally.
                try {
                    // Lets the catch clause compile; the listener does not declare IOException
                    if (false) {
                        throw (IOException) null;
                    }
                    this.connection.listener.onStream(streamHandle);
                } catch (IOException ioErr) {
                    PlatformLog logInstance = PlatformLog.INSTANCE;
                    String connectionName = ownerConnection.connectionName;
                    String errorMsg = Checks.stringPlus("Http2Connection.Listener failure for ", connectionName);

                    logInstance.getClass();
                    PlatformLog.log(4, errorMsg, ioErr);

                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        streamHandle.close(StreamErrorCode.PROTOCOL_ERROR, ioErr);
                    } catch (IOException ignored) {
                    }
                }
                break;
        }

        return -1L;
    }
}
