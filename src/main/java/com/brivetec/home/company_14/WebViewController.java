/*
 * WebViewClient that loads every navigated URL inside the same WebView instead of handing it
 * elsewhere.
 */
package com.brivetec.home.company_14;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewController extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);

        return true;
    }
}
