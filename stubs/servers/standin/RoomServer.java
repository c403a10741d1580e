package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the room server at ROOM_URL (the app's matching backend), on loopback. It takes the
 * form POST of app.ui.MeetingRequest (_d, user_device_id): the first device waits in a new room,
 * the next device gets the same room_id. It answers the JSON that videocall.CallResponse reads.
 */
public class RoomServer {
    private final HttpServer server;
    private final Map<String, Integer> userIds = new HashMap<>();
    private String waitingRoom;
    private String waitingDevice;
    private int rooms;

    public RoomServer() throws IOException {
        this(0);
    }

    /** On the given port of 127.0.0.1; 0 takes a free one. */
    public RoomServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/room", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/room";
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized String roomFor(String deviceId) {
        if (waitingRoom != null && !deviceId.equals(waitingDevice)) {
            String room = waitingRoom;
            waitingRoom = null;
            waitingDevice = null;
            return room;
        }
        if (waitingRoom == null) {
            waitingRoom = "room" + ++rooms;
            waitingDevice = deviceId;
        }
        return waitingRoom;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) form.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
        }
        String deviceId = form.get("user_device_id");
        int status;
        String json;
        if (!"POST".equals(exchange.getRequestMethod()) || deviceId == null || deviceId.isEmpty()) {
            status = 400;
            json = "{\"status\":\"error\",\"message\":\"user_device_id is required\"}";
        } else {
            int userId;
            synchronized (this) {
                userId = userIds.computeIfAbsent(deviceId, d -> userIds.size() + 1);
            }
            status = 200;
            json = "{\"status\":\"success\",\"room_id\":\"" + roomFor(deviceId) + "\",\"message\":\"room assigned\","
                    + "\"user_id\":" + userId + ",\"stun_server\":[]}";
        }
        byte[] out = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }
}
