// A stand-in for the walkie-talkie's voice server, for development and tests: a WebSocket relay written from the app's messages only.
package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The voice relay as the app sees it. Every message is a SocketDataModel in JSON ({@code type},
 * {@code data}, {@code to}, {@code sender}). A connection is known by the guard name its messages
 * carry ({@code sender}, or {@code data} of a push); each time the names change, every connection
 * gets {@code {"type":"usersList","users":[...]}}. {@code audio}, {@code push} and {@code unpush}
 * go to every other connection; {@code privatePush}, {@code privateUnpush} and
 * {@code privateAudio} only to the connections of the guard named in {@code to}.
 */
public final class VoiceRelay extends WebSocketServer {
    private final Gson gson = new Gson();
    private final CountDownLatch started = new CountDownLatch(1);
    /** Open connections in the order they connected, with the guard name learnt (null until then). */
    private final Map<WebSocket, String> names = new LinkedHashMap<>();

    private VoiceRelay(int port) {
        super(new InetSocketAddress("127.0.0.1", port));
        setReuseAddr(true);
    }

    /** Starts the relay on 127.0.0.1:port (0 = a free port) and waits until it listens. */
    public static VoiceRelay start(int port) {
        VoiceRelay relay = new VoiceRelay(port);
        relay.start();
        try {
            if (!relay.started.await(10, TimeUnit.SECONDS)) throw new IllegalStateException("voice relay did not start");
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
        return relay;
    }

    /** The address the app connects to. */
    public String url() { return "ws://127.0.0.1:" + getPort(); }

    /** Stops the relay and closes its connections. */
    public void shutdown() {
        try {
            stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The names of the connected guards, in the order they connected. */
    public synchronized List<String> users() {
        List<String> users = new ArrayList<>();
        for (String name : names.values()) if (name != null && !users.contains(name)) users.add(name);
        return users;
    }

    @Override
    public void onStart() { started.countDown(); }

    @Override
    public synchronized void onOpen(WebSocket conn, ClientHandshake handshake) {
        names.put(conn, null);
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        String gone;
        synchronized (this) { gone = names.remove(conn); }
        if (gone != null) sendUsers();
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        JsonObject msg;
        try {
            msg = gson.fromJson(message, JsonObject.class);
        } catch (RuntimeException e) {
            return;
        }
        if (msg == null) return;
        String type = text(msg, "type");
        if (type == null) return;
        String name = text(msg, "sender");
        if (name == null && type.toLowerCase().endsWith("push")) name = text(msg, "data");
        boolean changed = false;
        List<WebSocket> targets = new ArrayList<>();
        synchronized (this) {
            if (name != null && !name.equals(names.get(conn))) {
                names.put(conn, name);
                changed = true;
            }
            String to = type.startsWith("private") ? text(msg, "to") : null;
            for (Map.Entry<WebSocket, String> e : names.entrySet()) {
                if (e.getKey() == conn) continue;
                if (type.startsWith("private") && (to == null || !to.equals(e.getValue()))) continue;
                targets.add(e.getKey());
            }
        }
        if (changed) sendUsers();
        for (WebSocket target : targets) send(target, message);
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) started.countDown();
    }

    private void sendUsers() {
        JsonObject list = new JsonObject();
        list.addProperty("type", "usersList");
        list.add("users", gson.toJsonTree(users()));
        String text = gson.toJson(list);
        List<WebSocket> all;
        synchronized (this) { all = new ArrayList<>(names.keySet()); }
        for (WebSocket conn : all) send(conn, text);
    }

    private static void send(WebSocket conn, String text) {
        if (conn.isOpen()) conn.send(text);
    }

    private static String text(JsonObject msg, String field) {
        return msg.has(field) && msg.get(field).isJsonPrimitive() ? msg.get(field).getAsString() : null;
    }

    /** Argument: port (0 = free port). Prints the relay's address. */
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        System.out.println(start(port).url());
    }
}
