// Stand-in for the app's backend: the path table of BackendServer, each answer computed from the
// in-memory state (s.db) and the request's fields; "_"-prefixed members are server-side only.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import server.BackendServer.Fail;

final class Routes {
    private static final SecureRandom RANDOM = new SecureRandom();

    private Routes() {
    }

    static void install(BackendServer s) {
        JsonObject db = s.db;
        s.on("/api/getConfig", false, (p, u) -> {
            String key = str(p, "key").isEmpty() ? str(p, "type") : str(p, "key");
            JsonObject c = obj(db.getAsJsonObject("config").get(key));
            if (c == null) throw new Fail("404", "配置不存在: " + key);
            JsonObject out = new JsonObject();
            out.addProperty("key", key);
            out.add("name", c.get("name"));
            out.add("content", c.get("content"));
            return out;
        });
        s.on("/api/im/reportError", false, (p, u) -> {
            JsonObject r = new JsonObject();
            for (String k : new String[]{"msg", "type", "code"}) r.addProperty(k, str(p, k));
            r.addProperty("user_id", u == null ? "" : str(u, "id"));
            db.getAsJsonArray("reports").add(r);
            return true;
        });
        s.on("/api/getUserInfoByToken", true, (p, u) -> strip(u));
        s.on("/api/getUnreadMessCount", true, (p, u) -> {
            int unread = 0;
            for (JsonObject m : each(db.getAsJsonArray("messages")))
                if (str(m, "user_id").equals(str(u, "id")) && str(m, "is_read").equals("0")) unread++;
            JsonObject out = new JsonObject();
            out.addProperty("systemNum", unread);
            out.addProperty("dustNum", num(u, "_dustNum", 0));
            return out;
        });
        s.on("/api/getUserDetail", true, (p, u) -> {
            String id = str(u, "id");
            int goods = 0, buy = 0, sold = 0;
            for (JsonObject g : each(db.getAsJsonArray("goods"))) if (str(g, "_seller").equals(id)) goods++;
            for (JsonObject o : each(db.getAsJsonArray("orders"))) {
                if (str(o, "buyer_id").equals(id)) buy++;
                if (str(o, "seller_id").equals(id)) sold++;
            }
            JsonObject out = new JsonObject();
            out.addProperty("goods", goods);
            out.addProperty("collect", values(u.get("_collects")).size());
            out.addProperty("userBuy", buy);
            out.addProperty("userSellBuy", sold);
            return out;
        });
        s.on("/api/userGuidancePush", true, (p, u) -> {
            u.addProperty("_guided", true);
            return true;
        });
        s.on("/api/getActivation", false, (p, u) -> {
            JsonObject a = new JsonObject();
            for (String k : new String[]{"imei", "oaid", "device_id", "platform", "channel", "app_version", "version", "channel_key"})
                a.addProperty(k, str(p, k));
            db.getAsJsonArray("activations").add(a);
            return true;
        });
        s.on("/api/versionData", false, (p, u) -> version(db, p));
        s.on("/api/indexData", false, (p, u) -> {
            JsonObject out = new JsonObject();
            JsonArray tabs = new JsonArray(), hot = new JsonArray(), menu = new JsonArray();
            JsonObject all = new JsonObject();
            all.addProperty("id", "0");
            all.addProperty("name", "推荐");
            tabs.add(all);
            for (JsonObject g : each(db.getAsJsonArray("games"))) {
                if (!bool(g, "_hot")) continue;
                tabs.add(pick(g, "id", "name", "icon"));
                hot.add(pick(g, "id", "name", "icon"));
                JsonObject item = pick(g, "id", "name");
                item.add("img", g.get("icon"));
                item.add("game_id", g.get("id"));
                item.addProperty("skip_type", 2);
                item.addProperty("is_show", "1");
                menu.add(item);
            }
            JsonObject detail = new JsonObject();
            detail.add("game", menu);
            for (String slot : new String[]{"guide", "capsule", "porcelain"}) detail.add(slot, new JsonArray());
            for (JsonObject b : each(db.getAsJsonArray("banners")))
                detail.getAsJsonArray(str(b, "_slot")).add(strip(b));
            out.add("indexGame", tabs);
            out.add("hotGame", hot);
            out.add("hotSearch", hot.deepCopy());
            out.add("versionInfo", version(db, p));
            out.add("serviceQrcode", configContent(db, "service_qrcode"));
            out.add("anXinBuyImg", configContent(db, "anxin_buy_img"));
            out.add("indexDetail", detail);
            out.add("recentOrder", recentOrders(db));
            out.add("imSensitiveWord", db.get("sensitiveWords"));
            return out;
        });
        s.on("/api/gameList", false, (p, u) -> {
            List<JsonElement> list = new ArrayList<>();
            for (JsonObject g : each(db.getAsJsonArray("games")))
                if (num(g, "type", 1) == num(p, "type", 1)) list.add(pick(g, "id", "name", "icon", "is_tencent"));
            return page(list, num(p, "page", 1), 20);
        });
        s.on("/api/gameServerList", false, (p, u) -> allGames(p) ? new JsonArray() : strip(game(db, p).get("_regions")));
        s.on("/api/gameSelectOption", false, (p, u) -> {
            JsonObject g = allGames(p) ? new JsonObject() : game(db, p), opts = db.getAsJsonObject("selectOptions"), out = new JsonObject();
            out.add("price", strip(opts.get("price")));
            JsonArray items = new JsonArray();
            for (JsonObject it : each(g.getAsJsonArray("_items"))) {
                JsonObject item = new JsonObject();
                JsonArray values = new JsonArray();
                for (String k : new String[]{"name", "mode", "is_multi_select", "game_item_id"}) item.add(k, it.get(k));
                for (JsonObject v : each(it.getAsJsonArray("values"))) {
                    JsonObject value = item.deepCopy();
                    value.add("value", v.get("value"));
                    value.add("item_value_id", v.get("item_value_id"));
                    value.addProperty("regionId", 0);
                    values.add(value);
                }
                item.add("itemValueList", values);
                items.add(item);
            }
            out.add("itemList", items);
            out.add("sortValue", strip(opts.get("sortValue")));
            out.add("certificateList", strip(opts.get("certificateList")));
            return out;
        });
        s.on("/api/gameScreenQuickFilter", false, (p, u) -> {
            JsonObject g = allGames(p) ? new JsonObject() : game(db, p), out = new JsonObject();
            JsonArray quick = new JsonArray();
            for (JsonObject it : each(g.getAsJsonArray("_items"))) {
                if (!bool(it, "_quick")) continue;
                for (JsonObject v : each(it.getAsJsonArray("values"))) {
                    JsonObject q = new JsonObject();
                    q.addProperty("id", num(v, "item_value_id", 0));
                    q.add("value", v.get("value"));
                    q.addProperty("isSelect", false);
                    q.addProperty("game_id", num(g, "id", 0));
                    quick.add(q);
                }
            }
            out.add("itemList", quick);
            out.add("screenList", strip(g.get("_screens")));
            return out;
        });
        s.on("/api/getRecommendGoods", false, (p, u) -> {
            JsonObject g = game(db, p);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject x : each(db.getAsJsonArray("goods")))
                if (str(x, "game_id").equals(str(g, "id")) && num(x, "status", 0) == 0) list.add(x);
            list.sort(Comparator.comparingInt(x -> -num(x, "hot", 0)));
            JsonArray out = new JsonArray();
            for (JsonObject x : list.subList(0, Math.min(6, list.size()))) out.add(goods(db, x));
            return out;
        });
        s.on("/api/goodsList", false, (p, u) -> {
            String gameId = str(p, "game_id"), search = str(p, "searchValue").toLowerCase(), screen = str(p, "screen_id");
            int min = num(p, "mini_price", 0), max = num(p, "max_price", 0);
            int region = num(p, "game_region_id", 0), server = num(p, "game_server_id", 0);
            List<String> certs = values(p.get("certificate_ids")), wanted = values(p.get("itemValueId"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject x : each(db.getAsJsonArray("goods"))) {
                double price = x.get("price").getAsDouble();
                if (num(x, "status", 0) != 0
                        || !gameId.isEmpty() && !gameId.equals("0") && !gameId.equals(str(x, "game_id"))
                        || !search.isEmpty() && !(str(x, "title") + " " + str(x, "desc")).toLowerCase().contains(search)
                        || !screen.isEmpty() && !values(x.get("_screens")).contains(screen)
                        || price < min || max > 0 && price > max
                        || region != 0 && region != num(x, "_region", 0)
                        || server != 0 && server != num(x, "_server", 0)
                        || !values(x.get("_certs")).containsAll(certs)
                        || !values(x.get("_values")).containsAll(wanted)) continue;
                list.add(x);
            }
            int sort = num(p, "sort_type", 1);
            if (sort == 2) list.sort(Comparator.comparingInt(x -> -num(x, "id", 0)));
            if (sort == 3 || sort == 4) list.sort(Comparator.comparingDouble(x -> (sort == 3 ? -1 : 1) * x.get("price").getAsDouble()));
            JsonArray out = new JsonArray();
            for (JsonElement x : page(new ArrayList<>(list), num(p, "page", 1), num(p, "limit", 10))) {
                SellListingRoutes.exposed(x.getAsJsonObject());   // the seller's exposure statistics
                out.add(goods(db, x.getAsJsonObject()));
            }
            return out;
        });
        s.on("/api/userMessage", true, (p, u) -> {
            List<JsonElement> list = new ArrayList<>();
            for (JsonObject m : each(db.getAsJsonArray("messages")))
                if (str(m, "user_id").equals(str(u, "id"))) list.add(m.deepCopy());
            return page(list, num(p, "page", 1), 10);
        });
        s.on("/api/setMessageRead", true, (p, u) -> {
            String id = str(p, "message_id");
            boolean found = false;
            for (JsonObject m : each(db.getAsJsonArray("messages"))) {
                if (!str(m, "user_id").equals(str(u, "id")) || !id.equals("0") && !id.equals(str(m, "id"))) continue;
                m.addProperty("is_read", "1");
                found = true;
            }
            if (!found && !id.equals("0")) throw new Fail("404", "消息不存在: " + id);
            return true;
        });
        s.on("/api/setMessageAllRead", true, (p, u) -> {
            for (JsonObject m : each(db.getAsJsonArray("messages")))
                if (str(m, "user_id").equals(str(u, "id"))) m.addProperty("is_read", "1");
            return true;
        });
        s.on("/api/im/getWaiter", false, (p, u) -> {
            String id = str(p, "game_id");
            JsonObject g = id.isEmpty() || id.equals("0") ? null : game(db, p);
            return g != null && g.has("_waiter") ? str(g, "_waiter") : configContent(db, "default_waiter").getAsString();
        });
        s.on("/api/im/shareSalesWaiter", true, (p, u) -> {
            JsonObject g = allGames(p) ? null : game(db, p);
            return g != null && g.has("_waiter") ? str(g, "_waiter") : configContent(db, "default_waiter").getAsString();
        });
        s.on("/api/im/relationQuestion", false, (p, u) -> strip(db.get("relatedIssues")));
        s.on("/api/evaluateWaiter/tags", false, (p, u) -> strip(db.get("evaluateTags")));
        s.on("/api/im/getServiceInfo", false, (p, u) -> strip(waiter(db, str(p, "service_id"))));
        s.on("/api/im/getTradeInfo", true, (p, u) -> {
            // the latest order between the two users, whichever of them bought
            String a = str(p, "from_user_id"), b = str(p, "to_user_id");
            JsonObject last = null;
            for (JsonObject o : each(db.getAsJsonArray("orders"))) {
                String buyer = str(o, "buyer_id"), seller = str(o, "seller_id");
                if (buyer.equals(a) && seller.equals(b) || buyer.equals(b) && seller.equals(a)) last = o;
            }
            JsonObject out = new JsonObject();
            out.add("orderInfo", last == null ? null : pick(last, "order_no", "goods_id", "game_name", "game_id", "goods_sn", "game_icon"));
            out.add("goodsInfo", last == null ? null : pick(last, "game_name", "price", "goods_id", "game_id", "goods_sn", "game_icon"));
            return out;
        });
        // "1" while this user may still urge the agent; setUrgeService uses that up.
        s.on("/api/im/urgeService", true, (p, u) -> values(u.get("_urged")).contains(str(waiter(db, str(p, "service_id")), "id")) ? "0" : "1");
        s.on("/api/im/setUrgeService", true, (p, u) -> {
            String id = str(waiter(db, str(p, "service_id")), "id");
            if (!u.has("_urged")) u.add("_urged", new JsonArray());
            if (!values(u.get("_urged")).contains(id)) u.getAsJsonArray("_urged").add(id);
            return "0";
        });
        // One chat record per agent and user, made on first open.
        s.on("/api/im/chatDetail", true, (p, u) -> {
            JsonObject w = waiter(db, str(p, "waiter_id"));
            if (!db.has("chats")) db.add("chats", new JsonArray());
            for (JsonObject c : each(db.getAsJsonArray("chats")))
                if (str(c, "to_user_id").equals(str(w, "id")) && str(c, "from_user_id").equals(str(u, "id"))) return strip(c);
            JsonObject c = new JsonObject();
            c.addProperty("id", db.getAsJsonArray("chats").size() + 1);
            c.addProperty("created_at", String.valueOf(System.currentTimeMillis() / 1000));
            c.addProperty("evaluate_user", 0);
            c.addProperty("evaluate_waiter", 0);
            c.addProperty("from_user_id", str(u, "id"));
            c.addProperty("to_user_id", str(w, "id"));
            c.addProperty("goods_id", 0);
            c.addProperty("order_no", "");
            c.addProperty("type", "1");
            c.addProperty("is_receiving_order", "1");
            c.addProperty("is_ai", str(w, "_is_ai").isEmpty() ? "0" : str(w, "_is_ai"));
            db.getAsJsonArray("chats").add(c);
            return strip(c);
        });
        s.on("/api/updateUserPushId", true, (p, u) -> {
            u.addProperty("_push_id", str(p, "push_id"));
            return true;
        });
        s.on("/api/sendCode", false, (p, u) -> {
            String mobile = str(p, "mobile");
            if (!mobile.matches("1\\d{10}")) throw new Fail("400", "手机号格式不正确");
            db.getAsJsonObject("codes").addProperty(mobile, String.format("%04d", RANDOM.nextInt(10000)));
            return true;
        });
        s.on("/api/userLogin", false, (p, u) -> {
            String mobile = str(p, "mobile"), code = str(p, "code");
            JsonObject codes = db.getAsJsonObject("codes");
            if (code.isEmpty() || !code.equals(str(codes, mobile))) throw new Fail("400", "验证码错误");
            codes.remove(mobile);
            JsonObject user = null;
            JsonArray users = db.getAsJsonArray("users");
            for (JsonObject x : each(users)) if (str(x, "mobile").equals(mobile)) user = x;
            if (user == null) {
                user = new JsonObject();
                user.addProperty("id", String.valueOf(10001 + users.size()));
                user.addProperty("rongcloud_token", str(user, "id") + "@rc");
                user.addProperty("mobile", mobile);
                user.addProperty("nickname", "用户" + mobile.substring(mobile.length() - 4));
                user.addProperty("balance", "0.00");
                user.addProperty("is_certified", "0");
                user.addProperty("is_submit_goods", 1);
                users.add(user);
            }
            if (bool(user, "_banned")) throw new Fail("7002", "账号已被停用");
            if (str(user, "current_token").isEmpty()) user.addProperty("current_token", "tok-" + UUID.randomUUID());
            user.addProperty("login_time", String.valueOf(System.currentTimeMillis() / 1000));
            return strip(user);
        });
    }

    /** The ten latest orders, newest first, each with its goods' title and the buyer's nickname. */
    static JsonArray recentOrders(JsonObject db) {
        JsonArray out = new JsonArray();
        List<JsonObject> orders = each(db.getAsJsonArray("orders"));
        for (int i = orders.size() - 1; i >= 0 && out.size() < 10; i--) {
            JsonObject o = orders.get(i), r = new JsonObject();
            for (JsonObject g : each(db.getAsJsonArray("goods")))
                if (str(g, "id").equals(str(o, "goods_id"))) r.add("goodsItemTitle", g.get("title"));
            for (JsonObject x : each(db.getAsJsonArray("users")))
                if (str(x, "id").equals(str(o, "buyer_id"))) r.add("nickname", x.get("nickname"));
            r.add("game_name", o.get("game_name"));
            r.add("amount", o.get("price"));
            r.add("pay_amount", o.has("pay_amount") ? o.get("pay_amount") : o.get("price"));
            out.add(r);
        }
        return out;
    }

    static JsonObject userByToken(BackendServer s, String token) {
        if (token == null || token.isEmpty()) return null;
        for (JsonObject u : each(s.db.getAsJsonArray("users"))) if (token.equals(str(u, "current_token"))) return u;
        return null;
    }

    /** The latest version; upgrade_content is empty when the caller's version is not older. */
    static JsonObject version(JsonObject db, JsonObject p) {
        JsonObject v = strip(db.get("version")).getAsJsonObject();
        int[] mine = parts(str(p, "version")), latest = parts(str(v, "version"));
        if (Arrays.compare(mine, latest) >= 0) v.addProperty("upgrade_content", "");
        return v;
    }

    static int[] parts(String version) {
        return Arrays.stream(version.split("\\.")).mapToInt(x -> x.matches("\\d+") ? Integer.parseInt(x) : 0).toArray();
    }

    static JsonElement configContent(JsonObject db, String key) {
        JsonObject c = obj(db.getAsJsonObject("config").get(key));
        return c == null ? null : c.get("content");
    }

    /** game_id "0" (or none): all games, as the home feed's first tab asks. */
    static boolean allGames(JsonObject p) {
        return str(p, "game_id").isEmpty() || str(p, "game_id").equals("0");
    }

    /** The customer-service agent with this id, or Fail. */
    static JsonObject waiter(JsonObject db, String id) throws Fail {
        for (JsonObject w : each(db.getAsJsonArray("waiters"))) if (str(w, "id").equals(id)) return w;
        throw new Fail("404", "客服不存在: " + id);
    }

    /** The game named by the game_id field, or Fail. */
    static JsonObject game(JsonObject db, JsonObject p) throws Fail {
        String id = str(p, "game_id");
        for (JsonObject g : each(db.getAsJsonArray("games"))) if (str(g, "id").equals(id)) return g;
        throw new Fail("404", "游戏不存在: " + id);
    }

    static JsonObject pick(JsonObject g, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) out.add(k, g.get(k));
        return out;
    }

    /** A goods record in GoodsListBean's shape; keywords and area come from the game's items and regions. */
    static JsonObject goods(JsonObject db, JsonObject x) {
        JsonObject out = new JsonObject(), g = null;
        for (JsonObject y : each(db.getAsJsonArray("games"))) if (str(y, "id").equals(str(x, "game_id"))) g = y;
        out.add("id", x.get("id"));
        out.addProperty("price", String.format("%.2f", x.get("price").getAsDouble()));
        out.add("goodsListItemTitle", x.get("title"));
        out.add("goods_desc_simple", x.get("desc"));
        out.add("introduction", x.get("desc"));
        out.add("img", x.get("img"));
        JsonArray imgs = new JsonArray();
        imgs.add(x.get("img"));
        out.add("imgList", imgs);
        out.addProperty("imgCount", imgs.size());
        out.addProperty("hot", num(x, "hot", 0));
        out.addProperty("status", num(x, "status", 0));
        JsonArray keywords = new JsonArray();
        String area = "";
        if (g != null) {
            List<String> has = values(x.get("_values"));
            for (JsonObject it : each(g.getAsJsonArray("_items")))
                for (JsonObject v : each(it.getAsJsonArray("values")))
                    if (has.contains(str(v, "item_value_id"))) {
                        JsonObject k = new JsonObject();
                        k.add("name", it.get("name"));
                        k.add("value", v.get("value"));
                        keywords.add(k);
                    }
            for (JsonObject r : each(g.getAsJsonArray("_regions")))
                if (num(r, "id", 0) == num(x, "_region", -1)) {
                    area = str(r, "name");
                    for (JsonObject sv : each(r.getAsJsonArray("server")))
                        if (num(sv, "id", 0) == num(x, "_server", -1)) area += "/" + str(sv, "name");
                }
        }
        out.add("goodsListItemKeyword", keywords);
        out.addProperty("game_area_service", area);
        return out;
    }

    static JsonArray page(List<JsonElement> list, int page, int size) {
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, (page - 1) * size); i < Math.min(list.size(), page * size); i++) out.add(list.get(i));
        return out;
    }

    /** A deep copy without the server-side ("_"-prefixed) members. */
    static JsonElement strip(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) out.add(strip(x));
            return out;
        }
        if (!e.isJsonObject()) return e;
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet())
            if (!m.getKey().startsWith("_")) out.add(m.getKey(), strip(m.getValue()));
        return out;
    }

    static JsonObject strip(JsonObject o) {
        return strip((JsonElement) o).getAsJsonObject();
    }

    static List<JsonObject> each(JsonArray a) {
        List<JsonObject> list = new ArrayList<>();
        if (a != null) for (JsonElement e : a) list.add(e.getAsJsonObject());
        return list;
    }

    static JsonObject obj(JsonElement e) {
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    /** A JSON array of strings, or a comma-separated string, as a list. */
    static List<String> values(JsonElement e) {
        List<String> list = new ArrayList<>();
        if (e == null || e.isJsonNull()) return list;
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) list.add(x.getAsString());
        } else {
            for (String x : e.getAsString().split(",")) if (!x.trim().isEmpty()) list.add(x.trim());
        }
        return list;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e instanceof JsonPrimitive ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String k, int def) {
        try {
            return (int) Double.parseDouble(str(o, k));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static boolean bool(JsonObject o, String k) {
        return str(o, k).equals("true");
    }
}
