// Stands in for the app's remote radio API: a loopback HTTP server over the stations in radio-data.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Serves categories, stations by category, the trend list (play counts reported since start),
 * search, play reports, logo PNGs under /upload/ and short WAV streams under /stream/.
 * Calls under index.php/endpoint/ need the key, as query parameter or header X-API-KEY.
 */
public class RadioApiServer {

    private static final String ENDPOINT = "index.php/endpoint/";
    private static RadioApiServer started;

    private record Category(String id, String name) {
        String logo() { return "category_" + id + ".png"; }
    }

    private record Station(String id, String name, String category, boolean hls, int pitch) {
        String logo() { return "radio_" + id + ".png"; }
        String stream() { return id + (hls ? ".m3u8" : ".wav"); }
    }

    private final List<Category> categories = new ArrayList<>();
    private final List<Station> stations = new ArrayList<>();
    private final Map<String, byte[]> logos = new HashMap<>();
    private final Map<String, Integer> plays = new ConcurrentHashMap<>();
    private final String apiKey = System.getProperty("radio.api.key", "local-dev-key");
    private final HttpServer http;
    private final String base;

    /** Starts the server once per class loader on a free port and points radio.api.url at it. */
    public static synchronized RadioApiServer ensureStarted() {
        if (started == null) {
            if (System.getProperty("radio.api.key") == null) System.setProperty("radio.api.key", "local-dev-key");
            started = start(0);
            System.setProperty("radio.api.url", started.base + "/");
        }
        return started;
    }

    public static RadioApiServer start(int port) {
        try {
            return new RadioApiServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        RadioApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Radio API stand-in at " + server.base + "/ (X-API-KEY " + server.apiKey + ")");
    }

    private RadioApiServer(int port) throws IOException {
        try (Reader in = Files.newBufferedReader(Path.of(System.getProperty("radio.data", "stubs/server/radio-data.json")))) {
            JsonObject data = JsonParser.parseReader(in).getAsJsonObject();
            for (JsonElement e : data.getAsJsonArray("categories")) {
                JsonObject o = e.getAsJsonObject();
                categories.add(new Category(o.get("id").getAsString(), o.get("name").getAsString()));
            }
            for (JsonElement e : data.getAsJsonArray("stations")) {
                JsonObject o = e.getAsJsonObject();
                // Pitches rise by 20 Hz per station in file order, so the first station gets 220
                // Hz and the third 260 Hz. Each stream is one of these fixed tones lasting about
                // 30 seconds, not the endless live audio a real station sends.
                stations.add(new Station(o.get("id").getAsString(), o.get("name").getAsString(),
                        o.get("category").getAsString(), o.has("hls") && o.get("hls").getAsBoolean(),
                        220 + 20 * stations.size()));
            }
        }
        for (Category c : categories) logos.put(c.logo(), png(colour(logos.size())));
        for (Station s : stations) logos.put(s.logo(), png(colour(logos.size())));

        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ExecutorService executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "radio-api");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
        base = "http://127.0.0.1:" + http.getAddress().getPort();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            // The raw target, so that a doubled "//upload/http://..." logo path stays readable.
            String target = ex.getRequestURI().toString();
            int q = target.indexOf('?');
            String path = (q < 0 ? target : target.substring(0, q)).replaceAll("^/+|/+$", "");
            String file = path.substring(path.lastIndexOf('/') + 1);
            Map<String, String> query = query(q < 0 ? "" : target.substring(q + 1));
            Station streamed;

            if (path.startsWith("upload/") && logos.containsKey(file)) {
                send(ex, 200, "image/png", logos.get(file));
            } else if (path.startsWith("stream/") && (streamed = station(file, true)) != null) {
                send(ex, 200, "audio/wav", wav(streamed.pitch()));
            } else if (path.startsWith(ENDPOINT)) {
                String key = query.containsKey("X-API-KEY") ? query.get("X-API-KEY") : ex.getRequestHeaders().getFirst("X-API-KEY");
                if (!apiKey.equals(key)) {
                    sendJson(ex, 401, error("invalid or missing X-API-KEY"));
                } else {
                    endpoint(ex, path.substring(ENDPOINT.length()), query);
                }
            } else {
                sendJson(ex, 404, error("not found"));
            }
        } finally {
            ex.close();
        }
    }

    private void endpoint(HttpExchange ex, String name, Map<String, String> query) throws IOException {
        JsonArray list = new JsonArray();
        switch (name) {
            case "categories/get":
                for (Category c : categories) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", c.id());
                    o.addProperty("name", c.name());
                    o.addProperty("url_covercat", base + "/upload/" + c.logo());
                    o.addProperty("file", "");
                    list.add(o);
                }
                break;
            case "radio/getall":
                for (Station s : stations) {
                    if (s.category().equals(query.get("id"))) list.add(json(s));
                }
                break;
            case "trend/all":
                List<Station> byPlays = new ArrayList<>(stations);
                byPlays.sort(Comparator.comparingInt(s -> -plays.getOrDefault(s.id(), 0)));
                for (Station s : byPlays) {
                    JsonObject trend = new JsonObject();
                    trend.addProperty("count", String.valueOf(plays.getOrDefault(s.id(), 0)));
                    JsonObject o = new JsonObject();
                    o.add("trend", trend);
                    o.add("radio", json(s));
                    list.add(o);
                }
                break;
            case "radio/play":
                Station played = station(query.get("id"), false);
                if (played == null) {
                    sendJson(ex, 404, error("unknown station"));
                    return;
                }
                JsonObject count = new JsonObject();
                count.addProperty("id", played.id());
                count.addProperty("count", String.valueOf(plays.merge(played.id(), 1, Integer::sum)));
                sendJson(ex, 200, count);
                return;
            case "radio/search":
                String term = query.getOrDefault("q", "").toLowerCase();
                int limit = query.containsKey("limit") ? Integer.parseInt(query.get("limit")) : Integer.MAX_VALUE;
                for (Station s : stations) {
                    if (list.size() < limit && s.name().toLowerCase().contains(term)) list.add(json(s));
                }
                break;
            default:
                sendJson(ex, 404, error("unknown endpoint"));
                return;
        }
        sendJson(ex, 200, list);
    }

    /** The station with that id, or with that stream file name. */
    private Station station(String name, boolean byStream) {
        for (Station s : stations) {
            if ((byStream ? s.stream() : s.id()).equals(name)) return s;
        }
        return null;
    }

    private JsonObject json(Station s) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s.id());
        o.addProperty("name", s.name());
        o.addProperty("image_url", base + "/upload/" + s.logo());
        o.addProperty("radio_url", base + "/stream/" + s.stream());
        return o;
    }

    private static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", false);
        o.addProperty("error", message);
        return o;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        for (String part : raw.split("&")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            map.put(URLDecoder.decode(eq < 0 ? part : part.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static void sendJson(HttpExchange ex, int status, JsonElement body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
    }

    /** About 30 s of a sine tone, 8000 Hz 16-bit mono PCM in a RIFF/WAVE file. */
    private static byte[] wav(int hz) {
        int rate = 8000, samples = rate * 30;
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        for (int i = 0; i < samples; i++) b.putShort((short) (8000 * Math.sin(2 * Math.PI * hz * i / rate)));
        return b.array();
    }

    /** A distinct hue for each index, as 0xRRGGBB. */
    private static int colour(int index) {
        double h = index * 0.618034 % 1 * 6;
        int rgb = 0;
        for (int n : new int[] {5, 3, 1}) {
            double k = (n + h) % 6;
            rgb = rgb << 8 | (int) (220 - 150 * Math.max(0, Math.min(1, Math.min(k, 4 - k))));
        }
        return rgb;
    }

    /** A 64x64 PNG of one solid colour. */
    private static byte[] png(int rgb) throws IOException {
        int size = 64, row = 1 + size * 3;
        byte[] pixels = new byte[size * row];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                int p = y * row + 1 + x * 3;
                pixels[p] = (byte) (rgb >> 16);
                pixels[p + 1] = (byte) (rgb >> 8);
                pixels[p + 2] = (byte) rgb;
            }
        }
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(zipped)) {
            z.write(pixels);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put(new byte[] {8, 2, 0, 0, 0}).array());
        chunk(out, "IDAT", zipped.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(name);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
