// Stand-in for the shop's API server (test code): broadcasts (a shop's announcements of 5 kinds
// shown to people within their range and time; the first is free, later ones are paid) and
// coupons (red packets: claimed near the user or from a red-packet broadcast, used on orders).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stubs.server.Core.*;

final class PromoApi {
    private PromoApi() {
    }

    /** How far (km) the home red-packet popup looks for packets. */
    static final double PACKET_RANGE_KM = 20;

    static void register(StubServer srv) {
        Map<String, Handler> r = srv.routes;

        // ---- broadcasts seen by people nearby

        on(r, "broadcast/broadcast_around", q -> {
            JsonObject me = q.meOrNull();
            List<JsonObject> bs = around(q, 0);
            if (me != null) seen(me, bs);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : q.paged(bs)) out.add(broadcastOut(q, b, me));
            return list(out);
        });
        // video broadcasts, and whether anything is new since the user last looked
        on(r, "broadcast/find", q -> {
            JsonObject me = q.meOrNull();
            boolean fresh = me != null && hasNew(q, me);
            List<JsonObject> bs = around(q, 4);
            if (me != null) seen(me, around(q, 0));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : q.paged(bs)) out.add(broadcastOut(q, b, me));
            JsonObject res = list(out);
            res.addProperty("has_new", fresh ? 1 : 0);
            return res;
        });
        on(r, "broadcast/has_new", q -> {
            JsonObject me = q.me();
            return o("has_new", hasNew(q, me) ? 1 : 0, "list", new JsonArray());
        });

        // ---- my shop's broadcasts

        on(r, "broadcast/my_broadcast", q -> {
            JsonObject s = q.myShop();
            List<JsonObject> out = new ArrayList<>();
            List<JsonObject> bs = q.db.where("broadcasts", b -> I(b, "shop_id") == I(s, "id") && I(b, "status") > 0
                    && (q.i("type") == 0 || I(b, "type") == q.i("type")));
            for (int n = bs.size() - 1; n >= 0; n--) out.add(broadcastOut(q, bs.get(n), q.me()));
            return list(q.paged(out));
        });
        // whether the next broadcast is free (the first one is)
        on(r, "broadcast/broadcast_init", q -> {
            JsonObject s = q.myShop();
            JsonObject me = q.me();
            JsonObject m = MemberApi.memberOf(q.db, I(s, "id"), I(me, "id"));
            return o("need_pay", freeUsed(q.db, s) ? 1 : 0, "order_id", "", "member_balance", m == null ? "0.00" : money(D(m, "balance")),
                    "ticket", money(D(me, "ticket")));
        });
        // publish: free -> shown at once; paid -> waits for trade/pay_broadcast
        on(r, "broadcast/public_broadcast", q -> {
            JsonObject s = q.myShop();
            JsonObject me = q.me();
            int type = q.i("type");
            if (type < 1 || type > 5) throw fail("请选择广播类型");
            int range = q.i("range");
            if (range <= 0) throw fail("请选择广播范围");
            long start = parse(q.s("start_time")), end = parse(q.s("end_time"));
            if (start == 0 || end == 0) throw fail("请选择广播时间");
            if (end <= start) throw fail("结束时间应晚于开始时间");
            JsonObject b = o("shop_id", I(s, "id"), "type", type, "range", range, "start_time", q.s("start_time"),
                    "end_time", q.s("end_time"), "content", q.s("content"), "latitude", q.s("latitude").isEmpty() ? S(s, "latitude") : q.s("latitude"),
                    "longitude", q.s("longitude").isEmpty() ? S(s, "longitude") : q.s("longitude"), "status", 0,
                    "hongbao_id", 0, "create_time", now());
            if (type == 2) {
                List<String> ids = q.strings("productids");
                if (ids.isEmpty()) throw fail("请选择商品");
                for (String id : ids) {
                    JsonObject p = q.db.product(Integer.parseInt(id));
                    if (p == null || I(p, "shop_id") != I(s, "id")) throw fail("商品不存在");
                }
                b.add("productids", arr(ids));
            } else if (type == 3) {
                List<String> pics = q.strings("pic_addr");
                if (pics.isEmpty()) throw fail("请上传图片");
                b.add("pic_addr", arr(pics));
            } else if (type == 4) {
                if (q.s("video_addr").isEmpty()) throw fail("请上传视频");
                b.addProperty("video_addr", q.s("video_addr"));
            } else if (type == 5) {
                int man = (int) q.d("man"), jian = (int) q.d("jian"), number = (int) q.d("number");
                if (jian <= 0 || number <= 0) throw fail("请填写红包金额和数量");
                if (man > 0 && jian >= man) throw fail("优惠金额应小于使用门槛");
                JsonObject hb = q.db.add("hongbao", o("shop_id", I(s, "id"), "title", q.s("intro").isEmpty() ? S(s, "title") + "红包" : q.s("intro"),
                        "intro", q.s("intro"), "jian", jian, "man", man, "day", q.i("day") <= 0 ? 7 : q.i("day"),
                        "is_limit", q.i("is_limit"), "number", number, "left", number, "latitude", S(b, "latitude"),
                        "longitude", S(b, "longitude"), "active", 0, "create_time", now()));
                b.addProperty("hongbao_id", I(hb, "id"));
            }
            q.db.add("broadcasts", b);
            JsonObject m = MemberApi.memberOf(q.db, I(s, "id"), I(me, "id"));
            if (!freeUsed(q.db, s)) {
                b.addProperty("free", 1);
                activate(q.db, b);
                q.msg = "发布成功";
                return o("need_pay", 0, "order_id", "", "member_balance", "0.00", "ticket", money(D(me, "ticket")));
            }
            // the fee (as the publish screen shows it): 1 per km of range plus 1 per calendar day between start and end
            double fee = range + calendarDays(start, end);
            JsonObject order = TradeApi.newOrder(q, me, s, "broadcast");
            order.addProperty("amount", fee);
            order.addProperty("real_payment", fee);
            order.addProperty("broadcast_id", I(b, "id"));
            b.addProperty("fee", money(fee));
            return o("need_pay", 1, "order_id", String.valueOf(I(order, "id")),
                    "member_balance", m == null ? "0.00" : money(D(m, "balance")), "ticket", money(D(me, "ticket")));
        });
        on(r, "trade/pay_broadcast", q -> {
            JsonObject me = q.me();
            JsonObject order = TradeApi.myOrder(q, me, Integer.parseInt("0" + q.s("order_id").replaceAll("\\D", "")));
            if (!S(order, "kind").equals("broadcast") || !S(order, "status").equals(TradeApi.UNPAID)) throw fail("订单状态已改变");
            return TradeApi.pay(srv, q, me, order, q.i("payment"));
        });

        // ---- coupons

        // packets near the user that they have not claimed yet
        on(r, "hongbao/new_hongbao", q -> {
            JsonObject me = q.me();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject h : q.db.where("hongbao", h -> I(h, "active") == 1 && I(h, "left") > 0)) {
                if (!q.s("latitude").isEmpty() && !S(h, "latitude").isEmpty()
                        && km(q.d("latitude"), q.d("longitude"), D(h, "latitude"), D(h, "longitude")) > PACKET_RANGE_KM) continue;
                if (q.db.first("user_coupons", c -> I(c, "user_id") == I(me, "id") && I(c, "hongbao_id") == I(h, "id")) != null) continue;
                out.add(o("id", I(h, "id"), "title", S(h, "title"), "intro", S(h, "intro"), "jian", String.valueOf(I(h, "jian")),
                        "man", String.valueOf(I(h, "man")), "day", String.valueOf(I(h, "day")), "is_limit", String.valueOf(I(h, "is_limit"))));
            }
            return list(out);
        });
        on(r, "hongbao/receive_hongbao", q -> {
            JsonObject me = q.me();
            List<String> ids = q.strings("idarr");
            if (ids.isEmpty()) throw fail("请选择红包");
            int got = 0;
            for (String id : ids) {
                JsonObject h = q.db.get("hongbao", Integer.parseInt(id));
                if (h == null || I(h, "active") != 1) throw fail("红包不存在");
                if (q.db.first("user_coupons", c -> I(c, "user_id") == I(me, "id") && I(c, "hongbao_id") == I(h, "id")) != null) continue;
                if (I(h, "left") <= 0) throw fail("红包已被领完");
                h.addProperty("left", I(h, "left") - 1);
                JsonObject s = q.db.shop(I(h, "shop_id"));
                q.db.add("user_coupons", o("user_id", I(me, "id"), "hongbao_id", I(h, "id"), "shop_id", I(h, "shop_id"),
                        "title", s == null ? S(h, "title") : S(s, "title"), "intro", S(h, "intro"), "jian", I(h, "jian"),
                        "man", I(h, "man"), "status", 0,
                        "expire_ms", System.currentTimeMillis() + I(h, "day") * 86400000L,
                        "expiretime", date(System.currentTimeMillis() + I(h, "day") * 86400000L, "yyyy-MM-dd HH:mm"),
                        "create_time", now()));
                got++;
            }
            if (got == 0) throw fail("您已经领取过了");
            q.msg = "领取成功";
            return null;
        });
        on(r, "hongbao/my_hongbao", q -> {
            JsonObject me = q.me();
            expire(q.db);
            List<JsonObject> out = new ArrayList<>();
            List<JsonObject> cs = q.db.where("user_coupons", c -> I(c, "user_id") == I(me, "id"));
            for (int n = cs.size() - 1; n >= 0; n--) out.add(couponOut(cs.get(n)));
            return list(q.paged(out));
        });
    }

    // ---- helpers shared with other areas

    static List<JsonObject> usableCoupons(Db db, int userId) {
        expire(db);
        return db.where("user_coupons", c -> I(c, "user_id") == userId && I(c, "status") == 0);
    }

    static JsonObject couponOut(JsonObject c) {
        return o("id", I(c, "id"), "shop_id", I(c, "shop_id"), "status", I(c, "status"), "title", S(c, "title"),
                "intro", S(c, "intro"), "jian", String.valueOf(I(c, "jian")), "man", String.valueOf(I(c, "man")),
                "expiretime", S(c, "expiretime"));
    }

    private static void expire(Db db) {
        long now = System.currentTimeMillis();
        for (JsonObject c : db.where("user_coupons", c -> I(c, "status") == 0 && L(c, "expire_ms") > 0 && L(c, "expire_ms") < now)) {
            c.addProperty("status", 2);
        }
    }

    /** A paid (or free) broadcast goes live; its red packet becomes claimable. */
    static void activate(Db db, JsonObject b) {
        b.addProperty("status", 2);
        JsonObject h = db.get("hongbao", I(b, "hongbao_id"));
        if (h != null) h.addProperty("active", 1);
    }

    private static boolean freeUsed(Db db, JsonObject s) {
        return db.first("broadcasts", b -> I(b, "shop_id") == I(s, "id") && I(b, "free") == 1) != null;
    }

    /** Live broadcasts whose range covers the request's location (type 0 = all kinds). */
    private static List<JsonObject> around(Req q, int type) {
        long now = System.currentTimeMillis();
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> all = q.db.where("broadcasts", b -> I(b, "status") == 2 && (type == 0 || I(b, "type") == type)
                && parse(S(b, "start_time")) <= now && parse(S(b, "end_time")) >= now);
        for (int n = all.size() - 1; n >= 0; n--) {
            JsonObject b = all.get(n);
            JsonObject s = q.db.shop(I(b, "shop_id"));
            if (s == null || I(s, "state") != 2) continue;
            if (!q.s("latitude").isEmpty() && km(q.d("latitude"), q.d("longitude"), D(b, "latitude"), D(b, "longitude")) > I(b, "range"))
                continue;
            out.add(b);
        }
        return out;
    }

    private static boolean hasNew(Req q, JsonObject me) {
        int last = I(me, "seen_broadcast");
        for (JsonObject b : around(q, 0)) if (I(b, "id") > last) return true;
        return false;
    }

    private static void seen(JsonObject me, List<JsonObject> bs) {
        int max = I(me, "seen_broadcast");
        for (JsonObject b : bs) max = Math.max(max, I(b, "id"));
        me.addProperty("seen_broadcast", max);
    }

    static JsonObject broadcastOut(Req q, JsonObject b, JsonObject me) {
        JsonObject s = q.db.shop(I(b, "shop_id"));
        boolean followed = me != null && q.db.first("concerns", c -> I(c, "user_id") == I(me, "id") && I(c, "shop_id") == I(s, "id")) != null;
        List<JsonObject> pics = new ArrayList<>();
        if (b.has("pic_addr")) for (JsonElement e : b.getAsJsonArray("pic_addr")) pics.add(o("pic_addr", e.getAsString(), "type", 1));
        if (b.has("video_addr")) pics.add(o("pic_addr", S(b, "video_addr"), "type", 2, "video_addr", S(b, "video_addr")));
        List<JsonObject> plist = new ArrayList<>(), prods = new ArrayList<>();
        if (b.has("productids")) {
            for (JsonElement e : b.getAsJsonArray("productids")) {
                JsonObject p = q.db.product(e.getAsInt());
                if (p == null) continue;
                plist.add(o("id", I(p, "id"), "cover", S(p, "cover"), "title", S(p, "title"),
                        "favor_rate", String.valueOf(ShopApi.favorRate(q.db, p)), "price", S(p, "price"), "saled_num", I(p, "sale_num")));
                prods.add(o("id", I(p, "id"), "cover", S(p, "cover"), "procover", S(p, "cover"), "title", S(p, "title"),
                        "protitle", S(p, "title"), "price", S(p, "price")));
            }
        }
        JsonObject h = q.db.get("hongbao", I(b, "hongbao_id"));
        String dist = "";
        if (!q.s("latitude").isEmpty()) {
            dist = String.format(Locale.US, "%.1f", km(q.d("latitude"), q.d("longitude"), D(s, "latitude"), D(s, "longitude")));
        }
        return o("id", I(b, "id"), "type", I(b, "type"), "shop_id", I(s, "id"), "hongbao_id", I(b, "hongbao_id"),
                "is_collection", followed ? 2 : 1, "collection_num", q.db.where("concerns", c -> I(c, "shop_id") == I(s, "id")).size(),
                "status", I(b, "status"), "title", S(s, "title"), "shop_title", S(s, "title"), "content", S(b, "content"),
                "cover", S(s, "cover"), "distance", dist, "video_addr", S(b, "video_addr"), "address", S(s, "address"),
                "latitude", S(s, "latitude"), "longitude", S(s, "longitude"), "score", ShopApi.score(q.db, s),
                "start_time", S(b, "start_time"), "end_time", S(b, "end_time"), "range", String.valueOf(I(b, "range")),
                "fee", S(b, "fee").isEmpty() ? "0" : S(b, "fee"), "pic", arr(pics), "pics", arr(pics),
                "product_list", arr(plist), "products", arr(prods),
                "shop_info", o("title", S(s, "title"), "shop_describe", S(s, "describe"), "cover", S(s, "cover")),
                "man", h == null ? "" : String.valueOf(I(h, "man")), "jian", h == null ? "" : String.valueOf(I(h, "jian")),
                "intro", h == null ? "" : S(h, "intro"), "day", h == null ? "" : String.valueOf(I(h, "day")),
                "is_limit", h == null ? "" : String.valueOf(I(h, "is_limit")), "leftnum", h == null ? 0 : I(h, "left"),
                "number", h == null ? 0 : I(h, "number"));
    }

    private static long calendarDays(long start, long end) {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            return Math.round((day.parse(day.format(end)).getTime() - day.parse(day.format(start)).getTime()) / 86400000.0);
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Broadcast times as the app sends them ("yyyy-MM-dd HH:mm:ss", or shorter). */
    static long parse(String t) {
        for (String f : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(f, Locale.CHINA);
                sdf.setLenient(false);
                return sdf.parse(t.trim()).getTime();
            } catch (ParseException | RuntimeException e) {
                // next format
            }
        }
        return 0;
    }
}
