package backend;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Stand-in for the app's config backend, on 127.0.0.1: answers the splash's config request
 * (a form POST to the path the "keys" stand-in gives, default /config) with the JSON of a data file,
 * stubs/config.json unless told otherwise.
 */
public class ConfigServer {
    public static final int PORT = 8710;
    public final HttpServer server;
    public volatile String json;

    public ConfigServer(int port, String json) throws IOException {
        this.json = json;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/config", exchange -> {
            exchange.getRequestBody().readAllBytes();
            byte[] body = this.json.getBytes(StandardCharsets.UTF_8);
            int status = "POST".equals(exchange.getRequestMethod()) ? 200 : 405;
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, status == 200 ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                if (status == 200) out.write(body);
            }
        });
        server.start();
    }

    public static String dataFile() throws IOException {
        return new String(Files.readAllBytes(Paths.get("stubs", "config.json")), StandardCharsets.UTF_8);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        new ConfigServer(PORT, dataFile());
        System.out.println("config backend on http://127.0.0.1:" + PORT + "/config");
    }
}
