package tv.libre.x5.domain;

/**
 * One entry of the menu's hzs list (a quality), as the page hands it over.
 */
public class HzItem {
    private String name;

    public String getName() {
        return name;
    }
}
