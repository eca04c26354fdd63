/*
 * Opens the payment web dialog for an order. The PayOrder travels in the arguments bundle under
 * the key PayOrder, and the dialog titled 去支付 cannot be dismissed by tapping outside it.
 */
package com.game.acceleration.moudle;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.game.acceleration.bean.PayOrder;
import com.game.acceleration.pay.MenuItemWebFm;

public class PayModel {
    public static void Pay(FragmentActivity context, PayOrder payOrder) {
        Bundle args = new Bundle();
        args.putSerializable("PayOrder", payOrder);
        MenuItemWebFm.newInstance("去支付", args).setMargin(60).setOutCancel(false).setWidth(1).setHeight(1).show(context.getSupportFragmentManager());
    }
}
