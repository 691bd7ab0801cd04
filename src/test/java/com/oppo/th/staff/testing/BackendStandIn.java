// Part of the backend stand-in that replaces the app's unreachable servers:
// starts it (once per test JVM) for tests, resets its state and reads its tables.
package com.oppo.th.staff.testing;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

public final class BackendStandIn {

    /**
     * The loopback address on port 80; every request of this class, probes included, goes here.
     */
    private static final String BASE = "http://127.0.0.1:80";
    /**
     * The child process's merged output is written here, and logTail reads it back when startup
     * fails.
     */
    private static final File LOG = new File("target/backend/server.log");
    /**
     * Read and set only inside the synchronized start, so once it is true the startup checks are
     * skipped for the rest of the JVM.
     */
    private static boolean started;

    private BackendStandIn() {
    }

    /** Makes sure the stand-in answers: reuses a running one, else starts it and stops it at JVM exit. */
    public static synchronized void start() {
        if (started) return;
        // A backend already answering is reused as is; no shutdown hook is added for it, so it is
        // left running.
        if (answers()) {
            started = true;
            return;
        }
        String java = new File(System.getProperty("java.home"), "bin/java").getPath();
        ProcessBuilder builder = new ProcessBuilder(java, "-cp", "target/backend", "staffbackend.Main",
                "target/backend/server.p12", "stubs/backend/seed.tsv");
        builder.redirectErrorStream(true);
        builder.redirectOutput(LOG);
        Process process;
        try {
            process = builder.start();
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the backend stand-in", e);
        }
        // Only a process this method spawned is destroyed when the JVM exits.
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));

        // Polls every 200 ms for up to 20 000 ms, about 100 probes, and fails early if the process
        // has died.
        long deadline = System.currentTimeMillis() + 20_000;
        while (!answers()) {
            if (!process.isAlive() || System.currentTimeMillis() > deadline) {
                process.destroy();
                throw new IllegalStateException("the backend stand-in did not start; end of " + LOG + ":\n" + logTail());
            }
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                // Restores the interrupt flag before giving up, so callers up the stack can still
                // see it.
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
        }
        started = true;
    }

    /** Runs the main looper, where the app's HTTP callbacks land, until done is true (10 s at most). */
    public static void waitFor(java.util.function.BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("no answer from the backend stand-in");
            // Idling inside the loop is what lets done become true, since it runs the posted
            // callbacks; the 10 ms sleep gives the network threads time between passes.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Runs the main looper until no loading dialog (SwLoadingDialog's SweetAlertDialog) has shown for
     * 300 ms: the pending answers, and the requests they chain, have arrived.
     */
    public static void settle() {
        long quietSince = System.currentTimeMillis();
        long deadline = quietSince + 10_000;
        // quietSince moves forward on each pass where a SweetAlertDialog is showing; for example,
        // a dialog last seen at 1200 ms lets the loop end near 1500 ms, and 10 s caps the whole
        // wait.
        while (System.currentTimeMillis() - quietSince < 300) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("no answer from the backend stand-in");
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (dialog instanceof cn.pedant.SweetAlert.SweetAlertDialog && dialog.isShowing()) quietSince = System.currentTimeMillis();
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
        }
    }

    /** Puts the stand-in's state back to the seed file. */
    public static void reset() {
        request("POST", "/__reset");
    }

    /** All rows of one of the stand-in's tables. */
    public static List<Map<String, String>> rows(String table) {
        // Values come back as strings, which is why tests compare ids and statuses such as "1";
        // the anonymous TypeToken subclass keeps the generic list-of-maps type for Gson.
        return new Gson().fromJson(request("GET", "/__state?table=" + table),
                new TypeToken<List<Map<String, String>>>() { }.getType());
    }

    private static boolean answers() {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(BASE + "/__state?table=app").openConnection();
            // A short connect timeout keeps each startup probe brief; any IOException, such as a
            // refused connection, counts as not answering yet.
            c.setConnectTimeout(500);
            c.setReadTimeout(2000);
            int code = c.getResponseCode();
            c.disconnect();
            return code == 200;
        } catch (IOException notYet) {
            return false;
        }
    }

    private static String request(String method, String path) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(BASE + path).openConnection();
            c.setRequestMethod(method);
            c.setConnectTimeout(2000);
            c.setReadTimeout(10000);
            if (method.equals("POST")) {
                // An empty request body is opened and closed so the POST is sent with nothing in
                // it.
                c.setDoOutput(true);
                c.getOutputStream().close();
            }
            int code = c.getResponseCode();
            // Status 400 and above is read from the error stream, since HttpURLConnection's
            // getInputStream throws for such codes; a null error stream becomes an empty body.
            try (InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream()) {
                String body = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
                // Any status other than 200, including other 2xx or 3xx codes, throws with the
                // body in the message.
                if (code != 200) throw new IllegalStateException(method + " " + path + " -> " + code + " " + body);
                return body;
            }
        } catch (IOException e) {
            throw new IllegalStateException(method + " " + path + " failed", e);
        }
    }

    private static String logTail() {
        try {
            List<String> lines = Files.readAllLines(LOG.toPath(), StandardCharsets.UTF_8);
            // Keeps the last 30 lines; Math.max covers a log shorter than that, for example 12
            // lines gives subList(0, 12).
            return String.join("\n", lines.subList(Math.max(0, lines.size() - 30), lines.size()));
        } catch (IOException e) {
            // Returns a note instead of throwing so the startup failure still surfaces with its
            // own message.
            return "(no log: " + e + ")";
        }
    }
}
