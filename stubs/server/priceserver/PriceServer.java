// Stand-in for the price server that the app calls at
// https://api.example/contacts/stroy/raszenki/smeta/ (live_search.php, smeta.php, my_raszen.php),
// which cannot be had here: plain HTTP on 127.0.0.1, answering from its own data, which a test or a
// try fills in, with the JSON fields the app reads (vid, price, izmer, kategor) and the status codes
// it handles. Tests start it in-process; `main` starts it from a data file (see the README).
package priceserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PriceServer implements AutoCloseable {
    private static final String PATH = "/contacts/stroy/raszenki/smeta/";

    /** One priced work, as the app reads it. */
    static final class Row {
        final String vid;
        final String price;
        final String izmer;
        final String kategor;

        Row(String vid, String price, String izmer, String kategor) {
            this.vid = vid;
            this.price = price;
            this.izmer = izmer;
            this.kategor = kategor;
        }
    }

    private final HttpServer http;
    private final Map<String, List<Row>> tables = new ConcurrentHashMap<>();
    private final Map<String, Map<String, String>> priceTables = new ConcurrentHashMap<>();
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private final Map<String, List<Row>> builders = new ConcurrentHashMap<>();
    private final Gson gson = new Gson();

    private PriceServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext(PATH, this::handle);
        http.start();
    }

    /** Starts an empty server on a free port of 127.0.0.1. */
    public static PriceServer start() throws IOException {
        return new PriceServer(0);
    }

    /** The base URL to give the app in place of the real one. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + PATH;
    }

    /** A work of a region table (the app's `table`, e.g. vologda_new), without its price. */
    public PriceServer addWork(String table, String vid, String izmer, String kategor) {
        tables.computeIfAbsent(table, t -> new CopyOnWriteArrayList<>()).add(new Row(vid, null, izmer, kategor));
        return this;
    }

    /** The price of a work in a region's price table (the app's `table_price`, e.g. barnaul_price). */
    public PriceServer setPrice(String priceTable, String vid, String price) {
        priceTables.computeIfAbsent(priceTable, t -> new ConcurrentHashMap<>()).put(vid, price);
        return this;
    }

    /** A signed-in session, sent by the app as its Cookie header; builder null: no builder profile. */
    public PriceServer addSession(String cookie, String builder) {
        sessions.put(cookie, builder == null ? "" : builder);
        if (builder != null) {
            builders.computeIfAbsent(builder, b -> new CopyOnWriteArrayList<>());
        }
        return this;
    }

    /** A row of a builder's own price list. */
    public PriceServer addBuilderWork(String builder, String vid, String price, String izmer, String kategor) {
        builders.computeIfAbsent(builder, b -> new CopyOnWriteArrayList<>()).add(new Row(vid, price, izmer, kategor));
        return this;
    }

    @Override
    public void close() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String name = exchange.getRequestURI().getPath().substring(PATH.length());
            if (!"POST".equals(exchange.getRequestMethod())) {
                send(exchange, 405, null);
                return;
            }
            Map<String, String> form = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            switch (name) {
                case "live_search.php":
                    send(exchange, 200, priced(form, row -> row.vid.toLowerCase().contains(form.getOrDefault("query", "").toLowerCase())));
                    break;
                case "smeta.php":
                    send(exchange, 200, priced(form, row -> row.kategor.equals(form.get("rod_rabot"))));
                    break;
                case "my_raszen.php":
                    String builder = sessions.get(String.valueOf(exchange.getRequestHeaders().getFirst("Cookie")));
                    if (builder == null) {
                        send(exchange, 401, null);
                    } else if (builder.isEmpty()) {
                        send(exchange, 404, null);
                    } else if (builders.get(builder).isEmpty()) {
                        send(exchange, 204, null);
                    } else {
                        send(exchange, 200, builders.get(builder));
                    }
                    break;
                default:
                    send(exchange, 404, null);
            }
        }
    }

    private List<Row> priced(Map<String, String> form, java.util.function.Predicate<Row> wanted) {
        List<Row> found = new ArrayList<>();
        Map<String, String> prices = priceTables.getOrDefault(form.get("table_price"), Map.of());
        for (Row row : tables.getOrDefault(form.get("table"), List.of())) {
            if (wanted.test(row) && prices.containsKey(row.vid)) {
                found.add(new Row(row.vid, prices.get(row.vid), row.izmer, row.kategor));
            }
        }
        return found;
    }

    private static Map<String, String> form(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private void send(HttpExchange exchange, int status, Object body) throws IOException {
        if (body == null) {
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        byte[] json = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, json.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(json);
        }
    }

    /**
     * Runs the server until it is stopped. Arguments: the port, then a data file of tab-separated
     * lines: {@code work table vid izmer kategor}, {@code price price_table vid price},
     * {@code session cookie [builder]}, {@code builder builder vid price izmer kategor}.
     */
    public static void main(String[] args) throws IOException {
        PriceServer server = new PriceServer(Integer.parseInt(args[0]));
        for (String line : Files.readAllLines(Paths.get(args[1]), StandardCharsets.UTF_8)) {
            String[] f = line.split("\t");
            switch (f[0]) {
                case "work": server.addWork(f[1], f[2], f[3], f[4]); break;
                case "price": server.setPrice(f[1], f[2], f[3]); break;
                case "session": server.addSession(f[1], f.length > 2 ? f[2] : null); break;
                case "builder": server.addBuilderWork(f[1], f[2], f[3], f[4], f[5]); break;
                default: break;
            }
        }
        System.out.println("Price server stand-in at " + server.baseUrl());
    }
}
