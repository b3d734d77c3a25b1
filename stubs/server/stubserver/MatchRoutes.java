// Stands in for the app's backend server: the match paths (followed competitions and their order per user, match
// lists by day, live text feed, results, team and player figures, seasons and schedules). Competitions, races and
// teams come from stubs/data/matches.json; schedules, rosters and every match's rallies are made from them in code,
// the same on every start (days counted from today), and each user's followed competitions are kept in memory.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.route;

public final class MatchRoutes {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String TEAM_LOGO = "http://images.example/team/%d.png";
    private static final String MATCH_LOGO = "http://images.example/match/%d.png";
    private static final String PLAYER_IMG = "http://images.example/player/%d.png";
    /** Technique items 1..6 as the figures name them: spike, block, serve, defence, pass, receive. */
    private static final String[] ITEMS = {"", "扣球", "拦网", "发球", "防守", "传球", "接发球"};
    private static final String[] RESULTS = {"一般", "得分", "失误"};
    private static final String[] FIGURE_KEYS = {"", "scorebuckle", "scoreblock", "scoreserve", "noscoredefense",
            "noscorepass", "noscorereceive"};
    private static final String[] FIGURE_NAMES = {"", "buckname", "blockname", "servename", "defensename", "passname",
            "receivename"};
    /** Finished matches take these statuses in turn: 3 replay, 5 and 0 without a live source (0: result page). */
    private static final int[] FINISHED = {3, 3, 5, 3, 0};

    record Player(int id, int teamId, int code, String name, String role) {
    }

    record Team(int id, int sex, String name, String shortName, List<Player> players) {
    }

    record Competition(int matchid, String name, String abbr, List<Race> races) {
    }

    record Race(int raceid, Competition comp, int sex, int season, String competitiontime, String racename,
                String shortname, List<Round> rounds) {
    }

    record Round(int roundid, Race race, int turn, int orders, int status, Team a, Team b, LocalDateTime start) {
    }

    /** One match as played (or so far): its sets, events, line-ups and per-player figures [item][result]. */
    static final class Game {
        final List<JSONObject> sections = new ArrayList<>();
        final List<JSONObject> events = new ArrayList<>();
        final Map<Integer, int[][]> figures = new LinkedHashMap<>();
        int setsA, setsB;
        int[] courtA, courtB;
    }

    private static int appid, liveRoundid;
    private static LocalDate today; // the day the schedules are laid out from
    private static List<Integer> defaultFollow;
    private static final Map<Integer, Team> TEAMS = new LinkedHashMap<>();
    private static final Map<Integer, Competition> COMPETITIONS = new LinkedHashMap<>();
    private static final Map<Integer, Race> RACES = new LinkedHashMap<>();
    private static final Map<Integer, Round> ROUNDS = new LinkedHashMap<>();
    private static final Map<Integer, Player> PLAYERS = new LinkedHashMap<>();
    private static final Map<Integer, Game> GAMES = new ConcurrentHashMap<>();
    private static final Map<String, List<Integer>> FOLLOWS = new ConcurrentHashMap<>(); // uid -> matchids in order
    private static final Map<String, String> ORDER_LISTS = new ConcurrentHashMap<>(); // uid -> last list text sent

    private MatchRoutes() {
    }

    static void register() {
        today = LocalDate.now();
        load(StubServer.loadJson("matches.json"));
        route(MatchRoutes::navList, "/volleyball_cva_competition/queryMatchNavList.do");
        route(MatchRoutes::orderChannel, "/competition/matchOrderChannel.do",
                "/volleyball_cva_competition/matchOrderChannel.do");
        route(MatchRoutes::orderClassify, "/competition/orderMatchClassify.do",
                "/volleyball_cva_competition/orderMatchClassify.do");
        route(MatchRoutes::pageHomeInfo, "/volleyball_cva_competition/pageHomeInfo.do");
        route(MatchRoutes::aliveData, "/volleyball_cva_competition/queryAliveData.do");
        route(MatchRoutes::scoreByRound, "/volleyball_cva_competition/game_findScoreByRoundId.do");
        route(MatchRoutes::teamScore, "/volleyball_cva_competition/aliveTeamScoreData.do");
        route(MatchRoutes::playerScore, "/volleyball_cva_competition/alivePlayerScore.do",
                "/volleyball_competition/alivePlayerScore.do", "/competition/alivePlayerScore.do");
        route(MatchRoutes::seasons, "/volleyball_cva_competition/player_findCompetitions.do");
        route(MatchRoutes::schedule, "/volleyball_cva_competition/teamfight/findTeamfightByRaceidAndSex.do");
    }

    // ------------------------------------------------------------------ seed data

    private static void load(JSONObject data) {
        appid = data.getIntValue("appid");
        liveRoundid = data.getIntValue("liveRoundid");
        defaultFollow = data.getJSONArray("defaultFollow").toJavaList(Integer.class);
        List<String> hours = data.getJSONArray("hours").toJavaList(String.class);
        String surnames = data.getString("surnames");
        JSONObject given = data.getJSONObject("givenNames");
        List<Integer> shirts = data.getJSONArray("shirts").toJavaList(Integer.class);
        for (Object o : data.getJSONArray("teams")) {
            JSONArray t = (JSONArray) o;
            int id = t.getIntValue(0), sex = t.getIntValue(1);
            Team team = new Team(id, sex, t.getString(2), t.getString(3), new ArrayList<>());
            roster(team, surnames, given.getJSONArray(String.valueOf(sex)).toJavaList(String.class), shirts);
            TEAMS.put(id, team);
        }
        // seasons: a span season starts in August ("2025-2026赛季"), a yearly one is the calendar year ("2025年")
        int spanStart = today.getMonthValue() >= 8 ? today.getYear() : today.getYear() - 1;
        int nextRoundid = 1001;
        for (Object o : data.getJSONArray("matches")) {
            JSONObject m = (JSONObject) o;
            Competition comp = new Competition(m.getIntValue("matchid"), m.getString("matchname"),
                    m.getString("matchabbreviation"), new ArrayList<>());
            COMPETITIONS.put(comp.matchid(), comp);
            for (Object ro : m.getJSONArray("races")) {
                JSONObject r = (JSONObject) ro;
                int season = r.getIntValue("season");
                String label = m.getBooleanValue("span") ? (spanStart + season) + "-" + (spanStart + season + 1)
                        : String.valueOf(today.getYear() + season);
                Race race = new Race(r.getIntValue("raceid"), comp, r.getIntValue("sex"), season,
                        label + (m.getBooleanValue("span") ? "赛季" : "年"), label + r.getString("name"),
                        r.getString("short"), new ArrayList<>());
                comp.races().add(race);
                RACES.put(race.raceid(), race);
                nextRoundid = layOut(race, r, hours, nextRoundid);
            }
        }
    }

    /** 14 players: 0..5 the starting six (0 the captain, role "1"), 6 the libero (role "2"), 7..13 the bench. */
    private static void roster(Team team, String surnames, List<String> given, List<Integer> shirts) {
        Random r = new Random(team.id() * 977L);
        List<Integer> codes = new ArrayList<>(shirts);
        Collections.shuffle(codes, r);
        Set<String> names = new HashSet<>();
        for (int i = 0; i < 14; i++) {
            String name;
            do {
                name = surnames.charAt(r.nextInt(surnames.length())) + given.get(r.nextInt(given.size()));
            } while (!names.add(name));
            Player p = new Player(team.id() * 100 + i + 1, team.id(), codes.get(i), name,
                    i == 0 ? "1" : i == 6 ? "2" : "0");
            team.players().add(p);
            PLAYERS.put(p.id(), p);
        }
    }

    /** Round robin (circle method, `legs` times) laid out `perDay` a day from today + offset, every `every` days. */
    private static int layOut(Race race, JSONObject r, List<String> hours, int nextRoundid) {
        List<Integer> teams = r.getJSONArray("teams").toJavaList(Integer.class);
        int n = teams.size(), legs = r.getIntValue("legs"), perDay = r.getIntValue("perDay");
        List<int[]> pairs = new ArrayList<>(); // {teamA, teamB, turn}
        for (int leg = 0; leg < legs; leg++) {
            List<Integer> circle = new ArrayList<>(teams);
            for (int turn = 0; turn < n - 1; turn++) {
                for (int i = 0; i < n / 2; i++) {
                    int a = circle.get(i), b = circle.get(n - 1 - i);
                    pairs.add(leg % 2 == 0 ? new int[]{a, b, leg * (n - 1) + turn + 1}
                            : new int[]{b, a, leg * (n - 1) + turn + 1});
                }
                circle.add(1, circle.remove(n - 1));
            }
        }
        for (int k = 0; k < pairs.size(); k++) {
            int[] p = pairs.get(k);
            int order = k % perDay;
            LocalDate day = today.plusDays(r.getIntValue("offset") + (long) (k / perDay) * r.getIntValue("every"));
            int roundid = nextRoundid++, status;
            if (day.isBefore(today)) {
                status = FINISHED[roundid % FINISHED.length];
            } else if (day.isAfter(today)) {
                status = roundid % 3 == 0 ? 4 : 2;
            } else if (order == 0) {
                status = 3;
            } else if (order == 1 && r.getBooleanValue("live")) {
                status = 1;
                roundid = liveRoundid;
                nextRoundid--;
            } else {
                status = roundid % 3 == 0 ? 4 : 2;
            }
            Round round = new Round(roundid, race, p[2], order + 1, status, TEAMS.get(p[0]), TEAMS.get(p[1]),
                    LocalDateTime.of(day, LocalTime.parse(hours.get(order % hours.size()))));
            race.rounds().add(round);
            ROUNDS.put(roundid, round);
        }
        return nextRoundid;
    }

    // ------------------------------------------------------------------ followed competitions

    private static List<Integer> follows(String uid) {
        return FOLLOWS.computeIfAbsent(uid == null ? "" : uid, k -> new ArrayList<>(defaultFollow));
    }

    private static int uidValue(String uid) {
        try {
            return Integer.parseInt(uid);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    /** A competition as the follow screens show it (ChannelMadeEntity's fields). */
    private static JSONObject channel(Competition c, int sortnum, boolean ordered, String uid) {
        JSONObject o = new JSONObject(true);
        o.put("matchid", c.matchid());
        o.put("matchname", c.name());
        o.put("matchabbreviation", c.abbr());
        o.put("logo", String.format(MATCH_LOGO, c.matchid()));
        o.put("sortnum", sortnum);
        o.put("aready", ordered ? 1 : 0);
        o.put("appid", appid);
        o.put("uid", uidValue(uid));
        return o;
    }

    private static Object navList(Map<String, String> p) {
        String uid = p.get("uid");
        JSONArray list = new JSONArray();
        List<Integer> ids = follows(uid);
        synchronized (ids) {
            for (int i = 0; i < ids.size(); i++) {
                Competition c = COMPETITIONS.get(ids.get(i));
                JSONObject o = channel(c, i + 1, true, uid);
                JSONArray clist = new JSONArray();
                c.races().stream().filter(r -> r.season() == 0)
                        .sorted(Comparator.comparingInt(r -> -r.sex())) // women's race first, the app's default
                        .forEach(r -> {
                            JSONObject e = new JSONObject(true);
                            e.put("raceid", r.raceid());
                            e.put("racename", r.racename());
                            e.put("raceshortname", r.shortname());
                            e.put("competitiontime", r.competitiontime());
                            e.put("sex", r.sex());
                            clist.add(e);
                        });
                o.put("clist", clist);
                list.add(o);
            }
        }
        return ok(list);
    }

    private static Object orderChannel(Map<String, String> p) {
        String uid = p.get("uid");
        List<Integer> ids = follows(uid);
        JSONArray already = new JSONArray(), non = new JSONArray();
        synchronized (ids) {
            for (int i = 0; i < ids.size(); i++) already.add(channel(COMPETITIONS.get(ids.get(i)), i + 1, true, uid));
            for (Competition c : COMPETITIONS.values()) {
                if (!ids.contains(c.matchid())) non.add(channel(c, 0, false, uid));
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("alreadyOrder", already);
        data.put("nonOrderd", non);
        return ok(data);
    }

    /** list = "matchid,sortnum;...": the followed competitions, in the order of their sortnum. */
    private static Object orderClassify(Map<String, String> p) {
        List<Integer> order = new ArrayList<>();
        Map<Integer, Integer> sortnums = new HashMap<>();
        for (String item : p.getOrDefault("list", "").split(";")) {
            if (item.trim().isEmpty()) continue;
            int id;
            try {
                id = Integer.parseInt(item.split(",")[0].trim());
                sortnums.putIfAbsent(id, Integer.parseInt(item.split(",")[1].trim()));
            } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                return fail("参数格式有误");
            }
            if (!COMPETITIONS.containsKey(id)) return fail("赛事不存在");
            if (!order.contains(id)) order.add(id);
        }
        order.sort(Comparator.comparingInt(sortnums::get));
        List<Integer> ids = follows(p.get("uid"));
        synchronized (ids) {
            ids.clear();
            ids.addAll(order);
        }
        ORDER_LISTS.put(p.getOrDefault("uid", ""), p.getOrDefault("list", ""));
        return ok("");
    }

    /** The list text of uid's last order (as the request carried it), or null if none came; for tests. */
    public static String orderListFrom(String uid) {
        return ORDER_LISTS.get(uid);
    }

    // ------------------------------------------------------------------ match lists

    private static Object pageHomeInfo(Map<String, String> p) {
        Race race = RACES.get(intParam(p, "raceid"));
        if (race == null) return fail("赛事不存在");
        int type = intParam(p, "type");
        String dateText = p.getOrDefault("date", "").trim();
        LocalDate date = null;
        if (!dateText.isEmpty()) {
            try {
                date = LocalDate.parse(dateText.substring(0, Math.min(10, dateText.length())), DAY);
            } catch (DateTimeParseException e) {
                return fail("日期格式有误");
            }
        }
        TreeMap<LocalDate, List<Round>> days = new TreeMap<>();
        for (Round r : race.rounds()) days.computeIfAbsent(r.start().toLocalDate(), k -> new ArrayList<>()).add(r);
        LocalDate day;
        if (type == -1) {
            day = date == null ? null : days.lowerKey(date);
        } else if (type == 1) {
            day = date == null ? null : days.higherKey(date);
        } else { // first load: the given day or today, else the next match day, else the last one
            LocalDate from = date == null ? today : date;
            day = days.ceilingKey(from) != null ? days.ceilingKey(from) : days.floorKey(from);
        }
        JSONObject data = new JSONObject(true);
        data.put("time", day == null ? dateText : day.format(DAY));
        JSONArray list = new JSONArray();
        if (day != null) {
            days.get(day).stream().sorted(Comparator.comparing(Round::start)).forEach(r -> list.add(listEntity(r)));
        }
        data.put("list", list);
        return ok(data);
    }

    private static JSONObject listEntity(Round r) {
        JSONObject o = new JSONObject(true);
        o.put("roundid", r.roundid());
        o.put("raceid", r.race().raceid());
        o.put("matchid", r.race().comp().matchid());
        o.put("matchname", r.race().racename());
        o.put("matchabbreviation", r.race().comp().abbr());
        o.put("status", r.status());
        o.put("starttime", r.start().format(TIME));
        o.put("teama", r.a().id());
        o.put("teamb", r.b().id());
        o.put("teamAname", r.a().name());
        o.put("teamBname", r.b().name());
        o.put("teamAShortName", r.a().shortName());
        o.put("teamBShortName", r.b().shortName());
        o.put("teamALogo", String.format(TEAM_LOGO, r.a().id()));
        o.put("teamBLogo", String.format(TEAM_LOGO, r.b().id()));
        Game g = played(r) ? game(r) : null;
        o.put("teamascore", g == null ? 0 : g.setsA);
        o.put("teambscore", g == null ? 0 : g.setsB);
        o.put("iscomplete", finished(r) ? 1 : 0);
        o.put("roomid", String.valueOf(r.roundid()));
        o.put("bookStatus", 0);
        o.put("tbd", 0);
        o.put("turn", r.turn());
        o.put("orders", r.orders());
        o.put("scoringtype", 1);
        return o;
    }

    private static Object seasons(Map<String, String> p) {
        Competition c = COMPETITIONS.get(intParam(p, "matchid"));
        if (c == null) return fail("赛事不存在");
        int sex = intParam(p, "sex");
        JSONArray list = new JSONArray();
        c.races().stream().filter(r -> sex == 0 || r.sex() == sex)
                .sorted(Comparator.comparingInt(Race::season).reversed()).forEach(r -> {
                    JSONObject o = new JSONObject(true);
                    o.put("competitiontime", r.competitiontime());
                    o.put("raceid", r.raceid());
                    o.put("sex", r.sex());
                    list.add(o);
                });
        return ok(list);
    }

    /** A race's matches by start time, a page at a time. The app keeps the race when the sex radio changes, so a race
     * of the other sex stands for its twin (same competition and season). */
    private static Object schedule(Map<String, String> p) {
        Race race = RACES.get(intParam(p, "raceId"));
        if (race == null) return fail("赛事不存在");
        int sex = intParam(p, "sex"), pageNum = Math.max(1, intParam(p, "pageNum")), size = intParam(p, "pageSize");
        if (size <= 0) size = 10;
        if (sex != 0 && sex != race.sex()) {
            Race base = race;
            race = base.comp().races().stream().filter(r -> r.sex() == sex && r.season() == base.season())
                    .findFirst().orElse(null);
        }
        JSONArray list = new JSONArray();
        if (race != null) {
            race.rounds().stream().sorted(Comparator.comparing(Round::start)).skip((long) (pageNum - 1) * size)
                    .limit(size).forEach(r -> {
                        JSONObject o = new JSONObject(true);
                        o.put("roundid", r.roundid());
                        o.put("teama", r.a().id());
                        o.put("teamb", r.b().id());
                        o.put("starttime", r.start().format(TIME));
                        o.put("teamAName", r.a().shortName());
                        o.put("teamBName", r.b().shortName());
                        o.put("teamALogo", String.format(TEAM_LOGO, r.a().id()));
                        o.put("teamBLogo", String.format(TEAM_LOGO, r.b().id()));
                        list.add(o);
                    });
        }
        return ok(list);
    }

    // ------------------------------------------------------------------ one match

    private static boolean finished(Round r) {
        return r.status() == 3 || r.status() == 5 || r.status() == 0;
    }

    private static boolean played(Round r) {
        return finished(r) || r.status() == 1;
    }

    private static Object aliveData(Map<String, String> p) {
        Round r = ROUNDS.get(intParam(p, "roundid"));
        if (r == null) return fail("比赛不存在");
        JSONObject data = new JSONObject(true);
        data.put("roundID", String.valueOf(r.roundid()));
        if (!played(r)) {
            data.put("sectionData", new JSONArray());
            data.put("trList", new JSONArray());
            return ok(data);
        }
        Game g = game(r);
        data.put("sectionData", g.sections);
        data.put("lineUpA", court(r, r.a(), g.courtA));
        data.put("lineUpB", court(r, r.b(), g.courtB));
        data.put("teamAdown", bench(r, r.a(), g.courtA));
        data.put("teamBdown", bench(r, r.b(), g.courtB));
        data.put("trList", g.events);
        return ok(data);
    }

    private static Object scoreByRound(Map<String, String> p) {
        Round r = ROUNDS.get(intParam(p, "roundid"));
        if (r == null) return fail("比赛不存在");
        Game g = played(r) ? game(r) : null;
        JSONObject data = new JSONObject(true);
        data.put("roundId", r.roundid());
        data.put("teamAId", r.a().id());
        data.put("teamBId", r.b().id());
        data.put("teamAName", r.a().shortName());
        data.put("teamBName", r.b().shortName());
        data.put("teamALogo", String.format(TEAM_LOGO, r.a().id()));
        data.put("teamBLogo", String.format(TEAM_LOGO, r.b().id()));
        data.put("sectionname", g == null ? 0 : g.sections.size());
        data.put("iscomplete", finished(r) ? 1 : 0);
        data.put("dataVolleyRoundId", r.roundid());
        if (g != null) {
            data.put("onthefieldA", court(r, r.a(), g.courtA));
            data.put("onthefieldB", court(r, r.b(), g.courtB));
        }
        data.put("listCompetitionscore", g == null ? new JSONArray() : g.sections);
        return ok(data);
    }

    private static Object teamScore(Map<String, String> p) {
        Round r = ROUNDS.get(intParam(p, "roundid"));
        if (r == null) return fail("比赛不存在");
        Game g = played(r) ? game(r) : null;
        JSONObject data = new JSONObject(true);
        data.put("teamAID", r.a().id());
        data.put("teamBID", r.b().id());
        for (int side = 0; side < 2; side++) {
            Team t = side == 0 ? r.a() : r.b();
            String prefix = side == 0 ? "a" : "b";
            for (int item = 1; item <= 6; item++) {
                int[] sum = new int[3];
                for (Player pl : t.players()) {
                    int[][] f = g == null ? null : g.figures.get(pl.id());
                    for (int res = 0; res < 3 && f != null; res++) sum[res] += f[item][res];
                }
                data.put(prefix + FIGURE_KEYS[item] + "_one", sum[0]);
                data.put(prefix + FIGURE_KEYS[item] + "_two", sum[1]);
                data.put(prefix + FIGURE_KEYS[item] + "_three", sum[2]);
                data.put(prefix + FIGURE_NAMES[item], ITEMS[item]);
            }
        }
        return ok(data);
    }

    /** type1..type6 (spike, block, serve, defence, pass, receive), each with type0 normal / type1 score / type2 fault
     * as the JSON text of one figure (PlayerDataDetailEntity, count in score). */
    private static Object playerScore(Map<String, String> p) {
        Round r = ROUNDS.get(intParam(p, "roundid"));
        Player pl = PLAYERS.get(intParam(p, "playerID"));
        if (r == null) return fail("比赛不存在");
        if (pl == null) return fail("球员不存在");
        if (pl.teamId() != r.a().id() && pl.teamId() != r.b().id()) return fail("该球员未参加本场比赛");
        int[][] f = played(r) ? game(r).figures.get(pl.id()) : null;
        JSONObject data = new JSONObject(true);
        data.put("playerName", pl.name());
        data.put("playerheaderimg", String.format(PLAYER_IMG, pl.id()));
        for (int item = 1; item <= 6; item++) {
            JSONObject type = new JSONObject(true);
            for (int res = 0; res < 3; res++) {
                JSONObject d = new JSONObject(true);
                d.put("desc", ITEMS[item] + RESULTS[res]);
                d.put("item", item);
                d.put("reasult", res);
                d.put("score", f == null ? 0 : f[item][res]);
                d.put("playerID", pl.id());
                d.put("playerCode", pl.code());
                d.put("section", "");
                d.put("teamFightID", r.roundid());
                d.put("technicalID", item * 10 + res);
                type.put("type" + res, d.toJSONString());
            }
            data.put("type" + item, type);
        }
        return ok(data);
    }

    // ------------------------------------------------------------------ line-ups

    /** The six on court as PlayerAliveEntity: slot i holds court[i-1] (an index into the roster). */
    private static JSONObject court(Round r, Team t, int[] court) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < 6; i++) {
            Player pl = t.players().get(court[i]);
            o.put("playerID" + (i + 1), String.valueOf(pl.id()));
            o.put("playerName" + (i + 1), pl.name());
            o.put("playerRole" + (i + 1), pl.role());
            o.put("position" + (i + 1), String.valueOf(pl.code()));
        }
        o.put("teamID", String.valueOf(t.id()));
        o.put("teamFightID", String.valueOf(r.roundid()));
        o.put("roundID", String.valueOf(r.roundid()));
        return o;
    }

    /** Everyone not on court, as PlayerDownEntity. */
    private static JSONArray bench(Round r, Team t, int[] court) {
        JSONArray list = new JSONArray();
        for (int i = 0; i < t.players().size(); i++) {
            final int idx = i;
            if (Arrays.stream(court).anyMatch(c -> c == idx)) continue;
            Player pl = t.players().get(i);
            JSONObject o = new JSONObject(true);
            o.put("TeamID", t.id());
            o.put("TeamName", t.shortName());
            o.put("PlayerID", pl.id());
            o.put("PlayerCode", pl.code());
            o.put("PlayerName", pl.name());
            o.put("PlayerRole", pl.role());
            o.put("TeamFightID", r.roundid());
            o.put("teamUrl", String.format(TEAM_LOGO, t.id()));
            o.put("roundID", String.valueOf(r.roundid()));
            list.add(o);
        }
        return list;
    }

    // ------------------------------------------------------------------ playing a match

    private static Game game(Round r) {
        return GAMES.computeIfAbsent(r.roundid(), k -> play(r));
    }

    /** Plays the match rally by rally from a seed of its round id: a finished match to its end, the live one through
     * three sets (won A, B, A) and 26 rallies of the fourth. */
    private static Game play(Round r) {
        Random rnd = new Random(r.roundid() * 7919L);
        boolean live = r.status() == 1, showcase = r.roundid() == liveRoundid;
        List<Boolean> winners = new ArrayList<>(); // per set: does A win it
        if (live) {
            winners.addAll(List.of(true, false, true));
        } else {
            boolean aWins = rnd.nextInt(100) < 55;
            int lost = rnd.nextInt(100) < 35 ? 0 : rnd.nextInt(100) < 60 ? 1 : 2;
            List<Boolean> first = new ArrayList<>();
            for (int i = 0; i < 2 + lost; i++) first.add(i < 2 ? aWins : !aWins);
            Collections.shuffle(first, rnd);
            winners.addAll(first);
            winners.add(aWins);
        }
        Game g = new Game();
        for (Team t : List.of(r.a(), r.b())) {
            for (Player pl : t.players()) g.figures.put(pl.id(), new int[7][3]);
        }
        int[] clock = {0};
        int sets = live ? 4 : winners.size();
        for (int s = 1; s <= sets; s++) {
            playSet(r, g, s, s <= winners.size() ? winners.get(s - 1) : null, rnd, clock, showcase);
        }
        return g;
    }

    /** One set; aWins null = the set still running (stops after 26 rallies). */
    private static void playSet(Round r, Game g, int s, Boolean aWins, Random rnd, int[] clock, boolean showcase) {
        int target = s == 5 ? 15 : 25;
        List<Boolean> rallies = new ArrayList<>(); // true = A scores
        if (aWins == null) {
            for (int i = 0; i < 26; i++) rallies.add(rnd.nextBoolean());
        } else {
            int loser = target == 15 ? 8 + rnd.nextInt(6) : 15 + rnd.nextInt(9);
            if (rnd.nextInt(100) < 15) loser = target - 1 + rnd.nextInt(3); // deuce
            List<Boolean> seq = new ArrayList<>(); // true = the set's winner scores
            int w = target - 1, l = Math.min(loser, target - 1);
            for (int i = 0; i < w; i++) seq.add(true);
            for (int i = 0; i < l; i++) seq.add(false);
            Collections.shuffle(seq, rnd);
            for (int i = target - 1; i < loser; i++) {
                boolean first = rnd.nextBoolean();
                seq.add(first);
                seq.add(!first);
            }
            seq.add(true);
            if (loser >= target - 1) seq.add(true);
            for (boolean b : seq) rallies.add(b == aWins);
        }
        Team[] teams = {r.a(), r.b()};
        g.courtA = new int[]{0, 1, 2, 3, 4, 5};
        g.courtB = new int[]{0, 1, 2, 3, 4, 5};
        int[][] courts = {g.courtA, g.courtB};
        int[] score = new int[2], timeouts = new int[2], subs = new int[2], nextBench = {7, 7};
        // substitutions at fixed rallies per side, penalties (the live match shows every kind, two a set)
        Map<Integer, Integer> subAt = new LinkedHashMap<>(); // rally -> side
        for (int side = 0; side < 2; side++) {
            for (int k = 0, n = 1 + rnd.nextInt(2); k < n; k++) subAt.put(6 + rnd.nextInt(rallies.size() - 8), side);
        }
        Map<Integer, Integer> penaltyAt = new LinkedHashMap<>(); // rally -> type
        if (showcase) {
            penaltyAt.put(8, (2 * s - 2) % 6);
            penaltyAt.put(20, (2 * s - 1) % 6);
        } else if (rnd.nextInt(100) < 40) {
            int[] common = {0, 2, 0, 2, 1, 3};
            penaltyAt.put(3 + rnd.nextInt(rallies.size() - 4), common[rnd.nextInt(common.length)]);
        }
        int run = 0, lastSide = -1;
        clock[0] += s == 1 ? 0 : 180;
        for (int i = 0; i < rallies.size(); i++) {
            clock[0] += 18 + rnd.nextInt(25);
            int w = rallies.get(i) ? 0 : 1, l = 1 - w;
            if (penaltyAt.containsKey(i)) {
                int type = penaltyAt.get(i), side = rnd.nextInt(2);
                JSONObject pe = new JSONObject(true);
                pe.put("DataTime", String.valueOf(clock[0]));
                pe.put("TeamID", teams[side].id());
                pe.put("TeamName", teams[side].shortName());
                pe.put("PenaltyType", type);
                if (type >= 2) { // 2 warning, 3 penalty on court; 4 expulsion, 5 disqualification from the bench
                    Player pl = teams[side].players().get(type <= 3 ? courts[side][1 + rnd.nextInt(5)]
                            : 7 + rnd.nextInt(7));
                    pe.put("PlayerCode", pl.code());
                    pe.put("PlayerName", pl.name());
                }
                pe.put("section", s);
                pe.put("score", score[side]);
                g.events.add(tree("pentity", pe));
            }
            score[w]++;
            run = w == lastSide ? run + 1 : 1;
            lastSide = w;
            Player scorer = teams[w].players().get(courts[w][rnd.nextInt(6)]);
            int x = rnd.nextInt(100), item = x < 64 ? 1 : x < 84 ? 2 : 3;
            JSONObject pt = new JSONObject(true);
            pt.put("dataTime", String.valueOf(clock[0]));
            pt.put("teamID", teams[w].id());
            pt.put("teamFightID", r.roundid());
            pt.put("playerID", scorer.id());
            pt.put("playerCode", scorer.code());
            pt.put("playerName", scorer.name());
            pt.put("item", item);
            pt.put("reasult", 1);
            pt.put("desc", ITEMS[item] + "得分");
            pt.put("technicalID", item * 10 + 1);
            pt.put("section", s);
            pt.put("score", score[w]);
            g.events.add(tree("tEntity", pt));
            g.figures.get(scorer.id())[item][1]++;
            // the rally's other touches: the loser's fault now and then, ordinary plays on both sides
            if (rnd.nextInt(100) < 40) {
                int[] faultItems = {1, 3, 6, 5};
                g.figures.get(teams[l].players().get(courts[l][rnd.nextInt(6)]).id())[faultItems[rnd.nextInt(4)]][2]++;
            }
            for (int side = 0; side < 2; side++) {
                for (int it = 1; it <= 6; it++) {
                    if (rnd.nextInt(100) < (it == 2 ? 30 : it == 3 ? 50 : 85)) {
                        g.figures.get(teams[side].players().get(courts[side][rnd.nextInt(6)]).id())[it][0]++;
                    }
                }
            }
            boolean last = i == rallies.size() - 1;
            if (!last && run >= 3 && timeouts[l] < 2 && rnd.nextInt(100) < 60) { // the trailing side stops the run
                timeouts[l]++;
                clock[0] += 30;
                JSONObject to = new JSONObject(true);
                to.put("DataTime", String.valueOf(clock[0]));
                to.put("currentTime", String.valueOf(clock[0]));
                to.put("TeamID", teams[l].id());
                to.put("TeamName", teams[l].shortName());
                to.put("Count", timeouts[l]);
                to.put("section", s);
                to.put("score", score[l]);
                g.events.add(tree("toEntity", to));
                run = 0;
            }
            if (!last && subAt.containsKey(i) && nextBench[subAt.get(i)] < 14) {
                int side = subAt.get(i), slot = 1 + rnd.nextInt(5);
                Player out = teams[side].players().get(courts[side][slot]);
                Player in = teams[side].players().get(nextBench[side]);
                courts[side][slot] = nextBench[side]++;
                subs[side]++;
                JSONObject st = new JSONObject(true);
                st.put("DataTime", String.valueOf(clock[0]));
                st.put("TeamID", teams[side].id());
                st.put("TeamName", teams[side].shortName());
                st.put("InCode", in.code());
                st.put("InName", in.name());
                st.put("OutCode", out.code());
                st.put("OutName", out.name());
                st.put("section", s);
                st.put("score", score[side]);
                g.events.add(tree("stEntity", st));
            }
        }
        if (aWins != null) {
            if (aWins) g.setsA++;
            else g.setsB++;
        }
        JSONObject sec = new JSONObject(true);
        sec.put("CurrentTime", String.valueOf(clock[0]));
        sec.put("TeamFightID", r.roundid());
        sec.put("TeamAID", r.a().id());
        sec.put("TeamBID", r.b().id());
        sec.put("TeamAName", r.a().shortName());
        sec.put("TeamBName", r.b().shortName());
        sec.put("TeamAScore", score[0]);
        sec.put("TeamBScore", score[1]);
        sec.put("TeamATotalScore", g.setsA);
        sec.put("TeamBTotalScore", g.setsB);
        sec.put("TimeOutA", timeouts[0]);
        sec.put("TimeOutB", timeouts[1]);
        sec.put("SubstitutionA", subs[0]);
        sec.put("SubstitutionB", subs[1]);
        sec.put("pauseA", String.valueOf(timeouts[0]));
        sec.put("pauseB", String.valueOf(timeouts[1]));
        sec.put("turnA", String.valueOf(subs[0]));
        sec.put("turnB", String.valueOf(subs[1]));
        sec.put("onthefieldA", court(r, r.a(), g.courtA));
        sec.put("onthefieldB", court(r, r.b(), g.courtB));
        sec.put("fieldA", bench(r, r.a(), g.courtA));
        sec.put("fieldB", bench(r, r.b(), g.courtB));
        g.sections.add(sec);
    }

    private static JSONObject tree(String key, JSONObject event) {
        JSONObject o = new JSONObject(true);
        o.put(key, event);
        return o;
    }

    private static int intParam(Map<String, String> p, String key) {
        try {
            return Integer.parseInt(p.getOrDefault(key, "").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
