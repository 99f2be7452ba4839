package com.calridor.subsidy.bj;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (see README): starts the app through its launcher under Robolectric, through
 * the manifest's Application, against the backend stand-in; with -Dapp.login=mobile:password it
 * logs in on the login form first and starts the app again. Saves the screen the start ends on to
 * target/screens/main.png and prints its visible texts. Not part of the test suite (its name
 * matches no pattern).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTest {

    @Test
    public void start() throws Exception {
        Activity screen = launch();
        String account = System.getProperty("app.login", "");
        if (!account.isEmpty()) {
            String[] parts = account.split(":", 2);
            login(parts[0], parts[1]);
            screen = launch();
        }
        for (int i = 0; i < 50; i++) {
            idle();
            Thread.sleep(20);
        }
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screens/main.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to " + png.getAbsolutePath() + " (" + screen.getClass().getSimpleName() + ")");
        System.out.println("Visible texts: " + Screens.visibleTexts(root));
    }
}
