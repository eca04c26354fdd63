package com.game.acceleration.moudle

import java.io.IOException
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.SocketException
import java.net.UnknownHostException

object LimitSpeedTool {
    var mDownSpeed = 0
    /**
     * While this is false, calls are dropped and mDownSpeed stays unchanged.
     */
    var vpnInit = false

    fun sendSpeedLimit(downSpeed: Int, dedicatedLineDownSpeed: Int, generalLineDownSpeed: Int) {
        if (vpnInit) {
            // Only a changed downSpeed triggers a send, and new line speeds alone are ignored.
            // mDownSpeed is updated before sending, so a failed send is not retried for the same
            // value.
            if (mDownSpeed != downSpeed) {
                mDownSpeed = downSpeed
                Thread {
                    synchronized(LimitSpeedTool) {
                    var socket: DatagramSocket? = null
                    try {
                        // Binds fixed local port 10001, so overlapping sends take turns holding it
                        // until the previous socket is closed.
                        socket = DatagramSocket(10001)
                        // Four space-separated numbers. For example, 500, 300 and 200 give
                        // "999999999 500 300 200".
                        val data =
                            ("999999999 " + downSpeed + " " + dedicatedLineDownSpeed + " " + generalLineDownSpeed).toByteArray(Charsets.UTF_8)
                        val packet = DatagramPacket(
                            data,
                            data.size,
                            InetAddress.getByName("127.0.0.1"),
                            8001
                        )
                        socket.send(packet)
                    } catch (e: SocketException) {
                        e.printStackTrace()
                    } catch (e: UnknownHostException) {
                        e.printStackTrace()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    } finally {
                        socket?.close()
                    }
                    }
                }.start()
            }
        }
    }
}
