package com.cyrinex.earnmoney.spinearn;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ashby.earndiamond.spinfreewin.R;

/**
 * The Spin wheel screen, opened from its home-screen tile.
 */
public class SpinWheelActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This only sets the layout; the class adds no logic of its own.
        setContentView(R.layout.activity_spin_wheel);
    }
}
