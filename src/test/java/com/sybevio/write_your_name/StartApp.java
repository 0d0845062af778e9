/*
 * Runs the two screens in launch order under Robolectric and renders the editor's window to a PNG
 * file. Inputs come from system properties, with defaults Anna, an empty second name and style 1.
 */
package com.sybevio.write_your_name;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The app's start with Robolectric as its host (see README): opens MainActivity as the launcher
 * does, types -Dname and -Dname2, picks -Dstyle, taps the button, opens the editor it starts and
 * writes a picture of the editor's screen to target/editor.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws IOException {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // A style property that is not a number makes parseInt throw before any click.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        ((EditText) main.findViewById(R.id.nameId)).setText(System.getProperty("name", "Anna"));
        ((EditText) main.findViewById(R.id.name2Id)).setText(System.getProperty("name2", ""));
        ((Spinner) main.findViewById(R.id.styleId)).setSelection(Integer.parseInt(System.getProperty("style", "1")) - 1);
        main.findViewById(R.id.butWriteId).performClick();

        // This is null when the name property is empty, because MainActivity then starts nothing.
        Intent next = shadowOf(main).getNextStartedActivity();
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, next).setup().get();
        View screen = editor.getWindow().getDecorView();
        // The decor view has its laid-out size after setup; native graphics mode, set on the
        // class, makes drawing into this bitmap produce real pixels.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // Resolved against the working directory; the target folder must already exist or the
        // stream cannot be opened.
        File file = new File("target/editor.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(file);
    }
}
