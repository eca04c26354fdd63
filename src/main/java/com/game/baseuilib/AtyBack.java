package com.game.baseuilib;

import android.os.Bundle;

public interface AtyBack<T> {

    //Replace 前进替换Fragment
    //y:需要替换的Fragment
    //bundle 传递的数据
    void replace(Class<T> y, Bundle bundle);
}
