// Stands in for the app's backend server: the home, news, notice, data bank, roster, media library and statistics
// paths, answered from stubs/data/home.json (an entry with "repeat": n there stands for a series of n entries,
// numbered by {n}), and the pictures, videos and attachments the data links to (generated, served by extension).
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;
import java.util.function.Function;
import java.util.function.Predicate;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.route;

final class HomeRoutes {

    private static final long DAY = 24 * 60 * 60 * 1000L;
    private static final String IMAGES = "http://images.example/", VIDEOS = "http://media.example/";
    private static final String SHARE = "http://portal.example/share/", LOGO = IMAGES + "logo/cva.png";
    private static final String[] ID_KEYS = {"newsId", "noticeid", "mid", "dataid"};
    private static final Map<String, String> FILE_TYPES = Map.ofEntries(Map.entry("png", "image/png"),
            Map.entry("jpg", "image/jpeg"), Map.entry("jpeg", "image/jpeg"), Map.entry("gif", "image/gif"),
            Map.entry("mp4", "video/mp4"), Map.entry("pdf", "application/pdf"),
            Map.entry("doc", "application/msword"), Map.entry("xls", "application/vnd.ms-excel"),
            Map.entry("ppt", "application/vnd.ms-powerpoint"),
            Map.entry("docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"),
            Map.entry("apk", "application/vnd.android.package-archive"));

    private static JSONArray channels;
    private static final Map<Integer, Integer> PARENT = new HashMap<>(); // sub-channel -> channel
    private static List<JSONObject> ads, leagues, news, notices, rosters, databank, media;
    private static JSONObject statistics;

    private HomeRoutes() {
    }

    static void register() {
        JSONObject d = StubServer.loadJson("home.json");
        channels = d.getJSONArray("channels");
        for (Object c : channels) {
            JSONArray items = ((JSONObject) c).getJSONArray("item");
            for (int i = 0; items != null && i < items.size(); i++) {
                PARENT.put(items.getJSONObject(i).getIntValue("typeid"), ((JSONObject) c).getIntValue("typeid"));
            }
        }
        ads = entries(d, "ads");
        leagues = entries(d, "leagues");
        news = entries(d, "news");
        notices = entries(d, "notices");
        rosters = entries(d, "rosters");
        databank = entries(d, "databank");
        media = entries(d, "media");
        statistics = d.getJSONObject("statistics");

        route(p -> ok(channels), "/volleyball_cva/homePage/getHomeClassify.do");
        route(HomeRoutes::assembly, "/volleyball_cva/homePage/getHomeAssembly.do");
        route(HomeRoutes::newsClassify, "/volleyball_cva/news/getNewsClassify.do");
        route(p -> ok(page(of(news, num(p, "typeId")), p, 15, HomeRoutes::article)),
                "/volleyball_cva/news/getNews.do");
        route(HomeRoutes::newsShare, "/volleyball_cva/news/newsShare.do");
        route(p -> ok(page(of(databank, num(p, "typeId"), e -> num(p, "type") == 0
                || e.getIntValue("type") == num(p, "type")), p, 15, HomeRoutes::article)),
                "/volleyball_cva/datalib/queryList.do");
        route(HomeRoutes::dataShare, "/volleyball_cva/datalib/toShare.do");
        route(p -> ok(page(of(notices, num(p, "typeId")), p, 10, HomeRoutes::notice)),
                "/volleyball_cva/notice/getNoticeList.do");
        route(HomeRoutes::noticeShare, "/volleyball_cva/notice/toShare.do");
        route(p -> ok(page(of(rosters, num(p, "typeId")), Map.of(), Integer.MAX_VALUE, HomeRoutes::roster)),
                "/volleyball_cva/roster/getRosterName.do");
        route(p -> ok(page(of(media, num(p, "typeId"), e -> e.getIntValue("type") == num(p, "type")), p, 10,
                HomeRoutes::media)), "/volleyball_cva/medialibrary/queryMedialibraries.do");
        route(HomeRoutes::mediaById, "/app_api/medialibrary/queryById.do");
        route(HomeRoutes::mediaShare, "/app_api/medialibrary/toShare.do");
        route(p -> ok(statistics), "/volleyball_cva/total/getTotalRequestUrlNew.do");
        for (JSONObject ad : ads) {
            // the web page a banner of typeid 2 opens (AdvertisActivityH5)
            String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + ad.getString("title")
                    + "</title></head><body><h1>" + ad.getString("title") + "</h1></body></html>";
            route(p -> new StubServer.Raw("text/html;charset=UTF-8", page.getBytes(StandardCharsets.UTF_8)),
                    java.net.URI.create(ad.getString("jumpurl")).getPath());
        }
    }

    /** A route answering a picture, video or attachment path by its extension; null for other paths. */
    static StubServer.Route file(String path) {
        int dot = path.lastIndexOf('.');
        String ext = path.substring(dot + 1).toLowerCase(Locale.ROOT), type = FILE_TYPES.get(ext);
        if (dot < path.lastIndexOf('/') || type == null) return null;
        return p -> new StubServer.Raw(type, type.startsWith("image/") ? picture(path, ext) : bytes(path, ext));
    }

    // ---- the answers

    private static Object assembly(Map<String, String> p) {
        int typeId = num(p, "typeId");
        List<JSONObject> channelNews = of(news, typeId), pictures = of(media, typeId, e -> e.getIntValue("type") == 1);
        JSONArray banners = new JSONArray();
        for (JSONObject e : channelNews) {
            if (e.getIntValue("showmode") != 2) {
                JSONObject a = article(e);
                banners.add(banner(1, a.getString("newsId"), a.getIntValue("classid"), a.getString("picUrl"),
                        a.getString("videourl"), a.getString("files"), a.getString("title")));
                break;
            }
        }
        JSONObject ad = null;
        for (JSONObject e : ads) {
            if (e.getIntValue("typeId") == typeId || ad == null && e.getIntValue("typeId") == 0) ad = e;
        }
        if (ad != null) {
            String page = ad.getString("jumpurl").substring(ad.getString("jumpurl").lastIndexOf('/') + 1);
            banners.add(banner(2, ad.getString("jumpurl"), 0, IMAGES + "ad/" + page.replace(".html", ".jpg"), "", "",
                    ad.getString("title")));
        }
        if (!pictures.isEmpty()) {
            JSONObject m = media(pictures.get(0));
            banners.add(banner(3, m.getString("mid"), 0, m.getString("firstpage"), "", "", m.getString("medianame")));
        }
        JSONObject d = new JSONObject(true);
        d.put("turnPic", block(banners));
        d.put("news", block(page(channelNews, Map.of(), 3, HomeRoutes::article)));
        d.put("notice", block(page(of(notices, typeId), Map.of(), 3, HomeRoutes::notice)));
        List<JSONObject> lists = of(rosters, typeId), leagueOf = of(leagues, typeId), data = of(databank, typeId);
        d.put("roster", block(lists.isEmpty() ? null : record(lists.get(0).getIntValue("listid"),
                IMAGES + "roster/" + lists.get(0).getIntValue("listid") + ".jpg", lists.get(0).getString("listname"))));
        JSONObject league = null;
        if (!leagueOf.isEmpty()) {
            league = new JSONObject(true);
            league.put("matchid", leagueOf.get(0).getIntValue("matchid"));
            league.put("sex", leagueOf.get(0).getIntValue("sex"));
            league.put("picUrl", IMAGES + "league/" + leagueOf.get(0).getIntValue("matchid") + ".jpg");
            league.put("content", leagueOf.get(0).getString("content"));
        }
        d.put("league", block(league));
        d.put("dataBase", block(data.isEmpty() ? null : record(data.get(0).getIntValue("dataid"),
                IMAGES + "databank/" + typeId + ".jpg", data.get(0).getString("title"))));
        d.put("mediaLibrary", block(page(pictures, Map.of(), 4, HomeRoutes::media)));
        d.put("mediaLibraryVideo", block(page(of(media, typeId, e -> e.getIntValue("type") == 2), Map.of(), 4,
                HomeRoutes::media)));
        d.put("mediaLibraryMatchVideo", block(page(of(media, typeId, e -> e.getIntValue("type") == 3), Map.of(), 4,
                HomeRoutes::media)));
        return ok(d);
    }

    /** The news centre's tabs: the home channels, with their sub-channels. */
    private static Object newsClassify(Map<String, String> p) {
        JSONArray out = new JSONArray();
        for (Object o : channels) {
            JSONObject c = (JSONObject) o, t = newsChannel(c);
            JSONArray items = c.getJSONArray("item");
            if (items != null) {
                JSONArray sub = new JSONArray();
                for (int i = 0; i < items.size(); i++) sub.add(newsChannel(items.getJSONObject(i)));
                t.put("item", sub);
            }
            out.add(t);
        }
        return ok(out);
    }

    private static Object newsShare(Map<String, String> p) {
        // the data bank's rows open the news details with their data id as news id
        JSONObject e = find(news, "newsId", num(p, "newsId"));
        if (e == null) e = find(databank, "dataid", num(p, "newsId"));
        if (e == null) return fail("该新闻不存在");
        JSONObject a = article(e), o = new JSONObject(true);
        o.put("url", SHARE + "news/newsDetails.html?newsId=" + a.getIntValue("newsId"));
        o.put("title", a.getString("title"));
        o.put("description", a.getString("content"));
        o.put("picUrl", a.getString("picUrl").isEmpty() ? LOGO : a.getString("picUrl"));
        return ok(o);
    }

    private static Object dataShare(Map<String, String> p) {
        JSONObject e = find(databank, "dataid", num(p, "dataId"));
        if (e == null) return fail("该资料不存在");
        JSONObject a = article(e);
        return ok(share("database/tabulationDetails.html?dataId=" + a.getIntValue("dataid"), a.getString("title"),
                a.getString("content"), a.getString("picUrl").isEmpty() ? LOGO : a.getString("picUrl")));
    }

    private static Object noticeShare(Map<String, String> p) {
        JSONObject e = find(notices, "noticeid", num(p, "noticeid"));
        if (e == null) return fail("该公告不存在");
        JSONObject n = notice(e);
        return ok(share("inform/informDetails.html?noticeid=" + n.getIntValue("noticeid"), n.getString("title"),
                n.getString("referenceweb") + "发布：" + n.getString("title"),
                n.getString("picUrl").isEmpty() ? LOGO : n.getString("picUrl")));
    }

    private static Object mediaById(Map<String, String> p) {
        JSONObject e = find(media, "mid", num(p, "id"));
        if (e == null) return fail("该媒体不存在");
        JSONObject m = media(e);
        m.put("description", m.getString("mediadetail"));
        m.put("isdelete", 0);
        m.put("publishtimeStr", format(e.getLongValue("time")));
        m.put("publishunit", m.getString("publisher"));
        return ok(m);
    }

    private static Object mediaShare(Map<String, String> p) {
        JSONObject e = find(media, "mid", num(p, "id"));
        if (e == null) return fail("该媒体不存在");
        JSONObject m = media(e);
        // pictures share their whole comma list, the app takes the first
        return ok(share("media/mediaDetails.html?id=" + m.getIntValue("mid"), m.getString("medianame"),
                m.getString("mediadetail"), m.getString(m.getIntValue("type") == 1 ? "mediaurl" : "firstpage")));
    }

    // ---- the entities as the app reads them

    /** A news or data bank entry as NewsEntity (and the home page's news record). */
    private static JSONObject article(JSONObject e) {
        int dataid = e.getIntValue("dataid"), id = dataid != 0 ? dataid : e.getIntValue("newsId");
        int classid = e.containsKey("classid") ? e.getIntValue("classid") : 1;
        int showmode = e.containsKey("showmode") ? e.getIntValue("showmode") : dataid != 0 ? 2 : 1;
        JSONObject o = new JSONObject(true);
        o.put("newsId", id);
        o.put("classid", classid);
        o.put("title", e.getString("title"));
        o.put("referenceweb", e.getString("referenceweb"));
        o.put("postTime", e.getLongValue("time"));
        o.put("readNum", e.getIntValue("readNum"));
        o.put("showmode", showmode);
        o.put("picUrl", showmode == 2 ? "" : IMAGES + (dataid != 0 ? "databank/" : "news/") + id + ".jpg");
        o.put("videourl", classid == 2 ? VIDEOS + "news/" + id + ".mp4" : "");
        o.put("files", e.getString("files") == null ? "" : e.getString("files"));
        o.put("content", e.getString("content") == null ? e.getString("title") : e.getString("content"));
        o.put("author", e.getString("author") == null ? e.getString("referenceweb") : e.getString("author"));
        o.put("dataid", dataid);
        o.put("publishunit", e.getString("referenceweb"));
        o.put("isshare", 1);
        return o;
    }

    /** NewAnnouncementEntity (and the home page's notice record). */
    private static JSONObject notice(JSONObject e) {
        JSONObject o = new JSONObject(true);
        o.put("noticeid", e.getIntValue("noticeid"));
        o.put("title", e.getString("title"));
        o.put("referenceweb", e.getString("referenceweb"));
        o.put("postTime", e.getLongValue("time"));
        o.put("readNum", e.getIntValue("readNum"));
        o.put("showmode", e.getIntValue("showmode"));
        o.put("picUrl", e.getIntValue("showmode") == 1 ? IMAGES + "notice/" + e.getIntValue("noticeid") + ".jpg" : "");
        o.put("files", e.getString("files") == null ? "" : e.getString("files"));
        return o;
    }

    /** MediaBankEntity (and the home page's media record). */
    private static JSONObject media(JSONObject e) {
        int mid = e.getIntValue("mid"), type = e.getIntValue("type");
        String[] pics = new String[Math.max(1, e.getIntValue("images"))];
        for (int i = 0; i < pics.length; i++) pics[i] = IMAGES + "media/" + mid + "/" + (i + 1) + ".jpg";
        JSONObject o = new JSONObject(true);
        o.put("mid", mid);
        o.put("medianame", e.getString("medianame"));
        o.put("mediadetail", e.getString("mediadetail"));
        o.put("mediaurl", type == 1 ? String.join(",", pics) : VIDEOS + "video/" + mid + ".mp4");
        o.put("firstpage", type == 1 ? pics[0] : IMAGES + "media/" + mid + "/cover.jpg");
        o.put("publisher", "中国排球协会");
        o.put("publishtime", e.getLongValue("time"));
        o.put("type", type);
        o.put("appid", 1);
        return o;
    }

    private static JSONObject roster(JSONObject e) {
        JSONObject o = new JSONObject(true);
        o.put("listid", e.getIntValue("listid"));
        o.put("listname", e.getString("listname"));
        return o;
    }

    private static JSONObject newsChannel(JSONObject c) {
        JSONObject o = new JSONObject(true);
        o.put("id", c.getIntValue("typeid"));
        o.put("ptypeid", c.getIntValue("typeid"));
        o.put("ptypename", c.getString("typename"));
        return o;
    }

    private static JSONObject banner(int typeid, String jumpurl, int newsType, String picUrl, String videourl,
                                     String files, String title) {
        JSONObject o = new JSONObject(true);
        o.put("typeid", typeid);
        o.put("jumpurl", jumpurl);
        o.put("newsType", newsType);
        o.put("picUrl", picUrl);
        o.put("videourl", videourl);
        o.put("files", files);
        o.put("title", title);
        return o;
    }

    private static JSONObject record(int reid, String picUrl, String content) {
        JSONObject o = new JSONObject(true);
        o.put("reid", reid);
        o.put("picUrl", picUrl);
        o.put("content", content);
        return o;
    }

    /** A home page block: shown (status 1) when it has a record. */
    private static JSONObject block(Object record) {
        JSONObject o = new JSONObject(true);
        o.put("status", record == null || record instanceof List<?> l && l.isEmpty() ? 0 : 1);
        o.put("record", record);
        return o;
    }

    private static JSONObject share(String page, String title, String description, String picUrl) {
        JSONObject o = new JSONObject(true);
        o.put("shareUrl", SHARE + page);
        o.put("title", title);
        o.put("description", description);
        o.put("picUrl", picUrl);
        return o;
    }

    // ---- the data

    /** The entries of list name with the series expanded, newest first. */
    private static List<JSONObject> entries(JSONObject d, String name) {
        List<JSONObject> out = new ArrayList<>();
        JSONArray list = d.getJSONArray(name);
        for (int i = 0; i < list.size(); i++) {
            JSONObject e = list.getJSONObject(i);
            int repeat = e.getIntValue("repeat");
            for (int n = 1; n <= Math.max(1, repeat); n++) out.add(expand(e, n, repeat));
        }
        out.sort(Comparator.comparingLong((JSONObject e) -> -e.getLongValue("time")));
        return out;
    }

    /**
     * Entry n of a series (repeat &gt; 0): {n} and {var} (the var list's n-th value, round) filled in, ids counted
     * on from the first one, "every" days apart from the first one's time, older ones read more. "time" becomes ms.
     */
    private static JSONObject expand(JSONObject e, int n, int repeat) {
        JSONObject x = new JSONObject(true);
        JSONObject vars = e.getJSONObject("vars");
        for (Map.Entry<String, Object> f : e.entrySet()) {
            Object v = f.getValue();
            if (repeat > 0 && v instanceof String s) {
                s = s.replace("{n}", String.valueOf(n));
                for (String k : vars == null ? List.<String>of() : vars.keySet()) {
                    JSONArray values = vars.getJSONArray(k);
                    s = s.replace("{" + k + "}", values.getString((n - 1) % values.size()));
                }
                v = s;
            }
            x.put(f.getKey(), v);
        }
        x.keySet().removeAll(Arrays.asList("repeat", "vars", "every"));
        for (String k : ID_KEYS) {
            if (x.containsKey(k)) x.put(k, x.getIntValue(k) + n - 1);
        }
        if (repeat > 0) x.put("readNum", x.getIntValue("readNum") + (repeat - n) * 53);
        if (x.containsKey("time")) x.put("time", time(e.getString("time")) + (n - 1) * e.getIntValue("every") * DAY);
        return x;
    }

    /** The entries of channel typeId (0 = all; a channel takes in its sub-channels) that pass the filter. */
    private static List<JSONObject> of(List<JSONObject> all, int typeId, Predicate<JSONObject> filter) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject e : all) {
            int t = e.getIntValue("typeId");
            if ((typeId == 0 || t == typeId || Integer.valueOf(typeId).equals(PARENT.get(t))) && filter.test(e)) {
                out.add(e);
            }
        }
        return out;
    }

    private static List<JSONObject> of(List<JSONObject> all, int typeId) {
        return of(all, typeId, e -> true);
    }

    /** Page pageNum (from 1) of pageSize (default size) entries, each shown as the entity. */
    private static List<JSONObject> page(List<JSONObject> all, Map<String, String> p, int size,
                                         Function<JSONObject, JSONObject> entity) {
        int pageNum = Math.max(1, num(p, "pageNum")), pageSize = num(p, "pageSize") > 0 ? num(p, "pageSize") : size;
        List<JSONObject> out = new ArrayList<>();
        for (long i = (long) (pageNum - 1) * pageSize; i < Math.min(all.size(), (long) pageNum * pageSize); i++) {
            out.add(entity.apply(all.get((int) i)));
        }
        return out;
    }

    private static JSONObject find(List<JSONObject> all, String key, int id) {
        for (JSONObject e : all) {
            if (e.getIntValue(key) == id) return e;
        }
        return null;
    }

    private static int num(Map<String, String> p, String key) {
        String v = p.get(key);
        return v == null || v.trim().isEmpty() ? 0 : Integer.parseInt(v.trim());
    }

    private static SimpleDateFormat dateFormat() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        f.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return f;
    }

    private static long time(String text) {
        try {
            return dateFormat().parse(text).getTime();
        } catch (ParseException e) {
            throw new IllegalStateException("home.json: bad time " + text, e);
        }
    }

    private static String format(long time) {
        return dateFormat().format(time);
    }

    // ---- the files

    /** A 160x90 picture in one colour taken from the path, in the format of its extension. */
    private static byte[] picture(String path, String ext) throws Exception {
        System.setProperty("java.awt.headless", "true");
        BufferedImage img = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(Color.HSBtoRGB((path.hashCode() & 0xFFFF) / 65536f, 0.45f, 0.85f)));
        g.fillRect(0, 0, 160, 90);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, ext.equals("jpeg") ? "jpg" : ext, out);
        return out.toByteArray();
    }

    /** 4 KB standing in for a video or document: the format's leading signature, then bytes from the path. */
    private static byte[] bytes(String path, String ext) {
        String head = switch (ext) {
            case "mp4" -> "\0\0\0\u0018ftypisom\0\0\u0002\0isommp41";
            case "pdf" -> "%PDF-1.4\n%";
            case "doc", "xls", "ppt" -> "\u00D0\u00CF\u0011\u00E0\u00A1\u00B1\u001A\u00E1";
            default -> "PK\u0003\u0004"; // docx, apk: zip
        };
        byte[] body = new byte[4096];
        new Random(path.hashCode()).nextBytes(body);
        byte[] magic = head.getBytes(StandardCharsets.ISO_8859_1);
        System.arraycopy(magic, 0, body, 0, magic.length);
        return body;
    }
}
