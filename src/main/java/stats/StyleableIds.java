/*
 * Holds one constant array of thirteen integer attribute ids and no other members or behaviour.
 */
package stats;

public final class StyleableIds {
    public static final int[] attributeIds = {
            16843071,
            16843072,
            2130968689,
            2130968690,
            2130968691,
            2130968692,
            2130968693,
            2130968694,
            2130968764,
            2130968765,
            2130968766,
            2130968767,
            2130968768
    };
}
