package androidx.browser.customtabs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Stand-in for androidx.browser's CustomTabsIntent, which MainActivity makes with its constructor:
 * the real one keeps that package-private. It holds the view intent with its custom-tab extras,
 * and the bundle that it is started with.
 */
public final class CustomTabsIntent {

    public final Intent intent;
    public final Bundle startAnimationBundle;

    public CustomTabsIntent(Intent intent, Bundle startAnimationBundle) {
        this.intent = intent;
        this.startAnimationBundle = startAnimationBundle;
    }

    /** Opens the URI in the custom tab. */
    public void launchUrl(Context context, Uri uri) {
        intent.setData(uri);
        context.startActivity(intent, startAnimationBundle);
    }
}
