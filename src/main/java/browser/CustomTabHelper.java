package browser;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

/**
 * Opens a web address in a custom tab of an installed browser that supports them, or hands it to
 * a fallback when there is none.
 */
public final class CustomTabHelper {

    /**
     * Must match the action that browsers declare for their custom-tabs service.
     */
    static final String ACTION_CUSTOM_TABS_SERVICE = "android.support.customtabs.action.CustomTabsService";

    /** Opens the address when no browser can host a custom tab. */
    public interface CustomTabFallback {
        void openUri(Activity activity, Uri uri);
    }

    private CustomTabHelper() {
    }

    public static void openCustomTab(Activity activity, CustomTabsIntent customTabsIntent, Uri uri, CustomTabFallback fallback) {
        String packageName = getCustomTabsPackage(activity.getPackageManager());
        if (packageName == null) {
            fallback.openUri(activity, uri);
        } else {
            // This pins the caller's intent object itself, so a reused CustomTabsIntent keeps this
            // package.
            customTabsIntent.intent.setPackage(packageName);
            customTabsIntent.launchUrl(activity, uri);
        }
    }

    /** The first browser that handles web addresses and also offers the custom-tabs service. */
    private static String getCustomTabsPackage(PackageManager packageManager) {
        // Any http address works here: it only asks which apps handle web links, and the host is
        // never contacted.
        Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"));
        // Candidates come in the package manager's order, and the first one offering the service
        // wins.
        for (ResolveInfo info : packageManager.queryIntentActivities(viewIntent, 0)) {
            String packageName = info.activityInfo.packageName;
            Intent serviceIntent = new Intent(ACTION_CUSTOM_TABS_SERVICE).setPackage(packageName);
            // A browser without the custom-tabs service is skipped; if none is left, the result is
            // null and the fallback runs.
            if (packageManager.resolveService(serviceIntent, 0) != null) {
                return packageName;
            }
        }
        return null;
    }
}
