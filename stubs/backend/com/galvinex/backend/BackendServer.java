/*
 * Stand-in for the app's own REST server (https://online.edu.example/ and its gateway groups api-auth/,
 * api-student/, ...), which is not reachable here: a small HTTP server on this machine with its data in memory,
 * answering in the shape the app reads ({"code":200,"msg":"ok","data":...}; code 403 for a missing or unknown
 * token). Each feature area is a BackendModule that registers its endpoints, written from the app's calls.
 * Start: java -cp <class path> com.galvinex.backend.BackendServer [port]; the app is pointed at it by the
 * system property app.server (RetrofitFactory).
 */
package com.galvinex.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {

    /** The feature areas; each registers its endpoints. */
    static List<BackendModule> modules() {
        List<BackendModule> modules = new ArrayList<>();
        modules.add(new AuthModule());
        modules.add(new UploadModule());
        modules.add(new BaseModule());
        modules.add(new HomeModule());
        modules.add(new MessageModule());
        modules.add(new MineModule());
        modules.add(new RtcModule());
        ImModule im = new ImModule();
        modules.add(im);
        modules.add(new LiveModule());
        modules.add(new ImApiModule());
        modules.add(new CourseModule());
        modules.add(new HomeworkModule());
        modules.add(new ClassroomModule(im));
        return modules;
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private volatile Store store = new Store();
    private final List<Endpoint> endpoints = new java.util.concurrent.CopyOnWriteArrayList<>();
    private HttpServer http;
    private AudioAnalysisSocket analysis;

    public interface Handler {
        /** The answer's data (put in the envelope), or a Reply for an error or a raw body. */
        Object handle(Request request) throws Exception;
    }

    private static final class Endpoint {
        final String method;
        final Pattern path;
        final List<String> names = new ArrayList<>();
        final boolean open;
        final Handler handler;

        Endpoint(String method, String path, boolean open, Handler handler) {
            this.method = method;
            this.open = open;
            this.handler = handler;
            path = normalize(path);
            StringBuilder regex = new StringBuilder();
            // {name} is one path segment, {name+} the rest of the path (slashes included)
            Matcher m = Pattern.compile("\\{(\\w+)(\\+?)}").matcher(path);
            int last = 0;
            while (m.find()) {
                regex.append(Pattern.quote(path.substring(last, m.start()))).append(m.group(2).isEmpty() ? "([^/]+)" : "(.+)");
                names.add(m.group(1));
                last = m.end();
            }
            regex.append(Pattern.quote(path.substring(last)));
            this.path = Pattern.compile(regex.toString());
        }
    }

    /** An endpoint that asks for the user's token ("Authorization" header, or the query parameter). */
    public void on(String method, String path, Handler handler) {
        endpoints.add(new Endpoint(method, path, false, handler));
    }

    /** An endpoint anyone may call (login, SMS codes, ...). */
    public void open(String method, String path, Handler handler) {
        endpoints.add(new Endpoint(method, path, true, handler));
    }

    public Store store() {
        return store;
    }

    /** Forgets all data (users, tokens, what the modules keep): as a restarted server. */
    public void reset() {
        store = new Store();
        registerModules();
    }

    private void registerModules() {
        endpoints.clear();
        for (BackendModule module : modules()) {
            module.register(this);
        }
    }

    /** A path without its leading slashes and with "//" as "/" (the app calls api-auth//doQrLogin). */
    private static String normalize(String path) {
        return path.replaceFirst("^/+", "").replaceAll("/{2,}", "/");
    }

    /** Starts on 127.0.0.1; port 0 takes a free one. */
    public BackendServer start(int port) throws IOException {
        registerModules();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::dispatch);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        analysis = new AudioAnalysisSocket(this::store);
        analysis.start();
        return this;
    }

    public void stop() {
        http.stop(0);
        try {
            analysis.stop();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The base URL the app takes as its server address. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The practice-evaluation websocket's address; the app is pointed at it by the setting app.websocket. */
    public String webSocketUrl() {
        return analysis.url();
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = route(exchange);
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.status(500, "server error: " + e);
        }
        byte[] body = reply.body();
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Reply route(HttpExchange exchange) throws Exception {
        String path = normalize(exchange.getRequestURI().getPath());
        boolean pathKnown = false;
        for (Endpoint endpoint : endpoints) {
            Matcher m = endpoint.path.matcher(path);
            if (!m.matches()) {
                continue;
            }
            pathKnown = true;
            if (!endpoint.method.equals(exchange.getRequestMethod())) {
                continue;
            }
            Request request = new Request(exchange, store);
            for (int i = 0; i < endpoint.names.size(); i++) {
                request.pathParams.put(endpoint.names.get(i), m.group(i + 1));
            }
            if (!endpoint.open && request.user() == null) {
                return Reply.error(403, "登录已过期");
            }
            Object data = endpoint.handler.handle(request);
            return data instanceof Reply ? (Reply) data : Reply.ok(data);
        }
        return pathKnown ? Reply.status(405, "method not allowed") : Reply.status(404, "no such endpoint: " + path);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer server = new BackendServer().start(port);
        System.out.println("backend stand-in at " + server.url() + " (run the app with -Dapp.server=" + server.url()
                + " -Dapp.websocket=" + server.webSocketUrl() + ")");
    }

    static byte[] utf8(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
