package bradalor.tasks;

import lombok.Getter;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;

/**
 * The farm's patches, each three by three tiles from its south-west tile in the farm's region.
 * Two columns of six stand either side of the walkway, and one at its south end.
 */
public enum CropType {
    PATCH_1_WEST(15, 32),
    PATCH_2_WEST(15, 29),
    PATCH_3_WEST(15, 26),
    PATCH_4_WEST(15, 23),
    PATCH_5_WEST(15, 20),
    PATCH_6_WEST(15, 17),
    PATCH_7_EAST(21, 17),
    PATCH_8_EAST(21, 20),
    PATCH_9_EAST(21, 23),
    PATCH_10_EAST(21, 26),
    PATCH_11_EAST(21, 29),
    PATCH_12_EAST(21, 32),
    PATCH_13_SOUTH(18, 14);

    @Getter
    private final WorldPoint location;

    CropType(int regionX, int regionY) {
        this.location = WorldPoint.fromRegion(TitheRegions.getTitheRegion(), regionX, regionY, 0);
    }

    /** The object stands on this patch. */
    public boolean matches(TileObject object) {
        return location.equals(object.getWorldLocation());
    }
}
