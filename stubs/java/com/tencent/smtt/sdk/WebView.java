package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the X5 SDK's WebView (com.tencent.tbs:tbssdk), a browser engine that is not served.
 * It is the platform's WebView under the X5 name, so layouts can hold it and the app can load pages
 * and talk to them through it.
 */
public class WebView extends android.webkit.WebView {
  public WebView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
