package androidx.databinding;

/**
 * The component type the data-binding runtime passes around. The app binds no adapters through
 * it, so it declares nothing.
 */
public interface DataBindingComponent {
}
