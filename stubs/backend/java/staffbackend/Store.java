// Part of the backend stand-in that replaces the app's unreachable servers.
// The stand-in's state: tables of rows (column -> value) in memory, loaded from the seed file,
// and the uploaded files, kept under the image URLs the app asks for.
package staffbackend;

import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Store {

    private final Path seedFile;
    private final Map<String, List<Map<String, String>>> tables = new HashMap<>();
    /** File bytes by host + path of their URL. */
    private final Map<String, byte[]> files = new HashMap<>();

    public Store(Path seedFile) throws IOException {
        this.seedFile = seedFile;
        reload();
    }

    /**
     * Replaces all tables with the seed file's rows. Format: one row per line,
     * "table<TAB>col=value<TAB>col=value..."; blank lines and lines starting with # are skipped.
     * Each row of table "image" serves the file next to the seed file named by file at its url.
     */
    public synchronized void reload() throws IOException {
        tables.clear();
        files.clear();
        for (String line : Files.readAllLines(seedFile, StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) continue;
            String[] fields = line.split("\t");
            Map<String, String> row = new LinkedHashMap<>();
            for (int i = 1; i < fields.length; i++) {
                int eq = fields[i].indexOf('=');
                if (eq < 0) throw new IOException("seed line without col=value: " + line);
                row.put(fields[i].substring(0, eq), fields[i].substring(eq + 1));
            }
            table(fields[0].trim()).add(row);
        }
        for (Map<String, String> image : table("image")) {
            files.put(fileKey(image.get("url")), Files.readAllBytes(seedFile.resolveSibling(image.get("file"))));
        }
    }

    /**
     * Keeps an uploaded file (null when none was sent) as the answer to GET folderUrl + name, the
     * image URL the app builds for it. Returns name, or "" when no file was sent.
     */
    public synchronized String keepFile(Request.FilePart file, String folderUrl, String name) {
        if (file == null) return "";
        files.put(fileKey(folderUrl + name), file.bytes);
        return name;
    }

    /** The bytes kept for a URL's host and path, or null. */
    public synchronized byte[] file(String host, String path) {
        return files.get(host + path);
    }

    /** Copies of all rows of a table (empty if the table does not exist). */
    public synchronized List<Map<String, String>> rows(String table) {
        return filter(table, null, null);
    }

    /** A copy of the first row whose column equals value, or null. */
    public synchronized Map<String, String> find(String table, String column, String value) {
        List<Map<String, String>> found = filter(table, column, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Copies of the rows whose column equals value (all rows when column is null). */
    public synchronized List<Map<String, String>> filter(String table, String column, String value) {
        List<Map<String, String>> result = new ArrayList<>();
        for (Map<String, String> row : table(table)) {
            if (column == null || matches(row, column, value)) result.add(new LinkedHashMap<>(row));
        }
        return result;
    }

    /** Adds a row; gives it id = highest numeric id + 1 when it has no "id". Returns a copy. */
    public synchronized Map<String, String> insert(String table, Map<String, String> row) {
        Map<String, String> copy = new LinkedHashMap<>(row);
        if (copy.get("id") == null) {
            long max = 0;
            for (Map<String, String> r : table(table)) {
                try {
                    max = Math.max(max, Long.parseLong(r.getOrDefault("id", "")));
                } catch (NumberFormatException notNumeric) {
                    // rows without a numeric id do not count
                }
            }
            copy.put("id", String.valueOf(max + 1));
        }
        table(table).add(copy);
        return new LinkedHashMap<>(copy);
    }

    /** Puts the given column values into every row whose column equals value. Returns the count. */
    public synchronized int update(String table, String column, String value, Map<String, String> changes) {
        int count = 0;
        for (Map<String, String> row : table(table)) {
            if (matches(row, column, value)) {
                row.putAll(changes);
                count++;
            }
        }
        return count;
    }

    /** Removes every row whose column equals value. Returns the count. */
    public synchronized int delete(String table, String column, String value) {
        List<Map<String, String>> rows = table(table);
        int before = rows.size();
        rows.removeIf(row -> matches(row, column, value));
        return before - rows.size();
    }

    private List<Map<String, String>> table(String name) {
        return tables.computeIfAbsent(name, n -> new ArrayList<>());
    }

    private static String fileKey(String url) {
        URI uri = URI.create(url);
        return uri.getHost() + uri.getPath();
    }

    private static boolean matches(Map<String, String> row, String column, String value) {
        String v = row.get(column);
        return v == null ? value == null : v.equals(value);
    }
}
