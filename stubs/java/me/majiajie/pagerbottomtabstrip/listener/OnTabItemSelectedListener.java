// Stand-in for PagerBottomTabStrip's tab listener: told when another tab is chosen, or the current one is tapped again.
package me.majiajie.pagerbottomtabstrip.listener;

public interface OnTabItemSelectedListener {
    void onSelected(int index, int old);

    void onRepeat(int index);
}
