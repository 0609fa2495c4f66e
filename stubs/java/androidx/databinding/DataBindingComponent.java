package androidx.databinding;

/**
 * Stand-in for the data-binding runtime's DataBindingComponent, which is not served: the
 * component that generated bindings are handed. This app declares no binding adapters of its own,
 * so it carries nothing.
 */
public interface DataBindingComponent {
}
