// Stand-in for the app's backend and Firebase Remote Config's fetch endpoint: serves the files of a folder on loopback.
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

// GET /a/b serves <dir>/a_b.json (or <dir>/a_b when the name has a dot), with "{base}" replaced by
// the server's own base URL; anything else is 404. start() points the app's settings at the server.
public final class BackendServer {
    public static HttpServer start(int port, File dir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        final String base = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
        server.createContext("/", exchange -> {
            String name = exchange.getRequestURI().getPath().substring(1).replace('/', '_');
            File file = new File(dir, name.contains(".") ? name : name + ".json");
            boolean found = !name.isEmpty() && file.isFile();
            byte[] body = (found ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).replace("{base}", base)
                    : "{\"status\":0}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", file.getName().endsWith(".json") ? "application/json" : "text/plain");
            exchange.sendResponseHeaders(found ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("api.base.url", base);
        System.setProperty("remoteconfig.url", base + "remoteconfig");
        return server;
    }

    // Port: system property server.port (0 or absent: a free one); folder: server.dir.
    public static void main(String[] args) throws IOException {
        start(Integer.getInteger("server.port", 0), new File(System.getProperty("server.dir", "stubs/server/json")));
        System.out.println("api.base.url=" + System.getProperty("api.base.url"));
        System.out.println("remoteconfig.url=" + System.getProperty("remoteconfig.url"));
    }
}
