/*
 * Routes every /api/ request by path to one JSON reply; the callback and self paths accept only
 * commenter tokens that an earlier /token request stored, and unknown paths get 404.
 */
package yo.lib.mp.model.commento;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;

import unnamed.JsonFields;

/**
 * Stand-in for the comments server: a small HTTP server on this machine that start() points
 * CommentsServer's url setting at. It takes an id token as the account's email, gives each account
 * a commenter token, and answers the commenter's profile for a token it gave.
 */
public final class LocalCommentsServer {
    private final HashMap<String, String> emails = new HashMap<>();
    private HttpServer server;

    public final void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/", this::handle);
        server.start();
        CommentsServer.INSTANCE.url = "http://localhost:" + server.getAddress().getPort();
    }

    public final void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        HashMap<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject json = body.isEmpty() ? null : (JsonObject) Json.Default.parseToJsonElement(body);
        String answer;
        if (path.endsWith("/token")) {
            // Equal id tokens hash to equal commenter tokens, so a repeat request overwrites one
            // entry.
            String token = "commenter-" + Integer.toHexString(query.get("idToken").hashCode());
            emails.put(token, query.get("idToken"));
            answer = "{\"success\":true,\"commenterToken\":\"" + token + "\"}";
        } else if (path.endsWith("/google/callback")) {
            answer = "{\"success\":" + emails.containsKey(query.get("commenterToken")) + "}";
        } else if (path.endsWith("/idtoken/callback")) {
            boolean known = emails.containsKey(JsonFields.getString(json, "commenterToken"));
            answer = known ? "{\"success\":true}" : "{\"success\":false,\"message\":\"Unknown commenter token\"}";
        } else if (path.equals("/api/commenter/self")) {
            String email = emails.get(JsonFields.getString(json, "commenterToken"));
            answer = email == null ? "{\"success\":false}" : "{\"success\":true,\"commenter\":{\"commenterHex\":\""
                    + Integer.toHexString(email.hashCode()) + "\",\"name\":\"" + email.substring(0, email.indexOf('@'))
                    + "\",\"email\":\"" + email + "\"}}";
        } else {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
