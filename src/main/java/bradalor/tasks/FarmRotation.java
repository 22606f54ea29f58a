package bradalor.tasks;

import static bradalor.tasks.CropType.*;

import lombok.Getter;

/** The orders in which the patches are farmed. */
public enum FarmRotation {
    /** Down the west column, the south patch, then up the east column. */
    ALL_PATCHES(PATCH_1_WEST, PATCH_2_WEST, PATCH_3_WEST, PATCH_4_WEST, PATCH_5_WEST, PATCH_6_WEST, PATCH_13_SOUTH,
            PATCH_7_EAST, PATCH_8_EAST, PATCH_9_EAST, PATCH_10_EAST, PATCH_11_EAST, PATCH_12_EAST),
    /** Across the walkway from side to side, without the south patch. */
    ZIGZAG(PATCH_1_WEST, PATCH_12_EAST, PATCH_2_WEST, PATCH_11_EAST, PATCH_3_WEST, PATCH_10_EAST, PATCH_4_WEST,
            PATCH_9_EAST, PATCH_5_WEST, PATCH_8_EAST, PATCH_6_WEST, PATCH_7_EAST);

    @Getter
    private final CropType[] crops;

    FarmRotation(CropType... crops) {
        this.crops = crops;
    }
}
