package tv.libre.x5.domain;

/**
 * One entry of the menu's rates list (a speed), as the page hands it over.
 */
public class RateItem {
    private String name;

    public String getName() {
        return name;
    }
}
