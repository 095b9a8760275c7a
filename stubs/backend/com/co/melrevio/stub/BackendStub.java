// Stands in for the backend servers (api.example, api.tracking.example, api.service.example, ws.commands.example,
// location-service.example, push-service.example), which cannot be reached here.
package com.co.melrevio.stub;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.regex.*;

/**
 * An HTTP server on 127.0.0.1, reached as the JVM's HTTP proxy, answering each endpoint the app calls by path from the
 * request and backend-data.json. Positions come every stepMinutes on a loop of r km around each vehicle's home;
 * journeys are runs of ignition-on positions. "/Date(ms)/" is the app's local wall time counted as UTC.
 */
public class BackendStub {
    public static final class Recorded {
        public final String path, body;
        Recorded(String path, String body) { this.path = path; this.body = body; }
    }

    public static final class SentCommand {
        public final String user, vehId, cmdId, argument;
        public final LocalDateTime sentAt = LocalDateTime.now();
        SentCommand(String user, String vehId, String cmdId, String argument) { this.user = user; this.vehId = vehId; this.cmdId = cmdId; this.argument = argument; }
    }

    public static final class Subscription {
        public final String userId, token;
        public final JsonObject body;
        Subscription(String userId, String token, JsonObject body) { this.userId = userId; this.token = token; this.body = body; }
    }

    private static final class Session {
        final JsonObject user; final String sign; final LocalDateTime created = LocalDateTime.now(), expires; boolean expired;
        Session(JsonObject user, String sign, int minutes) { this.user = user; this.sign = sign; expires = created.plusMinutes(minutes); }
    }

    private static final class Fault extends RuntimeException {
        final int code;
        Fault(int code, String desc) { super(desc); this.code = code; }
    }

    private static final class Pos { LocalDateTime t; double lat, lon; int speed, heading, metres; boolean on; }

    static final String[] HOSTS = {"api.example", "api.tracking.example", "api.service.example", "ws.commands.example", "location-service.example", "push-service.example"};
    static final String[] STATES = {"ONLINE", "OFFLINE", "NOGPS", "BATERY", "SLEEP", "IGNON", "IGNOFF", "EngineShutdown"};
    static final String[] BASIC = {"vehId", "vehPlate", "longitude", "latitude", "location", "speed", "route", "msg", "heading", "vehName", "status", "icon", "fecha", "fleetId"};
    static final String[] DETAIL = {"vehId", "vehPlate", "vehName", "icon", "fecha", "longitude", "latitude", "location", "status", "speed", "route", "fleetId",
            "fleetName", "vehColor", "vehBrand", "msg", "heading", "vehReference", "vehDescription", "vehEmeterModel", "vehEmeterBrand", "geoRefName",
            "geoRefRegion", "geoRefCountry", "stateKey", "sensors"};
    static final String[] LAST = {"fleetId", "vehId", "latitude", "longitude", "location", "status", "fecha", "vehName", "icon", "speed", "route", "msg",
            "sensors", "heading", "fleetName", "vehColor", "stateKey", "vehPlate"};
    static final DateTimeFormatter F = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");

    private final HttpServer server;
    private final JsonObject data;
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, List<String>> speedBands = new HashMap<>();
    private final List<Recorded> requests = new ArrayList<>();
    private final List<SentCommand> commands = new ArrayList<>();
    private final List<Subscription> subscriptions = new ArrayList<>();
    private final List<String> suggestions = new ArrayList<>();
    private final List<JsonObject> pushes = new ArrayList<>();

    private BackendStub(int port, JsonObject data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static BackendStub start() { return start(0); }

    /** Starts on 127.0.0.1:port (0 = a free port) and points the JVM's HTTP proxy at it. */
    public static BackendStub start(int port) {
        try {
            String file = System.getProperty("backend.data", "stubs/backend/backend-data.json");
            BackendStub stub = new BackendStub(port, JsonParser.parseString(Files.readString(Paths.get(file))).getAsJsonObject());
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(stub.port()));
            String noProxy = System.getProperty("http.nonProxyHosts");
            if (noProxy != null) {
                StringJoiner keep = new StringJoiner("|");
                for (String pattern : noProxy.split("\\|")) {
                    boolean bypass = false;
                    for (String host : HOSTS) bypass |= host.matches(pattern.trim().replace(".", "\\.").replace("*", ".*"));
                    if (!bypass) keep.add(pattern);
                }
                System.setProperty("http.nonProxyHosts", keep.toString());
            }
            return stub;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in: " + e, e);
        }
    }

    public void stop() {
        server.stop(0);
        if (String.valueOf(port()).equals(System.getProperty("http.proxyPort"))) {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
    }

    public int port() { return server.getAddress().getPort(); }
    public synchronized List<Recorded> requests() { return new ArrayList<>(requests); }
    public synchronized List<SentCommand> sentCommands() { return new ArrayList<>(commands); }
    public synchronized List<Subscription> subscriptions() { return new ArrayList<>(subscriptions); }
    public synchronized List<String> speedBands(String user) { return new ArrayList<>(bands(user)); }
    public synchronized List<String> suggestions() { return new ArrayList<>(suggestions); }
    public synchronized List<JsonObject> pushes() { return new ArrayList<>(pushes); }

    /** Every token issued so far answers 203 (expired) from now on. */
    public synchronized void expireTokens() { for (Session s : sessions.values()) s.expired = true; }

    public static void main(String[] args) throws InterruptedException {
        BackendStub stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Backend stand-in on 127.0.0.1:" + stub.port());
        Thread.currentThread().join();
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath(), body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        boolean errOnly = path.contains("/REST/") || path.startsWith("/ChatNotification/") || path.endsWith("/SuggestionsSpace");
        JsonObject out;
        synchronized (this) {
            requests.add(new Recorded(path, body));
            try {
                out = route(path, body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject());
            } catch (RuntimeException e) {
                Fault f = e instanceof Fault ? (Fault) e : new Fault(500, e.toString());
                out = errOnly ? err(f.code, f.getMessage()) : ok(f.code, f.getMessage());
            }
        }
        byte[] bytes = out.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    private JsonObject route(String path, JsonObject q) {
        switch (path) {
            case "/ServiceAA/rest/getTA": return login(q);
            case "/ServiceAA/rest/getDataUser": return dataUser(q);
            case "/ServiceBL/rest/GetDataMobileConsole": return console(q);
            case "/ServiceBL/rest/GetDataMobileStatus": return status(q);
            case "/ServiceBL/rest/GetDataHSTText": return history(q);
            case "/ServiceAA/rest/SetAppSpaceConfig": return speedConfig(q);
            case "/ServiceSpaceBO/rest/GetEventUserByEventID": return events(q);
            case "/ServiceCommand/rest/GetAvailableCommandsApp": return availableCommands(q);
            case "/ServiceReport/Rest/GetJourneyByMobileID": return journeys(q);
            case "/ServiceLastLocation/rest/GetLocationByMobileList": return lastLocations(q);
            case "/ServiceSpaceBO/rest/SuggestionsSpace": suggestions.add(s(auth(q), "user") + ": " + s(q, "strComment")); return err(0, "Sugerencia recibida");
            case "/API/rest/GetMobileLocation": return mobileLocation(q);
            case "/ChatNotification/rest/SubscribeUserDevice": return subscribe(q, true);
            case "/ChatNotification/rest/UnSubscribeUserDevice": return subscribe(q, false);
            case "/ChatNotification/rest/SendRawPushNotification": return push(q);
            case "/ServiceCommand/REST/SendCommand": return sendCommand(q);
            case "/ServiceCommand/REST/GetStatusCommand": return commandStatus(q);
            default: throw new Fault(404, "Ruta desconocida: " + path);
        }
    }

    // E1, E2: session

    private JsonObject login(JsonObject q) {
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject();
            if (s(user, "user").equals(s(q, "sLogin")) && s(user, "password").equals(s(q, "sPassword"))) {
                String token = UUID.randomUUID().toString().replace("-", "");
                Session session = new Session(user, Integer.toHexString((token + s(user, "user")).hashCode()), data.get("tokenMinutes").getAsInt());
                sessions.put(token, session);
                JsonObject r = new JsonObject();
                r.add("Err", err(0, ""));
                r.addProperty("ExpirationDate", F.format(session.expires));
                r.addProperty("Sign", session.sign);
                r.addProperty("Token", token);
                return r;
            }
        }
        throw new Fault(101, "Usuario o contraseña incorrectos");
    }

    private Session session(JsonObject q) {
        JsonObject a = q.has("AuthObj") && q.get("AuthObj").isJsonObject() ? q.getAsJsonObject("AuthObj") : null;
        Session s = sessions.get(s(a, "Token"));
        if (s == null || !s.sign.equals(s(a, "Sign"))) throw new Fault(201, "Token inválido");
        if (s.expired || LocalDateTime.now().isAfter(s.expires)) throw new Fault(203, "Token expirado");
        return s;
    }

    private JsonObject auth(JsonObject q) { return session(q).user; }

    private JsonObject dataUser(JsonObject q) {
        Session s = session(q);
        JsonObject r = data.getAsJsonObject("userDefaults").deepCopy();
        for (String k : s.user.getAsJsonObject("data").keySet()) r.add(k, s.user.getAsJsonObject("data").get(k));
        r.addProperty("User", s(s.user, "user"));
        r.addProperty("LastLogin", F.format(s.created));
        return r;
    }

    // E3, E4, E6: vehicles, states, speed bands

    private JsonObject console(JsonObject q) {
        JsonObject user = auth(q);
        Map<String, String> p = new HashMap<>();
        if (q.has("dicParams")) for (JsonElement e : q.getAsJsonArray("dicParams")) p.put(s(e.getAsJsonObject(), "Key"), s(e.getAsJsonObject(), "Value"));
        String idFleet = s(q, "idFleet"), kind = p.getOrDefault("AddFleetList", "BASIC");
        List<JsonObject> vs = new ArrayList<>();
        for (JsonObject v : vehiclesOf(user))
            if (matches(v, p) && (idFleet.isEmpty() || idFleet.equals("0") || idFleet.equals(s(v, "fleet")))) vs.add(v);
        List<Map<String, String>> rows = new ArrayList<>();
        if (kind.equals("FLEET")) {
            for (JsonElement id : user.getAsJsonArray("fleets")) {
                int n = 0;
                for (JsonObject v : vs) if (s(v, "fleet").equals(id.getAsString())) n++;
                if (n > 0) rows.add(map("name", s(find("fleets", id.getAsString()), "name"), "fleetId", id.getAsString(), "vehCant", "" + n));
            }
            return ok(table("FLEET", rows));
        }
        List<String> ids = Arrays.asList(s(q, "strMobiles").replace(" ", "").split(","));
        for (JsonObject v : vs) if (!kind.equals("DATA") || ids.contains(s(v, "id")) || s(q, "strMobiles").isBlank()) rows.add(facts(v));
        if (kind.equals("DATA")) return ok(table("DATA", rows, DETAIL));
        return kind.equals("BASIC_FLEET") ? ok(table("BASIC", rows, BASIC), table("BASIC_FLEET", rows, BASIC)) : ok(table("BASIC", rows, BASIC));
    }

    private static boolean matches(JsonObject v, Map<String, String> p) {
        String status = p.getOrDefault("FilterStatus", ""), name = p.getOrDefault("FilterVehNam", "").toLowerCase(), speed = p.getOrDefault("FilterSpeed", "");
        if (!status.isEmpty() && !status.equals(s(v, "status"))) return false;
        Set<String> sensors = v.has("sensors") ? v.getAsJsonObject("sensors").keySet() : Set.of();
        for (String k : p.getOrDefault("FilterPerip", "").split(",")) if (!k.isBlank() && !sensors.contains(k.trim())) return false;
        if (!name.isEmpty() && !s(v, "name").toLowerCase().contains(name) && !s(v, "plate").toLowerCase().contains(name)) return false;
        if (speed.isEmpty()) return true;
        String[] r = speed.split(",");
        int kmh = v.get("speed").getAsInt();
        return kmh >= Integer.parseInt(r[0].trim()) && kmh <= Integer.parseInt(r[1].trim());
    }

    private JsonObject status(JsonObject q) {
        JsonObject user = auth(q);
        List<JsonObject> vs = vehiclesOf(user);
        Map<String, String> counts = map("VEH", "" + vs.size(), "FLEET", "" + user.getAsJsonArray("fleets").size());
        for (String state : STATES) {
            int n = 0;
            for (JsonObject v : vs) if (s(v, "status").equals(state)) n++;
            counts.put(state, "" + n);
        }
        for (String band : bands(s(user, "user"))) {
            String[] r = band.split(":");
            int lo = Integer.parseInt(r[0]), hi = Integer.parseInt(r[1]), n = 0;
            for (JsonObject v : vs) if (v.get("speed").getAsInt() >= lo && v.get("speed").getAsInt() < hi) n++;
            counts.put(lo + "_" + hi, "" + n);
        }
        return ok(table("STATUS", List.of(counts)));
    }

    private List<String> bands(String user) {
        if (speedBands.containsKey(user)) return speedBands.get(user);
        List<String> r = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("speedBands")) r.add(e.getAsString());
        return r;
    }

    private JsonObject speedConfig(JsonObject q) {
        JsonObject user = auth(q);
        if (!s(q, "strField").equals("ucaSpeed")) throw new Fault(130, "Campo de configuración desconocido: " + s(q, "strField"));
        List<String> list = new ArrayList<>();
        List<Map<String, String>> rows = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(s(q, "strDataJSON")).getAsJsonObject().getAsJsonArray("speedCustom")) {
            list.add(e.getAsString());
            rows.add(map("speedCustom", e.getAsString()));
        }
        speedBands.put(s(user, "user"), list);
        return ok(table("ucaSpeed", rows));
    }

    // E5, E9: positions and journeys

    private JsonObject history(JsonObject q) {
        JsonObject v = ownVehicle(auth(q), s(q, "intMobileId"));
        LocalDateTime now = LocalDateTime.now(), from = wallDate(s(q, "dStartDate")), to = wallDate(s(q, "dEndDate"));
        List<Pos> track = v == null ? List.of() : track(v), sel = new ArrayList<>();
        int option = q.has("intOption") ? q.get("intOption").getAsInt() : 0;
        if (option == 2) { from = now.toLocalDate().atStartOfDay(); to = now; }
        if (option == 3) { from = now.toLocalDate().minusDays(1).atStartOfDay(); to = from.plusDays(1).minusSeconds(1); }
        if (option == 0) sel.addAll(track.subList(Math.max(0, track.size() - 30), track.size()));
        else for (Pos p : track) if (!p.t.isBefore(from) && !p.t.isAfter(to)) sel.add(p);
        List<Map<String, String>> rows = new ArrayList<>();
        for (Pos p : sel) {
            String msg = !p.on ? "Apagado" : p.speed > 0 ? "En movimiento" : "Encendido detenido", id = s(v, "id");
            rows.add(map("_ID", id + p.t.format(DateTimeFormatter.ofPattern("MMddHHmm")), "Location", place(p), "DateGPS", F.format(p.t),
                    "DateInsert", F.format(p.t.plusSeconds(12)), "Course", "" + p.heading, "Vel", "" + p.speed, "Mensage", msg, "DeviceID", "35209408" + id,
                    "Value1", p.on ? "1" : "0", "Latitude", coord(p.lat), "Longitude", coord(p.lon), "Heading", "" + p.heading, "Value2", "0", "Value3", "0",
                    "MSGID", p.on ? "1" : "2", "Value6", "0", "Value7", "0", "Distance", "" + p.metres, "vehTag", s(v, "name"), "Zones", "",
                    "VEHLCNS", s(v, "plate"), "VEHID", id, "vehDriverID", "0", "ImgPath", "", "Altitud", "2600", "Sensors", sensors(v),
                    "GPSFix", s(v, "status").equals("NOGPS") ? "0" : "1", "MSG", msg));
        }
        return ok(table("HST_INFO", List.of(map("VEHID", s(v, "id"), "Points", "" + rows.size()))), table("HST", rows));
    }

    private JsonObject journeys(JsonObject q) {
        JsonObject v = ownVehicle(auth(q), s(q, "sPlate"));
        LocalDateTime from = textDate(s(q, "sStartDate")), to = textDate(s(q, "sEndDate"));
        List<Pos> track = v == null ? List.of() : track(v);
        int step = data.getAsJsonObject("history").get("stepMinutes").getAsInt(), limit = data.get("speedLimit").getAsInt();
        List<Map<String, String>> rows = new ArrayList<>();
        for (int a = 0; a < track.size(); a++) {
            if (!track.get(a).on) continue;
            int b = a, metres = 0, max = 0, excess = 0, acc = 0, brake = 0, idle = 0;
            while (b + 1 < track.size() && track.get(b + 1).on) b++;
            Pos on = track.get(Math.max(a - 1, 0)), off = track.get(b);
            for (int i = a; i <= b; i++) {
                Pos p = track.get(i);
                int delta = p.speed - track.get(Math.max(i - 1, 0)).speed;
                metres += p.metres;
                max = Math.max(max, p.speed);
                excess += p.speed > limit ? 1 : 0;
                acc += delta >= 15 ? 1 : 0;
                brake += delta <= -15 ? 1 : 0;
                idle += p.speed == 0 ? step : 0;
            }
            long min = Duration.between(on.t, off.t).toMinutes();
            if (!on.t.isBefore(from) && !on.t.isAfter(to)) rows.add(map("rhwDateOn", F.format(on.t), "rhwLocationOn", place(on),
                    "rhwDateOff", F.format(off.t), "rhwLocationOff", place(off), "rhwTimeStr", String.format("%02d:%02d", min / 60, min % 60),
                    "rhwDistance", "" + metres, "rhwLatOn", coord(on.lat), "rhwLngOn", coord(on.lon), "rhwLatOff", coord(off.lat), "rhwLngOff", coord(off.lon),
                    "rhwExcVel", "" + excess, "rhwAcelerated", "" + acc, "rhwBraking", "" + brake, "rhwMaxSpeed", "" + max,
                    "rhwAverageSpeed", "" + (min == 0 ? 0 : metres * 60 / 1000 / min),
                    "rhwFuelConsumption", String.format(Locale.ROOT, "%.1f", metres / 1000.0 * data.getAsJsonObject("litresPerKm").get(s(v, "icon")).getAsDouble()),
                    "rhwTimeIdle", "" + idle));
            a = b;
        }
        if (rows.isEmpty()) throw new Fault(119, "No hay jornadas en el periodo");
        return ok(table("JOURNEY", rows));
    }

    /** Positions every stepMinutes from the start of (today - days) until the vehicle last reported (now - ageMin). */
    private List<Pos> track(JsonObject v) {
        JsonObject h = data.getAsJsonObject("history");
        JsonArray trips = h.getAsJsonArray("trips"), cycle = h.getAsJsonArray("speedCycle"), home = v.getAsJsonArray("home");
        int step = h.get("stepMinutes").getAsInt(), id = v.get("id").getAsInt(), k = 0;
        double r = v.get("r").getAsDouble(), lat0 = home.get(0).getAsDouble(), lon0 = home.get(1).getAsDouble(), km = 0;
        LocalDateTime now = LocalDateTime.now(), end = now.minusMinutes(v.has("ageMin") ? v.get("ageMin").getAsInt() : 0);
        List<Pos> out = new ArrayList<>();
        for (LocalDateTime t = now.toLocalDate().minusDays(h.get("days").getAsInt()).atStartOfDay(); !t.isAfter(end); t = t.plusMinutes(step), k++) {
            Pos p = new Pos();
            int minute = t.getHour() * 60 + t.getMinute();
            for (JsonElement e : trips) {
                JsonArray w = e.getAsJsonArray();
                p.on |= minute > w.get(0).getAsInt() * 60 + w.get(1).getAsInt() && minute <= w.get(2).getAsInt() * 60 + w.get(3).getAsInt();
            }
            p.t = t;
            p.speed = p.on ? cycle.get((k + id) % cycle.size()).getAsInt() : 0;
            p.metres = p.speed * step * 1000 / 60;
            km += p.metres / 1000.0;
            p.lat = lat0 + r * Math.sin(km / r) / 111.32;
            p.lon = lon0 + r * (1 - Math.cos(km / r)) / (111.32 * Math.cos(Math.toRadians(lat0)));
            p.heading = (int) Math.round(Math.toDegrees(km / r)) % 360;
            out.add(p);
        }
        return out;
    }

    private static Pos at(List<Pos> track, LocalDateTime t) {
        Pos found = track.get(0);
        for (Pos p : track) if (!p.t.isAfter(t)) found = p;
        return found;
    }

    private static LocalDateTime wallDate(String text) {
        Matcher m = Pattern.compile("-?\\d+").matcher(text);
        long ms = m.find() ? Long.parseLong(m.group()) : System.currentTimeMillis();
        return LocalDateTime.ofEpochSecond(Math.floorDiv(ms, 1000L), 0, ZoneOffset.UTC);
    }

    /** "yyyy/MM/dd HH:mm:ss", with any spacing and single-digit parts. */
    private static LocalDateTime textDate(String text) {
        Matcher m = Pattern.compile("\\d+").matcher(text);
        int[] n = new int[6];
        for (int i = 0; i < 6 && m.find(); i++) n[i] = Integer.parseInt(m.group());
        return n[0] == 0 ? LocalDate.now().atStartOfDay() : LocalDateTime.of(n[0], n[1], n[2], n[3], n[4], n[5]);
    }

    // E7, E8, E16, E17: events and commands

    private JsonObject events(JsonObject q) {
        JsonObject user = auth(q);
        int id = q.has("intEventID") ? q.get("intEventID").getAsInt() : 0;
        List<Map<String, String>> rows = new ArrayList<>();
        for (JsonElement el : data.getAsJsonArray("events")) {
            JsonObject e = el.getAsJsonObject();
            JsonObject v = ownVehicle(user, s(e, "veh"));
            if (v == null || id != 0 && id != e.get("id").getAsInt() && id != e.get("event").getAsInt()) continue;
            LocalDateTime t = LocalDateTime.now().minusMinutes(e.get("ago").getAsInt()).withNano(0);
            Pos p = at(track(v), t);
            rows.add(map("emuID", s(e, "id"), "emuMobileID", s(v, "id"), "emuEventName", s(e, "name"), "emuUserID", s(user.getAsJsonObject("data"), "UserID"),
                    "emuState", e.get("read").getAsBoolean() ? "1" : "0", "emuComment", "", "emuDateTime", F.format(t), "emuLocation", place(p),
                    "emuLat", coord(p.lat), "emuLng", coord(p.lon), "emuEventID", s(e, "event"), "emuTimeUTC", utc(t), "emuCatalogEventID", s(e, "cat"),
                    "emuCatalogJudgmentID", s(e, "judg"), "emuSpeed", "" + p.speed, "emuHeading", "" + p.heading, "emuColor", s(e, "color"),
                    "VEH_LCNS", s(v, "plate"), "VEH_NAM", s(v, "name"), "emuIconName", s(v, "icon"), "emuVehicleID", s(v, "id")));
        }
        if (rows.isEmpty()) throw new Fault(119, "No hay eventos");
        return ok(table("EVENTS", rows));
    }

    private JsonObject availableCommands(JsonObject q) {
        JsonObject v = ownVehicle(auth(q), s(q, "intMobileId"));
        List<Map<String, String>> rows = new ArrayList<>();
        if (v != null) for (JsonElement id : v.getAsJsonArray("commands")) {
            JsonObject c = find("commands", id.getAsString());
            if (!s(q, "strFilter").equals("1") || c.get("app").getAsBoolean())
                rows.add(map("cmdID", s(c, "id"), "cmdDiviceID", "35209408" + s(v, "id"), "cmdName", s(c, "name"), "cmdAvailableApp", c.get("app").getAsBoolean() ? "1" : "0"));
        }
        return ok(table("COMMANDS", rows));
    }

    private JsonObject sendCommand(JsonObject q) {
        JsonObject user = auth(q), v = ownVehicle(user, s(q, "intMobileId"));
        if (v == null || !has(v.getAsJsonArray("commands"), s(q, "intCmdId")))
            throw new Fault(120, "Comando no disponible para el vehículo");
        commands.add(new SentCommand(s(user, "user"), s(v, "id"), s(q, "intCmdId"), s(q, "strArgument")));
        JsonObject r = err(0, "Comando enviado");
        r.add("DynamicJson", obj("IdCommand", "" + commands.size()));
        return r;
    }

    private JsonObject commandStatus(JsonObject q) {
        String user = s(auth(q), "user");
        for (int i = commands.size() - 1; i >= 0; i--) {
            SentCommand c = commands.get(i);
            if (!c.user.equals(user) || !c.vehId.equals(s(q, "intMobileId"))) continue;
            String status = Duration.between(c.sentAt, LocalDateTime.now()).getSeconds() < 30 ? "PENDIENTE" : "EJECUTADO";
            JsonObject r = err(0, status);
            r.add("DynamicJson", obj("IdCommand", "" + (i + 1), "Command", s(find("commands", c.cmdId), "name"), "Date", F.format(c.sentAt)));
            return r;
        }
        throw new Fault(119, "No hay comandos enviados al vehículo");
    }

    // E10, E12: last locations (no token in these requests)

    private JsonObject lastLocations(JsonObject q) {
        List<Map<String, String>> rows = new ArrayList<>();
        if (q.has("MobileList")) for (JsonElement id : q.getAsJsonArray("MobileList")) {
            JsonObject v = find("vehicles", id.getAsString());
            if (v != null) rows.add(facts(v));
        }
        return ok(table("LOCATION", rows, LAST));
    }

    private JsonObject mobileLocation(JsonObject q) {
        String id = q.has("oMobile") ? s(q.getAsJsonObject("oMobile"), "VEH_ID") : "";
        JsonObject v = find("vehicles", id), r = new JsonObject();
        r.addProperty("MobileId", id);
        r.addProperty("IsAvailable", v != null && !s(v, "status").equals("OFFLINE"));
        if (v == null) return r;
        Map<String, String> f = facts(v);
        r.addProperty("Plate", f.get("vehPlate"));
        r.addProperty("LastUpdate", f.get("fecha"));
        r.addProperty("Heading", Integer.parseInt(f.get("heading")));
        r.addProperty("Latitude", Double.parseDouble(f.get("latitude")));
        r.addProperty("Longitude", Double.parseDouble(f.get("longitude")));
        r.addProperty("VehicleYear", s(v, "year"));
        return r;
    }

    // E13, E14, E15: push

    private JsonObject subscribe(JsonObject q, boolean add) {
        JsonObject u = q.has("oUser") && q.get("oUser").isJsonObject() ? q.getAsJsonObject("oUser") : new JsonObject();
        String userId = "", token = "";
        for (String k : u.keySet()) {
            if (k.toLowerCase().contains("userid")) userId = s(u, k);
            else if (k.toLowerCase().contains("token")) token = s(u, k);
        }
        if (userId.isEmpty()) throw new Fault(140, "Usuario no indicado");
        int removed = subscriptions.size();
        String id = userId, t = token;
        subscriptions.removeIf(s -> s.userId.equals(id) && s.token.equals(t));
        removed -= subscriptions.size();
        if (add) subscriptions.add(new Subscription(userId, token, q));
        return err(0, add ? "Dispositivo suscrito" : "Suscripciones eliminadas: " + removed);
    }

    private JsonObject push(JsonObject q) {
        String userId = q.has("oUser") ? s(q.getAsJsonObject("oUser"), "UserId") : "";
        int devices = 0;
        for (Subscription s : subscriptions) if (s.userId.equals(userId)) devices++;
        pushes.add(q);
        JsonObject r = err(0, "Notificación enviada a " + devices + " dispositivos");
        r.add("DynamicJson", obj("Devices", "" + devices));
        return r;
    }

    // data helpers

    private List<JsonObject> vehiclesOf(JsonObject user) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("vehicles"))
            if (has(user.getAsJsonArray("fleets"), s(e.getAsJsonObject(), "fleet"))) r.add(e.getAsJsonObject());
        return r;
    }

    private JsonObject ownVehicle(JsonObject user, String id) {
        for (JsonObject v : vehiclesOf(user)) if (s(v, "id").equals(id.trim())) return v;
        return null;
    }

    private JsonObject find(String list, String id) {
        for (JsonElement e : data.getAsJsonArray(list)) if (s(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    /** Everything the app reads about a vehicle now, by column name. A vehicle in state OFFLINE has no location ("0"). */
    private Map<String, String> facts(JsonObject v) {
        Pos p = at(track(v), LocalDateTime.now());
        String status = s(v, "status");
        boolean located = !status.equals("OFFLINE");
        JsonObject fleet = find("fleets", s(v, "fleet"));
        JsonArray gps = v.getAsJsonArray("gps");
        int key = List.of("OFFLINE", "EngineShutdown", "NOGPS", "BATERY", "SLEEP", "IGNOFF", "ONLINE", "IGNON").indexOf(status) / 2 + 1;
        return map("vehId", s(v, "id"), "vehPlate", s(v, "plate"), "vehName", s(v, "name"), "icon", s(v, "icon"), "fecha", F.format(p.t),
                "latitude", located ? coord(p.lat) : "0", "longitude", located ? coord(p.lon) : "0", "location", located ? place(p) : "Sin ubicación",
                "status", status, "speed", s(v, "speed"), "route", s(v, "route"), "fleetId", s(fleet, "id"), "fleetName", s(fleet, "name"),
                "vehColor", s(v, "color"), "vehBrand", s(v, "brand"), "heading", "" + p.heading, "stateKey", "" + key, "sensors", sensors(v),
                "msg", !located ? "Sin reporte" : v.get("speed").getAsInt() > 0 ? "En movimiento" : "Detenido",
                "vehReference", s(v, "model") + " " + s(v, "year"), "vehDescription", s(v, "brand") + " " + s(v, "model"),
                "vehEmeterBrand", gps.get(0).getAsString(), "vehEmeterModel", gps.get(1).getAsString(),
                "geoRefName", located ? nearest(p).get(0).getAsString() : "", "geoRefRegion", located ? s(data, "region") : "",
                "geoRefCountry", located ? s(data, "country") : "");
    }

    private JsonArray nearest(Pos p) {
        JsonArray best = null;
        for (JsonElement e : data.getAsJsonArray("places"))
            if (best == null || km(p, e.getAsJsonArray()) < km(p, best)) best = e.getAsJsonArray();
        return best;
    }

    private String place(Pos p) {
        JsonArray pl = nearest(p);
        return String.format(Locale.ROOT, "A %.1f km de %s, %s", km(p, pl), pl.get(0).getAsString(), s(data, "region"));
    }

    private static double km(Pos p, JsonArray place) {
        double dy = (place.get(1).getAsDouble() - p.lat) * 111.32, dx = (place.get(2).getAsDouble() - p.lon) * 111.32 * Math.cos(Math.toRadians(p.lat));
        return Math.sqrt(dx * dx + dy * dy);
    }

    private static String sensors(JsonObject v) { return v.has("sensors") ? "{\"_TS\":" + v.get("sensors") + "}" : ""; }

    private static String coord(double d) { return String.format(Locale.ROOT, "%.6f", d); }

    private static String utc(LocalDateTime t) { return F.format(t.atZone(ZoneId.systemDefault()).withZoneSameInstant(ZoneOffset.UTC)); }

    private static String s(JsonObject o, String key) { return o == null || !o.has(key) || o.get(key).isJsonNull() ? "" : o.get(key).getAsString(); }

    private static Map<String, String> map(String... kv) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    private static JsonArray strings(String... values) {
        JsonArray a = new JsonArray();
        for (String v : values) a.add(v);
        return a;
    }

    private static boolean has(JsonArray a, String id) {
        for (JsonElement e : a) if (e.getAsString().equals(id)) return true;
        return false;
    }

    private static JsonObject obj(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    /** A table of the given columns, or else of the first row's keys in their order. */
    private static JsonObject table(String name, List<Map<String, String>> rows, String... columns) {
        String[] cols = columns.length > 0 || rows.isEmpty() ? columns : rows.get(0).keySet().toArray(new String[0]);
        JsonArray data = new JsonArray();
        for (Map<String, String> r : rows) {
            JsonArray a = new JsonArray();
            for (String c : cols) a.add(r.getOrDefault(c, ""));
            data.add(a);
        }
        JsonObject t = new JsonObject();
        t.addProperty("Name", name);
        t.add("Struct", strings(cols));
        t.add("Data", data);
        return t;
    }

    private static JsonObject err(int code, String desc) {
        JsonObject e = new JsonObject();
        e.addProperty("Code", code);
        e.addProperty("Desc", desc);
        return e;
    }

    private static JsonObject ok(JsonObject... tables) { return ok(0, "", tables); }

    private static JsonObject ok(int code, String desc, JsonObject... tables) {
        JsonObject r = new JsonObject();
        r.add("Err", err(code, desc));
        JsonArray list = new JsonArray();
        for (JsonObject t : tables) list.add(t);
        r.add("dataList", list);
        return r;
    }
}
