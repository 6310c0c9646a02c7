package com.evriza.more;

/**
 * Variable ids used by the binding classes in setVariable (and by the fragments and activities that
 * pass their view models).
 */
public class BR {
    /**
     * Each value must match its case in DataBinderMapperImpl.convertBrIdToString. _all (0) stands
     * for every variable at once.
     */
    public static final int _all = 0;
    public static final int fishViewModel = 1;
    public static final int homeViewModel = 2;
    public static final int techniquesItemViewModel = 3;
    public static final int loginNewViewModel = 4;
    public static final int mainViewModel = 5;
    public static final int mineViewModel = 6;
    public static final int techniquesViewModel = 7;
}
