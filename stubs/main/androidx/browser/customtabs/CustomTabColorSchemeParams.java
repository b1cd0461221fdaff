package androidx.browser.customtabs;

/**
 * Stand-in for androidx.browser's custom-tab colour scheme, of which MainActivity uses only the
 * builder's toolbar colour, as a field: the real builder keeps it private.
 */
public final class CustomTabColorSchemeParams {

    public static final class Builder {

        public Integer mToolbarColor;
    }
}
