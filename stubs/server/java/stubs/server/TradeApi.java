// Stand-in for the shop's API server (test code): cart, order quote and creation, payment
// (vouchers and member balance behind the pay password are paid at once; WeChat/Alipay get pay
// parameters and stay unpaid), the buyer's and the shop's orders and their states, cancel,
// confirm, delete, refunds, comments, riders and tips, scan-to-pay.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.server.Core.*;

/**
 * Registers each trade route into the server's route map as a handler over the in-memory tables,
 * and the helpers below carry an order through its states. Buying goes through quote (price,
 * member discount, coupon, postage), then createOrder, which checks the client's expected total,
 * takes stock, uses the coupon and stores the order through newOrder. Paying with vouchers or
 * member balance runs pay, then markPaid, which for goods orders moves the order to 待接单 and calls
 * take when the shop takes orders automatically. Later routes move it through take, dispatch and
 * confirm receipt, or through cancel and giveBack, which restore stock, coupon and money. Unpaid
 * orders are not expired by a timer: expireUnpaid is called when the order lists or an order
 * detail are read.
 */
final class TradeApi {
    private TradeApi() {
    }

    // the order states the screens compare with
    static final String UNPAID = "待支付", TO_TAKE = "待接单", TO_DELIVER = "待配送", TO_RECEIVE = "待收货",
            DONE = "已完成", CANCELLED = "已取消", REFUNDED = "已退款";
    /** Unpaid orders are cancelled after this. */
    static final long PAY_WINDOW_MS = 15 * 60 * 1000L;

    static void register(StubServer srv) {
        Map<String, Handler> r = srv.routes;

        // ---- cart

        on(r, "trade/addshopcar", q -> {
            int uid = q.meId();
            JsonObject p = q.db.product(q.i("product_id"));
            if (p == null || I(p, "status") != ManageApi.ON_SALE || I(p, "shop_id") != q.i("shop_id")) throw fail("商品已下架");
            int num = q.i("num");
            if (num < 1) throw fail("请选择数量");
            JsonObject row = q.db.first("cart", c -> I(c, "user_id") == uid && I(c, "product_id") == I(p, "id"));
            int total = num + (row == null ? 0 : I(row, "num"));
            if (total > I(p, "supply")) throw fail("库存不足");
            if (row == null) q.db.add("cart", o("user_id", uid, "shop_id", I(p, "shop_id"), "product_id", I(p, "id"), "num", total));
            else row.addProperty("num", total);
            q.msg = "加入购物车成功";
            return null;
        });

        // factor 1 adds one, 0 takes one away (at least 1 stays)
        on(r, "trade/shopcarpro_update", q -> {
            int uid = q.meId();
            JsonObject row = q.db.first("cart", c -> I(c, "id") == q.i("id") && I(c, "user_id") == uid);
            if (row == null) throw fail("购物车商品不存在");
            JsonObject p = q.db.product(I(row, "product_id"));
            int num = I(row, "num") + (q.i("factor") == 1 ? 1 : -1);
            if (num < 1) throw fail("数量不能小于1");
            if (p == null || num > I(p, "supply")) throw fail("库存不足");
            row.addProperty("num", num);
            return null;
        });

        on(r, "trade/deleteshopcar", q -> {
            int uid = q.meId();
            List<String> ids = q.strings("id");
            if (ids.isEmpty()) throw fail("请选择要删除的商品");
            q.db.remove("cart", c -> I(c, "user_id") == uid && ids.contains(String.valueOf(I(c, "id"))));
            q.msg = "删除成功";
            return null;
        });

        // move cart rows into the collected products
        on(r, "trade/add_collection", q -> {
            int uid = q.meId();
            List<String> ids = q.strings("id");
            if (ids.isEmpty()) throw fail("请选择要加入收藏的商品");
            for (JsonObject c : q.db.where("cart", c -> I(c, "user_id") == uid && ids.contains(String.valueOf(I(c, "id"))))) {
                int pid = I(c, "product_id");
                if (q.db.first("collections", x -> I(x, "user_id") == uid && I(x, "product_id") == pid) == null)
                    q.db.add("collections", o("user_id", uid, "product_id", pid, "create_time", now()));
                q.db.t("cart").remove(c);
            }
            q.msg = "已移入收藏";
            return null;
        });

        on(r, "user/showshopcar", q -> {
            int uid = q.meId();
            Map<Integer, JsonObject> byShop = new LinkedHashMap<>();
            for (JsonObject c : q.db.where("cart", c -> I(c, "user_id") == uid)) {
                JsonObject p = q.db.product(I(c, "product_id"));
                JsonObject s = q.db.shop(I(c, "shop_id"));
                if (p == null || s == null) continue;
                JsonObject g = byShop.computeIfAbsent(I(s, "id"), k -> o("id", k, "address", S(s, "title"),
                        "sup_deliver", I(s, "sup_deliver"), "selected", false, "goodDetail", new JsonArray()));
                g.getAsJsonArray("goodDetail").add(o("car_id", I(c, "id"), "product_id", I(p, "id"),
                        "product_title", S(p, "title"), "price", S(p, "price"), "cover", S(p, "cover"),
                        "num", I(c, "num"), "selected", false));
            }
            return list(q.paged(new ArrayList<>(byShop.values())));
        });

        on(r, "chat/get_cart_number", q -> {
            int uid = q.meId();
            int n = 0;
            for (JsonObject c : q.db.where("cart", c -> I(c, "user_id") == uid)) n += I(c, "num");
            return o("cart_number", n, "video_url", S(q.db.dicts, "video_url"), "has_new", 0);
        });

        // ---- quote and create

        on(r, "shop/postage", q -> {
            JsonObject me = q.me();
            List<int[]> items = items(q.in.get("productids"), q.in.get("nums"));
            if (items.isEmpty()) throw fail("请选择商品");
            JsonObject p0 = q.db.product(items.get(0)[0]);
            if (p0 == null) throw fail("商品已下架");
            JsonObject quote = quote(q, me, q.db.shop(I(p0, "shop_id")), items, q.i("is_instore"), q.i("address_id"), q.i("hongbao_id"));
            return pick(quote, "hongbao", "hongbao_choice", "is_member", "postage", "youhui_money", "real_payment",
                    "amount", "sup_deliver", "allow_gwq_pay");
        });

        // buy now (one product, or the items picked on a shop page)
        on(r, "trade/nowcreateorder", q -> {
            JsonObject me = q.me();
            List<int[]> items = items(q.in.get("product_id"), q.in.get("num"));
            return createOrder(srv, q, me, items);
        });

        // from the cart (shopcarid) or again from an earlier order (order_id)
        on(r, "trade/createorders", q -> {
            JsonObject me = q.me();
            int uid = I(me, "id");
            List<int[]> items = new ArrayList<>();
            List<JsonObject> cartRows = new ArrayList<>();
            if (q.has("shopcarid")) {
                for (String id : q.strings("shopcarid")) {
                    JsonObject c = q.db.first("cart", x -> I(x, "id") == Integer.parseInt(id) && I(x, "user_id") == uid);
                    if (c == null) throw fail("购物车商品不存在");
                    cartRows.add(c);
                    items.add(new int[]{I(c, "product_id"), I(c, "num")});
                }
            } else {
                JsonObject old = q.db.first("orders", x -> I(x, "id") == q.i("order_id") && I(x, "user_id") == uid);
                if (old == null) throw fail("订单不存在");
                for (JsonElement e : old.getAsJsonArray("items")) {
                    items.add(new int[]{I(e.getAsJsonObject(), "product_id"), I(e.getAsJsonObject(), "num")});
                }
            }
            JsonObject out = createOrder(srv, q, me, items);
            q.db.t("cart").removeAll(cartRows);
            return out;
        });

        // ---- pay

        Handler payUnpaid = q -> {
            JsonObject me = q.me();
            JsonObject order = myOrder(q, me, Integer.parseInt("0" + q.s("order_id").replaceAll("\\D", "")));
            if (!S(order, "status").equals(UNPAID)) throw fail("订单状态已改变");
            return pay(srv, q, me, order, q.i("payment"));
        };
        on(r, "trade/pay", payUnpaid);

        // scan-to-pay: an order of the amount typed, for the shop scanned
        on(r, "shop/code_execute", q -> {
            JsonObject me = q.me();
            JsonObject s = ShopApi.openableShop(q, q.i("shop_id"));
            double amount = q.d("amount");
            if (amount <= 0) throw fail("请输入金额");
            JsonObject order = newOrder(q, me, s, "scan");
            order.addProperty("amount", cents(amount));
            order.addProperty("real_payment", cents(amount));
            JsonObject m = MemberApi.memberOf(q.db, I(s, "id"), I(me, "id"));
            return o("is_vip", m == null ? 0 : 1, "is_ticket", 1, "member_balance", m == null ? "0.00" : money(D(m, "balance")),
                    "ticket", money(D(me, "ticket")), "order", o("order_id", String.valueOf(I(order, "id"))));
        });
        on(r, "trade/pay_code", payUnpaid); // the scan-to-pay order, paid as any other

        // ---- the buyer's orders: type 1 all, 2 unpaid, 3 in progress, 4 done, 5 refunded

        on(r, "trade/userorder", q -> {
            JsonObject me = q.me();
            int type = q.i("type");
            expireUnpaid(srv, q.db);
            List<JsonObject> out = new ArrayList<>();
            List<JsonObject> all = q.db.where("orders", x -> I(x, "user_id") == I(me, "id") && I(x, "user_del") == 0
                    && S(x, "kind").equals("goods"));
            for (int n = all.size() - 1; n >= 0; n--) {
                JsonObject x = all.get(n);
                String st = S(x, "status");
                boolean in = type <= 1 || type == 2 && st.equals(UNPAID)
                        || type == 3 && (st.equals(TO_TAKE) || st.equals(TO_DELIVER) || st.equals(TO_RECEIVE))
                        || type == 4 && st.equals(DONE) || type == 5 && st.equals(REFUNDED);
                if (in) out.add(orderListItem(q.db, x, me));
            }
            return list(q.paged(out));
        });

        // the shop's orders: status 0 all, 1 to take, 2 to deliver, 3 to receive, 4 done
        Handler shopOrders = q -> {
            JsonObject s = q.myShop();
            int status = q.i("status");
            String[] st = {null, TO_TAKE, TO_DELIVER, TO_RECEIVE, DONE};
            expireUnpaid(srv, q.db);
            List<JsonObject> out = new ArrayList<>();
            List<JsonObject> all = q.db.where("orders", x -> I(x, "shop_id") == I(s, "id") && I(x, "shop_del") == 0
                    && S(x, "kind").equals("goods") && I(x, "paid") == 1
                    && (status <= 0 || status >= st.length || S(x, "status").equals(st[status])));
            for (int n = all.size() - 1; n >= 0; n--) out.add(orderListItem(q.db, all.get(n), null));
            return list(q.paged(out));
        };
        on(r, "manage/newshoporder", shopOrders);
        on(r, "manage/shoporder", shopOrders);

        // orders of this shop carried by a rider
        on(r, "surety/order_list", q -> {
            JsonObject s = q.myShop();
            List<JsonObject> out = new ArrayList<>();
            List<JsonObject> all = q.db.where("orders", x -> I(x, "shop_id") == I(s, "id") && I(x, "deliver_id") > 0);
            for (int n = all.size() - 1; n >= 0; n--) out.add(orderListItem(q.db, all.get(n), null));
            return list(q.paged(out));
        });

        on(r, "trade/orderdetail", q -> {
            JsonObject me = q.me();
            expireUnpaid(srv, q.db);
            JsonObject x = visibleOrder(q, me, q.i("order_id"));
            return orderDetail(q.db, x, me);
        });

        // type 2 cancel (buyer), 3 confirm receipt (buyer), 1 delete (either side)
        on(r, "trade/cancelorder", q -> {
            JsonObject me = q.me();
            JsonObject x = myOrder(q, me, q.i("order_id"));
            String st = S(x, "status");
            boolean pickupWaiting = st.equals(TO_RECEIVE) && I(x, "is_instore") == 0;
            if (!(st.equals(UNPAID) || st.equals(TO_TAKE) || st.equals(TO_DELIVER) && I(x, "d_status") == 0 || pickupWaiting))
                throw fail("当前订单不能取消");
            cancel(srv, q.db, x, "用户取消订单");
            q.msg = "订单已取消";
            return null;
        });
        on(r, "trade/confirmreceipt", q -> {
            JsonObject me = q.me();
            JsonObject x = myOrder(q, me, q.i("order_id"));
            if (!S(x, "status").equals(TO_RECEIVE)) throw fail("当前订单不能确认收货");
            x.addProperty("status", DONE);
            if (I(x, "is_instore") == 1) x.addProperty("d_status", 4);
            x.addProperty("finish_time", now());
            JsonObject s = q.db.shop(I(x, "shop_id"));
            ChatApi.system(srv, I(s, "user_id"), 2, "订单提醒", "已收货", "订单" + S(x, "order_no") + "买家已确认收货");
            q.msg = "确认收货成功";
            return null;
        });
        on(r, "trade/deleteorder", q -> {
            JsonObject me = q.me();
            JsonObject x = visibleOrder(q, me, q.i("order_id"));
            String st = S(x, "status");
            if (!(st.equals(DONE) || st.equals(CANCELLED) || st.equals(REFUNDED))) throw fail("当前订单不能删除");
            if (I(x, "user_id") == I(me, "id") && (q.i("identity") != 1 || !isSeller(q.db, x, me))) x.addProperty("user_del", 1);
            else x.addProperty("shop_del", 1);
            q.msg = "删除成功";
            return null;
        });

        // ---- refunds

        on(r, "trade/refund_reason", q -> {
            q.me();
            List<String> out = new ArrayList<>();
            for (JsonElement e : q.db.dict("refund_reasons")) out.add(e.getAsString());
            JsonObject res = list(out);
            res.addProperty("order_id", 0);
            return res;
        });
        on(r, "trade/detail_list", q -> {
            JsonObject me = q.me();
            JsonObject x = myOrder(q, me, q.i("order_id"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : x.getAsJsonArray("items")) {
                JsonObject it = e.getAsJsonObject();
                if (I(it, "refunded") == 0) out.add(o("id", I(it, "id"), "cover", S(it, "cover"), "title", S(it, "title"),
                        "price", S(it, "price"), "num", I(it, "num"), "select", false));
            }
            JsonObject res = list(out);
            res.addProperty("order_id", I(x, "id"));
            return res;
        });
        // refund the chosen lines of a paid order (granted at once: nobody reviews refunds here)
        on(r, "trade/refund", q -> {
            JsonObject me = q.me();
            List<String> ids = q.strings("detail_ids");
            if (ids.isEmpty()) throw fail("请选择退款商品");
            if (q.s("refund_reason").isEmpty()) throw fail("请选择退款原因");
            JsonObject x = null;
            for (JsonObject o : q.db.where("orders", o -> I(o, "user_id") == I(me, "id") && S(o, "kind").equals("goods"))) {
                for (JsonElement e : o.getAsJsonArray("items"))
                    if (ids.contains(String.valueOf(I(e.getAsJsonObject(), "id")))) x = o;
            }
            if (x == null) throw fail("订单不存在");
            if (I(x, "paid") != 1 || S(x, "status").equals(REFUNDED) || S(x, "status").equals(CANCELLED))
                throw fail("当前订单不能退款");
            double back = 0;
            boolean all = true;
            for (JsonElement e : x.getAsJsonArray("items")) {
                JsonObject it = e.getAsJsonObject();
                if (ids.contains(String.valueOf(I(it, "id"))) && I(it, "refunded") == 0) {
                    it.addProperty("refunded", 1);
                    double v = D(it, "price") * I(it, "num");
                    back += v;
                    q.db.add("refunds", o("order_id", I(x, "id"), "shop_id", I(x, "shop_id"), "user_id", I(me, "id"),
                            "item_id", I(it, "id"), "title", S(it, "title"), "cover", S(it, "cover"), "price", S(it, "price"),
                            "num", I(it, "num"), "total", money(v), "reason", q.s("refund_reason"),
                            "deliver_type", I(x, "is_instore") == 1 ? 1 : 2, "status", 1, "createtime", now()));
                }
                if (I(it, "refunded") == 0) all = false;
            }
            back = Math.min(back, D(x, "real_payment") - D(x, "refunded_amount"));
            x.addProperty("refunded_amount", cents(D(x, "refunded_amount") + back));
            giveBack(srv, q.db, x, back);
            if (all) x.addProperty("status", REFUNDED);
            q.msg = "退款申请已提交";
            return null;
        });
        // the shop's refunds (type 0 all, 1 pending, 2 handled)
        on(r, "trade/refund_list", q -> {
            JsonObject s = q.myShop();
            int type = q.i("type");
            List<JsonObject> out = new ArrayList<>();
            List<JsonObject> all = q.db.where("refunds", x -> I(x, "shop_id") == I(s, "id")
                    && (type == 0 || type == 1 && I(x, "status") == 0 || type == 2 && I(x, "status") == 1));
            for (int n = all.size() - 1; n >= 0; n--) {
                JsonObject x = all.get(n);
                out.add(o("name", S(q.db.user(I(x, "user_id")), "username"), "createtime", S(x, "createtime"),
                        "reason", S(x, "reason"), "title", S(x, "title"), "cover", S(x, "cover"), "price", S(x, "price"),
                        "total", S(x, "total"), "deliver_type", I(x, "deliver_type"), "num", I(x, "num")));
            }
            return list(q.paged(out));
        });

        // ---- comments

        on(r, "shop/comment_order", q -> {
            JsonObject me = q.me();
            JsonObject x = myOrder(q, me, q.i("order_id"));
            if (!S(x, "status").equals(DONE)) throw fail("订单完成后才能评价");
            if (I(x, "comment") != 0) throw fail("您已经评价过了");
            if (q.s("content").trim().isEmpty()) throw fail("请填写评价内容");
            JsonArray pics = arr(q.strings("pic"));
            for (JsonElement e : x.getAsJsonArray("items")) {
                JsonObject it = e.getAsJsonObject();
                q.db.add("comments", o("order_id", I(x, "id"), "user_id", I(me, "id"), "shop_id", I(x, "shop_id"),
                        "product_id", I(it, "product_id"), "score", q.d("pro_quality"), "shop_score", q.d("shop_quality"),
                        "rider_score", q.d("quality"), "rider_comment", q.s("comment"), "tags", arr(q.strings("type")),
                        "content", q.s("content"), "pic", pics.deepCopy(), "create_time", now()));
            }
            x.addProperty("comment", 1);
            q.msg = "评价成功";
            return null;
        });
        on(r, "trade/order_comment", q -> {
            JsonObject me = q.me();
            JsonObject x = visibleOrder(q, me, q.i("order_id"));
            List<JsonObject> cs = q.db.where("comments", c -> I(c, "order_id") == I(x, "id"));
            if (cs.isEmpty()) throw fail("该订单还没有评价");
            return o("list", productsOf(x), "pic", cs.get(0).get("pic").deepCopy(), "content", S(cs.get(0), "content"),
                    "create_time", S(cs.get(0), "create_time"));
        });

        // ---- shop side: take, riders

        on(r, "peisong/take_order", q -> {
            JsonObject s = q.myShop();
            JsonObject x = shopOrder(q, s, q.i("order_id"));
            if (!S(x, "status").equals(TO_TAKE)) throw fail("订单状态已改变");
            take(srv, q.db, x);
            q.msg = "接单成功";
            return null;
        });
        // riders to choose from for an order
        on(r, "peisong/deliver_list", q -> {
            JsonObject s = q.myShop();
            JsonObject x = shopOrder(q, s, q.i("order_id"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : q.db.t("riders")) {
                out.add(o("id", I(d, "id"), "username", S(d, "username"), "headimg", S(d, "headimg"),
                        "score", S(d, "score"), "rate", S(d, "rate")));
            }
            JsonObject res = list(out);
            res.addProperty("order_id", I(x, "id"));
            return res;
        });
        on(r, "peisong/system_deliver", q -> {
            JsonObject s = q.myShop();
            JsonObject x = shopOrder(q, s, q.i("order_id"));
            List<JsonObject> riders = q.db.t("riders");
            JsonObject best = null;
            for (JsonObject d : riders) if (best == null || D(d, "score") > D(best, "score")) best = d;
            dispatch(srv, q.db, x, best);
            q.msg = "已分配骑手";
            return null;
        });
        on(r, "peisong/choose_deliver", q -> {
            JsonObject s = q.myShop();
            JsonObject x = shopOrder(q, s, q.i("order_id"));
            JsonObject d = q.db.get("riders", Integer.parseInt("0" + q.s("deliver_id").replaceAll("\\D", "")));
            if (d == null) throw fail("请选择骑手");
            dispatch(srv, q.db, x, d);
            q.msg = "已指定骑手";
            return null;
        });
        on(r, "peisong/deliver_info", q -> {
            q.me();
            JsonObject d = riderOf(q);
            return o("username", S(d, "username"), "headimg", S(d, "headimg"), "score", S(d, "score"),
                    "rate", S(d, "rate"), "psnum", S(d, "psnum"));
        });
        on(r, "peisong/reward_list", q -> {
            JsonObject me = q.me();
            JsonObject x = myOrder(q, me, q.i("order_id"));
            JsonObject d = q.db.get("riders", I(x, "deliver_id"));
            if (d == null) throw fail("该订单没有骑手配送");
            boolean allow = S(x, "status").equals(DONE) && q.db.first("rewards", w -> I(w, "order_id") == I(x, "id") && I(w, "paid") == 1) == null;
            return o("headimg", S(d, "headimg"), "username", S(d, "username"), "score", S(d, "score"), "rate", S(d, "rate"),
                    "psnum", S(d, "psnum"), "allow_reward", allow ? 1 : 0, "list", pics(d));
        });
        // tip the rider (WeChat/Alipay: answered with pay parameters, not paid)
        on(r, "peisong/reward", q -> {
            JsonObject me = q.me();
            JsonObject x = myOrder(q, me, q.i("order_id"));
            if (I(x, "deliver_id") == 0) throw fail("该订单没有骑手配送");
            double money = q.d("money");
            if (money <= 0) throw fail("请输入打赏金额");
            JsonObject w = q.db.add("rewards", o("order_id", I(x, "id"), "user_id", I(me, "id"), "deliver_id", I(x, "deliver_id"),
                    "money", money(money), "payment", q.i("payment"), "paid", 0, "create_time", now()));
            return thirdPartyPay(q.i("payment"), "reward" + I(w, "id"), money);
        });
        // a delivery asked for by the shop, outside an order
        on(r, "peisong/fq_peisong", q -> {
            JsonObject s = q.myShop();
            for (String k : new String[]{"productname", "send_name", "send_phone", "name", "phone", "detailed"}) {
                if (q.s(k).trim().isEmpty()) throw fail("请填写完整的配送信息");
            }
            JsonObject d = o("shop_id", I(s, "id"), "status", 0, "create_time", now());
            copy(q, d, "productname", "postage", "remark", "pstime", "send_name", "send_phone", "send_address",
                    "send_detailed", "send_latitude", "send_longitude", "send_title", "name", "phone", "address",
                    "detailed", "latitude", "longitude");
            q.db.add("deliveries", d);
            q.msg = "发起配送成功，等待骑手接单";
            return null;
        });

        // ---- riders who asked this shop for a guarantee (status 0 pending, 1 agreed, 2 refused)

        on(r, "surety/deliver_list", q -> {
            JsonObject s = q.myShop();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : q.db.where("sureties", x -> I(x, "shop_id") == I(s, "id"))) {
                JsonObject d = q.db.get("riders", I(x, "rider_id"));
                out.add(o("id", I(x, "id"), "status", I(x, "status"), "percent", S(x, "percent"), "headimg", S(d, "headimg"),
                        "name", S(d, "username"), "phone", S(d, "phone"), "create_time", S(x, "create_time")));
            }
            return list(q.paged(out));
        });
        on(r, "surety/execute_deliver", q -> {
            JsonObject s = q.myShop();
            JsonObject x = q.db.first("sureties", y -> I(y, "id") == q.i("id") && I(y, "shop_id") == I(s, "id"));
            if (x == null) throw fail("申请不存在");
            if (I(x, "status") != 0) throw fail("该申请已处理");
            int status = q.i("status");
            if (status == 1 && q.s("percent").trim().isEmpty()) throw fail("请输入提成比例");
            x.addProperty("status", status == 1 ? 1 : 2);
            if (status == 1) x.addProperty("percent", q.s("percent"));
            q.msg = "操作成功";
            return null;
        });
    }

    // ---- orders

    /** [product id, count] pairs of two parallel JSON arrays. */
    static List<int[]> items(JsonElement ids, JsonElement nums) {
        List<int[]> out = new ArrayList<>();
        if (ids == null || !ids.isJsonArray()) return out;
        JsonArray a = ids.getAsJsonArray(), b = nums != null && nums.isJsonArray() ? nums.getAsJsonArray() : new JsonArray();
        for (int n = 0; n < a.size(); n++) out.add(new int[]{a.get(n).getAsInt(), n < b.size() ? b.get(n).getAsInt() : 1});
        return out;
    }

    /** Prices a basket of one shop: amount, postage, member discount, coupon. */
    static JsonObject quote(Req q, JsonObject me, JsonObject s, List<int[]> items, int instore, int addressId, int hongbaoId) {
        if (s == null || I(s, "state") != 2) throw fail("店铺不存在");
        if (I(s, "is_close") != 0) throw fail("店铺已打烊");
        double amount = 0;
        for (int[] it : items) {
            JsonObject p = q.db.product(it[0]);
            if (p == null || I(p, "shop_id") != I(s, "id")) throw fail("商品不存在");
            if (I(p, "status") != ManageApi.ON_SALE) throw fail(S(p, "title") + "已下架");
            if (it[1] < 1) throw fail("商品数量不正确");
            if (it[1] > I(p, "supply")) throw fail(S(p, "title") + "库存不足");
            amount += D(p, "price") * it[1];
        }
        amount = cents(amount);
        double postage = 0;
        JsonObject addr = null;
        if (instore == 1) {
            if (I(s, "sup_deliver") != 1) throw fail("该店铺不支持配送");
            addr = q.db.first("addresses", a -> I(a, "id") == addressId && I(a, "user_id") == I(me, "id"));
            if (addr != null) postage = postage(s, addr, amount);
        }
        JsonObject m = MemberApi.memberOf(q.db, I(s, "id"), I(me, "id"));
        double discount = m == null ? 10 : MemberApi.discountOf(q.db, m);
        double youhui = cents(amount * (10 - discount) / 10);
        List<JsonObject> usable = new ArrayList<>();
        for (JsonObject c : PromoApi.usableCoupons(q.db, I(me, "id"))) {
            if ((I(c, "shop_id") == 0 || I(c, "shop_id") == I(s, "id")) && D(c, "man") <= amount - youhui) usable.add(c);
        }
        JsonObject chosen = null;
        for (JsonObject c : usable) if (I(c, "id") == hongbaoId) chosen = c;
        double jian = chosen == null ? 0 : D(chosen, "jian");
        double real = cents(Math.max(0, amount - youhui - jian + postage));
        List<JsonObject> choice = new ArrayList<>();
        for (JsonObject c : usable) choice.add(PromoApi.couponOut(c));
        return o("hongbao", o("id", chosen != null ? I(chosen, "id") : usable.isEmpty() ? 0 : -1,
                        "jian", (int) jian, "man", chosen == null ? 0 : I(chosen, "man")),
                "hongbao_choice", arr(choice), "is_member", m == null ? "0" : "1", "postage", money(postage),
                "youhui_money", money(youhui), "real_payment", money(real), "amount", money(amount),
                "sup_deliver", String.valueOf(I(s, "sup_deliver")), "allow_gwq_pay", "1",
                "coupon", chosen, "address", addr);
    }

    /** Freight: base fee within `mile` km, per_mile_fee for each km beyond; type 2 is free from free_amount. */
    static double postage(JsonObject s, JsonObject addr, double amount) {
        if (S(s, "delivery_type").equals("2") && D(s, "free_amount") > 0 && amount >= D(s, "free_amount")) return 0;
        double fee = D(s, "postage");
        if (!S(addr, "latitude").isEmpty() && D(addr, "latitude") != 0) {
            double km = km(D(addr, "latitude"), D(addr, "longitude"), D(s, "latitude"), D(s, "longitude"));
            double over = Math.ceil(km - D(s, "mile"));
            if (over > 0) fee += over * D(s, "per_mile_fee");
        }
        return cents(fee);
    }

    static JsonObject newOrder(Req q, JsonObject me, JsonObject s, String kind) {
        int shopId = I(s, "id");
        String today = date(System.currentTimeMillis(), "yyyy-MM-dd");
        int sn = q.db.where("orders", x -> I(x, "shop_id") == shopId && S(x, "create_time").startsWith(today)).size() + 1;
        JsonObject order = o("order_no", date(System.currentTimeMillis(), "yyyyMMddHHmmss") + q.db.code(4), "kind", kind,
                "user_id", I(me, "id"), "shop_id", shopId, "items", new JsonArray(), "amount", 0, "postage", 0,
                "youhui_money", 0, "hongbao_id", 0, "hongbao_jian", 0, "real_payment", 0, "refunded_amount", 0,
                "is_instore", 0, "address", null, "remark", "", "status", UNPAID, "paid", 0, "pay_type", 0,
                "d_status", 0, "deliver_id", 0, "comment", 0, "user_del", 0, "shop_del", 0, "sn", sn,
                "create_time", now(), "created_ms", System.currentTimeMillis(), "pay_time", "");
        return q.db.add("orders", order);
    }

    static JsonObject createOrder(StubServer srv, Req q, JsonObject me, List<int[]> items) {
        if (items.isEmpty()) throw fail("请选择商品");
        JsonObject p0 = q.db.product(items.get(0)[0]);
        if (p0 == null) throw fail("商品不存在");
        JsonObject s = q.db.shop(q.i("shop_id") > 0 ? q.i("shop_id") : I(p0, "shop_id"));
        int instore = q.i("is_instore") == 1 ? 1 : 0;
        if (instore == 1 && q.db.first("addresses", a -> I(a, "id") == q.i("address_id") && I(a, "user_id") == I(me, "id")) == null)
            throw fail("请选择地址");
        JsonObject quote = quote(q, me, s, items, instore, q.i("address_id"), q.i("hongbao_id"));
        if (q.has("real_payment") && Math.abs(q.d("real_payment") - D(quote, "real_payment")) > 0.005)
            throw fail("订单金额有变化，请重新确认");
        JsonObject order = newOrder(q, me, s, "goods");
        int line = 1;
        for (int[] it : items) {
            JsonObject p = q.db.product(it[0]);
            p.addProperty("supply", I(p, "supply") - it[1]);
            order.getAsJsonArray("items").add(o("id", I(order, "id") * 100 + line++, "product_id", it[0], "title", S(p, "title"),
                    "price", S(p, "price"), "cover", S(p, "cover"), "num", it[1], "refunded", 0));
        }
        JsonObject coupon = quote.get("coupon").isJsonNull() ? null : quote.getAsJsonObject("coupon");
        if (coupon != null) {
            JsonObject c = q.db.get("user_coupons", I(coupon, "id"));
            c.addProperty("status", 1);
            order.addProperty("hongbao_id", I(c, "id"));
            order.addProperty("hongbao_jian", D(c, "jian"));
        }
        JsonObject addr = quote.get("address").isJsonNull() ? null : quote.getAsJsonObject("address");
        if (addr != null) {
            order.add("address", o("name", S(addr, "username"), "phone", S(addr, "phone"), "tag", S(addr, "tag"),
                    "address", S(addr, "addressee"), "detailed", S(addr, "street").isEmpty() ? S(addr, "detailed") : S(addr, "street")));
        }
        order.addProperty("amount", D(quote, "amount"));
        order.addProperty("postage", D(quote, "postage"));
        order.addProperty("youhui_money", D(quote, "youhui_money"));
        order.addProperty("real_payment", D(quote, "real_payment"));
        order.addProperty("is_instore", instore);
        order.addProperty("remark", q.s("remark"));
        JsonObject m = MemberApi.memberOf(q.db, I(s, "id"), I(me, "id"));
        q.msg = "下单成功";
        return o("order_id", String.valueOf(I(order, "id")), "member_balance", m == null ? "0.00" : money(D(m, "balance")),
                "ticket", money(D(me, "ticket")));
    }

    /**
     * Pays an order: 1 WeChat / 2 Alipay answer pay parameters and leave it unpaid; 3 vouchers and
     * 4 member balance (the app's CreateOrderDialog codes) check the pay password, take the money and mark it paid.
     */
    static JsonObject pay(StubServer srv, Req q, JsonObject me, JsonObject order, int payment) {
        double amount = D(order, "real_payment");
        if (payment == 1 || payment == 2) {
            order.addProperty("pay_type", payment);
            return thirdPartyPay(payment, S(order, "order_no"), amount);
        }
        if (payment != 3 && payment != 4) throw fail("请选择支付方式");
        checkPayPass(q, me);
        JsonObject s = q.db.shop(I(order, "shop_id"));
        if (payment == 4) {
            JsonObject m = MemberApi.memberOf(q.db, I(s, "id"), I(me, "id"));
            if (m == null) throw fail("您还不是该店铺的会员");
            if (D(m, "balance") + 0.0001 < amount) throw fail("会员余额不足");
            m.addProperty("balance", cents(D(m, "balance") - amount));
            MemberApi.record(q.db, m, 2, 1, amount, "消费：" + (S(order, "kind").equals("scan") ? "扫码付款" : "订单" + S(order, "order_no")));
        } else {
            if (D(me, "ticket") + 0.0001 < amount) throw fail("购物券不足");
            me.addProperty("ticket", cents(D(me, "ticket") - amount));
            AccountApi.ticketRecord(q.db, I(me, "id"), false, amount, "在" + S(s, "title") + "消费");
        }
        order.addProperty("pay_type", payment);
        markPaid(srv, q.db, order);
        q.msg = "支付成功";
        return o("pay", "", "payType", payment);
    }

    static void checkPayPass(Req q, JsonObject me) {
        if (S(me, "pay_pass").isEmpty()) throw fail("请先设置支付密码");
        if (!S(me, "pay_pass").equals(q.s("pay_pass"))) throw fail("支付密码错误");
    }

    /** Pay parameters for the WeChat / Alipay SDKs; nothing is paid until their servers say so (never here). */
    static JsonObject thirdPartyPay(int payment, String outTradeNo, double amount) {
        if (payment == 1) {
            // The prepayid is made here from the order number instead of being returned by WeChat
            // Pay, and the sign is a SHA-1 of order number and amount, whereas WeChat Pay expects
            // a signature made with the merchant's key, so the WeChat SDK cannot complete a
            // payment with these parameters.
            JsonObject p = o("appid", "YOUR_WECHAT_APP_ID", "partnerid", "stubpartner", "prepayid", "wx" + outTradeNo,
                    "noncestr", Long.toHexString(System.nanoTime()), "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                    "sign", StubServer.sha1((outTradeNo + amount).getBytes()), "package", "Sign=WXPay");
            return o("pay", StubServer.GSON.toJson(p), "payType", 1);
        }
        if (payment == 2) {
            // This order string has no sign value even though it names RSA2, unlike the signed
            // order string the Alipay app SDK expects, so no real Alipay payment can start from
            // it.
            return o("pay", "app_id=stub&biz_content={\"out_trade_no\":\"" + outTradeNo + "\",\"total_amount\":\""
                    + money(amount) + "\"}&method=alipay.trade.app.pay&sign_type=RSA2", "payType", 2);
        }
        throw fail("请选择支付方式");
    }

    static void markPaid(StubServer srv, Db db, JsonObject order) {
        order.addProperty("paid", 1);
        order.addProperty("pay_time", now());
        JsonObject s = db.shop(I(order, "shop_id"));
        JsonObject buyer = db.user(I(order, "user_id"));
        String payment = payName(I(order, "pay_type"));
        double amount = D(order, "real_payment");
        if (S(order, "kind").equals("broadcast")) {
            order.addProperty("status", DONE);
            PromoApi.activate(db, db.get("broadcasts", I(order, "broadcast_id")));
            ChatApi.payRecord(srv, I(buyer, "id"), 2, 1, "广播推广", "付款成功", amount, payment, "支付成功", 0, I(order, "id"), false);
            return;
        }
        ChatApi.payRecord(srv, I(buyer, "id"), 1, S(order, "kind").equals("scan") ? 2 : 1, S(s, "title"), "付款成功", amount,
                payment, "支付成功", I(s, "id"), I(order, "id"), false);
        ChatApi.payRecord(srv, I(s, "user_id"), 2, S(order, "kind").equals("scan") ? 2 : 1, S(buyer, "username"), "收款到账",
                amount, payment, "已到账", I(buyer, "id"), I(order, "id"), true);
        if (S(order, "kind").equals("scan")) {
            order.addProperty("status", DONE);
            return;
        }
        for (JsonElement e : order.getAsJsonArray("items")) {
            JsonObject it = e.getAsJsonObject();
            JsonObject p = db.product(I(it, "product_id"));
            if (p != null) p.addProperty("sale_num", I(p, "sale_num") + I(it, "num"));
            s.addProperty("sale_num", I(s, "sale_num") + I(it, "num"));
        }
        order.addProperty("status", TO_TAKE);
        ChatApi.system(srv, I(s, "user_id"), 2, "订单提醒", "新订单", "您有新的订单" + S(order, "order_no") + "，请及时处理");
        if (I(s, "auto_take") == 1) take(srv, db, order);
    }

    /** The shop takes an order: deliveries wait for a rider, pick-ups wait for the buyer. */
    static void take(StubServer srv, Db db, JsonObject order) {
        order.addProperty("status", I(order, "is_instore") == 1 ? TO_DELIVER : TO_RECEIVE);
        order.addProperty("d_status", 0);
        order.addProperty("take_time", now());
        JsonObject s = db.shop(I(order, "shop_id"));
        ChatApi.system(srv, I(order, "user_id"), 1, "订单提醒", "已接单", S(s, "title") + "已接单：订单" + S(order, "order_no"));
    }

    /** A rider takes the order out: the buyer can confirm receipt. */
    static void dispatch(StubServer srv, Db db, JsonObject order, JsonObject rider) {
        if (!S(order, "status").equals(TO_DELIVER) || I(order, "d_status") != 0) throw fail("订单状态已改变");
        if (rider == null) throw fail("暂无可用骑手");
        order.addProperty("deliver_id", I(rider, "id"));
        order.addProperty("d_status", 3);
        order.addProperty("status", TO_RECEIVE);
        order.addProperty("pstime", now());
        ChatApi.system(srv, I(order, "user_id"), 1, "订单提醒", "配送中", "骑手" + S(rider, "username") + "正在为您配送订单" + S(order, "order_no"));
    }

    /** Cancels: unpaid -> 已取消; paid -> money back, 已退款. Stock and coupon come back. */
    static void cancel(StubServer srv, Db db, JsonObject order, String why) {
        for (JsonElement e : order.getAsJsonArray("items")) {
            JsonObject it = e.getAsJsonObject();
            JsonObject p = db.product(I(it, "product_id"));
            if (p != null) p.addProperty("supply", I(p, "supply") + I(it, "num"));
        }
        if (I(order, "hongbao_id") > 0) {
            JsonObject c = db.get("user_coupons", I(order, "hongbao_id"));
            if (c != null) c.addProperty("status", 0);
        }
        if (I(order, "paid") == 1) {
            double back = D(order, "real_payment") - D(order, "refunded_amount");
            order.addProperty("refunded_amount", D(order, "real_payment"));
            giveBack(srv, db, order, back);
            order.addProperty("status", REFUNDED);
        } else {
            order.addProperty("status", CANCELLED);
        }
        order.addProperty("cancel_reason", why);
    }

    /** Returns money of a paid order to where it came from. */
    static void giveBack(StubServer srv, Db db, JsonObject order, double back) {
        if (back <= 0) return;
        JsonObject buyer = db.user(I(order, "user_id"));
        JsonObject s = db.shop(I(order, "shop_id"));
        if (I(order, "pay_type") == 4) {
            JsonObject m = MemberApi.memberOf(db, I(s, "id"), I(buyer, "id"));
            if (m != null) {
                m.addProperty("balance", cents(D(m, "balance") + back));
                MemberApi.record(db, m, 1, 1, back, "退款：订单" + S(order, "order_no"));
            }
        } else if (I(order, "pay_type") == 3) {
            buyer.addProperty("ticket", cents(D(buyer, "ticket") + back));
            AccountApi.ticketRecord(db, I(buyer, "id"), true, back, "订单退款");
        }
        ChatApi.payRecord(srv, I(buyer, "id"), 1, 3, S(s, "title"), "退款成功", back, payName(I(order, "pay_type")), "已退还",
                I(s, "id"), I(order, "id"), true);
        ChatApi.payRecord(srv, I(s, "user_id"), 2, 3, S(buyer, "username"), "退款", back, payName(I(order, "pay_type")), "已退还",
                I(buyer, "id"), I(order, "id"), false);
    }

    static String payName(int t) {
        return t == 1 ? "微信支付" : t == 2 ? "支付宝支付" : t == 3 ? "购物券" : t == 4 ? "会员余额" : "";
    }

    /** Unpaid orders past the pay window are cancelled. */
    static void expireUnpaid(StubServer srv, Db db) {
        long now = System.currentTimeMillis();
        for (JsonObject x : db.where("orders", x -> S(x, "status").equals(UNPAID) && L(x, "created_ms") + PAY_WINDOW_MS < now)) {
            cancel(srv, db, x, "超时未支付");
        }
    }

    static boolean isSeller(Db db, JsonObject order, JsonObject me) {
        JsonObject s = db.shop(I(order, "shop_id"));
        return s != null && I(s, "user_id") == I(me, "id");
    }

    static JsonObject myOrder(Req q, JsonObject me, int id) {
        JsonObject x = q.db.first("orders", o -> I(o, "id") == id && I(o, "user_id") == I(me, "id"));
        if (x == null) throw fail("订单不存在");
        return x;
    }

    static JsonObject shopOrder(Req q, JsonObject s, int id) {
        JsonObject x = q.db.first("orders", o -> I(o, "id") == id && I(o, "shop_id") == I(s, "id"));
        if (x == null) throw fail("订单不存在");
        return x;
    }

    /** An order the user bought or sold. */
    static JsonObject visibleOrder(Req q, JsonObject me, int id) {
        JsonObject x = q.db.get("orders", id);
        if (x == null || (I(x, "user_id") != I(me, "id") && !isSeller(q.db, x, me))) throw fail("订单不存在");
        return x;
    }

    private static JsonObject riderOf(Req q) {
        int id = Integer.parseInt("0" + q.s("deliver_id").replaceAll("\\D", ""));
        if (id == 0 && q.i("order_id") > 0) {
            JsonObject x = q.db.get("orders", q.i("order_id"));
            if (x != null) id = I(x, "deliver_id");
        }
        JsonObject d = q.db.get("riders", id);
        if (d == null) throw fail("骑手不存在");
        return d;
    }

    private static JsonArray pics(JsonObject rider) {
        JsonArray a = new JsonArray();
        a.add(S(rider, "headimg"));
        return a;
    }

    static JsonArray productsOf(JsonObject order) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : order.getAsJsonArray("items")) {
            out.add(pick(e.getAsJsonObject(), "product_id", "title", "price", "cover", "num"));
        }
        return arr(out);
    }

    static JsonObject person(JsonObject u) {
        return u == null ? null : o("user_id", I(u, "id"), "name", S(u, "username"), "phone", S(u, "phone"), "headimg", S(u, "headimg"));
    }

    static JsonObject orderListItem(Db db, JsonObject x, JsonObject buyer) {
        JsonObject s = db.shop(I(x, "shop_id"));
        JsonObject u = db.user(I(x, "user_id"));
        JsonObject m = MemberApi.memberOf(db, I(s, "id"), I(u, "id"));
        JsonObject rider = db.get("riders", I(x, "deliver_id"));
        JsonArray products = productsOf(x);
        JsonObject first = products.size() > 0 ? products.get(0).getAsJsonObject() : o();
        return o("id", I(x, "id"), "status", S(x, "status"), "shop_id", I(s, "id"), "shop_title", S(s, "title"),
                "title", S(first, "title"), "cover", S(first, "cover"), "contact", S(s, "contact_tel"),
                "is_instore", I(x, "is_instore"), "d_status", I(x, "d_status"), "comment", I(x, "comment"),
                "create_time", S(x, "create_time"), "confirm_time", S(x, "pay_time"), "pstime", S(x, "pstime"),
                "real_payment", money(D(x, "real_payment")), "shop_income", money(D(x, "real_payment") - D(x, "refunded_amount")),
                "remark", S(x, "remark"), "sn", I(x, "sn"), "is_member", m == null ? "0" : "1", "allow_gwq_pay", "1",
                "member_balance", m == null ? "0.00" : money(D(m, "balance")), "ticket", money(D(u, "ticket")),
                "sup_deliver", I(s, "sup_deliver"), "deliver_id", I(x, "deliver_id") == 0 ? "" : String.valueOf(I(x, "deliver_id")),
                "children", products, "user", person(u),
                "deliver", rider == null ? null : o("user_id", I(rider, "id"), "name", S(rider, "username"),
                        "phone", S(rider, "phone"), "headimg", S(rider, "headimg")));
    }

    static JsonObject orderDetail(Db db, JsonObject x, JsonObject me) {
        JsonObject s = db.shop(I(x, "shop_id"));
        JsonObject rider = db.get("riders", I(x, "deliver_id"));
        JsonObject a = x.get("address").isJsonNull() ? o() : x.getAsJsonObject("address");
        long base = S(x, "status").equals(UNPAID) ? L(x, "created_ms") + PAY_WINDOW_MS : L(x, "created_ms") + 30 * 60 * 1000L;
        List<JsonObject> rec = new ArrayList<>();
        for (JsonObject p : ShopApi.onSale(db, I(s, "id"))) {
            if (rec.size() < 4) rec.add(o("id", I(p, "id"), "cover", S(p, "cover"), "title", S(p, "title"),
                    "rate", String.valueOf(ShopApi.favorRate(db, p)), "price", S(p, "price"), "num", I(p, "sale_num")));
        }
        return o("status", S(x, "status"), "is_instore", I(x, "is_instore"), "d_status", I(x, "d_status"),
                "after_time", date(base, "yyyy-MM-dd HH:mm"), "youhui_money", money(D(x, "youhui_money")),
                "postage", money(D(x, "postage")), "sup_deliver", I(s, "sup_deliver"), "deliver_id", I(x, "deliver_id"),
                "order", o("shop_name", S(s, "title"), "shop_id", I(s, "id"), "order_no", S(x, "order_no"),
                        "create_time", S(x, "create_time"), "payment", payName(I(x, "pay_type")),
                        "totle_money", money(D(x, "amount")), "real_payment", money(D(x, "real_payment")),
                        "shop_income", money(D(x, "real_payment") - D(x, "refunded_amount")), "remark", S(x, "remark"),
                        "comment", I(x, "comment")),
                "addre", o("shop_address", S(s, "address"), "contact", S(s, "contact_tel"), "address_tag", S(a, "tag"),
                        "address", S(a, "address"), "detailed", S(a, "detailed"), "name", S(a, "name"), "phone", S(a, "phone")),
                "product", productsOf(x), "hongbao", o("id", I(x, "hongbao_id"), "jian", (int) D(x, "hongbao_jian")),
                "pro_recommend", arr(rec),
                "deliver", rider == null ? null : o("id", I(rider, "id"), "avatar", S(rider, "headimg"), "name", S(rider, "username"),
                        "phone", S(rider, "phone"), "rate", S(rider, "rate"), "score", S(rider, "score")));
    }
}
