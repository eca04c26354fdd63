package com.game.acceleration.bean;

import java.io.Serializable;

/**
 * The order a web page hands to the app's dopay bridge, as the order call answered it. body holds
 * how to pay (rtype 1 Alipay, 2 WeChat) and the page that pays it. Serializable, because the pay
 * page receives it in its arguments.
 */
public class PayOrder implements Serializable {
    private Body body;

    public Body getBody() {
        return body;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    public static class Body implements Serializable {
        private int rtype;
        private String redirectUrl;

        public int getRtype() {
            return rtype;
        }

        public void setRtype(int rtype) {
            this.rtype = rtype;
        }

        public String getRedirectUrl() {
            return redirectUrl;
        }

        public void setRedirectUrl(String redirectUrl) {
            this.redirectUrl = redirectUrl;
        }
    }
}
