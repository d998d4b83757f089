package android.databinding;

/**
 * Stand-in for OnRebindCallback of the android.databinding runtime that shipped with Android
 * Gradle plugin 3.2 (no registry serves it). Asked before a binding runs its pending bindings:
 * any callback answering false cancels that run, and then every callback hears onCanceled.
 */
public abstract class OnRebindCallback {
    public boolean onPreBind(ViewDataBinding binding) {
        return true;
    }

    public void onCanceled(ViewDataBinding binding) {
    }
}
