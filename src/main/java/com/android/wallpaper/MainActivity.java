/*
 * Builds its own GridList.MyAdapter to turn the position into a drawable id, so the grid and this
 * screen agree only while both use that adapter's order. The image view is built in code and
 * center-cropped to fill the screen.
 */
package com.android.wallpaper;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;

/**
 * Shows, full screen, the wallpaper at the grid position given as the int extra "ID".
 */
public class MainActivity extends Activity {

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // GridList's adapter gives the drawable of each position as its item id.
        int position = getIntent().getIntExtra("ID", 0);
        ImageView wallpaper = new ImageView(this);
        wallpaper.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // A missing extra gives position 0, the first wallpaper. The long item id holds an int
        // resource id, so the cast loses nothing.
        wallpaper.setImageResource((int) new GridList.MyAdapter(this).getItemId(position));
        setContentView(wallpaper);
    }
}
