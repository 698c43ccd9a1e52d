// Stands in for MagicIndicator (net.lucode.hackware.magicindicator), not served by Maven Central: only the members the app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

/** Draws under the titles; given each title's bounds and told the selected one. */
public interface IPagerIndicator {
    void onPositionsProvided(List<Rect> titleBounds);

    void onPageSelected(int position);
}
