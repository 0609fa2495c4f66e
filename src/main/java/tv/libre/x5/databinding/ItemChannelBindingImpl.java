/*
 * Binds a channel item: it writes the bound Vod's name onto the item's button whenever the Vod
 * changes or a full refresh is requested. Dirty flags guarded by the object's lock record what is
 * pending. Bit 0x1 marks the Vod and bit 0x2 marks a full refresh. executeBindings takes a
 * snapshot of the flags, clears them and applies the text.
 */
package tv.libre.x5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tv.libre.x5.BR;
import tv.libre.x5.domain.live.Vod;

public class ItemChannelBindingImpl extends ItemChannelBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ItemChannelBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot holds the button, which is the layout root, so no id map is needed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemChannelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[0]
        );
    // Clears the binding tag once the button has been found.
    this.channelButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The constructor calls this, replacing the initial all-ones value so that only the
        // full-refresh bit stays pending.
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
    // Ids other than vod return false.
    if (BR.vod == variableId) {
      setVod((Vod) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVod(@Nullable Vod vod) {
    this.mVod = vod;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vod);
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
    // localize variables for thread safety
    Vod vod = mVod;
    // vod.getName()
    String vodGetName = null;

    // Mask 0x3 covers both a Vod change and a full refresh. For example, after setVod the flags
    // are 0x1, and 0x1 & 0x3 is not 0, so the name is read.
    if ((dirtyFlags & 0x3L) != 0) {
      if (vod != null) {
        vodGetName = vod.getName();
      }
    }

    if ((dirtyFlags & 0x3L) != 0) {
      // With a null Vod, vodGetName stays null and null is passed to the adapter as the button's
      // text.
      TextViewBindingAdapter.setText(this.channelButton, vodGetName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vod
      flag 1 (0x2L): null
    flag mapping end*/
}
