package com.cyrinex.earnmoney.spinearn;

import android.os.Bundle;

import com.ashby.earndiamond.spinfreewin.R;

import f.h_2;

/**
 * The Scratch card screen, opened from its home-screen tile.
 */
public class ScratchViewActivity extends h_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scratch_view);
    }
}
