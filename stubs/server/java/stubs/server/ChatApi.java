// Stand-in for the chat server and the chat/misc endpoints of the shop's API server (test code):
// the chat WebSocket (messages relayed between the two parties of a chat, recorded for
// chat/chat_msg and the chat lists), chats and their lists, system messages and the payment
// helper (also pushed over the socket), bills, blacklist, reports/complaints and the FAQ page.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static stubs.server.Core.*;

/**
 * Registers the chat, blacklist, report, message, bill and FAQ routes, and holds the WebSocket
 * server that relays chat messages. A chat is a row in the chats table joining two users, u1 and
 * u2, each with an identity: 1 customer, 2 shop, and 3 for the other side of a rider chat. chatOf
 * finds or creates that row, and prefs keeps per-user rows (unread count, pin time, hidden flag)
 * that it creates on first use. Ids 0 to 3 name the system and payment-helper conversations, whose
 * list rows are built from sys_msgs and pay_records, and new chats start at id 10. system and
 * payRecord store an entry, raise the unread count and push it through Socket, which also stores
 * incoming messages through relay.
 */
final class ChatApi {
    private ChatApi() {
    }

    // conversation ids the app reserves: buyer system / pay helper, seller system / pay helper
    static final int SYS_BUYER = 0, PAY_BUYER = 1, SYS_SELLER = 2, PAY_SELLER = 3;
    /**
     * These are the msg_type values of a chat row. Any requested msg_type other than 2 is treated
     * as a shop chat.
     */
    static final int SHOP_CHAT = 1, RIDER_CHAT = 2;

    static void register(StubServer srv) {
        Map<String, Handler> r = srv.routes;

        // open (or start) the chat with user_id; identity 1 = I am the customer, 2 = I am the shop
        Handler info = q -> {
            JsonObject me = q.me();
            JsonObject other = q.db.user(q.i("user_id"));
            // Missing targets, deregistered ones (deleted 1) and the caller themselves are all
            // refused with the same message.
            if (other == null || I(other, "deleted") == 1 || I(other, "id") == I(me, "id")) throw fail("用户不存在");
            int msgType = q.i("msg_type") == RIDER_CHAT ? RIDER_CHAT : SHOP_CHAT;
            int identity = q.i("identity") == 2 ? 2 : 1;
            // A chat is matched by the pair, their roles and its kind. A user who is both customer
            // and shop can therefore have two chats with the same person, one for each role.
            JsonObject c = chatOf(q.db, me, identity, other, msgType);
            JsonObject p = prefs(q.db, I(me, "id"), I(c, "id"));
            // Opening the chat clears my unread count for it but leaves its hidden flag as it was.
            p.addProperty("unread", 0);
            JsonObject face = faceOf(q.db, c, I(other, "id"));
            return o("chat", o("id", I(c, "id"), "chat_username", S(face, "name"), "chat_headimg", S(face, "headimg")));
        };
        on(r, "chat/info", info);
        on(r, "chat/indexs", info);

        on(r, "chat/get_shop_id", q -> {
            q.me();
            // The reply is 0 when that user owns no shop.
            JsonObject s = q.db.shopOfUser(q.i("user_id"));
            return o("shop_id", s == null ? 0 : I(s, "id"));
        });

        // the latest page of a chat, oldest first; is_mine 1 mine, 2 theirs
        on(r, "chat/chat_msg", q -> {
            JsonObject me = q.me();
            JsonObject c = memberChat(q, me, q.i("chat_id"));
            List<JsonObject> all = q.db.where("messages", m -> I(m, "chat_id") == I(c, "id"));
            // Pages count back from the newest message. With 25 messages, size 10 and page 1, end
            // is 25 and start is 15, giving messages 15 to 24; page 3 gives 0 to 4, and page 4
            // gives end 0 and an empty list. A size of 0 or less returns the whole chat.
            int size = q.size() <= 0 ? all.size() : q.size();
            int end = Math.max(0, all.size() - (q.page() - 1) * size), start = Math.max(0, end - size);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : all.subList(start, end)) {
                boolean mine = I(m, "from_id") == I(me, "id");
                JsonObject face = faceOf(q.db, c, I(m, "from_id"));
                out.add(o("id", I(m, "id"), "name", S(face, "name"), "headimg", S(face, "headimg"), "content", S(m, "content"),
                        "type", I(m, "type"), "create_time", S(m, "create_time"), "is_mine", mine ? 1 : 2));
            }
            // Reading the chat resets my unread count for it.
            prefs(q.db, I(me, "id"), I(c, "id")).addProperty("unread", 0);
            return list(out);
        });

        // type 1 buyer conversations, 2 seller conversations
        on(r, "chat/chat_list", q -> {
            JsonObject me = q.me();
            int uid = I(me, "id");
            int identity = q.i("type") == 2 ? 2 : 1;
            List<JsonObject> rows = new ArrayList<>();
            // The system and payment-helper rows for this identity are added first, but the sort
            // below orders them together with the chats.
            systemRow(q.db, uid, identity, rows);
            for (JsonObject c : q.db.t("chats")) {
                int mine = identityIn(c, uid);
                if (mine != identity) continue;
                JsonObject p = prefs(q.db, uid, I(c, "id"));
                List<JsonObject> ms = q.db.where("messages", m -> I(m, "chat_id") == I(c, "id"));
                if (I(p, "deleted") == 1 || ms.isEmpty()) continue;
                // The last message in table order gives the preview. preview turns types 2, 3, 4
                // and 7 into fixed labels and shows the content of any other type.
                JsonObject last = ms.get(ms.size() - 1);
                int otherId = otherOf(c, uid);
                JsonObject face = faceOf(q.db, c, otherId);
                rows.add(o("id", I(c, "id"), "userid", otherId, "title", S(face, "name"), "cover", S(face, "headimg"),
                        "last_content", preview(last), "last_time", S(last, "create_time"), "last_time_stamp", L(last, "timestamp"),
                        "stick_time", L(p, "stick_time"), "unread", I(p, "unread"), "msg_type", I(c, "msg_type"),
                        "identity", identity, "conversation_title_type", I(last, "type"), "type", 1));
            }
            // Pinned rows come first, the most recently pinned on top, and then rows by last
            // message time, newest first. Unpinned rows have stick_time 0, so a row pinned at any
            // time sorts above all of them.
            rows.sort(Comparator.comparingLong((JsonObject x) -> -L(x, "stick_time")).thenComparingLong(x -> -L(x, "last_time_stamp")));
            return list(q.paged(rows));
        });

        // type 1 pin, 2 unpin
        on(r, "chat/chat_stick", q -> {
            JsonObject me = q.me();
            int id = q.i("id");
            if (id > PAY_SELLER) memberChat(q, me, id);
            // Pinning stores the current time in milliseconds. Unpinning stores 0, which puts the
            // row back among the unpinned ones.
            long t = q.i("type") == 1 ? System.currentTimeMillis() : 0;
            prefs(q.db, I(me, "id"), id).addProperty("stick_time", t);
            return o("id", id, "type", q.i("type"), "stick_time", t);
        });
        on(r, "chat/del_chat", q -> {
            JsonObject me = q.me();
            int id = q.i("id");
            if (id > PAY_SELLER) memberChat(q, me, id);
            // Deleting only changes my prefs: the messages stay. The chat returns to my list when
            // relay, system or payRecord clears the flag again.
            JsonObject p = prefs(q.db, I(me, "id"), id);
            p.addProperty("deleted", 1);
            p.addProperty("unread", 0);
            p.addProperty("stick_time", 0);
            q.msg = "删除成功";
            return o("id", id, "type", q.i("type"), "stick_time", 0);
        });

        // the shop's chats with the chosen customers (the app then sends the message on the socket)
        on(r, "chat/group_execute", q -> {
            JsonObject me = q.me();
            q.myShop();
            // This only finds or creates the shop-side chats, and no message is stored here. Ids
            // must parse as integers; unknown users and my own id are skipped, and the reply has
            // one entry per remaining chat.
            List<String> ids = q.strings("user_ids");
            if (ids.isEmpty()) throw fail("请选择客户");
            if (q.s("content").trim().isEmpty() && q.s("addr").isEmpty()) throw fail("请输入群发内容");
            List<JsonObject> out = new ArrayList<>();
            for (String id : ids) {
                JsonObject u = q.db.user(Integer.parseInt(id));
                if (u == null || I(u, "id") == I(me, "id")) continue;
                JsonObject c = chatOf(q.db, me, 2, u, SHOP_CHAT);
                out.add(o("chat_id", I(c, "id"), "user_id", I(u, "id"), "chat_username", S(u, "username"), "chat_headimg", S(u, "headimg")));
            }
            q.msg = "发送成功";
            return arr(out);
        });

        // ---- blacklist: type 1 the shops I (a buyer) blocked, 2 the customers my shop blocked

        on(r, "chat/black_shop", q -> {
            JsonObject me = q.me();
            JsonObject s = q.db.shop(q.i("shop_id"));
            if (s == null) throw fail("店铺不存在");
            if (I(s, "user_id") == I(me, "id")) throw fail("不能拉黑自己的店铺");
            JsonObject owner = q.db.user(I(s, "user_id"));
            // Blocking goes through my buyer chat with the shop's owner, which is created if
            // needed, and is recorded at most once per chat. relay then stops counting and pushing
            // that chat's messages to me. My follow of the shop is dropped at the same time.
            JsonObject c = chatOf(q.db, me, 1, owner, SHOP_CHAT);
            if (q.db.first("blacklist", b -> I(b, "user_id") == I(me, "id") && I(b, "chat_id") == I(c, "id")) == null) {
                q.db.add("blacklist", o("user_id", I(me, "id"), "identity", 1, "chat_id", I(c, "id"), "shop_id", I(s, "id"),
                        "create_time", now()));
            }
            q.db.remove("concerns", x -> I(x, "user_id") == I(me, "id") && I(x, "shop_id") == I(s, "id"));
            q.msg = "拉黑成功";
            return null;
        });
        on(r, "chat/blacklist", q -> {
            JsonObject me = q.me();
            int identity = q.i("type") == 2 ? 2 : 1;
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : q.db.where("blacklist", b -> I(b, "user_id") == I(me, "id") && I(b, "identity") == identity)) {
                // Each entry names the other party of the blocked chat as faceOf shows it.
                JsonObject c = q.db.get("chats", I(b, "chat_id"));
                JsonObject face = faceOf(q.db, c, otherOf(c, I(me, "id")));
                out.add(o("chat_id", I(b, "chat_id"), "name", S(face, "name"), "headimg", S(face, "headimg")));
            }
            return arr(out);
        });
        on(r, "chat/blacklist_del", q -> {
            JsonObject me = q.me();
            // A result of 0 removed rows means the chat was not on my blacklist.
            if (q.db.remove("blacklist", b -> I(b, "user_id") == I(me, "id") && I(b, "chat_id") == q.i("chat_id")) == 0)
                throw fail("黑名单中没有该用户");
            q.msg = "已移出黑名单";
            return null;
        });

        // ---- reports and complaints

        on(r, "chat/jubao_init", q -> {
            q.me();
            // Type 0 makes reasons keep every report reason.
            return reasons(q.db, "report_types", 0);
        });
        on(r, "chat/jubao", q -> {
            JsonObject me = q.me();
            memberChat(q, me, q.i("chat_id"));
            checkReport(q);
            q.db.add("reports", o("user_id", I(me, "id"), "chat_id", q.i("chat_id"), "type_id", q.s("type_id"),
                    "content", q.s("content"), "pic_addr", arr(q.strings("pic_addr")), "create_time", now()));
            q.msg = "举报成功，我们会尽快处理";
            return null;
        });
        // type 1 a buyer complains about a shop (to_id = shop), 2 a shop about a user (to_id = user)
        on(r, "chat/complain_init", q -> {
            q.me();
            // Complaint reasons are filtered by the requested type; entries without a type field
            // are kept for both types.
            return reasons(q.db, "complain_types", q.i("type"));
        });
        on(r, "chat/complain", q -> {
            JsonObject me = q.me();
            // Type 2 needs to_id to be a user, and any other type needs it to be a shop.
            if (q.i("type") == 2 ? q.db.user(q.i("to_id")) == null : q.db.shop(q.i("to_id")) == null) throw fail("投诉对象不存在");
            checkReport(q);
            q.db.add("complaints", o("user_id", I(me, "id"), "type", q.i("type"), "to_id", q.i("to_id"),
                    "type_id", q.s("type_id"), "content", q.s("content"), "pic_addr", arr(q.strings("pic_addr")), "create_time", now()));
            q.msg = "投诉成功，我们会尽快处理";
            return null;
        });

        // ---- system messages, payment helper, bills (identity 1 buyer, 2 shop)

        on(r, "station/system_info", q -> {
            JsonObject me = q.me();
            int identity = q.i("identity") == 2 ? 2 : 1;
            List<JsonObject> all = q.db.where("sys_msgs", x -> I(x, "user_id") == I(me, "id") && I(x, "identity") == identity);
            List<JsonObject> out = new ArrayList<>();
            // Messages are listed newest first and paged. Then every stored message of this
            // identity, not only the page, is marked read, and the system conversation's unread
            // count is cleared.
            for (int n = all.size() - 1; n >= 0; n--) out.add(pick(all.get(n), "cate", "title", "color", "content", "create_time", "is_read"));
            List<JsonObject> page = q.paged(out);
            for (JsonObject x : all) x.addProperty("is_read", 1);
            prefs(q.db, I(me, "id"), identity == 1 ? SYS_BUYER : SYS_SELLER).addProperty("unread", 0);
            return list(page);
        });
        on(r, "chat/pay_record", q -> {
            JsonObject me = q.me();
            int identity = q.i("identity") == 2 ? 2 : 1;
            List<JsonObject> all = q.db.where("pay_records", x -> I(x, "user_id") == I(me, "id") && I(x, "identity") == identity);
            List<JsonObject> out = new ArrayList<>();
            for (int n = all.size() - 1; n >= 0; n--) {
                out.add(pick(all.get(n), "type", "create_time", "name", "type_msg", "amount", "payment_msg", "status_msg", "to_id", "order_id"));
            }
            // Opening the payment helper clears its unread count for this identity.
            prefs(q.db, I(me, "id"), identity == 1 ? PAY_BUYER : PAY_SELLER).addProperty("unread", 0);
            return list(q.paged(out));
        });
        // bills by month; type 1 all, 2 paid out, 3 received
        on(r, "chat/bill_record", q -> {
            JsonObject me = q.me();
            int identity = q.i("identity") == 2 ? 2 : 1, type = q.i("type");
            Map<String, JsonObject> months = new LinkedHashMap<>();
            List<JsonObject> all = q.db.where("pay_records", x -> I(x, "user_id") == I(me, "id") && I(x, "identity") == identity);
            // Records are walked newest first, so the LinkedHashMap holds months newest first,
            // with children newest first inside each month.
            for (int n = all.size() - 1; n >= 0; n--) {
                JsonObject x = all.get(n);
                boolean in = I(x, "income") == 1;
                // Type 2 drops incoming records and 3 drops outgoing ones; any other type keeps
                // both.
                if (type == 2 && in || type == 3 && !in) continue;
                // The first seven characters of create_time (year and month) key the group. The
                // label replaces the dash with 年 and appends 月.
                String month = S(x, "create_time").substring(0, 7);
                JsonObject g = months.computeIfAbsent(month, k -> o("date_time", k.replace("-", "年") + "月", "cost", 0.0,
                        "income", 0.0, "children", new com.google.gson.JsonArray()));
                double v = D(x, "amount");
                // Each record adds to income when its income flag is 1, otherwise to cost. 30 in
                // and 12.5 out give income 30 and cost 12.5 for that month.
                g.addProperty(in ? "income" : "cost", cents(D(g, in ? "income" : "cost") + v));
                // The picture is the other party's, looked up by to_id: the shop's cover for a
                // buyer and the user's headimg for a shop.
                String head = identity == 1 ? S(q.db.shop(I(x, "to_id")), "cover") : S(q.db.user(I(x, "to_id")), "headimg");
                g.getAsJsonArray("children").add(o("cate", S(x, "name") + " " + S(x, "type_msg"), "create_time", S(x, "create_time"),
                        "amount", (in ? "+" : "-") + S(x, "amount"),
                        "headimg", head));
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : months.values()) {
                g.addProperty("cost", money(D(g, "cost")));
                g.addProperty("income", money(D(g, "income")));
                out.add(g);
            }
            return arr(out);
        });

        // the FAQ answer (the app's help screen loads it as a page: GET tool/problem?identity=&type=)
        on(r, "tool/problem", q -> answerPage(q.db, q.s("identity"), q.s("type")));
    }

    // ---- chats

    /** The role (1 customer side, 2 shop side) a user has in a chat, or 0. */
    static int identityIn(JsonObject c, int uid) {
        if (I(c, "u1") == uid) return I(c, "u1_identity");
        if (I(c, "u2") == uid) return I(c, "u2_identity");
        return 0;
    }

    static int otherOf(JsonObject c, int uid) {
        // This assumes uid is a member of the chat, since u1 is returned for anyone who is not.
        return I(c, "u1") == uid ? I(c, "u2") : I(c, "u1");
    }

    /** Finds or starts the chat of me (in my identity) with other. */
    static JsonObject chatOf(Db db, JsonObject me, int identity, JsonObject other, int msgType) {
        int a = I(me, "id"), b = I(other, "id");
        // The other side takes the opposite role, 3 - identity, so 1 gives 2 and 2 gives 1. In a
        // rider chat the other side is 3 whatever my role.
        int otherIdentity = msgType == RIDER_CHAT ? 3 : 3 - identity;
        // The pair is matched in either order, so a chat the other party started is found too.
        JsonObject c = db.first("chats", x -> I(x, "msg_type") == msgType
                && (I(x, "u1") == a && I(x, "u1_identity") == identity && I(x, "u2") == b && I(x, "u2_identity") == otherIdentity
                || I(x, "u2") == a && I(x, "u2_identity") == identity && I(x, "u1") == b && I(x, "u1_identity") == otherIdentity));
        if (c == null) {
            // The new id is the highest chat id plus one, but never below 10, so 0 to 3 stay free
            // for the reserved conversations. An empty table gives 10, and a highest id of 12
            // gives 13.
            c = db.add("chats", o("id", Math.max(10, nextId(db)), "msg_type", msgType, "u1", a, "u1_identity", identity,
                    "u2", b, "u2_identity", otherIdentity, "create_time", now()));
        }
        return c;
    }

    private static int nextId(Db db) {
        int max = 0;
        for (JsonObject x : db.t("chats")) max = Math.max(max, I(x, "id"));
        return max + 1;
    }

    /** How a chat member looks to the other: the shop side by its shop, the rest by their profile. */
    static JsonObject faceOf(Db db, JsonObject c, int uid) {
        // Choices are tried in order. The shop side of a chat, if it has a shop, shows the shop's
        // title and cover. A rider record is shown when no chat is given or the user is identity 3
        // in it. Anyone else shows their own profile.
        JsonObject u = db.user(uid);
        JsonObject rider = db.get("riders", uid);
        if (c != null && identityIn(c, uid) == 2) {
            JsonObject s = db.shopOfUser(uid);
            if (s != null) return o("name", S(s, "title"), "headimg", S(s, "cover"));
        }
        if (rider != null && (c == null || identityIn(c, uid) == 3)) return o("name", S(rider, "username"), "headimg", S(rider, "headimg"));
        return o("name", S(u, "username"), "headimg", S(u, "headimg"));
    }

    private static JsonObject memberChat(Req q, JsonObject me, int id) {
        JsonObject c = q.db.get("chats", id);
        if (c == null || identityIn(c, I(me, "id")) == 0) throw fail("会话不存在");
        return c;
    }

    /** Per user and conversation: unread count, pin time, hidden flag. */
    static JsonObject prefs(Db db, int uid, int chatId) {
        // Rows are created on first use with all values at 0, so reading prefs for any id,
        // reserved ones included, leaves a row behind.
        JsonObject p = db.first("chat_prefs", x -> I(x, "user_id") == uid && I(x, "chat_id") == chatId);
        if (p == null) p = db.add("chat_prefs", o("user_id", uid, "chat_id", chatId, "unread", 0, "stick_time", 0, "deleted", 0));
        return p;
    }

    private static String preview(JsonObject m) {
        switch (I(m, "type")) {
            case 1: return S(m, "content");
            case 2: return "[语音]";
            case 3: return "[图片]";
            case 4: return "[视频]";
            case 7: return "[位置]";
            default: return S(m, "content");
        }
    }

    private static void systemRow(Db db, int uid, int identity, List<JsonObject> rows) {
        List<JsonObject> sys = db.where("sys_msgs", x -> I(x, "user_id") == uid && I(x, "identity") == identity);
        List<JsonObject> pay = db.where("pay_records", x -> I(x, "user_id") == uid && I(x, "identity") == identity);
        // The system row previews the last entry's content, and the payment row previews its text
        // field, which is the type label plus the amount.
        addSystemRow(db, uid, identity, identity == 1 ? SYS_BUYER : SYS_SELLER, "系统消息", sys, "content", rows);
        addSystemRow(db, uid, identity, identity == 1 ? PAY_BUYER : PAY_SELLER, "支付助手", pay, "text", rows);
    }

    private static void addSystemRow(Db db, int uid, int identity, int id, String title, List<JsonObject> items, String textKey,
                                     List<JsonObject> rows) {
        JsonObject p = prefs(db, uid, id);
        // No row is added when there are no entries or the user hid the conversation. system and
        // payRecord clear the hidden flag on each new entry.
        if (items.isEmpty() || I(p, "deleted") == 1) return;
        JsonObject last = items.get(items.size() - 1);
        rows.add(o("id", id, "userid", 0, "title", title, "cover", "", "last_content", S(last, textKey),
                "last_time", S(last, "create_time"), "last_time_stamp", L(last, "timestamp"), "stick_time", L(p, "stick_time"),
                "unread", I(p, "unread"), "msg_type", id == SYS_BUYER || id == SYS_SELLER ? 0 : 8, "identity", identity,
                "conversation_title_type", 1, "type", 1));
    }

    // ---- what the server tells users (recorded, and pushed when they are connected)

    /** A system message (order news ...) for a user as buyer (1) or shop (2): socket msg_type 0. */
    static void system(StubServer srv, int uid, int identity, String cate, String title, String content) {
        Db db = srv.db;
        // Timestamps are stored in seconds (milliseconds / 1000), the value chat_list sorts by.
        long ts = System.currentTimeMillis() / 1000;
        db.add("sys_msgs", o("user_id", uid, "identity", identity, "cate", cate, "title", title,
                "color", cate.equals("订单提醒") ? "03a444" : "ff8d1a", "content", content, "create_time", now(),
                "timestamp", ts, "is_read", 0));
        int chatId = identity == 1 ? SYS_BUYER : SYS_SELLER;
        JsonObject p = prefs(db, uid, chatId);
        // Each new entry adds one unread and unhides the conversation. push only reaches sockets
        // currently bound to the user, so an offline user sees the entry through the stored row.
        p.addProperty("unread", I(p, "unread") + 1);
        p.addProperty("deleted", 0);
        srv.chat.push(uid, o("msg_type", 0, "contents", o("chat_id", chatId, "user_id", 0, "username", "系统消息", "headimg", "",
                "content", content, "title", title, "last_time", now(), "create_time", now(), "timestamp", ts,
                "identity", identity, "type", 1)));
    }

    /**
     * A payment-helper entry (type 1 order payment, 2 scan payment, 3 refund) for a user as buyer (1)
     * or shop (2): socket msg_type 8. income = money came in for this user.
     */
    static void payRecord(StubServer srv, int uid, int identity, int type, String name, String typeMsg, double amount,
                          String payment, String status, int toId, int orderId, boolean income) {
        Db db = srv.db;
        long ts = System.currentTimeMillis() / 1000;
        // The same text serves as the stored row's text, the chat_list preview and the pushed
        // content.
        String text = typeMsg + " ¥" + money(amount);
        db.add("pay_records", o("user_id", uid, "identity", identity, "type", type, "name", name, "type_msg", typeMsg,
                "amount", money(amount), "payment_msg", payment, "status_msg", status, "to_id", toId, "order_id", orderId,
                "income", income ? 1 : 0, "text", text, "create_time", now(), "timestamp", ts));
        int chatId = identity == 1 ? PAY_BUYER : PAY_SELLER;
        JsonObject p = prefs(db, uid, chatId);
        p.addProperty("unread", I(p, "unread") + 1);
        p.addProperty("deleted", 0);
        srv.chat.push(uid, o("msg_type", 8, "contents", o("chat_id", chatId, "user_id", 0, "username", "支付助手", "headimg", "",
                "content", text, "title", (income ? "到账" : "支付") + money(amount) + "元", "last_time", now(),
                "create_time", now(), "timestamp", ts, "identity", identity, "type", type, "is_inapp", 0)));
    }

    // ---- misc

    private static JsonObject reasons(Db db, String dict, int type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : db.dict(dict)) {
            JsonObject t = e.getAsJsonObject();
            // Type 0 keeps every reason. Otherwise a reason is kept when it has no type or the
            // same type, so type 2 keeps untyped and type-2 entries.
            if (type == 0 || !t.has("type") || I(t, "type") == type) out.add(o("id", S(t, "id"), "name", S(t, "name"), "check", false));
        }
        return o("list", arr(out));
    }

    private static void checkReport(Req q) {
        if (q.s("type_id").isEmpty()) throw fail("请选择类型");
        if (q.s("content").trim().isEmpty()) throw fail("请填写内容");
    }

    static String answerPage(Db db, String identity, String type) {
        // A null or empty identity falls back to the answers under 1. An identity with no entry,
        // or a type with no text, gives the placeholder text.
        JsonObject byIdentity = db.dicts.getAsJsonObject("answers").getAsJsonObject(identity == null || identity.isEmpty() ? "1" : identity);
        String text = byIdentity == null ? "" : S(byIdentity, type == null ? "" : type);
        if (text.isEmpty()) text = "暂无相关解答";
        // Only & and < are escaped, & first, so the &lt; produced next is not escaped a second
        // time.
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>帮助</title></head><body><p>"
                + text.replace("&", "&amp;").replace("<", "&lt;") + "</p></body></html>";
    }

    // ---- the chat WebSocket

    /**
     * Clients send the app's envelope {"version","rsa","data":RSA(json)}; json {token} is the heartbeat
     * (it binds the socket to the token's user), {token, chat_id, message, type} a chat message, which
     * is stored and relayed to the other party as Base64(RSA_private({"data":{"msg_type","contents"}})).
     * The sender gets no copy: the app stores what it sends itself.
     */
    static final class Socket extends WebSocketServer {
        private final StubServer srv;
        /**
         * onStart counts this down, so startAndWait can block until the server is listening.
         */
        private final CountDownLatch started = new CountDownLatch(1);

        Socket(StubServer srv, InetSocketAddress address) {
            super(address);
            this.srv = srv;
            // setReuseAddr lets a restarted stub bind the same port again soon after. setDaemon
            // keeps the socket threads from holding the JVM open.
            setReuseAddr(true);
            setDaemon(true);
        }

        void startAndWait() {
            start();
            try {
                // This waits up to 10 seconds and throws if the server has not started. An
                // interrupt restores the thread's flag and returns without knowing whether the
                // server started.
                if (!started.await(10, TimeUnit.SECONDS)) throw new IllegalStateException("chat socket did not start");
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }

        @Override
        public void onStart() {
            started.countDown();
        }

        /**
         * A socket is bound to a user only by its first frame with a valid token; until then push
         * skips it.
         */
        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
        }

        /**
         * Nothing is kept per connection except its attachment, and push and online both check
         * isOpen.
         */
        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
            if (srv.log) ex.printStackTrace();
        }

        @Override
        public void onMessage(WebSocket conn, String text) {
            JsonObject in;
            // A frame that is not the JSON envelope, or that fails to decrypt, is dropped without
            // closing the socket.
            try {
                JsonObject env = JsonParser.parseString(text).getAsJsonObject();
                in = JsonParser.parseString(Rsa.decryptRequest(env.get("data").getAsString())).getAsJsonObject();
            } catch (RuntimeException e) {
                if (srv.log) System.out.println("[stub-chat] unreadable frame: " + e);
                return;
            }
            if (srv.log) System.out.println("[stub-chat] " + in);
            // The shared Db is worked on while holding its monitor, so other code that locks
            // srv.db does not interleave with it.
            synchronized (srv.db) {
                JsonObject me = srv.db.userOfToken(S(in, "token"));
                if (me == null) {
                    // An unknown token closes the socket with code 4001. Each valid frame,
                    // heartbeat or message, binds the socket again to the token's user.
                    conn.close(4001, "token expired");
                    return;
                }
                conn.setAttachment(I(me, "id"));
                int type = I(in, "type");
                // A frame with no chat_id, with type 1000, or with a negative chat_id only
                // refreshes the binding.
                if (!in.has("chat_id") || type == 1000 || I(in, "chat_id") < 0) return; // heartbeat
                JsonObject c = srv.db.get("chats", I(in, "chat_id"));
                // A message to a missing chat, or to one the sender is not in, is dropped
                // silently.
                if (c == null || identityIn(c, I(me, "id")) == 0) return;
                relay(c, me, type, S(in, "message"));
            }
        }

        private void relay(JsonObject c, JsonObject me, int type, String content) {
            Db db = srv.db;
            int from = I(me, "id"), to = otherOf(c, from);
            long ms = System.currentTimeMillis();
            // The message is stored and the sender's hidden flag cleared before the blacklist
            // check. A blocked message therefore stays in the history that chat/chat_msg shows,
            // but it is not counted or pushed to the receiver.
            JsonObject m = db.add("messages", o("chat_id", I(c, "id"), "from_id", from, "to_id", to, "type", type,
                    "content", content, "create_time", now(), "timestamp", ms / 1000));
            prefs(db, from, I(c, "id")).addProperty("deleted", 0);
            // The chat counts as blocked when the receiver has put it on their blacklist.
            boolean blocked = db.first("blacklist", b -> I(b, "user_id") == to && I(b, "chat_id") == I(c, "id")) != null;
            if (blocked) return;
            JsonObject p = prefs(db, to, I(c, "id"));
            p.addProperty("deleted", 0);
            p.addProperty("unread", I(p, "unread") + 1);
            JsonObject face = faceOf(db, c, from);
            // shop_id belongs to the shop-side party: the sender's shop when the sender has
            // identity 2, otherwise the receiver's. It is 0 when that user owns no shop.
            JsonObject shop = identityIn(c, from) == 2 ? db.shopOfUser(from) : db.shopOfUser(to);
            // identity in the frame is the receiver's role in the chat.
            push(to, o("msg_type", I(c, "msg_type"), "contents", o("id", I(m, "id"), "chat_id", I(c, "id"),
                    "user_id", from, "from_user_id", from, "to_user_id", to, "username", S(face, "name"),
                    "headimg", S(face, "headimg"), "content", content, "type", type, "identity", identityIn(c, to),
                    "create_time", S(m, "create_time"), "timestamp", ms / 1000, "shop_id", shop == null ? 0 : I(shop, "id"))));
        }

        boolean online(int uid) {
            for (WebSocket w : getConnections()) {
                // A socket counts when its attachment equals uid and it is still open.
                if (Integer.valueOf(uid).equals(w.getAttachment()) && w.isOpen()) return true;
            }
            return false;
        }

        /** Sends {"data": data} to every socket bound to the user (pictures as addresses on the API port). */
        void push(int uid, JsonObject data) {
            // The frame is encrypted once, and the same text goes to each open socket bound to
            // uid. A user with none gets nothing, and the stored rows stay the only record.
            String frame = Rsa.encryptReply(StubServer.addresses(StubServer.GSON.toJson(o("data", data)), "http://127.0.0.1:" + srv.getApiPort() + "/"));
            for (WebSocket w : getConnections()) {
                Object a = w.getAttachment();
                if (a instanceof Integer && (Integer) a == uid && w.isOpen()) w.send(frame);
            }
        }
    }
}
