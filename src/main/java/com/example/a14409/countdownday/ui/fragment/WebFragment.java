/*
 * Hosts one WebView page with a title, a load progress bar, and home and back buttons. The address
 * comes from the "url" argument when arguments are present, otherwise from a fixed constant, and
 * two known addresses choose the title text. initView finds the views, and then initWebView
 * configures the WebView, installs a progress client and a navigation client, and starts loading.
 * setListener wires the buttons afterwards. Navigation to schemes other than http, https and file
 * is stopped, and any SSL error cancels the load.
 */
package com.example.a14409.countdownday.ui.fragment;

import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.LogUtils;
import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.ui.MyApplication;
import com.example.a14409.countdownday.ui.constant.ADConstant;
import com.umeng.analytics.MobclickAgent;

import me.jessyan.autosize.AutoSize;

public class WebFragment extends Fragment implements View.OnClickListener {
    private View mRootView;
    private String url = ADConstant.WEBURL_58;
    private WebView webview_main;
    private ProgressBar progressBar;
    private TextView title_tv;
    private ImageView iv_home, iv_back;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_web, container, false);
            initView(mRootView);
            setListener();
        }
        return mRootView;
    }

    protected void initView(View mRootView) {
        title_tv = mRootView.findViewById(R.id.title_tv);
        iv_home = mRootView.findViewById(R.id.iv_home);
        iv_back = mRootView.findViewById(R.id.iv_back);
        progressBar = mRootView.findViewById(R.id.progressBar);
        webview_main = mRootView.findViewById(R.id.webview_main);
        if (getArguments() != null) {
            url = getArguments().getString("url");
        }
        if (url.equals(ADConstant.WEBURLNEW)) {
            title_tv.setText("资讯");
        } else if (url.equals(ADConstant.WEBURL_58)) {
            title_tv.setText("兼职");
        }
        initWebView();
    }

    protected void setListener() {
        iv_home.setOnClickListener(this);
        iv_back.setOnClickListener(this);
    }


    /**
     * Created with the fragment, but its callbacks use progressBar and webview_main. These are
     * already assigned because the client is installed only after initView has looked those views
     * up.
     */
    private WebChromeClient webChromeClient = new WebChromeClient() {
        // 进度条
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the page counts as loaded: an analytics event is sent, the bar is hidden and
            // network images are allowed. Any lower value shows the bar at that percentage; for
            // example, 40 shows it at 40.
            if (newProgress == 100) {   //进度值为100 页面加载完成
                MobclickAgent.onEvent(MyApplication.getAppContext(), "Calculator_News");

                progressBar.setVisibility(View.GONE);
                webview_main.getSettings().setBlockNetworkImage(false);// 加载完后就换成自动加载图片
            } else {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
            }
        }
    };


    private void initWebView() {
        webview_main.setWebChromeClient(webChromeClient);
        WebSettings webSettings = webview_main.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); // 支持通过JS打开新窗口
        webSettings.setSupportMultipleWindows(true);
        webSettings.setSupportZoom(true); // 支持缩放
        webSettings.setBuiltInZoomControls(true); // 开启内置缩放功能
        // KitKat and newer use text autosizing, and older versions fall back to the normal layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }
        webview_main.loadUrl(url);
        webview_main.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling means a page whose certificate check fails is not shown at all.
                handler.cancel();
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Called only on Lollipop and newer, where the request carries the Uri. The back
                // button is shown for any address that does not equal the BAIDU_URL constant and
                // hidden otherwise.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Uri uri = request.getUrl();
                    if (!uri.equals(com.snmi.lib.ui.splash.ADConstant.BAIDU_URL)) {
                        iv_back.setVisibility(View.VISIBLE);
                    } else {
                        iv_back.setVisibility(View.GONE);
                    }
                    LogUtils.w(uri.getScheme(), uri.getHost(), uri.getAuthority());
                    // http, https and file fall through to the default handling, so the WebView
                    // loads them. Any other scheme returns true, which tells the WebView the load
                    // is handled, so nothing is loaded.
                    switch (uri.getScheme()) {
                        case "http":
                        case "https":
                        case "file":
                            // `http: https: file: `
                            break;
                        default:
                            // other schemes are not loaded
                            return true;
                    }
                }
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_home:
                // Home reloads the starting address, not the current page.
                webview_main.loadUrl(url);
                break;
            case R.id.iv_back:
                // Back steps through the WebView history first and closes the host activity only
                // when no earlier page is left.
                if (webview_main.canGoBack()) {
                    webview_main.goBack();
                } else {
                    getActivity().finish();
                }
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reapplies AutoSize's global density adaptation for the activity when the fragment
        // pauses.
        if (getActivity() != null)
            AutoSize.autoConvertDensityOfGlobal(getActivity());

    }
}
