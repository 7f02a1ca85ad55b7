package co.brivedex.shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

/**
 * The paths of the stand-in shop API server (see ShopServer), answering in the shapes the app's
 * response models read: {"success": 1, "user_message": "", "results": {...}}.
 */
final class ShopRoutes {

    private ShopRoutes() {
    }

    static void register(ShopServer s) {
        // Version check: an update is offered below the latest version, and is mandatory below the minimum.
        s.open("GET", "application/start", req -> {
            JsonObject app = s.data.getAsJsonObject("app");
            String version = req.headers.getOrDefault("version", "0");
            JsonObject results = new JsonObject();
            if (compareVersions(version, app.get("latest_version").getAsString()) < 0) {
                JsonObject android = new JsonObject();
                android.addProperty("version", app.get("latest_version").getAsString());
                android.addProperty("mandatory", compareVersions(version, app.get("min_version").getAsString()) < 0 ? "1" : "0");
                android.addProperty("link", app.get("update_link").getAsString());
                android.addProperty("description", app.get("update_description").getAsString());
                JsonObject update = new JsonObject();
                update.add("android", android);
                results.add("update", update);
            }
            return success(results);
        });

        s.open("GET", "locations/countries", req -> {
            JsonObject results = new JsonObject();
            results.add("countries", s.data.get("countries"));
            return success(results);
        });

        // One-time code: sending records the number as pending; logging in checks the code configured for it.
        s.open("POST", "users/send/otp", req -> {
            String mobile = mobile(req);
            if (!mobile.matches("\\d{10,15}")) return refusal("The mobile number is not valid.");
            s.pendingOtp.put(mobile, otpFor(s, mobile));
            JsonObject data = new JsonObject();
            data.addProperty("state", s.userByMobile(mobile) != null ? "authorized" : "new");
            return withData(data);
        });
        s.open("POST", "users/login/otp", req -> {
            String mobile = mobile(req);
            String expected = s.pendingOtp.get(mobile);
            if (expected == null) return refusal("No code was sent to this number.");
            if (!expected.equals(req.form.get("otp"))) return refusal("The code is not correct.");
            JsonObject known = s.userByMobile(mobile);
            JsonObject user = known != null ? known : obj("mobile", mobile, "wallet", 0, "invite_code", "B" + nextId(s));
            String error = applyProfile(s, user, req);
            if (error != null) return refusal(error);
            if (known == null) s.data.getAsJsonArray("users").add(user);
            s.pendingOtp.remove(mobile);
            JsonObject data = new JsonObject();
            data.addProperty("token", s.login(mobile));
            return withData(data);
        });

        s.user("GET", "application/index", req -> {
            JsonObject results = new JsonObject();
            results.addProperty("balance", req.user.get("wallet").getAsInt());
            return success(results);
        });

        // Home: slides, showcases, news, text pages, invite, contact messages.
        s.open("GET", "application/slideshow", req -> with(success(null), "sliders", s.data.get("sliders")));
        s.open("GET", "application/slideshow/{id}", req -> {
            JsonElement items = s.data.getAsJsonObject("showcases").get(req.param("id"));
            return with(success(null), "sliders", items != null ? items : new JsonArray());
        });
        s.open("POST", "news/search", req -> success(obj("items", s.data.get("news"))));
        s.open("GET", "application/usual/{content}", req -> {
            JsonElement page = s.data.getAsJsonObject("pages").get(req.param("content"));
            return page != null ? success(page) : refusal("There is no such page.");
        });
        s.user("GET", "application/invite/friends", req -> withData(obj("code", req.user.get("invite_code"),
                "text", String.format(s.data.get("invite_text").getAsString(), req.user.get("invite_code").getAsString()))));
        s.open("POST", "application/save-contact-us-message", req -> {
            if (str(req.body, "message", "").trim().isEmpty()) return refusal("Please write your message.");
            JsonObject message = with(req.body.deepCopy(), "created_at", now());
            if (req.user != null) message.add("user", req.user.get("mobile"));
            arr(s, "contact_messages").add(message);
            return success(new JsonObject(), "Your message was received.");
        });

        // Places and user groups: each list filtered by its parent's id.
        String[][] lists = {{"locations/provinces/{id}", "provinces", "country_id"}, {"locations/cities/{id}", "cities", "province_id"},
                {"locations/regions/{id}", "regions", "city_id"}, {"users/user-groups/{id}", "user_groups", "parent_id"}};
        for (String[] l : lists) s.open("GET", l[0], req -> success(obj(l[1], where(arr(s, l[1]), l[2], req.intParam("id")))));
        s.open("GET", "locations/cities/exist/worker", req -> {
            JsonArray cities = new JsonArray();
            for (JsonObject c : objects(arr(s, "cities"))) if (where(arr(s, "markets"), "city_id", id(c)).size() > 0) cities.add(c);
            return success(obj("cities", cities));
        });

        // Catalogue: group tree (a market id names that market's own groups), markets, products, comments.
        s.open("POST", "shop/product-groups/search", req -> {
            JsonObject b = req.body, params = b.getAsJsonObject("params");
            Set<Integer> named = ints(params != null && params.has("product_groups") ? params.getAsJsonObject("product_groups").get("values") : null);
            int id = named.isEmpty() ? integer(b, "parent_id", 0) : named.iterator().next();
            JsonObject market = byId(arr(s, "markets"), id);
            if (market != null) {
                JsonArray groups = new JsonArray();
                Set<Integer> seen = new LinkedHashSet<>();
                for (JsonObject p : objects(where(arr(s, "products"), "market_id", id))) {
                    if (seen.add(integer(p, "group_id", 0))) groups.add(group(s, get(s, "groups", integer(p, "group_id", 0)), 0));
                }
                return success(obj("group", obj("id", id, "name", market.get("title"), "children", groups, "all_children", groups)));
            }
            JsonObject group = group(s, id == 0 ? obj("id", 0, "name", "") : get(s, "groups", id), Math.max(1, integer(b, "level", 1)));
            JsonArray all = new JsonArray();
            for (JsonObject g : objects(arr(s, "groups"))) if (id(g) != id && line(s, id(g)).contains(id)) all.add(group(s, g, 0));
            return success(obj("group", with(group, "all_children", all)));
        });
        s.open("POST", "shop/markets/search", req -> {
            JsonObject b = req.body;
            double lat = num(b, "lat", 0), lng = num(b, "lng", 0);
            boolean near = lat != 0 || lng != 0;
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject m : objects(arr(s, "markets"))) {
                JsonObject out = market(s, m, req.user, lat, lng);
                if (matches(b, m, "title", m) && passes(s, m, null, b.getAsJsonObject("params"))
                        && (!near || num(out, "distance", 0) <= s.data.get("search_radius_km").getAsDouble())) found.add(out);
            }
            return sortAndPage(s, b, found, near ? "distance" : "id", "markets", "pagination");
        });
        s.open("POST", "shop/products/search", req -> {
            JsonObject b = req.body;
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject p : objects(arr(s, "products"))) {
                JsonObject m = get(s, "markets", integer(p, "market_id", 0));
                if (matches(b, p, "name", m) && (integer(b, "available", 0) == 0 || num(p, "existing_number", -1) != 0)
                        && passes(s, m, p, b.getAsJsonObject("params"))) found.add(product(s, p, req.user));
            }
            return sortAndPage(s, b, found, "id", "products", "paginate_for_products");
        });
        s.open("GET", "shop/markets/{id}/details", req -> success(obj("market", market(s, get(s, "markets", req.intParam("id")), req.user, 0, 0))));
        s.open("POST", "shop/products/details", req -> success(obj("product",
                product(s, get(s, "products", Integer.parseInt(req.form.getOrDefault("id", "0"))), req.user))));
        Function<ShopServer.Req, Object> comments = req -> paged("comments", objects(list(get(s, "markets", req.intParam("market")), "comments")),
                Integer.parseInt(req.params.getOrDefault("page", "1")), pageSize(s), "pagination");
        s.open("GET", "shop/markets/{market}/comments", comments);
        s.open("GET", "shop/markets/{market}/comments/{page}", comments);

        // Favourites: markets followed and products bookmarked, per user.
        s.user("GET", "shop/markets/favorites", req -> {
            JsonArray markets = new JsonArray(), products = new JsonArray();
            for (int id : ints(list(req.user, "favorites"))) markets.add(market(s, get(s, "markets", id), req.user, 0, 0));
            for (int id : ints(list(req.user, "bookmarks"))) products.add(product(s, get(s, "products", id), req.user));
            return success(obj("markets", markets, "products", products));
        });
        s.user("GET", "shop/markets/{id}/favorite", req -> {
            boolean on = toggle(list(req.user, "favorites"), id(get(s, "markets", req.intParam("id"))));
            return success(obj("is_favorite", on ? 1 : 0), on ? "The market was added to your favourites." : "The market was removed from your favourites.");
        });
        s.user("GET", "shop/products/{id}/bookmark", req -> {
            boolean on = toggle(list(req.user, "bookmarks"), id(get(s, "products", req.intParam("id"))));
            return success(obj("is_bookmark", on ? 1 : 0), on ? "The product was bookmarked." : "The bookmark was removed.");
        });

        // Profile: form or multipart update; an uploaded avatar is kept and served under files/.
        s.user("GET", "users/profile", req -> success(profileResults(s, req.user)));
        s.user("POST", "users/update", req -> {
            String error = applyProfile(s, req.user, req);
            return error != null ? refusal(error) : success(profileResults(s, req.user), "Your profile was saved.");
        });
        s.open("GET", "files/{name}", req -> {
            byte[] file = s.files.get("files/" + req.param("name"));
            return file != null ? file : Base64.getDecoder().decode(s.data.get("placeholder_png").getAsString());
        });

        // Addresses; with market ids, each carries what delivery from those markets costs.
        Function<ShopServer.Req, Object> addresses = req -> success(obj("address", addresses(s, req.user, ints(req.body.get("market_ids")))));
        s.user("GET", "users/addresses", addresses);
        s.user("POST", "users/addresses", addresses);
        s.user("POST", "users/addresses/save", req -> {
            JsonObject b = req.body;
            // A form without a city saves the address in the user's own city.
            if (integer(b, "city_id", 0) == 0 && req.user.has("city_id")) b.add("city_id", req.user.get("city_id"));
            if (str(b, "title", "").trim().isEmpty() || str(b, "address", "").trim().isEmpty()) return refusal("Please fill in the title and the address.");
            if (byId(arr(s, "cities"), integer(b, "city_id", 0)) == null) return refusal("Please choose a city.");
            JsonArray list = list(req.user, "addresses");
            JsonObject address = integer(b, "id", 0) == 0 ? obj("id", nextId(s)) : need(list, integer(b, "id", 0));
            if (integer(b, "id", 0) == 0) list.add(address);
            for (String k : new String[]{"title", "address", "city_id", "region_id", "lat", "lng", "is_default"}) if (b.has(k)) address.add(k, b.get(k));
            if (integer(address, "is_default", 0) == 1 || list.size() == 1) {
                for (JsonObject a : objects(list)) a.addProperty("is_default", a == address ? 1 : 0);
            }
            return success(obj("address", addresses(s, req.user, Collections.<Integer>emptySet())), "Your address was saved.");
        });
        s.user("GET", "users/addresses/{id}/delete", req -> {
            list(req.user, "addresses").remove(need(list(req.user, "addresses"), req.intParam("id")));
            return success(new JsonObject(), "The address was deleted.");
        });

        // Cart and orders: priced from the products; one order per market, within stock and order limits.
        s.open("POST", "shop/cart/details", req -> success(cart(s, req.body.getAsJsonArray("items"), req.user)));
        s.open("GET", "shop/orders/statuses", req -> success(obj("statuses", s.data.get("statuses"))));
        s.user("POST", "shop/orders/save", req -> {
            JsonObject b = req.body;
            JsonArray rows = b.getAsJsonArray("items");
            if (rows == null || rows.size() == 0) return refusal("Your basket is empty.");
            Map<Integer, JsonArray> byMarket = new LinkedHashMap<>();
            for (JsonObject row : objects(rows)) {
                JsonObject p = get(s, "products", integer(row, "product_id", 0));
                double count = num(row, "count", 1), stock = num(p, "existing_number", -1), max = num(p, "maximum_order_no", 0);
                if (count <= 0 || (stock >= 0 && count > stock)) return refusal("There is not enough " + str(p, "name", "") + " in stock.");
                if (max > 0 && count > max) return refusal("You can order at most " + (int) max + " of " + str(p, "name", "") + ".");
                byMarket.computeIfAbsent(integer(p, "market_id", 0), k -> new JsonArray()).add(row);
            }
            JsonObject address = byId(list(req.user, "addresses"), integer(b, "address_id", 0));
            for (int id : byMarket.keySet()) {
                JsonObject m = get(s, "markets", id);
                if (!m.get("is_open").getAsBoolean()) return refusal(str(m, "title", "") + " is closed now.");
                if (integer(m, "have_delivery", 0) == 1 && address == null) return refusal("Please choose an address first.");
            }
            JsonArray created = new JsonArray();
            for (Map.Entry<Integer, JsonArray> e : byMarket.entrySet()) {
                JsonObject m = byId(arr(s, "markets"), e.getKey());
                long delivery = deliveryCost(m);
                JsonArray details = new JsonArray();
                for (JsonObject row : objects(e.getValue())) {
                    JsonObject p = byId(arr(s, "products"), integer(row, "product_id", 0));
                    if (num(p, "existing_number", -1) >= 0) p.addProperty("existing_number", num(p, "existing_number", -1) - num(row, "count", 1));
                    details.add(obj("product_id", id(p), "count", num(row, "count", 1), "rate", 0, "side_features", row.get("side_features")));
                }
                JsonObject order = b.deepCopy();
                order.remove("items");
                with(with(with(with(order, "id", nextId(s)), "user", req.user.get("mobile")), "market_id", e.getKey()), "status", "pending");
                with(with(order, "created_at", now()), "details", details);
                order.addProperty("payable", Long.parseLong(str(cart(s, e.getValue(), req.user), "payable", "0")) + delivery + "");
                arr(s, "orders").add(order);
                created.add(order(s, order, req.user));
            }
            return success(obj("order", created), "Your order was registered.");
        });
        s.user("POST", "shop/orders/list", req -> {
            String status = str(req.body, "status", "");
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject o : objects(arr(s, "orders"))) {
                if (o.get("user").equals(req.user.get("mobile")) && (status.isEmpty() || status.equals(str(o, "status", "")))) mine.add(0, order(s, o, req.user));
            }
            return paged("orders", mine, integer(req.body, "page", 1), pageSize(s), "pagination");
        });
        s.user("GET", "shop/orders/{id}/view", req -> {
            JsonObject order = ownOrder(s, req, req.intParam("id"));
            JsonArray details = new JsonArray();
            for (JsonObject d : objects(order.getAsJsonArray("details"))) {
                details.add(obj("product", product(s, get(s, "products", integer(d, "product_id", 0)), req.user), "count", d.get("count"), "rate", d.get("rate")));
            }
            return success(obj("order", order(s, order, req.user), "details", details));
        });
        s.user("GET", "shop/orders/{id}/received/{status}", req -> {
            String status = "1".equals(req.param("status")) ? "received" : req.param("status");
            if (byKey(s, status) == null) return refusal("There is no such order status.");
            ownOrder(s, req, req.intParam("id")).addProperty("status", status);
            return success(new JsonObject(), "The order status was saved.");
        });
        s.user("POST", "shop/orders/{id}/rate-comment", req -> {
            JsonObject order = ownOrder(s, req, req.intParam("id"));
            if (order.has("rated")) return refusal("You have already rated this order.");
            double sum = 0;
            int rated = 0;
            for (JsonObject given : objects(req.body.getAsJsonArray("details"))) {
                int productId = integer(given.getAsJsonObject("product"), "id", 0), rate = integer(given, "rate", 0);
                for (JsonObject d : objects(order.getAsJsonArray("details"))) if (integer(d, "product_id", 0) == productId) d.addProperty("rate", rate);
                if (rate > 0) {
                    sum += rate;
                    rated++;
                }
            }
            order.addProperty("rated", 1);
            JsonObject comment = obj("user_comment", str(req.body, "comment", ""), "user_comment_time", now(), "average_rate", rated > 0 ? sum / rated : 0);
            JsonObject market = get(s, "markets", integer(order, "market_id", 0));
            JsonArray all = array(new Object[]{obj("user", profile(s, req.user), "comment", comment)});
            all.addAll(list(market, "comments"));
            market.add("comments", all);
            return success(new JsonObject(), "Thank you for your rating.");
        });

        // Payment: cash and wallet settle at once; online and wallet charges go through the gateway page, which
        // returns an order's payment to the app's payment link and shows a wallet charge's result on its own page.
        s.user("GET", "payment/banks", req -> success(obj("banks", s.data.get("banks"))));
        s.user("POST", "payment/pay/order", req -> {
            JsonObject b = req.body;
            int type = integer(b, "payment_type", 0);
            List<JsonObject> orders = new ArrayList<>();
            long total = 0;
            for (int id : ints(b.get("order_ids"))) {
                JsonObject order = ownOrder(s, req, id);
                if (!"pending".equals(str(order, "status", ""))) return refusal("Order " + id + " is already paid.");
                JsonObject m = byId(arr(s, "markets"), integer(order, "market_id", 0));
                if (integer(m, type == 48 ? "local_pay" : type == 49 ? "online_pay" : type == 50 ? "wallet_pay" : "credit_pay", 0) != 1) {
                    return refusal(str(m, "title", "") + " does not accept this payment type.");
                }
                orders.add(order);
                total += Long.parseLong(str(order, "payable", "0"));
            }
            if (orders.isEmpty()) return refusal("There is no order to pay.");
            JsonObject payment = obj("id", nextId(s), "user", req.user.get("mobile"), "amount", total, "order_ids", b.get("order_ids"), "payment_type", type, "state", "pending");
            if (type == 49) return gateway(s, req, payment);
            if (type == 50 && req.user.get("wallet").getAsLong() < total) return refusal("Your wallet balance is not enough.");
            settle(s, payment, req.user);
            return success(obj("url", null), type == 50 ? "The order was paid from your wallet." : "Your order was registered.");
        });
        s.user("POST", "payment/wallet/charge", req -> {
            long amount = (long) num(req.body, "amount", 0);
            if (amount <= 0) return refusal("Please enter an amount.");
            return gateway(s, req, obj("id", nextId(s), "user", req.user.get("mobile"), "amount", amount, "state", "pending"));
        });
        s.open("GET", "payment/gateway/{id}", req -> {
            JsonObject payment = get(s, "payments", req.intParam("id"));
            boolean paid = "pending".equals(str(payment, "state", "")) && !"1".equals(req.param("cancel"));
            if (paid) settle(s, payment, s.userByMobile(str(payment, "user", "")));
            if ("pending".equals(str(payment, "state", ""))) payment.addProperty("state", "failed");
            String message = paid ? "The payment was done." : "The payment was not done.";
            if (!payment.has("order_ids")) return paid ? success(new JsonObject(), message) : refusal(message);
            return str(s.data.getAsJsonObject("app"), "payment_return", "") + "?success=" + (paid ? 1 : 0) + "&message=" + URLEncoder.encode(message, StandardCharsets.UTF_8).replace("+", "%20");
        });
        s.user("GET", "wallet/transactions", req -> {
            List<JsonObject> transactions = objects(list(req.user, "transactions"));
            Collections.reverse(transactions);
            return success(obj("balance", req.user.get("wallet"), "transactions", array(transactions)));
        });

        // Messages and chats with markets.
        s.user("POST", "notifications", req -> success(obj("notifications", list(req.user, "notifications"))));
        s.user("GET", "chat/conversations", req -> {
            JsonArray conversations = new JsonArray();
            for (JsonObject c : objects(list(req.user, "conversations"))) {
                JsonArray messages = list(c, "messages");
                conversations.add(obj("id", id(c), "title", get(s, "markets", integer(c, "market_id", 0)).get("title"),
                        "avatar", "files/m" + integer(c, "market_id", 0) + ".png", "last_message", messages.size() > 0 ? messages.get(messages.size() - 1) : null));
            }
            return success(obj("conversations", conversations));
        });
        s.user("POST", "chat/get/messages", req -> paged("messages",
                objects(list(need(list(req.user, "conversations"), integer(req.body, "conversation_id", 0)), "messages")),
                integer(req.body, "page", 1), 20, "pagination"));
        s.user("POST", "chat/send/message", req -> {
            JsonObject conversation = need(list(req.user, "conversations"), integer(req.body, "conversation_id", 0));
            if (str(req.body, "message", "").trim().isEmpty()) return refusal("Please write your message.");
            JsonObject message = obj("id", nextId(s), "message", str(req.body, "message", ""), "created_at", now(), "is_mine", 1);
            list(conversation, "messages").add(message);
            return success(obj("message", message));
        });

        // Blog.
        s.open("GET", "blog/categories", req -> success(obj("categories", s.data.get("blog_categories"))));
        s.open("POST", "blog/posts/search", req -> paged("posts", objects(where(arr(s, "posts"), "category_id", integer(req.body, "category_id", 0))),
                integer(req.body, "page", 1), pageSize(s), "pagination"));
        s.open("POST", "blog/posts/get", req -> success(obj("post", get(s, "posts", Integer.parseInt(req.form.getOrDefault("id", "0"))))));
    }

    static String applyProfile(ShopServer s, JsonObject user, ShopServer.Req req) {
        Map<String, String> f = req.form;
        for (String k : new String[]{"first_name", "last_name"}) if (f.containsKey(k) && f.get(k).trim().isEmpty()) return "Please fill in your name.";
        if (!f.getOrDefault("email", "").isEmpty() && !f.get("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return "The email address is not valid.";
        String code = f.getOrDefault("reagent_code", "");
        JsonObject reagent = null;
        for (JsonObject u : objects(arr(s, "users"))) if (!code.isEmpty() && code.equalsIgnoreCase(str(u, "invite_code", "")) && u != user) reagent = u;
        if (!code.isEmpty() && reagent == null) return "The invite code is not valid.";
        if (reagent != null) user.add("reagent_mobile", reagent.get("mobile"));
        for (String k : new String[]{"first_name", "last_name", "email", "tel", "birth_date"}) if (f.containsKey(k)) user.addProperty(k, f.get(k));
        for (String k : new String[]{"gender", "province_id", "city_id", "region_id"}) {
            if (f.containsKey(k) && !"0".equals(f.get(k))) user.addProperty(k.equals("gender") ? "gender_id" : k, Integer.parseInt(f.get(k)));
        }
        if (f.containsKey("user_groups")) user.add("user_groups", array(f.get("user_groups").split(",")));
        if ("1".equals(f.get("delete_avatar"))) user.remove("avatar");
        if (req.files.containsKey("avatar")) {
            String path = "files/avatar" + nextId(s) + ".jpg";
            s.files.put(path, req.files.get("avatar"));
            user.addProperty("avatar", path);
        }
        return null;
    }

    static JsonObject profileResults(ShopServer s, JsonObject user) {
        return obj("user", profile(s, user), "complete_options", obj("gender", s.data.get("genders")));
    }

    static JsonObject profile(ShopServer s, JsonObject u) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"first_name", "last_name", "mobile", "tel", "email", "birth_date", "avatar"}) if (u.has(k)) o.add(k, u.get(k));
        o.add("gender", byId(arr(s, "genders"), integer(u, "gender_id", 0)));
        o.add("province", byId(arr(s, "provinces"), integer(u, "province_id", 0)));
        o.add("city", byId(arr(s, "cities"), integer(u, "city_id", 0)));
        if (u.has("reagent_mobile")) o.add("reagent", profile(s, s.userByMobile(u.get("reagent_mobile").getAsString())));
        return o;
    }

    static JsonArray addresses(ShopServer s, JsonObject user, Set<Integer> marketIds) {
        long cost = 0;
        for (int id : marketIds) {
            cost += deliveryCost(byId(arr(s, "markets"), id));
        }
        JsonArray out = new JsonArray();
        for (JsonObject a : objects(list(user, "addresses"))) out.add(with(with(a.deepCopy(), "city", byId(arr(s, "cities"), integer(a, "city_id", 0))), "delivery_cost", cost));
        return out;
    }

    static JsonObject market(ShopServer s, JsonObject m, JsonObject user, double lat, double lng) {
        JsonObject o = m.deepCopy();
        int id = id(m), followers = 0;
        o.remove("comments");
        for (JsonObject u : objects(arr(s, "users"))) if (ints(u.get("favorites")).contains(id)) followers++;
        if (!o.has("timeline")) o.add("timeline", s.data.get("timeline"));
        with(with(o, "icon", "files/m" + id + ".png"), "cover", "files/m" + id + "c.png");
        with(with(o, "followers_count", followers), "products_count", where(arr(s, "products"), "market_id", id).size());
        o.addProperty("is_favorite", user != null && ints(user.get("favorites")).contains(id) ? 1 : 0);
        if (lat != 0 || lng != 0) {
            double r = Math.PI / 180, dLat = (num(m, "lat", 0) - lat) * r, dLng = (num(m, "lng", 0) - lng) * r;
            double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat * r) * Math.cos(num(m, "lat", 0) * r) * Math.pow(Math.sin(dLng / 2), 2);
            double km = 6371 * 2 * Math.asin(Math.sqrt(h));
            with(with(o, "distance", Math.round(km * 100) / 100.0), "distance_from", (int) Math.round(km * 1000));
        }
        return o;
    }

    static JsonObject product(ShopServer s, JsonObject p, JsonObject user) {
        JsonObject o = p.deepCopy();
        String[][] defaults = {{"existing_number", "-1"}, {"maximum_order_no", "0"}, {"min_order_no", "1"}, {"decimal_shopping", "0"}};
        for (String[] d : defaults) if (!o.has(d[0])) o.addProperty(d[0], Integer.parseInt(d[1]));
        long[] price = prices(p);
        o.add("full_price", obj("sale_price", price[0] + "", "buy_price", price[0] + "", "box_price", "0", "packing_cost", "0",
                "discount_percent", integer(p, "discount_percent", 0), "discount_amount", price[1] + "", "sale_price_with_discount", (price[0] - price[1]) + "",
                "tax_percent", integer(p, "tax_percent", 0), "tax_amount", price[2] + "", "sale_price_with_tax_and_discount", (price[0] - price[1] + price[2]) + ""));
        o.add("market", market(s, get(s, "markets", integer(p, "market_id", 0)), user, 0, 0));
        return with(o, "cover", "files/p" + id(p) + ".png");
    }

    static long[] prices(JsonObject p) {
        long price = (long) num(p, "price", 0), discount = Math.round(price * num(p, "discount_percent", 0) / 100);
        return new long[]{price, discount, Math.round((price - discount) * num(p, "tax_percent", 0) / 100)};
    }

    /** What delivery from market m costs (0 when it does not deliver, or there is no such market). */
    static long deliveryCost(JsonObject m) {
        return integer(m, "have_delivery", 0) == 1 ? (long) num(m, "delivery_cost", 0) : 0;
    }

    static JsonObject cart(ShopServer s, JsonArray rows, JsonObject user) {
        double count = 0, price = 0, discount = 0, tax = 0;
        long delivery = 0;
        Set<Integer> markets = new LinkedHashSet<>();
        JsonArray items = new JsonArray();
        for (JsonObject row : objects(rows != null ? rows : new JsonArray())) {
            JsonObject p = get(s, "products", integer(row, "product_id", 0));
            double n = num(row, "count", 1);
            long[] unit = prices(p);
            price += unit[0] * n;
            discount += unit[1] * n;
            tax += unit[2] * n;
            count += n;
            JsonObject m = byId(arr(s, "markets"), integer(p, "market_id", 0));
            if (markets.add(id(m))) delivery += deliveryCost(m);
            items.add(obj("product", product(s, p, user), "count", n, "side_features", row.get("side_features")));
        }
        return obj("date", new SimpleDateFormat("yyyy/MM/dd").format(new Date()), "delivery_cost", delivery + "", "items", items,
                "payable", Math.round(price - discount + tax) + "", "total_count", count, "total_discount", Math.round(discount) + "",
                "total_price", Math.round(price) + "", "total_received_points", "0", "total_tax", Math.round(tax) + "");
    }

    static JsonObject order(ShopServer s, JsonObject o, JsonObject user) {
        JsonObject out = o.deepCopy();
        out.remove("details");
        out.add("market", market(s, get(s, "markets", integer(o, "market_id", 0)), user, 0, 0));
        return with(out, "status_title", byKey(s, str(o, "status", "")).get("title"));
    }

    static JsonObject ownOrder(ShopServer s, ShopServer.Req req, int id) {
        JsonObject order = get(s, "orders", id);
        if (!order.get("user").equals(req.user.get("mobile"))) throw new ShopServer.Refusal(200, "The order was not found.");
        return order;
    }

    static JsonObject byKey(ShopServer s, String key) {
        for (JsonObject st : objects(arr(s, "statuses"))) if (st.get("key").getAsString().equals(key)) return st;
        return null;
    }

    static JsonObject gateway(ShopServer s, ShopServer.Req req, JsonObject payment) {
        boolean bank = false;
        for (JsonObject b : objects(arr(s, "banks"))) bank |= str(b, "token", "").equals(str(req.body, "token", null));
        if (!bank) return refusal("Please choose a bank.");
        arr(s, "payments").add(payment);
        return success(obj("url", ShopServer.apiUrl(req.headers.get("host")) + "payment/gateway/" + id(payment)));
    }

    static void settle(ShopServer s, JsonObject payment, JsonObject user) {
        long amount = payment.get("amount").getAsLong();
        int type = integer(payment, "payment_type", 0);
        payment.addProperty("state", "paid");
        if (!payment.has("order_ids") || type == 50) {
            long change = payment.has("order_ids") ? -amount : amount;
            user.addProperty("wallet", user.get("wallet").getAsLong() + change);
            list(user, "transactions").add(obj("id", nextId(s), "amount", change, "created_at", now(),
                    "description", payment.has("order_ids") ? "Payment of orders " + payment.get("order_ids") : "Wallet charge"));
        }
        for (int id : ints(payment.get("order_ids"))) {
            JsonObject order = byId(arr(s, "orders"), id);
            with(with(order, "status", "processing"), "payment_type", type);
        }
    }

    static JsonObject group(ShopServer s, JsonObject g, int depth) {
        JsonObject o = with(g.deepCopy(), "icon", "files/g" + id(g) + ".png");
        JsonArray children = where(arr(s, "groups"), "parent_id", id(g));
        int markets = 0;
        for (JsonObject m : objects(arr(s, "markets"))) if (inGroups(s, m, null, Collections.singleton(id(g)))) markets++;
        with(with(o, "direct_children_count", children.size()), "markets_count", markets);
        o.addProperty("direct_products_count", where(arr(s, "products"), "group_id", id(g)).size());
        if (depth > 0) {
            JsonArray out = new JsonArray();
            for (JsonObject c : objects(children)) out.add(group(s, c, depth - 1));
            o.add("children", out);
        }
        return o;
    }

    static Set<Integer> line(ShopServer s, int id) {
        Set<Integer> line = new LinkedHashSet<>();
        for (JsonObject g = byId(arr(s, "groups"), id); g != null; g = byId(arr(s, "groups"), integer(g, "parent_id", 0))) line.add(id(g));
        line.add(0);
        return line;
    }

    static boolean inGroups(ShopServer s, JsonObject m, JsonObject p, Set<Integer> ids) {
        if (ids.contains(id(m))) return true;
        if (p != null) return !Collections.disjoint(ids, line(s, integer(p, "group_id", 0)));
        for (JsonObject q : objects(where(arr(s, "products"), "market_id", id(m)))) if (inGroups(s, m, q, ids)) return true;
        return false;
    }

    static boolean passes(ShopServer s, JsonObject m, JsonObject p, JsonObject params) {
        if (params == null) return true;
        for (Map.Entry<String, JsonElement> e : params.entrySet()) {
            JsonObject f = e.getValue().isJsonObject() ? e.getValue().getAsJsonObject() : null;
            if (integer(f, "checked", 0) != 1) continue;
            Set<Integer> values = ints(f.get("values"));
            boolean ok = "product_groups".equals(str(f, "type", e.getKey())) ? inGroups(s, m, p, values)
                    : !Collections.disjoint(values, "markets".equals(e.getKey()) ? Collections.singleton(id(m)) : ints(m.get(e.getKey())));
            if (!ok) return false;
        }
        return true;
    }

    static boolean matches(JsonObject b, JsonObject item, String field, JsonObject market) {
        return str(item, field, "").toLowerCase().contains(str(b, "search", "").trim().toLowerCase())
                && (integer(b, "active", 0) == 0 || integer(market, "active", 1) == 1);
    }

    static JsonObject sortAndPage(ShopServer s, JsonObject b, List<JsonObject> items, String byDefault, String key, String pageKey) {
        String sort = str(b, "sort_by", byDefault);
        Comparator<JsonObject> c = (x, y) -> {
            Object p = sortKey(x, sort), q = sortKey(y, sort);
            return p instanceof String ? ((String) p).compareToIgnoreCase((String) q) : Double.compare((Double) p, (Double) q);
        };
        items.sort("desc".equals(str(b, "order", b.has("sort_by") && "id".equals(sort) ? "desc" : "asc")) ? c.reversed() : c);
        int limit = integer(b, "limit", 0);
        return paged(key, items, integer(b, "page", 1), limit > 0 ? limit : pageSize(s), pageKey);
    }

    static Object sortKey(JsonObject o, String sort) {
        switch (sort) {
            case "name":
            case "title":
                return str(o, o.has("name") ? "name" : "title", "");
            case "price":
                return num(o.getAsJsonObject("full_price"), "sale_price_with_discount", 0);
            case "discount":
                return num(o.getAsJsonObject("full_price"), "discount_percent", 0);
            case "distance":
                return num(o, "distance", 0);
            default:
                return num(o, "id", 0);
        }
    }

    static JsonObject paged(String key, List<JsonObject> items, int page, int size, String pageKey) {
        return success(obj(key, page(array(items), page, size), pageKey, obj("last_page", Math.max(1, (items.size() + size - 1) / size))));
    }

    static JsonObject success(JsonElement results, String message) {
        return with(success(results), "user_message", message);
    }

    static JsonObject with(JsonObject o, String key, Object value) {
        o.add(key, json(value));
        return o;
    }

    static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) o.add((String) keysAndValues[i], json(keysAndValues[i + 1]));
        return o;
    }

    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        return new JsonPrimitive(v.toString());
    }

    static JsonArray array(Object[] values) {
        JsonArray a = new JsonArray();
        for (Object v : values) a.add(json(v));
        return a;
    }

    static JsonArray array(List<JsonObject> items) {
        return array(items.toArray());
    }

    static JsonArray list(JsonObject o, String key) {
        if (!o.has(key)) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    static JsonArray arr(ShopServer s, String key) {
        return list(s.data, key);
    }

    static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    static JsonArray where(JsonArray a, String key, int value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : objects(a)) if (integer(o, key, 0) == value) out.add(o);
        return array(out);
    }

    static JsonObject byId(JsonArray a, int id) {
        for (JsonObject o : objects(a)) if (id(o) == id) return o;
        return null;
    }

    static JsonObject need(JsonArray a, int id) {
        JsonObject o = byId(a, id);
        if (o == null) throw new ShopServer.Refusal(200, "That item was not found.");
        return o;
    }

    static JsonObject get(ShopServer s, String key, int id) {
        return need(arr(s, key), id);
    }

    static boolean toggle(JsonArray ids, int id) {
        for (JsonElement e : ids) if (e.getAsInt() == id) return !ids.remove(e);
        ids.add(id);
        return true;
    }

    static Set<Integer> ints(JsonElement a) {
        Set<Integer> out = new LinkedHashSet<>();
        if (a != null && a.isJsonArray()) for (JsonElement e : a.getAsJsonArray()) out.add(e.getAsInt());
        return out;
    }

    static int id(JsonObject o) {
        return integer(o, "id", 0);
    }

    static String str(JsonObject o, String key, String byDefault) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? byDefault : o.get(key).getAsString();
    }

    static double num(JsonObject o, String key, double byDefault) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? byDefault : o.get(key).getAsDouble();
    }

    static int integer(JsonObject o, String key, int byDefault) {
        return (int) num(o, key, byDefault);
    }

    static int pageSize(ShopServer s) {
        return s.data.get("page_size").getAsInt();
    }

    static int nextId(ShopServer s) {
        int id = s.data.get("next_id").getAsInt();
        s.data.addProperty("next_id", id + 1);
        return id;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    /** The number as the seed keeps it: the app sends it with the country code, "+98912..." for "0912...". */
    static String mobile(ShopServer.Req req) {
        String mobile = req.form.getOrDefault("mobile", "");
        return mobile.startsWith("+98") ? "0" + mobile.substring(3) : mobile.replace("+", "00");
    }

    /** The code the server expects from this number: its own, or the default one. */
    static String otpFor(ShopServer s, String mobile) {
        JsonObject codes = s.data.getAsJsonObject("otp_codes");
        return codes.has(mobile) ? codes.get(mobile).getAsString() : s.data.get("default_otp").getAsString();
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    static JsonObject success(JsonElement results) {
        JsonObject o = new JsonObject();
        o.addProperty("success", 1);
        o.addProperty("user_message", "");
        o.add("results", results);
        return o;
    }

    static JsonObject withData(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("success", 1);
        o.addProperty("user_message", "");
        o.add("data", data);
        return o;
    }

    /** A refusal the app shows: success 0 with the server's message. */
    static JsonObject refusal(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", 0);
        o.addProperty("user_message", message);
        return o;
    }

    static JsonArray page(JsonArray items, int page, int size) {
        JsonArray out = new JsonArray();
        int from = (Math.max(page, 1) - 1) * size;
        for (int i = from; i < Math.min(items.size(), from + size); i++) out.add(items.get(i));
        return out;
    }
}
