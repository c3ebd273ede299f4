// Stand-in for androidx.activity (not served by any registry here): a Back handler that the
// dispatcher of AppCompatActivity calls while it is enabled and not removed.
package androidx.activity;

public abstract class OnBackPressedCallback {
    private final boolean enabled;
    OnBackPressedDispatcher dispatcher;

    public OnBackPressedCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleOnBackPressed();

    public final boolean isEnabled() {
        return enabled;
    }

    public final void remove() {
        if (dispatcher != null) {
            dispatcher.callbacks.remove(this);
            dispatcher = null;
        }
    }
}
