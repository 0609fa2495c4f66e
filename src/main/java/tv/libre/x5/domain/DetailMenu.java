package tv.libre.x5.domain;

import androidx.databinding.BaseObservable;

import java.util.ArrayList;
import java.util.List;

/**
 * The menu that the page hands over: its lists, the selected tab (hz, jd, rate or xj), whether
 * the page plays a video, and the current items. Lists and now that the page leaves out stay empty.
 */
public class DetailMenu extends BaseObservable {
    private List<HzItem> hzs = new ArrayList<>();
    private List<JdItem> jds = new ArrayList<>();
    private List<RateItem> rates = new ArrayList<>();
    private List<XjItem> xjs = new ArrayList<>();
    private String tab;
    private Boolean video;
    private DetailNow now = new DetailNow();

    public List<HzItem> getHzs() {
        return hzs;
    }

    public List<JdItem> getJds() {
        return jds;
    }

    public List<RateItem> getRates() {
        return rates;
    }

    public List<XjItem> getXjs() {
        return xjs;
    }

    public String getTab() {
        return tab;
    }

    public void setTab(String tab) {
        this.tab = tab;
        notifyChange();
    }

    public Boolean getVideo() {
        return video;
    }

    public DetailNow getNow() {
        return now;
    }
}
