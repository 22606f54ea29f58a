// Stand-in (stubs/) for the game client and its scripting API, which can't be had here: not the real client.
package net.unethicalite.api.items;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.runelite.api.Item;
import net.unethicalite.client.Static;

/** Stand-in for the scripting API's inventory: queries over the stand-in client's items. */
public class Inventory {
    public static List<Item> getAll(Predicate<Item> filter) {
        return Static.getClient().getItems().stream().filter(filter).collect(Collectors.toList());
    }

    public static Item getFirst(Predicate<Item> filter) {
        return getAll(filter).stream().findFirst().orElse(null);
    }

    public static Item getFirst(int... ids) {
        return getFirst(i -> Arrays.stream(ids).anyMatch(id -> id == i.getId()));
    }

    public static Item getFirst(String... names) {
        return getFirst(i -> Arrays.asList(names).contains(i.getName()));
    }

    public static boolean contains(Predicate<Item> filter) {
        return getFirst(filter) != null;
    }

    public static boolean contains(int... ids) {
        return getFirst(ids) != null;
    }

    /** With stacks, the quantities of the named items; without, how many of them there are. */
    public static int getCount(boolean stacks, String... names) {
        return getAll(i -> Arrays.asList(names).contains(i.getName())).stream().mapToInt(i -> stacks ? i.getQuantity() : 1).sum();
    }
}
