package tv.libre.x5;

/**
 * Binding variable ids; InnerBrLookup gives each its name.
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
