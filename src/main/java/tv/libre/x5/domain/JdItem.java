package tv.libre.x5.domain;

/**
 * One entry of the menu's jds list (a line), as the page hands it over.
 */
public class JdItem {
    private String name;

    public String getName() {
        return name;
    }
}
