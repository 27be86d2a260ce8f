// Stand-in for the shop's API server (test code): a shop's members — both the older "manage/*"
// card plans (1 stored value, 2 times, 3 discount, 4 points) and the newer "newmanage/*" balance,
// points, times cards and discount — their charge/consume records, the buyer's member cards,
// and the shop's customers for group messages.
package stubs.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static stubs.server.Core.*;

final class MemberApi {
    private MemberApi() {
    }

    static final int STORED = 1, TIMES = 2, DISCOUNT = 3, POINTS = 4;

    static void register(StubServer srv) {
        Map<String, Handler> r = srv.routes;

        // ---- card plans (member levels)

        on(r, "manage/member_level_list", q -> {
            JsonObject s = q.myShop();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject l : levels(q.db, I(s, "id"))) out.add(levelOut(l));
            return list(q.paged(out));
        });
        on(r, "manage/add_member_level", q -> {
            JsonObject s = q.myShop();
            JsonObject l = o("shop_id", I(s, "id"));
            fillLevel(q, l);
            q.db.add("member_levels", l);
            q.msg = "添加成功";
            return null;
        });
        on(r, "manage/update_member_level", q -> {
            JsonObject s = q.myShop();
            JsonObject l = q.db.first("member_levels", x -> I(x, "id") == q.i("id") && I(x, "shop_id") == I(s, "id"));
            if (l == null) throw fail("会员类型不存在");
            fillLevel(q, l);
            q.msg = "修改成功";
            return null;
        });

        // ---- members (older screens)

        // level_id 0 = all; order 1 phone ascending, 2 descending
        on(r, "manage/mem_manage_new", q -> {
            JsonObject s = q.myShop();
            int level = q.i("level_id");
            List<JsonObject> ms = q.db.where("members", m -> I(m, "shop_id") == I(s, "id") && (level == 0 || I(m, "level_id") == level));
            ms.sort(Comparator.comparing((JsonObject m) -> S(m, "phone")));
            if (q.i("order") == 2) java.util.Collections.reverse(ms);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : q.paged(ms)) out.add(memberOut(q.db, m));
            List<JsonObject> lv = new ArrayList<>();
            for (JsonObject l : levels(q.db, I(s, "id"))) lv.add(levelOut(l));
            return o("list", arr(out), "level_list", arr(lv));
        });
        on(r, "manage/search_member", q -> {
            JsonObject s = q.myShop();
            String kw = q.s("name").trim();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : q.db.where("members", m -> I(m, "shop_id") == I(s, "id")
                    && (S(m, "username").contains(kw) || S(m, "phone").contains(kw)))) {
                out.add(memberOut(q.db, m));
            }
            return list(q.paged(out));
        });
        on(r, "manage/add_member", q -> {
            JsonObject s = q.myShop();
            JsonObject l = q.db.first("member_levels", x -> I(x, "id") == q.i("level_id") && I(x, "shop_id") == I(s, "id"));
            if (l == null) throw fail("请选择会员类型");
            JsonObject m = addMember(q, s);
            m.addProperty("level_id", I(l, "id"));
            double n = q.d("number");
            if (I(l, "type") == STORED) m.addProperty("balance", cents(n));
            if (I(l, "type") == TIMES) m.addProperty("times", (int) n);
            if (I(l, "type") == POINTS) m.addProperty("jifen", (int) n);
            if (I(l, "type") == DISCOUNT) m.addProperty("discount", D(l, "discount"));
            if (n > 0 && I(l, "type") != DISCOUNT) record(q.db, m, 1, cateOf(I(l, "type")), n, "开卡充值");
            q.msg = "添加成功";
            return null;
        });
        on(r, "manage/del_member", q -> {
            JsonObject s = q.myShop();
            JsonObject m = shopMember(q, s);
            q.db.t("members").remove(m);
            q.db.remove("member_counts", c -> I(c, "member_id") == I(m, "id"));
            q.msg = "删除成功";
            return null;
        });
        on(r, "manage/edit_membername", q -> {
            JsonObject s = q.myShop();
            JsonObject m = shopMember(q, s);
            if (q.s("username").trim().isEmpty()) throw fail("请输入备注名");
            m.addProperty("username", q.s("username").trim());
            q.msg = "修改成功";
            return null;
        });
        // the discount plans a discount member can move to
        on(r, "manage/discount_list", q -> {
            JsonObject s = q.myShop();
            shopMember(q, s);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject l : levels(q.db, I(s, "id"))) {
                if (I(l, "type") == DISCOUNT) out.add(o("level_id", String.valueOf(I(l, "id")), "title", S(l, "title"),
                        "discount", S(l, "discount")));
            }
            return arr(out);
        });
        // charge records (and the card header), for the shop or the member themself
        on(r, "manage/member_info", q -> {
            JsonObject m = memberSeenBy(q);
            List<JsonObject> recs = filter(records(q.db, m), x -> I(x, "kind") == 1);
            return infoOut(q, m, recs);
        });
        // consume records of a month ("yyyy-MM")
        on(r, "manage/shop_member_consume", q -> {
            JsonObject m = memberSeenBy(q);
            String month = q.s("month");
            List<JsonObject> recs = filter(records(q.db, m), x -> I(x, "kind") == 2 && S(x, "create_time").startsWith(month));
            return infoOut(q, m, recs);
        });
        // type "2" charge, "1" consume, "3" move to another discount plan
        on(r, "manage/member_xiaofei", q -> {
            JsonObject s = q.myShop();
            JsonObject m = shopMember(q, s);
            String type = q.s("type");
            JsonObject level = q.db.get("member_levels", I(m, "level_id"));
            int card = level == null ? q.i("card_type") : I(level, "type");
            if (type.equals("3")) {
                JsonObject l = q.db.first("member_levels", x -> I(x, "id") == q.i("level_id") && I(x, "shop_id") == I(s, "id") && I(x, "type") == DISCOUNT);
                if (l == null) throw fail("请选择折扣");
                m.addProperty("level_id", I(l, "id"));
                m.addProperty("discount", D(l, "discount"));
                record(q.db, m, 1, 5, D(l, "discount"), describe(q, "更改折扣为" + S(l, "title")));
                q.msg = "修改成功";
                return null;
            }
            double n = q.d("number");
            if (n <= 0) throw fail("请输入正确的数值");
            boolean charge = type.equals("2");
            if (card == DISCOUNT) {
                if (charge) throw fail("折扣卡不能充值");
                record(q.db, m, 2, 4, n, describe(q, "折扣消费"));
            } else {
                String key = card == STORED ? "balance" : card == TIMES ? "times" : "jifen";
                double now = D(m, key), next = charge ? now + n : now - n;
                if (next < -0.0001) throw fail(card == STORED ? "余额不足" : card == TIMES ? "剩余次数不足" : "积分不足");
                m.addProperty(key, card == STORED ? cents(next) : (double) Math.round(next));
                record(q.db, m, charge ? 1 : 2, cateOf(card), n, describe(q, charge ? "充值" : "消费"));
            }
            q.msg = charge ? "充值成功" : "消费成功";
            return null;
        });

        // ---- members (newer screens)

        on(r, "newmanage/member_manage", q -> {
            JsonObject s = q.myShop();
            String kw = q.s("name").trim();
            List<JsonObject> ms = q.db.where("members", m -> I(m, "shop_id") == I(s, "id")
                    && (kw.isEmpty() || S(m, "username").contains(kw) || S(m, "phone").contains(kw)));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : q.paged(ms)) out.add(pick(m, "id", "username", "phone", "headimg"));
            return o("count", ms.size(), "list", arr(out));
        });
        on(r, "newmanage/add_member", q -> {
            JsonObject s = q.myShop();
            addMember(q, s);
            q.msg = "添加成功";
            return null;
        });
        on(r, "newmanage/member_info", q -> {
            JsonObject m = memberSeenBy(q);
            int count = 0;
            for (JsonObject c : q.db.where("member_counts", c -> I(c, "member_id") == I(m, "id"))) count += I(c, "number");
            return o("user_id", I(m, "user_id"), "username", S(m, "username"), "headimg", S(m, "headimg"),
                    "balance", money(D(m, "balance")), "jifen", String.valueOf((int) D(m, "jifen")), "count", count,
                    "discount", (float) D(m, "discount"));
        });
        on(r, "newmanage/shop_member_recharge", q -> recordTitles(q, memberSeenBy(q), 1));
        on(r, "newmanage/shop_member_consume", q -> recordTitles(q, memberSeenBy(q), 2));
        // cate 1 balance, 2 points, 3 a times card (count_id); type 1 charge, 2 consume
        on(r, "newmanage/recharge", q -> {
            JsonObject s = q.myShop();
            JsonObject m = shopMember(q, s);
            int cate = q.i("cate");
            boolean charge = q.i("type") == 1;
            double n = q.d("number");
            if (n <= 0) throw fail("请输入正确的数值");
            JsonObject target = m;
            String key = cate == 1 ? "balance" : "jifen";
            if (cate == 3) {
                target = q.db.first("member_counts", c -> I(c, "id") == q.i("count_id") && I(c, "member_id") == I(m, "id"));
                if (target == null) throw fail("次卡不存在");
                key = "number";
            } else if (cate != 2 && cate != 1) {
                throw fail("参数错误");
            }
            double next = charge ? D(target, key) + n : D(target, key) - n;
            if (next < -0.0001) throw fail(cate == 1 ? "余额不足" : cate == 2 ? "积分不足" : "剩余次数不足");
            target.addProperty(key, cate == 1 ? cents(next) : (double) Math.round(next));
            String what = cate == 1 ? "余额" + money(n) + "元" : cate == 2 ? "积分" + (int) n : S(target, "title") + (int) n + "次";
            record(q.db, m, charge ? 1 : 2, cate == 1 ? 1 : cate == 2 ? 2 : 3, n, (charge ? "充值" : "消费") + what);
            q.msg = charge ? "充值成功" : "消费成功";
            return null;
        });
        on(r, "newmanage/change_discount", q -> {
            JsonObject s = q.myShop();
            JsonObject m = shopMember(q, s);
            double d = q.d("discount");
            if (d <= 0 || d > 10) throw fail("折扣应在0-10之间");
            m.addProperty("discount", d);
            q.msg = "修改成功";
            return null;
        });
        on(r, "newmanage/member_count_list", q -> {
            JsonObject m = memberSeenBy(q);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : q.db.where("member_counts", c -> I(c, "member_id") == I(m, "id"))) {
                out.add(o("id", I(c, "id"), "title", S(c, "title"), "number", I(c, "number")));
            }
            return list(q.paged(out));
        });
        on(r, "newmanage/add_member_count", q -> {
            JsonObject s = q.myShop();
            JsonObject m = shopMember(q, s);
            if (q.s("title").trim().isEmpty()) throw fail("请输入次卡名称");
            int n = (int) q.d("number");
            if (n <= 0) throw fail("请输入次数");
            q.db.add("member_counts", o("member_id", I(m, "id"), "title", q.s("title").trim(), "number", n));
            record(q.db, m, 1, 3, n, "开通" + q.s("title").trim() + n + "次");
            q.msg = "添加成功";
            return null;
        });

        // ---- the buyer's member cards

        on(r, "member/member_card", q -> {
            JsonObject me = q.me();
            int shop = q.i("shop_id");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : cardsOf(q.db, me)) {
                if (shop != 0 && I(m, "shop_id") != shop) continue;
                JsonObject s = q.db.shop(I(m, "shop_id"));
                JsonObject l = q.db.get("member_levels", I(m, "level_id"));
                int type = l == null ? STORED : I(l, "type");
                out.add(o("member_id", String.valueOf(I(m, "id")), "title", S(s, "title"), "number", number(m, type), "type", type));
            }
            return list(out);
        });
        on(r, "newmanage/my_member", q -> {
            JsonObject me = q.me();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : cardsOf(q.db, me)) {
                JsonObject s = q.db.shop(I(m, "shop_id"));
                out.add(o("member_id", I(m, "id"), "title", S(s, "title"), "cover", S(s, "cover")));
            }
            return list(out);
        });

        // ---- customers for group messages: members with an account, buyers, chat partners

        on(r, "chat/customer_list", q -> {
            JsonObject s = q.myShop();
            java.util.LinkedHashMap<Integer, JsonObject> users = new java.util.LinkedHashMap<>();
            for (JsonObject m : q.db.where("members", m -> I(m, "shop_id") == I(s, "id"))) {
                JsonObject u = linkedUser(q.db, m);
                if (u != null) users.put(I(u, "id"), u);
            }
            for (JsonObject x : q.db.where("orders", x -> I(x, "shop_id") == I(s, "id"))) users.putIfAbsent(I(x, "user_id"), q.db.user(I(x, "user_id")));
            for (JsonObject c : q.db.where("chats", c -> ChatApi.identityIn(c, I(s, "user_id")) == 2 && I(c, "msg_type") == ChatApi.SHOP_CHAT)) {
                int customer = ChatApi.otherOf(c, I(s, "user_id"));
                users.putIfAbsent(customer, q.db.user(customer));
            }
            users.remove(I(s, "user_id"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : users.values()) {
                if (u == null || I(u, "deleted") == 1) continue;
                out.add(o("id", String.valueOf(I(u, "id")), "user_id", I(u, "id"), "username", S(u, "username"),
                        "phone", S(u, "phone"), "headimg", S(u, "headimg"), "select", false));
            }
            return o("list", arr(out), "level_list", arr(new ArrayList<>()));
        });
    }

    // ---- helpers shared with other areas

    /** The member record of a user at a shop (matched by account, or by the phone the shop typed in). */
    static JsonObject memberOf(Db db, int shopId, int userId) {
        JsonObject u = db.user(userId);
        if (u == null) return null;
        JsonObject m = db.first("members", x -> I(x, "shop_id") == shopId && I(x, "user_id") == userId);
        if (m == null && !S(u, "phone").isEmpty()) {
            m = db.first("members", x -> I(x, "shop_id") == shopId && I(x, "user_id") == 0 && S(x, "phone").equals(S(u, "phone")));
            if (m != null) m.addProperty("user_id", userId);
        }
        return m;
    }

    /** The member's discount (10 = none). */
    static double discountOf(Db db, JsonObject m) {
        double d = D(m, "discount");
        return d <= 0 || d > 10 ? 10 : d;
    }

    /** Adds a record: kind 1 charge / 2 consume; cate 1 balance, 2 points, 3 times, 4 discount consumption, 5 discount change. */
    static void record(Db db, JsonObject m, int kind, int cate, double number, String describe) {
        db.add("member_records", o("member_id", I(m, "id"), "kind", kind, "cate", cate,
                "number", cate == 1 || cate >= 4 ? money(number) : String.valueOf((int) Math.round(number)),
                "describe", describe, "create_time", now()));
    }

    private static int cateOf(int cardType) {
        return cardType == STORED ? 1 : cardType == POINTS ? 2 : cardType == TIMES ? 3 : 4;
    }

    private static String describe(Req q, String dflt) {
        return q.s("describe").trim().isEmpty() ? dflt : q.s("describe").trim();
    }

    private static List<JsonObject> levels(Db db, int shopId) {
        return db.where("member_levels", l -> I(l, "shop_id") == shopId);
    }

    private static JsonObject levelOut(JsonObject l) {
        return o("id", String.valueOf(I(l, "id")), "title", S(l, "title"), "type", I(l, "type"), "describe", S(l, "describe"),
                "discount", S(l, "discount"), "level_id", String.valueOf(I(l, "id")), "select", false);
    }

    private static void fillLevel(Req q, JsonObject l) {
        int type = q.i("type");
        if (type < 1 || type > 4) throw fail("请选择会员类型");
        if (q.s("title").trim().isEmpty()) throw fail("请输入名称");
        if (q.s("describe").trim().isEmpty()) throw fail("请输入描述");
        if (type == DISCOUNT && (q.d("discount") <= 0 || q.d("discount") > 10)) throw fail("折扣应在0-10之间");
        l.addProperty("type", type);
        l.addProperty("title", q.s("title").trim());
        l.addProperty("describe", q.s("describe").trim());
        l.addProperty("discount", type == DISCOUNT ? q.s("discount") : "");
    }

    private static String number(JsonObject m, int type) {
        return type == STORED ? money(D(m, "balance")) : type == TIMES ? String.valueOf(I(m, "times"))
                : type == DISCOUNT ? String.valueOf(discountOfRaw(m)) : String.valueOf(I(m, "jifen"));
    }

    private static String discountOfRaw(JsonObject m) {
        double d = D(m, "discount");
        return d == Math.rint(d) ? String.valueOf((int) d) : String.valueOf(d);
    }

    static JsonObject memberOut(Db db, JsonObject m) {
        JsonObject l = db.get("member_levels", I(m, "level_id"));
        int type = l == null ? 0 : I(l, "type");
        return o("id", String.valueOf(I(m, "id")), "member_id", I(m, "id"), "user_id", I(m, "user_id"), "type", type,
                "username", S(m, "username"), "phone", S(m, "phone"), "headimg", S(m, "headimg"),
                "number", type == 0 ? money(D(m, "balance")) : number(m, type), "title", l == null ? "" : S(l, "title"),
                "describe", l == null ? "" : S(l, "describe"), "discount", discountOfRaw(m),
                "level_id", String.valueOf(I(m, "level_id")), "select", false);
    }

    private static JsonObject addMember(Req q, JsonObject s) {
        String phone = q.s("phone").trim();
        if (q.s("username").trim().isEmpty()) throw fail("请输入会员名称");
        if (!phone.matches("1\\d{10}")) throw fail("请输入正确的手机号");
        if (q.db.first("members", m -> I(m, "shop_id") == I(s, "id") && S(m, "phone").equals(phone)) != null) throw fail("该会员已存在");
        JsonObject u = q.db.userByPhone(phone);
        return q.db.add("members", o("shop_id", I(s, "id"), "user_id", u == null ? 0 : I(u, "id"), "username", q.s("username").trim(),
                "phone", phone, "headimg", u == null ? "" : S(u, "headimg"), "level_id", 0, "balance", 0, "jifen", 0,
                "times", 0, "discount", 10, "create_time", now()));
    }

    private static JsonObject shopMember(Req q, JsonObject s) {
        JsonObject m = q.db.first("members", x -> I(x, "id") == q.i("member_id") && I(x, "shop_id") == I(s, "id"));
        if (m == null) throw fail("会员不存在");
        return m;
    }

    /** A member record the caller may read: the shop's owner, or the member themself. */
    private static JsonObject memberSeenBy(Req q) {
        JsonObject me = q.me();
        JsonObject m = q.db.get("members", q.i("member_id"));
        if (m == null) throw fail("会员不存在");
        JsonObject s = q.db.shop(I(m, "shop_id"));
        if (I(s, "user_id") != I(me, "id") && memberOf(q.db, I(s, "id"), I(me, "id")) != m) throw fail("会员不存在");
        return m;
    }

    private static List<JsonObject> cardsOf(Db db, JsonObject me) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : db.t("shops")) {
            JsonObject m = memberOf(db, I(s, "id"), I(me, "id"));
            if (m != null) out.add(m);
        }
        return out;
    }

    private static JsonObject linkedUser(Db db, JsonObject m) {
        if (I(m, "user_id") > 0) return db.user(I(m, "user_id"));
        return S(m, "phone").isEmpty() ? null : db.userByPhone(S(m, "phone"));
    }

    private static List<JsonObject> records(Db db, JsonObject m) {
        List<JsonObject> all = db.where("member_records", x -> I(x, "member_id") == I(m, "id"));
        java.util.Collections.reverse(all);
        return all;
    }

    private static JsonObject infoOut(Req q, JsonObject m, List<JsonObject> recs) {
        JsonObject l = q.db.get("member_levels", I(m, "level_id"));
        int type = l == null ? STORED : I(l, "type");
        JsonObject shop = q.db.shop(I(m, "shop_id"));
        double sum = 0;
        for (JsonObject x : recs) if (I(x, "cate") == 1 || I(x, "cate") == 4) sum += D(x, "number"); // money only
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : q.paged(recs)) {
            out.add(o("create_time", S(x, "create_time"), "number", S(x, "number"), "describe", S(x, "describe"),
                    "headimg", S(shop, "cover")));
        }
        return o("member_id", I(m, "id"), "type", type, "count", recs.size(), "username", S(m, "username"),
                "phone", S(m, "phone"), "headimg", S(m, "headimg"), "number", number(m, type), "sumtotal", money(sum),
                "list", arr(out));
    }

    private static JsonObject recordTitles(Req q, JsonObject m, int kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : records(q.db, m)) {
            if (I(x, "kind") == kind) out.add(o("title", S(x, "describe"), "create_time", S(x, "create_time")));
        }
        return list(q.paged(out));
    }
}
