// Stand-in for the app's backend, message paths: trade group chats made from orders (buyer, seller and
// an escrow agent) with their hand-over steps, recycle groups with dealers, the rebinding agreement,
// agent ratings, complaints and listing consultations. Each answer is computed from s.db.
package server;

import static server.Routes.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import server.BackendServer.Fail;

public final class MessageRoutes {
    /** What each step of a trade group is called (index = status). */
    private static final String[] STATUS = {"", "待验号", "验号中", "验号中", "换绑中", "换绑中", "签订协议", "签订协议", "交易完成"};
    private static final String[] DONE = {"验号完成", "换绑完成", "协议签订完成"};
    private static final String[] REMINDS = {"remindSellerOnline", "remindBuyOnline", "customerFirst"};

    private MessageRoutes() {
    }

    static void install(BackendServer s) {
        JsonObject db = s.db;
        for (String k : new String[]{"groups", "evaluations", "complaints", "consultations", "chatPushes", "orders", "goodsSends"})
            if (!db.has(k)) db.add(k, new JsonArray());
        // One trade group per order, made when the buyer or the seller first asks.
        s.on("/api/im/createImGroupWaiter", true, (p, u) -> {
            JsonObject o = order(db, str(p, "order_no"), u);
            JsonObject g = find(db, "groups", "order_no", str(o, "order_no"));
            if (g == null) {
                g = new JsonObject();
                g.addProperty("id", "grp_" + str(o, "order_no"));
                g.addProperty("order_no", str(o, "order_no"));
                g.addProperty("buyer_id", str(o, "buyer_id"));
                g.addProperty("seller_id", str(o, "seller_id"));
                g.addProperty("waiter_id", configContent(db, "default_waiter").getAsString());
                g.addProperty("title", str(o, "game_name") + "交易群");
                g.addProperty("status", 1);
                g.addProperty("is_waiter_agree", 0);
                g.addProperty("created_at", String.valueOf(System.currentTimeMillis() / 1000));
                db.getAsJsonArray("groups").add(g);
            }
            JsonObject out = new JsonObject();
            out.add("id", g.get("id"));
            out.add("user_id", g.get("buyer_id"));
            out.add("seller_id", g.get("seller_id"));
            out.addProperty("waiter_id", Integer.parseInt(str(g, "waiter_id").replaceAll("\\D", "")));
            out.add("order_no", g.get("order_no"));
            out.add("title", g.get("title"));
            out.addProperty("img", str(o, "game_icon"));
            return out;
        });
        // An order as its buyer or seller sees it (the fields the chat's order card shows).
        s.on("/api/im/groupDetail", true, (p, u) -> {
            JsonObject g = group(db, str(p, "group_id"), u);
            JsonObject o = order(db, str(g, "order_no"), u);
            JsonObject d = pick(o, "game_name", "game_id", "game_icon", "order_no", "goods_id", "goods_sn", "pay_amount", "game_area_service");
            for (String k : new String[]{"game_name", "game_id", "game_icon", "goods_id", "goods_sn", "pay_amount", "game_area_service"})
                if (d.get(k).isJsonNull()) d.addProperty(k, "");
            d.add("user", member(db, str(g, "buyer_id")));
            d.add("seller", member(db, str(g, "seller_id")));
            JsonObject w = waiter(db, str(g, "waiter_id"));
            JsonObject wb = pick(w, "waiter_nickname", "avatar", "mobile", "id", "online_status");
            wb.addProperty("sales_id", "");
            wb.add("waiter_name", w.get("waiter_nickname"));
            JsonArray waiters = new JsonArray();
            waiters.add(wb);
            d.add("waiter", waiters);
            d.addProperty("group_status", num(g, "status", 1));
            d.addProperty("created_at", str(g, "created_at"));
            d.addProperty("order_status", str(o, "status"));
            d.addProperty("amount", str(o, "price"));
            JsonObject used = used(g);
            d.addProperty("remindBuyOnline", used.has("remindBuyOnline") ? "0" : "1");
            d.addProperty("remindSellerOnline", used.has("remindSellerOnline") ? "0" : "1");
            if (g.has("user_url")) d.add("user_url", g.get("user_url"));
            if (g.has("seller_url")) d.add("seller_url", g.get("seller_url"));
            d.add("title", g.get("title"));
            d.add("nick_title", g.get("title"));
            d.addProperty("group_is_close", num(g, "group_is_close", 0));
            d.addProperty("group_is_deleted", num(g, "group_is_deleted", 0));
            d.addProperty("is_waiter_agree", num(g, "is_waiter_agree", 0));
            return d;
        });
        s.on("/api/im/bulletList", false, (p, u) -> strip(db.get("bullets")));
        s.on("/api/im/buttonCant", true, (p, u) -> {
            JsonObject g = group(db, str(p, "group_id"), u);
            JsonObject used = used(g);
            int status = num(g, "status", 1);
            JsonObject out = new JsonObject();
            for (String k : REMINDS) out.addProperty(k, used.has(k) ? 0 : 1);
            out.addProperty("check", status == 1 ? 1 : 0);
            out.addProperty("buyVerification", status == 2 ? 1 : 0);
            out.addProperty("changingBinding", status == 3 ? 1 : 0);
            out.addProperty("buyChangingBinding", status == 4 ? 1 : 0);
            out.addProperty("agreement", status == 6 ? 1 : 0);
            out.addProperty("selleCancelRefund", status == 7 ? 1 : 0);
            return out;
        });
        s.on("/api/im/getGroupStatus", true, (p, u) -> {
            JsonObject g = group(db, str(p, "group_id"), u);
            int status = num(g, "status", 1);
            JsonObject out = new JsonObject();
            out.addProperty("status", status);
            out.addProperty("group_status_desc", STATUS[status]);
            JsonArray over = new JsonArray();
            for (int i = 0; i < (status >= 8 ? 3 : status >= 6 ? 2 : status >= 4 ? 1 : 0); i++) over.add(DONE[i]);
            out.add("over_desc", over);
            // the buyer sees the account the seller gave from the check on
            if (status >= 3 && str(g, "buyer_id").equals(str(u, "id"))) {
                out.add("game_account", g.get("game_account"));
                out.add("game_password", g.get("game_password"));
            }
            out.addProperty("is_waiter_agree", num(g, "is_waiter_agree", 0));
            return out;
        });
        // The flow's buttons: each is taken only from its party at its step, and moves the step on.
        s.on("/api/im/pushMessage", true, (p, u) -> {
            JsonObject g = group(db, str(p, "group_id"), u);
            String button = str(p, "button");
            boolean buyer = str(g, "buyer_id").equals(str(u, "id"));
            int status = num(g, "status", 1), agree = num(g, "is_waiter_agree", 0);
            JsonObject used = used(g);
            String url = "";
            switch (button) {
                case "remindSellerOnline":
                case "remindBuyOnline":
                case "customerFirst":
                    if (used.has(button)) throw new Fail("400", "已提醒过了");
                    used.addProperty(button, String.valueOf(System.currentTimeMillis() / 1000));
                    return "";
                case "check":
                    step(buyer && status == 1, g, 2);
                    break;
                case "buyVerification":
                    if (str(p, "game_account").isEmpty()) throw new Fail("400", "请输入游戏账号");
                    step(!buyer && status == 2, g, 3);
                    g.addProperty("game_account", str(p, "game_account"));
                    g.addProperty("game_password", str(p, "game_password"));
                    break;
                case "changingBinding":
                    step(buyer && status == 3, g, 4);
                    break;
                case "buyChangingBinding":
                    step(!buyer && status == 4, g, 5);
                    break;
                case "waiter_agree":
                    step(buyer && status == 5 && agree == 0, g, 5);
                    g.addProperty("is_waiter_agree", 1);
                    break;
                case "agreementEve":
                    step(buyer && status == 5 && agree == 2, g, 6);
                    break;
                case "agreement":
                    if (str(p, "mobile").isEmpty() || str(p, "account").isEmpty()) throw new Fail("400", "请填写换绑信息");
                    step(buyer && status == 6, g, 7);
                    JsonObject treaty = pick(p, "mobile", "account", "img");
                    g.add("treaty", treaty);
                    url = "{base}esign/" + str(g, "id") + "/buyer";
                    g.addProperty("user_url", url);
                    break;
                case "selleCancelRefund":
                    step(!buyer && status == 7, g, 8);
                    url = "{base}esign/" + str(g, "id") + "/seller";
                    g.addProperty("seller_url", url);
                    break;
                default:
                    throw new Fail("400", "未知操作: " + button);
            }
            return url;
        });
        s.on("/api/im/getWaiterLeave", true, (p, u) -> {
            String id = str(p, "waiter_id");
            if (id.isEmpty()) id = str(group(db, str(p, "group_id"), u), "waiter_id");
            JsonObject out = new JsonObject();
            out.addProperty("is_leave", num(waiter(db, id), "is_leave", 0));
            return out;
        });
        s.on("/api/im/getGroupWriting", true, (p, u) -> {
            JsonObject w = strip(db.get("groupWriting")).getAsJsonObject();
            w.addProperty("game_id", str(p, "game_id"));
            return w;
        });
        // Recycle groups: the seller of a recycle request and the dealer who quoted.
        s.on("/api/im/createImGroupRetrieve", true, (p, u) -> {
            String id = "ret_" + str(p, "retrieve_id") + "_" + str(p, "user_id");
            JsonObject g = find(db, "groups", "id", id);
            if (g == null) {
                g = new JsonObject();
                g.addProperty("id", id);
                g.addProperty("retrieve_id", str(p, "retrieve_id"));
                g.addProperty("buyer_id", str(p, "user_id"));
                g.addProperty("seller_id", str(u, "id"));
                g.addProperty("title", "回收沟通群");
                db.getAsJsonArray("groups").add(g);
            }
            JsonObject out = new JsonObject();
            out.add("id", g.get("id"));
            out.addProperty("img", "");
            out.add("title", g.get("title"));
            return out;
        });
        s.on("/api/im/groupRetrieveDetail", true, (p, u) -> {
            JsonObject g = group(db, str(p, "group_id"), u);
            JsonObject d = new JsonObject();
            d.addProperty("game_id", str(g, "game_id"));
            d.addProperty("game_name", str(g, "game_name"));
            d.addProperty("game_icon", "");
            d.addProperty("order_no", str(g, "order_no"));
            d.addProperty("retrieve_id", str(g, "retrieve_id"));
            d.add("user", member(db, str(g, "buyer_id")));
            d.add("seller", member(db, str(g, "seller_id")));
            d.add("title", g.get("title"));
            d.addProperty("group_is_deleted", num(g, "group_is_deleted", 0));
            d.addProperty("group_is_close", num(g, "group_is_close", 0));
            return d;
        });
        // Ratings of an agent: stars 1-5 and tag ids; kept with the rater.
        s.on("/api/evaluateWaiter", true, (p, u) -> {
            waiter(db, str(p, "to_waiter_id"));
            int star = num(p, "evaluate_star", 0);
            if (star < 1 || star > 5) throw new Fail("400", "请选择评分");
            JsonObject e = pick(p, "type", "msg_uid", "im_group_id", "to_waiter_id", "order_no", "evaluate_content", "evaluate_tag");
            e.addProperty("evaluate_star", star);
            e.addProperty("from_user_id", str(u, "id"));
            db.getAsJsonArray("evaluations").add(e);
            return true;
        });
        s.on("/api/im/chatPushMessage", true, (p, u) -> {
            JsonObject push = pick(p, "waiter_id", "button");
            waiter(db, str(p, "waiter_id"));
            push.addProperty("user_id", str(u, "id"));
            db.getAsJsonArray("chatPushes").add(push);
            if (str(p, "button").equals("waiterEvaluate")) {
                // the agent's rating card, for the user who asked
                JsonObject w = waiter(db, str(p, "waiter_id")), info = new JsonObject(), extra = new JsonObject();
                info.add("fromUid", w.get("id"));
                info.add("fromNick", w.get("waiter_nickname"));
                info.add("fromAvatar", w.get("avatar"));
                extra.add("userInfo", info);
                extra.add("evaluate_user_id", u.get("id"));
                JsonObject card = new JsonObject();
                card.addProperty("content", "请对本次服务进行评价");
                card.addProperty("extra", extra.toString());
                imPublish(str(w, "id"), str(u, "id"), "CUS:EvaluateMsg", card);
            }
            return true;
        });
        // The AI agent: answers a related issue it knows by its title, else acknowledges the question;
        // the answer goes to the user through the IM as the agent's message.
        s.on("/api/aiService/dealClientMsg", true, (p, u) -> {
            JsonObject w = waiter(db, str(p, "admin_id"));
            String q = str(p, "content"), answer = "您好，已收到您的问题“" + q + "”，人工客服稍后为您解答";
            for (JsonObject issue : each(db.getAsJsonArray("relatedIssues"))) {
                JsonElement c = configContent(db, str(issue, "key"));
                if (q.contains(str(issue, "title")) && c != null) answer = c.getAsString().replaceAll("<[^>]+>", "");
            }
            JsonObject text = new JsonObject();
            text.addProperty("content", answer);
            imPublish(str(w, "id"), str(u, "id"), "RC:TxtMsg", text);
            return answer;
        });
        // A goods card sent to an agent: kept, and numbered among those this user sent that agent.
        s.on("/api/im/getSendGoodsNum", true, (p, u) -> {
            JsonObject send = pick(p, "toUserId", "fromUserId");
            int n = 1;
            for (JsonObject x : each(db.getAsJsonArray("goodsSends")))
                if (str(x, "toUserId").equals(str(p, "toUserId")) && str(x, "fromUserId").equals(str(u, "id"))) n++;
            send.addProperty("fromUserId", str(u, "id"));
            send.addProperty("number", String.valueOf(n));
            db.getAsJsonArray("goodsSends").add(send);
            JsonObject out = new JsonObject();
            out.addProperty("number", String.valueOf(n));
            return out;
        });
        s.on("/api/complaintKindList", false, (p, u) -> strip(db.get("complaintKinds")));
        s.on("/api/complaintWaiter", true, (p, u) -> {
            if (str(p, "complaint_content").trim().isEmpty()) throw new Fail("400", "请填写投诉内容");
            if (!str(p, "to_waiter_id").isEmpty()) waiter(db, str(p, "to_waiter_id"));
            JsonObject c = pick(p, "type", "to_waiter_id", "order_no", "complaint_content", "complaint_img", "im_group_id",
                    "complaint_kind", "complaint_subitem_kind");
            c.addProperty("from_user_id", str(u, "id"));
            c.addProperty("id", db.getAsJsonArray("complaints").size() + 1);
            db.getAsJsonArray("complaints").add(c);
            return true;
        });
        // Copy texts kept in the config table: content, title from its name.
        // Listing consultations: a buyer asks about a goods, its seller answers.
        s.on("/api/userConsultation", true, (p, u) -> {
            JsonObject goods = find(db, "goods", "id", str(p, "goods_id"));
            if (goods == null) throw new Fail("404", "商品不存在");
            if (str(p, "buyer_consultation").trim().isEmpty()) throw new Fail("400", "请输入咨询内容");
            JsonObject c = new JsonObject();
            c.addProperty("id", db.getAsJsonArray("consultations").size() + 1);
            c.addProperty("goods_id", num(goods, "id", 0));
            c.addProperty("user_id", num(u, "id", 0));
            c.addProperty("seller_id", num(goods, "_seller", 0));
            c.addProperty("buyer_consultation", str(p, "buyer_consultation"));
            c.addProperty("seller_response", "");
            c.addProperty("created_at", String.valueOf(System.currentTimeMillis() / 1000));
            c.addProperty("updated_at", str(c, "created_at"));
            db.getAsJsonArray("consultations").add(c);
            notice(db, str(c, "seller_id"), "买家咨询", str(c, "buyer_consultation"), c, "1");   // the seller's system notice opens the thread
            return true;
        });
        s.on("/api/userConsultationReply", true, (p, u) -> {
            JsonObject c = find(db, "consultations", "id", str(p, "consultation_id"));
            if (c == null) throw new Fail("404", "咨询不存在");
            if (!str(c, "seller_id").equals(str(u, "id"))) throw new Fail("403", "只有卖家可以回复");
            if (str(p, "seller_response").trim().isEmpty()) throw new Fail("400", "请输入回复内容");
            c.addProperty("seller_response", str(p, "seller_response"));
            c.addProperty("updated_at", String.valueOf(System.currentTimeMillis() / 1000));
            notice(db, str(c, "user_id"), "卖家回复", str(c, "seller_response"), c, "0");   // and the buyer's, the answer
            return true;
        });
        s.on("/api/consultationList", true, (p, u) -> {
            JsonObject goods = find(db, "goods", "id", str(p, "goods_id"));
            if (goods == null) throw new Fail("404", "商品不存在");
            JsonObject info = new JsonObject();
            info.add("goods_id", goods.get("id"));
            info.add("game_name", goods.get("title"));
            info.add("img", goods.get("img"));
            info.addProperty("price", str(goods, "price"));
            info.addProperty("status", str(goods, "status").isEmpty() ? "1" : str(goods, "status"));
            JsonArray list = new JsonArray();
            for (JsonObject c : each(db.getAsJsonArray("consultations"))) {
                if (!str(c, "goods_id").equals(str(goods, "id"))) continue;
                if (!str(p, "consultation_id").isEmpty() && !str(p, "consultation_id").equals(str(c, "id"))) continue;
                JsonObject x = c.deepCopy();
                JsonObject buyer = find(db, "users", "id", str(c, "user_id")), seller = find(db, "users", "id", str(c, "seller_id"));
                x.addProperty("user_nickname", str(buyer, "nickname"));
                x.addProperty("user_avatar", str(buyer, "avatar"));
                x.addProperty("seller_nickname", str(seller, "nickname"));
                x.addProperty("seller_avatar", str(seller, "avatar"));
                x.add("img", goods.get("img"));
                x.addProperty("price", str(goods, "price"));
                x.addProperty("game_name", "");
                list.add(x);
            }
            JsonObject out = new JsonObject();
            out.add("goodsInfo", info);
            out.add("list", list);
            return out;
        });
    }

    /**
     * The agent's check of a finished rebinding, made on the service's own console (no app path):
     * a group waiting for it (step 5, asked) may go on to the agreement. Only a test calls it.
     */
    public static void waiterAgree(BackendServer s, String groupId) {
        synchronized (s) {
            JsonObject g = find(s.db, "groups", "id", groupId);
            if (g != null && num(g, "status", 1) == 5 && num(g, "is_waiter_agree", 0) == 1) g.addProperty("is_waiter_agree", 2);
        }
    }

    /**
     * Sends a message (object name, JSON) through the IM stand-in's server API when it runs in this
     * process (the app's tests); the backend run alone has no IM to reach.
     */
    private static void imPublish(String from, String to, String objectName, JsonObject json) {
        Runnable publish = () -> {
            try {
                Class.forName("io.rong.imlib.RongIMClient")
                        .getMethod("publish", String.class, String.class, String.class, String.class)
                        .invoke(null, from, to, objectName, json.toString());
            } catch (java.lang.reflect.InvocationTargetException e) {
                e.getCause().printStackTrace();   // the IM (or an app listener) failed to take it
            } catch (ReflectiveOperationException | LinkageError e) {
                // no IM in this process
            }
        };
        // the IM hands a received message to the app on its main thread, as the service's SDK does
        try {
            Class<?> looper = Class.forName("android.os.Looper");
            Object handler = Class.forName("android.os.Handler").getConstructor(looper).newInstance(looper.getMethod("getMainLooper").invoke(null));
            handler.getClass().getMethod("post", Runnable.class).invoke(handler, publish);
        } catch (ReflectiveOperationException | LinkageError e) {
            publish.run();
        }
    }

    /** Moves a group to the next step, or Fail when this party may not act at this step. */
    private static void step(boolean allowed, JsonObject g, int next) throws Fail {
        if (!allowed) throw new Fail("400", "当前状态不可操作");
        g.addProperty("status", next);
    }

    private static JsonObject used(JsonObject g) {
        if (!g.has("_used")) g.add("_used", new JsonObject());
        return g.getAsJsonObject("_used");
    }

    static JsonObject find(JsonObject db, String table, String key, String value) {
        for (JsonObject x : each(db.getAsJsonArray(table))) if (str(x, key).equals(value)) return x;
        return null;
    }

    /** The order with this number, seen by its buyer or seller, or Fail. */
    static JsonObject order(JsonObject db, String orderNo, JsonObject u) throws Fail {
        JsonObject o = find(db, "orders", "order_no", orderNo);
        if (o == null) throw new Fail("404", "订单不存在: " + orderNo);
        if (!str(o, "buyer_id").equals(str(u, "id")) && !str(o, "seller_id").equals(str(u, "id")))
            throw new Fail("403", "无权查看该订单");
        return o;
    }

    /** The group with this id, seen by one of its parties, or Fail. */
    static JsonObject group(JsonObject db, String id, JsonObject u) throws Fail {
        JsonObject g = find(db, "groups", "id", id);
        if (g == null) throw new Fail("404", "群聊不存在: " + id);
        if (!str(g, "buyer_id").equals(str(u, "id")) && !str(g, "seller_id").equals(str(u, "id")))
            throw new Fail("403", "不是群成员");
        return g;
    }

    private static JsonObject member(JsonObject db, String id) {
        JsonObject x = find(db, "users", "id", id);
        JsonObject m = new JsonObject();
        m.addProperty("id", id);
        m.addProperty("avatar", x == null ? "" : str(x, "avatar"));
        m.addProperty("nickname", x == null ? "" : str(x, "nickname"));
        m.addProperty("online_status", 1);
        return m;
    }

    /** A system notice, newest first, whose link opens the consultation (schema consultDetail). */
    private static void notice(JsonObject db, String userId, String title, String content, JsonObject c, String isBuy) {
        JsonArray all = db.getAsJsonArray("messages"), out = new JsonArray();
        JsonObject m = new JsonObject();
        m.addProperty("id", String.valueOf(9000 + 2 * num(c, "id", 0) + Integer.parseInt(isBuy)));
        m.addProperty("user_id", userId);
        m.addProperty("title", title);
        m.addProperty("content", content);
        m.addProperty("is_read", "0");
        m.addProperty("skip_type", "1");
        m.addProperty("created_at", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        m.addProperty("extra_id", str(c, "id"));
        m.addProperty("url", "maigehao://consultDetail?consultation_id=" + str(c, "id") + "&goods_id=" + str(c, "goods_id") + "&is_buy=" + isBuy);
        out.add(m);
        out.addAll(all);
        db.add("messages", out);
    }
}
