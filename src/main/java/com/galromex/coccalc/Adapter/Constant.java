/*
 * Shared, mutable static tables that the adapter prices rows with: a group selector, drawable
 * image ids, and per-level cost arrays. In each array, index i is the cost at level i + 1, and the
 * array's length sets how many levels a row offers.
 */
package com.galromex.coccalc.Adapter;

public class Constant {
    /**
     * Chooses the table group in getTroopCost: 1 reads the ten arrays from BB to PK, 2 reads MN to
     * LAVA, and any other value reads LN to FREEZE. A change only shows up in a row when it is
     * next repriced.
     */
    public static int intentID = 1;

    /**
     * The _IMG values are passed to ImageView.setImageResource, and BB_IMG is also the image that
     * TroopItem's no-argument constructor assigns.
     */
    public static int BB_IMG  = 2130837506;
    /**
     * Seven entries give a slider running from 0 to 6; for example, index 3 here costs 80.
     */
    public static int[] BB = {25,40,60,80, 100, 150,200};
    public static int AC_IMG  = 2130837504;
    public static int[] AC = {50, 80, 120, 160, 200, 300,400};
    public static int GA_IMG  = 2130837540;
    public static int[] GA = {250, 750, 1250, 1750, 2250, 3000, 3500};
    public static int GB_IMG  = 2130837542;
    public static int[] GB = {25, 40, 60, 80, 100, 150};
    public static int WB_IMG  = 2130837569;
    public static int[] WB = {1000, 1500, 2000, 2500, 3000, 3500};
    public static int BL_IMG  = 2130837505;
    public static int[] BL = {2000, 2500, 3000, 3500, 4000, 4500};
    public static int WZ_IMG  = 2130837571;
    public static int[] WZ = {1500, 2000, 2500, 3000, 3500, 4000};
    public static int HL_IMG  = 2130837544;
    public static int[] HL = {5000, 6000, 8000, 10000};
    public static int DG_IMG  = 2130837534;
    public static int[] DG = {25000, 30000, 36000, 42000};
    public static int PK_IMG  = 2130837556;
    public static int[] PK = {30000, 35000, 40000, 45000, 50000};


    /**
     * Second group, read when intentID is 2.
     */
    public static int MN_IMG  = 2130837555;
    public static int[] MN = {6, 7, 8, 9, 10, 11};
    public static int HOG_IMG  = 2130837546;
    public static int[] HOG = {40, 45, 52, 58, 65};
    public static int VALK_IMG  = 2130837568;
    public static int[] VALK = {70, 100, 130, 160};
    public static int GL_IMG  = 2130837543;
    public static int[] GL = {450, 525, 600, 675, 750};
    public static int WITCH_IMG  = 2130837570;
    public static int[] WITCH = {250, 350};
    public static int LAVA_IMG  = 2130837553;
    public static int[] LAVA = {390, 450, 510};

    /**
     * Third group, read for any intentID other than 1 or 2. LN and HEAL hold equal values but are
     * separate arrays.
     */
    public static int LN_IMG  = 2130837554;
    public static int[] LN = {15000, 16500, 18000, 20000, 22000, 24000};
    public static int HEAL_IMG  = 2130837545;
    public static int[] HEAL = {15000, 16500, 18000, 20000, 22000, 24000};
    public static int RAGE_IMG  = 2130837558;
    public static int[] RAGE = {23000, 25000, 27000, 30000, 33000};
    public static int JUMP_IMG  = 2130837552;
    public static int[] JUMP = {23000, 29000, 31000};
    public static int FREEZE_IMG  = 2130837539;
    public static int[] FREEZE = {26000, 29000, 31000, 33000, 35000};
}
