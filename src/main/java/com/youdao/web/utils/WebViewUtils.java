/*
 * Static helpers for preparing a WebView: building query URLs, setting a login token cookie for a
 * page's host, and running a bundled asset script in the page. Each method stands alone and keeps
 * no state.
 */
package com.youdao.web.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.Toast;

import com.youdao.commoninfo.info.YDAccountInfoManager;
import com.youdao.tools.StringUtils;

import java.io.InputStream;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class WebViewUtils {

    public static String getUrl(String url, Map<String, String> parames) {
        StringBuffer urlBuffer = new StringBuffer(url);
        if (parames != null) {
            Set<Map.Entry<String, String>> entrySet = parames.entrySet();
            int i = 0;
            for (Iterator<Map.Entry<String, String>> it = entrySet.iterator(); it.hasNext(); ) {
                if (urlBuffer.toString().contains("?")) {
                    urlBuffer.append('&');
                } else {
                    urlBuffer.append(i == 0 ? '?' : '&');
                }
                i++;
                Map.Entry<String, String> entry = it.next();
                urlBuffer.append(entry.getKey()).append("=").append(encode(entry.getValue()));
            }
        }
        return urlBuffer.toString();
    }

    /**
     * Encodes as UTF-8 form data, so spaces become '+'; if encoding throws, the input is returned
     * as is and callers never see the exception.
     */
    public static String encode(String value) {
        String newValue = value;
        try {
            newValue = URLEncoder.encode(value, "utf-8");
        } catch (Throwable r) {

        }
        return newValue;
    }

    public static void synCookies(WebView webView, String url, Context context) {
        // Without a WebView or a URL there is no host to attach the cookie to, so nothing is done.
        if (webView == null || TextUtils.isEmpty(url)) {
            return;
        }
        String domain = null;
        try {
            domain = Uri.parse(url).getHost();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A URL that cannot be parsed or has no host falls back to a fixed default host, so the
        // token is still set.
        if (StringUtils.isEmpty(domain)) {
            domain = "web.example";
        }
        CookieSyncManager.createInstance(webView.getContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        CookieManager.setAcceptFileSchemeCookies(true);
        cookieManager.setAcceptThirdPartyCookies(webView, true);
        // Stores the account's login cookie under the LHBX_TOKEN name for that host; the flush
        // that follows persists it, so later requests from the WebView carry it.
        cookieManager.setCookie(domain, String.format("%s=%s;", "LHBX_TOKEN",YDAccountInfoManager.INSTANCE.getInstance().getLoginCookie()));
        CookieManager.getInstance().flush();

    }

    public static void loadBrowserJS(WebView webView) {
        Log.i("loadBrowserJS","WebViewUtils.loadBrowserJS");
        try{
            // Reads the whole asset in one read sized by available(), then runs it in the page.
            InputStream inputStream = webView.getContext().getAssets().open("browser.js");
            int available = inputStream.available();
            byte[] bs = new byte[available];
            inputStream.read(bs);
            inputStream.close();
            String tranJs = new String(bs,"utf-8");
            try {
                webView.evaluateJavascript(tranJs, new ValueCallback<String>(){
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
            }catch (Exception e){
                // Used when evaluateJavascript throws; the same script is run through a
                // javascript: URL instead.
                webView.loadUrl("javascript:"+ tranJs);
            }
        }catch (Exception e){
            // A failure to read or run the script is shown as a short toast with the exception
            // message, using the application context when there is one.
            Context context = webView.getContext();
            Toast.makeText(context.getApplicationContext()!=null?context.getApplicationContext():context,"add tranJs error: "+e.getMessage(),Toast.LENGTH_SHORT).show();
        }
    }
}
