package bradalor.tasks;

/** A plant's growth state, from its object's id. */
public enum PatchInfo {
    UNWATERED,
    WATERED,
    BLIGHTED,
    GROWN;

    private static final int FIRST_PLANT_ID = 27384;
    private static final int LAST_PLANT_ID = 27416;

    /**
     * Each crop's eleven ids run: seedling, watered, blighted; then plant, watered, blighted,
     * twice; then grown, blighted grown. An id that is no plant's gives null.
     */
    public static PatchInfo forObjectId(int id) {
        if (id < FIRST_PLANT_ID || id > LAST_PLANT_ID) {
            return null;
        }
        int stage = (id - FIRST_PLANT_ID) % 11;
        if (stage == 9) {
            return GROWN;
        }
        return stage == 10 ? BLIGHTED : values()[stage % 3];
    }
}
