// Stands in for the app's backend server: the account paths (image code, SMS code, register, login, device report,
// IM token, home colour). Users, codes and tokens are kept in memory.
package stubserver;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

import javax.crypto.Cipher;
import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.route;

public final class AccountRoutes {

    static final String HOME_COLOR = "#D32F2F";
    static final long SMS_VALID_MS = 5 * 60 * 1000;
    private static final String IMAGE_CHARS = "23456789ABCDEFGHJKLMNPQRSTUVWXYZ";

    /** A user as the login answer shows it (UserInfoEntity's fields); the plain password is not shown. */
    public static final class User {
        public int uid;
        public String phone, nikename, headpic = "", sex = "", city = "", birthday = "", signature = "";
        public String qqUid = "", wxUid = "", wbUid = "", token, imtoken, jqkey, alias, password = "";
        @JSONField(serialize = false)
        public String plainPassword;
        @JSONField(serialize = false)
        public String regid = ""; // the push registration id of the device last logged in from
    }

    private record Sms(String phone, String code, long time) {
    }

    static final Map<String, User> USERS = new ConcurrentHashMap<>(); // by phone
    private static final Map<String, String> IMAGE_CODES = new ConcurrentHashMap<>(); // phone -> code
    private static final Map<String, Sms> SMS_CODES = new ConcurrentHashMap<>(); // msgid -> code
    private static final AtomicInteger NEXT_UID = new AtomicInteger(10001);
    private static final Random RANDOM = new SecureRandom();
    private static PrivateKey privateKey;

    private AccountRoutes() {
    }

    static void register() {
        route(AccountRoutes::imageCode, "/volleyball_cva/getvalidate.do");
        route(AccountRoutes::sendCode, "/volleyball_cva/login/sendYzm.do", "/volleyball_cva/login/getMessage.do");
        route(AccountRoutes::registUser, "/volleyball_cva/login/registUser.do");
        route(AccountRoutes::login, "/volleyball_cva/login/userLogin.do");
        route(AccountRoutes::equipment, "/volleyball_cva/login/userEquipment.do");
        route(AccountRoutes::token, "/volleyball_cva/login/getToken.do");
        route(p -> ok(HOME_COLOR), "/volleyball_cva/homePage/getHomeColor.do");
    }

    /** The image code last issued for phone (what the PNG shows), for tests that read it as a user would. */
    public static String imageCodeFor(String phone) {
        return IMAGE_CODES.get(phone);
    }

    /** The SMS code last sent to phone (what the console prints). */
    public static String smsCodeFor(String phone) {
        String code = null;
        long time = -1;
        for (Sms sms : SMS_CODES.values()) {
            if (sms.phone().equals(phone) && sms.time() >= time) {
                code = sms.code();
                time = sms.time();
            }
        }
        return code;
    }

    /** The push registration id sent with phone's last login (where a push to that user would go), or null. */
    public static String regidFor(String phone) {
        User u = USERS.get(phone);
        return u == null ? null : u.regid;
    }

    /** Makes the SMS codes sent to phone ms older, as if that time had passed (for tests of an expired code). */
    public static void ageSmsCodes(String phone, long ms) {
        SMS_CODES.replaceAll((id, s) -> s.phone().equals(phone) ? new Sms(phone, s.code(), s.time() - ms) : s);
    }

    static User byUid(String uid) {
        for (User u : USERS.values()) {
            if (String.valueOf(u.uid).equals(uid)) return u;
        }
        return null;
    }

    private static Object imageCode(Map<String, String> p) throws Exception {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 4; i++) code.append(IMAGE_CHARS.charAt(RANDOM.nextInt(IMAGE_CHARS.length())));
        IMAGE_CODES.put(p.getOrDefault("phone", ""), code.toString());
        System.setProperty("java.awt.headless", "true");
        BufferedImage img = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xF2F2F2));
        g.fillRect(0, 0, 100, 40);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        for (int i = 0; i < 6; i++) {
            g.setColor(new Color(RANDOM.nextInt(0xFFFFFF)));
            g.drawLine(RANDOM.nextInt(100), RANDOM.nextInt(40), RANDOM.nextInt(100), RANDOM.nextInt(40));
        }
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 26));
        for (int i = 0; i < 4; i++) {
            g.setColor(new Color(RANDOM.nextInt(0x909090)));
            g.drawString(String.valueOf(code.charAt(i)), 8 + i * 22, 30);
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        return new StubServer.Raw("image/png", png.toByteArray());
    }

    private static Object sendCode(Map<String, String> p) {
        String phone = p.getOrDefault("phone", ""), issued = IMAGE_CODES.get(phone);
        if (issued == null || !issued.equalsIgnoreCase(p.getOrDefault("code", "").trim())) {
            return fail("图形验证码错误");
        }
        IMAGE_CODES.remove(phone);
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        String msgid = UUID.randomUUID().toString().replace("-", "");
        SMS_CODES.put(msgid, new Sms(phone, code, System.currentTimeMillis()));
        System.out.println("[stub-sms] phone=" + phone + " code=" + code);
        JSONObject data = new JSONObject();
        data.put("msgid", msgid);
        return ok(data);
    }

    /** Null when the code matches the one sent to phone under msgid and is fresh, else the failure. */
    static Object checkSms(Map<String, String> p) {
        Sms sms = SMS_CODES.get(p.getOrDefault("msgid", ""));
        if (sms == null || !sms.phone().equals(p.get("phone")) || !sms.code().equals(p.get("identifying_code"))) {
            return fail("验证码错误");
        }
        if (System.currentTimeMillis() - sms.time() > SMS_VALID_MS) return fail("验证码已过期");
        return null;
    }

    private static Object registUser(Map<String, String> p) throws Exception {
        Object bad = checkSms(p);
        if (bad != null) return bad;
        String phone = p.get("phone"), pwd = decrypt(p.get("password"));
        if (USERS.containsKey(phone)) return fail("该手机号已注册");
        if (pwd == null || pwd.isEmpty()) return fail("密码格式有误");
        SMS_CODES.remove(p.get("msgid"));
        newUser(phone, pwd);
        return ok("");
    }

    /** A new user with phone and plain password, kept in USERS. */
    static User newUser(String phone, String pwd) {
        User u = new User();
        u.uid = NEXT_UID.getAndIncrement();
        u.phone = phone;
        u.nikename = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        u.plainPassword = pwd;
        u.token = u.imtoken = u.uid + "-" + UUID.randomUUID().toString().replace("-", "");
        u.jqkey = UUID.randomUUID().toString().replace("-", "");
        u.alias = "cva" + u.uid;
        USERS.put(phone, u);
        return u;
    }

    /** Uses up the SMS code sent under msgid. */
    static void useSms(String msgid) {
        if (msgid != null) SMS_CODES.remove(msgid);
    }

    private static Object login(Map<String, String> p) throws Exception {
        User u = USERS.get(p.getOrDefault("phone", ""));
        if (u == null) return fail("该用户不存在");
        if (!u.plainPassword.equals(decrypt(p.get("password")))) return fail("密码错误");
        u.password = p.get("password"); // the app keeps the encrypted text, so the answer carries that one
        u.regid = p.getOrDefault("regid", "");
        return ok(u);
    }

    private static Object equipment(Map<String, String> p) {
        return ok(MoreRoutes.appVersion());
    }

    private static Object token(Map<String, String> p) {
        User u = byUid(p.get("uid"));
        return u == null ? fail("该用户不存在") : ok(u.token);
    }

    /** The plain text of a password the app encrypted with its public key (base64, RSA/ECB/PKCS1), or null. */
    static String decrypt(String base64) throws Exception {
        if (base64 == null || base64.isEmpty()) return null;
        synchronized (AccountRoutes.class) {
            if (privateKey == null) {
                String b64 = new String(Files.readAllBytes(Paths.get(System.getProperty("stub.data", "stubs/data"),
                        "rsa_private_key.b64")), StandardCharsets.US_ASCII).replaceAll("\\s", "");
                privateKey = KeyFactory.getInstance("RSA")
                        .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(b64)));
            }
        }
        // line breaks come from the client's base64 encoder; a space can only be a '+' lost in form encoding
        byte[] enc;
        try {
            enc = Base64.getDecoder().decode(base64.replaceAll("[\\r\\n\\t]", "").replace(' ', '+'));
        } catch (IllegalArgumentException e) {
            return null;
        }
        Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            for (int i = 0; i < enc.length; i += 128) { // 1024-bit key: one block per 128 bytes
                c.init(Cipher.DECRYPT_MODE, privateKey);
                out.write(c.doFinal(enc, i, Math.min(128, enc.length - i)));
            }
        } catch (java.security.GeneralSecurityException e) {
            return null;
        }
        return out.toString(StandardCharsets.UTF_8);
    }
}
