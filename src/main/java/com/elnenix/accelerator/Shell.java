/*
 * Stops a process whose id is stored in a file. getNumber parses the id, and terminal runs kill on
 * it and returns that command's exit code, or -1 when the file is missing or unparsable or the
 * command throws.
 */
package com.elnenix.accelerator;

import java.io.FileInputStream;

public class Shell {
    private static int getNumber(String pidPath) {
        int numberPid = -1;
        FileInputStream inps = null;
        try {
            inps = new FileInputStream(pidPath);
            byte[] pid = new byte[64];
            int chars = inps.read(pid, 0, 64);
            if (chars > 0) {
                // Only the first 64 bytes are read; "1234\n" trims to 1234, while "12\n34" becomes
                // "12 34", fails to parse and leaves -1.
                String sp = new String(pid, 0, chars).trim();
                sp = sp.replace("\n", " ");
                numberPid = Integer.valueOf(sp);
            }
            inps.close();
        } catch (Exception e) {
        } finally {
            if (inps != null) {
                try {
                    inps.close();
                } catch (Exception e) {
                }
            }
        }
        return numberPid;
    }


    public static int terminal(String pidPath) {
        try {
            int pid = getNumber(pidPath);
            if (pid == -1) {
                return -1;
            }
            Process process = Runtime.getRuntime().exec("kill " + pid);
            return process.waitFor();
        } catch (Exception ex) {
            ex.printStackTrace();
            return -1;
        }
    }

}
