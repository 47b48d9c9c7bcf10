package com.example.aulavirtualapp.ui;

/**
 * inject() casts the activity's component to this type to fill the activity's fields.
 */
public interface AppHostActivity_GeneratedInjector {
    /**
     * Injects the injectable members for {@link AppHostActivity}.
     */
    void injectAppHostActivity(AppHostActivity activity);
}
