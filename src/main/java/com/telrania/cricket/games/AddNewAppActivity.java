/*
 * Shows the detail screen for one game: on first creation it passes the value of
 * SecondaryAdptr.position, as a string under PACKAGE_ID, to a new SingleItemFrgment placed in the
 * singleitemcontainer view.
 */
package com.telrania.cricket.games;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class AddNewAppActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.addnewapp);
        // After recreation the fragment manager restores the earlier fragment itself, so adding
        // another here would stack a second copy.
        if (savedInstanceState == null) {
            Bundle arguments = new Bundle();
            arguments.putString(SingleItemFrgment.PACKAGE_ID, String.valueOf(SecondaryAdptr.position));
            SingleItemFrgment singleItemFrgment = new SingleItemFrgment();
            singleItemFrgment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().add(R.id.singleitemcontainer, singleItemFrgment).commit();
        }
    }
}
