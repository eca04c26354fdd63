/*
 * Builds ACTION_VIEW intents and starts them from whatever context is passed in.
 * FLAG_ACTIVITY_NEW_TASK lets a non-activity context, such as the application, start them.
 * installApp turns a file path into a content URI before handing it to the package installer, and
 * jumpQQ simply reuses browser.
 */
package com.game.baseutilslib;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class IntentUtil {

    /**
     * 用系统浏览器打开网页
     */
    public static void browser(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 安装apk. The file is shared through the app's FileProvider (authority packageName + ".fileProvider").
     */
    public static void installApp(Context context, String filePath) {
        // getUriForFile throws IllegalArgumentException when the file lies outside the paths the
        // provider declares, and the authority must match the provider in the manifest.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", new File(filePath));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the content URI, which it could not read
        // otherwise.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 打开QQ会话 (mqqwpa:// link). Throws ActivityNotFoundException when QQ is not installed.
     */
    public static void jumpQQ(Context context, String url) {
        browser(context, url);
    }
}
