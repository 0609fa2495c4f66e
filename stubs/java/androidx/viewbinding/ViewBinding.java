package androidx.viewbinding;

import android.view.View;

/**
 * Stand-in for androidx.viewbinding's ViewBinding, which is not served: a binding of a plain
 * layout, holding its root view.
 */
public interface ViewBinding {
  View getRoot();
}
