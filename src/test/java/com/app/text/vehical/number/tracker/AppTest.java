/*
 * Base class for the Robolectric tests. Before each test it makes sure a local HTTP server is
 * listening, launching it as a child java process at most once per JVM, and links
 * /data/data/<package> to Robolectric's data folder. The other helpers drive the app as a user
 * would: idleUntil pumps the main looper while background tasks run, start and follow create
 * activities, goOffline removes the active network, and screenText collects the visible texts.
 */
package com.app.text.vehical.number.tracker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * What every test of the app shares: the stand-in server on this machine, started once, and the
 * app's /data/data folder linked to Robolectric's data folder, as it is on a phone.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * The child process this JVM started, or null when something else already served the port; a
     * shutdown hook destroys it.
     */
    private static Process server;

    @Before
    public void prepareDevice() throws Exception {
        startServer();
        Path link = Paths.get("/data/data", RuntimeEnvironment.getApplication().getPackageName());
        Files.createDirectories(link.getParent());
        // A link left by the previous test is removed first, because createSymbolicLink fails when
        // the path already exists.
        Files.deleteIfExists(link);
        Files.createSymbolicLink(link, RuntimeEnvironment.getApplication().getDataDir().toPath());
    }

    private static synchronized void startServer() throws IOException, InterruptedException {
        URI base = URI.create(System.getProperty("server.url", "http://127.0.0.1:8733"));
        // Nothing is launched twice: a process started earlier, or any listener on the port,
        // counts as ready.
        if (server != null || listening(base)) {
            return;
        }
        server = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "stubs/server/StandInServer.java", String.valueOf(base.getPort()))
                .redirectErrorStream(true).redirectOutput(new File("target/stand-in-server.log")).start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        // Polls up to 300 times at 100 ms, about 30 s in all, and returns even if the port never
        // opens.
        for (int i = 0; i < 300 && !listening(base); i++) {
            Thread.sleep(100);
        }
    }

    private static boolean listening(URI base) {
        try (Socket socket = new Socket(base.getHost(), base.getPort())) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Runs the main looper, and lets background tasks work, until the condition holds. */
    protected static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // 200 rounds with a 50 ms sleep between them give the 10 s in the message. Each idle runs
        // queued main-thread work such as onPostExecute.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("condition not reached in 10 s");
    }

    protected static void goOffline() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // With no active network info, the connectivity check the screens make returns false.
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** Starts the activity that the given one asked for, as the system would. */
    protected static <T extends Activity> T follow(Activity from, Class<T> type) {
        // getNextStartedActivity consumes the intent, so each started activity can be followed
        // only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The texts a person sees on the screen, in layout order. */
    protected static String screenText(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // An invisible or gone view hides its whole subtree, and empty TextViews add nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
