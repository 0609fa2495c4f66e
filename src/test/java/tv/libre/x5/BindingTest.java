/*
 * Checks the layouts' bindings directly, without the page. The tests inflate bindings, set
 * variables, run pending bindings and read the views, and they also check the mapper, the template
 * filler and the logger. rootBinding is shared with BaseWebViewActivityTest. Parsing uses a plain
 * Gson, which reads the relaxed JSON these tests write, with unquoted names and single quotes.
 */
package tv.libre.x5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

import tv.libre.x5.databinding.ActivityLiveBinding;
import tv.libre.x5.databinding.ActivityMainBinding;
import tv.libre.x5.databinding.ActivityStartBinding;
import tv.libre.x5.databinding.DialogRemoteBinding;
import tv.libre.x5.databinding.ItemChannelBinding;
import tv.libre.x5.databinding.ItemChannelIconBinding;
import tv.libre.x5.databinding.ItemHzBinding;
import tv.libre.x5.databinding.ItemJdBinding;
import tv.libre.x5.databinding.ItemRateBinding;
import tv.libre.x5.databinding.ItemXjBinding;
import tv.libre.x5.domain.DetailMenu;
import tv.libre.x5.domain.HzItem;
import tv.libre.x5.domain.JdItem;
import tv.libre.x5.domain.RateItem;
import tv.libre.x5.domain.XjItem;
import tv.libre.x5.domain.live.Live;
import tv.libre.x5.domain.live.Vod;
import tv.libre.x5.util.LogUtil;
import tv.libre.x5.util.TplUtil;

/**
 * Uses Robolectric so that layouts inflate, the main looper can be idled, and log output is
 * captured by ShadowLog.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    private static final Gson GSON = new Gson();

    private final Context context = RuntimeEnvironment.getApplication();
    private final LayoutInflater inflater = LayoutInflater.from(context);

    /**
     * The binding is read from the plain tag of the first child of the content frame, which is the
     * root that setContentView put there.
     */
    static Object rootBinding(Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).getTag();
    }

    private static void assertViewsSet(Object binding) throws IllegalAccessException {
        // The binding's class is the subclass, so its superclass is the abstract binding that
        // declares the public view fields. Any View-typed one that is null fails, with the field's
        // name as the message.
        for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
            if (Modifier.isPublic(field.getModifiers()) && View.class.isAssignableFrom(field.getType())) {
                assertNotNull(field.getName(), field.get(binding));
            }
        }
    }

    private static View parent(View view) {
        return (View) view.getParent();
    }

    @Test
    public void activitiesGetTheirBindingsAndHandlers() throws Exception {
        // Building StartActivity also starts its update check on a thread; this test looks only at
        // the binding that onCreate set.
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        ActivityStartBinding startBinding = (ActivityStartBinding) rootBinding(start);
        assertEquals("ActivityStartBindingImpl", startBinding.getClass().getSimpleName());
        assertViewsSet(startBinding);
        assertNotNull(startBinding.getUpdateHandler());

        BaseWebViewActivity main = Robolectric.buildActivity(BaseWebViewActivity.class).setup().get();
        ActivityMainBinding mainBinding = (ActivityMainBinding) rootBinding(main);
        assertEquals("ActivityMainBindingImpl", mainBinding.getClass().getSimpleName());
        assertViewsSet(mainBinding);
        // The empty menu and the handler from onCreate must already be set, or clicks before the
        // page answers would meet nulls.
        assertNotNull(mainBinding.getMenu());
        assertNotNull(mainBinding.getMenuTitleHandler());
    }

    @Test
    public void mainShowsTheMenuAndFollowsNow() {
        ActivityMainBinding binding = ActivityMainBinding.inflate(inflater);
        DetailMenu menu = GSON.fromJson("{tab:'rate',video:true,hzs:[{name:'HD'},{name:'SD'}],"
                + "jds:[{name:'A'}],rates:[{name:'1x'}],xjs:[{title:'1',index:0},{title:'2',index:1}],"
                + "now:{hz:{name:'HD'},rate:{name:'1x'},xj:{title:'1',index:0}}}", DetailMenu.class);
        binding.setMenu(menu);
        binding.executePendingBindings();

        // tab is rate, so only the rates list is visible and the other three are gone.
        assertEquals(View.VISIBLE, binding.ratesView.getVisibility());
        assertEquals(View.GONE, binding.hzsView.getVisibility());
        assertEquals(View.GONE, binding.jdsView.getVisibility());
        assertEquals(View.GONE, binding.xjsView.getVisibility());
        // Each button's parent is the wrapper that the binding hides or shows. Here video is true
        // and each list is non-empty, so all four wrappers show.
        assertEquals(View.VISIBLE, parent(binding.hzBtn).getVisibility());
        assertEquals(View.VISIBLE, parent(binding.rateBtn).getVisibility());
        assertEquals(View.VISIBLE, parent(binding.jdBtn).getVisibility());
        assertEquals(View.VISIBLE, parent(binding.nextBtn).getVisibility());
        // With video true, the xj button reads R.string.xj; mainHidesWhatTheMenuLacks shows
        // R.string.zb when video is false.
        assertEquals(context.getString(R.string.xj), binding.xjBtn.getText().toString());
        assertEquals("HD", binding.hzBtn.getText().toString());
        assertEquals(context.getString(R.string.rate) + "1x", binding.rateBtn.getText().toString());

        // a change of menu.now alone reaches the labels and the next wrapper
        menu.getNow().setHz(menu.getHzs().get(1));
        // The second of two episodes is the last, so the next wrapper must hide.
        menu.getNow().setXj(menu.getXjs().get(1));
        // These changes go through notifyChange on now, not through setMenu, so the looper must
        // run the rebind before the views change.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("SD", binding.hzBtn.getText().toString());
        assertEquals(View.GONE, parent(binding.nextBtn).getVisibility());

        // setTab notifies the menu itself, which moves the visible list from rates to xjs.
        menu.setTab("xj");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, binding.xjsView.getVisibility());
        assertEquals(View.GONE, binding.ratesView.getVisibility());
    }

    @Test
    public void mainHidesWhatTheMenuLacks() {
        ActivityMainBinding binding = ActivityMainBinding.inflate(inflater);
        // not a video: jds and the following episode count for nothing
        binding.setMenu(GSON.fromJson("{tab:'hz',video:false,jds:[{name:'A'}],"
                + "xjs:[{title:'1',index:0},{title:'2',index:1}]}", DetailMenu.class));
        binding.executePendingBindings();
        // Lists left out of the JSON stay empty, so the hz and rate wrappers hide. The hzs list
        // still shows, because the tab alone decides which list is visible.
        assertEquals(context.getString(R.string.zb), binding.xjBtn.getText().toString());
        assertEquals(View.VISIBLE, binding.hzsView.getVisibility());
        assertEquals(View.GONE, parent(binding.jdBtn).getVisibility());
        assertEquals(View.GONE, parent(binding.nextBtn).getVisibility());
        assertEquals(View.GONE, parent(binding.hzBtn).getVisibility());
        assertEquals(View.GONE, parent(binding.rateBtn).getVisibility());
    }

    @Test
    public void itemsShowTheirItemAndHandClicksToThePresenter() {
        BaseWebViewActivity activity = Robolectric.buildActivity(BaseWebViewActivity.class).setup().get();
        Object[] clicked = new Object[1];

        ItemHzBinding hz = ItemHzBinding.inflate(inflater);
        HzItem hzItem = GSON.fromJson("{name:'HD'}", HzItem.class);
        hz.setItem(hzItem);
        hz.executePendingBindings();
        assertEquals("HD", hz.hzItem.getText().toString());
        // No presenter is set yet, so this click must do nothing and must not throw; the
        // assertNull below checks that.
        hz.hzItem.performClick();
        // The presenter is set after executePendingBindings and with no new call to it. The next
        // click still reaches it, so the listener reads the presenter when clicked.
        hz.setItemPresenter(activity.new HzBindPresenter() {
            @Override
            public void onClick(HzItem item) {
                clicked[0] = item;
            }
        });
        assertNull(clicked[0]);
        hz.hzItem.performClick();
        // assertSame checks that the presenter gets the very item instance, which the activity's
        // indexOf lookups depend on.
        assertSame(hzItem, clicked[0]);

        ItemJdBinding jd = ItemJdBinding.inflate(inflater);
        JdItem jdItem = GSON.fromJson("{name:'A'}", JdItem.class);
        jd.setItem(jdItem);
        jd.setItemPresenter(activity.new JdBindPresenter() {
            @Override
            public void onClick(JdItem item) {
                clicked[0] = item;
            }
        });
        jd.executePendingBindings();
        assertEquals("A", jd.jdItem.getText().toString());
        jd.jdItem.performClick();
        assertSame(jdItem, clicked[0]);

        ItemRateBinding rate = ItemRateBinding.inflate(inflater);
        RateItem rateItem = GSON.fromJson("{name:'2x'}", RateItem.class);
        rate.setItem(rateItem);
        rate.setItemPresenter(activity.new RateBindPresenter() {
            @Override
            public void onClick(RateItem item) {
                clicked[0] = item;
            }
        });
        rate.executePendingBindings();
        assertEquals("2x", rate.rateItem.getText().toString());
        rate.rateItem.performClick();
        assertSame(rateItem, clicked[0]);

        ItemXjBinding xj = ItemXjBinding.inflate(inflater);
        XjItem xjItem = GSON.fromJson("{title:'E1',remark:'new'}", XjItem.class);
        xj.setItem(xjItem);
        xj.setItemPresenter(activity.new XjBindPresenter() {
            @Override
            public void onClick(XjItem item) {
                clicked[0] = item;
            }
        });
        xj.executePendingBindings();
        // An episode's label joins its title, R.string.kong and its remark: E1, then kong, then
        // new.
        assertEquals("E1" + context.getString(R.string.kong) + "new", xj.xjItem.getText().toString());
        xj.xjItem.performClick();
        assertSame(xjItem, clicked[0]);

        ItemChannelBinding channel = ItemChannelBinding.inflate(inflater);
        channel.setVod(GSON.fromJson("{name:'News'}", Vod.class));
        channel.executePendingBindings();
        // A channel row shows only the Vod's name, on channelButton.
        assertEquals("News", channel.channelButton.getText().toString());
    }

    @Test
    public void liveBindingHasItsViewsAndKeepsItsLive() throws Exception {
        ActivityLiveBinding binding = ActivityLiveBinding.inflate(inflater);
        // The same field check as for the activities applies to the live layout.
        assertViewsSet(binding);
        Live live = new Live();
        binding.setLive(live);
        // The binding only stores the Live object and hands the same instance back.
        assertSame(live, binding.getLive());
    }

    @Test
    public void viewBindingsBindTheirLayoutsAndNameAMissingView() {
        DialogRemoteBinding dialog = DialogRemoteBinding.inflate(inflater);
        // In both of these bindings, the root view is itself one of the named fields.
        assertSame(dialog.getRoot(), dialog.dialogRoot);
        assertNotNull(dialog.btnNegative);
        assertNotNull(dialog.btnPositive);
        assertNotNull(dialog.tvMessage);
        assertNotNull(dialog.tvTitle);
        // Removing a required view makes bind fail with a NullPointerException. Its message ends
        // with the missing id's resource name, which tells which view is gone.
        dialog.getRoot().removeView(dialog.btnPositive);
        NullPointerException missing = assertThrows(NullPointerException.class,
                () -> DialogRemoteBinding.bind(dialog.getRoot()));
        assertTrue(missing.getMessage(), missing.getMessage().endsWith(":id/btn_positive"));

        ItemChannelIconBinding icon = ItemChannelIconBinding.inflate(inflater);
        assertSame(icon.getRoot(), icon.channelLayout);
        assertNotNull(icon.ivPlay);
        assertNotNull(icon.tvLogo);
        icon.getRoot().removeView(icon.tvChannel);
        missing = assertThrows(NullPointerException.class, () -> ItemChannelIconBinding.bind(icon.getRoot()));
        assertTrue(missing.getMessage(), missing.getMessage().endsWith(":id/tv_channel"));
    }

    @Test
    public void mapperAnswersFromItsTables() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View tagged = new FrameLayout(context);
        tagged.setTag("layout/item_hz_0");
        // dialog_remote has no entry in the mapper's table (getLayoutId gives 0 below), so the
        // mapper answers null whatever the view's tag.
        assertNull(mapper.getDataBinder(null, tagged, R.layout.dialog_remote));
        // A view tagged for item_hz but asked for as item_jd makes the mapper reject it, and a
        // view with no tag fails as well.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, tagged, R.layout.item_jd));
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, new FrameLayout(context), R.layout.item_jd));
        // Tags map back to layout ids, and a tag with no entry gives 0.
        assertEquals(R.layout.item_xj, mapper.getLayoutId("layout/item_xj_0"));
        assertEquals(0, mapper.getLayoutId("layout/dialog_remote_0"));
        // BR ids map to variable names, and an id with no entry gives null.
        assertEquals("live", mapper.convertBrIdToString(BR.live));
        assertNull(mapper.convertBrIdToString(8));
    }

    @Test
    public void utilitiesFillTemplatesAndLogWithDefaults() {
        Map<String, Object> data = new HashMap<>();
        data.put("name", "x");
        data.put("a.b", 2);
        data.put("none", null);
        // Keys may contain dots. A null value and a missing key both become empty, which gives
        // x-2--.
        assertEquals("x-2--", TplUtil.tpl("{name}-{a.b}-{none}-{missing}", data));

        ShadowLog.clear();
        LogUtil.d(null, null);
        // The log is cleared first so that the two calls here are at positions 0 and 1.
        LogUtil.e("T", "failed", new IOException());
        ShadowLog.LogItem first = ShadowLog.getLogs().get(0);
        // A null tag falls back to LibreApp, and a null message is logged as the text null.
        assertEquals("LibreApp", first.tag);
        assertEquals("null", first.msg);
        assertEquals(Log.ERROR, ShadowLog.getLogs().get(1).type);
        // The throwable's string is appended to the message after a colon and a space.
        assertEquals("failed: java.io.IOException", ShadowLog.getLogs().get(1).msg);
    }
}
