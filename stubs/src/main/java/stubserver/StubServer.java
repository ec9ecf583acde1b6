/*
 * Serves HTTP from one JSON sample that is read once at start. Whole numbers in the sample are
 * turned into Long, and its maps and lists are then kept as the server's live state, so every
 * later write changes what later requests see. For each request, handle reads the body, splits and
 * URL-decodes the path, and parses the query. Then, holding the instance lock, it returns either
 * the outage reply or what route dispatches on the first path segment to the handler for that
 * area. The test hooks that change data are synchronized on the same instance, so they run only
 * between two requests being routed. A RuntimeException while a request is parsed or routed
 * becomes a 400 reply. A reply's body is sent either as raw JPEG bytes or as JSON.
 */
package stubserver;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.OffsetDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * A stand-in for the event platform's servers (the events API, the GPS host and the weather
 * service), for the sign-in (account) server and for the chat's server, which can't be had here. It
 * runs on 127.0.0.1 only and answers the requests that the app's services make (the Retrofit
 * interfaces in api/, app/sportid/network and com.garnoro.close.api), with the paths, bodies and
 * status codes they expect, from one sample event that it loads at start
 * (stubserver/sample-event.json). Writes (favourites, follows, removed followers, profile changes, start-number
 * connect, timelines, accounts and passwords) are kept in memory until the server stops.
 *
 * The events API and the sign-in server share [baseUrl] (the app reads both under
 * `events.api.url`); the GPS host and the weather service get their own base URLs (the GPS host
 * answers 404, the weather service the forecast sheet's forecast).
 * It also stands in for the chat's server (under [chatUrl], the app's `chat.api.url`): the sample's
 * one show and chat, the chat's messages (text, image, link, tickets, web page, carousel, timetable, shop product, survey) and users, a message's
 * purchased items, timetable, shop product or survey, and smart access. The messages the app sends,
 * the messages it marks as received, its orders and its survey answers are kept in memory (see
 * [chatWrites]); an order is never paid here. Lists are paged by 5, with `page` links.
 * The timeline's items, updates and notifications carry their kind under the key "component"
 * (header items) or "type" (updates, notifications).
 */
public final class StubServer {

    private static final int PAGE_SIZE = 5;
    private static final String DATA = "stubserver/sample-event.json";

    /**
     * Whether a new account is confirmed at once (register answers with a session); when false it
     * has to confirm its e-mail address first, and register answers without one.
     */
    public volatile boolean confirmOnRegister = true;

    private final HttpServer server;
    private final JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class);

    private final Map<String, Object> event;
    private final List<Map<String, Object>> races;
    private final List<Map<String, Object>> participants;
    private final Map<String, Object> data;
    private final Map<String, Object> profile;
    private final Set<Long> followed = new HashSet<>();
    private final List<Map<String, Object>> followers = new ArrayList<>();
    private final Set<String> claimedNumbers = new HashSet<>();
    private final Set<Long> withTimeline = new HashSet<>();
    private final List<Map<String, Object>> accounts;
    private final Map<String, Map<String, Object>> tokens = new HashMap<>();
    private Long linkedParticipant;
    private byte[] avatar;
    private int avatarVersion;
    private final Map<String, byte[]> selfieImages = new HashMap<>();

    private StubServer(int port) throws IOException {
        data = asMap(normalize(json.fromJson(readData())));
        event = asMap(data.get("event"));
        races = asList(data.get("races"));
        participants = asList(data.get("participants"));
        profile = asMap(data.get("profile"));
        accounts = asList(data.get("accounts"));
        for (Object id : asList(data.get("followed_participant_ids"))) followed.add(((Number) id).longValue());
        for (Object follower : asList(data.get("followers"))) followers.add(asMap(follower));
        for (Object id : asList(data.get("participants_with_timeline"))) withTimeline.add(((Number) id).longValue());
        for (Object n : asList(data.get("claimed_start_numbers"))) claimedNumbers.add((String) n);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    /** Loads the sample event and starts answering on 127.0.0.1:[port] (0 = any free port). */
    public static StubServer start(int port) throws IOException {
        StubServer stub = new StubServer(port);
        stub.server.start();
        return stub;
    }

    /** Base URL of the events API and the sign-in server, e.g. "http://127.0.0.1:8080/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Base URL of the chat's server. */
    public String chatUrl() {
        return baseUrl() + "chat/";
    }

    /** Base URL that stands in for the GPS host. */
    public String gpsUrl() {
        return baseUrl() + "gps/";
    }

    /** Base URL that stands in for the weather service. */
    public String weatherUrl() {
        return baseUrl() + "weather/en/";
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * A server outage as a test gives it: while set, every request is answered with [status] and
     * [message] (the usual error body). A status of 0 ends it.
     */
    public void failRequests(int status, String message) {
        outage = status == 0 ? null : error(status, message);
    }

    private volatile Reply outage;

    /**
     * A Tracx Plus purchase as a test gives it: the server records it for the participant, which is
     * served with tracx_plus true from then on.
     */
    public synchronized void purchaseTracxPlus(long participantId) {
        findById(participants, participantId).put("tracx_plus", true);
    }

    /**
     * A passing as a test gives it: the participant passes the timing loop, and its race's live
     * passings list it from then on.
     */
    public synchronized void addPassing(long participantId, long timingLoopId) {
        addPassing(participantId, timingLoopId, OffsetDateTime.now().truncatedTo(ChronoUnit.SECONDS).toString());
    }

    /**
     * The same at [time] (ISO-8601 with offset): a passing of the race's finish loop marks the
     * participant finished, with that time as its finish, as the platform does.
     */
    public synchronized void addPassing(long participantId, long timingLoopId, String time) {
        asList(data.get("passings")).add(map("participant_id", participantId, "timing_loop_id", timingLoopId));
        Map<String, Object> participant = findById(participants, participantId);
        Map<String, Object> race = findById(races, ((Number) participant.get("race_id")).longValue());
        Map<String, Object> loop = findById(asList(race.get("timing_loops")), timingLoopId);
        if (loop == null || !"FINISH".equals(loop.get("type"))) return;
        participant.put("last_split", time);
        participant.put("state", "FINISHED");
        participant.put("phase", "FINISHED");
        participant.put("finish_time", time);
        participant.put("distance", race.get("distance"));
    }

    /**
     * A later start as a test gives it: the race starts [minutes] from now, and is served with that
     * start_time from then on.
     */
    public synchronized void startRaceIn(long raceId, long minutes) {
        findById(races, raceId).put("start_time", OffsetDateTime.now().plusMinutes(minutes).truncatedTo(ChronoUnit.SECONDS).toString());
    }

    /** An event without [feature], as a test gives it: the sample event is served without it from then on. */
    public synchronized void removeFeature(String feature) {
        asList(event.get("features")).remove(feature);
    }

    /**
     * Notifications that arrive while the app runs, as a test gives them: the sample's
     * "recent_notifications" go first in the notifications, each stamped its "minutes_ago" before
     * now.
     */
    public synchronized void sendRecentNotifications() {
        List<Object> all = asList(data.get("notifications"));
        List<Map<String, Object>> recent = asList(data.get("recent_notifications"));
        for (int i = recent.size() - 1; i >= 0; i--) {
            Map<String, Object> n = new LinkedHashMap<>(recent.get(i));
            long minutes = ((Number) n.remove("minutes_ago")).longValue();
            n.put("timestamp", OffsetDateTime.now().minusMinutes(minutes).truncatedTo(ChronoUnit.SECONDS).toString());
            all.add(0, n);
        }
    }

    /** Starts the server on the port in args[0] (0 or none: any free port) and prints its base URLs. */
    public static void main(String[] args) throws IOException {
        StubServer stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        Runtime.getRuntime().addShutdownHook(new Thread(stub::stop));
        System.out.println("Stand-in event platform, sign-in and chat server running.");
        System.out.println("events.api.url=" + stub.baseUrl());
        System.out.println("events.gps.url=" + stub.gpsUrl());
        System.out.println("events.weather.url=" + stub.weatherUrl());
        System.out.println("chat.api.url=" + stub.chatUrl());
    }

    private static String readData() throws IOException {
        try (InputStream in = StubServer.class.getClassLoader().getResourceAsStream(DATA)) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Compiled without its resources (plain javac): read the file from the repository.
        Path file = Paths.get("stubs/src/main/resources", DATA);
        return new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
    }

    // ---- HTTP ----------------------------------------------------------------------------

    /** An answer: the status and a JSON body (none when null). */
    private static final class Reply {
        final int status;
        final Object body;
        final byte[] raw;

        Reply(int status, Object body) {
            this(status, body, null);
        }

        Reply(int status, Object body, byte[] raw) {
            this.status = status;
            this.body = body;
            this.raw = raw;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            byte[] body = exchange.getRequestBody().readAllBytes();
            List<String> path = new ArrayList<>();
            for (String s : exchange.getRequestURI().getRawPath().split("/")) {
                if (!s.isEmpty()) path.add(URLDecoder.decode(s, StandardCharsets.UTF_8));
            }
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            synchronized (this) {
                reply = outage != null ? outage : route(exchange, exchange.getRequestMethod(), path, query, body);
            }
        } catch (RuntimeException e) {
            reply = error(400, "Bad request: " + e.getMessage());
        }
        byte[] out = reply.raw != null ? reply.raw
                : reply.body == null ? null : json.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.raw != null ? "image/jpeg" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, out == null ? -1 : out.length);
        if (out != null) {
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        }
        exchange.close();
    }

    private Reply route(HttpExchange exchange, String method, List<String> p, Map<String, String> q, byte[] body) {
        int n = p.size();
        String first = n > 0 ? p.get(0) : "";
        String path = String.join("/", p);
        boolean get = method.equals("GET");
        switch (first) {
            case "auth":
                if (method.equals("POST") && path.equals("auth/login")) return login(asMap(parse(body)));
                if (method.equals("POST") && path.equals("auth/register")) return register(asMap(parse(body)));
                if (method.equals("POST") && path.equals("auth/password/reset")) return new Reply(204, null);
                if (get && path.equals("auth/user")) {
                    Map<String, Object> account = account(q.get("email"));
                    if (account == null || !Boolean.TRUE.equals(account.get("confirmed"))) return error(404, "User not found");
                    return new Reply(200, userView(account));
                }
                if (method.equals("POST") && path.equals("auth/password/change")) {
                    return changePassword(exchange.getRequestHeaders().getFirst("Authorization"), asMap(parse(body)));
                }
                break;
            case "events":
                if (n == 1 && get) return paged(filterEvents(q), path, q);
                if (n >= 2 && !idOf(event).equals(idOf(p.get(1)))) return error(404, "Event not found");
                if (n == 2 && get) return new Reply(200, event);
                if (n == 3 && method.equals("POST") && p.get(2).equals("selfies")) return uploadSelfie(body);
                if (n == 3) return eventPart(method, p.get(2), path, q);
                break;
            case "races":
                if (n >= 2 && get) {
                    Map<String, Object> race = findById(races, idOf(p.get(1)));
                    if (race == null) return error(404, "Race not found");
                    if (n == 2) return new Reply(200, race);
                    if (n == 3) return racePart(race, p.get(2));
                }
                break;
            case "participants":
                if (n >= 2) {
                    Map<String, Object> participant = findById(participants, idOf(p.get(1)));
                    if (participant == null) return error(404, "Participant not found");
                    if (n == 2 && get) return new Reply(200, withRace(participantView(participant)));
                    if (n == 3) return participantPart(method, participant, p.get(2), asMap(parse(body)));
                }
                break;
            case "profile":
                return profilePart(method, path, q, body);
            case "rankings":
                if (n == 2 && get) return ranking(idOf(p.get(1)), path, q);
                if (n == 3 && get && p.get(2).equals("filters")) {
                    Map<String, Object> ranking = findById(asList(data.get("rankings")), idOf(p.get(1)));
                    return ranking == null ? error(404, "Ranking not found") : new Reply(200, asList(ranking.get("filters")));
                }
                break;
            case "articles":
                if (n == 2 && get) return found(findById(asList(data.get("articles")), idOf(p.get(1))), "Article not found");
                break;
            case "shortcuts":
                if (n == 2 && get) {
                    Map<String, Object> s = findById(asList(data.get("shortcuts")), idOf(p.get(1)));
                    return s == null ? error(404, "Shortcut not found") : new Reply(200, pick(s, "id", "title", "content", "button_text", "button_url"));
                }
                break;
            case "weather":
                if (path.equals("weather/en/forecast") && get) return new Reply(200, forecast());
                break;
            case "chat":
                return chatPart(method, p.subList(1, n), body);
            case "selfies":
                if (n == 2 && get && selfieImages.containsKey(p.get(1))) return new Reply(200, null, selfieImages.get(p.get(1)));
                // A selfie of the user is an update of the event's timeline; removing it takes it out.
                if (n == 2 && method.equals("DELETE")) {
                    boolean removed = asList(asMap(data.get("timeline")).get("updates"))
                            .removeIf(u -> "selfie".equals(asMap(u).get("type")) && idOf(p.get(1)).equals(idOf(asMap(u))));
                    return removed ? new Reply(204, null) : error(404, "Selfie not found");
                }
                break;
            default:
                break;
        }
        return error(404, "Not found");
    }

    /**
     * A selfie put on the event's timeline (multipart part "selfie"): it becomes the newest update,
     * its image served under selfies/.
     */
    private Reply uploadSelfie(byte[] body) {
        byte[] image = multipartPart(body, "selfie");
        if (image == null) return error(422, "No image", "selfie", "Choose an image.");
        List<Object> updates = asList(asMap(data.get("timeline")).get("updates"));
        long id = 0;
        for (Object u : updates) {
            if (asMap(u).get("id") instanceof Number) id = Math.max(id, ((Number) asMap(u).get("id")).longValue());
        }
        id++;
        selfieImages.put(id + ".png", image);
        updates.add(0, map("type", "selfie", "id", id, "image_url", baseUrl() + "selfies/" + id + ".png"));
        return new Reply(201, null);
    }

    // ---- events --------------------------------------------------------------------------

    private List<Map<String, Object>> filterEvents(Map<String, String> q) {
        List<Map<String, Object>> out = new ArrayList<>();
        String query = lower(q.get("query"));
        String sport = q.get("sport");
        boolean match = query == null
                || lower((String) event.get("name")).contains(query)
                || lower(String.valueOf(event.get("city"))).contains(query);
        if (sport != null) {
            boolean any = false;
            for (Object s : asList(event.get("sports"))) any |= sport.equalsIgnoreCase((String) s);
            match &= any;
        }
        String state = q.get("state");
        if (state != null) match &= Arrays.asList(state.split(",")).contains(String.valueOf(event.get("state")));
        if (match) out.add(event);
        return out;
    }

    private Reply eventPart(String method, String part, String path, Map<String, String> q) {
        boolean get = method.equals("GET");
        long eventId = ((Number) event.get("id")).longValue();
        switch (part) {
            case "favourite":
                if (method.equals("PUT") || method.equals("DELETE")) {
                    event.put("is_favorite", method.equals("PUT"));
                    return new Reply(200, event);
                }
                break;
            case "races":
                if (get) {
                    boolean route = q.get("include") != null && Arrays.asList(q.get("include").split(",")).contains("route");
                    List<Object> out = new ArrayList<>();
                    for (Map<String, Object> race : races) {
                        Map<String, Object> copy = new LinkedHashMap<>(race);
                        if (!route) copy.remove("points");
                        out.add(copy);
                    }
                    return new Reply(200, out);
                }
                break;
            case "followings":
                if (get) {
                    List<Object> out = new ArrayList<>();
                    for (Map<String, Object> participant : participants) {
                        if (followed.contains(idOf(participant))) out.add(participantView(participant));
                    }
                    return new Reply(200, map("followings", out));
                }
                break;
            case "participants":
                if (get) {
                    Long raceId = q.get("race_id") == null ? null : Long.valueOf(q.get("race_id"));
                    String query = lower(q.get("query"));
                    List<Object> out = new ArrayList<>();
                    for (Map<String, Object> participant : participants) {
                        if (raceId != null && !raceId.equals(((Number) participant.get("race_id")).longValue())) continue;
                        if (query != null && !matchesQuery(participant, query)) continue;
                        out.add(participantView(participant));
                    }
                    return paged(out, path, q);
                }
                break;
            case "purchases":
                if (get) return new Reply(200, data.get("purchases"));
                break;
            case "contact":
                if (get) return new Reply(200, data.get("contact"));
                break;
            case "timeline":
                if (get) {
                    Map<String, Object> timeline = asMap(data.get("timeline"));
                    Map<String, Object> first = page(asList(timeline.get("updates")), "events/" + eventId + "/updates", new HashMap<>());
                    List<Object> live = new ArrayList<>();
                    for (Map<String, Object> participant : participants) {
                        String state = (String) participant.get("state");
                        if (state.equals("DURING") || state.equals("RESUMED") || state.equals("PAUSED")) live.add(participantView(participant));
                    }
                    Map<String, Object> out = new LinkedHashMap<>();
                    out.put("items", timeline.get("items"));
                    out.put("shortcuts", shortcutList());
                    out.put("updates", first.get("items"));
                    out.put("pagination", first.get("pagination"));
                    out.put("live_participants", live);
                    return new Reply(200, out);
                }
                break;
            case "updates":
                if (get) return paged(asList(asMap(data.get("timeline")).get("updates")), path, q);
                break;
            case "notifications":
                if (get) return paged(asList(data.get("notifications")), path, q);
                break;
            case "shortcuts":
                if (get) return new Reply(200, shortcutList());
                break;
            case "selfie_overlays":
                if (get) return new Reply(200, listOr(data.get("selfie_overlays")));
                break;
            case "newsletter":
                if (method.equals("POST")) {
                    settings().put("newsletter", true);
                    return new Reply(200, profileView());
                }
                break;
            default:
                break;
        }
        return error(404, "Not found");
    }

    private List<Object> shortcutList() {
        List<Object> out = new ArrayList<>();
        for (Object s : asList(data.get("shortcuts"))) out.add(pick(asMap(s), "id", "title", "subtitle", "icon", "type", "url"));
        return out;
    }

    /** The forecast sheet's forecast (any day or sport): the sample's hourly forecasts and alerts under the event's city. */
    private Map<String, Object> forecast() {
        List<Object> hourly = asList(asMap(data.get("weather")).get("forecasts"));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("time", asMap(hourly.get(0)).get("time"));
        out.put("title", event.get("city"));
        out.put("hourly", hourly);
        out.put("alerts", asList(asMap(data.get("weather")).get("alerts")));
        return out;
    }

    // ---- races ---------------------------------------------------------------------------

    private Reply racePart(Map<String, Object> race, String part) {
        String raceId = String.valueOf(race.get("id"));
        switch (part) {
            case "pois":
                return new Reply(200, listOr(asMap(data.get("pois")).get(raceId)));
            case "timetable":
                return new Reply(200, listOr(asMap(data.get("timetables")).get(raceId)));
            case "rankings": {
                List<Object> out = new ArrayList<>();
                for (Object o : asList(data.get("rankings"))) {
                    if (race.get("id").equals(asMap(o).get("race_id"))) out.add(pick(asMap(o), "id", "name", "status", "start_type"));
                }
                return new Reply(200, out);
            }
            case "live-passings": {
                List<Object> out = new ArrayList<>();
                for (Object o : asList(data.get("passings"))) {
                    Map<String, Object> passing = asMap(o);
                    Map<String, Object> participant = findById(participants, ((Number) passing.get("participant_id")).longValue());
                    if (participant == null || !race.get("id").equals(participant.get("race_id"))) continue;
                    Map<String, Object> loop = findById(asList(race.get("timing_loops")), ((Number) passing.get("timing_loop_id")).longValue());
                    out.add(map("participant", participantView(participant), "timing_loop", loop));
                }
                return new Reply(200, out);
            }
            default:
                return error(404, "Not found");
        }
    }

    // ---- participants --------------------------------------------------------------------

    private Map<String, Object> participantView(Map<String, Object> participant) {
        Map<String, Object> out = new LinkedHashMap<>(participant);
        out.put("is_current_user", idOf(participant).equals(linkedParticipant));
        return withRace(out);
    }

    /** A participant comes with its race, without the race's route. */
    private Map<String, Object> withRace(Map<String, Object> participant) {
        Map<String, Object> race = new LinkedHashMap<>(findById(races, ((Number) participant.get("race_id")).longValue()));
        race.remove("points");
        participant.put("race", race);
        return participant;
    }

    private static boolean matchesQuery(Map<String, Object> participant, String query) {
        return lower(String.valueOf(participant.get("name"))).contains(query)
                || lower(String.valueOf(participant.get("number"))).equals(query);
    }

    private Reply participantPart(String method, Map<String, Object> participant, String part, Map<String, Object> body) {
        Long id = idOf(participant);
        boolean get = method.equals("GET");
        switch (part) {
            case "laps":
                if (get) return new Reply(200, listOr(asMap(data.get("laps")).get(String.valueOf(id))));
                break;
            case "splits":
                if (get) {
                    // A single-sport race: its laps are the splits of the race's one sport.
                    Map<String, Object> race = findById(races, ((Number) participant.get("race_id")).longValue());
                    Object laps = listOr(asMap(data.get("laps")).get(String.valueOf(id)));
                    return new Reply(200, Collections.singletonList(map("sport", race.get("sport"), "splits", laps)));
                }
                break;
            case "mellarel-stats":
                if (get) return new Reply(200, listOr(asMap(data.get("mellarel_stats")).get(String.valueOf(id))));
                break;
            case "timeline":
                if (method.equals("POST")) {
                    if (withTimeline.contains(id) && !Boolean.TRUE.equals(body.get("force_reload"))) {
                        return error(409, "This participant already has a timeline");
                    }
                    withTimeline.add(id);
                    return new Reply(204, null);
                }
                break;
            case "follow":
                if (method.equals("POST")) {
                    followed.add(id);
                    profile.put("following_count", (long) followed.size());
                    return new Reply(204, null);
                }
                if (method.equals("DELETE")) {
                    followed.remove(id);
                    profile.put("following_count", (long) followed.size());
                    return new Reply(204, null);
                }
                break;
            default:
                break;
        }
        return error(404, "Not found");
    }

    // ---- rankings ------------------------------------------------------------------------

    private Reply ranking(Long rankingId, String path, Map<String, String> q) {
        Map<String, Object> ranking = findById(asList(data.get("rankings")), rankingId);
        if (ranking == null) return error(404, "Ranking not found");
        String raceId = q.get("race_id");
        String query = lower(q.get("query"));
        List<Object> out = new ArrayList<>();
        for (Object id : asList(ranking.get("participant_ids"))) {
            Map<String, Object> participant = findById(participants, ((Number) id).longValue());
            if (raceId != null && !raceId.equals(String.valueOf(participant.get("race_id")))) continue;
            if (query != null && !matchesQuery(participant, query)) continue;
            if (!matchesFilters(participant, q)) continue;
            out.add(participantView(participant));
        }
        return paged(out, path, q);
    }

    /** The ranking filter values: each key other than race_id, query and page names a participant field or attribute label. */
    private static boolean matchesFilters(Map<String, Object> participant, Map<String, String> q) {
        for (Map.Entry<String, String> filter : q.entrySet()) {
            String key = filter.getKey();
            if (key.equals("race_id") || key.equals("query") || key.equals("page")) continue;
            Object value = participant.get(key);
            for (Object a : asList(participant.get("attributes"))) {
                if (key.equalsIgnoreCase((String) asMap(a).get("label"))) value = asMap(a).get("value");
            }
            if (value != null && !filter.getValue().equalsIgnoreCase(String.valueOf(value))) return false;
        }
        return true;
    }

    // ---- profile -------------------------------------------------------------------------

    private Map<String, Object> settings() {
        Map<String, Object> settings = asMap(profile.get("event_settings"));
        if (settings == null) {
            settings = new LinkedHashMap<>();
            profile.put("event_settings", settings);
        }
        return settings;
    }

    /** The profile's followers as the server holds them now (a removal drops one). */
    public synchronized List<Map<String, Object>> followers() {
        return new ArrayList<>(followers);
    }

    private Map<String, Object> profileView() {
        Map<String, Object> out = new LinkedHashMap<>(profile);
        if (linkedParticipant != null) out.put("participant", withRace(participantView(findById(participants, linkedParticipant))));
        return out;
    }

    private Reply profilePart(String method, String path, Map<String, String> q, byte[] body) {
        // The profile's followers, page by page; removing one drops it and lowers the count.
        if (path.equals("profile/followers") && method.equals("GET")) return paged(followers, path, q);
        if (path.startsWith("profile/followers/") && method.equals("DELETE")) {
            Long id = idOf(path.substring("profile/followers/".length()));
            if (!followers.removeIf(follower -> id.equals(idOf(follower)))) return error(404, "Follower not found");
            profile.put("follower_count", (long) followers.size());
            return new Reply(204, null);
        }
        switch (method + " " + path) {
            case "GET profile":
                return new Reply(200, profileView());
            case "PATCH profile":
                for (Map.Entry<String, Object> change : asMap(parse(body)).entrySet()) {
                    String key = change.getKey().equals("pincode") ? "pin_code" : change.getKey();
                    if (key.equals("event_settings") && change.getValue() instanceof Map) {
                        settings().putAll(asMap(change.getValue()));
                    } else {
                        profile.put(key, change.getValue());
                    }
                }
                return new Reply(200, profileView());
            case "POST profile/avatar":
                avatar = multipartPart(body, "avatar");
                if (avatar == null) return error(422, "No image", "avatar", "Choose an image.");
                profile.put("image_url", baseUrl() + "profile/avatar.jpg?v=" + (++avatarVersion));
                return new Reply(200, profileView());
            case "GET profile/avatar.jpg":
                return avatar == null ? error(404, "No image") : new Reply(200, null, avatar);
            case "POST profile/start-number": {
                Object number = asMap(parse(body)).get("start_number");
                Map<String, Object> participant = null;
                for (Map<String, Object> candidate : participants) {
                    if (number != null && String.valueOf(number).trim().equals(candidate.get("number"))) participant = candidate;
                }
                if (participant == null) {
                    return error(422, "This start number does not exist", "start_number", "This start number does not exist.");
                }
                if (claimedNumbers.contains(participant.get("number"))) {
                    return error(409, "This start number is already connected to another profile");
                }
                linkedParticipant = idOf(participant);
                settings().put("start_number", participant.get("number"));
                return new Reply(200, profileView());
            }
            case "DELETE profile/start-number":
                linkedParticipant = null;
                settings().remove("start_number");
                return new Reply(200, profileView());
            case "GET profile/favourite-events": {
                List<Object> out = new ArrayList<>();
                if (Boolean.TRUE.equals(event.get("is_favorite"))) out.add(event);
                return paged(out, path, new HashMap<>());
            }
            default:
                return error(404, "Not found");
        }
    }

    /** The bytes of the multipart part [name] of [body], or null when it has none. */
    private static byte[] multipartPart(byte[] body, String name) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int lineEnd = text.indexOf("\r\n");
        if (lineEnd < 0) return null;
        String boundary = text.substring(0, lineEnd);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0 || !part.substring(0, headerEnd).contains("name=\"" + name + "\"")) continue;
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            return content.getBytes(StandardCharsets.ISO_8859_1);
        }
        return null;
    }

    // ---- chat ----------------------------------------------------------------------------

    private final Map<String, Object> chatWrites = map("messages", new ArrayList<>(), "marks", new LinkedHashMap<>(),
            "orders", new ArrayList<>(), "survey_answers", new ArrayList<>(), "smart_access", new LinkedHashMap<>());
    private final Map<String, byte[]> chatImages = new HashMap<>();

    /**
     * What the chat's server was sent: "messages" (those the app sent), "marks" (uuid to inserted,
     * updated or deleted), "orders" (with their products), "survey_answers" (chatId and answer) and
     * "smart_access" (the registered users' keys).
     */
    public synchronized Map<String, Object> chatWrites() {
        return chatWrites;
    }

    private Map<String, Object> chat() {
        return asMap(data.get("chat"));
    }

    private Reply chatPart(String method, List<String> p, byte[] body) {
        String path = String.join("/", p);
        int n = p.size();
        boolean get = method.equals("GET");
        boolean post = method.equals("POST");
        Long chatId = n >= 2 && p.get(0).equals("chats") ? idOf(p.get(1)) : null;
        if (get && path.equals("chats")) return new Reply(200, chat().get("chats"));
        if (get && n == 2 && p.get(0).equals("shows")) return found(findById(asList(chat().get("shows")), idOf(p.get(1))), "Show not found");
        if (get && n == 2 && p.get(0).equals("users")) return found(findById(asList(chat().get("users")), idOf(p.get(1))), "User not found");
        if (get && n == 2 && p.get(0).equals("images")) {
            byte[] image = chatImages.containsKey(p.get(1)) ? chatImages.get(p.get(1)) : sampleImage();
            return new Reply(200, null, image);
        }
        if (chatId != null && findById(asList(chat().get("chats")), chatId) == null) return error(404, "Chat not found");
        if (get && n == 3 && p.get(2).equals("messages")) {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> m : chatMessages()) if (chatId.equals(((Number) m.get("chatId")).longValue())) out.add(messageView(m));
            return new Reply(200, out);
        }
        if (post && n == 3 && p.get(2).equals("messages")) return addChatMessage(chatId, asMap(parse(body)));
        if (post && path.equals("chat-messages/received")) {
            Map<String, Object> command = asMap(parse(body));
            for (String kind : List.of("inserted", "updated", "deleted")) {
                for (Object u : asList(command.get(kind + "ChatMessageUuids"))) asMap(chatWrites.get("marks")).put((String) asMap(u).get("uuid"), kind);
            }
            return new Reply(204, null);
        }
        if (post && path.equals("objects")) {
            List<Object> out = new ArrayList<>();
            for (Object o : asList(parse(body))) {
                Map<String, Object> message = chatMessage((String) asMap(o).get("uuid"));
                if ("CHAT_MESSAGE".equals(asMap(o).get("type")) && message != null) out.add(messageView(message));
            }
            return new Reply(200, out);
        }
        if (get && n == 3 && p.get(0).equals("chat-messages")) {
            String key = Map.of("purchased-item-collection", "purchased_item_collections", "timetable", "timetables",
                    "shop-product", "shop_products", "survey", "surveys").get(p.get(2));
            if (key != null) return found(asMap(chat().get(key)).get(p.get(1)), "Nothing of this kind for this message");
        }
        if (post && n == 3 && p.get(2).equals("survey-answers")) {
            for (Object answer : asList(parse(body))) asList(chatWrites.get("survey_answers")).add(map("chatId", chatId, "answer", answer));
            return new Reply(204, null);
        }
        if (n >= 3 && p.get(2).equals("order")) {
            List<Map<String, Object>> orders = asList(chatWrites.get("orders"));
            Map<String, Object> open = null;
            for (Map<String, Object> order : orders) if (chatId.equals(order.get("chatId")) && "open".equals(order.get("status"))) open = order;
            if (method.equals("DELETE") && n == 3) {
                if (open != null) open.put("status", "cleared");
                return new Reply(204, null);
            }
            if (post && n == 4 && p.get(3).equals("products")) {
                if (open == null) {
                    open = map("id", (long) orders.size() + 1, "chatId", chatId, "status", "open", "products", new ArrayList<>());
                    orders.add(open);
                }
                asList(open.get("products")).add(asMap(parse(body)));
                return new Reply(200, open);
            }
        }
        if (post && path.equals("smart-access/register")) {
            Map<String, Object> request = asMap(parse(body));
            String user = request.get("clus") + ":" + request.get("clev") + ":" + request.get("clec");
            asMap(chatWrites.get("smart_access")).put(user, request.get("pubKey"));
            return new Reply(200, map("crypted", "stub-" + UUID.randomUUID(), "payload", user));
        }
        if (post && path.equals("smart-access/status")) {
            Map<String, Object> request = asMap(parse(body));
            String user = request.get("clus") + ":" + request.get("clev") + ":" + request.get("clec");
            // A user that has not registered gets an empty payload.
            return new Reply(200, map("payload", asMap(chatWrites.get("smart_access")).containsKey(user) ? user : ""));
        }
        return error(404, "Not found");
    }

    /** The sample's messages, then those the app sent. */
    private List<Map<String, Object>> chatMessages() {
        List<Map<String, Object>> all = new ArrayList<>(asList(chat().get("messages")));
        all.addAll(asList(chatWrites.get("messages")));
        return all;
    }

    private Map<String, Object> chatMessage(String uuid) {
        for (Map<String, Object> m : chatMessages()) if (m.get("uuid").equals(uuid)) return m;
        return null;
    }

    /** A message with its image url made absolute. */
    private Map<String, Object> messageView(Map<String, Object> message) {
        Map<String, Object> out = new LinkedHashMap<>(message);
        if (out.get("url") instanceof String && ((String) out.get("url")).startsWith("images/")) out.put("url", chatUrl() + out.get("url"));
        return out;
    }

    /**
     * A message of the app user: text, or a photo (a base64 data URL) kept as an image of its own.
     * Sending a uuid again (a retry) answers with the message as it was kept.
     */
    private Reply addChatMessage(Long chatId, Map<String, Object> body) {
        Map<String, Object> known = chatMessage((String) body.get("uuid"));
        if (known != null) return new Reply(200, messageView(known));
        Map<String, Object> message = map("uuid", body.get("uuid"), "chatId", chatId, "id", (long) chatMessages().size() + 1,
                "type", "TEXT", "status", "SENT", "origin", "USER", "senderType", "APP_USER", "senderId", chat().get("app_user_id"),
                "text", body.get("text"), "createdAt", OffsetDateTime.now().truncatedTo(ChronoUnit.SECONDS).toString(),
                "sortOrder", (long) chatMessages().size() + 1);
        Object dataUrl = body.get("dataUrl");
        if (dataUrl instanceof String && ((String) dataUrl).contains(",")) {
            String name = body.get("uuid") + ".jpg";
            chatImages.put(name, java.util.Base64.getDecoder().decode(((String) dataUrl).substring(((String) dataUrl).indexOf(',') + 1)));
            message.put("type", "IMAGE");
            message.put("url", "images/" + name);
        }
        asList(chatWrites.get("messages")).add(message);
        return new Reply(201, messageView(message));
    }

    /** The sample's image: a small JPEG in the show's blue. */
    private static byte[] sampleImage() {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 48; y++) image.setRGB(x, y, 0x1E5AA8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "jpg", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    // ---- sign-in -------------------------------------------------------------------------

    private Map<String, Object> account(Object email) {
        for (Map<String, Object> account : accounts) {
            if (email != null && String.valueOf(email).trim().equalsIgnoreCase((String) account.get("email"))) return account;
        }
        return null;
    }

    private static Map<String, Object> userView(Map<String, Object> account) {
        return pick(account, "id", "email", "first_name", "last_name", "date_of_birth", "gender", "country");
    }

    private Map<String, Object> newToken(Map<String, Object> account) {
        String access = "stub-" + UUID.randomUUID();
        tokens.put(access, account);
        return map("access_token", access, "refresh_token", "stub-refresh-" + UUID.randomUUID(), "expires_in", 3600L);
    }

    private Reply login(Map<String, Object> body) {
        Map<String, Object> account = account(body.get("email"));
        if (account == null || !account.get("password").equals(body.get("password"))) {
            return error(401, "Wrong e-mail address or password");
        }
        if (!Boolean.TRUE.equals(account.get("confirmed"))) return error(403, "Confirm your e-mail address first");
        return new Reply(200, map("user", userView(account), "auth_token", newToken(account)));
    }

    private Reply register(Map<String, Object> body) {
        Object email = body.get("email");
        Object password = body.get("password");
        Map<String, Object> errors = new LinkedHashMap<>();
        if (email == null || !String.valueOf(email).contains("@")) {
            errors.put("email", List.of("Enter a valid e-mail address."));
        } else if (account(email) != null) {
            errors.put("email", List.of("This e-mail address is already in use."));
        }
        if (password == null || String.valueOf(password).isEmpty()) errors.put("password", List.of("Enter a password."));
        if (!errors.isEmpty()) return new Reply(422, map("message", "The given data was invalid.", "errors", errors));
        Map<String, Object> account = new LinkedHashMap<>();
        long id = 7001;
        for (Map<String, Object> other : accounts) id = Math.max(id, ((Number) other.get("id")).longValue() + 1);
        account.put("id", id);
        account.put("email", String.valueOf(email).trim());
        account.put("password", password);
        account.put("confirmed", confirmOnRegister);
        for (String key : List.of("first_name", "last_name", "date_of_birth", "gender", "country")) account.put(key, body.get(key));
        accounts.add(account);
        if (!confirmOnRegister) return new Reply(201, map("user", userView(account)));
        return new Reply(201, map("user", userView(account), "auth_token", newToken(account)));
    }

    private Reply changePassword(String authorization, Map<String, Object> body) {
        Map<String, Object> account = authorization != null && authorization.startsWith("Bearer ")
                ? tokens.get(authorization.substring(7)) : null;
        if (account == null) return error(401, "Not signed in");
        if (!account.get("password").equals(body.get("current_password"))) {
            return error(422, "The current password is wrong", "current_password", "The current password is wrong.");
        }
        Object next = body.get("new_password");
        if (next == null || String.valueOf(next).isEmpty()) {
            return error(422, "Enter a new password", "new_password", "Enter a new password.");
        }
        account.put("password", next);
        return new Reply(200, userView(account));
    }

    // ---- helpers -------------------------------------------------------------------------

    /** One page of [all] with `next`/`previous` links: [path] with the same query and another `page`. */
    private Map<String, Object> page(List<?> all, String path, Map<String, String> q) {
        int page = q.get("page") == null ? 1 : Math.max(1, Integer.parseInt(q.get("page")));
        int from = Math.min(all.size(), (page - 1) * PAGE_SIZE);
        int to = Math.min(all.size(), from + PAGE_SIZE);
        Map<String, Object> links = new LinkedHashMap<>();
        if (to < all.size()) links.put("next", link(path, q, page + 1));
        if (page > 1) links.put("previous", link(path, q, page - 1));
        return map("items", new ArrayList<>(all.subList(from, to)), "pagination", map("links", links, "total", all.size()));
    }

    private Reply paged(List<?> all, String path, Map<String, String> q) {
        return new Reply(200, page(all, path, q));
    }

    private String link(String path, Map<String, String> q, int page) {
        StringBuilder url = new StringBuilder(baseUrl()).append(path).append('?');
        Map<String, String> params = new LinkedHashMap<>(q);
        params.put("page", String.valueOf(page));
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (url.charAt(url.length() - 1) != '?') url.append('&');
            url.append(URLEncoder.encode(param.getKey(), StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(param.getValue(), StandardCharsets.UTF_8));
        }
        return url.toString();
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            out.put(key, value);
        }
        return out;
    }

    private Object parse(byte[] body) {
        if (body.length == 0) return new LinkedHashMap<String, Object>();
        try {
            return normalize(json.fromJson(new String(body, StandardCharsets.UTF_8)));
        } catch (IOException e) {
            throw new IllegalArgumentException("body is not JSON");
        }
    }

    /** Whole numbers read as Long, so ids compare and print as the app sends them. */
    @SuppressWarnings("unchecked")
    private static Object normalize(Object value) {
        if (value instanceof Double && (Double) value == Math.rint((Double) value) && Math.abs((Double) value) < 1e15) {
            return ((Double) value).longValue();
        }
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) out.put(e.getKey(), normalize(e.getValue()));
            return out;
        }
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<Object>) value) out.add(normalize(o));
            return out;
        }
        return value;
    }

    private static Reply found(Object body, String message) {
        return body == null ? error(404, message) : new Reply(200, body);
    }

    private static Reply error(int status, String message) {
        return new Reply(status, map("message", message));
    }

    private static Reply error(int status, String message, String field, String fieldMessage) {
        return new Reply(status, map("message", message, "errors", map(field, List.of(fieldMessage))));
    }

    private static Long idOf(String segment) {
        try {
            return Long.valueOf(segment);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Long idOf(Map<String, Object> item) {
        return ((Number) item.get("id")).longValue();
    }

    private static Map<String, Object> findById(List<Map<String, Object>> items, Long id) {
        for (Map<String, Object> item : items) {
            if (id != null && idOf(item).equals(id)) return item;
        }
        return null;
    }

    private static Map<String, Object> pick(Map<String, Object> from, String... keys) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String key : keys) {
            if (from.get(key) != null) out.put(key, from.get(key));
        }
        return out;
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) out.put((String) pairs[i], pairs[i + 1]);
        return out;
    }

    private static List<?> listOr(Object list) {
        return list == null ? new ArrayList<>() : (List<?>) list;
    }

    private static String lower(String s) {
        return s == null ? null : s.toLowerCase(Locale.ROOT);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> asMap(Object o) {
        return (Map<String, Object>) o;
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> asList(Object o) {
        return o == null ? new ArrayList<>() : (List<T>) o;
    }
}
