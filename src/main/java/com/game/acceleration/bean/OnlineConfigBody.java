package com.game.acceleration.bean;

import java.util.List;

/**
 * sys/info body, the online config: the screened features (itemCode with status; 2 hides the
 * feature) and the product a new account gets for free. Either is null when the server leaves it
 * out.
 */
public class OnlineConfigBody {
    private List<screenedList> screenedList;
    private RegisterFreeProduct registerFreeProduct;

    public List<screenedList> getScreenedList() {
        return screenedList;
    }

    public void setScreenedList(List<screenedList> screenedList) {
        this.screenedList = screenedList;
    }

    public RegisterFreeProduct getRegisterFreeProduct() {
        return registerFreeProduct;
    }

    public void setRegisterFreeProduct(RegisterFreeProduct registerFreeProduct) {
        this.registerFreeProduct = registerFreeProduct;
    }

    public static class screenedList {
        private String itemCode;
        public int status;

        public String getItemCode() {
            return itemCode;
        }

        public void setItemCode(String itemCode) {
            this.itemCode = itemCode;
        }
    }

    public static class RegisterFreeProduct {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
