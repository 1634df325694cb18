// Stand-in for the update server (updates.example) and the Hanja dictionary web service (hanja.dict.naver.com).
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLContext;

/**
 * HTTPS on 127.0.0.1, answering from dataDir/dic_ver.json and dataDir/hanja.tsv. The certificate comes
 * from the JVM's default SSLContext: -Djavax.net.ssl.keyStore=OUTDIR/keystore.p12
 * -Djavax.net.ssl.keyStorePassword=changeit (OUTDIR made by make-certs.sh).
 */
public class StubServer {
    private static HttpsServer server;
    private static File dataDir;
    private static File dicVer;

    public static void main(String[] args) throws Exception {
        start(Integer.parseInt(args[0]), new File(args[1]));
    }

    public static synchronized void start(int port, File dir) throws Exception {
        dataDir = dir;
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
        server.createContext("/", StubServer::handle);
        server.start();
    }

    public static synchronized void stop() {
        if (server != null)
            server.stop(0);
        server = null;
        dicVer = null;
    }

    /** The file answered for dic_ver.json from now on; null goes back to dataDir/dic_ver.json. */
    public static void setDicVer(File file) {
        dicVer = file;
    }

    private static void handle(HttpExchange ex) throws IOException {
        // Both services answer from this one local socket and are told apart by the Host header
        // with its port cut off, whereas the real ones are separate hosts.
        String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
        String path = ex.getRequestURI().getPath();
        Map<String, String> query = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0)
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }

        String body = null;
        if (host.equals("updates.example") && path.equals("/patch/dict/dic_ver.json")) {
            File file = dicVer != null ? dicVer : new File(dataDir, "dic_ver.json");
            body = Files.readString(file.toPath()).replaceAll("(?m)^#.*\\n", "");
        } else if (host.equals("hanja.dict.naver.com") && path.equals("/api3/ccko/search")) {
            StringBuilder items = new StringBuilder();
            for (String[] row : rows()) {
                if (row[0].equals(query.get("query")) && items.indexOf("\"" + row[1] + "\"") < 0)
                    items.append(items.length() > 0 ? "," : "").append("{\"entryId\":\"").append(row[1]).append("\"}");
            }
            // Each item holds only an entryId, one for each distinct entryId whose character
            // equals the query, whereas the public Naver service's items carry more fields.
            body = "{\"searchResultMap\":{\"searchResultListMap\":{\"LETTER\":{\"items\":[" + items + "]}}}}";
        } else if (host.equals("hanja.dict.naver.com") && path.equals("/api/platform/ccko/entry")) {
            StringBuilder means = new StringBuilder();
            for (String[] row : rows()) {
                if (row[1].equals(query.get("entryId")))
                    means.append(means.length() > 0 ? "," : "").append("{\"mean_level\":").append(row[2])
                            .append(",\"parent_mean_seq\":\"").append(row[3])
                            .append("\",\"show_mean\":\"").append(row[4].replace("\\", "\\\\").replace("\"", "\\\"")).append("\"}");
            }
            if (means.length() > 0)
                body = "{\"entry\":{\"means\":[" + means + "]}}";
        }

        byte[] bytes = (body != null ? body : "{}").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(body != null ? 200 : 404, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** hanja.tsv rows: character, entryId, mean_level, parent_mean_seq, show_mean. */
    private static List<String[]> rows() throws IOException {
        return Files.readAllLines(new File(dataDir, "hanja.tsv").toPath(), StandardCharsets.UTF_8).stream()
                .filter(line -> !line.startsWith("#") && !line.isEmpty())
                .map(line -> line.split("\t"))
                .toList();
    }
}
