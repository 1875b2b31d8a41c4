// Stand-in for XUpdate (com.xuexiang.xupdate, not served): fetches the update URL on a background thread, hands the
// body to the app's parser, and compares the offered version code with the app's own. A newer version is offered in
// a dialog whose button hands the download link to Android; otherwise the checker hears noNewVersion.
package com.xuexiang.xupdate;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateChecker;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class XUpdate {

    private static final XUpdate INSTANCE = new XUpdate();

    private boolean get = true;

    public static XUpdate get() {
        return INSTANCE;
    }

    /** true (the default): the update URL is fetched with GET; false: with POST. */
    public XUpdate isGet(boolean get) {
        this.get = get;
        return this;
    }

    /** Nothing to set up here: each check makes its own connection. */
    public void init(Application application) {
    }

    public static Builder newBuild(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final Handler main = new Handler(Looper.getMainLooper());
        private String updateUrl;
        private IUpdateParser parser;
        private IUpdateChecker checker = new DefaultUpdateChecker();

        Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder updateParser(IUpdateParser parser) {
            this.parser = parser;
            return this;
        }

        public Builder updateChecker(IUpdateChecker checker) {
            this.checker = checker;
            return this;
        }

        public void update() {
            checker.onBeforeCheck();
            new Thread(() -> {
                try {
                    UpdateEntity entity = parser.parseJson(fetch());
                    main.post(() -> {
                        checker.onAfterCheck();
                        // Unlike this version-code comparison, the library offers an update when
                        // the parsed entity's hasUpdate flag is set, and it skips versions the
                        // user chose to ignore.
                        if (entity != null && entity.getVersionCode() > appVersionCode()) {
                            offer(entity);
                        } else {
                            checker.noNewVersion(null);
                        }
                    });
                } catch (Exception e) {
                    main.post(() -> {
                        checker.onAfterCheck();
                        Toast.makeText(context, "检查更新失败：" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    });
                }
            }, "XUpdate").start();
        }

        /**
         * The library sends this request through the IUpdateHttpService that the app must supply,
         * where this stub opens an HttpURLConnection itself.
         */
        private String fetch() throws Exception {
            HttpURLConnection c = (HttpURLConnection) new URL(updateUrl).openConnection();
            try {
                c.setConnectTimeout(15000);
                c.setReadTimeout(15000);
                c.setRequestMethod(INSTANCE.get ? "GET" : "POST");
                if (c.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new Exception("HTTP " + c.getResponseCode());
                }
                try (InputStream in = c.getInputStream()) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                    }
                    return new String(out.toByteArray(), StandardCharsets.UTF_8);
                }
            } finally {
                c.disconnect();
            }
        }

        @SuppressWarnings("deprecation")
        private int appVersionCode() {
            try {
                return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                return 0;
            }
        }

        private void offer(UpdateEntity entity) {
            if (context instanceof Activity && ((Activity) context).isFinishing()) {
                return;
            }
            // The library shows its own prompt and downloads and installs the APK itself, where
            // this stub hands the link to another app.
            new AlertDialog.Builder(context)
                    .setTitle("是否升级到 V" + entity.getVersionName() + " 版本？")
                    .setMessage(entity.getUpdateContent())
                    .setNegativeButton("以后再说", null)
                    .setPositiveButton("立即升级", (dialog, which) -> context.startActivity(
                            new Intent(Intent.ACTION_VIEW, Uri.parse(entity.getDownloadUrl())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)))
                    .show();
        }
    }
}
