package com.elnenix.accelerator;

public class Accelerator {


    /**
     * 关闭单个文件描述符
     *
     * @param fd 传入打开的socket套接字fd
     */
    public native void jniclose(int fd);

    /**
     * @param fd       socket套接字的fd
     */
    public native int sendfd(int fd, String sockPath);

    /**
     * @param exec shell命令
     */
    public native void exec(String exec);


    /**
     * 运行tun2socks
     *
     * @param deviceName          设备名称
     */
    public native void begin(String deviceName, String socksServerAddress, String udpgwServerAddress);


    static {
        // Loads the native library "acc" when the class is first used; every native method here
        // throws UnsatisfiedLinkError if it is missing.
        System.loadLibrary("acc");
    }
}
