/*
 * Sends countdown records to a remote HTTP endpoint, fetches the home tab setting, and forwards
 * event reports, with each outcome delivered through ResponseCallBack. The three request methods
 * share one shape. They check connectivity first, prepare the URL and payload on the calling
 * thread, and run the blocking HTTP call in doInBackground on the IO pool. The resulting string is
 * then parsed with Gson in onSuccess. A reply counts as success only when its parsed code is 200;
 * an empty body, an IOException, a parse failure or any other code all end in onError.
 */
package com.example.a14409.countdownday.utils;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.example.a14409.countdownday.entity.SuccessResult;
import com.example.a14409.countdownday.entity.UploadCountDownBean;
import com.example.a14409.countdownday.entity.ui.TabBeanResult;
import com.example.a14409.countdownday.ui.MyApplication;
import com.google.gson.Gson;
import com.snmi.baselibrary.utils.ApiUtils;
import com.umeng.analytics.AnalyticsConfig;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class NetUtils {
    private static String Tag = "NetUtils";
    public static String REPORT_TYPE_SHOW = "显示";
    public static String REPORT_TYPE_CLICK = "点击";
    public static String REPORT_TYPE_QUIT = "退出";

    public static String REPORT_TYPE_QUIT_HOME = "home退出";
    public static String REPORT_TYPE_QUIT_RECENT = "recent退出";

    static String BASE_URL = "http://data.example";
    static String API_COUNTDOWN_ADD = "/api/CountDown/AddHourlyWork";
    static String API_COUNTDOWN_ADD_BATCH = "/api/CountDown/BatchAddHourlyWork";

    public static void reportPushToken() {
    }

    /**
     * When offline, onError(null) is called at once on the caller's thread and no task is queued;
     * otherwise the callback fires later from onSuccess.
     */
    public static void getHomeTab(ResponseCallBack responseCallBack) {
        if (!NetworkUtils.isConnected()) {
            responseCallBack.onError(null);
            return;
        }
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                // The query carries the package name, the numeric version code (sent as vname) and
                // the analytics channel read from the application context.
                String url = "http://config.example/switch/GetJijiabanNavigate?pkgName=" + AppUtils.getAppPackageName()
                        + "&vname=" + AppUtils.getAppVersionCode()
                        + "&brand=" + AnalyticsConfig.getChannel(MyApplication.getAppContext());
                Log.i(Tag, "getTabAndMore onRequeset:" + url);
                try {
                    // This is a blocking call, which is why it runs inside doInBackground; an
                    // IOException is logged and null is returned, which onSuccess then treats as
                    // an empty reply.
                    ResponseBody body = OkHttpUtils.get()
                            .url(url)
                            .build()
                            .execute().body();
                    return body.string();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void onSuccess(String s) {
                // TextUtils.isEmpty is true for both null and "", so a failed request and a blank
                // body take the same error branch.
                if (!TextUtils.isEmpty(s)) {
                    Log.i(Tag, "getTabAndMore onResponse:" + s);
                    try {
                        TabBeanResult result = new Gson().fromJson(s, TabBeanResult.class);
                        // Every link in the chain is checked before indexing; for example, code
                        // 200 with an empty bottom navigate list still goes to onError(null).
                        if (result == null ||
                                result.getCode() != 200 || result.getDetail() == null ||
                                result.getDetail().getBottomNavigate() == null ||
                                result.getDetail().getBottomNavigate().size() <= 0) {
                            responseCallBack.onError(null);
                            Log.i(Tag, "getHomeTab onResponse result is null");
                            return;
                        }
                        // Only the first navigation entry is passed, typed as Object, so the
                        // receiver must cast it.
                        responseCallBack.onSucces(result.getDetail().getBottomNavigate().get(0));
                        Log.i(Tag, "getHomeTab onResponse result" + result.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i(Tag, "getHomeTab onResponse Exception" + e.getMessage());
                        responseCallBack.onError(null);
                    }
                } else {
                    Log.i(Tag, "getHomeTab onResponse is null");
                    responseCallBack.onError(null);
                }
            }
        });
    }

    /**
     * The offline case reports onError("") synchronously, while every later failure in this method
     * reports onError(null).
     */
    public static void addCountDown(UploadCountDownBean bean, ResponseCallBack responseCallBack) {
        if (!NetworkUtils.isConnected()) {
            responseCallBack.onError("");
            return;
        }
        // The bean is serialized before the task is queued, so changes made to it after this call
        // do not alter the payload.
        final String onRequestParams = new Gson().toJson(bean);
        final String url = BASE_URL + API_COUNTDOWN_ADD;
        Log.i(Tag, url + " onRequestParams:" + onRequestParams);
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                try {
                    // A fresh client is built for each request, separate from the shared client
                    // used by getHomeTab.
                    OkHttpClient okHttpClient = new OkHttpClient();
                    final Request request = new Request.Builder()
                            .url(url)
                            .post(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), onRequestParams))
                            .build();
                    Call call = okHttpClient.newCall(request);
                    ResponseBody body = call.execute().body();
                    return body.string();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void onSuccess(String s) {
                if (!TextUtils.isEmpty(s)) {
                    Log.i(Tag, url + " onResponse:" + s);
                    try {
                        SuccessResult result = new Gson().fromJson(s, SuccessResult.class);
                        // Only the code is checked, so a 200 reply with null data still reaches
                        // onSucces with null.
                        if (result == null || result.getCode() != 200) {
                            responseCallBack.onError(null);
                            Log.i(Tag, url + " onResponse result is null");
                            return;
                        }
                        responseCallBack.onSucces(result.getData());
                        Log.i(Tag, url + " onResponse result" + result.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i(Tag, url + " onResponse Exception" + e.getMessage());
                        responseCallBack.onError(null);
                    }
                } else {
                    Log.i(Tag, url + " onResponse is null");
                    responseCallBack.onError(null);
                }
            }
        });
    }

    /**
     * Same flow as addCountDown, except the whole list is serialized as one JSON array and posted
     * to the batch path in a single request.
     */
    public static void batchAddCountDown(List<UploadCountDownBean> bean, ResponseCallBack responseCallBack) {
        if (!NetworkUtils.isConnected()) {
            responseCallBack.onError("");
            return;
        }
        // An empty list serializes to "[]" and is still posted.
        final String onRequestParams = new Gson().toJson(bean);
        final String url = BASE_URL + API_COUNTDOWN_ADD_BATCH;
        Log.i(Tag, url + " onRequestParams:" + onRequestParams);
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                try {
                    OkHttpClient okHttpClient = new OkHttpClient();
                    final Request request = new Request.Builder()
                            .url(url)
                            .post(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), onRequestParams))
                            .build();
                    Call call = okHttpClient.newCall(request);
                    ResponseBody body = call.execute().body();
                    return body.string();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void onSuccess(String s) {
                if (!TextUtils.isEmpty(s)) {
                    Log.i(Tag, url + " onResponse:" + s);
                    try {
                        SuccessResult result = new Gson().fromJson(s, SuccessResult.class);
                        if (result == null || result.getCode() != 200) {
                            responseCallBack.onError(null);
                            Log.i(Tag, url + " onResponse result is null");
                            return;
                        }
                        responseCallBack.onSucces(result.getData());
                        Log.i(Tag, url + " onResponse result" + result.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i(Tag, url + " onResponse Exception" + e.getMessage());
                        responseCallBack.onError(null);
                    }
                } else {
                    Log.i(Tag, url + " onResponse is null");
                    responseCallBack.onError(null);
                }
            }
        });
    }

    /**
     * 上报
     *
     * @param title
     * @param content
     */
    public static void report(final String title, final String content) {
        // Reports are dropped silently, with no callback, when either text is null or empty or
        // when the device is offline.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content))
            return;
        if (!NetworkUtils.isConnected()) {
            return;
        }

        // Delivery is handed to the base library's report helper; nothing about its result comes
        // back to this method.
        ApiUtils.snmiReport(title, content);
    }

    /**
     * onSucces gets an Object whose type depends on the caller: the first navigation entry for
     * getHomeTab, or the reply's data field for the two upload methods. onError gets null or "",
     * never a server message.
     */
    public interface ResponseCallBack {
        void onSucces(Object data);

        void onError(String errorMsg);
    }
}
