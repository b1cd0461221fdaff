/*
 * Follows a new user from a start with no login through sign-up. MainActivity starts
 * RegisterActivity and finishes; an empty email is refused with a field error, with nothing saved
 * and nothing started; a padded email is saved trimmed, marks the user as logged in, opens home
 * and finishes sign-up.
 */
package com.cyrinex.earnmoney.spinearn;

import static android.content.Context.MODE_PRIVATE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.ashby.earndiamond.spinfreewin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Test
    public void newUserSignsUpWithAnEmailAndReachesHome() {
        // No prefs have been written, so this start has no login and must go to sign-up.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent register = shadowOf(main).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), register.getComponent().getClassName());
        assertTrue(main.isFinishing());

        // RegisterActivity is built with the very intent that MainActivity started.
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class, register).setup().get();
        SharedPreferences check = activity.getSharedPreferences("Check", MODE_PRIVATE);
        EditText email = activity.findViewById(R.id.email);
        activity.findViewById(R.id.register).performClick();
        assertNotNull(email.getError());
        // isLoggedIn must be absent, not just false, which shows nothing at all was written.
        assertFalse(check.contains("isLoggedIn"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Surrounding spaces check that the saved email is trimmed.
        email.setText(" user@example.com ");
        activity.findViewById(R.id.register).performClick();
        assertTrue(check.getBoolean("isLoggedIn", false));
        assertEquals("user@example.com", check.getString("email", null));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
