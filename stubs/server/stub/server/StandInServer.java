/*
 * Stand-in for the app's backend (the portal's mobile API and its module services), for tests and the
 * start command. It is not the real server: it listens on loopback, keeps its data in memory (seeded
 * from the JSON files in stubs/server/data) and speaks the app's own protocol: GetEncryptKey hands out
 * the AES key; encrypted replies are {"d": HEX(AES/CBC(json))} with IV "1234567890123456", raw
 * encrypted String replies are a JSON string of the same HEX, and plain JSON where the app expects it.
 */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class StandInServer {
    public static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final byte[] IV = "1234567890123456".getBytes(StandardCharsets.UTF_8);

    /** What a route is handed: the request and the server. */
    public static final class Call {
        public final StandInServer server;
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final byte[] body;
        public final Map<String, List<String>> headers;
        String setCookie;

        Call(StandInServer server, HttpExchange exchange, byte[] body) {
            this.server = server;
            this.method = exchange.getRequestMethod();
            // A doubled leading slash (the server name ends in "/" and the app's links start with
            // one) names the same path.
            this.path = java.net.URI.create(exchange.getRequestURI().toString().replaceFirst("^//+", "/")).getPath();
            this.query = parseQuery(exchange.getRequestURI().getRawQuery());
            this.body = body;
            this.headers = exchange.getRequestHeaders();
        }

        /** The request body as JSON (an empty object when there is none). */
        public JsonObject json() {
            String text = text();
            if (text.isEmpty()) {
                return new JsonObject();
            }
            JsonElement e = JsonParser.parseString(text);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        public JsonElement jsonElement() {
            String text = text();
            return text.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(text);
        }

        public String text() {
            return new String(body, StandardCharsets.UTF_8).trim();
        }

        /** The signed-in user's login name (the session cookie), or null. */
        public String user() {
            List<String> cookies = headers.get("Cookie");
            if (cookies == null) {
                return null;
            }
            for (String line : cookies) {
                for (String part : line.split(";")) {
                    String[] kv = part.trim().split("=", 2);
                    if (kv.length == 2 && kv[0].equals(SESSION_COOKIE)) {
                        return server.sessions.get(kv[1]);
                    }
                }
            }
            return null;
        }

        /** Starts a session for the user: the reply sets its cookie. */
        public void startSession(String loginName) {
            String id = Long.toHexString(Double.doubleToLongBits(Math.random())) + Long.toHexString(System.nanoTime());
            server.sessions.put(id, loginName);
            setCookie = SESSION_COOKIE + "=" + id + "; Path=/";
        }

        public void endSession() {
            server.sessions.values().removeIf(u -> u.equals(user()));
            setCookie = SESSION_COOKIE + "=; Path=/; Max-Age=0";
        }
    }

    /** A reply: its status, content type and bytes. */
    public static final class Reply {
        final int status;
        final String type;
        final byte[] bytes;
        /** Extra response headers (e.g. Content-Disposition for a file). */
        public final Map<String, String> headers = new LinkedHashMap<>();

        public Reply(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }
    }

    public interface Route {
        Reply handle(Call call) throws Exception;
    }

    static final String SESSION_COOKIE = "SP_SESSION";

    private final HttpsServer http;
    /**
     * A thread per connection being read, as a real server serves each client: the app's reachability
     * check (NetworkHelper.isServerReachable) opens a connection and never sends a request on it, which
     * holds its thread until the app lets the socket go, so a fixed pool ran dry on screens that check
     * before each of several calls.
     */
    private final java.util.concurrent.ExecutorService pool = Executors.newCachedThreadPool();
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** In-memory tables: name -> (key -> JSON object), kept in insertion order. */
    private final Map<String, Map<String, JsonObject>> tables = new ConcurrentHashMap<>();
    private final String key = randomKey();
    public final List<String> log = new java.util.concurrent.CopyOnWriteArrayList<>();
    private volatile java.util.concurrent.CountDownLatch held;

    private StandInServer(int port) throws IOException {
        http = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setHttpsConfigurator(new HttpsConfigurator(tls()));
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        Areas.registerAll(this);
    }

    /**
     * The app accepts only an https server: the stand-in serves TLS with the certificate in
     * data/standin.p12 (CN=localhost), which the tests' trust store (data/standin-trust.p12) holds.
     */
    private static javax.net.ssl.SSLContext tls() throws IOException {
        try (InputStream in = seedStream("standin.p12")) {
            java.security.KeyStore keys = java.security.KeyStore.getInstance("PKCS12");
            keys.load(in, "standin".toCharArray());
            javax.net.ssl.KeyManagerFactory kmf = javax.net.ssl.KeyManagerFactory.getInstance(javax.net.ssl.KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, "standin".toCharArray());
            javax.net.ssl.SSLContext context = javax.net.ssl.SSLContext.getInstance("TLS");
            context.init(kmf.getKeyManagers(), null, null);
            return context;
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /** Starts a server on the given port of this machine's loopback (0 = any free port). */
    public static StandInServer start(int port) throws IOException {
        StandInServer server = new StandInServer(port);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** host:port as a person types it into the app's server setting. */
    public String address() {
        return "localhost:" + port();
    }

    public String key() {
        return key;
    }

    private static String randomKey() {
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz23456789";
        java.security.SecureRandom random = new java.security.SecureRandom();
        StringBuilder key = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            key.append(alphabet.charAt(random.nextInt(alphabet.length())));
        }
        return key.toString();
    }

    /**
     * Registers a route for every request path that ends with the given suffix (the longest wins);
     * a suffix ending in "{id}" takes any last segment of the path there.
     */
    public void route(String pathSuffix, Route route) {
        routes.put(pathSuffix.startsWith("/") ? pathSuffix : "/" + pathSuffix, route);
    }

    /** A table of the store, created on first use. */
    public Map<String, JsonObject> table(String name) {
        return tables.computeIfAbsent(name, n -> java.util.Collections.synchronizedMap(new LinkedHashMap<>()));
    }

    /**
     * Holds every reply until release(): a test lets a screen it just opened draw itself before
     * the first reply arrives, as a real network's delay would.
     */
    public void hold() {
        held = new java.util.concurrent.CountDownLatch(1);
    }

    public void release() {
        java.util.concurrent.CountDownLatch latch = held;
        held = null;
        if (latch != null) {
            latch.countDown();
        }
    }

    /** Empties the store and loads the seed data again. */
    public void reset() {
        release();
        tables.clear();
        sessions.clear();
        log.clear();
        Areas.seedAll(this);
    }

    /** Reads a seed file of stubs/server/data as JSON. */
    public static JsonElement seed(String name) {
        try (Reader reader = new InputStreamReader(seedStream(name), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        } catch (IOException e) {
            throw new IllegalStateException("seed file " + name, e);
        }
    }

    static InputStream seedStream(String name) throws IOException {
        InputStream in = StandInServer.class.getResourceAsStream("/stub/server/data/" + name);
        return in != null ? in : Files.newInputStream(Paths.get("stubs", "server", "stub", "server", "data", name));
    }

    // ------------------------------------------------------------------ replies

    /** {"d": HEX(AES(json))}: the wrapper that EncryptedResponeModel reads. */
    public Reply encrypted(Object model) {
        JsonObject wrapper = new JsonObject();
        wrapper.addProperty("d", encryptHex(GSON.toJson(model)));
        return json(wrapper);
    }

    /** A raw encrypted String reply: a JSON string of HEX(AES(json)). */
    public Reply encryptedString(Object model) {
        return json(GSON.toJsonTree(encryptHex(GSON.toJson(model))));
    }

    public Reply json(Object model) {
        return new Reply(200, "application/json; charset=utf-8", GSON.toJson(model).getBytes(StandardCharsets.UTF_8));
    }

    public Reply bytes(String type, byte[] bytes) {
        return new Reply(200, type, bytes);
    }

    public Reply status(int status) {
        return new Reply(status, "text/plain", new byte[0]);
    }

    /** The common result shape: {"Status": status, "Message": message, "Data": data}. */
    public static JsonObject result(int status, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("Status", status);
        o.addProperty("Message", message);
        o.add("Data", GSON.toJsonTree(data));
        return o;
    }

    // ------------------------------------------------------------------ crypto

    public String encryptHex(String plain) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"), new IvParameterSpec(IV));
            byte[] out = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : out) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reads a value the app encrypted with CommonUtils.encryptAes (Base64 of AES/CBC). */
    public String decryptBase64(String value) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"), new IvParameterSpec(IV));
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(value.trim())), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    // ------------------------------------------------------------------ serving

    private void serve(HttpExchange exchange) throws IOException {
        byte[] body = readAll(exchange.getRequestBody());
        Call call = new Call(this, exchange, body);
        Reply reply;
        Route route = find(call.path);
        log.add(call.method + " " + call.path);
        try {
            java.util.concurrent.CountDownLatch latch = held;
            if (latch != null) {
                latch.await(20, java.util.concurrent.TimeUnit.SECONDS);
            }
            reply = route == null ? status(404) : route.handle(call);
        } catch (Exception e) {
            e.printStackTrace();
            reply = new Reply(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        if (call.setCookie != null) {
            exchange.getResponseHeaders().add("Set-Cookie", call.setCookie);
        }
        exchange.getResponseHeaders().add("Content-Type", reply.type);
        reply.headers.forEach(exchange.getResponseHeaders()::add);
        exchange.sendResponseHeaders(reply.status, reply.bytes.length == 0 ? -1 : reply.bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.bytes);
        }
    }

    private Route find(String path) {
        Route best = null;
        int bestLength = -1;
        String withId = path.substring(0, path.lastIndexOf('/') + 1) + "{id}";
        for (Map.Entry<String, Route> e : routes.entrySet()) {
            String suffix = e.getKey();
            if ((path.endsWith(suffix) || withId.endsWith(suffix)) && suffix.length() > bestLength) {
                best = e.getValue();
                bestLength = suffix.length();
            }
        }
        return best;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            map.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return map;
    }

    /** Runs the server until the process is stopped: java stub.server.StandInServer [port]. */
    public static void main(String[] args) throws Exception {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in server on " + server.address());
        Thread.currentThread().join();
    }
}
