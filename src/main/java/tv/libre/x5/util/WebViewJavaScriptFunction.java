/*
 * Callback for handling JSON that arrives from web-page JavaScript.
 */
package tv.libre.x5.util;

public interface WebViewJavaScriptFunction {
    /**
     * web端js函数被安卓执行后，回调此函数处理，主要是实现功能需求
     * */
    void onJsFunctionCalled(String json);
}
