/*
 * Sign-up screen whose only logic runs in the register button's click handler: it validates the
 * typed email, saves the login in the "Check" prefs that MainActivity checks at start, then hands
 * over to home.
 */
package com.cyrinex.earnmoney.spinearn;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.ashby.earndiamond.spinfreewin.R;

/**
 * Sign-up: the email given is kept in the "Check" prefs, which mark the user as logged in, and
 * the home screen opens.
 */
public class RegisterActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        EditText emailView = findViewById(R.id.email);
        findViewById(R.id.register).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming makes a spaces-only entry count as empty, and an email typed with
                // surrounding spaces is stored without them.
                String email = emailView.getText().toString().trim();
                // On an empty email the handler returns after setting the field error, so no prefs
                // are written and no activity is started.
                if (email.isEmpty()) {
                    emailView.setError(getString(R.string.email_required));
                    return;
                }
                // apply writes to disk in the background, but the in-memory prefs already hold
                // both values, so MainActivity sees the login when it starts.
                getSharedPreferences("Check", MODE_PRIVATE).edit()
                        .putBoolean("isLoggedIn", true)
                        .putString("email", email)
                        .apply();
                startActivity(new Intent(RegisterActivity.this, MainActivity.class));
                // Finishing removes sign-up from the back stack, so Back from home does not return
                // here.
                finish();
            }
        });
    }
}
