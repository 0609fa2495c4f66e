/*
 * Hosts a web page in a WebView and mirrors the menu that the page sends as native buttons and
 * horizontal lists. The page calls onJsFunctionCalled with menu JSON. showMenu parses it into a
 * DetailMenu, puts it on the binding, and gives each list an ItemAdapter with its presenter. A row
 * click reaches a presenter, which may update menu.now and then calls choose, which loads a
 * javascript: URL back into the page. The binding's menu is the shared state: the tab buttons, the
 * presenters and the next button all read it through binding.getMenu().
 */
package tv.libre.x5;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tv.libre.x5.databinding.ActivityMainBinding;
import tv.libre.x5.domain.DetailMenu;
import tv.libre.x5.domain.HzItem;
import tv.libre.x5.domain.JdItem;
import tv.libre.x5.domain.RateItem;
import tv.libre.x5.domain.XjItem;
import tv.libre.x5.util.ConstantMy;
import tv.libre.x5.util.LogUtil;
import tv.libre.x5.util.TplUtil;
import tv.libre.x5.util.WebViewJavaScriptFunction;

/**
 * The main screen: the page (R.string.home_url) in the WebView, and the menu that the page hands
 * over through the JavaScript interface "libre". A choice in the menu is sent back to the page as
 * libreChoose(tab, index).
 */
public class BaseWebViewActivity extends Activity {
    /**
     * TplUtil.tpl replaces {tab} and {index} from the map. For example, tab "hz" and index 1 give
     * javascript:libreChoose('hz',1).
     */
    private static final String CHOOSE_TPL = "javascript:libreChoose('{tab}',{index})";
    /**
     * Each tab button needs a String tag that starts with this prefix; the rest of the tag becomes
     * the tab. For example, "menu_jd" gives "jd".
     */
    private static final String TAB_TAG_PREFIX = "menu_";
    private static final Gson GSON = new Gson();

    private ActivityMainBinding binding;
    /**
     * Kept in a field, not made per menu, so that nextBtn clicks the same presenter that the xj
     * list uses.
     */
    private final XjBindPresenter xjPresenter = new XjBindPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // An empty menu is set before the page sends one, so getMenu() is not null. nextBtn then
        // finds no xj and no episodes and does nothing.
        binding.setMenu(new DetailMenu());
        binding.setMenuTitleHandler(new MenuTitleHandler());
        // One listener serves all four tab buttons. setTab calls notifyChange, so the binding
        // re-evaluates which list is shown.
        View.OnClickListener selectTab = view -> binding.getMenu()
                .setTab(((String) view.getTag()).substring(TAB_TAG_PREFIX.length()));
        binding.xjBtn.setOnClickListener(selectTab);
        binding.hzBtn.setOnClickListener(selectTab);
        binding.rateBtn.setOnClickListener(selectTab);
        binding.jdBtn.setOnClickListener(selectTab);
        // The layout managers are set once here, while showMenu replaces only the adapters each
        // time a menu arrives.
        for (RecyclerView list : new RecyclerView[] {binding.hzsView, binding.jdsView,
                binding.ratesView, binding.xjsView}) {
            list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        }

        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.addJavascriptInterface(new WebViewJavaScriptFunction() {
            @JavascriptInterface
            @Override
            public void onJsFunctionCalled(String menuJson) {
                // The work moves to the main thread because showMenu sets the binding and
                // adapters, which touch views.
                runOnUiThread(() -> showMenu(menuJson));
            }
        }, ConstantMy.LIBRE);
        binding.webView.loadUrl(getString(R.string.home_url));
    }

    /**
     * Shows the menu that the page handed over as JSON.
     */
    private void showMenu(String menuJson) {
        DetailMenu menu;
        try {
            menu = GSON.fromJson(menuJson, DetailMenu.class);
        } catch (JsonParseException e) {
            LogUtil.e("menu not read", e);
            return;
        }
        // The menu is set before the adapters, so presenters that read binding.getMenu() resolve
        // indexes against the same lists that the adapters show.
        binding.setMenu(menu);
        binding.hzsView.setAdapter(new ItemAdapter<>(R.layout.item_hz, menu.getHzs(), new HzBindPresenter()));
        binding.jdsView.setAdapter(new ItemAdapter<>(R.layout.item_jd, menu.getJds(), new JdBindPresenter()));
        binding.ratesView.setAdapter(new ItemAdapter<>(R.layout.item_rate, menu.getRates(), new RateBindPresenter()));
        binding.xjsView.setAdapter(new ItemAdapter<>(R.layout.item_xj, menu.getXjs(), xjPresenter));
    }

    /**
     * Tells the page which item of which tab was chosen.
     */
    private void choose(String tab, int index) {
        // Values go through the template as they are. indexOf returns -1 for an item that is not
        // in the list, which gives libreChoose('jd',-1).
        Map<String, Object> data = new HashMap<>();
        data.put("tab", tab);
        data.put("index", index);
        binding.webView.loadUrl(TplUtil.tpl(CHOOSE_TPL, data));
    }

    public class MenuTitleHandler {
        /**
         * Chooses the episode after the current one.
         */
        public void nextBtn() {
            DetailMenu menu = binding.getMenu();
            XjItem now = menu.getNow().getXj();
            // A missing current episode or index unboxes to 0, so next is 1. With three episodes
            // at index 2, next is 3 and the check below stops.
            int next = ViewDataBinding.safeUnbox(now != null ? now.getIndex() : null) + 1;
            if (next < menu.getXjs().size()) {
                xjPresenter.onClick(menu.getXjs().get(next));
            }
        }

        public void reloadBtn() {
            binding.webView.reload();
        }
    }

    public class HzBindPresenter {
        public void onClick(HzItem item) {
            binding.getMenu().getNow().setHz(item);
            // HzItem does not override equals, so indexOf finds the clicked instance by identity;
            // the item must come from this menu's own list.
            choose("hz", binding.getMenu().getHzs().indexOf(item));
        }
    }

    public class JdBindPresenter {
        public void onClick(JdItem item) {
            // Unlike the other presenters, this one leaves menu.now unchanged and only tells the
            // page.
            choose("jd", binding.getMenu().getJds().indexOf(item));
        }
    }

    public class RateBindPresenter {
        public void onClick(RateItem item) {
            binding.getMenu().getNow().setRate(item);
            choose("rate", binding.getMenu().getRates().indexOf(item));
        }
    }

    public class XjBindPresenter {
        public void onClick(XjItem item) {
            binding.getMenu().getNow().setXj(item);
            choose("xj", binding.getMenu().getXjs().indexOf(item));
        }
    }

    /**
     * Lists a menu's items, each through its item layout's binding with the list's presenter.
     */
    private static class ItemAdapter<T> extends RecyclerView.Adapter<ItemAdapter.Holder> {
        private final int layoutId;
        private final List<T> items;
        private final Object presenter;

        ItemAdapter(int layoutId, List<T> items, Object presenter) {
            this.layoutId = layoutId;
            this.items = items;
            this.presenter = presenter;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    layoutId, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // The item layouts must declare the variables item and itemPresenter, which are set by
            // BR id on the untyped binding.
            holder.binding.setVariable(BR.item, items.get(position));
            holder.binding.setVariable(BR.itemPresenter, presenter);
            // Binding runs at once, so the row shows its item before RecyclerView measures it,
            // instead of on the next frame.
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            // items is the menu's own list, held by reference, so the count follows that list.
            return items.size();
        }

        static class Holder extends RecyclerView.ViewHolder {
            final ViewDataBinding binding;

            Holder(ViewDataBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
