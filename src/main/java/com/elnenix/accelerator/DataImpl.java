/*
 * Groups two callback contracts: OnActionListener reports a finished or failed request by its
 * request type, and OnAction describes get, save, refresh and remove operations on typed data.
 */
package com.elnenix.accelerator;

public class DataImpl {
    public interface OnActionListener<T> {
        void onComplete(int requestType, T result, String msg);

        void onFailure(int requestType);
    }

    public interface OnAction<T> {
        void onRefresh();

        void getsyn(String key, OnActionListener onActionListener);

        T get(String key);

        T get();

        void save(String key, T data, OnActionListener onActionListener);

        void save(T data);

        void remove();
    }
}
