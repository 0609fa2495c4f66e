package tv.libre.x5;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.function.IntConsumer;

import tv.libre.x5.databinding.ActivityStartBinding;
import tv.libre.x5.util.ConstantMy;
import tv.libre.x5.util.LogUtil;

/**
 * The launcher. It asks the update server (R.string.update_url) for the newest version and offers
 * it when it is newer than this build; otherwise, or when the server can't be read, it goes on to
 * the main screen.
 */
public class StartActivity extends Activity {
    private static final String APK_TYPE = "application/vnd.android.package-archive";

    private ActivityStartBinding binding;
    private URL apkUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_start);
        binding.setUpdateHandler(new UpdateHandler());
        new Thread(this::checkUpdate).start();
    }

    /**
     * Reads {"versionCode", "versionName", "desc", "apkUrl"}; apkUrl may be relative to the
     * update address.
     */
    private void checkUpdate() {
        try {
            URL url = new URL(getString(R.string.update_url));
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            copy(url.openConnection(), answer, received -> { });
            JSONObject json = new JSONObject(answer.toString(ConstantMy.UTF8));
            if (json.getInt("versionCode") > BuildConfig.VERSION_CODE) {
                apkUrl = new URL(url, json.getString("apkUrl"));
                String name = json.optString("versionName");
                String desc = json.optString("desc");
                runOnUiThread(() -> showUpdate(name, desc));
                return;
            }
        } catch (IOException | JSONException e) {
            LogUtil.e("update check failed", e);
        }
        runOnUiThread(this::openMain);
    }

    private void showUpdate(String versionName, String desc) {
        binding.updateinfo.setText(versionName);
        binding.updateDesc.setText(desc);
        binding.updateBtnWrapper.setVisibility(View.VISIBLE);
    }

    private void download() {
        File apk = new File(getFilesDir(), "apk/update.apk");
        apk.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(apk)) {
            URLConnection connection = apkUrl.openConnection();
            int length = connection.getContentLength();
            runOnUiThread(() -> binding.progressApk.setMax(length));
            copy(connection, out, received -> runOnUiThread(() -> binding.progressApk.setProgress(received)));
        } catch (IOException e) {
            LogUtil.e("update download failed", e);
            runOnUiThread(this::openMain);
            return;
        }
        runOnUiThread(() -> install(apk));
    }

    /**
     * Hands the APK to the system installer through the app's FileProvider.
     */
    private void install(File apk) {
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, APK_TYPE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Opens the main screen, unless the user has already left this one.
     */
    private void openMain() {
        if (isFinishing()) {
            return;
        }
        startActivity(new Intent(this, BaseWebViewActivity.class));
        finish();
    }

    /**
     * Copies the connection's body to out, telling progress the bytes received so far.
     */
    private static void copy(URLConnection connection, OutputStream out, IntConsumer progress)
            throws IOException {
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[8192];
            int received = 0;
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                received += read;
                progress.accept(received);
            }
        }
    }

    /**
     * The buttons of the update prompt.
     */
    public class UpdateHandler {
        public void updateOk() {
            binding.updateBtnWrapper.setVisibility(View.GONE);
            binding.updateApkWrapper.setVisibility(View.VISIBLE);
            new Thread(StartActivity.this::download).start();
        }

        public void updateCancel() {
            openMain();
        }
    }
}
