/*
 * Builds and caches a Retrofit ApiService whose one shared OkHttpClient wraps every outgoing
 * request body in an encrypted JSON envelope, then Base64-decodes and decrypts every response
 * before Gson converts it. getInstance reads the server address from preferences through
 * getServiceUri and rebuilds the Retrofit instance whenever that address differs from
 * API_BASE_URL, which the private constructor then reads. The interceptor also checks the
 * decrypted result code and, on 204, tears down services and stored login state and opens the
 * login screen. showErrorMsg maps request failures to user messages, addSubscribe collects Rx
 * subscriptions, and createRequest builds a similar envelope by hand.
 */
package com.vallalio.vallalio.net;

import android.accounts.NetworkErrorException;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;

import cn.jpush.android.api.JPushInterface;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.base.ResultBean;
import com.vallalio.vallalio.dao.DataBaseManager;
import com.vallalio.vallalio.service.im.NotificationReceiver;
import com.vallalio.vallalio.service.im.WatchDogService;
import com.vallalio.vallalio.ui.login.LoginActivity;
import com.vallalio.vallalio.utils.CoreUtils;
import com.vallalio.vallalio.utils.GsonUtils;
import com.vallalio.vallalio.utils.LogUtils;
import com.vallalio.vallalio.utils.SPUtils;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class Api {

    /**
     * Base URL for the next Api construction; getInstance assigns it before calling the
     * constructor and compares against it to detect a changed server address.
     */
    public static String API_BASE_URL;
    public static final String RESPONSE_RESULT_OK = "200";
    public static final String RESPONSE_RESULT_NO = "-1";
    private ApiService service;
    protected CompositeSubscription compositeSubscription;

    private static Api sInstance;

    private Api() {
        service = new Retrofit.Builder()
                .baseUrl(API_BASE_URL)
                //增加返回值为Oservable<T>的支持
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient())
                .build()
                .create(ApiService.class);
    }


    /**
     * Shared by every Api instance: when an address change replaces sInstance, a new Retrofit is
     * built but this client and its interceptor are reused.
     */
    private static OkHttpClient httpClient;

    //单例模式
    private static OkHttpClient okHttpClient() {
        if (httpClient == null) {
            synchronized (Api.class) {
                // Checked again inside the lock so that two threads racing past the first check
                // build only one client.
                if (httpClient == null) {
                    httpClient = new OkHttpClient.Builder()
                            .connectTimeout(120, TimeUnit.SECONDS)
                            .readTimeout(120, TimeUnit.SECONDS)
                            .writeTimeout(120, TimeUnit.SECONDS)
                            .addInterceptor(new Interceptor() {
                                @Override
                                public Response intercept(Chain chain) throws IOException {
                                    Request request = chain.request();
                                    RequestBody requestBody = request.body();
                                    MediaType oldType = requestBody.contentType();
                                    // Drains the whole original body into memory as UTF-8 text,
                                    // because the envelope below needs it as a string before
                                    // encryption.
                                    Buffer sink = new Buffer();
                                    requestBody.writeTo(sink);
                                    String oldStr = sink.readUtf8();
                                    sink.close();

                                    // Envelope sent in place of the original body: the app
                                    // version, the fixed value under rsa, and the original text as
                                    // returned by RSAUtil.encryptDataByPublicKey.
                                    HashMap<String, Object> keyValue = new HashMap<>();
                                    keyValue.put("version", CoreUtils.getVersion());
                                    keyValue.put("rsa", "201805");
                                    keyValue.put("data", RSAUtil.encryptDataByPublicKey(oldStr.getBytes()));

                                    String newStr = GsonUtils.beanToJson(keyValue);

                                    // The new body keeps the original media type, and the
                                    // Content-Type and Content-Length headers are rewritten
                                    // because the envelope's length differs from the original
                                    // body's.
                                    RequestBody newBody = RequestBody.create(oldType, newStr);
                                    Request request2 = request.newBuilder()
                                            .header("Content-Type", newBody.contentType().toString())
                                            .header("Content-Length", String.valueOf(newBody.contentLength()))
                                            .method(request.method(), newBody)
                                            .build();
                                    LogUtils.e("请求地址：" + request2.url().url().toString());
                                    LogUtils.e("请求参数：" + request2.body().toString());

                                    Response originalResponse = chain.proceed(request2);
                                    MediaType responseType = originalResponse.body().contentType();
                                    // string() consumes the response stream, so the body is
                                    // rebuilt from the decrypted text at the end instead of being
                                    // returned as is.
                                    String result = originalResponse.body().string();
                                    LogUtils.e("返回原始参数：start===" + result + "===end");
                                    // The raw text is Base64-decoded first and the bytes passed to
                                    // RSAUtil.decryptByPublicKey; the decrypted JSON is what
                                    // Retrofit's Gson converter later sees.
                                    String decString = RSAUtil.decryptByPublicKey(Base64.decode(result, Base64.DEFAULT));
                                    //从服务器返回的数据也已Base64编码形式，要经过Base64解码

                                    LogUtils.e("返回解密后参数：start===" + decString + "===end");
                                    ResultBean resultBean = GsonUtils.jsonToBean(decString, ResultBean.class);
                                    // A result code of 204 in the decrypted payload ends the
                                    // session: stop the background services, close the database,
                                    // exit the app, clear stored credentials, drop the push alias
                                    // and open the login screen. The decrypted response is still
                                    // returned to the caller afterwards.
                                    if (resultBean.getCode() == 204) {//Token过期

                                        // Teardown failures are only printed, so the credential
                                        // clearing and login redirect below still run.
                                        try {
                                            App.getInstance().stopService(new Intent(App.getInstance(), WatchDogService.class));
                                            App.getInstance().stopService(new Intent(App.getInstance(), NotificationReceiver.CoreBusinessService.class));
                                            DataBaseManager.closeDataBase();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        CoreUtils.exitApp();

                                        // Blanks the stored token and zeroes the stored user id.
                                        SPUtils.put(App.getInstance(), "key_token", "");
                                        SPUtils.put(App.getInstance(), "key_userid", 0);

                                        //发现别名，就删除别名
                                        String aliasSuequence = (String) SPUtils.get(App.getInstance(), "key_alias_sequence", "");
                                        // The stored alias sequence must parse as an int;
                                        // otherwise parseInt throws NumberFormatException out of
                                        // the interceptor.
                                        if (!TextUtils.isEmpty(aliasSuequence)) {
                                            JPushInterface.deleteAlias(App.getInstance(), Integer.parseInt(aliasSuequence));
                                        }
                                        Intent intent = new Intent(App.getInstance(), LoginActivity.class);
                                        // Starting an activity from the application context rather
                                        // than from an activity requires FLAG_ACTIVITY_NEW_TASK.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        // Extra telling LoginActivity that the login expired.
                                        intent.putExtra("autification_outdate", true);//登录过期了，重新登录
                                        App.getInstance().startActivity(intent);
                                    }
                                    return originalResponse.newBuilder()
                                            .body(ResponseBody.create(responseType, decString))
                                            .build();
                                }
                            })
                            .build();
                }
            }
        }
        return httpClient;
    }

    /**
     * Re-reads the configured server address on every call, so a changed stored ip or port takes
     * effect on the next call through a fresh Api and ApiService. Callers still holding the old
     * instance keep the old base URL.
     */
    public static Api getInstance() {
        String url = getServiceUri();
        if (sInstance == null || !url.equals(API_BASE_URL)) {
            synchronized (Api.class) {
                if (sInstance == null || !url.equals(API_BASE_URL)) {
                    API_BASE_URL = url;
                    sInstance = new Api();
                }
            }
        }
        return sInstance;
    }


    public static String getServiceUri() {
        String ip = (String) SPUtils.get(App.getInstance(), "serviceip", "");

        //无论用全称还是固定Ip，端口都是写在这里
        String port = (String) SPUtils.get(App.getInstance(), "serviceport", "");
        if (TextUtils.isEmpty(ip) || TextUtils.isEmpty(port)) {
            return "http://api.shop.example/index.php/api/";
        } else {
            return "http://" + ip + ":" + port + "/api/";

        }

    }

    /**
     * Checks run in order and the first match wins. Because SocketTimeoutException is an
     * InterruptedIOException, every such interruption, and also ConnectException, gets the
     * connection-timeout message. Unmatched types fall back to the throwable's own message, which
     * can be null.
     */
    public String showErrorMsg(Throwable t) {
        t.printStackTrace();
        if (t instanceof SocketTimeoutException || t instanceof InterruptedIOException
                || t instanceof TimeoutException || t instanceof ConnectException) {
            return "连接超时，请重新访问";
        } else if (t instanceof NetworkErrorException || t instanceof UnknownHostException) {
            return "网络中断，请检查您的网络状态";
        } else if (t instanceof JsonSyntaxException) {
            return "请求不合法";
        } else if (t instanceof HttpException) {
            return "连接服务器失败";
        } else {
            return t.getMessage();
        }
    }

    //返回的是接口文件ApiService
    public ApiService apiService() {
        return service;
    }


    /**
     * 把网络请求的订阅者存放起来
     */
    public void addSubscribe(Subscription subscription) {
        // Created lazily on the first add; each later subscription is kept in the same composite.
        if (compositeSubscription == null) {
            compositeSubscription = new CompositeSubscription();
        }
        compositeSubscription.add(subscription);
    }


    /**
     * Builds the same three-key envelope as the interceptor, but with a fixed version string and
     * the JSON of map encrypted; map itself is not changed.
     */
    public static HashMap<String, Object> createRequest(HashMap<String, Object> map) {
        HashMap<String, Object> keyValue = new HashMap<>();
        keyValue.put("version", "1.0.0");
        keyValue.put("rsa", "201805");
        keyValue.put("data", RSAUtil.encryptDataByPublicKey(GsonUtils.beanToJson(map).getBytes()));

        return keyValue;

    }
}
