/*
 * Shows one group of rows in the list at a time, switched by three buttons. Each button stores its
 * group number in the shared static Constant.intentID and then builds a fresh CustomAdapter from
 * its own image set. onCreate wires all three buttons before clicking the first, so the list opens
 * on group one.
 */
package com.galromex.coccalc;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.galromex.coccalc.Adapter.Constant;
import com.galromex.coccalc.Adapter.CustomAdapter;
import com.galromex.coccalc.Adapter.TroopItem;

import java.util.ArrayList;

/**
 * Lists one group's rows through CustomAdapter; each button sets Constant.intentID to its group.
 */
public class MainActivity extends Activity {

    private ListView lvTroops;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        lvTroops = findViewById(R.id.lvTroops);

        // Group one gets ten images, group two six and group three five; with the total row
        // appended, the list has 11, 7 and 6 rows.
        setGroupButton(R.id.bTroops, 1, Constant.BB_IMG, Constant.AC_IMG, Constant.GA_IMG, Constant.GB_IMG,
                Constant.WB_IMG, Constant.BL_IMG, Constant.WZ_IMG, Constant.HL_IMG, Constant.DG_IMG, Constant.PK_IMG);
        setGroupButton(R.id.bDarkTroops, 2, Constant.MN_IMG, Constant.HOG_IMG, Constant.VALK_IMG, Constant.GL_IMG,
                Constant.WITCH_IMG, Constant.LAVA_IMG);
        setGroupButton(R.id.bSpells, 3, Constant.LN_IMG, Constant.HEAL_IMG, Constant.RAGE_IMG, Constant.JUMP_IMG,
                Constant.FREEZE_IMG);

        // Without this click the list would have no adapter and stay empty until a button is
        // pressed.
        findViewById(R.id.bTroops).performClick();
    }

    private void setGroupButton(int buttonId, final int intentID, final int... images) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The group number is stored before the adapter is built, so the new adapter is
                // created after the switch.
                Constant.intentID = intentID;
                // The row with id n sits at index n - 1, and the total row comes last.
                ArrayList<TroopItem> list = new ArrayList<TroopItem>();
                for (int i = 0; i < images.length; i++) {
                    list.add(new TroopItem(images[i], i + 1));
                }
                // Image 0 with id 1000 marks the last row as the total row rather than an item.
                list.add(new TroopItem(0, 1000));
                lvTroops.setAdapter(new CustomAdapter(MainActivity.this, R.layout.troop_item, list));
            }
        });
    }
}
