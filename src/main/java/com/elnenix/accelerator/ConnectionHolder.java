/*
 * Keeps one TCP connection to a server alive from a background thread. start records the target
 * address, port and user, and launches the worker the first time it is called. The worker
 * connects, sends the user as a small JSON message, then writes KEEP about every two seconds; on
 * any failure or close it waits five seconds and reconnects. stop closes the current channel, so
 * the worker drops it and reconnects to whatever target start last stored. The target fields are
 * guarded by the instance lock and read afresh before each connection attempt.
 */
package com.elnenix.accelerator;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;
import java.util.concurrent.atomic.AtomicBoolean;

public class ConnectionHolder {
    private static ConnectionHolder connectionHolder = new ConnectionHolder();
    /**
     * Only ever set to true in this class, so nothing here ends the worker's loops.
     */
    private boolean holdConnnection = false;
    private SocketChannel channel = null;
    /**
     * Set by the first start and never cleared, so at most one worker thread ever runs; later
     * start calls only update the target and force a reconnect.
     */
    private AtomicBoolean bBusy = new AtomicBoolean(false);
    private String addr;
    private int port;
    private String user;

    private ConnectionHolder() {

    }

    public static ConnectionHolder getInstance() {
        return connectionHolder;
    }

    public void start(final String addr, final int port, final String user) {

        synchronized (this) {
            this.addr = addr;
            this.port = port;
            this.user = user;
        }
        if (!bBusy.compareAndSet(false, true)) {
            // The running worker reconnects to the new address and user.
            stop();
            return;
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                byte[] bKeep = "KEEP".getBytes();
                holdConnnection = true;
                //主循环
                while (holdConnnection) {
                    channel = null;
                    String addr;
                    int port;
                    String user;
                    synchronized (ConnectionHolder.this) {
                        addr = ConnectionHolder.this.addr;
                        port = ConnectionHolder.this.port;
                        user = ConnectionHolder.this.user;
                    }
                    try {
                        channel = SocketChannel.open();
                        channel.connect(new InetSocketAddress(addr, port));
                        channel.configureBlocking(true);
                        // The user is inserted as-is, so user 42 sends {"user":"42"}.
                        String strUser = "{\"user\":\"" + user + "\"}";
                        byte[] bUser = strUser.getBytes();
                        ByteBuffer bufUser = ByteBuffer.wrap(bUser, 0, bUser.length);
                        channel.write(bufUser);

                        try {
                            long keeptick = System.currentTimeMillis();
                            while (holdConnnection) {
                                long now = System.currentTimeMillis();
                                // The check runs after each 500 ms sleep, so KEEP goes out roughly
                                // every 2000 to 2500 ms.
                                if (now - keeptick >= 2000) {
                                    if (channel.isConnected()) {
                                        // After stop closes the channel, this write throws and the
                                        // inner catch ends the keepalive loop, leading to the
                                        // five-second wait and a reconnect.
                                        channel.write(ByteBuffer.wrap(bKeep, 0, bKeep.length));
                                    } else {
                                        //关闭链接
                                        channel.close();
                                        break;
                                    }

                                    keeptick = System.currentTimeMillis();
                                }
                                Thread.sleep(500);//500毫秒
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    } finally {
                        // A channel that is already closed reports not open, so it is skipped
                        // here.
                        if (channel != null && channel.isOpen()) {
                            try {
                                channel.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    try {
                        System.out.println(" --------------Connect to server after 5 second......");
                        Thread.sleep(5000);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    public void stop() {
        // Copied to a local because the worker may replace or null the field at the same time.
        SocketChannel channel = this.channel;
        if (channel != null) {
            try {
                channel.close();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
