/*
 * Callback that receives a PayOrder through its pay method.
 */
package com.game.acceleration.impl;

import com.game.acceleration.bean.PayOrder;

public interface IWebPay {
    void pay(PayOrder payOrder);
}
