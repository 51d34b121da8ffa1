// Stand-in for the app's backend, the Mine screens' paths (settings, profile, phone, wallet and its
// records, violations, favourites, browse history, bargains, help and feedback). Each answer is
// computed from the in-memory state (s.db, seeded from seed.json) and the request's fields.
// A user's own lists sit on the user: "_collects" and "_history" (goods ids; the goods detail screen adds to both),
// "_idcard" (withdrawal documents: "apply_status" -1/3 none, 0 in review, 1 passed, 2 refused).
package server;

import static server.Routes.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import server.BackendServer.Fail;

final class MineRoutes {
    private MineRoutes() {
    }

    static void install(BackendServer s) {
        JsonObject db = s.db;
        s.on("/api/userLogout", true, (p, u) -> {
            u.remove("current_token");
            return true;
        });
        s.on("/api/userOff", true, (p, u) -> {
            db.getAsJsonArray("users").remove(u);
            return true;
        });
        s.on("/api/userEdit", true, (p, u) -> {
            if (str(p, "nickname").isEmpty()) throw new Fail("400", "昵称不能为空");
            u.addProperty("nickname", str(p, "nickname"));
            u.addProperty("avatar", str(p, "avatar"));
            return true;
        });
        // The old phone's code: passing it lets changeMobile move the account to a new number.
        s.on("/api/verificationCode", true, (p, u) -> {
            if (!str(p, "mobile").equals(str(u, "mobile"))) throw new Fail("400", "手机号与当前账号不符");
            useCode(db, str(p, "mobile"), str(p, "code"));
            u.addProperty("_phone_verified", true);
            return true;
        });
        s.on("/api/changeMobile", true, (p, u) -> {
            String mobile = str(p, "mobile");
            if (!bool(u, "_phone_verified")) throw new Fail("400", "请先验证原手机号");
            for (JsonObject x : each(db.getAsJsonArray("users")))
                if (x != u && str(x, "mobile").equals(mobile)) throw new Fail("400", "该手机号已被绑定");
            useCode(db, mobile, str(p, "code"));
            u.remove("_phone_verified");
            u.addProperty("mobile", mobile);
            return strip(u);
        });
        s.on("/api/getIdCardStatus", true, (p, u) -> num(idCard(u), "apply_status", 3));
        s.on("/api/submitIdCardImg", true, (p, u) -> {
            if (str(p, "id_card_front").isEmpty() || str(p, "id_card_back").isEmpty()) throw new Fail("400", "请上传身份证正反面");
            JsonObject c = new JsonObject();
            for (String k : new String[]{"id_card_front", "id_card_back", "mobile_first", "mobile_second", "qq", "wechat", "email"})
                c.addProperty(k, str(p, k));
            c.addProperty("apply_status", 0);
            u.add("_idcard", c);
            return true;
        });
        s.on("/api/withdrawApply", true, (p, u) -> {
            if (num(idCard(u), "apply_status", 3) != 1) throw new Fail("400", "提现资料未审核通过");
            BigDecimal amount, balance = new BigDecimal(str(u, "balance").isEmpty() ? "0" : str(u, "balance"));
            try {
                amount = new BigDecimal(str(p, "amount"));
            } catch (NumberFormatException e) {
                throw new Fail("400", "请输入正确的金额");
            }
            if (amount.signum() <= 0) throw new Fail("400", "请输入正确的金额");
            if (amount.compareTo(balance) > 0) throw new Fail("400", "提取金额大于可用余额");
            if (str(p, "alipay_account").isEmpty()) throw new Fail("400", "请输入您的支付宝账号");
            u.addProperty("balance", balance.subtract(amount).setScale(2).toPlainString());
            JsonObject w = new JsonObject();
            w.addProperty("order_no", "W" + (db.getAsJsonArray("withdraws").size() + 1));
            w.addProperty("user_id", str(u, "id"));
            w.addProperty("amount", amount.setScale(2).toPlainString());
            w.addProperty("fee", "0.00");
            w.addProperty("status", 0);
            w.addProperty("status_desc", "审核中");
            w.addProperty("created_at", now());
            w.addProperty("note", str(p, "alipay_account"));
            db.getAsJsonArray("withdraws").add(w);
            return true;
        });
        s.on("/api/withdrawList", true, (p, u) -> page(mine(db, "withdraws", u), num(p, "page", 1), num(p, "page_size", 20)));
        // type 1: income (out 1) and expenditure (out 2); type 2: frozen funds, the same two sides.
        s.on("/api/financeList", true, (p, u) -> {
            List<JsonElement> list = new ArrayList<>();
            for (JsonObject f : each(db.getAsJsonArray("finances")))
                if (str(f, "_user").equals(str(u, "id")) && num(f, "_type", 1) == num(p, "type", 1) && num(f, "_out", 1) == num(p, "out", 1))
                    list.add(0, strip(f));   // the newest first
            return page(list, num(p, "page", 1), num(p, "page_size", 20));
        });
        s.on("/api/violationList", true, (p, u) -> {
            List<JsonElement> list = new ArrayList<>();
            for (JsonElement e : mine(db, "violations", u)) if (!bool(e.getAsJsonObject(), "_paid")) list.add(e);
            return page(list, num(p, "page", 1), num(p, "page_size", 20));
        });
        // The fine stays unpaid: a payment service would settle it, and none answers here.
        s.on("/api/violationPay", true, (p, u) -> {
            JsonObject v = null;
            for (JsonObject x : each(db.getAsJsonArray("violations")))
                if (str(x, "id").equals(str(p, "id")) && str(x, "_user").equals(str(u, "id"))) v = x;
            if (v == null) throw new Fail("404", "违规记录不存在");
            JsonObject out = new JsonObject();
            out.addProperty("order_no", "V" + str(v, "id"));
            out.add("amount", v.get("amount"));
            out.addProperty("pay_type", str(p, "pay_type"));
            out.addProperty("order_string", "");
            return out;
        });
        s.on("/api/userCollectList", true, (p, u) -> {
            List<JsonElement> list = new ArrayList<>();
            for (String id : values(u.get("_collects"))) {
                JsonObject g = goodsById(db, id), c = new JsonObject();
                c.addProperty("id", id);
                c.addProperty("goods_id", id);
                c.addProperty("status", g != null && num(g, "status", 0) == 0 ? "1" : "2");
                c.addProperty("status_desc", g != null && num(g, "status", 0) == 0 ? "在售" : "已失效");
                if (g != null) {
                    JsonObject x = goods(db, g), game = gameOf(db, g);
                    c.add("game_id", g.get("game_id"));
                    c.add("game_name", game == null ? null : game.get("name"));
                    c.add("icon", game == null ? null : game.get("icon"));
                    c.add("game_area_service", x.get("game_area_service"));
                    c.add("goods_desc_simple", x.get("goodsListItemTitle"));
                    c.add("price", x.get("price"));
                    c.addProperty("goods_sn", "SN" + id);
                }
                list.add(c);
            }
            return page(list, num(p, "page", 1), num(p, "page_size", 20));
        });
        s.on("/api/userCollectDelete", true, (p, u) -> {
            List<String> ids = values(u.get("_collects"));
            if (!ids.remove(str(p, "goods_id"))) throw new Fail("404", "未收藏该商品");
            u.add("_collects", array(ids));
            return true;
        });
        // Clears the favourites whose goods are gone or no longer on sale.
        s.on("/api/userCollectClear", true, (p, u) -> {
            List<String> ids = new ArrayList<>();
            for (String id : values(u.get("_collects"))) {
                JsonObject g = goodsById(db, id);
                if (g != null && num(g, "status", 0) == 0) ids.add(id);
            }
            u.add("_collects", array(ids));
            return true;
        });
        s.on("/api/userBrowseList", true, (p, u) -> {
            List<JsonElement> list = new ArrayList<>();
            for (String id : values(u.get("_history"))) {
                JsonObject g = goodsById(db, id);
                if (g != null) list.add(listed(db, g));
            }
            return page(list, num(p, "page", 1), 10);
        });
        s.on("/api/problemColumn", false, (p, u) -> strip(db.get("problemColumns")));
        s.on("/api/problem", false, (p, u) -> {
            JsonArray out = new JsonArray();
            for (JsonObject x : each(db.getAsJsonArray("problems")))
                if (str(x, "problem_column_id").equals(str(p, "problem_column_id"))) out.add(strip(x));
            return out;
        });
        s.on("/api/feedback", true, (p, u) -> strip(db.get("feedbackKinds")));
        s.on("/api/feedbackApply", true, (p, u) -> {
            if (str(p, "content").trim().isEmpty()) throw new Fail("400", "请输入反馈内容");
            boolean kind = false;
            for (JsonObject k : each(db.getAsJsonArray("feedbackKinds"))) kind |= str(k, "id").equals(str(p, "feedback_id"));
            if (!kind) throw new Fail("404", "反馈类型不存在");
            JsonObject f = pick(p, "feedback_id", "content", "images");
            f.addProperty("user_id", str(u, "id"));
            f.addProperty("created_at", now());
            db.getAsJsonArray("feedbacks").add(f);
            return true;
        });
        s.on("/api/getMerchantBanner", false, (p, u) -> configContent(db, "merchant_banner"));
        bargains(s, db);
    }

    /** Offers: "bargains" rows {id, goods_id, buyer_id, price, status 0 open / 1 agreed / 2 refused}, made on the goods detail screen. */
    private static void bargains(BackendServer s, JsonObject db) {
        // status -1: all; 0/1/2 as the rows hold.
        s.on("/api/userBargainList", true, (p, u) -> bargainList(db, p, u, false));
        s.on("/api/buyerBargainList", true, (p, u) -> bargainList(db, p, u, true));
        s.on("/api/dealBargainNew", true, (p, u) -> {
            JsonObject b = bargain(db, str(p, "bargain_id"));
            int status = num(p, "status", -1);
            boolean seller = str(goodsById(db, str(b, "goods_id")), "_seller").equals(str(u, "id"));
            if (status == 0 && str(b, "buyer_id").equals(str(u, "id"))) {   // the buyer edits the offer
                if (str(p, "price").isEmpty() || Double.parseDouble(str(p, "price")) <= 0) throw new Fail("400", "请输入还价金额");
                b.addProperty("price", String.format("%.2f", Double.parseDouble(str(p, "price"))));
            } else if ((status == 1 || status == 2) && seller) {
                if (num(b, "status", 0) != 0) throw new Fail("400", "该还价已处理");
                b.addProperty("status", status);
                b.addProperty("agree_at", now());
            } else {
                throw new Fail("403", "无权处理该还价");
            }
            return "success";
        });
        s.on("/api/deleteBargain", true, (p, u) -> {
            JsonObject b = bargain(db, str(p, "bargain_id"));
            b.add("_deleted_by", array(add(values(b.get("_deleted_by")), str(u, "id"))));
            return "success";
        });
        s.on("/api/getGoodsStatus", true, (p, u) -> {
            JsonObject g = goodsById(db, str(p, "goods_id")), out = new JsonObject();
            if (g == null) throw new Fail("404", "商品不存在");
            out.addProperty("status", Integer.parseInt(SellListingRoutes.state(g)));
            out.addProperty("goodsId", str(g, "id"));
            return out;
        });
        s.on("/api/userBargainLogList", true, (p, u) -> {
            JsonArray out = new JsonArray();
            for (JsonObject b : each(db.getAsJsonArray("bargains"))) {
                if (!str(b, "goods_id").equals(str(p, "goods_id")) || !str(b, "buyer_id").equals(str(u, "id"))) continue;
                JsonObject l = pick(b, "id", "goods_id", "price", "created_at");
                l.add("user_id", b.get("buyer_id"));
                l.addProperty("seller_id", str(goodsById(db, str(b, "goods_id")), "_seller"));
                l.addProperty("placeStatus", num(b, "status", 0));
                out.add(l);
            }
            return out;
        });
    }

    private static JsonArray bargainList(JsonObject db, JsonObject p, JsonObject u, boolean received) {
        int status = num(p, "status", -1);
        List<JsonElement> list = new ArrayList<>();
        for (JsonObject b : each(db.getAsJsonArray("bargains"))) {
            JsonObject g = goodsById(db, str(b, "goods_id"));
            if (g == null || values(b.get("_deleted_by")).contains(str(u, "id"))) continue;
            boolean mine = received ? str(g, "_seller").equals(str(u, "id")) : str(b, "buyer_id").equals(str(u, "id"));
            if (!mine || status >= 0 && num(b, "status", 0) != status) continue;
            JsonObject row = listed(db, g), info = pick(b, "id", "goods_id", "price", "status", "created_at", "agree_at");
            info.addProperty("expire_time", "0");
            info.addProperty("currentTime", String.valueOf(System.currentTimeMillis() / 1000));
            row.add("bargainInfo", info);
            list.add(row);
        }
        java.util.Collections.reverse(list);
        return page(list, num(p, "page", 1), 10);
    }

    /** A goods record as the list screens take it (ReducePriceBuy): the listing plus its game. */
    private static JsonObject listed(JsonObject db, JsonObject g) {
        JsonObject out = goods(db, g), game = gameOf(db, g);
        out.add("game_id", g.get("game_id"));
        out.add("goods_title", g.get("title"));
        out.addProperty("status", Integer.parseInt(SellListingRoutes.state(g)));   // the app's goods state: 1 on sale
        out.add("game_name", game == null ? null : game.get("name"));
        out.add("game_icon", game == null ? null : game.get("icon"));
        for (String flag : new String[]{"is_discount", "is_reduction", "is_performance", "is_face", "is_face_protection", "is_protection"})
            out.addProperty(flag, str(g, flag).isEmpty() ? "0" : str(g, flag));
        out.add("goods_service_assurance", new JsonArray());
        out.add("icon", new JsonArray());
        return out;
    }

    private static JsonObject bargain(JsonObject db, String id) throws Fail {
        for (JsonObject b : each(db.getAsJsonArray("bargains"))) if (str(b, "id").equals(id)) return b;
        throw new Fail("404", "还价不存在: " + id);
    }

    private static void useCode(JsonObject db, String mobile, String code) throws Fail {
        JsonObject codes = db.getAsJsonObject("codes");
        if (code.isEmpty() || !code.equals(str(codes, mobile))) throw new Fail("400", "验证码错误");
        codes.remove(mobile);
    }

    private static JsonObject idCard(JsonObject u) {
        JsonObject c = obj(u.get("_idcard"));
        return c == null ? new JsonObject() : c;
    }

    private static List<JsonElement> mine(JsonObject db, String table, JsonObject u) {
        List<JsonElement> list = new ArrayList<>();
        if (!db.has(table)) db.add(table, new JsonArray());
        for (JsonObject x : each(db.getAsJsonArray(table)))
            if (str(x, "_user").equals(str(u, "id")) || str(x, "user_id").equals(str(u, "id"))) list.add(strip(x));
        java.util.Collections.reverse(list);
        return list;
    }

    static JsonObject goodsById(JsonObject db, String id) {
        for (JsonObject g : each(db.getAsJsonArray("goods"))) if (str(g, "id").equals(id)) return g;
        return null;
    }

    private static JsonObject gameOf(JsonObject db, JsonObject g) {
        for (JsonObject x : each(db.getAsJsonArray("games"))) if (str(x, "id").equals(str(g, "game_id"))) return x;
        return null;
    }

    private static List<String> add(List<String> list, String x) {
        list.add(x);
        return list;
    }

    private static JsonArray array(List<String> list) {
        JsonArray a = new JsonArray();
        for (String x : list) a.add(x);
        return a;
    }

    private static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }
}
