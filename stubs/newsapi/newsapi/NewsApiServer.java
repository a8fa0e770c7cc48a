// Stand-in for the bike-news backend that RestInterface calls at api_url (http://127.0.0.1:18089/).
// It serves stubs/newsapi/data.json: GET providers?preview=, GET news?page=&limit=&providers=,
// GET news/{id} (with its reader detail) and PUT news/{id}/view (counted, see views(id)). Every
// answer is wrapped as {"data": ...}, which ResponseUnwrapAdapter unwraps.
package newsapi;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

/**
 * start() reads the whole data file once and binds a loopback HttpServer whose single context
 * sends every request to handle(). handle() routes by method and path segments to providers(),
 * news() or newsById(), and wraps the result as data, or answers 404. data is never changed,
 * because render() works on deep copies, so dates are recomputed against the current clock on
 * every request. The views counter is the only state that requests change.
 */
public final class NewsApiServer {

    /**
     * Port main() uses when no argument is given.
     */
    public static final int PORT = 18089;

    private final HttpServer server;
    private final JsonObject data;
    /**
     * An id gets an entry only on its first accepted PUT, and only ids present in data get one. A
     * concurrent map lets views() read counts while the server updates them.
     */
    private final Map<String, Integer> views = new ConcurrentHashMap<>();

    private NewsApiServer(HttpServer server, JsonObject data) {
        this.server = server;
        this.data = data;
    }

    /** Serves the data file named by -Dnewsapi.data, by default stubs/newsapi/data.json (from the project root). */
    public static NewsApiServer start(int port) throws IOException {
        // A relative path is resolved against the working directory.
        return start(port, Paths.get(System.getProperty("newsapi.data", "stubs/newsapi/data.json")));
    }

    public static NewsApiServer start(int port, Path dataFile) throws IOException {
        // Malformed JSON, or a top level that is not an object, throws here, before any socket is
        // bound.
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        NewsApiServer api = new NewsApiServer(http, data);
        http.createContext("/", api::handle);
        http.start();
        return api;
    }

    /** How many times PUT news/{id}/view was called for this id. */
    public int views(String id) {
        return views.getOrDefault(id, 0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        // Slashes are trimmed first, so "/news/7/" gives ["news", "7"], while "/" gives [""],
        // which matches no route.
        String[] path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/");
        Map<String, List<String>> query = query(exchange.getRequestURI().getRawQuery());
        String method = exchange.getRequestMethod();
        JsonElement answer = null;
        if (method.equals("GET") && path.length == 1 && path[0].equals("providers")) {
            // Only the exact value "true" enables preview; any other value, or none, means false.
            answer = providers("true".equals(first(query, "preview", "false")));
        } else if (method.equals("GET") && path.length == 1 && path[0].equals("news")) {
            // A repeated providers parameter (providers=a&providers=b) keeps every value as the
            // filter list.
            answer = news(Integer.parseInt(first(query, "page", "1")), Integer.parseInt(first(query, "limit", "30")), query.get("providers"));
        } else if (method.equals("GET") && path.length == 2 && path[0].equals("news")) {
            answer = newsById(path[1]);
        } else if (method.equals("PUT") && path.length == 3 && path[0].equals("news") && path[2].equals("view") && newsById(path[1]) != null) {
            JsonObject count = new JsonObject();
            count.addProperty("id", path[1]);
            // merge returns the new total, so the first PUT for an id answers views 1.
            count.addProperty("views", views.merge(path[1], 1, Integer::sum));
            answer = count;
        }
        JsonObject body = new JsonObject();
        if (answer != null) {
            body.add("data", answer);
        } else {
            // Unmatched routes and unknown ids get {"error": "not found"}, with no data wrapper.
            body.addProperty("error", "not found");
        }
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        // The length is the UTF-8 byte count, not the character count, so the response has a fixed
        // length.
        exchange.sendResponseHeaders(answer != null ? 200 : 404, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Preview-only providers are listed only when preview is asked for. */
    private JsonArray providers(boolean preview) {
        JsonArray result = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("providers")) {
            JsonObject provider = element.getAsJsonObject();
            // Providers with no preview flag, or with it false, are always listed.
            if (preview || !provider.has("preview") || !provider.get("preview").getAsBoolean()) {
                result.add(provider);
            }
        }
        return result;
    }

    /** News of the given providers (all news when none is given), newest first; pages start at 1. Hidden news is listed with "hidden": true. */
    private JsonArray news(int page, int limit, List<String> providers) {
        List<JsonObject> matching = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("news")) {
            JsonObject news = element.getAsJsonObject();
            // Matching is exact; "providers=" gives the list [""], which matches no ordinary
            // provider.
            if (providers == null || providers.contains(news.get("provider").getAsString())) {
                matching.add(news);
            }
        }
        // A smaller hoursAgo is newer, so ascending order puts the newest first; the sort is
        // stable, so ties keep file order.
        matching.sort(Comparator.comparingDouble(news -> news.get("hoursAgo").getAsDouble()));
        JsonArray result = new JsonArray();
        // With page=2, limit=30 and 45 matches, i runs from 30 to 44, giving 15 items. Page 0
        // gives min(45, 0) = 0 as the end, so the result is empty, as it is for any page past the
        // end.
        for (int i = Math.max(0, (page - 1) * limit); i < Math.min(matching.size(), page * limit); i++) {
            JsonObject news = render(matching.get(i));
            // Only newsById answers with the detail.
            news.remove("detail");
            result.add(news);
        }
        return result;
    }

    private JsonObject newsById(String id) {
        for (JsonElement element : data.getAsJsonArray("news")) {
            // A linear scan; with duplicate ids the first one in the file wins.
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return render(element.getAsJsonObject());
            }
        }
        return null;
    }

    /** A copy with "hoursAgo" turned into "pubdate" (and the detail's "date"), in the app's date format, relative to now. */
    private static JsonObject render(JsonObject stored) {
        // The deep copy leaves hoursAgo in the stored entry for later requests.
        JsonObject news = stored.deepCopy();
        // A new formatter on each call, since SimpleDateFormat instances are not thread-safe. UTC
        // makes the literal Z suffix correct.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        // hoursAgo 1.5 gives 5,400,000 ms before now; the cast drops any fractional millisecond.
        String pubdate = format.format(new Date(System.currentTimeMillis() - (long) (news.remove("hoursAgo").getAsDouble() * 3_600_000L)));
        news.addProperty("pubdate", pubdate);
        if (news.has("detail")) {
            // The detail's date always equals pubdate.
            news.getAsJsonObject("detail").addProperty("date", pubdate);
        }
        return news;
    }

    private static Map<String, List<String>> query(String rawQuery) {
        Map<String, List<String>> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                // A limit of 2 keeps any later '=' inside the value; a key with no '=' gets the
                // value "".
                String[] keyValue = pair.split("=", 2);
                // URLDecoder also turns '+' into a space.
                query.computeIfAbsent(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8), k -> new ArrayList<>())
                        .add(keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    private static String first(Map<String, List<String>> query, String name, String fallback) {
        List<String> values = query.get(name);
        // When a parameter repeats, its first value wins.
        return values == null || values.isEmpty() ? fallback : values.get(0);
    }

    /** Runs standalone: java newsapi.NewsApiServer [port [data.json]]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        if (args.length > 1) {
            start(port, Paths.get(args[1]));
        } else {
            start(port);
        }
        // main returns at once; the server's own non-daemon dispatcher thread keeps the JVM
        // running.
        System.out.println("news API stand-in on http://127.0.0.1:" + port + "/");
    }
}
