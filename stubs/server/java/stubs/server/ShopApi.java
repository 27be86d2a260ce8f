// Stand-in for the shop's API server (test code): home, search and shop/product browsing —
// categories, recommended and sub-category shops, hot words, keyword search, ranking, a shop's
// page and its products, product detail and comments, following shops and collecting products.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static stubs.server.Core.*;

final class ShopApi {
    private ShopApi() {
    }

    static void register(StubServer srv) {
        Map<String, Handler> r = srv.routes;

        on(r, "index/category", q -> categories(q.db));
        on(r, "index/categorylist", q -> categories(q.db));

        // recommended shops of a first-level category, nearest first
        on(r, "index/index", q -> {
            int cat = q.i("category_id");
            List<JsonObject> shops = visibleShops(q, s -> cat == 0 || I(s, "category_id") == cat);
            sortByDistance(q, shops);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject s : q.paged(shops)) {
                out.add(o("id", I(s, "id"), "title", S(s, "title"), "cover", S(s, "cover"), "favor", favor(q.db, s),
                        "distance", distance(q, s), "sale_num", I(s, "sale_num")));
            }
            return list(out);
        });

        // shops of a sub-category, with a few of their products
        on(r, "index/shoplist", q -> {
            int cat = q.i("category_id");
            List<JsonObject> shops = visibleShops(q, s -> I(s, "category") == cat);
            sortByDistance(q, shops);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject s : q.paged(shops)) {
                out.add(o("id", I(s, "id"), "cover", S(s, "cover"), "title", S(s, "title"), "favor", favor(q.db, s),
                        "distance", distance(q, s), "sale_num", I(s, "sale_num"),
                        "children", productThumbs(onSale(q.db, I(s, "id")), 3)));
            }
            return list(out);
        });

        // hot words: the seed's, then the most searched
        on(r, "shop/keyword", q -> {
            List<JsonObject> words = new ArrayList<>(q.db.t("hot_words"));
            words.sort(Comparator.comparingInt((JsonObject w) -> -I(w, "count")));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject w : words) out.add(o("name", S(w, "name")));
            return list(out.size() > 10 ? out.subList(0, 10) : out);
        });

        // keyword search: type 0 products, 1 shops, 2 shops with their matching products
        on(r, "shop/searchproduct", q -> {
            String kw = q.s("title").trim();
            countSearch(q.db, kw);
            int type = q.i("type"), order = q.i("order");
            if (type == 0) {
                List<JsonObject> products = new ArrayList<>();
                for (JsonObject s : visibleShops(q, s -> true)) {
                    for (JsonObject p : onSale(q.db, I(s, "id"))) if (S(p, "title").contains(kw)) products.add(p);
                }
                Comparator<JsonObject> c = null;
                if (order == 2) c = Comparator.comparingInt(p -> -I(p, "sale_num"));
                if (order == 5) c = Comparator.comparingInt(p -> -favorRate(q.db, p));
                if (order == 3) c = Comparator.comparingDouble(p -> D(p, "price"));
                if (order == 4) c = Comparator.comparingDouble(p -> -D(p, "price"));
                if (c != null) products.sort(c);
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject p : q.paged(products)) {
                    JsonObject s = q.db.shop(I(p, "shop_id"));
                    out.add(o("id", I(p, "id"), "cover", S(p, "cover"), "title", S(p, "title"), "favor", favor(q.db, s),
                            "score", String.valueOf(favorRate(q.db, p)), "distance", distance(q, s),
                            "sum_score", String.valueOf(favorRate(q.db, p)), "price", S(p, "price"),
                            "num", I(p, "sale_num"), "children", new JsonArray()));
                }
                return list(out);
            }
            List<JsonObject> shops = visibleShops(q, s -> S(s, "title").contains(kw)
                    || (type == 2 && onSale(q.db, I(s, "id")).stream().anyMatch(p -> S(p, "title").contains(kw))));
            if (order == 2 || type == 2) sortByDistance(q, shops);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject s : q.paged(shops)) {
                List<JsonObject> ps = onSale(q.db, I(s, "id"));
                List<JsonObject> hit = filter(ps, p -> S(p, "title").contains(kw));
                out.add(o("id", I(s, "id"), "cover", S(s, "cover"), "title", S(s, "title"), "favor", favor(q.db, s),
                        "score", score(q.db, s), "distance", distance(q, s), "sum_score", score(q.db, s), "price", "",
                        "num", I(s, "sale_num"), "children", productThumbs(hit.isEmpty() ? ps : hit, 3)));
            }
            return list(out);
        });

        // shop ranking: type 1 overall, 2 sales, 3 rating
        on(r, "shop/shop_rank", q -> {
            List<JsonObject> shops = visibleShops(q, s -> true);
            int type = q.i("type");
            if (type == 2) shops.sort(Comparator.comparingInt(s -> -I(s, "sale_num")));
            else if (type == 3) shops.sort(Comparator.comparingDouble(s -> -D(o("v", score(q.db, s)), "v")));
            else shops.sort(Comparator.comparingDouble(s -> -(I(s, "sale_num") + I(s, "visit_num") / 10.0
                    + 10 * D(o("v", score(q.db, s)), "v"))));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject s : q.paged(shops)) {
                out.add(o("id", I(s, "id"), "cover", S(s, "cover"), "title", S(s, "title"), "favor", favor(q.db, s),
                        "score", score(q.db, s), "distance", distance(q, s),
                        "children", productThumbs(onSale(q.db, I(s, "id")), 3)));
            }
            return list(out);
        });

        // the categories a shop can be opened in
        on(r, "shop/category", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : q.db.t("categories")) {
                List<JsonObject> kids = new ArrayList<>();
                for (JsonElement k : c.getAsJsonArray("children")) {
                    kids.add(o("id", I(k.getAsJsonObject(), "id"), "name", S(k.getAsJsonObject(), "name"), "select", false));
                }
                out.add(o("id", I(c, "id"), "name", S(c, "name"), "select", false, "children", arr(kids)));
            }
            return list(out);
        });

        // a shop's page: header info and its products (type: 1 overall, 2 sales, 3 newest, 4 price up, 5 price down)
        on(r, "shop/shophome", q -> {
            JsonObject s = openableShop(q, q.i("id"));
            s.addProperty("visit_num", I(s, "visit_num") + 1);
            List<JsonObject> ps = onSale(q.db, I(s, "id"));
            sortProducts(ps, q.i("type"));
            return shopHome(q, s, q.paged(ps));
        });

        on(r, "shop/search_in_shop", q -> {
            JsonObject s = openableShop(q, q.i("shop_id"));
            String kw = q.s("title").trim();
            return shopHome(q, s, q.paged(filter(onSale(q.db, I(s, "id")), p -> S(p, "title").contains(kw))));
        });

        // shop detail (ShopDetailResultBean) and pick-up address (ShopAddressBean) share this path
        on(r, "shop/shopintro", q -> {
            JsonObject s = openableShop(q, q.i("id"));
            return o("title", S(s, "title"), "contact", S(s, "contact_tel"), "start_time", S(s, "start_time"),
                    "end_time", S(s, "end_time"), "province", S(s, "province"), "city", S(s, "city"),
                    "county", S(s, "county"), "town", S(s, "town"), "street", S(s, "street"), "address", S(s, "address"),
                    "describe", S(s, "describe"), "is_close", I(s, "is_close"), "sup_deliver", I(s, "sup_deliver"),
                    "auto_take", I(s, "auto_take"), "latitude", S(s, "latitude"), "longitude", S(s, "longitude"));
        });

        // categories of a shop with their products; num = how many the user has in the cart
        on(r, "product/cate_productlist", q -> {
            JsonObject s = openableShop(q, q.i("shop_id"));
            JsonObject me = q.meOrNull();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : q.db.where("pro_cates", c -> I(c, "shop_id") == I(s, "id"))) {
                List<JsonObject> kids = new ArrayList<>();
                for (JsonObject p : onSale(q.db, I(s, "id"))) {
                    if (I(p, "category_id") != I(c, "id")) continue;
                    JsonObject cart = me == null ? null : q.db.first("cart", x -> I(x, "user_id") == I(me, "id") && I(x, "product_id") == I(p, "id"));
                    kids.add(o("id", I(p, "id"), "title", S(p, "title"), "price", S(p, "price"), "cover", S(p, "cover"),
                            "supply", I(p, "supply"), "num", cart == null ? 0 : I(cart, "num"), "category", I(c, "id")));
                }
                if (!kids.isEmpty()) out.add(o("id", I(c, "id"), "title", S(c, "title"), "select", out.isEmpty(), "children", arr(kids)));
            }
            return list(out);
        });

        on(r, "shop/get_cover", q -> {
            JsonObject s = openableShop(q, q.i("shop_id"));
            return o("cover", S(s, "cover"), "title", S(s, "title"), "money", "");
        });

        on(r, "shop/productinfo", q -> {
            JsonObject p = q.db.product(q.i("id"));
            if (p == null || I(p, "status") == ManageApi.DELETED) throw fail("商品不存在");
            JsonObject s = q.db.shop(I(p, "shop_id"));
            JsonObject owner = q.db.user(I(s, "user_id"));
            JsonObject me = q.meOrNull();
            boolean collected = me != null && q.db.first("collections", c -> I(c, "user_id") == I(me, "id") && I(c, "product_id") == I(p, "id")) != null;
            List<JsonObject> cs = productComments(q.db, I(p, "id"), 1);
            List<JsonObject> comments = new ArrayList<>();
            for (JsonObject c : cs.subList(0, Math.min(2, cs.size()))) comments.add(commentOut(q.db, c, true));
            List<JsonObject> rec = new ArrayList<>();
            for (JsonObject x : onSale(q.db, I(s, "id"))) {
                if (I(x, "id") != I(p, "id") && rec.size() < 6) rec.add(o("id", I(x, "id"), "cover", S(x, "cover"),
                        "title", S(x, "title"), "rate", String.valueOf(favorRate(q.db, x)), "price", S(x, "price"), "num", I(x, "sale_num")));
            }
            return o("id", S(p, "id"), "shop_id", I(s, "id"), "sup_deliver", S(s, "sup_deliver"), "title", S(p, "title"),
                    "price", S(p, "price"), "cover", S(p, "cover"), "intro", S(p, "intro"), "shop_address", S(s, "address"),
                    "shop_phone", S(s, "contact_tel"), "latitude", S(s, "latitude"), "longitude", S(s, "longitude"),
                    "chat_username", S(s, "title"), "chat_headimg", S(s, "cover"), "shop_user_id", I(owner, "id"),
                    "is_colletion", collected ? 2 : 1, "category_id", I(p, "category_id"), "pic", pics(p, "pic"),
                    "details", pics(p, "details"), "supply", I(p, "supply"), "num", I(p, "sale_num"),
                    "is_close", I(s, "is_close") == 0 && I(p, "status") == ManageApi.ON_SALE ? 0 : 1, "comment", arr(comments),
                    "comment_num", cs.size(), "favor_num", favorRate(q.db, p), "pro_recommend", arr(rec));
        });

        // a product's comments: type 1 all, 2 good, 3 medium, 4 bad
        on(r, "shop/pro_com_list", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : productComments(q.db, q.i("id"), q.i("type"))) out.add(commentOut(q.db, c, false));
            return list(q.paged(out));
        });

        // collect / un-collect a product (the same request toggles)
        on(r, "shop/product_collect", q -> {
            int uid = q.meId();
            JsonObject p = q.db.product(q.i("id"));
            if (p == null) throw fail("商品不存在");
            if (q.db.remove("collections", c -> I(c, "user_id") == uid && I(c, "product_id") == I(p, "id")) > 0) {
                q.msg = "已取消收藏";
            } else {
                q.db.add("collections", o("user_id", uid, "product_id", I(p, "id"), "create_time", now()));
                q.msg = "收藏成功";
            }
            return null;
        });

        // follow (type 2) / unfollow (type 1) a shop
        on(r, "shop/setconcern", q -> {
            int uid = q.meId();
            JsonObject s = q.db.shop(q.i("shop_id"));
            if (s == null) throw fail("店铺不存在");
            q.db.remove("concerns", c -> I(c, "user_id") == uid && I(c, "shop_id") == I(s, "id"));
            if (q.i("type") == 2) {
                q.db.add("concerns", o("user_id", uid, "shop_id", I(s, "id"), "create_time", now()));
                q.msg = "关注成功";
            } else {
                q.msg = "取消关注成功";
            }
            return null;
        });

        on(r, "member/product_collection", q -> {
            int uid = q.meId();
            List<JsonObject> out = new ArrayList<>();
            List<JsonObject> cs = q.db.where("collections", c -> I(c, "user_id") == uid);
            for (int n = cs.size() - 1; n >= 0; n--) {
                JsonObject p = q.db.product(I(cs.get(n), "product_id"));
                if (p == null) continue;
                out.add(o("id", I(p, "id"), "cover", S(p, "cover"), "title", S(p, "title"),
                        "sum_score", String.valueOf(favorRate(q.db, p)), "price", S(p, "price"), "num", I(p, "sale_num")));
            }
            return list(q.paged(out));
        });

        on(r, "member/member_comment", q -> {
            int uid = q.meId();
            List<JsonObject> out = new ArrayList<>();
            List<JsonObject> cs = q.db.where("comments", c -> I(c, "user_id") == uid);
            for (int n = cs.size() - 1; n >= 0; n--) out.add(commentOut(q.db, cs.get(n), false));
            return list(q.paged(out));
        });

        on(r, "index/advertisement", q -> {
            List<String> out = new ArrayList<>();
            for (JsonElement e : q.db.dict("banners")) out.add(e.getAsString());
            return list(out);
        });
    }

    // ---- helpers shared with other areas

    static JsonObject categories(Db db) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : db.t("categories")) out.add(pick(c, "id", "name", "children"));
        return list(out);
    }

    /** Open-for-business shops (approved), not blocked by the user, matching p. */
    static List<JsonObject> visibleShops(Req q, java.util.function.Predicate<JsonObject> p) {
        JsonObject me = q.meOrNull();
        return filter(q.db.t("shops"), s -> I(s, "state") == 2 && p.test(s)
                && (me == null || q.db.first("blacklist", b -> I(b, "user_id") == I(me, "id") && I(b, "shop_id") == I(s, "id")) == null));
    }

    /** A shop the user may look at (exists, approved, not blocked by them). */
    static JsonObject openableShop(Req q, int id) {
        JsonObject s = q.db.shop(id);
        if (s == null || I(s, "state") != 2) throw fail("店铺不存在");
        JsonObject me = q.meOrNull();
        if (me != null && q.db.first("blacklist", b -> I(b, "user_id") == I(me, "id") && I(b, "shop_id") == id) != null)
            throw fail("您已将该店铺拉黑");
        return s;
    }

    static List<JsonObject> onSale(Db db, int shopId) {
        return db.where("products", p -> I(p, "shop_id") == shopId && I(p, "status") == ManageApi.ON_SALE);
    }

    static void sortProducts(List<JsonObject> ps, int type) {
        if (type == 2) ps.sort(Comparator.comparingInt(p -> -I(p, "sale_num")));
        else if (type == 3) ps.sort(Comparator.comparingInt(p -> -I(p, "id")));
        else if (type == 4) ps.sort(Comparator.comparingDouble(p -> D(p, "price")));
        else if (type == 5) ps.sort(Comparator.comparingDouble(p -> -D(p, "price")));
    }

    static JsonArray productThumbs(List<JsonObject> ps, int max) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : ps) {
            if (out.size() >= max) break;
            out.add(o("id", I(p, "id"), "cover", S(p, "cover"), "procover", S(p, "cover"), "title", S(p, "title"),
                    "protitle", S(p, "title"), "price", S(p, "price")));
        }
        return arr(out);
    }

    static JsonObject shopHome(Req q, JsonObject s, List<JsonObject> products) {
        JsonObject me = q.meOrNull();
        boolean followed = me != null && q.db.first("concerns", c -> I(c, "user_id") == I(me, "id") && I(c, "shop_id") == I(s, "id")) != null;
        JsonObject info = o("id", I(s, "id"), "user_id", I(s, "user_id"), "cover", S(s, "cover"), "title", S(s, "title"),
                "contact", S(s, "contact_tel"), "address", S(s, "address"), "is_collection", followed ? 2 : 1,
                "sale_num", I(s, "sale_num"), "concernednum", q.db.where("concerns", c -> I(c, "shop_id") == I(s, "id")).size(),
                "latitude", D(s, "latitude"), "longitude", D(s, "longitude"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : products) {
            list.add(o("id", I(p, "id"), "cover", S(p, "cover"), "title", S(p, "title"),
                    "favor_rate", String.valueOf(favorRate(q.db, p)), "price", S(p, "price"), "saled_num", I(p, "sale_num")));
        }
        return o("info", info, "list", arr(list));
    }

    static void sortByDistance(Req q, List<JsonObject> shops) {
        if (q.s("latitude").isEmpty() || q.s("longitude").isEmpty()) return;
        shops.sort(Comparator.comparingDouble(s -> km(q.d("latitude"), q.d("longitude"), D(s, "latitude"), D(s, "longitude"))));
    }

    static String distance(Req q, JsonObject s) {
        if (q.s("latitude").isEmpty() || q.s("longitude").isEmpty()) return "";
        return distanceText(km(q.d("latitude"), q.d("longitude"), D(s, "latitude"), D(s, "longitude")));
    }

    /** Share of good comments (score >= 4) of a product, in percent (100 without comments). */
    static int favorRate(Db db, JsonObject p) {
        List<JsonObject> cs = db.where("comments", c -> I(c, "product_id") == I(p, "id"));
        if (cs.isEmpty()) return 100;
        return (int) Math.round(100.0 * filter(cs, c -> D(c, "score") >= 4).size() / cs.size());
    }

    static String favor(Db db, JsonObject s) {
        List<JsonObject> cs = db.where("comments", c -> I(c, "shop_id") == I(s, "id"));
        if (cs.isEmpty()) return "100%";
        return Math.round(100.0 * filter(cs, c -> D(c, "score") >= 4).size() / cs.size()) + "%";
    }

    /** Average shop score (5 without comments). */
    static String score(Db db, JsonObject s) {
        List<JsonObject> cs = db.where("comments", c -> I(c, "shop_id") == I(s, "id"));
        if (cs.isEmpty()) return "5.0";
        double sum = 0;
        for (JsonObject c : cs) sum += D(c, "shop_score");
        return String.format(java.util.Locale.US, "%.1f", sum / cs.size());
    }

    static List<JsonObject> productComments(Db db, int productId, int type) {
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> cs = db.where("comments", c -> I(c, "product_id") == productId);
        for (int n = cs.size() - 1; n >= 0; n--) {
            double sc = D(cs.get(n), "score");
            if (type == 2 && sc < 4 || type == 3 && (sc < 3 || sc >= 4) || type == 4 && sc >= 3) continue;
            out.add(cs.get(n));
        }
        return out;
    }

    static JsonObject commentOut(Db db, JsonObject c, boolean floatScore) {
        JsonObject u = db.user(I(c, "user_id"));
        JsonObject p = db.product(I(c, "product_id"));
        return o("title", p == null ? "" : S(p, "title"), "username", S(u, "username"), "headimg", S(u, "headimg"),
                "cover", p == null ? "" : S(p, "cover"), "content", S(c, "content"),
                "score", floatScore ? (Object) D(c, "score") : (Object) S(c, "score"), "pic", c.get("pic").deepCopy(),
                "create_time", S(c, "create_time"));
    }

    static JsonArray pics(JsonObject p, String k) {
        JsonElement e = p.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray().deepCopy() : new JsonArray();
    }

    private static void countSearch(Db db, String kw) {
        if (kw.isEmpty()) return;
        JsonObject w = db.first("hot_words", x -> S(x, "name").equals(kw));
        if (w == null) db.add("hot_words", o("name", kw, "count", 1));
        else w.addProperty("count", I(w, "count") + 1);
    }
}
