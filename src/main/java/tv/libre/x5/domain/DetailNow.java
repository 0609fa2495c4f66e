package tv.libre.x5.domain;

import androidx.databinding.BaseObservable;

/**
 * The menu's current quality, speed and episode. Each change notifies all properties at once.
 */
public class DetailNow extends BaseObservable {
    private HzItem hz;
    private RateItem rate;
    private XjItem xj;

    public HzItem getHz() {
        return hz;
    }

    public void setHz(HzItem hz) {
        this.hz = hz;
        notifyChange();
    }

    public RateItem getRate() {
        return rate;
    }

    public void setRate(RateItem rate) {
        this.rate = rate;
        notifyChange();
    }

    public XjItem getXj() {
        return xj;
    }

    public void setXj(XjItem xj) {
        this.xj = xj;
        notifyChange();
    }
}
