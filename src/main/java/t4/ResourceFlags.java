package t4;

import r4.Resource;

public abstract class ResourceFlags {
    /**
     * A Refreshing that wraps another Resource stands for that Resource; anything else is returned
     * as it is.
     */
    public static final Resource normalize(Resource resource) {
        while (resource instanceof Resource.Refreshing && ((Resource.Refreshing) resource).getResource() instanceof Resource) {
            resource = (Resource) ((Resource.Refreshing) resource).getResource();
        }
        return resource;
    }
}
