package rewards;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the rewards server, which can't be had here, for the tests: it serves
 * fetchData.php and reportCrash.php on this machine, at the port of src/test/res's server_url.
 * It keeps the users that its caller adds and the crash reports that it is sent.
 */
public final class RewardsServer implements AutoCloseable {

    public static final int PORT = 18765;

    public final List<String> crashReports = new CopyOnWriteArrayList<>();
    private final Map<String, Integer> coinsByEmail = new ConcurrentHashMap<>();
    private final HttpServer server;

    public RewardsServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(PORT), 0);
        server.createContext("/spinearn/fetchData.php", this::fetchData);
        server.createContext("/spinearn/reportCrash.php", this::reportCrash);
        server.start();
    }

    public void addUser(String email, int coins) {
        coinsByEmail.put(email, coins);
    }

    private void fetchData(HttpExchange exchange) throws IOException {
        Integer coins = coinsByEmail.get(form(exchange).get("email"));
        if (coins == null) {
            answer(exchange, 404, "{\"error\":\"unknown user\"}");
        } else {
            answer(exchange, 200, "{\"coins\":" + coins + "}");
        }
    }

    private void reportCrash(HttpExchange exchange) throws IOException {
        crashReports.add(form(exchange).get("message"));
        answer(exchange, 200, "OK");
    }

    /** The posted form's fields. */
    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> fields = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] nameAndValue = pair.split("=", 2);
            if (nameAndValue.length == 2) {
                fields.put(URLDecoder.decode(nameAndValue[0], StandardCharsets.UTF_8),
                        URLDecoder.decode(nameAndValue[1], StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    private static void answer(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
