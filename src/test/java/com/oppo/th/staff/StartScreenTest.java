package com.oppo.th.staff;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.oppo.th.staff.activity.LoginActivity;
import com.oppo.th.staff.testing.BackendStandIn;
import com.oppo.th.staff.testing.ManagerTesting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

import static org.junit.Assert.assertEquals;

/**
 * The start (scripts/start.sh): opens the manifest's launcher activity with the backend stand-in
 * serving, checks that it is the login screen and saves what it shows to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartScreenTest {

    @Test
    public void launcherShowsTheLoginScreen() throws Exception {
        BackendStandIn.start();
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launch intent comes from the merged manifest, so this fails if another activity
        // becomes the launcher.
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());

        Activity start = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        ManagerTesting.settle();
        assertEquals(View.VISIBLE, start.findViewById(R.id.btOk).getVisibility());

        View screen = start.getWindow().getDecorView();
        // The decor view's size comes from the qualifiers in @Config: 360dp by 640dp at xhdpi's
        // 2.0 density gives a 720 by 1280 pixel bitmap. The NATIVE graphics mode makes draw paint
        // real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist
        // or the stream throws.
        try (OutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
