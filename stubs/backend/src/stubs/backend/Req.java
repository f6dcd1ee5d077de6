// A stand-in for the app's HTTP back-end (the real one cannot be had here): one request as the handlers see it.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Path parameters, query parameters, the body and the signed-in user of one call. */
public final class Req {
    public final String method;
    public final String path;
    public final Map<String, String> params = new HashMap<>();
    final Map<String, List<String>> query = new HashMap<>();
    public final byte[] raw;
    public final String contentType;
    /** The signed-in user's record, or null on a public endpoint. */
    public JsonObject user;
    /** The access token the call came with, on an endpoint that needs one. */
    public String token;
    public final Store store;
    private JsonElement body;

    Req(String method, String path, String rawQuery, byte[] raw, String contentType, Store store) {
        this.method = method;
        this.path = path;
        this.raw = raw;
        this.contentType = contentType == null ? "" : contentType;
        this.store = store;
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = decode(eq < 0 ? pair : pair.substring(0, eq));
                String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
                query.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    public String p(String name) {
        return params.get(name);
    }

    public long pl(String name) {
        return Long.parseLong(params.get(name));
    }

    /** A query parameter, or null when absent or blank. */
    public String q(String name) {
        List<String> v = query.get(name);
        return v == null || v.isEmpty() || v.get(0).isBlank() ? null : v.get(0);
    }

    /** All values of a query parameter, split at commas (Retrofit sends a list as repeated keys). */
    public List<String> qs(String name) {
        List<String> out = new ArrayList<>();
        for (String v : query.getOrDefault(name, List.of())) {
            for (String part : v.split(",")) if (!part.isBlank()) out.add(part.trim());
        }
        return out;
    }

    public int qi(String name, int dflt) {
        String v = q(name);
        return v == null ? dflt : Integer.parseInt(v);
    }

    public JsonElement body() {
        if (body == null) {
            String text = new String(raw, StandardCharsets.UTF_8);
            body = text.isBlank() || !contentType.contains("json") && !text.trim().startsWith("{") && !text.trim().startsWith("[")
                    ? JsonNull.INSTANCE : JsonParser.parseString(text);
        }
        return body;
    }

    public JsonObject obj() {
        JsonElement b = body();
        return b.isJsonObject() ? b.getAsJsonObject() : new JsonObject();
    }

    public JsonArray arr() {
        JsonElement b = body();
        return b.isJsonArray() ? b.getAsJsonArray() : new JsonArray();
    }

    /** A string field of the JSON body, or null. */
    public String b(String name) {
        JsonElement e = obj().get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** One part of a multipart/form-data body. */
    public static final class Part {
        public final String filename;
        public final String type;
        public final byte[] bytes;

        Part(String filename, String type, byte[] bytes) {
            this.filename = filename;
            this.type = type;
            this.bytes = bytes;
        }

        public String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    /** The parts of a multipart/form-data body by field name. */
    public Map<String, Part> parts() {
        Map<String, Part> out = new HashMap<>();
        int at = contentType.indexOf("boundary=");
        if (at < 0) return out;
        String boundary = "--" + contentType.substring(at + 9).replace("\"", "").split(";")[0].trim();
        // ISO-8859-1 maps bytes to chars one to one, so offsets stay byte offsets.
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        for (String chunk : all.split(java.util.regex.Pattern.quote(boundary))) {
            int head = chunk.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = chunk.substring(0, head);
            String body = chunk.substring(head + 4);
            if (body.endsWith("\r\n")) body = body.substring(0, body.length() - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            java.util.regex.Matcher type = java.util.regex.Pattern.compile("(?i)content-type:\\s*([^\r\n]+)").matcher(headers);
            if (!name.find()) continue;
            out.put(name.group(1), new Part(file.find() ? new String(file.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8) : null,
                    type.find() ? type.group(1).trim() : null, body.getBytes(StandardCharsets.ISO_8859_1)));
        }
        return out;
    }

    public long userId() {
        return user.get("userId").getAsLong();
    }
}
