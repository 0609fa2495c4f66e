/*
 * Concrete binding for activity_live that maps the layout's views into a 28-slot array and casts
 * each slot into the matching field of ActivityLiveBinding. It keeps a dirty-flag word guarded by
 * the instance lock. The live variable is accepted and stored but never pushed into any view, so a
 * binding pass only clears the flags. Construction runs mapping, tag reset and invalidateAll in
 * that order, which leaves one empty rebind scheduled.
 */
package tv.libre.x5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tv.libre.x5.BR;
import tv.libre.x5.R;

public class ActivityLiveBindingImpl extends ActivityLiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for views found by id. Slot 0 is left for the root view, which is why the
        // constructor asks for 28 slots for 27 ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webviewWrapper, 1);
        sViewsWithIds.put(R.id.webView, 2);
        sViewsWithIds.put(R.id.notify, 3);
        sViewsWithIds.put(R.id.imageView2, 4);
        sViewsWithIds.put(R.id.liveName, 5);
        sViewsWithIds.put(R.id.menuContainer, 6);
        sViewsWithIds.put(R.id.prevProvince, 7);
        sViewsWithIds.put(R.id.provinceName, 8);
        sViewsWithIds.put(R.id.provinceCount, 9);
        sViewsWithIds.put(R.id.nextProvince, 10);
        sViewsWithIds.put(R.id.channelList, 11);
        sViewsWithIds.put(R.id.settingsContainer, 12);
        sViewsWithIds.put(R.id.imageView, 13);
        sViewsWithIds.put(R.id.tv_appname, 14);
        sViewsWithIds.put(R.id.tv_appid, 15);
        sViewsWithIds.put(R.id.tv_androidver, 16);
        sViewsWithIds.put(R.id.tv_appver, 17);
        sViewsWithIds.put(R.id.tv_usex5, 18);
        sViewsWithIds.put(R.id.progressWrapper, 19);
        sViewsWithIds.put(R.id.progressbar, 20);
        sViewsWithIds.put(R.id.progressTxt, 21);
        sViewsWithIds.put(R.id.tv_clearcache, 22);
        sViewsWithIds.put(R.id.tv_resolution, 23);
        sViewsWithIds.put(R.id.tv_Mask, 24);
        sViewsWithIds.put(R.id.tv_exit, 25);
        sViewsWithIds.put(R.id.sbar, 26);
        sViewsWithIds.put(R.id.seekBarBrightness, 27);
    }

    public ActivityLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once to fill the bindings array before the private constructor casts
        // its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing in this layout is observed. The order
        // of casts must match the parent constructor's parameters, and slot 0, the root, becomes
        // liveWebViewContainer.
        super(bindingComponent, root, 0
            , (android.widget.ListView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.Button) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.SeekBar) bindings[27]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (com.tencent.smtt.sdk.WebView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clears the root's own tag before setRootTag stores this binding on the root view.
        this.liveWebViewContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value with the single
                // full-refresh bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones initial value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than live is reported as not handled.
        if (BR.live == variableId) {
            setLive((tv.libre.x5.domain.live.Live) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLive(@Nullable tv.libre.x5.domain.live.Live live) {
        // Only stores the value. No dirty bit is set and no rebind is requested, so changing live
        // alone never starts a binding pass.
        this.mLive = live;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable field was registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit under the lock; this layout has no view updates to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
