/*
 * Groups two generic interfaces: OnAction for loading, caching, saving and removing a value, and
 * OnActionListener for asynchronous completion or failure.
 */
package com.game.baseutilslib;

public class DataImpl {

    public interface OnAction<T> {
        T get();

        T get(String name);

        /**
         * Reports asynchronously through onActionListener instead of returning the value.
         */
        void getsyn(String name, final OnActionListener onActionListener);

        void onRefresh();

        void save(T userinfo);

        void save(String name, T ub, OnActionListener onActionListener);


        void remove();
    }

    /**
     * onComplete carries the loaded value; onFailure reports that the field has no data.
     */
    public interface OnActionListener<T> {

        //加载成功
        void onComplete(int type, T msg, String islogin);

        //该字段没有数据
        void onFailure(int type);
    }


}
