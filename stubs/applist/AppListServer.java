/*
 * Stand-in for the promoted-apps list server, run on this machine: answers the splash screen's
 * POST pid=<package> with the apps of apps.tsv (all but the asking app) as
 * {"data":{...},"data1":{"app_list_icon":[...]}}, and serves their icons from icons/.
 * Start: java -cp target/classes applist.AppListServer <port> [folder of apps.tsv]
 */
package applist;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class AppListServer {
    private final Path folder;
    private final HttpServer server;

    public AppListServer(int port, Path folder) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/icons/", this::serveIcon);
        server.createContext("/", this::serveList);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        new AppListServer(Integer.parseInt(args[0]), Paths.get(args.length > 1 ? args[1] : "stubs/applist"));
        System.out.println("app-list server on 127.0.0.1:" + args[0]);
    }

    private void serveList(HttpExchange exchange) throws IOException {
        String pid = "";
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            if (pair.startsWith("pid=")) {
                pid = URLDecoder.decode(pair.substring(4), StandardCharsets.UTF_8);
            }
        }
        String iconBase = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/icons/";
        List<String> apps = new ArrayList<>();
        for (String line : Files.readAllLines(folder.resolve("apps.tsv"), StandardCharsets.UTF_8)) {
            String[] app = line.split("\t");
            if (line.startsWith("#") || app.length < 3 || app[1].equals(pid)) {
                continue;
            }
            apps.add("{\"app_name\":" + quote(app[0]) + ",\"package_name\":" + quote(app[1])
                    + ",\"photo_ad_icon_url\":" + quote(iconBase + app[2]) + "}");
        }
        String body = "{\"data\":{\"count\":" + apps.size() + "},\"data1\":{\"app_list_icon\":["
                + String.join(",", apps) + "]}}";
        send(exchange, 200, "application/json", body.getBytes(StandardCharsets.UTF_8));
    }

    private void serveIcon(HttpExchange exchange) throws IOException {
        Path icon = folder.resolve("icons").resolve(Paths.get(exchange.getRequestURI().getPath()).getFileName().toString());
        if (Files.isRegularFile(icon)) {
            send(exchange, 200, "image/png", Files.readAllBytes(icon));
        } else {
            send(exchange, 404, "text/plain", "no such icon".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
