/*
 * Stand-in for BadgeView (q.rorbin:badgeview), which Maven Central does not serve. Real names; only the
 * members the app calls.
 */
package q.rorbin.badgeview;

import android.view.View;

/**
 * A badge drawn over a target view.
 */
public interface Badge {

    Badge bindTarget(View view);

    Badge setBadgeGravity(int gravity);

    Badge setBadgeText(String text);

    String getBadgeText();
}
