// Stand-in for the app's REST backend: one incoming request (path, query, JSON body or multipart
// parts, bearer token and the signed-in user it names).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Request {

    /** One multipart part. */
    public static final class Part {
        public final String name;
        public final String filename;
        public final String contentType;
        public final byte[] bytes;

        Part(String name, String filename, String contentType, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }

        public String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    private final String method;
    private final String path;
    private final Map<String, String> query;
    private final JsonObject body;
    private final boolean badBody;
    private final Map<String, Part> parts;
    private final String token;
    private final String baseUrl;
    private String rest = "";
    private Store.User user;

    private Request(String method, String path, Map<String, String> query, JsonObject body, boolean badBody,
                    Map<String, Part> parts, String token, String baseUrl) {
        this.method = method;
        this.path = path;
        this.query = query;
        this.body = body;
        this.badBody = badBody;
        this.parts = parts;
        this.token = token;
        this.baseUrl = baseUrl;
    }

    static Request read(HttpExchange exchange, String serverBaseUrl) throws IOException {
        String path = exchange.getRequestURI().getPath();
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(decode(key), decode(value));
            }
        }
        byte[] raw = exchange.getRequestBody().readAllBytes();
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        JsonObject body = new JsonObject();
        boolean badBody = false;
        Map<String, Part> parts = new LinkedHashMap<>();
        if (contentType != null && contentType.toLowerCase().startsWith("multipart/")) {
            parts = parseMultipart(raw, params(contentType).get("boundary"));
        } else if (raw.length > 0) {
            try {
                JsonElement parsed = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                if (parsed.isJsonObject()) {
                    body = parsed.getAsJsonObject();
                } else {
                    badBody = true;
                }
            } catch (RuntimeException e) {
                badBody = true;
            }
        }
        // "<token_type> <access_token>": the token is what follows the last space ("" when signed out).
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        String token = "";
        if (authorization != null) {
            String trimmed = authorization.trim();
            token = trimmed.substring(trimmed.lastIndexOf(' ') + 1);
        }
        String host = exchange.getRequestHeaders().getFirst("Host");
        String baseUrl = host == null || host.isEmpty() ? serverBaseUrl : "http://" + host + "/";
        return new Request(exchange.getRequestMethod().toUpperCase(), path, query, body, badBody, parts, token,
                baseUrl);
    }

    void resolve(String rest, Store.User user) {
        this.rest = rest;
        this.user = user;
    }

    public String method() {
        return method;
    }

    /** The path without the leading slash, e.g. "api/login". */
    public String path() {
        return path;
    }

    /** For prefix routes, what follows the prefix (e.g. the id in "api/surveys/7"). */
    public String rest() {
        return rest;
    }

    /** A query parameter, "" when absent. */
    public String query(String name) {
        return query.getOrDefault(name, "");
    }

    public JsonObject body() {
        return body;
    }

    boolean badBody() {
        return badBody;
    }

    /** A JSON body field, or else a multipart text part, as a trimmed string; "" when absent or null. */
    public String str(String name) {
        JsonElement value = body.get(name);
        if (value != null && value.isJsonPrimitive()) {
            return value.getAsString().trim();
        }
        Part part = parts.get(name);
        return part == null ? "" : part.text().trim();
    }

    /** Like str, as an int; fallback when absent or not a number. */
    public int num(String name, int fallback) {
        try {
            return Integer.parseInt(str(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public Part part(String name) {
        return parts.get(name);
    }

    public String token() {
        return token;
    }

    /** The signed-in user named by the bearer token, or null. */
    public Store.User user() {
        return user;
    }

    /** "http://<host the client used>/", for links back to this server. */
    public String baseUrl() {
        return baseUrl;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static Map<String, Part> parseMultipart(byte[] body, String boundary) {
        Map<String, Part> parts = new LinkedHashMap<>();
        if (boundary == null || boundary.isEmpty()) {
            return parts;
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int end = next;
            if (end - 2 >= start && body[end - 2] == '\r' && body[end - 1] == '\n') {
                end -= 2;
            }
            int split = indexOf(body, headerEnd, start);
            if (split >= 0 && split + 4 <= end) {
                Part part = part(new String(body, start, split - start, StandardCharsets.UTF_8),
                        Arrays.copyOfRange(body, split + 4, end));
                if (part != null) {
                    parts.put(part.name, part);
                }
            }
            at = next;
        }
        return parts;
    }

    private static Part part(String headers, byte[] content) {
        Map<String, String> disposition = null;
        String contentType = "";
        for (String line : headers.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon < 0) {
                continue;
            }
            String name = line.substring(0, colon).trim();
            String value = line.substring(colon + 1).trim();
            if (name.equalsIgnoreCase("Content-Disposition")) {
                disposition = params(value);
            } else if (name.equalsIgnoreCase("Content-Type")) {
                contentType = value;
            }
        }
        if (disposition == null || !disposition.containsKey("name")) {
            return null;
        }
        return new Part(disposition.get("name"), disposition.getOrDefault("filename", ""), contentType, content);
    }

    /**
     * The key=value parameters of a header value such as
     * {@code form-data; name="image"; filename=photo.jpg"} (the app's part-name hack leaves the
     * filename unquoted with a stray quote at its end): a quoted value runs to its closing quote, an
     * unquoted one to the next ';', and stray quotes around a value are dropped.
     */
    private static Map<String, String> params(String value) {
        Map<String, String> params = new HashMap<>();
        int i = 0;
        int n = value.length();
        while (i < n) {
            int eq = value.indexOf('=', i);
            int semicolon = value.indexOf(';', i);
            if (eq < 0) {
                break;
            }
            if (semicolon >= 0 && semicolon < eq) {
                i = semicolon + 1;
                continue;
            }
            String key = value.substring(i, eq).trim().toLowerCase();
            int j = eq + 1;
            String v;
            if (j < n && value.charAt(j) == '"') {
                int close = value.indexOf('"', j + 1);
                if (close < 0) {
                    close = n;
                }
                v = value.substring(j + 1, close);
                i = Math.min(close + 1, n);
            } else {
                int end = value.indexOf(';', j);
                if (end < 0) {
                    end = n;
                }
                v = value.substring(j, end);
                i = end;
            }
            v = v.trim();
            while (v.startsWith("\"")) {
                v = v.substring(1);
            }
            while (v.endsWith("\"")) {
                v = v.substring(0, v.length() - 1);
            }
            params.putIfAbsent(key, v);
            int after = value.indexOf(';', i);
            i = after < 0 ? n : after + 1;
        }
        return params;
    }

    private static int indexOf(byte[] haystack, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= haystack.length - needle.length; i++) {
            for (int k = 0; k < needle.length; k++) {
                if (haystack[i + k] != needle[k]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
