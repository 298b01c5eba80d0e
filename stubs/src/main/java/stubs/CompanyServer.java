// A stand-in for the guard company's server, for development and tests: it answers the app's REST calls from a plain data file and keeps what the app sends.
package stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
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
import java.util.Arrays;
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

/**
 * The company's server as the Pasban Guard app sees it. Guards, passwords, points, lines, ranges,
 * routines, messages, chats, the system setting and the app version come from the data file
 * (stubs/company.json); tokens are issued at random; every request is kept as a {@link Received}.
 * Each field of a record that the data file leaves out gets a plain default, so the app's Gson
 * never fills a non-null Kotlin property with null.
 */
public final class CompanyServer {

    /** A file part of a multipart request. */
    public record FilePart(String name, String fileName, String contentType, byte[] bytes) {}

    /** One request: guard (user name; null before login), path (normalised, lower case), parsed body. */
    public record Received(String guard, String method, String path, Map<String, List<String>> query, JsonElement json,
                           Map<String, List<String>> fields, List<FilePart> files, String text, Instant at) {
        public String field(String name) {
            List<String> v = fields.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        public FilePart file(String name) {
            return files.stream().filter(f -> f.name().equals(name)).findFirst().orElse(null);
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
    private final Map<String, List<JsonObject>> positions = new HashMap<>(); // guard Id -> positions sent
    private int nextStartedLineId = 1;
    private byte[] tile;

    private CompanyServer(int port, Path dataFile) throws IOException {
        dataDir = dataFile.toAbsolutePath().getParent();
        data = JsonParser.parseString(Files.readString(dataFile, StandardCharsets.UTF_8)).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool(r -> {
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

    /** Arguments: port (0 = free port), data file. Prints the base URL. */
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        System.out.println(start(port, Path.of(args.length > 1 ? args[1] : "stubs/company.json")).baseUrl());
    }

    // ---- For tests ----------------------------------------------------------------------------

    /** Every request kept under this path (e.g. "/api/inspection/add"), oldest first. */
    public synchronized List<Received> received(String path) {
        String p = normalize(path).toLowerCase(Locale.ROOT);
        return received.stream().filter(r -> r.path().equals(p)).toList();
    }

    /** The requests under this path sent by one guard (user name). */
    public synchronized List<Received> received(String path, String userName) {
        return received(path).stream().filter(r -> userName.equals(r.guard())).toList();
    }

    /** The positions this guard has sent (add-guard-position), oldest first. */
    public synchronized List<JsonObject> positions(String userName) {
        return List.copyOf(positions.getOrDefault(str(guardByName(userName), "Id"), List.of()));
    }

    /** A copy of an inspection point as the server now holds it (null when unknown). */
    public synchronized JsonObject point(int id) {
        JsonObject p = findById(arr("InspectionPoints"), id);
        return p == null ? null : p.deepCopy();
    }

    /** What /api/home/get would now answer this guard. */
    public synchronized JsonObject home(String userName) { return homeData(guardByName(userName)); }

    /** Forgets every access token issued to this guard, so that its next call gets 401. */
    public synchronized void expireAccessTokens(String userName) {
        String id = str(guardByName(userName), "Id");
        accessTokens.values().removeIf(id::equals);
    }

    /** While set, refresh-token answers 401 for this guard. */
    public synchronized void refuseRefresh(String userName, boolean refuse) {
        String id = str(guardByName(userName), "Id");
        if (refuse) refusingRefresh.add(id); else refusingRefresh.remove(id);
    }

    /** Adds a guard message (userName null: for every guard) and returns its Id. */
    public synchronized int addGuardMessage(String userName, String description) {
        int id = 1;
        for (JsonElement m : arr("GuardMessages")) id = Math.max(id, m.getAsJsonObject().get("Id").getAsInt() + 1);
        arr("GuardMessages").add(o("Id", id, "UserName", userName, "Description", description,
                "CreatedOn", LocalDateTime.now().format(ISO)));
        return id;
    }

    /** Adds an item from one guard to the chat of the two and returns its Id. */
    public synchronized int addChatItem(String fromUser, String toUser, String text) {
        for (JsonElement e : arr("Chats")) {
            JsonObject chat = e.getAsJsonObject();
            if (!hasUser(chat, guardByName(fromUser)) || !hasUser(chat, guardByName(toUser))) continue;
            JsonArray items = chat.getAsJsonArray("Items");
            items.add(o("Id", items.size() + 1, "From", fromUser, "Text", text, "CreatedOn", LocalDateTime.now().format(ISO)));
            return items.size();
        }
        throw new IllegalArgumentException("no chat of " + fromUser + " and " + toUser);
    }

    // ---- HTTP ---------------------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            synchronized (this) {
                reply = route(ex.getRequestMethod(), ex.getRequestURI(), ex.getRequestHeaders(), body);
            }
        } catch (RuntimeException e) {
            reply = text(500, "Server error: " + e);
        }
        ex.getResponseHeaders().set("Content-Type", reply.type());
        if (reply.headers() != null) reply.headers().forEach(ex.getResponseHeaders()::set);
        boolean empty = reply.body().length == 0 || ex.getRequestMethod().equalsIgnoreCase("HEAD");
        ex.sendResponseHeaders(reply.code(), empty ? -1 : reply.body().length);
        try (OutputStream out = ex.getResponseBody()) {
            if (!empty) out.write(reply.body());
        }
    }

    /**
     * Collapses "//" inside the path and a doubled "/api/api". (A path that starts with "//", as a
     * base URL saved with a trailing slash gives, is refused by the JDK's HttpServer itself with 400.)
     */
    private static String normalize(String raw) {
        String p = raw == null ? "/" : raw.replaceAll("/{2,}", "/");
        if (!p.startsWith("/")) p = "/" + p;
        if (p.length() > 1 && p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p.toLowerCase(Locale.ROOT).startsWith("/api/api/") ? p.substring(4) : p;
    }

    private Reply route(String method, java.net.URI uri, Headers headers, byte[] body) {
        String path = normalize(uri.getRawPath());
        String p = path.toLowerCase(Locale.ROOT);
        if (p.equals("/") || p.equals("/api")) return text(200, "Pasban company server stand-in");
        if (p.startsWith("/tiles/")) return png(tile == null ? tile = picture(256, 0xE8EEDF, 0xB8C4B0) : tile);
        if (p.startsWith("/avatars/")) {
            String file = URLDecoder.decode(path.substring(9), StandardCharsets.UTF_8);
            for (JsonElement e : arr("Guards")) if (file.equals(str(e.getAsJsonObject(), "Avatar"))) return avatar(e.getAsJsonObject());
            return text(404, "No such avatar");
        }

        // The body is parsed whatever the endpoint, so that every request can be kept.
        Map<String, List<String>> query = parseForm(uri.getRawQuery());
        String type = headers.getFirst("Content-Type") == null ? "" : headers.getFirst("Content-Type").toLowerCase(Locale.ROOT);
        Map<String, List<String>> fields = new LinkedHashMap<>();
        List<FilePart> files = new ArrayList<>();
        String text = new String(body, StandardCharsets.UTF_8);
        JsonElement json = null;
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(headers.getFirst("Content-Type") == null ? "" : headers.getFirst("Content-Type"));
        if (type.startsWith("multipart/") && boundary.find()) {
            parseMultipart(body, boundary.group(1), fields, files);
            text = "";
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            fields = parseForm(text);
        } else if (!text.isBlank()) {
            try { json = JsonParser.parseString(text); } catch (RuntimeException notJson) { json = null; }
        }
        JsonObject obj = json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        Received req = new Received(null, method, p, query, json, fields, files, text, Instant.now());

        if (p.equals("/crash/index.php")) return keep(req, null, text(200, "OK"));
        if (p.equals("/api/account/get-token")) {
            JsonObject g = findGuard(str(obj, "UserName"));
            if (g == null || !matches(str(obj, "Password"), str(g, "Password"))) return keep(req, g, text(401, "Wrong user name or password"));
            if (bool(g, "Locked", false)) return keep(req, g, text(423, "Account locked"));
            return keep(req, g, json(200, issueTokens(g)));
        }
        if (p.equals("/api/account/refresh-token")) {
            String token = json != null && json.isJsonObject() ? str(obj, "Token") : text.trim();
            String id = token == null ? null : refreshTokens.get(token);
            JsonObject g = id == null ? null : guardById(id);
            if (g == null || refusingRefresh.contains(id)) return keep(req, g, text(401, "Refresh token refused"));
            return keep(req, g, json(200, issueTokens(g)));
        }

        String auth = headers.getFirst("Authorization");
        Matcher bearer = Pattern.compile("(?i)^bearer\\s+(\\S+)$").matcher(auth == null ? "" : auth.trim());
        JsonObject guard = bearer.matches() && accessTokens.containsKey(bearer.group(1)) ? guardById(accessTokens.get(bearer.group(1))) : null;
        if (guard == null) return text(401, "Unauthorized");
        String gid = str(guard, "Id");
        keep(req, guard, null);

        switch (p) {
            case "/api/account/add-guard-login", "/api/account/update-guard-android-id":
                return kept();
            case "/api/account/add-guard-position": {
                // A JSON list of positions (Altitude, Longitude, Latitude, Date, IsOfflineSync), kept per guard.
                if (json == null || !json.isJsonArray()) return text(400, "A list of positions expected");
                List<JsonObject> track = positions.computeIfAbsent(gid, k -> new ArrayList<>());
                for (JsonElement e : json.getAsJsonArray()) track.add(e.getAsJsonObject());
                return kept();
            }
            case "/api/account/avatar":
                return avatar(guard);
            case "/api/home/get":
                return json(200, homeData(guard));
            case "/api/home/get-system-setting": {
                JsonObject s = withStamps(obj(data, "SystemSetting").deepCopy());
                String map = str(s, "MapBaseUrl"), host = headers.getFirst("Host");
                if (map != null && map.startsWith("/")) s.addProperty("MapBaseUrl", (host == null ? baseUrl() : "http://" + host) + map);
                return json(200, s);
            }
            case "/api/inspection/add":
                return addInspection(guard, fields);
            case "/api/event/add": {
                JsonElement max = obj(data, "SystemSetting").get("GuardEventMaxFileSize");
                for (FilePart f : files) {
                    if (max != null && max.getAsLong() > 0 && f.bytes().length > max.getAsLong()) return text(413, "File too large: " + f.fileName());
                }
                return kept();
            }
            case "/api/inspection-line/stop-line-inspection", "/api/inspection-line/stop-line-inspections": {
                List<JsonElement> stops = json != null && json.isJsonArray() ? json.getAsJsonArray().asList() : List.of(obj);
                for (JsonElement s : stops) {
                    Integer line = intOf(s.getAsJsonObject(), "InspectionLineId"), id = intOf(s.getAsJsonObject(), "Id");
                    startedLines.getOrDefault(gid, new ArrayList<>()).removeIf(l -> {
                        int lineId = l.get("InspectionLineId").getAsInt(), startedId = l.get("Id").getAsInt();
                        return line != null && (line == lineId || line == startedId) || id != null && id == startedId;
                    });
                }
                return kept();
            }
            case "/api/inspection-point/update-coordinate": {
                if (!bool(guard, "UserAdminAccess", false)) return text(403, "Admin access needed");
                JsonObject point = findById(arr("InspectionPoints"), parseInt(str(obj, "InspectionPointId"), -1));
                if (point == null) return text(404, "Inspection point not found");
                String lat = str(obj, "Latitude"), lng = str(obj, "Longitude"), alt = str(obj, "Altitude");
                if (!isNumber(lat) || !isNumber(lng)) return text(400, "Latitude and Longitude must be numbers");
                point.addProperty("Latitude", lat);
                point.addProperty("Longitude", lng);
                if (isNumber(alt)) point.addProperty("Altitude", alt);
                point.addProperty("ModifiedOn", LocalDateTime.now().format(ISO));
                return kept();
            }
            case "/api/inspection-point/get-list":
                return pointList(obj);
            case "/api/guard-message/get":
                return guardMessages(guard, obj, query);
            case "/api/guard-message/update-read-time": {
                Matcher n = Pattern.compile("-?\\d+").matcher(text + " " + fields.values() + " " + query.values());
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
                    if (!str(g, "Id").equals(gid)) out.add(o("FullName", str(g, "FullName"), "UserId", str(g, "Id"), "UserName", str(g, "UserName")));
                }
                return json(200, out);
            }
            case "/api/chat/getguardchats": {
                JsonArray out = new JsonArray();
                for (JsonElement e : arr("Chats")) if (hasUser(e.getAsJsonObject(), guard)) out.add(chatSummary(e.getAsJsonObject(), guard));
                return json(200, out);
            }
            case "/api/chat/getchatitems": {
                Map<String, List<String>> f = new HashMap<>(query);
                f.putAll(fields);
                obj.entrySet().forEach(en -> { if (en.getValue().isJsonPrimitive()) f.put(en.getKey(), List.of(en.getValue().getAsString())); });
                return json(200, chatPage(guard, first(f, "ChatId", "chatId", "chatid"),
                        first(f, "ReceiverApplicationUserId", "receiverApplicationUserId"), Math.max(1, parseInt(first(f, "PageIndex", "pageIndex"), 1))));
            }
            case "/api/application/version":
                return json(200, obj(data, "App").get("VersionCode"));
            case "/api/application/download":
                return appFile();
            default:
        }
        Matcher line = Pattern.compile("^/api/inspection-line/get/(\\d+)$").matcher(p);
        if (line.matches()) { // a line this guard has started, by its started id or its line id
            int id = Integer.parseInt(line.group(1));
            for (JsonObject l : startedLines.getOrDefault(gid, List.of()))
                if (l.get("Id").getAsInt() == id || l.get("InspectionLineId").getAsInt() == id) return json(200, l);
            return text(404, "No started line " + id);
        }
        Matcher file = Pattern.compile("^/api/guard-message/get/([^/]+)/file$").matcher(p);
        if (file.matches()) {
            String key = URLDecoder.decode(file.group(1), StandardCharsets.UTF_8);
            for (JsonElement e : arr("GuardMessages")) {
                JsonObject m = e.getAsJsonObject();
                String name = str(m, "AttachmentFileName"), content = str(m, "AttachmentText");
                if (name == null || messageFor(guard, m.get("Id").getAsInt()) == null) continue;
                if (key.equals(str(m, "Id")) || key.equalsIgnoreCase(name)) {
                    return new Reply(200, "application/octet-stream", (content == null ? "" : content).getBytes(StandardCharsets.UTF_8),
                            Map.of("Content-Disposition", "attachment; filename=\"" + name + "\""));
                }
            }
            return text(404, "No such file");
        }
        return text(404, "Not found: " + path);
    }

    // ---- Answers ------------------------------------------------------------------------------

    private JsonObject issueTokens(JsonObject g) {
        String access = token(), refresh = token();
        accessTokens.put(access, str(g, "Id"));
        refreshTokens.put(refresh, str(g, "Id"));
        return o("AccessToken", access, "RefreshToken", refresh, "DisplayName", str(g, "FullName"),
                "UserAvatar", "avatars/" + str(g, "Avatar"), "UserId", str(g, "Id"),
                "UserAdminAccess", String.valueOf(bool(g, "UserAdminAccess", false)));
    }

    private JsonObject homeData(JsonObject guard) {
        String gid = str(guard, "Id");
        JsonArray phones = new JsonArray(), routines = new JsonArray(), points = new JsonArray(), lines = new JsonArray(),
                ranges = new JsonArray(), started = new JsonArray();
        for (JsonElement e : arr("EmergencyPhoneNumbers")) phones.add(withStamps(e.getAsJsonObject().deepCopy()));
        for (JsonElement e : arr("Routines")) {
            JsonObject r = withStamps(e.getAsJsonObject().deepCopy());
            JsonObject point = findById(arr("InspectionPoints"), r.get("InspectionPointId").getAsInt());
            r.addProperty("InspectionPointTitle", point == null ? "" : str(point, "Title"));
            def(r, "InspectionDate", "0001-01-01T00:00:00"); // not inspected, as the app reads it
            routines.add(r);
        }
        for (JsonElement e : arr("InspectionPoints")) points.add(pointOut(e.getAsJsonObject()));
        for (JsonElement e : arr("InspectionLines")) lines.add(lineOut(e.getAsJsonObject()));
        for (JsonElement e : arr("InspectionRanges")) {
            JsonObject r = withStamps(e.getAsJsonObject().deepCopy());
            JsonElement c = r.get("InspectionRangeCoordinate");
            if (c != null && !c.isJsonPrimitive()) r.addProperty("InspectionRangeCoordinate", GSON.toJson(c)); // the app reads it as a JSON string
            defaults(r, "", "InspectionGroupTitle", "OrganizationTitle", "Title", "InspectionRangeCoordinate");
            defaults(r, 0, "InspectionGroupId");
            defaults(r, 1, "InspectionRangeType");
            ranges.add(r);
        }
        startedLines.getOrDefault(gid, List.of()).forEach(l -> started.add(l.deepCopy()));
        int unread = 0;
        for (JsonElement e : arr("GuardMessages")) {
            int id = e.getAsJsonObject().get("Id").getAsInt();
            if (messageFor(guard, id) != null && !readMessages.getOrDefault(gid, Set.of()).contains(id)) unread++;
        }
        return o("EmergencyPhoneNumbers", phones,
                "Guard", withStamps(o("AvatarFileName", str(guard, "Avatar"), "FullName", str(guard, "FullName"), "Id", gid)),
                "InspectionPointRoutineRecords", routines, "InspectionPoints", points, "InspectionLines", lines,
                "InspectionRanges", ranges, "StartedInspectionLines", started, "UnReadMessageCount", String.valueOf(unread));
    }

    private JsonObject pointOut(JsonObject src) {
        JsonObject p = withStamps(src.deepCopy());
        defaults(p, "0", "AcceptableTimeFluctuation", "Altitude");
        defaults(p, "", "InspectionGroupTitle", "NfcSerial", "QrCodeSerial", "Title", "InspectionLineCoordinate",
                "startIns", "endIns", "flag", "Latitude", "Longitude");
        defaults(p, true, "IsInspectionGpsEnabled");
        if (!p.has("InspectionPointTasks")) p.add("InspectionPointTasks", new JsonArray());
        for (JsonElement e : p.getAsJsonArray("InspectionPointTasks")) {
            JsonObject t = withStamps(e.getAsJsonObject());
            def(t, "TaskId", t.get("Id").getAsInt());
            defaults(t, 0, "MaxLength", "MinLength", "TaskGroupId", "TaskDataType", "number");
            defaults(t, "", "TaskGroupTitle", "Title", "value", "errorLabel");
            defaults(t, false, "hasError", "isChecked");
        }
        return p;
    }

    /** A line with its start and end points' titles and coordinates, and its stops filled from their points. */
    private JsonObject lineOut(JsonObject src) {
        JsonObject l = withStamps(src.deepCopy());
        for (String end : new String[]{"Start", "End"}) {
            JsonObject point = findById(arr("InspectionPoints"), l.get(end + "InspectionPointId").getAsInt());
            l.addProperty(end + "InspectionPointTitle", str(point, "Title"));
            l.addProperty(end + "InspectionPointLatitude", str(point, "Latitude"));
            l.addProperty(end + "InspectionPointLongitude", str(point, "Longitude"));
        }
        defaults(l, 0, "InspectionGroupId", "OrganizationId");
        defaults(l, "", "InspectionGroupTitle", "OrganizationTitle", "Title");
        if (!l.has("InspectionLineItems")) l.add("InspectionLineItems", new JsonArray());
        int order = 0;
        for (JsonElement e : l.getAsJsonArray("InspectionLineItems")) {
            JsonObject i = e.getAsJsonObject();
            Integer pid = intOf(i, "InspectionPointId");
            JsonObject point = pid == null ? null : findById(arr("InspectionPoints"), pid);
            float lat = point == null ? 0f : Float.parseFloat(str(point, "Latitude")), lng = point == null ? 0f : Float.parseFloat(str(point, "Longitude"));
            def(i, "Order", ++order);
            def(i, "InspectionLineItemType", point == null ? 1 : 0); // 0: at its point; else at its own coordinates
            def(i, "InspectionPointId", 0);
            if (point != null) i.addProperty("InspectionPointTitle", str(point, "Title"));
            defaults(i, "", "InspectionPointTitle");
            i.addProperty("InspectionPointNfcSerial", point == null ? "" : str(point, "NfcSerial"));
            i.addProperty("InspectionPointQrCodeSerial", point == null ? "" : str(point, "QrCodeSerial"));
            i.addProperty("InspectionPointLatitude", lat);
            i.addProperty("InspectionPointLongitude", lng);
            defaults(i, lat, "Latitude");
            defaults(i, lng, "Longitude");
        }
        return l;
    }

    private Reply addInspection(JsonObject guard, Map<String, List<String>> fields) {
        String gid = str(guard, "Id"), pointId = first(fields, "InspectionPointId");
        JsonObject point = findById(arr("InspectionPoints"), parseInt(pointId, -1));
        if (point == null) return text(400, "Inspection point not found: " + pointId);
        String date = dateText(first(fields, "InspectionDate"));
        int id = point.get("Id").getAsInt();
        lastVisit.put(gid, new String[]{date, str(point, "Title")});
        for (JsonElement e : arr("Routines")) { // the first open routine record of this point is done
            JsonObject r = e.getAsJsonObject();
            if (r.get("InspectionPointId").getAsInt() == id && (str(r, "InspectionDate") == null || str(r, "InspectionDate").isEmpty())) {
                r.addProperty("InspectionDate", date);
                break;
            }
        }
        // Inspecting a line's start point starts that line for this guard, until stop-line-inspection.
        List<JsonObject> started = startedLines.computeIfAbsent(gid, k -> new ArrayList<>());
        for (JsonElement e : arr("InspectionLines")) {
            JsonObject line = lineOut(e.getAsJsonObject());
            int lineId = line.get("Id").getAsInt();
            if (line.get("StartInspectionPointId").getAsInt() != id || started.stream().anyMatch(s -> s.get("InspectionLineId").getAsInt() == lineId)) continue;
            JsonObject s = o("Id", nextStartedLineId++, "InspectionLineId", lineId, "InspectionLineTitle", str(line, "Title"),
                    "InspectionDateStart", date, "userId", gid);
            for (String k : new String[]{"StartInspectionPointTitle", "EndInspectionPointTitle", "StartInspectionPointLatitude",
                    "StartInspectionPointLongitude", "EndInspectionPointLatitude", "EndInspectionPointLongitude"}) s.add(k, line.get(k));
            started.add(s);
        }
        return kept();
    }

    /** A page of the points whose title holds Term (an admin's point search), as Admin_Point_List. The path is
     * the one InitialLoadCoroutine calls; the first commit names none. */
    private Reply pointList(JsonObject b) {
        int pageIndex = Math.max(1, parseInt(str(b, "PageIndex"), 1));
        int size = parseInt(str(b, "PageSize"), 0) > 0 ? parseInt(str(b, "PageSize"), 0) : PAGE;
        String sent = str(b, "Term") == null ? "" : str(b, "Term"), term = sent.trim().toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : arr("InspectionPoints")) {
            JsonObject p = withStamps(e.getAsJsonObject().deepCopy());
            if (!String.valueOf(str(p, "Title")).toLowerCase(Locale.ROOT).contains(term)) continue;
            found.add(o("CreatedOn", str(p, "CreatedOn"), "Id", p.get("Id").getAsInt(), "InspectionGroupTitle",
                    str(p, "InspectionGroupTitle") == null ? "" : str(p, "InspectionGroupTitle"), "ModifiedOn", str(p, "ModifiedOn"), "Title", str(p, "Title")));
        }
        JsonArray list = new JsonArray();
        found.stream().skip((long) (pageIndex - 1) * size).limit(size).forEach(list::add);
        return json(200, o("List", list, "Request", o("PageCount", (found.size() + size - 1) / size, "PageIndex", pageIndex,
                "PageSize", size, "Term", sent, "Total", found.size())));
    }

    /** One page of the guard's messages, newest first: GuardMessage_data{List, Request}. */
    private Reply guardMessages(JsonObject guard, JsonObject b, Map<String, List<String>> query) {
        int pageIndex = Math.max(1, parseInt(b.has("PageIndex") ? str(b, "PageIndex") : first(query, "PageIndex", "pageIndex"), 1));
        int size = parseInt(str(b, "PageSize"), 0) > 0 ? parseInt(str(b, "PageSize"), 0) : PAGE;
        String term = str(b, "Term") == null ? "" : str(b, "Term");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : arr("GuardMessages")) {
            JsonObject m = e.getAsJsonObject();
            if (messageFor(guard, m.get("Id").getAsInt()) == null || !String.valueOf(str(m, "Description")).contains(term)) continue;
            String created = str(m, "CreatedOn") == null ? STAMP : str(m, "CreatedOn");
            mine.add(o("AttachmentFileName", str(m, "AttachmentFileName"), "CreatedOn", created, "Description", str(m, "Description"),
                    "Id", m.get("Id").getAsInt(), "ModifiedOn", str(m, "ModifiedOn") == null ? created : str(m, "ModifiedOn")));
        }
        Collections.reverse(mine);
        JsonArray list = new JsonArray();
        mine.stream().skip((long) (pageIndex - 1) * size).limit(size).forEach(list::add);
        return json(200, o("List", list, "Request", o("PageCount", (mine.size() + size - 1) / size, "PageIndex", pageIndex,
                "PageSize", size, "Total", mine.size())));
    }

    /** GuardInfo_data / ChatPv_data: the chat seen from [me], with its newest page of items. */
    private JsonObject chatSummary(JsonObject chat, JsonObject me) {
        JsonObject other = otherUser(chat, me);
        JsonArray items = chatItems(chat);
        JsonObject last = items.isEmpty() ? null : items.get(items.size() - 1).getAsJsonObject();
        String lastDate = last == null ? STAMP : str(last, "CreatedOn");
        String[] visit = other == null ? null : lastVisit.get(str(other, "Id"));
        JsonObject info = other == null ? new JsonObject() : o("FullName", str(other, "FullName"), "Id", str(other, "Id"),
                "IsAdmin", bool(other, "UserAdminAccess", false), "LastVisitDate", visit == null ? "" : visit[0],
                "LastVisitStation", visit == null ? "" : visit[1], "LocalizedLastAccessTime", visit == null ? "" : localized(visit[0]),
                "Order", 0, "OutImage", "avatars/" + str(other, "Avatar"), "RoleTitle", str(other, "RoleTitle") == null ? "" : str(other, "RoleTitle"));
        return o("ChatId", chat.get("Id").getAsInt(), "ChatItems", page(items, 1), "CurrentUserId", str(me, "Id"),
                "IsHaveUnReadMessage", last != null && !str(me, "Id").equals(str(last, "ApplicationUserId")),
                "LastMessage", last == null ? "" : str(last, "Text"), "LastUpdate", lastDate, "LocalizedLastUpdate", localized(lastDate),
                "ReceiverApplicationUserId", other == null ? "" : str(other, "Id"), "SenderApplicationUserId", str(me, "Id"),
                "TotalPageCount", Math.max(1, (items.size() + PAGE - 1) / PAGE), "UserInfo", info);
    }

    /** A page of a chat's items, found by its Id, or (Id missing or -1) by the other guard's Id. */
    private JsonArray chatPage(JsonObject me, String chatId, String receiver, int pageIndex) {
        for (JsonElement e : arr("Chats")) {
            JsonObject c = e.getAsJsonObject(), other = hasUser(c, me) ? otherUser(c, me) : null;
            if (other == null) continue;
            if (String.valueOf(c.get("Id").getAsInt()).equals(chatId)
                    || parseInt(chatId, -1) <= 0 && receiver != null && receiver.equals(str(other, "Id"))) return page(chatItems(c), pageIndex);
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

    /** ChatItem / ChatPaging_data, oldest first (plus CreatedOn, which the app ignores). */
    private JsonArray chatItems(JsonObject chat) {
        JsonArray out = new JsonArray();
        int n = 0;
        for (JsonElement e : chat.has("Items") ? chat.getAsJsonArray("Items") : new JsonArray()) {
            JsonObject src = e.getAsJsonObject();
            String date = str(src, "CreatedOn") == null ? STAMP : str(src, "CreatedOn"), local = localized(date);
            n++;
            out.add(o("ApplicationUserId", str(guardByName(str(src, "From")), "Id"), "ChatId", chat.get("Id").getAsInt(),
                    "FileName", str(src, "FileName") == null ? "" : str(src, "FileName"), "Id", src.has("Id") ? src.get("Id").getAsInt() : n,
                    "LocalizedCreatedOn", local, "LocalizedCreatedOnDate", local.substring(0, 10), "LocalizedCreatedOnTime", local.substring(11),
                    "Text", str(src, "Text"), "Type", src.has("Type") ? src.get("Type").getAsInt() : 0, "CreatedOn", date));
        }
        return out;
    }

    private Reply appFile() {
        JsonObject app = obj(data, "App");
        String name = "pasbanguard-" + str(app, "VersionName") + ".apk", file = str(app, "File");
        byte[] bytes = ("Pasban Guard " + str(app, "VersionName") + " (stand-in package)\n").getBytes(StandardCharsets.UTF_8);
        try {
            if (file != null && Files.isRegularFile(dataDir.resolve(file))) {
                bytes = Files.readAllBytes(dataDir.resolve(file));
                name = dataDir.resolve(file).getFileName().toString();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new Reply(200, "application/vnd.android.package-archive", bytes, Map.of("Content-Disposition", "attachment; filename=\"" + name + "\""));
    }

    private Reply avatar(JsonObject guard) {
        return png(picture(96, (str(guard, "UserName").hashCode() & 0x7F7F7F) | 0x404040, -1));
    }

    // ---- Data ---------------------------------------------------------------------------------

    private Reply keep(Received req, JsonObject guard, Reply reply) {
        received.add(new Received(guard == null ? null : str(guard, "UserName"), req.method(), req.path(), req.query(), req.json(),
                req.fields(), req.files(), req.text(), req.at()));
        return reply;
    }

    /** The plain answer to a request that is only kept: {"Id": its number among the kept requests}. */
    private Reply kept() { return json(200, o("Id", received.size())); }

    private JsonArray arr(String key) {
        if (!data.has(key)) data.add(key, new JsonArray());
        return data.getAsJsonArray(key);
    }

    private static JsonObject obj(JsonObject o, String key) { return o.has(key) ? o.getAsJsonObject(key) : new JsonObject(); }

    private static JsonObject findById(JsonArray a, int id) {
        for (JsonElement e : a) if (e.getAsJsonObject().has("Id") && e.getAsJsonObject().get("Id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    private JsonObject guardById(String id) {
        for (JsonElement e : arr("Guards")) if (id.equals(str(e.getAsJsonObject(), "Id"))) return e.getAsJsonObject();
        return null;
    }

    /** By user name (any case) or Id; throws for an unknown guard. */
    private JsonObject guardByName(String userName) {
        for (JsonElement e : arr("Guards")) if (String.valueOf(userName).equalsIgnoreCase(str(e.getAsJsonObject(), "UserName"))) return e.getAsJsonObject();
        JsonObject g = userName == null ? null : guardById(userName);
        if (g == null) throw new IllegalArgumentException("No guard " + userName);
        return g;
    }

    /** The user name as sent, or Base64 of it (the app passes name and password through an encoder first). */
    private JsonObject findGuard(String sent) {
        if (sent == null) return null;
        for (JsonElement e : arr("Guards")) {
            String name = str(e.getAsJsonObject(), "UserName");
            if (name.equalsIgnoreCase(sent.trim()) || name.equalsIgnoreCase(String.valueOf(unbase64(sent)).trim())) return e.getAsJsonObject();
        }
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

    /** The message when it is for this guard (UserName null or equal), else null. */
    private JsonObject messageFor(JsonObject guard, int id) {
        JsonObject m = findById(arr("GuardMessages"), id);
        String to = m == null ? null : str(m, "UserName");
        return m != null && (to == null || to.equalsIgnoreCase(str(guard, "UserName"))) ? m : null;
    }

    private static boolean hasUser(JsonObject chat, JsonObject guard) {
        for (JsonElement u : chat.getAsJsonArray("Users")) if (u.getAsString().equalsIgnoreCase(str(guard, "UserName"))) return true;
        return false;
    }

    private JsonObject otherUser(JsonObject chat, JsonObject me) {
        for (JsonElement u : chat.getAsJsonArray("Users")) if (!u.getAsString().equalsIgnoreCase(str(me, "UserName"))) return guardByName(u.getAsString());
        return null;
    }

    /** A JsonObject from key, value, key, value... */
    private static JsonObject o(Object... kv) {
        JsonObject out = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) out.add((String) kv[i], kv[i + 1] instanceof JsonElement e ? e : GSON.toJsonTree(kv[i + 1]));
        return out;
    }

    private static JsonObject withStamps(JsonObject o) {
        def(o, "CreatedOn", STAMP);
        def(o, "ModifiedOn", o.get("CreatedOn").getAsString());
        return o;
    }

    private static void defaults(JsonObject o, Object value, String... keys) {
        for (String k : keys) def(o, k, value);
    }

    private static void def(JsonObject o, String key, Object value) {
        if (!o.has(key) || o.get(key).isJsonNull()) o.add(key, GSON.toJsonTree(value));
    }

    private static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return null;
        return o.get(key).isJsonPrimitive() ? o.get(key).getAsString() : GSON.toJson(o.get(key));
    }

    private static boolean bool(JsonObject o, String key, boolean fallback) {
        return str(o, key) == null ? fallback : Boolean.parseBoolean(str(o, key));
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

    private static boolean isNumber(String s) {
        try {
            return s != null && !Double.isNaN(Double.parseDouble(s.trim()));
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static String first(Map<String, List<String>> m, String... keys) {
        for (String k : keys) if (m.containsKey(k) && !m.get(k).isEmpty()) return m.get(k).get(0);
        return null;
    }

    /** Epoch milliseconds (as the app sends InspectionDate) to a local ISO date; other text as is; none: now. */
    private static String dateText(String s) {
        if (s == null) return LocalDateTime.now().format(ISO);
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

    // ---- Bodies -------------------------------------------------------------------------------

    private static Map<String, List<String>> parseForm(String s) {
        Map<String, List<String>> out = new LinkedHashMap<>();
        for (String pair : s == null ? new String[0] : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            out.computeIfAbsent(k, x -> new ArrayList<>()).add(eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    /** A part with a file name, or with a non-text content type, is a file; any other part a text field. */
    private static void parseMultipart(byte[] body, String boundary, Map<String, List<String>> fields, List<FilePart> files) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1), next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start), end = headerEnd < 0 ? -1 : indexOf(body, next, headerEnd + 4);
            if (end < 0) break;
            String head = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headerEnd + 4, end);
            Matcher n = Pattern.compile("(?i)(?:^|;)\\s*name=\"([^\"]*)\"").matcher(head.replace("\r\n", ";"));
            Matcher f = Pattern.compile("(?i)filename=\"([^\"]*)\"").matcher(head);
            Matcher t = Pattern.compile("(?im)^content-type:\\s*(\\S+)").matcher(head);
            String name = n.find() ? n.group(1).replace("%22", "\"") : "", fileName = f.find() ? f.group(1) : null, type = t.find() ? t.group(1) : null;
            if (fileName != null || type != null && !type.toLowerCase(Locale.ROOT).startsWith("text/")) files.add(new FilePart(name, fileName, type, content));
            else fields.computeIfAbsent(name, x -> new ArrayList<>()).add(new String(content, StandardCharsets.UTF_8));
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

    // ---- Replies ------------------------------------------------------------------------------

    private static Reply json(int code, JsonElement body) {
        return new Reply(code, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8), null);
    }

    private static Reply text(int code, String body) {
        return new Reply(code, "text/plain; charset=utf-8", body.getBytes(StandardCharsets.UTF_8), null);
    }

    private static Reply png(byte[] bytes) { return new Reply(200, "image/png", bytes, null); }

    /** A square PNG of one colour, with a one-pixel top and left edge of another (edge -1: none). */
    private static byte[] picture(int size, int rgb, int edge) {
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < size; y++) for (int x = 0; x < size; x++) image.setRGB(x, y, edge >= 0 && (x == 0 || y == 0) ? edge : rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
