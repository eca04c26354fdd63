/*
 * Stand-in for libacc, the accelerator's native library that com.elnenix.accelerator.Accelerator
 * loads; the real one is not in the project. The build compiles it with the machine's gcc into
 * target/native/libacc.so. Of its natives the app calls only sendfd: it hands the VPN interface's
 * descriptor to the running tun2socks over the unix socket sock_path in the given directory (the
 * tun2socks stand-in listens there) and returns 0 once it is sent, -1 otherwise.
 */
#include <fcntl.h>
#include <jni.h>
#include <stdio.h>
#include <string.h>
#include <sys/socket.h>
#include <sys/un.h>
#include <unistd.h>

JNIEXPORT jint JNICALL Java_com_elnenix_accelerator_Accelerator_sendfd(JNIEnv *env, jobject self, jint fd,
                                                                      jstring sockPath) {
    // The directory is reached through its descriptor: a socket's path is limited to 108 bytes.
    const char *path = (*env)->GetStringUTFChars(env, sockPath, NULL);
    int dir = open(path, O_RDONLY | O_DIRECTORY);
    (*env)->ReleaseStringUTFChars(env, sockPath, path);
    if (dir < 0) return -1;
    struct sockaddr_un addr = {.sun_family = AF_UNIX};
    snprintf(addr.sun_path, sizeof addr.sun_path, "/proc/self/fd/%d/sock_path", dir);

    char byte = 0;
    struct iovec iov = {.iov_base = &byte, .iov_len = 1};
    char control[CMSG_SPACE(sizeof(int))];
    memset(control, 0, sizeof control);
    struct msghdr msg = {.msg_iov = &iov, .msg_iovlen = 1, .msg_control = control, .msg_controllen = sizeof control};
    struct cmsghdr *cmsg = CMSG_FIRSTHDR(&msg);
    cmsg->cmsg_level = SOL_SOCKET;
    cmsg->cmsg_type = SCM_RIGHTS;
    cmsg->cmsg_len = CMSG_LEN(sizeof(int));
    memcpy(CMSG_DATA(cmsg), &fd, sizeof(int));

    int s = socket(AF_UNIX, SOCK_STREAM, 0);
    int sent = s >= 0 && connect(s, (struct sockaddr *) &addr, sizeof addr) == 0 && sendmsg(s, &msg, 0) == 1;
    if (s >= 0) close(s);
    close(dir);
    return sent ? 0 : -1;
}
