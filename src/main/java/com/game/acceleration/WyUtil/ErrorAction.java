/*
 * Maps server error codes to app reactions: some codes force a logout, and two codes mark errors
 * that should not be shown.
 */
package com.game.acceleration.WyUtil;

import com.game.acceleration.moudle.UserModel;
import com.game.basehttplib.HttpAddress;
import com.game.baseutilslib.GLog;

public class ErrorAction {

    public static void Action(String url, String code) {
        // code must be non-null, because a switch on a null String throws.
        switch (code) {

            case "100003":
            case "100007":
                // Codes 100003 and 100007 are ignored for the wylogin, geeLogin and thirdLogin
                // URLs; for any other URL they fall through to the logout case below.
                if (url.contains(HttpAddress.wylogin)
                        || url.contains(HttpAddress.geeLogin)
                        || url.contains(HttpAddress.thirdLogin)) {
                    GLog.w("不踢人：" + "ErrorAction-(" + "ErrorMode:" + "20", 3);
                    return;
                }
            case "100010":
            case "200002":
            case "200003":
            case "200004":
            case "200005":
            case "200006":
            case "200022":
                UserModel.getInstance().outLoginMsg();
                GLog.w("踢人：" + "ErrorAction-(" + "ErrorMode:" + "20", 3);
                break;

            default:
                break;

        }
    }

    public static boolean notShowError(String code) {

        // Putting the constant first makes a null code safe; only these two codes return false.
        if ("400001".equals(code)) {
            GLog.w("当前栏目没有配置游戏" + "notShowError-(" + "ErrorAction:" + "37", 3);
            return false;
        } else if ("600001".equals(code)) {
            GLog.w("当前没有产品" + "notShowError-(" + "ErrorAction:" + "37", 3);
            return false;
        }


        return true;
    }

}
