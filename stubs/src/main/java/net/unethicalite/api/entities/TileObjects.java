// Stand-in (stubs/) for the game client and its scripting API, which can't be had here: not the real client.
package net.unethicalite.api.entities;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.client.Static;

/** Stand-in for the scripting API's tile objects: queries over the stand-in client's objects. */
public class TileObjects {
    public static List<TileObject> getAll(Predicate<TileObject> filter) {
        return Static.getClient().getTileObjects().stream().filter(filter).collect(Collectors.toList());
    }

    public static TileObject getNearest(Predicate<TileObject> filter) {
        return nearest(Static.getClient().getTileObjects().stream().filter(filter), TileObject::getWorldLocation);
    }

    public static TileObject getNearest(String... names) {
        return getNearest(o -> Arrays.asList(names).contains(o.getName()));
    }

    /** The one nearest to the local player. */
    static <T> T nearest(Stream<T> candidates, Function<T, WorldPoint> location) {
        WorldPoint local = Players.getLocal().getWorldLocation();
        return candidates.min(Comparator.comparingDouble(c -> location.apply(c).distanceTo2DHypotenuse(local))).orElse(null);
    }
}
