package tv.libre.x5.domain;

/**
 * One episode of the menu's xjs list; index is its place in that list.
 */
public class XjItem {
    private String title;
    private String remark;
    private Integer index;

    public String getTitle() {
        return title;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getIndex() {
        return index;
    }
}
