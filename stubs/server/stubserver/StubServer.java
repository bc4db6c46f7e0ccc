// Stands in for the app's backend: the REST calls under /api/, CMS pages, images, track audio and
// Google's token service, over accounts, pets, favourites and subscriptions kept in memory.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * The app's server on 127.0.0.1. Usage: StubServer [port (8089)] [catalogue (stubs/server/catalogue.json)].
 * One-time codes are printed as "OTP for <email>: <code>".
 */
public class StubServer {

    private static final long DAY = 86400000L;

    private final JsonObject catalogue;
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private final Map<String, JsonArray> pets = new HashMap<>();
    private final Map<String, Set<String>> favourites = new HashMap<>();
    private final Map<String, Set<String>> usedCoupons = new HashMap<>();
    private final Map<String, JsonArray> history = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    /** Access token issued by the token service -> the auth code it was issued for. */
    private final Map<String, String> tokens = new HashMap<>();
    /** Every station by id; channel stations carry their channel_id. */
    private final Map<String, JsonObject> stations = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        start(port, Paths.get(args.length > 1 ? args[1] : "stubs/server/catalogue.json"));
        System.out.println("StubServer listening on http://127.0.0.1:" + port + "/");
    }

    public static HttpServer start(int port, Path catalogue) throws IOException {
        StubServer stub = new StubServer(JsonParser.parseString(new String(Files.readAllBytes(catalogue), UTF_8)).getAsJsonObject());
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", ex -> {
            try {
                stub.handle(ex);
            } catch (Exception e) {
                e.printStackTrace();
                send(ex, 500, "text/plain", e.toString().getBytes(UTF_8));
            }
        });
        server.start();
        return server;
    }

    private StubServer(JsonObject catalogue) {
        this.catalogue = catalogue;
        for (JsonElement c : catalogue.getAsJsonArray("channels")) {
            for (JsonElement s : c.getAsJsonObject().getAsJsonArray("stations")) {
                s.getAsJsonObject().add("channel_id", c.getAsJsonObject().get("channel_id"));
                stations.put(str(s.getAsJsonObject(), "playStationID"), s.getAsJsonObject());
            }
        }
        for (JsonElement s : catalogue.getAsJsonArray("proStations")) {
            stations.put(str(s.getAsJsonObject(), "playStationID"), s.getAsJsonObject());
        }
        for (JsonElement a : catalogue.getAsJsonArray("accounts")) {
            JsonObject o = a.getAsJsonObject();
            newUser(str(o, "email"), str(o, "firstname"), str(o, "lastname"), str(o, "accountType"),
                    str(o, "subscriptionType"), o.get("expiresInDays").getAsDouble());
        }
        for (JsonElement a : catalogue.getAsJsonArray("accounts")) {
            if (!a.getAsJsonObject().has("pets")) continue;
            for (JsonElement p : a.getAsJsonObject().getAsJsonArray("pets")) {
                addPet(str(byEmail(str(a.getAsJsonObject(), "email")), "userID"), p.getAsJsonObject().deepCopy());
            }
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        String root = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
        boolean get = ex.getRequestMethod().equals("GET");
        String body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        JsonObject in = type != null && type.contains("form") ? form(body)
                : body.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        JsonObject query = form(ex.getRequestURI().getRawQuery());
        System.out.println(ex.getRequestMethod() + " /" + path + (body.length() > 300 ? "" : " " + body));

        if (path.startsWith("api/")) {
            JsonObject reply = api(path.substring(4), get, query, in, root);
            send(ex, reply == null ? 404 : 200, "application/json", (reply == null ? error("Unknown call " + path) : reply).toString().getBytes(UTF_8));
        } else if (path.startsWith("uploads/")) {
            if (uploads.containsKey(path)) {
                send(ex, 200, path.endsWith(".png") ? "image/png" : "image/jpeg", uploads.get(path));
            } else if (path.startsWith("uploads/profileImage/")) {
                send(ex, 404, "text/plain", "No such upload".getBytes(UTF_8));
            } else {
                send(ex, 200, "image/png", png(path));
            }
        } else if (path.startsWith("media/") && path.endsWith(".wav")) {
            String id = path.substring(path.lastIndexOf('/') + 1, path.length() - 4);
            JsonObject track = path.startsWith("media/track/") ? track(id) : null;
            if (track == null && path.startsWith("media/track/")) {
                send(ex, 404, "text/plain", "No such track".getBytes(UTF_8));
            } else {
                send(ex, 200, "audio/wav", wav(track == null ? 5000 : Integer.parseInt(str(track, "musicDuration"))));
            }
        } else if (path.startsWith("cms/")) {
            String name = path.substring(path.lastIndexOf('/') + 1).replace('_', ' ');
            send(ex, 200, "text/html", ("<html><body><h1>" + name + "</h1><p>Page " + path + "</p></body></html>").getBytes(UTF_8));
        } else if (path.equals("oauth2/v4/token") && !get) {
            // stands in for Google's token service: the sign-in stand-in hands codes as "code-<email>"
            String code = str(in, "code");
            JsonObject reply = new JsonObject();
            // Only the code's shape is checked here: client_id, client_secret, redirect_uri and
            // grant_type are never read, and the same code can be exchanged any number of times.
            // Google's token endpoint checks the client, and it takes each authorization code only
            // once.
            if (code.startsWith("code-") && code.contains("@")) {
                String access = "at-" + random.nextInt(Integer.MAX_VALUE);
                tokens.put(access, code);
                reply.addProperty("access_token", access);
                reply.addProperty("refresh_token", "rt-" + random.nextInt(Integer.MAX_VALUE));
                reply.addProperty("expires_in", 3600);
                reply.addProperty("token_type", "Bearer");
            } else {
                // A refresh_token grant carries no code, so here it always ends in invalid_grant,
                // whereas Google answers such a grant with a new access token.
                reply.addProperty("error", "invalid_grant");
                reply.addProperty("error_description", "Malformed auth code.");
            }
            send(ex, reply.has("error") ? 400 : 200, "application/json", reply.toString().getBytes(UTF_8));
        } else {
            send(ex, 404, "text/plain", ("Not found: /" + path).getBytes(UTF_8));
        }
    }

    private JsonObject api(String call, boolean get, JsonObject query, JsonObject in, String root) {
        String arg = call.substring(call.lastIndexOf('/') + 1);
        JsonObject user = users.get(str(in, "userId"));
        JsonObject reply;
        switch (get && call.contains("/") ? call.substring(0, call.lastIndexOf('/')) : call) {
            case "login":
                user = byEmail(str(in, "email"));
                if (user == null) return error("No account found for " + str(in, "email"));
                // the professional sign-in (loginType VET) is not for pet parents, who sign in with a code
                if (str(in, "loginType").equalsIgnoreCase("VET") && str(user, "accountType").equalsIgnoreCase("CONSUMER")) {
                    return error("This is a pet parent account: use Sign in under Sign up");
                }
                sendOtp(user);
                return withUser(reply("success", "A code has been sent to " + str(user, "email")), user);
            case "consumer/registration":
                if (str(in, "email").isEmpty() || str(in, "firstname").isEmpty() || str(in, "lastname").isEmpty()) {
                    return error("Email, first and last name are required");
                }
                if (byEmail(str(in, "email")) != null) return error("This email is already registered");
                user = newUser(str(in, "email"), str(in, "firstname"), str(in, "lastname"), "CONSUMER", "Free-30",
                        catalogue.get("trialDays").getAsDouble());
                sendOtp(user);
                return withUser(reply("success", "A code has been sent to " + str(user, "email")), user);
            case "verify-otp":
                if (user == null) return error("Unknown user");
                if (!str(in, "otp").equals(otps.get(str(user, "userID")))) return error("Invalid code, please try again");
                otps.remove(str(user, "userID"));
                return withUser(reply("success", "Your email is verified"), user);
            case "resend-otp":
                if (user == null) return error("Unknown user");
                sendOtp(user);
                return reply("success", "A new code has been sent to " + str(user, "email"));
            case "user_details":
                if (!users.containsKey(arg)) return error("Unknown user");
                reply = reply("success", "User details");
                reply.add("userInfo", users.get(arg));
                return reply;
            case "home":
                JsonArray channels = new JsonArray();
                for (JsonElement c : catalogue.getAsJsonArray("channels")) {
                    JsonObject channel = new JsonObject();
                    channel.add("channel_id", c.getAsJsonObject().get("channel_id"));
                    channel.add("channelName", c.getAsJsonObject().get("channelName"));
                    channel.addProperty("channel_image", "uploads/channel/" + str(channel, "channel_id") + ".png");
                    channel.add("data", stationList(str(channel, "channel_id"), arg, false, root));
                    channels.add(channel);
                }
                JsonObject header = catalogue.getAsJsonObject("topHeader").deepCopy();
                header.addProperty("video_url", root + header.remove("video").getAsString());
                reply = reply("success", "Home");
                reply.add("stations", channels);
                reply.add("topHeader", header);
                return reply;
            case "pets":
                reply = reply("success", "Pets");
                reply.add("petList", pets(arg));
                return reply;
            case "playstation_list":
            case "list_play_station":
                return data(stationList(arg, str(query, "userid"), false, root));
            case "my_fav_play_station":
                boolean channel = stations.values().stream().anyMatch(s -> arg.equals(str(s, "channel_id")));
                return data(stationList(channel ? arg : null, str(query, "userid"), true, root));
            case "pro_play_station":
                JsonArray pro = new JsonArray();
                catalogue.getAsJsonArray("proStations").forEach(s -> pro.add(station(s.getAsJsonObject(), str(query, "userid"), root)));
                return data(pro);
            case "musics_list":
                JsonObject station = stations.get(arg);
                if (station == null) return error("Unknown station");
                JsonArray music = new JsonArray();
                for (JsonElement t : station.getAsJsonArray("tracks")) {
                    JsonObject track = t.getAsJsonObject().deepCopy();
                    track.add("playStationId", station.get("playStationID"));
                    track.add("playStationName", station.get("playStationName"));
                    track.addProperty("musicImage", "uploads/music/" + str(track, "musicID") + ".png");
                    track.addProperty("musicFileURL", root + "media/track/" + str(track, "musicID") + ".wav");
                    track.addProperty("musicFormat", "wav");
                    music.add(track);
                }
                reply = reply("success", "Tracks");
                reply.add("musiclist", music);
                return reply;
            case "mark_fav_station":
                if (user == null) return error("Unknown user");
                String id = str(in, "playStationId");
                if (!stations.containsKey(id)) return error("Unknown station");
                Set<String> favs = favs(str(user, "userID"));
                boolean added = favs.add(id) || !favs.remove(id);
                reply = reply("success", added ? "Added to favourites" : "Removed from favourites");
                reply.addProperty("isFavorite", added ? "YES" : "NO");
                return reply;
            case "breed":
                reply = new JsonObject();
                JsonArray names = catalogue.getAsJsonObject("breeds").getAsJsonArray(arg);
                reply.addProperty("code", names == null ? 404 : 200);
                reply.addProperty("status", names != null);
                JsonArray breeds = new JsonArray();
                if (names != null) names.forEach(n -> {
                    JsonObject b = new JsonObject();
                    b.add("breed_name", n);
                    breeds.add(b);
                });
                reply.add("data", breeds);
                return reply;
            case "pet":
            case "edit_pet":
                if (user == null) return error("Unknown user");
                JsonObject pet = call.equals("pet") ? new JsonObject() : pet(str(user, "userID"), str(in, "petId"));
                if (pet == null) return error("Unknown pet");
                String birthday = birthday(str(in, "petBirthday"));
                if (str(in, "petName").isEmpty() || birthday == null) return error("Pet name and a birthday (dd, MMM yyyy) are required");
                if (!str(in, "profileImage").isEmpty()) {
                    String file = store("pet", str(in, "profileImage"));
                    if (file == null) return error("The photo is not an image");
                    pet.addProperty("profileImage", file);
                }
                pet.addProperty("petName", str(in, "petName"));
                pet.addProperty("petBreed", str(in, "petBreed"));
                pet.addProperty("petBirthday", birthday);
                if (!pet.has("petID")) {
                    addPet(str(user, "userID"), pet);
                }
                return petReply(call.equals("pet") ? "Pet added successfully" : "Pet updated successfully", user, pet);
            case "delete_pet":
                if (user == null) return error("Unknown user");
                pet = pet(str(user, "userID"), str(in, "petId"));
                if (pet == null) return error("Unknown pet");
                pets(str(user, "userID")).remove(pet);
                return petReply("Pet deleted successfully", user, null);
            case "edit_pet_image":
                if (user == null) return error("Unknown user");
                pet = pet(str(user, "userID"), str(in, "petId"));
                if (pet == null) return error("Unknown pet");
                String file = store("pet", str(in, "profileImage"));
                if (file == null) return error("The photo is not an image");
                pet.addProperty("profileImage", file);
                return petReply("Pet photo updated", user, null); // "data" would be read as a station list
            case "user_profile":
                if (user == null) return error("Unknown user");
                file = store("user", str(in, "profileImage"));
                if (file == null) return error("The photo is not an image");
                user.addProperty("profileImage", "uploads/profileImage/" + file);
                return withUser(reply("success", "Profile photo updated"), user);
            case "consumer/update/name":
                if (user == null) return error("Unknown user");
                if (str(in, "firstname").trim().isEmpty() || str(in, "lastname").trim().isEmpty()) {
                    return error("First and last name are required");
                }
                user.addProperty("firstname", str(in, "firstname"));
                user.addProperty("lastname", str(in, "lastname"));
                user.addProperty("name", str(in, "firstname") + " " + str(in, "lastname"));
                return withUser(reply("success", "Name updated"), user);
            case "package_list":
                if (user == null) return error("Unknown user");
                JsonObject current = new JsonObject();
                current.add("subscriptionType", user.get("subscriptionType"));
                current.add("subscriptionExpiresIn", user.get("subscriptionExpiresIn"));
                reply = reply("success", "Plans");
                reply.add("data", current);
                reply.add("subscriptions", catalogue.getAsJsonArray("plans"));
                return reply;
            case "coupon/apply":
                if (user == null) return error("Unknown user");
                JsonObject coupon = find("coupons", "code", str(in, "couponCode"));
                if (coupon == null) return error("Invalid coupon code");
                Set<String> used = usedCoupons.computeIfAbsent(str(user, "userID"), k -> new HashSet<>());
                if (!used.add(str(coupon, "code"))) return error("This coupon has already been applied");
                subscribe(user, str(coupon, "type"), str(coupon, "productId"), coupon.get("days").getAsInt());
                return withUser(reply("success", "Coupon applied successfully"), user);
            case "subscription/list":
                if (user == null) return error("Unknown user");
                JsonArray list = history.computeIfAbsent(str(user, "userID"), k -> new JsonArray());
                reply = reply("success", list.size() == 0 ? "No subscriptions yet" : list.size() + " subscription(s)");
                reply.add("data", list);
                return reply;
            case "oauth/update/token":
                // the tokens must be ones the token service issued for this code and email
                String tokenJson = str(in, "tokens");
                JsonObject issued = tokenJson.startsWith("{") ? JsonParser.parseString(tokenJson).getAsJsonObject() : new JsonObject();
                boolean ok = str(in, "code").equals(tokens.get(str(issued, "access_token")))
                        && str(in, "code").equals("code-" + str(in, "useremail"));
                reply = ok ? reply("success", "Tokens updated") : error("Tokens were not issued for this code");
                reply.addProperty("success", ok);
                return reply;
            default:
                return null;
        }
    }

    private JsonObject newUser(String email, String first, String last, String accountType, String subscriptionType, double days) {
        JsonObject user = new JsonObject();
        user.addProperty("userID", String.valueOf(nextId++));
        user.addProperty("name", first + " " + last);
        user.addProperty("firstname", first);
        user.addProperty("lastname", last);
        user.addProperty("email", email);
        user.addProperty("accountType", accountType);
        user.addProperty("subscriptionType", subscriptionType);
        user.addProperty("subscriptionExpiresIn", String.valueOf(System.currentTimeMillis() + (long) (days * DAY)));
        user.addProperty("profileImage", "");
        users.put(str(user, "userID"), user);
        return user;
    }

    private JsonObject byEmail(String email) {
        return users.values().stream().filter(u -> str(u, "email").equalsIgnoreCase(email)).findFirst().orElse(null);
    }

    private void sendOtp(JsonObject user) {
        String code = String.format("%06d", random.nextInt(1000000));
        otps.put(str(user, "userID"), code);
        System.out.println("OTP for " + str(user, "email") + ": " + code);
    }

    /** Sets the user's plan for days from now and adds it to the user's history. */
    private void subscribe(JsonObject user, String type, String productId, int days) {
        long now = System.currentTimeMillis();
        user.addProperty("subscriptionType", type);
        user.addProperty("subscriptionExpiresIn", String.valueOf(now + days * DAY));
        JsonObject entry = new JsonObject();
        entry.addProperty("productId", productId);
        entry.addProperty("purchaseTime", now);
        history.computeIfAbsent(str(user, "userID"), k -> new JsonArray()).add(entry);
    }

    /** Stations of a channel (all channels when null), or only the user's favourites. */
    private JsonArray stationList(String channelId, String userId, boolean favouritesOnly, String root) {
        JsonArray list = new JsonArray();
        for (JsonObject s : stations.values()) {
            boolean inChannel = channelId == null ? true : channelId.equals(str(s, "channel_id"));
            if (inChannel && (!favouritesOnly || favs(userId).contains(str(s, "playStationID")))) {
                list.add(station(s, userId, root));
            }
        }
        return list;
    }

    private JsonObject station(JsonObject s, String userId, String root) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"playStationID", "playStationName", "playStationGener", "playStationInfo"}) {
            o.add(key, s.get(key));
        }
        o.addProperty("playStationImage", "uploads/station/" + str(s, "playStationID") + ".png");
        o.addProperty("playStationProtipsUrl", root + str(s, "protips"));
        o.addProperty("isFavorite", favs(userId).contains(str(s, "playStationID")) ? "YES" : "NO");
        return o;
    }

    private JsonObject track(String id) {
        for (JsonObject s : stations.values()) {
            for (JsonElement t : s.getAsJsonArray("tracks")) {
                if (str(t.getAsJsonObject(), "musicID").equals(id)) return t.getAsJsonObject();
            }
        }
        return null;
    }

    private Set<String> favs(String userId) {
        return favourites.computeIfAbsent(userId, k -> new HashSet<>());
    }

    private JsonArray pets(String userId) {
        return pets.computeIfAbsent(userId, k -> new JsonArray());
    }

    /** Gives a new pet the next id, "Not Available" as photo when it has none, and adds it to the user's pets. */
    private void addPet(String userId, JsonObject pet) {
        pet.addProperty("petID", String.valueOf(nextId++));
        if (!pet.has("profileImage")) pet.addProperty("profileImage", "Not Available");
        pets(userId).add(pet);
    }

    private JsonObject pet(String userId, String petId) {
        for (JsonElement p : pets(userId)) {
            if (str(p.getAsJsonObject(), "petID").equals(petId)) return p.getAsJsonObject();
        }
        return null;
    }

    private JsonObject petReply(String msg, JsonObject user, JsonObject pet) {
        JsonObject reply = reply("success", msg);
        if (pet != null) reply.add("data", pet);
        reply.add("petList", pets(str(user, "userID")));
        return reply;
    }

    private JsonObject find(String list, String key, String value) {
        for (JsonElement e : catalogue.getAsJsonArray(list)) {
            if (str(e.getAsJsonObject(), key).equalsIgnoreCase(value)) return e.getAsJsonObject();
        }
        return null;
    }

    /** Takes "dd, MMM yyyy" (as AddPetActivity sends) or "dd-MM-yyyy" and gives "dd-MM-yyyy"; null if neither. */
    private static String birthday(String text) {
        for (String format : new String[]{"dd, MMM yyyy", "dd-MM-yyyy"}) {
            SimpleDateFormat in = new SimpleDateFormat(format, Locale.ENGLISH);
            in.setLenient(false);
            try {
                return new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(in.parse(text));
            } catch (ParseException e) {
                // try the next form
            }
        }
        return null;
    }

    /** Stores a base64 image (plain or a data URI) under uploads/profileImage/; null if it is no image. */
    private String store(String prefix, String image) {
        try {
            byte[] bytes = Base64.getMimeDecoder().decode(image.substring(image.indexOf(',') + 1));
            if (ImageIO.read(new ByteArrayInputStream(bytes)) == null) return null;
            String file = prefix + "-" + (nextId++) + (bytes[0] == (byte) 0x89 ? ".png" : ".jpg");
            uploads.put("uploads/profileImage/" + file, bytes);
            return file;
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }

    private static JsonObject reply(String status, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        reply.addProperty("msg", msg);
        reply.addProperty("message", msg);
        return reply;
    }

    private static JsonObject error(String msg) {
        return reply("error", msg);
    }

    private static JsonObject data(JsonArray data) {
        JsonObject reply = reply("success", data.size() + " station(s)");
        reply.add("data", data);
        return reply;
    }

    private static JsonObject withUser(JsonObject reply, JsonObject user) {
        user.entrySet().forEach(e -> reply.add(e.getKey(), e.getValue()));
        return reply;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static JsonObject form(String text) {
        JsonObject o = new JsonObject();
        if (text != null && !text.isEmpty()) {
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                o.addProperty(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
            }
        }
        return o;
    }

    /** A 96x96 PNG of one colour picked from the path. */
    private static byte[] png(String path) throws IOException {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 96; x++) {
            for (int y = 0; y < 96; y++) image.setRGB(x, y, 0x404040 | (path.hashCode() & 0x7f7f7f));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** Silence as 8 kHz 8-bit mono PCM in a WAV file. */
    private static byte[] wav(int ms) {
        int n = 8 * ms;
        ByteBuffer b = ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(UTF_8)).putInt(36 + n).put("WAVEfmt ".getBytes(UTF_8)).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes(UTF_8)).putInt(n);
        while (b.hasRemaining()) b.put((byte) 0x80);
        return b.array();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }
}
