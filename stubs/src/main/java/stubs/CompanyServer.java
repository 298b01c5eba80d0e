// A stand-in for the guard company's server, for development and tests: it answers the app's REST calls from a plain data file and keeps what the app sends.
package stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * The company's server as the Pasban Guard app sees it. Guards, passwords, points, lines, ranges,
 * routines, messages, chats, the system setting and the app version come from the data file (see
 * stubs/company.json); tokens are issued at random; every request the app makes is kept as a
 * {@link Received}, readable through {@link #received(String)}.
 */
public final class CompanyServer {

    /** A file part of a multipart request. */
    public record FilePart(String name, String fileName, String contentType, byte[] bytes) {}

    /** One request as the server got it: guard (user name, null before login), path (lower case), parsed body. */
    public record Received(String guard, String method, String path, Map<String, List<String>> query,
                           JsonElement json, Map<String, List<String>> fields, List<FilePart> files,
                           String text, Instant at) {
        public String field(String name) {
            List<String> v = fields.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        public FilePart file(String name) {
            for (FilePart f : files) if (f.name().equals(name)) return f;
            return null;
        }
    }

    private record Reply(int code, String type, byte[] body, Map<String, String> headers) {}

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final String STAMP = "2026-01-01T08:00:00";
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final int PAGE = 20;
    private static final SecureRandom RANDOM = new SecureRandom();

    private final HttpServer http;
    private final ExecutorService executor;
    private final Path dataDir;
    private final JsonObject data;
    private final Map<String, String> accessTokens = new HashMap<>();   // token -> guard Id
    private final Map<String, String> refreshTokens = new HashMap<>();  // token -> guard Id
    private final Set<String> refusingRefresh = new HashSet<>();        // guard Ids
    private final Map<String, Set<Integer>> readMessages = new HashMap<>();
    private final Map<String, List<JsonObject>> startedLines = new HashMap<>();
    private final Map<String, String[]> lastVisit = new HashMap<>();    // guard Id -> {date, point title}
    private final List<Received> received = new ArrayList<>();
    private int nextStartedLineId = 1;

    private CompanyServer(int port, Path dataFile) throws IOException {
        this.dataDir = dataFile.toAbsolutePath().getParent();
        this.data = JsonParser.parseString(Files.readString(dataFile, StandardCharsets.UTF_8)).getAsJsonObject();
        this.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        this.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "company-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
    }

    /** Starts the server on 127.0.0.1; port 0 takes a free port. */
    public static CompanyServer start(int port, Path dataFile) {
        try {
            CompanyServer server = new CompanyServer(port, dataFile);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port(); }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path file = Path.of(args.length > 1 ? args[1] : "stubs/company.json");
        System.out.println(start(port, file).baseUrl());
    }

    // ---- Test accessors and hooks -------------------------------------------------------------

    /** Every request kept under this path (e.g. "/api/inspection/add"), oldest first. */
    public synchronized List<Received> received(String path) {
        String p = normalize(path).toLowerCase(Locale.ROOT);
        List<Received> out = new ArrayList<>();
        for (Received r : received) if (r.path().equals(p)) out.add(r);
        return out;
    }

    /** The requests under this path sent by one guard (user name). */
    public synchronized List<Received> received(String path, String userName) {
        List<Received> out = new ArrayList<>();
        for (Received r : received(path)) if (userName.equals(r.guard())) out.add(r);
        return out;
    }

    /** A copy of an inspection point as the server now holds it (null when unknown). */
    public synchronized JsonObject point(int id) {
        JsonObject p = findById(arr("InspectionPoints"), id);
        return p == null ? null : p.deepCopy();
    }

    /** What /api/home/get would now answer this guard. */
    public synchronized JsonObject home(String userName) {
        return homeData(guardByName(userName));
    }

    /** Forgets every access token issued to this guard, so its next call gets 401. */
    public synchronized void expireAccessTokens(String userName) {
        String id = str(guardByName(userName), "Id");
        accessTokens.values().removeIf(id::equals);
    }

    /** While set, refresh-token answers 401 for this guard. */
    public synchronized void refuseRefresh(String userName, boolean refuse) {
        String id = str(guardByName(userName), "Id");
        if (refuse) refusingRefresh.add(id); else refusingRefresh.remove(id);
    }

    /** Adds a guard message (userName null: for every guard); returns its Id. */
    public synchronized int addGuardMessage(String userName, String description) {
        JsonArray messages = arr("GuardMessages");
        int id = 1;
        for (JsonElement m : messages) id = Math.max(id, m.getAsJsonObject().get("Id").getAsInt() + 1);
        JsonObject m = new JsonObject();
        m.addProperty("Id", id);
        m.addProperty("UserName", userName);
        m.addProperty("Description", description);
        m.addProperty("CreatedOn", LocalDateTime.now().format(ISO));
        messages.add(m);
        return id;
    }

    // ---- HTTP plumbing ------------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            synchronized (this) {
                reply = route(ex.getRequestMethod(), ex.getRequestURI().getRawPath(), ex.getRequestURI().getRawQuery(),
                        ex.getRequestHeaders(), body);
            }
        } catch (RuntimeException e) {
            reply = text(500, "Server error: " + e);
        }
        Headers h = ex.getResponseHeaders();
        h.set("Content-Type", reply.type());
        if (reply.headers() != null) reply.headers().forEach(h::set);
        boolean empty = reply.body().length == 0 || ex.getRequestMethod().equalsIgnoreCase("HEAD");
        ex.sendResponseHeaders(reply.code(), empty ? -1 : reply.body().length);
        try (OutputStream out = ex.getResponseBody()) {
            if (!empty) out.write(reply.body());
        }
    }

    /** Collapses "//" (a base URL entered with a trailing slash) and a doubled "/api/api". */
    private static String normalize(String raw) {
        String p = raw == null ? "/" : raw.replaceAll("/{2,}", "/");
        if (!p.startsWith("/")) p = "/" + p;
        if (p.length() > 1 && p.endsWith("/")) p = p.substring(0, p.length() - 1);
        if (p.toLowerCase(Locale.ROOT).startsWith("/api/api/")) p = p.substring(4);
        return p;
    }

    private Reply route(String method, String rawPath, String rawQuery, Headers headers, byte[] body) {
        String path = normalize(rawPath);
        String p = path.toLowerCase(Locale.ROOT);
        Map<String, List<String>> query = parseForm(rawQuery);
        if (p.equals("/") || p.equals("/api")) return text(200, "Pasban company server stand-in");
        if (p.startsWith("/tiles/")) return png(tile());
        if (p.startsWith("/avatars/")) {
            JsonObject g = guardByAvatar(URLDecoder.decode(path.substring(9), StandardCharsets.UTF_8));
            return g == null ? text(404, "No such avatar") : png(avatar(g));
        }

        // Parse the body whatever the endpoint, so that every request can be kept.
        String type = headers.getFirst("Content-Type") == null ? "" : headers.getFirst("Content-Type");
        Map<String, List<String>> fields = new LinkedHashMap<>();
        List<FilePart> files = new ArrayList<>();
        String text = new String(body, StandardCharsets.UTF_8);
        JsonElement json = null;
        String lower = type.toLowerCase(Locale.ROOT);
        if (lower.startsWith("multipart/")) {
            Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
            if (b.find()) parseMultipart(body, b.group(1), fields, files);
            text = "";
        } else if (lower.startsWith("application/x-www-form-urlencoded")) {
            fields = parseForm(text);
        } else if (!text.isBlank()) {
            try { json = JsonParser.parseString(text); } catch (RuntimeException notJson) { json = null; }
        }

        if (p.equals("/crash/index.php")) {
            keep(null, method, p, query, json, fields, files, text);
            return text(200, "OK");
        }
        if (p.equals("/api/account/get-token")) {
            JsonObject b = json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
            JsonObject g = findGuard(str(b, "UserName"));
            keep(g == null ? null : str(g, "UserName"), method, p, query, json, fields, files, text);
            if (g == null || !matches(str(b, "Password"), str(g, "Password"))) return text(401, "Wrong user name or password");
            if (bool(g, "Locked", false)) return text(423, "Account locked");
            return json(200, issueTokens(g));
        }
        if (p.equals("/api/account/refresh-token")) {
            String token = json != null && json.isJsonObject() ? str(json.getAsJsonObject(), "Token") : text.trim();
            String id = token == null ? null : refreshTokens.get(token);
            JsonObject g = id == null ? null : guardById(id);
            keep(g == null ? null : str(g, "UserName"), method, p, query, json, fields, files, text);
            if (g == null || refusingRefresh.contains(id)) return text(401, "Refresh token refused");
            return json(200, issueTokens(g));
        }

        String auth = headers.getFirst("Authorization");
        Matcher bearer = Pattern.compile("(?i)^bearer\\s+(\\S+)\\s*$").matcher(auth == null ? "" : auth.trim());
        JsonObject guard = bearer.matches() && accessTokens.containsKey(bearer.group(1))
                ? guardById(accessTokens.get(bearer.group(1))) : null;
        if (guard == null) return text(401, "Unauthorized");
        String gid = str(guard, "Id");
        keep(str(guard, "UserName"), method, p, query, json, fields, files, text);
        JsonObject obj = json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();

        switch (p) {
            case "/api/account/add-guard-login":
            case "/api/account/update-guard-android-id":
            case "/api/account/add-guard-position":
                return kept();
            case "/api/account/avatar":
                return png(avatar(guard));
            case "/api/home/get":
                return json(200, homeData(guard));
            case "/api/home/get-system-setting":
                return json(200, systemSetting(headers));
            case "/api/inspection/add":
                return addInspection(guard, fields);
            case "/api/event/add":
                return addEvent(files);
            case "/api/inspection-line/stop-line-inspection":
            case "/api/inspection-line/stop-line-inspections": {
                List<JsonObject> stops = new ArrayList<>();
                if (json != null && json.isJsonArray()) json.getAsJsonArray().forEach(e -> stops.add(e.getAsJsonObject()));
                else stops.add(obj);
                for (JsonObject s : stops) {
                    Integer line = intOf(s, "InspectionLineId");
                    Integer id = intOf(s, "Id");
                    startedLines.getOrDefault(gid, new ArrayList<>()).removeIf(l ->
                            (line != null && (line == l.get("InspectionLineId").getAsInt() || line == l.get("Id").getAsInt()))
                                    || (id != null && id == l.get("Id").getAsInt()));
                }
                return kept();
            }
            case "/api/inspection-point/update-coordinate":
                return updateCoordinate(guard, obj);
            case "/api/guard-message/get":
                return guardMessages(guard, obj, query);
            case "/api/guard-message/update-read-time": {
                Matcher n = Pattern.compile("-?\\d+").matcher(text + " " + String.join(" ", flatten(fields)) + " " + String.join(" ", flatten(query)));
                if (!n.find()) return text(400, "No message id");
                int id = Integer.parseInt(n.group());
                if (messageFor(guard, id) == null) return text(404, "No such message");
                readMessages.computeIfAbsent(gid, k -> new HashSet<>()).add(id);
                return kept();
            }
            case "/api/chat/getguardlist": {
                JsonArray out = new JsonArray();
                for (JsonElement e : arr("Guards")) {
                    JsonObject g = e.getAsJsonObject();
                    if (str(g, "Id").equals(gid)) continue;
                    JsonObject o = new JsonObject();
                    o.addProperty("FullName", str(g, "FullName"));
                    o.addProperty("UserId", str(g, "Id"));
                    o.addProperty("UserName", str(g, "UserName"));
                    out.add(o);
                }
                return json(200, out);
            }
            case "/api/chat/getguardchats": {
                JsonArray out = new JsonArray();
                for (JsonElement e : arr("Chats")) {
                    JsonObject c = e.getAsJsonObject();
                    if (hasUser(c, guard)) out.add(chatSummary(c, guard));
                }
                return json(200, out);
            }
            case "/api/chat/getchatitems": {
                Map<String, List<String>> f = new HashMap<>(query);
                f.putAll(fields);
                obj.entrySet().forEach(en -> { if (en.getValue().isJsonPrimitive()) f.put(en.getKey(), List.of(en.getValue().getAsString())); });
                String chatId = first(f, "ChatId", "chatId", "chatid");
                String receiver = first(f, "ReceiverApplicationUserId", "receiverApplicationUserId");
                String page = first(f, "PageIndex", "pageIndex");
                return json(200, chatPage(guard, chatId, receiver, page == null ? 1 : Math.max(1, parseInt(page, 1))));
            }
            case "/api/application/version":
                return json(200, new JsonPrimitive(app().get("VersionCode").getAsInt()));
            case "/api/application/download":
                return appFile();
            default:
        }
        Matcher file = Pattern.compile("^/api/guard-message/get/([^/]+)/file$").matcher(p);
        if (file.matches()) {
            String key = URLDecoder.decode(file.group(1), StandardCharsets.UTF_8);
            for (JsonElement e : arr("GuardMessages")) {
                JsonObject m = e.getAsJsonObject();
                String name = str(m, "AttachmentFileName");
                if (name == null || messageFor(guard, m.get("Id").getAsInt()) == null) continue;
                if (key.equals(String.valueOf(m.get("Id").getAsInt())) || key.equalsIgnoreCase(name)) {
                    String content = str(m, "AttachmentText");
                    return new Reply(200, "application/octet-stream", (content == null ? "" : content).getBytes(StandardCharsets.UTF_8),
                            Map.of("Content-Disposition", "attachment; filename=\"" + name + "\""));
                }
            }
            return text(404, "No such file");
        }
        return text(404, "Not found: " + path);
    }

    // ---- Endpoints ----------------------------------------------------------------------------

    private JsonObject issueTokens(JsonObject g) {
        String access = token(), refresh = token();
        accessTokens.put(access, str(g, "Id"));
        refreshTokens.put(refresh, str(g, "Id"));
        JsonObject o = new JsonObject();
        o.addProperty("AccessToken", access);
        o.addProperty("RefreshToken", refresh);
        o.addProperty("DisplayName", str(g, "FullName"));
        o.addProperty("UserAvatar", "avatars/" + str(g, "Avatar"));
        o.addProperty("UserId", str(g, "Id"));
        o.addProperty("UserAdminAccess", String.valueOf(bool(g, "UserAdminAccess", false)));
        return o;
    }

    private JsonObject systemSetting(Headers headers) {
        JsonObject s = withStamps(obj(data, "SystemSetting").deepCopy());
        String map = str(s, "MapBaseUrl");
        if (map != null && map.startsWith("/")) {
            String host = headers.getFirst("Host");
            s.addProperty("MapBaseUrl", (host == null ? baseUrl() : "http://" + host) + map);
        }
        return s;
    }

    private JsonObject homeData(JsonObject guard) {
        String gid = str(guard, "Id");
        JsonObject o = new JsonObject();
        JsonArray phones = new JsonArray();
        for (JsonElement e : arr("EmergencyPhoneNumbers")) phones.add(withStamps(e.getAsJsonObject().deepCopy()));
        o.add("EmergencyPhoneNumbers", phones);
        JsonObject g = new JsonObject();
        g.addProperty("AvatarFileName", str(guard, "Avatar"));
        g.addProperty("FullName", str(guard, "FullName"));
        g.addProperty("Id", gid);
        o.add("Guard", withStamps(g));
        JsonArray routines = new JsonArray();
        for (JsonElement e : arr("Routines")) {
            JsonObject r = withStamps(e.getAsJsonObject().deepCopy());
            JsonObject point = findById(arr("InspectionPoints"), r.get("InspectionPointId").getAsInt());
            r.addProperty("InspectionPointTitle", point == null ? "" : str(point, "Title"));
            def(r, "InspectionDate", "");
            routines.add(r);
        }
        o.add("InspectionPointRoutineRecords", routines);
        JsonArray points = new JsonArray();
        for (JsonElement e : arr("InspectionPoints")) points.add(pointOut(e.getAsJsonObject()));
        o.add("InspectionPoints", points);
        JsonArray lines = new JsonArray();
        for (JsonElement e : arr("InspectionLines")) lines.add(lineOut(e.getAsJsonObject()));
        o.add("InspectionLines", lines);
        JsonArray ranges = new JsonArray();
        for (JsonElement e : arr("InspectionRanges")) {
            JsonObject r = withStamps(e.getAsJsonObject().deepCopy());
            JsonElement c = r.get("InspectionRangeCoordinate");
            if (c != null && !c.isJsonPrimitive()) r.addProperty("InspectionRangeCoordinate", GSON.toJson(c));
            for (String k : new String[]{"InspectionGroupTitle", "OrganizationTitle", "Title"}) def(r, k, "");
            def(r, "InspectionGroupId", 0);
            def(r, "InspectionRangeType", 1);
            ranges.add(r);
        }
        o.add("InspectionRanges", ranges);
        JsonArray started = new JsonArray();
        startedLines.getOrDefault(gid, List.of()).forEach(l -> started.add(l.deepCopy()));
        o.add("StartedInspectionLines", started);
        int unread = 0;
        for (JsonElement e : arr("GuardMessages")) {
            int id = e.getAsJsonObject().get("Id").getAsInt();
            if (messageFor(guard, id) != null && !readMessages.getOrDefault(gid, Set.of()).contains(id)) unread++;
        }
        o.addProperty("UnReadMessageCount", String.valueOf(unread));
        return o;
    }

    private JsonObject pointOut(JsonObject src) {
        JsonObject p = withStamps(src.deepCopy());
        for (String k : new String[]{"AcceptableTimeFluctuation", "Altitude"}) def(p, k, "0");
        for (String k : new String[]{"InspectionGroupTitle", "NfcSerial", "QrCodeSerial", "Title", "InspectionLineCoordinate",
                "startIns", "endIns", "flag", "Latitude", "Longitude"}) def(p, k, "");
        def(p, "IsInspectionGpsEnabled", true);
        JsonArray tasks = new JsonArray();
        if (p.has("InspectionPointTasks")) {
            for (JsonElement e : p.getAsJsonArray("InspectionPointTasks")) {
                JsonObject t = withStamps(e.getAsJsonObject());
                def(t, "TaskId", t.get("Id").getAsInt());
                for (String k : new String[]{"MaxLength", "MinLength", "TaskGroupId", "TaskDataType", "number"}) def(t, k, 0);
                for (String k : new String[]{"TaskGroupTitle", "Title", "value", "errorLabel"}) def(t, k, "");
                def(t, "hasError", false);
                def(t, "isChecked", false);
                tasks.add(t);
            }
        }
        p.add("InspectionPointTasks", tasks);
        return p;
    }

    private JsonObject lineOut(JsonObject src) {
        JsonObject l = withStamps(src.deepCopy());
        JsonObject start = findById(arr("InspectionPoints"), l.get("StartInspectionPointId").getAsInt());
        JsonObject end = findById(arr("InspectionPoints"), l.get("EndInspectionPointId").getAsInt());
        l.addProperty("StartInspectionPointTitle", str(start, "Title"));
        l.addProperty("StartInspectionPointLatitude", str(start, "Latitude"));
        l.addProperty("StartInspectionPointLongitude", str(start, "Longitude"));
        l.addProperty("EndInspectionPointTitle", str(end, "Title"));
        l.addProperty("EndInspectionPointLatitude", str(end, "Latitude"));
        l.addProperty("EndInspectionPointLongitude", str(end, "Longitude"));
        for (String k : new String[]{"InspectionGroupId", "OrganizationId"}) def(l, k, 0);
        for (String k : new String[]{"InspectionGroupTitle", "OrganizationTitle", "Title"}) def(l, k, "");
        JsonArray items = new JsonArray();
        int order = 0;
        if (l.has("InspectionLineItems")) {
            for (JsonElement e : l.getAsJsonArray("InspectionLineItems")) {
                JsonObject i = e.getAsJsonObject();
                Integer pid = intOf(i, "InspectionPointId");
                JsonObject point = pid == null ? null : findById(arr("InspectionPoints"), pid);
                order++;
                def(i, "Order", order);
                def(i, "InspectionLineItemType", point == null ? 1 : 0);
                def(i, "InspectionPointId", 0);
                i.addProperty("InspectionPointTitle", point == null ? str(i, "InspectionPointTitle") == null ? "" : str(i, "InspectionPointTitle") : str(point, "Title"));
                i.addProperty("InspectionPointNfcSerial", point == null ? "" : str(point, "NfcSerial"));
                i.addProperty("InspectionPointQrCodeSerial", point == null ? "" : str(point, "QrCodeSerial"));
                float plat = point == null ? 0f : Float.parseFloat(str(point, "Latitude"));
                float plng = point == null ? 0f : Float.parseFloat(str(point, "Longitude"));
                i.addProperty("InspectionPointLatitude", plat);
                i.addProperty("InspectionPointLongitude", plng);
                def(i, "Latitude", plat);
                def(i, "Longitude", plng);
                items.add(i);
            }
        }
        l.add("InspectionLineItems", items);
        return l;
    }

    private Reply addInspection(JsonObject guard, Map<String, List<String>> fields) {
        String gid = str(guard, "Id");
        String pointId = fields.containsKey("InspectionPointId") ? fields.get("InspectionPointId").get(0).trim() : "";
        JsonObject point = findById(arr("InspectionPoints"), parseInt(pointId, -1));
        if (point == null) return text(400, "Inspection point not found: " + pointId);
        String date = fields.containsKey("InspectionDate") ? dateText(fields.get("InspectionDate").get(0)) : LocalDateTime.now().format(ISO);
        lastVisit.put(gid, new String[]{date, str(point, "Title")});
        // The first open routine record of this point is marked done.
        for (JsonElement e : arr("Routines")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("InspectionPointId").getAsInt() == point.get("Id").getAsInt()
                    && (str(r, "InspectionDate") == null || str(r, "InspectionDate").isEmpty())) {
                r.addProperty("InspectionDate", date);
                break;
            }
        }
        // Inspecting a line's start point starts that line for this guard (until stop-line-inspection).
        List<JsonObject> started = startedLines.computeIfAbsent(gid, k -> new ArrayList<>());
        for (JsonElement e : arr("InspectionLines")) {
            JsonObject line = lineOut(e.getAsJsonObject());
            int lineId = line.get("Id").getAsInt();
            if (line.get("StartInspectionPointId").getAsInt() != point.get("Id").getAsInt()) continue;
            if (started.stream().anyMatch(s -> s.get("InspectionLineId").getAsInt() == lineId)) continue;
            JsonObject s = new JsonObject();
            s.addProperty("Id", nextStartedLineId++);
            s.addProperty("InspectionLineId", lineId);
            s.addProperty("InspectionLineTitle", str(line, "Title"));
            s.addProperty("InspectionDateStart", date);
            for (String k : new String[]{"StartInspectionPointTitle", "EndInspectionPointTitle", "StartInspectionPointLatitude",
                    "StartInspectionPointLongitude", "EndInspectionPointLatitude", "EndInspectionPointLongitude"}) s.add(k, line.get(k));
            s.addProperty("userId", gid);
            started.add(s);
        }
        return kept();
    }

    private Reply addEvent(List<FilePart> files) {
        JsonElement max = obj(data, "SystemSetting").get("GuardEventMaxFileSize");
        for (FilePart f : files) {
            if (max != null && max.getAsLong() > 0 && f.bytes().length > max.getAsLong()) {
                return text(413, "File too large: " + f.fileName());
            }
        }
        return kept();
    }

    private Reply updateCoordinate(JsonObject guard, JsonObject b) {
        if (!bool(guard, "UserAdminAccess", false)) return text(403, "Admin access needed");
        JsonObject point = findById(arr("InspectionPoints"), parseInt(str(b, "InspectionPointId"), -1));
        if (point == null) return text(404, "Inspection point not found");
        String lat = str(b, "Latitude"), lng = str(b, "Longitude"), alt = str(b, "Altitude");
        if (parseDouble(lat) == null || parseDouble(lng) == null) return text(400, "Latitude and Longitude must be numbers");
        point.addProperty("Latitude", lat);
        point.addProperty("Longitude", lng);
        if (parseDouble(alt) != null) point.addProperty("Altitude", alt);
        point.addProperty("ModifiedOn", LocalDateTime.now().format(ISO));
        return kept();
    }

    private Reply guardMessages(JsonObject guard, JsonObject b, Map<String, List<String>> query) {
        int pageIndex = Math.max(1, b.has("PageIndex") ? b.get("PageIndex").getAsInt() : parseInt(first(query, "PageIndex", "pageIndex"), 1));
        int size = b.has("PageSize") && b.get("PageSize").getAsInt() > 0 ? b.get("PageSize").getAsInt() : PAGE;
        String term = b.has("Term") && !b.get("Term").isJsonNull() ? b.get("Term").getAsString() : "";
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : arr("GuardMessages")) {
            JsonObject m = e.getAsJsonObject();
            if (messageFor(guard, m.get("Id").getAsInt()) == null) continue;
            if (!term.isEmpty() && !String.valueOf(str(m, "Description")).contains(term)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("AttachmentFileName", str(m, "AttachmentFileName"));
            o.addProperty("CreatedOn", str(m, "CreatedOn") == null ? STAMP : str(m, "CreatedOn"));
            o.addProperty("Description", str(m, "Description"));
            o.addProperty("Id", m.get("Id").getAsInt());
            o.addProperty("ModifiedOn", str(m, "ModifiedOn") == null ? str(o, "CreatedOn") : str(m, "ModifiedOn"));
            mine.add(o);
        }
        Collections.reverse(mine); // newest first
        JsonArray list = new JsonArray();
        for (int i = (pageIndex - 1) * size; i < Math.min(mine.size(), pageIndex * size); i++) list.add(mine.get(i));
        JsonObject request = new JsonObject();
        request.addProperty("PageCount", (mine.size() + size - 1) / size);
        request.addProperty("PageIndex", pageIndex);
        request.addProperty("PageSize", size);
        request.addProperty("Total", mine.size());
        JsonObject o = new JsonObject();
        o.add("List", list);
        o.add("Request", request);
        return json(200, o);
    }

    private JsonObject chatSummary(JsonObject chat, JsonObject me) {
        JsonObject other = otherUser(chat, me);
        JsonArray items = chatItems(chat);
        JsonObject last = items.isEmpty() ? null : items.get(items.size() - 1).getAsJsonObject();
        JsonObject o = new JsonObject();
        o.addProperty("ChatId", chat.get("Id").getAsInt());
        o.add("ChatItems", page(items, 1));
        o.addProperty("CurrentUserId", str(me, "Id"));
        o.addProperty("IsHaveUnReadMessage", last != null && !str(me, "Id").equals(str(last, "ApplicationUserId")));
        o.addProperty("LastMessage", last == null ? "" : str(last, "Text"));
        String lastDate = last == null ? STAMP : str(last, "CreatedOn");
        o.addProperty("LastUpdate", lastDate);
        o.addProperty("LocalizedLastUpdate", localized(lastDate));
        o.addProperty("ReceiverApplicationUserId", other == null ? "" : str(other, "Id"));
        o.addProperty("SenderApplicationUserId", str(me, "Id"));
        o.addProperty("TotalPageCount", Math.max(1, (items.size() + PAGE - 1) / PAGE));
        JsonObject info = new JsonObject();
        if (other != null) {
            String[] visit = lastVisit.get(str(other, "Id"));
            info.addProperty("FullName", str(other, "FullName"));
            info.addProperty("Id", str(other, "Id"));
            info.addProperty("IsAdmin", bool(other, "UserAdminAccess", false));
            info.addProperty("LastVisitDate", visit == null ? "" : visit[0]);
            info.addProperty("LastVisitStation", visit == null ? "" : visit[1]);
            info.addProperty("LocalizedLastAccessTime", visit == null ? "" : localized(visit[0]));
            info.addProperty("Order", 0);
            info.addProperty("OutImage", "avatars/" + str(other, "Avatar"));
            info.addProperty("RoleTitle", str(other, "RoleTitle") == null ? "" : str(other, "RoleTitle"));
        }
        o.add("UserInfo", info);
        return o;
    }

    private JsonArray chatPage(JsonObject me, String chatId, String receiver, int pageIndex) {
        for (JsonElement e : arr("Chats")) {
            JsonObject c = e.getAsJsonObject();
            if (!hasUser(c, me)) continue;
            JsonObject other = otherUser(c, me);
            boolean byId = chatId != null && chatId.equals(String.valueOf(c.get("Id").getAsInt()));
            boolean byReceiver = (chatId == null || parseInt(chatId, -1) <= 0) && receiver != null && other != null
                    && receiver.equals(str(other, "Id"));
            if (byId || byReceiver) return page(chatItems(c), pageIndex);
        }
        return new JsonArray();
    }

    /** Page 1 holds the newest PAGE items, newest first. */
    private static JsonArray page(JsonArray items, int pageIndex) {
        JsonArray out = new JsonArray();
        int from = items.size() - 1 - (pageIndex - 1) * PAGE;
        for (int i = from; i >= 0 && i > from - PAGE; i--) out.add(items.get(i));
        return out;
    }

    private JsonArray chatItems(JsonObject chat) {
        JsonArray out = new JsonArray();
        int n = 0;
        for (JsonElement e : chat.has("Items") ? chat.getAsJsonArray("Items") : new JsonArray()) {
            JsonObject src = e.getAsJsonObject();
            JsonObject from = guardByName(str(src, "From"));
            String date = str(src, "CreatedOn") == null ? STAMP : str(src, "CreatedOn");
            JsonObject i = new JsonObject();
            i.addProperty("ApplicationUserId", from == null ? "" : str(from, "Id"));
            i.addProperty("ChatId", chat.get("Id").getAsInt());
            i.addProperty("FileName", str(src, "FileName") == null ? "" : str(src, "FileName"));
            i.addProperty("Id", src.has("Id") ? src.get("Id").getAsInt() : ++n);
            i.addProperty("LocalizedCreatedOn", localized(date));
            i.addProperty("LocalizedCreatedOnDate", localized(date).substring(0, 10));
            i.addProperty("LocalizedCreatedOnTime", localized(date).substring(11));
            i.addProperty("Text", str(src, "Text"));
            i.addProperty("Type", src.has("Type") ? src.get("Type").getAsInt() : 0);
            i.addProperty("CreatedOn", date);
            out.add(i);
        }
        return out;
    }

    private Reply appFile() {
        JsonObject app = app();
        String name = "pasbanguard-" + (str(app, "VersionName") == null ? "1.0" : str(app, "VersionName")) + ".apk";
        byte[] bytes = ("Pasban Guard " + str(app, "VersionName") + " (stand-in package)\n").getBytes(StandardCharsets.UTF_8);
        String file = str(app, "File");
        if (file != null && Files.isRegularFile(dataDir.resolve(file))) {
            try {
                bytes = Files.readAllBytes(dataDir.resolve(file));
                name = dataDir.resolve(file).getFileName().toString();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return new Reply(200, "application/vnd.android.package-archive", bytes,
                Map.of("Content-Disposition", "attachment; filename=\"" + name + "\""));
    }

    // ---- Data helpers -------------------------------------------------------------------------

    private void keep(String guard, String method, String path, Map<String, List<String>> query, JsonElement json,
                      Map<String, List<String>> fields, List<FilePart> files, String text) {
        received.add(new Received(guard, method, path, query, json, fields, files, text, Instant.now()));
    }

    private Reply kept() {
        JsonObject o = new JsonObject();
        o.addProperty("Id", received.size());
        return json(200, o);
    }

    private JsonObject app() {
        return data.has("App") ? data.getAsJsonObject("App") : new JsonObject();
    }

    private JsonArray arr(String key) {
        if (!data.has(key)) data.add(key, new JsonArray());
        return data.getAsJsonArray(key);
    }

    private static JsonObject obj(JsonObject o, String key) {
        return o.has(key) ? o.getAsJsonObject(key) : new JsonObject();
    }

    private static JsonObject findById(JsonArray a, int id) {
        for (JsonElement e : a) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("Id") && o.get("Id").getAsInt() == id) return o;
        }
        return null;
    }

    private JsonObject guardById(String id) {
        for (JsonElement e : arr("Guards")) if (id.equals(str(e.getAsJsonObject(), "Id"))) return e.getAsJsonObject();
        return null;
    }

    private JsonObject guardByName(String userName) {
        for (JsonElement e : arr("Guards")) if (String.valueOf(userName).equalsIgnoreCase(str(e.getAsJsonObject(), "UserName"))) return e.getAsJsonObject();
        if (userName != null && guardById(userName) != null) return guardById(userName);
        throw new IllegalArgumentException("No guard " + userName);
    }

    /** The user name as sent, or Base64 of it (the app encodes names and passwords before sending). */
    private JsonObject findGuard(String sent) {
        if (sent == null) return null;
        for (JsonElement e : arr("Guards")) {
            JsonObject g = e.getAsJsonObject();
            String name = str(g, "UserName");
            if (name.equalsIgnoreCase(sent.trim()) || name.equalsIgnoreCase(String.valueOf(unbase64(sent)).trim())) return g;
        }
        return null;
    }

    private JsonObject guardByAvatar(String file) {
        for (JsonElement e : arr("Guards")) if (file.equals(str(e.getAsJsonObject(), "Avatar"))) return e.getAsJsonObject();
        return null;
    }

    private static boolean matches(String sent, String password) {
        return sent != null && password != null && (sent.equals(password) || password.equals(unbase64(sent)));
    }

    private static String unbase64(String s) {
        try {
            return new String(Base64.getDecoder().decode(s.trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private JsonObject messageFor(JsonObject guard, int id) {
        JsonObject m = findById(arr("GuardMessages"), id);
        if (m == null) return null;
        String to = str(m, "UserName");
        return to == null || to.equalsIgnoreCase(str(guard, "UserName")) ? m : null;
    }

    private static boolean hasUser(JsonObject chat, JsonObject guard) {
        for (JsonElement u : chat.getAsJsonArray("Users")) if (u.getAsString().equalsIgnoreCase(str(guard, "UserName"))) return true;
        return false;
    }

    private JsonObject otherUser(JsonObject chat, JsonObject me) {
        for (JsonElement u : chat.getAsJsonArray("Users")) {
            if (!u.getAsString().equalsIgnoreCase(str(me, "UserName"))) return guardByName(u.getAsString());
        }
        return null;
    }

    private static JsonObject withStamps(JsonObject o) {
        def(o, "CreatedOn", STAMP);
        def(o, "ModifiedOn", o.get("CreatedOn").getAsString());
        return o;
    }

    private static void def(JsonObject o, String key, Object value) {
        if (o.has(key) && !o.get(key).isJsonNull()) return;
        if (value instanceof Number n) o.addProperty(key, n);
        else if (value instanceof Boolean b) o.addProperty(key, b);
        else o.addProperty(key, (String) value);
    }

    private static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return null;
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : GSON.toJson(e);
    }

    private static boolean bool(JsonObject o, String key, boolean fallback) {
        String v = str(o, key);
        return v == null ? fallback : Boolean.parseBoolean(v);
    }

    private static Integer intOf(JsonObject o, String key) {
        int v = parseInt(str(o, key), Integer.MIN_VALUE);
        return v == Integer.MIN_VALUE ? null : v;
    }

    private static int parseInt(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static Double parseDouble(String s) {
        try {
            return s == null ? null : Double.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String first(Map<String, List<String>> m, String... keys) {
        for (String k : keys) if (m.containsKey(k) && !m.get(k).isEmpty()) return m.get(k).get(0);
        return null;
    }

    private static List<String> flatten(Map<String, List<String>> m) {
        List<String> out = new ArrayList<>();
        m.values().forEach(out::addAll);
        return out;
    }

    /** Epoch milliseconds (as the app sends InspectionDate) to a local ISO date; other text as is. */
    private static String dateText(String s) {
        try {
            return LocalDateTime.ofInstant(Instant.ofEpochMilli(Long.parseLong(s.trim())), ZoneId.systemDefault()).format(ISO);
        } catch (NumberFormatException e) {
            return s;
        }
    }

    /** "2026-01-01T08:00:00" -> "2026/01/01 08:00". */
    private static String localized(String iso) {
        try {
            return LocalDateTime.parse(iso).format(DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm"));
        } catch (RuntimeException e) {
            return "1970/01/01 00:00";
        }
    }

    private static String token() {
        byte[] b = new byte[32];
        RANDOM.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    // ---- Body parsing -------------------------------------------------------------------------

    private static Map<String, List<String>> parseForm(String s) {
        Map<String, List<String>> out = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return out;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            out.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return out;
    }

    private static void parseMultipart(byte[] body, String boundary, Map<String, List<String>> fields, List<FilePart> files) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int headerEnd = indexOf(body, blank, start);
            if (headerEnd < 0) break;
            int end = indexOf(body, next, headerEnd + 4);
            if (end < 0) break;
            String head = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, end);
            Matcher n = Pattern.compile("(?i)(?:^|;)\\s*name=\"([^\"]*)\"").matcher(head.replace("\r\n", ";"));
            Matcher f = Pattern.compile("(?i)filename=\"([^\"]*)\"").matcher(head);
            Matcher t = Pattern.compile("(?im)^content-type:\\s*(\\S+)").matcher(head);
            String name = n.find() ? n.group(1).replace("%22", "\"") : "";
            String fileName = f.find() ? f.group(1) : null;
            String type = t.find() ? t.group(1) : null;
            if (fileName != null || (type != null && !type.toLowerCase(Locale.ROOT).startsWith("text/"))) {
                files.add(new FilePart(name, fileName, type, content));
            } else {
                fields.computeIfAbsent(name, x -> new ArrayList<>()).add(new String(content, StandardCharsets.UTF_8));
            }
            pos = end + 2;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- Replies and pictures -----------------------------------------------------------------

    private static Reply json(int code, JsonElement body) {
        return new Reply(code, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8), null);
    }

    private static Reply text(int code, String body) {
        return new Reply(code, "text/plain; charset=utf-8", body.getBytes(StandardCharsets.UTF_8), null);
    }

    private static Reply png(byte[] bytes) {
        return new Reply(200, "image/png", bytes, null);
    }

    private byte[] tileCache;

    /** A 256x256 map tile: pale ground with a darker edge, so tile borders show. */
    private byte[] tile() {
        if (tileCache == null) tileCache = png(256, 256, (x, y) -> x == 0 || y == 0 ? 0xB8C4B0 : 0xE8EEDF);
        return tileCache;
    }

    /** A 96x96 avatar of one colour, taken from the guard's user name. */
    private static byte[] avatar(JsonObject guard) {
        int rgb = (str(guard, "UserName").hashCode() & 0x7F7F7F) | 0x404040;
        return png(96, 96, (x, y) -> rgb);
    }

    private interface Pixels { int rgb(int x, int y); }

    private static byte[] png(int w, int h, Pixels pixels) {
        byte[] raw = new byte[h * (1 + 3 * w)];
        int i = 0;
        for (int y = 0; y < h; y++) {
            raw[i++] = 0; // no filter
            for (int x = 0; x < w; x++) {
                int c = pixels.rgb(x, y);
                raw[i++] = (byte) (c >> 16);
                raw[i++] = (byte) (c >> 8);
                raw[i++] = (byte) c;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) z.write(buf, 0, deflater.deflate(buf));
        deflater.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(out, "IHDR", new byte[]{(byte) (w >> 24), (byte) (w >> 16), (byte) (w >> 8), (byte) w,
                (byte) (h >> 24), (byte) (h >> 16), (byte) (h >> 8), (byte) h, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) {
        int n = body.length;
        out.writeBytes(new byte[]{(byte) (n >> 24), (byte) (n >> 16), (byte) (n >> 8), (byte) n});
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        out.writeBytes(t);
        out.writeBytes(body);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(body);
        long c = crc.getValue();
        out.writeBytes(new byte[]{(byte) (c >> 24), (byte) (c >> 16), (byte) (c >> 8), (byte) c});
    }
}
