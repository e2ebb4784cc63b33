/*
 * Holds fixed int ids for property names, one per constant, counting up from 0 in name order: _all
 * takes 0 and the twelve named ids run from clickListener at 1 to viewModel at 12.
 */
package vn.pelrevex.feature.share;

public class BR {
  public static final int _all = 0;

  public static final int clickListener = 1;

  public static final int hasItems = 2;

  public static final int hasLastLogins = 3;

  public static final int isCanEditPlate = 4;

  public static final int isCanEditSimNo = 5;

  public static final int isDeparture = 6;

  public static final int isDestination = 7;

  public static final int isLoading = 8;

  public static final int isSearching = 9;

  public static final int isStop = 10;

  public static final int longClickListener = 11;

  public static final int viewModel = 12;
}
