/*
 * Tests StartActivity's update check against a JDK HttpServer that answers at the host, port and
 * path of R.string.update_url and serves the APK at /app.apk. Each test starts the server with one
 * answer and builds the activity through Robolectric. It then polls with await, which sleeps and
 * drains the main looper, until the screen or a started intent shows the outcome. A newer answer
 * shows the prompt, and OK downloads the APK with progress and starts the installer. Cancel, an
 * equal version, or a missing or non-JSON server opens BaseWebViewActivity, and finishing during
 * the check opens nothing.
 */
package tv.libre.x5;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import tv.libre.x5.databinding.ActivityStartBinding;

/**
 * The start screen against an update server on this machine, at the address of R.string.update_url.
 */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    /**
     * An update answer whose versionCode 142 the tests treat as newer than the app; its apkUrl
     * names the file that serve exposes at /app.apk.
     */
    private static final String NEWER = "{\"versionCode\":142,\"versionName\":\"5.9.13.142\","
            + "\"desc\":\"Faster start\",\"apkUrl\":\"app.apk\"}";

    /**
     * Stays null when a test never calls serve, as in the first half of the unreachable-server
     * test, so stopServer checks it.
     */
    private HttpServer server;

    @After
    public void stopServer() {
        if (server != null) {
            // A delay of 0 closes the socket at once, so the next test can bind the same address
            // from update_url.
            server.stop(0);
        }
    }

    private void serve(String answer, byte[] apk) throws IOException {
        // A latch already at zero makes release.await return at once, so the answer goes out
        // without delay.
        serve(answer, apk, new CountDownLatch(0));
    }

    /**
     * Serves the update answer only once release has been counted down.
     */
    private void serve(String answer, byte[] apk, CountDownLatch release) throws IOException {
        URL url = new URL(RuntimeEnvironment.getApplication().getString(R.string.update_url));
        // Binding the exact host and port of update_url lets the app reach this server unchanged;
        // backlog 0 leaves the queue length to the system.
        server = HttpServer.create(new InetSocketAddress(url.getHost(), url.getPort()), 0);
        server.createContext(url.getPath(), exchange -> {
            try {
                // Blocks the server's handler thread, not the test, so the app's request stays
                // open until the test counts the latch down.
                release.await();
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set and still sends the answer below.
                Thread.currentThread().interrupt();
            }
            respond(exchange, answer.getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/app.apk", exchange -> respond(exchange, apk));
        server.start();
    }

    private static void respond(HttpExchange exchange, byte[] body) throws IOException {
        // The length is fixed to the body size; for the empty byte arrays 0 asks this server for
        // chunked encoding, and closing the stream ends the empty body.
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        // Allows ten seconds for the condition before the assertion below fails with "timed out".
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
            // Runs whatever has been posted to the main looper, so results handed over from other
            // threads are handled before the next check.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void assertMainOpened(StartActivity activity) throws InterruptedException {
        // The start screen finishes as it opens the main screen, so finishing is polled first and
        // the started intent read afterwards.
        await(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseWebViewActivity.class.getName(), next.getComponent().getClassName());
    }

    private static ActivityStartBinding binding(StartActivity activity) {
        return (ActivityStartBinding) BindingTest.rootBinding(activity);
    }

    private static StartActivity promptedStart() throws Exception {
        // setup drives the activity through create, start and resume, which lets the update check
        // begin.
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Returns once the prompt's button wrapper is visible, meaning the answer was read and
        // judged newer.
        await(() -> binding(activity).updateBtnWrapper.getVisibility() == View.VISIBLE);
        return activity;
    }

    @Test
    public void newerVersionShowsThePrompt() throws Exception {
        serve(NEWER, new byte[0]);
        ActivityStartBinding binding = binding(promptedStart());
        assertEquals("5.9.13.142", binding.updateinfo.getText().toString());
        assertEquals("Faster start", binding.updateDesc.getText().toString());
        // The download section stays hidden until OK is pressed.
        assertEquals(View.GONE, binding.updateApkWrapper.getVisibility());
    }

    @Test
    public void okDownloadsTheApkAndStartsTheInstaller() throws Exception {
        byte[] apk = new byte[50_000];
        // Seed 7 gives the same 50,000 bytes on every run, so the saved file can be compared byte
        // for byte.
        new Random(7).nextBytes(apk);
        serve(NEWER, apk);
        StartActivity activity = promptedStart();
        ActivityStartBinding binding = binding(activity);
        binding.updateOkBtn.performClick();
        // Checked right after the click, with no waiting, so the switch to the download view
        // happens within the click.
        assertEquals(View.GONE, binding.updateBtnWrapper.getVisibility());
        assertEquals(View.VISIBLE, binding.updateApkWrapper.getVisibility());

        // The installer intent is the first activity the screen starts after the download.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // After a full download both max and progress equal the body length, 50,000 here.
        assertEquals(apk.length, binding.progressApk.getMax());
        assertEquals(apk.length, binding.progressApk.getProgress());
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("tv.libre.x5.fileprovider", install.getData().getAuthority());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertTrue(install.getData().getPath().endsWith("/apk/update.apk"));
        // The file provider URI path and this file under getFilesDir must both name
        // apk/update.apk.
        assertArrayEquals(apk, Files.readAllBytes(new File(activity.getFilesDir(), "apk/update.apk").toPath()));
        // The start screen stays open behind the installer instead of going on to the main screen.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void cancelOpensTheMainScreen() throws Exception {
        serve(NEWER, new byte[0]);
        StartActivity activity = promptedStart();
        binding(activity).updateCancelBtn.performClick();
        assertMainOpened(activity);
    }

    @Test
    public void sameVersionOpensTheMainScreenWithoutPrompt() throws Exception {
        serve(NEWER.replace("142", "141"), new byte[0]);
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertMainOpened(activity);
        assertEquals(View.GONE, binding(activity).updateBtnWrapper.getVisibility());
    }

    @Test
    public void unreachableOrUnreadableServerOpensTheMainScreen() throws Exception {
        // No server is listening yet, so the connection fails.
        assertMainOpened(Robolectric.buildActivity(StartActivity.class).setup().get());
        // An HTML body that cannot be read as the JSON answer.
        serve("<html>not found</html>", new byte[0]);
        assertMainOpened(Robolectric.buildActivity(StartActivity.class).setup().get());
    }

    @Test
    public void leavingDuringTheCheckOpensNothing() throws Exception {
        CountDownLatch release = new CountDownLatch(1);
        // The latch starts at one, so the answer is held back until countDown below.
        serve(NEWER.replace("142", "141"), new byte[0], release);
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        activity.finish();
        release.countDown();
        // A fixed second lets the released answer reach the app; idle then runs anything it
        // posted.
        Thread.sleep(1_000);
        shadowOf(Looper.getMainLooper()).idle();
        // null means nothing was started after finish.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
