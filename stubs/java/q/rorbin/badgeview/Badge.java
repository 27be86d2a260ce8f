/*
 * Stand-in for the badgeview library (q.rorbin.badgeview, not served by Maven Central): a badge
 * bound to a view; only the members the app calls.
 */
package q.rorbin.badgeview;

public interface Badge {
    /** A number shows it, a negative number a plain dot, 0 hides the badge. */
    Badge setBadgeNumber(int badgeNum);

    int getBadgeNumber();

    /** Where on the target: Gravity flags, e.g. END | TOP. */
    Badge setBadgeGravity(int gravity);

    Badge setBadgeTextSize(float size, boolean isSpValue);

    /** Distance from the target's edges named by the gravity. */
    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    Badge setShowShadow(boolean showShadow);
}
