package androidx.databinding.adapters;

import android.widget.TextView;

/**
 * Stand-in for the data-binding adapters' TextViewBindingAdapter, which is not served: sets a
 * TextView's text, and leaves it alone when the text is the same.
 */
public class TextViewBindingAdapter {
  public static void setText(TextView view, CharSequence text) {
    CharSequence oldText = view.getText();
    if (text == null ? oldText.length() == 0 : text.toString().contentEquals(oldText)) {
      return;
    }
    view.setText(text);
  }
}
