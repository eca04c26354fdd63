package com.game.baseutilslib;

import com.google.gson.JsonObject;

/**
 * A server answer as IBack reads it: the header's result code and message, and the body as JSON.
 */
public class ResultDate {
    private HeaderBean header;
    private JsonObject body;

    public HeaderBean getHeader() {
        return header;
    }

    public JsonObject getBody() {
        return body;
    }

    public static class HeaderBean {
        private String resultCode;
        private String resultMsg;

        public String getResultCode() {
            return resultCode;
        }

        public String getResultMsg() {
            return resultMsg;
        }
    }
}
