// Stand-in for the ip-api.com server: answers GET /json/{ip} from the address ranges of a data file
// (ranges.csv beside this file). A row with a message fails with it; a row without gives the place.
// Run alone: java stubs/ipapi/IpApiServer.java PORT [DATA_FILE]
package ipapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public final class IpApiServer {
    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]),
            Paths.get(args.length > 1 ? args[1] : "stubs/ipapi/ranges.csv"));
        System.out.println("ip-api stand-in on port " + server.getAddress().getPort());
    }

    /** Serves the data file on a loopback port (0: a free one). */
    public static HttpServer start(int port, Path data) throws IOException {
        List<String[]> rows = new ArrayList<>();
        for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
            rows.add(line.split(",", -1));
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> answer(exchange, rows));
        server.start();
        return server;
    }

    static void answer(HttpExchange exchange, List<String[]> rows) throws IOException {
        // Only the path is read, so query parameters that ip-api.com honours, such as fields and
        // lang, are ignored.
        String path = exchange.getRequestURI().getPath();
        // An empty query such as /json/ gets 400 here, where ip-api.com answers for the caller's
        // own address.
        String query = path.startsWith("/json/") ? path.substring("/json/".length()) : "";
        long ip = address(query);
        int status = 200;
        String body;
        if (!"GET".equals(exchange.getRequestMethod()) || !path.startsWith("/json/")) {
            status = 404;
            body = "{\"message\":\"not found\"}";
        } else if (ip < 0) {
            status = 400;
            body = "{\"status\":\"fail\",\"message\":\"invalid query\",\"query\":" + quote(query) + "}";
        } else {
            body = place(rows, ip, query);
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The JSON answer for ip from the first row whose range holds it; the header row names the fields. */
    static String place(List<String[]> rows, long ip, String query) {
        String[] header = rows.get(0);
        for (String[] row : rows.subList(1, rows.size())) {
            if (address(row[0]) <= ip && ip <= address(row[1])) {
                if (!row[2].isEmpty()) {
                    return fail(row[2], query);
                }
                StringBuilder json = new StringBuilder("{\"status\":\"success\"");
                for (int i = 3; i < header.length; i++) {
                    boolean number = header[i].equals("lat") || header[i].equals("lon");
                    json.append(",\"").append(header[i]).append("\":").append(number ? row[i] : quote(row[i]));
                }
                return json.append(",\"query\":").append(quote(query)).append('}').toString();
            }
        }
        return fail("no data for this address", query);
    }

    static String fail(String message, String query) {
        return "{\"status\":\"fail\",\"message\":" + quote(message) + ",\"query\":" + quote(query) + "}";
    }

    static String quote(String text) {
        return '"' + text.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }

    /** A dotted IPv4 address as a number, or -1 when the text is not one. */
    static long address(String text) {
        // Takes dotted IPv4 only, so IPv6 addresses and domain names, which ip-api.com accepts,
        // get 400 here.
        String[] parts = text.split("\\.", -1);
        if (parts.length != 4) {
            return -1;
        }
        long ip = 0;
        for (String part : parts) {
            if (!part.matches("\\d{1,3}") || Integer.parseInt(part) > 255) {
                return -1;
            }
            ip = ip * 256 + Integer.parseInt(part);
        }
        return ip;
    }
}
