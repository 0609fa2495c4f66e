package tv.libre.x5.domain.live;

/**
 * A channel that item_channel shows by its name.
 */
public class Vod {
    private String name;

    public String getName() {
        return name;
    }
}
