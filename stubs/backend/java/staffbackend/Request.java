// Part of the backend stand-in that replaces the app's unreachable servers.
// One parsed request: method, host, path, and the params loopj sends in the query string,
// an urlencoded body or a multipart body (where parts with a file name are files).
package staffbackend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Request {

    /** An uploaded file from a multipart body. */
    public static class FilePart {
        public final String field;
        public final String fileName;
        public final byte[] bytes;

        FilePart(String field, String fileName, byte[] bytes) {
            this.field = field;
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    public final String method;
    /** The Host header in lower case, without the port. */
    public final String host;
    public final String path;
    /** Every param by name (names such as "x[]" as sent), values in the order sent. */
    public final Map<String, List<String>> params = new LinkedHashMap<>();
    public final List<FilePart> files = new ArrayList<>();

    public Request(HttpExchange exchange) throws IOException {
        method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
        String hostHeader = exchange.getRequestHeaders().getFirst("Host");
        host = hostHeader == null ? "" : hostHeader.replaceFirst(":\\d+$", "").toLowerCase(Locale.ROOT);
        path = exchange.getRequestURI().getPath();
        addUrlEncoded(exchange.getRequestURI().getRawQuery());

        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String lowerType = type == null ? "" : type.toLowerCase(Locale.ROOT);
        if (lowerType.startsWith("application/x-www-form-urlencoded")) {
            addUrlEncoded(new String(body, StandardCharsets.UTF_8));
        } else if (lowerType.startsWith("multipart/form-data")) {
            addMultipart(body, headerParam(type, "boundary"));
        }
    }

    /** The first value of a param, or null. */
    public String param(String name) {
        List<String> values = params.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    /** The first file sent under a field name, or null. */
    public FilePart file(String field) {
        for (FilePart f : files) {
            if (f.field.equals(field)) return f;
        }
        return null;
    }

    private void add(String name, String value) {
        params.computeIfAbsent(name, n -> new ArrayList<>()).add(value);
    }

    private void addUrlEncoded(String text) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            add(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private void addMultipart(byte[] body, String boundary) throws IOException {
        if (boundary == null) throw new IOException("multipart body without boundary");
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length;
            if (partStart + 1 < body.length && body[partStart] == '-' && body[partStart + 1] == '-') break; // closing delimiter
            partStart += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, partStart);
            if (next < 0) break;
            int partEnd = next - 2; // CRLF before the next delimiter
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
            if (headersEnd < 0 || headersEnd > partEnd) break;

            String headers = new String(body, partStart, headersEnd - partStart, StandardCharsets.UTF_8);
            String disposition = "";
            for (String line : headers.split("\r\n")) {
                if (line.toLowerCase(Locale.ROOT).startsWith("content-disposition:")) disposition = line;
            }
            String name = headerParam(disposition, "name");
            String fileName = headerParam(disposition, "filename");
            int dataStart = headersEnd + 4;
            byte[] data = Arrays.copyOfRange(body, dataStart, Math.max(dataStart, partEnd));
            if (name != null) {
                if (fileName != null) {
                    files.add(new FilePart(name, fileName, data));
                } else {
                    add(name, new String(data, StandardCharsets.UTF_8));
                }
            }
            start = next;
        }
    }

    /** The value of `key=value` or `key="value"` inside a header such as Content-Disposition. */
    private static String headerParam(String header, String key) {
        for (String piece : header.split(";")) {
            String p = piece.trim();
            int eq = p.indexOf('=');
            if (eq > 0 && p.substring(0, eq).trim().equalsIgnoreCase(key)) {
                String v = p.substring(eq + 1).trim();
                if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) v = v.substring(1, v.length() - 1);
                return v;
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
