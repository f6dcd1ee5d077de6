// A stand-in for the app's HTTP back-end (the real one cannot be had here): its in-memory store.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Tables of JSON records (field names as the app's models name them), loaded from stubs/backend/seed.json
 * (or the file the system property stubs.backend.seed names). Every server gets its own copy.
 */
public final class Store {
    static final Gson GSON = new Gson();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();

    Store(JsonObject seed) {
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement row : e.getValue().getAsJsonArray()) rows.add(row.getAsJsonObject().deepCopy());
            tables.put(e.getKey(), rows);
        }
    }

    static Store load() {
        Path path = Paths.get(System.getProperty("stubs.backend.seed", "stubs/backend/seed.json")).toAbsolutePath();
        // Started from a sub-folder: look upward for the project's copy.
        for (Path dir = path.getParent(); !Files.exists(path) && dir != null && dir.getParent() != null; dir = dir.getParent()) {
            path = dir.getParent().resolve("stubs/backend/seed.json");
        }
        try {
            return new Store(JsonParser.parseString(Files.readString(path, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("stub back-end: cannot read " + path, e);
        }
    }

    /** The live rows of a table (created empty on first use). */
    public synchronized List<JsonObject> all(String table) {
        return tables.computeIfAbsent(table, t -> new ArrayList<>());
    }

    public synchronized List<JsonObject> where(String table, Predicate<JsonObject> keep) {
        return all(table).stream().filter(keep).collect(Collectors.toList());
    }

    public synchronized JsonObject find(String table, String field, Object value) {
        for (JsonObject row : all(table)) if (eq(row, field, value)) return row;
        return null;
    }

    /** The row or a failure with the message the app shows. */
    public JsonObject get(String table, String field, Object value) {
        JsonObject row = find(table, field, value);
        if (row == null) throw new Fail(500, "记录不存在");
        return row;
    }

    /** Adds a row under the next free numeric id in field idField; returns it. */
    public synchronized JsonObject insert(String table, String idField, JsonObject row) {
        long next = all(table).stream().mapToLong(r -> l(r, idField)).max().orElse(0) + 1;
        row.addProperty(idField, next);
        all(table).add(row);
        return row;
    }

    public synchronized boolean remove(String table, String field, Object value) {
        return all(table).removeIf(r -> eq(r, field, value));
    }

    // ---- field helpers ----

    public static boolean eq(JsonObject row, String field, Object value) {
        JsonElement e = row.get(field);
        return e != null && !e.isJsonNull() && value != null && e.getAsString().equals(String.valueOf(value));
    }

    public static String s(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static long l(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? 0 : (long) Double.parseDouble(e.getAsString());
    }

    public static double d(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? 0 : Double.parseDouble(e.getAsString());
    }

    /** A JSON object from name/value pairs. */
    public static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], tree(kv[i + 1]));
        return o;
    }

    public static JsonElement tree(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        return GSON.toJsonTree(v);
    }

    public static JsonArray arr(List<? extends JsonElement> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    /** A copy of a row without the named fields. */
    public static JsonObject without(JsonObject row, String... fields) {
        JsonObject c = row.deepCopy();
        for (String f : fields) c.remove(f);
        return c;
    }

    /** Copies every field of the body onto the row except the listed ones. */
    public static JsonObject merge(JsonObject row, JsonObject body, String... keep) {
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (!List.of(keep).contains(e.getKey())) row.add(e.getKey(), e.getValue().deepCopy());
        }
        return row;
    }

    public static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** True when the record's time (yyyy-MM-dd...) lies within [start, end] by date; null bounds are open. */
    public static boolean within(JsonObject row, String field, String start, String end) {
        String t = s(row, field);
        if (t == null) return start == null && end == null;
        String day = t.length() >= 10 ? t.substring(0, 10) : t;
        return (start == null || day.compareTo(start.length() >= 10 ? start.substring(0, 10) : start) >= 0)
                && (end == null || day.compareTo(end.length() >= 10 ? end.substring(0, 10) : end) <= 0);
    }

    /** Case-insensitive "contains" on any of the fields; a null needle keeps every row. */
    public static boolean like(JsonObject row, String needle, String... fields) {
        if (needle == null) return true;
        for (String f : fields) {
            String v = s(row, f);
            if (v != null && v.toLowerCase().contains(needle.toLowerCase())) return true;
        }
        return false;
    }

    /** One page (pageNum counted from first) of the rows. */
    public static List<JsonObject> page(List<JsonObject> rows, int pageNum, int pageSize, int first) {
        int from = Math.max(0, (pageNum - first) * pageSize);
        if (pageSize <= 0 || from >= rows.size()) return from == 0 && pageSize <= 0 ? rows : List.of();
        return rows.subList(from, Math.min(rows.size(), from + pageSize));
    }

    public static List<JsonObject> newestFirst(List<JsonObject> rows, String field) {
        List<JsonObject> c = new ArrayList<>(rows);
        c.sort(Comparator.comparing((JsonObject r) -> String.valueOf(s(r, field))).reversed());
        return c;
    }

    /** Orders rows by a field: numerically when both values are numbers, else as text; missing values first. */
    public static Comparator<JsonObject> by(String field) {
        return (a, b) -> {
            String x = s(a, field), y = s(b, field);
            if (x == null || y == null) return x == null ? (y == null ? 0 : -1) : 1;
            try {
                return Double.compare(Double.parseDouble(x), Double.parseDouble(y));
            } catch (NumberFormatException e) {
                return x.compareTo(y);
            }
        };
    }

    public static double sum(List<JsonObject> rows, String field) {
        return rows.stream().mapToDouble(r -> d(r, field)).sum();
    }
}
