// Stand-in for the app's backend, home area: the paths of a game's goods page, search, goods detail
// (collect, bargain, consult, share), order confirm and the trade group after payment. Payment itself
// is not served: an order stays unpaid until a test calls SellOrdersRoutes.markPaid.
package server;

import static server.Routes.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import server.BackendServer.Fail;

public final class HomeRoutes {
    private HomeRoutes() {
    }

    static void install(BackendServer s) {
        JsonObject db = s.db;
        for (String k : new String[]{"orders", "bargains", "consultations", "groups"}) if (!db.has(k)) db.add(k, new JsonArray());
        s.on("/api/getGameTopic", false, (p, u) -> {
            JsonObject g = game(db, p), out = new JsonObject();
            out.add("list", strip(g.has("_topics") ? g.get("_topics") : new JsonArray()));
            out.add("topic_title", g.get("name"));
            out.add("game_name", g.get("name"));
            out.add("game_icon", g.get("icon"));
            return out;
        });
        s.on("/api/gameQuickFilter", false, (p, u) -> {
            JsonObject g = allGames(p) ? new JsonObject() : game(db, p);
            JsonArray out = new JsonArray();
            for (JsonObject it : each(g.getAsJsonArray("_items")))
                if (bool(it, "_quick"))
                    for (JsonObject v : each(it.getAsJsonArray("values"))) {
                        JsonObject q = new JsonObject();
                        q.addProperty("id", num(v, "item_value_id", 0));
                        q.add("value", v.get("value"));
                        q.addProperty("game_id", num(g, "id", 0));
                        out.add(q);
                    }
            return out;
        });
        // Suggestions: the game's option values and goods titles that contain the typed key.
        s.on("/api/keywordRelation", false, (p, u) -> {
            String key = str(p, "searchKey").toLowerCase();
            JsonArray out = new JsonArray();
            if (key.isEmpty()) return out;
            JsonObject g = allGames(p) ? new JsonObject() : game(db, p);
            for (JsonObject it : each(g.getAsJsonArray("_items")))
                for (JsonObject v : each(it.getAsJsonArray("values")))
                    if (str(v, "value").toLowerCase().contains(key)) out.add(pick(v, "value", "item_value_id"));
            for (JsonObject x : each(db.getAsJsonArray("goods")))
                if ((allGames(p) || str(x, "game_id").equals(str(p, "game_id"))) && str(x, "title").toLowerCase().contains(key)) {
                    JsonObject v = new JsonObject();
                    v.add("value", x.get("title"));
                    out.add(v);
                }
            return out;
        });
        s.on("/api/goodsDetail", false, (p, u) -> {
            JsonObject x = goodsById(db, str(p, "goods_id"));
            if (u != null) {
                List<String> seen = values(u.get("_history"));
                seen.remove(str(x, "id"));
                seen.add(0, str(x, "id"));
                JsonArray h = new JsonArray();
                seen.forEach(h::add);
                u.add("_history", h);
            }
            return detail(db, x, u);
        });
        s.on("/api/userCollectCreate", true, (p, u) -> {
            String id = str(goodsById(db, str(p, "goods_id")), "id");
            if (!u.has("_collects")) u.add("_collects", new JsonArray());
            if (!values(u.get("_collects")).contains(id)) u.getAsJsonArray("_collects").add(id);
            return true;
        });
        s.on("/api/submitBargain", true, (p, u) -> {
            JsonObject x = goodsById(db, str(p, "goods_id"));
            double price = Double.parseDouble(str(p, "price").isEmpty() ? "0" : str(p, "price"));
            if (str(x, "_seller").equals(str(u, "id"))) throw new Fail("400", "不能对自己的商品议价");
            if (price <= 0 || price >= x.get("price").getAsDouble()) throw new Fail("400", "议价需低于当前价格");
            JsonObject b = new JsonObject();
            b.addProperty("id", db.getAsJsonArray("bargains").size() + 1);
            b.add("goods_id", x.get("id"));
            b.add("buyer_id", u.get("id"));
            b.add("seller_id", x.get("_seller"));
            b.addProperty("price", String.format("%.2f", price));
            b.addProperty("status", 0);
            b.addProperty("created_at", String.valueOf(System.currentTimeMillis() / 1000));
            db.getAsJsonArray("bargains").add(b);
            return true;
        });
        s.on("/api/getCopyWriting", false, (p, u) -> {
            JsonObject c = obj(db.getAsJsonObject("config").get(str(p, "key")));
            if (c == null) throw new Fail("404", "配置不存在: " + str(p, "key"));
            JsonObject out = new JsonObject();
            out.addProperty("config_key", str(p, "key"));
            out.add("title", c.get("name"));
            out.add("content", c.get("content"));
            return out;
        });
        s.on("/api/shareUrl", false, (p, u) -> {
            String id = str(goodsById(db, str(p, "goods_id")), "id");
            JsonObject out = new JsonObject();
            out.addProperty("url", "{base}share/goods/" + id);
            out.addProperty("bill", "{base}share/bill/" + id);
            return out;
        });
        s.on("/api/setUserGamePool", true, (p, u) -> {
            if (!u.has("_pool")) u.add("_pool", new JsonArray());
            u.getAsJsonArray("_pool").add(pick(p, "goods_id", "game_id", "type"));
            return true;
        });
        s.on("/api/officialGroupList", false, (p, u) -> {
            JsonArray out = new JsonArray();
            for (JsonObject q : each(db.getAsJsonArray("qqGroups"))) if (str(q, "game_id").equals(str(p, "game_id"))) out.add(q);
            return out;
        });
        s.on("/api/goodsInitialWaiter", false, (p, u) -> {
            JsonObject g = allGames(p) ? null : game(db, p);
            return g != null && g.has("_waiter") ? str(g, "_waiter") : configContent(db, "default_waiter").getAsString();
        });
        s.on("/api/getLibertyConfig", false, (p, u) -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : each(db.getAsJsonArray("libertyConfig"))) if (str(c, "type").equals(str(p, "type"))) out.add(c);
            return out;
        });
        s.on("/api/payInfo", true, (p, u) -> {
            JsonObject x = goodsById(db, str(p, "goods_id")), d = detail(db, x, u);
            d.add("icon", d.get("game_icon"));
            d.addProperty("fee", "0.00");
            d.addProperty("pay_amount", str(d, "price"));
            d.addProperty("online_status", "1");
            d.addProperty("offline_hour", "0");
            return d;
        });
        // The amount is the goods price plus the chosen protection plan's share of it.
        s.on("/api/createGoodsOrder", true, (p, u) -> {
            JsonObject x = goodsById(db, str(p, "goods_id"));
            String payType = str(p, "pay_type"), type = str(p, "is_protection_type");
            if (num(x, "status", 0) != 0) throw new Fail("400", "商品已下架或已售出");
            if (str(x, "_seller").equals(str(u, "id"))) throw new Fail("400", "不能购买自己的商品");
            if (!payTypes(db).contains(payType)) throw new Fail("400", "不支持的支付方式");
            double price = x.get("price").getAsDouble(), protection = 0;
            if (!type.isEmpty() && !type.equals("0")) {
                JsonObject plan = null;
                for (JsonObject pl : each(db.getAsJsonArray("protections"))) if (str(pl, "type").equals(type)) plan = pl;
                if (plan == null) throw new Fail("400", "包赔方案不存在");
                protection = protectionAmount(plan, price);
            }
            JsonArray orders = db.getAsJsonArray("orders");
            JsonObject o = new JsonObject();
            o.addProperty("order_no", String.format("T%d%04d", System.currentTimeMillis() / 1000, orders.size() + 1));
            o.add("goods_id", x.get("id"));
            o.add("buyer_id", u.get("id"));
            o.add("seller_id", x.get("_seller"));
            o.add("game_id", x.get("game_id"));
            JsonObject d = detail(db, x, u);
            for (String k : new String[]{"game_name", "game_icon", "goods_sn", "game_area_service"}) o.add(k, d.get(k));
            o.add("title", x.get("title"));
            o.add("img", x.get("img"));
            o.addProperty("price", String.format("%.2f", price));
            o.addProperty("protection_type", type);
            o.addProperty("protection_amount", String.format("%.2f", protection));
            o.addProperty("protection_refund_time", str(p, "protection_refund_time"));
            o.addProperty("amount", String.format("%.2f", price + protection));
            o.add("pay_amount", o.get("amount"));
            o.addProperty("pay_type", payType);
            o.addProperty("waiter_sales_id", str(p, "waiter_sales_id"));
            o.addProperty("consultation_id", str(p, "consultation_id"));
            o.addProperty("status", "0");
            o.addProperty("created_at", String.valueOf(System.currentTimeMillis() / 1000));
            orders.add(o);
            JsonObject out = new JsonObject();
            out.add("order_no", o.get("order_no"));
            out.addProperty("pay_type", payType);
            out.addProperty("pay_txt", "out_trade_no=" + str(o, "order_no") + "&total_amount=" + str(o, "amount"));
            out.add("amount", o.get("amount"));
            return out;
        });
    }

    /** A protection plan's price for goods of this price: its rate of it, to the cent. */
    static double protectionAmount(JsonObject plan, double price) {
        return Math.round(price * plan.get("_rate").getAsDouble() * 100) / 100.0;
    }

    static List<String> payTypes(JsonObject db) {
        List<String> list = new ArrayList<>();
        for (JsonObject t : each(db.getAsJsonArray("payTypes"))) list.add(str(t, "payType"));
        return list;
    }

    static JsonObject goodsById(JsonObject db, String id) throws Fail {
        for (JsonObject x : each(db.getAsJsonArray("goods"))) if (str(x, "id").equals(id)) return x;
        throw new Fail("404", "商品不存在: " + id);
    }

    static JsonObject order(JsonObject db, String orderNo, JsonObject u) throws Fail {
        for (JsonObject o : each(db.getAsJsonArray("orders")))
            if (str(o, "order_no").equals(orderNo) && str(o, "buyer_id").equals(str(u, "id"))) return o;
        throw new Fail("404", "订单不存在: " + orderNo);
    }

    /** A goods record in TaoAppGoodsDetailBean's shape, with is_collect for this user. */
    static JsonObject detail(JsonObject db, JsonObject x, JsonObject u) {
        JsonObject d = goods(db, x), g = null;
        for (JsonObject y : each(db.getAsJsonArray("games"))) if (str(y, "id").equals(str(x, "game_id"))) g = y;
        d.add("game_id", x.get("game_id"));
        d.add("game_name", g == null ? null : g.get("name"));
        d.add("game_icon", g == null ? null : g.get("icon"));
        d.add("seller_id", x.get("_seller"));
        d.add("goods_title", x.get("title"));
        d.add("goodsItemTitle", x.get("title"));
        d.add("goods_desc", x.get("desc"));
        d.addProperty("goods_sn", "SN" + str(x, "id"));
        d.addProperty("created_at", str(x, "created_at"));
        d.add("img_list", d.get("imgList"));
        JsonArray imgs = new JsonArray();
        for (JsonElement i : d.getAsJsonArray("imgList")) {
            JsonObject im = new JsonObject();
            im.add("img", i);
            im.addProperty("is_user", "0");
            imgs.add(im);
        }
        d.add("img_list_str", imgs);
        JsonArray items = new JsonArray();
        for (JsonObject k : each(d.getAsJsonArray("goodsListItemKeyword"))) {
            JsonObject it = new JsonObject();
            it.add("item_name", k.get("name"));
            it.add("item_value", k.get("value"));
            items.add(it);
        }
        d.add("goodsItemList", items);
        d.addProperty("is_collect", u != null && values(u.get("_collects")).contains(str(x, "id")) ? "1" : "0");
        return d;
    }
}
