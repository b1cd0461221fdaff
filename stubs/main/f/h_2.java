package f;

import android.app.Activity;

/**
 * Stand-in for the support library's activity base class that MainActivity extends under this
 * short name. All that the app calls on it is Activity's.
 */
public class h_2 extends Activity {
}
