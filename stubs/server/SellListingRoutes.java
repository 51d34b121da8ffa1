// Stand-in for the app's backend, sell-listing paths (APi.kt): the seller's listings (db "goods" rows
// with "_seller"), real-name data, listing drafts and valuations, each answer computed from s.db.
// A listing's seller-side state is "_state" (TaoAppGoodsPublishStatus: "-1".."4"); the home feed's
// "status" follows it (0 = on sale, shown; 1 = not shown). The stand-in reviews at once: a submitted
// listing goes on sale.
package server;

import static server.Routes.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import server.BackendServer.Fail;

final class SellListingRoutes {
    /** The platform's share of a sale; reckonPayAmount answers what the seller gets. */
    static final double FEE_RATE = 0.05;

    private SellListingRoutes() {
    }

    static void install(BackendServer s) {
        installRelease(s);
        installEstimate(s);
        installSpider(s);
        JsonObject db = s.db;
        s.on("/api/userPublishList", true, (p, u) -> {
            String status = str(p, "status"), sn = str(p, "goods_sn");
            List<JsonElement> list = new ArrayList<>();
            for (JsonObject x : mine(db, u))
                if ((status.isEmpty() || status.equals(state(x))) && (sn.isEmpty() || sn.equals(sn(x)))) list.add(issue(db, x));
            return page(list, num(p, "page", 1), 10);
        });
        s.on("/api/setGoodsStatus", true, (p, u) -> {
            String status = str(p, "status");
            if (!status.equals("1") && !status.equals("2")) throw new Fail("400", "状态不正确");
            JsonObject x = own(db, u, str(p, "goods_id"));
            if (!state(x).equals("1") && !state(x).equals("2")) throw new Fail("400", "该商品当前不能上下架");
            setState(x, status);
            return true;
        });
        s.on("/api/batchUpUserGoods", true, (p, u) -> {
            for (JsonObject x : mine(db, u)) if (state(x).equals("2")) setState(x, "1");
            return true;
        });
        s.on("/api/batchDownUserGoods", true, (p, u) -> {
            for (JsonObject x : mine(db, u)) if (state(x).equals("1")) setState(x, "2");
            return true;
        });
        s.on("/api/deleteUserGoods", true, (p, u) -> {
            JsonObject x = own(db, u, str(p, "goods_id"));
            if (state(x).equals("3")) throw new Fail("400", "交易中的商品不能删除");
            db.getAsJsonArray("goods").remove(x);
            return true;
        });
        s.on("/api/dustGoods", true, (p, u) -> {
            JsonObject x = own(db, u, str(p, "goods_id"));
            if (today().equals(str(x, "_dust_date"))) throw new Fail("400", "一天只能擦亮一次");
            x.addProperty("_dust_date", today());
            x.addProperty("_dust_num", num(x, "_dust_num", 0) + 1);
            u.addProperty("_dustNum", num(u, "_dustNum", 0) + 1);
            return true;
        });
        s.on("/api/reckonPayAmount", true, (p, u) -> {
            double amount;
            try {
                amount = Double.parseDouble(str(p, "amount"));
            } catch (NumberFormatException e) {
                throw new Fail("400", "请输入正确的价格");
            }
            return String.format("%.2f", amount * (1 - FEE_RATE));
        });
        s.on("/api/modifyGoodsPrice", true, (p, u) -> {
            JsonObject x = own(db, u, str(p, "goods_id"));
            double price;
            try {
                price = Double.parseDouble(str(p, "price"));
            } catch (NumberFormatException e) {
                throw new Fail("400", "请输入正确的价格");
            }
            if (price <= 0) throw new Fail("400", "请输入正确的价格");
            x.addProperty("price", price);
            return true;
        });
        s.on("/api/getExposureData", true, (p, u) -> {
            Map<String, JsonObject> days = new TreeMap<>((a, b) -> b.compareTo(a));
            int total = 0;
            for (JsonObject x : mine(db, u)) {
                JsonObject seen = obj(x.get("_exposures"));
                if (seen == null) continue;
                for (Map.Entry<String, JsonElement> d : seen.entrySet()) {
                    int n = d.getValue().getAsInt();
                    total += n;
                    JsonObject day = days.computeIfAbsent(d.getKey(), k -> {
                        JsonObject o = new JsonObject();
                        o.addProperty("date_str", k);
                        o.addProperty("exposure_num", "0");
                        o.add("goods", new JsonArray());
                        return o;
                    });
                    day.addProperty("exposure_num", String.valueOf(num(day, "exposure_num", 0) + n));
                    JsonObject g = goods(db, x), item = new JsonObject();
                    JsonObject game = gameOf(db, x);
                    item.add("id", x.get("id"));
                    item.addProperty("game_name", game == null ? "" : str(game, "name"));
                    item.addProperty("icon", game == null ? "" : str(game, "icon"));
                    item.addProperty("dust_at", str(x, "_dust_date"));
                    item.add("game_area_service", g.get("game_area_service"));
                    item.add("goods_desc_simple", x.get("desc"));
                    item.add("price", g.get("price"));
                    item.addProperty("is_dust", today().equals(str(x, "_dust_date")) ? "0" : "1");
                    day.getAsJsonArray("goods").add(item);
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("totalExposureNum", String.valueOf(total));
            out.addProperty("todayExposureNum", days.containsKey(today()) ? str(days.get(today()), "exposure_num") : "0");
            out.addProperty("dustNum", String.valueOf(num(u, "_dustNum", 0)));
            JsonArray list = new JsonArray();
            days.values().forEach(list::add);
            out.add("exposureList", list);
            return out;
        });
        // Real name as the Mine area keeps it ("realName", "identityCardNumber" on the user; "_idcard" is
        // the ID-card image review); the card may change once a calendar month.
        s.on("/api/getUserIDCardInfo", true, (p, u) -> {
            JsonObject out = new JsonObject(), review = obj(u.get("_idcard"));
            out.add("realName", u.get("realName"));
            out.add("identityCardNumber", u.get("identityCardNumber"));
            out.addProperty("is_can_update_card", u.has("identityCardNumber") && !month().equals(str(u, "_card_month")) ? 1 : 0);
            out.addProperty("apply_status", review == null ? 3 : num(review, "apply_status", 3));
            out.add("apply_reason", review == null ? null : review.get("apply_reason"));
            return out;
        });
        s.on("/api/idCardVerify", true, (p, u) -> {
            String name = str(p, "realName").trim(), card = str(p, "idCardNo").trim().toUpperCase();
            boolean update = str(p, "update_card").equals("1");
            if (name.isEmpty()) throw new Fail("400", "请输入真实姓名");
            if (!card.matches("\\d{17}[\\dX]")) throw new Fail("400", "身份证号码格式不正确");
            if (u.has("identityCardNumber") && !update) throw new Fail("400", "您已完成实名认证");
            if (update && month().equals(str(u, "_card_month"))) throw new Fail("400", "每个月只能修改一次实名信息");
            if (update) u.addProperty("_card_month", month());
            u.addProperty("realName", name);
            u.addProperty("identityCardNumber", card);
            u.addProperty("is_certified", "1");
            return true;
        });
    }


    /** Listing drafts: the form a game asks for, an existing listing to edit, submit. */
    static void installRelease(BackendServer s) {
        JsonObject db = s.db;
        s.on("/api/getAddGoodsInfo", true, (p, u) -> form(game(db, p), List.of()));
        s.on("/api/getEditGoodsInfo", true, (p, u) -> {
            JsonObject x = own(db, u, str(p, "goods_id")), g = gameOf(db, x), out = new JsonObject();
            out.addProperty("id", num(x, "id", 0));
            out.add("game_id", x.get("game_id"));
            out.add("game_name", g.get("name"));
            out.add("game_icon", g.get("icon"));
            out.addProperty("game_region_id", num(x, "_region", 0));
            out.addProperty("game_server_id", num(x, "_server", 0));
            for (JsonObject r : each(g.getAsJsonArray("_regions")))
                if (num(r, "id", 0) == num(x, "_region", -1)) {
                    out.add("regionName", r.get("name"));
                    for (JsonObject sv : each(r.getAsJsonArray("server")))
                        if (num(sv, "id", 0) == num(x, "_server", -1)) out.add("serverName", sv.get("name"));
                }
            out.addProperty("price", String.format("%.2f", x.get("price").getAsDouble()));
            JsonArray imgs = new JsonArray();
            imgs.add(x.get("img"));
            out.add("imgList", imgs);
            out.add("introduction", x.get("desc"));
            out.add("goods_title", x.get("title"));
            out.addProperty("game_account", str(x, "_account"));
            out.addProperty("is_tencent", num(g, "is_tencent", 0));
            out.addProperty("goods_status", state(x));
            out.add("gameItemMap", form(g, values(x.get("_values"))));
            return out;
        });
        s.on("/api/getGoodsExtra", true, (p, u) -> {
            JsonObject out = new JsonObject();
            out.addProperty("mobile", str(u, "mobile"));
            out.addProperty("qq", str(u, "_qq"));
            out.addProperty("weChat", str(u, "_weChat"));
            return out;
        });
        s.on("/api/getUserById", true, (p, u) -> {
            JsonObject out = pick(u, "id", "nickname", "avatar");
            out.addProperty("is_face", num(u, "_is_face", 0));
            return out;
        });
        // The e-sign page for face verification: the page's address, and the page itself, which
        // marks its user face-verified when opened (the app then polls getUserById).
        s.on("/api/psnAuthUrl", true, (p, u) -> {
            if (str(p, "psnName").isEmpty() || str(p, "psnIDCardNum").isEmpty()) throw new Fail("400", "请先完成实名认证");
            String flow = "flow-" + str(u, "id") + "-" + System.nanoTime();
            u.addProperty("_face_flow", flow);
            JsonObject url = new JsonObject(), out = new JsonObject();
            url.addProperty("code", "0");
            url.addProperty("authFlowId", flow);
            url.addProperty("authShortUrl", "{base}api/esign/face?flow=" + flow);
            out.add("url", url);
            return out;
        });
        s.on("/api/esign/face", false, (p, u) -> {
            for (JsonObject x : each(db.getAsJsonArray("users")))
                if (!str(p, "flow").isEmpty() && str(p, "flow").equals(str(x, "_face_flow"))) {
                    x.addProperty("_is_face", 1);
                    return true;
                }
            throw new Fail("404", "认证流程不存在");
        });
        s.on("/api/getGuidePrice", true, (p, u) -> {
            JsonObject g = game(db, p), out = new JsonObject();
            double sum = 0;
            int n = 0;
            for (JsonObject x : each(db.getAsJsonArray("goods")))
                if (str(x, "game_id").equals(str(g, "id")) && num(x, "status", 0) == 0 && !str(x, "id").equals(str(p, "goods_id"))) {
                    sum += x.get("price").getAsDouble();
                    n++;
                }
            out.addProperty("title", "同类账号均价");
            out.addProperty("price", n == 0 ? 0 : (int) Math.round(sum / n));
            return out;
        });
        s.on("/api/similarGoods", true, (p, u) -> {
            JsonObject mine = null;
            for (JsonObject x : each(db.getAsJsonArray("goods"))) if (str(x, "id").equals(str(p, "goods_id"))) mine = x;
            List<Double> prices = new ArrayList<>();
            for (JsonObject x : each(db.getAsJsonArray("goods")))
                if (mine != null && str(x, "game_id").equals(str(mine, "game_id")) && x != mine && num(x, "status", 0) == 0)
                    prices.add(x.get("price").getAsDouble());
            JsonObject out = new JsonObject();
            out.addProperty("countGoods", String.valueOf(prices.size()));
            out.addProperty("minPrice", String.format("%.2f", prices.stream().mapToDouble(d -> d).min().orElse(0)));
            out.addProperty("maxPrice", String.format("%.2f", prices.stream().mapToDouble(d -> d).max().orElse(0)));
            out.addProperty("averagePrice", String.format("%.2f", prices.stream().mapToDouble(d -> d).average().orElse(0)));
            out.add("list", new JsonArray());
            return out;
        });
        s.on("/api/submitGoods", true, (p, u) -> {
            if (num(u, "is_submit_goods", 0) != 1) throw new Fail("400", "您暂时无法发布商品");
            JsonObject g = game(db, p);
            double price;
            try {
                price = Double.parseDouble(str(p, "price"));
            } catch (NumberFormatException e) {
                throw new Fail("400", "请输入正确的价格");
            }
            if (price <= 0) throw new Fail("400", "请输入正确的价格");
            JsonArray all = db.getAsJsonArray("goods");
            JsonObject x;
            if (num(p, "goods_id", 0) > 0 && !isDraft(u, str(p, "goods_id"))) {
                x = own(db, u, str(p, "goods_id"));
            } else {
                x = new JsonObject();
                int id = 5001;
                for (JsonObject y : each(all)) id = Math.max(id, num(y, "id", 0) + 1);
                x.addProperty("id", String.valueOf(id));
                x.addProperty("_seller", str(u, "id"));
                x.addProperty("hot", 0);
                x.addProperty("_sell_time", now());
                x.add("_certs", new JsonArray());
                x.add("_screens", new JsonArray());
                all.add(x);
            }
            String desc = str(p, "introduction");
            x.add("game_id", g.get("id"));
            x.addProperty("title", !str(p, "goods_title").isEmpty() ? str(p, "goods_title") : desc.isEmpty() ? str(g, "name") + "账号" : desc);
            x.addProperty("desc", desc);
            x.addProperty("price", price);
            List<String> imgs = values(p.get("img_list"));
            x.addProperty("img", imgs.isEmpty() ? str(g, "icon") : imgs.get(0));
            x.addProperty("_region", num(p, "game_region_id", 0));
            x.addProperty("_server", num(p, "game_server_id", 0));
            x.addProperty("_account", str(p, "game_account"));
            JsonArray chosen = new JsonArray();
            for (JsonObject it : each(p.getAsJsonArray("itemList")))
                for (JsonObject v : each(it.getAsJsonArray("valueList"))) chosen.add(str(v, "item_value_id"));
            x.add("_values", chosen);
            if (!str(p, "qq").isEmpty()) u.addProperty("_qq", str(p, "qq"));
            if (!str(p, "weChat").isEmpty()) u.addProperty("_weChat", str(p, "weChat"));
            setState(x, "1");
            JsonObject out = new JsonObject();
            out.add("goods_id", x.get("id"));
            return out;
        });
    }

    /**
     * Valuations: a game's form ("estimateForms" in the seed, by game id: foundationList,
     * moduleList, "_base"), the estimate computed from the chosen values and options, the user's
     * reports ("estimates"), a report as a listing draft for one-key resell.
     */
    static void installEstimate(BackendServer s) {
        JsonObject db = s.db;
        s.on("/api/foundationList", true, (p, u) -> strip(estimateForm(db, str(p, "game_id"))));
        s.on("/api/wantEstimate", true, (p, u) -> {
            if (str(p, "game_name").trim().isEmpty()) throw new Fail("400", "请输入游戏名称");
            if (!db.has("wantEstimates")) db.add("wantEstimates", new JsonArray());
            db.getAsJsonArray("wantEstimates").add(str(p, "game_name").trim());
            return true;
        });
        s.on("/api/estimateSubmit", true, (p, u) -> {
            JsonObject g = game(db, p), form = estimateForm(db, str(g, "id"));
            JsonArray found = JsonParser.parseString(str(p, "foundationList")).getAsJsonArray();
            JsonArray mods = JsonParser.parseString(str(p, "moduleList")).getAsJsonArray();
            double price = num(form, "_base", 0);
            for (JsonObject f : each(found))
                for (JsonObject v : each(f.getAsJsonArray("value_list"))) if (num(v, "num", 0) > 0) price += num(v, "value", 0) * num(v, "num", 0);
            for (JsonObject m : each(mods)) {
                boolean chosen = false;
                for (JsonObject o : each(m.getAsJsonArray("option_list")))
                    if (num(o, "num", 0) > 0) {
                        price += num(o, "value", 0) * num(o, "num", 0);
                        chosen = true;
                    }
                if (num(m, "is_required", 0) == 1 && !chosen) throw new Fail("400", "请选择" + str(m, "title"));
            }
            if (!db.has("estimates")) db.add("estimates", new JsonArray());
            JsonArray all = db.getAsJsonArray("estimates");
            JsonObject e = new JsonObject();
            int id = 9001;
            for (JsonObject y : each(all)) id = Math.max(id, num(y, "id", 0) + 1);
            e.addProperty("id", id);
            e.addProperty("user_id", num(u, "id", 0));
            e.addProperty("game_id", num(g, "id", 0));
            e.addProperty("type", num(p, "type", 1));
            e.addProperty("status", 1);
            e.addProperty("price", String.format("%.2f", price));
            e.addProperty("min_price", String.format("%.2f", price * 0.9));
            e.addProperty("max_price", String.format("%.2f", price * 1.1));
            e.addProperty("_region", num(p, "game_region_id", 0));
            e.addProperty("_server", num(p, "game_server_id", 0));
            e.add("foundation_list", found);
            e.add("module_option_list", mods);
            e.addProperty("created_at", now());
            all.add(e);
            JsonObject out = new JsonObject();
            out.addProperty("estimate_id", String.valueOf(id));
            return out;
        });
        s.on("/api/estimateSubmitList", true, (p, u) -> {
            List<JsonElement> list = new ArrayList<>();
            for (JsonObject e : estimates(db, u)) {
                JsonObject g = gameOf(db, e), row = pick(e, "id", "game_id", "type", "status", "price", "created_at");
                row.add("name", g.get("name"));
                row.add("icon", g.get("icon"));
                list.add(0, row);
            }
            return page(list, num(p, "page", 1), num(p, "page_size", 20));
        });
        s.on("/api/estimateSubmitDetail", true, (p, u) -> {
            JsonObject e = estimate(db, u, str(p, "id")), g = gameOf(db, e), out = strip(e);
            out.add("game_name", g.get("name"));
            out.add("game_icon", g.get("icon"));
            out.addProperty("is_retrieve", num(g, "is_retrieve", 0));
            return out;
        });
        s.on("/api/estimateEdit", true, (p, u) -> {
            String evaluate = str(p, "evaluate");
            if (!evaluate.equals("1") && !evaluate.equals("2")) throw new Fail("400", "评价不正确");
            estimate(db, u, str(p, "id")).addProperty("_evaluate", evaluate);
            return true;
        });
        s.on("/api/getEditEstimateGoodsInfo", true, (p, u) -> {
            JsonObject e = estimate(db, u, str(p, "id")), g = gameOf(db, e), out = new JsonObject();
            out.add("game_id", g.get("id"));
            out.add("game_name", g.get("name"));
            out.add("game_icon", g.get("icon"));
            out.addProperty("game_region_id", num(e, "_region", 0));
            out.addProperty("game_server_id", num(e, "_server", 0));
            for (JsonObject r : each(g.getAsJsonArray("_regions")))
                if (num(r, "id", 0) == num(e, "_region", -1)) {
                    out.add("regionName", r.get("name"));
                    for (JsonObject sv : each(r.getAsJsonArray("server")))
                        if (num(sv, "id", 0) == num(e, "_server", -1)) out.add("serverName", sv.get("name"));
                }
            out.add("price", e.get("price"));
            out.addProperty("is_tencent", num(g, "is_tencent", 0));
            out.add("gameItemMap", form(g, List.of()));
            return out;
        });
    }

    /**
     * The game's account service (spider paths) stands in here: the seed's "gameAccounts" are
     * the accounts it knows (camp id "userId", a WeChat scan's "code", a QQ login's "openid", and
     * their roles). A check first hands out a draft listing id (the user's "_drafts") with the
     * login page's address; a login or a camp id then answers that account's roles.
     */
    static void installSpider(BackendServer s) {
        JsonObject db = s.db;
        for (String path : new String[]{"/api/spider/getWzQrCodeUrl", "/api/spider/getHpQrCodeUrl"})
            s.on(path, true, (p, u) -> {
                String id = str(p, "goods_id");
                if (num(p, "goods_id", 0) <= 0) {
                    int next = 7001;
                    for (JsonObject y : each(db.getAsJsonArray("goods"))) next = Math.max(next, num(y, "id", 0) + 1);
                    if (!u.has("_drafts")) u.add("_drafts", new JsonArray());
                    for (JsonElement d : u.getAsJsonArray("_drafts")) next = Math.max(next, d.getAsInt() + 1);
                    u.getAsJsonArray("_drafts").add(next);
                    id = String.valueOf(next);
                }
                JsonObject out = new JsonObject();
                out.addProperty("goods_id", Integer.parseInt(id));
                out.addProperty("qr_code_url", "{base}h5/check_account.html?game_id=" + str(p, "game_id") + "&account_type=" + str(p, "account_type") + "&goods_id=" + id);
                return out;
            });
        for (String path : new String[]{"/api/spider/submitWzQrcode", "/api/spider/submitHpQrcode"})
            s.on(path, true, (p, u) -> {
                for (JsonObject a : each(db.getAsJsonArray("gameAccounts")))
                    if ((!str(p, "code").isEmpty() && str(p, "code").equals(str(a, "code")))
                            || (!str(p, "openid").isEmpty() && str(p, "openid").equals(str(a, "openid"))))
                        return roles(a, str(p, "server_area"));
                throw new Fail("400", "登录授权失败，请重新扫码");
            });
        s.on("/api/spider/getRoleDatByWzId", true, (p, u) -> {
            for (JsonObject a : each(db.getAsJsonArray("gameAccounts")))
                if (str(p, "wzydId").trim().equals(str(a, "userId"))) return roles(a, str(p, "server_area"));
            throw new Fail("400", "未查询到该营地ID的角色");
        });
        // A role's data for the guide price and valuation: the game's valuation form.
        for (String path : new String[]{"/api/spider/getWzryGuhaoItem", "/api/spider/getHpjyGuhaoItem"})
            s.on(path, true, (p, u) -> {
                JsonObject forms = db.getAsJsonObject("estimateForms"), out = new JsonObject();
                if (forms != null && forms.has(str(p, "game_id"))) return strip(forms.getAsJsonObject(str(p, "game_id")));
                out.add("foundationList", new JsonArray());
                out.add("moduleList", new JsonArray());
                return out;
            });
    }

    /** SubmitWZQrCodeBean of an account: its roles, those of another area not to be chosen. */
    static JsonObject roles(JsonObject a, String area) {
        JsonObject out = new JsonObject();
        out.add("userId", a.get("userId"));
        out.addProperty("code", "0");
        JsonArray list = new JsonArray();
        for (JsonObject r : each(a.getAsJsonArray("roles"))) {
            JsonObject role = r.deepCopy();
            role.addProperty("can_check", area.isEmpty() || str(r, "serverName").contains(area) ? 1 : 0);
            list.add(role);
        }
        out.add("roleData", list);
        return out;
    }

    static boolean isDraft(JsonObject u, String id) {
        for (JsonElement d : u.has("_drafts") ? u.getAsJsonArray("_drafts") : new JsonArray()) if (d.getAsString().equals(id)) return true;
        return false;
    }

    static JsonObject estimateForm(JsonObject db, String gameId) throws Fail {
        JsonObject forms = db.getAsJsonObject("estimateForms");
        if (forms == null || !forms.has(gameId)) throw new Fail("404", "该游戏暂不支持估号");
        return forms.getAsJsonObject(gameId);
    }

    static List<JsonObject> estimates(JsonObject db, JsonObject u) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject e : each(db.getAsJsonArray("estimates"))) if (str(e, "user_id").equals(str(u, "id"))) list.add(e);
        return list;
    }

    static JsonObject estimate(JsonObject db, JsonObject u, String id) throws Fail {
        for (JsonObject e : estimates(db, u)) if (str(e, "id").equals(id)) return e;
        throw new Fail("404", "估号报告不存在: " + id);
    }

    /** AddsGoodsInfoBean for a game: its items ("_step" 1 first), the values in `chosen` selected. */
    static JsonObject form(JsonObject g, List<String> chosen) {
        JsonArray one = new JsonArray(), two = new JsonArray();
        for (JsonObject it : each(g.getAsJsonArray("_items"))) {
            JsonObject item = new JsonObject();
            int step = num(it, "_step", 2);
            item.add("name", it.get("name"));
            item.addProperty("mode", num(it, "mode", 1));
            item.addProperty("is_multi_select", num(it, "is_multi_select", 0));
            item.addProperty("game_item_id", num(it, "game_item_id", 0));
            item.addProperty("step", step);
            item.addProperty("is_required", num(it, "_required", 0));
            JsonArray vals = new JsonArray();
            for (JsonObject v : each(it.getAsJsonArray("values"))) {
                JsonObject val = item.deepCopy();
                val.add("value", v.get("value"));
                val.addProperty("item_value_id", num(v, "item_value_id", 0));
                val.addProperty("selected", chosen.contains(str(v, "item_value_id")) ? 1 : 0);
                vals.add(val);
            }
            item.add("itemValueList", vals);
            (step == 1 ? one : two).add(item);
        }
        JsonObject out = new JsonObject();
        out.add("stepOne", one);
        out.add("stepTwo", two);
        out.add("goodsItemTitle", g.get("name"));
        out.addProperty("is_tencent", num(g, "is_tencent", 0));
        out.addProperty("is_verify", 0);
        out.addProperty("is_guidance", 0);
        return out;
    }

    /** This user's listings. */
    static List<JsonObject> mine(JsonObject db, JsonObject u) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject x : each(db.getAsJsonArray("goods"))) if (str(x, "_seller").equals(str(u, "id"))) list.add(x);
        return list;
    }

    /** This user's listing with this id, or Fail. */
    static JsonObject own(JsonObject db, JsonObject u, String id) throws Fail {
        for (JsonObject x : mine(db, u)) if (str(x, "id").equals(id)) return x;
        throw new Fail("404", "商品不存在: " + id);
    }

    static String state(JsonObject x) {
        return x.has("_state") ? str(x, "_state") : num(x, "status", 0) == 0 ? "1" : "2";
    }

    static void setState(JsonObject x, String state) {
        x.addProperty("_state", state);
        x.addProperty("status", state.equals("1") ? 0 : 1);
    }

    static String sn(JsonObject x) {
        return "SN" + str(x, "id");
    }

    static JsonObject gameOf(JsonObject db, JsonObject x) {
        for (JsonObject g : each(db.getAsJsonArray("games"))) if (str(g, "id").equals(str(x, "game_id"))) return g;
        return null;
    }

    /** A listing in TaoAppIssueBean's shape. */
    static JsonObject issue(JsonObject db, JsonObject x) {
        JsonObject g = goods(db, x), game = gameOf(db, x), out = new JsonObject();
        out.add("id", x.get("id"));
        out.add("game_id", x.get("game_id"));
        out.addProperty("game_name", game == null ? "" : str(game, "name"));
        out.addProperty("game_icon", game == null ? "" : str(game, "icon"));
        out.add("game_area_service", g.get("game_area_service"));
        out.add("goods_desc_simple", x.get("desc"));
        out.add("goodsListItemTitle", x.get("title"));
        out.add("goodsListItemKeyword", g.get("goodsListItemKeyword"));
        out.addProperty("status", state(x));
        out.add("price", g.get("price"));
        out.add("img", x.get("img"));
        out.addProperty("goods_sn", sn(x));
        out.addProperty("sell_time", str(x, "_sell_time"));
        out.addProperty("is_dust", today().equals(str(x, "_dust_date")) ? 0 : 1);
        out.addProperty("dust_num", num(x, "_dust_num", 0));
        int seen = 0;
        JsonObject days = obj(x.get("_exposures"));
        if (days != null) for (Map.Entry<String, JsonElement> d : days.entrySet()) seen += d.getValue().getAsInt();
        out.addProperty("exposure_num", seen);
        out.addProperty("type", num(x, "_type", 1));
        return out;
    }

    /** Counts one showing of a listing in a list, for the seller's exposure statistics. */
    static void exposed(JsonObject x) {
        if (!x.has("_exposures")) x.add("_exposures", new JsonObject());
        JsonObject days = x.getAsJsonObject("_exposures");
        days.addProperty(today(), num(days, today(), 0) + 1);
    }

    static String today() {
        return LocalDate.now().toString();
    }

    static String month() {
        return today().substring(0, 7);
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
