// Stand-in for AutoLayout's AutoLayoutActivity (com.zhy.autolayout), which scales layouts to the screen: here a plain AppCompatActivity.
package com.zhy.autolayout;

import android.support.v7.app.AppCompatActivity;

public class AutoLayoutActivity extends AppCompatActivity {
}
