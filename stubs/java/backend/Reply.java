// Stand-in for the app's REST backend: one answer. JSON answers have the shape the app reads,
// {"status": true|false, "message": "...", "data": ...}; refusals go out as HTTP 200 with status false.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class Reply {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private final int code;
    private final String contentType;
    private final JsonObject json;
    private final byte[] bytes;

    private Reply(int code, String contentType, JsonObject json, byte[] bytes) {
        this.code = code;
        this.contentType = contentType;
        this.json = json;
        this.bytes = bytes;
    }

    private static Reply json(int code, boolean status, String message) {
        JsonObject json = new JsonObject();
        json.addProperty("status", status);
        json.addProperty("message", message);
        return new Reply(code, "application/json; charset=utf-8", json, null);
    }

    public static Reply ok(String message) {
        return json(200, true, message);
    }

    public static Reply ok(String message, JsonElement data) {
        return ok(message).with("data", data);
    }

    /** A refusal (wrong password, bad input, …): HTTP 200, status false. */
    public static Reply fail(String message) {
        return json(200, false, message);
    }

    /** For signed-in paths without a known token; the app then wipes its session. */
    public static Reply unauthorized() {
        return json(401, false, "Unauthenticated.");
    }

    public static Reply notFound(String message) {
        return json(404, false, message);
    }

    static Reply serverError(String message) {
        return json(500, false, message);
    }

    /** A non-JSON answer (a web page, a file). */
    public static Reply raw(int code, String contentType, byte[] bytes) {
        return new Reply(code, contentType, null, bytes);
    }

    /** Adds a top-level field (e.g. "token" next to "data"). */
    public Reply with(String key, JsonElement value) {
        json.add(key, value);
        return this;
    }

    void send(HttpExchange exchange) throws IOException {
        byte[] out = json != null ? GSON.toJson(json).getBytes(StandardCharsets.UTF_8) : bytes;
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }
}
