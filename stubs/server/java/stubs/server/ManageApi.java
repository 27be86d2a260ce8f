// Stand-in for the shop's API server (test code): the seller side — opening or claiming a shop,
// shop information, open/closed and order-taking settings, freight, product categories and
// templates, products and the barcode product library.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubs.server.Core.*;

final class ManageApi {
    private ManageApi() {
    }

    // product states as the product screens show them
    static final int REVIEWING = 1, ON_SALE = 2, OFF_SALE = 3, FORCED_OFF = 4, DELETED = 5;

    static void register(StubServer srv) {
        Map<String, Handler> r = srv.routes;

        // 1 may open a shop, 2 application under review, 3 has a shop
        on(r, "shop/can_setup", q -> {
            int uid = q.meId();
            JsonObject s = q.db.first("shops", x -> I(x, "user_id") == uid && I(x, "state") > 0);
            return o("can_setup", s == null ? 1 : I(s, "state") == 1 ? 2 : 3);
        });

        // open a shop (applications are granted at once: there is no reviewer here)
        on(r, "shop/setup", q -> {
            JsonObject me = q.me();
            if (q.db.first("shops", x -> I(x, "user_id") == I(me, "id") && I(x, "state") > 0) != null)
                throw fail("您已提交过开店申请");
            checkShopForm(q, 0);
            JsonObject s = o("user_id", I(me, "id"), "state", 2, "is_close", 0, "auto_take", 0, "sup_deliver", 2,
                    "delivery_type", "1", "postage", "0", "mile", 3, "per_mile_fee", "0", "free_amount", "0",
                    "start_time", "08:00", "end_time", "22:00", "sale_num", 0, "visit_num", 0, "fugou_rate", 0,
                    "create_time", now());
            fillShop(q, s);
            q.db.add("shops", s);
            defaultCategory(q.db, s);
            q.msg = "开店成功";
            return null;
        });

        // a shop the platform set up for this user's phone, waiting to be claimed
        on(r, "user/check_new_shop", q -> {
            JsonObject s = claimable(q);
            return s == null ? o("has_new_shop", 0, "new_shop", null)
                    : o("has_new_shop", 1, "new_shop", o("title", S(s, "title"), "cover", S(s, "cover"), "hits", I(s, "visit_num")));
        });
        on(r, "shop/newshopinfo", q -> {
            JsonObject s = claimable(q);
            if (s == null) throw fail("没有可认领的店铺");
            return o("cover", S(s, "cover"), "title", S(s, "title"), "address", S(s, "address"), "street", S(s, "street"),
                    "province", S(s, "province"), "city", S(s, "city"), "county", S(s, "county"),
                    "latitude", S(s, "latitude"), "longitude", S(s, "longitude"), "describe", S(s, "describe"),
                    "userphone", S(s, "claim_phone"), "category_name", categoryName(q.db, I(s, "category")));
        });
        on(r, "shop/update_newshop", q -> {
            JsonObject me = q.me();
            JsonObject s = claimable(q);
            if (s == null) throw fail("没有可认领的店铺");
            if (q.db.shopOfUser(I(me, "id")) != null) throw fail("您已经有店铺了");
            checkShopForm(q, I(s, "category")); // the claim form shows the category it has, without its id
            fillShop(q, s);
            s.addProperty("user_id", I(me, "id"));
            s.addProperty("state", 2);
            s.addProperty("claim_phone", "");
            defaultCategory(q.db, s);
            q.msg = "认领成功";
            return null;
        });

        on(r, "business/shop_info", q -> {
            JsonObject s = q.myShop();
            return o("type", I(s, "type"), "category", String.valueOf(I(s, "category")),
                    "category_name", categoryName(q.db, I(s, "category")), "title", S(s, "title"), "cover", S(s, "cover"),
                    "contact", S(s, "contact_tel"), "address", S(s, "address"), "province", S(s, "province"),
                    "city", S(s, "city"), "county", S(s, "county"), "street", S(s, "street"),
                    "latitude", S(s, "latitude"), "longitude", S(s, "longitude"), "describe", S(s, "describe"),
                    "account", S(s, "account"), "id_no", S(s, "id_no"), "id_name", S(s, "id_name"),
                    "idcard_main", S(s, "idcard_main"), "idcard_back", S(s, "idcard_back"), "license_img", S(s, "license_img"));
        });
        on(r, "business/edit_shop", q -> {
            JsonObject s = q.myShop();
            for (String k : new String[]{"contact", "address", "street", "describe"}) {
                if (q.has(k) && q.s(k).trim().isEmpty()) throw fail("请填写完整的店铺信息");
            }
            copy(q, s, "type", "title", "cover", "address", "province", "city", "county", "street", "describe",
                    "account", "license_no", "id_no", "id_name", "latitude", "longitude");
            if (q.has("contact")) s.addProperty("contact_tel", q.s("contact"));
            if (q.i("category") > 0) setCategory(q.db, s, q.i("category"));
            q.msg = "修改成功";
            return null;
        });

        // type 1 open, 2 closed
        on(r, "newmanage/close_shop", q -> {
            JsonObject s = q.myShop();
            if (q.i("type") != 1 && q.i("type") != 2) throw fail("参数错误");
            s.addProperty("is_close", q.i("type") == 1 ? 0 : 1);
            q.msg = q.i("type") == 1 ? "店铺已开始营业" : "店铺已打烊";
            return null;
        });
        // type 1 take orders automatically, 0 by hand
        on(r, "newmanage/auto_takeorder", q -> {
            JsonObject s = q.myShop();
            s.addProperty("auto_take", q.i("type") == 1 ? 1 : 0);
            return null;
        });

        // ---- freight

        on(r, "manage/postage_manage", q -> {
            JsonObject s = q.myShop();
            return o("delivery_type", S(s, "delivery_type"), "free_amount", S(s, "free_amount"), "mile", I(s, "mile"),
                    "per_mile_fee", S(s, "per_mile_fee"), "postage", S(s, "postage"), "status", I(s, "sup_deliver") == 1 ? 1 : 0,
                    "sup_deliver", I(s, "sup_deliver"));
        });
        on(r, "manage/sup_deliver", q -> {
            JsonObject s = q.myShop();
            s.addProperty("sup_deliver", q.i("sup_deliver") == 1 ? 1 : 2);
            q.msg = q.i("sup_deliver") == 1 ? "已开启配送" : "已关闭配送";
            return null;
        });
        on(r, "manage/postage_update", q -> {
            JsonObject s = q.myShop();
            String type = q.s("delivery_type");
            if (!type.equals("1") && !type.equals("2")) throw fail("请选择运费方式");
            if (type.equals("2") && q.d("free_amount") <= 0 && !q.has("postage")) throw fail("请输入满额包邮金额");
            for (String k : new String[]{"postage", "mile", "per_mile_fee", "free_amount"}) {
                if (q.has(k) && !q.s(k).matches("\\d+(\\.\\d{1,2})?")) throw fail("请输入正确的金额");
            }
            s.addProperty("delivery_type", type);
            copy(q, s, "postage", "per_mile_fee", "free_amount");
            if (q.has("mile")) s.addProperty("mile", (int) q.d("mile"));
            if (type.equals("2") && !q.has("postage")) {
                s.addProperty("postage", "0");
                s.addProperty("per_mile_fee", "0");
            }
            q.msg = "保存成功";
            return null;
        });

        // ---- product categories of my shop

        // categories with their product counts for a status tab (0 all, 1 reviewing, 2 on sale, 3 off)
        on(r, "business/product_cate", q -> {
            JsonObject s = q.myShop();
            int tab = q.i("type");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : q.db.where("pro_cates", c -> I(c, "shop_id") == I(s, "id"))) {
                int n = q.db.where("products", p -> I(p, "category_id") == I(c, "id") && inTab(p, tab)).size();
                out.add(o("id", I(c, "id"), "title", S(c, "title"), "product_num", n, "ifSelect", false));
            }
            return counts(q.db, s, out);
        });
        on(r, "business/add_pro_fcate", q -> {
            JsonObject s = q.myShop();
            String t = q.s("title").trim();
            if (t.isEmpty()) throw fail("请输入分类名称");
            if (q.db.first("pro_cates", c -> I(c, "shop_id") == I(s, "id") && S(c, "title").equals(t)) != null) throw fail("分类已存在");
            q.db.add("pro_cates", o("shop_id", I(s, "id"), "title", t));
            q.msg = "添加成功";
            return null;
        });
        on(r, "business/edit_pro_cate", q -> {
            JsonObject s = q.myShop();
            JsonObject c = q.db.first("pro_cates", x -> I(x, "id") == q.i("id") && I(x, "shop_id") == I(s, "id"));
            if (c == null) throw fail("分类不存在");
            if (q.s("title").trim().isEmpty()) throw fail("请输入分类名称");
            c.addProperty("title", q.s("title").trim());
            q.msg = "修改成功";
            return null;
        });
        on(r, "business/del_pro_cate", q -> {
            JsonObject s = q.myShop();
            JsonObject c = q.db.first("pro_cates", x -> I(x, "id") == q.i("id") && I(x, "shop_id") == I(s, "id"));
            if (c == null) throw fail("分类不存在");
            if (q.db.first("products", p -> I(p, "category_id") == I(c, "id") && I(p, "status") != DELETED) != null)
                throw fail("该分类下还有商品，不能删除");
            if (q.db.where("pro_cates", x -> I(x, "shop_id") == I(s, "id")).size() <= 1) throw fail("至少保留一个分类");
            q.db.t("pro_cates").remove(c);
            q.msg = "删除成功";
            return null;
        });

        // category templates, and using one (its second-level titles become my categories)
        // (asked for without a token)
        on(r, "product/muban", q -> o("list", q.db.dict("templates").deepCopy()));
        on(r, "product/use_muban", q -> {
            JsonObject s = q.myShop();
            JsonObject tpl = null;
            for (JsonElement e : q.db.dict("templates")) if (I(e.getAsJsonObject(), "id") == q.i("muban_id")) tpl = e.getAsJsonObject();
            if (tpl == null) throw fail("模板不存在");
            for (JsonElement e : tpl.getAsJsonArray("children")) {
                String t = S(e.getAsJsonObject(), "title");
                if (q.db.first("pro_cates", c -> I(c, "shop_id") == I(s, "id") && S(c, "title").equals(t)) == null)
                    q.db.add("pro_cates", o("shop_id", I(s, "id"), "title", t));
            }
            q.msg = "模板已应用";
            return null;
        });

        // ---- products of my shop

        // v2 list: a category's products in a status tab
        on(r, "product/productlist", q -> {
            JsonObject s = q.myShop();
            int tab = q.i("type"), cat = q.i("category_id");
            List<JsonObject> ps = q.db.where("products", p -> I(p, "shop_id") == I(s, "id") && inTab(p, tab)
                    && (cat == 0 || I(p, "category_id") == cat));
            return counts(q.db, s, manageItems(q.db, q.paged(ps)));
        });
        // v1 list, by the screen's tabs: type 1 on sale, 2 not on sale, 3 sold out; order 1/2 sales up/down,
        // 3/4 rating up/down, 5/6 stock up/down, anything else newest first
        on(r, "business/product_manage", q -> {
            JsonObject s = q.myShop();
            int type = q.i("type"), cat = q.i("category_id");
            List<JsonObject> ps = q.db.where("products", p -> I(p, "shop_id") == I(s, "id") && I(p, "status") != DELETED
                    && (cat == 0 || I(p, "category_id") == cat)
                    && (type == 1 ? I(p, "status") == ON_SALE && I(p, "supply") > 0
                    : type == 2 ? I(p, "status") != ON_SALE : I(p, "supply") <= 0));
            int order = q.i("order");
            java.util.Comparator<JsonObject> by = order == 1 || order == 2 ? java.util.Comparator.comparingInt(p -> I(p, "sale_num"))
                    : order == 3 || order == 4 ? java.util.Comparator.comparingInt(p -> ShopApi.favorRate(q.db, p))
                    : order == 5 || order == 6 ? java.util.Comparator.comparingInt(p -> I(p, "supply"))
                    : java.util.Comparator.comparingInt(p -> -I(p, "id"));
            ps.sort(order >= 1 && order <= 6 && order % 2 == 0 ? by.reversed() : by);
            return counts(q.db, s, manageItems(q.db, q.paged(ps)));
        });
        on(r, "business/search_product", q -> {
            JsonObject s = q.myShop();
            String kw = q.s("title").trim();
            List<JsonObject> ps = q.db.where("products", p -> I(p, "shop_id") == I(s, "id") && I(p, "status") != DELETED
                    && S(p, "title").contains(kw));
            return counts(q.db, s, manageItems(q.db, q.paged(ps)));
        });

        on(r, "business/add_product", q -> {
            JsonObject s = q.myShop();
            JsonObject p = o("shop_id", I(s, "id"), "status", ON_SALE, "sale_num", 0, "details", new JsonArray(), "create_time", now());
            fillProduct(q, s, p);
            q.db.add("products", p);
            q.msg = "添加成功";
            return null;
        });
        on(r, "business/update_product", q -> {
            JsonObject s = q.myShop();
            JsonObject p = myProduct(q, s, q.i("id"));
            fillProduct(q, s, p);
            q.msg = "修改成功";
            return null;
        });
        on(r, "business/product_info", q -> {
            JsonObject s = q.myShop();
            JsonObject p = myProduct(q, s, q.i("id"));
            return o("id", S(p, "id"), "shop_id", I(s, "id"), "title", S(p, "title"), "price", S(p, "price"),
                    "cover", S(p, "cover"), "intro", S(p, "intro"), "supply", I(p, "supply"), "num", I(p, "sale_num"),
                    "category_id", I(p, "category_id"), "pic", ShopApi.pics(p, "pic"), "details", ShopApi.pics(p, "details"),
                    "sup_deliver", String.valueOf(I(s, "sup_deliver")), "is_close", I(s, "is_close"));
        });
        on(r, "product/delpro", q -> {
            JsonObject s = q.myShop();
            JsonObject p = myProduct(q, s, q.i("id"));
            p.addProperty("status", DELETED);
            q.db.remove("cart", c -> I(c, "product_id") == I(p, "id"));
            q.msg = "删除成功";
            return null;
        });

        // ---- the barcode product library

        // the shared product library: anyone scanning a bar code may look it up
        on(r, "business/find_storage", q -> {
            q.me();
            String code = q.s("code").trim();
            if (code.isEmpty()) throw fail("条形码为空");
            JsonObject x = q.db.first("storage", y -> S(y, "code").equals(code));
            if (x == null) throw fail("商品库中暂无该商品，请手动填写");
            return pick(x, "code", "title", "price", "intro", "cover");
        });
        on(r, "business/add_storage", q -> {
            q.myShop();
            String code = q.s("code").trim();
            if (code.isEmpty() || q.s("title").trim().isEmpty()) throw fail("商品信息不完整");
            JsonObject x = q.db.first("storage", y -> S(y, "code").equals(code));
            if (x == null) x = q.db.add("storage", o("code", code));
            copy(q, x, "title", "price", "intro", "cover");
            return null;
        });
    }

    // ---- helpers

    private static boolean inTab(JsonObject p, int tab) {
        int st = I(p, "status");
        if (st == DELETED) return false;
        return tab == 0 || tab == 1 && st == REVIEWING || tab == 2 && st == ON_SALE || tab == 3 && (st == OFF_SALE || st == FORCED_OFF);
    }

    private static JsonObject counts(Db db, JsonObject s, List<JsonObject> list) {
        List<JsonObject> ps = db.where("products", p -> I(p, "shop_id") == I(s, "id") && I(p, "status") != DELETED);
        return o("list", arr(list),
                "ysj_count", filter(ps, p -> I(p, "status") == ON_SALE && I(p, "supply") > 0).size(),
                "wsj_count", filter(ps, p -> I(p, "status") != ON_SALE).size(),
                "ysq_count", filter(ps, p -> I(p, "supply") <= 0).size());
    }

    private static List<JsonObject> manageItems(Db db, List<JsonObject> ps) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : ps) {
            out.add(o("id", I(p, "id"), "title", S(p, "title"), "price", S(p, "price"), "cover", S(p, "cover"),
                    "num", I(p, "sale_num"), "supply", I(p, "supply"), "status", I(p, "status"), "product_num", 0,
                    "score", String.valueOf(ShopApi.favorRate(db, p)), "ifSelect", false));
        }
        return out;
    }

    private static JsonObject myProduct(Req q, JsonObject s, int id) {
        JsonObject p = q.db.first("products", x -> I(x, "id") == id && I(x, "shop_id") == I(s, "id") && I(x, "status") != DELETED);
        if (p == null) throw fail("商品不存在");
        return p;
    }

    private static void fillProduct(Req q, JsonObject s, JsonObject p) {
        if (q.s("title").trim().isEmpty()) throw fail("请输入商品名称");
        if (!q.s("price").matches("\\d+(\\.\\d{1,2})?") || q.d("price") <= 0) throw fail("请输入正确的价格");
        if (q.i("supply") < 0) throw fail("请输入库存");
        int cat = q.i("category_id");
        if (q.db.first("pro_cates", c -> I(c, "id") == cat && I(c, "shop_id") == I(s, "id")) == null) throw fail("请选择商品分类");
        List<String> pics = q.strings("pic");
        if (pics.isEmpty() && q.s("cover").isEmpty()) throw fail("请上传商品图片");
        p.addProperty("title", q.s("title").trim());
        p.addProperty("price", money(q.d("price")));
        p.addProperty("supply", q.i("supply"));
        p.addProperty("category_id", cat);
        p.addProperty("intro", q.s("intro"));
        p.addProperty("code", q.s("code"));
        p.addProperty("cover", q.s("cover").isEmpty() ? pics.get(0) : q.s("cover"));
        p.add("pic", arr(pics.isEmpty() ? java.util.Collections.singletonList(q.s("cover")) : pics));
    }

    private static void checkShopForm(Req q, int category) {
        if (q.s("title").trim().isEmpty()) throw fail("请输入店铺名称");
        if (q.s("contact_tel").trim().isEmpty()) throw fail("请输入联系电话");
        if (q.s("street").trim().isEmpty() && q.s("address").trim().isEmpty()) throw fail("请输入店铺地址");
        if (q.i("category_id") <= 0 && q.i("category") <= 0 && category <= 0) throw fail("请选择经营类目");
    }

    private static void fillShop(Req q, JsonObject s) {
        copy(q, s, "type", "cover", "title", "address", "province", "city", "county", "town", "street", "contact_tel",
                "describe", "latitude", "longitude", "account", "account_name", "account_type", "id_no", "id_name",
                "idcard_main", "idcard_back", "license_img", "license_no");
        if (!s.has("type") || I(s, "type") == 0) s.addProperty("type", 1);
        int category = q.i("category_id") > 0 ? q.i("category_id") : q.i("category");
        if (category > 0 || I(s, "category") == 0) setCategory(q.db, s, category);
    }

    /** A shop always has a product category (the product screens open the first one). */
    private static void defaultCategory(Db db, JsonObject s) {
        if (db.first("pro_cates", c -> I(c, "shop_id") == I(s, "id")) == null) {
            db.add("pro_cates", o("shop_id", I(s, "id"), "title", "默认分类"));
        }
    }

    /** Sets a shop's sub-category and its first-level parent. */
    static void setCategory(Db db, JsonObject s, int child) {
        for (JsonObject c : db.t("categories")) {
            for (JsonElement k : c.getAsJsonArray("children")) {
                if (I(k.getAsJsonObject(), "id") == child) {
                    s.addProperty("category", child);
                    s.addProperty("category_id", I(c, "id"));
                    return;
                }
            }
        }
        throw fail("请选择经营类目");
    }

    static String categoryName(Db db, int child) {
        for (JsonObject c : db.t("categories")) {
            for (JsonElement k : c.getAsJsonArray("children")) {
                if (I(k.getAsJsonObject(), "id") == child) return S(c, "name") + "-" + S(k.getAsJsonObject(), "name");
            }
        }
        return "";
    }

    private static JsonObject claimable(Req q) {
        String phone = S(q.me(), "phone");
        return q.db.first("shops", s -> I(s, "user_id") == 0 && !phone.isEmpty() && S(s, "claim_phone").equals(phone));
    }
}
