// Stand-in for the app's backend, sell-orders area: my purchases and sales, the order screen's
// actions, refunds, my recycle requests. Orders are db "orders" rows in the shape the order
// screen's createGoodsOrder writes them (order_no, goods_id, buyer_id, seller_id, game_id, title,
// img, price, amount, status, ...); "_"-prefixed members are server-side.
// Payment is never made here: /api/pay and /api/createSupplementOrder answer unpaid, and only a
// test's own call (markPaid) marks an order paid.
package server;

import static server.Routes.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import server.BackendServer.Fail;

public final class SellOrdersRoutes {
    /** status (the app's order_status): 0 unpaid, 1 waiting for the check, 2 checking, 3 rebinding, 4 done, 5 cancelled, 6 refunding, 7 refunded. */
    private static final String[] STATUS = {"待付款", "待验号", "验号中", "换绑中", "已完成", "已取消", "退款中", "已退款"};
    /** The list screens' tab codes (my purchases: "0".."4"; my sales: "1".."4") and the statuses each holds. */
    private static final List<List<String>> TABS = Arrays.asList(List.of("0"), List.of("1", "2"), List.of("3"), List.of("4"), List.of("5", "7"));

    private SellOrdersRoutes() {
    }

    static void install(BackendServer s) {
        JsonObject db = s.db;
        if (!db.has("orders")) db.add("orders", new JsonArray());
        if (!db.has("retrieves")) db.add("retrieves", new JsonArray());
        s.on("/api/userBuyList", true, (p, u) -> list(db, p, "buyer_id", str(u, "id")));
        s.on("/api/userSellList", true, (p, u) -> list(db, p, "seller_id", str(u, "id")));
        s.on("/api/orderDetail", true, (p, u) -> detail(db, order(db, p, u)));
        s.on("/api/orderStatus", true, (p, u) -> {
            JsonObject o = order(db, p, u), out = new JsonObject();
            String st = str(o, "status");
            out.add("order_no", o.get("order_no"));
            out.add("subject", o.get("title"));
            out.addProperty("status", st.equals("0") ? "0" : st.equals("5") ? "2" : "1");
            out.addProperty("pay_type", str(o, "_pay_type"));
            out.addProperty("status_desc", st.equals("0") ? "待支付" : st.equals("5") ? "订单已关闭" : "支付成功");
            return out;
        });
        s.on("/api/payType", false, (p, u) -> {
            JsonArray out = new JsonArray();
            for (String t : new String[]{"alipay", "wechat"}) {
                JsonObject x = new JsonObject();
                x.addProperty("payType", t);
                out.add(x);
            }
            return out;
        });
        // The pay request an SDK would take; the order stays unpaid.
        s.on("/api/pay", true, (p, u) -> payRequest(order(db, p, u), p, str(p, "pay_type")));
        s.on("/api/createSupplementOrder", true, (p, u) -> {
            JsonObject o = order(db, p, u);
            if (str(o, "status").equals("0") || str(o, "status").equals("5")) throw new Fail("400", "订单未支付，无需补差价");
            return payRequest(o, p, str(p, "pay_type"));
        });
        s.on("/api/getMiniAppServiceConfig", true, (p, u) -> {
            JsonObject out = new JsonObject();
            out.addProperty("original_id", "gh_pay_" + str(p, "service_type"));
            out.addProperty("path", "pages/pay/index");
            return out;
        });
        s.on("/api/operation", true, (p, u) -> {
            JsonObject o = order(db, p, u);
            String action = str(p, "action"), st = str(o, "status");
            if (action.equals("cancel")) {
                if (!st.equals("0")) throw new Fail("400", "订单已支付，不能取消");
                o.addProperty("status", "5");
            } else if (action.equals("cancelRefund")) {
                if (!st.equals("6")) throw new Fail("400", "订单没有退款申请");
                o.addProperty("status", str(o, "_before_refund"));
                o.remove("refund");
            } else {
                throw new Fail("400", "不支持的操作: " + action);
            }
            return true;
        });
        s.on("/api/orderEdit", true, (p, u) -> {
            JsonObject o = order(db, p, u);
            if (!str(o, "buyer_id").equals(str(u, "id"))) throw new Fail("403", "只有买家可以修改");
            o.addProperty("is_protection_refund", num(p, "is_protection_refund", 0));
            return true;
        });
        // A goods' plans: each plan's amount is its rate of the goods price.
        s.on("/api/protectionList", false, (p, u) -> {
            JsonArray plans = db.getAsJsonArray("protections"), out = strip(plans).getAsJsonArray();
            if (str(p, "goods_id").isEmpty()) return out;
            double price = HomeRoutes.goodsById(db, str(p, "goods_id")).get("price").getAsDouble();
            for (int i = 0; i < plans.size(); i++)
                out.get(i).getAsJsonObject().addProperty("amount", String.format("%.2f", HomeRoutes.protectionAmount(plans.get(i).getAsJsonObject(), price)));
            return out;
        });
        s.on("/api/refundReasonData", true, (p, u) -> strip(db.get("refundReasons")));
        s.on("/api/refundTreasurer", true, (p, u) -> {
            JsonObject o = order(db, p, u);
            JsonObject reason = null;
            for (JsonObject g : each(db.getAsJsonArray("refundReasons")))
                for (JsonObject r : each(g.getAsJsonArray("list"))) if (str(r, "id").equals(str(p, "refund_reason_id"))) reason = r;
            if (reason == null) throw new Fail("400", "请选择退款原因");
            return refund(o, u, str(reason, "content"), str(p, "refund_reason"));
        });
        // My recycle requests (db "retrieves": user_id, game_id, items, img_list, quotes from dealers).
        s.on("/api/retrieveList", true, (p, u) -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject r : each(db.getAsJsonArray("retrieves"))) {
                if (!str(r, "user_id").equals(str(u, "id"))) continue;
                JsonObject x = new JsonObject(), group = new JsonObject(), g = gameOf(db, r);
                JsonArray avatars = new JsonArray();
                for (JsonObject q : each(r.getAsJsonArray("quotes"))) avatars.add(q.get("avatar"));
                group.add("list", avatars);
                group.addProperty("num", avatars.size());
                group.addProperty("status", num(r, "status", 0));
                x.addProperty("id", num(r, "id", 0));
                x.addProperty("game_id", num(r, "game_id", 0));
                x.add("game_name", g.get("name"));
                x.add("icon", g.get("icon"));
                x.add("retrieveGroup", group);
                x.add("retrieveItem", items(r));
                x.addProperty("status", num(r, "status", 0));
                x.add("status_str", r.get("status_str"));
                out.add(x);
            }
            java.util.Collections.reverse(out);
            return page(out, num(p, "page", 1), 10);
        });
        s.on("/api/retrieveDetail", true, (p, u) -> {
            JsonObject r = retrieve(db, p, u), out = new JsonObject();
            out.add("game_area_service", r.get("game_area_service"));
            out.add("game_name", gameOf(db, r).get("name"));
            out.add("img_list", r.get("img_list"));
            out.add("retrieve_item_list", items(r));
            out.add("retrieve_list", strip(r.get("quotes")));
            out.addProperty("status", num(r, "status", 0));
            out.add("status_str", r.get("status_str"));
            out.add("user_avatar", u.get("avatar"));
            out.add("user_nickname", u.get("nickname"));
            out.addProperty("pay_amount", str(r, "pay_amount"));
            out.addProperty("certification_img", str(r, "certification_img"));
            return out;
        });
        s.on("/api/deleteRetrieve", true, (p, u) -> db.getAsJsonArray("retrieves").remove(retrieve(db, p, u)));
        // Recycling: the game grids, the form, submitting a request, dealers (db "dealers": user_id, games they buy, QR image).
        s.on("/api/gameRetrieveList", false, (p, u) -> {
            List<JsonElement> list = new ArrayList<>();
            int type = num(p, "type", 0);
            for (JsonObject g : each(db.getAsJsonArray("games")))
                if (type == 0 || num(g, "type", 1) == type) list.add(pick(g, "id", "name", "icon", "is_tencent"));
            return page(list, num(p, "page", 1), 20);
        });
        s.on("/api/getAddRetrieveInfo", true, (p, u) -> SellListingRoutes.form(game(db, p), List.of()));
        s.on("/api/wantRetrieveGame", true, (p, u) -> {
            if (str(p, "game_name").trim().isEmpty()) throw new Fail("400", "请输入游戏名称");
            if (!db.has("wantRetrieveGames")) db.add("wantRetrieveGames", new JsonArray());
            JsonObject w = new JsonObject();
            w.add("user_id", u.get("id"));
            w.addProperty("game_name", str(p, "game_name").trim());
            db.getAsJsonArray("wantRetrieveGames").add(w);
            return true;
        });
        s.on("/api/submitRetrieve", true, (p, u) -> submitRetrieve(db, p, u));
        s.on("/api/rapidRetrieveList", false, (p, u) -> {
            JsonObject g = game(db, p), out = new JsonObject();
            JsonArray list = new JsonArray();
            for (JsonObject d : dealers(db, str(g, "id"))) {
                if (num(d, "rapid", 0) != 1) continue;
                JsonObject x = pick(d, "img", "nickname", "statement_title");
                x.addProperty("id", num(d, "user_id", 0));
                x.addProperty("game_id", num(g, "id", 0));
                x.addProperty("sort", list.size() + 1);
                list.add(x);
            }
            out.addProperty("retrieve_title", str(g, "name") + "号商急速回收，扫码添加号商微信");
            out.add("list", list);
            return out;
        });
        s.on("/api/userRetrieveList", true, (p, u) -> {
            JsonArray out = new JsonArray();
            for (JsonObject d : dealers(db, str(p, "game_id"))) out.add(dealer(db, d, str(p, "game_id")));
            return out;
        });
        s.on("/api/userRetrieveDetail", true, (p, u) -> {
            for (JsonObject d : each(db.getAsJsonArray("dealers"))) if (str(d, "user_id").equals(str(p, "user_id"))) return dealer(db, d, "");
            throw new Fail("404", "号商不存在");
        });
        // My listings with the dealers who buy each one's game (MyRetrieveBean).
        s.on("/api/userRetrieveGodsList", true, (p, u) -> {
            List<JsonElement> list = new ArrayList<>();
            for (JsonObject x : SellListingRoutes.mine(db, u)) {
                JsonObject out = SellListingRoutes.issue(db, x);
                JsonArray dealers = new JsonArray();
                for (JsonObject d : dealers(db, str(x, "game_id"))) dealers.add(dealer(db, d, str(x, "game_id")));
                out.add("retrievList", dealers);
                out.addProperty("type", num(x, "_type", 1));
                out.addProperty("share_url", s.url() + "h5/goods/" + str(x, "id"));
                out.addProperty("price", String.format("%.2f", x.get("price").getAsDouble()));
                if (!out.has("goodsListItemKeyword") || out.get("goodsListItemKeyword").isJsonNull()) out.add("goodsListItemKeyword", new JsonArray());
                out.add("goods_service_assurance", new JsonArray());
                list.add(out);
            }
            java.util.Collections.reverse(list);
            return page(list, num(p, "page", 1), 10);
        });
        s.on("/api/refundApply", true, (p, u) -> refund(order(db, p, u), u, str(p, "refund_type"), str(p, "refund_desc")));
    }

    /** Marks an order paid, as the payment provider's notice would; for tests only (no path calls it). */
    public static void markPaid(BackendServer s, String orderNo) {
        synchronized (s) {
            for (JsonObject o : each(s.db.getAsJsonArray("orders")))
                if (str(o, "order_no").equals(orderNo) && str(o, "status").equals("0")) {
                    o.addProperty("status", "1");
                    o.addProperty("pay_at", "2026-01-01 12:00:00");
                }
        }
    }

    private static JsonArray list(JsonObject db, JsonObject p, String side, String userId) {
        String tab = str(p, "order_status"), no = str(p, "order_no");
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject o : each(db.getAsJsonArray("orders"))) {
            if (!str(o, side).equals(userId)) continue;
            if (!tab.isEmpty() && (!tab.matches("[0-4]") || !TABS.get(Integer.parseInt(tab)).contains(str(o, "status")))) continue;
            if (!no.isEmpty() && !str(o, "order_no").contains(no)) continue;
            out.add(row(db, o));
        }
        java.util.Collections.reverse(out);   // newest first
        return page(out, num(p, "page", 1), num(p, "page_size", 10));
    }

    /** A list row in TaoAppOrderBuyBean's shape. */
    private static JsonObject row(JsonObject db, JsonObject o) {
        JsonObject g = goodsOf(db, o), out = strip(o), game = gameOf(db, o);
        int st = num(o, "status", 0);
        out.addProperty("order_status", String.valueOf(st));
        out.add("game_name", game.get("name"));
        out.add("game_icon", game.get("icon"));
        if (!out.has("goods_sn")) out.addProperty("goods_sn", "SN" + str(o, "goods_id"));
        out.addProperty("goods_id", num(o, "goods_id", 0));
        out.addProperty("game_id", num(o, "game_id", 0));
        out.add("icon", o.get("game_icon"));
        out.addProperty("order_status_desc", STATUS[st]);
        out.addProperty("amount", String.format("%.2f", (o.has("amount") ? o.get("amount") : o.get("price")).getAsDouble()));
        if (!out.has("pay_amount")) out.add("pay_amount", out.get("amount"));
        out.add("goods_img", g == null ? null : g.get("img"));
        out.add("goods_desc_simple", g == null ? null : g.get("desc"));
        out.add("goodsListItemTitle", g == null ? null : g.get("title"));
        out.addProperty("group_status_desc", st == 1 ? "等待验号" : st == 2 ? "验号中" : st == 3 ? "换绑中" : "");
        if (!out.has("retrieve_id")) out.addProperty("retrieve_id", "0");
        return out;
    }

    /** The order screen's TaoAppOrderBuyDetailBean. */
    private static JsonObject detail(JsonObject db, JsonObject o) {
        JsonObject out = row(db, o), g = goodsOf(db, o), info = new JsonObject(), seller = new JsonObject();
        out.addProperty("game_id", str(o, "game_id"));
        out.addProperty("goods_id", str(o, "goods_id"));
        out.addProperty("status_desc", STATUS[num(o, "status", 0)]);
        out.add("img", out.get("goods_img"));
        for (JsonObject u : each(db.getAsJsonArray("users")))
            if (str(u, "id").equals(str(o, "seller_id"))) {
                seller.add("nickname", u.get("nickname"));
                seller.add("avatar", u.get("avatar"));
                seller.addProperty("is_certified", num(u, "is_certified", 0));
            }
        info.add("seller", seller);
        info.add("img", out.get("goods_img"));
        info.add("goods_title", g == null ? null : g.get("title"));
        info.addProperty("price", str(out, "amount"));
        out.add("goodsInfo", info);
        return out;
    }

    private static JsonObject payRequest(JsonObject o, JsonObject p, String payType) throws Fail {
        if (!payType.equals("alipay") && !payType.equals("wechat")) throw new Fail("400", "不支持的支付方式");
        o.addProperty("_pay_type", payType);
        o.addProperty("_pay_requests", num(o, "_pay_requests", 0) + 1);
        JsonObject out = new JsonObject();
        out.add("order_no", o.get("order_no"));
        out.addProperty("pay_type", payType);
        out.addProperty("pay_txt", "out_trade_no=" + str(o, "order_no") + "&total_amount=" + str(o, "price"));
        out.addProperty("amount", str(o, "price"));
        return out;
    }

    private static Object refund(JsonObject o, JsonObject u, String reason, String desc) throws Fail {
        if (!str(o, "buyer_id").equals(str(u, "id"))) throw new Fail("403", "只有买家可以申请退款");
        String st = str(o, "status");
        if (!List.of("1", "2", "3").contains(st)) throw new Fail("400", "当前订单状态不能申请退款");
        JsonObject r = new JsonObject();
        r.addProperty("reason", reason);
        r.addProperty("desc", desc);
        o.add("refund", r);
        o.addProperty("_before_refund", st);
        o.addProperty("status", "6");
        return true;
    }

    /** A recycle request from the release screen: game, region and server, at least 3 screenshots (and the real-name picture of a Tencent game), the picked values. */
    private static JsonObject submitRetrieve(JsonObject db, JsonObject p, JsonObject u) throws Fail {
        if (num(u, "is_submit_goods", 0) != 1) throw new Fail("400", "您暂时无法发布商品,请联系官方客服");
        JsonObject g = game(db, p);
        String area = null;
        for (JsonObject r : each(g.getAsJsonArray("_regions")))
            if (num(r, "id", 0) == num(p, "game_region_id", -1)) {
                area = str(r, "name");
                for (JsonObject sv : each(r.getAsJsonArray("server")))
                    if (num(sv, "id", 0) == num(p, "game_server_id", -1)) area += "/" + str(sv, "name");
            }
        if (area == null) throw new Fail("400", "请选择区服");
        JsonArray imgs = JsonParser.parseString(str(p, "img_list").isEmpty() ? "[]" : str(p, "img_list")).getAsJsonArray();
        if (imgs.size() < 3) throw new Fail("400", "请至少上传3张账号截图");
        if (num(g, "is_tencent", 0) == 1 && str(p, "certification_img").isEmpty()) throw new Fail("400", "请上传实名截图");
        JsonArray items = new JsonArray();
        JsonArray chosen = JsonParser.parseString(str(p, "itemList").isEmpty() ? "[]" : str(p, "itemList")).getAsJsonArray();
        for (JsonObject it : each(chosen))
            for (JsonObject gi : each(g.getAsJsonArray("_items")))
                if (str(gi, "game_item_id").equals(str(it, "item_id"))) {
                    List<String> vals = new ArrayList<>();
                    for (JsonObject v : each(it.getAsJsonArray("valueList"))) vals.add(str(v, "value"));
                    JsonObject x = new JsonObject();
                    x.addProperty("game_item_id", num(gi, "game_item_id", 0));
                    x.add("name", gi.get("name"));
                    x.addProperty("value", String.join("、", vals));
                    items.add(x);
                }
        JsonArray all = db.getAsJsonArray("retrieves");
        int id = 701;
        for (JsonObject r : each(all)) id = Math.max(id, num(r, "id", 0) + 1);
        JsonObject r = new JsonObject();
        r.addProperty("id", id);
        r.add("user_id", u.get("id"));
        r.add("game_id", g.get("id"));
        r.addProperty("status", 0);
        r.addProperty("status_str", "等待号商报价");
        r.addProperty("game_area_service", area);
        r.add("img_list", imgs);
        r.addProperty("certification_img", str(p, "certification_img"));
        r.add("items", items);
        r.add("quotes", new JsonArray());
        r.addProperty("pay_amount", "");
        all.add(r);
        JsonObject out = new JsonObject();
        out.addProperty("retrieve_id", String.valueOf(id));
        out.addProperty("num", dealers(db, str(g, "id")).size());   // the dealers told of it
        return out;
    }

    /** The dealers who buy accounts of this game (all of them for ""). */
    private static List<JsonObject> dealers(JsonObject db, String gameId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject d : each(db.getAsJsonArray("dealers")))
            if (gameId.isEmpty() || values(d.get("games")).contains(gameId)) list.add(d);
        return list;
    }

    /** A dealer in TaoAppRetrieveListBean's shape. */
    private static JsonObject dealer(JsonObject db, JsonObject d, String gameId) {
        JsonObject out = pick(d, "user_id", "nickname", "img", "statement_title");
        out.addProperty("deposit_status", num(d, "deposit_status", 0));
        List<String> names = new ArrayList<>();
        for (JsonObject g : each(db.getAsJsonArray("games")))
            if (gameId.isEmpty() ? values(d.get("games")).contains(str(g, "id")) : str(g, "id").equals(gameId)) names.add(str(g, "name"));
        out.addProperty("game_name", String.join("、", names));
        return out;
    }

    private static JsonObject retrieve(JsonObject db, JsonObject p, JsonObject u) throws Fail {
        for (JsonObject r : each(db.getAsJsonArray("retrieves")))
            if (str(r, "id").equals(str(p, "retrieve_id")) && str(r, "user_id").equals(str(u, "id"))) return r;
        throw new Fail("404", "回收单不存在: " + str(p, "retrieve_id"));
    }

    private static JsonArray items(JsonObject r) {
        JsonArray out = new JsonArray();
        for (JsonObject it : each(r.getAsJsonArray("items"))) {
            JsonObject x = it.deepCopy();
            x.addProperty("retrieve_id", num(r, "id", 0));
            out.add(x);
        }
        return out;
    }

    private static JsonObject gameOf(JsonObject db, JsonObject r) {
        for (JsonObject g : each(db.getAsJsonArray("games"))) if (str(g, "id").equals(str(r, "game_id"))) return g;
        return new JsonObject();
    }

    /** The order named by order_no that this user bought or sold, or Fail. */
    private static JsonObject order(JsonObject db, JsonObject p, JsonObject u) throws Fail {
        String no = str(p, "order_no"), id = str(u, "id");
        for (JsonObject o : each(db.getAsJsonArray("orders")))
            if (str(o, "order_no").equals(no) && (str(o, "buyer_id").equals(id) || str(o, "seller_id").equals(id))) return o;
        throw new Fail("404", "订单不存在: " + no);
    }

    private static JsonObject goodsOf(JsonObject db, JsonObject o) {
        for (JsonObject g : each(db.getAsJsonArray("goods"))) if (str(g, "id").equals(str(o, "goods_id"))) return g;
        return null;
    }
}
