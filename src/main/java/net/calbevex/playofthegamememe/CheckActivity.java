/*
 * Start screen with one button. The button asks PermissionHelper for camera and external storage
 * write permission. Once the helper reports both granted, the button opens MainActivity and
 * finishes this activity, so Back doesn't return here.
 */
package net.calbevex.playofthegamememe;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import net.calbevex.playofthegamememe.databinding.ActivityCheckBinding;

/**
 * The start: says what the app needs, and opens the main screen once it has it.
 */
public class CheckActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActivityCheckBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_check);
        binding.startButton.setOnClickListener(v -> {
            // A false result keeps the screen open. Each later tap checks again, so a grant made
            // in between lets the next tap through.
            if (PermissionHelper.checkAndRequestPermissions(this,
                    Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        });
    }
}
