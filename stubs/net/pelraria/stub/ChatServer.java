// Stand-in for the chat service's server, which can't be had here: a small in-memory HTTP server
// on this machine (JDK HttpServer) that answers the calls the app makes, from what it sends.
package net.pelraria.stub;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class ChatServer {

    public static final int ATTENDANCE_POINT = 10;

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final AtomicLong ids = new AtomicLong();
    /** Users by the uuid header of their device. */
    private final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    /** The last day each user attended, in the time zone of that request. */
    private final Map<String, LocalDate> attended = new ConcurrentHashMap<>();
    private final Set<String> bannedWords = ConcurrentHashMap.newKeySet();
    private volatile JsonObject properties = new JsonObject();

    /** Starts on 127.0.0.1 at the given port, 0 for any free one. */
    public ChatServer(int port) throws IOException {
        properties.addProperty("latestVersionCode", 2040199);
        properties.addProperty("minVersionCode", 10100);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Sets one key of the properties record, e.g. "latestVersionCode" or "popupUrl". */
    public void setProperty(String key, Object value) {
        properties.add(key, gson.toJsonTree(value));
    }

    public void addBannedWord(String word) {
        bannedWords.add(word.toLowerCase());
    }

    public int userCount() {
        return users.size();
    }

    /** The user of a device's uuid, or null before that device signed in; "blocked" and "deletedCount" may be set. */
    public JsonObject user(String uuid) {
        return users.get(uuid);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String route = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
        String uuid = exchange.getRequestHeaders().getFirst("uuid");
        switch (route) {
            case "GET /v1/users/me":
                send(exchange, 200, users.computeIfAbsent(uuid, this::newUser));
                return;
            case "GET /v1/secure":
                JsonObject secure = new JsonObject();
                secure.addProperty("key", UUID.randomUUID().toString());
                send(exchange, 200, secure);
                return;
            case "GET /v1/properties":
                send(exchange, 200, properties);
                return;
            default:
                break;
        }
        JsonObject user = uuid == null ? null : users.get(uuid);
        if (user == null) {
            send(exchange, 401, null);
        } else if (route.equals("POST /v1/event/attend")) {
            send(exchange, 200, attend(user, query(exchange, "timeZoneId")));
        } else if (route.equals("POST /v1/openchat/create")) {
            createOpenChat(exchange, user);
        } else {
            send(exchange, 404, null);
        }
    }

    private JsonObject newUser(String uuid) {
        long id = ids.incrementAndGet();
        JsonObject user = new JsonObject();
        user.addProperty("userId", String.valueOf(id));
        user.addProperty("token", UUID.randomUUID().toString());
        user.addProperty("uuid", uuid);
        user.addProperty("nickName", "guest" + id);
        user.addProperty("locale", "en");
        user.addProperty("point", 0);
        user.addProperty("blocked", false);
        user.addProperty("deletedCount", 0);
        return user;
    }

    private synchronized JsonObject attend(JsonObject user, String timeZoneId) {
        String userId = user.get("userId").getAsString();
        LocalDate today = LocalDate.now(timeZoneId == null ? ZoneId.systemDefault() : ZoneId.of(timeZoneId));
        if (!today.equals(attended.put(userId, today))) {
            user.addProperty("point", user.get("point").getAsInt() + ATTENDANCE_POINT);
        }
        JsonObject event = new JsonObject();
        event.addProperty("totalPoint", user.get("point").getAsInt());
        return event;
    }

    private void createOpenChat(HttpExchange exchange, JsonObject user) throws IOException {
        JsonObject request = gson.fromJson(
                new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
        String title = request.get("title").getAsString();
        for (String word : bannedWords) {
            if (title.toLowerCase().contains(word)) {
                send(exchange, 451, null);
                return;
            }
        }
        if (user.get("blocked").getAsBoolean()) {
            send(exchange, 503, null);
            return;
        }
        JsonObject openChat = new JsonObject();
        openChat.addProperty("openChatId", ids.incrementAndGet());
        openChat.add("userId", user.get("userId"));
        openChat.addProperty("title", title);
        openChat.add("nickName", user.get("nickName"));
        openChat.add("country", request.get("country"));
        openChat.add("profileId", request.get("profileId"));
        openChat.addProperty("createdAt", System.currentTimeMillis());
        openChat.add("deletedCount", user.get("deletedCount"));
        send(exchange, 200, openChat);
    }

    private static String query(HttpExchange exchange, String key) {
        String query = exchange.getRequestURI().getQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith(key + "=")) {
                    return pair.substring(key.length() + 1);
                }
            }
        }
        return null;
    }

    private void send(HttpExchange exchange, int code, JsonObject body) throws IOException {
        byte[] bytes = body == null ? new byte[0] : gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the server on its own: java net.pelraria.stub.ChatServer [port]. */
    public static void main(String[] args) throws IOException {
        ChatServer chatServer = new ChatServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Chat server stand-in at " + chatServer.url());
    }
}
