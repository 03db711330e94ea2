/*
 * Robolectric tests that drive MainActivity through its buttons and the list's adapter. They check
 * row counts, images, per-row cost text, seek bar ranges and the summing total row. Most tests
 * inflate rows with getView and click them. The last test sends raw touch events to a row that is
 * already laid out.
 */
package com.galromex.coccalc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.galromex.coccalc.Adapter.Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private ListView lvTroops;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        lvTroops = activity.findViewById(R.id.lvTroops);
    }

    /**
     * Passing no convertView inflates a new row on every call. A rebuilt row can therefore only
     * show earlier clicks if that state is kept outside the view.
     */
    private View row(int position) {
        return lvTroops.getAdapter().getView(position, null, lvTroops);
    }

    /**
     * The total text is read from tvTotal, which is cast to Button.
     */
    private static String total(View row) {
        return ((Button) row.findViewById(R.id.tvTotal)).getText().toString();
    }

    private void chooseGroup(int buttonId) {
        activity.findViewById(buttonId).performClick();
    }

    @Test
    public void startListsGroupOneWithItsImagesAndCalcRow() {
        int[] images = {Constant.BB_IMG, Constant.AC_IMG, Constant.GA_IMG, Constant.GB_IMG, Constant.WB_IMG,
                Constant.BL_IMG, Constant.WZ_IMG, Constant.HL_IMG, Constant.DG_IMG, Constant.PK_IMG};
        // Ten group-one images plus the total row gives 11.
        assertEquals(11, lvTroops.getAdapter().getCount());
        for (int i = 0; i < images.length; i++) {
            ImageView ivTroop = row(i).findViewById(R.id.ivTroop);
            assertEquals(images[i], shadowOf(ivTroop.getDrawable()).getCreatedFromResId());
        }
        // Index 10 is the total row, where bPlus shows "Calc" instead of acting on a quantity.
        assertEquals("Calc", ((Button) row(10).findViewById(R.id.bPlus)).getText().toString());
    }

    @Test
    public void eachButtonListsItsGroupAndCosts() {
        chooseGroup(R.id.bDarkTroops);
        // Six dark-troop images plus the total row gives 7. One plus click costs 6.
        assertEquals(7, lvTroops.getAdapter().getCount());
        View first = row(0);
        first.findViewById(R.id.bPlus).performClick();
        assertEquals("1 x 6 = 6", total(first));

        chooseGroup(R.id.bSpells);
        // Five spells plus the total row gives 6. One unit here costs 15000.
        assertEquals(6, lvTroops.getAdapter().getCount());
        first = row(0);
        first.findViewById(R.id.bPlus).performClick();
        assertEquals("1 x 15000 = 15000", total(first));

        chooseGroup(R.id.bTroops);
        assertEquals(11, lvTroops.getAdapter().getCount());
    }

    @Test
    public void seekBarSpansTheTableAndPricesTheLevel() {
        // The seek bar range differs per row. Row 9 of group one has a maximum of 4, and row 4 of
        // group two has a maximum of 1.
        assertEquals(4, ((SeekBar) row(9).findViewById(R.id.spTroopLevel)).getMax());

        View bb = row(0);
        bb.findViewById(R.id.bPlus).performClick();
        bb.findViewById(R.id.bPlus).performClick();
        ((SeekBar) bb.findViewById(R.id.spTroopLevel)).setProgress(2);
        // Progress 2 is shown as level "3". At that level the unit price becomes 60, so two units
        // give 2 x 60 = 120.
        assertEquals("3", ((TextView) bb.findViewById(R.id.etTroopCount)).getText().toString());
        assertEquals("2 x 60 = 120", total(bb));
        View totalRow = row(10);
        totalRow.findViewById(R.id.bPlus).performClick();
        assertEquals("Total: 120", total(totalRow));

        // A freshly inflated row must still show progress 2, level 3 and 120.
        View rebuilt = row(0);
        assertEquals(2, ((SeekBar) rebuilt.findViewById(R.id.spTroopLevel)).getProgress());
        assertEquals("3", ((TextView) rebuilt.findViewById(R.id.etTroopCount)).getText().toString());
        assertEquals("2 x 60 = 120", total(rebuilt));

        chooseGroup(R.id.bDarkTroops);
        assertEquals(1, ((SeekBar) row(4).findViewById(R.id.spTroopLevel)).getMax());
    }

    @Test
    public void plusAndMinusSetTheQuantityNeverBelowZero() {
        View bb = row(0);
        View bPlus = bb.findViewById(R.id.bPlus);
        View bMinus = bb.findViewById(R.id.bMinus);
        bPlus.performClick();
        assertEquals("1 x 25 = 25", total(bb));
        // A long click adds 15: 1 + 15 = 16, and 16 x 25 = 400.
        bPlus.performLongClick();
        assertEquals("16 x 25 = 400", total(bb));
        bMinus.performClick();
        assertEquals("15 x 25 = 375", total(bb));
        bMinus.performClick();
        // From 15, a click gives 14 and a long click would give -1, so the quantity is clamped at
        // 0.
        bMinus.performLongClick();
        assertEquals("0 x 25 = 0", total(bb));
        // Once the quantity is at zero, further minus clicks and long clicks leave it at zero.
        bMinus.performClick();
        bMinus.performLongClick();
        assertEquals("0 x 25 = 0", total(bb));
    }

    @Test
    public void calcSumsTheOtherRows() {
        row(0).findViewById(R.id.bPlus).performClick();
        View ac = row(1);
        ac.findViewById(R.id.bPlus).performClick();
        ac.findViewById(R.id.bPlus).performClick();
        View totalRow = row(10);
        totalRow.findViewById(R.id.bPlus).performClick();
        // One unit at 25 plus two units of the second row at 50 each gives 25 + 100 = 125.
        assertEquals("Total: 125", total(totalRow));
    }

    @Test
    public void longPressOnScreenAddsFifteenWithoutAClickOnRelease() {
        // The row the list has laid out is used, so the touch events go to a view that is in the
        // window.
        View bb = lvTroops.getChildAt(0);
        View bPlus = bb.findViewById(R.id.bPlus);
        long down = SystemClock.uptimeMillis();
        bPlus.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // Idling two seconds lets the long-press timer fire while the finger is still down.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        long up = SystemClock.uptimeMillis();
        bPlus.dispatchTouchEvent(MotionEvent.obtain(down, up, MotionEvent.ACTION_UP, 1, 1, 0));
        ShadowLooper.idleMainLooper();
        // The result is 15, not 16, so the release after a long press adds no extra click.
        assertEquals("15 x 25 = 375", total(bb));
    }
}
