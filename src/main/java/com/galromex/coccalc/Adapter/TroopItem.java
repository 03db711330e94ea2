/*
 * Holds one row's state for the adapter: image id, an id that marks the summary row at 1000 and
 * otherwise selects the cost table, the chosen level index, the quantity and the last computed
 * total. The adapter mutates these objects directly, so they carry values across view rebuilds.
 */
package com.galromex.coccalc.Adapter;

public class TroopItem {
    private int troopImage;
    private int troopId;
    private int troopLevel;
    private int troopQuantity;
    /**
     * 0-based index into the row's cost table, which the adapter displays plus one.
     */
    private int troopSelectedLevel;
    /**
     * Written by updateTotal as quantity times cost; nothing here recomputes it when the quantity
     * or level changes.
     */
    private int troopTotal;

    public TroopItem() {
        this.troopImage = Constant.BB_IMG;
        this.troopLevel = 0;
        this.troopId = 1;
        this.troopQuantity = 0;
        this.troopTotal = 0;


    }

    public int getTroopSelectedLevel() {
        return troopSelectedLevel;
    }

    public void setTroopSelectedLevel(int troopSelectedLevel) {
        this.troopSelectedLevel = troopSelectedLevel;
    }

    /**
     * Fields not assigned here start at Java's default of 0.
     */
    public TroopItem(int troopImage, int troopId) {
        this.troopImage = troopImage;
        this.troopId = troopId;

    }

    public int getTroopLevel() {
        return troopLevel;
    }

    public void setTroopLevel(int troopLevel) {
        this.troopLevel = troopLevel;
    }

    public int getTroopImage() {
        return troopImage;
    }

    public void setTroopImage(int troopImage) {
        this.troopImage = troopImage;
    }

    public int getTroopId() {
        return troopId;
    }

    public void setTroopId(int troopId) {
        this.troopId = troopId;
    }

    public int getTroopQuantity() {
        return troopQuantity;
    }

    public void setTroopQuantity(int troopQuantity) {
        this.troopQuantity = troopQuantity;

    }

    public int getTroopTotal() {
        return troopTotal;
    }

    public void setTroopTotal(int troopTotal) {
        this.troopTotal = troopTotal;
    }


}
