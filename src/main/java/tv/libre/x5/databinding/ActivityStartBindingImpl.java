/*
 * Binds the start screen layout: it finds the views, attaches click listeners to the update OK and
 * Cancel buttons once, and passes each click on to the current update handler. State is kept in a
 * dirty-flag word guarded by the object's lock. Bit 0x1 marks a new handler and bit 0x2 marks a
 * full refresh. A handler change does not rebind any view, because each click reads the handler at
 * the moment it happens.
 */
package tv.libre.x5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tv.libre.x5.BR;
import tv.libre.x5.R;
import tv.libre.x5.StartActivity;
import tv.libre.x5.generated.callback.OnClickListener;

public class ActivityStartBindingImpl extends ActivityStartBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array, so ids fill slots 3 to 12. Slots 0 to 2
    // (container, OK button, Cancel button) are found through the layout's binding tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.startX5Wrapper, 3);
    sViewsWithIds.put(R.id.progressWrapper, 4);
    sViewsWithIds.put(R.id.progressbar, 5);
    sViewsWithIds.put(R.id.progressTxt, 6);
    sViewsWithIds.put(R.id.progressLoad, 7);
    sViewsWithIds.put(R.id.updateApkWrapper, 8);
    sViewsWithIds.put(R.id.progressApk, 9);
    sViewsWithIds.put(R.id.updateinfo, 10);
    sViewsWithIds.put(R.id.updateDesc, 11);
    sViewsWithIds.put(R.id.updateBtnWrapper, 12);
  }
  /**
   * The Cancel button listener; id 2 routes its clicks to case 2 of _internalCallbackOnClick.
   */
  @Nullable
  private final View.OnClickListener mCallback2;
  /**
   * The OK button listener; id 1 routes its clicks to case 1.
   */
  @Nullable
  private final View.OnClickListener mCallback1;

  public ActivityStartBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 13 matches the slots 0 to 12 used by the id map and the tagged views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityStartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ProgressBar) bindings[9]
        , (ProgressBar) bindings[7]
        , (TextView) bindings[6]
        , (LinearLayout) bindings[4]
        , (ProgressBar) bindings[5]
        , (FrameLayout) bindings[0]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[12]
        , (Button) bindings[2]
        , (TextView) bindings[11]
        , (Button) bindings[1]
        , (TextView) bindings[10]
        );
    // Clears the binding tags that were used to find these views once mapping is done.
    this.startX5Container.setTag(null);
    this.updateCancelBtn.setTag(null);
    this.updateOkBtn.setTag(null);
    setRootTag(root);
    // The number passed here is the sourceId that the shared click dispatcher later switches on.
    mCallback2 = new OnClickListener(this, 2);
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces all flags with the full-refresh bit, so the next bind attaches the listeners.
        mDirtyFlags = 0x2L;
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
    // Any id other than updateHandler returns false, so callers can tell the
    // variable does not belong to this layout.
    if (BR.updateHandler == variableId) {
      setUpdateHandler((StartActivity.UpdateHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setUpdateHandler(@Nullable StartActivity.UpdateHandler updateHandler) {
    this.mUpdateHandler = updateHandler;
    synchronized(this) {
      // Marks the handler as changed; executeBindings ignores this bit alone, because the
      // listeners read the handler when a click arrives.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.updateHandler);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // Listeners are attached only on a full refresh. For example, after setUpdateHandler the flags
    // are 0x1, and 0x1 & 0x2 is 0, so nothing is rebound.
    if ((dirtyFlags & 0x2L) != 0) {
      this.updateCancelBtn.setOnClickListener(mCallback2);
      this.updateOkBtn.setOnClickListener(mCallback1);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // Clicks are ignored while no handler is set; an unknown sourceId matches no case.
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        StartActivity.UpdateHandler updateHandler = mUpdateHandler;
        if (updateHandler != null) {
          updateHandler.updateCancel();
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        StartActivity.UpdateHandler updateHandler = mUpdateHandler;
        if (updateHandler != null) {
          updateHandler.updateOk();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): updateHandler
      flag 1 (0x2L): null
    flag mapping end*/
}
