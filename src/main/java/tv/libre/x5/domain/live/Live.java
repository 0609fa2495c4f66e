package tv.libre.x5.domain.live;

/**
 * What activity_live is bound to; its binding only keeps it.
 */
public class Live {
}
