/*
 * Runs a chain of POST requests that brings the stored device union ID and user ID in line with
 * the server, then reports one result to an InitSdkCallBack. The deviceVersion reply is compared
 * with the saved device ID version; on a mismatch initDevice fetches and saves a new device ID.
 * Then the userVersion reply is compared with the saved user ID version, and on a mismatch
 * initUser fetches and saves the user ID. Each request runs through get_device_version on
 * ThreadManager's executor. Any failed request restarts the whole chain from deviceVersion after a
 * delay posted to the main looper, until the shared retry counter runs out; init must come first
 * because it sets the callback, counter and Handler.
 */
package cn.misania.android.initSdk;

import android.content.Context;
import android.os.Handler;

import org.json.JSONException;
import org.json.JSONObject;

public class InitSdkManager {
    /**
     * Bound to the main looper by init and used only to schedule retries, which then hand the work
     * back to the executor.
     */
    private Handler mHandler;
    /**
     * Counts failed attempts across the whole chain, not per request; init resets it to 1, and
     * each failure adds 1 before retriesExhausted checks it.
     */
    private int mReTryTimes = 1;
    /**
     * The counter starts at 1 and the run stops once it passes this value, so the 100th failure
     * ends the run: failures 1 to 99 each schedule a restart, and the 100th calls onFail.
     */
    private static final int MAX_RETRY_TIMES = 100;
    /**
     * Delay before each restart; 99 restarts add at least 99 × 2000 ms, about 198 seconds, before
     * the final failure is reported.
     */
    private static final int DELAY_MILLIS = 2000;
    /**
     * Set by init; every use checks it for null, so init with a null callback still runs the chain
     * and saves IDs without reporting.
     */
    private InitSdkCallBack mCallback;


    static InitSdkManager initSdkManager;//静态的初始化实例化对象，
    public static InitSdkManager getInstance() {//getInstance获得实例化对象，只要调用一次get Instance()就会生成一个新的实例
        // Managers from separate calls therefore keep separate retry counters, Handlers and
        // callbacks.
        initSdkManager = new InitSdkManager();
        return initSdkManager;//将实例化的对象返回，它的类型是 InitSdkManager
    }


    public void init(Context context, JSONObject jsonObject, InitSdkCallBack initSdkCallBack) {
        mCallback = initSdkCallBack;
        // Resetting the counter lets the same manager be initialised again after an earlier run
        // gave up.
        mReTryTimes = 1;
        // A Handler needs a Looper; taking the Context's main looper lets init be called from any
        // thread, including threads that have no Looper.
        mHandler = new Handler(context.getMainLooper());
        // Returns at once; results arrive later through the callback, on whichever thread
        // ThreadManager's executor runs the request.
        get_device_union_id(context, jsonObject);
    }

    /**
     * Starts each attempt; retries call it again with the same Context and request body, so every
     * attempt begins at deviceVersion.
     */
    private void get_device_union_id(Context context, JSONObject jsonObject) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                //调用deviceVersion接口
                get_device_version(TopSenseSDK.send_url + "/receiver/deviceVersion", jsonObject, new SdkVersionCallBack() {
                    @Override
                    public void onSuccess(JSONObject deviceVersionJson) {
                        try {
                            if (deviceVersionJson != null) {

                                // getString throws JSONException when data is missing; the catch
                                // at the end then reports success with the raw reply, and no retry
                                // happens.
                                String mVersion = deviceVersionJson.getString("data");//获得版本号
                                // 版本号与上一次保存的设备ID版本号不一致时,重新请求initDevice接口和userVersion接口
                                if (!mVersion.equals(DeviceUnionIdManager.getInstance(context).getmStorageDeviceUnionIDVersion())) {
                                    //调用initDevice接口
                                    get_device_version(TopSenseSDK.send_url + "/receiver/initDevice", jsonObject, new SdkVersionCallBack() {
                                        @Override
                                        public void onSuccess(JSONObject initDeviceJson) {
                                            try {
                                                // If data or #device_union_id is missing, nothing is
                                                // saved and the stored version stays old, so the
                                                // next init calls initDevice again.
                                                JSONObject jsonData = initDeviceJson.getJSONObject("data");//获取名为data的这个对象里all内容
                                                // The ID is saved before its version, so the version
                                                // marks a completed save; for example, server
                                                // version v2 against stored v1 stores the new ID,
                                                // then v2, and the next run skips initDevice.
                                                DeviceUnionIdManager.getInstance(context).setDeviceUnionId(jsonData.getString("#device_union_id"));

                                                //更新保存的设备ID版本号
                                                DeviceUnionIdManager.getInstance(context).setmStorageDeviceUnionIDVersion(mVersion);


                                            } catch (JSONException e) {
                                                // A parse failure here is only logged; the chain
                                                // still goes on to userVersion below.
                                                e.printStackTrace();
                                            }
                                            //调用userVersion接口

                                            get_device_version(TopSenseSDK.send_url + "/receiver/userVersion", jsonObject, new SdkVersionCallBack() {

                                                @Override
                                                public void onSuccess(JSONObject userVersionJson) {
                                                    try {
                                                        if (userVersionJson.getString("data") != null) {
                                                            String versionUser = userVersionJson.getString("data");

                                                            // The stored user ID version is an empty string when
                                                            // nothing is saved, so on a first run any non-empty
                                                            // server value differs and initUser is called.
                                                            if (!versionUser.equals(DeviceUnionIdManager.getInstance(context).getmStorageUserIDVersion())) {
                                                                //调用initUser接口

                                                                get_device_version(TopSenseSDK.send_url + "/receiver/initUser", jsonObject, new SdkVersionCallBack() {

                                                                    @Override
                                                                    public void onSuccess(JSONObject initUserJson) {
                                                                        try {
                                                                            if (initUserJson.getJSONObject("data") != null) {
                                                                                // A missing userId throws before either value is
                                                                                // written, so the user ID and its version are saved
                                                                                // together or not at all.
                                                                                String userId = initUserJson.getJSONObject("data").getString("userId");
                                                                                DeviceUnionIdManager.getInstance(context).setmStorageUserIDVersion(versionUser);
                                                                                DeviceUnionIdManager.getInstance(context).setmStorageUserID(userId);

                                                                            }


                                                                        } catch (JSONException e) {
                                                                            e.printStackTrace();
                                                                        }

                                                                        // Reports success with the initUser reply even when
                                                                        // parsing it failed, so the caller gets the raw JSON
                                                                        // either way.
                                                                        if (mCallback != null) {
                                                                            mCallback.onSuccess(initUserJson);
                                                                        }

                                                                    }

                                                                    @Override
                                                                    public void onFail(String msg) {

                                                                        // Each failure raises the count first;
                                                                        // retriesExhausted then either reports onFail and
                                                                        // stops, or the restart below is scheduled.
                                                                        mReTryTimes++;
                                                                        if (retriesExhausted(msg)) return;
                                                                        mHandler.postDelayed(new Runnable() {
                                                                            @Override
                                                                            public void run() {
                                                                                // Restarts from deviceVersion rather than repeating
                                                                                // initUser, so a version change on the server
                                                                                // between attempts is picked up.
                                                                                get_device_union_id(context, jsonObject);//重新调用get_device_union_id

                                                                            }
                                                                        }, DELAY_MILLIS);
                                                                    }

                                                                    @Override
                                                                    public void onFinish() {

                                                                    }
                                                                });


                                                            } else {
                                                                // The user ID version is unchanged, so success is
                                                                // reported with the userVersion reply and initUser
                                                                // is not called.
                                                                if (mCallback != null) {
                                                                    mCallback.onSuccess(userVersionJson);
                                                                }
                                                            }
                                                        } else {
                                                            if (mCallback != null) {
                                                                mCallback.onSuccess(userVersionJson);
                                                            }
                                                        }

                                                    } catch (JSONException e) {//这个是调用get_device_version(TopSenseSDK.send_url + "/receiver/userVersion"的onSuccess
                                                        // A malformed userVersion reply counts as success
                                                        // and is not retried.
                                                        e.printStackTrace();
                                                        if (mCallback != null) {
                                                            mCallback.onSuccess(userVersionJson);
                                                        }


                                                    }
                                                }

                                                @Override
                                                public void onFail(String msg) {//这个是调用get_device_version(TopSenseSDK.send_url + "/receiver/userVersion"的onfail


                                                    // The chain restarts even though initDevice
                                                    // succeeded; if its version was saved and the server
                                                    // still returns it, the retry goes straight to
                                                    // userVersion.
                                                    mReTryTimes++;
                                                    if (retriesExhausted(msg)) return;
                                                    mHandler.postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {

                                                            get_device_union_id(context, jsonObject);

                                                        }
                                                    }, DELAY_MILLIS);

                                                }

                                                @Override//这个是调用get_device_version(TopSenseSDK.send_url + "/receiver/userVersion"的onfinished
                                                public void onFinish() {

                                                }
                                            });


                                        }//这个是调用get_device_version(TopSenseSDK.send_url + "/receiver/initDevice"的onSuccess

                                        @Override
                                        public void onFail(String msg) {//这个是调用get_device_version(TopSenseSDK.send_url + "/receiver/initDevice"的onfail

                                            // An initDevice failure leaves the saved device
                                            // version as it was, so the restart calls initDevice
                                            // again.
                                            mReTryTimes++;
                                            if (retriesExhausted(msg)) return;
                                            mHandler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {

                                                    get_device_union_id(context, jsonObject);

                                                }
                                            }, DELAY_MILLIS);
                                        }

                                        @Override
                                        public void onFinish() {//这个是调用get_device_version(TopSenseSDK.send_url + "/receiver/initDevice"的onFinish

                                        }
                                    });

                                } else {//设备ID版本号与本地保存的一致


                                    //调用userVersion接口,versionUser

                                    get_device_version(TopSenseSDK.send_url + "/receiver/userVersion", jsonObject, new SdkVersionCallBack() {
                                        @Override
                                        public void onSuccess(JSONObject userVersionJson) {


                                            try {
                                                if (userVersionJson.getString("data") != null) {
                                                    String versionUser = userVersionJson.getString("data");
                                                    // Same check and steps as the branch after
                                                    // initDevice; a change to one branch needs the same
                                                    // change in the other.
                                                    if (!versionUser.equals(DeviceUnionIdManager.getInstance(context).getmStorageUserIDVersion())) {
                                                        //调用initUser接口
                                                        get_device_version(TopSenseSDK.send_url + "/receiver/initUser", jsonObject, new SdkVersionCallBack() {

                                                            @Override
                                                            public void onSuccess(JSONObject initUserJson) {
                                                                try {
                                                                    if (initUserJson.getJSONObject("data") != null) {
                                                                        String userId = initUserJson.getJSONObject("data").getString("userId");//获取名为data的这个对象里userid里的内容
                                                                        DeviceUnionIdManager.getInstance(context).setmStorageUserIDVersion(versionUser);//保存用户ID版本号
                                                                        DeviceUnionIdManager.getInstance(context).setmStorageUserID(userId);
                                                                    }

                                                                } catch (JSONException e) {
                                                                    e.printStackTrace();
                                                                }
                                                                if (mCallback != null) {
                                                                    mCallback.onSuccess(initUserJson);
                                                                }

                                                            }

                                                            @Override
                                                            public void onFail(String msg) {

                                                                mReTryTimes++;
                                                                if (retriesExhausted(msg)) return;
                                                                mHandler.postDelayed(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        get_device_union_id(context, jsonObject);

                                                                    }
                                                                }, DELAY_MILLIS);


                                                            }

                                                            @Override
                                                            public void onFinish() {

                                                            }

                                                        });

                                                    } else {

                                                        if (mCallback != null) {
                                                            mCallback.onSuccess(userVersionJson);
                                                        }

                                                    }
                                                }

                                            } catch (JSONException e) {//这个是调用get_device_version(TopSenseSDK.send_url + "/receiver/userVersion"的onSuccess
                                                e.printStackTrace();
                                                if (mCallback != null) {
                                                    mCallback.onSuccess(userVersionJson);
                                                }


                                            }

                                        }

                                        @Override
                                        public void onFail(String msg) {

                                            mReTryTimes++;
                                            if (retriesExhausted(msg)) return;
                                            mHandler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    get_device_union_id(context, jsonObject);

                                                }
                                            }, DELAY_MILLIS);

                                        }

                                        @Override
                                        public void onFinish() {


                                        }

                                    });

                                }
                            } else {//deviceVersion接口返回为空

                                // A null deviceVersion reply is passed to onSuccess as null, and
                                // no further request is sent.
                                if (mCallback != null) {
                                    mCallback.onSuccess(deviceVersionJson);
                                }

                            }

                        } catch (JSONException e) {
                            // A deviceVersion reply without data ends the run as a success
                            // carrying the raw reply, so no IDs are refreshed and no retry is
                            // made.
                            e.printStackTrace();
                            if (mCallback != null) {
                                mCallback.onSuccess(deviceVersionJson);
                            }
                        }

                    }

                    @Override
                    public void onFail(String msg) {//这是deviceVersion接口的onfail函数


                        // The first request failed, so nothing has been saved in this attempt.
                        mReTryTimes++;
                        if (retriesExhausted(msg)) return;
                        mHandler.postDelayed(new Runnable() {//postDelayed指延迟一定的时间执行，在这里就是 DELAY_MILLIS这么久
                            @Override
                            public void run() {//安排执行的内容
                                get_device_union_id(context, jsonObject);//执行的内容是又调用函数 get_device_union_id
                            }
                        }, DELAY_MILLIS);
                    }

                    @Override
                    public void onFinish() {

                    }
                });//这行结束的是接口get_device_version(TopSenseSDK.send_url + "/receiver/deviceVersion"，SdkversionCallBack()成功和失败函数的声明
            }//这行结束的是接口 get_device_version(TopSenseSDK.send_url + "/receiver/deviceVersion"，，run函数的声明
        };//这行结束的是 runnable 的声明
        // Hands the attempt to ThreadManager's executor, so a retry fired on the main looper only
        // queues work there; the request itself runs through the executor.
        ThreadManager.getThreadPollProxy().execute(runnable);
    }

    /**
     * Returns false while the counter is at most MAX_RETRY_TIMES. Past that, it reports msg
     * through onFail and returns true, so the caller skips the restart. Because get_device_version
     * fails with an empty message, the HTTP error text does not reach the caller.
     */
    private boolean retriesExhausted(String msg) {
        if (mReTryTimes <= MAX_RETRY_TIMES) {
            return false;
        }
        if (mCallback != null) {
            mCallback.onFail(msg);
        }
        return true;
    }


    /**
     * Runs one POST on ThreadManager's executor and turns InitRemoteService's result into
     * onSuccess or onFail, each followed by onFinish. On failure, the error text from httpPost is
     * replaced by an empty message.
     */
    public static void get_device_version(String url, JSONObject jsonObject, SdkVersionCallBack sdkVersionCallBack) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                InitRemoteService.httpPost(url, jsonObject, new InitRemoteService.HttpCallBack() {
                    @Override
                    public void onSuccess(JSONObject jsonObject1) {
                        if (sdkVersionCallBack != null) {
                            sdkVersionCallBack.onSuccess(jsonObject1);
                            // onFinish runs after the outcome callback on both paths, so it can
                            // hold work common to both; InitSdkManager leaves it empty.
                            sdkVersionCallBack.onFinish();
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        sdkVersionCallBack.onFail("");
                        sdkVersionCallBack.onFinish();
                    }
                });
            }
        };
        ThreadManager.getThreadPollProxy().execute(runnable);
    }

    public interface SdkVersionCallBack {

        void onSuccess(JSONObject jsonObject);

        void onFail(String msg);

        void onFinish();
    }


    /**
     * Package-private, so only code in cn.misania.android.initSdk can supply an implementation to
     * init.
     */
    interface InitSdkCallBack {
        /**
         * Receives the reply of the last request that ran: initUser, userVersion or deviceVersion,
         * depending on where the chain stopped.
         */
        void onSuccess(JSONObject jsonObject);

        /**
         * Called only from retriesExhausted, after the retry limit is passed.
         */
        void onFail(String msg);
    }
}
