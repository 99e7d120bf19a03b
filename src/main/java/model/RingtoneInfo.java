/*
 * A plain Serializable record of one ringtone, so one ringtone or a list of them can travel in
 * Intent extras.
 */
package model;

import java.io.Serializable;

/** One ringtone of the list: its title, file name, duration text and raw audio resource. */
public class RingtoneInfo implements Serializable {
    public String title;
    public String name;
    public String duration;
    /**
     * A boxed Integer, so it may be null; it holds a raw resource id such as R.raw.adhan.
     */
    public Integer ringToneFile;

    public RingtoneInfo(String title, String name, String duration, Integer ringToneFile) {
        this.title = title;
        this.name = name;
        this.duration = duration;
        this.ringToneFile = ringToneFile;
    }
}
