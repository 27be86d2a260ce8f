// Stand-in for the shop's API server (test code): account endpoints — SMS and picture codes,
// register, log in, passwords, log off, profile, the user centre, pay password, vouchers,
// invitations, addresses, feedback, version and the upload token.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubs.server.Core.*;

/**
 * Registers the account routes on srv.routes. Each handler reads request fields through q, checks
 * them, changes rows of the shared q.db tables, sets q.msg and returns the reply data or null; a
 * thrown fail(...) or Fail with a code ends the request at that point. SMS codes go from
 * index/smscode into q.db.smsCodes and are consumed by checkSms, which registration, SMS log-in,
 * password reset and pay-password reset all call. newUser creates the account row with its voucher
 * record and pays the inviter; it serves both user/reg and the SMS log-in of an unknown phone.
 */
final class AccountApi {
    private AccountApi() {
    }

    /** Vouchers a new account gets, and what its inviter earns. */
    static final int NEW_USER_TICKET = 10;
    /**
     * Each account made with a user's invite code adds this to that user's ticket balance, so
     * three invitees add 15. member/invite_list shows this fixed amount per invitee rather than
     * reading the records.
     */
    static final int INVITE_REWARD = 5;

    /**
     * Only binds handlers; nothing runs until a request arrives. The handlers reach state through
     * q.db, except qiniu/uploadToken, which asks srv for a token.
     */
    static void register(StubServer srv) {
        Map<String, Handler> r = srv.routes;

        // SMS code: type 1 register, 2 reset password, 3 log in, 4 pay password
        on(r, "index/smscode", q -> {
            String phone = q.s("phone");
            // The pattern takes exactly 11 digits beginning with 1: 13800000000 passes, while 12
            // digits or a leading 0 fail. Registration, log-in and the address check use the same
            // pattern.
            if (!phone.matches("1\\d{10}")) throw fail("请输入正确的手机号");
            String type = q.s("type");
            JsonObject u = q.db.userByPhone(phone);
            // Reset and pay-password codes need an existing account. Register and log-in codes are
            // issued for any number, because registration and SMS log-in create the account.
            if ((type.equals("2") || type.equals("4")) && u == null) throw fail("该手机号未注册");
            String code = q.db.code(6);
            // A new code replaces any earlier one for the phone, so only the latest one works. The
            // send counter grows per phone, and user/reg compares it with 3.
            q.db.smsCodes.put(phone, code);
            q.db.smsCount.merge(phone, 1, Integer::sum);
            q.msg = "验证码已发送";
            return null;
        });

        // picture code, asked for by registration after code 304 (a plain RequestBean: no phone);
        // the app checks it itself, the next registration is let through
        on(r, "index/piccode", q -> {
            // The code goes into db.picCode, one slot shared by all phones, and user/reg only
            // checks that it is non-null. The token is the SHA-1 of the phone field followed by
            // the code.
            String code = q.db.code(4);
            q.db.picCode = code;
            return o("code", code, "code_token", StubServer.sha1((q.s("phone") + code).getBytes()));
        });

        on(r, "user/reg", q -> {
            String phone = q.s("phone");
            if (!phone.matches("1\\d{10}")) throw fail("请输入正确格式的手机号");
            if (q.db.userByPhone(phone) != null) throw new Fail(301, "手机号已经存在");
            // After more than three sends to a phone (a count of 4 or more), registration stops
            // with 304 until index/piccode has filled picCode. A successful registration clears
            // both the count and picCode.
            if (q.db.smsCount.getOrDefault(phone, 0) > 3 && q.db.picCode == null)
                throw new Fail(304, "操作太频繁，需要验证图片码");
            String device = q.s("deviceno");
            // An empty device number skips the limit. Otherwise, once five accounts carry this
            // device, the next registration from it is refused.
            if (!device.isEmpty() && q.db.where("users", u -> S(u, "deviceno").equals(device)).size() >= 5)
                throw new Fail(305, "该设备注册账号过多");
            // checkSms runs after the cheaper checks. It removes the stored code on success, so
            // each code serves one successful check.
            checkSms(q, phone, q.s("sms_code"));
            JsonObject u = newUser(q, phone, q.s("username"), q.s("headimg"), q.s("inviter_code"));
            // deviceno is stored after newUser returns, because newUser does not take it. The
            // device check above only sees accounts that were stored with this field.
            u.addProperty("deviceno", device);
            q.db.smsCount.remove(phone);
            q.db.picCode = null;
            q.msg = "注册成功";
            // The reply carries a fresh token from q.db.newToken, so the app is logged in straight
            // after registering.
            return o("id", I(u, "id"), "token", q.db.newToken(I(u, "id")), "phone", phone, "headimg", S(u, "headimg"));
        });

        // password, or SMS code (an unknown phone logging in by SMS gets an account)
        on(r, "user/login", q -> {
            String phone = q.s("phone");
            if (!phone.matches("1\\d{10}")) throw fail("请输入正确的手机号");
            JsonObject u = q.db.userByPhone(phone);
            // A non-empty sms_code selects code log-in and ignores the password. Without it the
            // password path runs, so a request that sends both logs in by code.
            if (!q.s("sms_code").isEmpty()) {
                checkSms(q, phone, q.s("sms_code"));
                if (u == null) u = newUser(q, phone, "", "", q.s("inviter_code"));
            } else {
                if (u == null) throw fail("该手机号未注册");
                if (q.s("password").isEmpty()) throw fail("请输入密码");
                // newUser creates accounts with an empty password, so they must log in by code
                // until user/findpassword sets one.
                if (S(u, "password").isEmpty()) throw fail("未设置密码，请使用验证码登录");
                if (!S(u, "password").equals(q.s("password"))) throw fail("密码错误");
            }
            q.msg = "登录成功";
            int id = I(u, "id");
            return o("id", id, "token", q.db.newToken(id), "username", S(u, "username"), "headimg", S(u, "headimg"), "phone", phone);
        });

        on(r, "user/findpassword", q -> {
            String phone = q.s("phone");
            JsonObject u = q.db.userByPhone(phone);
            if (u == null) throw fail("该手机号未注册");
            // Both password fields are compared before the SMS code is checked. A mismatch
            // therefore leaves the code stored and usable for a retry.
            if (q.s("password").isEmpty()) throw fail("请输入新密码");
            if (!q.s("password").equals(q.s("confirmPassword"))) throw fail("新密码与确认密码不一致");
            checkSms(q, phone, q.s("sms_code"));
            u.addProperty("password", q.s("password"));
            q.db.dropTokens(I(u, "id"));
            q.msg = "修改密码成功";
            return null;
        });

        // deregister the account
        on(r, "user/logoff", q -> {
            // The row is kept rather than removed: it is marked deleted and its phone is blanked.
            // chat/info and chat/indexs refuse users marked deleted. A shop the user owns is
            // closed and set to state 3.
            JsonObject u = q.me();
            int id = I(u, "id");
            q.db.dropTokens(id);
            u.addProperty("deleted", 1);
            u.addProperty("phone", "");
            JsonObject shop = q.db.shopOfUser(id);
            if (shop != null) {
                shop.addProperty("is_close", 1);
                shop.addProperty("state", 3);
            }
            q.msg = "账号已注销";
            return null;
        });

        on(r, "user/update", q -> {
            JsonObject u = q.me();
            // A username that is sent but blank is refused, while an absent one passes this check.
            // headimg is replaced only when it is non-empty, so an empty value cannot clear the
            // picture.
            if (q.has("username") && q.s("username").trim().isEmpty()) throw fail("请输入昵称");
            copy(q, u, "username", "gender", "birthday", "birthplace");
            if (!q.s("headimg").isEmpty()) u.addProperty("headimg", q.s("headimg"));
            q.msg = "修改成功";
            return null;
        });

        on(r, "member/index", q -> userCenter(q.db, q.me()));

        // the new-user voucher dialog: shown once
        on(r, "shop/new_ticket", q -> {
            JsonObject u = q.me();
            // The flag is read and then cleared. The first call after registration answers
            // new_ticket 1 with ticket NEW_USER_TICKET (10); each later call answers 0 and ticket
            // 0.
            int show = I(u, "new_ticket");
            u.addProperty("new_ticket", 0);
            return o("new_ticket", show, "ticket", show == 1 ? NEW_USER_TICKET : 0);
        });

        // deepCopy stops the reply from sharing the stored version dictionary.
        on(r, "shop/get_version", q -> q.db.dicts.getAsJsonObject("version").deepCopy());

        on(r, "qiniu/uploadToken", q -> o("token", srv.newUploadToken()));

        // ---- pay password

        on(r, "user/has_pay_pass", q -> o("has_pay_pass", S(q.me(), "pay_pass").isEmpty() ? 0 : 1));

        // with pay_pass: set it; without: answer the current one (the screen compares it)
        on(r, "member/pay_pass", q -> {
            JsonObject u = q.me();
            // The presence of pay_pass, not its value, chooses setting over reading. An empty
            // pay_pass takes the setting path and fails the six-digit check.
            if (q.has("pay_pass")) {
                if (!q.s("pay_pass").matches("\\d{6}")) throw fail("支付密码为6位数字");
                u.addProperty("pay_pass", q.s("pay_pass"));
                q.msg = "支付密码设置成功";
                return null;
            }
            return o("pay_pass", S(u, "pay_pass"), "has_pay_pass", S(u, "pay_pass").isEmpty() ? 0 : 1);
        });

        on(r, "user/findpay_pass", q -> {
            JsonObject u = q.me();
            // The new pay password arrives in the password field and must be six digits, such as
            // 123456. The code is checked against the account's own phone, and codes are not kept
            // per type, so the last code sent to that phone works whatever type it was requested
            // with.
            if (!q.s("password").matches("\\d{6}")) throw fail("支付密码为6位数字");
            checkSms(q, S(u, "phone"), q.s("sms_code"));
            u.addProperty("pay_pass", q.s("password"));
            q.msg = "支付密码设置成功";
            return null;
        });

        // ---- vouchers and invitations

        on(r, "member/member_ticket", q -> {
            JsonObject u = q.me();
            int uid = I(u, "id");
            // Only income records are summed. A record adds to today when its create_time begins
            // with today's yyyy-MM-dd, and to yesterday when it begins with the date 86400000 ms
            // (24 hours) earlier. Every income record adds to total.
            double today = 0, yesterday = 0, total = 0;
            String d0 = date(System.currentTimeMillis(), "yyyy-MM-dd");
            String d1 = date(System.currentTimeMillis() - 86400000L, "yyyy-MM-dd");
            for (JsonObject t : q.db.where("ticket_records", t -> I(t, "user_id") == uid && I(t, "income") == 1)) {
                double v = D(t, "ticket");
                total += v;
                if (S(t, "create_time").startsWith(d0)) today += v;
                if (S(t, "create_time").startsWith(d1)) yesterday += v;
            }
            JsonObject act = q.db.dicts.getAsJsonObject("ticket_activity");
            return o("ticket_num", money(D(u, "ticket")), "today_num", money(today), "yesterday_num", money(yesterday),
                    "total_num", money(total), "expired_time", S(act, "expired_time"), "start_time", S(act, "start_time"),
                    "userway", S(act, "userway"), "shareticket", shareUrl(u), "allow_gwq_tx", I(act, "allow_gwq_tx"));
        });
        // The income flag 1 lists gains and 0 lists spending; ticketRecords returns either one
        // newest first.
        on(r, "member/ticket_income", q -> ticketRecords(q, 1));
        on(r, "member/ticket_cost", q -> ticketRecords(q, 0));

        on(r, "member/invite_list", q -> {
            int uid = q.meId();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : q.db.where("users", u -> I(u, "inviter_id") == uid)) {
                // Phones of exactly 11 characters are masked, so 13812345678 becomes 138****5678.
                // Other lengths pass unchanged, such as the blank phone of a logged-off invitee.
                String p = S(u, "phone");
                out.add(o("phone", p.length() == 11 ? p.substring(0, 3) + "****" + p.substring(7) : p,
                        "money", money(INVITE_REWARD), "create_time", S(u, "create_time")));
            }
            return list(q.paged(out));
        });

        // ---- addresses

        on(r, "address/address_list", q -> {
            int uid = q.meId();
            List<JsonObject> out = new ArrayList<>();
            // The user's addresses come out in table order, each shaped by addressOut, and are
            // then paged.
            for (JsonObject a : q.db.where("addresses", a -> I(a, "user_id") == uid)) out.add(addressOut(a));
            return list(q.paged(out));
        });
        on(r, "address/index", q -> {
            JsonObject a = defaultAddress(q.db, q.meId());
            // The reply data is null when the user has no address. Otherwise defaultAddress falls
            // back to the first address.
            return a == null ? null : addressOut(a);
        });
        on(r, "address/addone", q -> {
            int uid = q.meId();
            checkAddress(q);
            JsonObject a = o("user_id", uid);
            copyAddress(q, a);
            // A user's first address becomes the default whatever was sent. The others are cleared
            // before the add, so the new row ends up as the only default.
            if (q.db.where("addresses", x -> I(x, "user_id") == uid).isEmpty()) a.addProperty("default", 1);
            if (I(a, "default") == 1) clearDefault(q.db, uid);
            q.db.add("addresses", a);
            q.msg = "添加成功";
            return null;
        });
        on(r, "address/update", q -> {
            int uid = q.meId();
            JsonObject a = q.db.first("addresses", x -> I(x, "id") == q.i("id") && I(x, "user_id") == uid);
            if (a == null) throw fail("地址不存在");
            checkAddress(q);
            // Other addresses are cleared before copyAddress writes the sent flag, so a row saved
            // with default 1 ends up as the only default.
            if (q.i("default") == 1) clearDefault(q.db, uid);
            copyAddress(q, a);
            q.msg = "修改成功";
            return null;
        });
        on(r, "address/del_address", q -> {
            int uid = q.meId();
            JsonObject a = q.db.first("addresses", x -> I(x, "id") == q.i("id") && I(x, "user_id") == uid);
            if (a == null) throw fail("地址不存在");
            // If the removed row was the default, the user's first remaining address is promoted.
            // If it was the last address, none is left to mark.
            q.db.t("addresses").remove(a);
            if (I(a, "default") == 1) {
                JsonObject next = q.db.first("addresses", x -> I(x, "user_id") == uid);
                if (next != null) next.addProperty("default", 1);
            }
            q.msg = "删除成功";
            return null;
        });

        // ---- feedback, help, teaching videos

        on(r, "member/feedback_type", q -> {
            q.me();
            JsonArray out = new JsonArray();
            for (JsonElement e : q.db.dict("feedback_types")) {
                JsonObject t = e.getAsJsonObject();
                // Only entries whose type equals the requested type are returned, each with check
                // false.
                if (I(t, "type") == q.i("type")) out.add(o("id", S(t, "id"), "name", S(t, "name"), "check", false));
            }
            return o("list", out);
        });
        on(r, "member/help_receive", q -> {
            int uid = q.meId();
            if (q.s("content").trim().isEmpty()) throw fail("请填写反馈内容");
            if (q.s("type_id").isEmpty()) throw fail("请选择反馈类型");
            q.db.add("feedback", o("user_id", uid, "type_id", q.s("type_id"), "content", q.s("content"),
                    "pic_addr", arr(q.strings("pic_addr")), "create_time", now()));
            q.msg = "提交成功，感谢您的反馈";
            return null;
        });
        // jsonList deep-copies each dictionary entry, so the reply does not share the stored
        // objects.
        on(r, "member/vidoe_url", q -> list(jsonList(q.db.dict("teach_videos"))));
    }

    // ---- helpers shared with other areas

    static void checkSms(Req q, String phone, String code) {
        // An empty code fails before any lookup. A wrong code leaves the stored one in place for
        // another try, while a match removes it so that it cannot be used twice.
        if (code.isEmpty()) throw fail("请输入验证码");
        String sent = q.db.smsCodes.get(phone);
        if (sent == null || !sent.equals(code)) throw fail("验证码错误");
        q.db.smsCodes.remove(phone);
    }

    static JsonObject newUser(Req q, String phone, String name, String headimg, String inviterCode) {
        JsonObject inviter = null;
        // An empty invite code means no inviter. An unknown one ends the call before any row is
        // added.
        if (!inviterCode.isEmpty()) {
            inviter = q.db.userByInviteCode(inviterCode);
            if (inviter == null) throw fail("邀请码不存在");
        }
        // The code is V followed by q.db.code(6). The loop draws again while any user already
        // holds the code, so invite codes stay unique among users.
        String invite = "V" + q.db.code(6);
        while (q.db.userByInviteCode(invite) != null) invite = "V" + q.db.code(6);
        // Callers pass a phone already checked to be 11 digits, which substring(7) and
        // substring(0, 3) rely on. The default name is 用户 followed by the last four digits, so
        // 13812345678 gives 用户5678. The password and pay_pass start empty, the balance starts at
        // NEW_USER_TICKET, and new_ticket starts at 1 for shop/new_ticket.
        JsonObject u = o("phone", phone, "password", "", "username", name.isEmpty() ? "用户" + phone.substring(7) : name,
                "headimg", headimg, "gender", "1", "birthday", "", "birthplace", "", "invite_code", invite,
                "inviter_id", inviter == null ? 0 : I(inviter, "id"), "pay_pass", "", "ticket", NEW_USER_TICKET,
                "new_ticket", 1, "create_time", now());
        q.db.add("users", u);
        // u is built without an id, so the id is read only after q.db.add has stored the row.
        ticketRecord(q.db, I(u, "id"), true, NEW_USER_TICKET, "新用户注册赠送");
        if (inviter != null) {
            // The inviter's balance and ticket records both grow by INVITE_REWARD, so a balance of
            // 12 becomes 17. The record's description carries the invitee's masked phone.
            inviter.addProperty("ticket", D(inviter, "ticket") + INVITE_REWARD);
            ticketRecord(q.db, I(inviter, "id"), true, INVITE_REWARD, "邀请好友" + phone.substring(0, 3) + "****" + phone.substring(7));
        }
        return u;
    }

    static void ticketRecord(Db db, int userId, boolean income, double amount, String desc) {
        db.add("ticket_records", o("user_id", userId, "income", income ? 1 : 0, "ticket", money(amount),
                "desc", desc, "create_time", now()));
    }

    private static JsonObject ticketRecords(Req q, int income) {
        int uid = q.meId();
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> all = q.db.where("ticket_records", t -> I(t, "user_id") == uid && I(t, "income") == income);
        // The walk runs backwards over the records, so the last added comes first before paging.
        for (int n = all.size() - 1; n >= 0; n--) out.add(pick(all.get(n), "desc", "create_time", "ticket"));
        return list(q.paged(out));
    }

    static String shareUrl(JsonObject u) {
        return "http://shop.example/share?invite_code=" + S(u, "invite_code");
    }

    /** The UserCenterBean of a user. */
    static JsonObject userCenter(Db db, JsonObject u) {
        int uid = I(u, "id");
        // The counts are recomputed on each call by scanning whole tables. order_num counts only
        // goods orders the user has not deleted (user_del 0).
        JsonObject user = o("id", uid, "username", S(u, "username"), "headimg", S(u, "headimg"),
                "invite_code", S(u, "invite_code"),
                "concern_num", db.where("concerns", c -> I(c, "user_id") == uid).size(),
                "collection_num", db.where("collections", c -> I(c, "user_id") == uid).size(),
                "order_num", db.where("orders", x -> I(x, "user_id") == uid && I(x, "user_del") == 0 && S(x, "kind").equals("goods")).size(),
                "contact", S(db.dicts, "kefu_phone"), "aboutapp", S(db.dicts, "aboutapp"),
                "gender", S(u, "gender"), "birthday", S(u, "birthday"), "birthplace", S(u, "birthplace"),
                "downloadurl", S(db.dicts.getAsJsonObject("version"), "downloadurl"), "phone", S(u, "phone"));
        JsonObject shop = db.shopOfUser(uid);
        // shop stays null in the reply unless the user owns a shop, in which case the block below
        // replaces it.
        JsonObject out = o("user", user, "is_shop", shop == null ? 0 : 1, "shop", null, "shareticket", shareUrl(u),
                "video_url", S(db.dicts, "video_url"), "kefu_phone", S(db.dicts, "kefu_phone"));
        if (shop != null) {
            int sid = I(shop, "id");
            // trade sums real_payment over the shop's paid orders, and order_num counts that same
            // list. Two paid orders of 12.5 and 7.5 give a trade of 20 and an order_num of 2.
            List<JsonObject> orders = db.where("orders", x -> I(x, "shop_id") == sid && I(x, "paid") == 1);
            double trade = 0;
            for (JsonObject x : orders) trade += D(x, "real_payment");
            // rzdp is fixed at 1. fbsp becomes 1 once the shop has a product and fqgb once it has
            // a broadcast. The other mission flags are fixed at 0.
            JsonObject mission = o("rzdp", 1, "fbsp", db.where("products", p -> I(p, "shop_id") == sid).isEmpty() ? 0 : 1,
                    "fxdp", 0, "fxsp", 0, "hdql", 0, "ljdp", 0,
                    "fqgb", db.where("broadcasts", b -> I(b, "shop_id") == sid).isEmpty() ? 0 : 1, "yqhy", 0);
            out.add("shop", o("trade", cents(trade), "address", S(shop, "address"), "mission", mission, "shop_id", sid,
                    "order_num", orders.size(), "fugou_rate", I(shop, "fugou_rate"),
                    "collection", db.where("concerns", c -> I(c, "shop_id") == sid).size(),
                    "title", S(shop, "title"), "cover", S(shop, "cover"), "fdkefu", S(db.dicts, "kefu_phone"),
                    "invite_code", S(u, "invite_code"), "sharecode", S(u, "invite_code"), "shareticket", shareUrl(u),
                    "sale_num", I(shop, "sale_num"), "type", I(shop, "type"), "visit_num", I(shop, "visit_num"),
                    "shareurl", "http://pay.shop.example/pay?shop_id=" + sid, "is_close", I(shop, "is_close")));
        }
        return out;
    }

    static JsonObject defaultAddress(Db db, int uid) {
        // The address marked default is preferred, then the first in table order; the result is
        // null when the user has none.
        JsonObject a = db.first("addresses", x -> I(x, "user_id") == uid && I(x, "default") == 1);
        return a != null ? a : db.first("addresses", x -> I(x, "user_id") == uid);
    }

    static JsonObject addressOut(JsonObject a) {
        JsonObject out = pick(a, "id", "tag", "addressee", "username", "phone", "street", "detailed", "province",
                "city", "county", "gender", "latitude", "longitude", "default");
        // pick copies the coordinates as stored. They are then re-added through S, so the reply
        // holds them as string values.
        out.addProperty("latitude", S(a, "latitude"));
        out.addProperty("longitude", S(a, "longitude"));
        return out;
    }

    private static void checkAddress(Req q) {
        // An address needs a receiver name, an 11-digit phone beginning with 1, and a detailed or
        // street part; either of the two is enough.
        if (q.s("username").trim().isEmpty()) throw fail("请输入收货人");
        if (!q.s("phone").matches("1\\d{10}")) throw fail("请输入正确的手机号");
        if (q.s("detailed").trim().isEmpty() && q.s("street").trim().isEmpty()) throw fail("请输入详细地址");
    }

    private static void copyAddress(Req q, JsonObject a) {
        copy(q, a, "tag", "username", "detailed", "phone", "addressee", "province", "city", "county", "street",
                "gender", "default", "latitude", "longitude");
        // This makes every address saved through here carry a default field, 0 when the request
        // left it out.
        if (!a.has("default")) a.addProperty("default", 0);
    }

    private static void clearDefault(Db db, int uid) {
        // This resets every address of the user, including the one being edited. Callers run it
        // before writing their own flag.
        for (JsonObject x : db.where("addresses", x -> I(x, "user_id") == uid)) x.addProperty("default", 0);
    }

    static List<JsonObject> jsonList(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        // Each element must be a JSON object, because getAsJsonObject throws for anything else.
        for (JsonElement e : a) out.add(e.getAsJsonObject().deepCopy());
        return out;
    }
}
