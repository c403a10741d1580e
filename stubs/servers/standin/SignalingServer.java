package standin;

import com.corundumstudio.socketio.BroadcastOperations;
import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.corundumstudio.socketio.Transport;
import com.corundumstudio.socketio.handler.ClientHead;
import com.corundumstudio.socketio.protocol.Packet;
import com.corundumstudio.socketio.protocol.PacketType;
import com.corundumstudio.socketio.transport.NamespaceClient;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the socket.io signalling server at WS_URL, on loopback (netty-socketio). "create or
 * join" (room): the first client gets "created", the second "joined" while the first gets "join",
 * any more get "full". "message" goes to the other client of the room; "bye" (room) is passed on to
 * it with the room, then acknowledged to the sender. As a socket.io server does while a client
 * upgrades to a websocket, a poll held from a client still on long-polling is answered with a NOOP
 * every 100 ms, so the client can pause polling and finish the upgrade.
 */
public class SignalingServer {
    private final SocketIOServer server;
    private final int port;
    private final ScheduledExecutorService noops = Executors.newSingleThreadScheduledExecutor();

    public SignalingServer() throws IOException {
        this(freePort());
    }

    /** On the given port of 127.0.0.1. */
    public SignalingServer(int port) {
        this.port = port;
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        server = new SocketIOServer(config);
        server.addEventListener("create or join", String.class, (client, room, ack) -> {
            BroadcastOperations members = server.getRoomOperations(room);
            int count = members.getClients().size();
            if (count == 0) {
                client.joinRoom(room);
                client.sendEvent("created", room);
            } else if (count == 1) {
                members.sendEvent("join", room);
                client.joinRoom(room);
                client.sendEvent("joined", room);
            } else {
                client.sendEvent("full", room);
            }
        });
        server.addEventListener("message", Object.class, (client, data, ack) -> {
            for (String room : client.getAllRooms()) {
                if (!room.isEmpty()) server.getRoomOperations(room).sendEvent("message", client, data);
            }
        });
        server.addEventListener("bye", String.class, (client, room, ack) -> {
            client.leaveRoom(room);
            server.getRoomOperations(room).sendEvent("bye", room);
            ack.sendAckData(room);
        });
        server.start();
        noops.scheduleWithFixedDelay(this::answerHeldPolls, 100, 100, TimeUnit.MILLISECONDS);
    }

    private void answerHeldPolls() {
        for (SocketIOClient client : server.getAllClients()) {
            ClientHead head = ((NamespaceClient) client).getBaseClient();
            if (head.getCurrentTransport() == Transport.POLLING && head.getPacketsQueue(Transport.POLLING).isEmpty()) {
                head.send(new Packet(PacketType.NOOP), Transport.POLLING);
            }
        }
    }

    private static int freePort() throws IOException {
        try (ServerSocket probe = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return probe.getLocalPort();
        }
    }

    public String url() {
        return "http://127.0.0.1:" + port;
    }

    public void stop() {
        noops.shutdownNow();
        server.stop();
    }
}
