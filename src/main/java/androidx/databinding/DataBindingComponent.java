package androidx.databinding;

/**
 * The component the committed *BindingImpl classes take. The app has no binding adapters that need an
 * instance, so it declares no getters.
 */
public interface DataBindingComponent {
}
