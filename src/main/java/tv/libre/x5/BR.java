package tv.libre.x5;

/**
 * Binding variable ids; each must match its key in InnerBrLookup.
 */
public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int itemPresenter = 2;

  public static final int live = 3;

  public static final int menu = 4;

  public static final int menuTitleHandler = 5;

  public static final int updateHandler = 6;

  public static final int vod = 7;
}
