/*
 * Drives MainActivity by typing into its fields and tapping write, then checks either the Intent
 * it starts or, for an empty name, the error it shows instead.
 */
package com.sybevio.write_your_name;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setSelection takes the zero-based position, so style is lowered by one, the reverse of what
     * MainActivity adds back.
     */
    static MainActivity type(String name, String name2, int style) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((EditText) main.findViewById(R.id.nameId)).setText(name);
        ((EditText) main.findViewById(R.id.name2Id)).setText(name2);
        ((Spinner) main.findViewById(R.id.styleId)).setSelection(style - 1);
        main.findViewById(R.id.butWriteId).performClick();
        return main;
    }

    @Test
    public void writeOpensEditorWithBothNamesInChosenStyle() {
        Intent started = shadowOf(type("Anna", "Bo", 4)).getNextStartedActivity();

        assertEquals(EditorActivity.class.getName(), started.getComponent().getClassName());
        // Starting the editor from the captured Intent checks the extras end to end: style 4 must
        // give suffix 6 in both rows.
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, started).setup().get();
        assertArrayEquals(new String[] {"a6", "n6", "n6", "a6"}, EditorActivityTest.tiles(editor, R.id.linImgId));
        assertArrayEquals(new String[] {"b6", "o6"}, EditorActivityTest.tiles(editor, R.id.lin2ImgId));
    }

    @Test
    public void emptyNameShowsErrorAndStartsNothing() {
        MainActivity main = type("", "Bo", 1);

        // A null next activity means the click started nothing.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(main.getString(R.string.NameMissing), ((EditText) main.findViewById(R.id.nameId)).getError());
    }
}
