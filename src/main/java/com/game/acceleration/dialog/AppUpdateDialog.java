/*
 * Shows an in-app update prompt that reuses a previously downloaded APK when one is complete,
 * otherwise downloads it in the background, then hands the file to the system installer.
 * convertView reads the update bean, deletes other files from the DownloadApk folder, and picks
 * the starting state by comparing the saved file's length with the expected size. mState drives
 * the buttons: 0 offers the update, 1 shows progress, 2 offers install, and -1 means no state has
 * been set yet. DownloadTask posts progress, completion and error messages to UpdateHandler, which
 * updates the progress views or changes state. On Android 8 and later, installing first checks the
 * unknown-sources permission and opens the settings screen to request it if needed.
 */
package com.game.acceleration.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.game.acceleration.R;
import com.game.acceleration.bean.AppUpdateBen;
import com.game.acceleration.util.CacheUtilKt;
import com.game.baseuilib.BaseDialog;
import com.game.baseuilib.ViewHolder;
import com.game.baseuilib.toast.ToastUtils;
import com.zdf.activitylauncher.ActivityLauncher;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class AppUpdateDialog extends BaseDialog implements View.OnClickListener {

    // 下载状态
    private int mState = -1;
    private View versionDetailsView;
    private TextView titleTxt;
    private TextView tvContent;
    private TextView but1;
    private TextView but2;
    private View downloadView;
    private ProgressBar progressBar;
    private TextView updateTxt;
    /**
     * Update details passed in by the caller; the description, upgrade type, download URL and
     * expected file size are all read from it.
     */
    private AppUpdateBen mAppUpdateBen;
    public AppUpdateDialog(AppUpdateBen appUpdateBen) {
        this.mAppUpdateBen = appUpdateBen;
    }

    @Override
    public int intLayoutId() {
        return R.layout.app_update_dialog;
    }

    @Override
    public void convertView(ViewHolder view, BaseDialog dialog) {
        versionDetailsView = view.getView(R.id.version_details_view);
        titleTxt = view.getView(R.id.titleTxt);
        tvContent = view.getView(R.id.tv_content);
        but1 = view.getView(R.id.but_1);
        but2 = view.getView(R.id.but_2);
        downloadView = view.getView(R.id.download_view);
        progressBar = view.getView(R.id.progressBar);
        updateTxt = view.getView(R.id.updateTxt);

        // The description is rendered as HTML, so markup in the server text shows as styled text.
        tvContent.setText(Html.fromHtml(mAppUpdateBen.getDescription()));
        // Upgrade type 1 hides the cancel button, so the dialog offers no way to close it from
        // here.
        if (mAppUpdateBen.getUpgradeType() == 1) {
            // 强制升级（屏蔽取消0.否则1.是
            but2.setVisibility(View.GONE);
        } else {
            but2.setVisibility(View.VISIBLE);
        }


        // The same folder is rebuilt in onClick and DownloadTask, so all three must agree on this
        // path.
        String dir = getRootFilePath(getContext()) + "DownloadApk/";

        // The saved file name is the last path segment of the URL, for example ".../app/v2.apk"
        // gives "v2.apk".
        String apkName = mAppUpdateBen.getDownloadUrl().substring(mAppUpdateBen.getDownloadUrl().lastIndexOf("/") + 1);
        File file = new File(dir);
        // listFiles returns null when the folder does not exist yet, such as before the first
        // download, hence the null check.
        File[] files = file.listFiles();
        if (files != null)
            for (int i = 0; i < files.length; i++) {
                // Every file whose name differs from the current APK is deleted, so packages of
                // earlier versions do not pile up.
                if (!apkName.equals(files[i].getName())) {
                    Log.i("AppUpdate", "删除多余安装包:" + files[i].getName() + " apkName:" + apkName);
                    files[i].delete();
                }
            }
        file = new File(dir, apkName);
        if (!file.exists()) {
            setState(0);
        } else {
            // Length is the only completeness check: an interrupted download leaves a shorter
            // file, which is deleted so state 0 offers a fresh download.
            if (file.length() == mAppUpdateBen.getFileSize()) {
                setState(2);
            } else {
                Log.i("AppUpdate", "检测安装包不完整需重新下载");
                file.delete();
                setState(0);
            }
        }

        but1.setOnClickListener(this);
        but2.setOnClickListener(this);

    }

    /**
     * 进度框架刷新
     */
    private void setState(int state) {
        // Repeated calls with the current state return early, so the progress bar is reset only
        // when the state actually changes to 1.
        if (mState == state) return;
        mState = state;
        switch (state) {
            case 0:
                versionDetailsView.setVisibility(View.VISIBLE);
                versionDetailsView.setBackgroundResource(R.mipmap.new_version_update_bg);
                titleTxt.setVisibility(View.VISIBLE);
                tvContent.setVisibility(View.VISIBLE);
                downloadView.setVisibility(View.GONE);
                titleTxt.setText("发现新版本");
                but1.setText("更新");
                break;
            case 1:
                versionDetailsView.setVisibility(View.GONE);
                downloadView.setVisibility(View.VISIBLE);
                // Each new download starts the bar from zero.
                progressBar.setProgress(0);
                break;
            case 2:
                versionDetailsView.setVisibility(View.VISIBLE);
                versionDetailsView.setBackgroundResource(R.mipmap.download_complete_bg);
                titleTxt.setVisibility(View.GONE);
                tvContent.setVisibility(View.GONE);
                downloadView.setVisibility(View.GONE);
                but1.setText("安装");
                break;
        }
    }


    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.but_2) {
            dismiss();
        } else if (v.getId() == R.id.but_1) {
            // -1 means convertView has not chosen a state yet, so the click is ignored.
            if (mState == -1) return;
            if (mState == 0) {
                // While in state 1, neither branch below runs, so further taps cannot start a
                // second download.
                setState(1);
                // The handler is created here on the click thread and bound to its looper, so its
                // messages update the views on that thread.
                new DownloadTask(mAppUpdateBen.getDownloadUrl(), new UpdateHandler()).execute();
            } else if (mState == 2) {

                String dir = getRootFilePath(getContext()) + "DownloadApk/";
                // This name keeps its leading slash, and File(dir, name) joins the two into the
                // same path that convertView checked.
                String apkName = mAppUpdateBen.getDownloadUrl().substring(mAppUpdateBen.getDownloadUrl().lastIndexOf("/"));
                File file = new File(dir, apkName);
                // The file may have been removed after state 2 was set; installation is attempted
                // only if it is still there.
                if (file.exists()) {
                    installApk(file);
                }
            }
        }

    }

    /**
     * 判断是否有SDCard的功能
     */
    public boolean hasSDCard() {
        String status = Environment.getExternalStorageState();
        return status.equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * 获取文件根目录，有SD卡返回SD卡上的应用文件目录，否则返回内存中的应用文件目录
     */
    public String getRootFilePath(Context context) {
        // The external app files folder is preferred when storage is mounted, but
        // getExternalFilesDir can still return null, in which case internal storage is used; the
        // result always ends with a separator so callers can append "DownloadApk/".
        if (hasSDCard()) { // 优先保存到SD卡中
            File filesDir = context.getExternalFilesDir(null);
            if (filesDir != null) {
                return filesDir.getAbsolutePath() + File.separator;
            }
        }
        return context.getFilesDir().getAbsolutePath() + File.separator;
    }

    /**
     * Downloads the APK off the UI thread and reports through messages: what 1 carries progress,
     * what 2 the finished path, and what 3 an error text, with arg1 1 for a bad HTTP status and 2
     * for an I/O error.
     */
    class DownloadTask extends AsyncTask<Void, Integer, Boolean> {
        private String urlString = null;
        private Handler handler = null;


        DownloadTask(String urlString, Handler handler) {
            this.urlString = urlString;
            this.handler = handler;
        }

        @Override
        protected Boolean doInBackground(Void... arg0) {
            boolean result = true;
            HttpURLConnection conn = null;
            InputStream is = null;
            FileOutputStream fos = null;
            File apkFile = null;
            try {
                URL url = new URL(urlString);
                conn = (HttpURLConnection) url.openConnection();
                conn.setConnectTimeout(1000 * 10);
                conn.setRequestMethod("GET");
                int code = conn.getResponseCode();
                if (HttpURLConnection.HTTP_OK == code) {
                    // getContentLength returns -1 when the server gives no length, so the bean's
                    // file size is used instead.
                    long fileLength = conn.getContentLength() > 0 ? conn.getContentLength() : mAppUpdateBen.getFileSize();
                    String dir = getRootFilePath(getContext()) + "DownloadApk/";
                    File file = new File(dir);
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    String apkName = urlString.substring(urlString.lastIndexOf("/"));
                    apkFile = new File(dir, apkName);
                    // Any existing file is removed so the download always writes from an empty
                    // file.
                    if (apkFile.exists()) {
                        apkFile.delete();
                    }
                    apkFile.createNewFile();

                    is = new BufferedInputStream(conn.getInputStream());
                    fos = new FileOutputStream(apkFile);
                    byte[] buf = new byte[1024];
                    long lastOffset = 0;
                    int ch = 0;
                    // One progress message goes out per chunk of up to 1024 bytes, sent before
                    // that chunk is written; the percentage is bytes read times 100 over the
                    // total, e.g. 512000 of 2048000 bytes gives 25.
                    while ((ch = is.read(buf)) != -1) {
                        lastOffset += ch;
                        int progress = fileLength > 0 ? (int) ((lastOffset * 100) / (fileLength)) : 0;
                        Message msg = handler.obtainMessage();
                        msg.what = 1;
                        msg.arg1 = progress;
                        Bundle bundle = new Bundle();
                        // The total is sent as an int, which UpdateHandler uses to format the size
                        // text.
                        bundle.putInt("length",
                                (int) fileLength);
                        bundle.putLong("curSize", lastOffset);// 当前写了多少
                        msg.setData(bundle);
                        handler.sendMessage(msg);

                        fos.write(buf, 0, ch);

                    }
                    // Sent after the loop ends, which moves the dialog to the install state.
                    Message msg = handler.obtainMessage();
                    msg.what = 2;
                    msg.obj = apkFile.getAbsolutePath();
                    handler.sendMessage(msg);
                } else {
                    Message msg = handler.obtainMessage();
                    msg.what = 3;
                    msg.arg1 = 1;
                    msg.obj = "ResponseCode:" + code;
                    handler.sendMessage(msg);
                    // Returning here still runs the outer finally, so the connection is
                    // disconnected.
                    return false;
                }
            } catch (IOException e) {
                try {
                    if (apkFile != null && apkFile.exists()) {
                        apkFile.delete();
                    }
                    Message msg = handler.obtainMessage();
                    msg.what = 3;
                    msg.arg1 = 2;
                    msg.obj =  "网络异常，请稍后重试";
                    handler.sendMessage(msg);
                    e.printStackTrace();
                } finally {
                    if (fos != null) {
                        try {
                            fos.flush();
                            fos.close();
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }
                    result = false;
                }
            } finally {
                if (fos != null) {
                    try {
                        fos.flush();
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (conn != null) {
                    conn.disconnect();
                }
            }
            return result;
        }

    }

    class UpdateHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Runs on the looper the handler was created on, so the view changes here happen on
            // that thread.
            switch (msg.what) {
                case 1:
                    int progress = msg.arg1;
                    int fileSize = msg.getData().getInt("length");
                    String currentSize = CacheUtilKt.getFormateSize(msg.getData().getLong("curSize"));
                    // A total of zero or less shows "--" in place of the size.
                    String totalSize = fileSize > 0 ? CacheUtilKt.getFormateSize(fileSize) : "--";
                    progressBar.setProgress(progress);
                    updateTxt.setText(String.format("正在下载中.... %s/%s", currentSize, totalSize));
                break;
                case 2:
                    setState(2);
                    break;
                case 3:
                    // A failure returns to state 0, so tapping the button starts a new download.
                    setState(0);
                    ToastUtils.getInstance(getContext()).showToast((String) msg.obj);
                    break;
            }

        }
    }

    private void installApk(File apkFile) {
        // canRequestPackageInstalls exists from Android 8 (API 26); earlier versions install
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            if (getContext().getPackageManager().canRequestPackageInstalls()){
                installApkFast(apkFile);
            } else {
                Uri packageUri = Uri.parse("package:"+getContext().getPackageName());
                Intent intent2 = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                // Opens the unknown-sources settings page for this app; installation continues
                // only if the screen returns RESULT_OK.
                ActivityLauncher.init((Activity) getActivity()).startActivityForResult(intent2,
                        new ActivityLauncher.Callback() {
                            @Override
                            public void onActivityResult(int result, Intent data) {
                                if (result== Activity.RESULT_OK){
                                    installApkFast(apkFile);
                                } else {
                                    ToastUtils.getInstance(getContext()).showToast("你没有授权安装App");
                                }
                            }
                        });
            }
        } else {
            installApkFast(apkFile);
        }
    }

    private void installApkFast(File apkFile) {
        String authority = getContext().getPackageName();
        Intent i = new Intent(Intent.ACTION_VIEW);
        // From Android 7 (API 24), the file is shared through a FileProvider content URI with
        // temporary read access; older versions pass a plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // authority 须与清单文件中 FileProvider 配置的 authorities 一致
            Uri uriForFile = FileProvider.getUriForFile(getContext(), authority+".fileProvider", apkFile);
            i.setDataAndType(uriForFile, "application/vnd.android.package-archive");
            // 给目标应用一个临时授权
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            i.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }
        // NEW_TASK lets the installer start as its own task.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

}
