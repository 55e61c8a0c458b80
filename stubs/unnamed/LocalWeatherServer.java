package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;

/**
 * Stand-in for the weather server: a small HTTP server on this machine that start() points
 * ServerConfig's domain at (stop() puts the domain back). It keeps the current weather of the
 * cities that LocationInfoFactory names and answers /weather/current?location=<id> from it. A
 * user's report, /weather/report?location=<id> with a precipitation word as its body, is taken
 * when the word is "no", "rain" or "snow" and the city is kept: the word becomes the city's
 * precipitation and the answer is true. Anything else is answered false.
 */
public final class LocalWeatherServer {
    private static final List<String> PRECIPITATIONS = List.of("no", "rain", "snow");
    private final HashMap<String, Float> windSpeeds = new HashMap<>();
    private final HashMap<String, String> precipitations = new HashMap<>();
    private HttpServer server;
    private String domain;

    public LocalWeatherServer() {
        String[] ids = {"2643743", "2988507", "2950159", "524901", "5128581"};
        float[] winds = {7.5f, 2.5f, -4.0f, 3.0f, 9.0f};
        String[] words = {"rain", "no", "no", "snow", "no"};
        for (int i = 0; i < ids.length; i++) {
            windSpeeds.put(ids[i], winds[i]);
            precipitations.put(ids[i], words[i]);
        }
    }

    public final void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/weather/", this::handle);
        server.start();
        domain = ServerConfig.domain;
        ServerConfig.domain = "localhost:" + server.getAddress().getPort();
    }

    public final void stop() {
        server.stop(0);
        ServerConfig.domain = domain;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        String id = query != null && query.startsWith("location=") ? query.substring(9) : null;
        String path = exchange.getRequestURI().getPath();
        String answer;
        if (path.equals("/weather/current") && windSpeeds.containsKey(id)) {
            answer = "{\"windSpeed\":" + windSpeeds.get(id) + ",\"precipitation\":\"" + precipitations.get(id) + "\"}";
        } else if (path.equals("/weather/report")) {
            String word = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            boolean taken = windSpeeds.containsKey(id) && PRECIPITATIONS.contains(word);
            if (taken) {
                precipitations.put(id, word);
            }
            answer = String.valueOf(taken);
        } else {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
