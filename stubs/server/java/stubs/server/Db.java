// Stand-in for the shop's API server (test code): its whole state, in memory. Tables are lists of
// Gson JsonObjects (users, shops, products, orders, chats, ...), seeded from server_seed.json on the
// class path and changed only by requests.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;

import static stubs.server.Core.I;
import static stubs.server.Core.S;

final class Db {
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, Integer> seq = new HashMap<>();
    /** token -> user id */
    final Map<String, Integer> tokens = new HashMap<>();
    /** phone -> last SMS code issued */
    final Map<String, String> smsCodes = new HashMap<>();
    /** The picture code issued (asked for after too many SMS requests; the app's request names no phone), or null */
    String picCode;
    /** phone -> SMS codes asked for since the last registration attempt */
    final Map<String, Integer> smsCount = new HashMap<>();
    /** Fixed lists of the seed (feedback types, report reasons, templates, ...). */
    final JsonObject dicts;
    final Random random = new Random();

    Db(String seedResource) {
        JsonObject seed;
        try (InputStream in = Db.class.getClassLoader().getResourceAsStream(seedResource)) {
            if (in == null) throw new IllegalStateException("seed not on the class path: " + seedResource);
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        JsonObject t = seed.getAsJsonObject("tables");
        for (Map.Entry<String, JsonElement> e : t.entrySet()) {
            for (JsonElement x : e.getValue().getAsJsonArray()) add(e.getKey(), x.getAsJsonObject());
        }
        dicts = seed.getAsJsonObject("dicts");
    }

    List<JsonObject> t(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    /** Stores o in table, giving it the next id when it has none. */
    JsonObject add(String table, JsonObject o) {
        int id = I(o, "id");
        int last = seq.getOrDefault(table, 0);
        if (id == 0) {
            id = last + 1;
            o.addProperty("id", id);
        }
        seq.put(table, Math.max(last, id));
        t(table).add(o);
        return o;
    }

    JsonObject get(String table, int id) {
        for (JsonObject o : t(table)) if (I(o, "id") == id) return o;
        return null;
    }

    JsonObject first(String table, Predicate<JsonObject> p) {
        for (JsonObject o : t(table)) if (p.test(o)) return o;
        return null;
    }

    List<JsonObject> where(String table, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : t(table)) if (p.test(o)) out.add(o);
        return out;
    }

    int remove(String table, Predicate<JsonObject> p) {
        List<JsonObject> l = t(table);
        int n = l.size();
        l.removeIf(p);
        return n - l.size();
    }

    JsonArray dict(String name) {
        return dicts.getAsJsonArray(name);
    }

    // ---- lookups used everywhere

    JsonObject user(int id) {
        return get("users", id);
    }

    JsonObject userByPhone(String phone) {
        return first("users", u -> S(u, "phone").equals(phone));
    }

    JsonObject userByInviteCode(String code) {
        return first("users", u -> S(u, "invite_code").equalsIgnoreCase(code) && I(u, "deleted") == 0);
    }

    JsonObject userOfToken(String token) {
        if (token == null || token.isEmpty()) return null;
        Integer id = tokens.get(token);
        return id == null ? null : user(id);
    }

    String newToken(int userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    void dropTokens(int userId) {
        tokens.values().removeIf(v -> v == userId);
    }

    JsonObject shop(int id) {
        return get("shops", id);
    }

    /** The open (approved) shop of a user, or null. */
    JsonObject shopOfUser(int userId) {
        return first("shops", s -> I(s, "user_id") == userId && I(s, "state") == 2);
    }

    JsonObject product(int id) {
        return get("products", id);
    }

    String code(int digits) {
        StringBuilder b = new StringBuilder();
        for (int n = 0; n < digits; n++) b.append(random.nextInt(10));
        return b.toString();
    }
}
