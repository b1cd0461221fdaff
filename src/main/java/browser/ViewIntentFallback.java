package browser;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the address with a plain view intent, in whatever browser the user has.
 */
public class ViewIntentFallback implements CustomTabHelper.CustomTabFallback {

    @Override
    public void openUri(Activity activity, Uri uri) {
        // No package is set, so the system picks or asks. This throws if no app handles the
        // address.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
