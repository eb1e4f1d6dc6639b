// Stand-in for the app's config server, not to be had here: serves a config JSON over HTTP on 127.0.0.1.
package configserver;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

public class ConfigServer {

    public static String start(String json) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = json.getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/topcricgames.json";
    }
}
