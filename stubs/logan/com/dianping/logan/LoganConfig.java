package com.dianping.logan;

/**
 * Replaces com.dianping.logan.LoganConfig (Logan, not served here): where the log files live and
 * for how many days they are kept. The files are plain text: the encryption key and IV are taken
 * and not used, and the cache path (Logan's memory-mapped buffer) is not needed, as lines go
 * straight to the day's file.
 */
public class LoganConfig {

    String path;
    long days;

    public static class Builder {
        private final LoganConfig config = new LoganConfig();

        public Builder setCachePath(String cachePath) {
            return this;
        }

        public Builder setPath(String path) {
            config.path = path;
            return this;
        }

        public Builder setDay(long days) {
            config.days = days;
            return this;
        }

        public Builder setEncryptKey16(byte[] key) {
            return this;
        }

        public Builder setEncryptIV16(byte[] iv) {
            return this;
        }

        public LoganConfig build() {
            return config;
        }
    }
}
