// Stand-in (stubs/) for the game client and its scripting API, which can't be had here: not the real client.
package net.runelite.api.coords;

import java.util.ArrayList;
import java.util.List;

import lombok.Value;

/** Stand-in for the client's rectangle of tiles. */
@Value
public class WorldArea {
    int x;
    int y;
    int width;
    int height;
    int plane;

    public WorldArea(WorldPoint southWest, int width, int height) {
        this(southWest.getX(), southWest.getY(), width, height, southWest.getPlane());
    }

    public WorldArea(int x, int y, int width, int height, int plane) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.plane = plane;
    }

    public boolean contains(WorldPoint point) {
        return point.getPlane() == plane && point.getX() >= x && point.getX() < x + width
                && point.getY() >= y && point.getY() < y + height;
    }

    public boolean isInMeleeDistance(WorldPoint point) {
        return isInMeleeDistance(new WorldArea(point, 1, 1));
    }

    /** The other area touches one of this area's sides, not only a corner. */
    public boolean isInMeleeDistance(WorldArea other) {
        boolean overlapX = other.x < x + width && x < other.x + other.width;
        boolean overlapY = other.y < y + height && y < other.y + other.height;
        boolean touchX = other.x == x + width || x == other.x + other.width;
        boolean touchY = other.y == y + height || y == other.y + other.height;
        return plane == other.plane && (overlapX && touchY || overlapY && touchX);
    }

    public List<WorldPoint> toWorldPointList() {
        List<WorldPoint> points = new ArrayList<>();
        for (int dx = 0; dx < width; dx++) {
            for (int dy = 0; dy < height; dy++) {
                points.add(new WorldPoint(x + dx, y + dy, plane));
            }
        }
        return points;
    }

    public WorldPoint getCenter() {
        return new WorldPoint(x + width / 2, y + height / 2, plane);
    }
}
