/*
 * Binds the activity_main layout to a DetailMenu and a MenuTitleHandler. Setting the menu
 * registers it as observed field 0, and each binding pass registers menu.now as field 1, so a
 * change notification on either sets a dirty bit and leads to executeBindings. That method
 * snapshots and clears the dirty word under the lock. It then derives tab visibility, list-empty
 * checks, button labels and the next-episode check from the menu, and writes only the views whose
 * inputs changed. Clicks on the next and reload buttons go through numbered OnClickListener
 * callbacks to _internalCallbackOnClick, which forwards them to the current handler.
 */
package tv.libre.x5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import tv.libre.x5.BR;
import tv.libre.x5.R;
import tv.libre.x5.domain.DetailMenu;
import tv.libre.x5.domain.DetailNow;
import tv.libre.x5.domain.HzItem;
import tv.libre.x5.domain.JdItem;
import tv.libre.x5.domain.RateItem;
import tv.libre.x5.domain.XjItem;
import tv.libre.x5.generated.callback.OnClickListener;

public class ActivityMainBindingImpl extends ActivityMainBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only six views are found by id, in slots 14 to 19. Slots 0 to 13 are filled by the
        // mapping for the remaining bound views, slot 0 being the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webviewWrapper, 14);
        sViewsWithIds.put(R.id.webView, 15);
        sViewsWithIds.put(R.id.fullscreen, 16);
        sViewsWithIds.put(R.id.tvMenu, 17);
        sViewsWithIds.put(R.id.tvMenuTitle, 18);
        sViewsWithIds.put(R.id.jdBtn, 19);
    }
    // views
    private final android.widget.LinearLayout mboundView2;
    /**
     * Wrapper layouts with no field in the parent class; their visibility comes from
     * executeBindings: slot 2 from the next-episode check, 4 from jd, 5 from hz and 7 from rate.
     */
    private final android.widget.LinearLayout mboundView4;
    private final android.widget.LinearLayout mboundView5;
    private final android.widget.LinearLayout mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback1 serves nextBtn and mCallback2 serves reloadBtn; the number each was built with
     * selects the branch in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback1;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots cover indexes 0 to 19 of the mapping.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slot 0 for the menu and slot 1 for menu.now.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.Button) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.Button) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.Button) bindings[9]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (com.tencent.smtt.sdk.WebView) bindings[15]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.Button) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            );
        // The menu buttons end up carrying fixed string tags such as menu_hz, readable through
        // getTag, while the other mapped views get null.
        this.hzBtn.setTag("menu_hz");
        this.hzsView.setTag(null);
        this.jdsView.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.nextBtn.setTag("menu_next");
        this.rateBtn.setTag("menu_rate");
        this.ratesView.setTag(null);
        this.reloadBtn.setTag("menu_reload");
        this.webViewContainer.setTag(null);
        this.xjBtn.setTag("menu_xj");
        this.xjsView.setTag(null);
        setRootTag(root);
        // The listeners are created before invalidateAll so the first pass, which sees bit 0x8,
        // can attach them.
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means full refresh and lies in every mask below (0x8, 0x9 and 0xb), so
                // each view is rewritten. Assigning drops other pending bits, which that pass
                // covers anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.menu == variableId) {
            setMenu((tv.libre.x5.domain.DetailMenu) variable);
        }
        else if (BR.menuTitleHandler == variableId) {
            setMenuTitleHandler((tv.libre.x5.BaseWebViewActivity.MenuTitleHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenu(@Nullable tv.libre.x5.domain.DetailMenu menu) {
        // Moves the slot 0 observer from the previous menu to this one before the field is
        // replaced; a null menu leaves nothing observed in that slot.
        updateRegistration(0, menu);
        this.mMenu = menu;
        synchronized(this) {
            // Bit 0x1 marks the menu as changed. It lies inside masks 0x9 and 0xb, so tab, list
            // and label views are all recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.menu);
        super.requestRebind();
    }
    @Override
    public void setMenuTitleHandler(@Nullable tv.libre.x5.BaseWebViewActivity.MenuTitleHandler menuTitleHandler) {
        // Bit 0x4 is in no mask of executeBindings, so a new handler changes no view. The click
        // path reads mMenuTitleHandler at click time instead.
        this.mMenuTitleHandler = menuTitleHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.menuTitleHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field ids follow the registration slots: 0 is the menu from setMenu, 1 is the
                // menu.now object registered during executeBindings.
                return onChangeMenu((tv.libre.x5.domain.DetailMenu) object, fieldId);
            case 1 :
                return onChangeMenuNow((tv.libre.x5.domain.DetailNow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMenu(tv.libre.x5.domain.DetailMenu menu, int fieldId) {
        // Only field id 0, the whole-object notification, sets a bit; any other property id
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuNow(tv.libre.x5.domain.DetailNow menuNow, int fieldId) {
        // A change on the now object sets bit 0x2, which lies only inside 0xb. Only the hz label,
        // rate label and next-episode wrapper are refreshed then, not the tab lists.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the shared bits under the lock, so changes arriving during the pass
        // set fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetailMenu menu = mMenu;
        DetailNow menuNow = null;
        boolean menuVideoBoolean = false;
        String menuNowHzName = null;
        String menuXjText = null;
        String menuRateText = null;
        int menuRatesViewVisibility = 0;
        int menuXjsViewVisibility = 0;
        int menuJdsViewVisibility = 0;
        int menuHzsViewVisibility = 0;
        int menuHzWrapperVisibility = 0;
        int menuRateWrapperVisibility = 0;
        boolean menuJdsNotEmpty = false;
        List<XjItem> menuXjs = null;
        int menuXjsSize = 0;
        boolean menuXjsNotEmpty = false;
        int menuJdWrapperVisibility = 0;
        boolean menuHasNextXj = false;
        int menuXjWrapperVisibility = 0;

        // 0xb combines 0x1 (menu), 0x2 (menu.now) and 0x8 (full refresh). 0x9 leaves out 0x2
        // because the tab and list sizes depend only on the menu object.
        if ((dirtyFlags & 0xbL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                List<HzItem> menuHzs = null;
                String menuTab = null;
                List<RateItem> menuRates = null;
                if (menu != null) {
                    // read menu.hzs
                    menuHzs = menu.getHzs();
                    // read menu.tab
                    menuTab = menu.getTab();
                    // read menu.rates
                    menuRates = menu.getRates();
                }
                // read menu.hzs.size()
                int menuHzsSize = menuHzs != null ? menuHzs.size() : 0;
                boolean menuTabEqualsRate = false;
                boolean menuTabEqualsXj = false;
                boolean menuTabEqualsJd = false;
                boolean menuTabEqualsHz = false;
                // A null tab matches none of the four names, so every tab list is set to GONE.
                if (menuTab != null) {
                    menuTabEqualsRate = menuTab.equals("rate");
                    menuTabEqualsXj = menuTab.equals("xj");
                    menuTabEqualsJd = menuTab.equals("jd");
                    menuTabEqualsHz = menuTab.equals("hz");
                }
                // The high bits set in these blocks exist only in the local copy and record which
                // branch was taken; they are never written back to mDirtyFlags.
                if((dirtyFlags & 0x9L) != 0) {
                    if(menuTabEqualsRate) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(menuTabEqualsXj) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(menuTabEqualsJd) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(menuTabEqualsHz) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read menu.rates.size()
                int menuRatesSize = menuRates != null ? menuRates.size() : 0;
                boolean menuHzsNotEmpty = menuHzsSize > 0;
                // the list of the selected tab is the only one shown
                menuRatesViewVisibility = menuTabEqualsRate ? View.VISIBLE : View.GONE;
                menuXjsViewVisibility = menuTabEqualsXj ? View.VISIBLE : View.GONE;
                menuJdsViewVisibility = menuTabEqualsJd ? View.VISIBLE : View.GONE;
                menuHzsViewVisibility = menuTabEqualsHz ? View.VISIBLE : View.GONE;
                boolean menuRatesNotEmpty = menuRatesSize > 0;
                if((dirtyFlags & 0x9L) != 0) {
                    if(menuHzsNotEmpty) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(menuRatesNotEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // read menu.hzs.size() > 0 ? View.VISIBLE : View.GONE
                menuHzWrapperVisibility = menuHzsNotEmpty ? View.VISIBLE : View.GONE;
                // read menu.rates.size() > 0 ? View.VISIBLE : View.GONE
                menuRateWrapperVisibility = menuRatesNotEmpty ? View.VISIBLE : View.GONE;
            }

            Boolean menuVideo = null;
            if (menu != null) {
                // read menu.video
                menuVideo = menu.getVideo();
                // read menu.now
                menuNow = menu.getNow();
            }
            updateRegistration(1, menuNow);

            // read ViewDataBinding.safeUnbox(menuVideo)
            menuVideoBoolean = ViewDataBinding.safeUnbox(menuVideo);
            // Bits 0x20 and 0x800 are set only when video is true, and they gate reading the jds
            // and xjs lists. A null video unboxes to false, so those getters are skipped.
            if((dirtyFlags & 0x9L) != 0) {
                    if(menuVideoBoolean) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x4000000L;
                    }
            }
            if((dirtyFlags & 0xbL) != 0) {
                    if(menuVideoBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
            }

            RateItem menuNowRate = null;
            HzItem menuNowHz = null;
            if (menuNow != null) {
                // read menu.now.rate
                menuNowRate = menuNow.getRate();
                // read menu.now.hz
                menuNowHz = menuNow.getHz();
            }
            // The xj button shows one of two strings chosen by video; the lookup runs only under
            // 0x9 because video comes from the menu itself.
            if ((dirtyFlags & 0x9L) != 0) {
                // read menu.video ? xj : zb
                menuXjText = xjBtn.getResources().getString(menuVideoBoolean ? R.string.xj : R.string.zb);
            }
            // read menu.now.rate.name
            String menuNowRateName = menuNowRate != null ? menuNowRate.getName() : null;
            // read menu.now.hz.name
            menuNowHzName = menuNowHz != null ? menuNowHz.getName() : null;
            // Built by string concatenation, so a missing rate or rate name appends the text null
            // after the label.
            menuRateText = rateBtn.getResources().getString(R.string.rate) + menuNowRateName;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            List<JdItem> menuJds = null;
            if (menu != null) {
                // read menu.jds
                menuJds = menu.getJds();
            }
            // read menu.jds.size() > 0
            menuJdsNotEmpty = (menuJds != null ? menuJds.size() : 0) > 0;
        }
        if ((dirtyFlags & 0x800L) != 0) {
            if (menu != null) {
                // read menu.xjs
                menuXjs = menu.getXjs();
            }
            // read menu.xjs.size()
            menuXjsSize = menuXjs != null ? menuXjs.size() : 0;
            menuXjsNotEmpty = menuXjsSize > 0;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Forces the jd check to false for non-video menus, since the jds block did not run
            // for them. Example: video false with three jds still gives GONE.
            if (!menuVideoBoolean) {
                menuJdsNotEmpty = false;
            }
            if((dirtyFlags & 0x9L) != 0) {
                    if(menuJdsNotEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
            }
            // read menu.video && menu.jds.size() > 0 ? View.VISIBLE : View.GONE
            menuJdWrapperVisibility = menuJdsNotEmpty ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Same rule for episodes: without video the xjs count is ignored and the next-episode
            // check below cannot pass.
            if (!menuVideoBoolean) {
                menuXjsNotEmpty = false;
            }
            if((dirtyFlags & 0xbL) != 0) {
                    if(menuXjsNotEmpty) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
            }
        }
        else {
            // Outside 0xb nothing below reads this value, so it is reset, keeping the next-episode
            // check off.
            menuXjsNotEmpty = false;
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            if (menu != null) {
                // read menu.xjs
                menuXjs = menu.getXjs();
            }
            XjItem menuNowXj = null;
            if (menuNow != null) {
                // read menu.now.xj
                menuNowXj = menuNow.getXj();
            }
            // Uses the size taken in the 0x800 block if this read returns null. Example: index 2
            // with four episodes gives 3 < 4, so the wrapper shows; index 3 gives 4 < 4 and it
            // hides. A missing now.xj unboxes to index 0.
            int menuXjsCount = menuXjs != null ? menuXjs.size() : menuXjsSize;
            // read menu.now.xj.index
            int menuNowXjIndex = ViewDataBinding.safeUnbox(menuNowXj != null ? menuNowXj.getIndex() : null);
            // another episode follows the current one
            menuHasNextXj = menuNowXjIndex + 1 < menuXjsCount;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            if (!menuXjsNotEmpty) {
                menuHasNextXj = false;
            }
            if((dirtyFlags & 0xbL) != 0) {
                    if(menuHasNextXj) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
            }
            menuXjWrapperVisibility = menuHasNextXj ? View.VISIBLE : View.GONE;
        }
        // Views fed by menu.now are written under 0xb, so a change to now alone refreshes only
        // these three.
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.hzBtn, menuNowHzName);
            this.mboundView2.setVisibility(menuXjWrapperVisibility);
            TextViewBindingAdapter.setText(this.rateBtn, menuRateText);
        }
        // Tab lists, the jd, hz and rate wrappers, and the xj label depend on the menu only, so
        // they wait for 0x1 or 0x8.
        if ((dirtyFlags & 0x9L) != 0) {
            this.hzsView.setVisibility(menuHzsViewVisibility);
            this.jdsView.setVisibility(menuJdsViewVisibility);
            this.mboundView4.setVisibility(menuJdWrapperVisibility);
            this.mboundView5.setVisibility(menuHzWrapperVisibility);
            this.mboundView7.setVisibility(menuRateWrapperVisibility);
            this.ratesView.setVisibility(menuRatesViewVisibility);
            TextViewBindingAdapter.setText(this.xjBtn, menuXjText);
            this.xjsView.setVisibility(menuXjsViewVisibility);
        }
        // Only a full refresh attaches the click listeners; later menu changes leave them in
        // place.
        if ((dirtyFlags & 0x8L) != 0) {
            this.nextBtn.setOnClickListener(mCallback1);
            this.reloadBtn.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        tv.libre.x5.BaseWebViewActivity.MenuTitleHandler menuTitleHandler = mMenuTitleHandler;

        // sourceId is the number given to each OnClickListener in the constructor: 1 for nextBtn,
        // 2 for reloadBtn. With no handler set, the click does nothing.
        switch(sourceId) {
            case 2: {
                if (menuTitleHandler != null) {
                    menuTitleHandler.reloadBtn();
                }
                break;
            }
            case 1: {
                if (menuTitleHandler != null) {
                    menuTitleHandler.nextBtn();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
