/*
 * A stand-in for the business backend the app talks to through utils/network/rest/ApiInterface,
 * which can't be had. A small HTTP server on loopback (127.0.0.1) with in-memory state that serves
 * every endpoint the app calls; JSON keys are those of the app's models in utils/models.
 *
 *   Backend backend = Backend.start(0);   // 0 = a free port
 *   backend.url();                        // "http://127.0.0.1:PORT/", the app's base URL
 *   backend.stop();
 *
 * Nothing is seeded. POST postBusiness registers a business and creates its owner as a "Merchant"
 * user whose initial PIN is INITIAL_PIN ("1234"); users added through api/createUser get the same
 * initial PIN. A user's login state is "New" until the PIN is changed (posResetPin or
 * posBusinessResetPin), then "Modified". posForgotPin sets a new random PIN, which in place of an
 * email is printed to the server log (standard output), as is each registration.
 * Tokens are HS256 JWTs carrying the claims the app reads (bid, group, ...); every api/* call
 * finds its business from the token in X-Authorization. Three wrong PINs in a row suspend the
 * login for LOCK_MINUTES. Transaction dates are the server's local dates of the time each
 * transaction was saved (transactionCreated).
 * The M-Pesa STK push is a billing service: it is accepted here and nothing is paid.
 */
package io.mireno.zed.stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class Backend {

    public static final String INITIAL_PIN = "1234";
    static final int MAX_ATTEMPTS = 3;
    static final long LOCK_MINUTES = 30;
    private static final byte[] KEY = "zed-backend-stand-in".getBytes(StandardCharsets.UTF_8);
    private static final String[] CLAIMS = {"businessName", "businessOwnerPhone", "businessOwnerAddress", "Till", "Paybill", "Vooma", "Equitel"};

    private final HttpServer server;
    // Records are JSON objects as the app reads them; keys starting with "$" are never sent.
    private final Map<String, JsonObject> businesses = new LinkedHashMap<>();
    private final List<JsonObject> users = new ArrayList<>();
    private final List<JsonObject> categories = new ArrayList<>();
    private final List<JsonObject> products = new ArrayList<>();
    private final List<JsonObject> transactions = new ArrayList<>();
    private final Set<String> revoked = new HashSet<>();
    private int seq;
    private int code;

    private Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public static Backend start(int port) throws IOException {
        Backend backend = new Backend(port);
        backend.server.start();
        return backend;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** An error answer: the HTTP code and the JSON body. */
    private static class Fail extends RuntimeException {
        final int code;
        final JsonObject body;

        Fail(int code, JsonObject body) {
            this.code = code;
            this.body = body;
        }
    }

    // The server's executor is a single thread, so requests are handled one at a time.
    private void handle(HttpExchange ex) throws IOException {
        JsonObject out;
        code = 200;
        try {
            InputStream in = ex.getRequestBody();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) bytes.write(buf, 0, n);
            String body = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
            out = route(ex.getRequestMethod() + " " + ex.getRequestURI().getPath().substring(1),
                    body.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject(),
                    ex.getRequestHeaders().getFirst("X-Authorization"));
        } catch (Fail f) {
            code = f.code;
            out = f.body;
        } catch (RuntimeException e) {
            code = 400;
            out = status("FAILED", String.valueOf(e));
        }
        byte[] reply = new Gson().toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, reply.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(reply);
        }
    }

    private JsonObject route(String r, JsonObject in, String token) {
        String a;
        switch (r) {
            case "POST postBusiness": return register(in);
            case "POST posLogin": return login(in);
            case "POST posForgotPin": return forgotPin(in);
            case "PUT posResetPin":
            case "POST posBusinessResetPin": return resetPin(in, token);
            case "POST api/stkPush":
                if (num(in, "amount") <= 0 || str(in, "account").isEmpty()) throw fail(400, "Amount and account are required");
                code = 201;
                return status("SUCCESS", "Payment request sent to " + str(in, "account"));
            case "POST api/transactions": return saveTransaction(in);
        }
        JsonObject me = auth(token);
        String bid = str(me, "$bid");
        switch (r) {
            case "POST api/refreshToken": return obj("token", token(me));
            case "PUT logout":
                revoked.add(token);
                return status("SUCCESS", "Logged out");
            case "POST api/createUser":
                String phone = freePhone(str(in, "userPhone"), null);
                JsonObject u = record(in, bid);
                u.addProperty("userPhone", phone);
                setDefault(u, "userState", "New");
                newPin(u, INITIAL_PIN);
                users.add(u);
                return status("SUCCESS", "User created");
            case "POST api/createCategory":
                JsonObject c = record(in, bid);
                c.addProperty("businessID", bid);
                setDefault(c, "categoryState", "New");
                categories.add(c);
                return status("SUCCESS", "Category created");
            case "POST api/createProduct":
                JsonObject p = record(in, bid);
                p.addProperty("businessID", bid);
                p.addProperty("productCode", String.valueOf(100000 + ++seq));
                p.addProperty("createdBy", str(me, "userName"));
                p.addProperty("dateCreated", Instant.now().toString());
                p.addProperty("dateUpdated", str(p, "dateCreated"));
                p.addProperty("__v", 0);
                setDefault(p, "productState", "New");
                products.add(p);
                return status("SUCCESS", "Product created");
            case "GET viewAllTransactions": return transactions(bid, t -> true);
            case "POST fetchTransactions/dateRange":
                return transactions(bid, inRange(str(in, "dateFrom"), str(in, "dateTo")));
            case "GET api/topTenTransactions":
                return obj("topTenData", array(mine(transactions, bid).stream()
                        .sorted((x, y) -> Long.compare(num(y, "transamount"), num(x, "transamount"))).limit(10)));
            case "POST api/donutRange":
                JsonArray dates = in.getAsJsonArray("dateList");
                Map<String, Long> sums = new LinkedHashMap<>();
                for (JsonObject t : mine(transactions, bid)) {
                    if (inRange(dates.get(0).getAsString(), dates.get(1).getAsString()).test(t)) {
                        sums.merge(str(t, "transactionType"), num(t, "transamount"), Long::sum);
                    }
                }
                JsonArray totals = new JsonArray();
                sums.forEach((type, sum) -> {
                    JsonObject total = obj("_id", type);
                    total.addProperty("amount", sum);
                    totals.add(total);
                });
                return obj("totals", totals);
        }
        if ((a = arg(r, "GET api/listUsers/")) != null) return list(users, bid, "userState", a);
        if ((a = arg(r, "GET api/listCategories/")) != null) return list(categories, bid, "categoryState", a);
        if ((a = arg(r, "GET api/listProducts/")) != null) return list(products, bid, "productState", a);
        if ((a = arg(r, "PUT api/updateUser/")) != null) {
            JsonObject u = byId(users, a, bid);
            if (in.has("userPhone")) in.addProperty("userPhone", freePhone(str(in, "userPhone"), u));
            merge(u, in);
            return status("SUCCESS", "User updated");
        }
        if ((a = arg(r, "GET api/deleteUser/")) != null) {
            String id = a;
            if (!users.removeIf(u -> id.equals(str(u, "_id")) && bid.equals(str(u, "$bid")))) {
                return status("failed", "User not found");
            }
            return status("success", "User deleted");
        }
        if ((a = arg(r, "PUT api/updateCategory/")) != null) {
            merge(byId(categories, a, bid), in);
            return status("SUCCESS", "Category updated");
        }
        if ((a = arg(r, "PUT api/updateProduct/")) != null) {
            if (str(in, "productCategory").isEmpty()) in.remove("productCategory");
            JsonObject p = byId(products, a, bid);
            merge(p, in);
            p.addProperty("dateUpdated", Instant.now().toString());
            return status("SUCCESS", "Product updated");
        }
        if ((a = arg(r, "GET fetchTransactions/date/")) != null) return transactions(bid, inRange(a, LocalDate.parse(a).plusDays(1).toString()));
        if ((a = arg(r, "GET fetchTransactions/device/")) != null) return transactions(bid, field("serialNo", a));
        if ((a = arg(r, "GET fetchTransactions/paymentType/")) != null) return transactions(bid, field("transactionType", a));
        if ((a = arg(r, "GET fetchTransactions/channel/")) != null) return transactions(bid, field("paymentChanel", a));
        throw fail(404, "No such endpoint: " + r);
    }

    private JsonObject register(JsonObject in) {
        String phone = normalise(str(in, "businessOwnerPhone"));
        if (phone.isEmpty() || users.stream().anyMatch(u -> phone.equals(str(u, "userPhone")))) {
            return status("FAILED", "Phone number " + phone + " is already registered or invalid");
        }
        String bid = String.valueOf(1000 + ++seq);
        in.addProperty("bid", bid);
        businesses.put(bid, in);
        String owner = str(in, "businessOwnerName").trim();
        int space = owner.indexOf(' ');
        JsonObject u = record(new JsonObject(), bid);
        u.addProperty("firstName", space < 0 ? owner : owner.substring(0, space));
        u.addProperty("secondName", space < 0 ? "" : owner.substring(space + 1));
        u.addProperty("userName", owner);
        u.addProperty("userEmail", str(in, "businessOwnerEmail"));
        u.addProperty("userPhone", phone);
        u.addProperty("userGroup", "Merchant");
        u.addProperty("userState", "Active");
        u.addProperty("loginState", "Active");
        newPin(u, INITIAL_PIN);
        users.add(u);
        System.out.println("Backend: business " + bid + " registered; owner " + phone + " has PIN " + INITIAL_PIN);
        return status("SUCCESS", "Business registered with number " + bid);
    }

    private JsonObject login(JsonObject in) {
        JsonObject u = user(str(in, "userPhone"));
        if (u == null) throw fail(404, "User does not exist");
        long now = System.currentTimeMillis();
        if (num(u, "$lockedUntil") > now) throw suspended(u, now);
        if (!str(in, "userPin").equals(str(u, "$pin"))) {
            long fails = num(u, "$fails") + 1;
            if (fails >= MAX_ATTEMPTS) {
                u.addProperty("$fails", 0);
                u.addProperty("$lockedUntil", now + LOCK_MINUTES * 60000);
                throw suspended(u, now);
            }
            u.addProperty("$fails", fails);
            JsonObject wrong = obj("message", "Wrong PIN");
            wrong.addProperty("Status", "FAILED");
            wrong.addProperty("attempts", String.valueOf(MAX_ATTEMPTS - fails));
            throw new Fail(505, wrong);
        }
        u.addProperty("$fails", 0);
        JsonObject out = status("SUCCESS", "Logged in");
        out.addProperty("state", str(u, "$state"));
        out.addProperty("group", str(u, "userGroup"));
        out.addProperty("token", token(u));
        return out;
    }

    private Fail suspended(JsonObject u, long now) {
        JsonObject out = obj("message", "Account suspended after " + MAX_ATTEMPTS + " wrong PINs");
        out.addProperty("timeRemaining", (num(u, "$lockedUntil") - now + 59999) / 60000);
        return new Fail(507, out);
    }

    private JsonObject forgotPin(JsonObject in) {
        JsonObject u = user(str(in, "userEmail"));
        if (u == null) throw fail(404, "User not found");
        String pin = String.format("%04d", new Random().nextInt(10000));
        newPin(u, pin);
        System.out.println("Backend: new PIN for " + str(u, "userPhone") + " / " + str(u, "userEmail") + ": " + pin);
        return status("SUCCESS", "A new PIN has been sent");
    }

    private JsonObject resetPin(JsonObject in, String token) {
        JsonObject u = token == null ? user(str(in, "userEmail")) : auth(token);
        if (u == null) throw fail(404, "User not found");
        u.addProperty("$pin", str(in, "userPin"));
        u.addProperty("$state", "Modified");
        return status("SUCCESS", "PIN changed");
    }

    private JsonObject saveTransaction(JsonObject in) {
        String bid = str(in, "businessNo");
        if (!businesses.containsKey(bid)) throw fail(400, "Unknown business " + bid);
        if (mine(transactions, bid).stream().anyMatch(field("transactionID", str(in, "transactionID")))) {
            return status("FAILED", "Transaction " + str(in, "transactionID") + " is already saved");
        }
        JsonObject t = record(in, bid);
        t.addProperty("transactionCreated", Instant.now().toString());
        t.addProperty("__v", 0);
        transactions.add(t);
        return status("SUCCESS", "Transaction saved");
    }

    private JsonObject transactions(String bid, Predicate<JsonObject> filter) {
        List<JsonObject> found = mine(transactions, bid).stream().filter(filter).collect(Collectors.toList());
        JsonObject out = status("SUCCESS", found.size() + " transactions");
        out.addProperty("totals", String.valueOf(found.stream().mapToLong(t -> num(t, "transamount")).sum()));
        out.add("data", array(found.stream()));
        return out;
    }

    /** Saved between the start of dateFrom and the start of dateTo (yyyy-MM-dd), local time. */
    private static Predicate<JsonObject> inRange(String dateFrom, String dateTo) {
        LocalDate from = LocalDate.parse(dateFrom), to = LocalDate.parse(dateTo);
        return t -> {
            LocalDate day = Instant.parse(str(t, "transactionCreated")).atZone(ZoneId.systemDefault()).toLocalDate();
            return !day.isBefore(from) && day.isBefore(to);
        };
    }

    private static Predicate<JsonObject> field(String key, String value) {
        return o -> value.equals(str(o, key));
    }

    private JsonObject list(List<JsonObject> records, String bid, String stateKey, String state) {
        return obj("data", array(mine(records, bid).stream().filter(field(stateKey, state))));
    }

    private static List<JsonObject> mine(List<JsonObject> records, String bid) {
        return records.stream().filter(field("$bid", bid)).collect(Collectors.toList());
    }

    private static JsonArray array(Stream<JsonObject> records) {
        JsonArray out = new JsonArray();
        records.forEach(o -> {
            JsonObject copy = o.deepCopy();
            o.keySet().stream().filter(k -> k.startsWith("$")).forEach(copy::remove);
            out.add(copy);
        });
        return out;
    }

    /** A new record of the business from a request body, with a new id. */
    private JsonObject record(JsonObject in, String bid) {
        JsonObject o = in.deepCopy();
        o.addProperty("_id", String.format("%024x", ++seq));
        o.addProperty("$bid", bid);
        return o;
    }

    private static void setDefault(JsonObject o, String key, String value) {
        if (str(o, key).isEmpty()) o.addProperty(key, value);
    }

    /** Copies the keys sent (absent ones are kept as they are), never the id or hidden ones. */
    private static void merge(JsonObject o, JsonObject in) {
        for (Map.Entry<String, JsonElement> e : in.entrySet()) {
            if (!e.getKey().startsWith("$") && !e.getKey().equals("_id")) o.add(e.getKey(), e.getValue());
        }
    }

    private static JsonObject byId(List<JsonObject> records, String id, String bid) {
        return mine(records, bid).stream().filter(field("_id", id)).findFirst().orElseThrow(() -> fail(404, "Not found: " + id));
    }

    private static void newPin(JsonObject u, String pin) {
        u.addProperty("$pin", pin);
        u.addProperty("$state", "New");
        u.addProperty("$fails", 0);
        u.addProperty("$lockedUntil", 0);
    }

    /** The user with this email or phone number. */
    private JsonObject user(String emailOrPhone) {
        String phone = normalise(emailOrPhone);
        return users.stream().filter(u -> !emailOrPhone.isEmpty()
                && (emailOrPhone.equals(str(u, "userEmail")) || phone.equals(str(u, "userPhone")))).findFirst().orElse(null);
    }

    /** The normalised phone, refused when it is empty or another user (not self) has it. */
    private String freePhone(String raw, JsonObject self) {
        String phone = normalise(raw);
        JsonObject other = user(phone);
        if (phone.isEmpty() || (other != null && other != self)) throw fail(400, "Phone number " + phone + " is already in use or invalid");
        return phone;
    }

    /** +254XXXXXXXXX from 07XXXXXXXX, 254XXXXXXXXX, 7XXXXXXXX or +254XXXXXXXXX. */
    static String normalise(String phone) {
        String p = phone.replaceAll("[\\s-]", "");
        if (p.startsWith("+")) return p;
        if (p.startsWith("254")) return "+" + p;
        if (p.startsWith("0")) p = p.substring(1);
        return p.isEmpty() ? "" : "+254" + p;
    }

    private String token(JsonObject u) {
        JsonObject business = businesses.get(str(u, "$bid"));
        JsonObject claims = obj("sub", str(u, "_id"));
        claims.addProperty("email", str(u, "userEmail"));
        claims.addProperty("userName", str(u, "userName"));
        claims.addProperty("group", str(u, "userGroup"));
        claims.addProperty("bid", str(u, "$bid"));
        for (String claim : CLAIMS) claims.addProperty(claim, str(business, claim));
        claims.addProperty("iat", System.currentTimeMillis() / 1000);
        claims.addProperty("jti", ++seq);
        String unsigned = base64("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8))
                + "." + base64(claims.toString().getBytes(StandardCharsets.UTF_8));
        return unsigned + "." + sign(unsigned);
    }

    /** The user a valid, signed and not revoked token belongs to. */
    private JsonObject auth(String token) {
        String[] parts = token == null ? new String[0] : token.split("\\.");
        if (parts.length != 3 || revoked.contains(token) || !sign(parts[0] + "." + parts[1]).equals(parts[2])) {
            throw fail(401, "Invalid or missing token");
        }
        JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        return users.stream().filter(field("_id", str(claims, "sub"))).findFirst().orElseThrow(() -> fail(401, "User no longer exists"));
    }

    private static String sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(KEY, "HmacSHA256"));
            return base64(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String base64(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static String arg(String r, String prefix) {
        return r.startsWith(prefix) && r.length() > prefix.length() ? r.substring(prefix.length()) : null;
    }

    private static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static long num(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsLong() : 0;
    }

    private static JsonObject obj(String key, Object value) {
        JsonObject o = new JsonObject();
        o.add(key, value instanceof JsonElement ? (JsonElement) value : new Gson().toJsonTree(value));
        return o;
    }

    private static JsonObject status(String status, String message) {
        JsonObject o = obj("status", status);
        o.addProperty("message", message);
        return o;
    }

    private static Fail fail(int code, String message) {
        return new Fail(code, status("FAILED", message));
    }
}
