package android.databinding;

/**
 * Stand-in for ObservableField of the android.databinding runtime that shipped with Android Gradle
 * plugin 3.2 (no registry serves it). A value whose callbacks hear of each set that replaces it.
 */
public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public ObservableField(T value) {
        mValue = value;
    }

    public ObservableField() {
    }

    public T get() {
        return mValue;
    }

    /** Setting the very same object again notifies nobody. */
    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
