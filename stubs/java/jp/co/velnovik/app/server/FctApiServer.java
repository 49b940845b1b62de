// Stand-in for the app's own API server (FctService paths): a loopback HTTP server computing answers from stubs/resources/api.
package jp.co.velnovik.app.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

/**
 * Serves fct/purl?program_id=, fct/exchanger and fct/ptable?category= on 127.0.0.1. Run it with
 * main([port]) (default 18080, the port of retsta.properties' api.base_url).
 */
public class FctApiServer {
    public static final int DEFAULT_PORT = 18080;
    private static final Gson GSON = new Gson();
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private HttpServer mServer;

    /** Starts on the port (0: any free one) and answers the port bound. */
    public synchronized int start(int port) throws IOException {
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        mServer.createContext("/fct/purl", exchange -> answer(exchange, this::purl));
        mServer.createContext("/fct/exchanger", exchange -> answer(exchange, this::exchanger));
        mServer.createContext("/fct/ptable", exchange -> answer(exchange, this::programTable));
        mServer.start();
        return mServer.getAddress().getPort();
    }

    public synchronized void stop() {
        if (mServer != null) mServer.stop(0);
        mServer = null;
    }

    public static void main(String[] args) throws IOException {
        int port = new FctApiServer().start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("FctApiServer on http://127.0.0.1:" + port + "/");
    }

    /** The tie-in URLs of the programme program_id (400 without it). */
    private JsonElement purl(Map<String, String> query, String base) {
        String programId = query.get("program_id");
        if (programId == null) return null;
        JsonArray out = new JsonArray();
        for (JsonElement e : data("purl").getAsJsonArray()) {
            JsonObject item = e.getAsJsonObject();
            if (!programId.equals(item.get("program_id").getAsString())) continue;
            JsonObject url = item.deepCopy();
            url.remove("program_id");
            out.add(url);
        }
        return out;
    }

    private JsonElement exchanger(Map<String, String> query, String base) {
        JsonObject out = new JsonObject();
        out.addProperty("exchanger_url", base + data("exchanger").getAsJsonObject().get("path").getAsString());
        return out;
    }

    /** Today's (Tokyo) programmes of the category, or of all, that have not ended yet. */
    private JsonElement programTable(Map<String, String> query, String base) {
        String category = query.get("category");
        LocalDateTime now = LocalDateTime.now(ZoneId.of("Asia/Tokyo"));
        LocalDateTime midnight = LocalDate.now(ZoneId.of("Asia/Tokyo")).atStartOfDay();
        JsonArray out = new JsonArray();
        for (JsonElement e : data("ptable").getAsJsonArray()) {
            JsonObject item = e.getAsJsonObject();
            LocalDateTime end = midnight.plusMinutes(minutes(item.get("end").getAsString()));
            if (category != null && !category.equals(item.get("category").getAsString()) || !end.isAfter(now)) continue;
            JsonObject program = new JsonObject();
            program.addProperty("id", item.get("id").getAsString());
            program.addProperty("start_dt", midnight.plusMinutes(minutes(item.get("start").getAsString())).format(DATE_TIME));
            program.addProperty("end_dt", end.format(DATE_TIME));
            program.addProperty("title", item.get("title").getAsString());
            program.addProperty("url", base + item.get("url").getAsString());
            out.add(program);
        }
        return out;
    }

    private static long minutes(String time) {
        String[] parts = time.split(":");
        return Long.parseLong(parts[0]) * 60 + Long.parseLong(parts[1]);
    }

    /** Answers the handler's JSON, 400 when it answers null, 405 for anything but GET. */
    private static void answer(HttpExchange exchange, BiFunction<Map<String, String>, String, JsonElement> handler)
            throws IOException {
        int status = 405;
        JsonElement body = null;
        if ("GET".equals(exchange.getRequestMethod())) {
            String host = exchange.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + exchange.getLocalAddress().getPort()) + "/";
            body = handler.apply(query(exchange.getRequestURI().getRawQuery()), base);
            status = body == null ? 400 : 200;
        }
        byte[] bytes = (body == null ? "{\"error\":" + status + "}" : GSON.toJson(body)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static JsonElement data(String name) {
        try (Reader reader = new InputStreamReader(FctApiServer.class.getResourceAsStream("/api/" + name + ".json"),
                StandardCharsets.UTF_8)) {
            return GSON.fromJson(reader, JsonElement.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
