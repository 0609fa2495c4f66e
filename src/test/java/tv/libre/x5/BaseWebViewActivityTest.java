/*
 * Drives BaseWebViewActivity under Robolectric. Each test builds the activity and takes its
 * binding from the root view. Where a menu is needed, it calls the registered libre interface with
 * MENU, as the page would. Assertions then read the binding's views, the menu's now, and the
 * WebView shadow's last loaded URL, which is where choose leaves its javascript: call.
 */
package tv.libre.x5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import tv.libre.x5.databinding.ActivityMainBinding;
import tv.libre.x5.domain.DetailNow;
import tv.libre.x5.util.ConstantMy;
import tv.libre.x5.util.WebViewJavaScriptFunction;

/**
 * The main screen, with the page's calls made as the page would make them.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseWebViewActivityTest {
    /**
     * Each list has two items, except three episodes at index 0 to 2. The tab is xj, so the xj
     * list starts visible, and now points at the first item of each list, which the tests'
     * expected labels and next steps rely on.
     */
    private static final String MENU = "{\"tab\":\"xj\",\"video\":true,"
            + "\"hzs\":[{\"name\":\"1080P\"},{\"name\":\"720P\"}],"
            + "\"jds\":[{\"name\":\"Line 1\"},{\"name\":\"Line 2\"}],"
            + "\"rates\":[{\"name\":\"1.0x\"},{\"name\":\"2.0x\"}],"
            + "\"xjs\":[{\"title\":\"E1\",\"index\":0},{\"title\":\"E2\",\"index\":1},{\"title\":\"E3\",\"index\":2}],"
            + "\"now\":{\"hz\":{\"name\":\"1080P\"},\"rate\":{\"name\":\"1.0x\"},\"xj\":{\"title\":\"E1\",\"index\":0}}}";

    private BaseWebViewActivity activity;
    private ActivityMainBinding binding;
    private ShadowWebView webView;

    @Before
    public void start() {
        // setup() runs onCreate, so the home URL is already loaded and the interface is registered
        // before any test starts.
        activity = Robolectric.buildActivity(BaseWebViewActivity.class).setup().get();
        binding = (ActivityMainBinding) BindingTest.rootBinding(activity);
        webView = shadowOf(binding.webView);
    }

    private void handMenu() {
        ((WebViewJavaScriptFunction) webView.getJavascriptInterface(ConstantMy.LIBRE)).onJsFunctionCalled(MENU);
        // Idling the main looper runs anything posted to it, such as rebinds after a change,
        // before the asserts read views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private DetailNow now() {
        return binding.getMenu().getNow();
    }

    @Test
    public void loadsTheHomePageWithJavaScript() {
        // No choice has been made yet, so the last URL is still the home page and not a
        // libreChoose call.
        assertEquals(activity.getString(R.string.home_url), webView.getLastLoadedUrl());
        assertTrue(binding.webView.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void menuFromThePageFillsTheListsAndLabels() {
        handMenu();
        assertEquals(2, binding.hzsView.getAdapter().getItemCount());
        assertEquals(2, binding.jdsView.getAdapter().getItemCount());
        assertEquals(2, binding.ratesView.getAdapter().getItemCount());
        assertEquals(3, binding.xjsView.getAdapter().getItemCount());
        assertEquals("1080P", binding.hzBtn.getText().toString());
        // The rate button shows the rate string followed by now.rate's name, here "1.0x".
        assertEquals(activity.getString(R.string.rate) + "1.0x", binding.rateBtn.getText().toString());
        assertEquals(View.VISIBLE, binding.xjsView.getVisibility());
    }

    @Test
    public void tabButtonShowsJustItsList() {
        handMenu();
        binding.jdBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking jd sets the tab from the button's tag, so only the jd list stays visible.
        assertEquals(View.VISIBLE, binding.jdsView.getVisibility());
        assertEquals(View.GONE, binding.xjsView.getVisibility());
        binding.hzBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, binding.hzsView.getVisibility());
        assertEquals(View.GONE, binding.jdsView.getVisibility());
    }

    /**
     * Selects the tab of the list and clicks its second item.
     */
    private void clickSecondItem(View tabButton, RecyclerView list) {
        tabButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Without scrolling, child 1 is the row at position 1, so every choice below reports index
        // 1 to the page.
        ViewGroup item = (ViewGroup) list.getChildAt(1);
        item.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void itemClicksUpdateNowAndTellThePage() {
        handMenu();
        clickSecondItem(binding.hzBtn, binding.hzsView);
        assertEquals("720P", now().getHz().getName());
        assertEquals("720P", binding.hzBtn.getText().toString());
        // The hz button's label follows now.hz, which the presenter changed before calling choose.
        assertEquals("javascript:libreChoose('hz',1)", webView.getLastLoadedUrl());

        clickSecondItem(binding.jdBtn, binding.jdsView);
        // jd does not change now, so only the URL is checked.
        assertEquals("javascript:libreChoose('jd',1)", webView.getLastLoadedUrl());

        clickSecondItem(binding.rateBtn, binding.ratesView);
        assertEquals("2.0x", now().getRate().getName());
        assertEquals("javascript:libreChoose('rate',1)", webView.getLastLoadedUrl());

        clickSecondItem(binding.xjBtn, binding.xjsView);
        assertEquals("E2", now().getXj().getTitle());
        assertEquals("javascript:libreChoose('xj',1)", webView.getLastLoadedUrl());
    }

    @Test
    public void nextChoosesTheFollowingEpisodeUntilTheLast() {
        handMenu();
        View nextWrapper = (View) binding.nextBtn.getParent();
        assertEquals(View.VISIBLE, nextWrapper.getVisibility());
        // now.xj has index 0, so next is 1 and E2 is chosen through the shared xj presenter.
        binding.nextBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("E2", now().getXj().getTitle());
        assertEquals("javascript:libreChoose('xj',1)", webView.getLastLoadedUrl());
        assertEquals(View.VISIBLE, nextWrapper.getVisibility());

        binding.nextBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("E3", now().getXj().getTitle());
        // At E3 (index 2 of 3) no episode follows, so the next wrapper is hidden.
        assertEquals(View.GONE, nextWrapper.getVisibility());
    }

    @Test
    public void reloadReloadsThePage() {
        // It needs no menu, because the handler is set in onCreate and calls webView.reload
        // directly.
        binding.reloadBtn.performClick();
        assertEquals(1, webView.getReloadInvocations());
    }
}
