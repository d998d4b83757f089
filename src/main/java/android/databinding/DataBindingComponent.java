package android.databinding;

/**
 * Gives bindings the instances of binding adapters that are not static. Every adapter this app
 * binds through is static, so the component has nothing to provide.
 */
public interface DataBindingComponent {
}
