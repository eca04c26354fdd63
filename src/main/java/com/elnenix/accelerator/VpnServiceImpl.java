/*
 * Runs a VPN-based traffic accelerator as an Android service. On creation it copies the
 * ABI-specific executables from the app's assets into the files directory on a background thread,
 * then listens for start and stop broadcasts. A start broadcast carries a ServerConfig.
 * vpnServiceStart establishes a tunnel for the allowed packages and submits a pool task. That task
 * optionally measures a distribution server's latency, waits for extraction, launches tun2socks
 * with the tunnel descriptor and many config-derived flags, then hands the descriptor to
 * Accelerator.sendfd. mGameid and hosturl mark the running session; vpnServiceStop clears them,
 * tears the tunnel down and broadcasts "lq_stop".
 */
package com.elnenix.accelerator;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.VpnService;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import androidx.core.content.ContextCompat;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class VpnServiceImpl extends VpnService {

    private static final String TAG = "加速核心:";
    public static final String ACTION_START_VPN = "start_vpn_service";
    public static final String ACTION_STOP_VPN = "stop_vpn_service";

    /**
     * Asset name that extractFile() marks executable with chmod 755 after copying.
     */
    private static final String execute_ipdb = "ipipfree.ipdb";
    /**
     * Name of the file passed to tun2socks as --pid; vpnServiceStop hands the same path to
     * Shell.terminal and then deletes it.
     */
    private static final String execute_num = "number";

    /**
     * Executable launched by the tunnel task; it must be present in the asset folder named by
     * getAbi().
     */
    private static final String execute_obj = "tun2socks";
    /**
     * Passed to tun2socks as the --loglevel value.
     */
    public static final String log_level = "3";

    // 虚拟地址、子网掩码
    private static final String netif_ipaddr = "26.26.26.2";
    /**
     * Sent to tun2socks as --netif-ipaddr and --netif-netmask; they are separate from the address
     * the VPN builder assigns to the interface.
     */
    private static final String netif_net = "255.255.255.0";
    /**
     * The current tunnel descriptor, static so it is shared across instances. vpnServiceStart sets
     * it; vpnServiceStop closes it and sets it back to null.
     */
    public static ParcelFileDescriptor mVpnInterface = null;


    /**
     * Together with mOutputChannel, closed and cleared by vpnServiceStop when non-null.
     */
    private FileChannel mInputChannel = null;
    private FileChannel mOutputChannel = null;
    /**
     * Filled in onCreate before extraction starts; the extraction thread, the tunnel task and
     * vpnServiceStop all build paths from it.
     */
    private String execute_loc = "";
    /**
     * The app data directory, passed to Accelerator.sendfd as its second argument.
     */
    private String base_dir = "";
    private final Accelerator mAccelerator = new Accelerator();
    /**
     * Runs one tunnel task per successful start; onDestroy calls shutdownNow, which interrupts
     * tasks that are sleeping, joining or blocked.
     */
    private final ExecutorService mExecutorService = Executors.newFixedThreadPool(4);
    /**
     * Set by extractFile(); each tunnel task joins it so tun2socks is never run before the copy
     * and chmod steps end.
     */
    private Thread mExtractThread;

    /**
     * onReceive runs on the main thread, so the VpnService.Builder work in vpnServiceStart happens
     * there too, while network I/O runs on the pool. A wrong extra type or a null config throws,
     * and the exception is only logged.
     */
    private final BroadcastReceiver mStartReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try{
                GLog.w("onReceive-(VpnServiceImpl:151", Log.DEBUG);
                ServerConfig serverConfig = (ServerConfig)intent.getSerializableExtra("lq_msg");
                vpnServiceStart(serverConfig);
            }catch (Exception e){
                GLog.w("加速核心:onReceive-(VpnServiceImpl:231" + e, Log.DEBUG);
                e.printStackTrace();
            }
        }
    };

    /**
     * Stops the current session on an ACTION_STOP_VPN broadcast, with no check that one is
     * running.
     */
    private final BroadcastReceiver mStopReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            vpnServiceStop();
        }
    };

    /**
     * The result is Build.CPU_ABI, the primary ABI, which extractFile() uses as the asset
     * subfolder, for example arm64-v8a/tun2socks.
     */
    public String getAbi() {
        StringBuilder abis = new StringBuilder();
        for (String abi : Build.SUPPORTED_ABIS)
            abis.append(abi + "\n");
        return Build.CPU_ABI;
    }

    /**
     * The app's data directory, the parent of its files directory (/data/data/<package> for the
     * first user).
     */
    public String get_base_loc() {
        return this.getFilesDir().getParent();
    }

    /**
     * The files directory: the extraction target and the location of the pid file.
     */
    public String get_execute_loc() {
        return this.getFilesDir().getPath();
    }

    /**
     * Returns the same value as get_base_loc; extractFile() lists it for diagnostics.
     */
    public String get_execute_locx() {
        return this.getFilesDir().getParent();
    }

    /**
     * Copies one asset to a file path in 4 KB chunks, truncating any existing file. The loop ends
     * when read returns -1 at the end of the asset.
     */
    public void extractFile(String srcFilename, String dstFilename) throws IOException {

        GLog.w("加速核心:# move file from " + srcFilename + " to " + dstFilename, Log.DEBUG);
        InputStream fileInputStream = getAssets().open(srcFilename);
        OutputStream fileOutputStream = new FileOutputStream(dstFilename);
        byte[] buffer = new byte[4096];
        int len;
        while ((len = fileInputStream.read(buffer, 0, buffer.length)) > 0)
            fileOutputStream.write(buffer, 0, len);
        fileOutputStream.flush();
        fileOutputStream.close();
        fileInputStream.close();
    }

    public void listDirectory(String path) {
        // 返回一个 File 类型的数组，这个数组就是该目录中的所有内容。
        File[] files = new File(path).listFiles();
    }

    /**
     * Both paths are resolved before extraction starts, because the thread and later tunnel tasks
     * read these fields. From API 26 it creates a low-importance channel and calls startForeground
     * with id 2; on older versions no foreground notification is posted.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        GLog.w("加速核心:onCreate-(VpnServiceImpl:305", Log.DEBUG);
        execute_loc = this.get_execute_loc();
        base_dir = this.get_base_loc();
        if (Build.VERSION.SDK_INT >= 26) {
            GLog.w("加速核心:onCreate-(VpnServiceImpl:234", Log.DEBUG);
            String CHANNEL_ONE_ID = "package_name";
            NotificationChannel notificationChannel = null;
            String CHANNEL_ONE_NAME = "My Background Service";
            notificationChannel = new NotificationChannel(CHANNEL_ONE_ID,
                    CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_LOW);
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(notificationChannel);
            Notification notification = new Notification.Builder(this, CHANNEL_ONE_ID)
                    .setWhen(System.currentTimeMillis())
                    .setContentText("IM服务正在运行")
                    .build();
            startForeground(2, notification);
        }
        // Extraction runs on its own thread while the receivers are registered at once. A start
        // broadcast's tunnel task waits for that thread to finish before the binaries are used.
        extractFile();
        registerLocalReceiver(mStartReceiver, new IntentFilter(ACTION_START_VPN));
        registerLocalReceiver(mStopReceiver, new IntentFilter(ACTION_STOP_VPN));
    }

    /**
     * The receivers are not exported, so only broadcasts from this app reach them: below API 33
     * through the app's signature permission that the manifest declares.
     */
    private void registerLocalReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * The copy runs off the main thread. File.delete only removes an empty directory, so when the
     * files directory already has content it stays, and each asset is overwritten in place. mkdirs
     * then ensures the directory exists.
     */
    public void extractFile() {
        mExtractThread = new Thread(() -> {
            try {
                File file = new File(execute_loc);
                if (file.exists()) {
                    file.delete();
                }
                new File(execute_loc).mkdirs();
                String abi = this.getAbi();
                // Every entry in the ABI asset folder is copied flat into the files directory
                // under its own name.
                for (String file_name : this.getAssets().list(abi))
                    this.extractFile(abi + "/" + file_name,
                            execute_loc + "/" + file_name);
                String execute_filename = execute_loc + "/" + execute_obj;
                Thread.sleep(1000);
                // Passing an argument array avoids shell parsing. waitFor blocks until chmod
                // exits, and exit code 0 means the mode was set.
                Process process = Runtime.getRuntime().exec(new String[]{"chmod", "755", execute_filename});
                int value = process.waitFor();
                GLog.w("chmod value0=" + value, Log.DEBUG);
                execute_filename = execute_loc + "/" + execute_ipdb;
                process = Runtime.getRuntime().exec(new String[]{"chmod", "755", execute_filename});
                value = process.waitFor();
                System.out.println("chmod value1=" + value);
                // Writes directory listings to standard output so the extracted files and their
                // modes can be checked in logs.
                this.ls(execute_loc);
                this.ls(this.get_execute_locx());
            } catch (Exception e) {
                e.printStackTrace();
                SigPushErrorMsg.getInstance().pushCoreError(this, "onCreate-VpnServiceImpl:268=" + e);
                GLog.w("onCreate-(VpnServiceImpl:268error=" + e, Log.DEBUG);
            }
        });
        mExtractThread.start();
    }

    /**
     * Receivers are unregistered before stopping so that no start broadcast can reopen the tunnel
     * mid-teardown. Pool tasks are then interrupted.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        GLog.w("加速核心:onDestroy-(VpnServiceImpl:351", Log.DEBUG);
        unregisterReceiver(mStopReceiver);
        unregisterReceiver(mStartReceiver);
        vpnServiceStop();
        mExecutorService.shutdownNow();
    }

    /**
     * Prints each stdout line of "ls -lh"; stderr is not read.
     */
    public void ls(String dir) {
        try {
            Process process = Runtime.getRuntime().exec(new String[]{"ls", dir, "-lh"});
            BufferedReader successResult = new BufferedReader(
                    new InputStreamReader(process.getInputStream()));
            String s = null;
            while ((s = successResult.readLine()) != null) {
                System.out.println(s);
            }
            successResult.close();
        } catch (Exception e) {
            e.printStackTrace();
            SigPushErrorMsg.getInstance().pushCoreError(this, "VpnServiceImpl-ls[dir]:" + e);
            GLog.w("加速核心:" + e, Log.DEBUG);
        }
    }

    /**
     * True for null, "" or whitespace-only strings such as "  ".
     */
    public boolean isEmpty(String str) {
        return str==null || str.trim().length()==0;
    }

    /**
     * Returns false only when the game package itself cannot be allowed. It returns true in every
     * other case, including a null interface from establish, a reused session, or a start whose
     * tunnel task later fails.
     */
    private boolean vpnServiceStart(ServerConfig config) {
        // A non-empty mGameid means an earlier start succeeded. If both the game id and
        // topIp:topProxyPort match, the old session is kept and nothing else is done. Otherwise it
        // is stopped first and a new interface is established below.
        if (!isEmpty(mGameid)) {
            boolean isNewServer = mGameid.equals(config.gameId) && hosturl.equals(config.topIp + ":" + config.topProxyPort);
            if (isNewServer) {
                GLog.w("加速核心:vpnServiceStart-(VpnServiceImpl:385", Log.DEBUG);
                Intent intent = new Intent("lq_start");
                intent.putExtra("connected", true);
                sendBroadcast(intent);
                return true;
            } else {
                GLog.w("加速核心:vpnServiceStart-(VpnServiceImpl:382", Log.DEBUG);
                // The stop call also closes the old interface and sends "lq_stop" before the new
                // session is built.
                vpnServiceStop();
                mVpnInterface = null;
            }
        }
        GLog.w("加速核心:-vpnServiceStart-(VpnServiceImpl:375", Log.DEBUG);
        Builder builder = new Builder();
        builder.addAddress("10.0.0.2", 24);
        builder.addDnsServer("8.8.8.8");
        builder.addDnsServer("114.114.114.114");
        builder.addRoute("0.0.0.0", 0);
        // Separates a failure on the game package (abort and report not connected) from a failure
        // on a later common package (go on with the packages already added).
        boolean packageAllowed = false;
        try {
            // If a package is not installed, addAllowedApplication throws. The remaining packages
            // are then skipped, but establish still runs unless the game package itself failed.
            builder.addAllowedApplication(config.packageName);
            packageAllowed = true;
            if (config.androidCommonPackage != null) {
                for (int i = 0; i < config.androidCommonPackage.length; i++) {
                    builder.addAllowedApplication(config.androidCommonPackage[i]);
                    Log.i("加速核心:" ,  "添加代理进程：" + config.androidCommonPackage[i]);
                }

            }
            GLog.w("加速核心:run: " + config.gamename+config.packageName, Log.DEBUG);
        } catch (Exception e) {
            SigPushErrorMsg.getInstance().pushCoreError(this, "-异常VpnServiceImpl:380" + e);
            GLog.w("加速核心:-异常VpnServiceImpl:380" + e, Log.DEBUG);
            if (!packageAllowed) {
                Intent intent = new Intent("lq_start");
                intent.putExtra("connected", false);
                sendBroadcast(intent);
                return false;
            }
        }
        builder.setConfigureIntent(null);
        // establish returns null when the app is not prepared for VPN, for example when the user
        // has not granted or has revoked consent.
        mVpnInterface = builder.setSession("VpnServiceImpl").establish();
        if (null != mVpnInterface) {
            GLog.w("核心重试成功"+config.gamename+"0", Log.DEBUG);
            // The task keeps this exact descriptor, even if vpnServiceStop later nulls the static
            // field.
            final ParcelFileDescriptor vpnInterface = mVpnInterface;
            mExecutorService.submit(new Runnable() {
                @Override
                public void run() {
                    // The probe runs only when distribution is on and distributeDelaySurvey is 1.
                    // Every failure path sets config.distributeSwitch to false, and the argument
                    // list below reads that field to decide whether distribution flags are added.
                    if(config.distributeSwitch && config.distributeDelaySurvey == 1){
                        if(config.distribute_topIp != null && !config.distribute_topIp.isEmpty()){
                            InetSocketAddress inetSocketAddress = new InetSocketAddress(config.distribute_topIp, config.distribute_topProxyPort);
                            Socket socket = new Socket();
                            DataOutputStream dos = null;
                            DataInputStream is = null;
                            try {
                                Log.i(TAG, "开始测速分流服务");
                                // 30 seconds are allowed to connect, but a reply must come within
                                // 300 ms.
                                socket.connect(inetSocketAddress, 30000);
                                socket.setSoTimeout(300);
                                Log.i(TAG, "连接成功");
                                dos = new DataOutputStream(socket.getOutputStream());
                                // With encryption each byte is XORed with 0x55, for example 0x05
                                // becomes 0x50, 0x02 becomes 0x57 and 0x00 becomes 0x55.
                                byte[] CMD = new byte[]{0x05, 0x02, (byte) 0x00, (byte) 0x02};
                                if(config.distribute_topIsEncrypt == 1){
                                    Log.i(TAG, "加密传输");
                                    for(int i=0; i<CMD.length; i++){
                                        CMD[i] ^= 0x55;
                                    }
                                }
                                long time_start = System.currentTimeMillis();
                                dos.write(CMD);
                                boolean isTimeOut = false;
                                is = new DataInputStream(socket.getInputStream());
                                byte[] recv = new byte[2];
                                // read blocks for up to the 300 ms socket timeout; on timeout it
                                // throws SocketTimeoutException, which the IOException handler
                                // treats as a failure. A closed stream (-1) keeps looping until
                                // 300 ms have passed since the write.
                                while(true){
                                    if(is.read(recv) != -1){
                                        break;
                                    }
                                    if(System.currentTimeMillis() - time_start >= 300){
                                        isTimeOut = true;
                                        break;
                                    }
                                }
                                if(isTimeOut){
                                    Log.i(TAG, "接收超时");
                                    config.distributeSwitch = false;
                                }else{
                                    // For example, a reply after 120 ms keeps distribution on,
                                    // while one after 300 ms or more turns it off.
                                    int execTime = (int)(System.currentTimeMillis() - time_start);
                                    Log.i(TAG, "测速结果 diffTime=" + execTime);
                                    if(execTime >= 300){
                                        config.distributeSwitch = false;
                                    }
                                }
                            } catch (IOException e) {
                                Log.i(TAG, "测速分流服务异常");
                                e.printStackTrace();
                                config.distributeSwitch = false;
                            } finally {
                                if (dos != null){
                                    try {
                                        dos.close();
                                    } catch (IOException e){}
                                }
                                if (is != null) {
                                    try {
                                        is.close();
                                    } catch (IOException e){}
                                }
                                if (socket != null) {
                                    try {
                                        socket.close();
                                    } catch (IOException e){}
                                }
                            }
                        }else{
                            // With no distribution address there is nothing to probe, so
                            // distribution is turned off.
                            Log.i(TAG, "分流服务地址参数错误");
                            config.distributeSwitch = false;
                        }
                    }

                    try {
                        // Waits for extraction to finish; an interrupt from shutdownNow ends the
                        // task through the catch below.
                        mExtractThread.join();
                        JSONObject distribution_holder = new JSONObject();
                        ArrayList<String> cmds = new ArrayList<String>();
                        cmds.add(execute_loc + "/" + execute_obj);
                        cmds.add("--netif-ipaddr");
                        cmds.add(netif_ipaddr);
                        cmds.add("--netif-netmask");
                        cmds.add(netif_net);
                        cmds.add("--socks-server-addr");
                        // intValue drops any fractional part, so 9000.0 gives 9000 here, while
                        // --upPort below gets String.valueOf of the raw value.
                        int proxyPort = Float.valueOf(config.topProxyPort).intValue();
                        cmds.add(config.topIp + ":" + proxyPort);
                        cmds.add("--tunfd");
                        cmds.add(String.valueOf(vpnInterface.getFd()));
                        cmds.add("--loglevel");
                        cmds.add(log_level);
                        cmds.add("--socks5-udp");
                        // This pid path is the one vpnServiceStop later terminates and deletes.
                        cmds.add("--pid");
                        cmds.add(execute_loc + "/" + execute_num);
                        cmds.add("--socket-ip");
                        cmds.add(config.socketIp);
                        cmds.add("--socket-port");
                        cmds.add(config.socketPort);
                        cmds.add("--package-name");
                        cmds.add(config.packageName);
                        cmds.add("--appid");
                        cmds.add("1");
                        cmds.add("--userid");
                        cmds.add(String.valueOf(config.userId));
                        cmds.add("--token");
                        cmds.add(String.valueOf(config.accToken));
                        cmds.add("--upAddr");
                        cmds.add(config.topIp);
                        cmds.add("--upPort");
                        cmds.add(String.valueOf(config.topProxyPort));
                        cmds.add("--downAddr");
                        cmds.add(config.downIp);
                        cmds.add("--downPort");
                        cmds.add(String.valueOf(config.downProxyPort));
                        if(config.topIsEncrypt == 1){
                            cmds.add("--topEncrypt");
                        }
                        cmds.add("--dns-hosts");
                        cmds.add("2,8.8.8.8,114.114.114.114");
                        // Reads the switch after the probe, so a failed probe leaves out every
                        // distribution flag and the distribute credentials below.
                        if(config.distributeSwitch){
                            cmds.add("--distribute-switch");
                            cmds.add("--distributeUpAddr");
                            cmds.add(config.distribute_topIp);
                            distribution_holder.put("distributeTopIp", config.distribute_topIp);
                            cmds.add("--distributeUpPort");
                            cmds.add(String.valueOf(config.distribute_topProxyPort));
                            cmds.add("--distributeDownAddr");
                            cmds.add(config.distribute_downIp);
                            distribution_holder.put("distributeDownIp", config.distribute_downIp);
                            cmds.add("--distributeDownPort");
                            cmds.add(String.valueOf(config.distribute_downProxyPort));
                            if(config.distribute_topIsEncrypt == 1){
                                cmds.add("--distributeTopEncrypt");
                            }
                            cmds.add("--distribute-server-addr");
                            cmds.add(config.distribute_topIp + ":" + config.distribute_topProxyPort);
                            // Entries holding "-" are ranges and the rest are single ports, and
                            // each list is prefixed with a count. For "80,443,1000-2000" this
                            // gives "2,80,443" and "2,1000,2000"; the range count is the range
                            // total times two, the number of values that follow.
                            if(config.gameDistributePorts != null){
                                String []gameDistributePorts = config.gameDistributePorts.split(",");
                                ArrayList<String> gameDistributePortList = new ArrayList<String>();
                                ArrayList<String> gameDistributeRangePortList = new ArrayList<String>();
                                for(int i=0; i<gameDistributePorts.length; i++){
                                    if(gameDistributePorts[i].contains("-")){
                                        gameDistributeRangePortList.add(gameDistributePorts[i]);
                                    }else{
                                        gameDistributePortList.add(gameDistributePorts[i]);
                                    }
                                }
                                if(!gameDistributePortList.isEmpty()){
                                    cmds.add("--game-distribute-ports");
                                    StringBuffer sBuffer = new StringBuffer(String.valueOf(gameDistributePortList.size()));
                                    for(int i=0; i<gameDistributePortList.size(); i++){
                                        sBuffer.append(",");
                                        sBuffer.append(gameDistributePortList.get(i));
                                    }
                                    cmds.add(sBuffer.toString());
                                }
                                if(!gameDistributeRangePortList.isEmpty()){
                                    cmds.add("--game-distribute-range-ports");
                                    StringBuffer sBuffer = new StringBuffer(String.valueOf(gameDistributeRangePortList.size()*2));
                                    for(int i=0; i<gameDistributeRangePortList.size(); i++){
                                        String[] ports = gameDistributeRangePortList.get(i).split("-");
                                        sBuffer.append(",");
                                        sBuffer.append(ports[0]);
                                        sBuffer.append(",");
                                        sBuffer.append(ports[1]);
                                    }
                                    cmds.add(sBuffer.toString());
                                }
                            }
                            // Sent as a count followed by the hosts, for example "2,a.com,b.com".
                            if(config.distributeBlackHosts != null && config.distributeBlackHosts.length > 0){
                                cmds.add("--distribute-black-hosts");
                                StringBuffer sBuffer = new StringBuffer(String.valueOf(config.distributeBlackHosts.length));
                                for(int i=0; i<config.distributeBlackHosts.length; i++){
                                    sBuffer.append(",");
                                    sBuffer.append(config.distributeBlackHosts[i]);
                                }
                                cmds.add(sBuffer.toString());
                            }
                        }
                        // The JSON sent here may already hold the distribute IPs added above, plus
                        // the token, package, game id and both IPs.
                        cmds.add("--json-token");
                        distribution_holder.put("userToken", config.userToken);
                        distribution_holder.put("packageName", config.packageName);
                        distribution_holder.put("gameId", config.gameId);
                        distribution_holder.put("topIp", config.topIp);
                        distribution_holder.put("downIp", config.downIp);
                        cmds.add(distribution_holder.toString());
                        JSONObject userInfoTemp = new JSONObject();
                        userInfoTemp.put("userToken", config.userToken);
                        userInfoTemp.put("packageName", config.packageName);
                        userInfoTemp.put("gameId", config.gameId);
                        if(config.whiteIpSwitch){
                            cmds.add("--ip-blacklist");
                        }
                        /**下载限速*/
                        if(config.speedLimitEnabled && config.speedLimitRate > 0){
                            cmds.add("--download_bandwidth_rate");
                            cmds.add(String.valueOf(config.speedLimitRate*1024));
                        }else{
                            cmds.add("--download_bandwidth_rate");
                            cmds.add(String.valueOf(999999999));
                        }

                        // Both line rates are also multiplied by 1024 and are sent only when
                        // lineDownRateEnabled is set.
                        if(config.lineDownRateEnabled){
                            cmds.add("--dedicated_line_download_bandwidth_rate");
                            cmds.add(String.valueOf(config.dedicatedLineDownRate*1024));

                            cmds.add("--general_line_download_bandwidth_rate");
                            cmds.add(String.valueOf(config.generalLineDownRate*1024));
                        }

                        // The user JSON is split at length/2: the first half becomes the username
                        // and the rest the password. For a 61-character string that is 30 and 31
                        // characters, and the distribute credentials reuse the same halves.
                        String temp = userInfoTemp.toString();
                        int midIndex = temp.length()/2;
                        cmds.add("--username");
                        cmds.add(temp.substring(0, midIndex));
                        cmds.add("--password");
                        cmds.add(temp.substring(midIndex));
                        if(config.distributeSwitch){
                            cmds.add("--distribute-username");
                            cmds.add(temp.substring(0, midIndex));
                            cmds.add("--distribute-password");
                            cmds.add(temp.substring(midIndex, temp.length()));
                        }

                        String[] cmds_array = cmds.toArray(new String[cmds.size()]);
                        // 参数值可能含令牌与密码，日志中只显示可执行文件和参数名
                        String[] logged_cmds = new String[cmds_array.length];
                        for(int i=0; i<cmds_array.length; i++){
                            logged_cmds[i] = (i == 0 || cmds_array[i].startsWith("--")) ? cmds_array[i] : "***";
                        }
                        // Each entry goes to both GLog and logcat, using only the masked copy.
                        for(int i=0; i<logged_cmds.length; i++){
                            GLog.w("加速核心:run: " + logged_cmds[i], Log.DEBUG);
                            Log.i("加速核心:" ,"run :" + logged_cmds[i]);
                        }
                        // waitFor blocks this pool thread until tun2socks exits, and the task goes
                        // on to sendfd only when the exit code is 0.
                        int value = Runtime.getRuntime().exec(cmds_array).waitFor();
                        GLog.w("加速核心:Shell.exectute(cmds)=" + value, Log.DEBUG);
                        GLog.w("加速核心:value" + Arrays.toString(logged_cmds), Log.DEBUG);
                        if(value != 0){
                            GLog.w("加速核心:connected is true", Log.DEBUG);
                            Intent lqIntent = new Intent("lq_start");
                            lqIntent.putExtra("connected", false);
                            sendBroadcast(lqIntent);
                            return;
                        }
                        boolean sendfd = false;
                        int index = 0;
                        // The post-increment allows exactly 10 attempts, checking index 0 through
                        // 9, with one-second pauses between failures. The outcome is only logged.
                        while (index++ < 10 && !sendfd) {
                            sendfd = mAccelerator.sendfd(vpnInterface.getFd(), base_dir) == 0;
                            if (!sendfd)
                                Thread.sleep(1000);
                        }
                        GLog.w(sendfd ? " accelerator is successfully" : "accelerator is error", Log.DEBUG);
                    } catch (Exception e) {
                        e.printStackTrace();
                        SigPushErrorMsg.getInstance().pushCoreError(VpnServiceImpl.this, "run-(VpnServiceImpl:440" + e);
                        GLog.w("加速核心:run-(VpnServiceImpl:440" + e, Log.DEBUG);
                    }
                }
            });
            // The success broadcast below is sent right after the task is submitted, before
            // tun2socks runs. A later launch failure sends a separate "lq_start" with connected
            // false.
            GLog.w("加速核心:accept-(VpnServiceImpl:489", Log.DEBUG);
            //通知UI界面加速状态 加速成功
            Intent intent = new Intent("lq_start");
            intent.putExtra("connected", true);
            sendBroadcast(intent);
            // The session key is recorded only after the tunnel is up, so a later start with the
            // same gameId and host is treated as already running.
            doConnect(config.topIp, config.topLongPort, config.userToken);
            mGameid = config.gameId;
            hosturl = config.topIp + ":" + config.topProxyPort;
        }else {
            // With no interface, one more establish is tried and stored, but no tunnel task is
            // started and the method still returns true.
            mVpnInterface = builder.setSession("VpnServiceImpl").establish();
            GLog.w("加速核心:核心准备中：0", Log.DEBUG);
        }

        return true;
    }

    /**
     * Hands the long-connection host, port and token to the ConnectionHolder singleton, which
     * vpnServiceStop stops.
     */
    public void doConnect(String ip, int port, String userToken) {
        ConnectionHolder.getInstance().start(ip, port, userToken);
    }

    /**
     * Together with hosturl, forms the session key that vpnServiceStart compares; empty means no
     * session is running.
     */
    private String mGameid = "";
    private String hosturl = "";

    /**
     * Called on a stop broadcast, before restarting with a different target, and from onDestroy.
     * Each resource is closed only when non-null and then nulled, so a repeated call skips the
     * closes but still sends "lq_stop".
     */
    private void vpnServiceStop() {
        mGameid = "";
        hosturl = "";
        GLog.w("加速核心:vpnServiceStop-(VpnServiceImpl:458", Log.DEBUG);
        ConnectionHolder.getInstance().stop();
        String pid_filename = execute_loc + "/" + execute_num;
        // The pid file path is handed to Shell.terminal before the file is deleted, so the file
        // must still exist at this point.
        Shell.terminal(pid_filename);
        File file = new File(pid_filename);
        if (file.exists()) {
            file.delete();
        }
        if (mVpnInterface != null) {
            // 释放虚拟网卡
            try {
                mVpnInterface.close();
            } catch (Exception e) {
                e.printStackTrace();
                GLog.w("加速核心:"+e, Log.DEBUG);
            }
            mVpnInterface = null;
        }
        if (mInputChannel != null) {
            try {
                mInputChannel.close();
            } catch (Exception e) {
                e.printStackTrace();
                GLog.w("加速核心:"+e, Log.DEBUG);
            }
            mInputChannel = null;
        }
        if (mOutputChannel != null) {
            try {
                mOutputChannel.close();
            } catch (Exception e) {
                e.printStackTrace();
                GLog.w("加速核心:"+e, Log.DEBUG);
            }
            mOutputChannel = null;
        }
        //通知UI界面加速状态 加速关闭
        Intent intent = new Intent("lq_stop");
        intent.putExtra("connected", true);
        sendBroadcast(intent);
        GLog.w("加速核心:lqStopconnected is true", Log.DEBUG);
    }
}
