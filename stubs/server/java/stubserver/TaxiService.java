// Replacement for the taxi service (https://service.example/new/api.php?m=CODE), its legacy registration
// (http://legacy.example/api.php?u=guest&m=c2) and its web pages (forgot password, the account page of a5):
// accounts, drivers, orders and their states, reviews, tips, cards, payment methods and push messages, kept
// in memory. Car types, languages, drivers, system status, messages and districts are read from the seed
// files in stubs/server/data; accounts and orders start empty.
// Order status codes (SelectOrderActivity's labels): 0 cancelled or declined before acceptance, 1 waiting for
// the driver, 2 driver confirmed, 3 driver on the way, 4 riding, 5 trip ended, 6 trip ended and reviewed,
// 7 cancelled after acceptance.
package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class TaxiService {

    static final List<String> ACTIVE = Arrays.asList("1", "2", "3", "4");

    final JSONArray carTypes, languages, drivers, messages, districts;
    JSONObject system;
    final Map<String, JSONObject> accounts = new LinkedHashMap<>();
    final Map<String, JSONObject> orders = new LinkedHashMap<>();
    int nextUser = 1, nextOrder = 100001, nextCard = 1;

    TaxiService(File data) throws Exception {
        carTypes = new JSONArray(read(data, "cartypes.json"));
        languages = new JSONArray(read(data, "languages.json"));
        drivers = new JSONArray(read(data, "drivers.json"));
        messages = new JSONArray(read(data, "messages.json"));
        districts = new JSONArray(read(data, "districts.json"));
        system = new JSONObject(read(data, "system.json"));
    }

    static String read(File data, String name) throws Exception {
        return new String(Files.readAllBytes(new File(data, name).toPath()), StandardCharsets.UTF_8);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // the decrypted request JSON of one API code in, the reply JSON out (null: no such code)
    synchronized String call(String m, String request) throws Exception {
        JSONObject q = new JSONObject(request);
        JSONObject user = accounts.get(q.optString("userid"));
        JSONObject order = orders.get(q.optString("order_sn"));
        JSONObject r = new JSONObject();
        switch (m) {
            case "a2": {
                String id = "0";
                for (JSONObject a : accounts.values()) {
                    if (a.getString("account").equals(q.optString("account")) && a.getString("password").equals(q.optString("password"))) {
                        a.put("token", q.optString("token"));
                        id = a.getString("userid");
                    }
                }
                return r.put("userid", id).toString();
            }
            case "c2": {
                String account = q.optString("registeredAccount"), phone = q.optString("registeredPhoneNumber");
                boolean accountFree = true, phoneFree = true;
                for (JSONObject a : accounts.values()) {
                    accountFree &= !a.getString("account").equals(account);
                    phoneFree &= !a.getString("phone").equals(phone);
                }
                if (accountFree && phoneFree) {
                    String id = String.valueOf(nextUser++);
                    accounts.put(id, new JSONObject().put("userid", id).put("account", account)
                            .put("password", q.optString("registeredPassword")).put("phone", phone)
                            .put("token", q.optString("registeredToken")).put("paymentmethodno", "0")
                            .put("registertime", now()));
                }
                r.put("userId_check", accountFree && phoneFree ? "1" : "0")
                        .put("registeredAccount_check", accountFree ? "1" : "0")
                        .put("registeredPhoneNumber_check", phoneFree ? "1" : "0");
                return new JSONArray().put(r).toString();
            }
            case "b2": {
                JSONObject driver = driver(q.optString("driveruserid"));
                String error = user == null ? "3"
                        : q.optString("order_type").equals("0") && running("userid", user.getString("userid")) ? "1"
                        : driver == null || running("driveruserid", q.optString("driveruserid")) ? "2" : "0";
                r.put("error_id", error).put("order_sn", "");
                if (error.equals("0")) {
                    String sn = String.valueOf(nextOrder++);
                    JSONObject o = new JSONObject().put("order_sn", sn).put("order_status", "1").put("order_datetime", now());
                    for (String k : new String[]{"userid", "driveruserid", "order_type", "order_uplat", "order_uplng", "order_downlat",
                            "order_downlng", "order_uptime", "order_remark", "order_upadress", "order_adress"}) {
                        o.put(k, q.optString(k));
                    }
                    o.put("order_downtime", JSONObject.NULL).put("order_updatetime", now())
                            .put("order_driverevaluation", "0").put("order_drivercomment", "")
                            .put("order_evaluation", "0").put("order_comment", "")
                            .put("order_distance", "0").put("order_cost", "0").put("tp_cost", "0")
                            .put("o_paymentexception", "0").put("paymentmethodno", user.getString("paymentmethodno"));
                    orders.put(sn, o);
                    r.put("order_sn", sn);
                }
                return r.toString();
            }
            case "b3":
                return order == null ? r.put("order_status", JSONObject.NULL).toString() : view(order).toString();
            case "b4":
                if (order != null && order.getString("userid").equals(q.optString("userid")) && order.getString("order_status").equals("1")) {
                    setStatus(order, "0");
                }
                return r.put("order_status", order == null ? JSONObject.NULL : order.get("order_status")).toString();
            case "b5": {
                String statuses = q.has("order_status") ? q.optString("order_status") : q.optString("status");
                SimpleDateFormat f = new SimpleDateFormat("y-M-d H:m:s");
                List<JSONObject> found = new ArrayList<>();
                for (JSONObject o : orders.values()) {
                    if (o.getString("userid").equals(q.optString("userid"))
                            && Arrays.asList(statuses.split(",")).contains(o.getString("order_status"))
                            && (!q.has("date_start") || !f.parse(o.getString("order_datetime")).before(f.parse(q.getString("date_start")))
                                    && !f.parse(o.getString("order_datetime")).after(f.parse(q.getString("date_end"))))) {
                        found.add(0, view(o));
                    }
                }
                int size = Math.max(1, q.optInt("pagenumber", 10)), from = (Math.max(1, q.optInt("page", 1)) - 1) * size;
                JSONArray list = new JSONArray();
                for (int i = from; i < found.size() && i < from + size; i++) {
                    list.put(found.get(i));
                }
                return r.put("datalist", list).toString();
            }
            case "b6":
                if (order != null && order.getString("userid").equals(q.optString("userid"))) {
                    order.put("order_driverevaluation", q.optString("valuation")).put("order_drivercomment", q.optString("comment"));
                    if (order.getString("order_status").equals("5")) {
                        setStatus(order, "6");
                    }
                }
                return r.put("order_status", order == null ? JSONObject.NULL : order.get("order_status")).toString();
            case "b7":
                if (order != null && order.getString("userid").equals(q.optString("userid"))
                        && ACTIVE.contains(order.getString("order_status")) && q.optString("status").equals("7")) {
                    setStatus(order, "7");
                }
                return r.put("order_status", order == null ? JSONObject.NULL : order.get("order_status")).toString();
            case "b13": {
                double tip;
                try {
                    tip = Double.parseDouble(q.optString("cost"));
                } catch (NumberFormatException e) {
                    tip = -1;
                }
                if (order == null || tip < 0 || !order.getString("userid").equals(q.optString("passenger_userid"))) {
                    return r.put("code", "1").toString();
                }
                order.put("tp_cost", String.valueOf(Math.round(Double.parseDouble(order.getString("tp_cost")) + tip)));
                return r.put("code", "0").toString();
            }
            case "b14": {
                String method = q.optString("paymentmethodno");
                boolean ok = user != null && (method.equals("0") || method.equals("1") && user.has("card"));
                if (ok) {
                    user.put("paymentmethodno", method);
                }
                return r.put("code", ok ? "0" : "1").toString();
            }
            case "b15":
                return order == null ? r.toString() : r.put("pd_cost", order.getString("order_cost")).put("tp_cost", order.getString("tp_cost")).toString();
            case "b17":
                if (order != null) {
                    order.put("o_paymentexception", q.optString("o_paymentexception"));
                }
                return r.put("code", order == null ? "1" : "0").toString();
            case "b20":
                return r.put("code", user != null && !running("userid", user.getString("userid")) ? "0" : "1").toString();
            case "c1": {
                JSONArray result = new JSONArray(), suggest = new JSONArray();
                if (q.has("userid")) {
                    // a driver's position by id
                    JSONObject d = driver(q.optString("userid"));
                    if (d != null) {
                        result.put(d);
                    }
                } else if (q.has("lat")) {
                    double lat = num(q, "lat"), lng = num(q, "lng");
                    List<JSONObject> near = new ArrayList<>();
                    for (int i = 0; i < drivers.length(); i++) {
                        JSONObject d = drivers.getJSONObject(i);
                        // within 10 km (an unreadable point finds nobody)
                        if (Maps.greatCircle(lat, lng, d.getDouble("lat"), d.getDouble("lng")) <= 10000
                                && !running("driveruserid", d.getString("driveruserid"))) {
                            near.add(d);
                        }
                    }
                    near.sort((a, b) -> Double.compare(
                            Maps.greatCircle(lat, lng, a.optDouble("lat"), a.optDouble("lng")),
                            Maps.greatCircle(lat, lng, b.optDouble("lat"), b.optDouble("lng"))));
                    for (JSONObject d : near) {
                        (fits(d, q) ? result : suggest).put(d);
                    }
                }
                return r.put("result", new JSONObject().put("driverlist", result))
                        .put("suggestlist", new JSONObject().put("driverlist", suggest)).toString();
            }
            case "d1":
                return carTypes.toString();
            case "d2":
                return languages.toString();
            case "d3":
                return system.toString();
            case "p1":
                if (user == null) {
                    return r.put("code", "1").toString();
                }
                user.put("card", new JSONObject().put("cd_id", String.valueOf(nextCard++)).put("userid", user.getString("userid"))
                        .put("cd_trxtoken", q.optString("trxtoken")).put("cd_expiry", q.optString("expiry"))
                        .put("cd_pan", q.optString("pan")).put("paymentmethodno", "1").put("cd_registertime", now()));
                return r.put("code", "0").toString();
            case "p2":
                return user != null && user.has("card") ? user.getJSONObject("card").toString() : "false";
            case "p3":
                return r.put("paymentmethodno", user == null ? "0" : user.getString("paymentmethodno")).toString();
            case "s2": {
                List<JSONObject> mine = new ArrayList<>();
                for (int i = 0; i < messages.length(); i++) {
                    JSONObject s = messages.getJSONObject(i);
                    if (s.getString("userid").equals("0") || s.getString("userid").equals(q.optString("userid"))) {
                        mine.add(0, s);
                    }
                }
                int size = Math.max(1, q.optInt("limit", 10)), from = (Math.max(1, q.optInt("page", 1)) - 1) * size;
                JSONArray list = new JSONArray();
                for (int i = from; i < mine.size() && i < from + size; i++) {
                    list.put(mine.get(i));
                }
                return r.put("list", list).toString();
            }
            default:
                return null;
        }
    }

    static double num(JSONObject o, String key) {
        try {
            return Double.parseDouble(o.optString(key));
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    JSONObject driver(String id) throws Exception {
        for (int i = 0; i < drivers.length(); i++) {
            if (drivers.getJSONObject(i).getString("driveruserid").equals(id)) {
                return drivers.getJSONObject(i);
            }
        }
        return null;
    }

    // a call-now order from waiting to riding, or a reservation whose driver is on the way or riding
    boolean running(String key, String id) throws Exception {
        for (JSONObject o : orders.values()) {
            String s = o.getString("order_status");
            if (o.getString(key).equals(id) && ACTIVE.contains(s) && (o.getString("order_type").equals("0") || s.equals("3") || s.equals("4"))) {
                return true;
            }
        }
        return false;
    }

    // car type ("" or "0" any), options "Y" (female, baby_sit, transport, nosmoke, pet) and language
    static boolean fits(JSONObject d, JSONObject q) {
        String ctsn = q.optString("ctsn");
        if (!ctsn.isEmpty() && !ctsn.equals("0") && !ctsn.equals(d.optString("ctsn"))) {
            return false;
        }
        for (String k : new String[]{"female", "baby_sit", "transport", "nosmoke", "pet"}) {
            if (q.optString(k).equals("Y") && !d.optString(k).equals("Y")) {
                return false;
            }
        }
        return q.optString("lang_sn").isEmpty() || Arrays.asList(d.optString("lang").split(",")).contains(q.optString("lang_sn"));
    }

    // an order as b3 and b5 give it: the order with its passenger's account and its driver's car
    JSONObject view(JSONObject o) throws Exception {
        JSONObject v = new JSONObject(o.toString());
        JSONObject user = accounts.get(o.getString("userid")), d = driver(o.getString("driveruserid"));
        v.put("username", user == null ? "" : user.getString("account"));
        v.put("drivernickname", d.getString("nickname")).put("licenseid", d.getString("licenseid"))
                .put("platenumber", d.getString("platenumber")).put("ctsn", d.getString("ctsn"))
                .put("taxinumber", d.getString("taxinumber")).put("driver_phonenumber", d.getString("phone"));
        return v;
    }

    void setStatus(JSONObject o, String status) throws Exception {
        o.put("order_status", status).put("order_updatetime", now());
        JSONObject d = driver(o.getString("driveruserid"));
        if (status.equals("4")) {
            // the passenger got in: the car is at the pick-up point
            d.put("lat", num(o, "order_uplat")).put("lng", num(o, "order_uplng"));
        }
        if (status.equals("5")) {
            // the trip ended at the drop-off point (where the car is, if none was given): distance and fare
            if (!Double.isNaN(num(o, "order_downlat") + num(o, "order_downlng"))) {
                d.put("lat", num(o, "order_downlat")).put("lng", num(o, "order_downlng"));
            }
            double upLat = num(o, "order_uplat"), upLng = num(o, "order_uplng");
            long m = Double.isNaN(upLat + upLng) ? 0 : Maps.roadMetres(upLat, upLng, d.getDouble("lat"), d.getDouble("lng"));
            double fare = 85;
            for (int i = 0; i < carTypes.length(); i++) {
                if (carTypes.getJSONObject(i).getString("ct_sn").equals(d.getString("ctsn"))) {
                    fare = carTypes.getJSONObject(i).getDouble("ct_pirce");
                }
            }
            if (m > 1500) {
                fare += 0.003 * m + 0.003 * Maps.seconds(m) + (m - 1500) / 250.0 * 5;
            }
            o.put("order_downtime", now()).put("order_distance", String.format(java.util.Locale.ROOT, "%.1f", m / 1000.0))
                    .put("order_cost", String.valueOf(Math.round(fare)));
        }
    }

    // the driver side: from (null: any) -> to
    synchronized String driverSets(String sn, String from, String to) throws Exception {
        JSONObject o = orders.get(sn);
        if (o == null) {
            return "error: no order " + sn;
        }
        if (from != null && !o.getString("order_status").equals(from)) {
            return "error: order " + sn + " is in status " + o.getString("order_status");
        }
        setStatus(o, to);
        return "ok";
    }

    synchronized String order(String sn) throws Exception {
        JSONObject o = sn.equals("last") ? orders.get(String.valueOf(nextOrder - 1)) : orders.get(sn);
        return o == null ? "error: no order " + sn : view(o).toString();
    }

    synchronized String account(String idOrName) {
        for (JSONObject a : accounts.values()) {
            if (a.optString("userid").equals(idOrName) || a.optString("account").equals(idOrName)) {
                return a.toString();
            }
        }
        return "error: no account " + idOrName;
    }

    synchronized String system(String status, String message) throws Exception {
        system = new JSONObject().put("systemstatus", status).put("error_message", message);
        return "ok";
    }

    static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3>" + body + "</body></html>";
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // https://service.example/chgpwd/remind_pwd_add.php: the forgot-password form; a POST naming an account or
    // a phone number sends the reset notice (as a push message to that account)
    synchronized String remindPage(String method, Map<String, String> form) throws Exception {
        String account = form.getOrDefault("account", ""), phone = form.getOrDefault("phone", "");
        if (!method.equals("POST") || account.isEmpty() && phone.isEmpty()) {
            return html("忘記密碼", "<form method=\"post\" action=\"/chgpwd/remind_pwd_add.php\">"
                    + "<p>帳號 <input type=\"text\" name=\"account\"></p><p>或手機號碼 <input type=\"tel\" name=\"phone\"></p>"
                    + "<p><input type=\"submit\" value=\"送出\"></p></form>");
        }
        for (JSONObject a : accounts.values()) {
            if (a.getString("account").equals(account) || a.getString("phone").equals(phone)) {
                messages.put(new JSONObject().put("id", String.valueOf(messages.length() + 1)).put("stype", "1")
                        .put("userid", a.getString("userid")).put("message", "您已申請重設密碼，請依簡訊指示設定新密碼。")
                        .put("action", "0").put("issend", "1").put("istead", "0").put("senddateline", now()));
                return html("忘記密碼", "<p>已寄出重設密碼通知至 " + esc(a.getString("phone")) + "</p>");
            }
        }
        return html("忘記密碼", "<p>查無此帳號</p>");
    }

    // POST https://service.example/new/api.php?m=a5: data=<encrypted {"userid","token"}> (collectorModify)
    // shows the change-password form of that account; the form's POST (userid, token, newpass) changes it
    synchronized String accountPage(Map<String, String> form) throws Exception {
        JSONObject q = form.containsKey("data") ? new JSONObject(StubServer.decrypt(form.get("data"))) : new JSONObject();
        String userid = form.containsKey("data") ? q.optString("userid") : form.getOrDefault("userid", "");
        String token = form.containsKey("data") ? q.optString("token") : form.getOrDefault("token", "");
        JSONObject a = accounts.get(userid);
        if (a == null) {
            return html("會員資料", "<p>驗證失敗，請重新登入</p>");
        }
        if (form.containsKey("newpass")) {
            a.put("password", form.get("newpass"));
            return html("會員資料", "<p>帳號 " + esc(a.getString("account")) + " 的密碼已更新</p>");
        }
        return html("會員資料", "<form method=\"post\" action=\"/new/api.php?m=a5\">"
                + "<p>帳號 " + esc(a.getString("account")) + "</p><p>手機 " + esc(a.getString("phone")) + "</p>"
                + "<input type=\"hidden\" name=\"userid\" value=\"" + esc(userid) + "\">"
                + "<input type=\"hidden\" name=\"token\" value=\"" + esc(token) + "\">"
                + "<p>新密碼 <input type=\"password\" name=\"newpass\"></p>"
                + "<p><input type=\"submit\" value=\"修改密碼\"></p></form>");
    }
}
