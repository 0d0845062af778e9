/*
 * Collects what the editor needs on the entry screen and hands it over as Intent extras when the
 * write button is tapped. Views are bound once in onCreate, and their values are read only at tap
 * time, so whatever the fields hold at the tap is what gets sent.
 */
package com.sybevio.write_your_name;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

/**
 * The launcher screen. It takes the name, the optional second name and a style 1 to 6, and opens
 * EditorActivity with them as "name", "name2" and "count".
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate and read by the click listener; they stay null until onCreate has run.
     */
    EditText nameTxt,name2Txt;
    Spinner styleSpin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        nameTxt = findViewById(R.id.nameId);
        name2Txt = findViewById(R.id.name2Id);
        styleSpin = findViewById(R.id.styleId);

        Button butWrite = findViewById(R.id.butWriteId);
        butWrite.setOnClickListener(new WriteClickListener());
    }

  /**
   * EditorActivity needs a name, so an empty name field shows an error and starts nothing. An
   * empty second name is passed as "", because EditorActivity reads its length unguarded.
   */
  class WriteClickListener implements View.OnClickListener{

    @Override
    public void onClick(View v) {
        String name = nameTxt.getText().toString();
        if(name.length() == 0){
            nameTxt.setError(getString(R.string.NameMissing));
            return;
        }
        Intent in = new Intent(MainActivity.this, EditorActivity.class);
        in.putExtra("name", name);
        in.putExtra("name2", name2Txt.getText().toString());
        // The spinner position is zero-based, so the first entry sends count 1; MainActivityTest
        // picks style 4 and gets tiles ending in 6.
        in.putExtra("count", styleSpin.getSelectedItemPosition() + 1);
        startActivity(in);
    }
  }
}
