package bradalor.tasks;

import com.google.inject.Injector;

import java.lang.reflect.Field;

import net.runelite.api.Client;
import net.runelite.api.GameObject;
import net.runelite.api.events.GameTick;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.plugins.TitheFarmExample;

/** The example's farm with SquireBradaLor loaded on it as the example loads it. */
public class LoadedFarm {
    public final Client client = TitheFarmExample.farm();
    public final Injector injector;

    public LoadedFarm() throws Exception {
        injector = TitheFarmExample.load(client);
    }

    public <T> T get(Class<T> type) {
        return injector.getInstance(type);
    }

    public void post(Object event) {
        get(EventBus.class).post(event);
    }

    public void tick() {
        post(new GameTick());
    }

    /** Puts an object with that id and those actions on the patch in place of the empty one. */
    public GameObject plant(CropType crop, int id, String... actions) {
        GameObject object = new GameObject(id, "Tithe plant", crop.getLocation(), 3, 3, actions);
        client.getTileObjects().removeIf(crop::matches);
        client.getTileObjects().add(object);
        return object;
    }

    /** An entry of a class's string table as the class itself made it at run time. */
    public static String hidden(Class<?> type, String table, int index) throws Exception {
        Field field = type.getDeclaredField(table);
        field.setAccessible(true);
        return ((String[]) field.get(null))[index];
    }
}
