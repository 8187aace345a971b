/*
 * Stand-in for the matching web service that 011's ApiClient calls (the real service cannot be had here).
 * A small HTTP server on loopback: POST /match with the form ApiClient sends (sourceContext, source*,
 * targetContext, target*); it answers one line per related pair, "source<TAB>relation<TAB>target",
 * computed from the request: nodes whose labels are equal ignoring case are equivalent ('=').
 * Start: java stubs/smatch-service/MatchService.java [port]   (default port 8095)
 */

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class MatchService {

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8095;
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/match", exchange -> {
            List<String> sources = new ArrayList<>();
            List<String> targets = new ArrayList<>();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String field : body.split("&")) {
                String[] kv = field.split("=", 2);
                String value = kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "";
                if (kv[0].equals("source")) {
                    sources.add(value);
                } else if (kv[0].equals("target")) {
                    targets.add(value);
                }
            }
            StringBuilder answer = new StringBuilder();
            for (String s : sources) {
                for (String t : targets) {
                    if (s.equalsIgnoreCase(t)) {
                        answer.append(s).append("\t=\t").append(t).append('\n');
                    }
                }
            }
            byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        System.out.println("Matching service stand-in listening on http://localhost:" + port);
    }
}
