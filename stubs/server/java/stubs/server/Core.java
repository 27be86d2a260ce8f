// Stand-in for the shop's API server (test code): the request context every endpoint handler gets,
// the error a handler throws to answer with another code than 200, and small JSON helpers.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

final class Core {
    private Core() {
    }

    /** One endpoint: reads the request, changes or reads the state, returns the reply's data (or null). */
    interface Handler {
        Object handle(Req q);
    }

    /** Registration of the handlers of one area. */
    static void on(Map<String, Handler> routes, String path, Handler h) {
        routes.put(path, h);
    }

    /** Thrown by a handler: the reply gets this code and message (the app shows the message). */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static Fail fail(String msg) {
        return new Fail(-1, msg);
    }

    static final int EXPIRED = 204;

    /** The decrypted request JSON (the request bean's Gson form) with the state it acts on. */
    static final class Req {
        final String path;
        final JsonObject in;
        final Db db;
        String msg = "操作成功";

        Req(String path, JsonObject in, Db db) {
            this.path = path;
            this.in = in;
            this.db = db;
        }

        boolean has(String k) {
            return in.has(k) && !in.get(k).isJsonNull();
        }

        String s(String k) {
            return S(in, k);
        }

        int i(String k) {
            return I(in, k);
        }

        double d(String k) {
            return D(in, k);
        }

        JsonElement raw(String k) {
            return in.get(k);
        }

        List<String> strings(String k) {
            List<String> out = new ArrayList<>();
            JsonElement e = in.get(k);
            if (e != null && e.isJsonArray()) {
                for (JsonElement x : e.getAsJsonArray()) {
                    if (!x.isJsonNull()) out.add(x.getAsString());
                }
            } else if (e != null && e.isJsonPrimitive() && !e.getAsString().isEmpty()) {
                for (String x : e.getAsString().split(",")) if (!x.trim().isEmpty()) out.add(x.trim());
            }
            return out;
        }

        /** The user of the request's token, or null. */
        JsonObject meOrNull() {
            return db.userOfToken(s("token"));
        }

        /** The user of the request's token; a missing or unknown token answers 204. */
        JsonObject me() {
            JsonObject u = meOrNull();
            if (u == null) throw new Fail(EXPIRED, "登录已过期，请重新登录");
            return u;
        }

        int meId() {
            return I(me(), "id");
        }

        /** The shop the logged-in user owns (opened, not only applied for). */
        JsonObject myShop() {
            JsonObject s = db.shopOfUser(meId());
            if (s == null) throw fail("您还没有店铺");
            return s;
        }

        int page() {
            int p = i("page");
            return p < 1 ? 1 : p;
        }

        int size() {
            return i("size");
        }

        /** The request's page of a list (page 1-based; size 0 = whole list). */
        <T> List<T> paged(List<T> all) {
            int size = size();
            if (size <= 0) return all;
            int from = (page() - 1) * size;
            if (from >= all.size()) return new ArrayList<>();
            return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
        }
    }

    // ---- JSON helpers

    static String S(JsonObject o, String k) {
        if (o == null) return "";
        JsonElement e = o.get(k);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int I(JsonObject o, String k) {
        return (int) Math.round(D(o, k));
    }

    static long L(JsonObject o, String k) {
        return Math.round(D(o, k));
    }

    static double D(JsonObject o, String k) {
        String s = S(o, k).trim();
        if (s.isEmpty()) return 0;
        if (s.equals("true")) return 1;
        if (s.equals("false")) return 0;
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonElement j(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(j(x));
            return a;
        }
        if (v instanceof Object[]) {
            JsonArray a = new JsonArray();
            for (Object x : (Object[]) v) a.add(j(x));
            return a;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    /** An object from key/value pairs. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int n = 0; n + 1 < kv.length; n += 2) o.add((String) kv[n], j(kv[n + 1]));
        return o;
    }

    /** Copies the named members of src into a new object (absent ones as ""). */
    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            JsonElement e = src.get(k);
            o.add(k, e == null ? new JsonPrimitive("") : e.deepCopy());
        }
        return o;
    }

    /** Copies the named request members into the stored object (only those the request has). */
    static void copy(Req q, JsonObject dst, String... keys) {
        for (String k : keys) {
            if (q.in.has(k) && !q.in.get(k).isJsonNull()) dst.add(k, q.in.get(k).deepCopy());
        }
    }

    static JsonArray arr(Collection<?> items) {
        return (JsonArray) j(items);
    }

    /** {"list": [...]}: the BaseListBean shape. */
    static JsonObject list(Collection<?> items) {
        return o("list", arr(items));
    }

    static <T> List<T> filter(Collection<T> all, Predicate<T> p) {
        List<T> out = new ArrayList<>();
        for (T x : all) if (p.test(x)) out.add(x);
        return out;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    static String date(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    /** Rounds to cents. */
    static double cents(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** Straight-line distance in km between two points (degrees). */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371.0;
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    static String distanceText(double km) {
        return km < 1 ? Math.round(km * 1000) + "m" : String.format(Locale.US, "%.1fkm", km);
    }
}
