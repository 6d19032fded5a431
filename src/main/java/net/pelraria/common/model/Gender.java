/*
 * Backs each gender constant with an integer passed in at declaration, and only two constants
 * exist.
 */
package net.pelraria.common.model;

/**
 * getValue returns these fixed codes (Male 1, Female 2), not the ordinal.
 */
public enum Gender {

    Male(1),
    Female(2);

    private int val;

    Gender(int val) {
        this.val = val;
    }

    public int getValue() {
        return val;
    }
}
