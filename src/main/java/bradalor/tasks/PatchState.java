package bradalor.tasks;

/** What a patch holds, from its object's id. */
public enum PatchState {
    EMPTY(27383, 27383),
    GOLOVANOVA(27384, 27394),
    BOLOGANO(27395, 27405),
    LOGAVANO(27406, 27416);

    private final int firstId;
    private final int lastId;

    PatchState(int firstId, int lastId) {
        this.firstId = firstId;
        this.lastId = lastId;
    }

    /** The state of the patch with that id, or null for an object that is no tithe patch. */
    public static PatchState forObjectId(int id) {
        for (PatchState state : values()) {
            if (id >= state.firstId && id <= state.lastId) {
                return state;
            }
        }
        return null;
    }
}
