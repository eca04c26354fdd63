package com.game.backend;

import com.game.backend.Backend.Session;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The route nodes of the backend replacement: for every entry (top) and exit (down) node of the
 * data's routes it listens on the node's loopback address, on a proxy port and a long-connection
 * port that it picks at start. The long-connection port takes ConnectionHolder's keep-alive
 * ({"user":token} then KEEP every 2 s) and counts it on the token's acceleration; the proxy port
 * refuses every SOCKS5 method, since this node relays nothing. A last listener takes the traffic log
 * that sys/startInit names and discards it.
 */
final class Nodes {
    private static final class Node {
        final String ip;
        ServerSocket proxy;
        ServerSocket longConnection;

        Node(String ip) {
            this.ip = ip;
        }
    }

    private final Backend b;
    private final Map<Integer, Node> nodes = new LinkedHashMap<>();
    private final List<ServerSocket> sockets = new ArrayList<>();
    private ServerSocket trafficLog;

    Nodes(Backend b) {
        this.b = b;
        for (JsonElement r : b.catalog.data.getAsJsonArray("regions")) {
            for (JsonElement l : r.getAsJsonObject().getAsJsonArray("lines")) {
                JsonObject line = l.getAsJsonObject();
                nodes.putIfAbsent(line.get("topIpId").getAsInt(), new Node(line.get("topIp").getAsString()));
                nodes.putIfAbsent(line.get("downIpId").getAsInt(), new Node(line.get("downIp").getAsString()));
            }
        }
    }

    void start() throws IOException {
        for (Node n : nodes.values()) {
            n.proxy = listen(n.ip, this::refuseSocks);
            n.longConnection = listen(n.ip, this::keepAlive);
        }
        trafficLog = listen("127.0.0.1", s -> s.getInputStream().transferTo(OutputStream.nullOutputStream()));
    }

    void stop() {
        for (ServerSocket s : sockets) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }

    String ip(int nodeId) {
        return nodes.get(nodeId).ip;
    }

    int proxyPort(int nodeId) {
        return nodes.get(nodeId).proxy.getLocalPort();
    }

    int longPort(int nodeId) {
        return nodes.get(nodeId).longConnection.getLocalPort();
    }

    int trafficLogPort() {
        return trafficLog.getLocalPort();
    }

    private interface Connection {
        void serve(Socket s) throws IOException;
    }

    private ServerSocket listen(String ip, Connection connection) throws IOException {
        ServerSocket server = new ServerSocket();
        server.bind(new InetSocketAddress(ip, 0));
        sockets.add(server);
        b.pool.execute(() -> {
            while (!server.isClosed()) {
                try {
                    Socket s = server.accept();
                    b.pool.execute(() -> {
                        try (s) {
                            connection.serve(s);
                        } catch (IOException ignored) {
                            // the peer went away
                        }
                    });
                } catch (IOException e) {
                    return;
                }
            }
        });
        return server;
    }

    /** Answers the SOCKS5 greeting with "no acceptable method". */
    private void refuseSocks(Socket s) throws IOException {
        InputStream in = s.getInputStream();
        if (in.read() == 5) {
            in.readNBytes(in.read());
            s.getOutputStream().write(new byte[]{5, (byte) 0xFF});
        }
    }

    /** Reads {"user":token}, then counts each KEEP on the token's running acceleration. */
    private void keepAlive(Socket s) throws IOException {
        InputStream in = s.getInputStream();
        StringBuilder text = new StringBuilder();
        Session session = null;
        byte[] buffer = new byte[256];
        int n;
        while ((n = in.read(buffer)) > 0) {
            text.append(new String(buffer, 0, n, StandardCharsets.UTF_8));
            if (session == null) {
                int end = text.indexOf("}");
                if (end < 0) continue;
                String token = JsonParser.parseString(text.substring(0, end + 1)).getAsJsonObject().get("user").getAsString();
                text.delete(0, end + 1);
                session = sessionOf(token, s.getLocalPort());
                if (session == null) return;
                b.log("keep-alive from " + session.account.account + " on port " + s.getLocalPort());
            }
            int keep;
            while ((keep = text.indexOf("KEEP")) >= 0) {
                text.delete(0, keep + 4);
                synchronized (b) {
                    session.keepAlives++;
                }
            }
        }
    }

    /** The running acceleration of this token whose entry node has this long-connection port. */
    private Session sessionOf(String token, int port) {
        synchronized (b) {
            for (Session s : b.sessions) {
                if (s.active() && s.token.equals(token) && longPort(s.topIpId) == port) return s;
            }
            return null;
        }
    }
}
