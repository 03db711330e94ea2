/*
 * Renders list rows that each price a quantity at a chosen level, plus one special row that adds
 * those prices up. getView binds each item to a slider for its level and to minus and plus buttons
 * for its quantity. Every change is written into the TroopItem and passed to updateTotal, which
 * fetches the cost through getTroopCost and stores the product back in the item. Because all state
 * lives in the TroopItem objects, rebuilt rows restore from them. The row with id 1000 is reshaped
 * by ListTotal into a Calc button that sums the stored totals.
 */
package com.galromex.coccalc.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.galromex.coccalc.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The base class is given the same list, so its item count matches the rows getView builds.
 */
public class CustomAdapter extends ArrayAdapter {

    /**
     * The caller's list itself is kept, not a copy; its TroopItem objects hold every row's level,
     * quantity and total, so edits outlive the views.
     */
    ArrayList<TroopItem> list;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Layout inflated for every row; it must contain the six views looked up in getView.
     */
    private int resource;

    public CustomAdapter(Context context, int resource, ArrayList<TroopItem> list) {
        super(context, resource, list);
        this.resource = resource;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.list = list;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is ignored.
        View v = inflater.inflate(resource, null);
        final ImageView ivTroop = v.findViewById(R.id.ivTroop);
        final SeekBar spLevel = v.findViewById(R.id.spTroopLevel);
        final TextView etTroopCount = v.findViewById(R.id.etTroopCount);
        final Button bMinus = v.findViewById(R.id.bMinus);
        final Button bPlus = v.findViewById(R.id.bPlus);
        // The total is shown on a Button, and in the summary row this same view becomes the wide
        // result area.
        final Button tvTotal = v.findViewById(R.id.tvTotal);


        // Id 1000 marks the summary row, which gets no slider or quantity listeners and is
        // reshaped instead.
        if (list.get(position).getTroopId() == 1000) {

            ListTotal(ivTroop, spLevel, etTroopCount, bMinus, bPlus, tvTotal, position);
        } else {

            final TroopItem troopItems = list.get(position);
            ivTroop.setImageResource(troopItems.getTroopImage());
            List<String> spList = new ArrayList<String>();
            // One entry per level in the cost table. getMaxLevel picks the table by id - 1 while
            // updateTotal picks it by position, so the item at position p must carry id p + 1 for
            // the slider range and the prices to agree.
            for (int i = 0; i < getMaxLevel(troopItems.getTroopId()); i++) {
                spList.add("Level " + (i + 1));
            }

            // Progress is the 0-based level index: a seven-entry table gives 0 to 6, so every
            // progress value is a valid array index.
            spLevel.setMax(spList.size() - 1);


            spLevel.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                    spLevel.setProgress(i);
                    final TroopItem troopItems = list.get(position);
                    // The level is stored first because updateTotal reads it back as the index
                    // into the cost table.
                    troopItems.setTroopSelectedLevel(i);
                    // Shows the 1-based level and reprices the row at the new level.
                    etTroopCount.setText("" + (i + 1));
                    updateTotal(tvTotal, troopItems, position);


                    if (list.get(position).getTroopId() == 1000) {
                        ListTotal(ivTroop, spLevel, etTroopCount, bMinus, bPlus, tvTotal, position);
                    }

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
            // A rebuilt row shows the item's kept level and, when it has a quantity, its total.
            spLevel.setProgress(troopItems.getTroopSelectedLevel());
            // setProgress fires onProgressChanged, which reprices, only when the progress actually
            // changes. If it already equals the stored level no callback runs, so this call still
            // shows the total for a row that has a quantity.
            if (troopItems.getTroopQuantity() > 0) {
                updateTotal(tvTotal, troopItems, position);
            }


            bMinus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final TroopItem troopItems = list.get(position);
                    // Keeps the quantity from going below zero; at zero a tap changes nothing, not
                    // even the label.
                    if (troopItems.getTroopQuantity() > 0) {
                        troopItems.setTroopQuantity(troopItems.getTroopQuantity() - 1);
                        updateTotal(tvTotal, troopItems, position);


                        if (list.get(position).getTroopId() == 1000) {
                            ListTotal(ivTroop, spLevel, etTroopCount, bMinus, bPlus, tvTotal, position);
                        }

                    }
                }
            });

            bMinus.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    final TroopItem troopItems = list.get(position);
                    if (troopItems.getTroopQuantity() > 0) {
                        // Steps down by 15 but clamps at 0, so 7 becomes 0 rather than -8.
                        troopItems.setTroopQuantity(Math.max(0, troopItems.getTroopQuantity() - 15));
                        updateTotal(tvTotal, troopItems, position);


                        if (list.get(position).getTroopId() == 1000) {
                            ListTotal(ivTroop, spLevel, etTroopCount, bMinus, bPlus, tvTotal, position);
                        }

                    }
                    // Consumed, so no plain click runs on release and subtracts one more.
                    return true;
                }
            });

            bPlus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final TroopItem troopItems = list.get(position);
                    // No upper bound applies; updateTotal refreshes the stored total so a later
                    // Calc sees it.
                    troopItems.setTroopQuantity(troopItems.getTroopQuantity() + 1);
                    updateTotal(tvTotal, troopItems, position);


                    if (list.get(position).getTroopId() == 1000) {
                        ListTotal(ivTroop, spLevel, etTroopCount, bMinus, bPlus, tvTotal, position);
                    }

                }
            });

            bPlus.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    final TroopItem troopItems = list.get(position);
                    // Adds 15 at once, so 4 becomes 19.
                    troopItems.setTroopQuantity(troopItems.getTroopQuantity() + 15);
                    updateTotal(tvTotal, troopItems, position);

                    if (list.get(position).getTroopId() == 1000) {
                        ListTotal(ivTroop, spLevel, etTroopCount, bMinus, bPlus, tvTotal, position);
                    }

                    // As with minus, consumed so no plain click adds one more on release.
                    return true;
                }
            });

        }


        return v;
    }

    /**
     * Turns the summary row into a result line. The image, slider, minus button and count collapse
     * to zero size, the total view takes weight 19 and the plus button weight 2, and the plus
     * button is relabelled Calc.
     */
    private void ListTotal(final ImageView ivTroop, SeekBar spLevel, TextView etTroopCount, Button bMinus, final Button bPlus, final Button tvTotal, final int position) {
        final TroopItem totalTroops = list.get(position);

        // A 0 by 0 size hides a view without removing it from the row.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                0,
                0);

        LinearLayout.LayoutParams lp19 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 19);

        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 2);

        if (totalTroops.getTroopId() == 1000) {
            ivTroop.setLayoutParams(lp);
            spLevel.setLayoutParams(lp);
            bMinus.setLayoutParams(lp);
            bPlus.setLayoutParams(lp);
            etTroopCount.setLayoutParams(lp);
            tvTotal.setLayoutParams(lp19);
            // Replaces the zero size just given to bPlus, so the button stays visible as Calc.
            bPlus.setLayoutParams(lp2);
            bPlus.setText("Calc");
            // The sum is taken only when Calc is tapped, so it reflects the totals stored at that
            // moment.
            bPlus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int total = 0;
                    // Stops before the last item, so the summary row must be last for every other
                    // row to be counted. Each item adds the troopTotal last written by
                    // updateTotal, which stays 0 for a row never shown or changed.
                    for (int i = 0; i < list.size()-1; i++) {
                        total += list.get(i).getTroopTotal();
                    }
                    tvTotal.setText("Total: " + total);
                }


            });

        }
    }

    /**
     * Level count read from the table at index id - 1; for example, id 3 with intentID 1 maps to
     * GA and gives 7 levels.
     */
    private int getMaxLevel(int id) {
        return getTroopCost(id - 1).length;
    }

    // Picks the cost table by the current intentID and the row index
    private static int[] getTroopCost(int id) {
        // Falls back to BB when intentID is 1 and the index is outside 0 to 9; the other two
        // groups fall back to MN and LN, so a table is always returned.
        int[] bldCost = Constant.BB;
        if (Constant.intentID == 1) {

            if (id == 0) {
                bldCost = Constant.BB;
            } else if (id == 1) {
                bldCost = Constant.AC;
            } else if (id == 2) {
                bldCost = Constant.GA;
            } else if (id == 3) {
                bldCost = Constant.GB;
            } else if (id == 4) {
                bldCost = Constant.WB;
            } else if (id == 5) {
                bldCost = Constant.BL;
            } else if (id == 6) {
                bldCost = Constant.WZ;
            } else if (id == 7) {
                bldCost = Constant.HL;
            } else if (id == 8) {
                bldCost = Constant.DG;
            } else if (id == 9) {
                bldCost = Constant.PK;
            }
        }

        else if (Constant.intentID == 2) {
            if (id == 0) {
                bldCost = Constant.MN;
            } else if (id == 1) {
                bldCost = Constant.HOG;
            } else if (id == 2) {
                bldCost = Constant.VALK;
            } else if (id == 3) {
                bldCost = Constant.GL;
            } else if (id == 4) {
                bldCost = Constant.WITCH;
            } else if (id == 5) {
                bldCost = Constant.LAVA;
            } else {
                bldCost = Constant.MN;
            }
        }
        else {
            // Reached for any intentID other than 1 or 2, including 0 and negatives.
            if (id == 0) {
                bldCost = Constant.LN;
            } else if (id == 1) {
                bldCost = Constant.HEAL;
            } else if (id == 2) {
                bldCost = Constant.RAGE;
            } else if (id == 3) {
                bldCost = Constant.JUMP;
            } else if (id == 4) {
                bldCost = Constant.FREEZE;
            } else {
                bldCost = Constant.LN;
            }
        }
        // Returns the shared static array from Constant itself, so writing into it would change
        // prices for every row.
        return bldCost;
    }

    /**
     * Chooses the table by position and indexes it by the selected level; a level past the table's
     * end throws ArrayIndexOutOfBoundsException. Example: intentID 1, position 1, level 2 and
     * quantity 3 give AC[2] = 120 and the text 3 x 120 = 360.
     */
    public static void updateTotal(Button tvTotal, TroopItem troopItems, int position) {
        tvTotal.setText("" + troopItems.getTroopQuantity() + " x " + getTroopCost(position)[troopItems.getTroopSelectedLevel()] + " = " + (troopItems.getTroopQuantity() * getTroopCost(position)[troopItems.getTroopSelectedLevel()]));

        // Stores the same product in the item; this is the value the Calc sum reads.
        troopItems.setTroopTotal(troopItems.getTroopQuantity() * getTroopCost(position)[troopItems.getTroopSelectedLevel()]);
    }


}
