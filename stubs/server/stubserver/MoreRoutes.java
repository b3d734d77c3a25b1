// Stands in for the app's backend server: the remaining account paths (social login and binding, password and phone
// changes, profile, logout, account deletion, push settings, feedback), the Discover lists (partners, league sites,
// download area), the association's photos and videos, the app version the device report offers, the shop's and
// clubs' web pages, the agreement pages and Qiniu's upload of the avatar (kept and served). Account state lives in
// AccountRoutes' users; the lists, media, version, goods and clubs come from stubs/data/more.json.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import stubserver.AccountRoutes.User;

import static stubserver.AccountRoutes.USERS;
import static stubserver.AccountRoutes.byUid;
import static stubserver.AccountRoutes.checkSms;
import static stubserver.AccountRoutes.decrypt;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.route;

public final class MoreRoutes {

    private static JSONObject data;
    private static JSONObject appVersion;
    /** Phones whose SMS code yzYzm.do accepted, waiting for bindMobile.do. */
    private static final Set<String> VERIFIED = ConcurrentHashMap.newKeySet();
    /** Push settings by uid: all_status, reply_status, at_status, night_status; "1" = not sent. */
    private static final Map<String, JSONObject> PUSH = new ConcurrentHashMap<>();
    /** Last feedback by uid. */
    private static final Map<String, String> FEEDBACK = new ConcurrentHashMap<>();
    /** The Qiniu key pair the app signs its upload tokens with (ConstantUtils.ACCESSKEY/SECRETKEY). */
    private static final Map<String, String> QINIU_KEYS = Map.of("cva-access-key", "cva-secret-key");
    /** Where uploaded files are served: the app's resource host (ConstantUtils.URL_Photo). */
    private static final String RES_HOST = "http://cva.res.example/";
    /** Files uploaded to Qiniu, by key. */
    private static final Map<String, byte[]> UPLOADS = new ConcurrentHashMap<>();
    /** Whether the partner list answers its sponsors (false: an empty list, as before any sponsor is signed). */
    private static volatile boolean sponsorsListed = true;

    private MoreRoutes() {
    }

    static void register() {
        route(MoreRoutes::thridLogin, "/volleyball_cva/login/thridLogin.do");
        route(MoreRoutes::yzYzm, "/volleyball_cva/login/yzYzm.do");
        route(MoreRoutes::bindMobile, "/volleyball_cva/login/bindMobile.do");
        route(MoreRoutes::forgetPasswod, "/volleyball_cva/login/forgetPasswod.do");
        route(MoreRoutes::improveData, "/volleyball_cva/login/improveData.do");
        route(MoreRoutes::changePassword, "/volleyball_cva/login/changePassword.do");
        route(MoreRoutes::changPhone, "/volleyball_cva/login/changPhone.do");
        route(MoreRoutes::bindThridid, "/volleyball_cva/login/bindThridid.do");
        route(p -> msg(ok(""), "退出成功"), "/volleyball_cva/login/userLogout.do");
        route(MoreRoutes::cancelAccount, "/app/login/cancelAccount.do", "/volleyball_cva/login/cancelAccount.do");
        route(MoreRoutes::sendStatus, "/volleyball_cva/SetIsNotSendStatusSlt");
        route(MoreRoutes::jpushStrategy, "/volleyball_cva/JPushStrategySlt");
        route(MoreRoutes::jpushUpdate, "/volleyball_cva/JPushUpdateSlt");
        route(MoreRoutes::feedback, "/volleyball_cva/login/userFeedback.do");
        route(p -> ok(sponsorsListed ? data().getJSONArray("sponsors") : new JSONArray()),
                "/volleyball_cva/discover/getSponsorses.do");
        route(p -> ok(data().getJSONArray("leagues")), "/volleyball_cva/discover/getLeagues.do");
        route(p -> ok(data().getJSONArray("downloadsTypes")), "/volleyball_cva/discover/getDownloadsTypes.do");
        route(MoreRoutes::downloads, "/volleyball_cva/discover/getDownloads.do");
        route(MoreRoutes::medialoads, "/volleyball_cva/mediaload/queryMedialoads.do");
        route(MoreRoutes::medialoadByMid, "/volleyball_cva/mediaload/queryMedialoadByMid.do");
        // the agreement and privacy pages the sign-in, register, phone check and settings screens open
        route(p -> agreement("用户协议"), "/terms/user.html", "/docs/user-agreement.html", "/yinsi/cvayonghu.html");
        route(p -> agreement("隐私协议"), "/terms/privacy.html", "/privacy.html", "/cvayinsi.html");
        // web pages the app shows in its WebViews: the shop (https://shop.example/) and a club's page; "/" is also
        // where the Qiniu SDK posts its form upload (the avatar: a multipart body with token, key and file)
        route(p -> p.containsKey("file") ? qiniuUpload(p) : shop(p), "/");
        route(MoreRoutes::club, "/CVA-HTML/club/club.html");
        // accounts the backend already has
        for (Object o : data().getJSONArray("users")) {
            JSONObject seed = (JSONObject) o;
            AccountRoutes.User u = AccountRoutes.newUser(seed.getString("phone"), seed.getString("password"));
            u.nikename = seed.getString("nikename");
            u.sex = seed.getString("sex");
            u.city = seed.getString("city");
            u.qqUid = seed.getString("qqUid") == null ? "" : seed.getString("qqUid");
        }
    }

    /** Raises (or lowers) the version number the device report offers, e.g. "2" to offer an update. */
    public static synchronized void setAppVersion(String number) {
        version().put("number", number);
    }

    /** Lets the partner list answer its sponsors (true) or nothing (false). */
    public static void setSponsorsListed(boolean listed) {
        sponsorsListed = listed;
    }

    /** The last feedback text the user uid sent, or null. */
    public static String feedbackFrom(String uid) {
        return FEEDBACK.get(uid);
    }

    /** The device report's answer: {number, download, introduce}. */
    static synchronized JSONObject appVersion() {
        return (JSONObject) version().clone();
    }

    private static JSONObject version() {
        if (appVersion == null) appVersion = (JSONObject) data().getJSONObject("appVersion").clone();
        return appVersion;
    }

    private static synchronized JSONObject data() {
        if (data == null) data = StubServer.loadJson("more.json");
        return data;
    }

    private static JSONObject msg(JSONObject reply, String msg) {
        reply.put("msg", msg);
        return reply;
    }

    /** The user linked to the platform uid id (typeid 1 QQ, 2 WeChat, 3 Weibo), or null. */
    private static User social(String typeid, String id) {
        for (User u : USERS.values()) {
            if (id.equals(socialId(u, typeid))) return u;
        }
        return null;
    }

    /** The user's id on platform typeid; null when typeid names no platform. */
    private static String socialId(User u, String typeid) {
        return switch (typeid) {
            case "1" -> u.qqUid;
            case "2" -> u.wxUid;
            case "3" -> u.wbUid;
            default -> null;
        };
    }

    private static boolean isPlatform(String typeid) {
        return typeid.equals("1") || typeid.equals("2") || typeid.equals("3");
    }

    private static void link(User u, String typeid, String id) {
        switch (typeid) {
            case "1" -> u.qqUid = id;
            case "2" -> u.wxUid = id;
            default -> u.wbUid = id;
        }
    }

    private static Object thridLogin(Map<String, String> p) {
        String id = p.getOrDefault("id", ""), typeid = p.getOrDefault("typeid", "");
        if (id.isEmpty() || !isPlatform(typeid)) return fail("登录参数错误");
        User u = social(typeid, id);
        if (u == null) return fail("该账号未绑定手机号");
        return msg(ok(u), "登录成功");
    }

    private static Object yzYzm(Map<String, String> p) {
        Object bad = checkSms(p);
        if (bad != null) return bad;
        VERIFIED.add(p.get("phone"));
        return msg(ok(""), "验证成功");
    }

    private static Object bindMobile(Map<String, String> p) throws Exception {
        String id = p.getOrDefault("id", ""), typeid = p.getOrDefault("typeid", ""), phone = p.getOrDefault("phone", "");
        if (id.isEmpty() || !isPlatform(typeid)) return fail("绑定参数错误");
        if (!VERIFIED.contains(phone)) return fail("请先验证手机号");
        String pwd = decrypt(p.get("password"));
        if (pwd == null || pwd.isEmpty()) return fail("密码格式有误");
        User linked = social(typeid, id);
        if (linked != null && !linked.phone.equals(phone)) return fail("该第三方账号已绑定其他手机号");
        User u = USERS.get(phone);
        if (u == null) {
            u = AccountRoutes.newUser(phone, pwd);
            if (!p.getOrDefault("nikename", "").isEmpty()) u.nikename = p.get("nikename");
            u.headpic = p.getOrDefault("headpic", "");
        } else {
            String old = socialId(u, typeid);
            if (!old.isEmpty() && !old.equals(id)) return fail("该手机号已绑定其他第三方账号");
            u.plainPassword = pwd;
        }
        link(u, typeid, id);
        u.password = p.get("password");
        VERIFIED.remove(phone);
        return msg(ok(u), "绑定成功");
    }

    private static Object forgetPasswod(Map<String, String> p) throws Exception {
        Object bad = checkSms(p);
        if (bad != null) return bad;
        User u = USERS.get(p.get("phone"));
        if (u == null) return fail("该用户不存在");
        String pwd = decrypt(p.get("password"));
        if (pwd == null || pwd.isEmpty()) return fail("密码格式有误");
        AccountRoutes.useSms(p.get("msgid"));
        u.plainPassword = pwd;
        return msg(ok(""), "密码重置成功");
    }

    private static Object improveData(Map<String, String> p) {
        User u = byUid(p.get("uid"));
        if (u == null) return fail("该用户不存在");
        // the app sends "" for an unchanged avatar and nickname; the other fields always carry the current value
        String headpic = p.getOrDefault("headpic", "");
        if (!headpic.isEmpty()) u.headpic = UPLOADS.containsKey(headpic) ? RES_HOST + headpic : headpic; // key: URL
        if (!p.getOrDefault("nikename", "").isEmpty()) u.nikename = p.get("nikename");
        String sex = p.getOrDefault("sex", "");
        if (sex.equals("1") || sex.equals("0")) u.sex = sex.equals("1") ? "男" : "女";
        if (p.containsKey("city")) u.city = p.get("city");
        if (p.containsKey("signature")) u.signature = p.get("signature");
        if (p.containsKey("birthday")) u.birthday = p.get("birthday");
        return msg(ok(""), "保存成功");
    }

    private static Object changePassword(Map<String, String> p) throws Exception {
        User u = byUid(p.get("uid"));
        if (u == null) return fail("该用户不存在");
        if (!u.plainPassword.equals(decrypt(p.get("password")))) return fail("原密码错误");
        String pwd = decrypt(p.get("newPassword"));
        if (pwd == null || pwd.isEmpty()) return fail("密码格式有误");
        u.plainPassword = pwd;
        u.password = p.get("newPassword");
        return msg(ok(""), "密码修改成功");
    }

    private static Object changPhone(Map<String, String> p) {
        Object bad = checkSms(p);
        if (bad != null) return bad;
        User u = byUid(p.get("uid"));
        if (u == null) return fail("该用户不存在");
        String phone = p.get("phone");
        if (phone.equals(u.phone)) return fail("新手机号码不能与原手机号码相同");
        synchronized (USERS) {
            if (USERS.containsKey(phone)) return fail("该手机号已被其他账号绑定");
            USERS.remove(u.phone);
            u.phone = phone;
            USERS.put(phone, u);
        }
        AccountRoutes.useSms(p.get("msgid"));
        return msg(ok(""), "手机号修改成功");
    }

    private static Object bindThridid(Map<String, String> p) {
        String id = p.getOrDefault("id", ""), typeid = p.getOrDefault("typeid", "");
        User u = byUid(p.get("uid"));
        if (u == null) return fail("该用户不存在");
        if (id.isEmpty() || !isPlatform(typeid)) return fail("绑定参数错误");
        User linked = social(typeid, id);
        if (linked != null && linked != u) return fail("该账号已绑定其他用户");
        link(u, typeid, id);
        return msg(ok(id), "绑定成功");
    }

    private static Object cancelAccount(Map<String, String> p) {
        User u = byUid(p.get("uid"));
        if (u == null) return fail("该用户不存在");
        USERS.remove(u.phone);
        PUSH.remove(String.valueOf(u.uid));
        return msg(ok(""), "账号已注销");
    }

    /** The push settings of uid, made with everything sent on first use; null for an unknown user. */
    private static JSONObject push(String uid) {
        if (byUid(uid) == null) return null;
        return PUSH.computeIfAbsent(uid, k -> {
            JSONObject s = new JSONObject(true);
            s.put("all_status", "0");
            s.put("reply_status", "0");
            s.put("at_status", "0");
            s.put("night_status", "0");
            return s;
        });
    }

    private static Object sendStatus(Map<String, String> p) {
        JSONObject s = push(p.get("uid"));
        return s == null ? fail("该用户不存在") : ok(s);
    }

    private static Object jpushStrategy(Map<String, String> p) {
        JSONObject s = push(p.get("uid"));
        if (s == null) return fail("该用户不存在");
        if (!p.getOrDefault("state", "").isEmpty()) s.put("all_status", p.get("state"));
        return msg(ok(""), "设置成功");
    }

    private static Object jpushUpdate(Map<String, String> p) {
        JSONObject s = push(p.get("uid"));
        if (s == null) return fail("该用户不存在");
        if (!p.getOrDefault("refuseAts", "").isEmpty()) s.put("at_status", p.get("refuseAts"));
        if (!p.getOrDefault("refuseByReply", "").isEmpty()) s.put("reply_status", p.get("refuseByReply"));
        if (!p.getOrDefault("refuseNight", "").isEmpty()) s.put("night_status", p.get("refuseNight"));
        return msg(ok(""), "设置成功");
    }

    private static Object feedback(Map<String, String> p) {
        String content = p.getOrDefault("content", "").trim();
        if (content.isEmpty()) return fail("输入不能为空");
        FEEDBACK.put(p.getOrDefault("uid", ""), content);
        System.out.println("[stub-feedback] uid=" + p.get("uid") + " " + content);
        return msg(ok(""), "感谢您的反馈，我们会尽快处理");
    }

    /**
     * Qiniu's form upload: checks the upload token (accessKey:sign:policy, HMAC-SHA1 of the policy with the
     * secret key, policy not past its deadline), keeps the file under its key, serves it at RES_HOST + key and
     * answers {key, hash} with Qiniu's hash of a small file (0x16 + SHA-1, URL-safe base64); {error} otherwise.
     */
    private static Object qiniuUpload(Map<String, String> p) throws Exception {
        JSONObject reply = new JSONObject(true);
        String[] token = p.getOrDefault("token", "").split(":");
        String secret = token.length == 3 ? QINIU_KEYS.get(token[0]) : null;
        if (secret == null) {
            reply.put("error", "bad token");
            return reply;
        }
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        String sign = Base64.getUrlEncoder().encodeToString(mac.doFinal(token[2].getBytes(StandardCharsets.UTF_8)));
        String policyText = new String(Base64.getUrlDecoder().decode(token[2]), StandardCharsets.UTF_8);
        JSONObject policy = JSON.parseObject(policyText);
        if (!sign.equals(token[1]) || policy.getLongValue("deadline") < System.currentTimeMillis() / 1000) {
            reply.put("error", "bad token");
            return reply;
        }
        byte[] file = p.get("file").getBytes(StandardCharsets.ISO_8859_1);
        byte[] sha1 = MessageDigest.getInstance("SHA-1").digest(file);
        byte[] etag = new byte[21];
        etag[0] = 0x16;
        System.arraycopy(sha1, 0, etag, 1, 20);
        String hash = Base64.getUrlEncoder().encodeToString(etag);
        String key = p.getOrDefault("key", hash);
        UPLOADS.put(key, file);
        String type = key.endsWith(".png") ? "image/png"
                : key.matches(".*\\.jpe?g") ? "image/jpeg" : "application/octet-stream";
        route(q -> new StubServer.Raw(type, UPLOADS.get(key)), "/" + key);
        reply.put("key", key);
        reply.put("hash", hash);
        return reply;
    }

    /** The files of one download type (tableId = downloadsTypeId, as the download page gets it). */
    private static Object downloads(Map<String, String> p) {
        String type = p.getOrDefault("tableId", "");
        if (type.isEmpty()) return fail("缺少参数tableId");
        JSONArray list = new JSONArray();
        for (Object o : data().getJSONArray("downloads")) {
            if (type.equals(((JSONObject) o).getString("downloadsTypeId"))) list.add(o);
        }
        return ok(list);
    }

    /** One page (pageNum from 1) of the photos (type 1), videos (2) or match videos (3), newest first. */
    private static Object medialoads(Map<String, String> p) {
        int pageNum, pageSize;
        try {
            pageNum = Integer.parseInt(p.getOrDefault("pageNum", "1"));
            pageSize = Integer.parseInt(p.getOrDefault("pageSize", "10"));
        } catch (NumberFormatException e) {
            return fail("分页参数错误");
        }
        if (pageNum < 1 || pageSize < 1) return fail("分页参数错误");
        String type = p.getOrDefault("type", "1");
        JSONArray all = new JSONArray();
        for (Object o : data().getJSONArray("media")) {
            if (type.equals(((JSONObject) o).getString("type"))) all.add(o);
        }
        all.sort((a, b) -> Long.compare(((JSONObject) b).getLongValue("publishtime"),
                ((JSONObject) a).getLongValue("publishtime")));
        int from = Math.min(all.size(), (pageNum - 1) * pageSize);
        return ok(new JSONArray(new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)))));
    }

    /** The agreement or privacy page of that title. */
    private static StubServer.Raw agreement(String title) {
        return page(title, "<p>欢迎使用中国排协客户端。使用本应用即表示您已阅读并同意本" + title + "。</p>");
    }

    /** A small HTML page: the title, then the body (already HTML). */
    private static StubServer.Raw page(String title, String body) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"UTF-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>" + title
                + "</title></head><body><h2>" + title + "</h2>" + body + "</body></html>";
        return new StubServer.Raw("text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** The shop's front page: the goods on sale; "返回" closes the app's shop screen through its bridge. */
    private static Object shop(Map<String, String> p) {
        StringBuilder list = new StringBuilder("<ul>");
        for (Object o : data().getJSONArray("shop")) {
            JSONObject item = (JSONObject) o;
            list.append("<li>").append(item.getString("name")).append(" ￥").append(item.getString("price"))
                    .append("</li>");
        }
        list.append("</ul><a href=\"#\" onclick=\"window.Android.goHtml5(['goBack']); return false;\">返回</a>");
        return page("排协商城", list.toString());
    }

    /** The page of the club ?id=. */
    private static Object club(Map<String, String> p) {
        for (Object o : data().getJSONArray("clubs")) {
            JSONObject c = (JSONObject) o;
            if (c.getString("id").equals(p.get("id"))) {
                return page(c.getString("name"), "<p>所在城市：" + c.getString("city") + "</p><p>成立时间："
                        + c.getString("founded") + "年</p><p>" + c.getString("intro") + "</p>");
            }
        }
        return page("俱乐部", "<p>未找到该俱乐部</p>");
    }

    private static Object medialoadByMid(Map<String, String> p) {
        for (Object o : data().getJSONArray("media")) {
            if (((JSONObject) o).getString("mid").equals(p.get("mid"))) return ok(o);
        }
        return fail("该资源不存在");
    }
}
